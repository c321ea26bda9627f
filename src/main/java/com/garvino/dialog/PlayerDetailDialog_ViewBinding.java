/*
 * Binds PlayerDetailDialog's view fields and click handlers to an inflated view. The constructor
 * looks up each required view by id and writes it into the dialog's package-private fields. It
 * attaches debouncing listeners that forward clicks from ll_content and ll_all to the dialog's
 * onClick. unbind nulls every field it set and removes both listeners, and it may run only once.
 */
package com.garvino.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class PlayerDetailDialog_ViewBinding implements Unbinder {
  private PlayerDetailDialog target;

  private View viewLlContent;

  private View viewLlAll;

  public PlayerDetailDialog_ViewBinding(final PlayerDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change that drops one of these ids fails at bind time rather than later.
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
    // The view is looked up once. It then serves as both the llContent field and the click source,
    // so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    viewLlContent = view;
    // With a listener set, ll_content becomes clickable and handles its own taps. The dialog's
    // onClick has no case for its id, so those taps do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first, which blocks a second unbind, while the
    // dialog's fields can still be nulled afterwards.
    PlayerDetailDialog target = this.target;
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
    target.llAll = null;

    // The listeners are removed because each one holds the dialog through target.
    viewLlContent.setOnClickListener(null);
    viewLlContent = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
  }
}
