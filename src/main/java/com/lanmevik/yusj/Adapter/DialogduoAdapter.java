/*
 * Shows one row per teacher in the supplied list, with the teacher's name and a red line that is
 * visible only for entries whose isClick flag is set. Taps go through the adapter's own onClick,
 * which maps the row back to its position through the attached RecyclerView. It then hands the
 * listener both that position and the teacher at that index. The marker reflects the flags as they
 * were at bind time, so changing a flag needs a notify call before the line updates.
 */
package com.lanmevik.yusj.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Bean.GetClass;
import com.lanmevik.yusj.R;

import java.util.ArrayList;
import java.util.List;

public class DialogduoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private OnChildClickListener listener;
    private List<GetClass.DataBean.ClassBean.AllTeacherBean> all_teacher = new ArrayList<>();

    public DialogduoAdapter(Context mContext, List<GetClass.DataBean.ClassBean.AllTeacherBean> all_teacher) {
        this.mContext = mContext;
        this.all_teacher = all_teacher;
        inflater = LayoutInflater.from(mContext);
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
        View view = inflater.inflate(R.layout.item_recyclerview_dialog, parent, false);
        ViewHolder baseViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return baseViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(all_teacher.get(position).getTeacher_name());
        // Both branches set the visibility because holders are recycled. Without the GONE branch,
        // a row could keep the line from the item it showed before.
        if (all_teacher.get(position).isClick()) {
            viewHolder.tvRedLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvRedLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return all_teacher.size();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // A view that is being removed or is not yet laid out reports NO_POSITION (-1).
            // Returning here keeps all_teacher.get from being called with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onChildClick(recyclerView, v, position, all_teacher.get(position));
        }
    }

    public interface OnChildClickListener {
        /**
         * Passes the teacher object as well, so callers need not index the list themselves.
         */
        void onChildClick(RecyclerView parent, View view, int position, GetClass.DataBean.ClassBean.AllTeacherBean teacher);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_red_line)
        TextView tvRedLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
