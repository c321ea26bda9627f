/*
 * Binds IndexActivityCompt's list and divider, and sends taps on the "more" container to its
 * onClick. The container is not stored on the target; it is kept here only so unbind can remove
 * its debouncing listener. After one unbind, a second one throws.
 */
package com.garvino.moudle.circles.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class IndexActivityCompt_ViewBinding implements Unbinder {
  private IndexActivityCompt target;

  private View viewLlActivityMore;

  public IndexActivityCompt_ViewBinding(IndexActivityCompt target) {
    this(target, target);
  }

  public IndexActivityCompt_ViewBinding(final IndexActivityCompt target, View source) {
    this.target = target;

    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    // Looked up as a plain View with no cast, because the divider is only shown or hidden.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_activity_more, "method 'onClick'");
    viewLlActivityMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexActivityCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivity = null;
    target.viewLine = null;

    viewLlActivityMore.setOnClickListener(null);
    viewLlActivityMore = null;
  }
}
