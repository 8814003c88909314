/*
 * RecyclerView adapter for a notice list showing theme, content and submit time. A click on the
 * whole item goes to OnChildClickListener with the item. A click on the delete TextView goes to
 * AdapterToActivity with the notice id, and the page does the deleting. The adapter never changes
 * the list itself.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmevik.yusj.Bean.TEllList;
import com.lanmevik.yusj.R;

import java.util.List;

/**
 * 公告列表：点击查看，删除交给页面
 */
public class AdapterTell extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private List<TEllList.DataBean> dataTell;
    private OnChildClickListener listener;
    private AdapterToActivity toActivity;

    /**
     * Only the list and an inflater built from mContext are kept; unum is not stored.
     */
    public AdapterTell(Context mContext, List<TEllList.DataBean> dataTell, int unum) {
        this.dataTell = dataTell;
        inflater = LayoutInflater.from(mContext);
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
        View view = inflater.inflate(R.layout.item_recyclerview_tell, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final TEllList.DataBean dataBean = dataTell.get(position);
        viewHolder.tvTellTitle.setText(dataBean.getNotice_theme());
        viewHolder.tvTellInfo.setText(dataBean.getNotice_content());
        viewHolder.tvTellTime.setText(dataBean.getNotice_tjtime());
        // A new listener is made on every bind and captures that bind's position and item. The
        // page therefore gets the position as of the last bind together with the notice's own id.
        viewHolder.tvTellDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete clicks do nothing until a callback has been registered through onGetData.
                if (toActivity != null) {
                    toActivity.onClick(recyclerView, position, dataBean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataTell.size();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the delete callback; it loads no data.
     */
    public void onGetData(AdapterToActivity c) {
        this.toActivity = c;
    }

    @Override
    public void onClick(View v) {
        // Same lookup as item clicks in general: ignored when detached or without a listener, and
        // dropped on NO_POSITION.
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onChildClick(recyclerView, v, position, dataTell.get(position));
        }
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position, TEllList.DataBean dataBean);
    }

    /**
     * Receives the notice id as the String returned by getId, along with the position from the
     * last bind.
     */
    public interface AdapterToActivity {
        void onClick(RecyclerView parent, int position, String id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTellTitle;
        TextView tvTellInfo;
        TextView tvTellTime;
        TextView tvTellDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvTellTitle = (TextView) itemView.findViewById(R.id.tv_tell_title);
            tvTellInfo = (TextView) itemView.findViewById(R.id.tv_tell_info);
            tvTellTime = (TextView) itemView.findViewById(R.id.tv_tell_time);
            tvTellDelete = (TextView) itemView.findViewById(R.id.tv_tell_delete);
        }
    }
}
