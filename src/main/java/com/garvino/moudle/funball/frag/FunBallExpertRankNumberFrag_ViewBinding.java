/*
 * Connects FunBallExpertRankNumberFrag's pager and three tab fields to views looked up by id in
 * the source view. It also sends clicks on those three tabs to target.onClick through debouncing
 * listeners. unbind clears the fields and listeners and sets target to null, so a second call
 * throws IllegalStateException.
 */
package com.garvino.moudle.funball.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class FunBallExpertRankNumberFrag_ViewBinding implements Unbinder {
  private FunBallExpertRankNumberFrag target;

  /**
   * The clicked views are kept so that unbind can remove their listeners even after the target's
   * fields are cleared.
   */
  private View viewTvNumber7;
  private View viewTvNumber10;
  private View viewTvNumber30;

  public FunBallExpertRankNumberFrag_ViewBinding(final FunBallExpertRankNumberFrag target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws, and the description string appears in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_number7, "field 'tvNumber7' and method 'onClick'");
    target.tvNumber7 = Utils.castView(view, R.id.tv_number7, "field 'tvNumber7'", TextView.class);
    viewTvNumber7 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number10, "field 'tvNumber10' and method 'onClick'");
    target.tvNumber10 = Utils.castView(view, R.id.tv_number10, "field 'tvNumber10'", TextView.class);
    viewTvNumber10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number30, "field 'tvNumber30' and method 'onClick'");
    target.tvNumber30 = Utils.castView(view, R.id.tv_number30, "field 'tvNumber30'", TextView.class);
    viewTvNumber30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunBallExpertRankNumberFrag target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvNumber7 = null;
    target.tvNumber10 = null;
    target.tvNumber30 = null;

    // Removing each listener drops the anonymous class's reference to the fragment.
    viewTvNumber7.setOnClickListener(null);
    viewTvNumber7 = null;
    viewTvNumber10.setOnClickListener(null);
    viewTvNumber10 = null;
    viewTvNumber30.setOnClickListener(null);
    viewTvNumber30 = null;
  }
}
