/*
 * Lists LessonsNum lesson rows for a day, each with an ordinal label, a check box, class names and
 * a status text, using SeeClassDayAll lesson beans. Per-lesson statuses, ids and grade names come
 * from less. A grade-class JSON string in jsonClassDay gives a fallback class list. Only rows with
 * re_statu -1 and on_statu "0" get a toggle that records a selection in mSelectedPositions, which
 * getSelectedItem and getSelectedId read back. Whole-row clicks reach the OnChildClickListener
 * with an adapter position, but only while the adapter is attached.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.GradeClass;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.NumberToWord;

import java.util.ArrayList;
import java.util.List;

public class ChanggClassAdapterall extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by every bind with the parsed grade-class JSON. getSelectedId bounds its loop by
     * this, so the result follows the latest bind.
     */
    private List<GradeClass> jsonList = new ArrayList<>();
    private List<String> gradeClass = new ArrayList<>();
    private List<String> terId = new ArrayList<>();
    /**
     * Row count. The status block and the JSON class text are used only when their list matches
     * this size exactly.
     */
    private int LessonsNum;
    private Context mContext;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private OnChildClickListener listener;
    private ClassDay.DataBean jsonClassDay;
    /**
     * Scratch string for the joined grade names, emptied at the start of each use.
     */
    private String ClassName = "";
    /**
     * May be null or shorter than LessonsNum. The bind guards both cases before indexing.
     */
    private List<SeeClassDayAll.DataBean.LessBean> less = new ArrayList<>();
    /**
     * Per-position selection. Unset positions read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();


    /**
     * Stores the caller's list reference, so changes the caller makes to that list appear on the
     * next bind.
     */
    public ChanggClassAdapterall(Context mContext, int LessonsNum, ClassDay.DataBean jsonClassDay, List<SeeClassDayAll.DataBean.LessBean> less) {
        this.mContext = mContext;
        this.LessonsNum = LessonsNum;
        this.jsonClassDay = jsonClassDay;
        this.less = less;
        inflater = LayoutInflater.from(mContext);

    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can map a row view back to its adapter position. It is released on
        // detach.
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

        View view = inflater.inflate(R.layout.item_recyclerview_changgclass, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Whole-row clicks go to this adapter. The check box has a separate listener set in
        // on_statu.
        view.setOnClickListener(this);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Uses position + 1, so row 0 passes 1 to NumberToWord.ToCH.
        vh.changeClassTvRank.setText("第" + NumberToWord.ToCH(position + 1) + "节");
        // Done before the early return, so recycled views show the stored choice even when less is
        // empty.
        vh.changeClassCb.setChecked(isItemChecked(position));
        if (less == null || less.size() == 0) {
            return;
        }
        Log.e("changeClassTvRank", less.size() + "===" + LessonsNum);
        // Status applies only when less has one entry per row; otherwise the old status text
        // stays. re_statu -1 goes to on_statu, 0 to 2 go to on_statu_other (which may replace the
        // text just written), and other values leave everything as is.
        if (less.size() == LessonsNum) {
            switch (less.get(position).getRe_statu()) {
                case -1:
                    vh.changeClassCb.setClickable(true);
                    vh.changeClassTvType.setText("未开课");
                    on_statu(position, vh);
                    break;
                case 0:
                    vh.changeClassCb.setClickable(false);
                    vh.changeClassTvType.setText("等待回评..");
                    on_statu_other(position, vh);
                    break;
                case 1:
                    vh.changeClassCb.setClickable(false);
                    vh.changeClassTvType.setText("已评价");
                    on_statu_other(position, vh);
                    break;
                case 2:
                    vh.changeClassCb.setClickable(false);
                    vh.changeClassTvType.setText("已评价");
                    on_statu_other(position, vh);
                    break;
            }

        }
        // Re-parsed on every bind. A null or empty result keeps gradeClass, terId and the class
        // text unchanged.
        Gson gson = new Gson();
        jsonList = gson.fromJson(jsonClassDay.getGradeClass(), new TypeToken<List<GradeClass>>() {
        }.getType());
        if (jsonList != null && jsonList.size() != 0) {
            gradeClass.clear();
            terId.clear();
            // The JSON entry is used only when its count equals LessonsNum, which keeps
            // get(position) in range.
            if (jsonList.size() == LessonsNum) {
                gradeClass.addAll(jsonList.get(position).getGradeClass());
                terId.addAll(jsonList.get(position).getTerId());
                String nn = "";
                for (int i = 0; i < gradeClass.size(); i++) {
                    String mji = gradeClass.get(i);
                    StringBuffer sb = new StringBuffer();
                    sb.append(nn).append(mji + "").append(",");
                    nn = sb.toString();
                }
                // Removes the final comma: A and B become "A,B," and then "A,B". An empty list
                // stays "".
                if (!nn.isEmpty()) {
                    nn = nn.substring(0, nn.length() - 1);
                }
                vh.changeClassTvClass.setText(nn);
            }
        }
        // Only reachable when less is shorter than LessonsNum. Such rows keep the JSON class text.
        if (position >= less.size()) {
            return;
        }
        // A row with an entry in less shows its grade names instead of the JSON text, even if
        // there are none.
        ClassName = "";
        for (int i = 0; i < less.get(position).getGradeName().size(); i++) {
            String mji = less.get(position).getGradeName().get(i);
            StringBuffer sb = new StringBuffer();
            sb.append(ClassName).append(mji + "").append(",");
            ClassName = sb.toString();
        }
        if (!ClassName.isEmpty()) {
            ClassName = ClassName.substring(0, ClassName.length() - 1);
        }
        vh.changeClassTvClass.setText(ClassName);
    }

    /**
     * For rows already in review. on_statu 2, 3 or 4 overrides the review text, and other values
     * keep it.
     */
    private void on_statu_other(int position, ViewHolder vh) {
        switch (less.get(position).getOn_statu()) {
            case "2":
                vh.changeClassCb.setClickable(false);
                vh.changeClassTvType.setText("已完成");
                break;
            case "3":
                vh.changeClassCb.setClickable(false);
                vh.changeClassTvType.setText("调课中");
                break;
            case "4":
                vh.changeClassCb.setClickable(false);
                vh.changeClassTvType.setText("已调课");
                break;
        }
    }

    /**
     * For rows with re_statu -1. Only "0" keeps the box clickable and adds a toggle; 1 to 4
     * disable it with their own status text.
     */
    private void on_statu(int position, ViewHolder vh) {
        switch (less.get(position).getOn_statu()) {
            case "0":
                vh.changeClassCb.setClickable(true);
                vh.changeClassTvType.setText("未开课");
                // The CheckBox flips its own checked look. This listener copies the flip into
                // mSelectedPositions for the captured position, so later binds and the getters see
                // it.
                vh.changeClassCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false); // 切换为未选中
                        } else {
                            setItemChecked(position, true); // 切换为选中
                        }
                    }
                });
                break;
            case "1":
                vh.changeClassCb.setClickable(false);
                vh.changeClassTvType.setText("执行中");
                break;
            case "2":
                vh.changeClassCb.setClickable(false);
                vh.changeClassTvType.setText("已完成");
                break;
            case "3":
                vh.changeClassCb.setClickable(false);
                vh.changeClassTvType.setText("调课中");
                break;
            case "4":
                vh.changeClassCb.setClickable(false);
                vh.changeClassTvType.setText("已调课");
                break;
        }

    }


    // 判断当前项是否被选中
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    // 设置选中状态
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    // 获取选中项的数据
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> selectedItems = new ArrayList<>();

        // Indexes less, so checked rows beyond its end are ignored. Ids are returned in row order.
        for (int i = 0; i < less.size(); i++) {
            if (isItemChecked(i)) {
                selectedItems.add(less.get(i).getId());
            }
        }
        return selectedItems;
    }

    /**
     * Gives 1-based row numbers as strings: rows 1 and 3 checked yield "2" and "4". There are none
     * before any bind, or after a null parse result.
     */
    public ArrayList<String> getSelectedId() {
        ArrayList<String> ids = new ArrayList<>();

        for (int i = 0; jsonList != null && i < jsonList.size(); i++) {
            if (isItemChecked(i)) {
                ids.add(String.valueOf(i + 1));
            }
        }
        return ids;
    }


    @Override
    public int getItemCount() {
        // Depends only on LessonsNum, not on either data list.
        return LessonsNum;
    }

    @Override
    public void onClick(View view) {
        if (recyclerView != null && listener != null) {
            // Looked up when the click happens. It may be RecyclerView.NO_POSITION if the view
            // currently has no adapter position.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            listener.onChildClick(recyclerView, view, childAdapterPosition);
        }
    }


    /**
     * Receives whole-row clicks with the list, the row view and its adapter position.
     */
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.change_class_tv_rank)
        TextView changeClassTvRank;
        @BindView(R.id.change_class_tv_class)
        TextView changeClassTvClass;
        @BindView(R.id.change_class_tv_type)
        TextView changeClassTvType;
        @BindView(R.id.change_class_cb)
        CheckBox changeClassCb;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated ViewHolder binding class, without
            // keeping the returned Unbinder.
            ButterKnife.bind(this, view);
        }

    }
}
