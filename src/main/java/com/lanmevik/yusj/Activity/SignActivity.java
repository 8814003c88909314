/*
 * Shows a sign-in screen with a live clock, a map centred on the device's location, and either a
 * course card or a list of today's schedule entries, then hands the actual sign-in to
 * CanNotSignActivity. onCreate binds the views. initview picks course or schedule mode from the
 * ScheduleId extra and starts a one-second clock thread, and initData loads the count shown in
 * tvNum. The map starts only once both location permissions are held. Each location fix from
 * MyLocationListener fills city, addr and tvAddr, and the first fix also places a marker that
 * follows the map centre. Each camera stop reverse-geocodes that centre into tvAddr unless it lies
 * more than 200 from the first fix by Tools.getDistance.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.Schedulese_find;
import com.lanmevik.yusj.Bean.SginBean;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.H5Activity.WebViewActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.DateUtil;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Implements the geocoder listener so that the GeoCoder created on the first camera stop reports
 * its results back to this activity.
 */
public class SignActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.tv_jc)
    TextView tvJc;
    @BindView(R.id.iv_img_big)
    ImageView ivImgBig;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_title_ac)
    TextView tvTitleAc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_am)
    LinearLayout llAm;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_title_ac2)
    TextView tvTitleAc2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.ll_pm)
    LinearLayout llPm;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.tv_info3)
    TextView tvInfo3;
    @BindView(R.id.tv_title_ac3)
    TextView tvTitleAc3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.rl_kecheng)
    LinearLayout rlKecheng;
    @BindView(R.id.tv_ke_time)
    TextView tvKeTime;
    @BindView(R.id.tv_ke_name)
    TextView tvKeName;
    @BindView(R.id.rl_richeng)
    RelativeLayout rlRicheng;
    @BindView(R.id.tv_can_not)
    TextView tvCanNot;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ri_time)
    TextView tvRiTime;

    public static final int MSG_SUCCESS = 0;
    public static final int MSG_FAILURE = 1;
    /**
     * Set only in initMap, so it stays null until both location permissions are granted; the
     * location listener that uses it is registered on that same path.
     */
    private BaiduMap baiduMap;
    private String lng;
    private String lat;
    private String province;
    /**
     * Starts empty and is overwritten by each location fix; the sign button refuses to proceed
     * while it is null or empty, so an empty value means no fix has yet named a city.
     */
    private String city = "";
    private String district;
    private String algorithm;
    /**
     * Ends up holding the client created in getLocation; it stays null if permission never
     * arrives, which is why onDestroy checks it.
     */
    private LocationClient mlocation = null;
    public BDLocationListener myListener = new SignActivity.MyLocationListener();
    /**
     * Guards the marker, camera move and map listeners so they are set up on the first fix only.
     */
    private boolean isFirstLoc = true;
    private LatLng latLng;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.iv_comeOn)
    ImageView ivComeOn;
    /**
     * Latest address string from a location fix, used as the forward geocode query together with
     * city.
     */
    private String addr = "";

    /**
     * Position of the first fix, kept for the activity's life; the 200 distance limit on
     * reverse-geocoded addresses is measured from it.
     */
    private LatLng ll_first;
    /**
     * Map centre at the last camera stop, assigned before each reverse geocode so the distance
     * check in onGetReverseGeoCodeResult sees the point being resolved.
     */
    private LatLng ll_end;
    /**
     * Created lazily on the first camera stop, then destroyed and nulled in onDestroy.
     */
    private GeoCoder geoCoder;
    private TimeThread timeThread;

    /**
     * Only its size is read, to fill tvNum.
     */
    private List<SginBean.DataBean> data = new ArrayList<>();

    @BindView(R.id.rl_addr)
    RelativeLayout rlAddr;
    @BindView(R.id.tv_addr)
    TextView tvAddr;

    /**
     * Stays empty in schedule mode, and that empty value is still forwarded to the sign screen.
     */
    private String ScheduleId = "";
    /**
     * 接口返回从list
     */
    private List<Schedulese_find.DataBean> dataFind = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        initview();
        initData();
        // Both location permissions must already be granted for the map to start now; otherwise
        // request code 1004 routes the answer to onRequestPermissionsResult, which calls initMap
        // on success.
        if (ContextCompat.checkSelfPermission(SignActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(SignActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initMap();
        } else {
            ActivityCompat.requestPermissions(SignActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission
                    .ACCESS_COARSE_LOCATION}, 1004);
        }
    }


    private void initschedulese_find() {
        showProgressDialog();
        // POSTs token, uid, tid and DateUtil.forwardWeekDate() as day, allowing 60 seconds each
        // for connect, read and write.
        OkHttpUtils
                .post()
                .url("http://api.example/?s=Schedule.schedulese.find")
                .addParams("token", token)
                .addParams("uid", id)//
                .addParams("tid", tid)
                .addParams("day", DateUtil.forwardWeekDate())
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
                        LogUtil.e("initschedulese_find", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only a ret of "200" counts as success; any other value shows the
                            // server's msg, and a body without ret or with invalid JSON lands in
                            // the catch as a data error.
                            if ("200".equals(object.getString("ret"))) {
                                Schedulese_find s = new Gson().fromJson(response, new TypeToken<Schedulese_find>() {
                                }.getType());
                                // Replaces rather than appends, so repeated loads never duplicate
                                // entries; if getData() returns null, addAll throws, the catch
                                // reports a data error and dataFind is left empty.
                                dataFind.clear();
                                dataFind.addAll(s.getData());
                                // Runs inside the try, so any exception thrown while filling the
                                // panels also ends up as the data-error toast.
                                initschedulese();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initschedulese_find", String.valueOf(e));
                            ToastUtil.toast(context, "数据错误");
                        }

                    }
                });
    }

    /**
     * An entry counts only when Tools.getNowCha on its day and time parses to a float from -1 to 1
     * inclusive and its sign status is "0". Entries outside that window change no visibility at
     * all, so if none qualifies the panels keep whatever state they already had.
     */
    private void initschedulese() {
        //初始化日程相关信息请求日程接口获取List的数据
        if (dataFind == null || dataFind.size() == 0) {
            // An empty list leaves all three panels untouched.
            return;
        }
        // These flags stop a later qualifying entry from hiding a panel an earlier entry already
        // showed. Example: qualifying entries [上午, 下午]; entry 0 shows llAm and hides llPm and
        // llAll; entry 1 keeps llAm visible because amShown is true, then shows llPm.
        boolean amShown = false;
        boolean pmShown = false;
        boolean allShown = false;
        for (int i = 0; i < dataFind.size(); i++) {
            // A non-numeric result makes Float.valueOf throw, and a null sign status throws on
            // equals; both stop the loop and reach the caller's catch.
            String c = Tools.getNowCha(dataFind.get(i).getDay() + " " + dataFind.get(i).getTime());
            Log.e("initschedulese", c);
            if (Float.valueOf(c) <= 1 && Float.valueOf(c) >= -1 && dataFind.get(i).getSign_statu().equals("0")) {
                //上午
                Log.e("initschedulese_find", dataFind.get(i).getTimeQuantum());
                // When several qualifying entries share a quantum, the last one wins, since each
                // writes the same views.
                if (dataFind.get(i).getTimeQuantum().equals("上午")) {
                    amShown = true;
                    llAm.setVisibility(View.VISIBLE);
                    Log.e("initschedulese_find", dataFind.get(i).getTime());
                    // The morning time goes to tvRiTime; tvTime is kept for the clock driven by
                    // mHandler.
                    tvRiTime.setText(dataFind.get(i).getTime());
                    // Type codes "0" to "6" map to fixed labels; any other code leaves the label
                    // from before in place.
                    switch (dataFind.get(i).getType()) {
                        case "0":
                            tvTitleAc.setText("考勤");
                            break;
                        case "1":
                            tvTitleAc.setText("休假");
                            break;
                        case "2":
                            tvTitleAc.setText("坐班");
                            break;
                        case "3":
                            tvTitleAc.setText("上课");
                            break;
                        case "4":
                            tvTitleAc.setText("活动");
                            break;
                        case "5":
                            tvTitleAc.setText("外勤");
                            break;
                        case "6":
                            tvTitleAc.setText("请假");
                            break;
                    }
                    tvInfo.setText(dataFind.get(i).getName());
                } else if (!amShown) {
                    llAm.setVisibility(View.GONE);
                }

                //下午
                if (dataFind.get(i).getTimeQuantum().equals("下午")) {
                    pmShown = true;
                    llPm.setVisibility(View.VISIBLE);
                    tvTime2.setText(dataFind.get(i).getTime());
                    // Same code-to-label mapping as the morning panel, written to tvTitleAc2.
                    switch (dataFind.get(i).getType()) {
                        case "0":
                            tvTitleAc2.setText("考勤");
                            break;
                        case "1":
                            tvTitleAc2.setText("休假");
                            break;
                        case "2":
                            tvTitleAc2.setText("坐班");
                            break;
                        case "3":
                            tvTitleAc2.setText("上课");
                            break;
                        case "4":
                            tvTitleAc2.setText("活动");
                            break;
                        case "5":
                            tvTitleAc2.setText("外勤");
                            break;
                        case "6":
                            tvTitleAc2.setText("请假");
                            break;
                    }
                    tvInfo2.setText(dataFind.get(i).getName());
                } else if (!pmShown) {
                    llPm.setVisibility(View.GONE);
                }
                // 全天
                if (dataFind.get(i).getTimeQuantum().equals("全天")) {
                    allShown = true;
                    llAll.setVisibility(View.VISIBLE);
                    tvTime3.setText(dataFind.get(i).getTime());
                    // Same mapping again, written to tvTitleAc3 for the all-day panel.
                    switch (dataFind.get(i).getType()) {
                        case "0":
                            tvTitleAc3.setText("考勤");
                            break;
                        case "1":
                            tvTitleAc3.setText("休假");
                            break;
                        case "2":
                            tvTitleAc3.setText("坐班");
                            break;
                        case "3":
                            tvTitleAc3.setText("上课");
                            break;
                        case "4":
                            tvTitleAc3.setText("活动");
                            break;
                        case "5":
                            tvTitleAc3.setText("外勤");
                            break;
                        case "6":
                            tvTitleAc3.setText("请假");
                            break;
                    }
                    tvInfo3.setText(dataFind.get(i).getName());
                } else if (!allShown) {
                    llAll.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Loads today's sign records for tid and uid and shows only their count. It is called again
     * from onActivityResult, so tvNum refreshes after a sign without restarting the screen.
     */
    private void initData() {
        // The logged URL omits the token, which the request below adds as a parameter.
        LogUtil.e("onResponse111", "http://api.example/?s=Schedule.schedulese.findSign" + "&tid=" + tid + "&uid=" + id + "&day=" + Tools.getNowDate
                ("yyyy-MM-dd"));
        showProgressDialog();
        // GET with day set to Tools.getNowDate in the "yyyy-MM-dd" pattern, with the same
        // 60-second timeouts as the schedule request.
        OkHttpUtils
                .get()
                .url("http://api.example/?s=Schedule.schedulese.findSign")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)//
                .addParams("day", Tools.getNowDate("yyyy-MM-dd"))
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
                        LogUtil.e("onResponse111", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                SginBean s = new Gson().fromJson(response, new TypeToken<SginBean>() {
                                }.getType());
                                // Clearing first keeps the count equal to the latest response; on
                                // a non-200 ret the old count stays.
                                data.clear();
                                data.addAll(s.getData());
                                tvNum.setText(data.size() + "");
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST", String.valueOf(e));
                            ToastUtil.toast(context, "数据错误");
                        }

                    }
                });
    }

    /**
     * Reached only with both location permissions granted, either directly from onCreate or after
     * the permission dialog.
     */
    private void initMap() {
        //获取地图控件引用
        baiduMap = map.getMap();
        // 开启交通图
        baiduMap.setTrafficEnabled(true);
        //普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //这里是全局的地图样式
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 定位初始化
        mlocation = new LocationClient(getApplicationContext());
        // getLocation assigns mlocation a new client built from context and attaches the listener
        // and options to it, so the client started below is that one.
        getLocation();
        mlocation.start();
        // Asks for a fix right after start; the listener's first result triggers the one-time map
        // setup.
        mlocation.requestLocation();
    }

    private void initview() {
        // JC and NAME are inherited fields shown in the two header labels.
        tvJc.setText(JC);
        tvJg.setText(NAME);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("签到");
        // The clock thread starts before any network call and runs until onDestroy interrupts it.
        timeThread = new TimeThread();
        timeThread.start();
        //判断显示在那里，自己判断是日程签到还是课程签到
        if (getIntent().getStringExtra("ScheduleId") != null) {
            ScheduleId = getIntent().getStringExtra("ScheduleId");
            rlRicheng.setVisibility(View.GONE);
            rlKecheng.setVisibility(View.VISIBLE);
            tvKeTime.setText(getIntent().getStringExtra("Time"));
            tvKeName.setText(getIntent().getStringExtra("KindName") + "    上课");
        } else {
            rlRicheng.setVisibility(View.VISIBLE);
            rlKecheng.setVisibility(View.GONE);
            initschedulese_find();
        }
    }

    /**
     * Formats the current time in a fixed GMT+8 zone, whatever the device's zone. Minutes and
     * seconds are zero-padded but hours are not, so 9:05:07 becomes "9:05:07" and 14:30:00 becomes
     * "14:30:00".
     */
    private String getTime() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String hour = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(rightNow.get(Calendar.MINUTE));
        String seconds = String.valueOf(rightNow.get(Calendar.SECOND));
        String cur_time = hour + ":" + (minute.length() == 1 ? "0" + minute : minute) + ":" + (seconds.length() == 1 ? "0" + seconds : seconds);
        return cur_time;
    }

    /**
     * Must run before mlocation.start(), since the listener and options are attached to the client
     * created here.
     */
    private void getLocation() {
        mlocation = new LocationClient(context); //声明LocationClient类
        mlocation.registerLocationListener(myListener);    //注册监听函数
        InitLocation();
    }

    /**
     * 定位参数设置
     */
    private void InitLocation() {
        // The options are built fresh and applied in one setLocOption call at the end, so a change
        // here affects the client created in getLocation.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(
                LocationClientOption.LocationMode.Hight_Accuracy
        );//可选，设置定位模式，高精度，低功耗，设备
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
        option.setScanSpan(0); //可选，设置发起定位请求的间隔
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，设置是否使用gps
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation
        // .getLocationDescribe里得到，结果类似于“在北京天安门附近”，默认false
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里
        // 得到，默认false
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程
        // ，设置是否在stop的时候杀死这个进程，默认(建议)不杀死，即setIgnoreKillProcess(true)
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        mlocation.setLocOption(option);
    }

    //点击事件
    @OnClick({R.id.tv_history, R.id.tv_can_not, R.id.rl_sign
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_history:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "http://h5.example/sign/tracks.html");
                intent.putExtra("title", "足迹记录");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.rl_sign:
                //签到
                if (city == null || city.isEmpty()) {
                    ToastUtil.toast(context, "无法定位");
                    return;
                }
                // Request code 101 is shared by both buttons, so onActivityResult treats a result
                // from either in the same way.
                Intent addr = new Intent(context, CanNotSignActivity.class);
                if (getIntent().getStringExtra("jg") != null) {
                    addr.putExtra("qy", getIntent().getStringExtra("jg"));
                }
                // Passes whatever tvAddr currently shows, which is the latest fix's address or the
                // reverse-geocoded map centre, whichever was set last.
                addr.putExtra("addr", tvAddr.getText().toString());
                addr.putExtra("ScheduleId", ScheduleId);
                // Time and KindName are copied from the incoming intent; in schedule mode they may
                // be absent and are then forwarded as null.
                addr.putExtra("Time", getIntent().getStringExtra("Time"));
                addr.putExtra("KindName", getIntent().getStringExtra("KindName"));
                startActivityForResult(addr, 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.tv_can_not:
                // Same target as signing, but with canSign "false", no address and no city check,
                // so it works without a fix.
                Intent addr2 = new Intent(context, CanNotSignActivity.class);
                if (getIntent().getStringExtra("jg") != null) {
                    addr2.putExtra("qy", getIntent().getStringExtra("jg"));
                }
                addr2.putExtra("ScheduleId", ScheduleId);
                addr2.putExtra("Time", getIntent().getStringExtra("Time"));
                addr2.putExtra("KindName", getIntent().getStringExtra("KindName"));
                addr2.putExtra("canSign", "false");
                startActivityForResult(addr2, 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView follows the activity's lifecycle so the map pauses and resumes with it.
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeThread != null) {
            // Interrupting wakes the clock thread from sleep, and it then returns.
            timeThread.interrupt();
        }
        // Dropping queued 555 messages stops a pending tick from updating tvTime after teardown.
        mHandler.removeMessages(555);
        // mlocation is null when permission was never granted, because initMap never ran.
        if (mlocation != null) {
            mlocation.unRegisterLocationListener(myListener);
            mlocation.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        map.onDestroy();
    }

    /**
     * Forward geocode results are requested on each camera stop but not used; only the reverse
     * result updates the screen.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // An address is shown only when it is non-empty and the map centre lies within 200 of the
        // first fix by Tools.getDistance. A farther point shows a toast and keeps the earlier
        // address. Both points are set before the reverse geocode is issued.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.getAddress() != null && !reverseGeoCodeResult.getAddress().equals("")) {
            if (Tools.getDistance(ll_first, ll_end) > 200) {
                ToastUtil.toast(context, "超出范围");
            } else {
                tvAddr.setText(reverseGeoCodeResult.getAddress());
            }
        } else {
            // setHint is visible only while tvAddr has no text, so after a fix has filled it the
            // earlier address stays on screen.
            tvAddr.setHint("定位失败!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 103 for request 101 reloads the sign count; other results leave the
        // screen unchanged.
        if (requestCode == 101) {
            if (resultCode == 103) {
                initData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1004:
                // Positions 0 and 1 follow the fine-then-coarse order of the request made in
                // onCreate.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager
                        .PERMISSION_GRANTED) {
                    initMap();
                } else {
                    // A false rationale for either permission, as after a permanent denial, leads
                    // to a toast pointing to settings; otherwise nothing is shown and the map
                    // stays uninitialised.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(SignActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                            || !ActivityCompat.shouldShowRequestPermissionRationale(SignActivity.this, android.Manifest.permission
                            .ACCESS_FINE_LOCATION)) {
                        Toast.makeText(SignActivity.this, "请前往设置界面打开权限", Toast.LENGTH_SHORT).show();
                    }

                }
        }
    }

    /**
     * Runs for every fix delivered to the registered client. Each fix refreshes addr, city, tvAddr
     * and the map's location data, and the first fix alone sets up the marker, camera and map
     * listeners.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude()
                    ).longitude(location.getLongitude()).build();
            addr = location.getAddrStr();
            city = location.getCity();
            // Runs on every fix, replacing any reverse-geocoded address shown before.
            tvAddr.setText(location.getAddrStr());
            baiduMap.setMyLocationData(locData);
            // 定位图层显示方式
            //MyLocationConfiguration.LocationMode.FOLLOWING  定位跟随态
            //MyLocationConfiguration.LocationMode.NORMAL     默认为 LocationMode. NORMAL 普通态
            //MyLocationConfiguration.LocationMode.COMPASS    定位罗盘态
//            第二个参数 enableDirection:是否显示方向
//            第五个参数 customMarker:自定义图标
            if (isFirstLoc) {
                // Cleared first so the setup below never repeats for later fixes.
                isFirstLoc = false;
                ll_first = new LatLng(location.getLatitude(), location.getLongitude());
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                        .fromResource(R.drawable.tm);
                final MarkerOptions options = new MarkerOptions()
                        .position(ll_first)
                        .icon(mCurrentMarker).zIndex(9)
                        .draggable(true);

                // The marker starts at the first fix and onMapStatusChangeFinish moves it to each
                // new map centre, so it marks the point being resolved.
                final Marker marker = (Marker) baiduMap.addOverlay(options);
                // Zoom 18 on the first fix; the update is final so the ivComeOn button can replay
                // it.
                final MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll_first, 18.0f);
                baiduMap.animateMapStatus(mapStatusUpdate);
                MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker, 0, 0);
                baiduMap.setMyLocationConfiguration(configuration);
                ivComeOn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recentres on the first fix rather than the latest one, since the update
                        // was built from ll_first.
                        baiduMap.animateMapStatus(mapStatusUpdate);
                    }
                });
                View child = map.getChildAt(1);
                if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
                    child.setVisibility(View.INVISIBLE);
                }
                map.showScaleControl(false);
                map.showZoomControls(false);
                baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                    /**
                     * 地图状态改变开始时，此方法被调用。
                     *
                     * @param mapStatus  地图状态改变开始时的地图状态
                     * @param reason see {@link BaiduMap.OnMapStatusChangeListener#REASON_GESTURE}
                     */
                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
                    }

                    /**
                     * 地图状态变化开始时的回调函数
                     *
                     * @param mapStatus  地图状态改变开始时的地图状态
                     */
                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus) {

                    }

                    /**
                     * 地图状态改变结束
                     *
                     * @param mapStatus 地图状态改变结束后的地图状态
                     */
                    @Override
                    public void onMapStatusChangeFinish(MapStatus mapStatus) {
                        // Runs when each camera move ends, keeping the marker, ll_end and the
                        // geocode requests in step with the map centre.
                        marker.setPosition(mapStatus.target);
                        ll_end = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
                        Log.e("location===", Tools.getDistance(ll_first, ll_end) + "");
                        // The GeoCoder is created once and reused for later camera stops until
                        // onDestroy destroys it.
                        if (geoCoder == null) {
                            geoCoder = GeoCoder.newInstance();
                            geoCoder.setOnGetGeoCodeResultListener(SignActivity.this);
                        }
                        // Issues a forward geocode of the latest addr and city and a reverse
                        // geocode of the new centre; only the reverse result is handled.
                        geoCoder.geocode(new GeoCodeOption().address(addr).city(city));
                        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
                    }

                    /**
                     * 地图状态变化中
                     *
                     * @param mapStatus  当前地图状态
                     */
                    @Override
                    public void onMapStatusChange(MapStatus mapStatus) {
                    }
                });
            }
        }
    }


    /**
     * Posts message 555 to mHandler once a second until interrupted; it never touches views itself
     * and leaves that to the handler.
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            super.run();
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 555;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so it uses that
     * thread's looper and may update tvTime directly.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the clock tick code is handled; other messages are ignored.
            if (msg.what == 555) {
                tvTime.setText(getTime());
            }
        }
    };


    public static final int RESULT_OK = 1;//返回的结果

}
