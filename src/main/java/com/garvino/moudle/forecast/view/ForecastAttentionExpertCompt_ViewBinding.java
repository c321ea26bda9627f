/*
 * Binds ForecastAttentionExpertCompt's fields to views found under the source root, failing at
 * construction if any required id is missing or of the wrong type. Only tv_attention gets a click
 * listener, which forwards to the target's onClick, and its view is kept here so unbind can detach
 * it. unbind nulls every target field, clears that listener and refuses a second call.
 */
package com.garvino.moudle.forecast.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class ForecastAttentionExpertCompt_ViewBinding implements Unbinder {
    private ForecastAttentionExpertCompt target;

    private View tvAttentionView;

    @UiThread
    public ForecastAttentionExpertCompt_ViewBinding(ForecastAttentionExpertCompt target) {
        // The compound view is its own root for every lookup.
        this(target, target);
    }

    @UiThread
    public ForecastAttentionExpertCompt_ViewBinding(final ForecastAttentionExpertCompt target, View source) {
        this.target = target;

        // viewLine is taken as a plain View, so no type check applies to it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.llBeLeague = Utils.findRequiredViewAsType(source, R.id.ll_be_league, "field 'llBeLeague'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
        tvAttentionView = view;
        // The debounced listener ignores a click that arrives before the previous click has been
        // re-enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.viewGood = Utils.findRequiredViewAsType(source, R.id.view_good, "field 'viewGood'", GoodLeagueView.class);
    }

    @Override
    public void unbind() {
        ForecastAttentionExpertCompt target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewLine = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvLabelOne = null;
        target.tvIntro = null;
        target.llBeLeague = null;
        target.tvAttention = null;
        target.viewUnreadNumTop = null;
        target.ivLevel = null;
        target.viewGood = null;

        // tvAttentionView is used because target.tvAttention was just set to null.
        tvAttentionView.setOnClickListener(null);
        tvAttentionView = null;
    }
}
