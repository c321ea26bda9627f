/*
 * Binds MyDiscountCouponFrag's tab layout and pager fields and attaches debounced click listeners
 * to two views that forward to the fragment's onClick. The clickable views are kept only in this
 * object, and unbind uses them to remove the listeners after nulling the fields. A second call to
 * unbind throws IllegalStateException.
 */
package com.garvino.moudle.mine.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MyDiscountCouponFrag_ViewBinding implements Unbinder {
    private MyDiscountCouponFrag target;
    private View viewOpenVip;
    private View viewTaskSignClick;

    public MyDiscountCouponFrag_ViewBinding(final MyDiscountCouponFrag target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The pager field is filled from the vp_homepage_tab_content id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
        // These views are bound only for their click and get no field in the fragment, so this
        // object's reference is the only handle unbind has to them.
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onClick'");
        viewOpenVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_sign_click, "method 'onClick'");
        viewTaskSignClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyDiscountCouponFrag target = this.target;
        // this.target is nulled before the fields are cleared, so a repeated call is caught by
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        viewOpenVip.setOnClickListener(null);
        viewOpenVip = null;
        viewTaskSignClick.setOnClickListener(null);
        viewTaskSignClick = null;
    }
}
