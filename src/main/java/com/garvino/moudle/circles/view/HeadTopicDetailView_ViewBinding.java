/*
 * Connects HeadTopicDetailView's seven child-view fields to views in its layout and clears them
 * again. The constructor looks up each id in a source view and casts it, failing if the view is
 * missing or of the wrong type. unbind nulls the fields and works once per binding. The
 * single-argument constructor uses the target itself as the search root.
 */
package com.garvino.moudle.circles.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadTopicDetailView_ViewBinding implements Unbinder {
  /**
   * Holds the view whose fields are filled. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private HeadTopicDetailView target;

  public HeadTopicDetailView_ViewBinding(HeadTopicDetailView target) {
    this(target, target);
  }

  public HeadTopicDetailView_ViewBinding(HeadTopicDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.iv_head is absent or is not a RoundImageView; the
    // quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadTopicDetailView target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvHot = null;
    target.tvJoinNum = null;
    target.llInfo = null;
    target.tvContent = null;
    target.llContent = null;
  }
}
