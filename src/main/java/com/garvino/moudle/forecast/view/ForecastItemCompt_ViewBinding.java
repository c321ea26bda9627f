/*
 * Connects the views of a ForecastItemCompt's layout to that widget's fields and later disconnects
 * them. The constructor finds each view by its R.id under a root view, casts it to the field's
 * type and assigns it. It also gives the head image a click listener that forwards to
 * target.onClick. unbind may run only once after construction: it nulls every field set here,
 * removes the head listener and forgets the target. A missing id or a view of the wrong type
 * raises an exception whose message comes from the description string.
 */
package com.garvino.moudle.forecast.view;

import android.support.constraint.ConstraintLayout;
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

public class ForecastItemCompt_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private ForecastItemCompt target;

  /**
   * Keeps the view that got the click listener, so unbind can still remove the listener after
   * target.ivHead has been nulled.
   */
  private View view2131231129;

  /**
   * Searches under the widget itself, so its layout must already be inflated; passing target as a
   * View also requires ForecastItemCompt to be a View.
   */
  public ForecastItemCompt_ViewBinding(ForecastItemCompt target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous click listener below can capture it; every lookup searches
   * only under source.
   */
  public ForecastItemCompt_ViewBinding(final ForecastItemCompt target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    view2131231129 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click while an earlier one is still
    // waiting to be re-enabled on the main thread, then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; no lookup depends on
    // another, so their order does not matter.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tv_labelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tv_labelTwo'", TextView.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    target.tvWinBfh = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvWinBfh'", TextView.class);
    target.llAuthorInfo = Utils.findRequiredViewAsType(source, R.id.ll_author_info, "field 'llAuthorInfo'", LinearLayout.class);
    // Bound with findRequiredView, so the field is a plain View and no type check is made;
    // viewLine and vLine are bound the same way.
    target.viewAuthorInfo = Utils.findRequiredView(source, R.id.view_author_info, "field 'viewAuthorInfo'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvLeagueName1 = Utils.findRequiredViewAsType(source, R.id.tv_league_name1, "field 'tvLeagueName1'", TextView.class);
    target.tvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    target.tvTeamName1 = Utils.findRequiredViewAsType(source, R.id.tv_team_name1, "field 'tvTeamName1'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    // Despite its name, viewUnreadNumTop is cast to TextView, so the view under
    // R.id.view_unread_num_top must be a TextView.
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.tvEndTimeLab = Utils.findRequiredViewAsType(source, R.id.tv_end_time_lab, "field 'tvEndTimeLab'", TextView.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // GoodLeagueView has no import, so it is resolved from this package, and the view under
    // R.id.view_good must be of that type.
    target.viewGood = Utils.findRequiredViewAsType(source, R.id.view_good, "field 'viewGood'", GoodLeagueView.class);
    target.rlWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'rlWinRote'", ConstraintLayout.class);
    target.llGoodLeague = Utils.findRequiredViewAsType(source, R.id.ll_good_league, "field 'llGoodLeague'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.ivVipLevels = Utils.findRequiredViewAsType(source, R.id.iv_vip_levels, "field 'ivVipLevels'", ImageView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.rv10 = Utils.findRequiredViewAsType(source, R.id.rv_10, "field 'rv10'", RecyclerView.class);
    target.llResult10 = Utils.findRequiredViewAsType(source, R.id.ll_result10, "field 'llResult10'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvVipFree = Utils.findRequiredViewAsType(source, R.id.tv_vip_free, "field 'tvVipFree'", TextView.class);
  }

  @Override
  public void unbind() {
    ForecastItemCompt target = this.target;
    // A second call to unbind ends here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields lets the views be freed even if the widget outlives them; after this,
    // code that uses these fields will see null.
    target.ivHead = null;
    target.tvName = null;
    target.tvLabelOne = null;
    target.tv_labelTwo = null;
    target.tvBackNumber = null;
    target.tvWinBfh = null;
    target.llAuthorInfo = null;
    target.viewAuthorInfo = null;
    target.tvContent = null;
    target.tvLeagueName = null;
    target.tvStartTime = null;
    target.tvTeamName = null;
    target.tvLeagueName1 = null;
    target.tvStartTime1 = null;
    target.tvTeamName1 = null;
    target.viewLine = null;
    target.tvEndTime = null;
    target.tvBackMoney = null;
    target.tvFree = null;
    target.tvPayMoney = null;
    target.llMoney = null;
    target.llAll = null;
    target.ivStatus = null;
    target.ivResult = null;
    target.viewUnreadNumTop = null;
    target.llRightNum = null;
    target.tvEndTimeLab = null;
    target.tvBackName = null;
    target.ivUserType = null;
    target.llContent = null;
    target.llContent1 = null;
    target.vLine = null;
    target.ivLevel = null;
    target.viewGood = null;
    target.rlWinRote = null;
    target.llGoodLeague = null;
    target.tvResult = null;
    target.tvVip = null;
    target.ivVipLevels = null;
    target.llVip = null;
    target.rv10 = null;
    target.llResult10 = null;
    target.tvBuy = null;
    target.tvVipFree = null;

    // Uses the saved reference because target.ivHead is already null by this point; removing the
    // listener keeps a late click from calling onClick on the unbound widget.
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
  }
}
