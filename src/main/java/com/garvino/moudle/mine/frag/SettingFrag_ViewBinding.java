/*
 * Binds SettingFrag's layout. Each required view is looked up in the source view, cast to its
 * field type and assigned to the fragment. Every clickable view gets a DebouncingOnClickListener
 * that forwards to SettingFrag.onClick, and is also kept in one of the view2131… fields. unbind
 * nulls the fragment's fields, detaches those listeners, and may run only once.
 */
package com.garvino.moudle.mine.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class SettingFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SettingFrag target;

  /**
   * Keeps the password row so unbind can detach its listener. Each view2131… field below does the
   * same for one clickable row.
   */
  private View view2131233076;

  private View view2131233075;

  private View view2131231408;

  private View view2131231605;

  private View view2131231617;

  private View view2131230803;

  private View view2131231491;

  private View view2131231530;

  @UiThread
  public SettingFrag_ViewBinding(final SettingFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and this text names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "field 'tvUpdatePwd' and method 'onClick'");
    target.tvUpdatePwd = Utils.castView(view, R.id.tv_update_pwd, "field 'tvUpdatePwd'", TextView.class);
    view2131233076 = view;
    // Debouncing drops a click that arrives right after another, so a double tap does not open two
    // screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_phone, "field 'tvUpdatePhone' and method 'onClick'");
    target.tvUpdatePhone = Utils.castView(view, R.id.tv_update_phone, "field 'tvUpdatePhone'", TextView.class);
    view2131233075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only displayed are bound by type and get no listener.
    target.tvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'tvCacheNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_versions, "field 'llVersions' and method 'onClick'");
    target.llVersions = Utils.castView(view, R.id.ll_versions, "field 'llVersions'", LinearLayout.class);
    view2131231605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYoung = Utils.findRequiredViewAsType(source, R.id.tv_young, "field 'tvYoung'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_youth, "field 'llYouth' and method 'onClick'");
    target.llYouth = Utils.castView(view, R.id.ll_youth, "field 'llYouth'", LinearLayout.class);
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPush = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'ivPush'", ImageView.class);
    // SettingFrag has no field for ll_logout or ll_push. Only their click listeners are set, and
    // each view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    view2131231491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onClick'");
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.tvUpdatePwd = null;
    target.tvUpdatePhone = null;
    target.tvCacheNum = null;
    target.llClearCache = null;
    target.tvVersion = null;
    target.llVersions = null;
    target.tvYoung = null;
    target.llYouth = null;
    target.btnLogout = null;
    target.ivPush = null;

    // Listeners are detached so these views no longer reach back to the fragment through target.
    view2131233076.setOnClickListener(null);
    view2131233076 = null;
    view2131233075.setOnClickListener(null);
    view2131233075 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231605.setOnClickListener(null);
    view2131231605 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131231491.setOnClickListener(null);
    view2131231491 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
  }
}
