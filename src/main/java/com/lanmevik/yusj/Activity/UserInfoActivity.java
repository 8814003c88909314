/*
 * Shows one user's profile: onCreate binds the views, sets the remark section's visibility, then
 * requests the user record over HTTP using the token and the uid and tid extras from the launching
 * Intent. On success the JSON is parsed with Gson into data, and initSetInfo fills the text views,
 * takes the company or school name from an Intent extra or a cached list in preferences, and
 * builds a certificate image list shown by initRecyclerview in a three-column grid. Tapping the
 * call icon opens a dialog that dials or texts whatever number tvPhone currently shows.
 * initSetInfo reads data, so it only runs after the response has set it.
 */
package com.lanmevik.yusj.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.ImgzsuserAdapter;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Bean.UserInfo;
import com.lanmevik.yusj.Common.BaseActivity2;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity2 {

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
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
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
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.kes_num)
    TextView kesNum;
    @BindView(R.id.zil_num)
    TextView zilNum;
    @BindView(R.id.eval_num)
    TextView evalNum;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.rl_user_phone)
    RelativeLayout rlUserPhone;
    @BindView(R.id.rl_user_addr)
    RelativeLayout rlUserAddr;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.iv_img_user_moren)
    ImageView ivImgUserMoren;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.tv_zs_num)
    TextView tvZsNum;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    /**
     * Parsed user record; it stays null until a response with ret "200" arrives.
     */
    private UserInfo.DataBean data;
    /**
     * Company or school entries from the preference cache; initSetInfo clears the list before
     * refilling it, so repeated calls don't duplicate entries.
     */
    private List<Getcompanyschool.DataBean> json = new ArrayList<>();
    /**
     * Replaced in initSetInfo by a fixed-size list from Arrays.asList, which is then passed to the
     * adapter.
     */
    private List<String> listImg = new ArrayList<>();
    private ImgzsuserAdapter adapter;
    /**
     * Joined certificate paths. If both mycer and person_zs are null it keeps its current value,
     * starting at "", and "".split(",") gives one empty entry, so the grid gets a single blank
     * item.
     */
    private String str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Must follow setContentView, because binding searches the window's view tree, and must
        // precede initView, which touches llRemark.
        ButterKnife.bind(this);
        initView();
        initUserInfo();
    }

    /**
     * Shows a progress dialog, then sends a GET with the base class's token and the uid and tid
     * extras, with 60-second connect, read and write timeouts; both callbacks dismiss the dialog
     * first.
     */
    private void initUserInfo() {
        showProgressDialog();
        OkHttpUtils.get()
                .url("https://api.example/?s=User.Appuser.seluser")
                .addParams("token", token)
                .addParams("uid", getIntent().getStringExtra("uid"))
                .addParams("tid", getIntent().getStringExtra("tid"))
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
                        Log.e("MineFragment", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ret is compared as text; any value other than "200" shows the
                            // server's msg field instead.
                            String ret = jsonObject.getString("ret");
                            if (ret.equals("200")) {
                                Gson gson = new Gson();
                                // The JSONObject only checks ret and msg; the full response is
                                // parsed again by Gson into the typed UserInfo.
                                UserInfo userInfo = gson.fromJson(response,
                                        new TypeToken<UserInfo>() {
                                        }.getType());
                                data = userInfo.getData();
                                initSetInfo();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            // This also catches exceptions thrown inside initSetInfo, such as a
                            // failed cache parse, because that method runs within this try block.
                            Log.e("MineFragment", String.valueOf(e.getMessage()), e);
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });


    }

    private void initSetInfo() {
        // Reads a cached response string kept under this key and parses it with the same
        // Getcompanyschool shape.
        String readString = PreferenceUtil.readString(context, "getcompanyschool_response");
        Gson json2 = new Gson();
        Getcompanyschool userInfo2 = json2.fromJson(readString, new TypeToken<Getcompanyschool>() {
        }.getType());
        json.clear();
        json.addAll(userInfo2.getData());
        // A stored index into json, used only when no "name" extra was passed. The name extra
        // always takes precedence.
        int getcompanyschool_tag = PreferenceUtil.readInt(context, "getcompanyschool_tag");
        if (getIntent().getStringExtra("name") != null) {
            mygs.setText(getIntent().getStringExtra("name"));
        } else if (json != null && json.size() != 0) {
            mygs.setText(json.get(getcompanyschool_tag).getName());

        }


        if (data != null && data.getRel_name() != null && !data.getRel_name().isEmpty()) {
            relName.setText(data.getRel_name());
            tvImgUser.setText(data.getRel_name());
            // Replaces the text set on the previous line with the name minus its first character.
            // For example, a three-character name yields its last two characters.
            tvImgUser.setText(data.getRel_name().substring(1, data.getRel_name().length()));
            ivImgUserMoren.setVisibility(View.GONE);
        } else {
            relName.setText("未认证");
            ivImgUserMoren.setVisibility(View.VISIBLE);
        }
        // Skips the literal text "null" as well as empty values. Otherwise the avatar is loaded as
        // a circle, with moren_head shown if loading fails.
        if (data.getHeader_img() != null && !data.getHeader_img().isEmpty() && !data.getHeader_img().equals("null")) {
            ivImgUser.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(data.getHeader_img())
                    .transform(new CircleTransform())
                    .error(R.drawable.moren_head)
                    .into(ivImgUser);
        }
        if (data.getStageName() != null) {
            name.setText(data.getStageName());
        }
        // String concatenation prints a null telephone as "TEL   null".
        telphone.setText("TEL   " + data.getTelphone());
        // Concatenating "" turns each value into a String before setText.
        evalNum.setText(data.getEval_num() + "");
        kesNum.setText(data.getKes_num() + "");
        zilNum.setText(data.getZil_num() + "");

        tvPhone.setText(data.getTelphone());
        tvJj.setText(data.getPerson_jj() + "");
        // Joins the two sources with a comma. For example, mycer "a.jpg" and person_zs "b.jpg,
        // c.jpg" give "a.jpg,b.jpg, c.jpg", which becomes three entries after spaces are removed
        // and the string is split.
        if (data.getMycer() != null && data.getPerson_zs() != null) {
            str = data.getMycer() + "," + data.getPerson_zs();
        } else if (data.getMycer() == null && data.getPerson_zs() != null) {
            str = data.getPerson_zs();
        } else if (data.getMycer() != null && data.getPerson_zs() == null) {
            str = data.getMycer();
        }


        // Every space is removed, not only spaces around commas, so no entry keeps padding after
        // the split.
        String s1 = str.replace(" ", "");
        Log.e("getHeader", s1 + "==");
        listImg = Arrays.asList(s1.split(","));
        initRecyclerview();
        if (data != null && data.getGrade() != null) {
            tvZs.setVisibility(View.VISIBLE);
            tvZs.setText(data.getGrade());
        }
        if (data != null && data.getPerson_region() != null) {
            tvAddr.setText(data.getPerson_region());
        }
    }

    private void initRecyclerview() {
        // Each call builds a new three-column layout manager and adapter over the current listImg.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rvImg.setLayoutManager(manager);
        adapter = new ImgzsuserAdapter(context, listImg);
        rvImg.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides llRemark only when the "yulan" extra is present and the stored TYPE equals "1"; in
     * every other case it stays visible.
     */
    private void initView() {
        if (getIntent().getStringExtra("yulan") != null) {
            if (PreferenceUtil.readString(context, "TYPE").equals("1")) {
                llRemark.setVisibility(View.GONE);
            } else {
                llRemark.setVisibility(View.VISIBLE);
            }

        } else {
            llRemark.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.iv_call)
    public void onClick() {
        // Uses a custom dialog instead of a system picker; its layout supplies the number label
        // and the call and message actions.
        final Dialog mLoadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        View v = LayoutInflater.from(context).inflate(
                R.layout.send_message_call, null);
        TextView tv_number = (TextView) v.findViewById(R.id.tv_number);
        TextView tv_msg = (TextView) v.findViewById(R.id.tv_msg);
        TextView tv_call = (TextView) v.findViewById(R.id.tv_call);

        // The label is filled once when the dialog opens, while each action reads tvPhone again
        // when it is tapped.
        tv_number.setText(tvPhone.getText().toString());
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // start the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tvPhone.getText().toString());
                intent.setData(data);
                startActivity(intent);
                UserInfoActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

            }
        });
        tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The smsto: scheme with ACTION_SENDTO opens a messaging app addressed to the
                // number.
                Uri uri = Uri.parse("smsto:" + tvPhone.getText().toString());
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(it);
                UserInfoActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

            }
        });
        mLoadingDialog.setContentView(v);
        // A touch outside the dialog does not close it.
        mLoadingDialog.setCanceledOnTouchOutside(false);

        Window loadingDialogWindow = mLoadingDialog.getWindow();
        loadingDialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = loadingDialogWindow.getAttributes();
        loadingDialogWindow.setAttributes(lp);
        mLoadingDialog.show();
    }
}
