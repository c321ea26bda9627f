/*
 * Looks up the rank list, its pull-to-refresh layout and the empty-state view in the fragment's
 * root view and stores them in LeagueRankFrag's fields. unbind sets those fields back to null.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class LeagueRankFrag_ViewBinding implements Unbinder {
    private LeagueRankFrag target;

    public LeagueRankFrag_ViewBinding(LeagueRankFrag target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has the
        // wrong type.
        target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rvIntegral'", RecyclerView.class);
        target.plIntegral = Utils.findRequiredViewAsType(source, R.id.pl_integral, "field 'plIntegral'", PtrClassicRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyViewCompt.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind call fails at the check
        // below.
        LeagueRankFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvIntegral = null;
        target.plIntegral = null;
        target.viewEmpty = null;
    }
}
