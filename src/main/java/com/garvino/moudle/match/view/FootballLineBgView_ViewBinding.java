/*
 * Finds the ConstraintLayout that holds player markers by id in a source view and stores it in the
 * background view's field, requiring it to exist with that type. unbind clears the field and the
 * stored target, and a repeated unbind throws IllegalStateException.
 */
package com.garvino.moudle.match.view;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballLineBgView_ViewBinding implements Unbinder {
    private FootballLineBgView target;

    @UiThread
    public FootballLineBgView_ViewBinding(FootballLineBgView target) {
        this(target, target);
    }

    @UiThread
    public FootballLineBgView_ViewBinding(FootballLineBgView target, View source) {
        this.target = target;
        target.clItemMain = Utils.findRequiredViewAsType(source, R.id.cl_item_main, "field 'clItemMain'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        FootballLineBgView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clItemMain = null;
    }
}
