/*
 * Binds HeadCircleDetailHotView's one field, rvBanner, to the RecyclerView in its layout, failing
 * if that view is missing or of another type; unbind clears the field and may run only once.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadCircleDetailHotView_ViewBinding implements Unbinder {
    private HeadCircleDetailHotView target;

    @UiThread
    public HeadCircleDetailHotView_ViewBinding(HeadCircleDetailHotView target) {
        // The view passes itself as the source, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public HeadCircleDetailHotView_ViewBinding(HeadCircleDetailHotView target, View source) {
        this.target = target;

        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadCircleDetailHotView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBanner = null;
    }
}
