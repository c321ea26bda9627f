/*
 * Connects HistoryTongpeiDetaiFrag's layout to the fragment. The constructor looks up each
 * required view by id and assigns it to the matching field; a view that is missing or of the wrong
 * type fails with the quoted field description. Three views, tv_all, tv_tongpei and
 * iv_toolbar_back, get debounced click listeners that all call target.onClick. unbind reverses
 * this by clearing the fields and removing the listeners, and it may run only once.
 */
package com.garvino.moudle.aidata.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.moudle.aidata.view.TongPeiPB;

public class HistoryTongpeiDetaiFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private HistoryTongpeiDetaiFrag target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View tvAllView;

  private View tvTongpeiView;

  private View ivToolbarBackView;

  public HistoryTongpeiDetaiFrag_ViewBinding(final HistoryTongpeiDetaiFrag target, View source) {
    this.target = target;

    View view;
    target.htvTop = Utils.findRequiredViewAsType(source, R.id.htv_top, "field 'htvTop'", HistoryTongpeiView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.tvHistoryContent = Utils.findRequiredViewAsType(source, R.id.tv_history_content, "field 'tvHistoryContent'", TextView.class);
    target.tvHistoryContent2 = Utils.findRequiredViewAsType(source, R.id.tv_history_content2, "field 'tvHistoryContent2'", TextView.class);
    target.tvXtcpTip = Utils.findRequiredViewAsType(source, R.id.tv_xtcp_tip, "field 'tvXtcpTip'", TextView.class);
    target.tvXtjpTip = Utils.findRequiredViewAsType(source, R.id.tv_xtjp_tip, "field 'tvXtjpTip'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tppb_left_1 = Utils.findRequiredViewAsType(source, R.id.tppb_left_1, "field 'tppb_left_1'", TongPeiPB.class);
    target.tppb_left_2 = Utils.findRequiredViewAsType(source, R.id.tppb_left_2, "field 'tppb_left_2'", TongPeiPB.class);
    target.tppb_left_3 = Utils.findRequiredViewAsType(source, R.id.tppb_left_3, "field 'tppb_left_3'", TongPeiPB.class);
    target.tppb_right_1 = Utils.findRequiredViewAsType(source, R.id.tppb_right_1, "field 'tppb_right_1'", TongPeiPB.class);
    target.tppb_right_2 = Utils.findRequiredViewAsType(source, R.id.tppb_right_2, "field 'tppb_right_2'", TongPeiPB.class);
    target.tppb_right_3 = Utils.findRequiredViewAsType(source, R.id.tppb_right_3, "field 'tppb_right_3'", TongPeiPB.class);
    // A single lookup serves both the tvAll field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongpei, "field 'tvTongpei' and method 'onClick'");
    target.tvTongpei = Utils.castView(view, R.id.tv_tongpei, "field 'tvTongpei'", TextView.class);
    tvTongpeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryTongpeiDetaiFrag target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvTop = null;
    target.nsvContent = null;
    target.llToolbar = null;
    target.tvHistoryContent = null;
    target.tvHistoryContent2 = null;
    target.tvXtcpTip = null;
    target.tvXtjpTip = null;
    target.mRecyclerView = null;
    target.tppb_left_1 = null;
    target.tppb_left_2 = null;
    target.tppb_left_3 = null;
    target.tppb_right_1 = null;
    target.tppb_right_2 = null;
    target.tppb_right_3 = null;
    target.tvAll = null;
    target.tvTongpei = null;

    // Detaching the listeners drops their references to the fragment, since each one calls
    // target.onClick.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvTongpeiView.setOnClickListener(null);
    tvTongpeiView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
