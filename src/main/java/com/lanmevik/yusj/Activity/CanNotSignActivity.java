/*
 * Runs a sign-in screen that records where and when the user signs, with at least one photo, and
 * sends the record to the server. On start it asks the location client for a single fix, ticks a
 * clock label every second, and either shows the lesson passed in the intent or fetches this
 * week's schedule to pick an entry to sign. The pathImg slots are shared by the camera, the photo
 * grid and the upload step. Location fields are filled by the location callback or the address
 * picker and read by initSave. Saving runs in a fixed order: isClick builds image1, then
 * initGetImg uploads it, and its success calls initSave.
 */
package com.lanmevik.yusj.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.lanmevik.yusj.Adapter.ImgAdapter;
import com.lanmevik.yusj.Bean.ImgBean;
import com.lanmevik.yusj.Bean.Schedulese_find;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.Listener.GetLocation;
import com.lanmevik.yusj.Listener.MyLocationListener;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.DateUtil;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PhotoUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;

import org.json.JSONObject;

public class CanNotSignActivity extends BaseActivity implements GetLocation {
    /**
     * What codes getLocation(...) posts to mHandler; they pick between showing the located address
     * and the unknown hint.
     */
    public static final int MSG_FAILURE = 1;
    public static final int MSG_SUCCESS = 0;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.rl_sign_time)
    RelativeLayout rlSignTime;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.rl_sign_name)
    RelativeLayout rlSignName;
    @BindView(R.id.tv_sign_addr)
    TextView tvSignAddr;
    @BindView(R.id.rl_sign_addr)
    RelativeLayout rlSignAddr;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tv_title_ac)
    TextView tvTitleAc;
    @BindView(R.id.tv_ri_time)
    TextView tvRiTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_am)
    LinearLayout llAm;
    @BindView(R.id.tv_title_ac2)
    TextView tvTitleAc2;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.ll_pm)
    LinearLayout llPm;
    @BindView(R.id.tv_title_ac3)
    TextView tvTitleAc3;
    @BindView(R.id.tv_info3)
    TextView tvInfo3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @BindView(R.id.tv_ke_time)
    TextView tvKeTime;
    @BindView(R.id.tv_ke_name)
    TextView tvKeName;
    @BindView(R.id.rl_kecheng)
    LinearLayout rlKecheng;
    @BindView(R.id.rl_richeng)
    RelativeLayout rlRicheng;
    @BindView(R.id.tv_class_title_is_sign_addr1)
    TextView tvClassTitleIsSignAddr1;
    /**
     * File path the camera is asked to write to. onActivityResult copies it into pathImg at the
     * slot held in position.
     */
    private String zsPath;
    /**
     * After initpath this holds exactly three entries, and an empty string marks a free slot.
     * Deleting a photo removes one entry and appends "", so the size stays three.
     */
    private ArrayList<String> pathImg = new ArrayList<>();//图片路径
    private final int SHOW_PIC_CODE = 1001;//显示图片标识
    private ImgAdapter adapter;
    /**
     * Request code for the camera; onActivityResult matches it to store the new photo.
     */
    private int PHOTO = 10001;//拍照
    private ArrayList<Bitmap> imgList = new ArrayList<>();
    /**
     * Slot index chosen when the camera was launched, so the returned photo lands in the slot the
     * user tapped.
     */
    private int position;
    /**
     * initpath seeds one null entry so isClick can set index 0 rather than add; isClick then
     * rebuilds the rest from pathImg.
     */
    private List<File> image1 = new ArrayList<>();//图片的文件
    /**
     * URLs returned by the photo upload, joined into imgDataString for the sign request.
     */
    private List<String> imgData = new ArrayList<>();//图片地址
    private String addr;//定位的地址，和显示的地址
    private String province = "", city = "";//省份，城市
    private String imgDataString = "";
    /**
     * Defaults sent to the sign endpoint. initschedulese overwrites scheduleType and scheduleId
     * from the schedule, and onCreate sets scheduleId from the intent in lesson mode.
     */
    private String scheduleType = "2";
    private String work_statu = "1";
    private String score = "0";
    private String scheduleId = "0";
    /**
     * Non-empty paths from pathImg, in slot order; this is the list handed to the adapter for
     * display.
     */
    private ArrayList<String> links = new ArrayList<>();
    /**
     * Set only by the address picker result. When it is empty, initSave builds the gps value from
     * lng and lat.
     */
    private String gps = "";
    private List<Schedulese_find.DataBean> dataFind = new ArrayList<>();
    /**
     * Latitude and longitude as strings, as delivered by the location callback.
     */
    private String lat;//经纬度
    private String lng;
    private String district;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_not_sign);
        ButterKnife.bind(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Location is requested first so the fix can arrive while the user is taking photos.
        getLocation();
        // initpath must run before initRecyclerview, because the grid's click handlers index into
        // pathImg.
        initpath();
        initview();
        initRecyclerview();
        // A non-empty ScheduleId extra switches to lesson mode, which uses the intent's id, time
        // and name and skips the schedule fetch. A value of "0" still counts as lesson mode here,
        // but initSave leaves it out of the follow-up call.
        if (getIntent().getStringExtra("ScheduleId") != null && !getIntent().getStringExtra("ScheduleId").isEmpty()) {
            scheduleId = getIntent().getStringExtra("ScheduleId");
            rlRicheng.setVisibility(View.GONE);
            rlKecheng.setVisibility(View.VISIBLE);
            tvKeTime.setText(getIntent().getStringExtra("Time"));
            tvKeName.setText(getIntent().getStringExtra("KindName") + "    " + "上课");

        } else {
            rlRicheng.setVisibility(View.VISIBLE);
            rlKecheng.setVisibility(View.GONE);
            initschedulese_find();
        }

    }

    /**
     * Posts token, uid, tid and the day from DateUtil.forwardWeekDate with 60 s timeouts. A "ret"
     * of "200" replaces dataFind and fills the panels; any other ret shows the server's msg. Parse
     * exceptions are caught and dropped, so a malformed body leaves the screen as it was.
     */
    private void initschedulese_find() {
        showProgressDialog();
        OkHttpUtils.post().url("http://api.example/?s=Schedule.schedulese.find")
                .addParams("token", token)
                .addParams("uid", id)
                .addParams("tid", tid)
                .addParams("day", DateUtil.forwardWeekDate())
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
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Schedulese_find schedulese_find = new Gson().fromJson(response, new TypeToken<Schedulese_find>() {
                                }.getType());
                                dataFind.clear();
                                dataFind.addAll(schedulese_find.getData());
                                initschedulese();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Fills the morning, afternoon and all-day panels from dataFind. An empty list returns before
     * any view or field changes.
     */
    private void initschedulese() {
        if (dataFind == null || dataFind.size() == 0) return;
        // Falls back to the first entry, so a sign still carries an id and type when no entry
        // passes the filters below.
        scheduleId = dataFind.get(0).getId();
        scheduleType = dataFind.get(0).getType();
        boolean amShown = false;
        boolean pmShown = false;
        boolean allShown = false;
        for (int i = 0; i < dataFind.size(); i++) {
            // Tools.getNowCha compares each entry's day and time with now. Only values from -1 to
            // 1 inclusive pass, and only entries with sign_statu "0" are used.
            String nowCha = Tools.getNowCha(dataFind.get(i).getDay() + " " + dataFind.get(i).getTime());
            Log.e("initschedulese", nowCha);
            if (Float.valueOf(nowCha) > 1) continue;
            if (Float.valueOf(nowCha) < -1) continue;
            if (!dataFind.get(i).getSign_statu().equals("0")) continue;
            // Each entry that passes overwrites scheduleId and scheduleType, so the last one in
            // list order is the one that gets signed.
            scheduleId = dataFind.get(i).getId();
            scheduleType = dataFind.get(i).getType();
            // The shown flags keep a panel visible once any passing entry filled it. A panel is
            // hidden only while no earlier passing entry matched it. Example: with a passing
            // morning entry then a passing afternoon entry, i=0 shows AM and hides PM and all-day,
            // then i=1 shows PM and leaves AM visible.
            if (dataFind.get(i).getTimeQuantum().equals("上午")) {
                amShown = true;
                llAm.setVisibility(View.VISIBLE);
                tvRiTime.setText(dataFind.get(i).getTime());
                // Type codes "0" to "6" map to labels; any other code leaves the title text
                // unchanged.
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

            if (dataFind.get(i).getTimeQuantum().equals("下午")) {
                pmShown = true;
                llPm.setVisibility(View.VISIBLE);
                tvTime2.setText(dataFind.get(i).getTime());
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

            if (dataFind.get(i).getTimeQuantum().equals("全天")) {
                allShown = true;
                llAll.setVisibility(View.VISIBLE);
                tvTime3.setText(dataFind.get(i).getTime());
                // This branch turns the code into an int first and then maps it to a label. An
                // unknown code stays -1, and the title keeps its old text.
                int type = -1;
                switch (dataFind.get(i).getType()) {
                    case "0":
                        type = 0;
                        break;
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                    case "3":
                        type = 3;
                        break;
                    case "4":
                        type = 4;
                        break;
                    case "5":
                        type = 5;
                        break;
                    case "6":
                        type = 6;
                        break;
                }
                switch (type) {
                    case 0:
                        tvTitleAc3.setText("考勤");
                        break;
                    case 1:
                        tvTitleAc3.setText("休假");
                        break;
                    case 2:
                        tvTitleAc3.setText("坐班");
                        break;
                    case 3:
                        tvTitleAc3.setText("上课");
                        break;
                    case 4:
                        tvTitleAc3.setText("活动");
                        break;
                    case 5:
                        tvTitleAc3.setText("外勤");
                        break;
                    case 6:
                        tvTitleAc3.setText("请假");
                        break;
                }
                tvInfo3.setText(dataFind.get(i).getName());
            } else if (!allShown) {
                llAll.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Resets the photo state to three empty slots and image1 to a single placeholder, which
     * isClick and the click handlers rely on.
     */
    private void initpath() {
        image1.clear();
        image1.add(null);
        pathImg.clear();
        for (int i = 0; i < 3; i++) {
            pathImg.add("");
        }
    }

    /**
     * recyclerview
     */
    private void initRecyclerview() {
        // At startup every slot is empty, so the adapter starts with an empty list.
        for (int i = 0; i < pathImg.size(); i++) {
            if (!pathImg.get(i).isEmpty()) {
                links.add(pathImg.get(i));
            }
        }
        GridLayoutManager mgr = new GridLayoutManager(context, 3);
        rvImg.setLayoutManager(mgr);
        adapter = new ImgAdapter(context, links, 1);
        adapter.onGetData(new ImgAdapter.AdapterToActivity() {
            @Override
            public void onClick(RecyclerView parentExtension, int postion) {
                // Opens the camera only for an empty slot, and remembers the slot for
                // onActivityResult. Tapping a filled slot does nothing here.
                if (pathImg.get(postion).isEmpty()) {
                    position = postion;
                    openCamera();
                }
            }
        });

        adapter.onOpenData(new ImgAdapter.AdapterToActivityOpen() {
            @Override
            public void onClick(RecyclerView parentExtension, ArrayList<String> pathImgs, int postion) {
                Log.e("BottomViewHolder22", String.valueOf(postion));
                // Opens the viewer at the tapped index, with the full pathImg list.
                takePhoto(postion);
            }
        });

        adapter.onDeleteData(new ImgAdapter.AdapterToActivityDelete() {
            @Override
            public void onClick(RecyclerView parentExtension, ArrayList<String> pathImgs, int postion) {
                // Adopts the adapter's list, then shifts pathImg so the filled slots stay at the
                // front. Example: [a, b, ""] with index 0 deleted becomes [b, "", ""].
                links = pathImgs;
                pathImg.remove(postion);
                pathImg.add("");
                Log.e("BottomViewHolder22", String.valueOf(postion));
                adapter.deleteIMG(links);
                adapter.notifyDataSetChanged();
            }
        });
        rvImg.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 查看图片
     */
    private void takePhoto(int position) {
        // Passes all three slots, empty ones included, and the index to ShowPicture.
        Intent intent = new Intent(this, ShowPicture.class);
        intent.putExtra("position", position);
        intent.putExtra("aaa", "aaa");
        intent.putExtra("position", position);
        intent.putExtra("paths", pathImg);
        startActivityForResult(intent, SHOW_PIC_CODE);
    }

    /**
     * Tools.getImgPath supplies the target path, and missing parent folders are created. The file
     * Uri is passed as EXTRA_OUTPUT so the camera saves the full image there instead of returning
     * a thumbnail. Any exception is logged and the camera is not started.
     */
    private void openCamera() {
        try {
            zsPath = Tools.getImgPath("psbqiandao");
            File out = new File(zsPath);
            if (!out.exists()) {
                out.getParentFile().mkdirs();
            }
            Uri uri = Uri.fromFile(out);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("orientation", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, PHOTO);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

    }

    //初始化所有
    private void initview() {
        // Any non-null canSign extra shows the remark box, whatever its value.
        if (getIntent().getStringExtra("canSign") != null) {
            llRemark.setVisibility(View.VISIBLE);
        } else llRemark.setVisibility(View.GONE);
        tvSignName.setText(NAME);
        if (getIntent().getStringExtra("addr") != null) {
            tvSignAddr.setText(getIntent().getStringExtra("addr"));
        }
        // Starts the thread that posts a tick every second to mHandler1, which refreshes
        // tvSignTime.
        timeThread = new TimeThread();
        timeThread.start();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("签到");
    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the thread from sleep, which makes it return. Removing the queued 555
        // messages stops clock updates landing after the activity is gone.
        super.onDestroy();
        if (timeThread != null) {
            timeThread.interrupt();
        }
        mHandler1.removeMessages(555);
    }

    /**
     * Posts message 555 to mHandler1 once a second until interrupted. Its InterruptedException
     * handler is the only way out of the loop.
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message mgs = new Message();
                    mgs.what = 555;
                    mHandler1.sendMessage(mgs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 555) {
                tvSignTime.setText(getTime());
            }
        }
    };

    /**
     * 获取当前的系统时间
     */
    private String getTime() {
        //当前时间，时区是GMT+8:00
        Calendar calendar = Calendar.getInstance();
        // The zone is fixed at GMT+8 whatever the device setting. Minutes and seconds are padded
        // but the hour is not: 9 h 5 min 7 s gives "9:05:07".
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        String second = String.valueOf(calendar.get(Calendar.SECOND));
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        if (second.length() == 1) {
            second = "0" + second;
        }
        return hour + ":" + minute + ":" + second;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the camera file in the slot chosen in the tap handler, then refreshes the grid
        // through showImg.
        if (resultCode == RESULT_OK && requestCode == PHOTO) {//拍照返回
            pathImg.set(position, zsPath);
            File file = new File(pathImg.get(position));
            Bitmap bp=PhotoUtil.imageEncode(file, true, 1024);
            Bitmap bp1= PhotoUtil.drawDate2Bitmap(bp);
            showImg();
        }
        // The address picker returns code 103. Its gps value then takes priority in initSave, and
        // its "direction" extra is stored as district.
        if (requestCode == 101 && resultCode == 103) {//选择地址返回
            tvSignAddr.setText(data.getStringExtra("addr"));
            gps=data.getStringExtra("gps");
            city=data.getStringExtra("map_city");
            province=data.getStringExtra("province");
            district=data.getStringExtra("direction");
        }

    }

    /**
     * Rebuilds links from the non-empty slots in order, so the grid matches pathImg after a new
     * photo.
     */
    private void showImg() {
        links.clear();
        for (int i = 0; i < pathImg.size(); i++) {
            if (!pathImg.get(i).isEmpty()) {
                links.add(pathImg.get(i));
            }
        }
        adapter.addIMG(links);
        Log.e("BottomViewHolder11", String.valueOf(links.size()));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.save, R.id.tv_sign_addr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // isClick checks the photos and builds image1 before any upload starts.
                if (isClick()) {
                    initGetImg();
                }
                break;
            case R.id.tv_sign_addr:
                // Request code 101 is what onActivityResult checks for the picker's result.
                Intent intent = new Intent(context, AddrSeachActivity.class);
                intent.putExtra("signMap", "true");
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
        }
    }

    /**
     * Returns false with a toast when slot 0 is empty. Otherwise it puts slot 0's file at index 0,
     * clears the rest and appends each other non-empty slot. Example: pathImg [a, "", c] gives
     * image1 [File a, File c]. Clearing first means repeated taps rebuild the list rather than
     * grow it.
     */
    private boolean isClick()

    {
        if (!pathImg.get(0).isEmpty()) {
            File file = new File(pathImg.get(0));
            image1.set(0, file);
            image1.subList(1, image1.size()).clear();
            for (int i = 1; i < pathImg.size(); i++) {
                if (!pathImg.get(i).isEmpty()) {
                    image1.add(new File(pathImg.get(i)));
                }
            }
        } else {
            ToastUtil.toast(context, "请上传照片");
            return false;
        }
        return true;
    }

    /**
     * 获取图片地址
     */
    private void initGetImg() {
        showProgressDialog();
        PostFormBuilder builder = OkHttpUtils.post().url(User.photoUrl);
        for (int i = 0; i < image1.size(); i++) {
            builder.addFile("filename[]", image1.get(i).getName(), image1.get(i));
        }
        RequestCall requestCall = builder.build();
        requestCall.connTimeOut(1000 * 60)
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
                        Log.e("baseResp11", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("code"))) {
                                ImgBean imgBean = new Gson().fromJson(response, new TypeToken<ImgBean>() {
                                }.getType());
                                imgData = imgBean.getData();
                                imgDataString = "";
                                for (int i = 0; i < imgData.size(); i++) {
                                    imgDataString += (i == 0 ? "" : ",") + imgData.get(i);
                                }
                                initSave();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * The log copy masks the token. The real request below is a GET to addSign carrying tid, the
     * location fields, the shown address text and the joined image URLs.
     */
    private void initSave() {
        LogUtil.e("onResponse111", "http://api.example/?s=Schedule.schedulese.addSign&token=***" + "&tid=" + tid +
                "&province=" + province + "&city=" + city + "&district=" + district
                + "&signAdd=" + tvSignAddr.getText().toString() +
                "&signImg=" + imgDataString
                + "&gps={\"x\":" + lng + ",\"y\":" + lat + "}" +
                "&scheduleType=" + scheduleType + "&scheduleId=" + scheduleId
                + "&work_statu=" + work_statu + "&score=" + score);
        showProgressDialog();
        GetBuilder builder = OkHttpUtils.get().url("http://api.example/?s=Schedule.schedulese.addSign")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("district", district)
                .addParams("signAdd", tvSignAddr.getText().toString())
                .addParams("signImg", imgDataString);
        // Picker gps wins when it is set. Otherwise a JSON object is built with x as longitude and
        // y as latitude from the location callback, for example {"x":116.4,"y":39.9}.
        if(!gps.isEmpty()){
            builder.addParams("gps",gps);
        }else
            builder.addParams("gps", "{\"x\":" + lng + ",\"y\":" + lat + "}");
        builder.build().connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("baseResp", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // In lesson mode with an id other than "0", a successful sign is
                                // followed by accomplishRow for the same scheduleId with pay_statu
                                // "1". Only that call's success leads on to SchedulingActivity.
                                if (getIntent().getStringExtra("ScheduleId") != null && !getIntent().getStringExtra("ScheduleId").equals("0") && !getIntent().getStringExtra("ScheduleId").isEmpty()) {
                                    Log.e("ScheduleId", getIntent().getStringExtra("ScheduleId") + "==");
                                    showProgressDialog();
                                    OkHttpUtils.get().url("http://api.example/?s=Curriculum.hourese.accomplishRow")
                                            .addParams("token", token)
                                            .addParams("scheduleId", scheduleId)
                                            .addParams("pay_statu","1")
                                            .build().connTimeOut(1000 * 60)
                                            .readTimeOut(1000 * 60)
                                            .writeTimeOut(1000 * 60)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    cancelProgressDialog();
                                                    ToastUtil.toast(context, "网络错误");
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    cancelProgressDialog();
                                                    LogUtil.e("baseResp", response);
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        if ("200".equals(jsonObject.getString("ret"))) {
                                                            showProgressDialog2("签到成功！", "即将跳转到课表页", "......", 2000, SchedulingActivity.class, true);
                                                        } else {
                                                            ToastUtil.toast(context, jsonObject.getString("msg"));

                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });


                                } else {
                                    // Outside lesson mode, result code 103 goes back to the caller
                                    // and the screen closes.
                                    showProgressDialog("提交成功", 2000);
                                    setResult(103);
                                    finish();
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
     * Created in getLocation. mHandler stops it once a result has arrived.
     */
    private LocationClient mlocation = null;
    private TimeThread timeThread;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        // Stops the client on either outcome. Exceptions from stop are ignored, for example when
        // the client was never created.
        @Override
        public void handleMessage(Message msg) {
            try {
                mlocation.stop();
            } catch (Exception e) {
            }
            switch (msg.what) {
                case MSG_SUCCESS:
                    tvSignAddr.setText(addr);
                    break;
                case MSG_FAILURE:
                    tvSignAddr.setHint("未知");
                    break;
            }

        }
    };

    /**
     * The listener gets this activity as its GetLocation, which routes results to getLocation(...)
     * below.
     */
    private void getLocation() {
        mlocation = new LocationClient(context);
        mlocation.registerLocationListener(new MyLocationListener(this));
        InitLocation();
    }

    /**
     * With a scan span of 0 the client makes one fix rather than repeating. The timeout is 60 *
     * 3000 = 180000 ms, and the address flag makes the result carry the text shown in tvSignAddr.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setTimeOut(60 * 3000);
        option.setIsNeedAddress(true); // 返回的定位结果包含地址信息
        option.setIgnoreKillProcess(false);
        mlocation.setLocOption(option);
        mlocation.start();
    }

    /**
     * Overwrites the location fields on every result, including province, city and district set
     * earlier by the address picker; gps is not touched. The view update goes through mHandler, so
     * it runs on the thread that created it.
     */
    @Override
    public void getLocation(String addr, String longitude, String latitude, String location,
                            String province, String city, String district) {
        this.addr = addr; //获取地址
        this.lng = longitude; //获取经度
        this.lat = latitude; //获取纬度
        this.city = city;//获取城市地址
        this.province = province;//获取所在省份
        this.district = district;//获取所在城市的县
        if (!TextUtils.isEmpty(addr)) {
            mHandler.obtainMessage(MSG_SUCCESS).sendToTarget();
        } else {
            mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
        }
    }
}
