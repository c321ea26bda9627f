/*
 * Binds SearchFrag with ButterKnife. The constructor assigns the pager, search field and content
 * frame from the source view and sends clicks on the back label to the fragment's onClick. unbind
 * clears those fields and the listener, and it throws if called a second time.
 */
package com.garvino.moudle.forecast.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.ClearEditText;

public class SearchFrag_ViewBinding implements Unbinder {
  private SearchFrag target;

  private View tvBackView;

  public SearchFrag_ViewBinding(final SearchFrag target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // The back label has no field on the fragment; only its view is kept, so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFrag target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.edtSearch = null;
    target.content = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
