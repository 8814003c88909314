/*
 * Fills a RecyclerView with one row per lesson of a day, titles each row with its lesson number,
 * and lets the user assign grades and classes to each lesson. When the day record already holds a
 * saved grade-class string, each bound row shows its head count and requests the grade/class tree
 * from the server to turn the saved class ids into names. Otherwise, tapping the class name
 * requests the same tree and opens a bottom dialog with a grade list and a multi-select class
 * list. Confirming the dialog stores the row's class ids, teacher ids and student total in three
 * position-keyed maps and passes all of them to the registered AdapterToActivity listener. The
 * fetched tree lives in the shared json and classX fields, which the dialog adapters and the
 * confirm handler all read.
 */
package com.lanmevik.yusj.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.GetClass;
import com.lanmevik.yusj.Bean.Getuserlist;
import com.lanmevik.yusj.Bean.GradeClass;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView recyclerView;
    /**
     * Comma-joined ids of the classes confirmed for each row, keyed by adapter position. The whole
     * map is handed to the listener on every confirm.
     */
    private HashMap<Integer, String> data = new HashMap<>();
    /**
     * Comma-joined teacher ids of the confirmed classes, keyed by position like data.
     */
    private HashMap<Integer, String> data2 = new HashMap<>();
    /**
     * Total of getNannum plus getNvnum over the confirmed classes of each row, keyed by position.
     */
    private HashMap<Integer, Integer> dataNum = new HashMap<>();
    private LayoutInflater inflater;// 布局装载器对象
    private Context mContext;
    private ClassDayInAdapter classInAdapter;
    /**
     * Lessons in the day. It is both the item count and the length the saved grade-class array
     * must have before its entries are used.
     */
    private int LessonsNum;
    /**
     * Grade list from the latest tree response. Both request callbacks clear and refill this same
     * list, and the dialog's grade adapter renders it directly.
     */
    private List<GetClass.DataBean> json = new ArrayList<>();
    /**
     * Classes of the currently chosen grade. It is reassigned when a grade is tapped and read by
     * the class adapter and the confirm handler.
     */
    private List<GetClass.DataBean.ClassBean> classX = new ArrayList<>();
    /**
     * Day record supplying getTid, sent as pid, and the saved grade-class JSON string, which is
     * null when nothing is saved.
     */
    private ClassDay.DataBean jsonClassDay;
    private List<String> nullList = new ArrayList<>();
    /**
     * Scratch results rebuilt on each confirm: grade name, row text, class names, class ids,
     * teacher ids and the student total.
     */
    private String nianji = "";
    private String tv = "";
    private String banji = "";
    private String banjicode = "";
    private String jiaoshiId = "";
    private int allnum = 0;

    private AdapterToActivity listener;

    /**
     * Saved class ids and teacher ids of the row most recently bound, refilled by init_ID_NAME.
     */
    private List<String> gradeClass = new ArrayList<>();
    private List<String> terId = new ArrayList<>();
    private List<String> peopleNum = new ArrayList<>();
    private int position;

    /**
     * Saved class ids of the row whose names initGetClass_chaname is resolving.
     */
    private List<String> gradeClass1 = new ArrayList<>();
    private List<String> terId1 = new ArrayList<>();
    private List<String> peopleNum1 = new ArrayList<>();

    private String gradeClassName = "";
    /**
     * Text built while resolving saved ids, in the form grade:class with entries separated by
     * commas.
     */
    private String gradeClassName1 = "";

    private dialogAdapter adapter1;
    private dialogAdapter adapter2;
    private dialogMultipleAdapter adapter3;

    private List<Getuserlist.DataBean> jsonTec = new ArrayList<>();
    private String str1 = "";
    private String ClassName = "";
    /**
     * @param mContext     上下文
     * @param LessonsNum   每天的课程节数
     * @param jsonClassDay json对象
     */
    public ClassAdapter(Context mContext, int LessonsNum, ClassDay.DataBean jsonClassDay) {
        this.mContext = mContext;
        this.LessonsNum = LessonsNum;
        this.jsonClassDay = jsonClassDay;
        // Inflater is built once here and reused for every row in onCreateViewHolder.
        this.inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Registers the receiver of the per-row maps. Without it, a confirmed selection only shows in
     * the row text.
     */
    public void onGetData(AdapterToActivity c) {
        this.listener = c;
    }

    /**
     * 设置RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the confirm handler can pass the list to the listener. It is cleared on detach,
        // after which the listener is no longer called.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_recyclerview_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates this ViewHolder type, so the cast holds.
        final ViewHolder myViewHolder = (ViewHolder) holder;
        //是否显示人数
        myViewHolder.tvClassPeople.setVisibility(View.VISIBLE);
        LogUtil.e("getGradeClass", jsonClassDay.getGradeClass());
        // With a saved grade-class string, the row only displays data: the image is hidden, ids
        // and head count are loaded, and names are fetched, with no click listener set. Without
        // it, tapping the class name starts the fetch-and-pick flow.
        if (jsonClassDay.getGradeClass() != null) {
            myViewHolder.img.setVisibility(View.INVISIBLE);
            myViewHolder.tvClassName.setHint("");
            init_ID_NAME(position, myViewHolder);
            //通过id获取班级名称
            initGetClass_chaname(position, myViewHolder);
        } else {
            myViewHolder.tvClassName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initGetClass(myViewHolder, position);
                }
            });
        }
        // Title uses the one-based lesson number converted by NumberToWord.ToCH, so position 0 is
        // shown as lesson 1.
        myViewHolder.tvClassTitle.setText("第" + NumberToWord.ToCH(position + 1) + "节");
    }

    /**
     * 根据参数获取之前的班级id
     *
     * @param position
     * @param holder
     */
    private void init_ID_NAME(int position, ViewHolder holder) {
        // The saved string is parsed as a JSON array of GradeClass, expected to hold one entry per
        // lesson.
        List<GradeClass> jsonArray = new Gson().fromJson(jsonClassDay.getGradeClass(), new TypeToken<List<GradeClass>>() {
        }.getType());
        if (jsonArray != null && jsonArray.size() != 0) {
            gradeClass.clear();
            terId.clear();
            // Entries are used only when the array length equals LessonsNum, so position can index
            // it directly. Any other length leaves both lists empty and the head count unset.
            if (jsonArray.size() == LessonsNum) {
                gradeClass.addAll(jsonArray.get(position).getGradeClass());
                terId.addAll(jsonArray.get(position).getTerId());
                holder.tvClassPeople.setText("(" + jsonArray.get(position).getPeopleNum() + "人)");
            }
        }
    }

    /**
     * 通过id获取班级名称
     *
     * @param position
     * @param myViewHolder
     */
    private void initGetClass_chaname(final int position,
                                      final ViewHolder myViewHolder) {
        Log.e("PostFormBuilder", "http://formapi.example/?s=Team.tree.getclass" + "&pid=" + jsonClassDay.getTid());
        PostFormBuilder post = OkHttpUtils.post();
        // Posts the stored TOKEN and the day's tid as pid, with connect, read and write timeouts
        // of 1000*60 ms, i.e. 60 s each. The callback runs later, when the holder may already show
        // another position.
        post.url("http://formapi.example/?s=Team.tree.getclass").addParams("token", PreferenceUtil.readString(mContext, "TOKEN")).addParams("pid", jsonClassDay.getTid()).build().connTimeOut(1000 * 60).readTimeOut(1000 * 60).writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络错误
                        ToastUtil.toast(mContext, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("ThreePickerView", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            // Only a ret of "200" counts as success; any other ret shows the
                            // server's msg as a toast. Parse errors are caught and only logged.
                            if ("200".equals(json.getString("ret"))) {
                                GetClass jCJE = new Gson().fromJson(response, new TypeToken<GetClass>() {
                                }.getType());
                                ClassAdapter.this.json.clear();
                                ClassAdapter.this.json.addAll(jCJE.getData());
                                // For every grade, checks every class in it and appends
                                // grade:class for each class whose id is among this row's saved
                                // ids.
                                for (int i = 0; i < ClassAdapter.this.json.size(); i++) {
                                    // Reset for each grade, so each grade's matches are written to
                                    // the row separately and a later grade with matches replaces
                                    // the text set by an earlier one.
                                    gradeClassName1 = "";
                                    if (ClassAdapter.this.json.get(i).getClassX() != null) {
                                        classX = ClassAdapter.this.json.get(i).getClassX();
                                        for (int j = 0; j < classX.size(); j++) {
                                            // The saved array is parsed again for every class, and
                                            // gradeClass1 is refilled with this row's ids before
                                            // comparing.
                                            List<GradeClass> jsonArray = new Gson().fromJson(jsonClassDay.getGradeClass(), new TypeToken<List<GradeClass>>() {
                                            }.getType());
                                            if (jsonArray != null && jsonArray.size() != 0) {
                                                gradeClass1.clear();
                                                if (jsonArray.size() == LessonsNum) {
                                                    gradeClass1.addAll(jsonArray.get(position).getGradeClass());
                                                }
                                            }
                                            for (int k = 0; k < gradeClass1.size(); k++) {
                                                if (classX.get(j).getId().equals(gradeClass1.get(k))) {
                                                    gradeClassName1 += ClassAdapter.this.json.get(i).getName() + ":" + classX.get(j).getName() + "," ;
                                                }
                                            }
                                        }
                                        Log.e("gradeClassName1==", gradeClassName1);
                                        if (!gradeClassName1.isEmpty()) {
                                            // Drops the trailing comma, e.g. "G1:C1,G1:C2,"
                                            // becomes "G1:C1,G1:C2".
                                            gradeClassName1 = gradeClassName1.substring(0, gradeClassName1.length() - 1);
                                            // Writes only if the holder still shows this position,
                                            // since it may have been recycled while the request
                                            // ran.
                                            if (myViewHolder.getAdapterPosition() == position) {
                                                myViewHolder.tvClassName.setText(gradeClassName1);
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToastUtil.toast(mContext, json.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("ThreePickerView", e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取数据
     * @param myViewHolder
     * @param position
     */
    private void initGetClass(final ViewHolder myViewHolder,
                              final int position) {
        Log.e("PostFormBuilder",
                "http://formapi.example/?s=Team.tree.getclass"
                        + "&pid=" + jsonClassDay.getTid());
        PostFormBuilder post = OkHttpUtils.post();
        // Same request as initGetClass_chaname, but on success it stores the tree and opens the
        // picker dialog instead of resolving names.
        post.url("http://formapi.example/?s=Team.tree.getclass")
                .addParams("token",
                        PreferenceUtil.readString(
                                mContext, "TOKEN"))
                .addParams("pid", jsonClassDay.getTid())
                .build()
                .connTimeOut(1000 * 60).readTimeOut(1000 * 60).writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络错误
                        ToastUtil.toast(mContext, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("ThreePickerView", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            if ("200".equals(json.getString("ret"))) {
                                GetClass jCJE = new Gson().fromJson(response, new TypeToken<GetClass>() {
                                }.getType());
                                //清空数据
                                ClassAdapter.this.json.clear();
                                ClassAdapter.this.json.addAll(jCJE.getData());
                                // classX starts as an empty list and then takes the first grade's
                                // classes when present, so the dialog opens showing grade 0's
                                // classes.
                                classX = new ArrayList<>();
                                if (ClassAdapter.this.json.size() != 0 && ClassAdapter.this.json.get(0).getClassX() != null) {
                                    classX = ClassAdapter.this.json.get(0).getClassX();
                                }
                                //显示数据
                                initDialog(myViewHolder, position);
                            } else {
                                ToastUtil.toast(mContext, json.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("ThreePickerView", e.getMessage());
                        }
                    }
                });
    }

    /**
     * 初始化数据
     * @param myViewHolder
     * @param position
     */
    private void initDialog(final ViewHolder myViewHolder, final int position) {
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogBottomStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.show_multiple_select_dialog, null);
        dialog.setContentView(inflate);

        RecyclerView recyclerView1 = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerView2);
        RecyclerView recyclerView3 = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerView3);
        TextView tvReturn = (TextView) dialog.findViewById(R.id.tv_return);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvSure = (TextView) dialog.findViewById(R.id.tv_sure);
        LinearLayout viewTop = (LinearLayout) dialog.findViewById(R.id.view_top);
        LinearLayout viewBottom = (LinearLayout) dialog.findViewById(R.id.view_bottom);

        // The middle list is hidden. Grades go in the first list and classes in the third.
        recyclerView2.setVisibility(View.GONE);
        initDialog1(mContext, recyclerView1, recyclerView3);
        // If the first grade has no classes, the class list is hidden until a grade with classes
        // is tapped.
        if (classX != null && classX.size() != 0) {
            initDialog3(mContext, recyclerView3);
        } else {
            recyclerView3.setVisibility(View.GONE);
        }

        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All results are reset on each confirm so a repeated confirm on the same row does
                // not append to earlier values.
                nianji = "";
                tv = "";
                banji = "";
                banjicode = "";
                jiaoshiId = "";
                allnum = 0;
                str1 = "";
                // Grade name comes from the last grade whose click flag is set. If none is set, it
                // stays empty.
                for (int i = 0; i < json.size(); i++) {
                    if (json.get(i).isClick()) {
                        nianji = json.get(i).getName();
                    }
                }
                if (classX != null && classX.size() != 0) {
                    for (int j = 0; j < classX.size(); j++) {
                        if (classX.get(j).isClick()) {
                            banji += classX.get(j).getName() + ",";
                            banjicode += classX.get(j).getId() + ",";
                            // Adds getNannum and getNvnum of each selected class, e.g. 20 and 18
                            // add 38. Both are parsed from strings, so a non-numeric value throws
                            // NumberFormatException here.
                            allnum += Integer.valueOf(classX.get(j).getNannum()) + Integer.valueOf(classX.get(j).getNvnum());
                            if (classX.get(j).getTeacher() != null) {
                                jiaoshiId += classX.get(j).getTeacher() + ",";
                            }
                        }
                    }
                    // Strips trailing commas. banji and banjicode are appended together, so they
                    // are empty or non-empty at the same time.
                    if (!banji.isEmpty()) {
                        banji = banji.substring(0, banji.length() - 1);
                        banjicode = banjicode.substring(0, banjicode.length() - 1);
                    }
                    if (!jiaoshiId.isEmpty()) {
                        jiaoshiId = jiaoshiId.substring(0, jiaoshiId.length() - 1);
                    }
                    // Row text becomes grade:classes only when both are set. A grade with no class
                    // selected leaves tv empty, while an empty classX shows the grade name alone.
                    if (!nianji.isEmpty() && !banji.isEmpty()) {
                        tv = nianji + ":" + banji;
                    }
                } else {
                    tv = nianji;
                }
                myViewHolder.tvClassName.setText(tv);
                // Results are stored under this row's position even when empty, replacing any
                // earlier selection for that row.
                data.put(position, banjicode);
                data2.put(position, jiaoshiId);
                dataNum.put(position, allnum);

                // The listener receives the complete maps, so it sees every row confirmed so far,
                // not only this one.
                if (recyclerView != null && listener != null) {
                    listener.onClick(recyclerView, position, data, dataNum, data2);
                }

                dialog.dismiss();
            }
        });


        //获取window对象
        Window dialogWindow = dialog.getWindow();
        //设置Window对象的位置，底部
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, fixed height of 450 pixels, placed at the bottom edge with no vertical
        // offset.
        lp.height = 450;
        //设置dialog的位置，底部
        dialogWindow.setAttributes(lp);

        //设置全屏幕，隐藏状态栏和导航栏
        dialog.getWindow().getDecorView()
                .setOnSystemUiVisibilityChangeListener
                        (new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int i) {
                                // API 19 and later use sticky immersive mode; older versions use
                                // low-profile instead. The flags are reapplied on every system UI
                                // visibility change.
                                int uiOptions = (Build.VERSION.SDK_INT >= 19
                                        ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                            }
                        });
        dialog.show();
    }

    /**
     * 初始化数据1
     * @param mContext
     * @param recyclerView1
     * @param recyclerView3
     */
    private void initDialog1(final Context mContext, RecyclerView recyclerView1, final RecyclerView recyclerView3) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        LinearSnapHelper mLinearSnapHelper = new LinearSnapHelper();
        // Snap helper makes the grade list settle with one item aligned after a fling.
        mLinearSnapHelper.attachToRecyclerView(recyclerView1);
        adapter1 = new dialogAdapter(mContext, json);
        adapter1.setOnChildClickListener(new dialogAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, GetClass.DataBean json) {
                // Tapping a grade clears every grade's click flag, then switches classX to that
                // grade's classes, rebuilds the class list and marks the tapped grade. A grade
                // without classes keeps the previous classX, leaves no grade flagged and only
                // shows a toast.
                for (int i = 0; i < ClassAdapter.this.json.size(); i++) {
                    ClassAdapter.this.json.get(i).setClick(false);
                }
                if (ClassAdapter.this.json.get(position).getClassX() != null) {
                    classX = ClassAdapter.this.json.get(position).getClassX();
                    //加载class数据
                    initDialog3(mContext, recyclerView3);

                    adapter1.IsClick(position);
                    adapter1.notifyDataSetChanged();
                } else {
                    ToastUtil.toast(mContext, "无班级");
                }
            }
        });
        recyclerView1.setAdapter(adapter1);
        Log.e("getHeight", String.valueOf(recyclerView1.getHeight()));
        adapter1.notifyDataSetChanged();
    }

    /**
     * 初始化数据3
     * @param mContext
     * @param recyclerView3
     */
    private void initDialog3(final Context mContext, final RecyclerView recyclerView3) {
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        // A new class adapter over the current classX is created on every call, including each
        // grade switch.
        adapter3 = new dialogMultipleAdapter(mContext, classX);
        adapter3.setOnChildClickListener(new dialogMultipleAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, GetClass.DataBean.ClassBean json) {
                // Only classes that have a teacher can be toggled. Others show a toast instead.
                if (json.getTeacher() != null) {
                    adapter3.IsClick(position);
                    adapter3.notifyDataSetChanged();
                } else {
                    ToastUtil.toast(mContext, "无老师");
                }
            }
        });
        recyclerView3.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();
    }


    /**
     * 获取条目总数
     * @return
     */
    @Override
    public int getItemCount() {
        // One row per lesson, whatever the number of saved entries or confirmed selections.
        return LessonsNum;
    }

    /**
     * Two-level picker over grades and their classes. The chosen text is the grade name followed
     * by the string form of the selected class object.
     */
    protected void ThreePickerView(final List<GetClass.DataBean> data1, final List<List<GetClass.DataBean.ClassBean>> data2, final TextView textView) {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = data1.get(options1).getName() + data2.get(options1).get(option2);
                textView.setText(s);
            }
        })
                .setDividerColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .build();

        pvOptions.setPicker(data1, data2);//二级选择器
        pvOptions.show();
    }

    /**
     * 初始化View
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_class_title)
        TextView tvClassTitle;
        @BindView(R.id.tv_class_people)
        TextView tvClassPeople;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.img)
        ImageView img;

        /**
         * ButterKnife.bind fills the four annotated fields from the row view once per holder.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the list, the confirmed row position, and the maps of class ids, student totals and
     * teacher ids, in that order.
     */
    public interface AdapterToActivity {
        void onClick(RecyclerView p, int position, HashMap<Integer, String> c, HashMap<Integer, Integer> d, HashMap<Integer, String> f);
    }
}
