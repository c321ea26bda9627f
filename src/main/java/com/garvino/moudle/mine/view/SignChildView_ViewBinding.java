/*
 * Looks up the five child views of a SignChildView by id and assigns them to its fields; unbind
 * clears them and throws on a second call. No listeners are attached here.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class SignChildView_ViewBinding implements Unbinder {
    private SignChildView target;

    public SignChildView_ViewBinding(SignChildView target) {
        this(target, target);
    }

    public SignChildView_ViewBinding(SignChildView target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or not the expected type, so the
        // layout and the class must agree.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.ivDou = Utils.findRequiredViewAsType(source, R.id.iv_dou, "field 'ivDou'", ImageView.class);
        target.ivDouAnim = Utils.findRequiredViewAsType(source, R.id.iv_dou_anim, "field 'ivDouAnim'", ImageView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
        target.llChildAll = Utils.findRequiredViewAsType(source, R.id.ll_child_all, "field 'llChildAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SignChildView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the null check above catches repeated unbinding.
        this.target = null;

        target.tvDay = null;
        target.ivDou = null;
        target.ivDouAnim = null;
        target.tvAward = null;
        target.llChildAll = null;
    }
}
