/*
 * Connects FootballFiltrateAllFrag's view fields and back-button handler to the inflated layout.
 * The constructor looks up all four views by id, failing at once if any is missing, and routes
 * iv_back clicks to the fragment's onClick. unbind reverses each of these steps and may run only
 * once per instance.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabFillRedFiltrateView;

public class FootballFiltrateAllFrag_ViewBinding implements Unbinder {
  private FootballFiltrateAllFrag target;

  private View ivBackView;

  public FootballFiltrateAllFrag_ViewBinding(final FootballFiltrateAllFrag target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is not
    // found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap leads to
    // one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", TabFillRedFiltrateView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FootballFiltrateAllFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the IllegalStateException above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.viewTab = null;
    target.viewPager = null;

    // Removing the listener stops the kept view from calling back into the fragment after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
