/*
 * Shows a day's lessons for confirming, collects each lesson's classes, teachers and head counts
 * from the adapter, and saves them with a start time. initview reads the ClassDay.DataBean extra,
 * builds the ClassAdapter and listens for its callback, which replaces the three maps and enables
 * saving once every lesson has a class entry. Tapping save checks the stored status and then
 * isclick, which turns the maps into the gradeClass JSON text and checks the start time and flag
 * before the confirm request is posted. A successful save hands off to SchedulingActivity through
 * BaseActivity's dialog helper.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Adapter.ClassAdapter;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class SetClass2Activity extends BaseActivity {

    @BindView(R.id.RecyclerView_class)
    RecyclerView RecyclerViewClass;
    @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;
    @BindView(R.id.set_class2_tv_start_first_time)//上课时间
            TextView setClass2TvStartFirstTime;
    @BindView(R.id.set_class_tv_save)
    TextView setClassTvSave;
    /**
     * Zero when the activity starts without the SetClassDataJson2 extra; json then stays null too.
     */
    private int LessonsNum = 0;//获取自定义课表获得的课数
    private String timeQuantum ="";//上午还是下午
    private ClassAdapter classAdapter;
    private ClassDay.DataBean json;
    /**
     * Keyed by lesson index from 0, each value a comma-separated list of classes; map2 holds
     * teacher ids and mapNum head counts under the same keys.
     */
    private HashMap<Integer,String> map=new HashMap<>();//存放班级
    private HashMap<Integer,String> map2=new HashMap<>();//存放id
    private HashMap<Integer,Integer> mapNum=new HashMap<>();//存放人数
    /**
     * Rebuilt by every isclick call, before its checks run, and sent as the gradeClass parameter.
     */
    private String jsonAll="";//汇总的json数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_class2);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // Save starts disabled; this runs after ButterKnife.bind has attached the click listener,
        // which by itself makes the view clickable.
        setClassTvSave.setClickable(false);
        if(getIntent().getSerializableExtra("SetClassDataJson2")!=null){
            json =(ClassDay.DataBean) getIntent().getSerializableExtra("SetClassDataJson2");
            LessonsNum =json.getLessonsNum();
            timeQuantum =json.getTimeQuantum();
        }
        tvTitle.setText("确认课表");
        ivBack.setVisibility(View.VISIBLE);
        LinearLayoutManager manager2 =new LinearLayoutManager(context);
        RecyclerViewClass.setLayoutManager(manager2);
        classAdapter=new ClassAdapter(context, LessonsNum,json);
        // The adapter passes its maps on each change and they replace the fields as they are. Save
        // becomes clickable, with the filled background, only when map holds exactly LessonsNum
        // entries; falling below that disables it again but leaves the background.
        classAdapter.onGetData(new ClassAdapter.AdapterToActivity() {
            @Override
            public void onClick(RecyclerView view2, int position, HashMap<Integer, String> mapClass, HashMap<Integer, Integer> mapNums, HashMap<Integer, String> mapTec) {
                Log.e("myViewHolder22", String.valueOf(mapClass));
                Log.e("myViewHolder33", String.valueOf(mapTec));
                map = mapClass;
                map2=mapTec;
                mapNum=mapNums;
                if(map.size()!=LessonsNum){
                    setClassTvSave.setClickable(false);
                }else{
                    setClassTvSave.setClickable(true);
                    setClassTvSave.setBackgroundResource(R.drawable.login_bt_yes_shape);
                }
            }

        });
        RecyclerViewClass.setAdapter(classAdapter);
        classAdapter.notifyDataSetChanged();
        }

    @OnClick({R.id.set_class2_tv_start_first_time, R.id.set_class_tv_last, R.id.set_class_tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // The hour list offered depends on timeQuantum: morning hours for "上午", afternoon
            // hours for "下午", and the full list otherwise, including when no extra was given.
            case R.id.set_class2_tv_start_first_time:
                //开始上课的时间
                if (timeQuantum.equals("上午")){
                    TwoTimePickerView(amListHour, Listnull, ListMinute,setClass2TvStartFirstTime);
                }else if (timeQuantum.equals("下午")){
                    TwoTimePickerView(pmListHour, Listnull, ListMinute,setClass2TvStartFirstTime);
                }else{
                    TwoTimePickerView(ListHour, Listnull, ListMinute,setClass2TvStartFirstTime);
                }
                break;
            case R.id.set_class_tv_last:
                onBackPressed();
                break;
            // Only a stored Statuid of "3" or "5" may save; anyone else gets a dialog whose
            // confirm opens CooperatorActivity.
            case R.id.set_class_tv_save:
                //保存课表
                if(PreferenceUtil.readString(context, "Statuid").equals("3")
                        ||PreferenceUtil.readString(context, "Statuid").equals("5")){
                // isclick must run before the request, since it builds jsonAll; when it returns
                // false its toast has already said why.
                if (isclick()) {
                    showProgressDialog();
                    Log.e("PostFormBuilder", "http://formapi.example/?s=Curriculum.listese.confrim" + "&id=" + json.getId() + "&gradeClass=" + jsonAll + "&sigintime=" + setClass2TvStartFirstTime.getText().toString() + "&kid=" + id);
                    // Posts the token, the schedule id, the built jsonAll, the start time text and
                    // the activity's own id as kid, with 60-second timeouts.
                    OkHttpUtils
                            .post()
                            .url("http://formapi.example/?s=Curriculum.listese.confrim")
                            .addParams("token", token)
                            .addParams("id", json.getId())
                            .addParams("gradeClass", jsonAll)
                            .addParams("sigintime", setClass2TvStartFirstTime.getText().toString())
                            .addParams("kid", this.id)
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
                                    Log.e("onResponse", response);

                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String ret = jsonObject.getString("ret");

                                        // On "200" the helper gets the success texts, a 2000
                                        // argument and SchedulingActivity; any other ret shows the
                                        // server's msg.
                                        if ("200".equals(ret)) {
                                            showProgressDialog2("保存成功！","即将跳转到课表页",
                                                      "......",2000, SchedulingActivity.class,true);
                                        } else {
                                            ToastUtil.toast(context, jsonObject.getString("msg"));
                                        }
                                    } catch (Exception e) {
                                        Log.e("onResponse", "parse error", e);
                                        ToastUtil.toast(context, "数据解析错误");
                                    }
                                }
                            });
                }
                }else{
                    ShowDialog.showCancelSureDialog("暂无权限，请先认证",context, new ClickDialog() {
                        @Override
                        public void Click1(String msg1) {
                            startActivity(new Intent(context,CooperatorActivity.class));
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds jsonAll from the maps, then validates. Keys are read as 0 to map.size()-1, so map and
     * map2 must hold exactly those keys, or get returns null and split throws. Example: map
     * {0:"A,B"}, map2 {0:"t1"}, mapNum {0:30} give
     * [{"gradeClass":["A","B"],"terId":["t1"],"peopleNum":"30"}], and an empty map gives [].
     */
    private boolean isclick() {
        String jsonData="";
        for (int i=0;i<map.size();i++){
            List<String> groupList = Arrays.asList(map.get(i).split(","));//班
            List<String> tecList = Arrays.asList(map2.get(i).split(","));//老师
            String group="",tec="";
            for(int j2=0;j2<groupList.size();j2++){
                group=group+"\""+groupList.get(j2)+"\",";
            }
            for(int j4=0;j4<tecList.size();j4++){
                tec=tec+"\""+tecList.get(j4)+"\",";
            }
            // Drops the trailing comma left by the loop; the same is done for tec and for the
            // joined objects.
            if(!group.isEmpty()){
                group=group.substring(0,group.length()-1);
            }
            if(!tec.isEmpty()){
                tec = tec.substring(0,tec.length()-1);
            }
            // peopleNum is written as a quoted string; a missing count becomes "null".
            String bie="{\"gradeClass\":["+group+"],\"terId\":["+tec+"],\"peopleNum\":\""+mapNum.get(i)+"\"},";//人数

            jsonData=jsonData+bie;
        }
        if(!jsonData.isEmpty()){
            jsonData=jsonData.substring(0,jsonData.length()-1);
        }
        jsonAll="["+jsonData+"]";
        LogUtil.e("isclick!!!!!!!", String.valueOf(jsonAll));
        // The start time is checked before the flag, so with both missing only the time toast
        // shows.
        if(setClass2TvStartFirstTime.getText().toString().isEmpty()){
            ToastUtil.toast(context,"请选择上课时间");
            return false;
        }
        LogUtil.e("master!!!!!!!", flag);
        // Only a flag of "master" or "damaster" passes.
        if (!flag.equals("master")&&!flag.equals("damaster")){
            ToastUtil.toast(context,"暂无权限");
            return false;}

        return true;
    }
}
