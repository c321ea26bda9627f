/*
 * Connects a HeadWinPlanView to its inflated layout through the ButterKnife Unbinder contract. The
 * constructor finds each child by id in source, checks that it has the expected class, and stores
 * it in the view's package-private fields. Five of the views also get debouncing click listeners
 * that forward to target.onClick, and those views are kept here so that unbind can detach them.
 * unbind may run only once: it clears the target's fields and then the listeners.
 */
package com.garvino.main.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadWinPlanView_ViewBinding implements Unbinder {

    /**
     * Stays set until unbind. A null value marks the bindings as cleared.
     */
    private HeadWinPlanView target;

    /**
     * These click views are kept separately because unbind nulls the target's fields before it
     * removes the listeners, so it cannot reach the views through the target.
     */
    private View imgBackClick;
    private View tvRightTextClick;
    private View llAllClick;
    private View llGoBuyClick;
    private View llAlreadyBuyClick;


    /**
     * The view itself serves as the lookup root, because HeadWinPlanView inflates its layout
     * directly into itself.
     */
    public HeadWinPlanView_ViewBinding(HeadWinPlanView target) {
        this(target, target);
    }

    public HeadWinPlanView_ViewBinding(final HeadWinPlanView target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent, and the description string is used in that error
        // message. The description names both the field and the onClick method, because this view
        // serves both.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        // The cast throws with the field description if the found view is not an ImageView.
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackClick = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click
        // is still being handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views without click handling use the combined find-and-cast call, so no separate
        // reference is kept for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method " +
                "'onClick'");
        target.tvRightText = Utils.castView(view, R.id.tvRightText, "field 'tvRightText'",
                TextView.class);
        tvRightTextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'",
                ImageView.class);

        target.tvPlansTitle = Utils.findRequiredViewAsType(source, R.id.tv_plans_title,
                "field 'tvPlansTitle'", TextView.class);

        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num,
                "field 'tvPeopleNum'", TextView.class);

        target.tvPlansThree = Utils.findRequiredViewAsType(source, R.id.tv_plans_three,
                "field 'tvPlansThree'", TextView.class);

        target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number,
                "field 'tvBackNumber'", TextView.class);

        target.tvWinBfh = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvWinBfh'",
                TextView.class);

        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce,
                "field 'tvIntroduce'", TextView.class);

        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'",
                TextView.class);

        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'",
                TextView.class);

        target.viewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'viewAll'",
                ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        llAllClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tvGoBuy'",
                TextView.class);

        target.viewGoBuy = Utils.findRequiredViewAsType(source, R.id.view_go_buy, "field " +
                "'viewGoBuy'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_go_buy, "field 'llGoBuy' and method " +
                "'onClick'");
        target.llGoBuy = Utils.castView(view, R.id.ll_go_buy, "field 'llGoBuy'",
                LinearLayout.class);
        llGoBuyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'",
                TextView.class);

        // The field is a plain View, so only the lookup is needed and no cast is done.
        target.viewEnd = Utils.findRequiredView(source, R.id.view_end, "field 'viewEnd'");

        target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'",
                LinearLayout.class);

        target.tvAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.tv_already_buy,
                "field 'tvAlreadyBuy'", TextView.class);

        target.viewAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.view_already_buy,
                "field 'viewAlreadyBuy'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_already_buy, "field 'llAlreadyBuy' and " +
                "method 'onClick'");
        target.llAlreadyBuy = Utils.castView(view, R.id.ll_already_buy, "field 'llAlreadyBuy'",
                LinearLayout.class);
        llAlreadyBuyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvPlansOne = Utils.findRequiredViewAsType(source, R.id.tv_plans_one,
                "field 'tvPlansOne'", TextView.class);

        target.rlWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote,
                "field 'rlWinRote'", ConstraintLayout.class);

        target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num,
                "field 'llRightNum'", LinearLayout.class);

        target.tvEndTimeLab = Utils.findRequiredViewAsType(source, R.id.tv_end_time_lab,
                "field 'tvEndTimeLab'", TextView.class);

        target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field " +
                "'tvBackName'", TextView.class);
    }

    @Override
    public void unbind() {
        HeadWinPlanView target = this.target;
        // A second unbind fails fast instead of silently clearing a target that was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to the layout's views.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.ivLogo = null;
        target.tvPlansTitle = null;
        target.tvPeopleNum = null;
        target.tvPlansThree = null;
        target.tvBackNumber = null;
        target.tvWinBfh = null;
        target.tvIntroduce = null;
        target.tvHint = null;
        target.tvAll = null;
        target.viewAll = null;
        target.llAll = null;
        target.tvGoBuy = null;
        target.viewGoBuy = null;
        target.llGoBuy = null;
        target.tvEnd = null;
        target.viewEnd = null;
        target.llEnd = null;
        target.tvAlreadyBuy = null;
        target.viewAlreadyBuy = null;
        target.llAlreadyBuy = null;
        target.tvPlansOne = null;
        target.rlWinRote = null;
        target.llRightNum = null;
        target.tvEndTimeLab = null;
        target.tvBackName = null;

        // The listeners are removed through the saved references, so the views no longer hold
        // listeners that refer to the target.
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;
        tvRightTextClick.setOnClickListener(null);
        tvRightTextClick = null;
        llAllClick.setOnClickListener(null);
        llAllClick = null;
        llGoBuyClick.setOnClickListener(null);
        llGoBuyClick = null;
        llAlreadyBuyClick.setOnClickListener(null);
        llAlreadyBuyClick = null;
    }
}
