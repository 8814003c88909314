/*
 * Shows one row per schedule entry in SeeClassdata, filling it from the json2 entry whose id
 * equals that row's cid. Binding sets the name, time, address and lesson labels, then picks the
 * start button's label and action from the matched entry's on_statu and the remark button's from
 * the row's pay_statu. Each row's lesson list also decides whether the remark button is greyed out
 * and whether the change button switches to a server lookup. That lookup, initIf, posts the row id
 * and opens one of two activities depending on who proposed the change. Each row also holds a
 * nested two-column grid of its lessons.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Activity.ChangeClassActivity;
import com.lanmevik.yusj.Activity.ChangeClassInfoActivity;
import com.lanmevik.yusj.Activity.ChangeClassReadActivity;
import com.lanmevik.yusj.Activity.ClassTimeRemarkActivity;
import com.lanmevik.yusj.Activity.SignActivity;
import com.lanmevik.yusj.Activity.StartClassActivity;
import com.lanmevik.yusj.Activity.UpRemarkActivity;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.SeeChangeClass;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ClassDayAdapterDayOneJg extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Looked up by id for each row; only SeeClassdata decides how many rows there are.
     */
    private List<ClassDay.DataBean> json2 = new ArrayList<>();
    private Context mContext;
    /**
     * Replaced on every bind, so it only ever refers to the nested adapter of the row bound most
     * recently.
     */
    private ClassDayInZhiAdapter classInAdapter;
    /**
     * One entry per row, indexed by the adapter position; its cid links to json2 and its lesson
     * list feeds the nested grid.
     */
    private List<SeeClassDayAll.DataBean> SeeClassdata = new ArrayList<>();
    /**
     * Both dates are compared with equals when sign-in is tapped; nothing else reads them.
     */
    private String nowtime;
    private String time;
    private int ClassNum;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list references as given, replacing the empty lists from the field
     * initializers; a later change to those lists shows up only after the adapter is notified.
     */
    public ClassDayAdapterDayOneJg(Context mContext, List<ClassDay.DataBean> json2, List<SeeClassDayAll.DataBean> SeeClassdata, String nowtime, String time) {
        this.mContext = mContext;
        this.json2 = json2;
        this.SeeClassdata = SeeClassdata;
        this.nowtime = nowtime;
        this.time = time;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        View view = inflater.inflate(R.layout.item_recyclerview_class_day_one_jg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A row is bound only when json2 is non-null.
        // Otherwise the row's views are left untouched. A row whose cid matches no json2 id is
        // also left untouched.
        if (json2 != null) {
            // A linear scan for every row. If several json2 entries share the id, each match
            // rewrites the row and the last one's values remain.
            for (int i = 0; i < json2.size(); i++) {
                if (json2.get(i).getId().equals(SeeClassdata.get(position).getCid())) {
                    viewHolder.schedulingTvNameRector.setText(json2.get(i).getKindName());
                    viewHolder.schedulingTvTimeRector.setText(SeeClassdata.get(position).getSigintime());
                    viewHolder.schedulingTvAddrRector.setText(json2.get(i).getKindAdd());
                    viewHolder.tvOtherClass1Rector.setText(json2.get(i).getMealName());
                    viewHolder.tvOtherClass2Rector.setText(SeeClassdata.get(position).getLesson());
                    // Recycled rows keep their old listener, so it is cleared first; for on_statu
                    // "-1" and "0" none is set, leaving the label inert.
                    viewHolder.tvOtherClassStartRector.setOnClickListener(null);
                    switch (json2.get(i).getOn_statu()) {
                        case "-1":
                            viewHolder.tvOtherClassStartRector.setText("已撤回");
                            break;
                        case "0":
                            viewHolder.tvOtherClassStartRector.setText("园长确认中");
                            break;
                        case "1":
                            viewHolder.tvOtherClassStartRector.setText("开课");
                            // The index is captured, not the entry, so the click reads json2 as it
                            // is at click time.
                            final int finalI = i;
                            viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, StartClassActivity.class);
                                    intent.putExtra("SetClassDataJson", (Serializable) json2.get(finalI));
                                    mContext.startActivity(intent);
                                }
                            });
                            break;
                        case "2":
                            viewHolder.tvOtherClassStartRector.setText("执教方案有调整？");
                            viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShowDialog.showCancelSureDialog("若实际执行教案有调整，在提交课时汇总是重选即可", mContext, new ClickDialog() {
                                        @Override
                                        public void Click1(String s) {

                                        }
                                    });
                                }
                            });
                            break;
                    }

                    // pay_statu values "0" to "3" each give the remark button its own label,
                    // background and target; any other value leaves whatever the recycled row last
                    // showed.
                    switch (SeeClassdata.get(position).getPay_statu()) {
                        case "0":
                            viewHolder.tvRemarkClassRector.setBackgroundResource(R.drawable.login_bt_yes_shape);
                            viewHolder.tvRemarkClassRector.setText("签到");
                            final int finalI = i;
                            viewHolder.tvRemarkClassRector.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logs both dates and the schedule id before the date check.
                                    Log.e("nowtime", nowtime + "==" + time+"=="+SeeClassdata.get(position).getScheduleId());
                                    // Sign-in is allowed only when the day shown is today (both
                                    // dates are "yyyyMMdd").
                                    if (nowtime.equals(time)) {
                                        Intent intent = new Intent(mContext, SignActivity.class);
                                        intent.putExtra("ScheduleId", SeeClassdata.get(position).getScheduleId());
                                        intent.putExtra("Time", SeeClassdata.get(position).getSigintime());
                                        intent.putExtra("KindName", json2.get(finalI).getKindName());
                                        mContext.startActivity(intent);
                                    } else {
                                        ToastUtil.toast(mContext, "不是当天");
                                    }

                                }
                            });
                            break;
                        case "1":
                            // Enabled first, then the lesson loop below may disable it again.
                            viewHolder.tvRemarkClassRector.setClickable(true);
                            viewHolder.tvRemarkClassRector.setText("课时汇总");
                            viewHolder.tvRemarkClassRector.setBackgroundResource(R.drawable.login_bt_yes_shape);
                            final int finalI1 = i;
                            viewHolder.tvRemarkClassRector.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, ClassTimeRemarkActivity.class);
                                    intent.putExtra("SeeClassdata", (Serializable) SeeClassdata.get(position));
                                    intent.putExtra("json", (Serializable) json2.get(finalI1));
                                    mContext.startActivity(intent);
                                }
                            });
                            // Runs after setOnClickListener because that call makes the view
                            // clickable again; if any lesson has re_statu 0 the button is greyed
                            // and disabled. For re_statu values [1, 0] the second lesson disables
                            // it.
                            for (int j = 0; j < SeeClassdata.get(position).getLess().size(); j++) {
                                if (SeeClassdata.get(position).getLess().get(j).getRe_statu() == 0) {
                                    viewHolder.tvRemarkClassRector.setBackgroundResource(R.drawable.login_bt_shape);
                                    viewHolder.tvRemarkClassRector.setClickable(false);
                                }
                            }
                            break;
                        case "2":
                            viewHolder.tvRemarkClassRector.setClickable(false);
                            viewHolder.tvRemarkClassRector.setText("课时汇总");
                            viewHolder.tvRemarkClassRector.setBackgroundResource(R.drawable.login_bt_shape);
                            viewHolder.tvRemarkClassRector.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    return;
                                }
                            });
                            // Same check as in case "1"; it is reached after setOnClickListener,
                            // which makes the view clickable again, so a lesson with re_statu 0
                            // disables the button once more.
                            for (int j = 0; j < SeeClassdata.get(position).getLess().size(); j++) {
                                if (SeeClassdata.get(position).getLess().get(j).getRe_statu() == 0) {
                                    viewHolder.tvRemarkClassRector.setBackgroundResource(R.drawable.login_bt_shape);
                                    viewHolder.tvRemarkClassRector.setClickable(false);
                                }
                            }
                            break;
                        case "3":
                            // A finished row stays clickable and opens the summary screen with the
                            // lesson list, the row entry and its matching json2 entry.
                            viewHolder.tvRemarkClassRector.setClickable(true);
                            viewHolder.tvRemarkClassRector.setBackgroundResource(R.drawable.login_bt_yes_shape);
                            viewHolder.tvRemarkClassRector.setText("已完成");
                            final int finalI2 = i;
                            viewHolder.tvRemarkClassRector.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, UpRemarkActivity.class);
                                    intent.putExtra("less", (Serializable) SeeClassdata.get(position).getLess());
                                    intent.putExtra("SeeClassdataone", (Serializable) SeeClassdata.get(position));
                                    intent.putExtra("json", (Serializable) json2.get(finalI2));
                                    mContext.startActivity(intent);
                                }
                            });
                            break;
                    }


                    // Label and listener are reset on every bind so a recycled row does not keep a
                    // previous row's state before the lesson loop below decides.
                    viewHolder.tvChangeClassRector.setText("调课");
                    final int finalI3 = i;

                    viewHolder.tvChangeClassRector.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ChangeClassActivity.class);
                            intent.putExtra("SetClassDataJson", (Serializable) json2.get(finalI3));
                            intent.putExtra("all", "all");
                            intent.putExtra("SeeClassdata", (Serializable) SeeClassdata.get(position));
                            intent.putExtra("less", (Serializable) SeeClassdata.get(position).getLess());
                            intent.putExtra("SeeClassdata_id", SeeClassdata.get(position).getId());
                            mContext.startActivity(intent);
                        }
                    });
                    ClassNum = 0;

                    // Any lesson with on_statu "3" swaps the change button to the server lookup;
                    // for statuses ["1", "3"] the second lesson triggers it. The break only leaves
                    // the switch, so later lessons are still checked and simply set the same
                    // state.
                    for (int J = 0; J < SeeClassdata.get(position).getLess().size(); J++) {
                        switch (SeeClassdata.get(position).getLess().get(J).getOn_statu()) {
                            //3调整中
                            case "3":
                                viewHolder.tvChangeClassRector.setText("调课中");
                                viewHolder.tvChangeClassRector.setBackgroundResource(R.drawable.login_bt_yes_shape);
                                viewHolder.tvChangeClassRector.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        initIf(position);
                                    }
                                });
                                break;
                        }
                    }
                    // A new two-column layout manager is set on every bind, so nothing from a
                    // recycled row's grid carries over.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                    viewHolder.oneInRecyclerview.setLayoutManager(manager);
                    // The nested adapter gets this row's lesson list, the row entry and the json2
                    // entry matched at index i.
                    classInAdapter = new ClassDayInZhiAdapter(mContext, SeeClassdata.get(position).getLess(), SeeClassdata.get(position), json2.get(i));
                    viewHolder.oneInRecyclerview.setAdapter(classInAdapter);
                    classInAdapter.notifyDataSetChanged();
                }
            }
        }


    }

    /**
     * Asks the server for the change request of the row at position, then opens the detail screen
     * if the stored user is the proposer, otherwise the read-only screen. Both screens get the
     * row's lesson count as num and the row id as id.
     */
    private void initIf(final int position) {
        // Sends the stored token, the row id as former_hid, on_statu "0" and datatype "one";
        // connect, read and write timeouts are each 60000 ms.
        OkHttpUtils.post().url("https://formapi.example/?s=Curriculum.hourese.adjustData").addParams("token", PreferenceUtil.readString(mContext, "TOKEN")).addParams("former_hid", SeeClassdata.get(position).getId()).addParams("on_statu", "0").addParams("datatype", "one").build().connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure only shows a toast; no screen is opened.
                ToastUtil.toast(mContext, "网络错误");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e("initIf", response);
                try {
                    final JSONObject object = new JSONObject(response);
                    // ret is read as a string and compared to "200"; any other value shows the
                    // server's msg instead.
                    if ("200".equals(object.getString("ret"))) {
                        SeeChangeClass scc = new Gson().fromJson(response,
                                new TypeToken<SeeChangeClass>() {
                                }.getType());
                        // A null data block falls through to the read-only screen. For example, a
                        // proposer of "17" with a stored ID of "17" opens ChangeClassInfoActivity;
                        // any other value opens ChangeClassReadActivity.
                        if (scc.getData() != null && scc.getData().getProposer().equals(PreferenceUtil.readString(mContext, "ID"))) {
                            Intent intent = new Intent(mContext, ChangeClassInfoActivity.class);
                            intent.putExtra("num", SeeClassdata.get(position).getLess().size());
                            intent.putExtra("id", SeeClassdata.get(position).getId());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ChangeClassReadActivity.class);
                            intent.putExtra("num", SeeClassdata.get(position).getLess().size());
                            intent.putExtra("id", SeeClassdata.get(position).getId());
                            mContext.startActivity(intent);
                        }

                    } else {
                        ToastUtil.toast(mContext, object.getString("msg"));
                    }
                } catch (Exception e) {
                    // A malformed reply, such as missing ret or msg keys, is only logged, so the
                    // user sees nothing.
                    LogUtil.e("initIf", e.getMessage());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows SeeClassdata alone; rows whose cid matches no json2 id still count but
        // stay unfilled.
        return SeeClassdata.size();
    }

    /**
     * Fields are package-private so the binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.scheduling_tv_name_rector)
        TextView schedulingTvNameRector;
        @BindView(R.id.scheduling_tv_time_rector)
        TextView schedulingTvTimeRector;
        @BindView(R.id.scheduling_tv_addr_rector)
        TextView schedulingTvAddrRector;
        @BindView(R.id.scheduling_tv_company)
        TextView schedulingTvCompany;
        @BindView(R.id.scheduling_rl_class_info_rector)
        RelativeLayout schedulingRlClassInfoRector;
        @BindView(R.id.one_in_recyclerview)
        RecyclerView oneInRecyclerview;
        @BindView(R.id.rl_class_rector)
        RelativeLayout rlClassRector;
        @BindView(R.id.link)
        ImageView link;
        @BindView(R.id.tv_otherClass_1_rector)
        TextView tvOtherClass1Rector;
        @BindView(R.id.tv_otherClass_2_rector)
        TextView tvOtherClass2Rector;
        @BindView(R.id.tv_otherClass_start_rector)
        TextView tvOtherClassStartRector;
        @BindView(R.id.rl_class_other_rector)
        RelativeLayout rlClassOtherRector;
        @BindView(R.id.tv_change_class_rector)
        TextView tvChangeClassRector;
        @BindView(R.id.tv_remark_class_rector)
        TextView tvRemarkClassRector;
        @BindView(R.id.ll_change_class_rector)
        LinearLayout llChangeClassRector;
        @BindView(R.id.rl_change_class_rector)
        RelativeLayout rlChangeClassRector;
        @BindView(R.id.rl_class_one)
        RelativeLayout rlClassOne;

        ViewHolder(View view) {
            super(view);
            // Fills every annotated field from the row view; a missing id or a wrong view type
            // fails here rather than later during binding.
            ButterKnife.bind(this, view);
        }
    }
}
