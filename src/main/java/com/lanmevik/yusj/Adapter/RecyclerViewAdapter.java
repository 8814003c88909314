/*
 * Adapter that lists the names from Getcompanyschool.DataBean items and shows a marker image on
 * the row whose index equals position. The adapter is itself the click listener of every row view.
 * At click time it resolves the row's adapter position through the attached RecyclerView and
 * passes that index and its bean to the OnChildClickListener. IsClick changes the marked index but
 * does not redraw rows.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    private List<Getcompanyschool.DataBean> data = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Index of the marked row; only the row whose index equals this shows its img view.
     */
    private int position;


    public RecyclerViewAdapter(Context mContext, List<Getcompanyschool.DataBean> data, int position) {
        this.mContext = mContext;
        this.data = data;
        this.position = position;
        inflater = LayoutInflater.from(this.mContext);
    }
    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }
    /**
     * Sets the marked index without notifying, so rows keep their old marker until they are
     * rebound.
     */
    public void IsClick(int position) {
        this.position = position;
    }

    private OnChildClickListener listener;

    //加载item布局
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recyclerview_title, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // One shared listener on every row; the position is looked up when clicked instead of
        // being fixed at bind time.
        view.setOnClickListener(this);
        return viewHolder;


    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        MyViewHolder holder = (MyViewHolder) viewHolder;

        //给每个item填充数据
        holder.tvName.setText(data.get(i).getName());
        Log.e("position",String.valueOf(position));

        // Binding the marked row also sets its bean's click flag to true, while the other branch
        // only hides the marker.
        if (position==i){
            data.get(i).setClick(true);
            holder.img.setVisibility(View.VISIBLE);
        }else {
            holder.img.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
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


    @Override
    public void onClick(View v) {
        // Clicks do nothing while detached or when no listener is set.
        if (recyclerView != null && listener != null) {
            int itemPosition = recyclerView.getChildAdapterPosition(v);   //得到当前点击item的Position
            // getChildAdapterPosition returns NO_POSITION for a view that no longer maps to an
            // item, so the click is dropped.
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Passes the bean at the resolved index along with the row view.
            listener.onChildClick(recyclerView, v, itemPosition, data.get(itemPosition));
        }
    }

    //创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        private  ImageView img;
        private TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            img = itemView.findViewById(R.id.img);

        }
    }
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position, Getcompanyschool.DataBean dataBean);
    }
}
