/*
 * Binds the views of ExpertApplyFor1Frag from a root view into the fragment's fields and routes
 * clicks on five of them to the fragment's single onClick method. The constructor does all lookups
 * and listener wiring at once, and it keeps its own references to the clickable views. unbind()
 * must be called once afterwards to null the fragment's fields and detach those listeners.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ExpertApplyFor1Frag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind() call hits the guard below instead of clearing
   * fields twice.
   */
  private ExpertApplyFor1Frag target;

  /**
   * Holds a clicked view only so unbind() can detach its listener after the fragment's own field
   * has been nulled.
   */
  private View view2131231432;

  private View view2131231389;

  private View view2131230804;

  private View view2131232893;

  private View view2131233157;

  /**
   * Each lookup goes through a required-view helper, so a layout without one of these ids fails
   * here, with the quoted field text in the error, rather than leaving a null field.
   */
  public ExpertApplyFor1Frag_ViewBinding(final ExpertApplyFor1Frag target, View source) {
    this.target = target;

    View view;
    target.ivFootball = Utils.findRequiredViewAsType(source, R.id.iv_football, "field 'ivFootball'", ImageView.class);
    target.tvFootball = Utils.findRequiredViewAsType(source, R.id.tv_football, "field 'tvFootball'", TextView.class);
    // The view is looked up once and then cast, because the same instance is both stored in the
    // fragment and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_football, "field 'llFootball' and method 'onClick'");
    target.llFootball = Utils.castView(view, R.id.ll_football, "field 'llFootball'", LinearLayout.class);
    view2131231432 = view;
    // All five listeners forward to the same target.onClick, which must tell the views apart by
    // id; the debouncing base drops a repeat click that arrives before the previous one is
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBasketball = Utils.findRequiredViewAsType(source, R.id.iv_basketball, "field 'ivBasketball'", ImageView.class);
    target.tvBasketball = Utils.findRequiredViewAsType(source, R.id.tv_basketball, "field 'tvBasketball'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_basketball, "field 'llBasketball' and method 'onClick'");
    target.llBasketball = Utils.castView(view, R.id.ll_basketball, "field 'llBasketball'", LinearLayout.class);
    view2131231389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_xy, "field 'tvSelectXy' and method 'onClick'");
    // Cast to ImageView, so the fragment field tvSelectXy must be declared with that type or this
    // cast fails at bind time.
    target.tvSelectXy = Utils.castView(view, R.id.tv_select_xy, "field 'tvSelectXy'", ImageView.class);
    view2131232893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    view2131233157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertApplyFor1Frag target = this.target;
    // Clears the target reference first, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFootball = null;
    target.tvFootball = null;
    target.llFootball = null;
    target.ivBasketball = null;
    target.tvBasketball = null;
    target.llBasketball = null;
    target.btnNext = null;
    target.tvSelectXy = null;
    target.tvXy = null;

    // Listeners are removed so these views no longer hold the anonymous classes that reference the
    // fragment.
    view2131231432.setOnClickListener(null);
    view2131231432 = null;
    view2131231389.setOnClickListener(null);
    view2131231389 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131232893.setOnClickListener(null);
    view2131232893 = null;
    view2131233157.setOnClickListener(null);
    view2131233157 = null;
  }
}
