/*
 * Binds HeadColumnDetailView's five fields to views in its layout and sends taps on
 * tv_subscription to the view's onClick. Only that view gets a listener, so only its reference is
 * kept for unbind to clear. unbind is meant to run once; a second call throws
 * IllegalStateException.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadColumnDetailView_ViewBinding implements Unbinder {
    private HeadColumnDetailView target;

    private View tvSubscriptionClickView;

    /**
     * Looks up views from the view itself, which works because init inflates the layout before
     * ButterKnife.bind.
     */
    public HeadColumnDetailView_ViewBinding(HeadColumnDetailView target) {
        this(target, target);
    }

    public HeadColumnDetailView_ViewBinding(final HeadColumnDetailView target, View source) {
        this.target = target;

        View view;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The field is typed ImageView, so the layout's tv_subscription view must be an ImageView
        // or this cast throws.
        view = Utils.findRequiredView(source, R.id.tv_subscription, "field 'tvSubscription' and method 'onClick'");
        target.tvSubscription = Utils.castView(view, R.id.tv_subscription, "field 'tvSubscription'", ImageView.class);
        tvSubscriptionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tv_content is looked up last but is required like the rest; a missing id stops binding
        // with an exception.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        HeadColumnDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvSubscription = null;
        target.tvContent = null;

        // Cleared after the fields, using the saved reference because target.tvSubscription is
        // already null.
        tvSubscriptionClickView.setOnClickListener(null);
        tvSubscriptionClickView = null;
    }
}
