/*
 * Fetches one company's profile from the server and shows it: its photos in an auto-playing
 * banner, plus its description, address, contact person and phone. It also offers a bottom-sheet
 * menu that opens the edit screen or deletes the company. onCreate binds the views, then starts
 * the request in initData and wires the menu in initview. The response arrives later on a
 * callback, is parsed into json, and initimg fills the views from it. Editing and deleting are
 * allowed only when the inherited flag equals "master" or "damaster".
 */
package com.lanmevik.yusj.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.EnterpriseInfo;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class EnterpriseSynopsisActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.tv_addr_title)
    TextView tvAddrTitle;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.rl_enterprise_addr)
    RelativeLayout rlEnterpriseAddr;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rl_enterprise_user)
    RelativeLayout rlEnterpriseUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_enterprise_phone)
    RelativeLayout rlEnterprisePhone;
    /**
     * Parsed company record, null until the first response with ret "200"; initimg dereferences
     * it, so it must be called only after this is set.
     */
    private EnterpriseInfo.DataBean json;
    private List<Getcompanyschool.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_synopsis);
        // Binding has to happen before initview and before any response arrives, because both
        // write to the bound views.
        ButterKnife.bind(this);
        initData();//加载数据
        initview();
    }


    /**
     * Shows the progress dialog and sends a GET with token and a team id. A ret of "200" parses
     * the whole body into EnterpriseInfo and renders it. Any other ret shows the server's msg. Bad
     * JSON, a missing ret, and any exception thrown inside initimg all land in the catch and show
     * the parse-error toast.
     */
    private void initData() {
        showProgressDialog();
        GetBuilder getBuilder = OkHttpUtils.get()
                .url("http://formapi.example/?s=User.Appuser.selcompany")
                .addParams("token", token);
        // The intent extra takes priority: opened with presentcompany "12", the request sends
        // tid=12; without that extra it sends the inherited tid.
        if (getIntent().getStringExtra("presentcompany") != null) {
            getBuilder.addParams("tid", getIntent().getStringExtra("presentcompany"));
        } else {
            getBuilder.addParams("tid", tid);
        }
        // Connect, read and write timeouts are each 60000 ms (60 s).
        getBuilder.build()
                .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("presentcompany", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ret is read with getString, so a numeric 200 in the JSON is also
                            // turned into "200" and matches.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                EnterpriseInfo enterpriseInfo = new Gson().fromJson(response, new TypeToken<EnterpriseInfo>() {
                                }.getType());
                                json = enterpriseInfo.getData();
                                initimg();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });
    }

    /**
     * Fills the banner only when Company_xc is non-null, but always sets the four text fields and
     * the title from the same record.
     */
    private void initimg() {
        if (json.getCompany_xc() != null) {
            // The photo field is a comma-separated list. Example: "a.jpg, b.jpg" loses its spaces
            // and splits into ["a.jpg", "b.jpg"], one banner page per entry.
            List<String> list = Arrays.asList(json.getCompany_xc().replace(" ", "").split(","));
            //设置banner
            banner.setBannerStyle(1);
            banner.setImageLoader(new MyLoader());
            banner.setImages(list);
            //动画效果
            banner.setBannerAnimation(Transformer.Default);
            // Each slide stays 3000 ms before auto-play moves to the next.
            banner.setDelayTime(3000);
            banner.isAutoPlay(true);
            banner.setIndicatorGravity(7).start();
        }

        tvJj.setText(json.getCompany_jj());
        tvAddr.setText(json.getCompany_adress());
        tvUser.setText(json.getCompany_user());
        tvPhone.setText(json.getCompany_phone());
        tvTitle.setText(json.getCompany_jc());
    }

    /**
     * Shows the back button and the top-right icon. Tapping the icon's container builds a new
     * bottom-sheet dialog on every tap, so listeners bind to that dialog's own views.
     */
    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        rlImge.setVisibility(View.VISIBLE);
        ivMessage.setVisibility(View.VISIBLE);
        ivMessage.setImageResource(R.drawable.learn_more);

        rlImge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ivMessage", "ivMessage");
                final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

                View inflate = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
                LinearLayout systemContact = (LinearLayout) inflate.findViewById(R.id.ll_0);
                LinearLayout mobileContact = (LinearLayout) inflate.findViewById(R.id.ll_1);
                LinearLayout qqContact = (LinearLayout) inflate.findViewById(R.id.ll_2);
                LinearLayout wxContact = (LinearLayout) inflate.findViewById(R.id.ll_3);
                LinearLayout cancle = (LinearLayout) inflate.findViewById(R.id.ll_4);

                TextView info = (TextView) inflate.findViewById(R.id.info);
                TextView share = (TextView) inflate.findViewById(R.id.share);
                TextView delete = (TextView) inflate.findViewById(R.id.delete);

                TextView cancel = (TextView) inflate.findViewById(R.id.cancel);

                // When the screen was opened with a presentcompany extra, the second row is
                // hidden; otherwise it is shown.
                if (getIntent().getStringExtra("presentcompany") != null){
                    mobileContact.setVisibility(View.GONE);
                }else {
                    mobileContact.setVisibility(View.VISIBLE);
                }

                systemContact.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);

                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion asks for confirmation first; initDelete runs only from the
                        // confirm dialog's Click1 callback.
                        if (flag.equals("master") || flag.equals("damaster")) {
                            ShowDialog.showCancelSureDialog("删除企业不可逆，确认删除？", context, new ClickDialog() {
                                @Override
                                public void Click1(String msg) {
                                    initDelete();
                                }
                            });
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }

                    }
                });
                info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("setOnClickListener", flag);
                        // Only these two flag values open the edit screen; every other value just
                        // shows the no-permission toast.
                        if (flag.equals("master") || flag.equals("damaster")) {
                            startActivity(new Intent(context, EnterpriseInfoActivity.class));
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        } else {
                            ToastUtil.toast(context, "暂无权限");
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the cancel row dismisses the dialog; the info and delete handlers
                        // leave it open.
                        dialog.dismiss();
                    }
                });

                dialog.setContentView(inflate);

                // Pinning the window to the bottom with y 0 and the full display width makes the
                // dialog appear as a full-width sheet at the screen bottom.
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow
                        .getAttributes();
                lp.y = 0;
                lp.width = (int) getWindowManager().getDefaultDisplay()
                        .getWidth();
                dialogWindow.setAttributes(lp);
                dialog.show();
            }
        });

    }

    /**
     * Posts token, the inherited tid and uid=id. It always uses tid, even when the screen was
     * opened with presentcompany. On ret "200" it clears stored state and hands off to
     * MainActivity; any other ret shows the server's msg.
     */
    private void initDelete() {
        Log.e("MineFragment", "http://formapi.example/?s=Team.Team.delqy" + "&tid=" + tid + "&uid=" + id);
        OkHttpUtils.post()
                .url("http://formapi.example/?s=Team.Team.delqy")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .build()
                .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("MineFragment", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // The stored tag, the h5Map entry and TID are reset only after the
                                // server confirms deletion, and before the navigation dialog is
                                // shown.
                                PreferenceUtil.write(context, "getcompanyschool_tag", 0);
                                PreferenceUtil.remove(context, "h5Map");
                                PreferenceUtil.write(context, "TID", "");
                                // Shows the success dialog, which moves to MainActivity after 2000
                                // ms.
                                showProgressDialog3("删除成功！", "即将跳转到工作台", "......", 2000, MainActivity.class, 2, true);
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });
    }

    /**
     * The banner calls displayImage once per item passed to setImages. Every item here is a String
     * from the split photo list, so the cast holds, and Glide loads each one into the page's
     * ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load((String) path).into(imageView);

        }
    }

}
