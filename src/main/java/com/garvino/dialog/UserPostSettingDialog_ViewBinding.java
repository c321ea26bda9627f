/*
 * Connects a UserPostSettingDialog's views from a source view hierarchy to its fields, routes
 * clicks on four of them to the dialog's onClick, and undoes all of this in unbind. The
 * constructor looks up each id with findRequiredView, which throws if the view is absent. It
 * stores the two text views and the edit view on the target, and keeps its own reference to each
 * clickable view so unbind can remove that view's listener. unbind works once; a second call
 * throws because target is already null.
 */
package com.garvino.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class UserPostSettingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private UserPostSettingDialog target;

  private View view2131233028;

  private View view2131232249;

  private View view2131232225;

  private View view2131232170;

  /**
   * source is the root searched for every id, and target receives both the found views and every
   * click.
   */
  public UserPostSettingDialog_ViewBinding(final UserPostSettingDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onClick'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    view2131233028 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131232249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewEdit = Utils.findRequiredView(source, R.id.view_edit, "field 'viewEdit'");
    // tv_delete and tv_cancel are only wired for clicks; no target field holds them, so only the
    // fields in this binding reference them.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view2131232225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131232170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserPostSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above instead of calling
    // setOnClickListener on nulled fields.
    this.target = null;

    target.tvTop = null;
    target.tvEdit = null;
    target.viewEdit = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // references the target.
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
    view2131232249.setOnClickListener(null);
    view2131232249 = null;
    view2131232225.setOnClickListener(null);
    view2131232225 = null;
    view2131232170.setOnClickListener(null);
    view2131232170 = null;
  }
}
