package com.garvino.moudle.aidata.frag;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.aidata.view.IndexWeekView;

/**
 * Connects the views of BetfairProgitAndLossFrag's layout to its fields and routes clicks on
 * ll_bottom to its onClick. ButterKnife.bind creates this object, and unbind reverses every
 * assignment.
 */
public class BetfairProgitAndLossFrag_ViewBinding implements Unbinder {
    private BetfairProgitAndLossFrag target;

    private View llBottomView;

    public BetfairProgitAndLossFrag_ViewBinding(final BetfairProgitAndLossFrag target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids fails here instead of
        // leaving a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewIndex = Utils.findRequiredViewAsType(source, R.id.view_index, "field 'viewIndex'", IndexWeekView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        llBottomView = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession before it
        // forwards a click to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BetfairProgitAndLossFrag target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.viewIndex = null;
        target.appBar = null;
        target.viewPager = null;
        target.llBottom = null;

        // The saved llBottomView reference is what lets the listener be removed after the
        // fragment's field has been nulled.
        llBottomView.setOnClickListener(null);
        this.llBottomView = null;
    }
}
