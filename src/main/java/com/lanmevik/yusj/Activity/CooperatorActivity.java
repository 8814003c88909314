/*
 * Shows a paged list of cooperating units loaded from a remote endpoint, with pull-to-refresh and
 * load-more. onCreate binds the views, wires the header and the listeners, attaches the adapter
 * over the shared dataFriends list, and then requests the current page. Every request raises
 * requestSeq, so only the newest reply may change the list. Refresh resets page and clears the
 * list, load-more raises page, and a failed request rolls page back. A successful reply is
 * appended to dataFriends and the adapter is notified; when the list is still empty, the
 * empty-state image is shown.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.CooperatorAdapter;
import com.lanmevik.yusj.Bean.GetFriends;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class CooperatorActivity extends BaseActivity {

    @BindView(R.id.rv_coopertor)
    RecyclerView rvCoopertor;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.swipe_ly)
    SmartRefreshLayout swipeLy;
    private CooperatorAdapter adapter;
    /**
     * Page number sent with the next request. It starts at 1, load-more raises it, refresh resets
     * it, and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * Counts the requests issued. Each callback compares its captured value with this one, so a
     * reply to an older request is dropped, for example when a refresh fires while page 2 is still
     * loading.
     */
    private int requestSeq = 0;
    /**
     * The adapter is given this same list instance, so an addAll or clear here followed by
     * notifyDataSetChanged is what the RecyclerView shows.
     */
    private List<GetFriends.DataBean> dataFriends = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperator);
        ButterKnife.bind(this);
        initview();
        // Must run before initpost, because the response handler calls notifyDataSetChanged on the
        // adapter created here.
        initRecyclerview();
        initpost();

    }



    private void initpost() {
        Log.e("response", "http://api.example/?s=User.Relation.gethezuo&tid=" + tid+"&type="+type+"&page="+page);
        showProgressDialog();
        // Captured for this request only. If initpost runs again before this reply arrives,
        // requestSeq moves past seq and this callback returns early.
        final int seq = ++requestSeq;
        OkHttpUtils.get().url("http://api.example/?s=User.Relation.gethezuo")
                .addParams("token", token)
                .addParams("tid",tid)
                .addParams("page",String.valueOf(page))
                .addParams("type",type)
                .build()
                .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        if (seq != requestSeq) return;
                        // Undoes the load-more increment, so the next load-more asks for the same
                        // page again. For example, page 3 fails, page goes back to 2, and the next
                        // pull requests 3 again. Page 1 is never lowered.
                        if (page > 1) page--;
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        if (seq != requestSeq) return;
                        Log.e("response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                GetFriends bean = new Gson().fromJson(response, new TypeToken<GetFriends>() {
                                }.getType());
                                // Appends instead of replacing. Refresh has already cleared the
                                // list, so page 1 starts from empty while later pages extend it.
                                dataFriends.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                                // With nothing loaded, tvUp is hidden and the empty image is
                                // shown; otherwise only the image is hidden, and tvUp keeps the
                                // visibility initview gave it.
                                if (dataFriends==null||dataFriends.size()==0){
                                    tvUp.setVisibility(View.GONE);
                                    ivImg.setVisibility(View.VISIBLE);
                                }else{
                                    ivImg.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            Log.e("response", "parse error", e);
                            ToastUtil.toast(context, "数据异常");
                        }

                    }
                });
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvCoopertor.setLayoutManager(layoutManager);
        adapter = new CooperatorAdapter(context, dataFriends, "");
        rvCoopertor.setAdapter(adapter);
    }

    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("合作单位");
        // tvUp is offered only when the inherited type equals "1".
        if (type.equals("1")){
            tvUp.setVisibility(View.VISIBLE);
        }else{
            tvUp.setVisibility(View.GONE);
        }

        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnterpriseApproveActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
        swipeLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before requesting, so the reply's addAll
                // rebuilds the list from scratch. finishRefresh is called at once, not when the
                // reply arrives.
                page = 1;
                dataFriends.clear();
                adapter.notifyDataSetChanged();
                initpost();
                refreshLayout.finishRefresh();
            }
        });
        swipeLy.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page; if that request fails, onError lowers page back.
                page++;
                initpost();
                refreshLayout.finishLoadmore();
            }
        });
    }
}
