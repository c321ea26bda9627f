/*
 * Binds the ShieldingDialog's layout to its fields and click handler, then undoes that binding.
 * The constructor looks up each required view in the source layout and assigns it to the matching
 * field on the target. For five of those views it also installs a debounced listener that forwards
 * clicks to target.onClick, and keeps the view here so unbind can detach the listener later.
 * unbind may run only once after the constructor, since it clears both the dialog's fields and
 * this object's references.
 */
package com.garvino.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ShieldingDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ShieldingDialog target;

  /**
   * Kept only so unbind can remove the click listener; the dialog's own field is nulled
   * separately.
   */
  private View llOneClickView;
  private View llTwoClickView;
  private View llReportClickView;
  private View llThreeClickView;
  private View flAllClickView;

  public ShieldingDialog_ViewBinding(final ShieldingDialog target, View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // findRequiredView throws IllegalStateException, naming the quoted field and method, when the
    // id is absent from the layout. castView does the same when the view is not the expected type,
    // so a layout change surfaces here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneClickView = view;
    // Each DebouncingOnClickListener filters rapid repeated clicks before calling doClick. All
    // five bound views call the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onClick'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    llReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_all, "field 'flAll' and method 'onClick'");
    // flAll is cast to LinearLayout, so the view with id fl_all must be a LinearLayout or binding
    // fails.
    target.flAll = Utils.castView(view, R.id.fl_all, "field 'flAll'", LinearLayout.class);
    flAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.ivThreeRight = Utils.findRequiredViewAsType(source, R.id.iv_three_right, "field 'ivThreeRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShieldingDialog target = this.target;
    // A second unbind call fails here instead of dereferencing listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.llOne = null;
    target.llTwo = null;
    target.llReport = null;
    target.llThree = null;
    target.ivBottom = null;
    target.llContent = null;
    target.flAll = null;
    target.ivThree = null;
    target.tvThree = null;
    target.ivThreeRight = null;

    // Removing the listeners breaks the views' references to the anonymous listeners. Those
    // listeners hold the dialog through the captured target.
    llOneClickView.setOnClickListener(null);
    llOneClickView = null;
    llTwoClickView.setOnClickListener(null);
    llTwoClickView = null;
    llReportClickView.setOnClickListener(null);
    llReportClickView = null;
    llThreeClickView.setOnClickListener(null);
    llThreeClickView = null;
    flAllClickView.setOnClickListener(null);
    flAllClickView = null;
  }
}
