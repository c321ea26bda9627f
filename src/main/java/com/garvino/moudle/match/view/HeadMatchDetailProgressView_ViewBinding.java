/*
 * Binds the seven child views of a HeadMatchDetailProgressView from its inflated layout into the
 * view's package-visible fields, and clears them again in unbind. The one-argument constructor
 * searches the target's own tree. The two-argument form searches a given source view. The layout
 * must already be in place when either constructor runs, because each lookup throws when its id is
 * missing. unbind may be called only once per binding.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadMatchDetailProgressView_ViewBinding implements Unbinder {
  private HeadMatchDetailProgressView target;

  /**
   * The target doubles as the search root, so the lookups run over the target's own children.
   */
  public HeadMatchDetailProgressView_ViewBinding(HeadMatchDetailProgressView target) {
    this(target, target);
  }

  public HeadMatchDetailProgressView_ViewBinding(HeadMatchDetailProgressView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the found view is not the given class;
    // the quoted field name goes into that error message.
    target.tvItemTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_item_top_left, "field 'tvItemTopLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvItemTopRight = Utils.findRequiredViewAsType(source, R.id.tv_item_top_right, "field 'tvItemTopRight'", TextView.class);
    target.llShoot = Utils.findRequiredViewAsType(source, R.id.ll_shoot, "field 'llShoot'", LinearLayout.class);
    // These two fields are typed as plain View, so the untyped lookup is used and no class check
    // is made.
    target.viewShootLeft = Utils.findRequiredView(source, R.id.view_shoot_left, "field 'viewShootLeft'");
    target.viewShootRight = Utils.findRequiredView(source, R.id.view_shoot_right, "field 'viewShootRight'");
    target.llShootPg = Utils.findRequiredViewAsType(source, R.id.ll_shoot_pg, "field 'llShootPg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field before clearing makes a second unbind
    // throw instead of passing silently.
    HeadMatchDetailProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTopLeft = null;
    target.tvTitle = null;
    target.tvItemTopRight = null;
    target.llShoot = null;
    target.viewShootLeft = null;
    target.viewShootRight = null;
    target.llShootPg = null;
  }
}
