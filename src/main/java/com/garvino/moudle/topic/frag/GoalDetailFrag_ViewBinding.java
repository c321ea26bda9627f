/*
 * Binds GoalDetailFrag's view fields to a layout, and sends clicks on the match panel and the
 * report icon to the fragment's one onClick method, which must tell the two apart by the clicked
 * view. The constructor fills every field. unbind clears the fields, detaches both listeners and
 * throws if it is called a second time.
 */
package com.garvino.moudle.topic.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.topic.view.GoalDetailCompt;

public class GoalDetailFrag_ViewBinding implements Unbinder {
  private GoalDetailFrag target;

  /**
   * Kept only so unbind can remove the listener set on the match panel.
   */
  private View viewMatchClickTarget;

  private View ivReportClickTarget;

  public GoalDetailFrag_ViewBinding(final GoalDetailFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without one of these ids fails here rather than later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBackRote = Utils.findRequiredViewAsType(source, R.id.tv_back_rote, "field 'tvBackRote'", TextView.class);
    target.tvT1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvT1'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHh = Utils.findRequiredViewAsType(source, R.id.tv_hh, "field 'tvHh'", TextView.class);
    target.tvMm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMm'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.llBuyEndTime = Utils.findRequiredViewAsType(source, R.id.ll_buy_end_time, "field 'llBuyEndTime'", LinearLayout.class);
    // The view is found as a plain View so the same reference can take the listener and be cached,
    // then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.view_match, "field 'viewMatch' and method 'onClick'");
    target.viewMatch = Utils.castView(view, R.id.view_match, "field 'viewMatch'", GoalDetailCompt.class);
    viewMatchClickTarget = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
    target.tvRecommendReason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tvRecommendReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportClickTarget = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    GoalDetailFrag target = this.target;
    // Reading target and then clearing it makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBackRote = null;
    target.tvT1 = null;
    target.rlBack = null;
    target.tvPublishTime = null;
    target.tvEndTitle = null;
    target.tvDay = null;
    target.tvHh = null;
    target.tvMm = null;
    target.tvSs = null;
    target.llBuyEndTime = null;
    target.viewMatch = null;
    target.tvExplainTitle = null;
    target.tvRecommendReason = null;
    target.ivReport = null;
    target.scrollView = null;

    // The cached views still hold listeners that capture the fragment, so these lines are what
    // release it from the views.
    viewMatchClickTarget.setOnClickListener(null);
    viewMatchClickTarget = null;
    ivReportClickTarget.setOnClickListener(null);
    ivReportClickTarget = null;
  }
}
