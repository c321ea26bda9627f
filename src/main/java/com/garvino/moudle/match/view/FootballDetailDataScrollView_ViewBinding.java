/*
 * Connects FootballDetailDataScrollView's annotated fields and click handler to the views in its
 * inflated layout. For each tab, the constructor looks up the icon, label and container row by id
 * and stores them into the target. It also keeps each container in a private field and attaches a
 * debouncing listener that forwards taps to target.onClick. unbind reverses this by nulling every
 * target field and detaching and dropping each stored listener, and it can run only once.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballDetailDataScrollView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect bindings that were already
   * cleared.
   */
  private FootballDetailDataScrollView target;

  /**
   * Each of these fields holds one clickable container so unbind can remove its listener; they are
   * filled in the same order as the tabs.
   */
  private View view2131231387;

  private View view2131231464;

  private View view2131231476;

  private View view2131231451;

  private View view2131231549;

  private View view2131231463;

  private View view2131231397;

  public FootballDetailDataScrollView_ViewBinding(FootballDetailDataScrollView target) {
    // The view is the root its own layout was inflated into, so it serves as both the target and
    // the source for lookups.
    this(target, target);
  }

  public FootballDetailDataScrollView_ViewBinding(final FootballDetailDataScrollView target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type, so the layout and the fields must stay in step.
    target.ivBall = Utils.findRequiredViewAsType(source, R.id.iv_ball, "field 'ivBall'", ImageView.class);
    target.tvBall = Utils.findRequiredViewAsType(source, R.id.tv_ball, "field 'tvBall'", TextView.class);
    // The container is found once as a plain View so the same reference can be cast into the
    // field, stored for unbind and given the listener. The description names both the field and
    // onClick for the error message.
    view = Utils.findRequiredView(source, R.id.ll_ball, "field 'llBall' and method 'onClick'");
    target.llBall = Utils.castView(view, R.id.ll_ball, "field 'llBall'", LinearLayout.class);
    view2131231387 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has run the
    // reset it posts after the previous tap, so very fast repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The integral tab uses the same pattern: required icon and label, then the clickable
    // container with its forwarding listener.
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The jiaofeng, history, saicheng, injury and bqc tabs below repeat this pattern, each with
    // its own stored container field.
    target.ivJiaofeng = Utils.findRequiredViewAsType(source, R.id.iv_jiaofeng, "field 'ivJiaofeng'", ImageView.class);
    target.tvJiaofeng = Utils.findRequiredViewAsType(source, R.id.tv_jiaofeng, "field 'tvJiaofeng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiaofeng, "field 'llJiaofeng' and method 'onClick'");
    target.llJiaofeng = Utils.castView(view, R.id.ll_jiaofeng, "field 'llJiaofeng'", LinearLayout.class);
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onClick'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSaicheng = Utils.findRequiredViewAsType(source, R.id.iv_saicheng, "field 'ivSaicheng'", ImageView.class);
    target.tvSaicheng = Utils.findRequiredViewAsType(source, R.id.tv_saicheng, "field 'tvSaicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_saicheng, "field 'llSaicheng' and method 'onClick'");
    target.llSaicheng = Utils.castView(view, R.id.ll_saicheng, "field 'llSaicheng'", LinearLayout.class);
    view2131231549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivInjury = Utils.findRequiredViewAsType(source, R.id.iv_injury, "field 'ivInjury'", ImageView.class);
    target.tvInjury = Utils.findRequiredViewAsType(source, R.id.tv_injury, "field 'tvInjury'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_injury, "field 'llInjury' and method 'onClick'");
    target.llInjury = Utils.castView(view, R.id.ll_injury, "field 'llInjury'", LinearLayout.class);
    view2131231463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBqc = Utils.findRequiredViewAsType(source, R.id.iv_bqc, "field 'ivBqc'", ImageView.class);
    target.tvBqc = Utils.findRequiredViewAsType(source, R.id.tv_bqc, "field 'tvBqc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bqc, "field 'llBqc' and method 'onClick'");
    target.llBqc = Utils.castView(view, R.id.ll_bqc, "field 'llBqc'", LinearLayout.class);
    view2131231397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FootballDetailDataScrollView target = this.target;
    // A second unbind throws instead of passing silently; this.target is cleared before anything
    // else so that any later call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the target no longer refers to the views it was bound to.
    target.ivBall = null;
    target.tvBall = null;
    target.llBall = null;
    target.ivIntegral = null;
    target.tvIntegral = null;
    target.llIntegral = null;
    target.ivJiaofeng = null;
    target.tvJiaofeng = null;
    target.llJiaofeng = null;
    target.ivHistory = null;
    target.tvHistory = null;
    target.llHistory = null;
    target.ivSaicheng = null;
    target.tvSaicheng = null;
    target.llSaicheng = null;
    target.ivInjury = null;
    target.tvInjury = null;
    target.llInjury = null;
    target.ivBqc = null;
    target.tvBqc = null;
    target.llBqc = null;

    // Detaching each listener removes the path from the container back to the target through the
    // anonymous listener.
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
    view2131231549.setOnClickListener(null);
    view2131231549 = null;
    view2131231463.setOnClickListener(null);
    view2131231463 = null;
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
  }
}
