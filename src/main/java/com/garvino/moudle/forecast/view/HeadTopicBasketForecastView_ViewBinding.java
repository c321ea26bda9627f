/*
 * Binds the eighteen image and text views and the three clickable card containers of
 * HeadTopicBasketForecastView's layout into its fields, and forwards taps on the containers to
 * that view's onClick. ButterKnife.bind(this) in that view's constructor locates and creates it.
 * unbind reverses the work: it nulls every field it set and removes the three listeners.
 */
package com.garvino.moudle.forecast.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

/**
 * target is null once unbind has run, which is how a repeated unbind is detected.
 */
public class HeadTopicBasketForecastView_ViewBinding implements Unbinder {
  private HeadTopicBasketForecastView target;

  /**
   * Held separately so that unbind can detach the listeners after the target's clWin, clThree and
   * clTwo fields are already null.
   */
  private View clWinClickView;
  private View clThreeClickView;
  private View clTwoClickView;

  public HeadTopicBasketForecastView_ViewBinding(HeadTopicBasketForecastView target) {
    // Passing the target as source means the ids are searched within the target's own children,
    // which is where its constructor inflated them.
    this(target, target);
  }

  public HeadTopicBasketForecastView_ViewBinding(final HeadTopicBasketForecastView target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw IllegalStateException
    // naming the quoted field, so the layout must keep every id listed here.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // findRequiredView followed by castView, instead of one typed lookup, keeps the untyped View
    // so the listener can be set on it and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.cl_win, "field 'clWin' and method 'onClick'");
    target.clWin = Utils.castView(view, R.id.cl_win, "field 'clWin'", ConstraintLayout.class);
    clWinClickView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables on the main
    // thread, so a double tap starts TeamListActivity once. It passes the tapped view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of the lookups does not matter, since each one touches only its own field.
    target.ivBgThree = Utils.findRequiredViewAsType(source, R.id.iv_bg_three, "field 'ivBgThree'", ImageView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_content_three, "field 'tvContentThree'", TextView.class);
    target.tvNumberThree = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'tvNumberThree'", TextView.class);
    target.tvQiThree = Utils.findRequiredViewAsType(source, R.id.tv_qi_three, "field 'tvQiThree'", TextView.class);
    target.tvStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_status_three, "field 'tvStatusThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_three, "field 'clThree' and method 'onClick'");
    target.clThree = Utils.castView(view, R.id.cl_three, "field 'clThree'", ConstraintLayout.class);
    clThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBgTwo = Utils.findRequiredViewAsType(source, R.id.iv_bg_two, "field 'ivBgTwo'", ImageView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tvContentTwo'", TextView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    target.tvQiTwo = Utils.findRequiredViewAsType(source, R.id.tv_qi_two, "field 'tvQiTwo'", TextView.class);
    target.tvStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tvStatusTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_two, "field 'clTwo' and method 'onClick'");
    target.clTwo = Utils.castView(view, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
    clTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field first makes a second call fail with
    // IllegalStateException.
    HeadTopicBasketForecastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvNumber = null;
    target.tvQi = null;
    target.tvStatus = null;
    target.clWin = null;
    target.ivBgThree = null;
    target.tvTitleThree = null;
    target.tvContentThree = null;
    target.tvNumberThree = null;
    target.tvQiThree = null;
    target.tvStatusThree = null;
    target.clThree = null;
    target.ivBgTwo = null;
    target.tvTitleTwo = null;
    target.tvContentTwo = null;
    target.tvNumberTwo = null;
    target.tvQiTwo = null;
    target.tvStatusTwo = null;
    target.clTwo = null;

    // Each listener captures target, so clearing the listeners stops the card views from holding
    // on to the custom view after unbind.
    clWinClickView.setOnClickListener(null);
    clWinClickView = null;
    clThreeClickView.setOnClickListener(null);
    clThreeClickView = null;
    clTwoClickView.setOnClickListener(null);
    clTwoClickView = null;
  }
}
