/*
 * Fills a day-by-day course list in which each row is either a plain course or an adjusted or
 * makeup session, both drawn with one row layout. The flags list gives the type of each position,
 * and its size is the row count. onBindViewHolder turns a position into an index in the matching
 * data list (json for plain courses, jsonAll for sessions), fills the text views, and picks the
 * status label and its click target. It then builds a fresh two-column inner grid of lesson cells.
 * Session rows find their course in json111 by id. The data lists come in through the constructor
 * and setters before rows are bound.
 */
package com.lanmevik.yusj.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.util.SortedList;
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
import com.lanmevik.yusj.Adapter.ClassDayInAdapter;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.SeeChangeClass;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.Judge;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.getWeek;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 课程Recycler适配器
 */
public class ClassDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 普通课程的Item类型
    public static final int ITEM_TYPE_JSON = 101;
    // 调课or补课的Item类型
    public static final int ITEM_TYPE_JSONALL = 102;

    /**
     * Created once from the context in the constructor and reused for every row.
     */
    private LayoutInflater inflater;
    /**
     * One view-type code per row. Rows of one type must sit together, because binding maps a
     * position to a data index by counting from the first row of that type.
     */
    private List<Integer> flags = new ArrayList<>();

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 课程数据源（普通课程）
     */
    private List<ClassDay.DataBean> json = new ArrayList<>();
    /**
     * 课程数据源（调课or补课）
     */
    private List<ClassDay.DataBean> json111 = new ArrayList<>();
    /**
     * 调课列表
     */
    private SortedList<SeeClassDayAll.DataBean> jsonAll;
    /**
     * 内部课程适配器
     */
    private ClassDayInAdapter classInAdapter;
    /**
     * 课程总数
     */
    private int classNum;
    /**
     * 课程名称
     */
    private String KindName = "";
    /**
     * 当前Item类型
     */
    private Integer itemType;

    /**
     * Binds one row. classNum and KindName are written in each branch and then read by
     * initClassData or initClassDataall at the end of that branch, so those calls must stay after
     * the fields are set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        // 当前课程信息位置
        int listIndex = pos;
        // 获取当前Item类型
        itemType = flags.get(pos);
        Log.e("onBindViewHolder",itemType+"==="+flags.size());
        // 减去排在该类型第一项之前的其他类型Item数量
        for (int i = 0; i < flags.size(); i++) {
            // Steps back once for every row before the first row of this type, leaving listIndex
            // equal to pos minus that first index. Example: flags 101,101,102,102,102 and pos 3
            // give type 102; the loop stops at index 2, so listIndex becomes 1, the second
            // session.
            if (!itemType.equals(flags.get(i))) {
                listIndex--;
            } else {
                break;
            }
        }
        // Captured as final so the click listeners below can read the index when the row is
        // tapped.
        final int finalIndex = listIndex;
        // 设置调课layout隐藏
        viewHolder.rl_change_class_rector.setVisibility(View.GONE);
        // Holds the label case chosen from the server status string; any status outside the four
        // known strings becomes -1.
        int a;
        switch (itemType) {
            case ITEM_TYPE_JSON:
                Log.e("onBindViewHolder--", String.valueOf(listIndex));
                // 获取课程名称
                KindName = json.get(listIndex).getKindName();
                // 显示时间和星期
                viewHolder.schedulingTvNameRector.setText(json.get(listIndex).getStartTime() + "   星期" + NumberToWord.ToCH(json.get(listIndex).getWeeks()));
                viewHolder.schedulingTvAddrRector.setText(Judge.ifNum(json.get(listIndex).getTecName()) + "(" + Judge.ifNum(json.get(listIndex).getStageName()) + ")");
                viewHolder.schedulingTvCompany.setText(json.get(listIndex).getOrgName());
                viewHolder.tvOtherClass1Rector.setText(json.get(listIndex).getMealName());
                viewHolder.tvOtherClass2Rector.setText(json.get(listIndex).getSid());
                // Kept in the field so initClassData can pass it to the inner adapter.
                classNum = json.get(listIndex).getLessonsNum();
                // 判断状态
                switch (json.get(listIndex).getOn_statu()) {
                    case "-1":
                        a = 0;
                        break;
                    case "0":
                        a = 1;
                        break;
                    case "1":
                        a = 2;
                        break;
                    // Status "2" maps to 3, which has no case below, so it shows an empty label
                    // just like an unknown status.
                    case "2":
                        a = 3;
                        break;
                    default:
                        a = -1;
                        break;
                }
                // Visibility and listener are reset because a recycled view may come from a
                // session row that hid this label or attached another handler.
                viewHolder.tvOtherClassStartRector.setVisibility(View.VISIBLE);
                viewHolder.tvOtherClassStartRector.setOnClickListener(null);
                switch (a) {
                    case 0:// 已撤回
                        viewHolder.tvOtherClassStartRector.setText("已撤回");
                        break;
                    case 1:// 设置课表
                        viewHolder.tvOtherClassStartRector.setText("设置课表");
                        // 跳转编辑课表页面
                        viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The course is read from json at tap time, using the index
                                // captured during binding.
                                Intent intent = new Intent(mContext, SetClassActivity.class);
                                intent.putExtra("SetClassDataJson", (Serializable) json.get(finalIndex));
                                mContext.startActivity(intent);
                            }
                        });
                        break;
                    case 2:
                        viewHolder.tvOtherClassStartRector.setText("待开课");
                        break;
                    default:
                        viewHolder.tvOtherClassStartRector.setText("");
                        break;
                }
                // Builds the inner grid from the classNum and KindName values set above.
                initClassData(viewHolder, listIndex);

                break;

            case ITEM_TYPE_JSONALL:
                // 调课or补课
                // 显示时间和星期
                viewHolder.schedulingTvNameRector.setText(jsonAll.get(listIndex).getTime() + "   星期" + getWeek.getWeek(jsonAll.get(listIndex).getTime()));
                // Each course whose id equals the session's cid fills the row. If more than one
                // matches, the values from the last match remain.
                for (int i = 0; i < this.json111.size(); i++) {
                    // 根据cid来匹配所属课程
                    if (jsonAll.get(listIndex).getCid().equals(this.json111.get(i).getId())) {
                        // Captured so the listeners can reach the matched course when tapped.
                        final int finalI = i;
                        KindName = this.json111.get(i).getKindName();
                        viewHolder.schedulingTvAddrRector.setText(Judge.ifNum(this.json111.get(i).getTecName()) + "(" + Judge.ifNum(this.json111.get(i).getStageName()) + ")");
                        viewHolder.schedulingTvCompany.setText(this.json111.get(i).getOrgName());
                        viewHolder.tvOtherClass1Rector.setText(this.json111.get(i).getMealName());
                        viewHolder.tvOtherClass2Rector.setText(this.json111.get(i).getSid());
                        Log.e("getPay_statu==", jsonAll.get(listIndex).getPay_statu());
                        // Pay status "3" hides the action label; its text and listener are still
                        // set below.
                        if (jsonAll.get(listIndex).getPay_statu().equals("3")) {
                            viewHolder.tvOtherClassStartRector.setVisibility(View.GONE);
                        } else {
                            viewHolder.tvOtherClassStartRector.setVisibility(View.VISIBLE);
                        }
                        // Default action for a session. The checks below may replace both the text
                        // and the listener; the last assignment wins, since a view keeps one click
                        // listener.
                        viewHolder.tvOtherClassStartRector.setText("申请调课");
                        // 调课
                        viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, ChangeClassActivity.class);
                                intent.putExtra("all", "all");
                                // The adjustment screen receives the course, the session's
                                // lessons, the session itself and its id.
                                intent.putExtra("SetClassDataJson", (Serializable) json111.get(finalI));
                                intent.putExtra("less", (Serializable) jsonAll.get(finalIndex).getLess());
                                intent.putExtra("SeeClassdata", (Serializable) jsonAll.get(finalIndex));
                                intent.putExtra("SeeClassdata_id", jsonAll.get(finalIndex).getId());
                                mContext.startActivity(intent);
                            }
                        });

                        classNum = jsonAll.get(listIndex).getLessonsnum();
                        // Pay status "2" takes precedence over the lesson scan: the label becomes
                        // 课时审核 and opens UpRemarkActivity with the lessons, the session and the
                        // course.
                        if (jsonAll.get(listIndex).getPay_statu().equals("2")) {
                            viewHolder.tvOtherClassStartRector.setText("课时审核");
                            // 课时审核
                            viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, UpRemarkActivity.class);
                                    intent.putExtra("less", (Serializable) jsonAll.get(finalIndex).getLess());
                                    intent.putExtra("SeeClassdata", (Serializable) jsonAll.get(finalIndex));
                                    intent.putExtra("json", (Serializable) json111.get(finalI));
                                    mContext.startActivity(intent);
                                }
                            });
                        } else {
                            // Otherwise, any lesson with status "3" switches the label to 调课中. The
                            // break only leaves the switch, so scanning goes on, and later matches
                            // set the same text and handler.
                            for (int j = 0; j < jsonAll.get(listIndex).getLess().size(); j++) {
                                switch (jsonAll.get(listIndex).getLess().get(j).getOn_statu()) {
                                    case "3": // 调课
                                        viewHolder.tvOtherClassStartRector.setText("调课中");
                                        viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                                            // Looks up the adjustment form for this session before
                                            // choosing which screen to open.
                                            @Override
                                            public void onClick(View view) {
                                                // 查看调课单
                                                initIf(finalIndex);
                                            }
                                        });
                                        break;
                                }
                            }
                        }
                        initClassDataall(viewHolder, listIndex);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Posts the session id with the stored token and datatype "one", allowing 60 seconds each for
     * connecting, reading and writing. On success it opens ChangeClassInfoActivity when the
     * returned proposer equals the user ID stored in preferences, and ChangeClassReadActivity
     * otherwise; both get the session id and its lesson count.
     */
    private void initIf(final int listIndex) {
        LogUtil.e("initIf", "http://formapi.example/?s=Curriculum.hourese.adjustData&former_hid="+ jsonAll.get(listIndex).getId()+"&datatype="+"one");
        OkHttpUtils
                .post()
                .url("http://formapi.example/?s=Curriculum.hourese.adjustData")
                .addParams("token",PreferenceUtil.readString(mContext,"TOKEN"))
                .addParams("former_hid", jsonAll.get(listIndex).getId())
                .addParams("datatype","one")
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows a toast; no screen opens.
                        ToastUtil.toast(mContext, "网络错误");
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        LogUtil.e("initIf", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any ret value other than "200" shows the server's msg text instead.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                SeeChangeClass scc = new Gson().fromJson(response,
                                        new TypeToken<SeeChangeClass>() {
                                        }.getType());
                                // 判断是否是本人
                                if(scc.getData()!=null&&scc.getData().getProposer().equals(PreferenceUtil.readString(mContext,"ID"))){
                                    // The row index captured at tap time is read again here, after
                                    // the response arrives.
                                    Intent intent = new Intent(mContext,
                                            ChangeClassInfoActivity.class);
                                    intent.putExtra("num", jsonAll.get(listIndex).getLess().size());
                                    intent.putExtra("id", jsonAll.get(listIndex).getId());
                                    mContext.startActivity(intent);
                                }else{
                                    // A response whose data object is missing also ends up in this
                                    // branch.
                                    Intent intent = new Intent(mContext,
                                            ChangeClassReadActivity.class);
                                    intent.putExtra("num", jsonAll.get(listIndex).getLess().size());
                                    intent.putExtra("id", jsonAll.get(listIndex).getId());
                                    mContext.startActivity(intent);
                                }
                            }else{
                                ToastUtil.toast(mContext,jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // A parse error, a missing key, or any exception thrown in the
                            // branches above ends here with a toast.
                            LogUtil.e("initIf", e.getMessage());
                            ToastUtil.toast(mContext, "数据异常");
                        }
                    }
                });
    }

    /**
     * 初始化内部课程
     *
     * @param viewHolder
     * @param i
     */
    private void initClassData(ViewHolder viewHolder, int i) {
        // A new layout manager and a new inner adapter are set on every bind, so a recycled row
        // does not keep the previous row's lesson cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        viewHolder.inRecyclerview.setLayoutManager(gridLayoutManager);
        /* 每次清理数据 */
        classInAdapter = new ClassDayInAdapter(mContext, classNum, KindName);
        viewHolder.inRecyclerview.setAdapter(classInAdapter);
        classInAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化内部课程
     *
     * @param viewHolder
     * @param i
     */
    private void initClassDataall(ViewHolder viewHolder, int i) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        viewHolder.inRecyclerview.setLayoutManager(gridLayoutManager);
        /* 每次清理数据 */
        Log.e("classInAdapter", classNum + "===" + jsonAll.get(i).getLess().size() + "===" + json111.size());
        classInAdapter = new ClassDayInAdapter(mContext, classNum, KindName);
        // Session rows also hand the inner adapter the session's lesson list and the session
        // itself.
        classInAdapter.setJSONALLList(jsonAll.get(i).getLess(), jsonAll.get(i));
        viewHolder.inRecyclerview.setAdapter(classInAdapter);
        classInAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count comes from flags alone, so flags must not list more rows of a type than that
        // type's data list holds.
        return flags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * @return 时间地址位置
         */
        @BindView(R.id.scheduling_tv_name_rector)
        TextView schedulingTvNameRector;
        /**查看调课时间*/
        @BindView(R.id.scheduling_tv_time_rector)
        TextView schedulingTvTimeRector;
        /**
         * @return 地址
         */
        @BindView(R.id.scheduling_tv_addr_rector)
        TextView schedulingTvAddrRector;
        /**
         * @return 公司名称
         */
        @BindView(R.id.scheduling_tv_company)
        TextView schedulingTvCompany;
        /**
         * @return 班级数据
         */
        @BindView(R.id.scheduling_rl_class_info_rector)
        RelativeLayout schedulingRlClassInfoRector;
        /**
         * @return 内部班级Recycler
         */
        @BindView(R.id.in_recyclerview)
        RecyclerView inRecyclerview;
        /**
         * @return 班级课表模块
         */
        @BindView(R.id.rl_class_rector)
        RelativeLayout rlClassRector;
        /**
         * @return 查看调课信息隐藏状态的模块
         */
        @BindView(R.id.rl_change_class_rector)
        RelativeLayout rl_change_class_rector;
        /**
         * @return 连接的图片
         */
        @BindView(R.id.link)
        ImageView link;
        /**
         * @return 课程信息提示信息1
         */
        @BindView(R.id.tv_otherClass_1_rector)
        TextView tvOtherClass1Rector;
        /**
         * @return 课程信息提示信息2
         */
        @BindView(R.id.tv_otherClass_2_rector)
        TextView tvOtherClass2Rector;
        /**
         * @return 课程状态
         */
        @BindView(R.id.tv_otherClass_start_rector)
        TextView tvOtherClassStartRector;
        /**
         * @return 其他课程处理模块
         */
        @BindView(R.id.rl_class_other_rector)
        RelativeLayout rlClassOtherRector;
        /**
         * @return 调课能够展示的模块信息
         */
        @BindView(R.id.tv_change_class_rector)
        TextView tvChangeClassRector;
        /**
         * @return 调课备注Tv
         */
        @BindView(R.id.tv_remark_class_rector)
        TextView tvRemarkClassRector;
        /**
         * @return 查看调课信息模块
         */
        @BindView(R.id.ll_change_class_rector)
        LinearLayout llChangeClassRector;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields above from the row view, so they are
            // usable once the constructor returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 按日期倒序比较
     */
    static class PriceComparator implements Comparator {
        private Date dt1;
        private Date dt2;

        /**
         * Both beans' time strings are parsed with the yyyy-MM-dd pattern, and dt2 is compared
         * with dt1. So the bean whose day is later sorts first.
         */
        @Override
        public int compare(Object lhs, Object rhs) {
            SeeClassDayAll.DataBean p1 = (SeeClassDayAll.DataBean) lhs;
            SeeClassDayAll.DataBean p2 = (SeeClassDayAll.DataBean) rhs;
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                dt1 = format.parse(p1.getTime());
                dt2 = format.parse(p2.getTime());
                if (dt1.getTime() > dt2.getTime()) {
                    // The yes and no printouts only report the order to standard output and do not
                    // change the returned value.
                    System.out.println("yes");

                } else {
                    System.out.println("no");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Long.valueOf(dt2.getTime()).compareTo(
                    Long.valueOf(dt1.getTime()));
        }

    }

    /**
     * 构造方法
     *
     * @param context
     */
    public ClassDayAdapter(Context context, List<Integer> flags) {
        mContext = context;
        // Keeps the caller's flags list itself, so later changes to that list change the row count
        // and row types.
        this.flags=flags;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置课程数据源
     *
     * @param json
     */
    public void setJSONList(List<ClassDay.DataBean> json) {
        // Replaces only the plain-course list; flags and the session lists stay as they were.
        this.json = json;
    }

    /**
     * 设置课程Item布局位置 数据源
     *
     * @param flags
     * @param json
     * @param json1
     * @param list
     */
    public void setJSONALLList(List<Integer> flags,List<ClassDay.DataBean> json, List<ClassDay.DataBean> json1, SortedList<SeeClassDayAll.DataBean> list) {
        // Replaces all four sources together so flags and the lists stay in step. Nothing is
        // notified here, so the caller decides when the RecyclerView redraws.
        this.flags=flags;
        this.json = json;
        this.json111 = json1;
        this.jsonAll = list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted: both row types share one layout and differ only in how
        // onBindViewHolder fills it. Passing false lets the parent supply layout params without
        // attaching the view, because RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_recyclerview_class_day, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

}
