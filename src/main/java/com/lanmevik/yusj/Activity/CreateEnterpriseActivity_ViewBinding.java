/*
 * Connects CreateEnterpriseActivity's annotated fields and its onClick handler to the inflated
 * layout. The constructor looks up each id under a root view, casts the view to the field's type
 * and assigns it on the target. For each id in the @OnClick list it also keeps the view in a
 * private field and attaches a listener that forwards to target.onClick. unbind reverses both
 * steps: it clears the target's fields, detaches the stored listeners and drops the stored views,
 * and it may run only once per binding.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class CreateEnterpriseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what makes a second unbind throw.
   */
  private CreateEnterpriseActivity target;

  /**
   * Views that carry a click listener are kept separately, because unbind detaches their listeners
   * after the target's own fields are already cleared.
   */
  private View viewWorkRlDay;
  private View viewWorkRlMsg;
  private View viewWorkLlTitle;
  private View viewWorkTvDay;
  private View viewWorkTvMsg;
  private View viewWorkLlBlue;
  private View viewRlEnterpriseName;
  private View viewRlEnterpriseCall;
  private View viewTvAddrTitle;
  private View viewImgAddr;
  private View viewRlEnterprisePeople;
  private View viewRlEnterprisePhone;
  private View viewTvUp;
  private View viewTvAddr;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  @UiThread
  public CreateEnterpriseActivity_ViewBinding(CreateEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateEnterpriseActivity_ViewBinding(final CreateEnterpriseActivity target, View source) {
    // Stored only so unbind can clear the same activity.
    this.target = target;

    // Reused for each clickable view, carrying the found view through the cast, the storage and
    // the listener setup.
    View view;
    // Views with no click binding take a one-step lookup and cast; a missing id or a wrong type
    // throws, and the quoted text names the field in that error.
    target.workTvTitle1 = Utils.findRequiredViewAsType(source, R.id.work_tv_title1, "field 'workTvTitle1'", TextView.class);
    // The description names both the field and onClick, so a failed lookup reports both bindings
    // that needed this id.
    view = Utils.findRequiredView(source, R.id.work_rl_day, "field 'workRlDay' and method 'onClick'");
    target.workRlDay = Utils.castView(view, R.id.work_rl_day, "field 'workRlDay'", RelativeLayout.class);
    viewWorkRlDay = view;
    // DebouncingOnClickListener suppresses a click that follows another before the main thread has
    // handled the first, so a double tap calls onClick once; doClick passes the clicked view so
    // the activity's switch can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workTvTitle2 = Utils.findRequiredViewAsType(source, R.id.work_tv_title2, "field 'workTvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_rl_msg, "field 'workRlMsg' and method 'onClick'");
    target.workRlMsg = Utils.castView(view, R.id.work_rl_msg, "field 'workRlMsg'", RelativeLayout.class);
    viewWorkRlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ll_title, "field 'workLlTitle' and method 'onClick'");
    target.workLlTitle = Utils.castView(view, R.id.work_ll_title, "field 'workLlTitle'", LinearLayout.class);
    viewWorkLlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_day, "field 'workTvDay' and method 'onClick'");
    target.workTvDay = Utils.castView(view, R.id.work_tv_day, "field 'workTvDay'", TextView.class);
    viewWorkTvDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_msg, "field 'workTvMsg' and method 'onClick'");
    target.workTvMsg = Utils.castView(view, R.id.work_tv_msg, "field 'workTvMsg'", TextView.class);
    viewWorkTvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ll_blue, "field 'workLlBlue' and method 'onClick'");
    target.workLlBlue = Utils.castView(view, R.id.work_ll_blue, "field 'workLlBlue'", LinearLayout.class);
    viewWorkLlBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the field only: it gets no listener and no stored view.
    target.LLTITLE = Utils.findRequiredViewAsType(source, R.id.LL_TITLE, "field 'LLTITLE'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_enterprise_name, "field 'rlEnterpriseName' and method 'onClick'");
    target.rlEnterpriseName = Utils.castView(view, R.id.rl_enterprise_name, "field 'rlEnterpriseName'", RelativeLayout.class);
    viewRlEnterpriseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise_call, "field 'rlEnterpriseCall' and method 'onClick'");
    target.rlEnterpriseCall = Utils.castView(view, R.id.rl_enterprise_call, "field 'rlEnterpriseCall'", RelativeLayout.class);
    viewRlEnterpriseCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addr_title, "field 'tvAddrTitle' and method 'onClick'");
    target.tvAddrTitle = Utils.castView(view, R.id.tv_addr_title, "field 'tvAddrTitle'", TextView.class);
    viewTvAddrTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addr, "field 'imgAddr' and method 'onClick'");
    target.imgAddr = Utils.castView(view, R.id.img_addr, "field 'imgAddr'", ImageView.class);
    viewImgAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row itself has no click binding; taps on tvAddr, bound below, open the address
    // picker.
    target.rlEnterpriseAddr = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_addr, "field 'rlEnterpriseAddr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_enterprise_people, "field 'rlEnterprisePeople' and method 'onClick'");
    target.rlEnterprisePeople = Utils.castView(view, R.id.rl_enterprise_people, "field 'rlEnterprisePeople'", RelativeLayout.class);
    viewRlEnterprisePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise_phone, "field 'rlEnterprisePhone' and method 'onClick'");
    target.rlEnterprisePhone = Utils.castView(view, R.id.rl_enterprise_phone, "field 'rlEnterprisePhone'", RelativeLayout.class);
    viewRlEnterprisePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels and input boxes bind as plain fields; the activity adds its own TextWatcher to the
    // four EditTexts and to tvAddr.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.etCall = Utils.findRequiredViewAsType(source, R.id.et_call, "field 'etCall'", EditText.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.etPeople = Utils.findRequiredViewAsType(source, R.id.et_people, "field 'etPeople'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // setOnClickListener also marks the view clickable, which is why initview, running after this
    // binding, sets tvUp unclickable again.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onClick'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    viewTvUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; its clicks open the picker and its text changes feed the activity's watcher.
    view = Utils.findRequiredView(source, R.id.tv_addr, "field 'tvAddr' and method 'onClick'");
    target.tvAddr = Utils.castView(view, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    viewTvAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    CreateEnterpriseActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references releases the views even if the activity object outlives
    // its layout.
    target.workTvTitle1 = null;
    target.workRlDay = null;
    target.workTvTitle2 = null;
    target.workRlMsg = null;
    target.workLlTitle = null;
    target.workTvDay = null;
    target.workTvMsg = null;
    target.workLlBlue = null;
    target.LLTITLE = null;
    target.rlEnterpriseName = null;
    target.rlEnterpriseCall = null;
    target.tvAddrTitle = null;
    target.imgAddr = null;
    target.rlEnterpriseAddr = null;
    target.rlEnterprisePeople = null;
    target.rlEnterprisePhone = null;
    target.tvName = null;
    target.etName = null;
    target.tvCall = null;
    target.etCall = null;
    target.tvPeople = null;
    target.etPeople = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvUp = null;
    target.tvAddr = null;

    // Listeners are detached through the stored views because the target's fields were cleared
    // above; each stored view is dropped right after.
    viewWorkRlDay.setOnClickListener(null);
    viewWorkRlDay = null;
    viewWorkRlMsg.setOnClickListener(null);
    viewWorkRlMsg = null;
    viewWorkLlTitle.setOnClickListener(null);
    viewWorkLlTitle = null;
    viewWorkTvDay.setOnClickListener(null);
    viewWorkTvDay = null;
    viewWorkTvMsg.setOnClickListener(null);
    viewWorkTvMsg = null;
    viewWorkLlBlue.setOnClickListener(null);
    viewWorkLlBlue = null;
    viewRlEnterpriseName.setOnClickListener(null);
    viewRlEnterpriseName = null;
    viewRlEnterpriseCall.setOnClickListener(null);
    viewRlEnterpriseCall = null;
    viewTvAddrTitle.setOnClickListener(null);
    viewTvAddrTitle = null;
    viewImgAddr.setOnClickListener(null);
    viewImgAddr = null;
    viewRlEnterprisePeople.setOnClickListener(null);
    viewRlEnterprisePeople = null;
    viewRlEnterprisePhone.setOnClickListener(null);
    viewRlEnterprisePhone = null;
    viewTvUp.setOnClickListener(null);
    viewTvUp = null;
    // Last listener released; after this the binding holds no views and the activity holds no
    // bound views.
    viewTvAddr.setOnClickListener(null);
    viewTvAddr = null;
  }
}
