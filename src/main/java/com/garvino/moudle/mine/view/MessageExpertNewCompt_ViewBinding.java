/*
 * Connects the views of a MessageExpertNewCompt to its fields and routes avatar taps to its
 * onClick. Twenty-three views are looked up by id with required lookups, so a missing id fails at
 * construction. Only the avatar gets a listener. It is kept in viewIvHead so unbind can remove the
 * listener after nulling the fields.
 */
package com.garvino.moudle.mine.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.forecast.view.GoodLeagueView;
import com.dorberel.base.widget.RoundImageView;

/**
 * 通知 - 多个队伍 - 新通知 - 一条
 */

public class MessageExpertNewCompt_ViewBinding implements Unbinder {
  private MessageExpertNewCompt target;

  /**
   * Kept apart from target.ivHead because unbind nulls that field but still needs the view to
   * remove its click listener.
   */
  private View viewIvHead;

  public MessageExpertNewCompt_ViewBinding(MessageExpertNewCompt target) {
    // The compound view searches its own inflated children, so its layout must already be in
    // place.
    this(target, target);
  }

  public MessageExpertNewCompt_ViewBinding(final MessageExpertNewCompt target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failure message covers either use
    // of this id.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    // Found once as a plain View and then cast, because the same view is also needed untyped for
    // the listener.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    viewIvHead = view;
    // The debouncing listener ignores clicks that arrive in rapid succession. Each accepted tap is
    // passed to onClick with the tapped view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    target.viewGood = Utils.findRequiredViewAsType(source, R.id.view_good, "field 'viewGood'", GoodLeagueView.class);
    target.llGoodLeague = Utils.findRequiredViewAsType(source, R.id.ll_good_league, "field 'llGoodLeague'", LinearLayout.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    target.tvWinBfh = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvWinBfh'", TextView.class);
    target.rlWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'rlWinRote'", ConstraintLayout.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.llAuthorInfo = Utils.findRequiredViewAsType(source, R.id.ll_author_info, "field 'llAuthorInfo'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvLeagueName1 = Utils.findRequiredViewAsType(source, R.id.tv_league_name1, "field 'tvLeagueName1'", TextView.class);
    target.tvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageExpertNewCompt target = this.target;
    // A second unbind fails here, since target is nulled before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.viewUnreadNumTop = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvLabelOne = null;
    target.ivUserType = null;
    target.viewGood = null;
    target.llGoodLeague = null;
    target.tvBackNumber = null;
    target.tvWinBfh = null;
    target.rlWinRote = null;
    target.tvBackName = null;
    target.llRightNum = null;
    target.llAuthorInfo = null;
    target.tvContent = null;
    target.tvLeagueName = null;
    target.tvStartTime = null;
    target.llContent = null;
    target.tvLeagueName1 = null;
    target.tvStartTime1 = null;
    target.llContent1 = null;
    target.tvBtn = null;
    target.llAll = null;

    // Removing the listener drops the anonymous listener's hold on the target, which it captured
    // as a final local.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
  }
}
