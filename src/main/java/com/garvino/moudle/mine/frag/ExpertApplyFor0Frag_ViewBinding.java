/*
 * Binds ExpertApplyFor0Frag to its layout. The constructor finds tvExpertApply and gives the
 * personal, media and company entries debouncing listeners, all calling the fragment's onClick,
 * which tells them apart by view id. unbind clears the text view field and all three listeners. It
 * refuses a second call by throwing IllegalStateException.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ExpertApplyFor0Frag_ViewBinding implements Unbinder {
  private ExpertApplyFor0Frag target;

  private View view2131231524;

  private View view2131231496;

  private View view2131231411;

  public ExpertApplyFor0Frag_ViewBinding(final ExpertApplyFor0Frag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, so the
    // layout must keep this id and type.
    target.tvExpertApply = Utils.findRequiredViewAsType(source, R.id.tv_expert_apply, "field 'tvExpertApply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onClick'");
    view2131231524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_media, "method 'onClick'");
    view2131231496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertApplyFor0Frag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the null check above.
    this.target = null;

    target.tvExpertApply = null;

    view2131231524.setOnClickListener(null);
    view2131231524 = null;
    view2131231496.setOnClickListener(null);
    view2131231496 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
  }
}
