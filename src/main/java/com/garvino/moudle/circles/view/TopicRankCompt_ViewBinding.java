/*
 * Connects TopicRankCompt's annotated fields to the views inside its inflated layout and later
 * releases them. The constructor resolves each id in the source view and stores the typed view on
 * the target. unbind drops the target and nulls the same fields, and it may run only once per
 * binding.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class TopicRankCompt_ViewBinding implements Unbinder {
    private TopicRankCompt target;

    @UiThread
    public TopicRankCompt_ViewBinding(TopicRankCompt target) {
        // The single-argument form searches the target view itself, which suits a view that
        // inflated its layout into itself.
        this(target, target);
    }

    @UiThread
    public TopicRankCompt_ViewBinding(TopicRankCompt target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
        target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicRankCompt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any later unbind hit the null check above
        // and throw.
        this.target = null;

        target.tvNumber = null;
        target.tvTitle = null;
        target.ivStatus = null;
        target.llTitle = null;
        target.tvContent = null;
        target.ivImg = null;
        target.clAll = null;
    }
}
