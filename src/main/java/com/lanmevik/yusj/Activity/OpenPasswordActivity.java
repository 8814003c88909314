/*
 * Collects a four-digit code from an on-screen keypad and shows it in four boxes. Every key press
 * goes through addPwdText, which edits the text in et. The TextWatcher on et then redraws all four
 * boxes from the new length, highlights the next box to fill, masks earlier digits with "*" and,
 * through hidePassword, masks the newest digit one second later. Reaching four digits opens a
 * dialog.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Listener.ClickDialog;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ShowDialog;
import com.lanmevik.yusj.Tools.ToastUtil;

public class OpenPasswordActivity extends BaseActivity {

    /**
     * Holds the entered digits and is the only source of truth; the four boxes are only redrawn
     * from it.
     */
    @BindView(R.id.et)
    TextView et;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.open_password_0)
    TextView openPassword0;
    @BindView(R.id.open_password_1)
    TextView openPassword1;
    @BindView(R.id.open_password_2)
    TextView openPassword2;
    @BindView(R.id.open_password_3)
    TextView openPassword3;
    @BindView(R.id.open_password_4)
    TextView openPassword4;
    @BindView(R.id.open_password_5)
    TextView openPassword5;
    @BindView(R.id.open_password_6)
    TextView openPassword6;
    @BindView(R.id.open_password_7)
    TextView openPassword7;
    @BindView(R.id.open_password_8)
    TextView openPassword8;
    @BindView(R.id.open_password_9)
    TextView openPassword9;
    @BindView(R.id.open_password_clear)
    TextView openPasswordClear;
        @BindView(R.id.open_password_delete)
    TextView openPasswordDelete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_password);
        ButterKnife.bind(this);
        tvTitle.setText("派师宝");
        initview();
    }

    private void initview() {

        // Matches the empty-text case of the watcher, which only runs after the first change.
        tv1.setBackgroundResource(R.drawable.clr_pressed);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // All boxes are blanked first so each case only needs to fill boxes up to the
                // current length; deleting from three digits to two, for example, leaves the third
                // box empty.
                tv1.setText("");
                tv2.setText("");
                tv3.setText("");
                tv4.setText("");
                Log.e("afterTextChanged", String.valueOf(s.length()));
                // Example: after pressing 1, 2 and 3 the text is "123", so case 3 shows "*", "*",
                // "3" and highlights the fourth box. A length above four, which the keypad never
                // produces, matches no case and leaves all boxes blank.
                switch (s.length()) {
                    case 0:
                        tv1.setBackgroundResource(R.drawable.clr_pressed);
                        tv2.setBackgroundResource(R.drawable.clr_normal);
                        tv3.setBackgroundResource(R.drawable.clr_normal);
                        tv4.setBackgroundResource(R.drawable.clr_normal);
                        break;
                    case 1:
                        tv1.setText(s.subSequence(0, 1));
                        tv1.setBackgroundResource(R.drawable.clr_normal);
                        tv2.setBackgroundResource(R.drawable.clr_pressed);
                        tv3.setBackgroundResource(R.drawable.clr_normal);
                        tv4.setBackgroundResource(R.drawable.clr_normal);
                        break;
                    case 2:
                        tv2.setText(s.subSequence(1, 2));
                        tv1.setText("*");
                        tv1.setBackgroundResource(R.drawable.clr_normal);
                        tv2.setBackgroundResource(R.drawable.clr_normal);
                        tv3.setBackgroundResource(R.drawable.clr_pressed);
                        tv4.setBackgroundResource(R.drawable.clr_normal);
                        break;
                    case 3:
                        tv3.setText(s.subSequence(2, 3));
                        tv2.setText("*");
                        tv1.setText("*");
                        tv1.setBackgroundResource(R.drawable.clr_normal);
                        tv2.setBackgroundResource(R.drawable.clr_normal);
                        tv3.setBackgroundResource(R.drawable.clr_normal);
                        tv4.setBackgroundResource(R.drawable.clr_pressed);
                        break;
                    case 4:
                        tv4.setText(s.subSequence(3, 4));
                        tv3.setText("*");
                        tv2.setText("*");
                        tv1.setText("*");
                        tv1.setBackgroundResource(R.drawable.clr_normal);
                        tv2.setBackgroundResource(R.drawable.clr_normal);
                        tv3.setBackgroundResource(R.drawable.clr_normal);
                        tv4.setBackgroundResource(R.drawable.clr_normal);
                        // At four digits no box is highlighted and a dialog opens; its callback
                        // shows a prompt when it receives an empty string.
                        ShowDialog.showTopDialog("", "", context, new ClickDialog() {
                            @Override
                            public void Click1(String s) {
                                if (s.isEmpty()) {
                                    ToastUtil.toast(context, "请输入密码");
                                } else {
                                    String text = "";
                                    if (text.contains(s)) {

                                    }
                                }
                            }
                        });
                        break;

                }


                // Each box gets its own delayed mask; by then only the newest digit is still
                // visible, and empty boxes are left alone.
                hidePassword(tv1);
                hidePassword(tv2);
                hidePassword(tv3);
                hidePassword(tv4);
            }
        });
    }

    /**
     * Posts a task delayed by one second on a Handler bound to the calling thread's looper (here
     * the main thread); the task replaces any non-empty text with a single asterisk. Pending tasks
     * are never cancelled, so a task posted for an earlier digit can mask a box refilled within
     * that second sooner than one second after the change.
     */
    public void hidePassword(final TextView textView) {
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (!textView.getText().toString().isEmpty()) {

                            textView.setText("*");//密码可见的时候进行隐藏
                        }
                    } catch (Exception e) {

                    }
                }
            }, 1000);
        } catch (Exception e) {

        }
    }

    @OnClick({2131296967, 2131296968, 2131296969, 2131296970, R.id.open_password_0, R.id.open_password_1, R.id.open_password_2, R.id.open_password_3, R.id.open_password_clear, R.id.open_password_4, R.id.open_password_5, R.id.open_password_6, R.id.open_password_7, R.id.open_password_8, R.id.open_password_9, R.id.open_password_delete})
    public void onClick(View view) {
        // Only the digit, clear and delete ids have cases; any other bound id falls through with
        // no effect.
        switch (view.getId()) {
            case R.id.open_password_0:
                addPwdText(0);
                break;
            case R.id.open_password_1:
                addPwdText(1);
                break;
            case R.id.open_password_2:
                addPwdText(2);
                break;
            case R.id.open_password_3:
                addPwdText(3);
                break;
            case R.id.open_password_clear:
                // -2 and -1 are the clear and delete codes that addPwdText understands.
                addPwdText(-2);
                break;
            case R.id.open_password_4:
                addPwdText(4);
                break;
            case R.id.open_password_5:
                addPwdText(5);
                break;
            case R.id.open_password_6:
                addPwdText(6);
                break;
            case R.id.open_password_7:
                addPwdText(7);
                break;
            case R.id.open_password_8:
                addPwdText(8);
                break;
            case R.id.open_password_9:
                addPwdText(9);
                break;
            case R.id.open_password_delete:
                addPwdText(-1);
                break;

        }

    }

    /**
     * 输入密码
     *
     * @param i digit to append, -1 to delete the last one, -2 to clear
     */
    private void addPwdText(int i) {
        Log.e("addPwdText", "addPwdText");
        String pwd = et.getText().toString();
        // Digits beyond the fourth are ignored, so the keypad never makes et longer than four
        // characters.
        if (i >= 0 && pwd.length() >= 4) {
            return;
        }
        if (i >= 0) {
            // Appending the int adds its decimal digit: "12" plus 3 gives "123".
            et.setText(pwd + i);
        } else {

            // Clear and delete on empty text return early, which also keeps substring from being
            // called with an end of -1.
            if (TextUtils.isEmpty(pwd)) {
                return;
            }
            if (i == -1) {
                // Drops the last character: "123" becomes "12".
                et.setText(pwd.substring(0, pwd.length() - 1));
            } else if (i == -2) {
                et.setText("");

            }
        }
    }

}
