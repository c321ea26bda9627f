/*
 * Binds a HeadLeaguesDetailView to its six child views and routes taps on the match, rank and
 * video texts to the view's onClick. Construction assigns the fields. unbind, which may run once,
 * nulls them and removes the three listeners.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadLeaguesDetailView_ViewBinding implements Unbinder {
  private HeadLeaguesDetailView target;

  private View view2131232636;

  private View view2131232829;

  private View view2131233082;

  /**
   * Searches within the target itself, so its layout must be inflated first.
   */
  public HeadLeaguesDetailView_ViewBinding(HeadLeaguesDetailView target) {
    this(target, target);
  }

  public HeadLeaguesDetailView_ViewBinding(final HeadLeaguesDetailView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type. The layout must therefore contain all six ids.
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'rvMatch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'tvMatch' and method 'onClick'");
    target.tvMatch = Utils.castView(view, R.id.tv_match, "field 'tvMatch'", TextView.class);
    // Saved only so unbind can detach the listener.
    view2131232636 = view;
    // All three listeners forward to the same onClick, which tells the buttons apart by view id.
    // The debouncing base drops a tap that comes while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onClick'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view2131232829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131233082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.rlMatch = Utils.findRequiredViewAsType(source, R.id.rl_match, "field 'rlMatch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeadLeaguesDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.rvMatch = null;
    target.tvMatch = null;
    target.tvRank = null;
    target.tvVideo = null;
    target.llBtn = null;
    target.rlMatch = null;

    view2131232636.setOnClickListener(null);
    view2131232636 = null;
    view2131232829.setOnClickListener(null);
    view2131232829 = null;
    view2131233082.setOnClickListener(null);
    view2131233082 = null;
  }
}
