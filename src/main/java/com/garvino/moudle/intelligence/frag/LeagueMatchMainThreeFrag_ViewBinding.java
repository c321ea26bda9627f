/*
 * Looks up the fragment's pager, header texts, underline views and header containers in the root
 * view by id and assigns them to its fields. It also routes clicks on both containers to the
 * fragment's onClick. The findRequired calls throw if a view is missing or has the wrong type.
 * unbind reverses all of this exactly once.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class LeagueMatchMainThreeFrag_ViewBinding implements Unbinder {
    private LeagueMatchMainThreeFrag target;

    /**
     * These copies of the clickable views let unbind remove their listeners after the target's
     * fields have been nulled.
     */
    private View viewLlOne;
    private View viewLlTwo;

    @UiThread
    public LeagueMatchMainThreeFrag_ViewBinding(final LeagueMatchMainThreeFrag target, View source) {
        this.target = target;

        View view;
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
        // One lookup serves both the field and the click binding, and castView checks the type
        // separately.
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
        viewLlOne = view;
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // handled, which prevents double page switches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
        target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
        viewLlTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueMatchMainThreeFrag target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPage = null;
        target.tvOne = null;
        target.viewLineOne = null;
        target.llOne = null;
        target.tvTwo = null;
        target.viewLineTwo = null;
        target.llTwo = null;

        // Removing the listeners means the views no longer refer to the fragment.
        viewLlOne.setOnClickListener(null);
        viewLlOne = null;
        viewLlTwo.setOnClickListener(null);
        viewLlTwo = null;
    }
}
