/*
 * Binds HeadFunBallExpertDetailView's fields to its inflated children and installs the click
 * listener for the follow icon. The follow view is kept in its own field so unbind can detach that
 * listener after clearing the target's fields. The view's constructor inflates its layout before
 * calling ButterKnife.bind, so every lookup here finds its child.
 */
package com.garvino.moudle.funball.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadFunBallExpertDetailView_ViewBinding implements Unbinder {
    private HeadFunBallExpertDetailView target;

    private View viewTvAttention;

    public HeadFunBallExpertDetailView_ViewBinding(HeadFunBallExpertDetailView target) {
        this(target, target);
    }

    /**
     * target is final because the anonymous listener below captures it.
     */
    public HeadFunBallExpertDetailView_ViewBinding(final HeadFunBallExpertDetailView target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextLabelView.class);
        target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextLabelView.class);
        target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
        View view;
        // The follow view is looked up once and used for both the typed field and the listener.
        // The description string appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
        viewTvAttention = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, then
        // passes the view to the target's onClick, which checks its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
        target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
    }

    @Override
    public void unbind() {
        HeadFunBallExpertDetailView target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvLabelOne = null;
        target.tvLabelTwo = null;
        target.llLabel = null;
        target.tvAttention = null;
        target.tvAttentionNum = null;
        target.tvArticleNum = null;

        // Detaching the listener means the follow view no longer reaches the target through the
        // captured reference.
        viewTvAttention.setOnClickListener(null);
        viewTvAttention = null;
    }
}
