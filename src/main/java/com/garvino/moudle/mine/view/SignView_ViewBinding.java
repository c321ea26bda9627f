/*
 * Connects a SignView to its seven day-tiles. For each id it finds the view, casts it to the tile
 * type, stores it in the target's field, and attaches a debounced listener that forwards clicks to
 * the target's onClick. The first six ids are cast to SignChildView and the last to
 * SignChildSevenView, so the layout must use those types. unbind clears the target's fields,
 * removes every listener, and may be called only once per binding.
 */
package com.garvino.moudle.mine.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class SignView_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value makes any further unbind throw.
     */
    private SignView target;

    /**
     * Tile views are kept here as well, because unbind clears the target's fields before it
     * detaches listeners and would otherwise lose them.
     */
    private View svOneView;
    private View svTwoView;
    private View svThreeView;
    private View svFourView;
    private View svFiveView;
    private View svSixView;
    private View svSevenView;

    public SignView_ViewBinding(SignView target) {
        // The target view is its own search root for child ids.
        this(target, target);
    }

    public SignView_ViewBinding(final SignView target, View source) {
        this.target = target;

        // One lookup serves both the field and the click handler; it throws naming both if sv_one
        // is absent.
        View view = Utils.findRequiredView(source, R.id.sv_one, "field 'svOne' and method 'onClick'");
        // Fails with the field name if the view under sv_one is not a SignChildView.
        target.svOne = Utils.castView(view, R.id.sv_one, "field 'svOne'", SignChildView.class);
        svOneView = view;
        // Every tile gets its own listener, but all of them call the same onClick, which picks the
        // list entry by the clicked view's id. Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_two, "field 'svTwo' and method 'onClick'");
        target.svTwo = Utils.castView(view, R.id.sv_two, "field 'svTwo'", SignChildView.class);
        svTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_three, "field 'svThree' and method 'onClick'");
        target.svThree = Utils.castView(view, R.id.sv_three, "field 'svThree'", SignChildView.class);
        svThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_four, "field 'svFour' and method 'onClick'");
        target.svFour = Utils.castView(view, R.id.sv_four, "field 'svFour'", SignChildView.class);
        svFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_five, "field 'svFive' and method 'onClick'");
        target.svFive = Utils.castView(view, R.id.sv_five, "field 'svFive'", SignChildView.class);
        svFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_six, "field 'svSix' and method 'onClick'");
        target.svSix = Utils.castView(view, R.id.sv_six, "field 'svSix'", SignChildView.class);
        svSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_seven, "field 'svSeven' and method 'onClick'");
        // The last tile uses a different class, so a layout that declares it as SignChildView
        // fails this cast.
        target.svSeven = Utils.castView(view, R.id.sv_seven, "field 'svSeven'", SignChildSevenView.class);
        svSevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind is reported instead of running on null views.
        this.target = null;

        target.svOne = null;
        target.svTwo = null;
        target.svThree = null;
        target.svFour = null;
        target.svFive = null;
        target.svSix = null;
        target.svSeven = null;

        // Each listener holds the target through its anonymous class; removing the listeners
        // breaks that reference while the tile views remain.
        svOneView.setOnClickListener(null);
        svOneView = null;
        svTwoView.setOnClickListener(null);
        svTwoView = null;
        svThreeView.setOnClickListener(null);
        svThreeView = null;
        svFourView.setOnClickListener(null);
        svFourView = null;
        svFiveView.setOnClickListener(null);
        svFiveView = null;
        svSixView.setOnClickListener(null);
        svSixView = null;
        svSevenView.setOnClickListener(null);
        svSevenView = null;
    }
}
