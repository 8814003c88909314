/*
 * Shows one card for each class-day entry, with a nested two-column grid filled by
 * ClassDayInZhiAdapterOpen. onBindViewHolder writes the entry's texts, builds a new nested
 * adapter, then picks the action label and its click behaviour from getOn_statu. Status "1" opens
 * StartClassActivity with the entry attached. Status "2" shows the signed-in badge and a dialog.
 * Statuses "0" and "-1" only show text. Taps on a whole row go through onClick, which needs the
 * RecyclerView captured on attach and a listener set through setOnChildClickListener.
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

import com.lanmevik.yusj.Activity.StartClassActivity;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.Judge;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ShowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter itself is the click listener for every row view created in onCreateViewHolder.
 */
public class ClassDayAdapterKaiKe extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The constructor replaces this empty default with the caller's list and reads from it
     * directly. Rows reflect the caller's later changes only after a notify call.
     */
    private List<ClassDay.DataBean> json = new ArrayList<>();

    private Context mContext;
    /**
     * This is rebuilt on every bind, so it holds only the nested adapter of the row bound most
     * recently.
     */
    private ClassDayInZhiAdapterOpen classInAdapter;
    private LayoutInflater inflater;


    /**
     * This is non-null only between attach and detach. While it is null, onClick ignores clicks.
     */
    private RecyclerView recyclerView;
    private OnChildClickListener listener;
    /**
     * Holds the lesson count of the last bound entry. It is written just before initClassData
     * reads it.
     */
    private int classNum;

    private int position;

    public ClassDayAdapterKaiKe(Context context, List<ClassDay.DataBean> json) {
        mContext = context;
        this.json = json;
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * The callback receives the parent list, the tapped row view, its adapter position and the
     * entry at that position.
     */
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position, ClassDay.DataBean json);
    }

    public void setOnChildClickListener(OnChildClickListener l) {
        listener = l;
    }

    /**
     * Stores the given position.
     */
    public void IsClick(int position) {
        this.position = position;
    }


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


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the XML layout params apply, while
        // RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_recyclerview_class_day, parent, false);
        ClassDayAdapterKaiKe.ViewHolder holder = new ClassDayAdapterKaiKe.ViewHolder(view);
        // Rows do not store their position. onClick resolves it when the tap happens, so it stays
        // correct after items move.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // The header is the start time followed by a weekday label that NumberToWord.ToCH builds
        // from getWeeks.
        viewHolder.schedulingTvNameRector.setText(json.get(position).getStartTime() + "   星期" + NumberToWord.ToCH(json.get(position).getWeeks()));
        viewHolder.schedulingTvAddrRector.setText(Judge.ifNum(json.get(position).getTecName()) + "(" + Judge.ifNum(json.get(position).getStageName()) + ")");
        viewHolder.schedulingTvCompany.setText(json.get(position).getOrgName());
        // This must come before initClassData, which hands classNum to the nested adapter.
        classNum = json.get(position).getLessonsNum();
        initClassData(viewHolder, position);

        viewHolder.tvOtherClass1Rector.setText(json.get(position).getMealName());
        // The status is compared with equals on the returned value, so a null status throws a
        // NullPointerException here.
        if (json.get(position).getOn_statu().equals("1")) {
            viewHolder.tvOtherClassStartRector.setText("开课");
            // This listener captures the position from bind time, not the position at the moment
            // of the click.
            viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, StartClassActivity.class);
                    intent.putExtra("SetClassDataJson", (Serializable) json.get(position));
                    mContext.startActivity(intent);
                }
            });
        }
        // Clearing the listener for "-1" and "0" stops a recycled view from keeping the "1"
        // handler that opens StartClassActivity.
        if (json.get(position).getOn_statu().equals("-1")) {
            viewHolder.tvOtherClassStartRector.setText("已撤回");
            viewHolder.tvOtherClassStartRector.setOnClickListener(null);
        }
        if (json.get(position).getOn_statu().equals("0")) {
            viewHolder.tvOtherClassStartRector.setText("园长确认中");
            viewHolder.tvOtherClassStartRector.setOnClickListener(null);
        }


        // Only status "2" shows rl_change_class_rector, and every other status hides it, so a
        // recycled row always gets a fresh state. For example, status "0" gives the text "园长确认中",
        // no click handler, and the change block set to GONE.
        if (json.get(position).getOn_statu().equals("2")) {
            viewHolder.rl_change_class_rector.setVisibility(View.VISIBLE);
            viewHolder.tvRemarkClassRector.setText("已签到");
            viewHolder.tvRemarkClassRector.setBackgroundResource(R.drawable.login_bt_shape);
            Log.e("getOn_statu", json.get(position).getOn_statu());
            viewHolder.tvOtherClassStartRector.setText("执教方案有调整？");
            viewHolder.tvOtherClassStartRector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowDialog.showCancelSureDialog("若实际执行教案有调整，在提交课时汇总是重选即可", mContext, new ClickDialog() {
                        @Override
                        public void Click1(String data) {

                        }
                    });

                }
            });

        } else {
            viewHolder.rl_change_class_rector.setVisibility(View.GONE);

        }


    }



    /**
     * Each bind gets a new two-column GridLayoutManager and a new nested adapter, built from
     * classNum and this row's entry.
     */
    private void initClassData(ViewHolder viewHolder, final int position) {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        viewHolder.inRecyclerview.setLayoutManager(manager);
        classInAdapter = new ClassDayInZhiAdapterOpen(mContext, classNum, json.get(position));
        viewHolder.inRecyclerview.setAdapter(classInAdapter);
        classInAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return json.size();
    }

    /**
     * The tapped view is mapped to its current adapter position. NO_POSITION, such as for a row
     * that is being removed, is skipped so json.get is never called with -1.
     */
    @Override
    public void onClick(View view) {
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION) {
                listener.onChildClick(recyclerView, view, position, json.get(position));
            }

        }

    }

    /**
     * ButterKnife.bind fills these annotated fields through
     * ClassDayAdapterKaiKe$ViewHolder_ViewBinding, which assigns them directly. That is why they
     * are not private.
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
        @BindView(R.id.in_recyclerview)
        RecyclerView inRecyclerview;
        @BindView(R.id.rl_class_rector)
        RelativeLayout rlClassRector;
        @BindView(R.id.rl_change_class_rector)
        RelativeLayout rl_change_class_rector;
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

        /**
         * The bind happens in the constructor, so every field is set before onBindViewHolder first
         * uses this holder.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }


}
