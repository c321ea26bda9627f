/*
 * Connects each view field of HeadFootballDetailLiveView to the child with the matching id, and
 * clears the fields again on unbind. The constructor performs all 30 lookups at once. unbind nulls
 * the same 30 fields and drops the target, so each instance can be unbound only once.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadFootballDetailLiveView_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks the binding as cleared.
     */
    private HeadFootballDetailLiveView target;

    /**
     * Searches the target itself, which works because the custom view inflates its layout as its
     * own children.
     */
    public HeadFootballDetailLiveView_ViewBinding(HeadFootballDetailLiveView target) {
        this(target, target);
    }

    /**
     * source is the root searched for ids. Every field is assigned here, so setData on the view
     * depends on this constructor having completed.
     */
    public HeadFootballDetailLiveView_ViewBinding(HeadFootballDetailLiveView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another class. A layout change that drops or retypes a child
        // therefore fails at bind time instead of at first use.
        target.ivMiddleBg = Utils.findRequiredViewAsType(source, R.id.iv_middle_bg, "field 'ivMiddleBg'", ImageView.class);
        // Uses plain findRequiredView with no cast, because this field is typed as View.
        target.viewLineMiddle = Utils.findRequiredView(source, R.id.view_line_middle, "field 'viewLineMiddle'");
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.tvHomeRank = Utils.findRequiredViewAsType(source, R.id.tv_home_rank, "field 'tvHomeRank'", TextView.class);
        target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
        target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
        target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
        target.tvHomeYellow = Utils.findRequiredViewAsType(source, R.id.tv_home_yellow, "field 'tvHomeYellow'", TextView.class);
        target.tvHomeRed = Utils.findRequiredViewAsType(source, R.id.tv_home_red, "field 'tvHomeRed'", TextView.class);
        target.tvHomeJq = Utils.findRequiredViewAsType(source, R.id.tv_home_jq, "field 'tvHomeJq'", TextView.class);
        target.tvHomeOdds = Utils.findRequiredViewAsType(source, R.id.tv_home_odds, "field 'tvHomeOdds'", TextView.class);
        target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
        target.tvVisitOdds = Utils.findRequiredViewAsType(source, R.id.tv_visit_odds, "field 'tvVisitOdds'", TextView.class);
        target.tvVisitJq = Utils.findRequiredViewAsType(source, R.id.tv_visit_jq, "field 'tvVisitJq'", TextView.class);
        target.tvVisitRed = Utils.findRequiredViewAsType(source, R.id.tv_visit_red, "field 'tvVisitRed'", TextView.class);
        target.tvVisitYellow = Utils.findRequiredViewAsType(source, R.id.tv_visit_yellow, "field 'tvVisitYellow'", TextView.class);
        // The custom classes requested for these ids must match the view types the layout declares
        // for them, or binding fails here.
        target.progessItemV1 = Utils.findRequiredViewAsType(source, R.id.progess_item_v1, "field 'progessItemV1'", MatchProgressbgView.class);
        target.msvItemTop = Utils.findRequiredViewAsType(source, R.id.msv_item_top, "field 'msvItemTop'", MatchStatusDetailView.class);
        target.viewWxjg = Utils.findRequiredViewAsType(source, R.id.view_wxjg, "field 'viewWxjg'", HeadMatchDetailProgressView.class);
        target.viewSzqm = Utils.findRequiredViewAsType(source, R.id.view_szqm, "field 'viewSzqm'", HeadMatchDetailProgressView.class);
        target.viewJg = Utils.findRequiredViewAsType(source, R.id.view_jg, "field 'viewJg'", HeadMatchDetailProgressView.class);
        target.viewSpqm = Utils.findRequiredViewAsType(source, R.id.view_spqm, "field 'viewSpqm'", HeadMatchDetailProgressView.class);
        target.viewQq = Utils.findRequiredViewAsType(source, R.id.view_qq, "field 'viewQq'", HeadMatchDetailProgressView.class);
        target.llNow = Utils.findRequiredViewAsType(source, R.id.ll_now, "field 'llNow'", LinearLayout.class);
        target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
        target.llWill = Utils.findRequiredViewAsType(source, R.id.ll_will, "field 'llWill'", LinearLayout.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.ivTimeGif = Utils.findRequiredViewAsType(source, R.id.iv_time_gif, "field 'ivTimeGif'", ImageView.class);
    }

    /**
     * Clears the target reference first and then every field, so none of the target's fields still
     * point at the old child views.
     */
    @Override
    public void unbind() {
        HeadFootballDetailLiveView target = this.target;
        // A second unbind reaches this check because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMiddleBg = null;
        target.viewLineMiddle = null;
        target.tvScore = null;
        target.tvTime = null;
        target.tvHomeName = null;
        target.tvHomeRank = null;
        target.linearLayout5 = null;
        target.tvVisitRank = null;
        target.tvVisitName = null;
        target.tvHomeYellow = null;
        target.tvHomeRed = null;
        target.tvHomeJq = null;
        target.tvHomeOdds = null;
        target.linearLayout6 = null;
        target.tvVisitOdds = null;
        target.tvVisitJq = null;
        target.tvVisitRed = null;
        target.tvVisitYellow = null;
        target.progessItemV1 = null;
        target.msvItemTop = null;
        target.viewWxjg = null;
        target.viewSzqm = null;
        target.viewJg = null;
        target.viewSpqm = null;
        target.viewQq = null;
        target.llNow = null;
        target.tvDownTime = null;
        target.llWill = null;
        target.llTime = null;
        target.ivTimeGif = null;
    }
}
