/*
 * Runs the screen where a user applies for, or checks, an electronic certificate. Opened without a
 * "tag" extra, it first asks the server for an existing application; if there is one, it hides the
 * form and shows that application's type, name and status. Otherwise, or when reopened with "tag",
 * the form is used: the type picker switches fields between platform and company certificates, the
 * name picker loads options for that type, and photos come from the camera or gallery into
 * one-slot path lists. Saving checks the fields, uploads the photo(s) as multipart, joins the
 * returned strings and sends them with the form to one of two submit endpoints, chosen by type.
 */
package com.lanmevik.yusj.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.BookValue;
import com.lanmevik.yusj.Bean.ImgBean;
import com.lanmevik.yusj.Bean.InitGet1;
import com.lanmevik.yusj.Bean.InitGet2;
import com.lanmevik.yusj.Bean.InitSeeType;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PhotoUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.lanmevik.yusj.Tools.UriToPath;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

// 电子证书
public class ElectronicActivity extends BaseActivity implements TextWatcher{

    @BindView(R.id.ll_head_img)
    LinearLayout llHeadImg;
    @BindView(R.id.ll_head_img_all)
    LinearLayout llHeadImgAll;
    @BindView(R.id.img_up_head)
    ImageView imgUpHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_up_user)
    ImageView imgUpUser;
    @BindView(R.id.img_up_user_model)
    TextView imgUpUserModel;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_select_user)
    TextView tvSelectUser;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_select_id_card)
    TextView tvSelectIdCard;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_select_phone)
    EditText tvSelectPhone;
    @BindView(R.id.tv_work_number)
    TextView tvWorkNumber;
    @BindView(R.id.tv_select_work_number)
    EditText tvSelectWorkNumber;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_select_number)
    EditText tvSelectNumber;
    @BindView(R.id.rl_pinyin)
    RelativeLayout rlPinyin;
    @BindView(R.id.tv_pinyin)
    TextView tvPinyin;
    @BindView(R.id.tv_select_pinyin)
    EditText tvSelectPinyin;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_select_call)
    EditText tvSelectCall;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.IMG_ZHENGSHU)
    ImageView IMGZHENGSHU;
    @BindView(R.id.ns)
    NestedScrollView ns;
    /**
     * One-slot file lists that hold the upload parts. initpath seeds slot 0 with null, and slot 0
     * is replaced from the matching path list just before each upload.
     */
    private List<File> image1 = new ArrayList<>();
    private List<File> image2 = new ArrayList<>();
    /**
     * Decoded previews of the two chosen photos, shown in imgUpHead and imgUpUser.
     */
    private  Bitmap bitmap1 = null;
    private  Bitmap bitmap2 = null;
    /**
     * Options for the type picker. initpath appends "平台证书" on each call and never clears the list.
     */
    private List<String> electronicType = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private List<String> codeList = new ArrayList<>();
    /**
     * Data list from the most recent upload response. It is joined into imgDataString or
     * imgDataString2, depending on which upload ran.
     */
    private List<String> imgData = new ArrayList<>();
    /**
     * Joined upload result of the head photo (image1). initGetSave sends it as identityUrl.
     */
    private String imgDataString = "";
    private String cert_type = "";
    /**
     * Joined upload result of the second photo (image2). It is sent as oldCer by initGetSave and
     * as mycer by initGetSave2.
     */
    private String imgDataString2 = "";
    /**
     * Parallel lists for the company name picker. initget2 rebuilds both lists from each response.
     */
    private ArrayList<String> init2nameList=new ArrayList<>();
    private ArrayList<String> init2codeList=new ArrayList<>();
    private InitGet1.DataBean init1;
    /**
     * Code taken from the picker's code list at the chosen index. Each picker selection overwrites
     * it, including the type picker, so it holds the grade only if the name is picked after the
     * type.
     */
    private String code = "";
    /**
     * Request codes for ShowPicture, which previews a photo that has already been chosen.
     */
    private final int SHOW_PIC_CODE_1 = 1221;
    private final int SHOW_PIC_CODE_2 = 1222;
    /**
     * Photo paths, one slot each. An empty string marks "no photo yet", which is what takePhoto
     * and isClick test.
     */
    private ArrayList<String> pathImg1 = new ArrayList<>();
    private ArrayList<String> pathImg2 = new ArrayList<>();
    /**
     * Photo source of the pending request: 0 for camera, 1 for gallery. onActivityResult reads it
     * to decide whether the path comes from the result intent or from zsPath.
     */
    private int typtPhoto;
    /**
     * Request codes for the camera and gallery intents. PHOTO_1 fills the head photo slot and
     * PHOTO_2 fills the second photo slot.
     */
    private final int PHOTO_1  = 10001;
    private final int PHOTO_2  = 10002;
    private final int PHOTO_3  = 10003;
    private List<InitGet2.DataBean> init2= new ArrayList<>();
    /**
     * Existing application returned by initSeeType. It is set only when the server returns data.
     */
    private InitSeeType.DataBean data;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_type_title1)
    TextView tvTypeTitle1;
    @BindView(R.id.tv_type_title2)
    TextView tvTypeTitle2;
    @BindView(R.id.tv_type_title3)
    TextView tvTypeTitle3;
    @BindView(R.id.tv_type_title4)
    TextView tvTypeTitle4;
    @BindView(R.id.ll_type_1)
    LinearLayout llType1;
    @BindView(R.id.ll_type_2)
    LinearLayout llType2;
    @BindView(R.id.ll_type_3)
    LinearLayout llType3;
    @BindView(R.id.ll_type_4)
    LinearLayout llType4;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.tv_zhengshu)
    TextView tvZhengshu;
    @BindView(R.id.work_ll_no_net)
    LinearLayout workLlNoNet;
    /**
     * File path given to the camera as its output. It is set before the camera starts and read in
     * onActivityResult, because the camera result intent carries no path.
     */
    private String zsPath;

    /**
     * Without a "tag" extra, the status query runs first. The "更新证书" button relaunches this
     * activity with tag "1", so the new instance skips the query and shows the form. Both branches
     * then run initView and initpath; the query is asynchronous, so its response always arrives
     * after they have run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("tag") == null) {
            initSeeType();
            initView();
            initpath();
        } else {
            initView();
            initpath();
        }
    }

    /**
     * Posts token, uid and tid to the certificate-status endpoint. A 200 ret with data switches
     * the screen from the form (ns) to the status panel (workLlNoNet); a 200 ret without data
     * leaves the form visible.
     */
    private void initSeeType() {
        showProgressDialog();
        Log.e("initSeeType", "http://certs.example/?s=User.Certificate.selrzteacher&uid="+id+"&tid="+tid);
        OkHttpUtils
                .post()
                .url("http://certs.example/?s=User.Certificate.selrzteacher")
                .addParams("token",token)
                .addParams("uid",id)
                .addParams("tid",tid)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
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
                        Log.e("initSeeType",response);
                        try {
                            JSONObject object=new JSONObject(response);
                            // Success is the string "200" under the "ret" key; any other value
                            // shows the server's msg.
                            if ("200".equals(object.getString("ret"))){
                                InitSeeType model =new Gson().fromJson(response,new TypeToken<InitSeeType>(){}.getType());
                                if (model.getData()!=null){
                                    ns.setVisibility(View.GONE);
                                    workLlNoNet.setVisibility(View.VISIBLE);
                                    data = model.getData();
                                    Log.e("imgBean",data.getPay_statu());
                                    // A cert_type of "0" is shown as a platform certificate; any
                                    // other value is shown as a company certificate.
                                    if (data.getCert_type().equals("0")){
                                        tvTypeTitle1.setText("平台证书");
                                    }else {
                                        tvTypeTitle1.setText("企业证书");
                                    }
                                    tvTypeTitle2.setText(data.getCert_name());
                                    //状态
                                    if (data.getPay_statu().equals("0")){
                                        tvTypeTitle3.setText("审核中...");
                                        tvTypeTitle3.setTextColor(Color.BLUE);
                                    }
                                    if (data.getPay_statu().equals("-1")){
                                        tvTypeTitle3.setText("审核未通过");
                                        llType4.setVisibility(View.VISIBLE);
                                        tvTypeTitle4.setText(data.getApplicationRestult());
                                    }
                                    if (data.getPay_statu().equals("1")){
                                        llType1.setVisibility(View.GONE);
                                        llType2.setVisibility(View.GONE);
                                        llType3.setVisibility(View.GONE);
                                        llType4.setVisibility(View.GONE);
                                        IMGZHENGSHU.setVisibility(View.VISIBLE);
                                        Picasso.with(context)
                                                .load(data.getMycer())
                                                .error(R.drawable.error)
                                                .into(IMGZHENGSHU);
                                        tvSq.setText("更新证书");
                                    }
                                    // The relaunch listener is attached for every status. It
                                    // passes on this intent's "code" and "name" extras, so
                                    // initView in the new instance can fill the ID and user fields
                                    // again.
                                    tvSq.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(context, ElectronicActivity.class);
                                            intent.putExtra("tag", "1");
                                            intent.putExtra("code", getIntent().getStringExtra("code"));
                                            intent.putExtra("name", getIntent().getStringExtra("name"));
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_left,
                                                    R.anim.slide_to_right);
                                        }
                                    });
                                }else {
                                    // No existing application, so the form is shown and the status
                                    // panel stays hidden.
                                    ns.setVisibility(View.VISIBLE);
                                    workLlNoNet.setVisibility(View.GONE);
                                }

                            }else {
                                ToastUtil.toast(context,object.getString("msg"));
                            }
                        }catch (Exception e){
                            // Parse errors are only logged; the progress dialog has already been
                            // cancelled.
                            Log.e("imgBean",e.getMessage());
                        }

                    }
                });
    }

    /**
     * Resets each path list to one empty slot and each file list to one null slot. takePhoto,
     * onActivityResult and isClick all index slot 0, so these seeds must exist before any click.
     */
    private void initpath() {
        image1.clear();
        image2.clear();
        pathImg1.clear();
        pathImg2.clear();
        pathImg1.add("");
        pathImg2.add("");
        image1.add(null);
        image2.add(null);
        electronicType.add("平台证书");
    }
    /**
     * Fills the ID and user fields from the "code" and "name" extras, and the work number and
     * stage name only when those extras are present. It also registers this activity as a
     * TextWatcher on the type field, so afterTextChanged reconfigures the form whenever a picker
     * sets the type.
     */
    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("电子证书");
        tvSelectType.addTextChangedListener(this);
        tvSelectIdCard.setText(getIntent().getStringExtra("code"));
        tvSelectUser.setText(getIntent().getStringExtra("name"));
        if (getIntent().getStringExtra("work_num") != null) {
            tvSelectWorkNumber.setText(getIntent().getStringExtra("work_num"));
        }
        if (getIntent().getStringExtra("stageName") != null) {
            tvSelectCall.setText(getIntent().getStringExtra("stageName"));
        }
    }


    /**
     * The switch handles six view ids. Any other id bound by the annotation reaches the switch and
     * does nothing.
     */
    @OnClick({2131297141, 2131297101, 2131296464, 2131297061, 2131297096, 2131296465, 2131297070, 2131297097,
            2131297124, 2131297100, 2131296467, 2131297150, 2131297102, 2131297041, 2131297095, 2131297163, 2131297103,
            2131296485, 2131296487, 2131296488, 2131296845})
    public void onClick(View view) {
        //点击事件
        switch (view.getId()) {
            case R.id.img_up_head:
                // Both photo buttons use slot 0. Type 1 works with pathImg1 and type 2 works with
                // pathImg2.
                takePhoto(0,1);
                break;
            case R.id.img_up_user:
                takePhoto(0,2);
                break;
            case R.id.tv_select_type:
                // The same list is passed as names and codes, so choosing a type sets code to the
                // type label itself. Choosing a type also clears the name field through
                // pickerView.
                pickerView(electronicType, electronicType, tvSelectType);
                break;
            case R.id.tv_select_time:
                initTimePicker(tvSelectTime,"");
                break;
            case R.id.tv_select_name:
                // The name list source follows the current type; with no type chosen, neither
                // request runs.
                if (tvSelectType.getText().toString().equals("平台证书")) {
                    initget1();
                }
                if (tvSelectType.getText().toString().equals("企业证书")) {
                    initget2();
                }
                break;
            case R.id.save:
                //保存数据
                isClick();
                break;
        }
    }

    /**
     * Checks run in order, and the first empty field shows a toast and returns false. Pinyin is
     * required for both types, including the company type, where its row is hidden. Once the
     * fields pass, the photo for the chosen type must be present; its path is copied into the file
     * list and the upload chain starts. The final submit happens later, in an upload callback.
     */
    private boolean isClick() {
        if (tvSelectType.getText().toString().isEmpty()) {
            ToastUtil.toast(context, "请选择证书类型");
            return false;
        }
        if (tvSelectName.getText().toString().isEmpty()) {
            ToastUtil.toast(context, "请选择证书名称");
            return false;
        }
        if (tvSelectWorkNumber.getText().toString().isEmpty()) {
            ToastUtil.toast(context, "请输入工号");
            return false;
        }
        if (tvSelectCall.getText().toString().isEmpty()) {
            ToastUtil.toast(context, "请输入艺名");
            return false;
        }
        if (tvSelectPinyin.getText().toString().isEmpty()) {
            ToastUtil.toast(context, "请输入姓名全拼");
            return false;
        }
        if (tvSelectPhone.getText().toString().isEmpty()) {
            ToastUtil.toast(context, "请输入联系电话");
            return false;
        }
        // A platform certificate requires the head photo and starts with initGetImg1, which may
        // chain to initGetImg2. A company certificate requires the second photo and uploads only
        // that photo.
        if (tvSelectType.getText().toString().equals("平台证书")) {
            if (pathImg1.get(0).isEmpty()) {
                ToastUtil.toast(context, "请上传照片");
                return false;
            }
            File file = new File(pathImg1.get(0));
            image1.set(0, file);
            initGetImg1();
        } else {
            if (pathImg2.get(0).isEmpty()) {
                ToastUtil.toast(context, "请上传照片");
                return false;
            }
            File file = new File(pathImg2.get(0));
            image2.set(0, file);
            initGetImg2();
        }
        return true;
    }

    /**
     * Adds each file in image2 as a "filename[]" part and posts them to User.photoUrl. Slot 0 must
     * hold a non-null file by now; isClick or initGetImg1 sets it just before calling.
     */
    private void initGetImg2() {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils.post().url(User.photoUrl);
        for (int i = 0; i < image2.size(); i++) {
            builder.addFile("filename[]", image2.get(i).getName(), image2.get(i));
            LogUtil.e("filename2",image2.get(i).getName()+"==="+image2.get(i));
        }
        builder
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                        Log.e("baseResp", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int idd) {
                        cancelProgressDialog();
                        Log.e("baseResp11", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // The upload endpoint reports success under "code", not under "ret" as
                            // the other endpoints do.
                            if ("200".equals(object.getString("code"))) {
                                ImgBean model = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                }.getType());
                                imgData = model.getData();
                                imgDataString2 = "";
                                // Returned strings are joined with no separator. For example,
                                // ["a.jpg"] gives "a.jpg", and ["a.jpg","b.jpg"] gives
                                // "a.jpgb.jpg".
                                for (int i = 0; i < imgData.size(); i++) {
                                    imgDataString2 += imgData.get(i);
                                }
                                // On the platform path this upload was chained from initGetImg1,
                                // so both results now feed initGetSave. The company path submits
                                // through initGetSave2.
                                if (tvSelectType.getText().toString().equals("平台证书"))
                                    initGetSave();
                                else
                                    initGetSave2();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Sends the company application as a GET request: name, licence number, end time, work number,
     * stage name, phone and the joined photo string as mycer. A 200 ret shows a success dialog
     * that targets SchedulingActivity.
     */
    private void initGetSave2() {
        showProgressDialog();
        LogUtil.e("baseResp","http://certs.example/?s=User.Certificate.comteacher"+"&cert_tid="+tid+"&cert_name="+tvSelectName.getText().toString()+
                "&licenceNum="+tvSelectNumber.getText().toString()+"&stopTime="+tvSelectTime.getText().toString()+
                "&jobnumber="+tvSelectWorkNumber.getText().toString()+"&stageName="+tvSelectCall.getText().toString()+
                "&tell="+tvSelectPhone.getText().toString()+"&mycer="+imgDataString2);
        OkHttpUtils
                .get()
                .url("http://certs.example/?s=User.Certificate.comteacher")
                .addParams("token",token)
                .addParams("cert_tid",tid)
                .addParams("cert_name",tvSelectName.getText().toString())
                .addParams("licenceNum",tvSelectNumber.getText().toString())
                .addParams("stopTime",tvSelectTime.getText().toString())
                .addParams("jobnumber",tvSelectWorkNumber.getText().toString())
                .addParams("stageName",tvSelectCall.getText().toString())
                .addParams("tell",tvSelectPhone.getText().toString())
                .addParams("mycer",imgDataString2)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("baseResp",response);
                        try {
                            JSONObject object=new JSONObject(response);
                            if ("200".equals(object.getString("ret"))){
                                // 成功跳转个人中心
                                showProgressDialog3("提交成功！", "即将跳转到个人中心", "......", 2000, SchedulingActivity.class, 4, true);
                            }else {
                                ToastUtil.toast(context,object.getString("msg"));
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * Uploads the head photo in image1 the same way as initGetImg2 and stores the joined result in
     * imgDataString.
     */
    private void initGetImg1() {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils.post().url(User.photoUrl);
        for (int i = 0; i < image1.size(); i++) {
            builder.addFile("filename[]", image1.get(i).getName(), image1.get(i));
            LogUtil.e("filename1",image1.get(i).getName()+"==="+image1.get(i));
        }
        builder
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                        Log.e("baseResp", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int idd) {
                        cancelProgressDialog();
                        Log.e("baseResp11", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("code"))) {
                                ImgBean model = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                }.getType());
                                imgData = model.getData();
                                imgDataString = "";
                                for (int i = 0; i < imgData.size(); i++) {
                                    imgDataString += imgData.get(i);
                                }
                                // If a second photo was also chosen, it is uploaded next so both
                                // results reach initGetSave. Otherwise the form is submitted now
                                // with imgDataString2 as it stands, which is empty unless an
                                // earlier upload in this activity set it.
                                if (!pathImg2.get(0).isEmpty()) {
                                    File file = new File(pathImg2.get(0));
                                    image2.set(0, file);
                                    initGetImg2();
                                } else {
                                    initGetSave();
                                }
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Submits the platform application as a GET request with cert_type fixed to "0". The head
     * photo goes in as identityUrl, the optional second photo as oldCer, the picked grade (code)
     * as grade, and the user field as linkman.
     */
    private void initGetSave() {
        Log.e("initGetSave",imgDataString+"==="+imgDataString2);
        showProgressDialog();
        OkHttpUtils
                .get()
                .url("http://certs.example/?s=User.certificate.applyFor")
                .addParams("token",token)
                .addParams("cert_type","0")
                .addParams("cert_tid",tid)
                .addParams("cert_name",tvSelectName.getText().toString())
                .addParams("jobnumber",tvSelectWorkNumber.getText().toString())
                .addParams("identityUrl",imgDataString)
                .addParams("linkman",tvSelectUser.getText().toString())
                .addParams("tell",tvSelectPhone.getText().toString())
                .addParams("spell",tvSelectPinyin.getText().toString())
                .addParams("grade",code)
                .addParams("stageName",tvSelectCall.getText().toString())
                .addParams("oldCer",imgDataString2)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context,"网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp",response);
                        try {
                            JSONObject object=new JSONObject(response);
                            if ("200".equals(object.getString("ret"))){
                                // On success it shows a brief dialog and then closes this activity
                                // straight away.
                                showProgressDialog("提交成功",2000);
                                finish();
                            }else {
                                ToastUtil.toast(context,object.getString("msg"));
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * An empty slot opens the source dialog and records the slot in position for onActivityResult.
     * A filled slot opens ShowPicture with the whole path list instead. The type passed to
     * DialogShow selects the request code, and the mode selects which dialog rows are visible.
     */
    private void takePhoto(int position, int type) {
        Intent intent = new Intent(this, ShowPicture.class);
        intent.putExtra("position",position);
        switch (type) {
            case 1:
                if (pathImg1.get(position).isEmpty()) {
                    this.position = position;
                    DialogShow(type, 0);
                } else {
                    intent.putExtra("position",position);
                    intent.putExtra("paths", pathImg1);
                    startActivityForResult(intent, SHOW_PIC_CODE_1);
                }
                break;
            case 2:
                if (pathImg2.get(position).isEmpty()) {
                    this.position = position;
                    DialogShow(type, 1);
                } else {
                    intent.putExtra("position",position);
                    intent.putExtra("paths", pathImg2);
                    startActivityForResult(intent, SHOW_PIC_CODE_2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * posi picks the request code, so 1 fills the head photo and 2 fills the second photo. With
     * mode 0 only row ll_3 is visible; any other mode also shows ll_2.
     */
    private void DialogShow(int posi, int mode) {
        Log.e("ivMessage", "ivMessage");
        final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
        TextView takePhoto = (TextView) inflate.findViewById(R.id.takePhoto);
        TextView choosePhoto = (TextView) inflate
                .findViewById(R.id.choosePhoto);
        LinearLayout ll1 = (LinearLayout) inflate
                .findViewById(R.id.ll_1);
        LinearLayout ll2 = (LinearLayout) inflate
                .findViewById(R.id.ll_2);
        LinearLayout ll3 = (LinearLayout) inflate
                .findViewById(R.id.ll_3);
        if (mode == 0) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.VISIBLE);

        } else {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
        }
        TextView cancel = (TextView) inflate
                .findViewById(R.id.cancel);
        takePhoto.setOnClickListener(new View.OnClickListener() {//拍照

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                /**
                 * 调用相机拍照
                 */
                try {
                    // A new camera target path is created for each shot, and its parent
                    // directories are made if the file does not exist yet.
                    zsPath = Tools.getImgPath("psb");
                    File file = new File(zsPath);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                    Uri imageUri = Uri.fromFile(file);
                    Intent intent = new Intent();//意图（跳转页面）
                    intent.setAction
                            (MediaStore.ACTION_IMAGE_CAPTURE);//指定action为static final String ACTION_IMAGE_CAPTURE = "android.media.action.IMAGE_CAPTURE"
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //指定Uri（路径）
                    // typtPhoto is set before launching, so onActivityResult reads the image from
                    // zsPath. A posi other than 1 or 2 launches nothing.
                    typtPhoto = 0;
                    switch (posi) {
                        case 1:
                            startActivityForResult(intent, PHOTO_1);
                            break;
                        case 2:
                            startActivityForResult(intent, PHOTO_2);
                            break;
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }
            }
        });
        choosePhoto.setOnClickListener(new View.OnClickListener() {//点击从相册选，得有一个请求码

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 获取图片
                Intent intent = new Intent();
                // Gallery pick for any image type. typtPhoto is set to 1, so the result is read
                // from the returned URI.
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra("crop", true);
                intent.putExtra("return-data", true);
                typtPhoto = 1;
                switch (posi) {
                    case 1:
                        startActivityForResult(intent, PHOTO_1);
                        break;
                    case 2:
                        startActivityForResult(intent, PHOTO_2);
                        break;
                    case 3:
                        startActivityForResult(intent, PHOTO_3);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {//点击取消，点了之后对话框消失
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the sheet to the bottom edge at full display width.
        lp.y = 0;//设置Dialog距离底部的距离
        //        将属性设置给窗体
        lp.width = (int) getWindowManager().getDefaultDisplay().getWidth(); //设置宽度
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    /**
     * Slot index that the next photo result writes to. takePhoto sets it to 0, and ShowPicture's
     * "posi" extra sets it with a default of 0.
     */
    private int position;

    /**
     * For a RESULT_OK photo result, resolves a file path, stores it in the slot at position,
     * decodes a preview of up to 1024 and shows it. Separately, ShowPicture can return result code
     * 1022003; the reported slot is then reopened in the source dialog as though it were empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_1:
                    if (typtPhoto == 1) {
                        // A gallery result is first resolved with getRealPathFromUri. If that
                        // resolution or the decode throws, it falls back to getXiao. The path is
                        // stored only after its decode has finished.
                        Uri uri = data.getData();
                        //拼装图片路径
                        String photoPath = null;
                        try {
                            photoPath = UriToPath.getRealPathFromUri(context, uri);
                            //加载完整图像，并设置到imageview控件中
                            // 压缩原图
                            bitmap1 = PhotoUtil.imageEncode(new File(photoPath),
                                    false, 1024);

                            pathImg1.set(position, photoPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String xiao = UriToPath.getXiao(context, uri);
                            // 压缩原图
                            bitmap1 = PhotoUtil.imageEncode(new File(xiao),
                                    false, 1024);
                            pathImg1.set(position, xiao);
                        }


                    } else {

                        // The camera result intent is not read here; the image is the file written
                        // at zsPath. It is decoded with the flag set to true, unlike the gallery
                        // branch.
                        pathImg1.set(position, zsPath);
                        // 压缩原图
                        bitmap1 = PhotoUtil.imageEncode(new File(pathImg1.get(position)),
                                true, 1024);

                    }
                    Log.e("bitmap1", bitmap1 + "");
                    imgUpHead.setImageBitmap(bitmap1);
                    break;
                case PHOTO_2:
                    if (typtPhoto == 1) {
                        Uri uri = data.getData();
                        //拼装图片路径
                        String photoPath = null;
                        try {
                            photoPath = UriToPath.getRealPathFromUri(context, uri);
                            //加载完整图像，并设置到imageview控件中
                            // 压缩原图
                            bitmap2 = PhotoUtil.imageEncode(new File(photoPath),
                                    false, 1024);
                            pathImg2.set(position, photoPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String xiao = UriToPath.getXiao(context, uri);
                            photoPath = xiao;
                            // 压缩原图
                            bitmap2 = PhotoUtil.imageEncode(new File(photoPath),
                                    false, 1024);
                            pathImg2.set(position, photoPath);
                        }
                    } else {

                        pathImg2.set(position, zsPath);
                        // 压缩原图
                        bitmap2 = PhotoUtil.imageEncode(new File(pathImg2.get(position)),
                                true, 1024);

                    }
                    Log.e("bitmap2", bitmap2 + "");
                    imgUpUser.setImageBitmap(bitmap2);
                    break;
            }

        }
        // These checks are independent of the RESULT_OK branch above. SHOW_PIC_CODE_1 reopens the
        // head photo dialog in mode 0, and SHOW_PIC_CODE_2 reopens the second photo dialog in mode
        // 1.
        if (resultCode == 1022003 && requestCode == SHOW_PIC_CODE_1) {
            this.position = data.getIntExtra("posi", 0);
            DialogShow(1, 0);
        }
        if (resultCode == 1022003 && requestCode == SHOW_PIC_CODE_2) {
            this.position = data.getIntExtra("posi", 0);
            DialogShow(2, 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs on every change to the type text. "平台证书" hides the licence number, shows pinyin and the
     * head photo section, and fixes the end time to "一年", which cannot be clicked. "企业证书" reverses
     * these, clears the time and marks the photo as required. Any other text changes nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (tvSelectType.getText().toString().equals("平台证书")) {
            cert_type = "1";
            rlNumber.setVisibility(View.GONE);
            rlPinyin.setVisibility(View.VISIBLE);
            llHeadImgAll.setVisibility(View.VISIBLE);
            llTime.setBackgroundResource(R.color.gray_dark_light);
            img3.setVisibility(View.INVISIBLE);
            tvSelectTime.setText("一年");
            tvSelectTime.setClickable(false);
            tvZhengshu.setText("证书照片(非必填)");
        }
        if (tvSelectType.getText().toString().equals("企业证书")) {
            tvSelectTime.setText("");
            tvSelectTime.setClickable(true);
            cert_type = "2";
            rlNumber.setVisibility(View.VISIBLE);
            rlPinyin.setVisibility(View.GONE);
            llHeadImgAll.setVisibility(View.GONE);
            llTime.setBackgroundResource(R.color.white);
            img3.setVisibility(View.VISIBLE);
            tvZhengshu.setText("证书照片(必填)");
        }
    }

    /**
     * Fetches the company certificate names configured for tid and opens the name picker with
     * them.
     */
    private void initget2() {
        Log.e("initget2","http://certs.example/?s=User.Tconfig.sel&deploy_tid="+tid);
        OkHttpUtils
                .get()
                .url("http://certs.example/?s=User.Tconfig.sel")
                .addParams("token", token)
                .addParams("deploy_tid", tid)
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context,"网络错误");
                    }

                    @Override
                    public void onResponse(String response, int ids) {
                        Log.e("initget2",response);
                        try {
                            JSONObject object=new JSONObject(response);
                            if ("200".equals(object.getString("ret"))){
                                InitGet2 model20 = new Gson().fromJson(response, new TypeToken<InitGet2>(){}.getType());
                                init2=model20.getData();
                                // Both lists are cleared before they are filled, so repeated taps
                                // do not stack entries. Both lists receive deploy_name, so a
                                // company pick sets code to the name itself.
                                init2nameList.clear();
                                init2codeList.clear();
                                for (int i=0;i<init2.size();i++){
                                    init2nameList.add(init2.get(i).getDeploy_name());
                                    init2codeList.add(init2.get(i).getDeploy_name());
                                }
                                pickerView(init2nameList,init2codeList,tvSelectName);
                            }else {
                                ToastUtil.toast(context,object.getString("msg"));
                            }
                        }catch (Exception e){

                        }
                    }
                });

    }

    /**
     * Fetches the platform certificate configuration. Its value field is itself a JSON string, so
     * it is parsed a second time into BookValue entries.
     */
    private void initget1() {
        OkHttpUtils
                .get()
                .url("http://certs.example/?s=Configure.Configure.Selone")
                .addParams("token", token)
                .addParams("type", "certificate")
                .addParams("key", "-1")
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int ids) {
                        Log.e("initget1", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                InitGet1 model10 = new Gson().fromJson(response, new TypeToken<InitGet1>() {
                                }.getType());
                                init1 = model10.getData();

                                List<BookValue> datas = new Gson().fromJson(init1.getValue(), new TypeToken<List<BookValue>>() {
                                }.getType());
                                nameList.clear();
                                codeList.clear();
                                // Names and grades share index i, so the picker index maps a name
                                // straight to its grade in code.
                                for (int i = 0; i < datas.size(); i++) {
                                    nameList.add(datas.get(i).getName());
                                    codeList.add(datas.get(i).getGrade());
                                }
                                pickerView(nameList, codeList, tvSelectName);
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Opens a single-column picker and preselects the row whose text matches textView; with no
     * match, the first row is preselected. datas and codes must be parallel lists of equal length,
     * because the chosen index reads both.
     */
    @Override
    protected void pickerView(final List<String> datas, final List<String> codes, final TextView textView) {
        // An empty list gets one "" row so the picker still has something to show. This row is
        // added to the caller's own list, and choosing it is ignored below.
        if (datas.size() == 0) {
            datas.add("");
        }
        int check = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (textView.getText().toString().equals(datas.get(i))) {
                check = i;
                break;
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ElectronicActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (!datas.get(options1).isEmpty()) {
                    tvSelectName.setText("");
                    textView.setText(datas.get(options1));
                    code = codes.get(options1);
                }


            }
        })
                .setTitleBgColor(0xFFFFFFFF)
                .setSelectOptions(check)
                .build();
        pvOptions.setPicker(datas);
        pvOptions.show();
    }
}
