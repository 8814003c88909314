/*
 * Binds the password keypad screen's views into an OpenPasswordActivity. The constructor looks up
 * one display TextView and sixteen clickable TextViews by resource id and stores each in the
 * activity's field. Each clickable view gets a debounced listener that forwards the click to the
 * activity's single onClick(View). The clickable views are also kept in this object's own fields
 * so unbind() can detach their listeners later. Construction needs the activity's layout to be in
 * place already, and unbind() may run only once; after it, every bound field on the activity is
 * null.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class OpenPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it is set in the constructor and nulled by unbind(),
   * which treats null as its already-cleared marker.
   */
  private OpenPasswordActivity target;

  /**
   * Each ...ViewRef field keeps the raw View behind one clickable key so unbind() can remove its
   * listener; et has no such field because it gets no listener.
   */
  private View tv1ViewRef;
  private View tv2ViewRef;
  private View tv3ViewRef;
  private View tv4ViewRef;
  private View openPassword1ViewRef;
  private View openPassword2ViewRef;
  private View openPassword3ViewRef;
  private View openPassword4ViewRef;
  private View openPassword5ViewRef;
  private View openPassword6ViewRef;
  private View openPassword7ViewRef;
  private View openPassword8ViewRef;
  private View openPassword9ViewRef;
  private View openPassword0ViewRef;
  private View openPasswordClearViewRef;
  private View openPasswordDeleteViewRef;

  @UiThread
  public OpenPasswordActivity_ViewBinding(OpenPasswordActivity target) {
    // Uses the window's decor view as the search root, so every id in the content view is
    // reachable; if this runs before the activity sets its content view, the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPasswordActivity_ViewBinding(final OpenPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The display field gets no click handler; findRequiredViewAsType throws
    // IllegalStateException, naming 'field et' from the description string, if the id is absent or
    // the view is not a TextView.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
    // Each key follows the same three steps: find the view (throws if the id is missing), cast it
    // into the activity field (throws if it is not a TextView), then remember it for unbind()
    // before attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ViewRef = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all such listeners and re-enables
    // it through a post to the main thread, so if two keys are tapped before that post runs, only
    // the first reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key forwards to this same onClick, so the activity has to tell the keys apart by
        // the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The keys are bound as digits 1 to 9, then clear, 0 and delete; this order only decides which
    // lookup fails first when the layout lacks several ids.
    view = Utils.findRequiredView(source, R.id.open_password_1, "field 'openPassword1' and method 'onClick'");
    target.openPassword1 = Utils.castView(view, R.id.open_password_1, "field 'openPassword1'", TextView.class);
    openPassword1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_2, "field 'openPassword2' and method 'onClick'");
    target.openPassword2 = Utils.castView(view, R.id.open_password_2, "field 'openPassword2'", TextView.class);
    openPassword2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_3, "field 'openPassword3' and method 'onClick'");
    target.openPassword3 = Utils.castView(view, R.id.open_password_3, "field 'openPassword3'", TextView.class);
    openPassword3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_4, "field 'openPassword4' and method 'onClick'");
    target.openPassword4 = Utils.castView(view, R.id.open_password_4, "field 'openPassword4'", TextView.class);
    openPassword4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_5, "field 'openPassword5' and method 'onClick'");
    target.openPassword5 = Utils.castView(view, R.id.open_password_5, "field 'openPassword5'", TextView.class);
    openPassword5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_6, "field 'openPassword6' and method 'onClick'");
    target.openPassword6 = Utils.castView(view, R.id.open_password_6, "field 'openPassword6'", TextView.class);
    openPassword6ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_7, "field 'openPassword7' and method 'onClick'");
    target.openPassword7 = Utils.castView(view, R.id.open_password_7, "field 'openPassword7'", TextView.class);
    openPassword7ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_8, "field 'openPassword8' and method 'onClick'");
    target.openPassword8 = Utils.castView(view, R.id.open_password_8, "field 'openPassword8'", TextView.class);
    openPassword8ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_9, "field 'openPassword9' and method 'onClick'");
    target.openPassword9 = Utils.castView(view, R.id.open_password_9, "field 'openPassword9'", TextView.class);
    openPassword9ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_clear, "field 'openPasswordClear' and method 'onClick'");
    target.openPasswordClear = Utils.castView(view, R.id.open_password_clear, "field 'openPasswordClear'", TextView.class);
    openPasswordClearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_0, "field 'openPassword0' and method 'onClick'");
    target.openPassword0 = Utils.castView(view, R.id.open_password_0, "field 'openPassword0'", TextView.class);
    openPassword0ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_password_delete, "field 'openPasswordDelete' and method 'onClick'");
    target.openPasswordDelete = Utils.castView(view, R.id.open_password_delete, "field 'openPasswordDelete'", TextView.class);
    openPasswordDeleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled straight away; a second call then sees null and
    // throws instead of touching the views again.
    OpenPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all seventeen views so they are no longer reachable
    // through the activity after unbinding.
    target.et = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.openPassword1 = null;
    target.openPassword2 = null;
    target.openPassword3 = null;
    target.openPassword4 = null;
    target.openPassword5 = null;
    target.openPassword6 = null;
    target.openPassword7 = null;
    target.openPassword8 = null;
    target.openPassword9 = null;
    target.openPasswordClear = null;
    target.openPassword0 = null;
    target.openPasswordDelete = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the activity reachable; the ViewRef field is nulled right after, and the guard
    // above keeps a second call from reaching these lines.
    tv1ViewRef.setOnClickListener(null);
    tv1ViewRef = null;
    tv2ViewRef.setOnClickListener(null);
    tv2ViewRef = null;
    tv3ViewRef.setOnClickListener(null);
    tv3ViewRef = null;
    tv4ViewRef.setOnClickListener(null);
    tv4ViewRef = null;
    openPassword1ViewRef.setOnClickListener(null);
    openPassword1ViewRef = null;
    openPassword2ViewRef.setOnClickListener(null);
    openPassword2ViewRef = null;
    openPassword3ViewRef.setOnClickListener(null);
    openPassword3ViewRef = null;
    openPassword4ViewRef.setOnClickListener(null);
    openPassword4ViewRef = null;
    openPassword5ViewRef.setOnClickListener(null);
    openPassword5ViewRef = null;
    openPassword6ViewRef.setOnClickListener(null);
    openPassword6ViewRef = null;
    openPassword7ViewRef.setOnClickListener(null);
    openPassword7ViewRef = null;
    openPassword8ViewRef.setOnClickListener(null);
    openPassword8ViewRef = null;
    openPassword9ViewRef.setOnClickListener(null);
    openPassword9ViewRef = null;
    openPasswordClearViewRef.setOnClickListener(null);
    openPasswordClearViewRef = null;
    openPassword0ViewRef.setOnClickListener(null);
    openPassword0ViewRef = null;
    openPasswordDeleteViewRef.setOnClickListener(null);
    openPasswordDeleteViewRef = null;
  }
}
