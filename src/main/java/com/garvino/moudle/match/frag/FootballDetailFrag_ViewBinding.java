/*
 * Connects the views of a FootballDetailFrag to its fields and click handlers, looking each one up
 * by id under the given root view. The constructor does all the binding. Three toolbar views
 * (back, share and star) also get click listeners, and all three call the same target.onClick.
 * unbind() reverses the constructor: it clears every field, then detaches the listeners. It works
 * once only, and calling it again throws.
 */
package com.garvino.moudle.match.frag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabMatchView;
import com.garvino.moudle.match.view.FootballDetailDataScrollView;
import com.garvino.moudle.match.view.HeadFootballDetailDataView;
import com.garvino.moudle.match.view.HeadFootballDetailLiveView;

public class FootballDetailFrag_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind(). A null value means the bindings were already
     * cleared.
     */
    private FootballDetailFrag target;
    /**
     * Kept apart from the target's fields so unbind() can still reach these views to remove their
     * listeners after those fields are nulled.
     */
    private View ivToolbarBackView;
    private View ivShareView;
    private View ivToolbarStarView;

    /**
     * Every lookup is required. If an id is missing from the source tree, or its view has the
     * wrong type, the lookup throws and the quoted description names the field in the message.
     */
    public FootballDetailFrag_ViewBinding(final FootballDetailFrag target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first so one reference can be cast into the field, stored for
        // unbind(), and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
        target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
        ivToolbarBackView = view;
        // The debouncing listener ignores repeated clicks in quick succession. All three listeners
        // call target.onClick with the clicked view, so onClick has to tell them apart by that
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. These fields have no
        // listener.
        target.ivToolbarTitle = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_title, "field 'ivToolbarTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_star, "field 'ivToolbarStar' and method 'onClick'");
        target.ivToolbarStar = Utils.castView(view, R.id.iv_toolbar_star, "field 'ivToolbarStar'", ImageView.class);
        ivToolbarStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadFootballDetailDataView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The field viewPager is bound to the id vp_homepage_tab_content. The field name and the
        // id name differ.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
        target.headViewData = Utils.findRequiredViewAsType(source, R.id.head_view_data, "field 'headViewData'", HeadFootballDetailLiveView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.ctlTop = Utils.findRequiredViewAsType(source, R.id.ctl_top, "field 'ctlTop'", CollapsingToolbarLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeftScore = Utils.findRequiredViewAsType(source, R.id.tv_left_score, "field 'tvLeftScore'", TextView.class);
        target.tvRightScore = Utils.findRequiredViewAsType(source, R.id.tv_right_score, "field 'tvRightScore'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llScoreTitle = Utils.findRequiredViewAsType(source, R.id.ll_score_title, "field 'llScoreTitle'", LinearLayout.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.llAllTitle = Utils.findRequiredViewAsType(source, R.id.ll_all_title, "field 'llAllTitle'", LinearLayout.class);
        target.viewDataSelect = Utils.findRequiredViewAsType(source, R.id.view_data_select, "field 'viewDataSelect'", FootballDetailDataScrollView.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabMatchView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local because this.target is cleared before the fields are nulled through
        // it.
        FootballDetailFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first means a second unbind() call hits the exception above.
        this.target = null;

        target.ivToolbarBack = null;
        target.ivToolbarTitle = null;
        target.tvSubTitle = null;
        target.ivShare = null;
        target.ivToolbarStar = null;
        target.headView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.headViewData = null;
        target.appBar = null;
        target.ctlTop = null;
        target.llTitle = null;
        target.ivLeft = null;
        target.tvLeftScore = null;
        target.tvRightScore = null;
        target.ivRight = null;
        target.llScoreTitle = null;
        target.tvTimeTitle = null;
        target.llAllTitle = null;
        target.viewDataSelect = null;
        target.tabView = null;

        // The anonymous listeners capture the target. Removing them stops the views from keeping
        // the fragment reachable.
        ivToolbarBackView.setOnClickListener(null);
        ivToolbarBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivToolbarStarView.setOnClickListener(null);
        ivToolbarStarView = null;
    }
}
