/*
 * Finds the filter component's four views by id in a source view and stores them in its fields.
 * Each lookup requires the view to be present, and typed lookups also check its class. unbind
 * clears those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.garvino.moudle.match.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballFiltrateCompt_ViewBinding implements Unbinder {
    private FootballFiltrateCompt target;

    @UiThread
    public FootballFiltrateCompt_ViewBinding(FootballFiltrateCompt target) {
        // The one-argument form searches the component itself for its views.
        this(target, target);
    }

    @UiThread
    public FootballFiltrateCompt_ViewBinding(FootballFiltrateCompt target, View source) {
        this.target = target;
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        FootballFiltrateCompt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind sees null and fails fast.
        this.target = null;

        target.tvIndex = null;
        target.ivHot = null;
        target.recyclerView = null;
        target.viewLine = null;
    }
}
