/*
 * Collects an enterprise's name, short name, address, contact person and phone, then sends them in
 * one GET request that creates the enterprise. On start a location client runs; its callback
 * stores coordinates and region fields and hands off to a Handler, which stops the client and
 * fills the address view. Picking an address in AddrSeachActivity overwrites the address, the
 * region fields and the gps string, and a non-empty gps takes precedence over the located
 * coordinates when the form is sent. One TextWatcher shared by all five inputs enables the submit
 * view only while every input is non-empty, and a pair of tabs sets the type value that is sent.
 */
package com.lanmevik.yusj.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Listener.GetLocation;
import com.lanmevik.yusj.Listener.MyLocationListener;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Implements GetLocation so MyLocationListener can report back into getLocation(...), and
 * TextWatcher so one instance watches every input.
 */
public class CreateEnterpriseActivity extends BaseActivity implements GetLocation, TextWatcher {
    /**
     * Enterprise type sent as the type parameter: 0 after tapping the first tab, 1 after the
     * second, and 0 if neither tab is tapped.
     */
    private int tag = 0;
    /**
     * Only gps has an initializer, so it starts as an empty string and the others start null;
     * while gps is empty, initUp builds the gps parameter from lng and lat.
     */
    private String addr, type, lng, lat, algorithm, city, province, district,gps = "";
    public static final int RESULT_OK = 0x0001;
    public int CreateEnterprise = 1003;
    @BindView(R.id.work_tv_title1)
    TextView workTvTitle1;
    @BindView(R.id.work_rl_day)
    RelativeLayout workRlDay;
    @BindView(R.id.work_tv_title2)
    TextView workTvTitle2;
    @BindView(R.id.work_rl_msg)
    RelativeLayout workRlMsg;
    @BindView(R.id.work_ll_title)
    LinearLayout workLlTitle;
    @BindView(R.id.work_tv_day)
    TextView workTvDay;
    @BindView(R.id.work_tv_msg)
    TextView workTvMsg;
    @BindView(R.id.work_ll_blue)
    LinearLayout workLlBlue;
    @BindView(R.id.LL_TITLE)
    LinearLayout LLTITLE;
    @BindView(R.id.rl_enterprise_name)
    RelativeLayout rlEnterpriseName;
    @BindView(R.id.rl_enterprise_call)
    RelativeLayout rlEnterpriseCall;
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.et_call)
    EditText etCall;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.et_people)
    EditText etPeople;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_addr)
    TextView tvAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_enterprise);
        // Binding must come before initview, which touches the bound views; the location started
        // next reports back later through mHandler, which writes tvAddr.
        ButterKnife.bind(this);
        getLocation();
        initview();
    }

    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("企业资料");
        // Binding has already attached a click listener, which marks the view clickable, so it is
        // made unclickable here; afterTextChanged is the only place that enables it again.
        tvUp.setClickable(false);
        etName.addTextChangedListener(this);
        etCall.addTextChangedListener(this);
        etPeople.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);
        // tvAddr is not typed into, but watching it means text set by the location Handler or by
        // the address picker also re-runs the all-fields check.
        tvAddr.addTextChangedListener(this);
    }

    /**
     * Only four of these ids have a case below; clicks on the other views reach the switch and do
     * nothing.
     */
    @OnClick({R.id.work_rl_day, R.id.work_rl_msg, R.id.tv_addr, R.id.work_ll_title, R.id.work_tv_day, R.id.work_tv_msg, R.id.work_ll_blue, R.id.rl_enterprise_name, R.id.rl_enterprise_call, R.id.tv_addr_title, R.id.img_addr, R.id.rl_enterprise_people, R.id.rl_enterprise_phone, R.id.tv_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_rl_day:
                // The colors and indicator visibility mirror tag, so the highlighted tab is the
                // type that will be sent.
                tag = 0;
                workTvTitle1.setTextColor(getResources().getColor(R.color.blue));
                workTvTitle2.setTextColor(getResources().getColor(R.color.black));
                workTvDay.setVisibility(View.VISIBLE);
                workTvMsg.setVisibility(View.INVISIBLE);
                break;
            case R.id.work_rl_msg:
                tag = 1;
                workTvTitle1.setTextColor(getResources().getColor(R.color.black));
                workTvTitle2.setTextColor(getResources().getColor(R.color.blue));
                workTvDay.setVisibility(View.INVISIBLE);
                workTvMsg.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_up:
                initUp();
                break;
            case R.id.tv_addr:
                // Request code 101 is matched in onActivityResult, together with result code 103,
                // to apply the picked address.
                startActivityForResult(new Intent(context, AddrSeachActivity.class), 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
        }
    }

    /**
     * 创建企业提交
     */
    private void initUp() {
        showProgressDialog("正在获取...");
        // Reads every field at click time; province, city and district hold whatever wrote them
        // last, either the location callback or the address picker.
        GetBuilder getBuilder = OkHttpUtils.get()
                .url("http://api.example/?s=User.Appuser.createqy")
                .addParams("uid", id)
                .addParams("token", token)
                .addParams("type", String.valueOf(tag))
                .addParams("name", etName.getText().toString())
                .addParams("name_jc", Tools.replaceBlank(etCall.getText().toString()))
                .addParams("pro", province)
                .addParams("city", city)
                .addParams("region", district)
                .addParams("adress", tvAddr.getText().toString());
                // A picked address wins; otherwise, with lng "120.1" and lat "30.2" for example,
                // the value sent is {"x":120.1,"y":30.2}.
                if(!gps.isEmpty()){
                    getBuilder.addParams("gps",gps);
                }else{
                    getBuilder.addParams("gps", "{\"x\":" + lng + ",\"y\":" + lat +  "}");
                }

                getBuilder.addParams("user", etPeople.getText().toString())
                .addParams("mall", etPhone.getText().toString());
        // All three timeouts are 60 seconds; the progress dialog shown above stays up until
        // onError or onResponse cancels it.
        getBuilder.build()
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
                Log.e("FindPasswordActivity", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString coerces non-string values, so a numeric ret of 200 also matches;
                    // any other value shows the server's msg text.
                    if ("200".equals(jsonObject.getString("ret"))) {
                        showProgressDialog2("创建成功！", "即将跳转到工作台", "......", 2000, MainActivity.class, true);
                    } else {
                        ToastUtil.toast(context,jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or that lacks ret or msg, ends here and shows the
                    // same toast as a transport error.
                    ToastUtil.toast(context, "网络错误");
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

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after any of the five watched views changes; for example, with every field filled
        // except etPhone, the submit view stays unclickable with the plain background.
        if (!etName.getText().toString().isEmpty() && !etCall.getText().toString().isEmpty()
                && !tvAddr.getText().toString().isEmpty() && !etPeople.getText().toString().isEmpty() && !etPhone.getText().toString().isEmpty()) {
            tvUp.setBackgroundResource(R.drawable.login_bt_yes_shape);
            tvUp.setClickable(true);
        } else {
            tvUp.setClickable(false);
            tvUp.setBackgroundResource(R.drawable.login_bt_shape);
        }
    }


    /**
     * 获取地址
     */
    private LocationClient mlocation = null;

    private void getLocation() {
        // Kept in mlocation so that handleMessage and onDestroy can stop the same client.
        mlocation = new LocationClient(context);
        mlocation.registerLocationListener(new MyLocationListener(this));
        //注册监听
        InitLocation();
    }

    /**
     * 初始化位置
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度,默认值gcj02
        option.setScanSpan(0);
        option.setTimeOut(180000);
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        option.setIgnoreKillProcess(false);
        mlocation.setLocOption(option);
        mlocation.start();
    }

    /**
     * Stores the result in fields and posts a message instead of touching views; mHandler is
     * created with the activity, so handleMessage runs on that thread's looper. The lt argument
     * goes to lng and longt to lat, which initUp sends as x and y.
     */
    @Override
    public void getLocation(String address, String lt, String longt, String coorType, String province, String city, String director) {
        addr = address;
        type = coorType;
        lng = lt;
        lat = longt;
        this.city = city;
        this.province = province;
        this.district = director;
        // An empty or null address counts as failure: the client is still stopped, but tvAddr is
        // left as it was.
        if (!TextUtils.isEmpty(addr)) {
            mHandler.obtainMessage(MSG_SUCCESS).sendToTarget();
        } else {
            mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
        }
    }

    public static final int MSG_SUCCESS = 0;
    public static final int MSG_FAILURE = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stopping happens for both outcomes, so only one result is applied; any exception
            // from stop is ignored.
            try {
                mlocation.stop();
            } catch (Exception e) {

            }
            switch (msg.what) {
                case MSG_SUCCESS:
                    tvAddr.setText(addr);
                    break;
                case MSG_FAILURE:
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code 103 applies; any other result leaves the located values in
        // place.
        if (requestCode == 101 && resultCode == 103){
            tvAddr.setText(data.getStringExtra("addr"));
            // Setting gps here makes initUp send this string instead of the located coordinates.
            gps = data.getStringExtra("gps");
            city = data.getStringExtra("map_city");
            province = data.getStringExtra("province");
            district = data.getStringExtra("direction");
        }
    }

    @Override
    protected void onDestroy() {
        if (mlocation != null) {
            mlocation.stop();
        }
        // Drops any location message still queued, so handleMessage cannot run against a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
