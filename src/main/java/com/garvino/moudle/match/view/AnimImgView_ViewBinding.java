/*
 * ButterKnife binding that fills AnimImgView.ivLhb with the iv_lhb view found inside the view
 * itself and clears the field on unbind.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class AnimImgView_ViewBinding implements Unbinder {
  private AnimImgView target;

  public AnimImgView_ViewBinding(AnimImgView target) {
    this(target, target);
  }

  public AnimImgView_ViewBinding(AnimImgView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if iv_lhb is missing from the inflated layout or is not an
    // ImageView.
    target.ivLhb = Utils.findRequiredViewAsType(source, R.id.iv_lhb, "field 'ivLhb'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimImgView target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLhb = null;
  }
}
