/*
 * Finds the tab bar and pager in the fragment's root view by id and assigns them to its fields,
 * throwing if either is missing or has the wrong type. unbind nulls both fields.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class LeagueMatchMainTwoFrag_ViewBinding implements Unbinder {
    private LeagueMatchMainTwoFrag target;

    @UiThread
    public LeagueMatchMainTwoFrag_ViewBinding(LeagueMatchMainTwoFrag target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueMatchMainTwoFrag target = this.target;
        // Clearing target first makes a second unbind throw instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
