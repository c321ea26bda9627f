/*
 * Binds BigImageViewFrag's vImageWatcher to the R.id.v_image_watcher view in the given root and
 * clears it on unbind.
 */
package com.garvino.moudle.circles.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import byc.imagewatcher.ImageWatcher;

import com.garvino.R;

public class BigImageViewFrag_ViewBinding implements Unbinder {
  private BigImageViewFrag target;

  public BigImageViewFrag_ViewBinding(BigImageViewFrag target, View source) {
    this.target = target;

    // Fails at once if the view is missing or is not an ImageWatcher.
    target.vImageWatcher = Utils.findRequiredViewAsType(source, R.id.v_image_watcher, "field 'vImageWatcher'", ImageWatcher.class);
  }

  @Override
  public void unbind() {
    BigImageViewFrag target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImageWatcher = null;
  }
}
