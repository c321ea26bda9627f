/*
 * Links the fragment's six view fields to views in its layout by ID and type, and clears them
 * again on unbind. Unbind can run only once, since it forgets its target.
 */
package com.garvino.moudle.forecast.frag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.forecast.view.HeadExpertDetailView;
import com.garvino.moudle.forecast.view.HeadExpertTitleView;

public class ForecastExpertDetailFrag_ViewBinding implements Unbinder {
    private ForecastExpertDetailFrag target;

    public ForecastExpertDetailFrag_ViewBinding(ForecastExpertDetailFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type, with the quoted field name in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'mRecyclerView'", RecyclerView.class);
        target.headTitleView = Utils.findRequiredViewAsType(source, R.id.head_title_view, "field 'headTitleView'", HeadExpertTitleView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.ctlTop = Utils.findRequiredViewAsType(source, R.id.ctl_top, "field 'ctlTop'", CollapsingToolbarLayout.class);
        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadExpertDetailView.class);
    }

    @Override
    public void unbind() {
        ForecastExpertDetailFrag target = this.target;
        // A second unbind finds no target and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so even a failure after this point
        // leaves the binder marked as unbound.
        this.target = null;

        target.mRecyclerView = null;
        target.headTitleView = null;
        target.appBar = null;
        target.ctlTop = null;
        target.ivHeadBg = null;
        target.headView = null;
    }
}
