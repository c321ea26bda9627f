/*
 * Fills TeamSubscribeFrag's xTabLayout and viewPager from the views tablayout_top_tab and
 * vp_homepage_tab_content, failing at bind time if either view is missing or has the wrong type;
 * unbind clears both fields.
 */
package com.garvino.moudle.mine.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class TeamSubscribeFrag_ViewBinding implements Unbinder {
    private TeamSubscribeFrag target;

    public TeamSubscribeFrag_ViewBinding(TeamSubscribeFrag target, View source) {
        this.target = target;

        target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'xTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TeamSubscribeFrag target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.xTabLayout = null;
        target.viewPager = null;
    }
}
