/*
 * Connects a HeadFunBallMainView to its layout with ButterKnife. The constructor finds the rank
 * title, the rank row and two RecyclerViews by id and stores them on the target. It also attaches
 * debounced click listeners to four views, and each listener forwards to the target's onClick.
 * unbind() undoes this only once: it nulls the target's fields and detaches the listeners, and a
 * second call throws.
 */
package com.garvino.moudle.funball.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadFunBallMainView_ViewBinding implements Unbinder {
  private HeadFunBallMainView target;

  /**
   * Kept only so unbind can detach the listener. The next three fields do the same for views that
   * the target holds no field for.
   */
  private View viewLlRank;

  private View viewIvRightTopBg;

  private View viewIvRightBottomBg;

  private View viewTvChange;

  public HeadFunBallMainView_ViewBinding(HeadFunBallMainView target) {
    // The target serves as its own search root, so its layout must already be inflated.
    this(target, target);
  }

  public HeadFunBallMainView_ViewBinding(final HeadFunBallMainView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent from source, so
    // a layout missing any of these ids fails construction.
    target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvRankTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rank, "field 'llRank' and method 'onClick'");
    target.llRank = Utils.castView(view, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    viewLlRank = view;
    // All four listeners pass the clicked view to the one target.onClick, so that view is its only
    // clue to which was tapped. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_top_bg, "method 'onClick'");
    viewIvRightTopBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_bottom_bg, "method 'onClick'");
    viewIvRightBottomBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HeadFunBallMainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.tvRankTitle = null;
    target.llRank = null;
    target.rvRank = null;
    target.rvRecommend = null;

    viewLlRank.setOnClickListener(null);
    viewLlRank = null;
    viewIvRightTopBg.setOnClickListener(null);
    viewIvRightTopBg = null;
    viewIvRightBottomBg.setOnClickListener(null);
    viewIvRightBottomBg = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
  }
}
