/*
 * Connects an ExpertRankingListCompt to the views in its inflated layout via Butter Knife, and is
 * the binding that ButterKnife.bind(this) in that class creates. The constructor fills each view
 * field by id and attaches one debounced click listener, on the attention icon, that calls the
 * row's onClick. unbind later clears those fields and removes that listener, and may be called
 * only once.
 */
package com.garvino.moudle.forecast.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class ExpertRankingListCompt_ViewBinding implements Unbinder {
    private ExpertRankingListCompt target;

    /**
     * Stores the attention icon so unbind can detach its listener after the target's field has
     * been nulled.
     */
    private View view2131231055;

    public ExpertRankingListCompt_ViewBinding(ExpertRankingListCompt target) {
        // Searches the row itself, which works because the row inflates its layout into itself
        // before binding.
        this(target, target);
    }

    /**
     * A missing id or a view of the wrong type throws an IllegalStateException naming the field,
     * so the layout must contain every id below.
     */
    public ExpertRankingListCompt_ViewBinding(final ExpertRankingListCompt target, View source) {
        this.target = target;

        View view;
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvNumRed = Utils.findRequiredViewAsType(source, R.id.tv_num_red, "field 'tvNumRed'", TextView.class);
        target.llRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llRed'", LinearLayout.class);
        // The icon is fetched untyped first so the same object can be cast into ivAttention and
        // also kept in view2131231055.
        view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onClick'");
        target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        view2131231055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        // viewLine is bound as a plain View, with no cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
        target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpertRankingListCompt target = this.target;
        // Because this.target is nulled right after, a second unbind hits this check and throws
        // rather than acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvNum = null;
        target.llBack = null;
        target.tvNumRed = null;
        target.llRed = null;
        target.ivAttention = null;
        target.llAll = null;
        target.viewLine = null;
        target.tv10 = null;
        target.viewUnreadNumTop = null;

        // Clearing the listener breaks the link from the icon back to the row through the
        // listener's captured target.
        view2131231055.setOnClickListener(null);
        view2131231055 = null;
    }
}
