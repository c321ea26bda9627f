/*
 * Connects HeadArticleDetailView's annotated fields to views in its inflated layout and sends taps
 * on four of them to its onClick. The constructor looks up each id, checks the type and assigns
 * the field. For clickable views it also keeps the view and installs a debouncing listener. unbind
 * undoes all of this. ButterKnife.bind in the view finds this class by name, so its name and the
 * field names must stay in step with the view.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.MyWebView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

public class HeadArticleDetailView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that as the already-unbound marker.
     */
    private HeadArticleDetailView target;

    /**
     * These four references are kept only so unbind can remove the listeners after the target's
     * fields are already null.
     */
    private View ivHeadClickView;
    private View tvAttentionClickView;
    private View tvHotSortClickView;
    private View llTimeClickView;

    /**
     * Uses the view itself as the lookup root. This works because initView inflates the layout
     * into the view before binding.
     */
    public HeadArticleDetailView_ViewBinding(HeadArticleDetailView target) {
        this(target, target);
    }

    public HeadArticleDetailView_ViewBinding(final HeadArticleDetailView target, View source) {
        this.target = target;

        View view;
        // Required lookups throw an exception naming the field when the id is missing from the
        // layout or the view has another type, so the layout and the field types must match.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        // Each clickable view is looked up once and reused for the cast, the stored reference and
        // the listener. The debouncing listener drops rapid repeat taps and passes the view to
        // onClick, which switches on its id.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        ivHeadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        tvAttentionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyWebView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
        // No cast is needed here because the field is a plain View.
        target.viewMatchBottom = Utils.findRequiredView(source, R.id.view_match_bottom, "field 'viewMatchBottom'");
        target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
        target.tvTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_time_sort, "field 'tvTimeSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hot_sort, "field 'tvHotSort' and method 'onClick'");
        target.tvHotSort = Utils.castView(view, R.id.tv_hot_sort, "field 'tvHotSort'", TextView.class);
        tvHotSortClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        llTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        target.bannerViewMatch = Utils.findRequiredViewAsType(source, R.id.banner_view_match, "field 'bannerViewMatch'", AutoScrollCycleBannerView.class);
        target.viewMatchTop = Utils.findRequiredView(source, R.id.view_match_top, "field 'viewMatchTop'");
    }

    @Override
    public void unbind() {
        HeadArticleDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAuth = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvAttention = null;
        target.llAuth = null;
        target.mWebView = null;
        target.rvRecommend = null;
        target.llMatch = null;
        target.viewMatchBottom = null;
        target.tvAllComment = null;
        target.tvTimeSort = null;
        target.tvHotSort = null;
        target.llTime = null;
        target.ivTime = null;
        target.bannerViewMatch = null;
        target.viewMatchTop = null;

        // Listener removal uses the saved views because the target's fields were set to null
        // above.
        ivHeadClickView.setOnClickListener(null);
        ivHeadClickView = null;
        tvAttentionClickView.setOnClickListener(null);
        tvAttentionClickView = null;
        tvHotSortClickView.setOnClickListener(null);
        tvHotSortClickView = null;
        llTimeClickView.setOnClickListener(null);
        llTimeClickView = null;
    }
}
