/*
 * Fills the view fields of a MessageArticleCompt from a source view and clears them again. The
 * constructor looks up eleven views by resource id and casts each to TextView or LinearLayout;
 * unbind later nulls the same fields and drops the target. Every lookup is the required form, so a
 * layout missing any of these ids fails at construction instead of leaving a null field.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

/**
 * 通知 - 一个队伍
 */

public class MessageArticleCompt_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MessageArticleCompt target;

  public MessageArticleCompt_ViewBinding(MessageArticleCompt target) {
    // Uses the target itself as the view tree to search, so its own inflated children must already
    // be present.
    this(target, target);
  }

  public MessageArticleCompt_ViewBinding(MessageArticleCompt target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvLeagueName1 = Utils.findRequiredViewAsType(source, R.id.tv_league_name1, "field 'tvLeagueName1'", TextView.class);
    target.tvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageArticleCompt target = this.target;
    // A second unbind call reaches here with target already null and fails rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvLeagueName = null;
    target.tvStartTime = null;
    target.llContent = null;
    target.tvLeagueName1 = null;
    target.tvStartTime1 = null;
    target.llContent1 = null;
    target.tvBtn = null;
    target.llAll = null;
    target.tvSubTitle = null;
  }
}
