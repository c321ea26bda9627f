/*
 * Looks up each child view of a HeadNoDetailView by id, stores it in the view's matching field,
 * and clears those fields again on unbind. The two-argument constructor does the lookups against a
 * source view. The one-argument form passes the target as its own source. unbind works once; a
 * second call throws.
 */
package com.garvino.main.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadNoDetailView_ViewBinding implements Unbinder {
  private HeadNoDetailView target;

  @UiThread
  public HeadNoDetailView_ViewBinding(HeadNoDetailView target) {
    // The view is its own source because its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public HeadNoDetailView_ViewBinding(HeadNoDetailView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name
    // appears in that error. The ids must match the inflated layout.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", LinearLayout.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.llMoney1 = Utils.findRequiredViewAsType(source, R.id.ll_money1, "field 'llMoney1'", LinearLayout.class);
    target.tvTitleBottom = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'tvTitleBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadNoDetailView target = this.target;
    // A null target marks bindings that are already cleared, so calling unbind twice throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is dropped before the fields are cleared, which marks this binder as
    // spent.
    this.target = null;

    target.tvNumber = null;
    target.llTop = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPeopleNum = null;
    target.llTopTitle = null;
    target.tvMoney1 = null;
    target.llMoney1 = null;
    target.tvTitleBottom = null;
  }
}
