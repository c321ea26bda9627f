/*
 * Connects HeadFootballDetailDataView to its inflated layout. The constructor looks up each layout
 * id and stores the view in the target's package-visible fields, and for tv_status and tv_data it
 * also installs click listeners that forward to target.onClick. A missing id or a view of the
 * wrong class makes Utils throw during binding, with the field named in the message. unbind
 * reverses all of this once, nulling fields and listeners so the views can be released; a second
 * call throws.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.MarqueeTextView;

public class HeadFootballDetailDataView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private HeadFootballDetailDataView target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View tvStatusView;
    private View tvDataView;

    public HeadFootballDetailDataView_ViewBinding(HeadFootballDetailDataView target) {
        // Uses the target as the search root, which works because the target inflates its layout
        // into itself.
        this(target, target);
    }

    public HeadFootballDetailDataView_ViewBinding(final HeadFootballDetailDataView target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the lookup or type
        // check fails.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvHostScore = Utils.findRequiredViewAsType(source, R.id.tv_host_score, "field 'tvHostScore'", TextView.class);
        target.tvColon = Utils.findRequiredViewAsType(source, R.id.tv_colon, "field 'tvColon'", TextView.class);
        target.tvVisitScore = Utils.findRequiredViewAsType(source, R.id.tv_visit_score, "field 'tvVisitScore'", TextView.class);
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
        target.viewHostImgBg = Utils.findRequiredView(source, R.id.view_host_img_bg, "field 'viewHostImgBg'");
        target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostTeamImg'", ImageView.class);
        target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", FrameLayout.class);
        target.tvHostRank = Utils.findRequiredViewAsType(source, R.id.tv_host_rank, "field 'tvHostRank'", TextView.class);
        target.tvHostTeamName = Utils.findRequiredViewAsType(source, R.id.tv_host_team_name, "field 'tvHostTeamName'", MarqueeTextView.class);
        target.tvHomeMain = Utils.findRequiredViewAsType(source, R.id.tv_home_main, "field 'tvHomeMain'", TextView.class);
        target.llHostName = Utils.findRequiredViewAsType(source, R.id.ll_host_name, "field 'llHostName'", LinearLayout.class);
        target.tvHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_half_score, "field 'tvHalfScore'", TextView.class);
        target.viewVisitImgBg = Utils.findRequiredView(source, R.id.view_visit_img_bg, "field 'viewVisitImgBg'");
        target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
        target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", FrameLayout.class);
        target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
        target.tvVisitTeamName = Utils.findRequiredViewAsType(source, R.id.tv_visit_team_name, "field 'tvVisitTeamName'", MarqueeTextView.class);
        // The two clickable views are fetched as plain View first, so the same reference can be
        // cast into the field and kept for clearing its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        tvStatusView = view;
        // DebouncingOnClickListener ignores further clicks arriving in quick succession, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.topTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'topTime'", TextView.class);
        target.tvDownCount = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'tvDownCount'", TextView.class);
        target.tvBasketballScore = Utils.findRequiredViewAsType(source, R.id.tv_basketball_score, "field 'tvBasketballScore'", TextView.class);
        target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
        view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onClick'");
        target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
        tvDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HeadFootballDetailDataView target = this.target;
        // Rejects a second unbind, which would otherwise reach listener views that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvHostScore = null;
        target.tvColon = null;
        target.tvVisitScore = null;
        target.rlScore = null;
        target.viewHostImgBg = null;
        target.ivHostTeamImg = null;
        target.llHost = null;
        target.tvHostRank = null;
        target.tvHostTeamName = null;
        target.tvHomeMain = null;
        target.llHostName = null;
        target.tvHalfScore = null;
        target.viewVisitImgBg = null;
        target.ivVisitTeamImg = null;
        target.llVisit = null;
        target.tvVisitRank = null;
        target.tvVisitTeamName = null;
        target.tvStatus = null;
        target.topTime = null;
        target.tvDownCount = null;
        target.tvBasketballScore = null;
        target.llCountDown = null;
        target.ivGif = null;
        target.rlAll = null;
        target.viewCenter = null;
        target.tvData = null;
        target.llVideo = null;

        // Removing the listeners drops the anonymous classes' hold on the target, so the view can
        // be collected.
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        tvDataView.setOnClickListener(null);
        tvDataView = null;
    }
}
