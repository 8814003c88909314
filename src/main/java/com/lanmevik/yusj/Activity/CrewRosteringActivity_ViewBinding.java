/*
 * Connects CrewRosteringActivity's view fields to the widgets in its layout and routes clicks on
 * seven of those widgets to the activity's onClick. The constructor looks up each id under a root
 * view, casts it to the field's declared type and stores it on the target. For each clickable
 * widget it also attaches a debouncing listener and keeps that view in a private field. unbind
 * later reverses this: it nulls every field it set, detaches the seven listeners and forgets the
 * target, so it may run only once and only after construction.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

/**
 * Implements Unbinder so whoever creates the binding can later release every reference it handed
 * to the activity by calling unbind.
 */
public class CrewRosteringActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means the bindings were already
     * released, which unbind treats as an error.
     */
    private CrewRosteringActivity target;

    /**
     * Each of these seven fields keeps a widget that received a click listener, because unbind
     * nulls the activity's fields first and then needs these references to remove the listeners.
     */
    private View view2131297009;

    private View view2131297010;

    private View view2131297004;

    private View view2131297020;

    private View view2131297018;

    private View view2131297005;

    private View view2131297006;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole window; the required lookups can only succeed after the activity has set its content
     * view.
     */
    @UiThread
    public CrewRosteringActivity_ViewBinding(CrewRosteringActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root so the same lookups can run against a view other than the window; target is
     * final because the anonymous click listeners capture it.
     */
    @UiThread
    public CrewRosteringActivity_ViewBinding(final CrewRosteringActivity target, View source) {
        this.target = target;

        // Reused for each clickable widget: it carries the raw View from findRequiredView into
        // castView, the saved listener field and setOnClickListener, so the listener sits on the
        // exact instance stored on the activity.
        View view;
        // findRequiredViewAsType throws, quoting the field description, when the id is absent
        // under source or the widget is not a TextView, so a layout change that drops or retypes
        // this id fails at binding time instead of leaving a null field.
        target.tvClassTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_class_title_time, "field 'tvClassTitleTime'", TextView.class);
        // Clickable widgets take two steps instead of one so the untyped View can be kept for
        // listener removal; the description names both the field and onClick so a lookup failure
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.tv_class_name_time, "field 'tvClassNameTime' and method 'onClick'");
        target.tvClassNameTime = Utils.castView(view, R.id.tv_class_name_time, "field 'tvClassNameTime'", TextView.class);
        view2131297009 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, and that state is shared by all its instances, so two quick taps on
        // different rows give one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the activity's single onClick receives all
                // seven widgets and must tell them apart itself.
                target.onClick(p0);
            }
        });
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tvClassTitleData = Utils.findRequiredViewAsType(source, R.id.tv_class_title_data, "field 'tvClassTitleData'", TextView.class);
        target.tvClassTitleType = Utils.findRequiredViewAsType(source, R.id.tv_class_title_type, "field 'tvClassTitleType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_class_name_type, "field 'tvClassNameType' and method 'onClick'");
        target.tvClassNameType = Utils.castView(view, R.id.tv_class_name_type, "field 'tvClassNameType'", TextView.class);
        view2131297010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.tvClassTitleTeacher = Utils.findRequiredViewAsType(source, R.id.tv_class_title_teacher, "field 'tvClassTitleTeacher'", TextView.class);
        target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
        target.tvClassTitleActive = Utils.findRequiredViewAsType(source, R.id.tv_class_title_active, "field 'tvClassTitleActive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_class_name_active, "field 'tvClassNameActive' and method 'onClick'");
        target.tvClassNameActive = Utils.castView(view, R.id.tv_class_name_active, "field 'tvClassNameActive'", TextView.class);
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.tvClassTitleTheme = Utils.findRequiredViewAsType(source, R.id.tv_class_title_theme, "field 'tvClassTitleTheme'", TextView.class);
        // Bound as an EditText, unlike the other tvClassName widgets, so the activity's field must
        // be declared as EditText or a supertype for this assignment to compile.
        target.tvClassNameTheme = Utils.findRequiredViewAsType(source, R.id.tv_class_name_theme, "field 'tvClassNameTheme'", EditText.class);
        target.tvClassTitleIsSign = Utils.findRequiredViewAsType(source, R.id.tv_class_title_is_sign, "field 'tvClassTitleIsSign'", TextView.class);
        target.rbSignYes = Utils.findRequiredViewAsType(source, R.id.rb_sign_yes, "field 'rbSignYes'", RadioButton.class);
        target.rbSignNo = Utils.findRequiredViewAsType(source, R.id.rb_sign_no, "field 'rbSignNo'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tv_class_title_is_sign_time, "field 'tvClassTitleIsSignTime' and method 'onClick'");
        target.tvClassTitleIsSignTime = Utils.castView(view, R.id.tv_class_title_is_sign_time, "field 'tvClassTitleIsSignTime'", TextView.class);
        view2131297020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_class_title_is_sign_addr, "field 'tvClassTitleIsSignAddr' and method 'onClick'");
        target.tvClassTitleIsSignAddr = Utils.castView(view, R.id.tv_class_title_is_sign_addr, "field 'tvClassTitleIsSignAddr'", TextView.class);
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
        target.tvClassTitleRole = Utils.findRequiredViewAsType(source, R.id.tv_class_title_role, "field 'tvClassTitleRole'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_class_name_role, "field 'tvClassNameRole' and method 'onClick'");
        target.tvClassNameRole = Utils.castView(view, R.id.tv_class_name_role, "field 'tvClassNameRole'", TextView.class);
        view2131297005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.tvClassTitleSignTime = Utils.findRequiredViewAsType(source, R.id.tv_class_title_sign_time, "field 'tvClassTitleSignTime'", TextView.class);
        target.tvClassNameSignTime = Utils.findRequiredViewAsType(source, R.id.tv_class_name_sign_time, "field 'tvClassNameSignTime'", TextView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.tvClassTitleSignAddr = Utils.findRequiredViewAsType(source, R.id.tv_class_title_sign_addr, "field 'tvClassTitleSignAddr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_class_name_sign_addr, "field 'tvClassNameSignAddr' and method 'onClick'");
        target.tvClassNameSignAddr = Utils.castView(view, R.id.tv_class_name_sign_addr, "field 'tvClassNameSignAddr'", TextView.class);
        view2131297006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
        target.tvClassTitleExplain = Utils.findRequiredViewAsType(source, R.id.tv_class_title_explain, "field 'tvClassTitleExplain'", TextView.class);
        target.etClassTitleExplain = Utils.findRequiredViewAsType(source, R.id.et_class_title_explain, "field 'etClassTitleExplain'", EditText.class);
        // From here on the container rows, radio groups and save button are bound only as
        // references; none of them gets a listener in this class.
        target.rlClassTitleActive = Utils.findRequiredViewAsType(source, R.id.rl_class_title_active, "field 'rlClassTitleActive'", RelativeLayout.class);
        target.rlClassNameTheme = Utils.findRequiredViewAsType(source, R.id.rl_class_name_theme, "field 'rlClassNameTheme'", RelativeLayout.class);
        target.llClassTitleIsSign = Utils.findRequiredViewAsType(source, R.id.ll_class_title_is_sign, "field 'llClassTitleIsSign'", LinearLayout.class);
        target.rlClassTitleRole = Utils.findRequiredViewAsType(source, R.id.rl_class_title_role, "field 'rlClassTitleRole'", RelativeLayout.class);
        target.rlClassTitleSignTime = Utils.findRequiredViewAsType(source, R.id.rl_class_title_sign_time, "field 'rlClassTitleSignTime'", RelativeLayout.class);
        target.rlClassTitleSignAddr = Utils.findRequiredViewAsType(source, R.id.rl_class_title_sign_addr, "field 'rlClassTitleSignAddr'", RelativeLayout.class);
        target.llClassTitleExplain = Utils.findRequiredViewAsType(source, R.id.ll_class_title_explain, "field 'llClassTitleExplain'", LinearLayout.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.rgSign = Utils.findRequiredViewAsType(source, R.id.rg_sign, "field 'rgSign'", RadioGroup.class);
        target.rlClassTitleIsSignTime = Utils.findRequiredViewAsType(source, R.id.rl_class_title_is_sign_time, "field 'rlClassTitleIsSignTime'", RelativeLayout.class);
        target.rlClassTitleIsSignAddr = Utils.findRequiredViewAsType(source, R.id.rl_class_title_is_sign_addr, "field 'rlClassTitleIsSignAddr'", RelativeLayout.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbAm = Utils.findRequiredViewAsType(source, R.id.rb_am, "field 'rbAm'", RadioButton.class);
        target.rbPm = Utils.findRequiredViewAsType(source, R.id.rb_pm, "field 'rbPm'", RadioButton.class);
        target.rgTimr = Utils.findRequiredViewAsType(source, R.id.rg_timr, "field 'rgTimr'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrewRosteringActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binding stops pointing at the activity; the local
        // copy is what the resets below write through.
        this.target = null;

        // Each field set in the constructor is nulled so the activity no longer holds views from
        // the old layout; a field added to the constructor needs a matching line here.
        target.tvClassTitleTime = null;
        target.tvClassNameTime = null;
        target.img = null;
        target.tvClassTitleData = null;
        target.tvClassTitleType = null;
        target.tvClassNameType = null;
        target.img1 = null;
        target.tvClassTitleTeacher = null;
        target.rvTeacher = null;
        target.tvClassTitleActive = null;
        target.tvClassNameActive = null;
        target.img2 = null;
        target.tvClassTitleTheme = null;
        target.tvClassNameTheme = null;
        target.tvClassTitleIsSign = null;
        target.rbSignYes = null;
        target.rbSignNo = null;
        target.tvClassTitleIsSignTime = null;
        target.img6 = null;
        target.tvClassTitleIsSignAddr = null;
        target.img7 = null;
        target.tvClassTitleRole = null;
        target.tvClassNameRole = null;
        target.img3 = null;
        target.tvClassTitleSignTime = null;
        target.tvClassNameSignTime = null;
        target.img4 = null;
        target.tvClassTitleSignAddr = null;
        target.tvClassNameSignAddr = null;
        target.img5 = null;
        target.tvClassTitleExplain = null;
        target.etClassTitleExplain = null;
        target.rlClassTitleActive = null;
        target.rlClassNameTheme = null;
        target.llClassTitleIsSign = null;
        target.rlClassTitleRole = null;
        target.rlClassTitleSignTime = null;
        target.rlClassTitleSignAddr = null;
        target.llClassTitleExplain = null;
        target.save = null;
        target.rgSign = null;
        target.rlClassTitleIsSignTime = null;
        target.rlClassTitleIsSignAddr = null;
        target.rbAll = null;
        target.rbAm = null;
        target.rbPm = null;
        target.rgTimr = null;

        // Listeners are removed through the saved views because the matching activity fields were
        // just nulled; this also drops the anonymous listeners and their captured reference to the
        // activity.
        view2131297009.setOnClickListener(null);
        view2131297009 = null;
        view2131297010.setOnClickListener(null);
        view2131297010 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131297006.setOnClickListener(null);
        view2131297006 = null;
    }
}
