/*
 * Shows a list of class groups and underlines at most one chosen row with a red line. The caller
 * marks that row through IsClick and then rebinds; taps go to an OnChildClickListener with the
 * group at that position.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Bean.GetClass;
import com.lanmevik.yusj.R;

import java.util.ArrayList;
import java.util.List;

public class dialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<GetClass.DataBean> json= new ArrayList<>();
    private LayoutInflater inflater;
    private OnChildClickListener listener;
    private RecyclerView recyclerView;
    /**
     * Index of the only row that may show the red line; -1 means none.
     */
    private int position=-1;
    private Context mContext;

    public dialogAdapter(Context mContext ,List<GetClass.DataBean> json){
        this.mContext = mContext;
        this.json = json;

        inflater = LayoutInflater.from(mContext);
    }

    public void setOnChildClickListener( OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Records i as the current row and flips that group's click flag when i is in range, so two
     * calls with the same index turn it back off; an index out of range only moves the current row
     * without flipping anything. The change shows on the next bind.
     */
    public void IsClick(int i){
        position = i;
        if (i >= 0 && i < json.size()){
            json.get(i).setClick(!json.get(i).isClick());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_recyclerview_dialog, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int i) {
        final ViewHolder holder=(ViewHolder)holder_;

       holder.tvName.setText(json.get(i).getName());

       // Only the current row can show the line, and only while its flag is true; every other row
       // hides it even if its flag is still set. Example: IsClick(2) on an unset group sets it and
       // row 2 shows the line; IsClick(2) again clears it.
       if (position == i){
           if (json.get(i).isClick()){
               holder.tvRedLine.setVisibility(View.VISIBLE);
           }else {
               holder.tvRedLine.setVisibility(View.GONE);
           }
       }else {
           holder.tvRedLine.setVisibility(View.GONE);
       }
    }

    @Override
    public int getItemCount() {
        return json.size();
    }

    @Override
    public void onClick(View view) {

        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            // Taps on views no longer tied to an adapter position are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onChildClick(recyclerView, view, position, json.get(position));
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_red_line)
        TextView tvRedLine;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnChildClickListener {

        void onChildClick(RecyclerView parent, View view, int position, GetClass.DataBean dataBean);

    }

}
