/*
 * Shows a fixed number of rows in a RecyclerView, each inflated from the same class-in-day item
 * layout and labelled with its ordinal position. The row count comes only from the num passed to
 * the constructor, and binding fills in only the position label. Row clicks go through the adapter
 * itself. onAttachedToRecyclerView keeps the RecyclerView so that onClick can turn the tapped view
 * back into a position for the registered OnChildClickListener.
 */
package com.lanmevik.yusj.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.NumberToWord;

import java.util.ArrayList;
import java.util.List;

public class ClassDayInZhiAdapterOpen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Set only while the adapter is attached, and dropped on detach. onClick needs it to map a row
     * view to its adapter position, so a detached adapter reports no clicks.
     */
    private RecyclerView recyclerView;
    private OnChildClickListener listener;
    /**
     * Row count returned by getItemCount. It is final, so the list length cannot change after
     * construction.
     */
    private final int num;
    private List<String> gradeClass=new ArrayList<>();
    private List<String> terId=new ArrayList<>();
    private ClassDay.DataBean json;

    public ClassDayInZhiAdapterOpen(Context mContext,int num,ClassDay.DataBean json) {
        this.mContext = mContext;
        this.num=num;
        this.json=json;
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
        View view = inflater.inflate(R.layout.item_recyclerview_class_in_day, parent,false);
        ViewHolder baseViewHolder = new ViewHolder(view);
        // One listener serves all rows: the adapter itself. Its onClick works out the position at
        // click time, so recycled views need no new listener on each bind.
        view.setOnClickListener(this);
        return baseViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // Labels rows by 1-based ordinal: position 0 becomes NumberToWord.ToCH(1) between the two
        // fixed characters, and position 2 becomes ToCH(3). The other widgets of the holder are
        // not touched here.
        viewHolder.tvClass1RankRector.setText("第"+NumberToWord.ToCH(position+1)+"节");
    }

    @Override
    public int getItemCount() {
        return num;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before attachment, after detachment, or with no listener registered
        // are dropped. The position is forwarded exactly as getChildAdapterPosition returns it,
        // which can be RecyclerView.NO_POSITION for a view not bound to an item.
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            listener.onChildClick(recyclerView, v, position);
        }
    }

    /**
     * Callback for row taps. It receives the RecyclerView, the tapped row view and its adapter
     * position.
     */
    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position);
    }

    /**
     * Holder whose ten widgets are filled by ButterKnife.bind through the matching view-binding
     * class. Every annotated id must exist in item_recyclerview_class_in_day, or binding throws.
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
        @BindView(R.id.star)
        XLHRatingBar star;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
