/*
 * Connects HeadCircleView's fields to the child views of its inflated layout and sends taps on
 * three header rows to its onClick. The constructor looks up each id in source, casts it to the
 * field's type and stores it on the target. unbind undoes this by nulling the fields and detaching
 * the click listeners, and it can succeed only once.
 */
package com.garvino.moudle.circles.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadCircleView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
   */
  private HeadCircleView target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after
   * the target's fields are nulled.
   */
  private View llAllCircleView;

  private View llHotCircleView;

  private View llUnLoginView;

  public HeadCircleView_ViewBinding(HeadCircleView target) {
    // Uses the view itself as the lookup root, which works because HeadCircleView inflates its
    // layout into itself.
    this(target, target);
  }

  public HeadCircleView_ViewBinding(final HeadCircleView target, View source) {
    this.target = target;

    View view;
    target.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", RecyclerView.class);
    target.tvMyCircleName = Utils.findRequiredViewAsType(source, R.id.tv_my_circle_name, "field 'tvMyCircleName'", TextView.class);
    target.tvMyCircleSubName = Utils.findRequiredViewAsType(source, R.id.tv_my_circle_sub_name, "field 'tvMyCircleSubName'", TextView.class);
    // A missing id makes the required lookup throw, with a message naming the field and the
    // onClick method. The cast then checks the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_all_circle, "field 'llAllCircle' and method 'onClick'");
    target.llAllCircle = Utils.castView(view, R.id.ll_all_circle, "field 'llAllCircle'", LinearLayout.class);
    llAllCircleView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to target.onClick, which
    // tells the three rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_circle, "field 'llHotCircle' and method 'onClick'");
    target.llHotCircle = Utils.castView(view, R.id.ll_hot_circle, "field 'llHotCircle'", LinearLayout.class);
    llHotCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHotCircle = Utils.findRequiredViewAsType(source, R.id.rv_hot_circle, "field 'rvHotCircle'", RecyclerView.class);
    target.llHotCircleAll = Utils.findRequiredViewAsType(source, R.id.ll_hot_circle_all, "field 'llHotCircleAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_un_login, "field 'llUnLogin' and method 'onClick'");
    target.llUnLogin = Utils.castView(view, R.id.ll_un_login, "field 'llUnLogin'", LinearLayout.class);
    llUnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMyCircle = Utils.findRequiredViewAsType(source, R.id.ll_my_circle, "field 'llMyCircle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadCircleView target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircle = null;
    target.tvMyCircleName = null;
    target.tvMyCircleSubName = null;
    target.llAllCircle = null;
    target.tvNull = null;
    target.llHotCircle = null;
    target.rvHotCircle = null;
    target.llHotCircleAll = null;
    target.llUnLogin = null;
    target.llMyCircle = null;
    target.tvTitle = null;

    // Each click listener is removed so the detached views no longer point back to this binding's
    // target.
    llAllCircleView.setOnClickListener(null);
    llAllCircleView = null;
    llHotCircleView.setOnClickListener(null);
    llHotCircleView = null;
    llUnLoginView.setOnClickListener(null);
    llUnLoginView = null;
  }
}
