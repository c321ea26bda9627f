/*
 * Binds H5Frag's status bar spacer and error view, and routes clicks on the error view to
 * H5Frag.onClick through a debouncing listener. unbind undoes each of these steps and can be
 * called only once.
 */
package com.garvino.main.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.StatusBarHeight;
import com.dorberel.base.view.EmptyViewCompt;

/**
 * Binds the status bar spacer and the error view of H5Frag; a click on the error view reloads.
 */
public class H5Frag_ViewBinding implements Unbinder {
  private H5Frag target;

  private View viewViewEmpty;

  public H5Frag_ViewBinding(final H5Frag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, and the exception
    // message names the field.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeight.class);
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty' and method 'onClick'");
    target.viewEmpty = Utils.castView(view, R.id.view_empty, "field 'viewEmpty'", EmptyViewCompt.class);
    viewViewEmpty = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    H5Frag target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.viewEmpty = null;

    // Clearing the listener releases the fragment reference held by the anonymous listener.
    viewViewEmpty.setOnClickListener(null);
    viewViewEmpty = null;
  }
}
