/*
 * Links MyCommentFrag's view fields and click handlers to views in its layout, and removes those
 * links on unbind. The constructor looks up each id, fails if a required view is missing or has
 * the wrong type, and stores the view on the target. It also puts a debouncing click listener on
 * the three tabs and the help button. The tab listeners pass the clicked view to
 * onViewClicked(View), while the help button calls the no-argument onViewClicked. unbind clears
 * the target's fields and these listeners, and it may run only once.
 */
package com.garvino.moudle.circles.frag;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MyCommentFrag_ViewBinding implements Unbinder {
  private MyCommentFrag target;

  /**
   * Keeps the clickable views so unbind can still remove their listeners after the target's fields
   * are cleared.
   */
  private View tvOuPeiClickView;
  private View tvYaPanClickView;
  private View tvDaXiaoClickView;
  private View fabHelpClickView;

  public MyCommentFrag_ViewBinding(MyCommentFrag target, View source) {
    this.target = target;

    View view;
    // The description names the field and method to report if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_ou_pei, "field 'tvOuPei' and method 'onViewClicked'");
    target.tvOuPei = Utils.castView(view, R.id.tv_ou_pei, "field 'tvOuPei'", TextView.class);
    tvOuPeiClickView = view;
    // Passes the clicked view to the View overload, whose switch uses its id to pick the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ya_pan, "field 'tvYaPan' and method 'onViewClicked'");
    target.tvYaPan = Utils.castView(view, R.id.tv_ya_pan, "field 'tvYaPan'", TextView.class);
    tvYaPanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_da_xiao, "field 'tvDaXiao' and method 'onViewClicked'");
    target.tvDaXiao = Utils.castView(view, R.id.tv_da_xiao, "field 'tvDaXiao'", TextView.class);
    tvDaXiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handler are looked up and cast in a single call.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_help, "field 'fabHelp' and method 'onViewClicked'");
    target.fabHelp = Utils.castView(view, R.id.fab_help, "field 'fabHelp'", FloatingActionButton.class);
    fabHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which shows the help dialog.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCommentFrag target = this.target;
    // A null target means unbind has already run, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOuPei = null;
    target.tvYaPan = null;
    target.tvDaXiao = null;
    target.viewPage = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.llTab = null;
    target.fabHelp = null;

    // Removing the listeners lets the views drop the anonymous listeners that reference the
    // target.
    tvOuPeiClickView.setOnClickListener(null);
    tvOuPeiClickView = null;
    tvYaPanClickView.setOnClickListener(null);
    tvYaPanClickView = null;
    tvDaXiaoClickView.setOnClickListener(null);
    tvDaXiaoClickView = null;
    fabHelpClickView.setOnClickListener(null);
    fabHelpClickView = null;
  }
}
