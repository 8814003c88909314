/*
 * Wires the views of an ElectronicActivity layout into that activity's fields and routes clicks on
 * 21 of them to its single onClick(View) method, then undoes all of it on unbind. The constructor
 * looks up each id under a source view and casts it to the field's widget type. For each clickable
 * view it attaches a debouncing listener and remembers the view in a private field. unbind() uses
 * that remembered state to null the activity's fields and detach every stored listener, and it may
 * run only once per binding.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

/**
 * One instance serves one activity, and it cannot be used again after unbind() has run.
 */
public class ElectronicActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once in the constructor and cleared in unbind(), where
   * null means the bindings were already released.
   */
  private ElectronicActivity target;

  /**
   * Each *ClickView field keeps a view that got a click listener, so unbind() can detach it. Views
   * bound without a listener, such as llHeadImg or ns, get no such field.
   */
  private View tvTypeClickView;

  private View tvSelectTypeClickView;

  private View imgClickView;

  private View tvNameClickView;

  private View tvSelectNameClickView;

  private View img1ClickView;

  private View tvNumberClickView;

  private View tvSelectNumberClickView;

  private View tvTimeClickView;

  private View tvSelectTimeClickView;

  private View img3ClickView;

  private View tvUserClickView;

  private View tvSelectUserClickView;

  private View tvIdCardClickView;

  private View tvSelectIdCardClickView;

  private View tvWorkNumberClickView;

  private View tvSelectWorkNumberClickView;

  private View imgUpHeadClickView;

  private View imgUpUserClickView;

  private View imgUpUserModelClickView;

  /**
   * This is the last of the 21 listener-holding views; the set of these fields must match the
   * detach calls at the end of unbind() one for one.
   */
  private View saveClickView;

  /**
   * Searches from the activity's window decor view, so the content layout must already be in the
   * window and every id below must be present somewhere in that hierarchy.
   */
  @UiThread
  public ElectronicActivity_ViewBinding(ElectronicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from an explicit root view rather than the decor view. target is final so that the
   * anonymous listeners below can capture it.
   */
  @UiThread
  public ElectronicActivity_ViewBinding(final ElectronicActivity target, View source) {
    this.target = target;

    // A single local is reused for each lookup. It carries the found view from findRequiredView
    // into the cast, the stored click field and the listener registration.
    View view;
    // findRequiredView throws an IllegalStateException naming the description string when the id
    // is absent. Because bindings run in order, a failure here leaves the earlier fields set and
    // their listeners attached, and no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    // castView checks the found view against the given class and throws with the field description
    // on a mismatch. Changing a widget's type in the layout therefore requires the same change
    // here and in the activity field.
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    // The listener forwards to the activity's shared onClick, which must tell views apart by id.
    // The library's debounce flag is shared by all such listeners, so after one click, further
    // clicks on any bound view are dropped until the main thread runs the re-enable task the
    // listener posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onClick'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    tvSelectTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_name, "field 'tvSelectName' and method 'onClick'");
    target.tvSelectName = Utils.castView(view, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    tvSelectNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvSelectNumber is cast to EditText although the views around it are TextViews, so it is both
    // editable and routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_select_number, "field 'tvSelectNumber' and method 'onClick'");
    target.tvSelectNumber = Utils.castView(view, R.id.tv_select_number, "field 'tvSelectNumber'", EditText.class);
    tvSelectNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClick'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_user, "field 'tvSelectUser' and method 'onClick'");
    target.tvSelectUser = Utils.castView(view, R.id.tv_select_user, "field 'tvSelectUser'", TextView.class);
    tvSelectUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard' and method 'onClick'");
    target.tvIdCard = Utils.castView(view, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    tvIdCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_id_card, "field 'tvSelectIdCard' and method 'onClick'");
    target.tvSelectIdCard = Utils.castView(view, R.id.tv_select_id_card, "field 'tvSelectIdCard'", TextView.class);
    tvSelectIdCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_number, "field 'tvWorkNumber' and method 'onClick'");
    target.tvWorkNumber = Utils.castView(view, R.id.tv_work_number, "field 'tvWorkNumber'", TextView.class);
    tvWorkNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_number, "field 'tvSelectWorkNumber' and method 'onClick'");
    // Like tvSelectNumber, this field is an EditText that also sends its clicks to onClick.
    target.tvSelectWorkNumber = Utils.castView(view, R.id.tv_select_work_number, "field 'tvSelectWorkNumber'", EditText.class);
    tvSelectWorkNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_head, "field 'imgUpHead' and method 'onClick'");
    target.imgUpHead = Utils.castView(view, R.id.img_up_head, "field 'imgUpHead'", ImageView.class);
    imgUpHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llHeadImg sits between two clickable bindings but is only looked up and typed. It has no
    // listener, so unbind() nulls it without any detach step.
    target.llHeadImg = Utils.findRequiredViewAsType(source, R.id.ll_head_img, "field 'llHeadImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_up_user, "field 'imgUpUser' and method 'onClick'");
    target.imgUpUser = Utils.castView(view, R.id.img_up_user, "field 'imgUpUser'", ImageView.class);
    imgUpUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_up_user_model, "field 'imgUpUserModel' and method 'onClick'");
    // imgUpUserModel is bound as a TextView, not an ImageView, so the activity field and the
    // layout widget must both be compatible with TextView or this cast throws.
    target.imgUpUserModel = Utils.castView(view, R.id.img_up_user_model, "field 'imgUpUserModel'", TextView.class);
    imgUpUserModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // save is the last view given a listener; every lookup after it is a plain typed binding.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. Like the pair above, it
    // throws if the id is missing or the view has another type, so each of these ids must be
    // present in the layout.
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    // tvSelectCall, tvSelectPinyin and tvSelectPhone are EditTexts that get no listener here, so
    // taps on them reach only the widget's own handling and never onClick.
    target.tvSelectCall = Utils.findRequiredViewAsType(source, R.id.tv_select_call, "field 'tvSelectCall'", EditText.class);
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
    target.tvSelectPinyin = Utils.findRequiredViewAsType(source, R.id.tv_select_pinyin, "field 'tvSelectPinyin'", EditText.class);
    target.rlPinyin = Utils.findRequiredViewAsType(source, R.id.rl_pinyin, "field 'rlPinyin'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSelectPhone = Utils.findRequiredViewAsType(source, R.id.tv_select_phone, "field 'tvSelectPhone'", EditText.class);
    target.llHeadImgAll = Utils.findRequiredViewAsType(source, R.id.ll_head_img_all, "field 'llHeadImgAll'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
    target.tvZhengshu = Utils.findRequiredViewAsType(source, R.id.tv_zhengshu, "field 'tvZhengshu'", TextView.class);
    // ns is bound as a support-library NestedScrollView, so the layout must use that class or a
    // subclass of it for the cast to succeed.
    target.ns = Utils.findRequiredViewAsType(source, R.id.ns, "field 'ns'", NestedScrollView.class);
    target.tvTypeTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_type_title1, "field 'tvTypeTitle1'", TextView.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'llType1'", LinearLayout.class);
    target.tvTypeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_type_title2, "field 'tvTypeTitle2'", TextView.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'llType2'", LinearLayout.class);
    target.tvTypeTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_type_title3, "field 'tvTypeTitle3'", TextView.class);
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type_3, "field 'llType3'", LinearLayout.class);
    target.tvTypeTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_type_title4, "field 'tvTypeTitle4'", TextView.class);
    target.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type_4, "field 'llType4'", LinearLayout.class);
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
    target.workLlNoNet = Utils.findRequiredViewAsType(source, R.id.work_ll_no_net, "field 'workLlNoNet'", LinearLayout.class);
    target.IMGZHENGSHU = Utils.findRequiredViewAsType(source, R.id.IMG_ZHENGSHU, "field 'IMGZHENGSHU'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below can still reach
    // the activity after this binding has let go of it.
    ElectronicActivity target = this.target;
    // A second call finds target already null and throws, which makes unbind() single-use. Callers
    // must track for themselves whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent before any other work is done.
    this.target = null;

    // Nulling every activity field, including those bound without listeners, stops the activity
    // from holding the views after unbind. Any activity code that touches these fields afterwards
    // gets null.
    target.tvType = null;
    target.tvSelectType = null;
    target.img = null;
    target.tvName = null;
    target.tvSelectName = null;
    target.img1 = null;
    target.tvNumber = null;
    target.tvSelectNumber = null;
    target.tvTime = null;
    target.tvSelectTime = null;
    target.img3 = null;
    target.tvUser = null;
    target.tvSelectUser = null;
    target.tvIdCard = null;
    target.tvSelectIdCard = null;
    target.tvWorkNumber = null;
    target.tvSelectWorkNumber = null;
    target.imgUpHead = null;
    target.llHeadImg = null;
    target.imgUpUser = null;
    target.llImg = null;
    target.imgUpUserModel = null;
    target.save = null;
    target.rlNumber = null;
    target.tvCall = null;
    target.tvSelectCall = null;
    target.tvPinyin = null;
    target.tvSelectPinyin = null;
    target.rlPinyin = null;
    target.tvPhone = null;
    target.tvSelectPhone = null;
    target.llHeadImgAll = null;
    target.llTime = null;
    target.tvZhengshu = null;
    target.ns = null;
    target.tvTypeTitle1 = null;
    target.llType1 = null;
    target.tvTypeTitle2 = null;
    target.llType2 = null;
    target.tvTypeTitle3 = null;
    target.llType3 = null;
    target.tvTypeTitle4 = null;
    target.llType4 = null;
    target.tvSq = null;
    target.workLlNoNet = null;
    target.IMGZHENGSHU = null;

    // Each listener captured the activity as target, so detaching it removes the view's path back
    // to the activity. The stored view field is then dropped as well.
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvSelectTypeClickView.setOnClickListener(null);
    tvSelectTypeClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvSelectNameClickView.setOnClickListener(null);
    tvSelectNameClickView = null;
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    tvNumberClickView.setOnClickListener(null);
    tvNumberClickView = null;
    tvSelectNumberClickView.setOnClickListener(null);
    tvSelectNumberClickView = null;
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    tvSelectTimeClickView.setOnClickListener(null);
    tvSelectTimeClickView = null;
    img3ClickView.setOnClickListener(null);
    img3ClickView = null;
    tvUserClickView.setOnClickListener(null);
    tvUserClickView = null;
    tvSelectUserClickView.setOnClickListener(null);
    tvSelectUserClickView = null;
    tvIdCardClickView.setOnClickListener(null);
    tvIdCardClickView = null;
    tvSelectIdCardClickView.setOnClickListener(null);
    tvSelectIdCardClickView = null;
    tvWorkNumberClickView.setOnClickListener(null);
    tvWorkNumberClickView = null;
    tvSelectWorkNumberClickView.setOnClickListener(null);
    tvSelectWorkNumberClickView = null;
    imgUpHeadClickView.setOnClickListener(null);
    imgUpHeadClickView = null;
    imgUpUserClickView.setOnClickListener(null);
    imgUpUserClickView = null;
    imgUpUserModelClickView.setOnClickListener(null);
    imgUpUserModelClickView = null;
    // This pair ends the list. Any view that gets a listener in the constructor needs its own
    // field and a matching pair here, or its listener stays attached.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
