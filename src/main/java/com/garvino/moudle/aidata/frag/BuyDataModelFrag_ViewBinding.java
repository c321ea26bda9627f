/*
 * Binds BuyDataModelFrag's tab and header views by id, requiring each to exist with the declared
 * type. It routes clicks on tv_my_model, which has no field on the fragment, through a debounced
 * listener to the fragment's onClick. unbind nulls those fields and detaches the listener; it may
 * run once only, and a second call throws.
 */
package com.garvino.moudle.aidata.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class BuyDataModelFrag_ViewBinding implements Unbinder {
  private BuyDataModelFrag target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View tvMyModelView;

  public BuyDataModelFrag_ViewBinding(final BuyDataModelFrag target, View source) {
    this.target = target;

    View view;
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'xTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_model, "method 'onClick'");
    tvMyModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyDataModelFrag target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.viewPager = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSubTitle = null;
    target.ivLevel = null;

    tvMyModelView.setOnClickListener(null);
    tvMyModelView = null;
  }
}
