/*
 * Connects HeadPostDetailView's view fields to the children of its inflated layout by id using
 * ButterKnife's Utils helpers. It also attaches a debouncing click listener to the five views that
 * the @OnClick method covers, each calling target.onClick. The binding keeps those five views so
 * that unbind can later null every field on the target and detach each listener. A missing view or
 * a view of the wrong type makes construction throw, so the layout and the field types must stay
 * in step.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.dorberel.base.widget.RoundImageView;

public class HeadPostDetailView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private HeadPostDetailView target;

    /**
     * Kept only so unbind can remove the listeners it attached; the target's own fields are nulled
     * separately.
     */
    private View ivHeadClickView;
    private View tvAttentionClickView;
    private View llCirclesClickView;
    private View tvHotSortClickView;
    private View llTimeClickView;

    @UiThread
    public HeadPostDetailView_ViewBinding(HeadPostDetailView target) {
        // The header inflates its layout into itself, so the target is also the root searched for
        // child views.
        this(target, target);
    }

    @UiThread
    public HeadPostDetailView_ViewBinding(final HeadPostDetailView target, View source) {
        this.target = target;

        View view;
        // Views that are both fields and click sources are found untyped first and then cast, so
        // the same reference can receive a listener. The description string appears in the
        // exception if the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        ivHeadClickView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat taps before handing the
        // view to the target's onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
        tvAttentionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
        // Kept as a plain View, so no cast is made and any view type with this id satisfies the
        // field.
        target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.tvMoreRecommend = Utils.findRequiredViewAsType(source, R.id.tv_more_recommend, "field 'tvMoreRecommend'", TextView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.ivCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'ivCircleHead'", ImageView.class);
        target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
        target.tvCircleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_circle_introduce, "field 'tvCircleIntroduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_circles, "field 'llCircles' and method 'onClick'");
        target.llCircles = Utils.castView(view, R.id.ll_circles, "field 'llCircles'", LinearLayout.class);
        llCirclesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hot_sort, "field 'tvHotSort' and method 'onClick'");
        target.tvHotSort = Utils.castView(view, R.id.tv_hot_sort, "field 'tvHotSort'", TextView.class);
        tvHotSortClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_time_sort, "field 'tvTimeSort'", TextView.class);
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        llTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadPostDetailView target = this.target;
        // A second unbind fails loudly rather than silently nulling an already-released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the header
        // even while the rest of the cleanup runs.
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivLevel = null;
        target.tvTime = null;
        target.tvAttention = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.rvImg = null;
        target.rvTopic = null;
        target.viewLineBottom = null;
        target.headView = null;
        target.tvNumber = null;
        target.llHead = null;
        target.tvMoreRecommend = null;
        target.rvRecommend = null;
        target.ivCircleHead = null;
        target.tvCircleName = null;
        target.tvCircleIntroduce = null;
        target.llCircles = null;
        target.tvAllComment = null;
        target.tvHotSort = null;
        target.tvTimeSort = null;
        target.ivTime = null;
        target.llTime = null;
        target.llMatch = null;

        // Detaching each listener drops the listener's reference to the target, and nulling the
        // stored view releases the binding's hold on it.
        ivHeadClickView.setOnClickListener(null);
        ivHeadClickView = null;
        tvAttentionClickView.setOnClickListener(null);
        tvAttentionClickView = null;
        llCirclesClickView.setOnClickListener(null);
        llCirclesClickView = null;
        tvHotSortClickView.setOnClickListener(null);
        tvHotSortClickView = null;
        llTimeClickView.setOnClickListener(null);
        llTimeClickView = null;
    }
}
