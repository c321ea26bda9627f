/*
 * Connects the layout's child views to the fields of a HeadForecastArticleDetailView and routes
 * clicks on the avatar and the follow icon to its onClick. The constructor looks up every view by
 * id and casts it to the field's type. It also keeps the two clickable views so unbind can clear
 * their listeners along with all target fields. An instance can unbind once; a second call throws.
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

public class HeadForecastArticleDetailView_ViewBinding implements Unbinder {
    /**
     * View being bound; it becomes null after unbind, which is how a repeated unbind is detected.
     */
    private HeadForecastArticleDetailView target;

    /**
     * Kept apart from the target's field because unbind nulls that field before it detaches this
     * view's listener.
     */
    private View ivHeadView;
    private View tvAttentionView;

    @UiThread
    public HeadForecastArticleDetailView_ViewBinding(HeadForecastArticleDetailView target) {
        // Uses the target itself as the root to search, since its layout was inflated into it.
        this(target, target);
    }

    @UiThread
    public HeadForecastArticleDetailView_ViewBinding(final HeadForecastArticleDetailView target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field and method if the id is absent from the layout,
        // rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        ivHeadView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled, then hands the view to target.onClick, which dispatches by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
        target.viewGood = Utils.findRequiredViewAsType(source, R.id.view_good, "field 'viewGood'", GoodLeagueView.class);
        target.llBeLeague = Utils.findRequiredViewAsType(source, R.id.ll_be_league, "field 'llBeLeague'", LinearLayout.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        target.tvVisitorsNum = Utils.findRequiredViewAsType(source, R.id.tv_visitors_num, "field 'tvVisitorsNum'", TextView.class);
        target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
        tvAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HeadForecastArticleDetailView target = this.target;
        // Guards against a second unbind, when target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivLevel = null;
        target.tvLabelOne = null;
        target.viewGood = null;
        target.llBeLeague = null;
        target.tvFansNum = null;
        target.tvVisitorsNum = null;
        target.tvIntegralNum = null;
        target.tvAttention = null;

        // Detaching the listeners means the views no longer hold the anonymous listeners that
        // reference the target.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        tvAttentionView.setOnClickListener(null);
        tvAttentionView = null;
    }
}
