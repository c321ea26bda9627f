/*
 * Connects a HeadHotCircleView to its inflated children. The constructor looks up each required
 * view by id, casts it and stores it in the matching field. unbind later clears those fields and
 * the one click listener. unbind must run at most once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.garvino.moudle.circles.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.AutoPollRecyclerView;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

public class HeadHotCircleView_ViewBinding implements Unbinder {
    private HeadHotCircleView      target;
    /**
     * Kept so unbind can detach the click listener after the target's own field has been cleared.
     */
    private View                   llMoreTopicView;

    public HeadHotCircleView_ViewBinding(HeadHotCircleView target) {
        // Uses the view itself as the root to search, since its layout was inflated into it.
        this(target, target);
    }

    public HeadHotCircleView_ViewBinding(final HeadHotCircleView target, View source) {
        this.target = target;

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", AutoScrollCycleBannerView.class);
        target.ivRealTimeInfo = Utils.findRequiredViewAsType(source, R.id.iv_real_time_info, "field 'ivRealTimeInfo'", ImageView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", AutoPollRecyclerView.class);
        target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
        View view;
        // A missing id makes the required-view lookup throw with this description, which names
        // both the field and the onClick method that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_more_topic, "field 'llMoreTopic' and method 'onClick'");
        target.llMoreTopic = Utils.castView(view, R.id.ll_more_topic, "field 'llMoreTopic'", LinearLayout.class);
        llMoreTopicView = view;
        // Debounced so that a rapid double tap on the more-topics row reaches target.onClick once
        // and opens a single ranking screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
        target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
        target.viewActivity = Utils.findRequiredViewAsType(source, R.id.view_activity, "field 'viewActivity'", IndexActivityCompt.class);
    }

    @Override
    public void unbind() {
        HeadHotCircleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.ivRealTimeInfo = null;
        target.rvNews = null;
        target.llNews = null;
        target.llMoreTopic = null;
        target.rvTopic = null;
        target.llTopic = null;
        target.viewActivity = null;

        llMoreTopicView.setOnClickListener(null);
        llMoreTopicView = null;

    }
}
