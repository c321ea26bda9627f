/*
 * Binds the views of a ForecastArticleDetailCompt to its fields by id through Butter Knife, with
 * no click handlers. The constructor assigns each field from the source view, casting to the
 * field's declared type. unbind nulls the same fields and marks the binding cleared, so it can be
 * called only once.
 */
package com.garvino.moudle.forecast.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.dorberel.base.widget.LeanTextView;

public class ForecastArticleDetailCompt_ViewBinding implements Unbinder {
    private ForecastArticleDetailCompt target;

    /**
     * Passing the target as the source requires ForecastArticleDetailCompt to be a View that
     * already contains all these ids.
     */
    public ForecastArticleDetailCompt_ViewBinding(ForecastArticleDetailCompt target) {
        this(target, target);
    }

    /**
     * A missing id or a view of another type throws an IllegalStateException naming the field,
     * before the remaining fields are assigned.
     */
    public ForecastArticleDetailCompt_ViewBinding(ForecastArticleDetailCompt target, View source) {
        this.target = target;

        target.tvZcTitle = Utils.findRequiredViewAsType(source, R.id.tv_zc_title, "field 'tvZcTitle'", TextView.class);
        target.tvZcStatus = Utils.findRequiredViewAsType(source, R.id.tv_zc_status, "field 'tvZcStatus'", TextView.class);
        target.llZcHead = Utils.findRequiredViewAsType(source, R.id.ll_zc_head, "field 'llZcHead'", LinearLayout.class);
        // The field recyclerView is found under the id rv, so renaming either side must keep this
        // pairing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        target.llShowAll = Utils.findRequiredViewAsType(source, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
        // llRv is cast to ConstraintLayout, tvZhong to LeanTextView and llZhong to RelativeLayout;
        // the layout must use those types or a subclass, or the cast fails.
        target.llRv = Utils.findRequiredViewAsType(source, R.id.ll_rv, "field 'llRv'", ConstraintLayout.class);
        // view12 is taken as a plain View with no cast.
        target.view12 = Utils.findRequiredView(source, R.id.view_12, "field 'view12'");
        target.viewHeadNew = Utils.findRequiredViewAsType(source, R.id.view_head_new, "field 'viewHeadNew'", HeadView.class);
        target.tvNumLook = Utils.findRequiredViewAsType(source, R.id.tv_num_look, "field 'tvNumLook'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvZhong = Utils.findRequiredViewAsType(source, R.id.tv_zhong, "field 'tvZhong'", LeanTextView.class);
        target.llZhong = Utils.findRequiredViewAsType(source, R.id.ll_zhong, "field 'llZhong'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ForecastArticleDetailCompt target = this.target;
        // Nulling this.target right after this check means a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The constructor attached no listeners, so clearing these fields is all unbind has to do.
        target.tvZcTitle = null;
        target.tvZcStatus = null;
        target.llZcHead = null;
        target.recyclerView = null;
        target.tvShowAll = null;
        target.llShowAll = null;
        target.llRv = null;
        target.view12 = null;
        target.viewHeadNew = null;
        target.tvNumLook = null;
        target.llHead = null;
        target.ivBg = null;
        target.tvZhong = null;
        target.llZhong = null;
    }
}
