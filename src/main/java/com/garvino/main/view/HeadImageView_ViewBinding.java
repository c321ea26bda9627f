/*
 * Connects HeadImageView's imageView field to the R.id.imageView child of the inflated layout and
 * clears it on unbind. The one-argument constructor uses the view itself as the root for the
 * lookup. Because unbind drops target first, a second unbind throws IllegalStateException.
 */
package com.garvino.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadImageView_ViewBinding implements Unbinder {
  private HeadImageView target;

  public HeadImageView_ViewBinding(HeadImageView target) {
    this(target, target);
  }

  public HeadImageView_ViewBinding(HeadImageView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    HeadImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
