/*
 * Binds ReportArticleDialog's RecyclerView field and forwards clicks from the cancel and ll_all
 * views to the dialog's onClick through debouncing listeners. It keeps both clickable views so
 * that unbind can remove their listeners. unbind also clears the recyclerView field and may run
 * only once.
 */
package com.garvino.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ReportArticleDialog_ViewBinding implements Unbinder {
  private ReportArticleDialog target;

  private View viewLlAll;

  private View viewTvCancel;

  public ReportArticleDialog_ViewBinding(final ReportArticleDialog target, View source) {
    this.target = target;

    View view;
    // The view must exist and be a RecyclerView, otherwise binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable for clearing recyclerView after this.target is
    // nulled to block a second unbind.
    ReportArticleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listeners are removed because they refer to the dialog through target.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
  }
}
