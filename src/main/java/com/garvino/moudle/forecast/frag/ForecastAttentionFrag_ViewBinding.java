/*
 * Finds each of ForecastAttentionFrag's six bound views in the given root by id, casts it to the
 * field's type and assigns it; unbind later sets those fields to null. The constructor runs on the
 * UI thread once the layout exists, and unbind may be called once.
 */
package com.garvino.moudle.forecast.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.refresh.PtrClassicFrameLayout;
import com.dorberel.base.view.EmptyViewCompt;

public class ForecastAttentionFrag_ViewBinding implements Unbinder {
    private ForecastAttentionFrag target;

    @UiThread
    public ForecastAttentionFrag_ViewBinding(ForecastAttentionFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message when the id is
        // missing or the view has another type, so a layout change shows up at bind time.
        target.rvAttentionArticle = Utils.findRequiredViewAsType(source, R.id.rv_attention_article, "field 'rvAttentionArticle'", RecyclerView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
        target.rvExpert = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'rvExpert'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llRvParent = Utils.findRequiredViewAsType(source, R.id.ll_rv_parent, "field 'llRvParent'", RelativeLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyViewCompt.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForecastAttentionFrag target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the view tree be released while the fragment object
        // lives on.
        target.rvAttentionArticle = null;
        target.mPtrLayout = null;
        target.rvExpert = null;
        target.llEmpty = null;
        target.llRvParent = null;
        target.emptyView = null;
    }
}
