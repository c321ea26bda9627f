/*
 * Links the fragment's view fields to views in its inflated layout by id, and routes clicks on the
 * three bottom buttons to the fragment's onClick. The constructor does all the lookups and
 * attaches the listeners. unbind reverses this and can only be called once.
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

public class FootballFiltrateOddsFrag_ViewBinding implements Unbinder {
  private FootballFiltrateOddsFrag target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields have been cleared.
   */
  private View tvAllSelectView;
  private View tvAllSelectTurnView;
  private View tvSureView;

  public FootballFiltrateOddsFrag_ViewBinding(final FootballFiltrateOddsFrag target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type, and uses the quoted description in the message.
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onClick'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    // A DebouncingOnClickListener drops rapid repeated clicks, which keeps tv_sure from saving and
    // finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select_turn, "field 'tvAllSelectTurn' and method 'onClick'");
    target.tvAllSelectTurn = Utils.castView(view, R.id.tv_all_select_turn, "field 'tvAllSelectTurn'", TextView.class);
    tvAllSelectTurnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_un_select_num, "field 'tvUnSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FootballFiltrateOddsFrag target = this.target;
    // Setting target to null marks the binding as spent, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContact = null;
    target.tvCenter = null;
    target.viewBottom = null;
    target.tvAllSelect = null;
    target.tvAllSelectTurn = null;
    target.tvUnSelectNum = null;
    target.tvSure = null;
    target.llBottom = null;

    // Removing the listeners drops their references to the fragment held through the captured
    // target.
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvAllSelectTurnView.setOnClickListener(null);
    tvAllSelectTurnView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
