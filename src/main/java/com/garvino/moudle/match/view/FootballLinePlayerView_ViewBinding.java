/*
 * Links FootballLinePlayerView's nine bound fields to views found by id in a source view: the
 * shirt number and name texts, the avatar and best-player images, the substitution time and rating
 * texts, and three SquadImageRightView icon strips. Each lookup checks that the view is present
 * and of the expected class, so a layout lacking any of these ids, or holding another view type
 * under one, fails when bound. unbind nulls every field and the stored target, and a repeated
 * unbind throws IllegalStateException.
 */
package com.garvino.moudle.match.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballLinePlayerView_ViewBinding implements Unbinder {
    private FootballLinePlayerView target;

    @UiThread
    public FootballLinePlayerView_ViewBinding(FootballLinePlayerView target) {
        // The one-argument form searches the marker itself for its views.
        this(target, target);
    }

    @UiThread
    public FootballLinePlayerView_ViewBinding(FootballLinePlayerView target, View source) {
        this.target = target;
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItem1'", TextView.class);
        target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
        target.ivBest = Utils.findRequiredViewAsType(source, R.id.iv_best, "field 'ivBest'", ImageView.class);
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItem2'", TextView.class);
        target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // The three strips share one class and differ only by id, so swapping ids in the layout
        // swaps which events each strip shows.
        target.viewRightTop = Utils.findRequiredViewAsType(source, R.id.view_right_top, "field 'viewRightTop'", SquadImageRightView.class);
        target.viewRightBottom = Utils.findRequiredViewAsType(source, R.id.view_right_bottom, "field 'viewRightBottom'", SquadImageRightView.class);
        target.viewLeftBottom = Utils.findRequiredViewAsType(source, R.id.view_left_bottom, "field 'viewLeftBottom'", SquadImageRightView.class);
    }

    @Override
    public void unbind() {
        FootballLinePlayerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind finds null and throws instead of
        // clearing fields again.
        this.target = null;

        target.tvItem1 = null;
        target.ivItem1 = null;
        target.ivBest = null;
        target.tvItem2 = null;
        target.tvChangeTime = null;
        target.tvScore = null;
        target.viewRightTop = null;
        target.viewRightBottom = null;
        target.viewLeftBottom = null;
    }
}
