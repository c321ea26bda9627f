/*
 * Wires ForecastArticleScreenView to its layout: the constructor looks up each bound view under
 * the given source, stores it in the target's fields, and gives tv_reset, tv_save, ll_all and
 * ll_content click listeners that forward to the target's onClick. References to those four
 * clickable views are kept here so unbind can detach their listeners after clearing the target's
 * fields, and a second unbind is rejected.
 */
package com.garvino.moudle.forecast.view;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ForecastArticleScreenView_ViewBinding implements Unbinder {
    private ForecastArticleScreenView target;

    private View tvResetView;
    private View tvSaveView;
    private View llAllView;
    private View llContentView;

    @UiThread
    public ForecastArticleScreenView_ViewBinding(ForecastArticleScreenView target) {
        // With no separate source, the view itself is the root searched for every id.
        this(target, target);
    }

    @UiThread
    public ForecastArticleScreenView_ViewBinding(final ForecastArticleScreenView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type, so a layout change surfaces at bind time.
        target.tvPlayName = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tvPlayName'", TextView.class);
        target.rvPlay = Utils.findRequiredViewAsType(source, R.id.rv_play, "field 'rvPlay'", RecyclerView.class);
        target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
        target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
        target.rvLeague = Utils.findRequiredViewAsType(source, R.id.rv_league, "field 'rvLeague'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // re-enabled, which can stop a fast double tap from calling onSave twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_all and ll_content have no fields in the view; only their listeners are bound, so the
        // references kept here are the only way to undo them.
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
        llContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForecastArticleScreenView target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPlayName = null;
        target.rvPlay = null;
        target.tvPriceName = null;
        target.rvPrice = null;
        target.tvLeagueName = null;
        target.rvLeague = null;
        target.scrollView = null;
        target.tvReset = null;
        target.tvSave = null;

        // Listeners are detached through the views kept here because the target's fields have just
        // been set to null.
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llContentView.setOnClickListener(null);
        llContentView = null;
    }
}
