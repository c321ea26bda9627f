/*
 * Connects BLYJDetailFragment's view fields to their layout ids and sends back-button clicks to
 * its onClick. The required lookups throw when a view is missing or has the wrong type. unbind
 * clears every field and the listener, and may run only once.
 */
package com.garvino.moudle.aidata.frag;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.garvino.R;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;

public class BLYJDetailFragment_ViewBinding implements Unbinder {
  private BLYJDetailFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View ivToolbarBack;

  public BLYJDetailFragment_ViewBinding(final BLYJDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mRadarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'mRadarChart'", RadarChart.class);
    target.htvTop = Utils.findRequiredViewAsType(source, R.id.htv_top, "field 'htvTop'", HistoryTongpeiView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    target.tvBlzs = Utils.findRequiredViewAsType(source, R.id.tv_blzs, "field 'tvBlzs'", TextView.class);
    target.tvBlReason = Utils.findRequiredViewAsType(source, R.id.tv_bl_reason, "field 'tvBlReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    ivToolbarBack = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BLYJDetailFragment target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadarChart = null;
    target.htvTop = null;
    target.mProgressBar = null;
    target.tvBlzs = null;
    target.tvBlReason = null;

    // Removing the listener drops the view's last reference to the fragment through the binding.
    ivToolbarBack.setOnClickListener(null);
    ivToolbarBack = null;
  }
}
