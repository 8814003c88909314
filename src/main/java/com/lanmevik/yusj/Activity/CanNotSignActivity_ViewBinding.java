/*
 * Binds the views of a CanNotSignActivity layout to that activity's fields, sends clicks on the
 * sign-address text and the save button to the activity's onClick, and undoes all of it in unbind.
 * The constructor looks up each view by resource id under a root view, which defaults to the
 * window's decor view. Each lookup throws if the view is missing or has another type, and the
 * description string passed with it names the field at fault. Two of the views are also kept in
 * fields so their listeners can be removed later. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class CanNotSignActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private CanNotSignActivity target;

  /**
   * Keeps the save view so unbind can detach the listener set on it.
   */
  private View view2131296845;

  /**
   * Keeps the sign-address view so unbind can detach its listener.
   */
  private View view2131297108;

  @UiThread
  public CanNotSignActivity_ViewBinding(CanNotSignActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanNotSignActivity_ViewBinding(final CanNotSignActivity target, View source) {
    this.target = target;

    View view;
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    target.rlSignName = Utils.findRequiredViewAsType(source, R.id.rl_sign_name, "field 'rlSignName'", RelativeLayout.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.rlSignTime = Utils.findRequiredViewAsType(source, R.id.rl_sign_time, "field 'rlSignTime'", RelativeLayout.class);
    // The untyped view is fetched first and cast in a second step because the same object is also
    // stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sign_addr, "field 'tvSignAddr' and method 'onClick'");
    target.tvSignAddr = Utils.castView(view, R.id.tv_sign_addr, "field 'tvSignAddr'", TextView.class);
    view2131297108 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick with the clicked view, so the activity must tell
        // them apart by view id.
        target.onClick(p0);
      }
    });
    target.rlSignAddr = Utils.findRequiredViewAsType(source, R.id.rl_sign_addr, "field 'rlSignAddr'", RelativeLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings from here on get no listener; a view whose class differs from the type
    // given makes the cast throw during binding.
    target.tvClassTitleIsSignAddr1 = Utils.findRequiredViewAsType(source, R.id.tv_class_title_is_sign_addr1, "field 'tvClassTitleIsSignAddr1'", TextView.class);
    target.tvRiTime = Utils.findRequiredViewAsType(source, R.id.tv_ri_time, "field 'tvRiTime'", TextView.class);
    target.tvTitleAc = Utils.findRequiredViewAsType(source, R.id.tv_title_ac, "field 'tvTitleAc'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llAm = Utils.findRequiredViewAsType(source, R.id.ll_am, "field 'llAm'", LinearLayout.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTitleAc2 = Utils.findRequiredViewAsType(source, R.id.tv_title_ac2, "field 'tvTitleAc2'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    target.llPm = Utils.findRequiredViewAsType(source, R.id.ll_pm, "field 'llPm'", LinearLayout.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTitleAc3 = Utils.findRequiredViewAsType(source, R.id.tv_title_ac3, "field 'tvTitleAc3'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvKeTime = Utils.findRequiredViewAsType(source, R.id.tv_ke_time, "field 'tvKeTime'", TextView.class);
    target.tvKeName = Utils.findRequiredViewAsType(source, R.id.tv_ke_name, "field 'tvKeName'", TextView.class);
    target.rlKecheng = Utils.findRequiredViewAsType(source, R.id.rl_kecheng, "field 'rlKecheng'", LinearLayout.class);
    target.rlRicheng = Utils.findRequiredViewAsType(source, R.id.rl_richeng, "field 'rlRicheng'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind fails at the check instead of clearing twice.
    CanNotSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected after unbind even while the activity
    // object is still alive.
    target.tvSignName = null;
    target.rlSignName = null;
    target.tvSignTime = null;
    target.rlSignTime = null;
    target.tvSignAddr = null;
    target.rlSignAddr = null;
    target.rvImg = null;
    target.etRemark = null;
    target.llRemark = null;
    target.save = null;
    target.tvClassTitleIsSignAddr1 = null;
    target.tvRiTime = null;
    target.tvTitleAc = null;
    target.tvInfo = null;
    target.llAm = null;
    target.tvTime2 = null;
    target.tvTitleAc2 = null;
    target.tvInfo2 = null;
    target.llPm = null;
    target.tvTime3 = null;
    target.tvTitleAc3 = null;
    target.tvInfo3 = null;
    target.llAll = null;
    target.tvKeTime = null;
    target.tvKeName = null;
    target.rlKecheng = null;
    target.rlRicheng = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, which matters
    // if the views outlive the binding.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
  }
}
