/*
 * Binds the views of a PoissonDistributionDetailFrag layout to that fragment's fields and sends
 * back-icon clicks to its onClick(View). The constructor looks up every required view by id under
 * the source view, assigns it to the fragment and attaches one debouncing click listener. unbind()
 * clears those fields, removes the listener and sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.garvino.moudle.aidata.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.aidata.view.BoSongTextView;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;

public class PoissonDistributionDetailFrag_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what marks the bindings as cleared.
   */
  private PoissonDistributionDetailFrag target;

  /**
   * Kept only so unbind() can detach the click listener; the fragment has no field for this view.
   */
  private View ivToolbarBackView;

  public PoissonDistributionDetailFrag_ViewBinding(
      final PoissonDistributionDetailFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type, so the layout
    // must contain all of these ids.
    target.htvTop = Utils.findRequiredViewAsType(source, R.id.htv_top, "field 'htvTop'", HistoryTongpeiView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.tvTeamLeftName = Utils.findRequiredViewAsType(source, R.id.tv_team_left_name, "field 'tvTeamLeftName'", TextView.class);
    target.tvTeamRightName = Utils.findRequiredViewAsType(source, R.id.tv_team_right_name, "field 'tvTeamRightName'", TextView.class);
    target.ivTeamLeft = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'ivTeamLeft'", ImageView.class);
    target.ivTeamRight = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'ivTeamRight'", ImageView.class);
    target.bstv1 = Utils.findRequiredViewAsType(source, R.id.bstv_1, "field 'bstv1'", BoSongTextView.class);
    target.bstv2 = Utils.findRequiredViewAsType(source, R.id.bstv_2, "field 'bstv2'", BoSongTextView.class);
    target.bstv3 = Utils.findRequiredViewAsType(source, R.id.bstv_3, "field 'bstv3'", BoSongTextView.class);
    target.bstv4 = Utils.findRequiredViewAsType(source, R.id.bstv_4, "field 'bstv4'", BoSongTextView.class);
    target.bstv5 = Utils.findRequiredViewAsType(source, R.id.bstv_5, "field 'bstv5'", BoSongTextView.class);
    target.bstv6 = Utils.findRequiredViewAsType(source, R.id.bstv_6, "field 'bstv6'", BoSongTextView.class);
    target.bstv7 = Utils.findRequiredViewAsType(source, R.id.bstv_7, "field 'bstv7'", BoSongTextView.class);
    target.bstv8 = Utils.findRequiredViewAsType(source, R.id.bstv_8, "field 'bstv8'", BoSongTextView.class);
    // The field name differs from the id: recyclerView is bound to R.id.rv.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Bound only for its click: the found view goes to the local variable and ivToolbarBackView,
    // not to a fragment field.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PoissonDistributionDetailFrag target = this.target;
    // Stops a second unbind(), which would otherwise dereference the already-cleared
    // ivToolbarBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvTop = null;
    target.llToolbar = null;
    target.nsvContent = null;
    target.tvTeamLeftName = null;
    target.tvTeamRightName = null;
    target.ivTeamLeft = null;
    target.ivTeamRight = null;
    target.bstv1 = null;
    target.bstv2 = null;
    target.bstv3 = null;
    target.bstv4 = null;
    target.bstv5 = null;
    target.bstv6 = null;
    target.bstv7 = null;
    target.bstv8 = null;
    target.recyclerView = null;
    target.rvContent = null;

    // Removing the listener first stops the kept view from holding the fragment through the
    // anonymous listener after unbinding.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
