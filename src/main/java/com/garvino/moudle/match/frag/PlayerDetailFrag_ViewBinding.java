/*
 * Connects a PlayerDetailFrag to its inflated layout. The constructor finds sixteen views by
 * resource id, checks each against its declared type and assigns it to the fragment's field. Taps
 * on three of them, the scroll view and the ll_all and ll_heng containers, are routed to the
 * fragment's onClick. Those three views are also kept here so unbind can null the fragment's
 * fields and then detach their listeners. unbind works once only; a second call throws.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garvino.R;

public class PlayerDetailFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private PlayerDetailFrag target;

  private View llAllClickable;

  private View llHengClickable;

  /**
   * Kept separate from target.scrollView because unbind nulls the fragment's fields before it
   * removes the listeners.
   */
  private View scrollViewClickable;

  public PlayerDetailFrag_ViewBinding(final PlayerDetailFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException carrying the field description when an
    // id is missing or the view has another type. The layout must therefore contain every id bound
    // here.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCountries = Utils.findRequiredViewAsType(source, R.id.iv_countries, "field 'ivCountries'", ImageView.class);
    target.tvCountries = Utils.findRequiredViewAsType(source, R.id.tv_countries, "field 'tvCountries'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvFirstNumber = Utils.findRequiredViewAsType(source, R.id.tv_first_number, "field 'tvFirstNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDialogCenter = Utils.findRequiredViewAsType(source, R.id.tv_dialog_center, "field 'tvDialogCenter'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Clickable views take two steps, findRequiredView and then castView, so the uncast View can
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView' and method 'onClick'");
    target.scrollView = Utils.castView(view, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    scrollViewClickable = view;
    // Each listener captures the final target and forwards the tapped view, which lets onClick
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heng, "field 'llHeng' and method 'onClick'");
    target.llHeng = Utils.castView(view, R.id.ll_heng, "field 'llHeng'", LinearLayout.class);
    llHengClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is bound last and gets no click listener; the fragment attaches its
    // refresh listener itself in init.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlayerDetailFrag target = this.target;
    // Guards against a second unbind, which would otherwise work on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivTeamLogo = null;
    target.tvName = null;
    target.ivCountries = null;
    target.tvCountries = null;
    target.tvPosition = null;
    target.tvScore = null;
    target.tvFirstNumber = null;
    target.tvNumber = null;
    target.tvDialogCenter = null;
    target.rvContent = null;
    target.llContent = null;
    target.scrollView = null;
    target.llAll = null;
    target.llHeng = null;
    target.smartRefreshLayout = null;

    // Listener removal runs after the field clearing and uses this object's own references. It
    // releases each view's hold on the fragment through the captured target.
    llAllClickable.setOnClickListener(null);
    llAllClickable = null;
    llHengClickable.setOnClickListener(null);
    llHengClickable = null;
    scrollViewClickable.setOnClickListener(null);
    scrollViewClickable = null;
  }
}
