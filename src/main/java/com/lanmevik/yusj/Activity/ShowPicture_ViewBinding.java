/*
 * Binds ShowPicture's views. back and again are found as required TextViews, stored in the
 * activity and given debouncing listeners that forward to target.onClick. viewpager, number and
 * rootView are only looked up and cast. unbind may run only once; it nulls the five activity
 * fields and detaches both listeners through the kept refs.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ShowPicture_ViewBinding implements Unbinder {
  private ShowPicture target;

  private View backViewRef;
  private View againViewRef;

  @UiThread
  public ShowPicture_ViewBinding(ShowPicture target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPicture_ViewBinding(final ShowPicture target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again, "field 'again' and method 'onClick'");
    target.again = Utils.castView(view, R.id.again, "field 'again'", TextView.class);
    againViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener, so no refs are kept for them and unbind only nulls their
    // fields.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicture target = this.target;
    // A second call throws here, since the refs below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.again = null;
    target.viewpager = null;
    target.number = null;
    target.rootView = null;

    // Removing the listeners releases their captured reference to the activity.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    againViewRef.setOnClickListener(null);
    againViewRef = null;
  }
}
