/*
 * Connects a TabThirdView to the views of its layout. Every annotated field is filled by looking
 * up its resource id, and the six tab containers get click listeners that pass the clicked view to
 * the target's onClick. The binding keeps the target and its own references to those containers
 * until unbind, which nulls each target field and detaches the listeners. unbind is allowed once;
 * a second call throws because the target reference is already cleared.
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

public class TabThirdView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private TabThirdView target;

  /**
   * The binding's own references to the clickable containers, so unbind can remove their listeners
   * after the target's matching fields have been nulled.
   */
  private View llOneView;
  private View llTwoView;
  private View llThreeView;
  private View llFourView;
  private View llFiveView;
  private View llSixView;

  /**
   * Searches the target's own hierarchy, which matches TabThirdView inflating its layout into
   * itself before binding.
   */
  public TabThirdView_ViewBinding(TabThirdView target) {
    this(target, target);
  }

  /**
   * A required view that is absent, or of the wrong class for a typed lookup, makes the library
   * throw with the quoted field description, so construction either fills every field or fails.
   */
  public TabThirdView_ViewBinding(final TabThirdView target, View source) {
    this.target = target;

    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // Looked up untyped first so the same view can be cast into the field and also get the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
    llOneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. It then passes the view on so onClick can pick the page from its id.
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
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onClick'");
    target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", RelativeLayout.class);
    llSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are stored only and take no clicks; the target's setData and updateUI
    // change their visibility.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.viewLineSix = Utils.findRequiredView(source, R.id.view_line_six, "field 'viewLineSix'");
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
    target.viewWeightFirst = Utils.findRequiredView(source, R.id.view_weight_first, "field 'viewWeightFirst'");
    target.viewWeightEnd = Utils.findRequiredView(source, R.id.view_weight_end, "field 'viewWeightEnd'");
    target.viewFirst = Utils.findRequiredView(source, R.id.view_first, "field 'viewFirst'");
    target.viewEnd = Utils.findRequiredView(source, R.id.view_end, "field 'viewEnd'");
  }

  @Override
  public void unbind() {
    // Taken into a local so the field can be nulled first, making any later call fail the check
    // below.
    TabThirdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, including the spacer and line views that setData and
    // updateUI read, so those methods are not meant to run on the target after unbinding.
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
    target.llSix = null;
    target.llAll = null;
    target.viewLineSix = null;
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
    target.viewWeightFirst = null;
    target.viewWeightEnd = null;
    target.viewFirst = null;
    target.viewEnd = null;

    // Listeners are removed last, through the saved references, so a tap after unbinding no longer
    // reaches onClick.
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
  }
}
