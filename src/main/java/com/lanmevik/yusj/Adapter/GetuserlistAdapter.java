/*
 * Shows departments as expandable rows, each with a title, an arrow and a nested user list.
 * Tapping a row's header toggles it: collapsing hides the nested list, and expanding shows it and
 * posts a request for that department's users. When the server replies with ret "200", the reply
 * is parsed with Gson and stored in json, and a new GetuserChildlistAdapter is installed in that
 * row's nested list; its taps open UserInfoActivity. Taps elsewhere on a row go through this
 * adapter's onClick to the registered listener. The json and adapter fields are shared by all rows
 * and reflect the latest load.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Activity.UserInfoActivity;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Bean.Getuserlist;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class GetuserlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's department list, held by reference. Its size is the row count, and each entry
     * supplies a title and the tid sent when fetching its users.
     */
    private List<Getcompanyschool.DataBean.UbumenBean> Ubname = new ArrayList<>();
    /**
     * Latest fetched list. Every fetch replaces it with a new list, so each nested adapter keeps its own.
     */
    private List<Getuserlist.DataBean> json = new ArrayList<>();

    private Context mContext;
    private int position;
    private RecyclerView recyclerView;
    private OnChildClickListener listener;
    private LayoutInflater inflater;
    /**
     * The child adapter from the most recent load, whichever row it was built for.
     */
    private GetuserChildlistAdapter adapter;
    private boolean isVisibility = false;

    public GetuserlistAdapter(Context mContext, List<Getcompanyschool.DataBean.UbumenBean> ubname) {
        this.mContext = mContext;
        this.Ubname = ubname;
        inflater = LayoutInflater.from(mContext);
    }

    // 定義接口
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position, Getcompanyschool.DataBean.UbumenBean json);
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
        View convertView = inflater.inflate(R.layout.item_recyclerview_getuserlist, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(convertView);
        // Row-level taps reach onClick. Taps on llTeach are handled by the listener set on it in
        // onBindViewHolder, because that child is clickable itself.
        convertView.setOnClickListener(this);
        return holder;
    }

    // 数据的绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder myViewHolder = (ViewHolder) holder;
        myViewHolder.tvTeachTitle.setText(Ubname.get(position).getUbuname());
        // The listener is replaced on every bind, so a recycled holder's header acts on the row it
        // now shows.
        myViewHolder.llTeach.setOnClickListener(new View.OnClickListener() {
            // setRotation exists only from API 11 on, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onClick(View v) {
                // The nested list's own visibility decides the direction, so each row toggles
                // independently of the others.
                if (myViewHolder.rvTeach.getVisibility() == View.VISIBLE) {
                    // Collapsed rows show the arrow at 90 degrees and expanded ones at -90.
                    myViewHolder.rvTeach.setVisibility(View.GONE);
                    //更改提示图标
                    myViewHolder.ivArrow.setRotation(90);
                    isVisibility = false;
                } else {
                    // Each expand fetches again. The list becomes visible at once and is filled
                    // when the response arrives, showing any older content until then.
                    initList(myViewHolder,position);
                    myViewHolder.rvTeach.setVisibility(View.VISIBLE);
                    //更改提示图标
                    myViewHolder.ivArrow.setRotation(-90);
                    isVisibility = true;
                }
            }
        });
    }

    private void initList(final ViewHolder myViewHolder, int position) {
        String url = "https://formapi.example/?s=User.Appuser.getuserlist";
        Log.e("PostFormBuilder", url);
        // POSTs the stored TOKEN, this row's tid and a page value of "-1", with connect, read and
        // write timeouts of 60000 ms each, one minute.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", PreferenceUtil.readString(mContext, "TOKEN"))
                .addParams("tid", Ubname.get(position).getUtid())
                .addParams("page", "-1")
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a toast is shown; the nested list stays visible with
                        // whatever it held.
                        ToastUtil.toast(mContext,"网络错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString coerces a numeric ret, so both 200 and "200" pass this
                            // check.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Getuserlist groupJson = new Gson().fromJson(response, new TypeToken<Getuserlist>() {
                                }.getType());
                                // Replaced rather than refilled in place, because earlier child
                                // adapters hold the previous list reference.
                                json = new ArrayList<>(groupJson.getData());

                                // myViewHolder is the holder captured when the row was expanded,
                                // so the users go into that row's nested list.
                                initGetuserlistData(myViewHolder);
                            } else {
                                // Any other ret shows the server's msg text as a toast.
                                ToastUtil.toast(mContext, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
    private void initGetuserlistData(final ViewHolder holder) {
        // A grid with a span of 1 lays the users out as a single vertical column.
        GridLayoutManager gl = new GridLayoutManager(mContext, 1);
        holder.rvTeach.setLayoutManager(gl);
        // A fresh child adapter is built on each load and bound to the list just fetched.
        adapter = new GetuserChildlistAdapter(mContext, json);
        adapter.setOnChildClickListener(new GetuserChildlistAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, Getuserlist.DataBean json) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                // The uid and tid of the tapped user identify the person for UserInfoActivity.
                intent.putExtra("uid", json.getUid());
                intent.putExtra("tid", json.getTid());
                mContext.startActivity(intent);
            }
        });
        holder.rvTeach.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        // One row per department.
        return Ubname.size();
    }

    @Override
    public void onClick(View v) {
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // 单击事件回调
            listener.onChildClick(recyclerView, v, position, Ubname.get(position));
        }
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_teach_title)
        TextView tvTeachTitle;
        @BindView(R.id.img_arrow)
        ImageView ivArrow;
        @BindView(R.id.rv_teach)
        RecyclerView rvTeach;
        @BindView(R.id.ll_teach)
        LinearLayout llTeach;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
