/*
 * Connects OrderForecastArticleCompt to its inflated views. The constructor finds each required
 * view by id, casts it, and stores it in the matching field of the target. It also hooks the
 * iv_head view to the target's onClick through a debouncing listener. unbind reverses this by
 * clearing the fields and removing that listener, and it may be called only once.
 */
package com.garvino.moudle.mine.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class OrderForecastArticleCompt_ViewBinding implements Unbinder {
  private OrderForecastArticleCompt target;

  /**
   * Holds the iv_head view that received the click listener, so unbind can detach the listener
   * after the target's fields are cleared.
   */
  private View view2131231129;

  @UiThread
  public OrderForecastArticleCompt_ViewBinding(OrderForecastArticleCompt target) {
    // With the component itself as the source, views are looked up among its own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public OrderForecastArticleCompt_ViewBinding(final OrderForecastArticleCompt target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the source, and the given description
    // names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    view2131231129 = view;
    // ButterKnife's DebouncingOnClickListener wraps the click and forwards the view to
    // target.onClick, which then checks the id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup finds the view and casts it to the declared type in one step, failing if the id
    // is missing or the view has a different class.
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    target.viewGood = Utils.findRequiredViewAsType(source, R.id.view_good, "field 'viewGood'", GoodLeagueView.class);
    target.llGoodLeague = Utils.findRequiredViewAsType(source, R.id.ll_good_league, "field 'llGoodLeague'", LinearLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llAuthorInfo = Utils.findRequiredViewAsType(source, R.id.ll_author_info, "field 'llAuthorInfo'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rv10 = Utils.findRequiredViewAsType(source, R.id.rv_10, "field 'rv10'", RecyclerView.class);
    target.llResult10 = Utils.findRequiredViewAsType(source, R.id.ll_result10, "field 'llResult10'", LinearLayout.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvLeagueName1 = Utils.findRequiredViewAsType(source, R.id.tv_league_name1, "field 'tvLeagueName1'", TextView.class);
    target.tvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    target.tvTeamName1 = Utils.findRequiredViewAsType(source, R.id.tv_team_name1, "field 'tvTeamName1'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPriceName = Utils.findRequiredViewAsType(source, R.id.tv_order_price_name, "field 'tvOrderPriceName'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a second call throw "Bindings already cleared." instead of running
   * again on nulls.
   */
  @Override
  public void unbind() {
    OrderForecastArticleCompt target = this.target;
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
    target.ivResult = null;
    target.tvResult = null;
    target.llAuthorInfo = null;
    target.tvContent = null;
    target.rv10 = null;
    target.llResult10 = null;
    target.tvLeagueName = null;
    target.tvStartTime = null;
    target.tvTeamName = null;
    target.tvBuy = null;
    target.llContent = null;
    target.tvLeagueName1 = null;
    target.tvStartTime1 = null;
    target.tvTeamName1 = null;
    target.llContent1 = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderPriceName = null;
    target.tvOrderPrice = null;
    target.llAll = null;

    // Removing the listener drops the lambda's reference to target, so the view no longer keeps
    // the component reachable.
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
  }
}
