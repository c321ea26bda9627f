/*
 * Finds the view with id imageView under the given root, requires it to be an ImageView and
 * assigns it to SquadImageView's field. unbind clears the field and may run only once.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class SquadImageView_ViewBinding implements Unbinder {
  private SquadImageView target;

  public SquadImageView_ViewBinding(SquadImageView target) {
    this(target, target);
  }

  public SquadImageView_ViewBinding(SquadImageView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SquadImageView target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
