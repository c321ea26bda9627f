/*
 * Binds BasketballDetailFrag's header, score bar, toolbar, tabs and pager views from its layout
 * using Butter Knife. The constructor assigns each field through required lookups, which throw
 * when an id is missing or has the wrong type. The back, star and share buttons each get a
 * debounced listener that calls the fragment's single onClick, which can tell them apart by view
 * id. unbind clears the target first so that a second call throws. It then nulls every field set
 * in the constructor and removes the three listeners.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.StatusBarHeight;
import com.garvino.main.view.TabMatchView;
import com.garvino.moudle.match.view.BasketballDetailDataScrollView;
import com.garvino.moudle.match.view.HeadBasketballDetailLiveView;
import com.garvino.moudle.match.view.HeadFootballDetailDataView;

public class BasketballDetailFrag_ViewBinding implements Unbinder {
    private BasketballDetailFrag target;

    /**
     * The three clickable views are held here because the fragment fields are nulled during
     * unbind, and the listeners still have to be removed.
     */
    private View ivToolbarBackView;
    private View ivToolbarStarView;
    private View ivShareView;

    @UiThread
    public BasketballDetailFrag_ViewBinding(final BasketballDetailFrag target, View source) {
        this.target = target;

        // The field is typed as HeadFootballDetailDataView even though this is the basketball
        // detail screen; the cast follows that declared type.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadFootballDetailDataView.class);
        target.headLiveView = Utils.findRequiredViewAsType(source, R.id.head_live_view, "field 'headLiveView'", HeadBasketballDetailLiveView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", LinearLayout.class);
        target.ctlTop = Utils.findRequiredViewAsType(source, R.id.ctl_top, "field 'ctlTop'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeight.class);
        View view;
        // This view is both a bound field and a click source. It is looked up once, then castView
        // checks that it is an ImageView before it is assigned.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
        target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
        ivToolbarBackView = view;
        // The back, star and share listeners all call the same onClick. DebouncingOnClickListener
        // drops a repeat click that comes before the current one has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivToolbarTitle = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_title, "field 'ivToolbarTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeftScore = Utils.findRequiredViewAsType(source, R.id.tv_left_score, "field 'tvLeftScore'", TextView.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvRightScore = Utils.findRequiredViewAsType(source, R.id.tv_right_score, "field 'tvRightScore'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llScoreTitle = Utils.findRequiredViewAsType(source, R.id.ll_score_title, "field 'llScoreTitle'", LinearLayout.class);
        // Bound the same way as the back button: one lookup serves both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_star, "field 'ivToolbarStar' and method 'onClick'");
        target.ivToolbarStar = Utils.castView(view, R.id.iv_toolbar_star, "field 'ivToolbarStar'", ImageView.class);
        ivToolbarStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.llAllTitle = Utils.findRequiredViewAsType(source, R.id.ll_all_title, "field 'llAllTitle'", LinearLayout.class);
        // Custom views use the same required lookup, so a layout that uses a different class for
        // this id fails at bind time.
        target.viewDataSelect = Utils.findRequiredViewAsType(source, R.id.view_data_select, "field 'viewDataSelect'", BasketballDetailDataScrollView.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabMatchView.class);
    }

    /**
     * Must be called at most once per binding, and only after the constructor has finished.
     */
    @Override
    public void unbind() {
        BasketballDetailFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are nulled after the target check, so the fragment holds no views once it
        // is unbound.
        target.headView = null;
        target.headLiveView = null;
        target.rlAll = null;
        target.ctlTop = null;
        target.tabLayout = null;
        target.toolbar = null;
        target.appBar = null;
        target.viewPager = null;
        target.statusBar = null;
        target.ivToolbarBack = null;
        target.ivToolbarTitle = null;
        target.tvSubTitle = null;
        target.llTitle = null;
        target.ivLeft = null;
        target.tvLeftScore = null;
        target.tvTimeTitle = null;
        target.tvRightScore = null;
        target.ivRight = null;
        target.llScoreTitle = null;
        target.ivToolbarStar = null;
        target.ivShare = null;
        target.rlHead = null;
        target.llAllTitle = null;
        target.viewDataSelect = null;
        target.tabView = null;

        // Listeners are removed through the saved views, because the matching fragment fields were
        // already set to null above.
        ivToolbarBackView.setOnClickListener(null);
        ivToolbarBackView = null;
        ivToolbarStarView.setOnClickListener(null);
        ivToolbarStarView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
