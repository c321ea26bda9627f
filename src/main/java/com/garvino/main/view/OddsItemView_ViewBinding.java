/*
 * Binds OddsItemView's two text views, its container and its result icon by id. No listeners are
 * attached, so unbind only clears the four fields, and it may run only once.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class OddsItemView_ViewBinding implements Unbinder {

    private OddsItemView target;


    public OddsItemView_ViewBinding(OddsItemView target) {
        this(target, target);
    }

    public OddsItemView_ViewBinding(OddsItemView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);

        target.tvRote = Utils.findRequiredViewAsType(source, R.id.tv_rote, "field 'tvRote'",
                TextView.class);

        target.llWin = Utils.findRequiredViewAsType(source, R.id.ll_win, "field 'llWin'",
                LinearLayout.class);

        // The layout id is iv_results, while the field is named ivResult. Renaming either one
        // would require changing this lookup.
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_results, "field " +
                "'ivResult'", ImageView.class);
    }

    @Override
    public void unbind() {
        OddsItemView target = this.target;
        // The null check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRote = null;
        target.llWin = null;
        target.ivResult = null;
    }
}
