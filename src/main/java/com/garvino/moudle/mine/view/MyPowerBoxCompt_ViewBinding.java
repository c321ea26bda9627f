/*
 * Binds MyPowerBoxCompt's @BindView fields. The constructor looks up each id in the source view
 * and assigns the view to the matching field, typed where the field needs it. unbind later clears
 * every field and the stored target, and it may be called only once.
 */
package com.garvino.moudle.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MyPowerBoxCompt_ViewBinding implements Unbinder {
  private MyPowerBoxCompt target;

  @UiThread
  public MyPowerBoxCompt_ViewBinding(MyPowerBoxCompt target) {
    // The view itself is the source to search, because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public MyPowerBoxCompt_ViewBinding(MyPowerBoxCompt target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, so the layout must contain every bound id.
    // viewLine is a plain View and needs no cast, while the AsType calls check the view against
    // the field's class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPowerBoxCompt target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvOpen = null;
    target.tvDetail = null;
    target.ivDetail = null;
    target.rvDetail = null;
  }
}
