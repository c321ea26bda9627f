/*
 * Binds the eight views of a MessageHelpImageCompt, including the avatar grid and divider, on
 * construction, and nulls them in unbind. Required lookups make a missing id fail at once.
 * viewLine is taken untyped.
 */
package com.garvino.moudle.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

/**
 * 我的消息 - 帮助 - 带头像
 */

public class MessageHelpImageCompt_ViewBinding implements Unbinder {
  private MessageHelpImageCompt target;

  public MessageHelpImageCompt_ViewBinding(MessageHelpImageCompt target) {
    // The target is its own source, so its layout must be inflated before this is constructed.
    this(target, target);
  }

  public MessageHelpImageCompt_ViewBinding(MessageHelpImageCompt target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvSubTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_one, "field 'tvSubTitleOne'", TextView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    // A plain View is enough here, because the target only toggles its visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    MessageHelpImageCompt target = this.target;
    // A repeated unbind fails here, because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvTime = null;
    target.tvRight = null;
    target.tvSubTitleOne = null;
    target.rvHead = null;
    target.viewLine = null;
  }
}
