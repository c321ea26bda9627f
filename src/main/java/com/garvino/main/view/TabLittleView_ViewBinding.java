/*
 * Connects a TabLittleView to its inflated layout. The constructor fills every view field the tab
 * strip uses: seven title TextViews and the seven clickable RelativeLayout rows holding them, the
 * outer LinearLayout, seven underline views and six spacer views. Each row gets a click listener
 * that forwards to target.onClick. unbind clears all those fields, then detaches the seven
 * listeners, and it can run only once.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TabLittleView_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind. A later unbind sees null here and throws.
     */
    private TabLittleView target;

    /**
     * The seven clickable rows, kept here so their listeners can be removed in unbind
     * independently of the target's fields.
     */
    private View view2131231518;
    private View view2131231597;
    private View view2131231579;
    private View view2131231435;
    private View view2131231431;
    private View view2131231571;
    private View view2131231558;

    /**
     * Called from TabLittleView's constructor via ButterKnife.bind(this), after the layout was
     * inflated into the view, so the view is its own search root.
     */
    public TabLittleView_ViewBinding(TabLittleView target) {
        this(target, target);
    }

    public TabLittleView_ViewBinding(final TabLittleView target, View source) {
        this.target = target;

        View view;
        // Finds the view and checks its type in one call, throwing with the field description if
        // the id is missing or the view is not a TextView.
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        // The row is fetched first as a plain View, so the same reference can be both cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
        // castView throws if the row is not a RelativeLayout, matching the declared type of llOne.
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
        view2131231518 = view;
        // The debounced listener ignores clicks until its posted re-enable runs, so a quick double
        // tap selects the page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Rows two to seven repeat the same find, cast, keep and listen steps, so each row id
        // leads to onClick with that row as the argument.
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
        target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
        view2131231597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
        target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", RelativeLayout.class);
        view2131231579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onClick'");
        target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", RelativeLayout.class);
        view2131231435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onClick'");
        target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", RelativeLayout.class);
        view2131231431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onClick'");
        target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", RelativeLayout.class);
        view2131231571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_seven, "field 'llSeven' and method 'onClick'");
        target.llSeven = Utils.castView(view, R.id.ll_seven, "field 'llSeven'", RelativeLayout.class);
        view2131231558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The outer container that setData makes visible once the tabs are filled.
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        // Underline views are bound as plain View because TabLittleView only toggles their
        // visibility.
        target.viewLineSeven = Utils.findRequiredView(source, R.id.view_line_seven, "field 'viewLineSeven'");
        target.viewLineSix = Utils.findRequiredView(source, R.id.view_line_six, "field 'viewLineSix'");
        target.viewLineFive = Utils.findRequiredView(source, R.id.view_line_five, "field 'viewLineFive'");
        target.viewLineFour = Utils.findRequiredView(source, R.id.view_line_four, "field 'viewLineFour'");
        target.viewLineThree = Utils.findRequiredView(source, R.id.view_line_three, "field 'viewLineThree'");
        target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
        target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
        // Only six spacers are bound, one for each gap between seven tabs. This matches the
        // six-entry list setData builds.
        target.viewWeightOne = Utils.findRequiredView(source, R.id.view_weight_one, "field 'viewWeightOne'");
        target.viewWeightTwo = Utils.findRequiredView(source, R.id.view_weight_two, "field 'viewWeightTwo'");
        target.viewWeightThree = Utils.findRequiredView(source, R.id.view_weight_three, "field 'viewWeightThree'");
        target.viewWeightFour = Utils.findRequiredView(source, R.id.view_weight_four, "field 'viewWeightFour'");
        target.viewWeightFive = Utils.findRequiredView(source, R.id.view_weight_five, "field 'viewWeightFive'");
        target.viewWeightSix = Utils.findRequiredView(source, R.id.view_weight_six, "field 'viewWeightSix'");
    }

    @Override
    public void unbind() {
        TabLittleView target = this.target;
        // Throwing on a second call keeps unbind from dereferencing the cleared fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding reads as cleared even if a later step fails.
        this.target = null;

        // Nulling the target's fields drops its references to the layout's views.
        target.tvOne = null;
        target.llOne = null;
        target.tvTwo = null;
        target.llTwo = null;
        target.tvThree = null;
        target.llThree = null;
        target.tvFour = null;
        target.llFour = null;
        target.tvFive = null;
        target.llFive = null;
        target.tvSix = null;
        target.llSix = null;
        target.tvSeven = null;
        target.llSeven = null;
        target.llAll = null;
        target.viewLineSeven = null;
        target.viewLineSix = null;
        target.viewLineFive = null;
        target.viewLineFour = null;
        target.viewLineThree = null;
        target.viewLineTwo = null;
        target.viewLineOne = null;
        target.viewWeightOne = null;
        target.viewWeightTwo = null;
        target.viewWeightThree = null;
        target.viewWeightFour = null;
        target.viewWeightFive = null;
        target.viewWeightSix = null;

        // Detaching each listener removes the reference from the row to the anonymous listener,
        // which captures target.
        view2131231518.setOnClickListener(null);
        view2131231518 = null;
        view2131231597.setOnClickListener(null);
        view2131231597 = null;
        view2131231579.setOnClickListener(null);
        view2131231579 = null;
        view2131231435.setOnClickListener(null);
        view2131231435 = null;
        view2131231431.setOnClickListener(null);
        view2131231431 = null;
        view2131231571.setOnClickListener(null);
        view2131231571 = null;
        view2131231558.setOnClickListener(null);
        view2131231558 = null;
    }
}
