/*
 * Wires an IndexWeekView to its inflated children for ButterKnife. The constructor looks up all
 * seven weekday labels, day labels and slot containers and stores them in the view's
 * package-visible fields. It also attaches a click listener to each container that forwards to
 * IndexWeekView.onClick. unbind later reverses both steps; the object holds the target from
 * construction until unbind, which can run once.
 */
package com.garvino.moudle.aidata.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class IndexWeekView_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind finds null and throws.
   */
  private IndexWeekView target;

  /**
   * Kept only so unbind can detach the listener each container holds; the anonymous listeners
   * capture target, so clearing them drops the containers' reference to the view.
   */
  private View llOneClick;
  private View llTwoClick;
  private View llThreeClick;
  private View llFourClick;
  private View llFiveClick;
  private View llSixClick;
  private View llSevenClick;

  public IndexWeekView_ViewBinding(IndexWeekView target) {
    // The view is both the owner of the fields and the root searched for child ids.
    this(target, target);
  }

  public IndexWeekView_ViewBinding(final IndexWeekView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the layout or its view has another type, so a layout change surfaces at bind time
    // rather than as a later NullPointerException.
    target.tvOneWeek = Utils.findRequiredViewAsType(source, R.id.tv_one_week, "field 'tvOneWeek'", TextView.class);
    target.tvOneDay = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
    View view;
    // Looked up once as a plain View, then cast for the field and reused as the click source, so
    // the field and the listener refer to the same container.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the rest to doClick; every
    // slot forwards to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTwoWeek = Utils.findRequiredViewAsType(source, R.id.tv_two_week, "field 'tvTwoWeek'", TextView.class);
    target.tvTwoDay = Utils.findRequiredViewAsType(source, R.id.tv_two_day, "field 'tvTwoDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvThreeWeek = Utils.findRequiredViewAsType(source, R.id.tv_three_week, "field 'tvThreeWeek'", TextView.class);
    target.tvThreeDay = Utils.findRequiredViewAsType(source, R.id.tv_three_day, "field 'tvThreeDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFourWeek = Utils.findRequiredViewAsType(source, R.id.tv_four_week, "field 'tvFourWeek'", TextView.class);
    target.tvFourDay = Utils.findRequiredViewAsType(source, R.id.tv_four_day, "field 'tvFourDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onClick'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFiveWeek = Utils.findRequiredViewAsType(source, R.id.tv_five_week, "field 'tvFiveWeek'", TextView.class);
    target.tvFiveDay = Utils.findRequiredViewAsType(source, R.id.tv_five_day, "field 'tvFiveDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onClick'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    llFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSixWeek = Utils.findRequiredViewAsType(source, R.id.tv_six_week, "field 'tvSixWeek'", TextView.class);
    target.tvSixDay = Utils.findRequiredViewAsType(source, R.id.tv_six_day, "field 'tvSixDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onClick'");
    target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    llSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSevenWeek = Utils.findRequiredViewAsType(source, R.id.tv_seven_week, "field 'tvSevenWeek'", TextView.class);
    target.tvSevenDay = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_seven, "field 'llSeven' and method 'onClick'");
    target.llSeven = Utils.castView(view, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    llSevenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IndexWeekView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the bound fields nulled, a later call to setData or setUpdateView on the view would
    // throw NullPointerException.
    target.tvOneWeek = null;
    target.tvOneDay = null;
    target.llOne = null;
    target.tvTwoWeek = null;
    target.tvTwoDay = null;
    target.llTwo = null;
    target.tvThreeWeek = null;
    target.tvThreeDay = null;
    target.llThree = null;
    target.tvFourWeek = null;
    target.tvFourDay = null;
    target.llFour = null;
    target.tvFiveWeek = null;
    target.tvFiveDay = null;
    target.llFive = null;
    target.tvSixWeek = null;
    target.tvSixDay = null;
    target.llSix = null;
    target.tvSevenWeek = null;
    target.tvSevenDay = null;
    target.llSeven = null;

    // Listeners are removed before the references are dropped, so a click after unbind no longer
    // reaches onClick.
    llOneClick.setOnClickListener(null);
    llOneClick = null;
    llTwoClick.setOnClickListener(null);
    llTwoClick = null;
    llThreeClick.setOnClickListener(null);
    llThreeClick = null;
    llFourClick.setOnClickListener(null);
    llFourClick = null;
    llFiveClick.setOnClickListener(null);
    llFiveClick = null;
    llSixClick.setOnClickListener(null);
    llSixClick = null;
    llSevenClick.setOnClickListener(null);
    llSevenClick = null;
  }
}
