/*
 * Finds MineCompt's four child views by id and assigns them to its fields. No click listeners are
 * set, so unbind only has to clear those fields, and it may run only once.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MineCompt_ViewBinding implements Unbinder {

    private MineCompt target;


    public MineCompt_ViewBinding(MineCompt target) {
        this(target, target);
    }

    public MineCompt_ViewBinding(MineCompt target, View source) {
        this.target = target;

        // The divider is stored as a plain View, so no class check is needed.
        target.viewLineH1 = Utils.findRequiredView(source, R.id.view_line_h1,
                "field 'viewLineH1'");

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'",
                ImageView.class);

        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title,
                "field 'tvSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MineCompt target = this.target;
        // A second call throws, because the target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewLineH1 = null;
        target.tvTitle = null;
        target.ivIcon = null;
        target.tvSubTitle = null;
    }
}
