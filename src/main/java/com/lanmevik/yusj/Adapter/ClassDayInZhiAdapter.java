/*
 * Shows a day's lessons as a list, one row per lesson, ordered by each lesson's index. Each bind
 * fills a row with the lesson number, the class size and the grade names. It then sets one status
 * label whose text, colour and tap action depend first on the day's pay status and then on the
 * lesson's own statuses. For pay statuses "1" to "3", a lesson's review action opens only once the
 * previous lesson's review has moved on. Taps open remark screens with the lesson and the two data
 * beans as extras, while taps on a whole row go to an optional listener using the RecyclerView
 * saved on attach.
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

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lanmevik.yusj.Activity.ClassRemarkActivity;
import com.lanmevik.yusj.Activity.WriteRemarkInfoActivity;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.NumberToWord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClassDayInZhiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    private OnChildClickListener listener;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    /**
     * Scratch list reused by every bind. It is cleared and refilled for the row being bound, so it
     * only ever holds one lesson's grade names.
     */
    private List<String> gradeClass = new ArrayList<>();
    private List<String> terId = new ArrayList<>();
    /**
     * The same list object the caller passed in, not a copy, so the sort in the constructor
     * reorders the caller's list too.
     */
    private List<SeeClassDayAll.DataBean.LessBean> less = new ArrayList<>();
    private com.lanmevik.yusj.Bean.ClassDay.DataBean json;
    /**
     * Day-level data. Its pay status picks the branch in onBindViewHolder, and it is passed
     * unchanged, together with json, to the activities started from a row.
     */
    private SeeClassDayAll.DataBean SeeClassdata;
    public ClassDayInZhiAdapter(Context mContext, List<SeeClassDayAll.DataBean.LessBean> less, SeeClassDayAll.DataBean SeeClassdata, com.lanmevik.yusj.Bean.ClassDay.DataBean json) {
        this.mContext = mContext;
        this.less = less;
        this.SeeClassdata = SeeClassdata;
        this.json = json;
        // Sorting happens once, here. Rows are read by position from this order, and initKESHI
        // compares each lesson with the one just before it, so items added later without
        // re-sorting would break that neighbour check.
        Collections.sort(this.less,new PriceComparator());
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only so onClick can turn a tapped row view into its adapter position. It is null
        // while the adapter is detached.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recyclerview_class_in_day, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // The adapter itself is the row's click handler, so every row reports to the single
        // onClick below.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvClass1RankRector.setText("第" + NumberToWord.ToCH(position+1) + "节");
        // Holders are recycled, so the label's colour, tap action and the star are reset before
        // each bind. Otherwise a gray, blue or red label, or a visible star, from an earlier
        // lesson would carry over.
        viewHolder.tvClass1NoSign.setTextColor(viewHolder.defaultNoSignColor);
        viewHolder.tvClass1NoSign.setOnClickListener(null);
        viewHolder.star.setVisibility(View.GONE);
        if (less != null && less.size() != 0) {
            Log.e("jsonList", String.valueOf(less.size() + "===" + position));
            gradeClass.clear();
            terId.clear();
            // getGradeName supplies the row's grades, which are joined into one string below.
            gradeClass.addAll(less.get(position).getGradeName());
            // join the grade names with commas
            String Classss = "";
            // For example, grades "A" and "B" build "A,B,", and the next step trims the last comma
            // to give "A,B". An empty list leaves "" and skips the trim.
            for (int i = 0; i < gradeClass.size(); i++) {
                Classss += gradeClass.get(i) + ",";
            }
            if (!Classss.isEmpty()){
                Classss = Classss.substring(0,Classss.length()-1);
            }
            viewHolder.tvClass1PeopleRector.setVisibility(View.VISIBLE);
            viewHolder.tvClass1PeopleRector.setText("(" + less.get(position).getPerson() + "人课)");
            viewHolder.tvClass1ClassRector.setText(Classss);
            // Pay status "0" shows the lesson's run status as plain text with no review flow.
            // Statuses "1" to "3" all go through initKESHI. Any other value hides the label.
            if (SeeClassdata.getPay_statu().equals("0")) {
                viewHolder.tvClass1NoSign.setVisibility(View.VISIBLE);
                // A run status outside "0" to "4" leaves the label visible with whatever text the
                // recycled view last showed.
                switch (less.get(position).getOn_statu()) {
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
                        // Only run status "3" recolours the label. The other cases keep the
                        // default colour restored at the start of the bind.
                        viewHolder.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                        viewHolder.tvClass1NoSign.setText("调课中");
                        // An empty listener still makes the label take the tap, so tapping the
                        // label does nothing and the tap does not fall through to the row's click.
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
            } else if (SeeClassdata.getPay_statu().equals("1")) {
                viewHolder.tvClass1NoSign.setText("未开课");
                // "未开课" is the fallback text. initKESHI replaces it only when the review rules
                // below apply.
                initKESHI(position, viewHolder);
            } else if (SeeClassdata.getPay_statu().equals("2")) {
                viewHolder.tvClass1NoSign.setText("未开课");
                initKESHI(position, viewHolder);
            } else if (SeeClassdata.getPay_statu().equals("3")) {
                viewHolder.tvClass1NoSign.setText("未开课");
                initKESHI(position, viewHolder);
            } else {
                viewHolder.tvClass1NoSign.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvClass1NoSign.setVisibility(View.GONE);
        }
    }
    /**
     * Orders lessons by getIndex, smallest first.
     */
    static class PriceComparator implements Comparator {
        public int compare(Object object1, Object object2) {//实现接口中的方法
            SeeClassDayAll.DataBean.LessBean p1 = (SeeClassDayAll.DataBean.LessBean) object1; // 强制转换
            SeeClassDayAll.DataBean.LessBean p2 = (SeeClassDayAll.DataBean.LessBean) object2;
            // For example, indexes 3 and 1 compare as positive, so the lesson with index 1 is
            // placed first. Equal indexes keep their input order, because Collections.sort is
            // stable.
            return new Integer(p1.getIndex()).compareTo(new Integer(p2.getIndex()));
        }
    }

    /**
     * Sets the label and star for one lesson from its review status (re_statu: -1 not sent, 0
     * waiting, 1 to summarise, 2 done). The first lesson is always evaluated. A later lesson is
     * evaluated only when the lesson before it has status 1 or 2. A run status of "3" then
     * overrides the label in every branch.
     */
    private void initKESHI(final int position, @NonNull ViewHolder viewHolder) {
        final ViewHolder viewHolder1 = viewHolder;
        viewHolder1.tvClass1NoSign.setVisibility(View.VISIBLE);
        if (position == 0) {
            if (less.get(position).getRe_statu() == -1) {//-1没有回评
                viewHolder1.tvClass1NoSign.setText("发课评");
                viewHolder1.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder1.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ClassRemarkActivity.class);
                        // The lesson, the day data and json go to the remark screen as extras, so
                        // each of them must stay Serializable or Parcelable.
                        intent.putExtra("less", (Serializable) less.get(position));
                        intent.putExtra("SeeClassdata", SeeClassdata);
                        intent.putExtra("json", json);
                        mContext.startActivity(intent);
                    }
                });
            } else if (less.get(position).getRe_statu() == 0) {//0等待回评
                viewHolder1.tvClass1NoSign.setText("等待回评..");
                viewHolder1.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.wrong_red));
            } else if (less.get(position).getRe_statu() == 1) {//1待总结
                // A lesson with a score shows it on the star bar instead of the text label.
                // Integer.parseInt throws NumberFormatException if the stored score is not a plain
                // integer.
                if (less.get(position).getAtmosphereScreen() != null) {
                    viewHolder1.star.setCountSelected(Integer.parseInt(less.get(position).getAtmosphereScreen()));
                    viewHolder1.star.setVisibility(View.VISIBLE);

                    viewHolder1.star.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, WriteRemarkInfoActivity.class);
                            intent.putExtra("id", less.get(position).getId());
                            intent.putExtra("look", "look");
                            intent.putExtra("less", (Serializable) less.get(position));
                            intent.putExtra("json", json);
                            intent.putExtra("SeeClassdata", SeeClassdata);
                            mContext.startActivity(intent);
                        }
                    });
                    // With the star shown, the label is hidden, so the "待总结" text set below is
                    // only seen when there is no score.
                    viewHolder1.tvClass1NoSign.setVisibility(View.GONE);
                } else {
                    viewHolder1.star.setVisibility(View.GONE);
                }
                viewHolder1.tvClass1NoSign.setText("待总结");
            } else if (less.get(position).getRe_statu() == 2) {//2回评完成
                viewHolder1.tvClass1NoSign.setText("已评价");
            }
            // Runs after the review branch, so an in-progress reschedule wins over any review
            // label. It also replaces the "发课评" tap action with an empty one. The label stays
            // hidden if the star branch hid it.
            switch (less.get(position).getOn_statu()) {
                case "3":
                    viewHolder1.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    viewHolder1.tvClass1NoSign.setText("调课中");
                    viewHolder1.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
            }
        } else if (less.get(position - 1).getRe_statu() == 1 || less.get(position - 1).getRe_statu() == 2) {//看前一个是否完成
            if (less.get(position).getRe_statu() == -1) {//-1没有回评
                viewHolder1.tvClass1NoSign.setText("发课评");
                viewHolder1.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder1.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ClassRemarkActivity.class);
                        intent.putExtra("less", (Serializable) less.get(position));
                        intent.putExtra("SeeClassdata", SeeClassdata);
                        intent.putExtra("json", json);
                        mContext.startActivity(intent);
                    }
                });
            } else if (less.get(position).getRe_statu() == 0) {//0等待回评
                viewHolder1.tvClass1NoSign.setText("等待回评..");
                viewHolder1.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.wrong_red));
            } else if (less.get(position).getRe_statu() == 1) {
                // Unlike the first-row branch, the label text is not changed here. When there is
                // no score, the label keeps the text the caller set.
                if (less.get(position).getAtmosphereScreen() != null) {
                    viewHolder1.star.setCountSelected(Integer.parseInt(less.get(position).getAtmosphereScreen()));
                    viewHolder1.star.setVisibility(View.VISIBLE);

                    viewHolder1.star.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, WriteRemarkInfoActivity.class);
                            intent.putExtra("id", less.get(position).getId());
                            intent.putExtra("look", "look");
                            intent.putExtra("less", (Serializable) less.get(position));
                            intent.putExtra("json", json);
                            intent.putExtra("SeeClassdata", SeeClassdata);
                            mContext.startActivity(intent);
                        }
                    });
                    viewHolder1.tvClass1NoSign.setVisibility(View.GONE);
                } else {
                    viewHolder1.star.setVisibility(View.GONE);
                }
            } else if (less.get(position).getRe_statu() == 2) {//2回评完成
                viewHolder1.tvClass1NoSign.setText("已评价");
            }
            switch (less.get(position).getOn_statu()) {
                case "3":
                    viewHolder1.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    viewHolder1.tvClass1NoSign.setText("调课中");
                    viewHolder1.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
            }

        } else {
            // The previous lesson is not yet reviewed, so the review state is ignored and only a
            // reschedule in progress changes the label.
            switch (less.get(position).getOn_statu()) {
                case "3":
                    viewHolder1.tvClass1NoSign.setTextColor(mContext.getResources().getColor(R.color.gray_dark_light));
                    viewHolder1.tvClass1NoSign.setText("调课中");
                    viewHolder1.tvClass1NoSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list the rows read from, after the constructor's sort.
        return less.size();
    }

    @Override
    public void onClick(View v) {
        if (recyclerView != null && listener != null) {
            // Returns RecyclerView.NO_POSITION (-1) if the view is no longer bound to an adapter
            // item, and that value is passed to the listener unchanged.
            int position = recyclerView.getChildAdapterPosition(v);
            listener.onChildClick(recyclerView, v, position);
        }

    }

    /**
     * Receives row taps as the RecyclerView, the tapped row view and its adapter position. It is
     * not called until setOnChildClickListener has been given one.
     */
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position);
    }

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
        @BindView(R.id.star)
        XLHRatingBar star;
        /**
         * The label's colours from the layout, read once after binding. onBindViewHolder uses them
         * to undo the blue, red or gray set for an earlier lesson.
         */
        ColorStateList defaultNoSignColor;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultNoSignColor = tvClass1NoSign.getTextColors();
        }
    }
}
