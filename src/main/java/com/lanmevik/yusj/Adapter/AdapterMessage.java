/*
 * RecyclerView adapter for a message list showing title, content, time and read state. When the
 * title is empty, a heading is chosen from the message type. All item clicks go through the
 * adapter itself as the listener. It maps the clicked view back to a position using the
 * RecyclerView it is attached to, then hands the matching item to the page's OnChildClickListener.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmevik.yusj.Bean.Push_selApp;
import com.lanmevik.yusj.R;

import java.util.List;

/**
 * 消息列表：标题（无标题时为类型）、内容、时间与已读状态
 */
public class AdapterMessage extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Set only while attached, between onAttachedToRecyclerView and onDetachedFromRecyclerView;
     * onClick needs it to turn a view into an adapter position.
     */
    private RecyclerView recyclerView;
    private List<Push_selApp.DataBean> data;
    private OnChildClickListener listener;

    public AdapterMessage(Context mContext, List<Push_selApp.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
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
        View view = inflater.inflate(R.layout.item_recyclerview_message, parent, false);
        // The same adapter-wide listener is set once per created view instead of once per bind, so
        // clicks carry no position and onClick has to look it up.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Push_selApp.DataBean item = data.get(position);
        // Any non-empty title is shown as is. Otherwise the switch picks the heading: "user" and
        // "notice" get their own headings, and anything else gets the system-message heading.
        if (!TextUtils.isEmpty(item.getTitle())) {
            viewHolder.tvMessageTitle.setText(item.getTitle());
        } else switch (String.valueOf(item.getTypes())) {
            case "user":
                viewHolder.tvMessageTitle.setText("加入申请");
                break;
            case "notice":
                viewHolder.tvMessageTitle.setText("公告");
                break;
            default:
                viewHolder.tvMessageTitle.setText("系统消息");
                break;
        }
        viewHolder.tvMessageContent.setText(item.getContent());
        viewHolder.tvMessageTime.setText(item.getCreate_time());
        // Only the exact string "0" counts as unread; null or any other value shows as read, and
        // "0".equals avoids a null dereference.
        boolean unread = "0".equals(item.getRead_res());
        viewHolder.tvMessageRead.setText(unread ? "未读" : "已读");
        viewHolder.tvMessageRead.setTextColor(mContext.getResources().getColor(unread ? R.color.blue : R.color.gray_dark_light));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored before the adapter is attached or while no listener is set.
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // getChildAdapterPosition returns NO_POSITION for a view that is being removed or
            // whose position is pending after a data change, so that click is dropped instead of
            // indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onChildClick(recyclerView, v, position, data.get(position));
        }
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View childView, int position, Push_selApp.DataBean item);
    }

    /**
     * Looks up the four TextViews once per created view so that binds reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessageTitle;
        TextView tvMessageRead;
        TextView tvMessageContent;
        TextView tvMessageTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
            tvMessageRead = (TextView) itemView.findViewById(R.id.tv_message_read);
            tvMessageContent = (TextView) itemView.findViewById(R.id.tv_message_content);
            tvMessageTime = (TextView) itemView.findViewById(R.id.tv_message_time);
        }
    }
}
