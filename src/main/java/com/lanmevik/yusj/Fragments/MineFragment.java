/*
 * Shows the signed-in user's profile and a four-column grid of menu tiles that open other screens.
 * onCreateView binds the views, fills the tile label and icon lists, and starts an asynchronous
 * request for the user record; it then attaches the grid adapter. The reply later calls
 * initSetInfo, which also loads a cached company list from preferences. The fields data, json and
 * response11 are shared between that reply and the tile click handlers, so until a successful
 * reply arrives, most tiles only show a toast. The type, token, id, tid and context fields used
 * here come from BaseFragment.
 */
package com.lanmevik.yusj.Fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Activity.AllClassActivity;
import com.lanmevik.yusj.Activity.CooperatorActivity;
import com.lanmevik.yusj.Activity.ElectronicActivity;
import com.lanmevik.yusj.Activity.RealNameActivity;
import com.lanmevik.yusj.Activity.SystemSettingActivity;
import com.lanmevik.yusj.Activity.UserInfoInfoActivity;
import com.lanmevik.yusj.Adapter.FragmentAdapter;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Bean.UserInfo;
import com.lanmevik.yusj.Common.BaseFragment;
import com.lanmevik.yusj.H5Activity.WebViewActivity;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class MineFragment extends BaseFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_right_message)
    TextView tvRightMessage;
    @BindView(R.id.rl_mine_title)
    RelativeLayout rlMineTitle;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.work_rv_work_img)
    RecyclerView workRvWorkImg;
    @BindView(R.id.img_month)
    ImageView imgMonth;
    @BindView(R.id.rel_name)
    TextView relName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.telphone)
    TextView telphone;
    @BindView(R.id.mygs)
    TextView mygs;
    @BindView(R.id.eval_num)
    TextView evalNum;
    @BindView(R.id.kes_num)
    TextView kesNum;
    @BindView(R.id.jifen_num)
    TextView jifenNum;
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.iv_img_user_moren)
    ImageView ivImgUserMoren;

    /**
     * Tile labels, parallel to mPicList: the icon at index i belongs to the label at index i, so
     * both lists have to grow together.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<Integer> mPicList = new ArrayList<>();
    /**
     * Adapter positions that should stretch across all four grid columns; getSpanSize in initdata
     * checks each position against this list.
     */
    private List<Integer> nametitle = new ArrayList<>();
    private FragmentAdapter adapter;
    /**
     * Raw body of the latest user-info reply, stored before its ret code is checked, and handed
     * unchanged to UserInfoInfoActivity by the edit button; it stays an empty string until a reply
     * arrives.
     */
    public String response11 = "";
    /**
     * User record from the last reply whose ret was "200"; null before that.
     */
    private UserInfo.DataBean data;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Company list parsed from the cached preferences JSON in initSetInfo; it stays empty until
     * then, and most tiles refuse to open while it is empty.
     */
    private List<Getcompanyschool.DataBean> json = new ArrayList<>();//接受返回来的信息

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initview, which writes to tvRightMessage.
        unbinder = ButterKnife.bind(this, view);
        // initview has to fill the tile lists before initdata passes them to the adapter;
        // initUserInfo only starts the request, so the profile is filled in later from its
        // callback.
        initview();
        initUserInfo();
        initdata();
        return view;
    }


    /*
    * 请求个人信息
    * */
    private void initUserInfo() {
        // GET request carrying the token, uid and tid query parameters, with 60-second connect,
        // read and write timeouts.
        String url = "http://formapi.example/?s=User.Appuser.seluser";
        OkHttpUtils.get().url(url)
                .addParams("token", token)
                .addParams("uid", id)
                .addParams("tid", tid)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure closes the progress dialog and shows a generic
                        // network error; data keeps its previous value.
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        cancelProgressDialog();
                        response11 = s;
                        try {
                            // The body is JSON with a string field ret; only "200" counts as
                            // success, and any other value shows the server's msg field instead.
                            JSONObject jsonObject = new JSONObject(s);
                            String ret = jsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                UserInfo user = new Gson().fromJson(s, new TypeToken<UserInfo>() {
                                }.getType());
                                data = user.getData();
                                initSetInfo();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Any exception lands here, including a body without ret, malformed
                            // JSON, or one thrown inside initSetInfo, and the user sees a
                            // read-failure toast.
                            Log.e("MineFragment", "initUserInfo", e);
                            ToastUtil.toast(context, "信息读取失败");
                        }
                    }
                });
    }

    /*
    * 信息设置
    * */
    private void initSetInfo() {

        // The company list is not fetched here; it is read from a JSON string cached in
        // preferences under getcompanyschool_response, and the selected entry's index under
        // getcompanyschool_tag.
        String jsonDate = PreferenceUtil.readString(context, "getcompanyschool_response");
        Getcompanyschool getcompanyschool = new Gson().fromJson(jsonDate, new TypeToken<Getcompanyschool>() {
        }.getType());
        // Clearing and refilling keeps the same list object, which the tile click handlers read.
        json.clear();
        json.addAll(getcompanyschool.getData());
        int tag = PreferenceUtil.readInt(context, "getcompanyschool_tag");
        if (json == null || json.size() == 0) {
            llRemark.setVisibility(View.INVISIBLE);
        } else {
            // Shows the short name of the company at the saved index, four spaces, then the user's
            // station; e.g. tag 0 with short name "AB" and station "CD" gives "AB    CD".
            mygs.setText(json.get(tag).getName_jc() + "    " + data.getStation());
            // Type "1" keeps the remark row hidden, the same case in which initview leaves out the
            // certificate tile.
            if (type.equals("1")) {
                llRemark.setVisibility(View.INVISIBLE);
            } else {
                llRemark.setVisibility(View.VISIBLE);
            }
        }


        if (data != null && data.getRel_name() != null && !data.getRel_name().isEmpty()) {
            tvImgUser.setText(data.getRel_name());
            // The avatar text drops the first character of the real name, so "ABC" shows "BC"; the
            // full name goes to relName.
            tvImgUser.setText(data.getRel_name().substring(1, data.getRel_name().length()));
            relName.setText(data.getRel_name());
            // With a real name the default avatar image is hidden; a non-empty header image below
            // hides it too.
            ivImgUserMoren.setVisibility(View.GONE);
        } else {
            relName.setText("未认证");
            ivImgUserMoren.setVisibility(View.VISIBLE);
        }

        if (data.getHeader_img() != null && !data.getHeader_img().isEmpty()) {
            Log.e("getHeader_img", "getHeader_img");
            ivImgUserMoren.setVisibility(View.GONE);
            ivImgUser.setVisibility(View.VISIBLE);
            // Picasso loads the header image asynchronously, crops it with CircleTransform, and
            // falls back to moren_head if loading fails.
            Picasso.with(context).load(data.getHeader_img()).transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUser);
        }
        name.setText(data.getName());
        telphone.setText("TEL   " + data.getTelphone());
        // Each count is joined to an empty string so setText receives a String.
        evalNum.setText("" + data.getEval_num());
        kesNum.setText("" + data.getKes_num());
        jifenNum.setText("" + data.getJifen_num());
        // Real-name fields are written to preferences only when a real name exists, so an empty
        // name leaves earlier saved values in place.
        if (data.getRel_name() != null && !data.getRel_name().isEmpty()) {
            PreferenceUtil.write(context, "relName", data.getRel_name());
            PreferenceUtil.write(context, "relStatus", data.getRel_status());
            PreferenceUtil.write(context, "level", data.getLevel());
        }
        if (data != null && data.getGrade() != null) {
            // The grade label is only made visible here, never hidden, so a null grade leaves its
            // layout visibility unchanged.
            tvZs.setVisibility(View.VISIBLE);
            tvZs.setText(data.getGrade());
        }
    }

    private void initview() {
        // The title-bar text becomes an edit button that opens UserInfoInfoActivity with the raw
        // reply in the response11 extra.
        tvRightMessage.setVisibility(View.VISIBLE);
        tvRightMessage.setText("编辑");
        tvRightMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoInfoActivity.class);
                intent.putExtra("response11", response11);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
        // Clearing first keeps the lists from gaining duplicate tiles if initview runs again for a
        // new view.
        mDataList.clear();
        mPicList.clear();
        nametitle.clear();
        mDataList.add("课时汇总");
        mPicList.add(R.drawable.center_icon_collect);
        mDataList.add("流程审批");
        mPicList.add(R.drawable.center_icon_process);
        mDataList.add("积分管理");
        mPicList.add(R.drawable.home_first_integral);
        // The certificate tile is added only when type is non-empty and not "1", so the grid holds
        // seven tiles then and six otherwise; because clicks are dispatched by label, the shifted
        // positions of later tiles need no other change.
        if (!(type == null || type.isEmpty())) {
            if (!type.equals("1")) {
                mDataList.add("电子证书");
                mPicList.add(R.drawable.center_icon_certificate);
            }
        }
        mDataList.add("视频学习");
        mPicList.add(R.drawable.center_icon_video);
        mDataList.add("合作伙伴");
        mPicList.add(R.drawable.center_icon_cooperate);
        mDataList.add("系统设置");
        mPicList.add(R.drawable.center_icon_system);
    }

    private void initdata() {
        // Four columns: getSpanSize returns 4 for a position listed in nametitle, so that tile
        // fills a whole row, and 1 for every other tile.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                for (int i = 0; i < nametitle.size(); i++) {
                    if (position == nametitle.get(i)) {
                        return 4;
                    }
                }
                return 1;
            }
        });
        workRvWorkImg.setLayoutManager(manager);
        // With nested scrolling off, the grid moves with its parent rather than scrolling by
        // itself.
        workRvWorkImg.setNestedScrollingEnabled(false);
        // The adapter receives the same list objects, so it shows what initview placed in them.
        adapter = new FragmentAdapter(context, mDataList, mPicList, nametitle);
        workRvWorkImg.setAdapter(adapter);
        workRvWorkImg.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new FragmentAdapter.MyViewHolder.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // The tile is identified by the text of its R.id.text label, not by position,
                // which keeps each case correct whether or not the certificate tile is present.
                String s = ((TextView) v.findViewById(R.id.text)).getText().toString();
                switch (s) {
                    case "课时汇总": {
                        // json is empty until initSetInfo has run with a non-empty cached company
                        // list, so a tap before the profile reply arrives only shows this toast.
                        if (json == null || json.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                        } else {
                            startActivity(new Intent(context, AllClassActivity.class));
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                        break;
                    }
                    case "流程审批":
                        if (json == null || json.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                        } else {
                            // Web-based tiles open WebViewActivity with the page address in the
                            // url extra and the screen heading in title.
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://psqh5.example/exaa/index.html");
                            intent.putExtra("title", "流程审批");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

                        }
                        break;
                    case "积分管理":
                        if (json == null || json.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                        } else {
                            intent.setClass(context, WebViewActivity.class);
                            intent.putExtra("url", "http://psqh5.example/integral/index.html");
                            intent.putExtra("title", "积分管理");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                        break;
                    case "使用咨询":
                        if (json == null || json.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                        } else {
                            ToastUtil.toast(context, "使用咨询");
                        }
                        break;
                    case "视频学习": {
                        // Video learning and system settings open without the company-list check.
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", "http://psqh5.example/video/index.html");
                        intent.putExtra("title", "视频学习");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                    }
                    case "系统设置":
                        intent.setClass(context, SystemSettingActivity.class);
                        // The phone extra is added only for a non-empty telephone, so
                        // SystemSettingActivity may receive none.
                        if (data != null && data.getTelphone() != null && !data.getTelphone().isEmpty()) {
                            intent.putExtra("phone", data.getTelphone());
                        }
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        break;
                    case "合作伙伴":
                        if (json == null || json.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                        } else {
                            startActivity(new Intent(context, CooperatorActivity.class));
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                        break;
                    case "电子证书":
                        if (json == null || json.size() == 0) {
                            ToastUtil.toast(context, "信息读取失败，您还未加入任何企业");
                        } else {
                            intent.setClass(context, ElectronicActivity.class);
                            // The certificate screen opens only when the real name is non-empty
                            // and the real-name code is non-null; work_num and stageName are
                            // optional extras.
                            if (data.getRel_name() != null && data.getRel_code() != null && !data.getRel_name().isEmpty()) {
                                intent.putExtra("name", data.getRel_name());
                                intent.putExtra("code", data.getRel_code());
                                if (data.getWork_num() != null) {
                                    intent.putExtra("work_num", data.getWork_num());
                                }
                                if (data.getStageName() != null) {
                                    intent.putExtra("stageName", data.getStageName());
                                }
                                startActivity(intent);
                            } else {
                                // Without real-name data, a cancel/confirm dialog asks for
                                // verification, and its Click1 callback opens RealNameActivity.
                                ShowDialog.showCancelSureDialog("请先实名认证", context, new ClickDialog() {
                                    @Override
                                    public void Click1(String type) {
                                        startActivity(new Intent(context, RealNameActivity.class));
                                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                                    }
                                });
                            }
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; MineFragment_ViewBinding.unbind throws if it is called a
        // second time.
        unbinder.unbind();
    }
}
