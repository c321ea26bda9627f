/*
 * Assigns the RecyclerView with id rv_topic to HeadTopicForecastView's rvTopic field, throwing
 * IllegalStateException if the layout lacks that id, and clears the field again on unbind. A
 * second unbind throws because target is already null.
 */
package com.garvino.moudle.forecast.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadTopicForecastView_ViewBinding implements Unbinder {
  private HeadTopicForecastView target;

  public HeadTopicForecastView_ViewBinding(HeadTopicForecastView target) {
    this(target, target);
  }

  public HeadTopicForecastView_ViewBinding(HeadTopicForecastView target, View source) {
    this.target = target;

    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeadTopicForecastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
  }
}
