/*
 * Runs the enterprise verification screen: it loads the user's current verification record and
 * company details, shows up to three certificate pictures, and lets the user edit and resubmit or
 * withdraw the record. onCreate starts two GET requests. It also starts a one-shot location fix
 * and seeds one-element path and file lists. The record response drives initview, which fills the
 * form, sets the picture slots and locks the form when the status is "0". On save, isclick checks
 * the slots. Pictures that are still local paths are uploaded in a chain (initGetImg1, then
 * initGetImg2, then initGetSave, which may detour through initGetImg3), and the collected URLs are
 * then posted with the form fields. The location callback and the address picker fill the
 * province, city, district and coordinate fields read by that final post.
 */
package com.lanmevik.yusj.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.EnterpriseInfo;
import com.lanmevik.yusj.Bean.ImgBean;
import com.lanmevik.yusj.Bean.IsApprove;
import com.lanmevik.yusj.Bean.ZLiMG;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.Listener.GetLocation;
import com.lanmevik.yusj.Listener.MyLocationListener;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PhotoUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.lanmevik.yusj.Tools.UriToPath;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 功能：企业认证
 */
public class EnterpriseApproveActivity extends BaseActivity implements TextWatcher,GetLocation{
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_call)
    EditText etCall;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.img_addr)
    ImageView imgAddr;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_up_business)
    ImageView imgUpBusiness;
    @BindView(R.id.img_up_permission)
    ImageView imgUpPermission;
    @BindView(R.id.img_up_gong)
    ImageView imgUpGong;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.rl_enterprise_name_simple)
    RelativeLayout rlEnterpriseNameSimple;
    @BindView(R.id.rl_enterprise_name)
    RelativeLayout rlEnterpriseName;
    @BindView(R.id.rl_enterprise_addr)
    RelativeLayout rlEnterpriseAddr;
    @BindView(R.id.rl_enterprise_people)
    RelativeLayout rlEnterprisePeople;
    @BindView(R.id.rl_enterprise_phone)
    RelativeLayout rlEnterprisePhone;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.rl_enterprise_type)
    RelativeLayout rlEnterpriseType;
    /**
     * Despite the EditText-style name this is a TextView; initview writes the institution kind
     * into it.
     */
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.ll_img_gong)
    LinearLayout llImgGong;
    @BindView(R.id.ll_go_approve)
    LinearLayout llGoApprove;
    /**
     * Row shown only when the record status is "0", the state in which initview makes the form
     * read-only.
     */
    @BindView(R.id.rl_wrong_type)
    RelativeLayout rlWrongType;
    @BindView(R.id.ll_gong)
    LinearLayout llGong;
    @BindView(R.id.tv_addr_title)
    TextView tvAddrTitle;

    /**
     * Request codes for the camera or album pick, one per picture slot: 1 is shown in
     * imgUpBusiness, 2 in imgUpPermission, 3 in imgUpGong. onActivityResult uses the code to know
     * which slot to fill.
     */
    private final int PHOTO_1 = 10001;
    private final int PHOTO_2 = 10002;
    private final int PHOTO_3 = 10003;
    /**
     * Index into the pathImg lists for the pending pick. Each list holds exactly one element, so
     * only 0 is valid; onActivityResult writes with set(position, ...).
     */
    private int position;
    /**
     * Shared by all three slots, so the value from the last dialog choice decides how
     * onActivityResult reads the result: 0 means the file at zsPath, 1 means a content Uri from
     * the intent.
     */
    private int typtPhoto;//0 拍照  1 相册
    /**
     * Target file for the camera; set just before the camera intent is sent and copied into the
     * slot when the result comes back.
     */
    private String zsPath;//证书路径
    /**
     * Compressed previews of slots 1 to 3, produced in onActivityResult and shown in the matching
     * ImageView.
     */
    private Bitmap bitmap1 = null;
    private Bitmap bitmap2 = null;
    private Bitmap bitmap3 = null;
    public static final int MSG_SUCCESS = 0;
    public static final int MSG_FAILURE = 1;
    /**
     * This constant hides Activity.RESULT_OK, whose value is -1; onActivityResult compares
     * resultCode with -1 directly, so it checks the platform value and not this one.
     */
    public static final int RESULT_OK = 1;
    /**
     * Verification record from initIsApprove; it is null until that request succeeds, and initview
     * reads it throughout.
     */
    private IsApprove.DataBean data;
    private String img1 = "";
    private String img2 = "";
    private String img3 = "";
    /**
     * URL list from the latest upload response; only its first entry is ever copied out.
     */
    private List<String> imgData = new ArrayList<>();
    /**
     * One-element lists, seeded with null by initpath. isclick puts a File into index 0 only when
     * the slot holds a local path, and the upload methods send every element.
     */
    private List<File> image1 = new ArrayList<>();
    private List<File> image2 = new ArrayList<>();
    private List<File> image3 = new ArrayList<>();
    /**
     * Server URLs for slots 1, 2 and 3. An empty value means no URL is known yet. The first two go
     * into user_zl, and the third is sent as user_gh only when it is non-empty.
     */
    private String imgDataString = "";
    private String imgDataString2 = "";
    private String imgDataString3 = "";
    /**
     * Id of the verification record, taken from data in initview and sent to the withdraw endpoint
     * by initBack.
     */
    private String gj_id = "";
    /**
     * Company details parsed by initData; only used there to fill the text fields.
     */
    private EnterpriseInfo.DataBean json;
    /**
     * JSON coordinate text returned by the address picker; when non-empty, initGetSave sends it
     * instead of building one from lng and lat.
     */
    private String gps = "";

    /**
     * Coordinates from the location callback; they stay null until getLocation(...) runs.
     */
    private String lng;
    private String lat;
    private String algorithm;
    private LocationClient mlocation = null;
    /**
     * Address parts filled by the location callback. The address picker result later overwrites
     * city, province and district, but not addr.
     */
    private String addr;
    private String city;
    private String province;
    private String district;
    @RequiresApi(api = 18)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must come before any view access below. initpath must have seeded the lists before
        // initview calls set(0, ...), or that call would throw IndexOutOfBoundsException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_approve);
        ButterKnife.bind(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("企业认证");
        // Both requests show the progress dialog and fill the same text fields, so whichever
        // response is handled last decides their content.
        initIsApprove();
        initData();
        getLocation();
        initpath();
    }

    private final int SHOW_PIC_CODE_1 = 1221;
    private final int SHOW_PIC_CODE_2 = 1222;
    private final int SHOW_PIC_CODE_3 = 1223;
    private ArrayList<String> pathImg1 = new ArrayList<>();
    private ArrayList<String> pathImg2 = new ArrayList<>();
    private ArrayList<String> pathImg3 = new ArrayList<>();

    /**
     * Creates the location client and registers a MyLocationListener built with this activity as
     * its GetLocation target. Registration happens before InitLocation calls start, and the
     * results arrive through getLocation(...) further down.
     */
    private void getLocation() {
        mlocation = new LocationClient(context);
        //注册监听函数
        mlocation.registerLocationListener(new MyLocationListener(EnterpriseApproveActivity.this));
        InitLocation();
    }

    /**
     * Configures a single high-accuracy fix in bd09ll coordinates with address details. The
     * timeout is 3 * 60 * 1000 = 180000 ms, and scan span 0 means one fix and no repeats.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(0);//0，即仅定位一次
        option.setTimeOut(3 * 60 * 1000);//定位超时时间，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setIgnoreKillProcess(false);//stop的时候杀死定位进程
        mlocation.setLocOption(option);
        mlocation.start();
    }

    /**
     * Fetches the company details for token and tid. When ret is "200", it parses the body into
     * EnterpriseInfo and copies five values into the form. Any other ret shows the server's msg,
     * and any exception, including one thrown while filling views, shows the parse-failure toast.
     */
    private void initData() {
        showProgressDialog();
        GetBuilder builder = OkHttpUtils
                .get()
                .url("http://api.example/?s=User.Appuser.selcompany")
                .addParams("token", token);
        builder.addParams("tid", tid);

        builder
                .build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("presentcompany", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            // org.json getString also accepts a numeric ret and returns its text
                            // form, so both 200 and "200" match below.
                            String ret = js.getString("ret");
                            if ("200".equals(ret)) {
                                EnterpriseInfo enterpriseInfo = new Gson().fromJson(response, new TypeToken<EnterpriseInfo>() {
                                }.getType());
                                json = enterpriseInfo.getData();
                                etCompanyName.setText(json.getCompany_name());
                                etCall.setText(json.getCompany_jc());
                                tvAddr.setText(json.getCompany_adress());
                                etUser.setText(json.getCompany_user());
                                // This sets the phone field from company_phone, while initview
                                // uses company_mall for the same field.
                                etPhone.setText(json.getCompany_phone());
                            } else {
                                String msg =js.getString("msg");
                                ToastUtil.toast(EnterpriseApproveActivity.this.context,msg);
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context,"数据解析失败");
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * One watcher serves all five fields, so every edit re-checks all of them. Save becomes
     * clickable with the active background only when none of the five texts is empty. For example,
     * clearing the phone field switches it back to the inactive shape and makes it unclickable.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (
            !etCompanyName.getText().toString().isEmpty()&&
                !etCall.getText().toString().isEmpty()&&
                !tvAddr.getText().toString().isEmpty()&&
                !etUser.getText().toString().isEmpty()&&
                !etPhone.getText().toString().isEmpty()) {
            save.setBackgroundResource(R.drawable.login_bt_yes_shape);
            save.setClickable(true);
        } else {
            save.setClickable(false);
            save.setBackgroundResource(R.drawable.login_bt_shape);
        }
    }


    /**
     * Fetches the verification record. On ret "200" it stores it in data and builds the screen
     * through initview; a non-200 ret shows the msg toast. Exceptions are only logged, so a bad
     * body leaves the form unfilled and silent.
     */
    private void initIsApprove() {
        showProgressDialog();
        OkHttpUtils
                .get()
                .url("http://api.example/?s=User.Examine.seltid")
                .addParams("token", token)
                .addParams("tid", tid)
                .build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String ret = js.getString("ret");
                            if ("200".equals(ret)) {
                                IsApprove isApprove = new Gson().fromJson(response, new TypeToken<IsApprove>() {
                                }.getType());
                                data = isApprove.getData();
                                initview();
                            } else {
                                String msg =js.getString("msg");
                                ToastUtil.toast(EnterpriseApproveActivity.this.context,msg);
                            }
                        } catch (Exception e) {
                            Log.e("getUser_statu", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Resets every slot to a single empty path and a single null File. The rest of the class reads
     * and writes only index 0, and isclick and the upload chain treat "" as no picture and null as
     * nothing to upload.
     */
    private void initpath() {
        image1.clear();
        image2.clear();
        image3.clear();
        pathImg1.clear();
        pathImg2.clear();
        pathImg3.clear();
        pathImg1.add("");
        pathImg2.add("");
        pathImg3.add("");
        image1.add(null);
        image2.add(null);
        image3.add(null);
    }

    private void initview() {
        // The inherited type value picks the form variant. "1" shows the link to the cooperator
        // screen and uses yyzz plus byxk for the certificates along with an optional third
        // picture. Any other value uses yyzz plus khxk and leaves slot 3 untouched.
        if (type.equals("1")) {//幼儿园所
            imgUpBusiness.setImageResource(R.drawable.iv_youeryuan_zhizhao);
            llGoApprove.setVisibility(View.VISIBLE);
            etType.setText("幼儿园所");
            imgUpPermission.setImageResource(R.drawable.name_pic_kindergarrten);
            // user_zl is a JSON string parsed into ZLiMG. Slot 1 is replaced only when yyzz is
            // non-empty, while slot 2 takes byxk as returned. Stored URLs contain "http", which is
            // how isclick and the save branch tell them apart from local paths.
            if (data.getUser_zl() != null) {
                ZLiMG zLiMG2 = new Gson().fromJson(data.getUser_zl(), new TypeToken<ZLiMG>() {
                }.getType());
                if (zLiMG2.getYyzz() != null && !zLiMG2.getYyzz().isEmpty()) {
                    Log.e("getUser_statu", data.getUser_statu());
                    pathImg1.set(0,zLiMG2.getYyzz());
                    Picasso.with(context).load(zLiMG2.getYyzz()).into(imgUpBusiness);
                }
                pathImg2.set(0,zLiMG2.getByxk());
                Picasso.with(context).load(zLiMG2.getByxk()).into(imgUpPermission);
            }
            if (data.getUser_gh() != null) {
                pathImg3.set(0,data.getUser_gh());
                Picasso.with(context).load(data.getUser_gh()).into(imgUpGong);
            }
        } else {//执教机构
            llGoApprove.setVisibility(View.GONE);
            etType.setText("执教机构");
            imgUpPermission.setImageResource(R.drawable.name_pic_license);
            // Non-"1" variant: slots 1 and 2 take yyzz and khxk without an emptiness check, and
            // Picasso loads them into the two ImageViews.
            if (data.getUser_zl() != null) {
                ZLiMG zLiMG2 = new Gson().fromJson(data.getUser_zl(), new TypeToken<ZLiMG>() {
                }.getType());
                pathImg1.set(0,zLiMG2.getYyzz());
                pathImg2.set(0,zLiMG2.getKhxk());


            Picasso.with(context).load(zLiMG2.getYyzz()).into(imgUpBusiness);
                Picasso.with(context).load(zLiMG2.getKhxk()).into(imgUpPermission);
            }

        }
        // Save starts disabled, and the watchers are attached before the texts are set. Each
        // setText below therefore runs afterTextChanged, which enables save again if all five
        // fields end up non-empty.
        save.setClickable(false);
        etCompanyName.addTextChangedListener(this);
        etCall.addTextChangedListener(this);
        tvAddr.addTextChangedListener(this);
        etUser.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);
        etCompanyName.setText(data.getCompany_name());
        etCall.setText(data.getCompany_jc());
        // The address field is filled from adress here, while initData uses company_adress; the
        // save request later sends whatever text this view holds.
        tvAddr.setText(data.getAdress());
        etUser.setText(data.getCompany_user());
        etPhone.setText(data.getCompany_mall());
        gj_id = data.getId();
        Log.e("getUser_statu",data.getUser_statu());
        // Status "0" shows the wrong-type row, makes the fields and pictures non-focusable, and
        // hides both save and the address icon. Any other status reverses each of these settings.
        if (data.getUser_statu().equals("0")) {
            rlWrongType.setVisibility(View.VISIBLE);
            etCompanyName.setFocusable(false);
            etCall.setFocusable(false);
            tvAddr.setFocusable(false);
            etUser.setFocusable(false);
            etPhone.setFocusable(false);
            imgUpBusiness.setFocusable(false);
            imgUpGong.setFocusable(false);
            imgUpPermission.setFocusable(false);
            save.setVisibility(View.INVISIBLE);
            imgAddr.setVisibility(View.INVISIBLE);
        } else {
            rlWrongType.setVisibility(View.GONE);
            etCompanyName.setFocusable(true);
            etCall.setFocusable(true);
            tvAddr.setFocusable(true);
            etUser.setFocusable(true);
            etPhone.setFocusable(true);
            imgUpBusiness.setFocusable(true);
            imgUpGong.setFocusable(true);
            imgUpPermission.setFocusable(true);
            save.setVisibility(View.VISIBLE);
            imgAddr.setVisibility(View.VISIBLE);
        }
        // The back text is used here as a withdraw action. After the user confirms the dialog,
        // initBack sends the record id.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog.showCancelSureDialog("确认撤回",context,new ClickDialog() {
                    @Override
                    public void Click1(String string) {
                        initBack();
                    }
                });
            }
        });
    }

    /**
     * Calls the withdraw endpoint with token and gj_id, so it needs initview to have run first. On
     * ret "200" it calls showProgressDialog3 with MainActivity and a 2000 delay argument;
     * otherwise it toasts msg, and on a parse error it toasts the parse-failure text.
     */
    private void initBack() {
        showProgressDialog();
        OkHttpUtils
                .get()
                .url("http://api.example/?s=User.Examine.cxstatu")
                .addParams("token", token)
                .addParams("id", gj_id)
                .build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String ret = js.getString("ret");
                            if ("200".equals(ret)) {
                                    showProgressDialog3("提交成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                            } else {
                                String msg =js.getString("msg");
                                ToastUtil.toast(EnterpriseApproveActivity.this.context,msg);
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context,"数据解析失败");
                        }
                    }
                });
    }

    @OnClick({2131296425, 2131296413, 2131296411, 2131296978, 2131296776, 2131296564, 2131296474, 2131296426,
            2131296419, 2131296483, 2131296486, 2131296484, 2131296569, 2131296845})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The three picture views call takePhoto with
        // position 0 and slot 1, 3 or 2, and several rows have empty cases.
        switch (view.getId()) {
            case R.id.rl_enterprise_type:
                //暂无内容
                break;
            case R.id.img_up_business:
                this.takePhoto(0, 1);
                break;
            case R.id.img_up_gong:
                this.takePhoto(0, 3);
                break;
            case R.id.img_up_permission:
                this.takePhoto(0, 2);
                break;
            // Opens the address picker with request code 101; onActivityResult accepts its answer
            // only when the result code is 103.
            case R.id.rl_enterprise_addr:
                Intent intent2 =new Intent(context, AddrSeachActivity.class);
                startActivityForResult(intent2, 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.rl_enterprise_name_simple://暂无此功能
                break;
            case R.id.rl_enterprise_name://暂无此功能
                break;
            case R.id.rl_enterprise_phone://暂无此功能
                break;
            case R.id.rl_enterprise_people://暂无此功能
                break;
            case R.id.ll_go_approve:
                startActivity(new Intent(context, CooperatorActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.save:
                // relStatus "0" stops the save and offers the real-name screen instead; nothing is
                // validated or uploaded in that case.
                if (relStatus.equals("0")) {
                    ShowDialog.showCancelSureDialog("请先实名认证", context, new ClickDialog() {
                        @Override
                        public void Click1(String string) {
                            startActivity(new Intent(context, RealNameActivity.class));
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                    });
                    return;
                }
                // isclick must run first, because it fills the File lists and the known URLs that
                // the upload chain reads. For example, slot 1 local and slot 2 "http..." leads to
                // initGetImg1, whose success sees the URL in slot 2 and goes straight to
                // initGetSave.
                if (isclick()) {
                    if (!pathImg1.get(0).isEmpty()) {
                        if (!pathImg1.get(0).contains("http")) {
                            initGetImg1();
                        }else if (!pathImg2.get(0).contains("http")) {
                            initGetImg2();
                        } else {
                            initGetSave();
                        }
                    } else {
                        if (!pathImg2.get(0).contains("http")) {
                            initGetImg2();
                        } else {
                            initGetSave();
                        }
                    }
                }
                break;
        }
    }

    private boolean isclick() {
        Log.e("setOnClickListener", flag);
        if (flag.equals("master")||flag.equals("damaster")) {
            if (type.equals("1")) {
                if (!pathImg1.get(0).isEmpty()) {
                    if (!pathImg1.get(0).contains("http")) {
                        File file = new File(pathImg1.get(0));
                        image1.set(0,file);
                    }
                else {
                    imgDataString = pathImg1.get(0);

                }
                }
            } else {
                if (pathImg1.get(0).isEmpty()) {
                    ToastUtil.toast(context,"请上传照片");
                    return false;
                }
                if (!pathImg1.get(0).contains("http")) {
                    File file = new File(pathImg1.get(0));
                    image1.set(0,file);
                }
              else {
                imgDataString = pathImg1.get(0);
            }
            }
            if (!pathImg3.get(0).isEmpty()) {
                if (!pathImg3.get(0).contains("http")) {
                    File file = new File(pathImg3.get(0));
                    image3.set(0,file);
                    // Clearing the URL for a local slot 3 makes initGetSave take the initGetImg3
                    // detour before posting.
                    imgDataString3 = "";
                } else {
                    imgDataString3 = pathImg3.get(0);
                }
            }
            if (!pathImg2.get(0).isEmpty()) {
                if (!pathImg2.get(0).contains("http")) {
                    File file = new File(pathImg2.get(0));
                    image2.set(0,file);
                }
                else {
                    imgDataString2 = pathImg2.get(0);
                }
                return true;
            }else {
                ToastUtil.toast(context,"请上传照片");
                return false;

            }
        } else {
            return false;
        }

    }

    /**
     * Final step of the save chain. If slot 3 has a File but no URL yet, it uploads that first;
     * initGetImg3 calls back here afterwards, and this time the check passes.
     */
    private void initGetSave() {
        if (image3.get(0) != null && imgDataString3.isEmpty()) {
            initGetImg3();
            return;
        }
        // Debug copy of the request with the token masked; it shows addr and the lng/lat form,
        // which may differ from what the request actually sends.
        Log.e("baseResp","http://api.example/?s=User.Examine.add"+"&token="+"***"
                +"&user_type="+type
                +"&user_tid="+tid
                +"&company_name="+etCompanyName.getText().toString()
                +"&company_jc="+etCall.getText().toString()
                +"&pro="+province
                +"&city="+city
                +"&region="+district
                +"&adress="+addr
                +"&gps={\"x\":"+lng+",\"y\":"+lat+"}"
                +"&company_user="+etUser.getText().toString()
                +"&company_mall="+etPhone.getText().toString()
                +"&user_zl={\"yyzz\":\""+imgDataString+"\",\"byxk\":\"  "+imgDataString2+"\"}");
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url("http://api.example/?s=User.Examine.add")
                .addParams("token", token)
                .addParams("user_type", type)
                .addParams("user_tid", tid)
                .addParams("company_name", etCompanyName.getText().toString())
                .addParams("company_jc", etCall.getText().toString())
                .addParams("adress",tvAddr.getText().toString())
                .addParams("pro",province)
                .addParams("city",city)
                .addParams("region",district);
        // Picker coordinates take priority; otherwise the text is built from the fix. With lng
        // "120.1" and lat "30.2", for example, it becomes {"x":120.1,"y":30.2}.
        if (!gps.isEmpty()) {
            builder.addParams("gps",gps);
        }else {
            builder.addParams("gps","{\"x\":"+lng+",\"y\":"+lat+"}");
        }
                builder.addParams("company_user",etUser.getText().toString())
                .addParams("company_mall",etPhone.getText().toString());
        // The second certificate's key depends on type. With URLs "u1" and "u2" and type "1", for
        // example, the text is {"yyzz":"u1","byxk":"u2"}; other types use khxk. The values are
        // inserted without escaping.
        if (type.equals("1")) {
            builder.addParams("user_zl","{\"yyzz\":\""+imgDataString+"\",\"byxk\":\""+imgDataString2+"\"}");
        }else {
            builder.addParams("user_zl","{\"yyzz\":\""+imgDataString+"\",\"khxk\":\""+imgDataString2+"\"}");
        }
        // user_gh is omitted entirely when no URL is known for slot 3.
        if (!imgDataString3.isEmpty()) {
            builder.addParams("user_gh", imgDataString3);
        }
                builder.build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String ret = js.getString("ret");
                            // A "200" ret shows the success dialog aimed at MainActivity. Other
                            // rets toast msg, while parse errors are only logged.
                            if ("200".equals(ret)) {
                                showProgressDialog3("提交成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                            } else {
                                String msg =js.getString("msg");
                                ToastUtil.toast(EnterpriseApproveActivity.this.context,msg);
                            }
                        } catch (Exception e) {
                            Log.e("baseResp", e.getMessage());
                        }
                    }
                });
    }
    /**
     * Uploads every File in image3 as filename[] to User.photoUrl. This endpoint reports status in
     * "code", not "ret". On "200" it keeps the first returned URL as imgDataString3 and re-enters
     * initGetSave. Parse exceptions are swallowed, so the chain stops with no message.
     */
    private void initGetImg3() {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url(User.photoUrl);
        for (int i = 0; i < image3.size(); i++) {
            builder.addFile("filename[]", image3.get(i).getName(), image3.get(i));
            LogUtil.e("filename3", image3.get(i).getName()+ "===" + image3.get(i));
        }
        builder
                .build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                        Log.e("baseResp", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp11", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");

                            if ("200".equals(code)) {
                                ImgBean img = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                }.getType());
                                imgData = img.getData();
                                // The loop assigns entry 0 on every pass, so only the first URL
                                // counts; an empty list leaves the field unchanged.
                                for (int i = 0; i < imgData.size(); i++) {
                                    imgDataString3 = imgData.get(0);

                                }
                                initGetSave();
                            } else {
                                String msg =js.getString("msg");
                                ToastUtil.toast(EnterpriseApproveActivity.this.context,msg);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    /**
     * Same upload as initGetImg3 but for slot 2. On a "200" code it stores the first URL as
     * imgDataString2 and continues with initGetSave, which may still detour through the slot 3
     * upload.
     */
    private void initGetImg2() {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url(User.photoUrl);
        for (int i = 0; i < image2.size(); i++) {
            builder.addFile("filename[]", image2.get(i).getName(), image2.get(i));
            LogUtil.e("filename2", image2.get(i).getName()+ "===" + image2.get(i));
        }
        builder
                .build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                        Log.e("baseResp", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp11", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");

                            if ("200".equals(code)) {
                                ImgBean img = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                }.getType());
                                imgData = img.getData();
                                for (int i = 0; i < imgData.size(); i++) {
                                    imgDataString2 = imgData.get(0);

                                }
                                initGetSave();
                            } else {
                                String msg =js.getString("msg");
                                ToastUtil.toast(EnterpriseApproveActivity.this.context,msg);
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context,"数据解析失败");
                        }
                    }
                });
    }
    /**
     * First link of the chain: it uploads slot 1 and stores the first URL as imgDataString. It
     * then uploads slot 2 only if that slot is still a local path; otherwise it goes straight to
     * the final post.
     */
    private void initGetImg1() {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url(User.photoUrl);
        for (int i = 0; i < image1.size(); i++) {
            builder.addFile("filename[]", image1.get(i).getName(), image1.get(i));
            LogUtil.e("baseResp", image1.get(i).getName()+ "==" + image1.get(i));
        }
        builder
                .build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                        Log.e("baseResp", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp11", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String code = js.getString("code");

                            if ("200".equals(code)) {
                                ImgBean img = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                }.getType());
                                imgData = img.getData();
                                for (int i = 0; i < imgData.size(); i++) {
                                    imgDataString = imgData.get(0);

                                }
                                if (!pathImg2.get(0).contains("http")) {
                                    initGetImg2();
                                } else {
                                    initGetSave();
                                }
                            } else {
                                String msg =js.getString("msg");
                                ToastUtil.toast(EnterpriseApproveActivity.this.context,msg);
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context,"数据解析失败");
                        }
                    }
                });
    }
    /**
     * If the chosen slot is empty, it records position and opens the source dialog. Otherwise it
     * opens ShowPicture with the one-element path list, and a 1022003 result from that screen
     * reopens the dialog in onActivityResult.
     */
    private void takePhoto(int position, int type) {
        Intent intent = new Intent(this, ShowPicture.class);
        intent.putExtra("position", position);
        switch (type){
            case 1:
                if (pathImg1.get(position).isEmpty()) {
                    this.position = position;
                    DialogShow(type);
                } else {
                    intent.putExtra("position", position);
                    intent.putExtra("paths", pathImg1);
                    startActivityForResult(intent, SHOW_PIC_CODE_1);
                }
                break;
            case 2:
                if (pathImg2.get(position).isEmpty()) {
                    this.position = position;
                    DialogShow(type);
                } else {
                    intent.putExtra("position", position);
                    intent.putExtra("paths", pathImg2);
                    startActivityForResult(intent, SHOW_PIC_CODE_2);
                }
                break;
            case 3:
                if (pathImg3.get(position).isEmpty()) {
                    this.position = position;
                    DialogShow(type);
                } else {
                    intent.putExtra("position", position);
                    intent.putExtra("paths", pathImg3);
                    startActivityForResult(intent, SHOW_PIC_CODE_3);
                }
                break;
        }
    }

    /**
     * Bottom sheet offering camera or album for slot type (1 to 3), with the ll_1 row hidden. Each
     * choice dismisses the sheet, sets typtPhoto, and starts the pick with the request code of
     * that slot, which is how the result finds its way back to the right slot.
     */
    private void DialogShow(final int type) {

        final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
        //初始化控件
        TextView takePhoto = (TextView) inflate.findViewById(R.id.takePhoto);
        TextView choosePhoto = (TextView) inflate.findViewById(R.id.choosePhoto);
        LinearLayout ll1 = (LinearLayout) inflate.findViewById(R.id.ll_1);
        LinearLayout ll2 = (LinearLayout) inflate.findViewById(R.id.ll_2);
        LinearLayout ll3 = (LinearLayout) inflate.findViewById(R.id.ll_3);
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        //设置监听
        takePhoto.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                //关闭窗体
                dialog.dismiss();
                try {

                    /***
                     *
                     * 使用照相机拍照获取图片
                     *
                     */

                    zsPath = Tools.getImgPath("psb");

                    File file = new File(zsPath);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                    Uri imageUri = Uri.fromFile(file);


                    Intent openCameraIntent = new Intent();
                    openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 指定照片保存路径
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // Exceptions while preparing the camera are logged, and since the sheet is
                    // already dismissed, nothing else happens.
                    typtPhoto = 0;
                    switch (type) {
                        case 1:
                            startActivityForResult(openCameraIntent, PHOTO_1);
                            break;
                        case 2:
                            startActivityForResult(openCameraIntent, PHOTO_2);
                            break;
                        case 3:
                            startActivityForResult(openCameraIntent, PHOTO_3);
                            break;
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }
            }
        });
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭窗体
                dialog.dismiss();
                /***
                 *
                 * 从相册中选取图片获取图片
                 *
                 */
                Intent openAlbumIntent = new Intent();
                openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");//相片类型
                // Crop and return-data extras are added, but onActivityResult reads only the Uri
                // from getData.
                openAlbumIntent.putExtra("crop", true);
                openAlbumIntent.putExtra("return-data", true);
                typtPhoto = 1;
                switch (type) {
                    case 1:
                        startActivityForResult(openAlbumIntent, PHOTO_1);
                        break;
                    case 2:
                        startActivityForResult(openAlbumIntent, PHOTO_2);
                        break;
                    case 3:
                        startActivityForResult(openAlbumIntent, PHOTO_3);
                        break;
                }

            }
        });
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //纵向偏移为0
        lp.y = 0;
        //设置窗口宽度为充满全屏
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    /**
     * A result of -1 (the platform RESULT_OK) on a photo request fills that slot. An album pick
     * resolves the Uri with getRealPathFromUri and falls back to getXiao if that throws. A camera
     * pick reuses zsPath, passing true rather than false as the second imageEncode argument. In
     * each case the path goes into the slot and the compressed bitmap into the matching ImageView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == -1) {//RESULT_OK
            switch (requestCode) {
                case PHOTO_1:
                    if (typtPhoto == 1) {
                        Uri uri=data.getData();
                        try {
                            String filePathColumn = UriToPath.getRealPathFromUri(context,uri);

                            bitmap1 = PhotoUtil.imageEncode(new File(filePathColumn), false, 1024);//压缩
                            pathImg1.set(position, filePathColumn);
                        } catch (Exception e) {
                            e.printStackTrace();

                            String filePathColumn = UriToPath.getXiao(context,uri);

                            bitmap1 = PhotoUtil.imageEncode(new File(filePathColumn), false, 1024);//压缩
                            pathImg1.set(position, filePathColumn);
                        }

                    } else {
                        pathImg1.set(position, zsPath);
                        bitmap1 = PhotoUtil.imageEncode(new File(pathImg1.get(position)), true, 1024);
                    }
                   Log.e("bitmap1",String.valueOf(bitmap1));
                    imgUpBusiness.setImageBitmap(bitmap1);
                    break;
                case PHOTO_2:
                    if (typtPhoto == 1) {
                        Uri uri=data.getData();
                        try {
                            String filePathColumn = UriToPath.getRealPathFromUri(context,uri);

                            bitmap2 = PhotoUtil.imageEncode(new File(filePathColumn), false, 1024);//压缩
                            pathImg2.set(position, filePathColumn);
                        } catch (Exception e) {
                            e.printStackTrace();

                            String filePathColumn = UriToPath.getXiao(context,uri);

                            bitmap2 = PhotoUtil.imageEncode(new File(filePathColumn), false, 1024);//压缩
                            pathImg2.set(position, filePathColumn);
                        }

                    } else {
                        pathImg2.set(position, zsPath);
                        bitmap2 = PhotoUtil.imageEncode(new File(pathImg2.get(position)), true, 1024);//压缩
                    }

                    Log.e("bitmap2",String.valueOf(bitmap2));
                    imgUpPermission.setImageBitmap(bitmap2);
                    break;
                case PHOTO_3:
                    if (typtPhoto == 1) {
                        Uri uri=data.getData();
                        try {
                            String filePathColumn = UriToPath.getRealPathFromUri(context,uri);

                            bitmap3 = PhotoUtil.imageEncode(new File(filePathColumn), false, 1024);//压缩
                            pathImg3.set(position, filePathColumn);
                        } catch (Exception e) {
                            e.printStackTrace();

                            String filePathColumn = UriToPath.getXiao(context,uri);

                            bitmap3 = PhotoUtil.imageEncode(new File(filePathColumn), false, 1024);//压缩
                            pathImg3.set(position, filePathColumn);
                        }

                    } else {
                        pathImg3.set(position, zsPath);
                        bitmap3 = PhotoUtil.imageEncode(new File(pathImg3.get(position)), true, 1024);//压缩
                    }
                    Log.e("bitmap2",String.valueOf(bitmap3));
                    imgUpGong.setImageBitmap(bitmap3);
                    break;
            }

        }
        // ShowPicture answers 1022003 to ask for a replacement; its posi extra, defaulting to 0,
        // becomes position before the dialog reopens for that slot.
        if (resultCode == 1022003 && requestCode == SHOW_PIC_CODE_1) {
            position = data.getIntExtra("posi", 0);
            DialogShow(1);
        }
        if (resultCode == 1022003 && requestCode == SHOW_PIC_CODE_2) {
            position = data.getIntExtra("posi", 0);
            DialogShow(2);
        }
        if (resultCode == 1022003 && requestCode == SHOW_PIC_CODE_3) {
            position = data.getIntExtra("posi", 0);

            DialogShow(3);
        }
        // The address picker's answer is applied only when its addr is non-empty. gps then
        // overrides the fix-based coordinates in initGetSave, and city, province and district
        // replace the values from the location callback.
        if (resultCode == 103 && requestCode == 101) {
            if (data.getStringExtra("addr")!=null&&!data.getStringExtra("addr").isEmpty()) {
                tvAddr.setText(data.getStringExtra("addr"));
                gps = data.getStringExtra("gps");
                city = data.getStringExtra("map_city");
                province = data.getStringExtra("province");
                district = data.getStringExtra("direction");
            }
        }
    }

    /**
     * Location callback. Its city argument is stored as addr, while map_city fills the city field;
     * the algorithm argument is not stored.
     */
    @Override
    public void getLocation(String city, String lng, String lat, String algorithm,String pro,String map_city,String district) {
        addr = city;
        this.city=map_city;
        this.province=pro;
        this.district=district;
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    protected void onDestroy() {
        // The client exists only after getLocation ran in onCreate, hence the null check. It is
        // stopped before super.onDestroy so no further fixes are delivered to this activity.
        if (mlocation != null) {
            mlocation.stop();
        }
        super.onDestroy();
    }
}
