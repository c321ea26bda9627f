/*
 * Assigns a ForecastTopicCompt's three view fields from its inflated children and clears them
 * again. ButterKnife.bind on the widget creates this binding. unbind nulls the fields and may be
 * called only once.
 */
package com.garvino.moudle.forecast.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class ForecastTopicCompt_ViewBinding implements Unbinder {
  private ForecastTopicCompt target;

  /**
   * Searches under the widget itself, so its layout must already be inflated.
   */
  public ForecastTopicCompt_ViewBinding(ForecastTopicCompt target) {
    this(target, target);
  }

  public ForecastTopicCompt_ViewBinding(ForecastTopicCompt target, View source) {
    this.target = target;

    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    ForecastTopicCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind fails at the check above.
    this.target = null;

    target.tvImg = null;
    target.ivHot = null;
    target.tvTopic = null;
  }
}
