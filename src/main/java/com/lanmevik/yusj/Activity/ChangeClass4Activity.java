/*
 * Collects and submits a request to move a lesson to a new time. initview reads the lesson being
 * moved, the chosen lesson numbers, the new date and the teacher from the Intent, and fills the
 * labels for the original and new lesson. onCreate then branches on the inherited type flag. For
 * "1", initUser1 loads one user. Otherwise initUser loads a team list. Either way it sets receive
 * and recId, the receiver fields that initSave posts to createAdjust. The submit button works only
 * while the reason field has text, and the checkbox sets followUp.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.InitUser;
import com.lanmevik.yusj.Bean.UserInfo;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ChangeClass4Activity extends BaseActivity {


    @BindView(R.id.change_class3_reason)
    TextView changeClass3Reason;
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.change_class3_tv_user)
    TextView changeClass3TvUser;
    @BindView(R.id.change_class3_tv_type)
    TextView changeClass3TvType;
    @BindView(R.id.change_class3_tv_time)
    TextView changeClass3TvTime;
    @BindView(R.id.change_class3_tv_number)
    TextView changeClass3TvNumber;

    @BindView(R.id.et_info)
    EditText etInfo;
     @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;
    @BindView(R.id.set_class_tv_next)
    TextView setClassTvNext;
    /**
     * Built once in initview from the "bb" extra, as lesson-number words joined by 、 and wrapped
     * between 第 and 节. It stays empty when that list is empty.
     */
    private String beforeClass = "";
    /**
     * Built in initview from the count of "bb" entries, not their values. The new lesson is
     * labelled with the numbers 1 to n.
     */
    private String nextClass ="";
    @BindView(R.id.iv_img_user_moren)
    ImageView ivImgUserMoren;
    /**
     * Sent as followUp in initSave. It is "1" while the checkbox is checked and "0" otherwise,
     * starting unchecked.
     */
    private String followUp  ="0";
    @BindView(R.id.check_box)
    CheckBox checkBox;
    /**
     * JSON text of the Integer list from the "aa" extra, for example [3,4] becomes "[3,4]". It is
     * posted unchanged as lid.
     */
    private String lid ="";
    @BindView(R.id.set_class_tv_teacher_name)
    TextView setClassTvTeacherName;
    @BindView(R.id.change_class3_tv_number_next)
    TextView changeClass3TvNumberNext;
    @BindView(R.id.change_class3_tv_time_next)
    TextView changeClass3TvTimeNext;
    /**
     * Set only inside initview when the SetClassDataJson extra exists. onCreate's type "1" branch
     * serializes recId with it.
     */
    private Gson gson =null;
    @BindView(R.id.set_class_tv_teacher_name_next)
    TextView setClassTvTeacherNameNext;
    /**
     * JSON array of receiver uids. It is filled by onCreate for type "1" or by initUser's
     * response. initSave refuses to submit while it is empty.
     */
    private String recId = "";
    @BindView(R.id.img_blue)
    ImageView imgBlue;
    @BindView(R.id.img_red)
    ImageView imgRed;
    @BindView(R.id.change_class3_tv_user_type)
    TextView changeClass3TvUserType;
    @BindView(R.id.tv_img_user_type0)
    TextView tvImgUserType0;
    @BindView(R.id.iv_img_user_type0)
    ImageView ivImgUserType0;
    @BindView(R.id.iv_img_user_moren_type0)
    ImageView ivImgUserMorenType0;
    @BindView(R.id.rl_img_user_type0)
    RelativeLayout rlImgUserType0;
    @BindView(R.id.change_class3_tv_user_type0)
    TextView changeClass3TvUserType0;
    @BindView(R.id.tv_img_user_type02)
    TextView tvImgUserType02;
    @BindView(R.id.iv_img_user_type02)
    ImageView ivImgUserType02;
    @BindView(R.id.iv_img_user_moren_type02)
    ImageView ivImgUserMorenType02;
    @BindView(R.id.rl_img_user_type02)
    RelativeLayout rlImgUserType02;
    @BindView(R.id.change_class3_tv_user_type02)
    TextView changeClass3TvUserType02;
    @BindView(R.id.ll_type0)
    LinearLayout llType0;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    /**
     * Single user returned by initUser1. It is kept as a field but only read inside that callback.
     */
    private UserInfo.DataBean data1;
    @BindView(R.id.change_class3_tv_user_type_type0)
    TextView changeClass3TvUserTypeType0;
    @BindView(R.id.change_class3_tv_user_type_type02)
    TextView changeClass3TvUserTypeType02;
    /**
     * Receiver id posted as receive. It comes from json.getOid() for type "1", or from the first
     * team entry's tid.
     */
    private String receive = "";
    @BindView(R.id.rl_daili)
    RelativeLayout rlDaili;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    /**
     * Posted as former_hid. It keeps its empty default when the Intent lacks SeeClassdata_id.
     */
    private String SeeClassdata_id ="";
    /**
     * Teacher id posted as tecId. initview takes it from the Intent when present and non-empty,
     * else from json.
     */
    private String tecId = "";
    /**
     * Lesson being moved, read from the serializable SetClassDataJson extra. Both fetch methods
     * read ids from it.
     */
    private ClassDay.DataBean json;
    /**
     * Team entries from the last initUser response. They are cleared before each refill, so a
     * repeat call does not append duplicates.
     */
    private List<InitUser.DataBean> data = new ArrayList<>();
    private int  LessonsNum;
    private List<String> terId  =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initview, because initview writes to the bound views.
        // Binding also attaches the @OnClick listener, which initview's setClickable(false) then
        // overrides.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_class4);
        ButterKnife.bind(this);
        initview();
        // The type flag picks the data source. For "1" the receiver comes straight from json.
        // Otherwise it is resolved from the team list in initUser's asynchronous callback.
        if (type.equals("1")){
            initUser1();
            // For a Zid of "42", recId becomes ["42"] and receive is the Oid. Both are set
            // immediately here, not inside initUser1's callback.
            receive = json.getOid();
            ArrayList<String> list =new ArrayList<>();
            list.add(json.getZid());
            recId = gson.toJson(list);


            // Only one of the two receiver layouts is visible, matching the branch taken.
            llType1.setVisibility(View.VISIBLE);
            llType0.setVisibility(View.GONE);

        }else {
            initUser();
            llType0.setVisibility(View.VISIBLE);
            llType1.setVisibility(View.GONE);
        }


    }

    /**
     * GETs seluser with the lesson's Zid as uid and Oid as tid. On ret "200" it shows that user's
     * name and avatar in the llType1 views. Any other ret shows the server's msg as a toast.
     */
    private void initUser1() {
        showProgressDialog();
        OkHttpUtils
                .get()
                .url("https://api.backend.example/?s=User.Appuser.seluser")
                .addParams("token", token)
                .addParams("uid",json.getZid())
                .addParams("tid",json.getOid())
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        cancelProgressDialog();
                        Log.e("MineFragment",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ret is compared as a string, so a response without ret throws and
                            // lands in the catch below.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Gson gson = new Gson();
                                UserInfo objectResponse = gson.fromJson(response, new TypeToken<UserInfo>(){}.getType());
                                data1 = objectResponse.getData();

                                llType1.setVisibility(View.VISIBLE);
                                // An absent or empty real name shows the 未认证 label and the default
                                // head image instead.
                                if (data1 != null && data1.getRel_name() != null && !data1.getRel_name().isEmpty()) {
                                    tvImgUser.setText(data1.getRel_name());
                                    // This overwrites the text set just above with the name minus
                                    // its first character. For example, "ABC" shows "BC" in the
                                    // avatar text.
                                    tvImgUser.setText(data1.getRel_name().substring(1, data1.getRel_name().length()));
                                    changeClass3TvUser.setText(data1.getRel_name());
                                    ivImgUserMoren.setVisibility(View.GONE);
                                } else {
                                    changeClass3TvUser.setText("未认证");
                                    ivImgUserMoren.setVisibility(View.VISIBLE);

                                }
                                // A non-empty header URL replaces the default head with a circular
                                // Picasso image. It falls back to moren_head if loading fails.
                                if (data1 != null && data1.getHeader_img() != null && !data1.getHeader_img().isEmpty()) {
                                    Log.e("getHeader_img",data1.getHeader_img());
                                    ivImgUserMoren.setVisibility(View.GONE);
                                    ivImgUser.setVisibility(View.VISIBLE);
                                    Picasso.with(context).load(data1.getHeader_img()).transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUser);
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
     * POSTs selmaster with the lesson's tid and fills the llType0 block from the returned list.
     * When there are exactly two entries, the second is shown in the rl_daili block, with tv_or
     * between the two. The method then derives receive and recId from the entries.
     */
    private void initUser() {
        showProgressDialog();
        OkHttpUtils.post()
                .url("https://api.backend.example/?s=Team.user.selmaster")
                .addParams("token", token)
                .addParams("tid", json.getTid())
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

                    public void onResponse(String response, int i) {
                        cancelProgressDialog();
                        LogUtil.e("onResponse111",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if ("200".equals(jsonObject.getString("ret"))) {
                                Gson gson = new Gson();
                                InitUser objectResponse = gson.fromJson(response, new TypeToken<InitUser>(){}.getType());
                                // Clearing before addAll keeps data equal to the latest response
                                // only.
                                data.clear();
                                data.addAll( objectResponse.getData());
                                // Exactly two entries take this branch. Any other count, including
                                // one, uses the else branch below.
                                if (data.size() == 2) {
                                    llType0.setVisibility(View.VISIBLE);
                                    if (data != null && data.get(0).getRel_name() != null && !data.get(0).getRel_name().isEmpty()) {
                                        tvImgUserType0.setText(data.get(0).getRel_name());
                                        // The avatar text is the first entry's name without its
                                        // first character, for example "ABC" becomes "BC".
                                        tvImgUserType0.setText(data.get(0).getRel_name().substring(1, data.get(0).getRel_name().length()));
                                        changeClass3TvUserType0.setText(data.get(0).getRel_name());
                                        ivImgUserMorenType0.setVisibility(View.GONE);
                                    } else {
                                        changeClass3TvUserType0.setText("未认证");
                                        ivImgUserMorenType0.setVisibility(View.VISIBLE);

                                    }
                                    if (data.get(0).getHeader_img() != null && !data.get(0).getHeader_img().isEmpty()) {
                                        ivImgUserMorenType0.setVisibility(View.GONE);
                                        ivImgUserType0.setVisibility(View.VISIBLE);
                                        Picasso.with(context).load(data.get(0).getHeader_img()).transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUserType0);
                                    }


                                    // The second entry's block, and the 或 separator, show only if
                                    // that entry has a non-empty id. Otherwise both stay hidden.
                                    if (data != null && data.get(1).getId() != null && !data.get(1).getId().isEmpty()) {
                                        Log.e("getHeader_img", data+"=="+data.get(1).getId());
                                        rlDaili.setVisibility(View.VISIBLE);
                                        tvOr.setVisibility(View.VISIBLE);
                                        if (data != null && data.get(1).getRel_name() != null && !data.get(1).getRel_name().isEmpty()) {
                                            tvImgUserType02.setText(data.get(1).getRel_name().substring(1, data.get(1).getRel_name().length()));
                                            changeClass3TvUserType02.setText(data.get(1).getRel_name());
                                            ivImgUserMorenType02.setVisibility(View.GONE);
                                        } else {
                                            changeClass3TvUserType02.setText("未认证");
                                            ivImgUserMorenType02.setVisibility(View.VISIBLE);

                                        }
                                        if (data.get(1).getHeader_img() != null && !data.get(1).getHeader_img().isEmpty()) {
                                            Log.e("getHeader_img",data.get(1).getHeader_img());
                                            ivImgUserMorenType02.setVisibility(View.GONE);
                                            ivImgUserType02.setVisibility(View.VISIBLE);
                                            Picasso.with(context).load(data.get(1).getHeader_img()).transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUserType02);
                                        }


                                    } else {
                                        rlDaili.setVisibility(View.GONE);
                                        tvOr.setVisibility(View.GONE);
                                    }
                                    // For uids "7" and "9", recId becomes ["7","9"]. receive is
                                    // the first entry's tid.
                                    ArrayList<String> list =new ArrayList<>();
                                    for (int k =0;k<data .size();k++){
                                        list.add(data.get(k).getUid());
                                    }
                                    recId = gson.toJson(list);
                                    receive = data.get(0).getTid();


                                } else {
                                    // For one entry, only the first block shows. An empty list
                                    // makes data.get(0) throw, which the catch reports as 未获取到接收人.
                                    llType0.setVisibility(View.VISIBLE);
                                    rlDaili.setVisibility(View.GONE);
                                    tvOr.setVisibility(View.GONE);
                                    if (data != null && data.get(0).getRel_name() != null && !data.get(0).getRel_name().isEmpty()) {
                                        tvImgUserType0.setText(data.get(0).getRel_name());
                                        tvImgUserType0.setText(data.get(0).getRel_name().substring(1, data.get(0).getRel_name().length()));
                                        changeClass3TvUserType0.setText(data.get(0).getRel_name());
                                        ivImgUserMorenType0.setVisibility(View.GONE);
                                    } else {
                                        changeClass3TvUserType0.setText("未认证");
                                        ivImgUserMorenType0.setVisibility(View.VISIBLE);

                                    }
                                    if (data.get(0).getHeader_img() != null && !data.get(0).getHeader_img().isEmpty()) {
                                        Log.e("getHeader_img",data.get(0).getHeader_img());
                                        ivImgUserMorenType0.setVisibility(View.GONE);
                                        ivImgUserType0.setVisibility(View.VISIBLE);
                                        Picasso.with(context).load(data.get(0).getHeader_img()).transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUserType0);
                                    }
                                    // Each pass builds a fresh list and replaces recId. It
                                    // therefore ends as a one-element array of the last entry's
                                    // uid, for example ["7"] for a single entry.
                                    for (int k =0;k<data .size();k++){
                                        ArrayList<String> list =new ArrayList<>();
                                        list.add(data.get(k).getUid());
                                        recId = gson.toJson(list);
                                    }

                                    receive  =  data.get(0).getTid();

                                }






                            }
                            else
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                        } catch (Exception e) {
                            // Parsing errors, and index errors from an empty list, all end up here
                            // with the no-receiver toast. receive and recId keep their previous
                            // values.
                            ToastUtil.toast(context, "未获取到接收人");
                            Log.e("childrenlIST",e.getMessage());
                        }
                    }

                });


    }

    /**
     * Sets the title and fills the original-lesson and new-lesson labels from the Intent extras.
     * It also wires the reason field to the submit button and the checkbox to followUp. Every
     * label below depends on SetClassDataJson being present.
     */
    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("申请调课");

       if (getIntent().getSerializableExtra("SetClassDataJson") != null){
           json = (ClassDay.DataBean) getIntent().getSerializableExtra("SetClassDataJson");
           if (getIntent().getStringExtra("SeeClassdata_id")!=null)
           SeeClassdata_id =getIntent().getStringExtra("SeeClassdata_id");
           // The date comes from the beforetime extra and the period from the lesson itself,
           // joined by two spaces.
           changeClass3TvTime.setText(getIntent().getStringExtra("beforetime")+"  "+json.getTimeQuantum());
           // "bb" holds lesson numbers as strings, parsed with Integer.parseInt for the label.
           // "aa" holds Integers that go unchanged into lid.
           List<String> strings1 = (List<String>) getIntent().getSerializableExtra("bb");
           List<Integer> strings = (List<Integer>) getIntent().getSerializableExtra("aa");
           gson =new Gson();
           lid =gson.toJson(strings);
           Log.e("lid", lid);
           // For "bb" = ["3","4"], this appends ToCH(3)、ToCH(4)、. The next step removes the
           // trailing 、 and wraps the result as 第…节.
           for (int i=0;i<strings1.size();i++){
               beforeClass = beforeClass +NumberToWord.ToCH(Integer.parseInt(strings1.get(i)))+"、";
           }
           if (!beforeClass.isEmpty()) {
               beforeClass = beforeClass.substring(0, beforeClass.length() - 1);
               beforeClass ="第"+beforeClass+"节";

           }
           changeClass3TvNumber.setText(beforeClass);
           setClassTvTeacherName.setText(json.getTecName());

           // The new date and period come from the time and timeQuanTum extras. initSave re-reads
           // those same extras for its request.
           changeClass3TvTimeNext.setText(getIntent().getStringExtra("time")+" "+getIntent().getStringExtra("timeQuanTum"));

           // A non-null, non-empty tecId extra picks the new teacher. A null or empty extra keeps
           // the lesson's own teacher.
           if (getIntent().getStringExtra("tecId")!=null)
           {
               if (!getIntent().getStringExtra("tecId").isEmpty()){
                   tecId =getIntent().getStringExtra("tecId");
                   setClassTvTeacherNameNext.setText(getIntent().getStringExtra("tecName"));
               }else {
                   tecId =json.getTecId();
                   setClassTvTeacherNameNext.setText(json.getTecName());
               }

           }else {
               tecId =json.getTecId();
               setClassTvTeacherNameNext.setText(json.getTecName());
           }


           // Uses i+1 rather than the values in "bb". Two selected lessons label the new slot with
           // ToCH(1) and ToCH(2).
           for (int i=0;i<strings1.size();i++){
               nextClass = nextClass +NumberToWord.ToCH(i+1)+"、";
           }
           if (!nextClass.isEmpty()) {
               nextClass = nextClass.substring(0, nextClass.length() - 1);
               nextClass ="第"+nextClass+"节";

           }
           changeClass3TvNumberNext.setText(nextClass);







       }





        // The submit button starts disabled and is enabled only by the watcher below once the
        // reason has text.
        setClassTvNext.setClickable(false);



        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text, even a single space, enables the button and switches it to
                // the active background. Clearing the field reverts both.
                if (!etInfo.getText().toString().isEmpty()) {

                    setClassTvNext.setClickable(true);
                    setClassTvNext.setBackgroundResource(R.drawable.login_bt_yes_shape);


                } else {

                    setClassTvNext.setClickable(false);
                    setClassTvNext.setBackgroundResource(R.drawable.login_bt_shape);

                }


            }
        });


        // followUp mirrors the checkbox state on every change.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    followUp ="1";
                } else {
                    followUp ="0";

                }

            }
        });
    }



    /**
     * Several ids are bound, but only the back-style button and the submit button act. All others
     * fall through to default.
     */
    @OnClick({R.id.set_class_tv_last, R.id.set_class_tv_next,R.id.rl_img_user,R.id.change_class3_tv_user,R.id.change_class3_tv_type,R.id.iv_back,R.id.iv_img_user_moren,R.id.rl_img_user_type0,R.id.rl_img_user_type02,R.id.change_class3_tv_user_type0,R.id.change_class3_tv_user_type02})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.set_class_tv_last:
                onBackPressed();
                break;
            case R.id.set_class_tv_next:
                initSave();
                break;
            default:
                break;



        }
    }

    /**
     * Refuses to submit until a receiver is known. Since initUser sets both values asynchronously,
     * an early tap shows 未获取到接收人 instead of posting.
     */
    private void initSave() {
        if (TextUtils.isEmpty(receive) || TextUtils.isEmpty(recId)) {
            ToastUtil.toast(context, "未获取到接收人");
            return;
        }
        showProgressDialog();
        // the token is left out of the logged request
        LogUtil.e("onResponse111", "https://api.backend.example/?s=Curriculum.hourese.createAdjust&receive="+receive+"&sponsor="+tid+"&recId="+recId+"&lid="+lid+"&former_hid="+SeeClassdata_id+"&time="+getIntent().getStringExtra("time")+"&timeQuantum="+getIntent().getStringExtra("timeQuanTum")+"&signTime="+getIntent().getStringExtra("setClassTvFirstTime")+"&tecId="+tecId+"&cause="+etInfo.getText().toString()+"&proposer="+id+"&followUp="+followUp);
        // POSTs the adjustment: the receiver, the inherited tid as sponsor and id as proposer,
        // lid, the original lesson id and the new time. It also sends the teacher, the typed
        // reason and followUp.
        OkHttpUtils.post()
                .url("https://api.backend.example/?s=Curriculum.hourese.createAdjust")
                .addParams("token", token)
                .addParams("receive",receive )
                .addParams("sponsor", tid)
                .addParams("recId", recId)
                .addParams("lid", lid)
                .addParams("former_hid", SeeClassdata_id)
                .addParams("time", getIntent().getStringExtra("time"))
                .addParams("timeQuantum", getIntent().getStringExtra("timeQuanTum"))
                .addParams("signTime", getIntent().getStringExtra("setClassTvFirstTime"))
                .addParams("tecId", tecId)
                .addParams("cause",etInfo.getText().toString())
                .addParams("proposer", id)
                .addParams("followUp", followUp)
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
                    public void onResponse(String response, int i) {
                        cancelProgressDialog();
                        LogUtil.e("onResponse111",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // On ret "200", a success dialog is shown with the delay 2000 and
                            // SchedulingActivity as its target. Any other ret shows the server's
                            // msg.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                showProgressDialog2(  "提交成功！", "即将跳转到课表页"  , "......", 2000, SchedulingActivity.class, true);


                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST",e.getMessage());
                        }
                    }

                });

    }


}
