/*
 * Shows the user's push messages in a pull-to-refresh list and acts on taps of unread ones.
 * onCreate binds the views, sets the title bar, fires the list request and builds the adapter over
 * the shared data list; the async response refills that list in place and rebuilds the adapter. A
 * tap on an unread "user" message can confirm a request on the server, after which initRead marks
 * the message read and initPost reloads the list, so one tap drives the chain confirm, mark read,
 * reload, rebuild. Unread "notice" messages open a detail screen, and the other types do nothing.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.AdapterMessage;
import com.lanmevik.yusj.Bean.Push_selApp;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class MessageActivity extends BaseActivity {


    @BindView(R.id.swipe_ly)
    SmartRefreshLayout swipeLy;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Shared by the adapter and the network callbacks; it is cleared and refilled in place, so
     * every adapter built over this reference sees the latest messages.
     */
    private List<Push_selApp.DataBean> data = new ArrayList<>();
    /**
     * Replaced with a new instance on each initrecyclerview call.
     */
    private AdapterMessage adapterMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind, since it attaches the refresh listener to
        // swipeLy, which only the binding sets.
        initView();
        initPost();
        // Runs before the request returns, so the list first shows whatever data holds, which is
        // empty on a fresh start; the response calls this again with the loaded rows.
        initrecyclerview();
    }

    private void initPost() {
        LogUtil.e("MessageActivity", "http://api.example/?s=Push.Push.selApp" + "&uid=" + id);
        // POSTs token and uid with 60000 ms connect, read and write timeouts.
        OkHttpUtils
                .post()
                .url("http://api.example/?s=Push.Push.selApp")
                .addParams("token", token)
                .addParams("uid", id)
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        cancelProgressDialog();
                        LogUtil.e("MessageActivity", s);
                        try {
                            JSONObject obj = new JSONObject(s);
                            // getString turns a numeric ret into text, so both 200 and "200" pass;
                            // any other code shows the server's msg instead.
                            if ("200".equals(obj.getString("ret"))) {
                                Push_selApp object = new Gson()
                                        .fromJson(s, new TypeToken<Push_selApp>() {
                                        }
                                                .getType());
                                // A null data array makes addAll throw, which the catch below
                                // turns into the network-error toast and leaves the list empty.
                                data.clear();
                                data.addAll(object.getData());

                                // Rebuilds the layout manager and the adapter rather than only
                                // notifying the existing adapter.
                                initrecyclerview();
                            } else {
                                ToastUtil.toast(context, obj.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "网络错误");
                            LogUtil.e("getMsg_error", e.getMessage());
                        }

                    }
                });
    }


    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("消息");
        swipeLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes right after the request starts, not when the
                // response arrives; the list updates later, when onResponse fires.
                initPost();
                refreshlayout.finishRefresh();
            }
        });
    }

    private void initrecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvMessage.setLayoutManager(linearLayoutManager);
        adapterMessage = new AdapterMessage(context, data);
        adapterMessage.setOnChildClickListener(new AdapterMessage.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View childView, int position, final Push_selApp.DataBean item) {
                Log.e("adapterMessage", "adapterMessage===" + data.get(position).getRead_res());
                // Read state is checked on the row at position in data, while the type and ids
                // come from item; any value other than "0" only shows a toast that the message is
                // already read.
                if (data.get(position).getRead_res().equals("0")) {
                    switch (item.getTypes()) {
                        case "user":
                            // Only LEVEL "2" may confirm; other levels are offered a route to
                            // RealNameActivity instead.
                            if (LEVEL.equals("2")) {
                                ShowDialog.showCancelSureDialog("确认同意", context, new ClickDialog() {
                                            @Override
                                            public void Click1(String s) {
                                                // Sends the message's relation id, not its own id;
                                                // the message's own id is used afterwards to mark it
                                                // read.
                                                OkHttpUtils
                                                        .post()
                                                        .url("http://api.example/?s=Team.User.qrjr")
                                                        .addParams("token", token)
                                                        .addParams("id", item.getRelation_id())
                                                        .build().connTimeOut(60 * 1000)
                                                        .readTimeOut(60 * 1000)
                                                        .writeTimeOut(60 * 1000)
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call, Exception e, int i) {
                                                                ToastUtil.toast(context, "网络错误");
                                                            }

                                                            @Override
                                                            public void onResponse(String s, int i) {
                                                                Log.e("onResponse", s);
                                                                try {
                                                                    JSONObject mainObject = new JSONObject(s);
                                                                    if ("200".equals(mainObject.getString("ret"))) {
                                                                        showProgressDialog("提交成功！", 2000);
                                                                        // On success the chain continues: initRead marks the
                                                                        // message read, and its own success reloads the list
                                                                        // through initPost.
                                                                        initRead(item.getId());
                                                                    } else {
                                                                        ToastUtil.toast(context, mainObject.getString("msg"));
                                                                    }
                                                                } catch (Exception e) {
                                                                    // A malformed reply is only logged here, with no
                                                                    // toast, unlike the other parsers in this class.
                                                                    Log.e("onResponse", e.getMessage());
                                                                }
                                                            }
                                                        });

                                            }
                                        }
                                );
                            } else {
                                ShowDialog.showCancelSureDialog("请先实名认证", context, new ClickDialog() {
                                            @Override
                                            public void Click1(String s) {
                                                startActivity(new Intent(context, RealNameActivity.class));
                                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

                                            }
                                        }
                                );
                            }
                            break;

                        // These types, and any unknown type, do nothing on tap, so such rows stay
                        // unread.
                        case "usersc":
                            break;
                        case "examine":
                            break;
                        case "notice":
                            Intent intent = new Intent(context, TellActivity.class);
                            intent.putExtra("id", item.getRelation_id());
                            // Request code 101 identifies this launch when a result comes back.
                            startActivityForResult(intent, 101);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                            break;
                        case "rzbtg":

                            break;
                        case "gzhb":

                            break;
                        case "jygx":

                            break;
                        case "zjtg":

                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.toast(context, "已读");
                }
            }
        });
        rvMessage.setAdapter(adapterMessage);
        adapterMessage.notifyDataSetChanged();
    }

    /**
     * Marks one message as read with a GET of token, message_id and read=1. On success it reloads
     * the whole list, so the row's read state comes from the server.
     */
    private void initRead(String id) {
        Log.e("onResponse", "http://api.example/?s=Push.Push.Ydupd" + "&message_id=" + id + "&read=1");
        OkHttpUtils
                .get()
                .url("http://api.example/?s=Push.Push.Ydupd")
                .addParams("token", token)
                .addParams("message_id", id)
                .addParams("read", "1")
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("onResponse", s);
                        try {
                            JSONObject mainObject = new JSONObject(s);
                            if ("200".equals(mainObject.getString("ret"))) {
                                showProgressDialog("提交成功！", 2000);
                                initPost();
                            } else {
                                ToastUtil.toast(context, mainObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "网络错误");
                            Log.e("onResponse", e.getMessage());
                        }
                    }
                });
    }
}
