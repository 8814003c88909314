/*
 * Wires UpRemarkActivity's view fields to views by resource id, and routes clicks on three of them
 * (the save text and two sign images) to the activity's single onClick method. Each of those three
 * views is kept in its own field so unbind can remove its listener. unbind also sets every bound
 * field to null and throws if called a second time. Lookups search the given root, or the window
 * decor view when the one-argument constructor is used.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lanmevik.yusj.R;

public class UpRemarkActivity_ViewBinding implements Unbinder {
    private UpRemarkActivity target;

    /**
     * Holds the save view so unbind can remove its click listener.
     */
    private View view2131296882;

    /**
     * Holds the sign image so unbind can remove its click listener.
     */
    private View view2131296522;

    /**
     * Holds the sign-again image so unbind can remove its click listener.
     */
    private View view2131296523;

    @UiThread
    public UpRemarkActivity_ViewBinding(UpRemarkActivity target) {
        // Without an explicit root, lookups search the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpRemarkActivity_ViewBinding(final UpRemarkActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type; the
        // quoted string names the field in that error.
        target.changeClass3TvTime = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_time, "field 'changeClass3TvTime'", TextView.class);
        target.changeClass3TvNumber = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_number, "field 'changeClass3TvNumber'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
        target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
        target.ivImgUserMoren = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren, "field 'ivImgUserMoren'", ImageView.class);
        target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        target.setClassTvSelectType = Utils.findRequiredViewAsType(source, R.id.set_class_tv_select_type, "field 'setClassTvSelectType'", TextView.class);
        target.setClassTvSelectTeach = Utils.findRequiredViewAsType(source, R.id.set_class_tv_select_teach, "field 'setClassTvSelectTeach'", TextView.class);
        target.changeClass3Reason = Utils.findRequiredViewAsType(source, R.id.change_class3_reason, "field 'changeClass3Reason'", TextView.class);
        target.changeClass3Remark = Utils.findRequiredViewAsType(source, R.id.change_class3_remark, "field 'changeClass3Remark'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", XLHRatingBar.class);
        target.changeClass3AllRemark = Utils.findRequiredViewAsType(source, R.id.change_class3_all_remark, "field 'changeClass3AllRemark'", TextView.class);
        // Finding the untyped view first and then casting it lets the same View both receive a
        // listener and be kept for unbind, while the field still gets the typed TextView.
        view = Utils.findRequiredView(source, R.id.set_class_tv_save, "field 'setClassTvSave' and method 'onClick'");
        target.setClassTvSave = Utils.castView(view, R.id.set_class_tv_save, "field 'setClassTvSave'", TextView.class);
        view2131296882 = view;
        // The debouncing listener ignores a click that arrives too soon after another, then passes
        // the tapped view to onClick, so one handler serves all three sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_Lv, "field 'tvLv'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        // The sign image follows the same pattern and shares the same onClick target.
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
        target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The sign-again image follows the same pattern and is stored in its own field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_sign_again, "field 'ivSignAgain' and method 'onClick'");
        target.ivSignAgain = Utils.castView(view, R.id.iv_sign_again, "field 'ivSignAgain'", ImageView.class);
        view2131296523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvZaocao = Utils.findRequiredViewAsType(source, R.id.tv_zaocao, "field 'tvZaocao'", TextView.class);
        target.tvLessonFor = Utils.findRequiredViewAsType(source, R.id.tv_lessonFor, "field 'tvLessonFor'", TextView.class);
        target.tvSummarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tvSummarize'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.etSynthesize = Utils.findRequiredViewAsType(source, R.id.et_synthesize, "field 'etSynthesize'", EditText.class);
        target.oneInRecyclerview = Utils.findRequiredViewAsType(source, R.id.one_in_recyclerview, "field 'oneInRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is used to clear the activity's fields, so this.target can be set to null
        // first; a later call then sees null and throws.
        UpRemarkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changeClass3TvTime = null;
        target.changeClass3TvNumber = null;
        target.rlTitle = null;
        target.tvImgUser = null;
        target.ivImgUser = null;
        target.ivImgUserMoren = null;
        target.rlImgUser = null;
        target.tvName = null;
        target.tvUserType = null;
        target.setClassTvSelectType = null;
        target.setClassTvSelectTeach = null;
        target.changeClass3Reason = null;
        target.changeClass3Remark = null;
        target.star = null;
        target.changeClass3AllRemark = null;
        target.setClassTvSave = null;
        target.tvLv = null;
        target.tvStar = null;
        target.tvSign = null;
        target.ivSign = null;
        target.ivSignAgain = null;
        target.tvZaocao = null;
        target.tvLessonFor = null;
        target.tvSummarize = null;
        target.tvCompanyName = null;
        target.etSynthesize = null;
        target.oneInRecyclerview = null;

        // Detaching the listeners means the views stop holding the anonymous listeners, which
        // reference the activity, once unbind has run; each view field is then set to null as
        // well.
        view2131296882.setOnClickListener(null);
        view2131296882 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        view2131296523.setOnClickListener(null);
        view2131296523 = null;
    }
}
