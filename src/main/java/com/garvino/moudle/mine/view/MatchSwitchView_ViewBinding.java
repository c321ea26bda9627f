/*
 * Fills the title and switch fields of a MatchSwitchView from its inflated children and routes
 * clicks on ll_all to its onClick. unbind reverses this by nulling both fields and removing the
 * listener.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchSwitchView_ViewBinding implements Unbinder {
  private MatchSwitchView target;

  private View view2131231372;

  public MatchSwitchView_ViewBinding(MatchSwitchView target) {
    this(target, target);
  }

  public MatchSwitchView_ViewBinding(final MatchSwitchView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or has another view type, so the
    // layout must hold all three views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchSwitchView target = this.target;
    // The target is read into a local first, so its fields can still be cleared after this.target
    // is nulled; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSwitch = null;

    view2131231372.setOnClickListener(null);
    view2131231372 = null;
  }
}
