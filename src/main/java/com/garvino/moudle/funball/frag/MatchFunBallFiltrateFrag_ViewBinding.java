/*
 * Connects MatchFunBallFiltrateFrag to its inflated layout. The constructor looks up each view by
 * id, casts it, stores it in the fragment's field, and on the three button views installs a
 * DebouncingOnClickListener that forwards the clicked view to the fragment's onClick. unbind nulls
 * every field it set and removes those listeners; a second call throws.
 */
package com.garvino.moudle.funball.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.match.view.QuickIndexBar;

public class MatchFunBallFiltrateFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, which uses the null to detect a repeated call.
   */
  private MatchFunBallFiltrateFrag target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * fragment fields are cleared.
   */
  private View view2131232941;

  private View view2131232100;

  private View view2131232101;

  public MatchFunBallFiltrateFrag_ViewBinding(final MatchFunBallFiltrateFrag target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing from the layout or the view
    // has the wrong type; the quoted text names the field in that message.
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.qib = Utils.findRequiredViewAsType(source, R.id.qib, "field 'qib'", QuickIndexBar.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // The view is kept both in the fragment field and in view2131232100, so unbind can still reach
    // it after clearing the field.
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onClick'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    view2131232100 = view;
    // The clicked view is passed through, so onClick can switch on its id to pick the action.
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
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvJc = Utils.findRequiredViewAsType(source, R.id.tv_jc, "field 'tvJc'", TextView.class);
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    target.tvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tvZc'", TextView.class);
    // llType is bound here even though init hides it right away.
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchFunBallFiltrateFrag target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llType = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbind.
    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131232101.setOnClickListener(null);
    view2131232101 = null;
    view2131232941.setOnClickListener(null);
    view2131232941 = null;
  }
}
