/*
 * Connects TeanInfosFrag's view fields to the views in its layout. The constructor finds each view
 * by id, checks its type and stores it in the matching field, and unbind clears those fields
 * again. One instance serves one bound view and may be unbound only once.
 */
package com.garvino.moudle.data.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.view.EmptyViewCompt;

public class TeanInfosFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null once unbind has run.
   */
  private TeanInfosFrag target;

  public TeanInfosFrag_ViewBinding(TeanInfosFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type, naming
    // the field from the description string; note that slHonor and slIntroduce come from ll_honor
    // and ll_introduce.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.slHonor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'slHonor'", LinearLayout.class);
    target.slIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'slIntroduce'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyViewCompt.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException instead of running
    // again.
    TeanInfosFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eleven fields set in the constructor is nulled, which drops the fragment's
    // references to the views.
    target.tvCity = null;
    target.tvHome = null;
    target.tvCoach = null;
    target.tvCreateTime = null;
    target.rvContent = null;
    target.scrollView = null;
    target.tvIntroduce = null;
    target.slHonor = null;
    target.slIntroduce = null;
    target.llInfo = null;
    target.viewEmpty = null;
  }
}
