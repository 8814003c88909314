/*
 * Lists the classes of one group with a red line under each selected class, so several can be
 * selected at once. IsClick only marks a pending row; the toggle itself runs when that row is next
 * bound, and each class keeps its own click flag afterwards. Taps go to an OnChildClickListener
 * with the class at that position.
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

public class dialogMultipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<GetClass.DataBean.ClassBean> classX= new ArrayList<>();
    private LayoutInflater inflater;
    private OnChildClickListener listener;
    private RecyclerView recyclerView;
    private Context mContext;
    /**
     * Row waiting to be toggled on its next bind; -1 means none is pending.
     */
    private int position=-1;

    public dialogMultipleAdapter(Context context,List<GetClass.DataBean.ClassBean> classX){
        mContext = context;
        this.classX = classX;

        inflater = LayoutInflater.from(mContext);

    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * No flag changes here; row i must be rebound for the toggle to happen.
     */
    public void IsClick(int i){
        position = i;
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

        holder.tvName.setText(classX.get(i).getName());

        if (position == i){
            // Reset first so later binds of the same row, for example after scrolling, only redraw
            // and do not toggle again.
            position = -1;
            // Example: IsClick(3) on an unselected class followed by a rebind of row 3 sets the
            // flag and shows the line; repeating both steps clears it.
            if (classX.get(i).isClick()){
                classX.get(i).setClick(false);
                holder.tvRedLine.setVisibility(View.GONE);
            }else {
                holder.tvRedLine.setVisibility(View.VISIBLE);
                classX.get(i).setClick(true);
            }
        } else {
            // Rows that are not pending show their stored flag, so earlier selections stay
            // visible.
            holder.tvRedLine.setVisibility(classX.get(i).isClick() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return classX.size();
    }



    @Override
    public void onClick(View view) {

        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            // Taps on views no longer tied to an adapter position are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onChildClick(recyclerView, view, position, classX.get(position));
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

        void onChildClick(RecyclerView parent, View view, int position, GetClass.DataBean.ClassBean classBean);

    }

}
