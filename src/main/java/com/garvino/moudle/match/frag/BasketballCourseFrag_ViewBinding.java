/*
 * Wires BasketballCourseFrag to its layout using Butter Knife. The constructor looks up the tab
 * layout, the pager and the date button by id, and sends debounced clicks on the date button to
 * the fragment's onClick. unbind clears the target reference first, then nulls the bound fields
 * and removes the click listener. A second call to unbind throws.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;

public class BasketballCourseFrag_ViewBinding implements Unbinder {
    private BasketballCourseFrag target;

    /**
     * Kept so that unbind can detach the listener it set here.
     */
    private View ivTimeView;

    @UiThread
    public BasketballCourseFrag_ViewBinding(final BasketballCourseFrag target, View source) {
        this.target = target;

        // A required lookup that throws if the id is missing or the view has a different type.
        target.tablayoutTopTab = Utils.findRequiredViewAsType(source, R.id.xtab_tab, "field 'tablayoutTopTab'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
        ivTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BasketballCourseFrag target = this.target;
        // Clearing target before the fields makes any second unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayoutTopTab = null;
        target.viewPager = null;

        ivTimeView.setOnClickListener(null);
        ivTimeView = null;
    }
}
