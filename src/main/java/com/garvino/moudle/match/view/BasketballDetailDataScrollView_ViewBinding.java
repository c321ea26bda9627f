/*
 * Binds the icons, labels and six clickable LinearLayout containers of a
 * BasketballDetailDataScrollView to its fields, and routes clicks on every container to the
 * target's single onClick. The constructor looks each view up by resource id and assigns it to the
 * target. It also keeps its own reference to each container so that unbind can later detach the
 * click listeners. Binding happens once, at construction; unbind may run only once, after which
 * the target's bound fields are null and the containers no longer hold these listeners.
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

public class BasketballDetailDataScrollView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value also marks that the bindings were already released.
   */
  private BasketballDetailDataScrollView target;

  /**
   * These container references are kept only so unbind can remove the listeners set here; the
   * target's own ll fields are nulled separately.
   */
  private View llBallViewRef;
  private View llIntegralViewRef;
  private View llJiaofengViewRef;
  private View llHistoryViewRef;
  private View llInjuryViewRef;
  private View llBqcViewRef;

  public BasketballDetailDataScrollView_ViewBinding(
      BasketballDetailDataScrollView target) {
    // Passes the target as both owner and search root, so every id is looked up within the
    // target's own view hierarchy.
    this(target, target);
  }

  public BasketballDetailDataScrollView_ViewBinding(final BasketballDetailDataScrollView target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing from source or
    // the view has another type, so a layout change fails here instead of leaving a null for
    // later.
    target.ivBall = Utils.findRequiredViewAsType(source, R.id.iv_ball, "field 'ivBall'", ImageView.class);
    target.tvBall = Utils.findRequiredViewAsType(source, R.id.tv_ball, "field 'tvBall'", TextView.class);
    // The container is fetched untyped first because the same View serves both the typed field and
    // the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_ball, "field 'llBall' and method 'onClick'");
    target.llBall = Utils.castView(view, R.id.ll_ball, "field 'llBall'", LinearLayout.class);
    llBallViewRef = view;
    // All six containers forward to the same target.onClick, so that handler must tell them apart
    // by the clicked view; the debouncing wrapper ignores further clicks on any such listener
    // until a posted re-enable step has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivJiaofeng = Utils.findRequiredViewAsType(source, R.id.iv_jiaofeng, "field 'ivJiaofeng'", ImageView.class);
    target.tvJiaofeng = Utils.findRequiredViewAsType(source, R.id.tv_jiaofeng, "field 'tvJiaofeng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiaofeng, "field 'llJiaofeng' and method 'onClick'");
    target.llJiaofeng = Utils.castView(view, R.id.ll_jiaofeng, "field 'llJiaofeng'", LinearLayout.class);
    llJiaofengViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onClick'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    llHistoryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInjury = Utils.findRequiredViewAsType(source, R.id.iv_injury, "field 'ivInjury'", ImageView.class);
    target.tvInjury = Utils.findRequiredViewAsType(source, R.id.tv_injury, "field 'tvInjury'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_injury, "field 'llInjury' and method 'onClick'");
    target.llInjury = Utils.castView(view, R.id.ll_injury, "field 'llInjury'", LinearLayout.class);
    llInjuryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBqc = Utils.findRequiredViewAsType(source, R.id.iv_bqc, "field 'ivBqc'", ImageView.class);
    target.tvBqc = Utils.findRequiredViewAsType(source, R.id.tv_bqc, "field 'tvBqc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bqc, "field 'llBqc' and method 'onClick'");
    target.llBqc = Utils.castView(view, R.id.ll_bqc, "field 'llBqc'", LinearLayout.class);
    llBqcViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the remaining steps can
    // still reach it.
    BasketballDetailDataScrollView target = this.target;
    // A second call finds the field already null and throws rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ivInjury = null;
    target.tvInjury = null;
    target.llInjury = null;
    target.ivBqc = null;
    target.tvBqc = null;
    target.llBqc = null;

    // The listener is removed before the reference is dropped; otherwise each container would keep
    // an anonymous listener that holds the target.
    llBallViewRef.setOnClickListener(null);
    llBallViewRef = null;
    llIntegralViewRef.setOnClickListener(null);
    llIntegralViewRef = null;
    llJiaofengViewRef.setOnClickListener(null);
    llJiaofengViewRef = null;
    llHistoryViewRef.setOnClickListener(null);
    llHistoryViewRef = null;
    llInjuryViewRef.setOnClickListener(null);
    llInjuryViewRef = null;
    llBqcViewRef.setOnClickListener(null);
    llBqcViewRef = null;
  }
}
