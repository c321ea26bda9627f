/*
 * Connects the fields of IndexArticleCompt to its inflated views and routes clicks on iv_head to
 * target.onClick. The constructor looks up and casts each view by id and stores it in the
 * package-private fields. unbind reverses this: it clears every field and removes the click
 * listener, and it may run only once per binding.
 */
package com.garvino.moudle.intelligence.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.forecast.view.GoodLeagueView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;

public class IndexArticleCompt_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    private IndexArticleCompt target;

    /**
     * Kept so unbind can remove the click listener after the target's own field has been cleared.
     */
    private View ivHeadView;

    public IndexArticleCompt_ViewBinding(IndexArticleCompt target) {
        // The view is its own source, which is how ButterKnife.bind(this) in the card builds this
        // binding.
        this(target, target);
    }

    public IndexArticleCompt_ViewBinding(final IndexArticleCompt target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if iv_head is missing; the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        ivHeadView = view;
        // The debouncing listener ignores repeated clicks that arrive too quickly, then hands the
        // view to the card's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each remaining lookup both finds the view and checks it is of the expected class,
        // failing with the field name in the message.
        target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
        target.viewGood = Utils.findRequiredViewAsType(source, R.id.view_good, "field 'viewGood'", GoodLeagueView.class);
        target.llGoodLeague = Utils.findRequiredViewAsType(source, R.id.ll_good_league, "field 'llGoodLeague'", LinearLayout.class);
        target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
        target.tvWinBfh = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvWinBfh'", TextView.class);
        target.rlWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'rlWinRote'", ConstraintLayout.class);
        target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
        target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
        target.llAuthorInfo = Utils.findRequiredViewAsType(source, R.id.ll_author_info, "field 'llAuthorInfo'", LinearLayout.class);
        // Stored as a plain View, so no cast is needed.
        target.viewAuthorInfo = Utils.findRequiredView(source, R.id.view_author_info, "field 'viewAuthorInfo'");
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rv10 = Utils.findRequiredViewAsType(source, R.id.rv_10, "field 'rv10'", RecyclerView.class);
        target.llResult10 = Utils.findRequiredViewAsType(source, R.id.ll_result10, "field 'llResult10'", LinearLayout.class);
        target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.slOne = Utils.findRequiredViewAsType(source, R.id.sl_one, "field 'slOne'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
        IndexArticleCompt target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.viewUnreadNumTop = null;
        target.ivLevel = null;
        target.tvName = null;
        target.tvLabelOne = null;
        target.viewGood = null;
        target.llGoodLeague = null;
        target.tvBackNumber = null;
        target.tvWinBfh = null;
        target.rlWinRote = null;
        target.tvBackName = null;
        target.llRightNum = null;
        target.llAuthorInfo = null;
        target.viewAuthorInfo = null;
        target.tvContent = null;
        target.rv10 = null;
        target.llResult10 = null;
        target.tvLeagueName = null;
        target.tvStartTime = null;
        target.tvTeamName = null;
        target.tvPayMoney = null;
        target.tvFree = null;
        target.llContent = null;
        target.llAll = null;
        target.slOne = null;

        // Removing the listener drops the anonymous listener's reference to the card.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;


    }
}
