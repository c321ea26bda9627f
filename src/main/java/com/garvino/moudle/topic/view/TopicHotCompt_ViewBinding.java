/*
 * Binds the three view fields of a TopicHotCompt to their layout ids with Butter Knife and nulls
 * them again in unbind, which may be called only once.
 */
package com.garvino.moudle.topic.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.shadow.ShadowLayout;

public class TopicHotCompt_ViewBinding implements Unbinder {
  private TopicHotCompt target;

  public TopicHotCompt_ViewBinding(TopicHotCompt target) {
    this(target, target);
  }

  public TopicHotCompt_ViewBinding(TopicHotCompt target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, or, for the typed lookups, if the view
    // has another class.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.viewFirst = Utils.findRequiredView(source, R.id.view_first, "field 'viewFirst'");
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    TopicHotCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
    target.viewFirst = null;
    target.rlBanner = null;
  }
}
