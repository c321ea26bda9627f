/*
 * Companion binder for MatchProgressV1View: the constructor fills the progressBar field by id from
 * the source view, and unbind clears it again.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchProgressV1View_ViewBinding implements Unbinder {
    private MatchProgressV1View target;

    public MatchProgressV1View_ViewBinding(MatchProgressV1View target) {
        // The view inflated its layout into itself, so it is both the target and the root that is
        // searched.
        this(target, target);
    }

    public MatchProgressV1View_ViewBinding(MatchProgressV1View target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MatchProgressV1View target = this.target;
        // unbind works only once; the target is nulled on the first call, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
