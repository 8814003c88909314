/*
 * Connects EnterpriseImgActivity's annotated fields to views found under a source view and routes
 * clicks on et_info and save to the activity's onClick. The constructors look up each required
 * view by id and cast it, keeping the two clickable views so that unbind can detach their
 * listeners. unbind then clears every field and fails if it is called a second time.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class EnterpriseImgActivity_ViewBinding implements Unbinder {
  private EnterpriseImgActivity target;

  private View view7f09009e;

  private View view7f09024d;

  @UiThread
  public EnterpriseImgActivity_ViewBinding(EnterpriseImgActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseImgActivity_ViewBinding(final EnterpriseImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, naming both the field and the click method, if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.et_info, "field 'etInfo' and method 'onClick'");
    target.etInfo = Utils.castView(view, R.id.et_info, "field 'etInfo'", EditText.class);
    view7f09009e = view;
    // Wrapping the click in DebouncingOnClickListener drops rapid repeat clicks before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tvInfoNum'", TextView.class);
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseImgActivity target = this.target;
    // A null target means unbind already ran; clearing target right after this check makes any
    // second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;
    target.rvImg = null;
    target.save = null;
    target.tvInfoNum = null;
    target.tvImgNum = null;

    // Detaching the listeners releases the anonymous classes that still hold target.
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
  }
}
