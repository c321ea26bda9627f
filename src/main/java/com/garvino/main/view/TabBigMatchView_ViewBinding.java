/*
 * Connects a TabBigMatchView to its layout. The constructor finds four required text views and one
 * linear layout under the source view, stores them in the target's fields, and sends clicks on the
 * four text views to the target's onClick. Each lookup throws if its id is absent, so the layout
 * must be inflated before binding. unbind undoes this once, and a second call throws
 * IllegalStateException.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TabBigMatchView_ViewBinding implements Unbinder {
  private TabBigMatchView target;

  /**
   * The four clickable views are kept here so unbind can remove the listeners attached to them.
   */
  private View tvOneClickView;
  private View tvTwoClickView;
  private View tvThreeClickView;
  private View tvFourClickView;

  public TabBigMatchView_ViewBinding(TabBigMatchView target) {
    // Uses the target itself as the root to search, for a view that inflated its own layout.
    this(target, target);
  }

  public TabBigMatchView_ViewBinding(final TabBigMatchView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClickView = view;
    // The debouncing listener drops a further click that comes before the main thread has finished
    // handling the previous one.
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
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onClick'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llAll gets no click listener, so unbind only nulls its field.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabBigMatchView target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.llAll = null;

    tvOneClickView.setOnClickListener(null);
    tvOneClickView = null;
    tvTwoClickView.setOnClickListener(null);
    tvTwoClickView = null;
    tvThreeClickView.setOnClickListener(null);
    tvThreeClickView = null;
    tvFourClickView.setOnClickListener(null);
    tvFourClickView = null;
  }
}
