/*
 * Shows a list of child nodes, one row each; rows whose node type is "nianji" show a header block
 * with the node's name and all other rows hide it. The adapter itself is the click handler of
 * every row it creates. On a tap it resolves the row's current adapter position through the
 * RecyclerView it holds between attach and detach, then hands the view, position and matching node
 * to the listener registered with setOnChildClickListener. Taps while no RecyclerView is attached
 * or no listener is set are ignored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Bean.TeamTree;
import com.lanmevik.yusj.R;

import java.util.ArrayList;
import java.util.List;

public class GetClasslistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<TeamTree.DataBean.ChildrenBean> children = new ArrayList<>();
    private RecyclerView recyclerView;
    private Context mContext;
    private OnChildClickListener listener;
    private LayoutInflater inflater;

    public GetClasslistAdapter(Context mContext, List<TeamTree.DataBean.ChildrenBean> children) {
        this.mContext = mContext;
        // The caller's list is held by reference, not copied, so after changing it the caller must
        // notify this adapter.
        this.children = children;
        inflater = LayoutInflater.from(mContext);
    }

    // 定義接口
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position, TeamTree.DataBean.ChildrenBean json);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can turn a tapped view into a position; it is cleared on detach, after
        // which taps are dropped.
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
        View convertView = inflater.inflate(R.layout.item_recyclerview_getclasslist, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(convertView);
        // The position is looked up at click time instead of being captured here, so a recycled
        // row reports the item it currently shows.
        convertView.setOnClickListener(this);
        return holder;
    }

    // 数据的绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GetClasslistAdapter.ViewHolder myViewHolder = (GetClasslistAdapter.ViewHolder) holder;
        // Each node's type must be non-null, because equals is called on it.
        if(children.get(position).getType().equals("nianji")){
            myViewHolder.llTeach.setVisibility(View.VISIBLE);
            myViewHolder.tvTeachTitle.setText(children.get(position).getName());
        }else{
            // Hiding is needed on this branch because a recycled holder may still show the block
            // from an earlier "nianji" row.
            myViewHolder.llTeach.setVisibility(View.GONE);
        }
        Log.e("childrenlIST",children.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    @Override
    public void onClick(View v) {
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // A view being removed or not yet laid out has no adapter position; such a tap is
            // dropped rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // 单击事件回调
            listener.onChildClick(recyclerView, v, position, children.get(position));
        }
    }

    /**
     * The fields are filled by the generated binding class that ButterKnife.bind finds for this
     * holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_teach_title)
        TextView tvTeachTitle;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;
        @BindView(R.id.ll_teach)
        LinearLayout llTeach;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
