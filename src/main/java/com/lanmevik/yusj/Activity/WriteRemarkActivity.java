/*
 * Screen for filling in, or only viewing, a lesson review. It reads class details from the
 * launching Intent, fetches the teacher's certificate details and any stored review from the
 * lessons API, and lets the user rate attire, safety and atmosphere, write notes and sign. The
 * radio groups and rating bar write their choices into string fields that initSave later sends as
 * request parameters. A signature drawn in WriteSignActivity comes back through onActivityResult,
 * is turned into a File by compressImage, then shown and uploaded by initGetImg, whose response
 * fills signUrl. Saving is refused while signUrl is empty. When a stored review has a teachers
 * value, initold copies it into the form and disables the inputs.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.ImgzsuserAdapter;
import com.lanmevik.yusj.Bean.FindReview;
import com.lanmevik.yusj.Bean.ImgBean;
import com.lanmevik.yusj.Bean.InitSeeTeacer;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class WriteRemarkActivity extends BaseActivity {
    @BindView(R.id.tv_banji)
    TextView tvBanji;
    @BindView(R.id.tv_yingdao)
    TextView tvYingdao;
    @BindView(R.id.tv_shidao)
    TextView tvShidao;
    @BindView(R.id.tv_gong_call)
    TextView tvGongCall;

    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_call)
    TextView tvCall;

    @BindView(R.id.rg_yifu)
    RadioGroup rgYifu;
    @BindView(R.id.rb_yifu_yes_2)
    RadioButton rbYifuYes2;
    @BindView(R.id.rb_yifu_1)
    RadioButton rbYifu1;

    @BindView(R.id.star)
    XLHRatingBar star;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.rg_safe)
    RadioGroup rgSafe;
    @BindView(R.id.rb_safe_1)
    RadioButton rbSafe1;
    @BindView(R.id.rb_safe_2)
    RadioButton rbSafe2;
    @BindView(R.id.et_safe_info)
    EditText etSafeInfo;
    @BindView(R.id.et_info)
    EditText etInfo;

    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.iv_img_user_moren)
    ImageView ivImgUserMoren;
    @BindView(R.id.rv_write_2)
    RecyclerView rvWrite2;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_sign_again)
    ImageView ivSignAgain;
    @BindView(R.id.set_class_tv_save)
    TextView setClassTvSave;

    @BindView(R.id.ll_class_and_num)
    LinearLayout llClassAndNum;

    @BindView(R.id.change_class3_reason)
    TextView changeClass3Reason;

    /**
     * Rebuilt by initRecyclerview over the current listImg each time it runs.
     */
    private ImgzsuserAdapter adapter;

    /**
     * Decoded signature; while it is null, tapping iv_sign opens the signature screen, and once a
     * signature has returned only iv_sign_again does.
     */
    private Bitmap bitmap = null;
    private String safeTag = "";
    /**
     * Class header values taken from Intent extras in initView; tecTid and tecId are sent as tid
     * and uid to the teacher lookup.
     */
    private String gradeClassName = "";
    private String attendance = "";
    private String person = "";
    private String tecId = "";
    private String tecTid = "";

    /**
     * Stays empty until a signature upload succeeds; isSave checks it before any save request.
     */
    private String signUrl = "";


    /**
     * The next three hold the strings initSave sends; they stay empty until a radio button, the
     * rating bar or initold sets them, and countSelected holds the star count as text.
     */
    private String attireScreen = "";
    private String safetyScreen = "";
    private String countSelected = "";
    /**
     * Id of the first review returned by findReview, sent as "id" when saving; stays empty if no
     * review comes back.
     */
    private String kepingId = "";


    /**
     * Prefix placed before the uploaded file path when signUrl is built.
     */
    private String signUrl_before = "";

    /**
     * Signature URLs gathered from every stored review, shown in the two-column grid.
     */
    private List<String> listImg = new ArrayList<>();

    private List<FindReview.DataBean> data = new ArrayList<>();

    private List<String> imgData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_remark);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout that initView then uses.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("填写课评");

        // The header is filled and the teacher lookup runs only when the gradeClassName extra is
        // present; initold and the listeners below run either way.
        if (getIntent().getStringExtra("gradeClassName") != null) {
            gradeClassName = getIntent().getStringExtra("gradeClassName");
            attendance = getIntent().getStringExtra("attendance");
            person = getIntent().getStringExtra("person");
            tecId = getIntent().getStringExtra("tecId");
            tecTid = getIntent().getStringExtra("tecTid");

            tvBanji.setText(gradeClassName);
            // With person "30", this reads "应到30人  实到", and the attendance count follows in
            // tvShidao.
            tvYingdao.setText("应到" + person + "人  实到");
            tvShidao.setText(attendance);

            // Concatenating with "" shows a missing extra as the text "null" instead of failing on
            // a null argument.
            tvGongCall.setText("" + getIntent().getStringExtra("tvGongCall"));

            initSeeTeacer();

        }

        // The hazard button sets the hazard value and shows the description box; any other state,
        // including rbSafe2, sets the safe value and hides it. The setChecked calls in initold
        // also fire this listener.
        rgSafe.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbSafe1.isChecked()) {
                    safetyScreen = "有隐患";
                    etSafeInfo.setVisibility(View.VISIBLE);
                } else {
                    safetyScreen = "安全";
                    etSafeInfo.setVisibility(View.GONE);
                }
            }
        });

        // Only rbYifu1 counts as non-compliant; any other checked state records the compliant
        // value.
        rgYifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbYifu1.isChecked()) {
                    attireScreen = "不规范";
                } else {
                    attireScreen = "规范";
                }
            }
        });

        star.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                // The star count is kept as text, so 4 stars becomes "4", the form initSave sends.
                WriteRemarkActivity.this.countSelected = String.valueOf(countSelected);

                Log.e("countSelected", String.valueOf(WriteRemarkActivity.this.countSelected));
            }
        });
        Log.e("initold", id);
        // The stored review is requested whether or not the class extras were present.
        initold();
    }

    /**
     * POSTs findReview with the "id" extra as lid and on_statu 0. On ret "200" the body is parsed
     * into FindReview, and the first entry drives the form. The form is filled and locked only
     * when that entry's teachers value is non-null.
     */
    private void initold() {
        OkHttpUtils
                .post()
                .url("http://api.lessons.example/?s=Curriculum.lessonese.findReview")
                .addParams("token", token)
                .addParams("lid", "" + getIntent().getStringExtra("id"))
                .addParams("on_statu", "0")
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Closes the progress dialog that initSeeTeacer may have opened, since
                        // this request opens none of its own.
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("findReview", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Gson gson = new Gson();
                                FindReview findReview = gson.fromJson(response, new TypeToken<FindReview>() {
                                }.getType());
                                data = findReview.getData();
                                if (data != null && data.size() != 0) {
                                    Log.e("initold", String.valueOf(data.size()));

                                    // Set before the teachers check, so a review without teachers
                                    // still supplies the id for saving.
                                    kepingId = data.get(0).getId();
                                    if (data.get(0).getTeachers() != null) {
                                        // Any stored value other than the compliant one, including
                                        // null, is shown as non-compliant.
                                        if ("规范".equals(data.get(0).getAttireScreen())){
                                            attireScreen = "规范";
                                            rbYifuYes2.setChecked(true);
                                            rbYifu1.setChecked(false);
                                        }else {
                                            attireScreen = "不规范";
                                            rbYifuYes2.setChecked(false);
                                            rbYifu1.setChecked(true);
                                        }
                                        // Any stored value other than the hazard one, including
                                        // null, is shown as safe, and the description box is
                                        // hidden.
                                        if ("有隐患".equals(data.get(0).getSafetyScreen())) {
                                            safetyScreen = "有隐患";
                                            rbSafe1.setChecked(true);
                                            rbSafe2.setChecked(false);
                                            etSafeInfo.setVisibility(View.VISIBLE);
                                            etSafeInfo.setText(data.get(0).getDescribe());
                                        } else {
                                            safetyScreen = "安全";
                                            rbSafe1.setChecked(false);
                                            rbSafe2.setChecked(true);
                                            etSafeInfo.setVisibility(View.GONE);
                                        }

                                        // parseScore turns a null or non-numeric score into 0 for
                                        // the bar. The switch below leaves tvStar unchanged for
                                        // anything outside "1" to "5", including "null".
                                        star.setCountSelected(parseScore(data.get(0).getAtmosphereScreen()));
                                        switch (String.valueOf(data.get(0).getAtmosphereScreen())) {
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
                                        // The raw stored string is kept so a later save sends it
                                        // back unchanged.
                                        countSelected = data.get(0).getAtmosphereScreen();
                                        etInfo.setText(data.get(0).getDesc());

                                        // Joins the signUrl of every entry in data, not just the
                                        // first. For example, "a.png" and "b .png" become "a.png,b
                                        // .png,", then "a.png,b.png," after spaces are removed.
                                        // split drops the trailing empty piece, leaving two URLs.
                                        // Arrays.asList gives a fixed-size list.
                                        if (data.get(0).getSignUrl() != null) {
                                            rvWrite2.setVisibility(View.VISIBLE);
                                            String str = "";

                                            for (int i = 0; i < data.size(); i++) {
                                                str += data.get(i).getSignUrl() + ",";
                                            }

                                            String new_str = str.replace(" ", "");//去除空格

                                            listImg = Arrays.asList(new_str.split(","));
                                            initRecyclerview();
                                        }

                                        // When the stored teachers value contains id, the
                                        // signature row and save button are hidden, leaving the
                                        // review read-only.
                                        if (data.get(0).getTeachers().contains(WriteRemarkActivity.this.id)) {
                                            rlSign.setVisibility(View.GONE);
                                            setClassTvSave.setVisibility(View.GONE);
                                        }

                                        // The inputs are locked whenever teachers is non-null,
                                        // even if the id check above did not match.
                                        rbYifu1.setEnabled(false);
                                        rbYifuYes2.setEnabled(false);
                                        star.setEnabled(false);
                                        rbSafe1.setEnabled(false);
                                        rbSafe2.setEnabled(false);
                                        etSafeInfo.setEnabled(false);
                                        etSafeInfo.setFocusable(false);
                                        etInfo.setEnabled(false);
                                        etInfo.setFocusable(false);

                                    }
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initSeeClass", e.getMessage());
                        }

                    }
                });
    }

    /**
     * Trims and parses a score. For example, " 3 " gives 3, and "abc" or null (whose
     * NullPointerException is caught) gives 0.
     */
    private int parseScore(String score) {
        try {
            return Integer.parseInt(score.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void initRecyclerview() {
        // Two columns, so four signature images fill two rows.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        rvWrite2.setLayoutManager(manager);
        adapter = new ImgzsuserAdapter(context, listImg);
        rvWrite2.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * GETs the teacher's certificate details using tid and uid, and shows a progress dialog that
     * both callbacks close. On ret "200" it fills the certificate name, contact name and stage
     * name, the last wrapped in parentheses.
     */
    private void initSeeTeacer() {
        showProgressDialog();
        Log.e("initSeeTeacer", "http://api.lessons.example/?s=User.certificate.selteacher&tid=" + tecTid + "&uid=" + tecId);

        OkHttpUtils
                .get()
                .url("http://api.lessons.example/?s=User.certificate.selteacher")
                .addParams("token", token)
                .addParams("tid", tecTid)
                .addParams("uid", tecId)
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
                        LogUtil.e("initSeeTeacer", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Gson gson = new Gson();
                                InitSeeTeacer seeTeacer = gson.fromJson(response, new TypeToken<InitSeeTeacer>() {
                                }.getType());
                                tvUserType.setText(seeTeacer.getData().getCert_name());
                                tvName.setText(seeTeacer.getData().getLinkman());
                                tvCall.setText("(" + seeTeacer.getData().getStageName() + ")");
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initSeeClass", e.getMessage());
                        }

                    }
                });
    }


    @OnClick({R.id.iv_sign, R.id.set_class_tv_save, R.id.iv_sign_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sign:
                // After a signature has come back, bitmap is non-null and this tap does nothing;
                // re-signing goes through iv_sign_again, which always opens the screen. Request
                // code 101 is matched in onActivityResult.
                if (bitmap == null) {
                    Intent intent1 = new Intent(context, WriteSignActivity.class);
                    startActivityForResult(intent1, 101);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }
                break;
            case R.id.set_class_tv_save:
                // Nothing is sent unless isSave passes.
                if (isSave()) {
                    initSave();
                }
                break;
            case R.id.iv_sign_again:
                Intent intent1 = new Intent(context, WriteSignActivity.class);
                startActivityForResult(intent1, 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
        }

    }

    /**
     * Sends every form value as a query parameter of a GET to review. The safety description text
     * is sent even when its box is hidden. On ret "200" it calls showProgressDialog2 with the
     * success text, 2000 and SchedulingActivity; other replies toast the server's msg.
     */
    private void initSave() {
        showProgressDialog();
        Log.e("initSeeTeacer", "http://api.lessons.example/?s=Curriculum.lessonese.review&id="+kepingId+"&attireScreen="+attireScreen+
                "&atmosphereScreen="+countSelected+"&safetyScreen="+safetyScreen+"&describe="+etSafeInfo.getText().toString()+
                "&desc="+etInfo.getText().toString()+"&signUrl="+signUrl);

        OkHttpUtils
                .get()
                .url("http://api.lessons.example/?s=Curriculum.lessonese.review")
                .addParams("token", token)
                .addParams("id",kepingId)
                .addParams("attireScreen",attireScreen)
                .addParams("atmosphereScreen",countSelected)
                .addParams("safetyScreen",safetyScreen)
                .addParams("describe",etSafeInfo.getText().toString())
                .addParams("desc",etInfo.getText().toString())
                .addParams("signUrl",signUrl)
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
                        LogUtil.e("initSeeTeacer", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                showProgressDialog2("评价成功！", "即将跳转到课表页", "......", 2000, SchedulingActivity.class, true);
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initSeeClass", e.getMessage());
                        }

                    }
                });
    }

    /**
     * Only the signature is required; the attire, safety and atmosphere values may still be empty
     * strings when saving.
     */
    private boolean isSave() {
        if (signUrl.isEmpty()) {
            ToastUtil.toast(context, "请签名");
            return false;
        }

        return true;
    }

    /**
     * Only request 101 with result code 102 is handled. That result carries the signature as a
     * byte array under "bitmap", which is decoded, written to a File, shown in ivSign through
     * Picasso and uploaded. Other results leave bitmap and signUrl as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == 102) {
                    byte[] bitmapByte = data.getByteArrayExtra("bitmap");
                    // bitmap is set here before the upload finishes, so if the upload fails,
                    // iv_sign stays inert and the user must re-sign through iv_sign_again.
                    bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                    final File file = compressImage(bitmap);
                    Picasso.with(context).load(file).into(ivSign);
                    initGetImg(file);
                }
                break;
        }
    }

    /**
     * Uploads the signature file as a multipart POST to User.photoUrl under the form field
     * "filename[]". Unlike the lessons endpoints, success here is read from "code", not "ret".
     */
    private void initGetImg(File file) {
        showProgressDialog();
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(User.photoUrl);

        postFormBuilder.addFile("filename[]", file.getName(), file);

        RequestCall call = postFormBuilder
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000);
        call.execute(new StringCallback() {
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
                    JSONObject jsonObject = new JSONObject(response);
                    if ("200".equals(jsonObject.getString("code"))) {

                        Gson gson = new Gson();
                        ImgBean imgBean = gson.fromJson(response, new TypeToken<ImgBean>() {
                        }.getType());

                        imgData = imgBean.getData();

                        // signUrl becomes signUrl_before followed by the first returned path. An
                        // empty list leaves signUrl as it was, so a first save stays blocked.
                        for (int i = 0; i < imgData.size(); i++) {
                            signUrl = signUrl_before + imgData.get(0);
                        }


                    } else {
                        ToastUtil.toast(context, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    Log.e("baseResp", String.valueOf(e.getMessage()));
                    ToastUtil.toast(context, "签名上传失败，请重新签名");
                }
            }
        });
    }
}
