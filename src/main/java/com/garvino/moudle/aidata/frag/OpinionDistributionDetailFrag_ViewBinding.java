/*
 * Binds the views of an OpinionDistributionDetailFrag layout to that fragment's fields and sends
 * clicks on three of those views to the fragment's onClick(View). The constructor finds each
 * required view by id under the source view and assigns it, in one pass, to the matching fragment
 * field. It then puts a debouncing click listener on the back icon, the pay text and the "more"
 * row. unbind() undoes both steps: it clears the fields, removes the three listeners and drops the
 * views this class kept. It may run only once per instance; a second call throws.
 */
package com.garvino.moudle.aidata.frag;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.moudle.aidata.view.OpinionDistributionView;

public class OpinionDistributionDetailFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it back to null and uses that null to
   * detect a repeated call.
   */
  private OpinionDistributionDetailFrag target;

  /**
   * Kept only so unbind() can remove the listener from this view; the fragment itself has no field
   * for it.
   */
  private View ivToolbarBackView;

  private View tvPayView;

  private View llMoreView;

  public OpinionDistributionDetailFrag_ViewBinding(final OpinionDistributionDetailFrag target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout that drops any of these ids fails here rather than later; the quoted text
    // only names the field in that error.
    target.htvTop = Utils.findRequiredViewAsType(source, R.id.htv_top, "field 'htvTop'", HistoryTongpeiView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.clSfpzs = Utils.findRequiredViewAsType(source, R.id.cl_sfpzs, "field 'clSfpzs'", ConstraintLayout.class);
    target.clRqzs = Utils.findRequiredViewAsType(source, R.id.cl_rqzs, "field 'clRqzs'", ConstraintLayout.class);
    target.clDxqzs = Utils.findRequiredViewAsType(source, R.id.cl_dxqzs, "field 'clDxqzs'", ConstraintLayout.class);
    target.tvSfpzsLock = Utils.findRequiredViewAsType(source, R.id.tv_sfpzs_lock, "field 'tvSfpzsLock'", TextView.class);
    target.tvRqzsLock = Utils.findRequiredViewAsType(source, R.id.tv_rqzs_lock, "field 'tvRqzsLock'", TextView.class);
    target.tvDxqzsLock = Utils.findRequiredViewAsType(source, R.id.tv_dxqzs_lock, "field 'tvDxqzsLock'", TextView.class);
    target.odvSfpzs = Utils.findRequiredViewAsType(source, R.id.odv_sfpzs, "field 'odvSfpzs'", OpinionDistributionView.class);
    target.odvRqzs = Utils.findRequiredViewAsType(source, R.id.odv_rqzs, "field 'odvRqzs'", OpinionDistributionView.class);
    target.odvDxqzs = Utils.findRequiredViewAsType(source, R.id.odv_dxqzs, "field 'odvDxqzs'", OpinionDistributionView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    // The description names the method rather than a field, because this view is bound only for
    // its click and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    ivToolbarBackView = view;
    // Butter Knife's DebouncingOnClickListener ignores taps that come right after one it has just
    // handled, so a quick double tap runs target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionDistributionDetailFrag target = this.target;
    // Guards against a second unbind(): by then the fields are already null and the kept views are
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvTop = null;
    target.nsvContent = null;
    target.llToolbar = null;
    target.llPay = null;
    target.clSfpzs = null;
    target.clRqzs = null;
    target.clDxqzs = null;
    target.tvSfpzsLock = null;
    target.tvRqzsLock = null;
    target.tvDxqzsLock = null;
    target.odvSfpzs = null;
    target.odvRqzs = null;
    target.odvDxqzs = null;
    target.vBottom = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // fragment and the view could otherwise keep it reachable.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
