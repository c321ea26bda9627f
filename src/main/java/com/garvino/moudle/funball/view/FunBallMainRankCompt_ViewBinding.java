/*
 * Connects FunBallMainRankCompt's view fields to the children of its inflated layout, and is the
 * class that ButterKnife.bind(this) finds by name for that view. The constructor looks up each
 * view by id and casts it to the field's type. unbind clears those fields again.
 */
package com.garvino.moudle.funball.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class FunBallMainRankCompt_ViewBinding implements Unbinder {
    private FunBallMainRankCompt target;

    /**
     * The target itself serves as the source because the row layout is inflated directly into the
     * compound view.
     */
    public FunBallMainRankCompt_ViewBinding(FunBallMainRankCompt target) {
        this(target, target);
    }

    public FunBallMainRankCompt_ViewBinding(FunBallMainRankCompt target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // has another type. The layout and these field types must therefore change together.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextLabelView.class);
        target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextLabelView.class);
        target.ivRankImg = Utils.findRequiredViewAsType(source, R.id.iv_rank_img, "field 'ivRankImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        FunBallMainRankCompt target = this.target;
        // A second unbind is rejected, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the child views, so setData must not be
        // called after this point.
        target.ivHead = null;
        target.viewUnreadNumTop = null;
        target.tvName = null;
        target.llLabel = null;
        target.tvNumber = null;
        target.tvLabelOne = null;
        target.tvLabelTwo = null;
        target.ivRankImg = null;
    }
}
