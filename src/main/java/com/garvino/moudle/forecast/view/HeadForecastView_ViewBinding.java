/*
 * Connects a HeadForecastView to the child views of its inflated layout and routes taps on five of
 * them to its onClick method, following ButterKnife's binding pattern. The constructor looks up
 * each id in the source view, casts it and stores it straight into the target's package-visible
 * fields. unbind later clears those same fields and detaches the listeners. The binding keeps its
 * own references to the clickable views because unbind still needs them after it has nulled the
 * target's fields.
 */
package com.garvino.moudle.forecast.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.shadow.ShadowLayout;

/**
 * One instance serves one target, and the target field doubles as a flag: it becomes null once
 * unbind has run.
 */
public class HeadForecastView_ViewBinding implements Unbinder {
  private HeadForecastView target;

  /**
   * These five are kept apart from target.tvFhl and the other target fields, so unbind can still
   * remove the listeners after the target's fields are cleared.
   */
  private View tvFhlClickView;
  private View tvTjClickView;
  private View tvMzlClickView;
  private View tvLhbClickView;
  private View llRankClickView;

  /**
   * Uses the target itself as the source, so the ids are searched among the target's own children.
   */
  public HeadForecastView_ViewBinding(HeadForecastView target) {
    this(target, target);
  }

  public HeadForecastView_ViewBinding(final HeadForecastView target, View source) {
    this.target = target;

    // Reused for each of the five clickable views; it holds the found View before the cast and is
    // the object that receives the listener.
    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has the wrong type, so the layout must contain every id used here.
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llJxtd = Utils.findRequiredViewAsType(source, R.id.ll_jxtd, "field 'llJxtd'", ShadowLayout.class);
    target.rvGuanzhuZhuanjia = Utils.findRequiredViewAsType(source, R.id.rv_guanzhu_zhuanjia, "field 'rvGuanzhuZhuanjia'", RecyclerView.class);
    target.rvTuijian = Utils.findRequiredViewAsType(source, R.id.rv_tuijian, "field 'rvTuijian'", RecyclerView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvSubtitle1 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle1, "field 'tvSubtitle1'", TextView.class);
    target.tvSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle2, "field 'tvSubtitle2'", TextView.class);
    // The ids cl_left and cl_right are stored in fields named slLeft and slRight, so search by id
    // rather than by field name when changing the layout.
    target.slLeft = Utils.findRequiredViewAsType(source, R.id.cl_left, "field 'slLeft'", ConstraintLayout.class);
    target.slRight = Utils.findRequiredViewAsType(source, R.id.cl_right, "field 'slRight'", ConstraintLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.hft1 = Utils.findRequiredViewAsType(source, R.id.hft_1, "field 'hft1'", HeadForecastTuijianView.class);
    target.hft2 = Utils.findRequiredViewAsType(source, R.id.hft_2, "field 'hft2'", HeadForecastTuijianView.class);
    target.hft3 = Utils.findRequiredViewAsType(source, R.id.hft_3, "field 'hft3'", HeadForecastTuijianView.class);
    target.hft4 = Utils.findRequiredViewAsType(source, R.id.hft_4, "field 'hft4'", HeadForecastTuijianView.class);
    target.hft5 = Utils.findRequiredViewAsType(source, R.id.hft_5, "field 'hft5'", HeadForecastTuijianView.class);
    target.llTopicOne = Utils.findRequiredViewAsType(source, R.id.ll_topic_one, "field 'llTopicOne'", LinearLayout.class);
    // The description names both the field and onClick, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_fhl, "field 'tvFhl' and method 'onClick'");
    target.tvFhl = Utils.castView(view, R.id.tv_fhl, "field 'tvFhl'", TextView.class);
    tvFhlClickView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables itself on the
    // main thread. All five listeners pass the tapped view through unchanged, so target.onClick
    // must tell the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tvTj' and method 'onClick'");
    target.tvTj = Utils.castView(view, R.id.tv_tj, "field 'tvTj'", TextView.class);
    tvTjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mzl, "field 'tvMzl' and method 'onClick'");
    target.tvMzl = Utils.castView(view, R.id.tv_mzl, "field 'tvMzl'", TextView.class);
    tvMzlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lhb, "field 'tvLhb' and method 'onClick'");
    target.tvLhb = Utils.castView(view, R.id.tv_lhb, "field 'tvLhb'", TextView.class);
    tvLhbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHistoryOther = Utils.findRequiredViewAsType(source, R.id.ll_history_other, "field 'llHistoryOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rank, "field 'llRank' and method 'onClick'");
    target.llRank = Utils.castView(view, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    llRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bannerView gets no listener, so unbind only has to clear its field.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", AutoScrollCycleBannerView.class);
  }

  @Override
  public void unbind() {
    // Copying into a local and nulling this.target first makes a second unbind call throw instead
    // of clearing the fields twice.
    HeadForecastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTwo = null;
    target.llJxtd = null;
    target.rvGuanzhuZhuanjia = null;
    target.rvTuijian = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvSubtitle1 = null;
    target.tvSubtitle2 = null;
    target.slLeft = null;
    target.slRight = null;
    target.vLine = null;
    target.hft1 = null;
    target.hft2 = null;
    target.hft3 = null;
    target.hft4 = null;
    target.hft5 = null;
    target.llTopicOne = null;
    target.tvFhl = null;
    target.tvTj = null;
    target.tvMzl = null;
    target.tvLhb = null;
    target.llHistoryOther = null;
    target.llRank = null;
    target.bannerView = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the target reachable after unbind.
    tvFhlClickView.setOnClickListener(null);
    tvFhlClickView = null;
    tvTjClickView.setOnClickListener(null);
    tvTjClickView = null;
    tvMzlClickView.setOnClickListener(null);
    tvMzlClickView = null;
    tvLhbClickView.setOnClickListener(null);
    tvLhbClickView = null;
    llRankClickView.setOnClickListener(null);
    llRankClickView = null;
  }
}
