/*
 * Companion binder for MatchProgressbgView: it fills progressBar by id from the source view and
 * clears it again in unbind.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchProgressbgView_ViewBinding implements Unbinder {
    private MatchProgressbgView target;

    public MatchProgressbgView_ViewBinding(MatchProgressbgView target) {
        // The view inflated its layout into itself, so it serves as both target and search root.
        this(target, target);
    }

    public MatchProgressbgView_ViewBinding(MatchProgressbgView target, View source) {
        this.target = target;

        // Fails at once if the layout has no progress_bar or that view is not a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MatchProgressbgView target = this.target;
        // unbind may run only once; the target is nulled, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
