/*
 * Binds ExpertRankingListFrag's back button, pager and four tab text views by id. The back button
 * and the four tab views each get a click listener that forwards to target.onClick, which branches
 * on the view id. unbind sets the target's fields back to null, then detaches each listener and
 * drops the saved view references.
 */
package com.garvino.moudle.forecast.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ExpertRankingListFrag_ViewBinding implements Unbinder {
  private ExpertRankingListFrag target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners after the target's
   * own fields are cleared.
   */
  private View view2131231033;

  private View view2131232108;

  private View view2131232282;

  private View view2131232134;

  private View view2131232537;

  public ExpertRankingListFrag_ViewBinding(final ExpertRankingListFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not the
    // expected type.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131231033 = view;
    // DebouncingOnClickListener from ButterKnife drops repeat clicks that arrive in quick
    // succession, so a double tap on the back button triggers one finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is bound without a listener; page changes are handled inside ExpertRankingListFrag
    // itself.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131232108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_football, "field 'tvFootball' and method 'onClick'");
    target.tvFootball = Utils.castView(view, R.id.tv_football, "field 'tvFootball'", TextView.class);
    view2131232282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basketball, "field 'tvBasketball' and method 'onClick'");
    target.tvBasketball = Utils.castView(view, R.id.tv_basketball, "field 'tvBasketball'", TextView.class);
    view2131232134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jc, "field 'tvJc' and method 'onClick'");
    target.tvJc = Utils.castView(view, R.id.tv_jc, "field 'tvJc'", TextView.class);
    view2131232537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second unbind call throws because target is already null. Removing the listeners stops a
   * late click from reaching a fragment whose fields are now null.
   */
  @Override
  public void unbind() {
    ExpertRankingListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.viewPager = null;
    target.tvAttention = null;
    target.tvFootball = null;
    target.tvBasketball = null;
    target.tvJc = null;

    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131232282.setOnClickListener(null);
    view2131232282 = null;
    view2131232134.setOnClickListener(null);
    view2131232134 = null;
    view2131232537.setOnClickListener(null);
    view2131232537 = null;
  }
}
