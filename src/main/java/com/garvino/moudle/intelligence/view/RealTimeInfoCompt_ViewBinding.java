/*
 * Binds the child views of a RealTimeInfoCompt into the target's fields, and clears them again on
 * unbind. The constructor fills ten fields and unbind nulls the same ten, so both lists must
 * change together. A binding can be unbound only once.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class RealTimeInfoCompt_ViewBinding implements Unbinder {
    private RealTimeInfoCompt target;

    public RealTimeInfoCompt_ViewBinding(RealTimeInfoCompt target) {
        // Searches the component itself for the ids, so its children must already be inflated.
        this(target, target);
    }

    public RealTimeInfoCompt_ViewBinding(RealTimeInfoCompt target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing, so a layout without any of these ids
        // fails here. The quoted text names the field in that error.
        target.viewLineLeft = Utils.findRequiredView(source, R.id.view_line_left, "field 'viewLineLeft'");
        target.viewLineLeftTop = Utils.findRequiredView(source, R.id.view_line_left_top, "field 'viewLineLeftTop'");
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCTime = Utils.findRequiredViewAsType(source, R.id.tv_c_time, "field 'tvCTime'", TextView.class);
        target.tvCTitle = Utils.findRequiredViewAsType(source, R.id.tv_c_title, "field 'tvCTitle'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    }

    @Override
    public void unbind() {
        RealTimeInfoCompt target = this.target;
        // A second unbind fails here because target was set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewLineLeft = null;
        target.viewLineLeftTop = null;
        target.tvYear = null;
        target.tvTime = null;
        target.tvCTime = null;
        target.tvCTitle = null;
        target.tvState = null;
        target.llTime = null;
        target.tvContent = null;
        target.viewBottom = null;
    }
}
