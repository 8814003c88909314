/*
 * Shows a day's lessons as RecyclerView rows and turns each lesson's status codes into a status
 * label. setJSONALLList stores the lessons sorted by index, together with the day-level data.
 * onBindViewHolder numbers each row, fills in the class names and head count, and picks the label
 * from pay_statu. For pay_statu 1 to 3 it hands the row to initClass, which also looks at the
 * previous row's re_statu. Row taps go through onClick to an OnChildClickListener, using the
 * RecyclerView kept by the attach and detach callbacks. A label in the re_statu 0 state opens
 * WriteRemarkActivity with the lesson's details.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Activity.WriteRemarkActivity;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.NumberToWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The row count comes from num, not from the list, so rows can be shown before any lessons are
 * set. Status and class details are filled only when the list size equals num.
 */
public class ClassDayInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private LayoutInflater inflater;
    /**
     * Set once in the constructor and returned by getItemCount. Every bind compares it with
     * less.size() to decide whether to show lesson data.
     */
    private int num;
    private Context mContext;
    /**
     * Passed unchanged to WriteRemarkActivity under the key tvGongCall.
     */
    private String KindName="";
    private int position;
    private int classNum;
    private ClassDayInAdapter classInAdapter;
    private List<String> gradeClass = new ArrayList<>();
    private List<String> gradeClass1 = new ArrayList<>();          //放的班级名集合
    /**
     * Cleared on each full bind along with gradeClass1.
     */
    private List<String> terId = new ArrayList<>();
    /**
     * Scratch string rebuilt on each full bind. It holds the names of whichever row was bound
     * last.
     */
    private String gradeClassName;
    /**
     * Lessons in display order, one per row. setJSONALLList replaces and sorts it.
     */
    private List<SeeClassDayAll.DataBean.LessBean> less = new ArrayList<>();

    public ClassDayInAdapter(Context mContext, int num, String KindName) {
        this.mContext = mContext;
        this.num = num;
        this.KindName = KindName;
        inflater = LayoutInflater.from(this.mContext);
    }

    public void setOnChildClickListener(ClassDayInAdapter.OnChildClickListener listener) {
        this.listener = listener;
    }

    public void IsClick(int position) {
        this.position = position;
    }

    /**
     * Day-level data. pay_statu picks how labels are chosen, and tecId and oid go into the remark
     * intent. While it is null, no status text is set.
     */
    private SeeClassDayAll.DataBean SeeClassdata;

    /**
     * Non-null only while the adapter is attached. onClick ignores taps when it is null.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }


    /**
     * Keeps the caller's list object itself, so Collections.sort reorders the caller's list in
     * place by ascending index. For example, indexes 3, 1, 2 become 1, 2, 3, and row 0 then shows
     * the index-1 lesson. No notify method is called here.
     */
    public void setJSONALLList(List<SeeClassDayAll.DataBean.LessBean> less, SeeClassDayAll.DataBean SeeClassdata) {
        this.less = less;
        this.SeeClassdata = SeeClassdata;
        Collections.sort(this.less, new PriceComparator());
    }

    /**
     * Orders lessons by getIndex, ascending. Both arguments are cast to LessBean, so the list must
     * hold only LessBean. Equal indexes compare as 0, and Collections.sort is stable, so such
     * lessons keep their list order.
     */
    static class PriceComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            SeeClassDayAll.DataBean.LessBean p1 = (SeeClassDayAll.DataBean.LessBean) object1; // 强制转换
            SeeClassDayAll.DataBean.LessBean p2 = (SeeClassDayAll.DataBean.LessBean) object2;
            return new Integer(p1.getIndex()).compareTo(new Integer(p2.getIndex()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_recyclerview_class_in_day, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is the click listener of every row view, so all row taps reach onClick,
        // which works out the row position there.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        // The row number is position + 1 passed to NumberToWord.ToCH, so the first row is lesson
        // 1.
        viewHolder.tvClass1RankRector.setText("第" + NumberToWord.ToCH(position + 1) + "节");
        // A recycled holder keeps the visibility, text color and click handler from its previous
        // row. These lines reset them before this row's status is applied, restoring the color
        // saved in the ViewHolder constructor.
        viewHolder.tvClass1NoSign.setVisibility(View.VISIBLE);
        viewHolder.tvClass1NoSign.setTextColor(viewHolder.noSignDefaultColors);
        viewHolder.tvClass1NoSign.setOnClickListener(null);

        //数据条数与显示条数一致时，填充班级名与人数
        if (num == less.size()) {
            // The shared buffers are cleared first, so names from the previously bound row don't
            // carry over.
            gradeClass1.clear();
            terId.clear();
            gradeClass1.addAll(less.get(position).getGradeName());
            // Joins the names with commas and drops the trailing comma: [A, B] gives "A,B," and
            // then "A,B". With no names the text stays blank and the trim is skipped.
            gradeClassName = "";
            for (int i = 0; i < gradeClass1.size(); i++) {
                gradeClassName = gradeClassName + gradeClass1.get(i) + ",";
            }
            if (!gradeClassName.isEmpty()) {
                gradeClassName = gradeClassName.substring(0, gradeClassName.length() - 1);
            }
            viewHolder.tvClass1PeopleRector.setVisibility(View.VISIBLE);
            // Head count from getPerson, shown inside the bracketed label.
            viewHolder.tvClass1PeopleRector.setText("(" + less.get(position).getPerson() + "人课)");
            viewHolder.tvClass1ClassRector.setText(gradeClassName);
        }

        // The same size check again. When lesson data is shown, the label depends on the day-level
        // pay_statu; otherwise the label is hidden.
        if (num == less.size()) {
            if (SeeClassdata != null) {
                // equals is called on getPay_statu(), so that value must not be null. pay_statu
                // "0" labels rows straight from on_statu, with no re_statu states.
                if (this.SeeClassdata.getPay_statu().equals("0")) {
                    viewHolder.tvClass1NoSign.setVisibility(View.VISIBLE);
                    switch (less.get(position).getOn_statu()) {                       //0为未开课;1为执行中；2为已完成；3为调课中；4为已调课  上课状态on_statu
                        case "0":
                            viewHolder.tvClass1NoSign.setText("未开课");
                            break;
                        case "1":
                            viewHolder.tvClass1NoSign.setText("执行中");
                            break;
                        case "2":
                            viewHolder.tvClass1NoSign.setText("已完成");
                            break;
                        case "3":
                            // In this scheme only state 3 changes the color. The other states keep
                            // the default color restored earlier in this method.
                            viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                            viewHolder.tvClass1NoSign.setText("调课中");
                            viewHolder.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            break;
                        case "4":
                            viewHolder.tvClass1NoSign.setText("已调课");
                            break;
                    }
                } else if (this.SeeClassdata.getPay_statu().equals("1")) {
                    // pay_statu 1, 2 and 3 each set the same default text and then let initClass
                    // overwrite it from re_statu and on_statu.
                    viewHolder.tvClass1NoSign.setVisibility(View.VISIBLE);
                    viewHolder.tvClass1NoSign.setText("未开课");
                    initClass(position, viewHolder);
                } else if (this.SeeClassdata.getPay_statu().equals("2")) {
                    viewHolder.tvClass1NoSign.setVisibility(View.VISIBLE);
                    viewHolder.tvClass1NoSign.setText("未开课");
                    initClass(position, viewHolder);
                } else if (this.SeeClassdata.getPay_statu().equals("3")) {
                    viewHolder.tvClass1NoSign.setVisibility(View.VISIBLE);
                    viewHolder.tvClass1NoSign.setText("未开课");
                    initClass(position, viewHolder);
                } else {
                    // Any other pay_statu hides the label.
                    viewHolder.tvClass1NoSign.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.tvClass1NoSign.setVisibility(View.GONE);
        }



    }

    /**
     * Chooses one row's label from its re_statu, then lets on_statu 3 or 4 override the text and
     * color. The first row is judged on its own; later rows also depend on whether the row above
     * has re_statu 1 or 2. Example: re_statu [2, -1, -1] gives row 0 "已评价", row 1 "未开课" in blue,
     * and row 2 "未开课" in the default color.
     */
    private void initClass(final int position, ViewHolder viewHolder) {
        Log.e("Re_statu", String.valueOf(less.get(position).getRe_statu()));


        if (position == 0) {
            if (less.get(position).getRe_statu() == -1) {
                viewHolder.tvClass1NoSign.setText("执行中");
                viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else if (less.get(position).getRe_statu() == 0) {
                // re_statu 0 is the only state whose label opens the remark screen. The handler
                // reads less when tapped, using the position captured when the row was bound.
                viewHolder.tvClass1NoSign.setText("待评价..");
                viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.wrong_red));
                viewHolder.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the same comma-joined class list as onBindViewHolder, from a copy
                        // of the lesson's names.
                        List<String> gradeClass3 = new ArrayList<String>(less.get(position).getGradeName());
                        String gradeClassName0 = "";
                        for (int j = 0; j < gradeClass3.size(); j++) {
                            gradeClassName0 = gradeClassName0 + gradeClass3.get(j) + ",";
                        }
                        if (!gradeClassName0.isEmpty()) {
                            gradeClassName0 = gradeClassName0.substring(0, gradeClassName0.length() - 1);
                        }

                        Log.e("gradeClassName00", "gradeClassName===" + gradeClassName0 + "attendance===" + less.get(position).getAttendance() + "person===" + less.get(position).getPerson()
                                + "tecId===" + SeeClassdata.getTecId() + "tecTid===" + SeeClassdata.getOid() + "tvGongCall===" + KindName
                                + "id===" + less.get(position).getId());

                        // The tecTid extra carries SeeClassdata.getOid(), and tvGongCall carries
                        // KindName.
                        Intent intent = new Intent(mContext, WriteRemarkActivity.class);
                        intent.putExtra("gradeClassName", gradeClassName0);
                        intent.putExtra("attendance", less.get(position).getAttendance());
                        intent.putExtra("person", less.get(position).getPerson());
                        intent.putExtra("tecId", SeeClassdata.getTecId());
                        intent.putExtra("tecTid", SeeClassdata.getOid());
                        intent.putExtra("tvGongCall", KindName);
                        intent.putExtra("id", less.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
            } else if (less.get(position).getRe_statu() == 1) {
                viewHolder.tvClass1NoSign.setText("已评价");
            } else if (less.get(position).getRe_statu() == 2) {
                viewHolder.tvClass1NoSign.setText("已评价");
            }
            // Runs after the re_statu branch, so on_statu 3 or 4 overrides any re_statu text. Case
            // 3 also replaces the re_statu 0 handler, so tapping that label no longer opens the
            // remark screen.
            switch (less.get(position).getOn_statu()) {//3为调课中；4为已调课  上课状态on_statu
                case "3":
                    viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    viewHolder.tvClass1NoSign.setText("调课中");
                    viewHolder.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
                case "4":
                    viewHolder.tvClass1NoSign.setText("已调课");
                    viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    break;
            }

        } else if (less.get(position - 1).getRe_statu() == 1 || less.get(position - 1).getRe_statu() == 2) {

            // Same as the first-row case, except that re_statu -1 shows "未开课" instead of "执行中".
            if (less.get(position).getRe_statu() == -1) {
                viewHolder.tvClass1NoSign.setText("未开课");
                viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else if (less.get(position).getRe_statu() == 0) {
                viewHolder.tvClass1NoSign.setText("待评价..");
                viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.wrong_red));
                viewHolder.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> gradeClass3 = new ArrayList<String>(less.get(position).getGradeName());
                        String gradeClassName0 = "";
                        for (int j = 0; j < gradeClass3.size(); j++) {
                            gradeClassName0 = gradeClassName0 + gradeClass3.get(j) + ",";
                        }
                        if (!gradeClassName0.isEmpty()) {
                            gradeClassName0 = gradeClassName0.substring(0, gradeClassName0.length() - 1);
                        }

                        Log.e("gradeClassName11", "gradeClassName===" + gradeClassName0 + "attendance===" + less.get(position).getAttendance() + "person===" + less.get(position).getPerson()
                                + "tecId===" + SeeClassdata.getTecId() + "tecTid===" + SeeClassdata.getOid() + "tvGongCall===" + KindName
                                + "id===" + less.get(position).getId());

                        Intent intent = new Intent(mContext, WriteRemarkActivity.class);
                        intent.putExtra("gradeClassName", gradeClassName0);
                        intent.putExtra("attendance", less.get(position).getAttendance());
                        intent.putExtra("person", less.get(position).getPerson());
                        intent.putExtra("tecId", SeeClassdata.getTecId());
                        intent.putExtra("tecTid", SeeClassdata.getOid());
                        intent.putExtra("tvGongCall", KindName);
                        intent.putExtra("id", less.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
            } else if (less.get(position).getRe_statu() == 1) {
                viewHolder.tvClass1NoSign.setText("已评价");
            } else if (less.get(position).getRe_statu() == 2) {
                viewHolder.tvClass1NoSign.setText("已评价");
            }
            switch (less.get(position).getOn_statu()) {//3为调课中；4为已调课  上课状态on_statu
                case "3":
                    viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    viewHolder.tvClass1NoSign.setText("调课中");
                    viewHolder.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
                case "4":
                    viewHolder.tvClass1NoSign.setText("已调课");
                    viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    break;
            }

        } else {

            // Here re_statu -1 sets no color, so the label keeps the default color restored in
            // onBindViewHolder.
            if (less.get(position).getRe_statu() == -1) {
                viewHolder.tvClass1NoSign.setText("未开课");
            } else if (less.get(position).getRe_statu() == 0) {
                viewHolder.tvClass1NoSign.setText("待评价..");
                viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.wrong_red));
                viewHolder.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> gradeClass3 = new ArrayList<String>(less.get(position).getGradeName());
                        String gradeClassName0 = "";
                        for (int j = 0; j < gradeClass3.size(); j++) {
                            gradeClassName0 = gradeClassName0 + gradeClass3.get(j) + ",";
                        }
                        if (!gradeClassName0.isEmpty()) {
                            gradeClassName0 = gradeClassName0.substring(0, gradeClassName0.length() - 1);
                        }
                        Log.e("gradeClassName22", "gradeClassName===" + gradeClassName0 + "attendance===" + less.get(position).getAttendance() + "person===" + less.get(position).getPerson()
                                + "tecId===" + SeeClassdata.getTecId() + "tecTid===" + SeeClassdata.getOid() + "tvGongCall===" + KindName
                                + "id===" + less.get(position).getId());

                        Intent intent = new Intent(mContext, WriteRemarkActivity.class);
                        intent.putExtra("gradeClassName", gradeClassName0);
                        intent.putExtra("attendance", less.get(position).getAttendance());
                        intent.putExtra("person", less.get(position).getPerson());
                        intent.putExtra("tecId", SeeClassdata.getTecId());
                        intent.putExtra("tecTid", SeeClassdata.getOid());
                        intent.putExtra("tvGongCall", KindName);
                        intent.putExtra("id", less.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
            } else if (less.get(position).getRe_statu() == 1) {
                viewHolder.tvClass1NoSign.setText("已评价");
            } else if (less.get(position).getRe_statu() == 2) {
                viewHolder.tvClass1NoSign.setText("已评价");
            }
            // Same override as in the other branches, with the text set before the color.
            switch (less.get(position).getOn_statu()) {//3为调课中；4为已调课  上课状态on_statu
                case "3":
                    viewHolder.tvClass1NoSign.setText("调课中");
                    viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    viewHolder.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
                case "4":
                    viewHolder.tvClass1NoSign.setText("已调课");
                    viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // When num differs from less.size(), every row shows only its number and a hidden label.
        return num;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while the adapter is detached or no listener is set. The position is
        // looked up at tap time, and RecyclerView returns NO_POSITION (-1) for a view it can't
        // map.
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            listener.onChildClick(recyclerView, v, position);

        }
    }

    /**
     * Holds one row's views. ButterKnife.bind fills these fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_1_rank_rector)
        TextView tvClass1RankRector;
        @BindView(R.id.tv_class_1_people_rector)
        TextView tvClass1PeopleRector;
        @BindView(R.id.tv_class_1_class_rector)
        TextView tvClass1ClassRector;
        @BindView(R.id.tv_class_1_teacher_rector)
        TextView tvClass1TeacherRector;
        @BindView(R.id.tv_class_1_type_rector)
        TextView tvClass1TypeRector;
        @BindView(R.id.tv_class_1_send_remark_rector)
        TextView tvClass1SendRemarkRector;
        @BindView(R.id.tv_class_1_wait_rector)
        TextView tvClass1WaitRector;
        @BindView(R.id.tv_class_1_no_sign)
        TextView tvClass1NoSign;
        @BindView(R.id.rl_class_1_rector)
        RelativeLayout rlClass1Rector;
        /**
         * The label's original colors, saved once per holder so each bind can undo colors set by
         * earlier binds.
         */
        ColorStateList noSignDefaultColors;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // Must come after bind, because tvClass1NoSign is null until then.
            noSignDefaultColors = tvClass1NoSign.getTextColors();
        }
    }

    /**
     * Set through setOnChildClickListener. While it is null, row taps do nothing.
     */
    private OnChildClickListener listener;

    /**
     * Receives the RecyclerView, the tapped row view and that row's adapter position.
     */
    public interface OnChildClickListener {
        public abstract void onChildClick(RecyclerView parent, View view, int position);
    }
}
