/*
 * Lists users, one row each, showing the name, a shortened form of it, an optional round avatar,
 * the mall text chosen by the user's status, and the user's station. Each row uses the adapter as
 * its click handler. On a tap the handler turns the view into an adapter position through the
 * RecyclerView held between attach and detach, then passes the matching user to the registered
 * OnChildClickListener. The list is held by reference, so the caller must notify this adapter
 * after changing it.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Bean.Getuserlist;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GetuserChildlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<Getuserlist.DataBean> json =new ArrayList<>();

    private Context mContext;
    private int position;
    private RecyclerView recyclerView;
    private OnChildClickListener listener;
    private LayoutInflater inflater;

    public GetuserChildlistAdapter(Context mContext, List<Getuserlist.DataBean> json) {
        this.mContext = mContext;
        this.json = json;
        inflater = LayoutInflater.from(mContext);
    }

    // 定義接口
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position, Getuserlist.DataBean json);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }
    public void IsClick(int position) {
        this.position = position;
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
        // The row layout is inflated against its parent so its layout parameters apply.
        View convertView = inflater.inflate(R.layout.item_recyclerview_getuserlist_child, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(convertView);
        // Taps resolve their position at click time, so a recycled row reports the item it
        // currently shows.
        convertView.setOnClickListener(this);
        return holder;
    }

    // 数据的绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder myViewHolder = (ViewHolder) holder;
        myViewHolder.tvName.setText(json.get(position).getName());
        if (json.get(position).getName() != null && !json.get(position).getName().isEmpty()) {
            // Drops only the first character: a three-character name shows its last two
            // characters, and a one-character name shows an empty string. Null or empty names skip
            // this step.
            myViewHolder.tvImgUser.setText(json.get(position).getName().substring(1,json.get(position).getName().length()));
        }
        // With an image URL the avatar is shown and loaded by Picasso, cropped round by
        // CircleTransform, with the default head drawable shown if loading fails.
        if (json.get(position).getHeader_img() != null && !json.get(position).getHeader_img().isEmpty()) {
            myViewHolder.ivImgUser.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(json.get(position).getHeader_img()).transform(new CircleTransform())
                    .error(R.drawable.moren_head).into(myViewHolder.ivImgUser);
        } else {
            // Cancelling matters on recycled holders, because an earlier row's still-pending load
            // would otherwise fill this view later.
            Picasso.with(mContext).cancelRequest(myViewHolder.ivImgUser);
            myViewHolder.ivImgUser.setVisibility(View.GONE);
        }
        // on_status must be non-null. "-1" appends a fixed parenthesised marker to the mall text,
        // "1" shows the text plain, and any other value leaves tvNumber unchanged.
        if(json.get(position).getOn_status().equals("-1")){
            myViewHolder.tvNumber.setText(json.get(position).getMall()+"（邀请中）");
        }
        if(json.get(position).getOn_status().equals("1")){
            myViewHolder.tvNumber.setText(json.get(position).getMall());
        }
        myViewHolder.tvType.setText(json.get(position).getStation());
    }

    @Override
    public int getItemCount() {
        return json.size();
    }

    @Override
    public void onClick(View v) {
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // A view no longer tied to an item yields NO_POSITION, and the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // 单击事件回调
            listener.onChildClick(recyclerView, v, position, json.get(position));
        }
    }

    /**
     * Populated by ButterKnife.bind through the generated binding class; a missing view fails when
     * the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_user)
        ImageView ivImgUser;
        @BindView(R.id.tv_img_user)
        TextView tvImgUser;
        @BindView(R.id.rl_img_user)
        RelativeLayout rlImgUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_info)
        TextView tvNameInfo;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
