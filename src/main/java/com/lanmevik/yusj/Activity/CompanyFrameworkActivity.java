/*
 * Shows an organisation tree screen with three parts: a breadcrumb row of node names, a list of
 * the current node's child nodes, and a list of the current node's members. On start it requests
 * the tree under the inherited tid. When the intent carries a "tree" extra, it also requests the
 * members of tid. Tapping a child node makes that node current, appends its name to the
 * breadcrumb, reloads the members and refills the child list in place. The current node's id and
 * name are kept in pid and name, which the add and invite dialogs read. The intent extras "type",
 * "tree", "data" and "dataAll" decide which lists and buttons are visible.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.ChildClassAdapter;
import com.lanmevik.yusj.Adapter.GetuserChildlistAdapter;
import com.lanmevik.yusj.Adapter.childAdapter;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Bean.Getuserlist;
import com.lanmevik.yusj.Bean.TeamTree;
import com.lanmevik.yusj.Common.BaseActivity;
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

public class CompanyFrameworkActivity extends BaseActivity {

    @BindView(R.id.ll_invited)
    LinearLayout llInvited;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R.id.rv_title)
    LinearLayout rvTitle;
    /**
     * Members of the current node, cleared and refilled from each successful user-list response
     * and handed to the adapter built in initGetgetparentData.
     */
    private List<Getuserlist.DataBean> json = new ArrayList();
    private GetuserChildlistAdapter parentAdapter;
    /**
     * Replaced in initView by the "dataAll" extra; the entry at the stored "getcompanyschool_tag"
     * index supplies the title and the department list.
     */
    private List<Getcompanyschool.DataBean> data = new ArrayList<>();
    /**
     * Departments of the selected entry, passed to the department invite dialog.
     */
    private List<Getcompanyschool.DataBean.UbumenBean> list = new ArrayList<>();
    /**
     * Child nodes shown in rvChild; filled from the tree response, then cleared and refilled in
     * place on each node tap.
     */
    private List<TeamTree.DataBean.ChildrenBean> children = new ArrayList<>();
    /**
     * Node passed in the "data" extra, set only when "type" is not "0"; initgetchildClassData
     * needs it non-null.
     */
    private TeamTree.DataBean.ChildrenBean data1;
    private childAdapter childAdapter;
    /**
     * Id of the current node: tid at first, then replaced by the "data" node in initView's class
     * branch and by every tapped node; the dialogs send it as the target.
     */
    private String pid = "";
    @BindView(R.id.ll_invited_class)
    LinearLayout llInvitedClass;
    @BindView(R.id.rv_child_class)
    RecyclerView rvChildClass;
    private ChildClassAdapter childClassAdapter;
    /**
     * Whether the right-hand button has last switched the adapter it controls into management
     * mode; each click flips it.
     */
    private boolean isMangage = false;
    private String name = "";
    private String babaId = "";
    /**
     * Stays empty unless the intent carries a "damaster" extra when the teacher invite dialog
     * opens.
     */
    private String damaster = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_framework);
        ButterKnife.bind(this);
        initTitle("通讯录");
        // Set before initView so that the class branch there can overwrite it with the "data"
        // node's id; the tree request below still uses tid directly.
        pid=tid;
        initView();
        initgetchildData(tid);
    }

    /**
     * Inflates a fresh title item and appends it to rvTitle, so repeated calls build a breadcrumb
     * trail; nothing here removes earlier entries.
     */
    private void initTitle(String title) {
        View view = View.inflate(this,R.layout.item_title_tree,null);
        TextView tv_name=view.findViewById(R.id.tv_name);
        tv_name.setText(title);
        rvTitle.addView(view);
    }


    /**
     * Posts token, the given id as tid and page "-1" to the user-list endpoint. The parameter
     * shadows the field, and the request sends the parameter. The progress dialog is closed on
     * both error and response. On ret "200" the member list is replaced and rebuilt; otherwise the
     * server's msg is toasted.
     */
    private void initgetparentData(String pid) {
        showProgressDialog();
        Log.e("PostFormBuilder", "http://formapi.example/?s=User.Appuser.getuserlist&tid=" + this.pid + "&page=-1");
        OkHttpUtils.post()
                .url("http://formapi.example/?s=User.Appuser.getuserlist")
                .addParams("token", token)
                .addParams("tid", pid)
                .addParams("page", "-1")
                .build().connTimeOut(60000L).readTimeOut(60000L).writeTimeOut(60000L)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("initgetparentData", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString also returns a numeric ret as text, so a ret of 200 sent
                            // as a number or as a string both pass.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Getuserlist getuserlist = new Gson().fromJson(response, new TypeToken<Getuserlist>() {
                                }.getType());
                                json.clear();
                                json.addAll(getuserlist.getData());
                                initGetgetparentData();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Sets a new layout manager and adapter on every successful response; a tapped member opens
     * UserInfoActivity with that member's uid and tid.
     */
    private void initGetgetparentData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvParent.setLayoutManager(manager);
        parentAdapter = new GetuserChildlistAdapter(context, json);
        parentAdapter.setOnChildClickListener(new GetuserChildlistAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, Getuserlist.DataBean bean) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("uid", bean.getUid());
                intent.putExtra("tid", bean.getTid());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
        rvParent.setAdapter(parentAdapter);
        parentAdapter.notifyDataSetChanged();
    }

    /**
     * Requires data1 and its children list to be non-null; initView calls this only after checking
     * getChildren(). The adapter also gets the node's name and id.
     */
    private void initgetchildClassData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvChildClass.setLayoutManager(manager);
        childClassAdapter = new ChildClassAdapter(context, data1.getChildren(), data1.getName(), data1.getId());
        rvChildClass.setAdapter(childClassAdapter);
        childClassAdapter.notifyDataSetChanged();
    }

    /**
     * Posts token and the given id as pid to the tree endpoint. On ret "200" the root's children
     * replace the list and the child adapter is built; otherwise the server's msg is toasted.
     */
    private void initgetchildData(String pid1) {

        showProgressDialog();
        Log.e("PostFormBuilder", "http://formapi.example/?s=Team.Tree.Tree&pid=" + pid1);
        OkHttpUtils.post()
                .url("http://formapi.example/?s=Team.Tree.Tree")
                .addParams("token", token)
                .addParams("pid", pid1)
                .build().connTimeOut(60000L).readTimeOut(60000L).writeTimeOut(60000L)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("onResponse111", response);
                        // Stored before the ret check, so an error body or an unparsable body is
                        // also saved under "TreeData".
                        PreferenceUtil.write(context, "TreeData", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                TeamTree treeInfo = new Gson().fromJson(response, new TypeToken<TeamTree>() {
                                }.getType());
                                children.clear();
                                // If the root has no children list, addAll throws and the catch
                                // below shows the parse-failure toast.
                                children.addAll(treeInfo.getData().getChildren());
                                initTreeData();

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST", String.valueOf(e.getMessage()));
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }


    /**
     * The adapter receives pid and name as they stand when this runs, which is after initView may
     * have replaced them from the "data" extra.
     */
    private void initTreeData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvChild.setLayoutManager(manager);
        //获取当前父级节点的名字和ID传到adapter显示
        childAdapter = new childAdapter(context, children, pid,name);
        childAdapter.setOnChildClickListener(new childAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, TeamTree.DataBean.ChildrenBean bean) {
                if (bean.getChildren() != null) {
                    pid = bean.getId();
                    name=bean.getName();
                    initTitle(bean.getName());
                    initgetparentData(pid);
                    children.clear();
                    children.addAll(bean.getChildren());
                    childAdapter.DATA1(bean);
                    childAdapter.notifyDataSetChanged();
                } else {
                    pid = bean.getId();
                    name=bean.getName();
                    initTitle(bean.getName());
                    initgetparentData(pid);
                    children.clear();
                    childAdapter.notifyDataSetChanged();
                }
            }
        });
        rvChild.setAdapter(childAdapter);
        childAdapter.notifyDataSetChanged();
    }

    /**
     * Needs the "dataAll" extra, a stored "getcompanyschool_tag" index inside that list's range,
     * and a non-null "type" extra, which is dereferenced in every branch below.
     */
    private void initView() {
        name=NAME;
        tvRightMsg.setVisibility(View.VISIBLE);
        tvRightMsg.setText("管理");
        ivBack.setVisibility(View.VISIBLE);
        data = (List<Getcompanyschool.DataBean>) getIntent().getSerializableExtra("dataAll");
        tvTitle.setText(data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getName_jc());
        list = data.get(PreferenceUtil.readInt(context, "getcompanyschool_tag")).getUbumen();
        Log.e("getStringExtra", getIntent().getStringExtra("type"));
        // With a "tree" extra, the members of tid load and the child-node list is shown for both
        // "type" values; only a non-"0" type also reads data1.
        if (getIntent().getStringExtra("tree") != null) {
            initgetparentData(tid);
            if (getIntent().getStringExtra("type").equals("0")) {
                llInvitedClass.setVisibility(View.GONE);
                rvChild.setVisibility(View.VISIBLE);
                rvChildClass.setVisibility(View.GONE);
            } else {
                llInvitedClass.setVisibility(View.GONE);
                rvChild.setVisibility(View.VISIBLE);
                rvChildClass.setVisibility(View.GONE);
                data1 = (TeamTree.DataBean.ChildrenBean) getIntent().getSerializableExtra("data");
            }
            tvRightMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // childAdapter exists only after a successful tree response has run
                    // initTreeData, so until then this shows the no-department toast.
                    if (childAdapter != null) {
                        if (isMangage) {
                            childAdapter.Mangage(false);
                            isMangage = false;
                            childAdapter.notifyDataSetChanged();
                        } else {
                            childAdapter.Mangage(true);
                            isMangage = true;
                            childAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.toast(context, "无部门");
                    }
                }
            });

        } else {
            // Without a "tree" extra and with type "0", only the class list is visible, yet the
            // button still toggles childAdapter, which initTreeData fills once the tree arrives.
            if (getIntent().getStringExtra("type").equals("0")) {
                llInvitedClass.setVisibility(View.GONE);
                rvChild.setVisibility(View.GONE);
                rvChildClass.setVisibility(View.VISIBLE);
                tvRightMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childAdapter != null) {
                            if (isMangage) {
                                childAdapter.Mangage(false);
                                isMangage = false;
                                childAdapter.notifyDataSetChanged();
                            } else {
                                childAdapter.Mangage(true);
                                isMangage = true;
                                childAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.toast(context, "无部门");
                        }
                    }
                });
            } else {
                // For any other type, the add icon is hidden and the class invite row is shown.
                // The "data" node must be present because its name is appended to the breadcrumb
                // at once. The class list is built only when the node has children; otherwise
                // childClassAdapter stays null and the button toasts.
                imgAdd.setVisibility(View.GONE);
                llInvitedClass.setVisibility(View.VISIBLE);
                rvChild.setVisibility(View.GONE);
                rvChildClass.setVisibility(View.VISIBLE);
                data1 = (TeamTree.DataBean.ChildrenBean) getIntent().getSerializableExtra("data");
                initTitle(data1.getName());
                if (data1.getChildren() != null) {
                    initgetchildClassData();
                }
                tvRightMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childClassAdapter != null) {
                            if (isMangage) {
                                childClassAdapter.Mangage(false);
                                isMangage = false;
                                childClassAdapter.notifyDataSetChanged();
                            } else {
                                childClassAdapter.Mangage(true);
                                isMangage = true;
                                childClassAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.toast(context, "无部门");
                        }
                    }
                });
                // Makes the "data" node current, so the class dialog targets it; initTreeData
                // later passes these values to childAdapter as well.
                pid = data1.getId();
                name = data1.getName();
                LogUtil.e("tvRightMsg", pid + "==" + name);
            }
        }


    }

    /**
     * Handles the add icon, the invite row and the class invite row. Each successful dialog ends
     * in showProgressDialog3 with MainActivity.class.
     */
    @OnClick({R.id.ll_invited, R.id.img_add, R.id.ll_invited_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Log.e("tvRightMsg11", flag + "===");
                // Adding requires flag to be "master", "damaster" or "usermaster"; flag must be
                // non-null because equals is called on it.
                if (flag.equals("master") || flag.equals("damaster") || flag.equals("usermaster")) {
                    ShowDialog.showCenterDialog(context, pid, name, new ClickDialog() {
                        @Override
                        public void Click1(String content) {
                            showProgressDialog3("提交成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                        }
                    });
                } else {
                    ToastUtil.toast(context, "暂无权限");
                }

                break;
            case R.id.ll_invited:
                Log.e("tvRightMsg11", flag + "===" + relStatus);
                // Inviting requires relStatus "1"; any other value offers to open RealNameActivity
                // instead.
                if (relStatus.equals("1")) {
                    // For type "1", a "tree" extra leads to the department invite dialog with
                    // list, while its absence leads to the teacher dialog, which also gets
                    // damaster. Other types always use the department dialog. All of these paths
                    // require one of the three roles.
                    if (getIntent().getStringExtra("type").equals("1")) {
                        LogUtil.e("tvRightMsg11", pid + "==" + name);
                        if (flag.equals("master") || flag.equals("damaster") || flag.equals("usermaster")) {
                            if (getIntent().getStringExtra("tree") != null) {
                                LogUtil.e("tvRightMsg11", pid + "==" + name);
                                ShowDialog.showotherCenterDialog(context, list, pid, name, new ClickDialog() {
                                    @Override
                                    public void Click1(String content) {
                                        showProgressDialog3("邀请成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                                    }
                                });
                            } else {
                                // Copied only when present, so an absent extra leaves the earlier
                                // value, initially empty.
                                if (getIntent().getStringExtra("damaster") != null) {
                                    damaster = getIntent().getStringExtra("damaster");
                                }
                                LogUtil.e("tvRightMsg11", pid + "==" + name);
                                ShowDialog.showotherCenterDialogTeacher(context, pid, name, damaster, new ClickDialog() {
                                    @Override
                                    public void Click1(String content) {
                                        showProgressDialog3("邀请成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                                    }
                                });
                            }
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                    } else {
                        if (flag.equals("master") || flag.equals("damaster") || flag.equals("usermaster")) {
                            LogUtil.e("tvRightMsg11", pid + "==" + name);
                            ShowDialog.showotherCenterDialog(context, list, pid, name, new ClickDialog() {
                                @Override
                                public void Click1(String content) {
                                    showProgressDialog3("邀请成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                                }
                            });
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }

                    }
                } else {
                    ShowDialog.showCancelSureDialog("请先实名认证", context, new ClickDialog() {
                        @Override
                        public void Click1(String content) {
                            startActivity(new Intent(context, RealNameActivity.class));
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                    });
                }
                break;
            case R.id.ll_invited_class:
                // No role or relStatus check applies here; the dialog uses whatever pid and name
                // are current.
                LogUtil.e("tvRightMsg11", pid + "==" + name);
                ShowDialog.showotherCenterDialogClass(context, pid, name, new ClickDialog() {
                    @Override
                    public void Click1(String content) {
                        showProgressDialog3("添加成功！", "即将跳转到通讯录", "......", 2000, MainActivity.class, 0, true);
                    }
                });
                break;
        }
    }
}
