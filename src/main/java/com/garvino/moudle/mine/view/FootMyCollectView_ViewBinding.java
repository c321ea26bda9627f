/*
 * Binds FootMyCollectView's four view fields by id. It gives the select-all area and the delete
 * view debounced click listeners that call the view's onClick, which dispatches by view id. unbind
 * clears the fields, then detaches both listeners, and it can run only once.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootMyCollectView_ViewBinding implements Unbinder {
  private FootMyCollectView target;

  /**
   * Held so unbind can remove the listener without going through the target's fields, which are
   * nulled first.
   */
  private View llSelectView;
  private View tvDeleteView;

  public FootMyCollectView_ViewBinding(FootMyCollectView target) {
    this(target, target);
  }

  public FootMyCollectView_ViewBinding(final FootMyCollectView target, View source) {
    this.target = target;

    View view;
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'ivDelete' and method 'onClick'");
    // The view at tv_delete is stored in ivDelete and cast to TextView, so a different view type
    // at that id throws while binding.
    target.ivDelete = Utils.castView(view, R.id.tv_delete, "field 'ivDelete'", TextView.class);
    tvDeleteView = view;
    // Debouncing drops a quick second tap before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FootMyCollectView target = this.target;
    // Calling unbind again after target is cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAllSelect = null;
    target.llSelect = null;
    target.tvSelectNum = null;
    target.ivDelete = null;

    // Removing the listener drops the anonymous class's reference to the target view.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
