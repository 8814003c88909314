/*
 * Shows a company's profile for editing. On creation it fetches the record from the server using
 * token and tid, keeps the parsed DataBean in data, and fills the type label and text fields from
 * it. Tapping the address opens AddrSeachActivity for request 101, and its reply replaces gps,
 * province, city and district. Next forwards the edited fields to EnterpriseImgActivity, and Save
 * sends them to the update service. Both need data to be loaded first, and both fall back to
 * data's region and gps values wherever the picker has supplied nothing. After a successful save,
 * a dialog leads on to MainActivity.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.lanmevik.yusj.Bean.EnterpriseInfo;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class EnterpriseInfoActivity extends BaseActivity {
    /**
     * Address parts returned by the picker. They start empty, and an empty value means "use the
     * loaded record's value" in both onClick and initGetupdateqy.
     */
    private String gps = "", province = "", city = "", district = "";
    /**
     * Company record from the last response with ret 200. It stays null until then, and both the
     * Next and Save paths stop with a toast while it is null.
     */
    private EnterpriseInfo.DataBean data;

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_enterprise_type)
    RelativeLayout rlEnterpriseType;
    @BindView(R.id.rl_enterprise_name)
    RelativeLayout rlEnterpriseName;
    @BindView(R.id.rl_enterprise_name_simple)
    RelativeLayout rlEnterpriseNameSimple;
    @BindView(R.id.tv_addr_title)
    TextView tvAddrTitle;
    @BindView(R.id.img_addr)
    ImageView imgAddr;
    @BindView(R.id.rl_enterprise_addr)
    RelativeLayout rlEnterpriseAddr;
    @BindView(R.id.rl_enterprise_people)
    RelativeLayout rlEnterprisePeople;
    @BindView(R.id.rl_enterprise_phone)
    RelativeLayout rlEnterprisePhone;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_rector)
    LinearLayout llRector;
    @BindView(R.id.tv_amend)
    TextView tvAmend;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_call)
    EditText etCall;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * ButterKnife.bind must follow setContentView so the views exist, and must precede initData,
     * whose asynchronous callback later writes into the bound fields through initSet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_info);
        ButterKnife.bind(this);
        initview();
        initData();
    }

    /**
     * Fetches the company record asynchronously with 60-second connect, read and write timeouts.
     * The progress dialog is closed on both the error and the response path before anything else
     * happens.
     */
    private void initData() {
        showProgressDialog();
        OkHttpUtils.get().url("http://service.example/?s=User.Appuser.selcompany")
                .addParams("token", token)
                .addParams("tid", tid)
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

                    Log.e("baseResp", response);
                    try {
                        // The status is read from the raw JSON before Gson runs, so a non-200
                        // reply only shows its msg. Because getString converts non-string values,
                        // a numeric ret of 200 still matches "200".
                        JSONObject json = new JSONObject(response);
                        String code = json.getString("ret");
                        if ("200".equals(code)) {
                            Gson gson = new Gson();
                            EnterpriseInfo baseResp = gson.fromJson(response, new TypeToken<EnterpriseInfo>() {
                            }.getType());
                            // The record is stored before initSet runs, and initSet reads only
                            // this field.
                            data = baseResp.getData();
                            initSet();
                        } else {
                            ToastUtil.toast(context, json.getString("msg"));
                        }
                    } catch (Exception e) {
                        ToastUtil.toast(context, "数据解析错误");
                    }
                }
            });
    }

    /**
     * Copies the loaded record into the views. Company type "1" selects the first label and every
     * other value selects the second. It is called only after data has been set from a 200
     * response.
     */
    private void initSet() {
        if (data.getCompany_type().equals("1")) {
            tvType.setText("幼儿园所");
        } else {
            tvType.setText("执教机构");
        }
        etName.setText(data.getCompany_name());
        etCall.setText(data.getCompany_jc());
        tvAddr.setText(data.getCompany_adress());
        etUser.setText(data.getCompany_user());
        etNumber.setText(data.getCompany_phone());
    }

    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("企业资料");
    }

    /**
     * Only result code 103 is handled, and within it only request 101 from the address picker. A
     * missing or empty addr extra leaves the shown address and the stored parts as they were.
     * Otherwise all five values are replaced together; city comes from the map_city extra and
     * district from direction.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 103) {
            switch (requestCode) {
                case 101:
                    if (data.getStringExtra("addr") == null || data.getStringExtra("addr").isEmpty()) {

                    } else {
                        tvAddr.setText(data.getStringExtra("addr"));
                        gps = data.getStringExtra("gps");
                        city = data.getStringExtra("map_city");
                        province = data.getStringExtra("province");
                        district = data.getStringExtra("direction");
                    }

                    break;
            }
        }
    }


    /**
     * Single handler for every bound click, reached through the debounced listeners set up in the
     * binding class.
     */
    @OnClick({R.id.rl_enterprise_type, R.id.rl_enterprise_name, R.id.rl_enterprise_name_simple, R.id.tv_addr, R.id.img_addr, R.id.rl_enterprise_people, R.id.rl_enterprise_phone, R.id.tv_save, R.id.tv_next, R.id.ll_rector, R.id.tv_amend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (data == null) {
                    ToastUtil.toast(context, "企业资料未加载");
                    break;
                }
                // Forwards the current text of the fields rather than the loaded values, so
                // unsaved edits reach the next screen. The short name passes through
                // Tools.replaceBlank first.
                Intent intent = new Intent(context, EnterpriseImgActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("name", etName.getText().toString());
                intent.putExtra("name_jc", Tools.replaceBlank(etCall.getText().toString()));
                intent.putExtra("adress", tvAddr.getText().toString());
                // Each address part prefers the picker's value and falls back to the record when
                // it is empty. With no pick made, pro, city, region and gps all come from data;
                // after a pick, all four come from the picker.
                if (!province.isEmpty())
                    intent.putExtra("pro", province);
                else
                    intent.putExtra("pro", data.getPro());
                if (!city.isEmpty())
                    intent.putExtra("city", city);
                else
                    intent.putExtra("city", data.getCity());
                if (!district.isEmpty())
                    intent.putExtra("region", district);
                else
                    intent.putExtra("region", data.getRegion());
                if (!gps.isEmpty())
                    intent.putExtra("gps", gps);
                else
                    intent.putExtra("gps", data.getCompany_gps());
                intent.putExtra("user", etUser.getText().toString());
                intent.putExtra("mall", etNumber.getText().toString());
                // The intro and album values have no field on this screen, so they pass through
                // unchanged from the loaded record.
                intent.putExtra("jj", data.getCompany_jj());
                intent.putExtra("img", data.getCompany_xc());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.tv_addr:
                // Request code 101 is the value onActivityResult matches to accept the picked
                // address.
                startActivityForResult(new Intent(context, AddrSeachActivity.class), 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.tv_save:
                initGetupdateqy();
                break;
            case R.id.tv_amend:
                startActivity(new Intent(context, EnterpriseApproveActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.rl_enterprise_type:
                break;
            case R.id.rl_enterprise_name:
                break;
            case R.id.rl_enterprise_name_simple:
                break;
            case R.id.img_addr:
                break;
            case R.id.rl_enterprise_people:
                break;
            case R.id.rl_enterprise_phone:
                break;
            case R.id.ll_rector:
                break;
        }
    }

    /**
     * Sends the same values that Next forwards, but takes the type from the loaded record rather
     * than from the label text.
     */
    private void initGetupdateqy() {
        if (data == null) {
            ToastUtil.toast(context, "企业资料未加载");
            return;
        }
        showProgressDialog("正在保存...");
        GetBuilder buider=OkHttpUtils.get().url("http://service.example/?s=User.Appuser.updateqy")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("type", data.getCompany_type())
                .addParams("name", etName.getText().toString())
                .addParams("name_jc", Tools.replaceBlank(etCall.getText().toString()))
                .addParams("adress", tvAddr.getText().toString());
        // Same fallback rule as in onClick: a non-empty picker value wins, otherwise the record's
        // value is sent.
        if (!province.isEmpty())
            buider.addParams("pro", province);
        else
            buider.addParams("pro", data.getPro());
        if (!city.isEmpty())
            buider.addParams("city", city);
        else
            buider.addParams("city", data.getCity());
        if (!district.isEmpty())
            buider.addParams("region", district);
        else
            buider.addParams("region", data.getRegion());
        if (!gps.isEmpty())
            buider.addParams("gps", gps);
        else
            buider.addParams("gps", data.getCompany_gps());
        // jianje and xiangce are added only when the record holds a non-empty value; all other
        // parameters are always sent.
        if(data.getCompany_jj()!=null&& !data.getCompany_jj().isEmpty())
        buider.addParams("jianje", data.getCompany_jj());
        if(data.getCompany_xc()!=null&& !data.getCompany_xc().isEmpty())
        buider.addParams("xiangce", data.getCompany_xc());
        buider.addParams("user", etUser.getText().toString())
                .addParams("mall", etNumber.getText().toString());

                // Sent with the same 60-second timeouts as the fetch; the dialog opened above is
                // closed in both callbacks.
                buider.build()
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

                        Log.e("baseResp", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            String code = json.getString("ret");
                            // On ret 200, showProgressDialog3 is given the success texts, the
                            // value 2000 and MainActivity as the next screen. Any other ret shows
                            // the server's msg instead.
                            if ("200".equals(code)) {
                                showProgressDialog3("修改成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                            } else {
                                ToastUtil.toast(context, json.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });
    }
}
