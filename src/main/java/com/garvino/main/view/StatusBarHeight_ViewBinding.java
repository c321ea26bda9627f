/*
 * Binds StatusBarHeight's single spacer view by id, and clears it in unbind, which may run only
 * once.
 */
package com.garvino.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class StatusBarHeight_ViewBinding implements Unbinder {

    private StatusBarHeight target;


    public StatusBarHeight_ViewBinding(StatusBarHeight target) {
        this(target, target);
    }

    public StatusBarHeight_ViewBinding(StatusBarHeight target, View source) {
        this.target = target;

        // The view is stored as a plain View, because only its layout params are changed.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status,
                "field 'viewStatus'");
    }

    @Override
    public void unbind() {
        StatusBarHeight target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
    }
}
