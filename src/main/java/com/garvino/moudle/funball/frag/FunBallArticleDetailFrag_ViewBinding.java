/*
 * Wires the article detail fragment to its layout. The constructor looks up each view by id in the
 * given root, casts it to the field's type and stores it on the fragment. Five of those views also
 * get a debounced click listener, and all five listeners forward to the fragment's single onClick.
 * Those five views are kept here so that unbind can detach their listeners. unbind must follow the
 * constructor once: it clears every view field this class set on the fragment and every listener
 * it attached.
 */
package com.garvino.moudle.funball.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.funball.view.TextLabelView;
import com.dorberel.base.widget.RoundImageView;

public class FunBallArticleDetailFrag_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FunBallArticleDetailFrag target;

  /**
   * Views that got a click listener in the constructor, kept so unbind can remove those listeners;
   * each is the same object as the matching fragment field.
   */
  private View headClickView;
  private View attentionClickView;
  private View matchClickView;
  private View buyClickView;
  private View payVipClickView;

  /**
   * Every lookup is required: if an id is missing from source, or the found view is not of the
   * expected class, the library call throws with the quoted description, so the layout and these
   * fields must change together.
   */
  public FunBallArticleDetailFrag_ViewBinding(FunBallArticleDetailFrag target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: found once, cast into the
    // field, then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    headClickView = view;
    // The debouncing listener ignores taps that arrive before an earlier accepted tap has been
    // released on the main thread, so a quick double tap reaches onClick once. All five listeners
    // call the same target.onClick with the tapped view, so that method must tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextLabelView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextLabelView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    // tvAttention is bound as an ImageView despite its name; the cast checks against ImageView, so
    // the layout element must be one.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLeagues = Utils.findRequiredViewAsType(source, R.id.tv_leagues, "field 'tvLeagues'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llLeague = Utils.findRequiredViewAsType(source, R.id.ll_league, "field 'llLeague'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostTeamImg'", ImageView.class);
    target.tvHostTeamName = Utils.findRequiredViewAsType(source, R.id.tv_host_team_name, "field 'tvHostTeamName'", TextView.class);
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
    target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
    target.tvVisitTeamName = Utils.findRequiredViewAsType(source, R.id.tv_visit_team_name, "field 'tvVisitTeamName'", TextView.class);
    target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    // The match block and, further down, the buy block are clickable as whole RelativeLayouts,
    // routed to the same onClick as the head and attention views.
    view = Utils.findRequiredView(source, R.id.rl_match, "field 'rlMatch' and method 'onClick'");
    target.rlMatch = Utils.castView(view, R.id.rl_match, "field 'rlMatch'", RelativeLayout.class);
    matchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayMoneySuo = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_suo, "field 'tvPayMoneySuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onClick'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.rlSpf = Utils.findRequiredViewAsType(source, R.id.rl_spf, "field 'rlSpf'", RelativeLayout.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvTeamLeftName = Utils.findRequiredViewAsType(source, R.id.tv_team_left_name, "field 'tvTeamLeftName'", TextView.class);
    target.tvTeamLeftOdds = Utils.findRequiredViewAsType(source, R.id.tv_team_left_odds, "field 'tvTeamLeftOdds'", TextView.class);
    target.tvTeamRightName = Utils.findRequiredViewAsType(source, R.id.tv_team_right_name, "field 'tvTeamRightName'", TextView.class);
    target.tvTeamRightOdds = Utils.findRequiredViewAsType(source, R.id.tv_team_right_odds, "field 'tvTeamRightOdds'", TextView.class);
    target.rlBd = Utils.findRequiredViewAsType(source, R.id.rl_bd, "field 'rlBd'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // Last of the five clickable views; the plain tvPay just above only gets a field and no
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_vip, "field 'tvPayVip' and method 'onClick'");
    target.tvPayVip = Utils.castView(view, R.id.tv_pay_vip, "field 'tvPayVip'", TextView.class);
    payVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvRqName = Utils.findRequiredViewAsType(source, R.id.tv_rq_name, "field 'tvRqName'", TextView.class);
    target.ivResultSpf = Utils.findRequiredViewAsType(source, R.id.iv_result_spf, "field 'ivResultSpf'", ImageView.class);
    target.ivResultBd = Utils.findRequiredViewAsType(source, R.id.iv_result_bd, "field 'ivResultBd'", ImageView.class);
    target.ivLeftGou = Utils.findRequiredViewAsType(source, R.id.iv_left_gou, "field 'ivLeftGou'", ImageView.class);
    target.ivRightGou = Utils.findRequiredViewAsType(source, R.id.iv_right_gou, "field 'ivRightGou'", ImageView.class);
    target.ivGouSheng = Utils.findRequiredViewAsType(source, R.id.iv_gou_sheng, "field 'ivGouSheng'", ImageView.class);
    target.ivGouPing = Utils.findRequiredViewAsType(source, R.id.iv_gou_ping, "field 'ivGouPing'", ImageView.class);
    target.ivGouFu = Utils.findRequiredViewAsType(source, R.id.iv_gou_fu, "field 'ivGouFu'", ImageView.class);
    target.rvNewArticle = Utils.findRequiredViewAsType(source, R.id.rv_new_article, "field 'rvNewArticle'", RecyclerView.class);
    target.llNewArticle = Utils.findRequiredViewAsType(source, R.id.ll_new_article, "field 'llNewArticle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // fragment; a second call finds the field null and throws IllegalStateException rather than
    // silently doing nothing.
    FunBallArticleDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the view tree so the views can be collected once the
    // fragment's view is gone; fragment code that reads these fields after unbind will see null.
    target.ivHead = null;
    target.tvName = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.llLabel = null;
    target.tvAttention = null;
    target.tvTitle = null;
    target.tvPublishTime = null;
    target.tvNumber = null;
    target.tvLeagues = null;
    target.tvTime = null;
    target.llLeague = null;
    target.tvScore = null;
    target.tvStatus = null;
    target.ivHostTeamImg = null;
    target.tvHostTeamName = null;
    target.llHost = null;
    target.ivVisitTeamImg = null;
    target.tvVisitTeamName = null;
    target.llVisit = null;
    target.rlMatch = null;
    target.tvPayMoneySuo = null;
    target.rlBuy = null;
    target.tvTitleOne = null;
    target.tvSheng = null;
    target.tvPing = null;
    target.tvFu = null;
    target.rlSpf = null;
    target.tvTitleTwo = null;
    target.tvTeamLeftName = null;
    target.tvTeamLeftOdds = null;
    target.tvTeamRightName = null;
    target.tvTeamRightOdds = null;
    target.rlBd = null;
    target.scrollView = null;
    target.tvPay = null;
    target.tvPayVip = null;
    target.llPay = null;
    target.tvRqName = null;
    target.ivResultSpf = null;
    target.ivResultBd = null;
    target.ivLeftGou = null;
    target.ivRightGou = null;
    target.ivGouSheng = null;
    target.ivGouPing = null;
    target.ivGouFu = null;
    target.rvNewArticle = null;
    target.llNewArticle = null;

    // The listeners captured the fragment itself, so detaching them ends the views' hold on it.
    // These fields are non-null only because the constructor set all five, so unbind relies on a
    // completed constructor.
    headClickView.setOnClickListener(null);
    headClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    matchClickView.setOnClickListener(null);
    matchClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    payVipClickView.setOnClickListener(null);
    payVipClickView = null;
  }
}
