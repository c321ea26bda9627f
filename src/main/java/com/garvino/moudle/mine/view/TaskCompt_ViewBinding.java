/*
 * Looks up the nine child views of a TaskCompt by id and assigns them to its fields, with no click
 * handling. unbind nulls them again and throws if called a second time.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class TaskCompt_ViewBinding implements Unbinder {
    private TaskCompt target;

    public TaskCompt_ViewBinding(TaskCompt target) {
        this(target, target);
    }

    public TaskCompt_ViewBinding(TaskCompt target, View source) {
        this.target = target;

        // Each typed lookup throws, naming the field, when the id is missing or the view is of
        // another class, so a layout change that renames or retypes a view fails at construction.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvFunDou = Utils.findRequiredViewAsType(source, R.id.tv_fun_dou, "field 'tvFunDou'", TextView.class);
        target.tvFunValue = Utils.findRequiredViewAsType(source, R.id.tv_fun_value, "field 'tvFunValue'", TextView.class);
        target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        // The divider is stored as a plain View, so no cast is done and any view type under
        // view_line is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskCompt target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the null check above detects a repeated unbind.
        this.target = null;

        // Nulling these fields leaves the TaskCompt holding no references to its child views.
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvProgress = null;
        target.tvSubTitle = null;
        target.tvFunDou = null;
        target.tvFunValue = null;
        target.ivFinish = null;
        target.viewLine = null;
        target.llAll = null;
    }
}
