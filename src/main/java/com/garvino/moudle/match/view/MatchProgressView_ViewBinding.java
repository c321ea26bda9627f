/*
 * Companion binder for MatchProgressView: the constructor looks up the five child views by id in
 * the source view and stores them in the target's fields, and unbind sets every one back to null.
 */
package com.garvino.moudle.match.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchProgressView_ViewBinding implements Unbinder {
    private MatchProgressView target;

    public MatchProgressView_ViewBinding(MatchProgressView target) {
        this(target, target);
    }

    /**
     * Each lookup is required, so a layout missing any of these ids fails here instead of later
     * inside setProgress.
     */
    public MatchProgressView_ViewBinding(MatchProgressView target, View source) {
        this.target = target;

        target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
        target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    }

    @Override
    public void unbind() {
        MatchProgressView target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewLeft = null;
        target.viewLine1 = null;
        target.viewCenter = null;
        target.viewLine2 = null;
        target.viewRight = null;
    }
}
