/*
 * ButterKnife binding for CircleMatchCompt. It assigns each view field by id from the inflated
 * layout and resets them all to null in unbind, after which calling unbind again throws.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class CircleMatchCompt_ViewBinding implements Unbinder {
    private CircleMatchCompt target;

    @UiThread
    public CircleMatchCompt_ViewBinding(CircleMatchCompt target) {
        // Uses the compound view itself as the root for the lookups, since CircleMatchCompt
        // inflates its layout into itself before binding.
        this(target, target);
    }

    @UiThread
    public CircleMatchCompt_ViewBinding(CircleMatchCompt target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws at once if its id is missing or has another view
        // type, so every field named here must exist in item_circle_match.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvItemTeam = Utils.findRequiredViewAsType(source, R.id.tv_item_team, "field 'tvItemTeam'", TextView.class);
        target.tvItemPassTime = Utils.findRequiredViewAsType(source, R.id.tv_item_pass_time, "field 'tvItemPassTime'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvItemTopName = Utils.findRequiredViewAsType(source, R.id.tv_item_top_name, "field 'tvItemTopName'", TextView.class);
        target.ivLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'ivLeftImg'", ImageView.class);
        target.tvItemBottomName = Utils.findRequiredViewAsType(source, R.id.tv_item_bottom_name, "field 'tvItemBottomName'", TextView.class);
        target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
        target.ivUpLike = Utils.findRequiredViewAsType(source, R.id.iv_up_like, "field 'ivUpLike'", ImageView.class);
        target.tvUpLike = Utils.findRequiredViewAsType(source, R.id.tv_up_like, "field 'tvUpLike'", TextView.class);
        target.llUpLike = Utils.findRequiredViewAsType(source, R.id.ll_up_like, "field 'llUpLike'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'tvForward'", TextView.class);
        target.llForward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleMatchCompt target = this.target;
        // target is cleared before the fields, so a second unbind fails with IllegalStateException
        // instead of silently nulling an already released view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the view's fields are null, so calling setData on an unbound CircleMatchCompt
        // would throw a NullPointerException on the first view it touches.
        target.tvNumber = null;
        target.tvItemTeam = null;
        target.tvItemPassTime = null;
        target.tvScore = null;
        target.tvItemTopName = null;
        target.ivLeftImg = null;
        target.tvItemBottomName = null;
        target.ivRightImg = null;
        target.ivUpLike = null;
        target.tvUpLike = null;
        target.llUpLike = null;
        target.tvComment = null;
        target.llComment = null;
        target.tvForward = null;
        target.llForward = null;
    }
}
