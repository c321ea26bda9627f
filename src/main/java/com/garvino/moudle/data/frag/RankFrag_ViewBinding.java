/*
 * Fills RankFrag's list, tv_sj column header, title text and divider view fields from the inflated
 * root, and nulls them in unbind; a second unbind throws because target is already cleared.
 */
package com.garvino.moudle.data.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class RankFrag_ViewBinding implements Unbinder {
  private RankFrag target;

  public RankFrag_ViewBinding(RankFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The divider is bound as a plain View, so any view type with this id works; the other three
    // lookups also check the type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    RankFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSj = null;
    target.tvTitle = null;
    target.view = null;
  }
}
