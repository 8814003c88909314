/*
 * Lists GetFriends.DataBean entries as rows showing a name, a meal name and a start-to-end time
 * span. When type is empty, each row also gets a status link whose action depends on the stored
 * user type. For users whose TYPE preference is "1", tapping the link on an item with statuid "4"
 * posts a request through OkHttpUtils and reports the result in a toast. For other users, tapping
 * an item with statuid "2" opens CooperatorAgreeActivity with that item's tid. Whole-row taps go
 * to an OnChildClickListener, which uses the attached RecyclerView to turn the row view into a
 * position.
 */
package com.lanmevik.yusj.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Activity.CooperatorAgreeActivity;
import com.lanmevik.yusj.Bean.GetFriends;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class CooperatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private OnChildClickListener listener;
    /**
     * Holds the list reference passed to the constructor. getItemCount and every bind read it, so
     * changes to that list only show after a notify call.
     */
    private List<GetFriends.DataBean> dataFriends = new ArrayList<>();
    /**
     * An empty string turns on the status-link handling in onBindViewHolder. Any other value shows
     * only the title, name and time.
     */
    private String type = "";
    private boolean isMangage = false;
    private boolean tag = false;


    public CooperatorAdapter(Context mContext, List<GetFriends.DataBean> dataFriends, String type) {
        this.mContext = mContext;
        this.dataFriends = dataFriends;
        this.type = type;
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
        View view = inflater.inflate(R.layout.item_recyclerview_cooperator, parent, false);
        ViewHolder baseViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return baseViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // type must be non-null, because equals is called on it.
        if (type.equals("")) {
            // Clears any listener left from the item this recycled holder showed before. A row
            // whose status does not qualify then gets no click action.
            viewHolder.tvGoToLianming.setOnClickListener(null);
            // Reads the saved TYPE preference on every bind. "1" selects the request path, and any
            // other value selects the activity path.
            if (PreferenceUtil.readString(mContext, "TYPE").equals("1")) {
                // A null status id is handled like a non-matching one, so the link gets no
                // listener.
                if (dataFriends.get(position).getStatuid() != null && dataFriends.get(position).getStatuid().equals("4")) {
                    viewHolder.tvGoToLianming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured when the row is bound and used when the link is
                            // tapped. The item must still sit at that index at tap time.
                            initVisit(dataFriends.get(position).getTid());
                        }
                    });
                }
            } else {

                if (dataFriends.get(position).getStatuid() != null && dataFriends.get(position).getStatuid().equals("2")) {
                    viewHolder.tvGoToLianming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, CooperatorAgreeActivity.class);
                            intent.putExtra("tid", dataFriends.get(position).getTid());
                            mContext.startActivity(intent);

                        }
                    });
                }
            }
            // The link text is replaced only when the item has a status.
            if (dataFriends.get(position).getStatu() != null) {
                viewHolder.tvGoToLianming.setText(dataFriends.get(position).getStatu());
            }
        }
        viewHolder.tvTitle.setText(dataFriends.get(position).getName());
        viewHolder.tvName.setText(dataFriends.get(position).getMealName());
        // Joins start and end with the "至" separator. For example, start "08:00" and end "09:00"
        // give "08:00至09:00".
        viewHolder.tvTime.setText(dataFriends.get(position).getStartTime() + "至" + dataFriends.get(position).getEndTime());
    }

    /**
     * Posts the given id as re_uid, with the TID and ID preferences as sh_uid and fs_uid and the
     * stored TOKEN. The Log.e call writes the same parameters, except the token, before the
     * request is sent.
     */
    private void initVisit(String re_uid) {
        Log.e("re_uid", "http://formapi.example/?s=User.Relation.fslm" +
                "&re_uid=" + re_uid +
                "&sh_uid=" + PreferenceUtil.readString(mContext, "TID") +
                "&fs_uid=" + PreferenceUtil.readString(mContext, "ID")
        );

        // The connect, read and write timeouts are each 60000 ms, that is 60 seconds.
        OkHttpUtils
                .post()
                .url("http://formapi.example/?s=User.Relation.fslm")
                .addParams("token", PreferenceUtil.readString(mContext, "TOKEN"))
                .addParams("re_uid", re_uid)
                .addParams("sh_uid", PreferenceUtil.readString(mContext, "TID"))
                .addParams("fs_uid", PreferenceUtil.readString(mContext, "ID"))
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures show a generic network-error toast.
                        ToastUtil.toast(mContext, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Success is decided only by the ret field, read with getString,
                            // equalling "200". Any other value shows the server's msg text.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                ToastUtil.toast1(mContext, "发起成功！");
                            } else {
                                ToastUtil.toast(mContext, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(mContext, "网络错误");

                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return dataFriends.size();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks with no attached RecyclerView or no registered listener are ignored.
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            listener.onChildClick(recyclerView, v, position);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position);
    }

    /**
     * Static, so holders keep no reference to the adapter. Its four TextViews are bound by
     * ButterKnife when it is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_go_to_lianming)
        TextView tvGoToLianming;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
