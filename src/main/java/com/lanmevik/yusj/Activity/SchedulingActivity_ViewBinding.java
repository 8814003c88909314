/*
 * Connects a SchedulingActivity to the views of its layout and sends their taps to the activity's
 * single onClick handler. The constructor looks up each view by resource id, casts it to the
 * declared widget type and stores it in a field of the activity. For 36 of those views it also
 * attaches a debouncing click listener and keeps its own reference to the view. Lookups fail on
 * any missing view, so binding must happen after the activity's content view exists. unbind
 * reverses all of this in one pass: it nulls every activity field, detaches every listener and
 * marks the binding as cleared, so a second call throws.
 */
package com.lanmevik.yusj.Activity;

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

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference and listener
 * with one unbind call. An instance is live from construction until unbind and cannot be reused
 * afterwards.
 */
public class SchedulingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is non-null while bound and set to null by
   * unbind, which uses that null to detect a repeated call.
   */
  private SchedulingActivity target;

  /**
   * Each ...ClickView field holds the same view as the matching activity field. unbind nulls the
   * activity's fields first, so it needs these separate references to detach the listeners
   * afterwards.
   */
  private View llTeachClickView;
  private View llTypeClickView;
  private View llSelectTitleClickView;
  private View recyclerViewClassDayClickView;
  private View rlRectorClickView;
  private View schedulingTvTitleClickView;
  private View schedulingRlTitleClickView;
  /**
   * Seven week containers, indexes 0 to 6, each wired the same way as the other clickable views.
   */
  private View weekRl0ClickView;
  private View weekRl1ClickView;
  private View weekRl2ClickView;
  private View weekRl3ClickView;
  private View weekRl4ClickView;
  private View weekRl5ClickView;
  private View weekRl6ClickView;
  private View schedulingLlWeekClickView;
  private View rlClassClickView;
  private View punchCardTvNameClickView;
  private View punchCardTvTimeClickView;
  private View punchCardTvAddrClickView;
  private View schedulingRlPunchCardClickView;
  private View rlNullClickView;
  private View imgLink2ClickView;
  private View rlPunchCardClickView;
  private View modelLessonTvNameClickView;
  private View modelLessonTvTimeClickView;
  private View modelLessonTvAddrClickView;
  private View schedulingRlModelLessonClickView;
  private View modelLessonTvThemeTitleClickView;
  private View modelLessonTvThemeInfoClickView;
  private View modelLessonTvRoleTitleClickView;
  private View modelLessonTvRoleInfoClickView;
  private View modelLessonTvActivityTitleClickView;
  private View modelLessonTvActivityInfoClickView;
  private View rlModelLessonClickView;
  private View imgLink3ClickView;
  private View rlTeacherClickView;

  /**
   * Binds against the whole window, because the lookups search the decor view. The activity must
   * already have called setContentView, or the first required lookup throws.
   */
  @UiThread
  public SchedulingActivity_ViewBinding(SchedulingActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root. The
    // @UiThread annotations mark that both constructors touch views and belong on the main thread.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in a fixed order and assigns the results straight into the activity's
   * fields, so those fields cannot be private. A missing id or a wrong widget type stops
   * construction with an exception that names the field. Any fields assigned before the failure
   * keep their values.
   */
  @UiThread
  public SchedulingActivity_ViewBinding(final SchedulingActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, between the untyped lookup and the cast.
    // It is reassigned before every use.
    View view;
    // Views that are only read or updated, not clicked, take the one-call path.
    // findRequiredViewAsType finds the view and casts it in one step, and the quoted text goes
    // into the exception message if either step fails.
    target.tvTeachTitle = Utils.findRequiredViewAsType(source, R.id.tv_teach_title, "field 'tvTeachTitle'", TextView.class);
    target.ivTeachArrow = Utils.findRequiredViewAsType(source, R.id.iv_teach_arrow, "field 'ivTeachArrow'", ImageView.class);
    // Clickable views take two steps. First comes an untyped required lookup whose message names
    // both the field and onClick. Then castView converts it to LinearLayout and fails with the
    // field-only message if the layout uses another widget type.
    view = Utils.findRequiredView(source, R.id.ll_teach, "field 'llTeach' and method 'onClick'");
    target.llTeach = Utils.castView(view, R.id.ll_teach, "field 'llTeach'", LinearLayout.class);
    // Saved before the listener is set, so unbind still has the view after target.llTeach has been
    // cleared.
    llTeachClickView = view;
    // The debouncing listener filters out rapid repeat taps and forwards the accepted ones to
    // doClick. Every clickable view in this constructor gets its own instance of this same
    // pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the listener keeps a reference
        // to the activity until unbind removes it from the view. p0 is the tapped view, and
        // onClick must tell it apart by itself, since all 36 views share this one handler.
        target.onClick(p0);
      }
    });
    // Second header group: the title text and arrow icon are plain lookups, while the LinearLayout
    // container below them gets a listener.
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_type_arrow, "field 'ivTypeArrow'", ImageView.class);
    // Same find, cast, save and listen sequence as llTeach. Tapping it calls onClick with the
    // ll_type LinearLayout as p0.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A clickable view with no plain lookups beside it. The same find, cast, save and listen
    // sequence applies.
    view = Utils.findRequiredView(source, R.id.ll_select_title, "field 'llSelectTitle' and method 'onClick'");
    target.llSelectTitle = Utils.castView(view, R.id.ll_select_title, "field 'llSelectTitle'", LinearLayout.class);
    llSelectTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener goes on the RecyclerView widget itself, not on any of its items. Its saved
    // reference is recyclerViewClassDayClickView, while the activity field keeps the upper-case
    // name RecyclerViewClassDay.
    view = Utils.findRequiredView(source, R.id.RecyclerView_class_day, "field 'RecyclerViewClassDay' and method 'onClick'");
    target.RecyclerViewClassDay = Utils.castView(view, R.id.RecyclerView_class_day, "field 'RecyclerViewClassDay'", RecyclerView.class);
    recyclerViewClassDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookup placed between clickable ones. When several ids are missing from the layout,
    // the order of lookups only decides which failure is reported first.
    target.tvBottomInfo = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info, "field 'tvBottomInfo'", TextView.class);
    // rlRector is a clickable RelativeLayout. castView fails if the layout declares another widget
    // type for R.id.rl_rector.
    view = Utils.findRequiredView(source, R.id.rl_rector, "field 'rlRector' and method 'onClick'");
    target.rlRector = Utils.castView(view, R.id.rl_rector, "field 'rlRector'", RelativeLayout.class);
    rlRectorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A TextView is made clickable here, as is the RelativeLayout at scheduling_rl_title below it.
    // A tap taken by the text's listener reaches onClick with the TextView, not the container, as
    // p0.
    view = Utils.findRequiredView(source, R.id.scheduling_tv_title, "field 'schedulingTvTitle' and method 'onClick'");
    target.schedulingTvTitle = Utils.castView(view, R.id.scheduling_tv_title, "field 'schedulingTvTitle'", TextView.class);
    schedulingTvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both this container and the title text have separate listeners, so onClick can be called
    // with either one.
    view = Utils.findRequiredView(source, R.id.scheduling_rl_title, "field 'schedulingRlTitle' and method 'onClick'");
    target.schedulingRlTitle = Utils.castView(view, R.id.scheduling_rl_title, "field 'schedulingRlTitle'", RelativeLayout.class);
    schedulingRlTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the seven week slots, 0 through 6, binds a text view, a number view and a clickable
    // RelativeLayout, in that order. For example, slot 3 fills weekTvText3, weekTvNum3 and weekRl3
    // and saves weekRl3ClickView.
    target.weekTvText0 = Utils.findRequiredViewAsType(source, R.id.week_tv_text_0, "field 'weekTvText0'", TextView.class);
    target.weekTvNum0 = Utils.findRequiredViewAsType(source, R.id.week_tv_num_0, "field 'weekTvNum0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_rl_0, "field 'weekRl0' and method 'onClick'");
    target.weekRl0 = Utils.castView(view, R.id.week_rl_0, "field 'weekRl0'", RelativeLayout.class);
    weekRl0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Slot 1 repeats the slot 0 pattern with its own ids; only the container gets a listener.
    target.weekTvText1 = Utils.findRequiredViewAsType(source, R.id.week_tv_text_1, "field 'weekTvText1'", TextView.class);
    target.weekTvNum1 = Utils.findRequiredViewAsType(source, R.id.week_tv_num_1, "field 'weekTvNum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_rl_1, "field 'weekRl1' and method 'onClick'");
    target.weekRl1 = Utils.castView(view, R.id.week_rl_1, "field 'weekRl1'", RelativeLayout.class);
    weekRl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weekTvText2 = Utils.findRequiredViewAsType(source, R.id.week_tv_text_2, "field 'weekTvText2'", TextView.class);
    target.weekTvNum2 = Utils.findRequiredViewAsType(source, R.id.week_tv_num_2, "field 'weekTvNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_rl_2, "field 'weekRl2' and method 'onClick'");
    target.weekRl2 = Utils.castView(view, R.id.week_rl_2, "field 'weekRl2'", RelativeLayout.class);
    weekRl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weekTvText3 = Utils.findRequiredViewAsType(source, R.id.week_tv_text_3, "field 'weekTvText3'", TextView.class);
    target.weekTvNum3 = Utils.findRequiredViewAsType(source, R.id.week_tv_num_3, "field 'weekTvNum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_rl_3, "field 'weekRl3' and method 'onClick'");
    target.weekRl3 = Utils.castView(view, R.id.week_rl_3, "field 'weekRl3'", RelativeLayout.class);
    weekRl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weekTvText4 = Utils.findRequiredViewAsType(source, R.id.week_tv_text_4, "field 'weekTvText4'", TextView.class);
    target.weekTvNum4 = Utils.findRequiredViewAsType(source, R.id.week_tv_num_4, "field 'weekTvNum4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_rl_4, "field 'weekRl4' and method 'onClick'");
    target.weekRl4 = Utils.castView(view, R.id.week_rl_4, "field 'weekRl4'", RelativeLayout.class);
    weekRl4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weekTvText5 = Utils.findRequiredViewAsType(source, R.id.week_tv_text_5, "field 'weekTvText5'", TextView.class);
    target.weekTvNum5 = Utils.findRequiredViewAsType(source, R.id.week_tv_num_5, "field 'weekTvNum5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_rl_5, "field 'weekRl5' and method 'onClick'");
    target.weekRl5 = Utils.castView(view, R.id.week_rl_5, "field 'weekRl5'", RelativeLayout.class);
    weekRl5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last week slot, index 6. Adding or removing a slot means matching edits here, in the field
    // list and in unbind.
    target.weekTvText6 = Utils.findRequiredViewAsType(source, R.id.week_tv_text_6, "field 'weekTvText6'", TextView.class);
    target.weekTvNum6 = Utils.findRequiredViewAsType(source, R.id.week_tv_num_6, "field 'weekTvNum6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_rl_6, "field 'weekRl6' and method 'onClick'");
    target.weekRl6 = Utils.castView(view, R.id.week_rl_6, "field 'weekRl6'", RelativeLayout.class);
    weekRl6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The LinearLayout at scheduling_ll_week is clickable in its own right and forwards taps to
    // the same onClick as the seven slots.
    view = Utils.findRequiredView(source, R.id.scheduling_ll_week, "field 'schedulingLlWeek' and method 'onClick'");
    target.schedulingLlWeek = Utils.castView(view, R.id.scheduling_ll_week, "field 'schedulingLlWeek'", LinearLayout.class);
    schedulingLlWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inRecyclerview and RecyclerViewClassDayOneJg are bound without listeners, unlike
    // RecyclerViewClassDay above.
    target.inRecyclerview = Utils.findRequiredViewAsType(source, R.id.in_recyclerview, "field 'inRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onClick'");
    target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    rlClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.RecyclerViewClassDayOneJg = Utils.findRequiredViewAsType(source, R.id.RecyclerView_class_day_one_jg, "field 'RecyclerViewClassDayOneJg'", RecyclerView.class);
    // Punch-card group: three text views and their RelativeLayout each get their own listener, so
    // onClick can receive any of four different views from this group.
    view = Utils.findRequiredView(source, R.id.punch_card_tv_name, "field 'punchCardTvName' and method 'onClick'");
    target.punchCardTvName = Utils.castView(view, R.id.punch_card_tv_name, "field 'punchCardTvName'", TextView.class);
    punchCardTvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_card_tv_time, "field 'punchCardTvTime' and method 'onClick'");
    target.punchCardTvTime = Utils.castView(view, R.id.punch_card_tv_time, "field 'punchCardTvTime'", TextView.class);
    punchCardTvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_card_tv_addr, "field 'punchCardTvAddr' and method 'onClick'");
    target.punchCardTvAddr = Utils.castView(view, R.id.punch_card_tv_addr, "field 'punchCardTvAddr'", TextView.class);
    punchCardTvAddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RelativeLayout at scheduling_rl_punch_card gets the same wiring as the three text views
    // before it.
    view = Utils.findRequiredView(source, R.id.scheduling_rl_punch_card, "field 'schedulingRlPunchCard' and method 'onClick'");
    target.schedulingRlPunchCard = Utils.castView(view, R.id.scheduling_rl_punch_card, "field 'schedulingRlPunchCard'", RelativeLayout.class);
    schedulingRlPunchCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_null, "field 'rlNull' and method 'onClick'");
    target.rlNull = Utils.castView(view, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    rlNullClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgLink2 is an ImageView wired for clicks. castView fails if R.id.img_link_2 names another
    // widget type.
    view = Utils.findRequiredView(source, R.id.img_link_2, "field 'imgLink2' and method 'onClick'");
    target.imgLink2 = Utils.castView(view, R.id.img_link_2, "field 'imgLink2'", ImageView.class);
    imgLink2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvGoToSign is looked up as a plain TextView without a listener, so this binding forwards no
    // taps from it.
    target.tvGoToSign = Utils.findRequiredViewAsType(source, R.id.tv_go_to_sign, "field 'tvGoToSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_punch_card, "field 'rlPunchCard' and method 'onClick'");
    target.rlPunchCard = Utils.castView(view, R.id.rl_punch_card, "field 'rlPunchCard'", RelativeLayout.class);
    rlPunchCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Model-lesson group: the name, time and address text views, the schedulingRlModelLesson
    // container, and then theme, role and activity title and info text views. All ten are
    // clickable and all are routed to onClick.
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_name, "field 'modelLessonTvName' and method 'onClick'");
    target.modelLessonTvName = Utils.castView(view, R.id.model_lesson_tv_name, "field 'modelLessonTvName'", TextView.class);
    modelLessonTvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_time, "field 'modelLessonTvTime' and method 'onClick'");
    target.modelLessonTvTime = Utils.castView(view, R.id.model_lesson_tv_time, "field 'modelLessonTvTime'", TextView.class);
    modelLessonTvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_addr, "field 'modelLessonTvAddr' and method 'onClick'");
    target.modelLessonTvAddr = Utils.castView(view, R.id.model_lesson_tv_addr, "field 'modelLessonTvAddr'", TextView.class);
    modelLessonTvAddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduling_rl_model_lesson, "field 'schedulingRlModelLesson' and method 'onClick'");
    target.schedulingRlModelLesson = Utils.castView(view, R.id.scheduling_rl_model_lesson, "field 'schedulingRlModelLesson'", RelativeLayout.class);
    schedulingRlModelLessonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_theme_title, "field 'modelLessonTvThemeTitle' and method 'onClick'");
    target.modelLessonTvThemeTitle = Utils.castView(view, R.id.model_lesson_tv_theme_title, "field 'modelLessonTvThemeTitle'", TextView.class);
    modelLessonTvThemeTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_theme_info, "field 'modelLessonTvThemeInfo' and method 'onClick'");
    target.modelLessonTvThemeInfo = Utils.castView(view, R.id.model_lesson_tv_theme_info, "field 'modelLessonTvThemeInfo'", TextView.class);
    modelLessonTvThemeInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_role_title, "field 'modelLessonTvRoleTitle' and method 'onClick'");
    target.modelLessonTvRoleTitle = Utils.castView(view, R.id.model_lesson_tv_role_title, "field 'modelLessonTvRoleTitle'", TextView.class);
    modelLessonTvRoleTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_role_info, "field 'modelLessonTvRoleInfo' and method 'onClick'");
    target.modelLessonTvRoleInfo = Utils.castView(view, R.id.model_lesson_tv_role_info, "field 'modelLessonTvRoleInfo'", TextView.class);
    modelLessonTvRoleInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_activity_title, "field 'modelLessonTvActivityTitle' and method 'onClick'");
    target.modelLessonTvActivityTitle = Utils.castView(view, R.id.model_lesson_tv_activity_title, "field 'modelLessonTvActivityTitle'", TextView.class);
    modelLessonTvActivityTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_lesson_tv_activity_info, "field 'modelLessonTvActivityInfo' and method 'onClick'");
    target.modelLessonTvActivityInfo = Utils.castView(view, R.id.model_lesson_tv_activity_info, "field 'modelLessonTvActivityInfo'", TextView.class);
    modelLessonTvActivityInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlModelLesson is clickable separately from schedulingRlModelLesson. They use two distinct
    // ids, so onClick receives different views for them.
    view = Utils.findRequiredView(source, R.id.rl_model_lesson, "field 'rlModelLesson' and method 'onClick'");
    target.rlModelLesson = Utils.castView(view, R.id.rl_model_lesson, "field 'rlModelLesson'", RelativeLayout.class);
    rlModelLessonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgLink3 follows the same ImageView click wiring as imgLink2.
    view = Utils.findRequiredView(source, R.id.img_link_3, "field 'imgLink3' and method 'onClick'");
    target.imgLink3 = Utils.castView(view, R.id.img_link_3, "field 'imgLink3'", ImageView.class);
    imgLink3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivWuricheng is bound without a listener.
    target.ivWuricheng = Utils.findRequiredViewAsType(source, R.id.iv_wuricheng, "field 'ivWuricheng'", ImageView.class);
    // rlTeacher is the last clickable view, and its ClickView field is the last listener cleared
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher' and method 'onClick'");
    target.rlTeacher = Utils.castView(view, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    rlTeacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining thirteen lookups, through llActivity, are plain typed lookups with no
    // listeners.
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rlSelected'", RelativeLayout.class);
    target.rvTeachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rvTeachers'", RecyclerView.class);
    target.rlSelectTeacher = Utils.findRequiredViewAsType(source, R.id.rl_select_teacher, "field 'rlSelectTeacher'", RelativeLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvActivityTheme = Utils.findRequiredViewAsType(source, R.id.tv_activity_theme, "field 'tvActivityTheme'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvActivityInfo = Utils.findRequiredViewAsType(source, R.id.tv_activity_info, "field 'tvActivityInfo'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must track
    // whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no reference to the activity even if a later step
    // throws. The local copy serves for the rest of the method.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity no longer
    // holds these views. Activity code that touches these fields after unbind gets a
    // NullPointerException.
    target.tvTeachTitle = null;
    target.ivTeachArrow = null;
    target.llTeach = null;
    target.tvTypeTitle = null;
    target.ivTypeArrow = null;
    target.llType = null;
    target.llSelectTitle = null;
    target.RecyclerViewClassDay = null;
    target.tvBottomInfo = null;
    target.rlRector = null;
    target.schedulingTvTitle = null;
    target.schedulingRlTitle = null;
    target.weekTvText0 = null;
    target.weekTvNum0 = null;
    target.weekRl0 = null;
    target.weekTvText1 = null;
    target.weekTvNum1 = null;
    target.weekRl1 = null;
    target.weekTvText2 = null;
    target.weekTvNum2 = null;
    target.weekRl2 = null;
    target.weekTvText3 = null;
    target.weekTvNum3 = null;
    target.weekRl3 = null;
    target.weekTvText4 = null;
    target.weekTvNum4 = null;
    target.weekRl4 = null;
    target.weekTvText5 = null;
    target.weekTvNum5 = null;
    target.weekRl5 = null;
    target.weekTvText6 = null;
    target.weekTvNum6 = null;
    target.weekRl6 = null;
    target.schedulingLlWeek = null;
    target.inRecyclerview = null;
    target.rlClass = null;
    target.RecyclerViewClassDayOneJg = null;
    target.punchCardTvName = null;
    target.punchCardTvTime = null;
    target.punchCardTvAddr = null;
    target.schedulingRlPunchCard = null;
    target.rlNull = null;
    target.imgLink2 = null;
    target.tvGoToSign = null;
    target.rlPunchCard = null;
    target.modelLessonTvName = null;
    target.modelLessonTvTime = null;
    target.modelLessonTvAddr = null;
    target.schedulingRlModelLesson = null;
    target.modelLessonTvThemeTitle = null;
    target.modelLessonTvThemeInfo = null;
    target.modelLessonTvRoleTitle = null;
    target.modelLessonTvRoleInfo = null;
    target.modelLessonTvActivityTitle = null;
    target.modelLessonTvActivityInfo = null;
    target.rlModelLesson = null;
    target.imgLink3 = null;
    target.ivWuricheng = null;
    target.rlTeacher = null;
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.ivSelect = null;
    target.rlImgUser = null;
    target.tvName = null;
    target.rlSelected = null;
    target.rvTeachers = null;
    target.rlSelectTeacher = null;
    target.tvNormal = null;
    target.tvActivityTheme = null;
    target.tvUser = null;
    target.tvActivityInfo = null;
    target.llActivity = null;

    // Detaches each listener before dropping the saved view, which also drops the listener's hold
    // on the activity. These saved references are non-null here, because the constructor either
    // sets all of them or throws.
    llTeachClickView.setOnClickListener(null);
    llTeachClickView = null;
    llTypeClickView.setOnClickListener(null);
    llTypeClickView = null;
    llSelectTitleClickView.setOnClickListener(null);
    llSelectTitleClickView = null;
    recyclerViewClassDayClickView.setOnClickListener(null);
    recyclerViewClassDayClickView = null;
    rlRectorClickView.setOnClickListener(null);
    rlRectorClickView = null;
    schedulingTvTitleClickView.setOnClickListener(null);
    schedulingTvTitleClickView = null;
    schedulingRlTitleClickView.setOnClickListener(null);
    schedulingRlTitleClickView = null;
    weekRl0ClickView.setOnClickListener(null);
    weekRl0ClickView = null;
    weekRl1ClickView.setOnClickListener(null);
    weekRl1ClickView = null;
    weekRl2ClickView.setOnClickListener(null);
    weekRl2ClickView = null;
    weekRl3ClickView.setOnClickListener(null);
    weekRl3ClickView = null;
    weekRl4ClickView.setOnClickListener(null);
    weekRl4ClickView = null;
    weekRl5ClickView.setOnClickListener(null);
    weekRl5ClickView = null;
    weekRl6ClickView.setOnClickListener(null);
    weekRl6ClickView = null;
    schedulingLlWeekClickView.setOnClickListener(null);
    schedulingLlWeekClickView = null;
    rlClassClickView.setOnClickListener(null);
    rlClassClickView = null;
    punchCardTvNameClickView.setOnClickListener(null);
    punchCardTvNameClickView = null;
    punchCardTvTimeClickView.setOnClickListener(null);
    punchCardTvTimeClickView = null;
    punchCardTvAddrClickView.setOnClickListener(null);
    punchCardTvAddrClickView = null;
    schedulingRlPunchCardClickView.setOnClickListener(null);
    schedulingRlPunchCardClickView = null;
    rlNullClickView.setOnClickListener(null);
    rlNullClickView = null;
    imgLink2ClickView.setOnClickListener(null);
    imgLink2ClickView = null;
    rlPunchCardClickView.setOnClickListener(null);
    rlPunchCardClickView = null;
    modelLessonTvNameClickView.setOnClickListener(null);
    modelLessonTvNameClickView = null;
    modelLessonTvTimeClickView.setOnClickListener(null);
    modelLessonTvTimeClickView = null;
    modelLessonTvAddrClickView.setOnClickListener(null);
    modelLessonTvAddrClickView = null;
    schedulingRlModelLessonClickView.setOnClickListener(null);
    schedulingRlModelLessonClickView = null;
    modelLessonTvThemeTitleClickView.setOnClickListener(null);
    modelLessonTvThemeTitleClickView = null;
    modelLessonTvThemeInfoClickView.setOnClickListener(null);
    modelLessonTvThemeInfoClickView = null;
    modelLessonTvRoleTitleClickView.setOnClickListener(null);
    modelLessonTvRoleTitleClickView = null;
    modelLessonTvRoleInfoClickView.setOnClickListener(null);
    modelLessonTvRoleInfoClickView = null;
    modelLessonTvActivityTitleClickView.setOnClickListener(null);
    modelLessonTvActivityTitleClickView = null;
    modelLessonTvActivityInfoClickView.setOnClickListener(null);
    modelLessonTvActivityInfoClickView = null;
    rlModelLessonClickView.setOnClickListener(null);
    rlModelLessonClickView = null;
    imgLink3ClickView.setOnClickListener(null);
    imgLink3ClickView = null;
    // Last of the listener removals. After this the binding refers to neither the activity nor any
    // view.
    rlTeacherClickView.setOnClickListener(null);
    rlTeacherClickView = null;
  }
}
