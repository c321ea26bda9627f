/*
 * Fills HeadFiveLeaguesDetailView's fields from its inflated children and clears them in unbind;
 * the only reference it holds is the target view.
 */
package com.garvino.moudle.topic.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadFiveLeaguesDetailView_ViewBinding implements Unbinder {
  private HeadFiveLeaguesDetailView target;

  public HeadFiveLeaguesDetailView_ViewBinding(HeadFiveLeaguesDetailView target) {
    // The view is its own root, so it serves as both target and source.
    this(target, target);
  }

  public HeadFiveLeaguesDetailView_ViewBinding(HeadFiveLeaguesDetailView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; rlBack is found as a
    // LinearLayout to match its field.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvBackRote = Utils.findRequiredViewAsType(source, R.id.tv_back_rote, "field 'tvBackRote'", TextView.class);
    target.tvT1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvT1'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    target.rvTypeName = Utils.findRequiredViewAsType(source, R.id.rv_type_name, "field 'rvTypeName'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadFiveLeaguesDetailView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvBackRote = null;
    target.tvT1 = null;
    target.rlBack = null;
    target.rvTypeName = null;
    target.tvTime = null;
    target.tvPeopleNum = null;
    target.tvMoney = null;
    target.llMoney = null;
  }
}
