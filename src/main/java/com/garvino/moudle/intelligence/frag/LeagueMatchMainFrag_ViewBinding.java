/*
 * Looks up the host fragment's two tab labels, pager and back view in the given root view, assigns
 * them to its fields and routes clicks on the three clickable views to its onClick. unbind clears
 * those fields and listeners and throws IllegalStateException if it is called a second time.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class LeagueMatchMainFrag_ViewBinding implements Unbinder {
  private LeagueMatchMainFrag target;

  private View viewTvFootball;
  private View viewTvBasketball;
  private View viewImgBack;

  public LeagueMatchMainFrag_ViewBinding(final LeagueMatchMainFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_football, "field 'tvFootball' and method 'onClick'");
    target.tvFootball = Utils.castView(view, R.id.tv_football, "field 'tvFootball'", TextView.class);
    viewTvFootball = view;
    // Each listener passes the tapped view along, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basketball, "field 'tvBasketball' and method 'onClick'");
    target.tvBasketball = Utils.castView(view, R.id.tv_basketball, "field 'tvBasketball'", TextView.class);
    viewTvBasketball = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager needs only a typed lookup and has no listener to remove later.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    // The back view has no field in the fragment; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeagueMatchMainFrag target = this.target;
    // The target is set to null right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFootball = null;
    target.tvBasketball = null;
    target.viewPage = null;

    // Removing the listeners stops the views from holding references to the fragment.
    viewTvFootball.setOnClickListener(null);
    viewTvFootball = null;
    viewTvBasketball.setOnClickListener(null);
    viewTvBasketball = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
