/*
 * Binds the workbench screen's views from an inflated layout into WorkbenchFragment's fields using
 * ButterKnife, and sends clicks on eleven of those views to the fragment's single onClick method.
 * The constructor looks up every required id in the source view, casts it to its declared widget
 * type and stores it in the target. It also keeps its own references to the clickable views.
 * unbind must run at most once, after which the fragment's view fields are null and those views no
 * longer call back into the fragment.
 */
package com.lanmevik.yusj.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the fragment can keep this object after binding and call unbind when its
 * view is torn down, releasing both directions of reference between the fragment and the view
 * hierarchy.
 */
public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first so a second call is detected
   * and rejected.
   */
  private WorkbenchFragment target;

  /**
   * These fields keep the views that received click listeners, separate from the target's fields,
   * so unbind can detach the listeners even after the target's fields have been nulled.
   */
  private View workLlNoNetView;
  private View workRlDayView;
  private View workRlMsgView;
  private View workLlTitleView;
  private View workTvDayView;
  private View workTvMsgView;
  private View workRvWorkImgView;
  private View workImgView;
  private View workRvFlowImgView;
  private View viewMaskBgView;
  private View llCrateCompanyView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
   * IllegalStateException, and the quoted field and method text in each call is only used to build
   * that error message, so the layout must contain every id listed here.
   */
  @UiThread
  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, finding the plain View and then casting it, because the same
    // uncast View is needed for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.work_ll_no_net, "field 'workLlNoNet' and method 'onClick'");
    target.workLlNoNet = Utils.castView(view, R.id.work_ll_no_net, "field 'workLlNoNet'", LinearLayout.class);
    workLlNoNetView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled. The handler passes the clicked view through, so the fragment's onClick must
    // tell its callers apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views bound only as fields, with no click handling, use the single-step lookup that finds
    // and casts together, and need no entry in this class's own fields.
    target.workIvTitle1 = Utils.findRequiredViewAsType(source, R.id.work_iv_title1, "field 'workIvTitle1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.work_rl_day, "field 'workRlDay' and method 'onClick'");
    target.workRlDay = Utils.castView(view, R.id.work_rl_day, "field 'workRlDay'", RelativeLayout.class);
    workRlDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.workIvTitle2 = Utils.findRequiredViewAsType(source, R.id.work_iv_title2, "field 'workIvTitle2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.work_rl_msg, "field 'workRlMsg' and method 'onClick'");
    target.workRlMsg = Utils.castView(view, R.id.work_rl_msg, "field 'workRlMsg'", RelativeLayout.class);
    workRlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ll_title, "field 'workLlTitle' and method 'onClick'");
    target.workLlTitle = Utils.castView(view, R.id.work_ll_title, "field 'workLlTitle'", LinearLayout.class);
    workLlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_day, "field 'workTvDay' and method 'onClick'");
    target.workTvDay = Utils.castView(view, R.id.work_tv_day, "field 'workTvDay'", TextView.class);
    workTvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_msg, "field 'workTvMsg' and method 'onClick'");
    target.workTvMsg = Utils.castView(view, R.id.work_tv_msg, "field 'workTvMsg'", TextView.class);
    workTvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // workRvWorkShow and workRvWorkImg are separate ids and types; only the RecyclerView here gets
    // a click listener.
    target.workRvWorkShow = Utils.findRequiredViewAsType(source, R.id.work_rv_work_show, "field 'workRvWorkShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.work_rv_work_img, "field 'workRvWorkImg' and method 'onClick'");
    target.workRvWorkImg = Utils.castView(view, R.id.work_rv_work_img, "field 'workRvWorkImg'", RecyclerView.class);
    workRvWorkImgView = view;
    // The listener is set on the RecyclerView itself, not on its item views, so this covers clicks
    // on the list widget as a whole.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_img, "field 'workImg' and method 'onClick'");
    target.workImg = Utils.castView(view, R.id.work_img, "field 'workImg'", ImageView.class);
    workImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_rv_flow_img, "field 'workRvFlowImg' and method 'onClick'");
    target.workRvFlowImg = Utils.castView(view, R.id.work_rv_flow_img, "field 'workRvFlowImg'", RecyclerView.class);
    workRvFlowImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.workTvTitle1 = Utils.findRequiredViewAsType(source, R.id.work_tv_title1, "field 'workTvTitle1'", TextView.class);
    target.workTvTitle2 = Utils.findRequiredViewAsType(source, R.id.work_tv_title2, "field 'workTvTitle2'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvRightMessage = Utils.findRequiredViewAsType(source, R.id.tv_right_message, "field 'tvRightMessage'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // viewMaskBg is declared as a plain View on the fragment, so it is stored without a cast, yet
    // it still takes part in click routing and listener removal like the others.
    view = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg' and method 'onClick'");
    target.viewMaskBg = view;
    viewMaskBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name RecyclerView matches the widget type imported above; in the cast argument the
    // name refers to the class, not to this field.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_crate_company, "field 'llCrateCompany' and method 'onClick'");
    target.llCrateCompany = Utils.castView(view, R.id.ll_crate_company, "field 'llCrateCompany'", LinearLayout.class);
    llCrateCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llContentListView = Utils.findRequiredViewAsType(source, R.id.ll_content_list_view, "field 'llContentListView'", LinearLayout.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    target.workLlBlue = Utils.findRequiredViewAsType(source, R.id.work_ll_blue, "field 'workLlBlue'", LinearLayout.class);
    target.workRvTellShow = Utils.findRequiredViewAsType(source, R.id.work_rv_tell_show, "field 'workRvTellShow'", RelativeLayout.class);
    target.tvTellTitle = Utils.findRequiredViewAsType(source, R.id.tv_tell_title, "field 'tvTellTitle'", TextView.class);
    target.tvTellTime = Utils.findRequiredViewAsType(source, R.id.tv_tell_time, "field 'tvTellTime'", TextView.class);
    target.LLTELL = Utils.findRequiredViewAsType(source, R.id.LL_TELL, "field 'LLTELL'", LinearLayout.class);
    target.tvTellInfo = Utils.findRequiredViewAsType(source, R.id.tv_tell_info, "field 'tvTellInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitleAc = Utils.findRequiredViewAsType(source, R.id.tv_title_ac, "field 'tvTitleAc'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // Bound with findRequiredView and no type argument because the fragment's field is a plain
    // View; any view class under that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.nullS = Utils.findRequiredViewAsType(source, R.id.null_s, "field 'nullS'", ImageView.class);
    target.nullTell = Utils.findRequiredViewAsType(source, R.id.null_tell, "field 'nullTell'", ImageView.class);
    target.llAm = Utils.findRequiredViewAsType(source, R.id.ll_am, "field 'llAm'", LinearLayout.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTitleAc2 = Utils.findRequiredViewAsType(source, R.id.tv_title_ac2, "field 'tvTitleAc2'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    target.llPm = Utils.findRequiredViewAsType(source, R.id.ll_pm, "field 'llPm'", LinearLayout.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTitleAc3 = Utils.findRequiredViewAsType(source, R.id.tv_title_ac3, "field 'tvTitleAc3'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // The refresh container is a SmartRefreshLayout from an external library, so the layout must
    // declare that exact class, or a subclass, for the cast to succeed.
    target.swipeLy = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipeLy'", SmartRefreshLayout.class);
    target.ivGonggaoRedDian = Utils.findRequiredViewAsType(source, R.id.iv_gonggao_red_dian, "field 'ivGonggaoRedDian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    // Reading the field into a local first, then checking it, means a second unbind fails
    // immediately with a clear message instead of a NullPointerException on the field assignments
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the back-reference before the fields are reset marks this binding as spent even if
    // a later step throws.
    this.target = null;

    // Each view field set in the constructor is reset here, so after unbind the fragment holds no
    // references to the destroyed view tree and must not touch these fields until it binds again.
    target.workLlNoNet = null;
    target.workIvTitle1 = null;
    target.workRlDay = null;
    target.workIvTitle2 = null;
    target.workRlMsg = null;
    target.workLlTitle = null;
    target.workTvDay = null;
    target.workTvMsg = null;
    target.workRvWorkShow = null;
    target.workRvWorkImg = null;
    target.workImg = null;
    target.workRvFlowImg = null;
    target.workTvTitle1 = null;
    target.workTvTitle2 = null;
    target.back = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.tvRightMessage = null;
    target.rlTitle = null;
    target.viewMaskBg = null;
    target.RecyclerView = null;
    target.llCrateCompany = null;
    target.llContentListView = null;
    target.flList = null;
    target.workLlBlue = null;
    target.workRvTellShow = null;
    target.tvTellTitle = null;
    target.tvTellTime = null;
    target.LLTELL = null;
    target.tvTellInfo = null;
    target.tvTime = null;
    target.tvTitleAc = null;
    target.tvInfo = null;
    target.view = null;
    target.nullS = null;
    target.nullTell = null;
    target.llAm = null;
    target.tvTime2 = null;
    target.tvTitleAc2 = null;
    target.tvInfo2 = null;
    target.llPm = null;
    target.tvTime3 = null;
    target.tvTitleAc3 = null;
    target.tvInfo3 = null;
    target.llAll = null;
    target.swipeLy = null;
    target.ivGonggaoRedDian = null;

    // Removing each listener breaks the path from the still-living views back to the fragment
    // through the anonymous listeners, which capture the target; the local field is then dropped
    // so this object also lets go of the view.
    workLlNoNetView.setOnClickListener(null);
    workLlNoNetView = null;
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
    workRvWorkImgView.setOnClickListener(null);
    workRvWorkImgView = null;
    workImgView.setOnClickListener(null);
    workImgView = null;
    workRvFlowImgView.setOnClickListener(null);
    workRvFlowImgView = null;
    viewMaskBgView.setOnClickListener(null);
    viewMaskBgView = null;
    llCrateCompanyView.setOnClickListener(null);
    llCrateCompanyView = null;
  }
}
