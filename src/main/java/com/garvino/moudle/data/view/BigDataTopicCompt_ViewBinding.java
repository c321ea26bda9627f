/*
 * Connects BigDataTopicCompt's three view fields to views in the given source by id; each lookup
 * throws if the id is absent or the view has the wrong type. unbind nulls the fields, and a second
 * call throws.
 */
package com.garvino.moudle.data.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class BigDataTopicCompt_ViewBinding implements Unbinder {
  private BigDataTopicCompt target;

  public BigDataTopicCompt_ViewBinding(BigDataTopicCompt target) {
    // The single-argument form uses the component itself as the view source, which is what
    // ButterKnife.bind(this) in the component relies on.
    this(target, target);
  }

  public BigDataTopicCompt_ViewBinding(BigDataTopicCompt target, View source) {
    this.target = target;

    target.tvImg = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'tvImg'", ImageView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BigDataTopicCompt target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.ivNew = null;
    target.tvTitle = null;
  }
}
