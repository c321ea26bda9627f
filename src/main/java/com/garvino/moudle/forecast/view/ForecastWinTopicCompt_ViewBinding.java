/*
 * Connects ForecastWinTopicCompt to its inflated layout. The constructor looks up every annotated
 * view by id and assigns it to the matching field. It also attaches click listeners to the three
 * card containers that forward to the component's onClick. unbind reverses this, nulling each
 * field and detaching the listeners. Binding happens once per instance through ButterKnife.bind in
 * the component constructor, and unbind may be called only once after that.
 */
package com.garvino.moudle.forecast.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;

public class ForecastWinTopicCompt_ViewBinding implements Unbinder {
  /**
   * The component being bound, set to null by unbind so that a second unbind call can be detected.
   */
  private ForecastWinTopicCompt target;

  /**
   * Click containers kept only so that unbind can remove their listeners; the component has no
   * matching fields for them.
   */
  private View clOne;
  private View clTwo;
  private View clThree;

  @UiThread
  public ForecastWinTopicCompt_ViewBinding(ForecastWinTopicCompt target) {
    // Uses the component itself as the root to search, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ForecastWinTopicCompt_ViewBinding(final ForecastWinTopicCompt target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type. The quoted
    // description names the field in the error thrown when the id is missing or the type does not
    // match. A layout change that drops any of these ids therefore fails here, at construction.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.tvPlansTitle = Utils.findRequiredViewAsType(source, R.id.tv_plans_title, "field 'tvPlansTitle'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    target.tvRedNumber = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvRedNumber'", TextView.class);
    target.llWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'llWinRote'", ConstraintLayout.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.slOne = Utils.findRequiredViewAsType(source, R.id.sl_one, "field 'slOne'", ShadowLayout.class);
    target.ivHeadTwo = Utils.findRequiredViewAsType(source, R.id.iv_head_two, "field 'ivHeadTwo'", RoundImageView.class);
    target.viewUnreadNumTopTwo = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top_two, "field 'viewUnreadNumTopTwo'", TextView.class);
    target.tvPlansTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_plans_title_two, "field 'tvPlansTitleTwo'", TextView.class);
    target.tvLabelTwoTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two_two, "field 'tvLabelTwoTwo'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvBackTwo = Utils.findRequiredViewAsType(source, R.id.tv_back_two, "field 'tvBackTwo'", TextView.class);
    target.slTwo = Utils.findRequiredViewAsType(source, R.id.sl_two, "field 'slTwo'", ShadowLayout.class);
    target.ivHeadThree = Utils.findRequiredViewAsType(source, R.id.iv_head_three, "field 'ivHeadThree'", RoundImageView.class);
    target.viewUnreadNumTopThree = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top_three, "field 'viewUnreadNumTopThree'", TextView.class);
    target.tvPlansTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_plans_title_three, "field 'tvPlansTitleThree'", TextView.class);
    target.tvLabelTwoThree = Utils.findRequiredViewAsType(source, R.id.tv_label_two_three, "field 'tvLabelTwoThree'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView_8, "field 'textView8'", TextView.class);
    target.tvBackThree = Utils.findRequiredViewAsType(source, R.id.tv_back_three, "field 'tvBackThree'", TextView.class);
    target.slThree = Utils.findRequiredViewAsType(source, R.id.sl_three, "field 'slThree'", ShadowLayout.class);
    target.tvStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tvStatusTwo'", TextView.class);
    target.tvStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_status_three, "field 'tvStatusThree'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The cl_* containers are looked up without a cast because only setOnClickListener is needed
    // on them.
    View view;
    view = Utils.findRequiredView(source, R.id.cl_one, "method 'onClick'");
    clOne = view;
    // DebouncingOnClickListener ignores repeat clicks on bound views until the main thread runs
    // its queued re-enable, so a quick double tap reaches onClick once. Every card forwards the
    // clicked view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_two, "method 'onClick'");
    clTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_three, "method 'onClick'");
    clThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastWinTopicCompt target = this.target;
    // A second unbind call throws instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the component.
    this.target = null;

    // Nulling each field drops the component's references to its views, so calling setData after
    // unbind would throw NullPointerException.
    target.ivHead = null;
    target.viewUnreadNumTop = null;
    target.tvPlansTitle = null;
    target.tvPeopleNum = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.linearLayout7 = null;
    target.tvBackNumber = null;
    target.tvRedNumber = null;
    target.llWinRote = null;
    target.tvBackName = null;
    target.llRightNum = null;
    target.tvTip = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.slOne = null;
    target.ivHeadTwo = null;
    target.viewUnreadNumTopTwo = null;
    target.tvPlansTitleTwo = null;
    target.tvLabelTwoTwo = null;
    target.textView5 = null;
    target.tvBackTwo = null;
    target.slTwo = null;
    target.ivHeadThree = null;
    target.viewUnreadNumTopThree = null;
    target.tvPlansTitleThree = null;
    target.tvLabelTwoThree = null;
    target.textView8 = null;
    target.tvBackThree = null;
    target.slThree = null;
    target.tvStatusTwo = null;
    target.tvStatusThree = null;
    target.llBottom = null;

    // Listeners are removed before the references are dropped, so the containers no longer call
    // into the component.
    clOne.setOnClickListener(null);
    clOne = null;
    clTwo.setOnClickListener(null);
    clTwo = null;
    clThree.setOnClickListener(null);
    clThree = null;
  }
}
