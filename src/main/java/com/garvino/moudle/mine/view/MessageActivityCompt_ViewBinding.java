/*
 * Assigns the four child views of a MessageActivityCompt by id and type when the card binds
 * itself, and clears them again in unbind. It sets no listeners.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MessageActivityCompt_ViewBinding implements Unbinder {
  private MessageActivityCompt target;

  public MessageActivityCompt_ViewBinding(MessageActivityCompt target) {
    this(target, target);
  }

  public MessageActivityCompt_ViewBinding(MessageActivityCompt target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivityCompt target = this.target;
    // Unbinding twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvBtn = null;
  }
}
