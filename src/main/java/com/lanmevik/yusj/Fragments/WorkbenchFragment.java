/*
 * Drives a workbench screen. On creation and on pull-to-refresh it checks connectivity, requests
 * the user's companies, builds two icon grids and sets the message icon from a push query. The
 * company request is the hub: its response refills data, clamps the stored selection index, and
 * through initview starts the follow-up requests. Those are the check that may add a 排班 tile, the
 * schedule, the latest notice and the permission string that gates the second grid. The selected
 * company is shared through the tag field and the getcompanyschool_tag preference, and initview
 * copies its id, type and names into preferences and into the h5Map JSON. Grid taps are dispatched
 * by tile text, and most are refused until at least one company is loaded.
 */
package com.lanmevik.yusj.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Activity.AllClassActivity;
import com.lanmevik.yusj.Activity.ClassListActivity;
import com.lanmevik.yusj.Activity.CreateEnterpriseActivity;
import com.lanmevik.yusj.Activity.CrewRosteringActivity;
import com.lanmevik.yusj.Activity.MessageActivity;
import com.lanmevik.yusj.Activity.SchedulingActivity;
import com.lanmevik.yusj.Activity.SignActivity;
import com.lanmevik.yusj.Adapter.FragmentAdapter;
import com.lanmevik.yusj.Adapter.RecyclerViewAdapter;
import com.lanmevik.yusj.Bean.BillBean;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Bean.Push_selApp;
import com.lanmevik.yusj.Bean.Schedulese_find;
import com.lanmevik.yusj.Bean.TEllList;
import com.lanmevik.yusj.Common.BaseFragment;
import com.lanmevik.yusj.H5Activity.WebViewActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.DateUtil;
import com.lanmevik.yusj.Tools.IsInternet;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Keeps one selected company at a time: tag indexes data, and tid, type and JC hold that entry's
 * values. initview and the company-list click handler are the two places that reassign them
 * together, and both also mirror them into preferences.
 */
public class WorkbenchFragment extends BaseFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_right_message)
    TextView tvRightMessage;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.LL_TELL)
    LinearLayout LLTELL;
    Unbinder unbinder;
    /**
     * Drop-down holding the company list. Tapping the title toggles it, and tapping the mask,
     * picking a company or starting company creation hides it.
     */
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.view_mask_bg)
    View viewMaskBg;
    /**
     * This field has the same simple name as the RecyclerView class. In expression position, such
     * as RecyclerView.setAdapter, the name resolves to this field; in type positions, such as
     * parameter declarations, it still names the class. It shows the company list inside flList.
     */
    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.work_img)
    ImageView workImg;
    @BindView(R.id.work_rv_work_img)
    RecyclerView workRvWorkImg;
    @BindView(R.id.work_rv_flow_img)
    RecyclerView workRvFlowImg;
    @BindView(R.id.work_iv_title1)
    ImageView workIvTitle1;
    @BindView(R.id.work_tv_title1)
    TextView workTvTitle1;
    @BindView(R.id.work_tv_day)
    TextView workTvDay;
    @BindView(R.id.work_rl_day)
    RelativeLayout workRlDay;
    @BindView(R.id.work_iv_title2)
    ImageView workIvTitle2;
    @BindView(R.id.work_tv_title2)
    TextView workTvTitle2;
    @BindView(R.id.work_tv_msg)
    TextView workTvMsg;
    @BindView(R.id.work_rl_msg)
    RelativeLayout workRlMsg;
    @BindView(R.id.work_ll_title)
    LinearLayout workLlTitle;
    @BindView(R.id.work_ll_blue)
    LinearLayout workLlBlue;
    @BindView(R.id.work_rv_work_show)
    RelativeLayout workRvWorkShow;
    @BindView(R.id.work_rv_tell_show)
    RelativeLayout workRvTellShow;
    /**
     * Pull-to-refresh container; its listener reruns the same start-up sequence as onCreateView.
     */
    @BindView(R.id.swipe_ly)
    SmartRefreshLayout swipeLy;
    /**
     * Notice badge, set visible when the notice query returns at least one entry.
     */
    @BindView(R.id.iv_gonggao_red_dian)
    ImageView ivGonggaoRedDian;
    @BindView(R.id.work_ll_no_net)
    LinearLayout workLlNoNet;
    /**
     * Three rows of the schedule card, one each for the 上午, 下午 and 全天 slots. initschedulese hides
     * all three and then reveals only the slots that appear in dataFind.
     */
    @BindView(R.id.ll_am)
    LinearLayout llAm;
    @BindView(R.id.ll_pm)
    LinearLayout llPm;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_title_ac)
    TextView tvTitleAc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_title_ac2)
    TextView tvTitleAc2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_title_ac3)
    TextView tvTitleAc3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_info3)
    TextView tvInfo3;
    @BindView(R.id.ll_content_list_view)
    LinearLayout llContentListView;
    @BindView(R.id.ll_crate_company)
    LinearLayout llCrateCompany;
    /**
     * Empty-state image of the schedule card, shown when dataFind is empty or no company is
     * loaded.
     */
    @BindView(R.id.null_s)
    ImageView nullS;
    @BindView(R.id.tv_tell_title)
    TextView tvTellTitle;
    @BindView(R.id.tv_tell_time)
    TextView tvTellTime;
    @BindView(R.id.tv_tell_info)
    TextView tvTellInfo;
    /**
     * Empty-state image of the notice card.
     */
    @BindView(R.id.null_tell)
    ImageView nullTell;
    /**
     * Shared by both icon grids. initdata1 and initdata2 each assign a new FragmentAdapter here,
     * so after the start-up sequence this field holds the process-grid adapter; each RecyclerView
     * keeps its own adapter reference.
     */
    private FragmentAdapter adapter;
    /**
     * Labels, drawable ids and header positions of the first grid. The two lists grow in step, one
     * label and then its drawable, so index i in both describes the same tile. title holds indexes
     * into them that render as full-width headers.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<Integer> mPicList = new ArrayList<>();
    private List<Integer> title = new ArrayList<>();
    /**
     * Same three-list layout for the second grid of process applications.
     */
    private List<String> mDataList2 = new ArrayList<>();
    private List<Integer> mPicList2 = new ArrayList<>();
    private List<Integer> title2 = new ArrayList<>();
    private RecyclerViewAdapter titleAdapter;
    /**
     * Companies returned by the getcompanyschool request. The list object is never reassigned; it
     * is only cleared and refilled with addAll.
     */
    private List<Getcompanyschool.DataBean> data = new ArrayList<>();
    private JSONObject h5json;
    /**
     * Index into data of the selected company, mirrored in the getcompanyschool_tag preference.
     * Code that indexes data with it assumes initTitle has already clamped the stored value below
     * data.size().
     */
    private int tag = 0;
    private boolean isGetData = false;

    /**
     * type and JC hold the selected company's type code and short name. type starts empty, and the
     * 课表日程 tile does nothing while it is still empty.
     */
    private String type = "", JC = "";
    private boolean titleVisable = false;

    /**
     * Permission string from the Selone bill query. The second grid opens a page only if this text
     * contains the tile's key. For example, a value containing leave but not trip lets 请假 through
     * and answers 出差 with 暂无权限. It starts empty, so every such tile is refused until that query
     * succeeds.
     */
    private String value = "";

    /**
     * Schedule entries of the selected company as last received. The list is cleared on a parse
     * failure, so the card falls back to its empty state.
     */
    private List<Schedulese_find.DataBean> dataFind = new ArrayList<>();
    /**
     * Notices of the selected company; only the first entry is displayed.
     */
    private List<TEllList.DataBean> dataTell = new ArrayList<>();

    /**
     * Inflates and binds the layout, then starts the load sequence. initNet and the
     * initview/initdata builders act at once. initTitle and initMessage only send requests whose
     * callbacks update views later, so the grids first appear with their fixed tiles and the
     * company-dependent parts fill in afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workbench, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The message icon opens MessageActivity with a slide animation; initMessage later swaps
        // its drawable depending on unread pushes.
        ivMessage.setVisibility(View.VISIBLE);
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MessageActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
        // The order matters for the synchronous builders. initview1 must run before initdata1, and
        // initview2 before initdata2, because each initdata builds its adapter over the lists the
        // matching initview fills.
        initNet();
        initTitle();
        initview1();
        initdata1();
        initview2();
        initdata2();
        initMessage();
        // Toggles the company drop-down; titleVisable records the state chosen here.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flList.getVisibility() == View.VISIBLE) {
                    flList.setVisibility(View.GONE);
                    titleVisable = false;
                } else {
                    flList.setVisibility(View.VISIBLE);
                    titleVisable = true;
                }
            }
        });
        // Refresh reruns the whole start-up chain. initview1 and initview2 clear their lists
        // first, so repeated refreshes do not duplicate tiles.
        swipeLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initNet();
                initTitle();
                initview1();
                initdata1();
                initview2();
                initdata2();
                initMessage();

                // This is called right after the requests are sent, so the spinner closes before
                // their responses arrive; the content updates as each callback fires.
                refreshlayout.finishRefresh();
            }
        });
        return view;
    }

    /**
     * Posts token, tid and uid to the selfuid endpoint; a data value of "true" adds the 排班 tile.
     * It is started from initview, after initview1 has already rebuilt mDataList, so the tile is
     * appended to the fresh list. initdata1 is then called in either outcome to rebuild the grid.
     * Requests here use 1000 * 60 ms, that is 60-second, connect, read and write timeouts.
     */
    private void initIsUser() {
        showProgressDialog();
        LogUtil.e("initIsUser", "http://api.example/?s=Team.Utree.selfuid" + "&tid=" + tid + "&uid=" + id);
        OkHttpUtils
                .post()
                .url("http://api.example/?s=Team.Utree.selfuid")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        cancelProgressDialog();
                        LogUtil.e("initIsUser", s);
                        try {
                            JSONObject j = new JSONObject(s);
                            // getString also turns a numeric ret into text, so both 200 and "200"
                            // count as success; any other code shows the server msg.
                            if ("200".equals(j.getString("ret"))) {
                                String isUser = j.getString("data");
                                // The contains check keeps the tile single if this callback runs
                                // more than once before initview1 clears the list, for example two
                                // responses after one refresh. 排班 is not added to title, so it
                                // takes one grid column like the other tiles.
                                if (isUser.equals("true") && !mDataList.contains("排班")) {
                                    mDataList.add("排班");
                                    mPicList.add(R.drawable.home_first_typesetting);
                                    initdata1();
                                } else {
                                    initdata1();
                                }

                            } else {
                                ToastUtil.toast(context, j.getString("msg"));
                            }

                        } catch (Exception e) {
                            // A body that is not JSON, or lacks ret or data, ends here and leaves
                            // the grid as initdata1 last built it.
                            Log.e("childrenlIST", e.getMessage());
                        }


                    }
                });
    }

    /**
     * Fetches the selected company's schedule for the date string from DateUtil.forwardWeekDate
     * and renders it with initschedulese. A successful response replaces dataFind entirely. A
     * non-200 code only shows a toast and keeps the previously rendered card.
     */
    private void initschedulese_find() {
        Log.e("initschedulese_find", "http://api.example/?s=Schedule.schedulese.find" + "&tid=" + tid + "&uid=" + id + "&day=" + DateUtil.forwardWeekDate());
        showProgressDialog();
        OkHttpUtils
                .post()
                .url("http://api.example/?s=Schedule.schedulese.find")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .addParams("day", DateUtil.forwardWeekDate())
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network error only a toast is shown; dataFind and the card keep
                        // their previous contents.
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        cancelProgressDialog();
                        LogUtil.e("initschedulese_find", s);
                        try {
                            JSONObject j = new JSONObject(s);
                            if ("200".equals(j.getString("ret"))) {
                                Gson gson = new Gson();
                                Schedulese_find get = gson.fromJson(s, new TypeToken<Schedulese_find>() {
                                }.getType());
                                // Cleared before addAll, so switching company or refreshing never
                                // mixes entries from two responses.
                                dataFind.clear();
                                dataFind.addAll(get.getData());
                                initschedulese();

                            } else {
                                ToastUtil.toast(context, j.getString("msg"));
                            }

                        } catch (Exception e) {
                            // Parsing failures, including a data field Gson cannot map, are
                            // treated as no schedule, and the card is reset to its empty image.
                            LogUtil.e("initschedulese_find", String.valueOf(e.getMessage()));
                            dataFind.clear();
                            initschedulese();
                        }


                    }
                });
    }

    /**
     * Renders dataFind into the three slot rows. Each entry is matched on its time quantum, and an
     * entry for a slot overwrites what an earlier entry wrote. With two 上午 entries, the row shows
     * the second one's time, label and name. Entries whose quantum is none of the three strings
     * are ignored.
     */
    private void initschedulese() {
        // Hiding all rows first keeps a slot that is absent from the new data from still showing
        // the previous company's entry.
        llAm.setVisibility(View.GONE);
        llPm.setVisibility(View.GONE);
        llAll.setVisibility(View.GONE);
        if (dataFind == null || dataFind.size() == 0) {
            nullS.setVisibility(View.VISIBLE);
        } else {
            nullS.setVisibility(View.GONE);
            for (int i = 0; i < dataFind.size(); i++) {
                if (dataFind.get(i).getTimeQuantum().equals("上午")) {
                    llAm.setVisibility(View.VISIBLE);
                    tvTime.setText(dataFind.get(i).getTime());
                    // Type codes 0 to 6 map to fixed labels. Any other code leaves the label text
                    // from the earlier render or the layout unchanged, while time and name still
                    // update.
                    switch (dataFind.get(i).getType()) {
                        case "0":
                            tvTitleAc.setText("考勤");
                            break;
                        case "1":
                            tvTitleAc.setText("休假");
                            break;
                        case "2":
                            tvTitleAc.setText("坐班");
                            break;
                        case "3":
                            tvTitleAc.setText("上课");
                            break;
                        case "4":
                            tvTitleAc.setText("活动");
                            break;
                        case "5":
                            tvTitleAc.setText("外勤");
                            break;
                        case "6":
                            tvTitleAc.setText("请假");
                            break;
                        default:

                            break;
                    }
                    tvInfo.setText(dataFind.get(i).getName());
                }
                if (dataFind.get(i).getTimeQuantum().equals("下午")) {
                    llPm.setVisibility(View.VISIBLE);
                    tvTime2.setText(dataFind.get(i).getTime());
                    // Same code-to-label mapping as the 上午 row, written to the 下午 row's views.
                    switch (dataFind.get(i).getType()) {
                        case "0":
                            tvTitleAc2.setText("考勤");
                            break;
                        case "1":
                            tvTitleAc2.setText("休假");
                            break;
                        case "2":
                            tvTitleAc2.setText("坐班");
                            break;
                        case "3":
                            tvTitleAc2.setText("上课");
                            break;
                        case "4":
                            tvTitleAc2.setText("活动");
                            break;
                        case "5":
                            tvTitleAc2.setText("外勤");
                            break;
                        case "6":
                            tvTitleAc2.setText("请假");
                            break;
                        default:

                            break;
                    }
                    tvInfo2.setText(dataFind.get(i).getName());
                }
                if (dataFind.get(i).getTimeQuantum().equals("全天")) {
                    llAll.setVisibility(View.VISIBLE);
                    tvTime3.setText(dataFind.get(i).getTime());
                    // Same mapping again, written to the 全天 row's views.
                    switch (dataFind.get(i).getType()) {
                        case "0":
                            tvTitleAc3.setText("考勤");
                            break;
                        case "1":
                            tvTitleAc3.setText("休假");
                            break;
                        case "2":
                            tvTitleAc3.setText("坐班");
                            break;
                        case "3":
                            tvTitleAc3.setText("上课");
                            break;
                        case "4":
                            tvTitleAc3.setText("活动");
                            break;
                        case "5":
                            tvTitleAc3.setText("外勤");
                            break;
                        case "6":
                            tvTitleAc3.setText("请假");
                            break;
                        default:

                            break;
                    }
                    tvInfo3.setText(dataFind.get(i).getName());
                }

            }
        }
    }

    /**
     * Fetches type 0 notices for the selected company. It is called from initview after each
     * company load, and again whenever the notice tab is opened. A non-empty result is shown
     * through initdataTell and also reveals the badge.
     */
    private void initTellSeach() {
        LogUtil.e("baseResp", "http://api.example/?s=User.Notice.sel&tid=" + tid + "&type=0&uid=" + id);
        OkHttpUtils
                .get()
                .url("http://api.example/?s=User.Notice.sel")
                .addParams("token", token)
                .addParams("type", "0")
                .addParams("uid", id)
                .addParams("tid", tid)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        cancelProgressDialog();
                        LogUtil.e("baseResp", s);
                        try {
                            JSONObject j = new JSONObject(s);
                            if ("200".equals(j.getString("ret"))) {
                                Gson gson = new Gson();
                                TEllList get = gson.fromJson(s, new TypeToken<TEllList>() {
                                }.getType());
                                dataTell.clear();
                                dataTell.addAll(get.getData());
                                // The empty branch shows nullTell without calling initdataTell, so
                                // the title, time and content texts keep whatever notice was shown
                                // before, behind the empty image.
                                if (dataTell == null || dataTell.size() == 0) {
                                    nullTell.setVisibility(View.VISIBLE);
                                } else {
                                    initdataTell();
                                    ivGonggaoRedDian.setVisibility(View.VISIBLE);
                                }

                            } else {
                                ToastUtil.toast(context, j.getString("msg"));
                            }

                        } catch (Exception e) {
                            // Failures clear dataTell and go through initdataTell, which for an
                            // empty list only reveals nullTell.
                            LogUtil.e("baseResp", String.valueOf(e.getMessage()));
                            dataTell.clear();
                            initdataTell();
                        }


                    }
                });
    }

    /**
     * Shows the first notice of dataTell. get(0) is reached only when the list is non-empty, and
     * later notices are not displayed.
     */
    private void initdataTell() {
        if (dataTell == null || dataTell.size() == 0) {
            nullTell.setVisibility(View.VISIBLE);
        } else {
            nullTell.setVisibility(View.GONE);
            tvTellTitle.setText(dataTell.get(0).getNotice_theme());
            tvTellTime.setText(dataTell.get(0).getNotice_tjtime());
            tvTellInfo.setText(dataTell.get(0).getNotice_content());

        }
    }

    //保存H5页面所需的用户及企业信息
    private void initH5() {
        // Builds one flat map and stores it as JSON under the h5Map preference. The user part
        // always comes from preferences plus token. The company part is added only when data has
        // entries and uses data.get(tag), so tag must already be a valid index; initview ensures
        // this by reading the clamped preference first.
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("level", PreferenceUtil.readString(context, "level"));
        map.put("telphone", PreferenceUtil.readString(context, "telphone"));
        map.put("rel_name", PreferenceUtil.readString(context, "relName"));
        map.put("name", PreferenceUtil.readString(context, "Name"));
        map.put("header_img", PreferenceUtil.readString(context, "headerImg"));
        map.put("token", token);
        if (data != null && data.size() != 0) {
            Log.e("getMsg111", map.keySet() + "===123");
            // pid is the selected company's tid. ubumen is stored as the whole department list, so
            // Gson writes it as a nested JSON array.
            map.put("pid", data.get(tag).getTid());
            map.put("ubumen", data.get(tag).getUbumen());
            map.put("company", data.get(tag).getName());
            // btid is the utid of the last ubumen entry; with three departments it is taken from
            // index 2. An empty list stores an empty string instead of indexing -1.
            if (data.get(tag).getUbumen().size() != 0) {
                map.put("btid", data.get(tag).getUbumen().get(data.get(tag).getUbumen().size() - 1).getUtid());
            } else {
                map.put("btid", "");
            }

        } else {
            Log.e("getMsg222", map.keySet() + "===123");
        }

        Log.e("getMsg", map.keySet() + "===123");
        PreferenceUtil.write(context, "h5Map", gson.toJson(map));

    }

    /**
     * Shows the no-network bar when IsInternet reports no connection and hides it otherwise; it
     * does not stop the requests that follow it.
     */
    private void initNet() {
        if (!IsInternet.isNetworkAvalible(context)) {
            workLlNoNet.setVisibility(View.VISIBLE);
        } else {
            workLlNoNet.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after a successful company load, with data refilled and the stored index clamped. It
     * restores tag from preferences, rewrites h5Map, and copies the selected company into the TID,
     * TYPE, JC and NAME preferences and into tid and type. It then starts the 排班 check and
     * installs the company-list adapter. When at least one company exists, it also requests
     * schedule, notices and permissions; with none, it only shows the empty schedule image.
     */
    private void initview(String result) {
        tag = PreferenceUtil.readInt(context, "getcompanyschool_tag");
        initH5();
        if (data != null && data.size() != 0) {
            // Each write reads the index again from the same preference that tag was just loaded
            // from, so all of them point at the same entry.
            PreferenceUtil.write(context, "TID", data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getTid());
            PreferenceUtil.write(context, "TYPE", data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getType());
            PreferenceUtil.write(context, "JC", data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getName_jc());
            PreferenceUtil.write(context, "NAME", data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getName());
            type = data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getType();
            // tid is reassigned before initIsUser and the later requests, so all of them are sent
            // for the restored company rather than the value held before this load.
            tid = data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getTid();
        }
        initIsUser();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView.setLayoutManager(layoutManager);
        titleAdapter = new RecyclerViewAdapter(context, data, PreferenceUtil.readInt(context, "getcompanyschool_tag"));
        titleAdapter.setOnChildClickListener(new RecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, Getcompanyschool.DataBean dataBean) {

                // Selecting a company updates the in-memory selection and every preference key
                // before rerunning the chain. The index is written to getcompanyschool_tag before
                // initTitle is called, so when that request returns, initview reads the new index
                // and loads schedule, notices and permissions for the chosen company. JC is only
                // set here, not in initview.
                tvTitle.setText(data.get(position).getName_jc());
                tag = position;
                tid = data.get(position).getTid();
                type = data.get(position).getType();
                JC = data.get(position).getName_jc();
                titleAdapter.IsClick(position);
                titleAdapter.notifyDataSetChanged();
                flList.setVisibility(View.GONE);
                PreferenceUtil.write(context, "getcompanyschool_tag", tag);
                PreferenceUtil.write(context, "getcompanyschool_title", data.get(position).getName_jc());
                PreferenceUtil.write(context, "TID", tid);
                PreferenceUtil.write(context, "TID", data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getTid());
                PreferenceUtil.write(context, "TYPE", type);
                PreferenceUtil.write(context, "JC", JC);
                PreferenceUtil.write(context, "NAME", data.get(position).getName());
                // flag takes the utype of the first department, while h5Map's btid uses the last
                // one. With no departments the flag key is removed, so no value from a previous
                // company remains.
                if (data.get(position).getUbumen().size() != 0) {
                    PreferenceUtil.write(context, "flag", data.get(position).getUbumen().get(0).getUtype());
                } else {
                    PreferenceUtil.remove(context, "flag");
                }
                Log.e("getcompanyschool_tag", PreferenceUtil.readString(context, "flag"));
                // initH5 runs here with the new tag, so h5Map reflects the choice immediately
                // instead of waiting for initTitle's response. initMessage is not rerun; the push
                // query does not send tid.
                initH5();
                initNet();
                initTitle();
                initview1();
                initdata1();
                initview2();
                initdata2();

            }
        });
        RecyclerView.setAdapter(titleAdapter);
        titleAdapter.notifyDataSetChanged();
        // The flag preference is recomputed here as well, so it matches the stored index on every
        // load and not only after a tap on the list.
        if (data != null && data.size() != 0) {
            tvTitle.setText(data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getName_jc());
            if (data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getUbumen().size() != 0) {
                PreferenceUtil.write(context, "flag", data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getUbumen().get(0).getUtype());
            } else {
                PreferenceUtil.remove(context, "flag");
            }
            Log.e("getcompanyschool_tag", PreferenceUtil.readString(context, "flag"));
            initschedulese_find();
            initTellSeach();
            // initSelone indexes data at the stored index, so it must stay inside this non-empty
            // branch.
            initSelone();
        } else {
            nullS.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the user's pushes and only switches the message icon. An empty or missing data list
     * shows the normal icon; any entry shows the unread one.
     */
    private void initMessage() {
        OkHttpUtils.post()
                .url("http://api.example/?s=Push.Push.selApp")
                .addParams("token", token)
                .addParams("uid", id)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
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
                            JSONObject j = new JSONObject(s);
                            if ("200".equals(j.getString("ret"))) {
                                Gson gson = new Gson();
                                Push_selApp get = gson.fromJson(s, new TypeToken<Push_selApp>() {
                                }.getType());
                                if (get.getData() == null || get.getData().size() == 0) {
                                    ivMessage.setImageResource(R.drawable.home_nav_news);
                                } else {
                                    ivMessage.setImageResource(R.drawable.home_nav_unread);
                                }
                            } else {
                                ToastUtil.toast(context, j.getString("msg"));
                            }

                        } catch (Exception e) {
                            LogUtil.e("getMsg_error", e.getMessage());
                        }


                    }
                });
    }

    /**
     * Requests the bill configuration for the selected company's tid and stores its value text in
     * value, which gates the second grid. A success with a null value and any parse failure both
     * reset value to empty, which denies every process tile. A non-200 code keeps the previous
     * value.
     */
    private void initSelone() {
        showProgressDialog();
        OkHttpUtils
                .get()
                .url("http://api.example/?s=Configure.Configure.Selone")
                .addParams("token", token)
                .addParams("type", "bill")
                .addParams("key", data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getTid())
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("initget1", s);
                        cancelProgressDialog();
                        try {
                            JSONObject j = new JSONObject(s);
                            if ("200".equals(j.getString("ret"))) {
                                Gson gson = new Gson();
                                BillBean bill = gson.fromJson(s, new TypeToken<BillBean>() {
                                }.getType());
                                // If the body has no data object, getData returns null and the
                                // call throws, which lands in the catch and also empties value.
                                if (bill.getData().getValue() != null) {
                                    value = bill.getData().getValue();
                                    Log.e("initget1", value);
                                } else {
                                    value = "";
                                }
                            } else {
                                ToastUtil.toast(context, j.getString("msg"));
                            }

                        } catch (Exception e) {
                            value = "";
                            LogUtil.e("initget1", String.valueOf(e.getMessage()));
                        }


                    }
                });

    }

    /**
     * Loads the user's companies. This is the only place data is refilled, and every chain that
     * depends on the selection starts here. The raw successful body is kept under
     * getcompanyschool_response before parsing.
     */
    private void initTitle() {
        Log.e("token", "http://api.example/?s=User.Appuser.getcompanyschool");
        OkHttpUtils
                .get()
                .url("http://api.example/?s=User.Appuser.getcompanyschool")
                .addParams("token", token)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        cancelProgressDialog();
                        LogUtil.e("WorkbenchFragment", s);
                        try {
                            JSONObject j = new JSONObject(s);
                            if ("200".equals(j.getString("ret"))) {
                                PreferenceUtil.write(context, "getcompanyschool_response", s);
                                Gson gson = new Gson();
                                Getcompanyschool get = gson.fromJson(s, new TypeToken<Getcompanyschool>() {
                                }.getType());
                                data.clear();
                                data.addAll(get.getData());
                                LogUtil.e("WorkbenchFragment", PreferenceUtil.readInt(context, "getcompanyschool_tag") + "==" + data.size());
                                // A stored index beyond the new list is reset to 0, the cached
                                // h5Map and TID are cleared, and the request is issued again. For
                                // example, index 3 with only two companies returned triggers this.
                                // The second response passes the check with index 0 and reaches
                                // initview.
                                if (data != null && data.size() != 0 && PreferenceUtil.readInt(context, "getcompanyschool_tag") >= data.size()) {
                                    PreferenceUtil.write(context, "getcompanyschool_tag", 0);
                                    PreferenceUtil.remove(context, "h5Map");
                                    PreferenceUtil.write(context, "TID", "");
                                    // The return skips initview for this response, so nothing is
                                    // built from the stale index; the repeated request does the
                                    // rendering.
                                    initTitle();
                                    return;
                                }

                                //保存下标，防止下标错位，当数据出现问题时
                                if (PreferenceUtil.readInt(context, "getcompanyschool_tag") >= data.size()) {
                                    PreferenceUtil.write(context, "getcompanyschool_tag", 0);
                                    PreferenceUtil.remove(context, "h5Map");
                                    PreferenceUtil.write(context, "TID", "");
                                }
                                initview(s);
                            } else {
                                ToastUtil.toast(context, j.getString("msg"));
                            }

                        } catch (Exception e) {
                            LogUtil.e("getMsg_error", e.getMessage());
                        }


                    }
                });
    }

    /**
     * Rebuilds the first grid's tiles from scratch. 工作管理 is added first, and its index, 0, goes
     * into title, making it the full-width header; the six tiles after it are ordinary cells.
     * Clearing first keeps refreshes and company switches from stacking copies.
     */
    private void initview1() {
        mDataList.clear();
        mPicList.clear();
        title.clear();
        mDataList.add("工作管理");
        mPicList.add(R.drawable.home_first_singn);
        title.add(mDataList.size() - 1);
        mDataList.add("签到");
        mPicList.add(R.drawable.home_first_singn);
        mDataList.add("课表日程");
        mPicList.add(R.drawable.home_first_timetable);
        mDataList.add("工作汇报");
        mPicList.add(R.drawable.home_first_report);
        mDataList.add("课时汇总");
        mPicList.add(R.drawable.home_first_summary);
        mDataList.add("视频学习");
        mPicList.add(R.drawable.home_first_video);
        mDataList.add("积分管理");
        mPicList.add(R.drawable.home_first_integral);

    }

    /**
     * Installs a 4-column grid with a new adapter over the current lists. Because it rebuilds
     * rather than notifying, initIsUser can call it again after appending 排班.
     */
    private void initdata1() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // A position listed in title spans all 4 columns; anything else spans one. With the header
        // at 0 and six tiles, row one is the header, row two holds four tiles and row three the
        // remaining two, or three once 排班 is appended.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                for (int i = 0; i < title.size(); i++) {
                    if (pos == title.get(i)) {
                        return 4;
                    }
                }
                return 1;
            }
        });
        workRvWorkImg.setLayoutManager(layoutManager);
        workRvWorkImg.setNestedScrollingEnabled(false);
        adapter = new FragmentAdapter(context, mDataList, mPicList, title);
        workRvWorkImg.setAdapter(adapter);
        workRvWorkImg.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new FragmentAdapter.MyViewHolder.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View view, int position) {
                TextView textView = (TextView) view.findViewById(R.id.text);
                Intent intent = new Intent();
                // The tapped tile is identified by its displayed text, not its position, so the
                // appended 排班 tile works wherever it lands; the header text matches no case and
                // does nothing. Every case except 视频学习 first requires at least one loaded company.
                switch (textView.getText().toString()) {
                    case "签到":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        intent.setClass(context, SignActivity.class);
                        // jc and jg carry the selected company's short name and full name, read
                        // through tag.
                        intent.putExtra("jc", data.get(tag).getName_jc());
                        intent.putExtra("jg", data.get(tag).getName());
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                    case "课表日程":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        //根据企业类型判断是否还继续
                        Log.e("type", type + "==" + data.get(tag).getType());
                        // type 1 opens ClassListActivity, and any other non-empty type opens
                        // SchedulingActivity with the type passed along. An empty type, as before
                        // any company load, does nothing.
                        if (type.equals("1")) {
                            intent.setClass(context, ClassListActivity.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            if (!type.isEmpty()) {
                                intent.setClass(context, SchedulingActivity.class);
                                intent.putExtra("type", data.get(tag).getType());
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                            }
                        }
                        break;
                    case "工作汇报":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", "http://h5.example/work/index.html");
                        intent.putExtra("title", "工作汇报");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                    case "课时汇总":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        startActivity(new Intent(context, AllClassActivity.class));
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                    case "视频学习":
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", "http://h5.example/video/index.html");
                        intent.putExtra("title", "视频学习");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                    case "积分管理":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", "http://h5.example/integral/index.html");
                        intent.putExtra("title", "积分管理");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                    case "排班":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        startActivity(new Intent(context, CrewRosteringActivity.class));
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                }


            }
        });
    }

    /**
     * Rebuilds the process grid: 流程申请 at index 0 is the header, followed by sixteen application
     * tiles, which fill exactly four rows of four.
     */
    private void initview2() {
        mDataList2.clear();
        mPicList2.clear();
        title2.clear();
        mDataList2.add("流程申请");
        mPicList2.add(R.drawable.home_first_singn);
        title2.add(mDataList2.size() - 1);
        mDataList2.add("加班");
        mPicList2.add(R.drawable.home_second_overtime);
        mDataList2.add("请假");
        mPicList2.add(R.drawable.home_second_leave);
        mDataList2.add("销假");
        mPicList2.add(R.drawable.home_second_eliminate);
        mDataList2.add("积分申报");
        mPicList2.add(R.drawable.home_second_declare);
        mDataList2.add("出差");
        mPicList2.add(R.drawable.home_second_difference);
        mDataList2.add("采购");
        mPicList2.add(R.drawable.home_second_purchase);
        mDataList2.add("补签到");
        mPicList2.add(R.drawable.home_second_repair);
        mDataList2.add("报销");
        mPicList2.add(R.drawable.home_second_reimbursement);

        mDataList2.add("借款申请");
        mPicList2.add(R.drawable.home_second_loan);
        mDataList2.add("器材借用");
        mPicList2.add(R.drawable.home_second_equipment);
        mDataList2.add("情况说明");
        mPicList2.add(R.drawable.home_second_situation);
        mDataList2.add("维护申报");
        mPicList2.add(R.drawable.home_second_maintenance);
        mDataList2.add("招聘需求");
        mPicList2.add(R.drawable.home_second_recruit);
        mDataList2.add("付款申请");
        mPicList2.add(R.drawable.home_second_payment);

        mDataList2.add("转正");
        mPicList2.add(R.drawable.home_second_formal);
        mDataList2.add("离职");
        mPicList2.add(R.drawable.home_second_quit);
    }

    /**
     * Same 4-column setup as initdata1 for the process grid, using title2 for the header span.
     */
    private void initdata2() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                for (int i = 0; i < title2.size(); i++) {
                    if (pos == title2.get(i)) {
                        return 4;
                    }
                }
                return 1;
            }
        });
        workRvFlowImg.setLayoutManager(layoutManager);
        workRvFlowImg.setNestedScrollingEnabled(false);
        adapter = new FragmentAdapter(context, mDataList2, mPicList2, title2);
        workRvFlowImg.setAdapter(adapter);
        workRvFlowImg.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new FragmentAdapter.MyViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TextView textView = (TextView) view.findViewById(R.id.text);
                Intent intent = new Intent();
                // Each application tile needs a loaded company and then its key inside value: 加班
                // overtime, 请假 leave, 销假 sell, 积分申报 integral, 出差 trip, 采购 purchase, 补签到 card, 报销
                // reim, 借款申请 loan, 器材借用 borrow, 情况说明 situation, 维护申报 repair, 招聘需求 recruit, 付款申请
                // payment, 转正 worker, 离职 quit. Passing opens WebViewActivity with that page's url
                // and the tile text as title.
                switch (textView.getText().toString()) {
                    case "加班":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        // contains is a plain substring test on the whole value string, so an
                        // occurrence of the key anywhere in it grants the tile.
                        if (value.contains("overtime")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/overtime.html");
                            intent.putExtra("title", "加班");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "请假":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("leave")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/leave.html");
                            intent.putExtra("title", "请假");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "销假":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("sell")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/cancel.html");
                            intent.putExtra("title", "销假");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "积分申报":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("integral")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/integral.html");
                            intent.putExtra("title", "积分申报");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "出差":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("trip")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/goOut.html");
                            intent.putExtra("title", "出差");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "采购":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("purchase")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/purchase.html");
                            intent.putExtra("title", "采购");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "补签到":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("card")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/reissue.html");
                            intent.putExtra("title", "补签到");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "报销":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("reim")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/reim.html");
                            intent.putExtra("title", "报销");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "借款申请":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("loan")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/loan.html");
                            intent.putExtra("title", "借款申请");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "器材借用":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("borrow")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/borrow.html");
                            intent.putExtra("title", "器材借用");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "情况说明":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("situation")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/explain.html");
                            intent.putExtra("title", "情况说明");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "维护申报":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("repair")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/repair.html");
                            intent.putExtra("title", "维护申报");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "招聘需求":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("recruit")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/recruit.html");
                            intent.putExtra("title", "招聘需求");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "付款申请":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("payment")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/payment.html");
                            intent.putExtra("title", "付款申请");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "转正":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("worker")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/worker.html");
                            intent.putExtra("title", "转正");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                    case "离职":
                        if (data == null || data.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                            return;
                        }
                        if (value.contains("quit")) {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://h5.example/apply/quit.html");
                            intent.putExtra("title", "离职");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                        break;
                }

            }
        });
    }

    /**
     * After unbind, the bound view fields are no longer usable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for the listed ids. Some have no effect when tapped: the title bar, the header
     * image, the two grids, and the tab texts, which have no case.
     */
    @OnClick({R.id.work_ll_no_net, R.id.work_rl_day, R.id.work_rl_msg, R.id.work_ll_title, R.id.work_tv_day, R.id.work_tv_msg
            , R.id.work_rv_work_img, R.id.work_img, R.id.work_rv_flow_img, R.id.view_mask_bg, R.id.ll_crate_company})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.work_ll_title:

                break;
            case R.id.work_img:

                break;
            case R.id.work_rv_work_img:

                break;
            case R.id.work_rv_flow_img:

                break;
            case R.id.view_mask_bg:
                // Tapping the dimmed background closes the company drop-down.
                flList.setVisibility(View.GONE);
                break;
            // Schedule tab: highlights its icon and text, shows workTvDay, hides workTvMsg and
            // swaps the card to the schedule panel. No request is made; the panel keeps what
            // initschedulese last rendered.
            case R.id.work_rl_day:
                workIvTitle1.setImageResource(R.drawable.home_tab_schedule_pre);
                workIvTitle2.setImageResource(R.drawable.home_tab_notice);
                workTvTitle1.setTextColor(getResources().getColor(R.color.blue));
                workTvTitle2.setTextColor(getResources().getColor(R.color.black));
                workTvDay.setVisibility(View.VISIBLE);
                workTvMsg.setVisibility(View.INVISIBLE);
                workRvTellShow.setVisibility(View.GONE);
                workRvWorkShow.setVisibility(View.VISIBLE);
                break;
            // Notice tab: the mirror of the schedule tab, after which it decides whether to load
            // notices.
            case R.id.work_rl_msg:
                workIvTitle1.setImageResource(R.drawable.home_tab_schedule);
                workIvTitle2.setImageResource(R.drawable.home_tab_notice_pre);
                workTvTitle1.setTextColor(getResources().getColor(R.color.black));
                workTvTitle2.setTextColor(getResources().getColor(R.color.blue));
                workTvDay.setVisibility(View.INVISIBLE);
                workTvMsg.setVisibility(View.VISIBLE);
                workRvTellShow.setVisibility(View.VISIBLE);
                workRvWorkShow.setVisibility(View.GONE);
                // With no company or an empty tid there is nothing to query, so only the empty
                // image shows. Otherwise the notices are requested again and the empty image is
                // hidden at once; the response shows it again if the list comes back empty.
                if (data == null || data.size() == 0) {
                    nullTell.setVisibility(View.VISIBLE);
                } else if (tid == null || tid.isEmpty()) {
                    nullTell.setVisibility(View.VISIBLE);
                } else {
                    initTellSeach();
                    nullTell.setVisibility(View.GONE);
                }
                break;
            case R.id.work_ll_no_net:
                // The cast requires the hosting context to be an Activity.
                IsInternet.checkNetwork(((Activity) context));
                break;
            case R.id.ll_crate_company:
                flList.setVisibility(View.GONE);
                // Request code 1001 is matched in onActivityResult.
                startActivityForResult(new Intent(context, CreateEnterpriseActivity.class), 1001);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;

        }
    }

    /**
     * Here the parameter data is the result Intent, which hides the company-list field of the same
     * name. Only request 1001 finishing with result code 1003 reloads the company list through
     * initTitle; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1003) {
            initTitle();
        }
    }

}
