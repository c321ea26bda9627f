package com.garvino.moudle.match.frag;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabFillRedView;

public class FootballIngFrag_ViewBinding implements Unbinder {
    private FootballIngFrag target;

    @UiThread
    public FootballIngFrag_ViewBinding(FootballIngFrag target, View source) {
        this.target = target;

        // A required lookup, so the layout must provide a TabFillRedView with this id and a
        // ViewPager with the pager id.
        target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", TabFillRedView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FootballIngFrag target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTab = null;
        target.viewPager = null;
    }
}
