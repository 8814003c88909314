/*
 * Connects EnterpriseInfoActivity's annotated fields to the views in its layout and routes their
 * clicks to its onClick. The constructor finds each id under a root view, casts it to the field's
 * type and stores it on the target. Views that also get a click listener are kept in fields of
 * this class so that unbind can detach those listeners later. unbind clears the target's view
 * fields and these listeners, and throws if it is called a second time.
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

public class EnterpriseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private EnterpriseInfoActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove each one. Views bound
   * purely as fields are not stored here.
   */
  private View rlEnterpriseTypeView;
  private View rlEnterpriseNameView;
  private View rlEnterpriseNameSimpleView;
  private View imgAddrView;
  private View rlEnterprisePeopleView;
  private View rlEnterprisePhoneView;
  private View tvSaveView;
  private View tvNextView;
  private View llRectorView;
  private View tvAmendView;
  private View tvAddrView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content. It must run after setContentView.
   */
  @UiThread
  public EnterpriseInfoActivity_ViewBinding(EnterpriseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws rather than returning null when an id is absent, and castView throws
   * when the view has another type, so a layout that drops or retypes one of these ids fails here
   * at bind time.
   */
  @UiThread
  public EnterpriseInfoActivity_ViewBinding(final EnterpriseInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_enterprise_type, "field 'rlEnterpriseType' and method 'onClick'");
    target.rlEnterpriseType = Utils.castView(view, R.id.rl_enterprise_type, "field 'rlEnterpriseType'", RelativeLayout.class);
    rlEnterpriseTypeView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so quick
    // repeated taps do not run onClick twice. Every listener below forwards the clicked view, so
    // onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise_name, "field 'rlEnterpriseName' and method 'onClick'");
    target.rlEnterpriseName = Utils.castView(view, R.id.rl_enterprise_name, "field 'rlEnterpriseName'", RelativeLayout.class);
    rlEnterpriseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise_name_simple, "field 'rlEnterpriseNameSimple' and method 'onClick'");
    target.rlEnterpriseNameSimple = Utils.castView(view, R.id.rl_enterprise_name_simple, "field 'rlEnterpriseNameSimple'", RelativeLayout.class);
    rlEnterpriseNameSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAddrTitle has no click handler, so it is only looked up and cast, and no view is stored
    // for it.
    target.tvAddrTitle = Utils.findRequiredViewAsType(source, R.id.tv_addr_title, "field 'tvAddrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_addr, "field 'imgAddr' and method 'onClick'");
    target.imgAddr = Utils.castView(view, R.id.img_addr, "field 'imgAddr'", ImageView.class);
    imgAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; the clickable address element is tv_addr, which is bound further
    // down.
    target.rlEnterpriseAddr = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_addr, "field 'rlEnterpriseAddr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_enterprise_people, "field 'rlEnterprisePeople' and method 'onClick'");
    target.rlEnterprisePeople = Utils.castView(view, R.id.rl_enterprise_people, "field 'rlEnterprisePeople'", RelativeLayout.class);
    rlEnterprisePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise_phone, "field 'rlEnterprisePhone' and method 'onClick'");
    target.rlEnterprisePhone = Utils.castView(view, R.id.rl_enterprise_phone, "field 'rlEnterprisePhone'", RelativeLayout.class);
    rlEnterprisePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rector, "field 'llRector' and method 'onClick'");
    target.llRector = Utils.castView(view, R.id.ll_rector, "field 'llRector'", LinearLayout.class);
    llRectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amend, "field 'tvAmend' and method 'onClick'");
    target.tvAmend = Utils.castView(view, R.id.tv_amend, "field 'tvAmend'", TextView.class);
    tvAmendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The editable fields and tvType get no listener; their values are only read or written by the
    // activity.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCall = Utils.findRequiredViewAsType(source, R.id.et_call, "field 'etCall'", EditText.class);
    // tv_addr is clickable, and its click is what opens the address picker in the activity.
    view = Utils.findRequiredView(source, R.id.tv_addr, "field 'tvAddr' and method 'onClick'");
    target.tvAddr = Utils.castView(view, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    tvAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  /**
   * Releases the bindings once. It nulls the target's view fields, then detaches each stored
   * listener so the views no longer reach the activity through target.onClick.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnterpriseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the check above.
    this.target = null;

    target.rlEnterpriseType = null;
    target.rlEnterpriseName = null;
    target.rlEnterpriseNameSimple = null;
    target.tvAddrTitle = null;
    target.imgAddr = null;
    target.rlEnterpriseAddr = null;
    target.rlEnterprisePeople = null;
    target.rlEnterprisePhone = null;
    target.tvSave = null;
    target.tvNext = null;
    target.llRector = null;
    target.tvAmend = null;
    target.etName = null;
    target.etCall = null;
    target.tvAddr = null;
    target.etUser = null;
    target.etNumber = null;
    target.tvType = null;

    // Each stored view gets its listener removed before the reference is dropped, matching the
    // eleven listeners set in the constructor.
    rlEnterpriseTypeView.setOnClickListener(null);
    rlEnterpriseTypeView = null;
    rlEnterpriseNameView.setOnClickListener(null);
    rlEnterpriseNameView = null;
    rlEnterpriseNameSimpleView.setOnClickListener(null);
    rlEnterpriseNameSimpleView = null;
    imgAddrView.setOnClickListener(null);
    imgAddrView = null;
    rlEnterprisePeopleView.setOnClickListener(null);
    rlEnterprisePeopleView = null;
    rlEnterprisePhoneView.setOnClickListener(null);
    rlEnterprisePhoneView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llRectorView.setOnClickListener(null);
    llRectorView = null;
    tvAmendView.setOnClickListener(null);
    tvAmendView = null;
    tvAddrView.setOnClickListener(null);
    tvAddrView = null;
  }
}
