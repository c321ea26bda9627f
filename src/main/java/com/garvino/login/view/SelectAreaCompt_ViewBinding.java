/*
 * Assigns SelectAreaCompt's tvIndex and recyclerView from views found by id in a source view, and
 * unbind clears them again. The one-argument constructor searches the target itself, which is how
 * SelectAreaCompt binds the children it has just inflated.
 */
package com.garvino.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class SelectAreaCompt_ViewBinding implements Unbinder {
    private SelectAreaCompt target;

    @UiThread
    public SelectAreaCompt_ViewBinding(SelectAreaCompt target) {
        this(target, target);
    }

    @UiThread
    public SelectAreaCompt_ViewBinding(SelectAreaCompt target, View source) {
        this.target = target;

        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAreaCompt target = this.target;
        // A second unbind throws, because the target reference is nulled before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIndex = null;
        target.recyclerView = null;
    }
}
