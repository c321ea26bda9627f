/*
 * Binds CommentsDetailCompt2 to its layout. The constructor finds each required child by id under
 * source, stores it in the target's field, and connects a debounced click on the like label to
 * target.onClick. unbind clears those fields and removes the listener. Each binding can be unbound
 * only once.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class CommentsDetailCompt2_ViewBinding implements Unbinder {
  private CommentsDetailCompt2 target;

  private View tvLikeView;

  public CommentsDetailCompt2_ViewBinding(CommentsDetailCompt2 target) {
    // The one-argument form uses the target view itself as the root for every id lookup.
    this(target, target);
  }

  public CommentsDetailCompt2_ViewBinding(final CommentsDetailCompt2 target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is kept as a plain View before the cast so that unbind can still remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    // DebouncingOnClickListener drops quick repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    CommentsDetailCompt2 target = this.target;
    // target also acts as the bound flag. It is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvContent = null;
    target.tvTime = null;
    target.viewLine = null;

    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
  }
}
