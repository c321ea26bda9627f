/*
 * Connects a TabFillRedFiltrateView to its layout. The constructor finds five required labels and
 * the llAll container under the source view, stores them in the target's fields, and sends clicks
 * on the five labels to the target's onClick, which maps each id to a page. Lookups throw when an
 * id is missing, so the layout must already be inflated. unbind undoes the binding once; a second
 * call throws IllegalStateException.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TabFillRedFiltrateView_ViewBinding implements Unbinder {
  private TabFillRedFiltrateView target;

  /**
   * Views that carry a click listener, kept so unbind can remove each one.
   */
  private View tvOneClickView;
  private View tvTwoClickView;
  private View tvThreeClickView;
  private View tvFourClickView;
  private View tvFiveClickView;

  public TabFillRedFiltrateView_ViewBinding(TabFillRedFiltrateView target) {
    // Searches within the target, which has already inflated its own layout.
    this(target, target);
  }

  public TabFillRedFiltrateView_ViewBinding(final TabFillRedFiltrateView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one.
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
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'tvFive' and method 'onClick'");
    target.tvFive = Utils.castView(view, R.id.tv_five, "field 'tvFive'", TextView.class);
    tvFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llAll is only stored, with no listener, so unbind just nulls it.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabFillRedFiltrateView target = this.target;
    // target is cleared before the views so a repeated call fails here rather than on fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.llAll = null;

    // Removing the listeners drops their reference to the target, since each anonymous listener
    // captures it.
    tvOneClickView.setOnClickListener(null);
    tvOneClickView = null;
    tvTwoClickView.setOnClickListener(null);
    tvTwoClickView = null;
    tvThreeClickView.setOnClickListener(null);
    tvThreeClickView = null;
    tvFourClickView.setOnClickListener(null);
    tvFourClickView = null;
    tvFiveClickView.setOnClickListener(null);
    tvFiveClickView = null;
  }
}
