/*
 * Looks up the views of a forecast article detail layout by resource id, stores each into a field
 * of ForecastArticleDetailFrag, and routes clicks on five of them to the fragment's onClick. The
 * constructor does every lookup and attaches every listener in one pass. unbind reverses it by
 * nulling the fragment's view fields and detaching the listeners. Between the two calls this
 * object holds the fragment and the five clickable views, so unbind can run only once, after the
 * constructor has finished.
 */
package com.garvino.moudle.forecast.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.forecast.view.ForecastArticleDetailCompt;
import com.garvino.moudle.forecast.view.HeadExpertDetailTitleView;
import com.garvino.moudle.forecast.view.HeadForecastArticleDetailView;

/**
 * Implements Unbinder so whoever holds this object can release every binding through a single
 * unbind call.
 */
public class ForecastArticleDetailFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker unbind checks to reject a second call.
   */
  private ForecastArticleDetailFrag target;

  /**
   * These five clickable views are kept only so unbind can clear their listeners after the
   * fragment's own fields have been nulled.
   */
  private View ivReportView;
  private View llHintView;
  private View llUnVipView;
  private View tvXzyhqView;
  private View tvPayVipView;

  /**
   * source is the root searched for every id. The findRequired calls throw if an id is missing,
   * and castView throws if the view is of the wrong class, so a layout that drops or retypes any
   * of these views fails here rather than later with a null. The string argument only names the
   * field in that error message.
   */
  public ForecastArticleDetailFrag_ViewBinding(final ForecastArticleDetailFrag target,
      View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view: it is found once as a plain View, cast
    // to the field's type, remembered, and then given its listener.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadForecastArticleDetailView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHh = Utils.findRequiredViewAsType(source, R.id.tv_hh, "field 'tvHh'", TextView.class);
    target.tvMm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMm'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.llBuyEndTime = Utils.findRequiredViewAsType(source, R.id.ll_buy_end_time, "field 'llBuyEndTime'", LinearLayout.class);
    target.viewMatch = Utils.findRequiredViewAsType(source, R.id.view_match, "field 'viewMatch'", ForecastArticleDetailCompt.class);
    target.tvRecommendReason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tvRecommendReason'", TextView.class);
    // findRequiredView and castView are separate steps so the same instance serves the typed
    // field, the saved reference and the listener registration.
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick, so the fragment has to tell the sources
        // apart by the id of v.
        target.onClick(v);
      }
    });
    target.tvLookStr = Utils.findRequiredViewAsType(source, R.id.tv_look_str, "field 'tvLookStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint, "field 'llHint' and method 'onClick'");
    target.llHint = Utils.castView(view, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    llHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_vip, "field 'llUnVip' and method 'onClick'");
    target.llUnVip = Utils.castView(view, R.id.ll_un_vip, "field 'llUnVip'", LinearLayout.class);
    llUnVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZaishouTitle = Utils.findRequiredViewAsType(source, R.id.tv_zaishou_title, "field 'tvZaishouTitle'", TextView.class);
    target.rvZaishou = Utils.findRequiredViewAsType(source, R.id.rv_zaishou, "field 'rvZaishou'", RecyclerView.class);
    target.llZaishou = Utils.findRequiredViewAsType(source, R.id.ll_zaishou, "field 'llZaishou'", LinearLayout.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvFirstOrder = Utils.findRequiredViewAsType(source, R.id.tv_first_order, "field 'tvFirstOrder'", TextView.class);
    target.tvForecastContent = Utils.findRequiredViewAsType(source, R.id.tv_forecast_content, "field 'tvForecastContent'", TextView.class);
    target.tvZaishouNum = Utils.findRequiredViewAsType(source, R.id.tv_zaishou_num, "field 'tvZaishouNum'", TextView.class);
    target.tvRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_recommend_num, "field 'tvRecommendNum'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvFirstBuy = Utils.findRequiredViewAsType(source, R.id.tv_first_buy, "field 'tvFirstBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xzyhq, "field 'tvXzyhq' and method 'onClick'");
    target.tvXzyhq = Utils.castView(view, R.id.tv_xzyhq, "field 'tvXzyhq'", TextView.class);
    tvXzyhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivXzyhq = Utils.findRequiredViewAsType(source, R.id.iv_xzyhq, "field 'ivXzyhq'", ImageView.class);
    target.tvVipHintBottom = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint_bottom, "field 'tvVipHintBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_vip, "field 'tvPayVip' and method 'onClick'");
    target.tvPayVip = Utils.castView(view, R.id.tv_pay_vip, "field 'tvPayVip'", TextView.class);
    tvPayVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // Found as a plain View with no cast, so any view class at this id is accepted.
    target.viewVip = Utils.findRequiredView(source, R.id.view_vip, "field 'viewVip'");
    target.ivBuyVip = Utils.findRequiredViewAsType(source, R.id.iv_buy_vip, "field 'ivBuyVip'", ImageView.class);
    target.headTitleView = Utils.findRequiredViewAsType(source, R.id.head_title_view, "field 'headTitleView'", HeadExpertDetailTitleView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // fragment.
    ForecastArticleDetailFrag target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that touches them after
    // unbind gets null.
    target.headView = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.tvPublishTime = null;
    target.tvEndTitle = null;
    target.tvDay = null;
    target.tvHh = null;
    target.tvMm = null;
    target.tvSs = null;
    target.llBuyEndTime = null;
    target.viewMatch = null;
    target.tvRecommendReason = null;
    target.ivReport = null;
    target.tvLookStr = null;
    target.llHint = null;
    target.llUnVip = null;
    target.tvZaishouTitle = null;
    target.rvZaishou = null;
    target.llZaishou = null;
    target.tvRecommendTitle = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.tvFirstOrder = null;
    target.tvForecastContent = null;
    target.tvZaishouNum = null;
    target.tvRecommendNum = null;
    target.tvPay = null;
    target.tvFirstBuy = null;
    target.tvXzyhq = null;
    target.ivXzyhq = null;
    target.tvVipHintBottom = null;
    target.tvPayVip = null;
    target.llPay = null;
    target.viewVip = null;
    target.ivBuyVip = null;
    target.headTitleView = null;

    // Clearing the listeners leaves the views with no anonymous listener objects that still point
    // at the fragment, and then each saved view reference is dropped.
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    llHintView.setOnClickListener(null);
    llHintView = null;
    llUnVipView.setOnClickListener(null);
    llUnVipView = null;
    tvXzyhqView.setOnClickListener(null);
    tvXzyhqView = null;
    tvPayVipView.setOnClickListener(null);
    tvPayVipView = null;
  }
}
