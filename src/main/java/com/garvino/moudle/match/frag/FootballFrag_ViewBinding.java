/*
 * Looks up the tab bar and pager views that FootballFrag needs in its inflated layout and assigns
 * them to its fields, then sets them back to null on unbind.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabLittleView;

public class FootballFrag_ViewBinding implements Unbinder {
    private FootballFrag target;

    @UiThread
    public FootballFrag_ViewBinding(FootballFrag target, View source) {
        this.target = target;

        // A required lookup, so the layout must contain both ids with matching types.
        target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", TabLittleView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FootballFrag target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTab = null;
        target.viewPager = null;
    }
}
