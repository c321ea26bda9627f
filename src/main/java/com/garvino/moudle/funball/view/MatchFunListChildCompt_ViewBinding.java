/*
 * Finds the four child views of a MatchFunListChildCompt by id and stores them on it. unbind nulls
 * them and clears the target, so a second call throws.
 */
package com.garvino.moudle.funball.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchFunListChildCompt_ViewBinding implements Unbinder {
  private MatchFunListChildCompt target;

  public MatchFunListChildCompt_ViewBinding(MatchFunListChildCompt target) {
    // The target is its own search root, so its layout must be inflated before this constructor
    // runs.
    this(target, target);
  }

  public MatchFunListChildCompt_ViewBinding(MatchFunListChildCompt target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type.
    target.llUpdateStatus = Utils.findRequiredViewAsType(source, R.id.ll_update_status, "field 'llUpdateStatus'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchFunListChildCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUpdateStatus = null;
    target.rvContent = null;
    target.tvTitle = null;
    target.ivArrow = null;
  }
}
