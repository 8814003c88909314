/*
 * Lists the child groups of a TeamTree node. Each row shows a name, two counts with their total,
 * and an arrow that expands the row into a nested list of users fetched from the server. Mangage
 * switches rows between browse mode (arrow shown) and manage mode (edit and delete icons shown).
 * Both edit, after its dialog, and delete, after confirmation and a successful post, restart
 * MainActivity with tag 0 and FLAG_ACTIVITY_CLEAR_TOP instead of updating this list. Expanding a
 * row posts the child's id, refills the shared json list and gives that row's nested RecyclerView
 * a fresh GetuserChildlistAdapter, whose item taps open UserInfoActivity.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Activity.MainActivity;
import com.lanmevik.yusj.Activity.UserInfoActivity;
import com.lanmevik.yusj.Bean.Getuserlist;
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

public class ChildClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;

    private LayoutInflater inflater;

    /**
     * Set true by the latest expand and false by the latest collapse of any row, so it holds one
     * value for the whole adapter, not one per row.
     */
    private boolean isVisibility = false;

    /**
     * Read in onBindViewHolder to choose which icons a row shows. It is false by default, so rows
     * start in browse mode.
     */
    private boolean isMangage = false;

    /**
     * The constructor replaces this default with the caller's list by reference, so getItemCount
     * and every bind follow that list.
     */
    private List<TeamTree.DataBean.ChildrenBean> children = new ArrayList<>();

    /**
     * Passed unchanged to the edit dialog and logged before it opens.
     */
    private String NJname, NJid;

    /**
     * The nested adapter created most recently. Each expand replaces it, so it only refers to the
     * last expanded row's list.
     */
    private GetuserChildlistAdapter adapter;

    /**
     * Users from the latest successful getuserlist response. This one list is shared by all rows
     * and refilled on each fetch.
     */
    private List<Getuserlist.DataBean> json =new ArrayList<>();

    /**
     * Holds the list this adapter is attached to, and is cleared again on detach.
     */
    private RecyclerView recyclerView;

    public ChildClassAdapter(Context mContext, List<TeamTree.DataBean.ChildrenBean> children, String NJname, String NJid) {
        this.mContext = mContext;
        this.children = children;
        this.NJname = NJname;
        this.NJid = NJid;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the flag and notifies nothing, so rows already on screen change only after the
     * caller refreshes the adapter.
     */
    public void Mangage(boolean isMangage) {
        this.isMangage = isMangage;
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
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.item_recyclerview_child_class, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Item-view taps go to this adapter's onClick, which is empty. Expanding is handled on
        // rlClass instead.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myViewHolder = (ViewHolder) holder;
        // The name ends with an open parenthesis. The total written into tvDepartmentNameNum below
        // follows it.
        myViewHolder.tvDepartmentName.setText(children.get(position).getName() + "(");
        // Every bind resets the row to collapsed, because a recycled holder may still show another
        // row's expanded list and turned arrow.
        myViewHolder.rvTeach.setVisibility(View.GONE);
        myViewHolder.imgArrow.setRotation(90);

        // Manage mode hides the arrow and shows edit and delete. Browse mode does the reverse.
        if (isMangage){
            myViewHolder.imgArrow.setVisibility(View.GONE);
            myViewHolder.ivDelete.setVisibility(View.VISIBLE);
            myViewHolder.ivEditor.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.imgArrow.setVisibility(View.VISIBLE);
            myViewHolder.ivDelete.setVisibility(View.GONE);
            myViewHolder.ivEditor.setVisibility(View.GONE);
        }

        myViewHolder.ivEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("tvRightMsg",NJname+"++++"+NJid);
                // The dialog gets the child's id, name and both counts as currently held in
                // children, plus NJname and NJid. When the dialog calls Click1, MainActivity is
                // restarted on tag 0 rather than this adapter's data being refreshed.
                ShowDialog.showotherCenterDialogClass1(mContext, children.get(position).getId(),
                        children.get(position).getName(),children.get(position).getNannum(),children.get(position).getNvnum(), new ClickDialog() {
                    @Override
                    public void Click1(String msg) {
                        Intent i = new Intent(mContext, MainActivity.class);
                        i.putExtra("tag", 0);
                        mContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        ToastUtil.toast1(mContext,"修改成功");
                    }
                },NJname,NJid);
            }
        });

        myViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog.showCancelSureDialog("确认删除",mContext, new ClickDialog() {
                    @Override
                    public void Click1(String msg) {
                        // Posts the saved TOKEN preference and the child's id as tid, with
                        // 60-second connect, read and write timeouts.
                        OkHttpUtils.post()
                                .url("https://api.app.example/?s=Team.team.deldepartment")
                                .addParams("token", PreferenceUtil.readString(mContext, "TOKEN"))
                                .addParams("tid", children.get(position).getId())
                                .build()
                                .connTimeOut(60000L)
                                .readTimeOut(60000L)
                                .writeTimeOut(60000L)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        ToastUtil.toast(mContext, "网络错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int i) {
                                        Log.e("onResponse", response);
                                        try {
                                            JSONObject json = new JSONObject(response);
                                            // Success is the string "200" in ret, and any other
                                            // value shows the server's msg. Unparsable JSON, or a
                                            // missing ret or msg, throws into the catch and shows
                                            // the network error toast.
                                            String status = json.getString("ret");
                                            if ("200".equals(status)) {
                                                Intent intent =new Intent(mContext, MainActivity.class);
                                                intent.putExtra("tag", 0);
                                                mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                ToastUtil.toast1(mContext, "删除成功");
                                            } else {
                                                ToastUtil.toast(mContext, json.getString("msg"));
                                            }
                                        } catch (Exception e) {
                                            ToastUtil.toast(mContext, "网络错误");
                                        }
                                    }
                                });
                    }
                });

            }
        });

        // Cleared first so that a recycled row never keeps another child's counts when either
        // count is null.
        myViewHolder.tvNan.setText("");
        myViewHolder.tvNv.setText("");
        myViewHolder.tvDepartmentNameNum.setText("");
        // Example: with nannum "3" and nvnum "4", tvNan shows "3人" and the total shows "7" with no
        // suffix. With nannum "3" and nvnum null, the total shows "3人".
        if (children.get(position).getNannum() != null){
            myViewHolder.tvNan.setText(children.get(position).getNannum() + "人");
            if (children.get(position).getNvnum() != null){
            LogUtil.e("getNvnum",children.get(position).getNannum() + "==" + children.get(position).getNvnum());

                myViewHolder.tvDepartmentNameNum.setText("" + (Integer.valueOf(children.get(position).getNannum()) + Integer.valueOf(children.get(position).getNvnum())));
            }else myViewHolder.tvDepartmentNameNum.setText(children.get(position).getNannum() + "人");

        }

        // Mirrors the block above. When both counts are present it writes the same sum again. When
        // only nvnum is present, the total is nvnum followed by 人.
        if (children.get(position).getNvnum() != null){
            myViewHolder.tvNv.setText(children.get(position).getNvnum() + "人");
            if (children.get(position).getNannum() != null){

                myViewHolder.tvDepartmentNameNum.setText("" + (Integer.valueOf(children.get(position).getNannum()) + Integer.valueOf(children.get(position).getNvnum())));
            }else myViewHolder.tvDepartmentNameNum.setText(children.get(position).getNvnum() + "人");
        }


        myViewHolder.rlClass.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onClick(View v) {
                // Each row's own nested list visibility tells whether it is expanded. 90 degrees
                // marks collapsed and -90 expanded.
                if (myViewHolder.rvTeach.getVisibility() == View.VISIBLE){
                    myViewHolder.rvTeach.setVisibility(View.GONE);
                    myViewHolder.imgArrow.setRotation(90);
                    isVisibility = false;
                } else {
                    // The list is fetched anew on every expand. The row becomes visible at once
                    // and fills in only when the response arrives.
                    initList(myViewHolder, children.get(position).getId());
                    myViewHolder.rvTeach.setVisibility(View.VISIBLE);
                    myViewHolder.imgArrow.setRotation(-90);
                    isVisibility = true;
                }

            }
        });
    }

    private void initList(ViewHolder myViewHolder, String tid) {

        Log.e("PostFormBuilder", "https://api.app.example/?s=User.Appuser.getuserlist");
        // Sends the token, the child's tid and page "-1". A success response is parsed as a
        // Getuserlist whose data becomes the user list.
        OkHttpUtils.post()
                .url("https://api.app.example/?s=User.Appuser.getuserlist")
                .addParams("token", PreferenceUtil.readString(mContext, "TOKEN"))
                .addParams("tid", tid)
                .addParams("page", "-1")
                .build()
                .connTimeOut(60000L)
                .readTimeOut(60000L)
                .writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.toast(mContext, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("onResponse", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            String status = object.getString("ret");
                            // Success again means ret equals "200". Any other value shows the
                            // server's msg.
                            if ("200".equals(status)) {
                                Gson gson = new Gson();
                                Getuserlist getdepartment = gson.fromJson(response, new TypeToken<Getuserlist>() {
                                }.getType());
                                // json is cleared and refilled in place, and the new nested
                                // adapter gets its own copy of it.
                                json.clear();
                                json.addAll(getdepartment.getData());
                                // Built after json is refilled, so the nested list shows this
                                // response. The empty check comes after, so an empty result still
                                // installs an empty adapter before its toast appears.
                                initGetuserlistData(myViewHolder);
                                if (json == null || json.size() == 0){
                                    ToastUtil.toast(mContext, "无下属");
                                }
                            } else {
                                ToastUtil.toast(mContext, object.getString("msg"));
                            }

                        } catch (Exception e) {

                        }

                    }
                });

    }

    private void initGetuserlistData(ViewHolder viewHolder) {
        // A one-column grid, so users stack one per line.
        GridLayoutManager mManager = new GridLayoutManager(mContext, 1);
        viewHolder.rvTeach.setLayoutManager(mManager);
        adapter = new GetuserChildlistAdapter(mContext,new ArrayList<Getuserlist.DataBean>(json));
        adapter.setOnChildClickListener(new GetuserChildlistAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, Getuserlist.DataBean json) {
                Intent i =new Intent(mContext, UserInfoActivity.class);
                i.putExtra("uid",json.getUid());
                i.putExtra("tid",json.getTid());
                mContext.startActivity(i);

            }
        });
        viewHolder.rvTeach.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Required by View.OnClickListener. onCreateViewHolder sets it on every item view, and it does
     * nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list on each call, so the caller's changes show once it
        // notifies this adapter.
        return children.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_department_name)
        TextView tvDepartmentName;
        @BindView(R.id.tv_department_name_num)
        TextView tvDepartmentNameNum;
        @BindView(R.id.tv_nan)
        TextView tvNan;
        @BindView(R.id.tv_nv)
        TextView tvNv;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;
        @BindView(R.id.iv_editor)
        ImageView ivEditor;
        @BindView(R.id.rl_class)
        RelativeLayout rlClass;
        @BindView(R.id.rv_teach)
        RecyclerView rvTeach;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ChildClassAdapter$ViewHolder_ViewBinding, so a
            // row layout lacking any of these ids fails when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
