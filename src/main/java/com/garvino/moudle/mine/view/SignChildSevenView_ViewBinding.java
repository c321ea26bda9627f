/*
 * Binds the six child views of a SignChildSevenView by id into its package-visible fields, with no
 * click handling. unbind nulls those fields and may run only once.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class SignChildSevenView_ViewBinding implements Unbinder {
    private SignChildSevenView target;

    public SignChildSevenView_ViewBinding(SignChildSevenView target) {
        this(target, target);
    }

    public SignChildSevenView_ViewBinding(SignChildSevenView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has the wrong
        // type, so a layout mismatch fails during construction.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.ivDou = Utils.findRequiredViewAsType(source, R.id.iv_dou, "field 'ivDou'", ImageView.class);
        target.ivDouAnim = Utils.findRequiredViewAsType(source, R.id.iv_dou_anim, "field 'ivDouAnim'", ImageView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
        target.tvAwardExplain = Utils.findRequiredViewAsType(source, R.id.tv_award_explain, "field 'tvAwardExplain'", TextView.class);
        target.llChildAll = Utils.findRequiredViewAsType(source, R.id.ll_child_all, "field 'llChildAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SignChildSevenView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so a second unbind throws "Bindings already cleared." rather
        // than repeating the work.
        this.target = null;

        target.tvDay = null;
        target.ivDou = null;
        target.ivDouAnim = null;
        target.tvAward = null;
        target.tvAwardExplain = null;
        target.llChildAll = null;
    }
}
