/*
 * Assigns HeadSelectTopicView's four view fields by looking up their ids in the view's own
 * inflated layout. No click listeners are attached. unbind nulls each field once, and a second
 * call throws because the target has already been cleared.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadSelectTopicView_ViewBinding implements Unbinder {
	private HeadSelectTopicView target;

	@UiThread
	public HeadSelectTopicView_ViewBinding(HeadSelectTopicView target) {
		// The header inflates into itself, so the target is its own lookup root.
		this(target, target);
	}

	@UiThread
	public HeadSelectTopicView_ViewBinding(HeadSelectTopicView target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view is not of the declared type.
		target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
		target.rvSelectTopic = Utils.findRequiredViewAsType(source, R.id.rv_select_topic, "field 'rvSelectTopic'", RecyclerView.class);
		target.tvSelectTopic = Utils.findRequiredViewAsType(source, R.id.tv_select_topic, "field 'tvSelectTopic'", TextView.class);
		target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HeadSelectTopicView target = this.target;
		// Guards against a double unbind, which would otherwise go unnoticed.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvSelectNum = null;
		target.rvSelectTopic = null;
		target.tvSelectTopic = null;
		target.tvTopic = null;
	}
}
