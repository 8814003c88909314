/*
 * Binds each widget field of SignActivity to its view and routes three clickable views to
 * SignActivity.onClick; unbind undoes both. The constructor finds each ID under a root view, casts
 * it to the field's declared type and stores it on the activity. For rl_sign, tv_history and
 * tv_can_not it also keeps the view in a private field, so unbind can later remove that view's
 * listener. Create the binding after the activity's content view is set, and call unbind at most
 * once.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lanmevik.yusj.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and rejects the
   * call.
   */
  private SignActivity target;

  /**
   * Keeps the rl_sign view so unbind can detach its listener; the next two fields do the same for
   * tv_history and tv_can_not.
   */
  private View view2131296809;

  private View view2131297040;

  private View view2131296988;

  /**
   * Searches from the window's decor view, so IDs are found anywhere in the activity's window;
   * setContentView must already have run, or the lookups fail.
   */
  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the field description, when the ID
    // is absent under source or the view is not of the requested class. A layout change that drops
    // or retypes a view therefore fails here rather than later.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.rlAddr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rlAddr'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view that is both a field and a click target is first found as a plain View, so the same
    // instance can be cast for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_sign, "field 'rlSign' and method 'onClick'");
    target.rlSign = Utils.castView(view, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    view2131296809 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then passes the clicked view to the activity's single onClick, which must tell the
    // three sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivComeOn = Utils.findRequiredViewAsType(source, R.id.iv_comeOn, "field 'ivComeOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_can_not, "field 'tvCanNot' and method 'onClick'");
    target.tvCanNot = Utils.castView(view, R.id.tv_can_not, "field 'tvCanNot'", TextView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJc = Utils.findRequiredViewAsType(source, R.id.tv_jc, "field 'tvJc'", TextView.class);
    target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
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
    target.rlKecheng = Utils.findRequiredViewAsType(source, R.id.rl_kecheng, "field 'rlKecheng'", LinearLayout.class);
    target.rlRicheng = Utils.findRequiredViewAsType(source, R.id.rl_richeng, "field 'rlRicheng'", RelativeLayout.class);
    target.tvKeTime = Utils.findRequiredViewAsType(source, R.id.tv_ke_time, "field 'tvKeTime'", TextView.class);
    target.tvKeName = Utils.findRequiredViewAsType(source, R.id.tv_ke_name, "field 'tvKeName'", TextView.class);
  }

  /**
   * Clears the activity's view fields and removes the three listeners, whose anonymous classes
   * hold the activity, so those views no longer keep it reachable; subclasses that override this
   * must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second call lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.ivImgBig = null;
    target.tvAddr = null;
    target.rlAddr = null;
    target.tvTime = null;
    target.rlSign = null;
    target.ivComeOn = null;
    target.tvHistory = null;
    target.tvCanNot = null;
    target.tvJc = null;
    target.tvJg = null;
    target.tvNum = null;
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
    target.rlKecheng = null;
    target.rlRicheng = null;
    target.tvKeTime = null;
    target.tvKeName = null;

    // Listeners are removed through the kept views because the activity's own fields were nulled
    // above.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
  }
}
