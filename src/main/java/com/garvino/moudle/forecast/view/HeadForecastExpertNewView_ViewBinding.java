/*
 * Looks up the statistics view and the divider of a HeadForecastExpertNewView by id and assigns
 * them to its fields, throwing if either is absent. unbind clears both fields and throws if called
 * a second time. No click listeners are installed, so there is nothing else to detach.
 */
package com.garvino.moudle.forecast.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadForecastExpertNewView_ViewBinding implements Unbinder {
    private HeadForecastExpertNewView target;

    @UiThread
    public HeadForecastExpertNewView_ViewBinding(HeadForecastExpertNewView target) {
        this(target, target);
    }

    @UiThread
    public HeadForecastExpertNewView_ViewBinding(HeadForecastExpertNewView target, View source) {
        this.target = target;

        target.viewExpertInfo = Utils.findRequiredViewAsType(source, R.id.view_expert_info, "field 'viewExpertInfo'", ExpertDetailStatisticalView.class);
        // The divider is taken as a plain View, so no cast is needed.
        target.viewLineStatistical = Utils.findRequiredView(source, R.id.view_line_statistical, "field 'viewLineStatistical'");
    }

    @Override
    public void unbind() {
        HeadForecastExpertNewView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewExpertInfo = null;
        target.viewLineStatistical = null;
    }
}
