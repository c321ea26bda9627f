/*
 * Links the fragment's RecyclerView field to the rv_base view when constructed, and clears that
 * field on unbind.
 */
package com.garvino.moudle.forecast.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class ForecastItemFrag_ViewBinding implements Unbinder {
    private ForecastItemFrag target;

    public ForecastItemFrag_ViewBinding(ForecastItemFrag target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ForecastItemFrag target = this.target;
        // unbind may run only once, because target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
