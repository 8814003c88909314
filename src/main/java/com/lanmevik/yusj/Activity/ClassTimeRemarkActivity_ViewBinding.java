/*
 * Connects views in a ClassTimeRemarkActivity's layout to that activity's fields, and sends clicks
 * on eight of them to its single onClick method. The constructor looks up each required view under
 * the given root and casts it to the expected widget type. It then stores the view in the
 * activity's field, and keeps its own reference to each clickable view. unbind later nulls the
 * activity's fields, strips the click listeners through those kept references, and drops both the
 * references and the target. Binding and unbinding run on the UI thread, and unbind may succeed
 * only once per binding.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

/**
 * Holds the activity until unbind, where a null value marks the binding as already cleared.
 */
public class ClassTimeRemarkActivity_ViewBinding implements Unbinder {
    private ClassTimeRemarkActivity target;

    /**
     * Each of the eight clickable views is kept here so unbind can remove its listener after the
     * activity's own fields are nulled.
     */
    private View view7f09004a;
    private View view7f090048;
    private View view7f09006b;
    private View view7f09006a;
    private View view7f090277;
    private View view7f090274;
    private View view7f090046;
    private View view7f090272;

    @UiThread
    public ClassTimeRemarkActivity_ViewBinding(ClassTimeRemarkActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassTimeRemarkActivity_ViewBinding(final ClassTimeRemarkActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the id is absent from
        // source or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.change_class3_tv_time, "field 'changeClass3TvTime' and method 'onClick'");
        target.changeClass3TvTime = Utils.castView(view, R.id.change_class3_tv_time, "field 'changeClass3TvTime'", TextView.class);
        view7f09004a = view;
        // All eight listeners forward to the same target.onClick, so the activity must tell
        // sources apart by the clicked view, typically its id; the debouncing base suppresses
        // rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_class3_tv_number, "field 'changeClass3TvNumber' and method 'onClick'");
        target.changeClass3TvNumber = Utils.castView(view, R.id.change_class3_tv_number, "field 'changeClass3TvNumber'", TextView.class);
        view7f090048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_yes, "field 'checkBoxYes' and method 'onClick'");
        target.checkBoxYes = Utils.castView(view, R.id.check_box_yes, "field 'checkBoxYes'", RadioButton.class);
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_no, "field 'checkBoxNo' and method 'onClick'");
        target.checkBoxNo = Utils.castView(view, R.id.check_box_no, "field 'checkBoxNo'", RadioButton.class);
        view7f09006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_class_tv_select_type, "field 'setClassTvSelectType' and method 'onClick'");
        target.setClassTvSelectType = Utils.castView(view, R.id.set_class_tv_select_type, "field 'setClassTvSelectType'", TextView.class);
        view7f090277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_class_tv_select_teach, "field 'setClassTvSelectTeach' and method 'onClick'");
        target.setClassTvSelectTeach = Utils.castView(view, R.id.set_class_tv_select_teach, "field 'setClassTvSelectTeach'", TextView.class);
        view7f090274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_class3_reason, "field 'changeClass3Reason' and method 'onClick'");
        target.changeClass3Reason = Utils.castView(view, R.id.change_class3_reason, "field 'changeClass3Reason'", TextView.class);
        view7f090046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_class_tv_save, "field 'setClassTvSave' and method 'onClick'");
        target.setClassTvSave = Utils.castView(view, R.id.set_class_tv_save, "field 'setClassTvSave'", TextView.class);
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // These three views get no listener, so no separate reference is kept for them and unbind
        // only nulls the activity's fields.
        target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
        target.etJiaoanInfo = Utils.findRequiredViewAsType(source, R.id.et_jiaoan_info, "field 'etJiaoanInfo'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    }

    /**
     * Subclasses overriding unbind must call through to this method, or listeners stay attached
     * and the target keeps its views.
     */
    @CallSuper
    @Override
    public void unbind() {
        ClassTimeRemarkActivity t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else makes a second unbind call throw instead of
            // repeating the cleanup.
            target = null;
        }

        t.changeClass3TvTime = null;
        t.changeClass3TvNumber = null;
        t.checkBoxYes = null;
        t.checkBoxNo = null;
        t.setClassTvSelectType = null;
        t.setClassTvSelectTeach = null;
        t.changeClass3Reason = null;
        t.setClassTvSave = null;
        t.tvLv = null;
        t.etJiaoanInfo = null;
        t.etBeizhu = null;

        // Removing listeners stops each view from keeping the anonymous listener alive, which in
        // turn references the activity.
        view7f09004a.setOnClickListener(null);
        view7f090048.setOnClickListener(null);
        view7f09006b.setOnClickListener(null);
        view7f09006a.setOnClickListener(null);
        view7f090277.setOnClickListener(null);
        view7f090274.setOnClickListener(null);
        view7f090046.setOnClickListener(null);
        view7f090272.setOnClickListener(null);
        this.view7f09004a = null;
        this.view7f090048 = null;
        this.view7f09006b = null;
        this.view7f09006a = null;
        this.view7f090277 = null;
        this.view7f090274 = null;
        this.view7f090046 = null;
        this.view7f090272 = null;
    }
}
