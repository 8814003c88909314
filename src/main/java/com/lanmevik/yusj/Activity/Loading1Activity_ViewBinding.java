/*
 * Binds Loading1Activity's imgNext field to the img_next view and forwards debounced clicks on it
 * to the activity's no-argument onClick. The view is kept so unbind can remove the listener;
 * unbind also nulls the field and throws if bindings were already cleared.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class Loading1Activity_ViewBinding implements Unbinder {
  private Loading1Activity target;

  private View imgNextView;

  @UiThread
  public Loading1Activity_ViewBinding(Loading1Activity target) {
    // Searches from the window's decor view, so the whole content hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Loading1Activity_ViewBinding(final Loading1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onClick'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no parameter, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Loading1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNext = null;

    // Detaching the listener releases the captured activity reference.
    imgNextView.setOnClickListener(null);
    imgNextView = null;
  }
}
