/*
 * Looks up ten views in the fragment's root view and stores them in LeaguesDetailMainFrag's
 * fields: the header, tabs, toolbar, app bar, pager, refresh layout, background, top image, an
 * index layout and one plain view. unbind clears all of them again. The fragment calls the
 * constructor from onCreateView and unbind from onDestroyView.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.intelligence.view.HeadLeaguesDetailView;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class LeaguesDetailMainFrag_ViewBinding implements Unbinder {
    private LeaguesDetailMainFrag target;

    public LeaguesDetailMainFrag_ViewBinding(LeaguesDetailMainFrag target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has the wrong type, so one missing view fails the whole binding.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadLeaguesDetailView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // The pager field is bound to the id vp_homepage_tab_content, so the layout must declare
        // that id.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewpager'", ViewPager.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrClassicRefreshLayout.class);
        // viewBg and view14 are fetched with findRequiredView as plain Views, so no type check
        // applies to them.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.ivTopView = Utils.findRequiredViewAsType(source, R.id.iv_top_view, "field 'ivTopView'", ImageView.class);
        target.viewIndex = Utils.findRequiredViewAsType(source, R.id.view_index, "field 'viewIndex'", LinearLayout.class);
        target.view14 = Utils.findRequiredView(source, R.id.view14, "field 'view14'");
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind call fails at the check
        // below instead of repeating.
        LeaguesDetailMainFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headView = null;
        target.tabLayout = null;
        target.toolbar = null;
        target.appBar = null;
        target.viewpager = null;
        target.ptrLayout = null;
        target.viewBg = null;
        target.ivTopView = null;
        target.viewIndex = null;
        target.view14 = null;
    }
}
