/*
 * Connects a TabMatchView to the views of its layout. It looks up each required child by resource
 * id and stores it in the matching field of the target. It also wires seven clickable containers
 * so that a click passes the clicked view to the target's onClick. The binding holds the target
 * and its own references to those containers from construction until unbind, which empties every
 * target field and detaches the listeners. unbind may run only once; a second call finds the
 * target already cleared and throws.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TabMatchView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private TabMatchView target;

  /**
   * Raw references to the seven clickable containers, kept apart from the target's fields so
   * unbind can still reach them to detach their listeners after those fields are nulled.
   */
  private View llOneView;
  private View llTwoView;
  private View llThreeView;
  private View llFourView;
  private View llFiveView;
  private View llSixView;
  private View llSevenView;

  /**
   * Uses the target itself as the root to search, which suits a custom view whose layout was
   * inflated into itself.
   */
  public TabMatchView_ViewBinding(TabMatchView target) {
    this(target, target);
  }

  /**
   * Each lookup searches source by id. A required view that is absent, or of the wrong class in a
   * typed lookup, makes the library throw with the quoted description, so the binding fails
   * instead of leaving a field null.
   */
  public TabMatchView_ViewBinding(final TabMatchView target, View source) {
    this.target = target;

    // Reused holder for each clickable container while it is looked up, cast, stored and given its
    // listener.
    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // Fetched as a plain view first so the same object can be cast into the typed field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
    llOneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // processed, so rapid taps reach onClick once. The handler passes on the clicked view so the
    // target can tell the containers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", RelativeLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onClick'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", RelativeLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onClick'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", RelativeLayout.class);
    llFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSeven is looked up before llSix; each lookup is independent of the others, so this order
    // has no effect on the result.
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onClick'");
    target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", RelativeLayout.class);
    llSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seven, "field 'llSeven' and method 'onClick'");
    target.llSeven = Utils.castView(view, R.id.ll_seven, "field 'llSeven'", RelativeLayout.class);
    llSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only stored and get no listener here, so any change to their state
    // is left to the target.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.viewLineSix = Utils.findRequiredView(source, R.id.view_line_six, "field 'viewLineSix'");
    target.viewLineSeven = Utils.findRequiredView(source, R.id.view_line_seven, "field 'viewLineSeven'");
    target.viewLineFive = Utils.findRequiredView(source, R.id.view_line_five, "field 'viewLineFive'");
    target.viewLineFour = Utils.findRequiredView(source, R.id.view_line_four, "field 'viewLineFour'");
    target.viewLineThree = Utils.findRequiredView(source, R.id.view_line_three, "field 'viewLineThree'");
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    target.viewWeightOne = Utils.findRequiredView(source, R.id.view_weight_one, "field 'viewWeightOne'");
    target.viewWeightTwo = Utils.findRequiredView(source, R.id.view_weight_two, "field 'viewWeightTwo'");
    target.viewWeightThree = Utils.findRequiredView(source, R.id.view_weight_three, "field 'viewWeightThree'");
    target.viewWeightFour = Utils.findRequiredView(source, R.id.view_weight_four, "field 'viewWeightFour'");
    target.viewWeightFive = Utils.findRequiredView(source, R.id.view_weight_five, "field 'viewWeightFive'");
    target.viewWeightSix = Utils.findRequiredView(source, R.id.view_weight_six, "field 'viewWeightSix'");
    target.viewWeightFirst = Utils.findRequiredView(source, R.id.view_weight_first, "field 'viewWeightFirst'");
    target.viewWeightEnd = Utils.findRequiredView(source, R.id.view_weight_end, "field 'viewWeightEnd'");
    target.viewFirst = Utils.findRequiredView(source, R.id.view_first, "field 'viewFirst'");
    target.viewEnd = Utils.findRequiredView(source, R.id.view_end, "field 'viewEnd'");
    target.viewDotOne = Utils.findRequiredView(source, R.id.view_dot_one, "field 'viewDotOne'");
    target.viewDotTwo = Utils.findRequiredView(source, R.id.view_dot_two, "field 'viewDotTwo'");
    target.viewDotThree = Utils.findRequiredView(source, R.id.view_dot_three, "field 'viewDotThree'");
    target.viewDotFour = Utils.findRequiredView(source, R.id.view_dot_four, "field 'viewDotFour'");
    target.viewDotFive = Utils.findRequiredView(source, R.id.view_dot_five, "field 'viewDotFive'");
    target.viewDotSix = Utils.findRequiredView(source, R.id.view_dot_six, "field 'viewDotSix'");
    target.viewDotSeven = Utils.findRequiredView(source, R.id.view_dot_seven, "field 'viewDotSeven'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the clearing below still reaches
    // it while any later call sees null.
    TabMatchView target = this.target;
    // A second call throws here because the first call left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the target no longer holds the layout's views
    // even if the target object lives on.
    target.tvOne = null;
    target.llOne = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.tvThree = null;
    target.llThree = null;
    target.tvFour = null;
    target.llFour = null;
    target.tvFive = null;
    target.llFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.llSix = null;
    target.llSeven = null;
    target.llAll = null;
    target.viewLineSix = null;
    target.viewLineSeven = null;
    target.viewLineFive = null;
    target.viewLineFour = null;
    target.viewLineThree = null;
    target.viewLineTwo = null;
    target.viewLineOne = null;
    target.viewWeightOne = null;
    target.viewWeightTwo = null;
    target.viewWeightThree = null;
    target.viewWeightFour = null;
    target.viewWeightFive = null;
    target.viewWeightSix = null;
    target.viewWeightFirst = null;
    target.viewWeightEnd = null;
    target.viewFirst = null;
    target.viewEnd = null;
    target.viewDotOne = null;
    target.viewDotTwo = null;
    target.viewDotThree = null;
    target.viewDotFour = null;
    target.viewDotFive = null;
    target.viewDotSix = null;
    target.viewDotSeven = null;

    // Detaching the click listeners releases their hold on the target, so a later click on a
    // still-attached view cannot call onClick after unbinding.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
    llFiveView.setOnClickListener(null);
    llFiveView = null;
    llSixView.setOnClickListener(null);
    llSixView = null;
    llSevenView.setOnClickListener(null);
    llSevenView = null;
  }
}
