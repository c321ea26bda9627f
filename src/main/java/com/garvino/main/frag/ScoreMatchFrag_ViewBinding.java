/*
 * Binds ScoreMatchFrag's filter icon, pager and tab layout, and forwards debounced clicks on the
 * icon to ScoreMatchFrag.onClick. unbind nulls those three fields and removes the listener, and it
 * throws if the binding was already cleared.
 */
package com.garvino.main.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;

public class ScoreMatchFrag_ViewBinding implements Unbinder {
  private ScoreMatchFrag target;

  private View view2131296463;

  public ScoreMatchFrag_ViewBinding(final ScoreMatchFrag target, View source) {
    this.target = target;

    View view;
    // iv_filtrate is fetched first as a plain View so the listener can be set on it, then cast to
    // ImageView for the field; a missing id or another view type throws.
    view = Utils.findRequiredView(source, R.id.iv_filtrate, "field 'ivFiltrate' and method 'onClick'");
    target.ivFiltrate = Utils.castView(view, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'tabView'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    ScoreMatchFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFiltrate = null;
    target.viewPager = null;
    target.tabView = null;

    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
