/*
 * Routes clicks on the save, don't-save and cancel views of a PublishPostSaveDialog to its
 * onClick. The constructor finds each required view, gives it a debouncing listener and keeps it
 * so that unbind can remove the listener later. unbind may run only once for each binding.
 */
package com.garvino.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class PublishPostSaveDialog_ViewBinding implements Unbinder {
  private PublishPostSaveDialog target;

  private View viewTvSave;

  private View viewTvUnSave;

  private View viewTvCancel;

  public PublishPostSaveDialog_ViewBinding(final PublishPostSaveDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, which helps keep
    // the callback from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_save, "method 'onClick'");
    viewTvUnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view keeps a listener that refers to target, so all three listeners are removed.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvUnSave.setOnClickListener(null);
    viewTvUnSave = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
