/*
 * Shows the children of a team-tree node as rows with a name and, in manage mode, edit and delete
 * icons. Entries whose type is not "leaf" still take a slot but have their row hidden. Row taps
 * reach an OnChildClickListener through the adapter-level onClick, which needs the RecyclerView
 * reference kept by the attach and detach callbacks. The edit icon opens a dialog given the entry
 * id and a parent name and id, and the delete icon posts a removal request; on success both
 * restart MainActivity with tag 0.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Activity.MainActivity;
import com.lanmevik.yusj.Bean.TeamTree;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class childAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Backing list; the constructor replaces this default with the caller's list reference, so
     * getItemCount and every position lookup read that list.
     */
    private List<TeamTree.DataBean.ChildrenBean> children= new ArrayList<>();
    private LayoutInflater inflater;
    private OnChildClickListener listener;
    private RecyclerView recyclerView;
    private Context mContext;

    /**
     * Optional parent set through DATA1; when it has a name it is passed to the edit dialog
     * instead of babaId and babaName.
     */
    private TeamTree.DataBean.ChildrenBean data1;

    /**
     * Read only at bind time, so a change made through Mangage shows on rows once they are
     * rebound.
     */
    private boolean isMangage = false;

    /**
     * Fallback parent id and name for the edit dialog, fixed at construction.
     */
    private final String babaId;
    private final String babaName;

    public childAdapter(Context context, List<TeamTree.DataBean.ChildrenBean> children, String babaId, String babaName) {
        mContext = context;
        this.children = children;
        this.babaId = babaId;
        this.babaName = babaName;

        inflater = LayoutInflater.from(mContext);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * The edit and delete icons of leaf rows follow this flag on their next bind.
     */
    public void Mangage(boolean b){
        isMangage = b;

    }

    public void DATA1(TeamTree.DataBean.ChildrenBean d1){
        data1 = d1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can turn a tapped row view back into an adapter position.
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
        View view = inflater.inflate(R.layout.item_recyclerview_child, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself handles row taps; see onClick.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, final int position) {
        final ViewHolder holder=(ViewHolder)holder_;

        // The type is compared with equals, so every entry needs a non-null type; for any other
        // type the row layout is hidden but the item still counts in getItemCount.
        if(children.get(position).getType().equals("leaf")){
            holder.rl_item.setVisibility(View.VISIBLE);
            holder.tvDepartmentName.setText(children.get(position).getName());

            if (isMangage){
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ivEditor.setVisibility(View.VISIBLE);
            }else{
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivEditor.setVisibility(View.GONE);
            }

        }else {
            holder.rl_item.setVisibility(View.GONE);
        }

        // Both icon listeners are set on every bind, hidden rows included, and capture the
        // position of that bind.
        holder.ivEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The DATA1 parent is used only when it has a name; otherwise the parent given to
                // the constructor is passed.
                if (data1 != null && data1.getName() != null){
                    LogUtil.e("tvRightMsg",data1.getName()+"=="+data1.getId());
                    ShowDialog.showotherCenterDialogClass2(mContext, children.get(position).getId(),
                            data1.getName(), data1.getId(), new ClickDialog() {
                                @Override
                                public void Click1(String broadcast) {
                                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to
                                    // the front and closes the activities above it in the task.
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("tag", 0);
                                    mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    ToastUtil.toast1(mContext,"修改成功");

                                }
                            });
                }else {
                    LogUtil.e("tvRightMsg",babaName+"+++"+babaId);
                    ShowDialog.showotherCenterDialogClass2(mContext, children.get(position).getId(),
                            babaName, babaId, new ClickDialog() {
                                @Override
                                public void Click1(String broadcast) {
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("tag", 0);
                                    mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    ToastUtil.toast1(mContext,"修改成功");

                                }
                            });
                }

            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent unless the confirm dialog reports Click1.
                ShowDialog.showCancelSureDialog("确认删除", mContext, new ClickDialog() {
                    @Override
                    public void Click1(String broadcast) {


                        // Posts the stored token and the entry id as tid, with 60 * 1000 = 60000
                        // ms each for connect, read and write timeouts.
                        OkHttpUtils
                                .post()
                                .url("http://formapi.example/?s=Team.team.deldepartment")
                                .addParams("token", PreferenceUtil.readString(mContext, "TOKEN"))
                                .addParams("tid", children.get(position).getId())
                                .build()
                                .connTimeOut(60 * 1000)
                                .readTimeOut(60 * 1000)
                                .writeTimeOut(60 * 1000)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A transport failure only shows a toast; the list is left
                                        // unchanged.
                                        ToastUtil.toast(mContext, "网络错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.e("onResponse", response);
                                        try {
                                            JSONObject obj = new JSONObject(response);
                                            // ret is read with getString, so a numeric 200 in the
                                            // JSON also matches; any other value shows the
                                            // server's msg field.
                                            if ("200".equals(obj.getString("ret"))) {
                                                Intent intent = new Intent(mContext, MainActivity.class);
                                                intent.putExtra("tag", 0);
                                                mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                ToastUtil.toast1(mContext,"删除成功");

                                            } else {
                                                ToastUtil.toast(mContext, obj.getString("msg"));
                                            }
                                        } catch (Exception e) {
                                            // Reached when the body is not JSON or lacks ret or
                                            // msg.
                                            ToastUtil.toast(mContext, "删除失败");
                                        }
                                    }
                                });

                    }
                });


            }
        });





    }

    @Override
    public int getItemCount() {
        return children.size();
    }



    @Override
    public void onClick(View view) {

        // Taps are dropped while the adapter is detached or no listener is set.
        if (recyclerView != null && listener != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            // NO_POSITION comes back for a view no longer tied to an adapter position, such as one
            // being removed.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onChildClick(recyclerView, view, position, children.get(position));
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_department_name)
        TextView tvDepartmentName;
        @BindView(R.id.iv_editor)
        ImageView ivEditor;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnChildClickListener {

        /**
         * Receives the tapped position and the entry at that position in the backing list.
         */
        void onChildClick(RecyclerView parent, View view, int position, TeamTree.DataBean.ChildrenBean childrenBean);

    }




}
