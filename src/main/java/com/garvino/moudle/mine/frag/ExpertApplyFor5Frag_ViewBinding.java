/*
 * Binds the views of the ExpertApplyFor5Frag layout to that fragment's fields. Taps on both
 * btn_next and ll_copy go to the fragment's single onClick, which tells them apart by view id. The
 * constructor resolves every id under source and attaches debouncing listeners to the two
 * clickable views. unbind nulls the fields and removes both listeners, and it can be called only
 * once.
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

public class ExpertApplyFor5Frag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private ExpertApplyFor5Frag target;

  /**
   * Raw view references for the two clickable views, kept so unbind can still detach their
   * listeners after nulling the fragment's typed fields.
   */
  private View btnNextView;

  private View llCopyView;

  public ExpertApplyFor5Frag_ViewBinding(final ExpertApplyFor5Frag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view cannot be cast to the requested type,
    // naming the field from the description string.
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.ivWenzhang = Utils.findRequiredViewAsType(source, R.id.iv_wenzhang, "field 'ivWenzhang'", ImageView.class);
    target.ivJieguo = Utils.findRequiredViewAsType(source, R.id.iv_jieguo, "field 'ivJieguo'", ImageView.class);
    target.tvWenzhang = Utils.findRequiredViewAsType(source, R.id.tv_wenzhang, "field 'tvWenzhang'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    View view;
    // The local view is reused for both clickable lookups: first btn_next, then ll_copy.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Quick repeated taps are debounced, so a burst of taps yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    // The description names both the llCopy field and the onClick method, because one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onClick'");
    target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    llCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertApplyFor5Frag target = this.target;
    // Guards against double unbinding; the target is cleared before the fields so a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdentity = null;
    target.tvIdentity = null;
    target.ivWenzhang = null;
    target.ivJieguo = null;
    target.tvWenzhang = null;
    target.tvJieguo = null;
    target.view3 = null;
    target.ivStatus = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.btnNext = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.tvExplain = null;
    target.tvWx = null;
    target.llCopy = null;

    // Listeners are removed from the saved raw views, since target.btnNext and target.llCopy were
    // already nulled above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llCopyView.setOnClickListener(null);
    llCopyView = null;
  }
}
