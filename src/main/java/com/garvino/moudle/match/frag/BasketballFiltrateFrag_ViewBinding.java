/*
 * Connects `BasketballFiltrateFrag` to its layout. The constructor looks up each view by id,
 * stores it in the fragment's field, and fails when a required view is missing or of the wrong
 * type. Seven clickable views have their clicks routed to the fragment's `onClick`, and their
 * references are kept here so `unbind` can detach the listeners. `unbind` clears all fields and
 * may run once per binding.
 */
package com.garvino.moudle.match.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.match.view.QuickIndexBar;

public class BasketballFiltrateFrag_ViewBinding implements Unbinder {
  private BasketballFiltrateFrag target;

  /**
   * This and the six fields below keep the seven clickable views so `unbind` can remove their
   * listeners after the fragment's fields are cleared.
   */
  private View view2131232100;

  private View view2131232101;

  private View view2131232941;

  private View view2131232091;

  private View view2131232537;

  private View view2131232136;

  private View view2131233181;

  public BasketballFiltrateFrag_ViewBinding(final BasketballFiltrateFrag target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with a message that names the field when the id is absent from the
    // layout, instead of leaving the field null.
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.qib = Utils.findRequiredViewAsType(source, R.id.qib, "field 'qib'", QuickIndexBar.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // Clickable views are found first as plain `View` so the same reference can be stored for
    // unbinding and cast for the fragment's typed field.
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onClick'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    view2131232100 = view;
    // A debouncing listener drops rapid repeat clicks, then hands the view to the fragment's
    // `onClick`, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select_turn, "field 'tvAllSelectTurn' and method 'onClick'");
    target.tvAllSelectTurn = Utils.castView(view, R.id.tv_all_select_turn, "field 'tvAllSelectTurn'", TextView.class);
    view2131232101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unselected-count text and the bottom container are bound without click handling.
    target.tvUnSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_un_select_num, "field 'tvUnSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131232941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The four category tabs, from `tv_all` to `tv_zc`, share the same `onClick` as the action
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131232091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jc, "field 'tvJc' and method 'onClick'");
    target.tvJc = Utils.castView(view, R.id.tv_jc, "field 'tvJc'", TextView.class);
    view2131232537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bd, "field 'tvBd' and method 'onClick'");
    target.tvBd = Utils.castView(view, R.id.tv_bd, "field 'tvBd'", TextView.class);
    view2131232136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tvZc' and method 'onClick'");
    target.tvZc = Utils.castView(view, R.id.tv_zc, "field 'tvZc'", TextView.class);
    view2131233181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasketballFiltrateFrag target = this.target;
    // A second call throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field so the fragment keeps no views after its view is destroyed.
    target.rvContact = null;
    target.qib = null;
    target.tvCenter = null;
    target.viewBottom = null;
    target.tvAllSelect = null;
    target.tvAllSelectTurn = null;
    target.tvUnSelectNum = null;
    target.tvSure = null;
    target.llBottom = null;
    target.tvAll = null;
    target.tvJc = null;
    target.tvBd = null;
    target.tvZc = null;

    // Listeners are removed, and the stored references dropped, so the views no longer hold the
    // fragment through their click handlers.
    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131232101.setOnClickListener(null);
    view2131232101 = null;
    view2131232941.setOnClickListener(null);
    view2131232941 = null;
    view2131232091.setOnClickListener(null);
    view2131232091 = null;
    view2131232537.setOnClickListener(null);
    view2131232537 = null;
    view2131232136.setOnClickListener(null);
    view2131232136 = null;
    view2131233181.setOnClickListener(null);
    view2131233181 = null;
  }
}
