/*
 * Binds the list and title views of FootballDetailChatContentFrag by id into its fields, and sets
 * those fields back to null on unbind.
 */
package com.garvino.moudle.match.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballDetailChatContentFrag_ViewBinding implements Unbinder {
  private FootballDetailChatContentFrag target;

  public FootballDetailChatContentFrag_ViewBinding(FootballDetailChatContentFrag target,
      View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type makes binding throw, with
    // the field named in the message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FootballDetailChatContentFrag target = this.target;
    // A second unbind throws instead of running against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvTitle = null;
  }
}
