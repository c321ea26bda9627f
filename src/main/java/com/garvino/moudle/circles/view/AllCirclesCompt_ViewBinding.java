/*
 * ButterKnife binding that fills AllCirclesCompt's view fields from the inflated hierarchy by id
 * and nulls them again in unbind.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class AllCirclesCompt_ViewBinding implements Unbinder {
    private AllCirclesCompt target;

    @UiThread
    public AllCirclesCompt_ViewBinding(AllCirclesCompt target) {
        // Uses the view itself as the root for the lookups, which fits a compound view that
        // inflates into itself.
        this(target, target);
    }

    @UiThread
    public AllCirclesCompt_ViewBinding(AllCirclesCompt target, View source) {
        this.target = target;

        // The required lookups fail with an exception if an id is missing or the view has another
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCirclesCompt target = this.target;
        // Clearing target first makes a second unbind throw instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvContent = null;
        target.viewLine = null;
        target.tvMore = null;
        target.llMore = null;
    }
}
