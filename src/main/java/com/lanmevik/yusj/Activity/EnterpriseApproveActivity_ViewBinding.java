/*
 * Binds views from the enterprise approval layout into fields of EnterpriseApproveActivity and
 * sends clicks on fourteen of them to the activity's single onClick method. The constructor finds
 * each view by resource id under a root view, casts it to the field's widget type and stores it on
 * the target. Views that take clicks are also kept in this class's own fields, so unbind can
 * remove their listeners after it clears the target's fields. Bind only after the layout is
 * inflated; unbind works once.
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

public class EnterpriseApproveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it to null and checks for that null to refuse a
   * second call.
   */
  private EnterpriseApproveActivity target;

  /**
   * Only views that get a click listener have a field here; unbind uses these fields to remove the
   * listeners, because the matching target fields are already null by then.
   */
  private View etTypeClick;
  private View etCallClick;
  private View tvAddrTitleClick;
  private View imgAddrClick;
  private View rlEnterpriseAddrClick;
  private View etUserClick;
  private View etPhoneClick;
  private View imgUpBusinessClick;
  private View imgUpPermissionClick;
  private View llImgClick;
  private View etCompanyNameClick;
  private View saveClick;
  private View llGoApproveClick;
  private View imgUpGongClick;

  @UiThread
  public EnterpriseApproveActivity_ViewBinding(EnterpriseApproveActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set; if it
    // is not, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds every id below; target is final because each
   * click listener captures it.
   */
  @UiThread
  public EnterpriseApproveActivity_ViewBinding(final EnterpriseApproveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not under source; the text
    // passed in only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onClick'");
    // castView checks the runtime type; an EditText would still pass as a TextView because it
    // extends TextView, but an ImageView at this id would throw.
    target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", TextView.class);
    etTypeClick = view;
    // Every listener in this constructor calls the same target.onClick with the clicked view, so
    // onClick must tell the views apart, for example by their ids. The debouncing listener drops
    // further clicks that arrive before the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; these layout rows get no
    // listener and are not kept in this class.
    target.rlEnterpriseType = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_type, "field 'rlEnterpriseType'", RelativeLayout.class);
    target.rlEnterpriseName = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_name, "field 'rlEnterpriseName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_call, "field 'etCall' and method 'onClick'");
    target.etCall = Utils.castView(view, R.id.et_call, "field 'etCall'", EditText.class);
    etCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEnterpriseNameSimple = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_name_simple, "field 'rlEnterpriseNameSimple'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addr_title, "field 'tvAddrTitle' and method 'onClick'");
    target.tvAddrTitle = Utils.castView(view, R.id.tv_addr_title, "field 'tvAddrTitle'", TextView.class);
    tvAddrTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_addr, "field 'imgAddr' and method 'onClick'");
    target.imgAddr = Utils.castView(view, R.id.img_addr, "field 'imgAddr'", ImageView.class);
    imgAddrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the address row and the address title and icon inside it (tvAddrTitle, imgAddr) take
    // clicks, and all three reach the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_enterprise_addr, "field 'rlEnterpriseAddr' and method 'onClick'");
    target.rlEnterpriseAddr = Utils.castView(view, R.id.rl_enterprise_addr, "field 'rlEnterpriseAddr'", RelativeLayout.class);
    rlEnterpriseAddrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_user, "field 'etUser' and method 'onClick'");
    target.etUser = Utils.castView(view, R.id.et_user, "field 'etUser'", EditText.class);
    etUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEnterprisePeople = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_people, "field 'rlEnterprisePeople'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onClick'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_phone, "field 'rlEnterprisePhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_up_business, "field 'imgUpBusiness' and method 'onClick'");
    target.imgUpBusiness = Utils.castView(view, R.id.img_up_business, "field 'imgUpBusiness'", ImageView.class);
    imgUpBusinessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_permission, "field 'imgUpPermission' and method 'onClick'");
    target.imgUpPermission = Utils.castView(view, R.id.img_up_permission, "field 'imgUpPermission'", ImageView.class);
    imgUpPermissionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onClick'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    llImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName' and method 'onClick'");
    target.etCompanyName = Utils.castView(view, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    etCompanyNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save view is bound as a TextView and, like the others, its clicks go through onClick
    // rather than a handler of its own.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlWrongType is only bound here; no click listener is set on it.
    target.rlWrongType = Utils.findRequiredViewAsType(source, R.id.rl_wrong_type, "field 'rlWrongType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_go_approve, "field 'llGoApprove' and method 'onClick'");
    target.llGoApprove = Utils.castView(view, R.id.ll_go_approve, "field 'llGoApprove'", LinearLayout.class);
    llGoApproveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_gong, "field 'imgUpGong' and method 'onClick'");
    target.imgUpGong = Utils.castView(view, R.id.img_up_gong, "field 'imgUpGong'", ImageView.class);
    imgUpGongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three fields get no listener, so tapping tvBack does nothing unless the activity
    // adds a listener of its own.
    target.llImgGong = Utils.findRequiredViewAsType(source, R.id.ll_img_gong, "field 'llImgGong'", LinearLayout.class);
    target.llGong = Utils.findRequiredViewAsType(source, R.id.ll_gong, "field 'llGong'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseApproveActivity target = this.target;
    // A second unbind, or an unbind after a failed first one, fails here instead of calling
    // setOnClickListener on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding is marked as unbound even if a later line
    // throws.
    this.target = null;

    // Nulls every field the constructor filled, twenty-four in all, so the activity stops holding
    // references to its views.
    target.etType = null;
    target.rlEnterpriseType = null;
    target.rlEnterpriseName = null;
    target.etCall = null;
    target.rlEnterpriseNameSimple = null;
    target.tvAddrTitle = null;
    target.tvAddr = null;
    target.imgAddr = null;
    target.rlEnterpriseAddr = null;
    target.etUser = null;
    target.rlEnterprisePeople = null;
    target.etPhone = null;
    target.rlEnterprisePhone = null;
    target.imgUpBusiness = null;
    target.imgUpPermission = null;
    target.llImg = null;
    target.etCompanyName = null;
    target.save = null;
    target.rlWrongType = null;
    target.llGoApprove = null;
    target.imgUpGong = null;
    target.llImgGong = null;
    target.llGong = null;
    target.tvBack = null;

    // Each listener captures the target, so removing it stops the view from keeping the activity
    // alive; the view field is nulled just after.
    etTypeClick.setOnClickListener(null);
    etTypeClick = null;
    etCallClick.setOnClickListener(null);
    etCallClick = null;
    tvAddrTitleClick.setOnClickListener(null);
    tvAddrTitleClick = null;
    imgAddrClick.setOnClickListener(null);
    imgAddrClick = null;
    rlEnterpriseAddrClick.setOnClickListener(null);
    rlEnterpriseAddrClick = null;
    etUserClick.setOnClickListener(null);
    etUserClick = null;
    etPhoneClick.setOnClickListener(null);
    etPhoneClick = null;
    imgUpBusinessClick.setOnClickListener(null);
    imgUpBusinessClick = null;
    imgUpPermissionClick.setOnClickListener(null);
    imgUpPermissionClick = null;
    llImgClick.setOnClickListener(null);
    llImgClick = null;
    etCompanyNameClick.setOnClickListener(null);
    etCompanyNameClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    llGoApproveClick.setOnClickListener(null);
    llGoApproveClick = null;
    imgUpGongClick.setOnClickListener(null);
    imgUpGongClick = null;
  }
}
