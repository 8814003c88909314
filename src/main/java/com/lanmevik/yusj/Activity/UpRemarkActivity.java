/*
 * Shows one class session's lesson summary and lets the user grade it, sign it and send an audit
 * request, or shows an already-audited summary read-only. Views are bound by ButterKnife, then
 * initView fills the header and lesson grid from intent extras and wires the star rating. Without
 * a "data" extra, initData loads the session record into the data list and then starts
 * initUserInfo. With one, the passed record is shown read-only while initUserInfo1 and the chain
 * initFindHour then initFindlist load the teacher header and lesson grid. A signature returned
 * from WriteSignActivity is uploaded by initGetImg, and its URL, the grade and the text go to the
 * server in initPost.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.ClassDayInZhiAdapter;
import com.lanmevik.yusj.Bean.AllClass;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.ImgBean;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.Bean.UserInfo;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Uses token, tid, type, context, ivBack, tvTitle, the progress dialogs and compressImage from
 * BaseActivity; every request here except the signature upload sends that token.
 */
public class UpRemarkActivity extends BaseActivity {
    @BindView(R.id.one_in_recyclerview)
    RecyclerView oneInRecyclerview;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.iv_img_user_moren)
    ImageView ivImgUserMoren;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_Lv)
    TextView tvLv;
    @BindView(R.id.tv_zaocao)
    TextView tvZaocao;
    @BindView(R.id.set_class_tv_select_teach)
    TextView setClassTvSelectTeach;
    @BindView(R.id.tv_summarize)
    TextView tvSummarize;
    /**
     * Star rating; initView's listener turns a 1 to 5 selection into grade, and read-only mode
     * presets the stored grade and then disables the bar.
     */
    @BindView(R.id.star)
    XLHRatingBar star;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.iv_sign)
    ImageView ivSign;

    @BindView(R.id.iv_sign_again)
    ImageView ivSignAgain;
    /**
     * Free text sent as synthesize in initPost; read-only mode fills it from the stored record and
     * makes it non-focusable and disabled.
     */
    @BindView(R.id.et_synthesize)
    EditText etSynthesize;
    /**
     * Completion count: the number of lessons whose re_statu is neither -1 nor 0, tallied in
     * initView and shown over json.getLessonsNum().
     */
    private int wanchenglv = 0;
    @BindView(R.id.change_class3_remark)
    TextView changeClass3Remark;
    @BindView(R.id.change_class3_reason)
    TextView changeClass3Reason;
    @BindView(R.id.change_class3_all_remark)
    TextView changeClass3AllRemark;
    /**
     * Grid adapter, replaced with a new instance rather than updated; created in initView from the
     * intent extras or in initFindlist from the fetched lists.
     */
    private ClassDayInZhiAdapter classInAdapter;
    /**
     * Decoded signature from WriteSignActivity; while it is null, tapping ivSign opens the signing
     * screen, and once it is set only ivSignAgain does.
     */
    private Bitmap bitmap = null;
    /**
     * Rating sent with the audit; stays 0 until the star listener receives a value from 1 to 5.
     */
    private int grade = 0;
    /**
     * URL of the uploaded signature, set by initGetImg; remains an empty string until an upload
     * succeeds, and initPost sends whatever it holds.
     */
    private String signUrl = "";
    /**
     * Save button; hidden whenever the screen shows an already-audited record.
     */
    @BindView(R.id.set_class_tv_save)
    TextView setClassTvSave;
    /**
     * Teacher profile from the seluser request, written by both initUserInfo and initUserInfo1.
     */
    private UserInfo.DataBean userData;
    /**
     * Day record passed as the json extra together with one of the SeeClassDayAll extras; supplies
     * the weekday, kind name and lesson total.
     */
    private ClassDay.DataBean json;
    /**
     * ClassDay entries from the findList request; the lower-case name separates it from jsonAll,
     * and only its first entry reaches the adapter.
     */
    private List<ClassDay.DataBean> jsonall = new ArrayList<>();
    @BindView(R.id.tv_lessonFor)
    TextView tvLessonFor;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.change_class3_tv_time)
    TextView changeClass3TvTime;
    @BindView(R.id.change_class3_tv_number)
    TextView changeClass3TvNumber;
    @BindView(R.id.set_class_tv_select_type)
    TextView setClassTvSelectType;
    /**
     * SeeClassDayAll entries from the findHour request; filled before initFindlist runs, which
     * reads its first entry.
     */
    private List<SeeClassDayAll.DataBean> jsonAll = new ArrayList<>();
    /**
     * Record passed as the data extra; when present, the screen is read-only and every request
     * made in this mode takes its ids from it.
     */
    private AllClass.DataBean dataJson;

    /**
     * The data extra picks the mode: if it is absent, initData fetches the record and auditing is
     * allowed; if it is present, the passed record is shown read-only. initView runs first in both
     * cases because initData reads SeeClassdata or SeeClassdataone, which initView sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_remark);
        ButterKnife.bind(this);
        initView();
        if (getIntent().getSerializableExtra("data") == null) {
            initData();
        } else {
            // The cast expects the data extra to be an AllClass.DataBean.
            dataJson = (AllClass.DataBean) getIntent().getSerializableExtra("data");
            if (dataJson != null) {
                // Joins date and time quantum with two spaces, then appends the sign-in time with
                // no separator.
                changeClass3TvNumber.setText(dataJson.getTime() + "  " + dataJson.getTimeQuantum() + dataJson.getSigintime());
                changeClass3TvTime.setText(dataJson.getOrg_name());
                // Shows the record's own counts, e.g. lessonNum 3 and lessonsnum 8 give 完成率：3/8.
                tvLv.setText("完成率：" + dataJson.getLessonNum() + "/" + dataJson.getLessonsnum());
                setClassTvSelectType.setText(dataJson.getLesson());
                setClassTvSave.setVisibility(View.GONE);
                tvZaocao.setText(dataJson.getDrive());
                tvLessonFor.setText(dataJson.getLessonFor());
                setClassTvSelectTeach.setText(dataJson.getPlan());
                tvSummarize.setText(dataJson.getSummarize());
                // The lessonFor line shows only when the previous and new pid differ; equal ids
                // hide it.
                if (dataJson.getAgo_pid().equals(dataJson.getNew_pid())) {
                    tvLessonFor.setVisibility(View.GONE);
                } else {
                    tvLessonFor.setVisibility(View.VISIBLE);
                }
                tvZaocao.setText(dataJson.getDrive());
                setClassTvSelectTeach.setText(dataJson.getPlan());
                // When a signature URL exists, it is loaded into ivSign and the re-sign button is
                // hidden; when it is null, both keep their layout state.
                if (dataJson.getSignUrl() != null) {
                    Picasso.with(context).load(dataJson.getSignUrl()).into(ivSign);
                    ivSignAgain.setVisibility(View.GONE);
                }
                if (dataJson.getSynthesize() != null) {
                    etSynthesize.setText(dataJson.getSynthesize());
                }
                // Locks the signature, rating and text so the stored audit cannot be edited;
                // setCountSelected runs before the bar is disabled so the stored grade still
                // shows.
                ivSign.setEnabled(false);
                star.setCountSelected(dataJson.getGrade());
                star.setFocusable(false);
                star.setEnabled(false);
                etSynthesize.setHint("");
                etSynthesize.setFocusable(false);
                etSynthesize.setEnabled(false);
                // The teacher request and the findHour chain are both started here, and their
                // callbacks may arrive in either order.
                initUserInfo1();
            }
            initFindHour();
        }
    }

    /**
     * Second step of the read-only chain, called only from initFindHour's success path, so jsonAll
     * is already filled. It posts the record's cid as id with an empty on_statu and replaces
     * jsonall with the response. It builds the two-column grid only when both lists are non-empty;
     * otherwise the grid keeps its previous state.
     */
    private void initFindlist() {
        OkHttpUtils.post()
                .url("http://formapi.example/?s=Curriculum.listese.findList")
                .addParams("id", dataJson.getCid())
                .addParams("token", token)
                .addParams("oid", tid)
                .addParams("on_statu", "")
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The progress dialog is cancelled before parsing, so it closes on
                        // success, on a server error and on a parse error alike.
                        cancelProgressDialog();
                        LogUtil.e("initSeeClass===", response);
                        try {
                            JSONObject mJsonObject = new JSONObject(response);
                            String ret = mJsonObject.getString("ret");
                            // ret carries the status as text; only the exact string 200 counts as
                            // success, and any other value shows the server's msg.
                            if ("200".equals(ret)) {
                                ClassDay userInfo1 = new Gson().fromJson(response, new TypeToken<ClassDay>() {
                                }.getType());
                                // clear then addAll replaces the list contents in place, so
                                // earlier results never mix with the new ones.
                                jsonall.clear();
                                jsonall.addAll(userInfo1.getData());
                                // For example, if findHour returned three entries and findList
                                // one, the adapter gets jsonAll.get(0).getLess(), jsonAll.get(0)
                                // and jsonall.get(0), and the other two findHour entries are
                                // ignored.
                                if (jsonAll != null && jsonAll.size() != 0 && jsonall.size() != 0) {
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                                    oneInRecyclerview.setLayoutManager(gridLayoutManager);
                                    classInAdapter = new ClassDayInZhiAdapter(context, jsonAll.get(0).getLess(), jsonAll.get(0), jsonall.get(0));
                                    oneInRecyclerview.setAdapter(classInAdapter);
                                    classInAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.toast(context, mJsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged here, with no toast.
                            LogUtil.e("initPostKaiKE", e.getMessage());
                        }
                    }
                });
    }

    /**
     * First step of the read-only chain. It shows the progress dialog and posts the record's hid
     * and cid with on_statu 1 and datatype all. On success it stores the SeeClassDayAll list in
     * jsonAll and then calls initFindlist. A network or parse failure ends the chain with a toast,
     * so the grid is not rebuilt.
     */
    private void initFindHour() {
        // Logs the parameters as a query string for debugging; the request itself sends them as
        // form fields.
        Log.e("initSeeClass", "http://formapi.example/?s=Curriculum.Hourese.findHour&oid=" + tid + "&id=" + dataJson.getHid() + "&cid=" + dataJson.getCid() + "&on_statu=1&datatype=all");
        showProgressDialog();
        OkHttpUtils.post()
                .url("http://formapi.example/?s=Curriculum.Hourese.findHour")
                .addParams("token", token)
                .addParams("oid", tid)
                .addParams("id", dataJson.getHid())
                .addParams("cid", dataJson.getCid())
                .addParams("on_statu", "1")
                .addParams("datatype","all")
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("initSeeClass", response);
                        try {
                            JSONObject mJsonObject = new JSONObject(response);
                            String ret = mJsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                SeeClassDayAll seeClassDayAll = new Gson().fromJson(response, new TypeToken<SeeClassDayAll>() {
                                }.getType());
                                jsonAll.clear();
                                jsonAll.addAll(seeClassDayAll.getData());
                                // Called only after jsonAll is filled, since initFindlist reads
                                // jsonAll.get(0).
                                initFindlist();
                            } else {
                                ToastUtil.toast(context, mJsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initSeeClass", String.valueOf(e.getMessage()));
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Fetches the teacher profile for the read-only record, using its tecId as uid and oid as tid,
     * and fills the header with name, avatar, company and grade. It mirrors initUserInfo, which
     * reads the same ids from data.get(0) instead.
     */
    private void initUserInfo1() {
        OkHttpUtils.get()
                .url("http://formapi.example/?s=User.Appuser.seluser")
                .addParams("token", token)
                .addParams("uid", dataJson.getTecId())
                .addParams("tid", dataJson.getOid())
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("MineFragment", response);
                        // Any exception inside this try reaches an empty catch, so a malformed
                        // response ends the callback with no message and the header possibly half
                        // filled.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String ret = jsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                UserInfo userInfo1 = new Gson().fromJson(response, new TypeToken<UserInfo>() {
                                }.getType());
                                userData = userInfo1.getData();
                                // A non-empty real name is shown in full in tvName and without its
                                // first character in tvImgUser (e.g. Abc gives bc), and the
                                // default-avatar view is hidden. A null or empty name shows 未认证
                                // and the default-avatar view.
                                if (userData != null && userData.getRel_name() != null && !userData.getRel_name().isEmpty()) {
                                    tvImgUser.setText(userData.getRel_name());
                                    tvImgUser.setText(userData.getRel_name().substring(1, userData.getRel_name().length()));
                                    Log.e("getHeader_img", userData.getRel_name().substring(1, userData.getRel_name().length()));
                                    tvName.setText(userData.getRel_name());
                                    ivImgUserMoren.setVisibility(View.GONE);
                                } else {
                                    tvName.setText("未认证");
                                    ivImgUserMoren.setVisibility(View.VISIBLE);
                                }

                                // Runs whatever the name check decided; a non-empty header image
                                // URL hides the default view and loads the image through
                                // CircleTransform, falling back to moren_head if loading fails.
                                if (userData.getHeader_img() != null && !userData.getHeader_img().isEmpty()) {
                                    Log.e("getHeader_img", "getHeader_img");
                                    ivImgUserMoren.setVisibility(View.GONE);
                                    ivImgUser.setVisibility(View.VISIBLE);
                                    Picasso.with(context)
                                            .load(userData.getHeader_img())
                                            .transform(new CircleTransform())
                                            .error(R.drawable.moren_head)
                                            .into(ivImgUser);
                                }
                                tvCompanyName.setText(userData.getCompany_jc());
                                // The grade label is visible only for a non-empty grade string and
                                // hidden otherwise.
                                if (userData.getGrade() != null && !userData.getGrade().isEmpty()) {
                                    tvUserType.setVisibility(View.VISIBLE);
                                    tvUserType.setText(userData.getGrade());
                                } else {
                                    tvUserType.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Fetches the session record for auditing or viewing. hid comes from SeeClassdataone when that
     * extra exists, otherwise from SeeClassdata. On success the AllClass list replaces data, the
     * first record fills the text views and initUserInfo starts. When SeeClassdataone was passed,
     * the screen also becomes read-only.
     */
    private void initData() {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils.post()
                .url("http://formapi.example/?s=Curriculum.hourese.findAlldata")
                .addParams("token", token);
        if (getIntent().getSerializableExtra("SeeClassdataone") != null) {
            builder.addParams("hid", SeeClassdataone.getId());
        } else {
            builder.addParams("hid", SeeClassdata.getId());
        }
        // type is compared as text: 1 sends the inherited tid under the key tid, and any other
        // value sends it under oid.
        if (type.equals("1")) {
            builder.addParams("tid", tid);
        } else {
            builder.addParams("oid", tid);
        }
        builder.build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("onResponse", response);
                        try {
                            JSONObject mJsonObject = new JSONObject(response);
                            String ret = mJsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                AllClass userInfo1 = new Gson().fromJson(response, new TypeToken<AllClass>() {
                                }.getType());
                                data.clear();
                                data.addAll(userInfo1.getData());
                                // Only the size test decides the outcome: an empty result leaves
                                // the views as initView set them and skips initUserInfo.
                                if (data != null && data.size() != 0) {
                                    tvZaocao.setText(data.get(0).getDrive());
                                    tvLessonFor.setText(data.get(0).getLessonFor());
                                    setClassTvSelectTeach.setText(data.get(0).getPlan());
                                    tvSummarize.setText(data.get(0).getSummarize());
                                    if (data.get(0).getAgo_pid().equals(data.get(0).getNew_pid())) {
                                        tvLessonFor.setVisibility(View.GONE);
                                    } else {
                                        tvLessonFor.setVisibility(View.VISIBLE);
                                    }
                                    // Started only after data has a first element, since
                                    // initUserInfo reads data.get(0).
                                    initUserInfo();
                                    // SeeClassdataone marks an already-audited session, so the
                                    // stored signature, summary and grade are shown and the inputs
                                    // locked, as in the read-only path of onCreate. With
                                    // SeeClassdata the inputs stay editable for a new audit.
                                    if (getIntent().getSerializableExtra("SeeClassdataone") != null) {
                                        tvZaocao.setText(data.get(0).getDrive());
                                        setClassTvSelectTeach.setText(data.get(0).getPlan());
                                        if (data.get(0).getSignUrl() != null) {
                                            Picasso.with(context).load(data.get(0).getSignUrl()).into(ivSign);
                                            ivSignAgain.setVisibility(View.GONE);
                                        }
                                        if (data.get(0).getSynthesize() != null) {
                                            etSynthesize.setText(data.get(0).getSynthesize());
                                        }
                                        ivSign.setEnabled(false);
                                        star.setCountSelected(data.get(0).getGrade());
                                        star.setFocusable(false);
                                        star.setEnabled(false);
                                        etSynthesize.setHint("");
                                        etSynthesize.setFocusable(false);
                                        etSynthesize.setEnabled(false);

                                    }
                                }
                            } else {
                                ToastUtil.toast(context, mJsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Failures after the status check are only logged, with no toast.
                            LogUtil.e("onResponse", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Same profile request and header filling as initUserInfo1, but uid and tid come from
     * data.get(0), so it is called only once data is non-empty.
     */
    private void initUserInfo() {
        Log.e("User_Appuser_seluser", "http://formapi.example/?s=User.Appuser.seluser&uid=" + data.get(0).getTecId() + "&tid=" + data.get(0).getOid());
        OkHttpUtils.get()
                .url("http://formapi.example/?s=User.Appuser.seluser")
                .addParams("token", token)
                .addParams("uid", data.get(0).getTecId())
                .addParams("tid", data.get(0).getOid())
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("User_Appuser_seluser", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String ret = jsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                UserInfo userInfo1 = new Gson().fromJson(response, new TypeToken<UserInfo>() {
                                }.getType());
                                userData = userInfo1.getData();
                                if (userData != null && userData.getRel_name() != null && !userData.getRel_name().isEmpty()) {
                                    tvImgUser.setText(userData.getRel_name());
                                    tvImgUser.setText(userData.getRel_name().substring(1, userData.getRel_name().length()));
                                    Log.e("getHeader_img", userData.getRel_name().substring(1, userData.getRel_name().length()));
                                    tvName.setText(userData.getRel_name());
                                    ivImgUserMoren.setVisibility(View.GONE);
                                } else {
                                    tvName.setText("未认证");
                                    ivImgUserMoren.setVisibility(View.VISIBLE);
                                }

                                if (userData.getHeader_img() != null && !userData.getHeader_img().isEmpty()) {
                                    Log.e("getHeader_img", "getHeader_img");
                                    ivImgUserMoren.setVisibility(View.GONE);
                                    ivImgUser.setVisibility(View.VISIBLE);
                                    Picasso.with(context)
                                            .load(userData.getHeader_img())
                                            .transform(new CircleTransform())
                                            .error(R.drawable.moren_head)
                                            .into(ivImgUser);
                                }
                                tvCompanyName.setText(userData.getCompany_jc());
                                if (userData.getGrade() != null && !userData.getGrade().isEmpty()) {
                                    tvUserType.setVisibility(View.VISIBLE);
                                    tvUserType.setText(userData.getGrade());
                                } else {
                                    tvUserType.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Shows the back button and title. It then fills the date line, kind name, completion rate,
     * lesson type and grid from whichever of SeeClassdata and SeeClassdataone was passed; each of
     * these needs the json extra too. Both blocks add to the same wanchenglv counter. Last, it
     * installs the star listener.
     */
    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("课时汇总");
        if (getIntent().getSerializableExtra("SeeClassdata") != null) {
            SeeClassdata = (SeeClassDayAll.DataBean) getIntent().getSerializableExtra("SeeClassdata");
            json = (ClassDay.DataBean) getIntent().getSerializableExtra("json");
            // The weekday number from json goes through NumberToWord.ToCH and follows 星期, with two
            // spaces on each side of that part.
            changeClass3TvNumber.setText(SeeClassdata.getTime() + "  星期" + NumberToWord.ToCH(json.getWeeks()) + "  " + SeeClassdata.getTimeQuantum());
            changeClass3TvTime.setText(json.getKindName());
            for (int i = 0; i < SeeClassdata.getLess().size(); i++) {
                Log.e("SeeClassdata", SeeClassdata.getLess().size() + "===" + String.valueOf(SeeClassdata.getLess().get(i).getRe_statu()));
                // With re_statu values 1, 0, -1, 2 the count reaches 2, and with 8 lessons in json
                // the label reads 完成率：2/8.
                if (SeeClassdata.getLess().get(i).getRe_statu() != -1 && SeeClassdata.getLess().get(i).getRe_statu() != 0) {
                    wanchenglv++;
                }
            }
            tvLv.setText("完成率：" + wanchenglv + "/" + json.getLessonsNum());
            setClassTvSelectType.setText(SeeClassdata.getLesson());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            oneInRecyclerview.setLayoutManager(gridLayoutManager);
            // The adapter receives the lesson list, the whole SeeClassdata record and the json day
            // record.
            classInAdapter = new ClassDayInZhiAdapter(context, SeeClassdata.getLess(), SeeClassdata, json);
            oneInRecyclerview.setAdapter(classInAdapter);
            classInAdapter.notifyDataSetChanged();
        }
        if (getIntent().getSerializableExtra("SeeClassdataone") != null) {
            SeeClassdataone = (SeeClassDayAll.DataBean) getIntent().getSerializableExtra("SeeClassdataone");
            json = (ClassDay.DataBean) getIntent().getSerializableExtra("json");
            changeClass3TvNumber.setText(SeeClassdataone.getTime() + "  星期" + NumberToWord.ToCH(json.getWeeks()) + "  " + SeeClassdataone.getTimeQuantum());
            changeClass3TvTime.setText(json.getKindName());
            for (int i = 0; i < SeeClassdataone.getLess().size(); i++) {
                Log.e("SeeClassdataone", SeeClassdataone.getLess().size() + "===" + String.valueOf(SeeClassdataone.getLess().get(i).getRe_statu()));
                if (SeeClassdataone.getLess().get(i).getRe_statu() != -1 && SeeClassdataone.getLess().get(i).getRe_statu() != 0) {
                    wanchenglv++;
                }
            }
            tvLv.setText("完成率：" + wanchenglv + "/" + json.getLessonsNum());
            setClassTvSelectType.setText(SeeClassdataone.getLesson());
            // SeeClassdataone means view-only, so save is hidden here; the inputs are locked
            // later, in initData, once the stored record arrives.
            setClassTvSave.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            oneInRecyclerview.setLayoutManager(gridLayoutManager);
            classInAdapter = new ClassDayInZhiAdapter(context, SeeClassdataone.getLess(), SeeClassdataone, json);
            oneInRecyclerview.setAdapter(classInAdapter);
            classInAdapter.notifyDataSetChanged();
        }

        // countSelected 1 to 5 sets grade to the same number and shows the matching description;
        // any other value changes neither, so grade keeps its last value, which is 0 before the
        // first rating.
        star.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                switch (countSelected) {
                    case 1:
                        grade = 1;
                        tvStar.setText("气氛很差，老师也没有带动");
                        break;
                    case 2:
                        grade = 2;
                        tvStar.setText("气氛不好，完全把控不到位");
                        break;
                    case 3:
                        grade = 3;
                        tvStar.setText("气氛一般，偶有把控不到位");
                        break;
                    case 4:
                        grade = 4;
                        tvStar.setText("气氛较好，小朋友很有参与感");
                        break;
                    case 5:
                        grade = 5;
                        tvStar.setText("气氛很好，带动小朋友非常活跃");
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * The signature views and the save button share one handler. ivSign opens WriteSignActivity
     * with request code 101 only while bitmap is null, while ivSignAgain always opens it, and both
     * use the same slide animation. Save posts only when isSave allows it.
     */
    @OnClick({R.id.iv_sign, R.id.iv_sign_again, R.id.set_class_tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sign:
                if (bitmap == null) {
                    Intent intent = new Intent(context, WriteSignActivity.class);
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }
                break;
            case R.id.iv_sign_again:
                Intent intent = new Intent(context, WriteSignActivity.class);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.set_class_tv_save:
                if (isSave()) {
                    initPost();
                }
                break;
        }
    }

    /**
     * Sends the audit with the record id from data.get(0), grade, the text in etSynthesize and
     * signUrl. While data is still empty because initData has not answered, it only shows a toast
     * and returns. On ret 200 it calls showProgressDialog2 with the success texts, 2000 and
     * ClassListActivity.
     */
    private void initPost() {
        if (data.isEmpty()) {
            ToastUtil.toast(context, "数据加载中，请稍后");
            return;
        }
        // Debug log of the values about to be posted, written as a query string.
        LogUtil.e("initschedulese_find", "http://formapi.example/?s=Curriculum.hourese.audit&id=" + data.get(0).getId() + "&grade=" + String.valueOf(grade) + "&synthesize=" + etSynthesize.getText().toString() + "&signUrl=" + signUrl);
        showProgressDialog();
        // Here token travels in the URL query while the other values are form fields. An unsigned,
        // unrated audit posts signUrl as an empty string and grade as 0.
        OkHttpUtils.post()
                .url("http://formapi.example/?s=Curriculum.hourese.audit&token=" + token)
                .addParams("id", data.get(0).getId())
                .addParams("grade", String.valueOf(grade))
                .addParams("synthesize", etSynthesize.getText().toString())
                .addParams("signUrl", signUrl)
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("initschedulese_find", response);
                        try {
                            JSONObject mJsonObject = new JSONObject(response);
                            String ret = mJsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                showProgressDialog2("审核成功！", "即将跳转到课表页", "......", 2000, ClassListActivity.class, true);
                            } else {
                                ToastUtil.toast(context, mJsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Inside this method data is the result Intent, which hides the data list field. Only request
     * 101 with result 102 is handled: the bytes are decoded, compressed to a file, shown in ivSign
     * and uploaded. Other codes leave bitmap and signUrl unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {//回传签名
            if (resultCode == 102) {
                // The bitmap extra holds encoded image bytes, which decodeByteArray turns back
                // into a Bitmap.
                byte[] bis = data.getByteArrayExtra("bitmap");
                bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                // compressImage from BaseActivity produces the file that is both displayed and
                // uploaded.
                File file = compressImage(bitmap);

                Picasso.with(context)
                        .load(file)
                        .into(ivSign);
                initGetImg(file);
            }
        }
    }

    /**
     * Image URLs returned by the upload; only the first becomes signUrl.
     */
    private List<String> imgData = new ArrayList<>();

    /**
     * Uploads the signature file as the multipart field filename[] to User.photoUrl while the
     * progress dialog shows. Success here is a code field equal to 200, unlike the ret field the
     * other requests check. If the upload fails, signUrl keeps its previous value, so a later save
     * sends that value.
     */
    private void initGetImg(File file) {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils.post()
                .url(User.photoUrl);
        builder.addFile("filename[]",
                file.getName(),
                file);
        builder.build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                        Log.e("baseResp", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp11", response);
                        try {
                            JSONObject mJsonObject = new JSONObject(response);
                            String code = mJsonObject.getString("code");
                            if ("200".equals(code)) {
                                ImgBean imgBean = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                }.getType());
                                imgData = imgBean.getData();
                                // Every pass assigns the first element, so signUrl becomes
                                // imgData.get(0) when the list has any entry and is left unchanged
                                // when it is empty.
                                for (int i = 0; i < imgData.size(); i++) {
                                    signUrl = imgData.get(0);
                                }
                            } else {
                                ToastUtil.toast(context, mJsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("baseResp", String.valueOf(e.getMessage()));
                            ToastUtil.toast(context, "签名上传失败");
                        }
                    }
                });
    }

    /**
     * Set in initView from the SeeClassdata extra; its id is the hid for initData when
     * SeeClassdataone is absent.
     */
    private SeeClassDayAll.DataBean SeeClassdata;
    /**
     * Set from the SeeClassdataone extra; non-null means an audited, read-only view, and it takes
     * priority as the hid source.
     */
    private SeeClassDayAll.DataBean SeeClassdataone;
    /**
     * AllClass records from findAlldata; only the first is used, by the text views, initUserInfo
     * and initPost.
     */
    private List<AllClass.DataBean> data = new ArrayList<>();

    /**
     * Returns true on every call, so each tap on save reaches initPost, whose empty-data check is
     * the only condition applied before posting.
     */
    private boolean isSave() {
        return true;
    }
}
