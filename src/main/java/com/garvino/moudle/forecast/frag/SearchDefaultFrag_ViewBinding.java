/*
 * Binds SearchDefaultFrag's views with ButterKnife. The constructor looks up each required view in
 * the source hierarchy by id, casts it into the fragment's field, and routes clicks on the
 * all-experts row and on the clear label to the fragment's single onClick. unbind reverses all of
 * this and may run only once per binding instance.
 */
package com.garvino.moudle.forecast.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class SearchDefaultFrag_ViewBinding implements Unbinder {
  private SearchDefaultFrag target;

  private View llAllExpertView;

  private View tvClearView;

  public SearchDefaultFrag_ViewBinding(final SearchDefaultFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.rvSearchStr = Utils.findRequiredViewAsType(source, R.id.rv_search_str, "field 'rvSearchStr'", RecyclerView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.rvRecommendExpert = Utils.findRequiredViewAsType(source, R.id.rv_recommend_expert, "field 'rvRecommendExpert'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_expert, "field 'llAllExpert' and method 'onClick'");
    target.llAllExpert = Utils.castView(view, R.id.ll_all_expert, "field 'llAllExpert'", LinearLayout.class);
    // The view is kept in this binding so unbind can still detach its listener after the
    // fragment's field has been nulled.
    llAllExpertView = view;
    // The debouncing listener drops a tap that lands before the previous click has been handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'slTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchDefaultFrag target = this.target;
    // A second call fails here instead of working on view fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchStr = null;
    target.tvSubTitle = null;
    target.rvRecommendExpert = null;
    target.tvTitle = null;
    target.llAllExpert = null;
    target.tvClear = null;
    target.slTop = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    llAllExpertView.setOnClickListener(null);
    llAllExpertView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
