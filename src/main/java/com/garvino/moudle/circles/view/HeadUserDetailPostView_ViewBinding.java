/*
 * Binds HeadUserDetailPostView's count label and its three tabs, and routes taps on the tabs to
 * the view's onClick. Each tab is found once, cast to TextView, remembered in a private field and
 * given a debouncing listener. unbind nulls the target's fields, removes those listeners and
 * clears the remembered views, and it can run only once.
 */
package com.garvino.moudle.circles.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadUserDetailPostView_ViewBinding implements Unbinder {
  private HeadUserDetailPostView target;

  /**
   * Kept apart from target.tvOne so unbind can still detach the listener after it has nulled the
   * target's field.
   */
  private View viewTvOne;

  private View viewTvTwo;

  private View viewTvThree;

  public HeadUserDetailPostView_ViewBinding(HeadUserDetailPostView target) {
    this(target, target);
  }

  public HeadUserDetailPostView_ViewBinding(final HeadUserDetailPostView target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    // The raw view is fetched first because it is needed both for the listener and for the cast
    // field. findRequiredView throws if the id is missing, and castView throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    viewTvOne = view;
    // DebouncingOnClickListener drops taps that come too soon after one it has already handled,
    // then forwards the tapped view to doClick. onClick switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    viewTvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeadUserDetailPostView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    // Removing the listener releases the anonymous listener's reference to target, since the views
    // may outlive the binding.
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewTvThree.setOnClickListener(null);
    viewTvThree = null;
  }
}
