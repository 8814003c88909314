/*
 * Builds the app's Android dialogs for editing a tree of departments, classes, teachers and users,
 * plus a text prompt, a confirm box and a month calendar. Each show method inflates a layout,
 * wires click handlers and shows a Dialog. Save handlers post form fields and the stored TOKEN
 * through OkHttpUtils, and treat a JSON "ret" of "200" as success before calling
 * ClickDialog.Click1. Choosers fetch a list, dismiss the form, fill the shared name and code lists
 * and open a wheel picker that shows the form again after a pick. State lives in static fields, so
 * typeID and pit carry over from one dialog to the next.
 */
package com.lanmevik.yusj.Tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanmevik.yusj.Adapter.dialogAdapter;
import com.lanmevik.yusj.Adapter.dialogMultipleAdapter;
import com.lanmevik.yusj.Bean.Appuser_getuserlist;
import com.lanmevik.yusj.Bean.Getcompanyschool;
import com.lanmevik.yusj.Bean.TeamTree;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.rouchuan.ElevateScaleLayoutManager;
import com.rouchuan.GalleryLayoutManager;
import com.rouchuan.ScaleLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Every field, method and nested type here is static, so dialogs opened from any screen read and
 * write the same lists and flags. A value set by one dialog stays until another call overwrites
 * it.
 */
public class ShowDialog {
    private static GalleryLayoutManager galleryLayoutManager;
    private static ElevateScaleLayoutManager elevateScaleLayoutManager;
    private static ScaleLayoutManager scaleLayoutManager;
    private static dialogAdapter adapter1;
    private static dialogAdapter adapter2;
    private static dialogMultipleAdapter adapter3;

    //名字列表
    private static List<String> nameList = new ArrayList<>();
    //id列表
    private static List<String> nameidList = new ArrayList<>();
    /**
     * Year and month of the last date picked in the calendar dialog. The year buttons step from
     * these values and scroll to the first day of that month. Both start at 0 and are never reset,
     * so a new calendar dialog begins from the previous dialog's values.
     */
    private static int year;
    private static int month;
    /**
     * Top-level nodes of the last Team.Tree.Tree response. It is cleared before each fill, so an
     * answer with no children leaves it empty.
     */
    private static List<TeamTree.DataBean.ChildrenBean> children =new ArrayList<>();
    /**
     * Labels shown by pickerView. initsECHcLASS and initPostUp fill it in pairs with code, so row
     * i of name goes with entry i of code.
     */
    private static List<String> name =new ArrayList<>();;

    /**
     * Ids that run parallel to name. The picked index is looked up here to get the value stored in
     * pit. The list is public, so other classes can read the last fetched ids.
     */
    public static List<String> code=new ArrayList<>();
    /**
     * Entry dialog near the top of the screen that hands the typed text to clickDialog.Click1.
     * Confirm refuses empty input with a toast asking for a password and keeps the dialog open.
     * Cancel only dismisses and never calls back.
     */
    public static void showTopDialog(String title, String msg, Context context, ClickDialog clickDialog) {

        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_choice, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        EditText editText = (EditText) view.findViewById(R.id.id_et_msg);
        // Focus goes to the field so that, with the always-visible soft-input mode set below, the
        // keyboard opens with the cursor already in it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        //dialog显示软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field keeps the dialog up. Only non-empty text dismisses it and reaches
                // Click1, so callers never receive an empty string from this dialog.
                if (editText.getText().toString().isEmpty()) {
                    ToastUtil.toast(context, "请输入密码!");
                } else {
                    dialog.dismiss();
                    clickDialog.Click1(editText.getText().toString());
                }


            }
        });


        dialog.setContentView(view);
        // Taps outside the dialog are ignored, so the user closes it with the buttons.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The window is anchored to the top edge and then pushed down. With TOP gravity, lp.y is a
        // pixel offset from that edge, so 280 places the dialog 280 px below the top.
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        //这里是为了修改Y轴的位置
        lp.y = 280;

        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Top-anchored yes/no box that shows title. Confirm dismisses the box and calls Click1 with an
     * empty string. Cancel only dismisses, so the callback fires on confirm alone.
     */
    public static void showCancelSureDialog(String title, Context context, ClickDialog clickDialog) {

        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.cancel_sure_dialog, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);

        TextView titleView = (TextView) view.findViewById(R.id.id_tv_msg_1);


        titleView.setText(title);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dialog.dismiss();
                clickDialog.Click1("");


            }
        });


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        //这里是为了修改Y轴的位置
        lp.y = 280;

        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Centered form for adding a department under the node id. On save, the radio pair sets typeID
     * and then initSave posts the typed name. The dialog stays up until the server answers "200".
     */
    public static void showCenterDialog(Context context, String id, String title, ClickDialog clickDialog) {

        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_center_choice, null);
        TextView etEdit = (TextView) view.findViewById(R.id.id_et_name);
        TextView tvTitle = (TextView) view.findViewById(R.id.id_tv_name);
        TextView save = (TextView) view.findViewById(R.id.tv_save);
        RadioButton open = (RadioButton) view.findViewById(R.id.cb_open);
        RadioButton close = (RadioButton) view.findViewById(R.id.cb_close);
        tvTitle.setText(title);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open maps to 1 and close maps to 0. If neither button is checked, typeID keeps
                // the value the last dialog left, because it is a shared static that starts at 1.
                if (open.isChecked()) {
                    typeID = 1;
                }
                if (close.isChecked()) {
                    typeID = 0;
                }
                initSave(context, dialog, etEdit, clickDialog, id, title);
            }
        });

        //dialog显示软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        dialog.show();
    }
/*
*选择老师
*/
    private static int typeID = 1;
    /**
     * Fixed teacher-role names offered by the role picker. inittype rebuilds the list for every
     * teacher dialog, and the list serves as both the label list and the code list for
     * pickerView22.
     */
    public static List<String> listTeacherType = new ArrayList<>();
    /**
     * Form for adding a teacher by phone. The class comes from the tree fetched by initsECHcLASS,
     * whose picker stores the class id in pit, and the role comes from listTeacherType. Save posts
     * Team.User.addteacher with bumentid from pit, the role text as station, puid 0 and typeID.
     * gonghuiId must be non-null, because equals is called on it.
     */
    public static void showotherCenterDialogTeacher(Context context, String pid, String banjiId, String gonghuiId, ClickDialog clickDialog) {

        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_othercenter_choice_teacher, null);
        TextView et_phone = (TextView) view.findViewById(R.id.et_phone);
        TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
        TextView tv_up_name = (TextView) view.findViewById(R.id.tv_up_name);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        RadioButton open = (RadioButton) view.findViewById(R.id.cb_open);
        RadioButton close = (RadioButton) view.findViewById(R.id.cb_close);
        RadioGroup rg_damaster=(RadioGroup) view.findViewById(R.id.rg_damaster);
        // For "damaster" the radio group is hidden and typeID is forced to 1. INVISIBLE keeps the
        // group's space in the layout. The save handler below still reads the buttons' checked
        // state.
        if (gonghuiId.equals("damaster")){
            rg_damaster.setVisibility(View.INVISIBLE);
            typeID=1;
        }else {
            rg_damaster.setVisibility(View.VISIBLE);
        }

        // Runs before any click, so the role picker starts from the three fixed entries even if a
        // caller has changed the public list.
        inittype();
        tv_company_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fetch dismisses this dialog when the answer arrives, and pickerView shows it
                // again after a non-empty pick.
                initsECHcLASS(context,tv_company_name,dialog,pid);

            }
        });
        tv_up_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is hidden while the role wheel is up. pickerView22 shows it again once
                // a non-empty role is chosen.
                dialog.dismiss();

               pickerView22(listTeacherType, listTeacherType, tv_up_name, context, dialog);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (open.isChecked()) {
                    typeID = 1;
                }
                if (close.isChecked()) {
                    typeID = 0;
                }
                // All three fields must be non-empty, otherwise a toast asks for the missing
                // information and nothing is sent. bumentid is read from pit, which holds the id
                // of the last row picked through pickerView rather than a value read from this
                // form's views.
                if (!et_phone.getText().toString().isEmpty()&&!tv_company_name.getText().toString().isEmpty()&&!tv_up_name.getText().toString().isEmpty()) {
                    // This only logs. The request itself is the POST below, which carries the same
                    // values plus the token as form fields.
                    Log.e("onResponse==yey", "http://api.example/?s=Team.User.addteacher"+"&telphone="
                            + et_phone.getText().toString() + "&bumentid="
                            + pit + "&station=" + tv_up_name.getText().toString() + "&puid=0"
                            + "&type=" + typeID

                    );
                    // The connect, read and write timeouts are each 60 * 1000 = 60000 ms, which is
                    // one minute.
                    OkHttpUtils.post().url("http://api.example/?s=Team.User.addteacher")
                            .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                            .addParams("telphone", et_phone.getText().toString())
                            .addParams("bumentid", pit)
                            .addParams("station", tv_up_name.getText().toString())
                            .addParams("puid", "0")
                            .addParams("type", typeID + "")
                            .build()
                            .connTimeOut(60 * 1000)
                            .readTimeOut(60 * 1000)
                            .writeTimeOut(60 * 1000)
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.toast(context, "网络错误");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e("onResponse", response);
                                    // The dialog is dismissed on any server answer, before
                                    // parsing, so a refused request still closes the form and
                                    // leaves only the toast. A transport error goes to onError and
                                    // keeps the form open.
                                    dialog.dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // ret is compared as a string. getString converts a
                                        // numeric 200 to "200", so that still matches. On success
                                        // the caller is notified with an empty string.
                                        if ("200".equals(jsonObject.getString("ret"))) {
                                            clickDialog.Click1("");

                                        } else {
                                            ToastUtil.toast(context, jsonObject.getString("msg"));
                                        }

                                    } catch (Exception e) {
                                        ToastUtil.toast(context, "数据解析错误");
                                    }
                                }

                            });
                }else {
                    ToastUtil.toast(context,"信息未填写完善");
                }

            }
        });
        //dialog显示软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Clears the role list and refills it in a fixed order, so the same role always sits at the
     * same index.
     */
    private static void inittype() {
        listTeacherType.clear();
        listTeacherType.add("主班老师");
        listTeacherType.add("配班老师");
        listTeacherType.add("生活老师");

    }

    /**
     * Fetches the subtree under pid, flattens it depth-first into name and code, and opens
     * pickerView on companyNameText. A non-200 answer only toasts the server message. A parse
     * error is only logged.
     */
    private static void initsECHcLASS(Context context, TextView companyNameText, Dialog dialog,String pid) {
           OkHttpUtils.post().url("http://api.example/?s=Team.Tree.Tree")
                .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                .addParams("pid",pid)
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("onResponse", response);
                        // The dialog is dismissed on any answer, before ret is checked, so the
                        // picker is not hidden behind it. On success, pickerView shows the dialog
                        // again after a non-empty pick.
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {


                                // The response is parsed a second time, into TeamTree. The
                                // JSONObject pass above only checks ret. If getData() is null the
                                // call throws, and the catch below logs the exception.
                                TeamTree teamTree = (TeamTree) new Gson().fromJson(response, new TypeToken<TeamTree>() {
                                }.getType());
                                // The list is cleared first, so nodes from an earlier call never
                                // mix with this one.
                                children.clear();
                                if (teamTree.getData().getChildren()!=null){
                                    children.addAll(teamTree.getData().getChildren());
                                }

                                // name and code are shared with initPostUp. They are cleared
                                // together so that both start empty before the paired refill.
                                name.clear();
                                code.clear();
                                // With no children both lists stay empty. pickerView then shows a
                                // single blank row that cannot be chosen.
                                if (children!=null &&children.size()!=0){
                                    Log.e("childrenlIST",String.valueOf(name.size()));
                                    InitDigui(children);
                                }

                                // This runs even when the lists are empty, so the user still gets
                                // a picker, with one blank row.
                                pickerView(name, code, companyNameText, context, dialog);
                                Log.e("childrenlIST",String.valueOf(name.size()));


                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));

                            }

                        } catch (Exception e) {
                            Log.e("childrenlIST",e.getMessage());
                        }
                    }



                    // Depth-first, pre-order flattening: each node is added before its
                    // descendants. A tree A{A1, A2}, B gives name [A, A1, A2, B], and code gets
                    // the matching ids in the same order. Recursion depth equals tree depth.
                    // Levels are not marked, so nodes with equal names at different depths show as
                    // identical rows.
                    private void InitDigui(List<TeamTree.DataBean.ChildrenBean> children) {
                        for (int i = 0; i < children.size(); i++) {
                            name.add(children.get(i).getName());
                            code.add(children.get(i).getId());
                            if (children.get(i).getChildren()!=null){
                                InitDigui(children.get(i).getChildren());
                            }
                        }

                    }

                });
    }
    /*
    *选择班级
    */
    public static void showotherCenterDialogClass1(Context context, String companyAddressText, String et_phone,
                                                   String tv_nan_num, String tv_nv_num, ClickDialog clickDialog,String companyNameText,String NJid) {

        // Edit form for an existing class. The name, tv_nan_num and tv_nv_num fields are prefilled
        // from the arguments, and companyNameText is shown as the parent label. Save posts
        // Team.Team.upddepartment with id companyAddressText, pid NJid and open fixed at 1,
        // without checking the fields.
        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_othercenter_choice_class, null);
        TextView et_phone2 = (TextView) view.findViewById(R.id.et_phone);
        TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
        TextView tv_nan_num1 = (TextView) view.findViewById(R.id.tv_nan_num);
        TextView tv_nv_num1 = (TextView) view.findViewById(R.id.tv_nv_num);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        et_phone2.setText(et_phone);
        tv_nan_num1.setText(tv_nan_num);
        tv_nv_num1.setText(tv_nv_num);

        tv_company_name.setText(companyNameText);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("upddepartment", "http://api.example/?s=Team.Team.upddepartment"+"&id="
                        + companyAddressText + "&pid="
                        + NJid + "&name=" + et_phone2.getText().toString() + "&open=1" + "&nannum="
                        + tv_nan_num1.getText().toString() + "&nvnum=" + tv_nv_num1.getText().toString()

                );

                OkHttpUtils.post().url("http://api.example/?s=Team.Team.upddepartment")
                        .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                        .addParams("id", companyAddressText)
                        .addParams("pid", NJid)
                        .addParams("name", et_phone2.getText().toString())
                        .addParams("open", "1")
                        .addParams("nannum", tv_nan_num1.getText().toString())
                        .addParams("nvnum", tv_nv_num1.getText().toString())
                        .build()
                        .connTimeOut(60 * 1000)
                        .readTimeOut(60 * 1000)
                        .writeTimeOut(60 * 1000)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.toast(context, "网络错误");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("onResponse", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if ("200".equals(jsonObject.getString("ret"))) {
                                        // This save dismisses only on success, unlike the
                                        // add-teacher save, so a rejected update leaves the form
                                        // open for correction.
                                        dialog.dismiss();
                                        clickDialog.Click1("");

                                    } else {
                                        ToastUtil.toast(context, jsonObject.getString("msg"));
                                    }

                                } catch (Exception e) {
                                    ToastUtil.toast(context, "数据解析错误");
                                }
                            }

                        });


            }
        });
        //dialog显示软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        dialog.show();
    }
    /*
*选择班级
*/
    public static void showotherCenterDialogClass2(Context context, String id, String title,String companyAddressText, ClickDialog clickDialog) {

        // Reuses the add-department layout to edit an existing node. Save maps the radios to
        // typeID and hands off to initSave1, which sends id as the node and companyAddressText as
        // its parent.
        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_center_choice, null);
        TextView etEdit = (TextView) view.findViewById(R.id.id_et_name);
        TextView tvTitle = (TextView) view.findViewById(R.id.id_tv_name);
        TextView save = (TextView) view.findViewById(R.id.tv_save);
        RadioButton open = (RadioButton) view.findViewById(R.id.cb_open);
        RadioButton close = (RadioButton) view.findViewById(R.id.cb_close);
        tvTitle.setText(title);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (open.isChecked()) {
                    typeID = 1;
                }
                if (close.isChecked()) {
                    typeID = 0;
                }
                Log.e("babaId",id+"==="+title+"==="+companyAddressText+"==="+typeID);
                initSave1(context, dialog, etEdit, id,title,companyAddressText,clickDialog);
            }
        });
        //dialog显示软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Posts Team.Team.upddepartment with open taken from the shared typeID, so callers must set
     * typeID first. Dismiss and Click1 happen only when ret is "200". Any other answer is toasted,
     * and a parse failure is only logged, so the dialog stays open in both cases.
     */
    private static void initSave1(Context context, Dialog dialog, TextView et_edit, String id,String title,String babaId, ClickDialog clickDialog) {
        OkHttpUtils.post().url("http://api.example/?s=Team.Team.upddepartment")
                .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                .addParams("pid", babaId)
                .addParams("id", id)
                .addParams("name", et_edit.getText().toString())
                .addParams("open", String.valueOf(typeID))
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                dialog.dismiss();
                                clickDialog.Click1("");

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            Log.e("onResponse",e.getMessage());
                        }
                    }

                });
    }


    /**
     * Add-class form under pid. Save posts Team.team.adddepartment with the typed name, the two
     * number fields and open fixed at 1, with no empty-field check. Success closes the dialog and
     * calls Click1. A refusal or a parse error toasts and keeps the dialog open.
     */
    public static void showotherCenterDialogClass(Context context, String pid, String banjiId, ClickDialog clickDialog) {

        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_othercenter_choice_class, null);
        TextView et_phone = (TextView) view.findViewById(R.id.et_phone);
        TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
        TextView tv_nan_num = (TextView) view.findViewById(R.id.tv_nan_num);
        TextView tv_nv_num = (TextView) view.findViewById(R.id.tv_nv_num);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);


        // banjiId is only displayed as the parent label. The request identifies the parent through
        // pid.
        tv_company_name.setText(banjiId);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OkHttpUtils.post().url("http://api.example/?s=Team.team.adddepartment")
                        .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                        .addParams("pid", pid)
                        .addParams("name", et_phone.getText().toString())
                        .addParams("open", "1")
                        .addParams("nannum", tv_nan_num.getText().toString())
                        .addParams("nvnum", tv_nv_num.getText().toString())
                        .build()
                        .connTimeOut(60 * 1000)
                        .readTimeOut(60 * 1000)
                        .writeTimeOut(60 * 1000)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.toast(context, "网络错误");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("onResponse", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if ("200".equals(jsonObject.getString("ret"))) {
                                        dialog.dismiss();
                                        clickDialog.Click1("");

                                    } else {
                                        ToastUtil.toast(context, jsonObject.getString("msg"));
                                    }

                                } catch (Exception e) {
                                    ToastUtil.toast(context, "数据解析错误");
                                }
                            }

                        });


            }
        });
        //dialog显示软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Add-user form for department pid. Opening it resets the superior to none ("无上级" with pit
     * "0"), which matches the first row initPostUp builds, so saving without a pick sends puid 0.
     * The superior field opens a picker of users in pid.
     */
    public static void showotherCenterDialog(Context context, List<Getcompanyschool.DataBean.UbumenBean> list, String pid, String banjiId, ClickDialog clickDialog) {

        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_othercenter_choice, null);
        TextView et_phone = (TextView) view.findViewById(R.id.et_phone);
        TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
        TextView et_type = (TextView) view.findViewById(R.id.et_type);
        TextView tv_up_name = (TextView) view.findViewById(R.id.tv_up_name);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        RadioButton open = (RadioButton) view.findViewById(R.id.cb_open);
        RadioButton close = (RadioButton) view.findViewById(R.id.cb_close);

        // Copied from the given beans in order, so nameidList[i] is the id for nameList[i]. Both
        // lists are cleared first to drop the previous call's entries.
        nameList.clear();
        nameidList.clear();
        for (int i = 0; i < list.size(); i++) {
            nameList.add(list.get(i).getUbuname());
            nameidList.add(list.get(i).getUtid());
        }
        tv_company_name.setText(banjiId);
        tv_up_name.setText("无上级");
        // This reset is needed because pit is shared with the teacher and tree pickers. Without
        // it, puid could carry an id left over from an earlier dialog.
        pit = "0";
        tv_up_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPostUp(context,tv_up_name,dialog,pid);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (open.isChecked()) {
                    typeID = 1;
                }
                if (close.isChecked()) {
                    typeID = 0;
                }
                // Type, phone and superior text must all be non-empty. The superior field always
                // holds at least "无上级" here, so in practice type and phone are the fields being
                // checked.
                if (!et_type.getText().toString().isEmpty()&&!et_phone.getText().toString().isEmpty()&&!tv_up_name.getText().toString().isEmpty()) {
                    initSaveUser(pid, context, dialog, et_phone, tv_company_name, et_type,tv_up_name, clickDialog);
                }else {
                    ToastUtil.toast(context,"信息未填写完善");
                }

            }
        });
        //dialog显示软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        dialog.show();
    }
    /**
     * Posts Team.User.adduser with bumentid from pid, station from et_type, puid from pit and type
     * from typeID. Like the teacher save, it dismisses on any server answer before parsing. Only a
     * ret of "200" calls Click1.
     */
    private static void initSaveUser(String pid, Context context, Dialog dialog, TextView et_phone, TextView tv_company_name, TextView et_type, TextView tvUpName, ClickDialog clickDialog) {
        Log.e("onResponse==qy", "http://api.example/?s=Team.User.adduser"+"&telphone="
                + et_phone.getText().toString() + "&bumentid="
                + pid + "&station=" + et_type.getText().toString() + "&puid="
                + pit + "&type=" + typeID

        );
        OkHttpUtils.post().url("http://api.example/?s=Team.User.adduser")
                .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                .addParams("telphone", et_phone.getText().toString())
                .addParams("bumentid", pid)
                .addParams("station", et_type.getText().toString())
                .addParams("puid", pit)
                .addParams("type", typeID + "")

                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("onResponse", response);
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                clickDialog.Click1("");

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
     * Posts Team.team.adddepartment with pid set to id, the typed name, and open from typeID.
     * Success dismisses, shows "添加成功" through toast1 and calls Click1. A refusal toasts the server
     * message and keeps the dialog open. A parse failure is only logged.
     */
    private static void initSave(Context context, Dialog dialog, TextView et_edit, ClickDialog clickDialog, String id, String title) {
        Log.e("PostFormBuilder", "http://api.example/?s=Team.team.adddepartment");
        OkHttpUtils.post().url("http://api.example/?s=Team.team.adddepartment")
                .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                .addParams("pid", id)
                .addParams("name", et_edit.getText().toString())
                .addParams("open", String.valueOf(typeID))
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                dialog.dismiss();
                                ToastUtil.toast1(context, "添加成功");
                                clickDialog.Click1("");

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            Log.e("onResponse",e.getMessage());
                        }
                    }

                });
    }

    /**
     * Loads the users of department tid for the superior chooser, sending page as -1. On "200" it
     * rebuilds name and code and opens pickerView. Example: users A (uid 7) and B (uid 9) give
     * name [无上级, A, B] and code [0, 7, 9], and picking B stores pit 9.
     */
    private static void initPostUp(Context context,TextView textUpName, Dialog dialog,String tid) {
        Log.e("PostFormBuilder", "http://api.example/?s=User.Appuser.getuserlist" +
                "&tid="+tid+"&page=-1");
        OkHttpUtils.post().url("http://api.example/?s=User.Appuser.getuserlist")
                .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                .addParams("tid",tid)
                .addParams("page","-1")
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                       LogUtil.e("onResponse", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // The form is dismissed only on success here, unlike
                                // initsECHcLASS, so a refused list request leaves the form open.
                                dialog.dismiss();
                                Appuser_getuserlist AppuserList = (Appuser_getuserlist) new Gson().fromJson(response, new TypeToken<Appuser_getuserlist>() {
                                }.getType());
                                name.clear();
                                code.clear();

                                // This fixed first row lets the user choose no superior. Its code,
                                // 0, equals the default pit set in showotherCenterDialog, so the
                                // picker preselects it.
                                name.add("无上级");
                                code.add("0");
                                // If the data list is null, the loop throws into the catch below,
                                // where the exception is only logged.
                                for (int i = 0; i < AppuserList.getData().size(); i++) {
                                    name.add(AppuserList.getData().get(i).getName());
                                    code.add(AppuserList.getData().get(i).getUid());
                                }
                                pickerView(name, code, textUpName, context, dialog);
                                Log.e("childrenlIST",String.valueOf(name.size()));


                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            Log.e("childrenlIST",e.getMessage());
                        }
                    }

                });
    }

    /**
     * Full-width month calendar pinned to the top edge. The header shows the year and month of the
     * selected day. The arrow images step by month through the view, or by year from the stored
     * year and month. Nothing is returned to the caller.
     */
    public static void showCalendarDialog(Context context, String title) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_dialog, null);
        // The content must be set before the lookups, because the views are found through
        // dialog.findViewById, which searches the content view.
        dialog.setContentView(view);
        // tvTitle and scheduling_tv_title resolve the same id. The passed title shows only until
        // the first selection rewrites the header.
        TextView tvTitle = (TextView) dialog.findViewById(R.id.scheduling_tv_title);
        CalendarLayout mCalendarLayout = (CalendarLayout) dialog.findViewById(R.id.calendarLayout);
        ImageView pre_year=(ImageView)dialog.findViewById(R.id.pre_year);
        ImageView pre_month=(ImageView)dialog.findViewById(R.id.pre_month);
        ImageView next_month=(ImageView)dialog.findViewById(R.id.next_month);
        ImageView next_year=(ImageView)dialog.findViewById(R.id.next_year);

        TextView scheduling_tv_title = (TextView)dialog.findViewById(R.id.scheduling_tv_title);

        CalendarView mCalendarView  = (CalendarView)dialog.findViewById(R.id.calendarView);
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                mCalendarView.getCurrentWeekCalendars();//当前周的日历数据

                // The header is built as year + "年" + month + "月", with the month printed as
                // getMonth returns it.
                scheduling_tv_title.setText(calendar.getYear()+"年"+calendar.getMonth()+"月");

                // Stored in the shared statics so the year buttons can jump relative to the last
                // selection.
                year=calendar.getYear();
                month=calendar.getMonth();
            }


        });
        pre_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // year changes here directly, and the calendar scrolls to day 1 of the stored
                // month in that year. Two clicks therefore move two years back from the stored
                // value.
                year--;
                mCalendarView.scrollToCalendar(year,month,1);
            }
        });
        pre_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month stepping is left to the view. This handler does not update year or month
                // itself.
                mCalendarView.scrollToPre();
            }
        });
        next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
            }
        });
        next_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year++;
                mCalendarView.scrollToCalendar(year,month,1);
            }
        });
        tvTitle.setText(title);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        //这里是为了修改Y轴的位置
        lp.y = 0;
        // MATCH_PARENT width with y 0 makes the dialog span the screen, flush with the top edge.
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Framework DialogFragment that shows a fixed alert with one OK button. The button's null
     * listener only closes it. getActivity() must return the attached activity when onCreateDialog
     * runs.
     */
    public static class SaveErrorFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage("You must select Monday")
                    .setPositiveButton("Ok",null)
                    .create();
        }
    }

    /**
     * Index of the last row picked in pickerView.
     */
    private static int idPosition;
    /**
     * Code of the last row picked in pickerView. The teacher save sends it as bumentid and the
     * user save sends it as puid. It starts empty, and showotherCenterDialog resets it to "0".
     */
    private static String pit="";
    /**
     * pickerview 选择器
     *
     */
    protected static void pickerView(List<String> name, List<String> code, final TextView text, Context
            mContext, Dialog dialog) {
        // An empty list gets one blank row so the picker has something to show. This adds to the
        // caller's list. The selection handler ignores blank rows, so code is never indexed for
        // one.
        if (name.size()==0){
            name.add("");
        }
        // Preselects the row whose label equals the field's current text, else row 0. Example:
        // text "B" with name [A, B, C] gives s = 1. With duplicate labels, the first match wins.
        int s = 0;
        for (int i = 0; i < name.size(); i++) {
            if (text.getText().toString().equals(name.get(i))) {
                s = i;
                break;
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A non-empty pick writes the label, shows again the form that the fetch
                // dismissed, and stores the matching code in pit and the index in idPosition. name
                // and code must line up by index, or pit receives another row's id.
                if (!name.get(options1).isEmpty()) {
                    text.setText(name.get(options1));
                    dialog.show();
                    pit = code.get(options1);
                    idPosition = options1;

                }
            }
        })
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setSelectOptions(s)//默认选中项

                .build();
        pvOptions.setPicker(name);
        pvOptions.show();
    }   protected static void pickerView22(List<String> name, List<String> code, final TextView text, Context
            mContext, Dialog dialog) {
        // Same picker as pickerView, but a pick only writes the label and shows the dialog again.
        // pit, idPosition and the code list are left untouched, so the choice reaches the server
        // only as the field's text.
        if (name.size()==0){
            name.add("");
        }
        int s = 0;
        for (int i = 0; i < name.size(); i++) {
            if (text.getText().toString().equals(name.get(i))) {
                s = i;
                break;
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (!name.get(options1).isEmpty()) {
                    text.setText(name.get(options1));
                    dialog.show();


                }
            }
        })
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setSelectOptions(s)//默认选中项

                .build();
        pvOptions.setPicker(name);
        pvOptions.show();
    }

}
