/*
 * Connects a TabBigRecommendView to the three labels in its layout. The constructor finds each one
 * under the source view, stores it in the matching field and sends its clicks to the target's
 * onClick, which turns the label id into a page index. unbind clears the fields and listeners
 * once; a second call throws IllegalStateException.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TabBigRecommendView_ViewBinding implements Unbinder {
  private TabBigRecommendView target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View tvOneClickView;
  private View tvTwoClickView;
  private View tvThreeClickView;

  public TabBigRecommendView_ViewBinding(TabBigRecommendView target) {
    // The target doubles as the search root because it holds its own inflated layout.
    this(target, target);
  }

  public TabBigRecommendView_ViewBinding(final TabBigRecommendView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the field and method the
    // view was meant for.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TabBigRecommendView target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    tvOneClickView.setOnClickListener(null);
    tvOneClickView = null;
    tvTwoClickView.setOnClickListener(null);
    tvTwoClickView = null;
    tvThreeClickView.setOnClickListener(null);
    tvThreeClickView = null;
  }
}
