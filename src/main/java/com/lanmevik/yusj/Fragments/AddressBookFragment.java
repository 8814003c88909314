/*
 * Shows the address-book screen for the company selected in preferences. It has an "address" tab
 * with the company card, an approval badge, a photo banner and the structure list. It also has a
 * "notice" tab whose list rows can be opened, added or deleted. onCreateView binds the views,
 * starts the screenshot listener, fires the company-info and team-tree requests, then rebuilds the
 * screen from the cached company list via initView. The request callbacks arrive later and fill
 * shared state (json, children, data, dataTell) and the views. The fields dataAll, tag, flag and
 * damaster are shared by all click handlers and are sent on to the activities this screen opens.
 */
package com.lanmevik.yusj.Fragments;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Activity.CompanyFrameworkActivity;
import com.lanmevik.yusj.Activity.CreateEnterpriseActivity;
import com.lanmevik.yusj.Activity.EnterpriseApproveActivity;
import com.lanmevik.yusj.Activity.EnterpriseSynopsisActivity;
import com.lanmevik.yusj.Activity.MainActivity;
import com.lanmevik.yusj.Activity.TellActivity;
import com.lanmevik.yusj.Adapter.AdapterTell;
import com.lanmevik.yusj.Adapter.GetClasslistAdapter;
import com.lanmevik.yusj.Adapter.GetuserlistAdapter;
import com.lanmevik.yusj.Adapter.childAdapter;
import com.lanmevik.yusj.Bean.EnterpriseInfo;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Bean.InitUser;
import com.lanmevik.yusj.Bean.TEllList;
import com.lanmevik.yusj.Bean.TeamTree;
import com.lanmevik.yusj.Common.BaseFragment;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.Listener.ScreenShotListenManager;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 通讯录
 */
public class AddressBookFragment extends BaseFragment {


    /**
     * Views injected by ButterKnife.bind in onCreateView; they are only usable between that bind
     * and unbinder.unbind() in onDestroyView.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_add_tell)
    ImageView imgAddTell;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_right_message)
    TextView tvRightMessage;
    @BindView(R.id.work_tv_title1)
    TextView workTvTitle1;
    @BindView(R.id.work_rl_day)
    RelativeLayout workRlDay;
    @BindView(R.id.work_tv_day)
    TextView workTvDay;
    @BindView(R.id.work_tv_title2)
    TextView workTvTitle2;
    @BindView(R.id.work_rl_msg)
    RelativeLayout workRlMsg;
    @BindView(R.id.work_tv_msg)
    TextView workTvMsg;
    @BindView(R.id.work_ll_blue)
    LinearLayout workLlBlue;
    @BindView(R.id.work_ll_title)
    LinearLayout workLlTitle;
    @BindView(R.id.rv_teach_title)
    RecyclerView rvTeachTitle;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_name_info)
    TextView tvNameInfo;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rv_tell)
    RecyclerView rvTell;
    @BindView(R.id.ll_tell)
    LinearLayout llTell;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.rl_approve)
    RelativeLayout rlApprove;
    @BindView(R.id.iv_address_null)
    ImageView ivAddressNull;
    @BindView(R.id.iv_enterprise_null)
    ImageView ivEnterpriseNull;
    @BindView(R.id.rl_approve_yes)
    RelativeLayout rlApproveYes;
    @BindView(R.id.iv_img_null)
    RelativeLayout ivImgNull;
    @BindView(R.id.iv_tell_null)
    ImageView ivTellNull;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind() on it.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.rl_damaster)
    RelativeLayout rlDamaster;


    private Handler mHandler;
    private HandlerThread mHandlerThread;

    private ContentObserver mExternalObserver;
    private ContentObserver mInternalObserver;

    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
    };
    /**
     * 关键字
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_address_book, container, false);
        // Binding must come first because every init method below touches bound views. initData
        // and initgetchildData only start async requests whose callbacks fill the banner and class
        // list later. initView runs synchronously from preferences and may itself start initUser.
        unbinder = ButterKnife.bind(this, view);
        initListener();
        initData();
        initgetchildData();
        initView();
        return view;
    }


    /**
     * Asks the server for the team's members using the token and the stored TID, with a progress
     * dialog shown while waiting. On ret "200" it walks every member. The entry whose uid equals
     * the fragment's id sets flag, which is saved to preferences and decides whether the
     * add-notice icon shows for "master" or "damaster". Any entry typed "damaster" fills the
     * damaster card (name, avatar, phone). On any other ret it toasts the server msg.
     */
    private void initUser() {
        // Persists the current in-memory flag (possibly "" or the value from initView) before the
        // request, so the stored value matches until the response overwrites it at 239.
        PreferenceUtil.write(context, "flag", flag);
        showProgressDialog();
        Log.e("initUser", PreferenceUtil.readString(context, "TID"));
        LogUtil.e("initUser", "http://api.example/?s=Team.user.selmaster&tid=" +
                PreferenceUtil.readString(context, "TID"));
        OkHttpUtils.post().url("http://api.example/?s=Team.user.selmaster").addParams("token", token)
                .addParams("tid", PreferenceUtil.readString(context, "TID"))
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");

                    }

                    // The request-id parameter is named requestId, so `id` below resolves to the
                    // fragment's current-user id, which is compared with each member's uid.
                    @Override
                    public void onResponse(String response, int requestId) {
                        cancelProgressDialog();
                        LogUtil.e("initUser", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                InitUser user = new Gson().fromJson(response, new TypeToken<InitUser>() {
                                }.getType());
                                // Reset before the scan so damaster ends as "damaster" only if
                                // this response contains such a member; the class-click intent in
                                // initgetClass forwards this value.
                                damaster = "";
                                data = user.getData();
                                if (data != null && data.size() != 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        LogUtil.e("initUser", id + "==" + data.get(i).getUid());
                                        if (id.equals(data.get(i).getUid())) {
                                            // Trimmed so that "master"/"damaster" compare exactly;
                                            // the same value is what the notice delete check at
                                            // 691 later reads.
                                            flag = data.get(i).getUtype().trim();
                                            PreferenceUtil.write(context, "flag", flag);
                                            LogUtil.e("initUser===", flag);
                                            if (flag.equals("master") || flag.equals("damaster")) {
                                                imgAddTell.setVisibility(View.VISIBLE);

                                            } else {
                                                imgAddTell.setVisibility(View.GONE);
                                            }
                                        }
                                        // This test runs for every member, independent of the uid
                                        // match above. If several members are "damaster", each one
                                        // overwrites the card, so the last one in the list is
                                        // shown.
                                        if (data.get(i).getUtype().equals("damaster")) {
                                            damaster = "damaster";
                                            rlDamaster.setVisibility(View.VISIBLE);
                                            if (data.get(i).
                                                    getRel_name() != null && !data.get(i).
                                                    getRel_name().isEmpty()) {

                                                // The small label shows the real name minus its
                                                // first character, e.g. a name of three characters
                                                // "ABC" gives "BC", while tvName below shows the
                                                // full "ABC".
                                                tvImgUser.setText(data.get(i).
                                                        getRel_name().substring(1, data.get(i).
                                                        getRel_name().length()));
                                                tvName.setText(data.get(i).
                                                        getRel_name());
                                            } else {
                                                tvName.setText("未实名");
                                            }
                                            // A non-empty header URL is loaded through Picasso as
                                            // a circle, falling back to moren_head on load error;
                                            // with no URL the moren_head drawable itself is drawn
                                            // as a circle.
                                            if (data.get(i).
                                                    getHeader_img() != null && !data.get(i).
                                                    getHeader_img().isEmpty()) {
                                                ivImgUser.setVisibility(View.VISIBLE);
                                                Picasso.with(context).load(data.get(i).
                                                        getHeader_img())
                                                        .transform(new CircleTransform()).
                                                        error(R.drawable.moren_head).into(ivImgUser);
                                            } else {
                                                Picasso.with(context).load(R.drawable.moren_head)
                                                        .transform(new CircleTransform()).
                                                        error(R.drawable.moren_head).into(ivImgUser);
                                            }

                                            tvNumber.setText(data.get(i).getTelphone());
                                        }
                                    }
                                }

                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Any parse or view error here is only logged; the progress dialog was
                            // already closed at 225.
                            Log.e("childrenlIST", e.getMessage());
                        }

                    }
                });
    }

    /**
     * Posts pid = tid to fetch the team tree. On ret "200" it replaces children with the root's
     * child nodes and rebuilds the class list through initgetClass. Until this returns, children
     * is empty, so an ll_company click before then sends an empty list.
     */
    private void initgetchildData() {
        Log.e("PostFormBuilder", "http://api.example/?s=Team.Tree.Tree");
        OkHttpUtils.post().url("http://api.example/?s=Team.Tree.Tree")
                .addParams("token", token)
                .addParams("pid", tid)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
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
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                TeamTree student = new Gson().fromJson(response, new TypeToken<TeamTree>() {
                                }.getType());
                                // clear then addAll keeps the same list instance (also sent in the
                                // ll_company intent) and avoids duplicate entries on a repeated
                                // call.
                                children.clear();
                                children.addAll(student.getData().getChildren());
                                initgetClass();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST", e.getMessage());
                        }

                    }
                });

    }

    /**
     * Builds a fresh GetClasslistAdapter over children on every tree response. A tapped node opens
     * CompanyFrameworkActivity with the whole company list, that node, type "1" and the damaster
     * value that initUser held at click time.
     */
    private void initgetClass() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvClass.setLayoutManager(layoutManager);
        adapterClass = new GetClasslistAdapter(context, children);
        adapterClass.setOnChildClickListener(new GetClasslistAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, TeamTree.DataBean.ChildrenBean
                    childrenBean) {
                Intent intent = new Intent(context, CompanyFrameworkActivity.class);
                // dataAll is always the ArrayList created at its declaration (only cleared and
                // refilled), so the cast picks the Serializable putExtra overload.
                intent.putExtra("dataAll", (Serializable) dataAll);
                intent.putExtra("data", childrenBean);
                intent.putExtra("type", "1");
                intent.putExtra("damaster", damaster);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

            }
        });

        rvClass.setAdapter(adapterClass);
        adapterClass.notifyDataSetChanged();
    }

    /**
     * GETs the company profile with the token and stored TID. On ret "200" it keeps the DataBean
     * in json and draws it via initSetImg. A parse error is caught with no action, leaving json
     * and the banner as they were.
     */
    private void initData() {
        OkHttpUtils.get()
                .url("http://api.example/?s=User.Appuser.selcompany")
                .addParams("token", token)
                .addParams("tid", PreferenceUtil.readString(context, "TID"))
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                EnterpriseInfo student = new Gson().fromJson(response, new TypeToken<EnterpriseInfo>() {
                                }.getType());
                                json = student.getData();
                                initSetImg();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                        }

                    }
                });

    }

    /**
     * Needs json set by initData. Company_statu "0" shows the clickable approve row (rl_approve →
     * EnterpriseApproveActivity); any other value shows rlApproveYes instead. When company_xc is
     * non-null, it becomes the banner's image list.
     */
    private void initSetImg() {

        tvJj.setText(json.getCompany_jj());

        if (json.getCompany_statu().equals("0")) {
            rlApproveYes.setVisibility(View.GONE);
            rlApprove.setVisibility(View.VISIBLE);
        } else {
            rlApprove.setVisibility(View.GONE);
            rlApproveYes.setVisibility(View.VISIBLE);
        }
        if (json.getCompany_xc() != null) {
            // Spaces are removed before splitting, e.g. "a.jpg, b.jpg" becomes ["a.jpg", "b.jpg"].
            // Arrays.asList gives a fixed-size list backed by the split array, replacing the
            // initial ArrayList.
            listImg = Arrays.asList(json.getCompany_xc().replace(" ", "").split(","));
            // Banner without indicator, default transition, 3000 ms per slide, auto-playing. Any
            // slide click opens the company synopsis with dataAll and the current flag.
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            banner.setImageLoader(new MyLoader());
            banner.setImages(listImg);
            banner.setBannerAnimation(Transformer.Default);
            banner.setDelayTime(3000);
            banner.isAutoPlay(true)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Intent intent = new Intent(context, EnterpriseSynopsisActivity.class);
                            intent.putExtra("dataAll", (Serializable) dataAll);
                            intent.putExtra("flag", flag);
                            startActivity(intent);
                            getActivity().overridePendingTransition
                                    (R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                    })
                    .start();

        }
    }

    /**
     * Restores the cached company list and the selected index from preferences, then picks the
     * layout. Type "1" shows the class panel; any other non-null type shows the department list
     * with a member count. Both of these call initUser, and a null type calls neither. With no
     * companies, the add icons are hidden and an empty placeholder offers company creation.
     */
    private void initView() {
        try {
            String readString = PreferenceUtil.readString(context,
                    "getcompanyschool_response");
            Getcompanyschool menu = new Gson().fromJson(readString, new TypeToken<Getcompanyschool>() {
            }.getType());
            // Runs only after fromJson succeeded; if parsing throws, dataAll keeps what it held
            // before, which is empty on first creation.
            dataAll.clear();
            if (menu != null && menu.getData() != null) {
                dataAll.addAll(menu.getData());
            }
        } catch (Exception e) {
        }


        // Index of the selected entry in dataAll; used here and by the ll_company and img_add
        // clicks.
        tag = PreferenceUtil.readInt(context, "getcompanyschool_tag");

        if (dataAll != null && dataAll.size() != 0) {
            rlImg.setVisibility(View.VISIBLE);
            ivImgNull.setVisibility(View.GONE);
            ivEnterpriseNull.setVisibility(View.GONE);
            // Department list, member count, uid and short name all come from the selected entry;
            // uid is later sent to TellActivity when adding a notice.
            Ubname = dataAll.get(tag).getUbumen();
            unum = dataAll.get(tag).getUnum();
            uid = dataAll.get(tag).getUid();
            title.setText(dataAll.get(tag).getName_jc());
            if (Ubname != null && Ubname.size() != 0) {
                // Provisional role taken from the first department; initUser's response replaces
                // it with the utype of the entry matching the current user.
                flag = Ubname.get(0).getUtype();
                PreferenceUtil.write(context, "flag", flag);
                LogUtil.e("initUser===", flag);
            }

            if (dataAll.get(tag).getType() != null) {
                if (dataAll.get(tag).getType().equals("1")) {
                    Log.e("rvTeachTitle", "rvTeachTitle");
                    tvCompanyTitle.setText("园所架构");
                    llClass.setVisibility(View.VISIBLE);
                    rvTeachTitle.setVisibility(View.GONE);
                    initUser();
                } else {
                    // Shows the member count in the title, e.g. unum 12 gives "公司架构(12)".
                    tvCompanyTitle.setText("公司架构" + "(" + unum + ")");
                    llClass.setVisibility(View.GONE);
                    rvTeachTitle.setVisibility(View.VISIBLE);
                    initGetbumenlistData();
                    initUser();
                }
            }
        } else {
            imgAdd.setVisibility(View.GONE);
            imgAddTell.setVisibility(View.GONE);
            rlImg.setVisibility(View.GONE);
            ivImgNull.setVisibility(View.VISIBLE);
            ivEnterpriseNull.setVisibility(View.VISIBLE);
            // This replaces the click listener ButterKnife set on iv_img_null at bind time, since
            // a view keeps one OnClickListener. onActivityResult below only acts on request code
            // 101, so the 1001 result is passed to super only.
            ivImgNull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(context, CreateEnterpriseActivity.class), 1001);
                    getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

                }
            });
        }
    }

    private void initGetbumenlistData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvTeachTitle.setLayoutManager(layoutManager);
        // The adapter holds the Ubname list chosen in initView; it is rebuilt each time initView
        // takes the non-"1" branch.
        adapter = new GetuserlistAdapter(context, Ubname);
        rvTeachTitle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Member count of the selected company, shown in the structure title and passed to
     * AdapterTell.
     */
    private int tag;
    private int unum;
    private boolean rvTeach_isShow = true;
    /**
     * Cached company list; filled only by initView and shared by every intent this fragment sends.
     */
    private List<Getcompanyschool.DataBean> dataAll = new ArrayList<>();
    /**
     * Child nodes of the team tree; refilled by initgetchildData's response.
     */
    private List<TeamTree.DataBean.ChildrenBean> children = new ArrayList<>();

    private List<Getcompanyschool.DataBean.UbumenBean> Ubname = new ArrayList<>();
    private GetuserlistAdapter adapter;
    private GetClasslistAdapter adapterClass;
    private childAdapter childAdapter;
    /**
     * Company profile from initData; null until that response arrives.
     */
    private EnterpriseInfo.DataBean json;
    private List<String> listImg = new ArrayList<>();
    private ScreenShotListenManager manager;

    private void initListener() {
        // The manager is created with this fragment's context and started at view creation; the
        // registered callback takes no action. onDestroyView calls stopListen to pair with
        // startListen.
        manager = ScreenShotListenManager.newInstance(context);
        manager.startListen();
        manager.setListener(
                new ScreenShotListenManager.OnScreenShotListener() {
                    @Override
                    public void onShot(String imagePath) {
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // Stops the screenshot listener started in initListener, then releases the ButterKnife
        // bindings made in onCreateView.
        super.onDestroyView();
        manager.stopListen();
        unbinder.unbind();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.img_add, R.id.work_rl_day, R.id.work_rl_msg, R.id.img_add_tell,
            R.id.rl_img, R.id.tv_jj, R.id.ll_company, R.id.rl_approve, R.id.iv_img_null})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_company: {
                Intent intent = new Intent(context, CompanyFrameworkActivity.class);
                // Sends the company list, the tree children, a "tree" marker and the selected
                // company's type, so the structure screen can draw from what this fragment already
                // loaded.
                intent.putExtra("dataAll", (Serializable) dataAll);
                intent.putExtra("children", (Serializable) children);
                intent.putExtra("tree", "tree");
                intent.putExtra("type", dataAll.get(tag).getType());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            }
            case R.id.rl_approve:
                startActivity(new Intent(context, EnterpriseApproveActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.tv_jj: {
                Intent intent = new Intent(context, EnterpriseSynopsisActivity.class);
                intent.putExtra("dataAll", (Serializable) dataAll);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            }
            case R.id.img_add:
                // Opens the centre dialog with tid and the selected company's name. Its confirm
                // callback calls showProgressDialog3 with the success text, 2000 ms and
                // MainActivity.class.
                ShowDialog.showCenterDialog(context, tid, dataAll.get(tag).getName(),
                        new ClickDialog() {
                            @Override
                            public void Click1(String s) {

                                Log.e("String", "String");
                                showProgressDialog3("提交成功！", "......", "......",
                                        2000, MainActivity.class, 0, true);

                            }
                        });

                break;

            case R.id.img_add_tell: {
                Intent intent = new Intent(context, TellActivity.class);
                // Opens the notice editor for a new notice with the selected company's uid;
                // request code 101 lets a 102 result reload the list in onActivityResult.
                intent.putExtra("uid", uid);
                startActivityForResult(intent, 101);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            }
            // Switches to the address tab: it highlights the first title, shows the address panel
            // and hides the notice panel with its empty image. Only imgAdd can show here, and only
            // when a company is cached.
            case R.id.work_rl_day:
                workTvTitle1.setTextColor(getResources().getColor(R.color.blue));
                workTvTitle2.setTextColor(getResources().getColor(R.color.black));
                workTvDay.setVisibility(View.VISIBLE);
                workTvMsg.setVisibility(View.INVISIBLE);
                llAddress.setVisibility(View.VISIBLE);
                llTell.setVisibility(View.GONE);
                ivTellNull.setVisibility(View.GONE);
                if (dataAll != null && dataAll.size() != 0) {
                    imgAdd.setVisibility(View.VISIBLE);
                    imgAddTell.setVisibility(View.GONE);
                } else {
                    imgAdd.setVisibility(View.GONE);
                    imgAddTell.setVisibility(View.GONE);
                }
                break;
            // Switches to the notice tab. With a company, it re-runs initUser to refresh flag and
            // the add-notice icon, then loads notices. Without one, it shows the empty image and
            // hides both add icons.
            case R.id.work_rl_msg:
                workTvTitle1.setTextColor(getResources().getColor(R.color.black));
                workTvTitle2.setTextColor(getResources().getColor(R.color.blue));
                workTvDay.setVisibility(View.INVISIBLE);
                workTvMsg.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
                llTell.setVisibility(View.VISIBLE);
                if (dataAll != null && dataAll.size() != 0) {
                    imgAdd.setVisibility(View.GONE);
                    initUser();
                    initTellSeach();
                } else {
                    imgAdd.setVisibility(View.GONE);
                    imgAddTell.setVisibility(View.GONE);
                    ivTellNull.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Notice rows; the same list instance is handed to AdapterTell, so clearing and refilling it
     * changes what the adapter shows.
     */
    private List<TEllList.DataBean> dataTell = new ArrayList<>();
    private AdapterTell adapterTell;
    /**
     * uid is taken from the selected company in initView; damaster is set by initUser.
     */
    private String uid = "";
    private String damaster = "";

    /**
     * GETs notices with type "0", the current user id and tid. On ret "200" it replaces dataTell
     * and rebuilds the adapter when rows exist. With no rows it shows the empty image and
     * refreshes any existing adapter so old rows disappear. A parse error shows a toast.
     */
    private void initTellSeach() {
        LogUtil.e("baseResp", "http://api.example/?s=User.Notice.sel" +
                "&tid=" + tid + "&type=0&uid=" + id);
        OkHttpUtils.get()
                .url("http://api.example/?s=User.Notice.sel")
                .addParams("token", token)
                .addParams("type", "0")
                .addParams("uid", id)
                .addParams("tid", tid)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                TEllList tEllList = new Gson().fromJson(response, new TypeToken<TEllList>() {
                                }.getType());
                                // The adapter holds this same list, so after clear the notify at
                                // 660 draws an empty list rather than stale rows.
                                dataTell.clear();
                                dataTell.addAll(tEllList.getData());
                                if (dataTell != null && dataTell.size() != 0) {
                                    ivTellNull.setVisibility(View.GONE);
                                    initrecyclerview();
                                } else {
                                    ivTellNull.setVisibility(View.VISIBLE);
                                    if (adapterTell != null) {
                                        adapterTell.notifyDataSetChanged();
                                    }
                                }

                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Builds a new AdapterTell over dataTell and unum on every non-empty load. Tapping a row opens
     * TellActivity with the notice id under request code 101. The adapter's delete callback passes
     * the row id to the permission check below.
     */
    private void initrecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvTell.setLayoutManager(layoutManager);
        adapterTell = new AdapterTell(context, dataTell, unum);

        adapterTell.setOnChildClickListener(new AdapterTell.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, TEllList.DataBean dataBean) {
                Intent intent = new Intent(context, TellActivity.class);
                intent.putExtra("id", dataBean.getId());
                startActivityForResult(intent, 101);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
        adapterTell.onGetData(new AdapterTell.AdapterToActivity() {
            @Override
            public void onClick(RecyclerView parent, int position, final String id) {
                // flag is whatever initView or initUser last stored ("" before either), so only
                // "master" or "damaster" reach the confirmation dialog; anyone else gets the
                // no-permission toast.
                if (flag.equals("master") || flag.equals("damaster")) {
                    ShowDialog.showCancelSureDialog("确认删除", context, new ClickDialog() {
                        @Override
                        public void Click1(String msg) {
                            initDeleteTell(id);
                        }
                    });
                } else {
                    ToastUtil.toast(context, "暂无权限");
                }
            }
        });

        rvTell.setAdapter(adapterTell);
        adapterTell.notifyDataSetChanged();
    }

    /**
     * GETs the delete request for one notice id. On ret "200" it shows the success dialog for 2000
     * ms and reloads the list. A parse error also reloads, so the list follows the server state.
     */
    private void initDeleteTell(String tellId) {
        LogUtil.e("initDeleteTell", tellId);
        OkHttpUtils.get()
                .url("http://api.example/?s=User.Notice.del")
                .addParams("token", token)
                .addParams("id", tellId)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {

                                showProgressDialog("删除成功", 2000);
                                initTellSeach();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析失败");
                            initTellSeach();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add icon and row clicks start TellActivity with 101, so a 102 result from
        // either reloads the notice list.
        if (requestCode == 101 && resultCode == 102) {
            initTellSeach();
        }
    }

    /**
     * Role of the current user, "" until initView or initUser sets it; it gates notice deletion
     * and is sent to the synopsis screen.
     */
    private String flag = "";
    /**
     * Member list from the last successful initUser response.
     */
    private List<InitUser.DataBean> data = new ArrayList<>();

    /**
     * Banner image loader: each path is a String from listImg, cast and loaded into the slide with
     * Glide.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load((String) path)
                    .into(imageView);
        }
    }

}
