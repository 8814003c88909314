/*
 * Connects an AddressBookFragment to views found under a given root and wires its click handling.
 * The constructor looks up each id under source, checks it against the expected widget class and
 * stores it in the matching fragment field. Eleven of these views also get a
 * DebouncingOnClickListener that forwards to the fragment's single onClick(View). This object
 * keeps its own references to those eleven views so unbind() can detach their listeners after the
 * fragment fields are cleared. unbind() works once: after it runs, the fragment's bound fields are
 * null and a second call throws.
 */
package com.lanmevik.yusj.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;
import com.youth.banner.Banner;

public class AddressBookFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() nulls it, and a null here is how a repeated
   * unbind() is detected.
   */
  private AddressBookFragment target;

  /**
   * This field and the ten below hold the raw views that received click listeners. They are kept
   * apart from the fragment's typed fields so unbind() can still reach them after those fields are
   * set to null.
   */
  private View workRlDayView;
  private View workRlMsgView;
  private View workLlTitleView;
  private View workTvDayView;
  private View workTvMsgView;
  private View workLlBlueView;
  private View llCompanyView;
  private View rlApproveView;
  private View imgAddView;
  private View tvJjView;
  private View imgAddTellView;

  /**
   * Each findRequired lookup fails with an exception if the id is absent under source, and
   * castView fails if the view is not of the given class. The quoted description names the field,
   * and the handler method where there is one, in that error message. The layout passed as source
   * must therefore contain every id below.
   */
  @UiThread
  public AddressBookFragment_ViewBinding(final AddressBookFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The untyped View gets the listener and is
    // saved in a tracking field, while castView gives the fragment its typed reference to the same
    // object.
    View view;
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.workTvTitle1 = Utils.findRequiredViewAsType(source, R.id.work_tv_title1, "field 'workTvTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_rl_day, "field 'workRlDay' and method 'onClick'");
    target.workRlDay = Utils.castView(view, R.id.work_rl_day, "field 'workRlDay'", RelativeLayout.class);
    workRlDayView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled. A rapid double tap on this or any other bound view therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same target.onClick. The fragment must tell them apart by
        // the clicked view p0, for example by its id.
        target.onClick(p0);
      }
    });
    target.workTvTitle2 = Utils.findRequiredViewAsType(source, R.id.work_tv_title2, "field 'workTvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_rl_msg, "field 'workRlMsg' and method 'onClick'");
    target.workRlMsg = Utils.castView(view, R.id.work_rl_msg, "field 'workRlMsg'", RelativeLayout.class);
    workRlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ll_title, "field 'workLlTitle' and method 'onClick'");
    target.workLlTitle = Utils.castView(view, R.id.work_ll_title, "field 'workLlTitle'", LinearLayout.class);
    workLlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_day, "field 'workTvDay' and method 'onClick'");
    target.workTvDay = Utils.castView(view, R.id.work_tv_day, "field 'workTvDay'", TextView.class);
    workTvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_msg, "field 'workTvMsg' and method 'onClick'");
    target.workTvMsg = Utils.castView(view, R.id.work_tv_msg, "field 'workTvMsg'", TextView.class);
    workTvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ll_blue, "field 'workLlBlue' and method 'onClick'");
    target.workLlBlue = Utils.castView(view, R.id.work_ll_blue, "field 'workLlBlue'", LinearLayout.class);
    workLlBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClick'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field, such as tvApprove, are assigned directly with
    // findRequiredViewAsType. They get no tracking field, because unbind() only has to null them
    // on the fragment.
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_approve, "field 'rlApprove' and method 'onClick'");
    target.rlApprove = Utils.castView(view, R.id.rl_approve, "field 'rlApprove'", RelativeLayout.class);
    rlApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llTell = Utils.findRequiredViewAsType(source, R.id.ll_tell, "field 'llTell'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvRightMessage = Utils.findRequiredViewAsType(source, R.id.tv_right_message, "field 'tvRightMessage'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvTeachTitle = Utils.findRequiredViewAsType(source, R.id.rv_teach_title, "field 'rvTeachTitle'", RecyclerView.class);
    // Banner comes from the com.youth.banner library. The class check uses it, so the view at
    // R.id.banner must be a Banner or a subclass of it.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Same pattern as the listeners above. tvJj is both a field on the fragment and a click target
    // tracked in tvJjView.
    view = Utils.findRequiredView(source, R.id.tv_jj, "field 'tvJj' and method 'onClick'");
    target.tvJj = Utils.castView(view, R.id.tv_jj, "field 'tvJj'", TextView.class);
    tvJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAddressNull = Utils.findRequiredViewAsType(source, R.id.iv_address_null, "field 'ivAddressNull'", ImageView.class);
    target.rlApproveYes = Utils.findRequiredViewAsType(source, R.id.rl_approve_yes, "field 'rlApproveYes'", RelativeLayout.class);
    target.rvTell = Utils.findRequiredViewAsType(source, R.id.rv_tell, "field 'rvTell'", RecyclerView.class);
    // Last clickable view. After this point the constructor only assigns plain fields.
    view = Utils.findRequiredView(source, R.id.img_add_tell, "field 'imgAddTell' and method 'onClick'");
    target.imgAddTell = Utils.castView(view, R.id.img_add_tell, "field 'imgAddTell'", ImageView.class);
    imgAddTellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.ivEnterpriseNull = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_null, "field 'ivEnterpriseNull'", ImageView.class);
    // This id is looked up as a RelativeLayout, not an ImageView, so the layout must declare a
    // RelativeLayout or a subclass under iv_img_null.
    target.ivImgNull = Utils.findRequiredViewAsType(source, R.id.iv_img_null, "field 'ivImgNull'", RelativeLayout.class);
    target.ivTellNull = Utils.findRequiredViewAsType(source, R.id.iv_tell_null, "field 'ivTellNull'", ImageView.class);
    target.rlDamaster = Utils.findRequiredViewAsType(source, R.id.rl_damaster, "field 'rlDamaster'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy, because this.target is already null. Clearing every bound field lets
    // the view hierarchy be collected while the fragment object itself lives on. Fragment code
    // that reads these fields after unbind() gets a NullPointerException.
    target.rlImg = null;
    target.workTvTitle1 = null;
    target.workRlDay = null;
    target.workTvTitle2 = null;
    target.workRlMsg = null;
    target.workLlTitle = null;
    target.workTvDay = null;
    target.workTvMsg = null;
    target.workLlBlue = null;
    target.llCompany = null;
    target.tvApprove = null;
    target.rlApprove = null;
    target.llAddress = null;
    target.llTell = null;
    target.imgAdd = null;
    target.tvCompanyTitle = null;
    target.back = null;
    target.title = null;
    target.ivMessage = null;
    target.tvRightMessage = null;
    target.rlTitle = null;
    target.rvTeachTitle = null;
    target.banner = null;
    target.tvJj = null;
    target.ivAddressNull = null;
    target.rlApproveYes = null;
    target.rvTell = null;
    target.imgAddTell = null;
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.rlImgUser = null;
    target.tvName = null;
    target.tvNameInfo = null;
    target.tvNumber = null;
    target.llInfo = null;
    target.tvType = null;
    target.rvClass = null;
    target.llClass = null;
    target.ivEnterpriseNull = null;
    target.ivImgNull = null;
    target.ivTellNull = null;
    target.rlDamaster = null;

    // Listeners are detached through the tracking fields, because the fragment's fields were
    // nulled just above. Removing each anonymous listener drops its captured reference to the
    // fragment, and nulling the field then releases the view from this object.
    workRlDayView.setOnClickListener(null);
    workRlDayView = null;
    workRlMsgView.setOnClickListener(null);
    workRlMsgView = null;
    workLlTitleView.setOnClickListener(null);
    workLlTitleView = null;
    workTvDayView.setOnClickListener(null);
    workTvDayView = null;
    workTvMsgView.setOnClickListener(null);
    workTvMsgView = null;
    workLlBlueView.setOnClickListener(null);
    workLlBlueView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    rlApproveView.setOnClickListener(null);
    rlApproveView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    tvJjView.setOnClickListener(null);
    tvJjView = null;
    // The eleven set-to-null pairs match the eleven setOnClickListener calls in the constructor. A
    // new clickable binding needs its own pair here, or its listener keeps the fragment reachable.
    imgAddTellView.setOnClickListener(null);
    imgAddTellView = null;
  }
}
