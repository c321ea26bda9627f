/*
 * Binds the RecyclerView and title of an IndexListCompt and routes clicks on ll_league to the
 * target's onClick. unbind clears both fields and detaches that click listener.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class IndexListCompt_ViewBinding implements Unbinder {
  private IndexListCompt target;

  private View view2131231480;

  public IndexListCompt_ViewBinding(IndexListCompt target) {
    this(target, target);
  }

  public IndexListCompt_ViewBinding(final IndexListCompt target, View source) {
    this.target = target;

    View view;
    target.recyclerGame = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerGame'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_league, "method 'onClick'");
    // The clicked view is stored because the target has no field for it, and unbind needs it to
    // remove the listener.
    view2131231480 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IndexListCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerGame = null;
    target.tvTitle = null;

    view2131231480.setOnClickListener(null);
    view2131231480 = null;
  }
}
