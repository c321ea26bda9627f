/*
 * Wires a HeadMyCirclesView to its inflated children. Each required view is found by id and
 * assigned to the matching field. The back icon, follow row and fans row get debounced listeners
 * that forward to target.onClick. unbind reverses this once, nulling every field and detaching the
 * three listeners; calling it again throws IllegalStateException.
 */
package com.garvino.moudle.circles.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadMyCirclesView_ViewBinding implements Unbinder {
    private HeadMyCirclesView      target;
    /**
     * The three clickable views are held here so unbind can remove their listeners even after the
     * target's own fields are nulled.
     */
    private View                   ivBackView;
    private View                   llAttentionView;
    private View                   llFansView;

    public HeadMyCirclesView_ViewBinding(HeadMyCirclesView target) {
        // The view is its own search root because its layout is inflated into it.
        this(target, target);
    }

    public HeadMyCirclesView_ViewBinding(final HeadMyCirclesView target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched and cast in separate steps because the same View object is
        // both stored in the field and given a listener; the description names both uses for the
        // error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a second click that arrives in the same burst, so a quick
        // double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onClick'");
        target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        llAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
        target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
        llFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HeadMyCirclesView target = this.target;
        // Guards against a second unbind; clearing the target reference first lets this check
        // catch any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvSubTitle = null;
        target.llInfo = null;
        target.tvLikeNum = null;
        target.tvAttentionNum = null;
        target.llAttention = null;
        target.tvFansNum = null;
        target.llFans = null;

        // Listeners are detached after the fields are cleared, through the references kept at bind
        // time.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llAttentionView.setOnClickListener(null);
        llAttentionView = null;
        llFansView.setOnClickListener(null);
        llFansView = null;

    }
}
