/*
 * Connects a TabFillRedView to the views in its layout. The constructor looks up each required
 * child and stores it in the matching field of the target, and gives the five tab text views a
 * click listener that forwards to target.onClick. unbind undoes this exactly once: it clears the
 * target's fields and detaches those listeners, and a second call throws.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TabFillRedView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. Setting it to null there is what marks this binding as cleared.
     */
    private TabFillRedView target;

    /**
     * The five view* fields keep the clickable views apart from the target, so unbind can still
     * remove their listeners after the target's fields are nulled.
     */
    private View view2131233037;
    private View view2131232980;
    private View view2131232286;
    private View view2131232738;
    private View view2131232274;

    /**
     * Uses the target itself as the root to search, which suits a view whose children come from
     * its own layout.
     */
    public TabFillRedView_ViewBinding(TabFillRedView target) {
        this(target, target);
    }

    public TabFillRedView_ViewBinding(final TabFillRedView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent from source. A
        // layout lacking any of these views therefore fails here rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
        view2131232738 = view;
        // The debouncing listener ignores further clicks until the main thread has run the
        // re-enable it posts, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view beside each tab is only stored and gets no listener.
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
        view2131233037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
        target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
        view2131232980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
        view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onClick'");
        target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
        view2131232286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
        view = Utils.findRequiredView(source, R.id.tv_five, "field 'tvFive' and method 'onClick'");
        target.tvFive = Utils.castView(view, R.id.tv_five, "field 'tvFive'", TextView.class);
        view2131232274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up and cast in one step, which fails if the view is not a LinearLayout.
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TabFillRedView target = this.target;
        // Guards against a second unbind. target is nulled before anything else, so repeating the
        // call throws instead of touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOne = null;
        target.viewOne = null;
        target.tvTwo = null;
        target.viewTwo = null;
        target.tvThree = null;
        target.viewThree = null;
        target.tvFour = null;
        target.viewFour = null;
        target.tvFive = null;
        target.llAll = null;

        // Detaching each anonymous listener matters because it captures target, so the view would
        // otherwise keep the target reachable.
        view2131232738.setOnClickListener(null);
        view2131232738 = null;
        view2131233037.setOnClickListener(null);
        view2131233037 = null;
        view2131232980.setOnClickListener(null);
        view2131232980 = null;
        view2131232286.setOnClickListener(null);
        view2131232286 = null;
        view2131232274.setOnClickListener(null);
        view2131232274 = null;
    }
}
