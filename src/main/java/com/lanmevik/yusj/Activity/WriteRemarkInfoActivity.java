/*
 * Shows the details of a lesson review that was already submitted and lets the user ask for it to
 * be redone. onCreate binds the views, sets the title and the sign area, then posts a findReview
 * request with the token and the lesson id from the "id" extra. On a "200" reply the records are
 * parsed with Gson into data, and initGet fills the screen from them and from the "json", "less"
 * and "SeeClassdata" extras. The redo button is shown when a record falls short on atmosphere,
 * safety or attire, and hidden for a voided record. Confirming the redo posts startAgain with the
 * first record's lid.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.ImgzsuserAdapter;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.FindReview;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class WriteRemarkInfoActivity extends BaseActivity {
    @BindView(R.id.tv_banji)
    TextView tvBanji;
    @BindView(R.id.tv_yifu)
    TextView tvYifu;
    @BindView(R.id.iv_safe)
    ImageView ivSafe;
    @BindView(R.id.tv_safe)
    TextView tvSafe;
    @BindView(R.id.et_safe_info)
    TextView etSafeInfo;
    @BindView(R.id.tv_user_class)
    TextView tvUserClass;
    @BindView(R.id.tv_nianji)
    TextView tvNianji;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.ll_class_and_num)
    LinearLayout llClassAndNum;
    @BindView(R.id.tv_user_user)
    TextView tvUserUser;
    @BindView(R.id.tv_yingdao)
    TextView tvYingdao;
    @BindView(R.id.set_class_tv_save)
    TextView setClassTvSave;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_gong_call)
    TextView tvGongCall;
    @BindView(R.id.star)
    XLHRatingBar star;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.rv_write_2)
    RecyclerView rvWrite2;
    @BindView(R.id.iv_sign_again)
    ImageView ivSignAgain;
    @BindView(R.id.rg_safe)
    LinearLayout rgSafe;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    /**
     * These are read from intent extras in initGet and stay null when their extra is missing.
     */
    private ClassDay.DataBean json;
    private SeeClassDayAll.DataBean.LessBean less;
    private SeeClassDayAll.DataBean SeeClassdata;
    /**
     * Both start empty and initGet appends to them. Nothing resets them, so they hold a correct
     * value only for one run of initGet.
     */
    private String banNmae = "";
    private String ClassTeacher = "";
    /**
     * Empty until a findReview reply arrives, then replaced by the parsed records. onClick later
     * reads its first element.
     */
    private List<FindReview.DataBean> data = new ArrayList<>();
    private ImgzsuserAdapter adapter;
    /**
     * Signature image URLs for the grid. Replaced by each reviewed record that has a signUrl.
     */
    private List<String> listImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_remark_info);
        ButterKnife.bind(this);
        initView();
        initSee();
    }

    /**
     * The progress dialog is closed in both callbacks. initGet runs only after a reply with ret
     * "200".
     */
    private void initSee() {
        showProgressDialog();
        OkHttpUtils.post().url("http://api.example/?s=Curriculum.lessonese.findReview")
                .addParams("token", token)
                .addParams("lid",getIntent().getStringExtra("id"))
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        // A network failure only shows a toast. data stays empty and no view is
                        // filled.
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("initIf", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ret is compared as a string, and JSONObject.getString also turns a
                            // numeric 200 into "200".
                            if ("200".equals(jsonObject.getString("ret"))) {
                                FindReview findReview = new Gson().fromJson(response, new TypeToken<FindReview>() {
                                }.getType());
                                data = findReview.getData();
                                // initGet is called inside this try, so any exception it throws is
                                // caught and logged below. The screen is then left partly filled
                                // and the user gets no message.
                                initGet();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initIf", e.getMessage());
                        }
                    }


                });
    }

    /**
     * Runs once for each successful reply. It fills the header from the extras, then walks every
     * record, filling the detail views and deciding whether the redo button shows.
     */
    private void initGet() {



                if (getIntent().getSerializableExtra("json") != null) {
                    json = (ClassDay.DataBean) getIntent().getSerializableExtra("json");
                    Log.e("getOn_statu", String.valueOf(json));
                }
                if (getIntent().getSerializableExtra("less") != null) {
                    less = (SeeClassDayAll.DataBean.LessBean) getIntent().getSerializableExtra("less");
                    Log.e("getOn_statu", String.valueOf(less));
                    // The names are joined with a trailing comma and then the last character is
                    // cut off. For example, ["A","B"] builds "A,B," and becomes "A,B". An empty
                    // list leaves "" and the trim is skipped.
                    for (int i = 0; i < less.getGradeName().size(); i++) {
                        banNmae = banNmae + less.getGradeName().get(i) + ",";
                    }
                    //去string最后的逗号
                    if (!banNmae.isEmpty()) {
                        banNmae = banNmae.substring(0, banNmae.length() - 1);
                    }
                    //教师
                    for (int i = 0; i < less.getTerName().size(); i++) {
                        ClassTeacher = ClassTeacher + less.getTerName().get(i) + ",";
                    }
                    //去string最后的逗号
                    if (!ClassTeacher.isEmpty()) {
                        ClassTeacher = ClassTeacher.substring(0, ClassTeacher.length() - 1);
                    }

                    // The teacher names go into tvName and the class names into tvUserClass.
                    tvName.setText(ClassTeacher);
                    tvUserClass.setText(banNmae);
                }
                if (getIntent().getSerializableExtra("SeeClassdata") != null) {
                    SeeClassdata = (SeeClassDayAll.DataBean) getIntent().getSerializableExtra("SeeClassdata");

                }
                // Every record is visited, so where several match, the later one's values
                // overwrite the earlier ones in the shared views.
                for (int i = 0; i < data.size(); i++) {
                    Log.e("getOn_statu",data.get(i).getOn_statu());
                    //是否已点评过（评论成功）
                    if (data.get(i).getOn_statu().equals("1")) {
                        //提交时间
                        sendTime.setText("提交时间    " + data.get(i).getCreateTime());
                        //班级
                        tvBanji.setText(json.getKindName());
                        //日期、时段、节次
                        tvYingdao.setText(SeeClassdata.getTime() + "  " + SeeClassdata.getTimeQuantum() + "  " + "第" + NumberToWord.ToCH(Integer.valueOf(less.getIndex())) + "节");
                        tvGongCall.setText(data.get(i).getReviewTime());
                        //应到实到人数
                        tvUserUser.setText("应到" + less.getPerson() + "人  " + "实到" + less.getAttendance() + "人");
                        //衣服
                        tvYifu.setText(data.get(i).getAttireScreen());
                        //气氛
                        star.setCountSelected(Integer.valueOf(data.get(i).getAtmosphereScreen()));
                        switch (data.get(i).getAtmosphereScreen()) {
                            case "1":
                                tvStar.setText("气氛很差，老师也没有带动");
                                break;
                            case "2":
                                tvStar.setText("气氛不好，完全把控不到位");
                                break;
                            case "3":
                                tvStar.setText("气氛一般，偶有把控不到位");
                                break;
                            case "4":
                                tvStar.setText("气氛较好，小朋友很有参与感");
                                break;
                            case "5":
                                tvStar.setText("气氛很好，带动小朋友非常活跃");
                                break;
                        }
                        //是否安全
                        if (data.get(i).getSafetyScreen() != null) {
                            if (!data.get(i).getSafetyScreen().equals("安全")) {
                                ivSafe.setVisibility(View.VISIBLE);
                                tvSafe.setText(data.get(i).getSafetyScreen());
                                etSafeInfo.setVisibility(View.VISIBLE);
                                etSafeInfo.setText(data.get(i).getDescribe());
                            } else {
                                tvSafe.setText(data.get(i).getSafetyScreen());
                                ivSafe.setVisibility(View.GONE);
                                etSafeInfo.setVisibility(View.GONE);
                            }
                        }
                        //  签名
                        if (data.get(i).getSignUrl() != null) {
                            // Spaces are removed before splitting on commas, so "a.png, b.png"
                            // becomes ["a.png","b.png"]. Arrays.asList gives a fixed-size list.
                            listImg = Arrays.asList(data.get(i).getSignUrl().replace(" ", "").split(","));
                            initRecyclerview();
                        }
                    }


                    //不符合要求{气氛小于4/不安全/服装不规范}
                    if (Integer.valueOf(data.get(i).getAtmosphereScreen()) < 4 || (data.get(i).getSafetyScreen() != null && !data.get(i).getSafetyScreen().equals("安全")) || data.get(i).getAttireScreen().equals("不规范")) {
                        setClassTvSave.setVisibility(View.VISIBLE);
                    }
                    //点评作废，不显示
                    if (data.get(i).getOn_statu().equals("-1")) {
                        // This comes after the show check, so a voided record that also falls
                        // short ends up hidden. A later record in the loop can still show the
                        // button again.
                        setClassTvSave.setVisibility(View.GONE);
                    }
                }

    }


    /**
     * Uses a two-column grid. A new adapter over listImg is built on each call, so the last
     * reviewed record's signatures are the ones shown.
     */
    private void initRecyclerview() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rvWrite2.setLayoutManager(layoutManager);
        adapter = new ImgzsuserAdapter(context, listImg);
        rvWrite2.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // ivBack and tvTitle are not declared in this class and come from BaseActivity.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("课评详情");
        // Any non-null "look" extra hides the sign area, whatever its value.
        if (getIntent().getStringExtra("look") != null) {
            rlSign.setVisibility(View.GONE);

        } else {
            rlSign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the redo button does anything. The iv_sign case is empty and iv_sign_again has no case,
     * so both clicks are ignored.
     */
    @OnClick({R.id.iv_sign, R.id.set_class_tv_save, R.id.iv_sign_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_class_tv_save:
                // The startAgain request is sent from Click1, the callback ShowDialog is given for
                // this confirmation.
                ShowDialog.showCancelSureDialog("对此评价不理想？点击重新发送", context, new ClickDialog() {
                    @Override
                    public void Click1(String position) {
                        showProgressDialog();
                        OkHttpUtils.post().url("http://api.example/?s=Curriculum.lessonese.startAgain")
                                .addParams("token", token)
                                .addParams("lid",data.get(0).getLid() )
                                .build()
                                .connTimeOut(60000)
                                .readTimeOut(60000)
                                .writeTimeOut(60000)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        cancelProgressDialog();
                                        ToastUtil.toast(context, "网络错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        cancelProgressDialog();
                                        LogUtil.e("initIf", response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            if ("200".equals(jsonObject.getString("ret"))) {
                                                // On success, control passes to showProgressDialog2
                                                // with a success message and SchedulingActivity as
                                                // the destination.
                                                showProgressDialog2("提交成功！", "即将跳转到课表页", "......", 2000, SchedulingActivity.class, true);
                                            } else {
                                                ToastUtil.toast(context, jsonObject.getString("msg"));
                                            }
                                        } catch (Exception e) {
                                            // A reply that fails to parse is only logged, and the
                                            // progress dialog has already been closed above.
                                            LogUtil.e("initIf", e.getMessage());
                                        }
                                    }


                                });

                    }
                });
                break;
            case R.id.iv_sign:
                break;

        }
    }
}
