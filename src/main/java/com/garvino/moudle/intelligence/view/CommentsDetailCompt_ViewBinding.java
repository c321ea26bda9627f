/*
 * Binds CommentsDetailCompt's child views by id into the target's fields. These are text views,
 * images, two separators, a RecyclerView and a LinearLayout. Clicks on the like label go through a
 * debounced listener to target.onClick. unbind clears every field and removes that listener, and
 * throws if it is called a second time.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class CommentsDetailCompt_ViewBinding implements Unbinder {
  private CommentsDetailCompt target;

  private View tvLikeView;

  public CommentsDetailCompt_ViewBinding(CommentsDetailCompt target) {
    // Uses the target as the lookup root, so every id has to exist inside its own inflated layout.
    this(target, target);
  }

  public CommentsDetailCompt_ViewBinding(final CommentsDetailCompt target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The message names both the field and the click method, so a missing tv_like reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAllReply = Utils.findRequiredViewAsType(source, R.id.tv_all_reply, "field 'tvAllReply'", TextView.class);
    // The field tvCommentNum is filled from the id tv_back_num; here the field name and the id do
    // not match.
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_back_num, "field 'tvCommentNum'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine8 = Utils.findRequiredView(source, R.id.view_line8, "field 'viewLine8'");
    target.vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'vip'", ImageView.class);
    // A required lookup throws if rv_comment_sub is missing or is not a RecyclerView, so every
    // listed id must be in the layout.
    target.commentSub = Utils.findRequiredViewAsType(source, R.id.rv_comment_sub, "field 'commentSub'", RecyclerView.class);
    target.llSubComment = Utils.findRequiredViewAsType(source, R.id.ll_sub_comment, "field 'llSubComment'", LinearLayout.class);
    target.ivTopSj = Utils.findRequiredViewAsType(source, R.id.iv_top_sj, "field 'ivTopSj'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentsDetailCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvAllReply = null;
    target.tvCommentNum = null;
    target.viewLine = null;
    target.viewLine8 = null;
    target.vip = null;
    target.commentSub = null;
    target.llSubComment = null;
    target.ivTopSj = null;

    // The listener is removed through tvLikeView because target.tvLike has already been set to
    // null.
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
  }
}
