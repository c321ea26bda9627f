/*
 * Binds MessagePostMainFrag's views from an inflated layout. The constructor looks up four
 * repeated groups, each made of a text view, a select image, a plain view and a clickable
 * ConstraintLayout, plus a ViewPager, and writes them into the fragment's fields. Clicks on each
 * of the four ConstraintLayouts go through a debouncing listener to the fragment's single onClick.
 * The clickable views are also kept in this object's own fields so unbind can detach their
 * listeners later. unbind works once: it nulls every bound field and removes the listeners, and a
 * second call throws IllegalStateException.
 */
package com.garvino.moudle.mine.frag;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MessagePostMainFrag_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; it is set to null there and serves as the marker that
     * bindings were already cleared.
     */
    private MessagePostMainFrag target;
    /**
     * The four clickable views are kept here, not read back from the fragment, because unbind
     * nulls the fragment's clOne to clFour before it removes the listeners.
     */
    private View viewClOne;
    private View viewClTwo;
    private View viewClThree;
    private View viewClFour;

    /**
     * Each required lookup fails if its id is missing from source, and the quoted description
     * names the field or method in that failure.
     */
    public MessagePostMainFrag_ViewBinding(final MessagePostMainFrag target, View source) {
        this.target = target;

        View view;
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.ivOneSelect = Utils.findRequiredViewAsType(source, R.id.iv_one_select, "field 'ivOneSelect'", ImageView.class);
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        // One lookup serves two purposes: it fills the typed clOne field through castView and it
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.cl_one, "field 'clOne' and method 'onClick'");
        target.clOne = Utils.castView(view, R.id.cl_one, "field 'clOne'", ConstraintLayout.class);
        viewClOne = view;
        // The debouncing listener suppresses rapid repeat clicks before it forwards a click to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so the fragment's onClick can tell the four groups
                // apart by id.
                target.onClick(clicked);
            }
        });
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.ivTwoSelect = Utils.findRequiredViewAsType(source, R.id.iv_two_select, "field 'ivTwoSelect'", ImageView.class);
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        view = Utils.findRequiredView(source, R.id.cl_two, "field 'clTwo' and method 'onClick'");
        target.clTwo = Utils.castView(view, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
        viewClTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.ivThreeSelect = Utils.findRequiredViewAsType(source, R.id.iv_three_select, "field 'ivThreeSelect'", ImageView.class);
        target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
        view = Utils.findRequiredView(source, R.id.cl_three, "field 'clThree' and method 'onClick'");
        target.clThree = Utils.castView(view, R.id.cl_three, "field 'clThree'", ConstraintLayout.class);
        viewClThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.ivFourSelect = Utils.findRequiredViewAsType(source, R.id.iv_four_select, "field 'ivFourSelect'", ImageView.class);
        target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
        view = Utils.findRequiredView(source, R.id.cl_four, "field 'clFour' and method 'onClick'");
        target.clFour = Utils.castView(view, R.id.cl_four, "field 'clFour'", ConstraintLayout.class);
        viewClFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The ViewPager is bound as a field only and gets no listener here.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before any other work, so a
        // second unbind call hits the guard and throws.
        MessagePostMainFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views whose hierarchy is being
        // torn down.
        target.tvOne = null;
        target.ivOneSelect = null;
        target.viewOne = null;
        target.clOne = null;
        target.tvTwo = null;
        target.ivTwoSelect = null;
        target.viewTwo = null;
        target.clTwo = null;
        target.tvThree = null;
        target.ivThreeSelect = null;
        target.viewThree = null;
        target.clThree = null;
        target.tvFour = null;
        target.ivFourSelect = null;
        target.viewFour = null;
        target.clFour = null;
        target.viewPager = null;

        // Listeners are cleared through the saved references so the views no longer call back into
        // the fragment.
        viewClOne.setOnClickListener(null);
        viewClOne = null;
        viewClTwo.setOnClickListener(null);
        viewClTwo = null;
        viewClThree.setOnClickListener(null);
        viewClThree = null;
        viewClFour.setOnClickListener(null);
        viewClFour = null;
    }
}
