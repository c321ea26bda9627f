/*
 * Binds the child views of a HeadForecastAttentionView to its fields and forwards clicks on the
 * more-experts row and the two tabs to its onClick. Every lookup is required and typed, so a
 * layout missing any of the seven ids fails at bind time. The three clickable views are also held
 * here so unbind can remove their listeners after clearing the target's fields. unbind works once
 * and throws on a repeat.
 */
package com.garvino.moudle.forecast.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadForecastAttentionView_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private HeadForecastAttentionView target;

    /**
     * These three references outlive the target's fields during unbind, because those fields are
     * nulled first.
     */
    private View llMoreExpertView;
    private View tvAllView;
    private View tvMonthView;

    @UiThread
    public HeadForecastAttentionView_ViewBinding(HeadForecastAttentionView target) {
        // The target serves as the search root because its layout is inflated into itself.
        this(target, target);
    }

    @UiThread
    public HeadForecastAttentionView_ViewBinding(final HeadForecastAttentionView target, View source) {
        this.target = target;

        View view;
        target.tvAttentionExpert = Utils.findRequiredViewAsType(source, R.id.tv_attention_expert, "field 'tvAttentionExpert'", TextView.class);
        // A missing id throws with this description, which names both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.ll_more_expert, "field 'llMoreExpert' and method 'onClick'");
        target.llMoreExpert = Utils.castView(view, R.id.ll_more_expert, "field 'llMoreExpert'", LinearLayout.class);
        llMoreExpertView = view;
        // Each click first passes the debouncing listener, which swallows quick repeats, then
        // reaches onClick, which chooses the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvAttentionExpert = Utils.findRequiredViewAsType(source, R.id.rv_attention_expert, "field 'rvAttentionExpert'", RecyclerView.class);
        target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        tvMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HeadForecastAttentionView target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAttentionExpert = null;
        target.llMoreExpert = null;
        target.rvAttentionExpert = null;
        target.tvArticleNum = null;
        target.tvAll = null;
        target.tvMonth = null;
        target.llRight = null;

        // Listeners are removed so the views no longer reference the target through these inner
        // classes.
        llMoreExpertView.setOnClickListener(null);
        llMoreExpertView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvMonthView.setOnClickListener(null);
        tvMonthView = null;
    }
}
