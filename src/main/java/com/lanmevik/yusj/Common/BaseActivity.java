/*
 * Loads the saved login values from preferences in onCreate and binds the optional title-bar views
 * after each setContentView. At most one progress dialog is tracked in progressDialog: every show
 * variant cancels the tracked one first, and the timed variants post a dismissal, plus a
 * navigation for jump, on a Handler. The picker helpers write the chosen values straight into a
 * TextView. Subclasses must call super.onCreate before reading token or the other preference
 * fields, and setContentView before touching the title-bar views.
 */
package com.lanmevik.yusj.Common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowProgressDialog;
import com.lanmevik.yusj.Tools.TimeTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Base of the screens: the login and current-enterprise preferences, the shared title bar
 * (title_bar.xml, any view of it may be missing), the progress dialogs and the pickers.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, so it is null before a subclass calls super.onCreate; every dialog
     * here is created with it.
     */
    public Context context;
    /**
     * Snapshots taken once in onCreate; a value saved later is not seen here until the screen is
     * created again.
     */
    public String token, id, tid, type, flag, relStatus, NAME, JC, LEVEL;

    /**
     * These stay null until setContentView runs, and any one stays null for a layout without that
     * view id, so check before use.
     */
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRightMsg;
    public ImageView ivMessage;
    public RelativeLayout rlImge;

    /**
     * 24 entries "00" to "23"; the am and pm lists split them into "00"-"11" and "12"-"23", twelve
     * each.
     */
    public List<String> ListHour = numbers(0, 23);
    public List<String> amListHour = numbers(0, 11);
    public List<String> pmListHour = numbers(12, 23);
    public List<String> ListMinute = numbers(0, 59);
    /** Filler middle wheel of the three-column pickers. */
    public List<String> Listnull = new ArrayList<>(Arrays.asList(":"));
    /**
     * Built once at construction from TimeTools.getYear(): for year Y it holds Y-2 through Y+2,
     * five entries, and it does not shift while the screen stays open.
     */
    public List<String> ListYear = numbers(TimeTools.getYear() - 2, TimeTools.getYear() + 2);
    public List<String> ListTerm = new ArrayList<>(Arrays.asList("上学期", "下学期"));

    /**
     * The one dialog this screen tracks; each show method dismisses the previous one before
     * replacing it.
     */
    private ShowProgressDialog progressDialog;

    /** from..to, each at least two digits ("00", "09", "2024"). */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Keys are case-sensitive and mixed in style ("TOKEN", "flag", "level"), so a renamed key
        // must change wherever it is written too.
        token = PreferenceUtil.readString(this, "TOKEN");
        id = PreferenceUtil.readString(this, "ID");
        tid = PreferenceUtil.readString(this, "TID");
        type = PreferenceUtil.readString(this, "TYPE");
        flag = PreferenceUtil.readString(this, "flag");
        relStatus = PreferenceUtil.readString(this, "relStatus");
        NAME = PreferenceUtil.readString(this, "NAME");
        JC = PreferenceUtil.readString(this, "JC");
        LEVEL = PreferenceUtil.readString(this, "level");
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout must be set first, or findViewById below finds nothing and every title-bar
        // field stays null.
        super.setContentView(layoutResID);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRightMsg = (TextView) findViewById(R.id.tv_right_msg);
        ivMessage = (ImageView) findViewById(R.id.iv_message);
        rlImge = (RelativeLayout) findViewById(R.id.rl_imge);
        // Only wired when the layout has iv_back; a layout without it gets no back handling from
        // here.
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void showProgressDialog() {
        // Dismisses any earlier tracked dialog, so calling show twice does not leave an untracked
        // one on screen.
        cancelProgressDialog();
        progressDialog = ShowProgressDialog.createDialog(context);
        progressDialog.show();
    }

    public void showProgressDialog(String msg) {
        cancelProgressDialog();
        progressDialog = ShowProgressDialog.createDialog(context);
        progressDialog.setMessage(msg, "", "");
        progressDialog.show();
    }

    /**
     * A notice that closes itself after ms.
     */
    public void showProgressDialog(String msg, int ms) {
        cancelProgressDialog();
        // Held in a final local so the delayed task dismisses this very dialog even if
        // progressDialog was replaced meanwhile; dismiss skips it if it is already gone.
        final ShowProgressDialog dialog = ShowProgressDialog.createDialog3(context);
        progressDialog = dialog;
        dialog.setMessage(msg, "", "");
        dialog.show();
        // new Handler() binds to the calling thread's Looper, so the timed methods must run on the
        // main thread or another Looper thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
            }
        }, ms);
    }

    /**
     * Shows the three lines, then after ms opens cls (a fresh one in place of the one in the back
     * stack, if any) and finishes this screen if finish is true.
     */
    public void showProgressDialog2(String msg1, String msg2, String msg3, int ms, Class<?> cls, boolean finish) {
        jump(msg1, msg2, msg3, ms, new Intent(context, cls), finish);
    }

    /**
     * As showProgressDialog2, with the int extra "tag" (MainActivity's tab).
     */
    public void showProgressDialog3(String msg1, String msg2, String msg3, int ms, Class<?> cls, int tag, boolean finish) {
        jump(msg1, msg2, msg3, ms, new Intent(context, cls).putExtra("tag", tag), finish);
    }

    private void jump(String msg1, String msg2, String msg3, int ms, final Intent intent, final boolean finish) {
        cancelProgressDialog();
        final ShowProgressDialog dialog = ShowProgressDialog.createDialog2(context);
        progressDialog = dialog;
        dialog.setMessage(msg1, msg2, msg3);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
                // The delay may outlive the screen; starting an Activity or finishing from a
                // destroyed one is skipped.
                if (isDestroyed()) {
                    return;
                }
                // With CLEAR_TOP, if the target is already in the task, everything above it is
                // closed, and for a standard launch mode it is recreated rather than reused.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                if (finish) {
                    finish();
                }
            }
        }, ms);
    }

    public void cancelProgressDialog() {
        dismiss(progressDialog);
        progressDialog = null;
    }

    private void dismiss(ShowProgressDialog dialog) {
        // Dismissing a dialog whose window is gone can throw; the error is only logged, so callers
        // never see it.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.e("cancelProgressDialog", e.getMessage());
        }
    }

    public void closeSoftKB() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Writes bitmap as a PNG into the cache dir, for upload.
     */
    public File compressImage(Bitmap bitmap) {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is the fallback.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // Named by the current millisecond time, so two calls within the same millisecond write
        // the same file.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            LogUtil.e("compressImage", e.getMessage());
        }
        return file;
    }

    /**
     * Date picker starting at the date in tv (today if it has none); the pick goes into tv as
     * "yyyy-MM-dd".
     */
    public void initTimePicker(final TextView tv, String title) {
        // One pattern both parses and writes, so a value the picker wrote is read back as its
        // start date next time.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final Calendar calendar = Calendar.getInstance();
        try {
            // Empty or non-matching text throws ParseException and leaves today's date; the
            // default lenient parser rolls over out-of-range parts, e.g. month 13 becomes January
            // of the next year.
            calendar.setTime(format.parse(tv.getText().toString()));
        } catch (ParseException e) {
            // today
        }
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is zero-based both here and in Calendar.set, so it passes through without
                // adjustment.
                calendar.set(year, month, dayOfMonth);
                tv.setText(format.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    /**
     * One-column picker over list, starting at the entry shown in tv; a non-empty pick goes into tv.
     */
    protected void pickerView(final List<String> list, List<String> code, final TextView tv) {
        // An empty list gets one empty entry so the picker has something to show; this changes the
        // caller's list.
        if (list.size() == 0) {
            list.add("");
        }
        // -1 when tv's text is not in the list; Math.max below turns that into the first entry.
        int selected = list.indexOf(tv.getText().toString());
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The padding entry is empty, so picking it leaves tv unchanged.
                if (!list.get(options1).isEmpty()) {
                    tv.setText(list.get(options1));
                }
            }
        })
                .setTitleBgColor(0xFFFFFFFF)
                .setSelectOptions(Math.max(selected, 0))
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Three wheels; the pick of the outer two goes into tv as data + data3.
     */
    protected void TwoDefaultPickerView(final List<String> data, List<String> data2, final List<String> data3, final TextView tv) {
        threeWheels(data, data2, data3, tv, "");
    }

    /**
     * Hour, filler and minute wheels; the pick goes into tv as "HH:mm".
     */
    protected void TwoTimePickerView(List<String> hours, List<String> data2, List<String> minutes, TextView tv) {
        threeWheels(hours, data2, minutes, tv, ":");
    }

    private void threeWheels(final List<String> data, List<String> data2, final List<String> data3, final TextView tv, final String between) {
        // Padded as in pickerView, changing the caller's list.
        if (data.size() == 0) {
            data.add("");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The middle wheel is ignored: with hour "09", minute "05" and between ":" this
                // writes "09:05"; with between "" it joins the two picks directly.
                tv.setText(data.get(options1) + between + data3.get(options3));
            }
        })
                .setDividerColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .build();
        pvOptions.setNPicker(data, data2, data3);
        pvOptions.show();
    }
}
