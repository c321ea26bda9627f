/*
 * Shows one match card from an IndexMatchV1Entity. The card has a status area (start time, running
 * clock or finished marker), two team logos, names and scores, and the league name. setData stores
 * the item so that onClick can open FootballDetailActivity for type "1" or
 * BasketballDetailActivity for any other type, passing the match id. For other types the left slot
 * shows the visiting team and the right slot the home team, so each left/right view is filled from
 * the opposite side.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.dorberel.base.entity.index.IndexMatchV1Entity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

public class ItemIndexGameCompt extends LinearLayout {
    TextView tvStatus;
    ImageView ivStatus;
    ImageView ivHostImg;
    TextView tvHostName;
    TextView tvHostScore;
    ImageView ivVisitImg;
    TextView tvVisitName;
    TextView tvVisitScore;
    TextView channel;
    /**
     * Holds the last item passed to setData. onClick reads it and does nothing until one has been
     * set.
     */
    private IndexMatchV1Entity item;

    public ItemIndexGameCompt(Context context) {
        this(context, null);
    }

    public ItemIndexGameCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_index_game2, this);
        ButterKnife.bind(this);
    }

    public void setData(IndexMatchV1Entity item) {
        if (item == null) {
            return;
        }
        this.item = item;
        // status 0 未开赛 1赛中 2完场
        boolean isNoMatch = false;
        // For a match not yet started, "000" is appended to the start time as text before parsing,
        // turning seconds into milliseconds: "123" becomes 123000.
        if ("0".equals(item.getStatus())) {
            isNoMatch = true;
            ivStatus.setVisibility(GONE);
            tvStatus.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvStatus.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm",
                    MathUtils.getParseLong(item.getStart_time() + "000")));
            tvHostScore.setText("-");
            tvVisitScore.setText("-");

        } else if ("1".equals(item.getStatus())) {
            ivStatus.setVisibility(VISIBLE);
            // The cast on the next line holds only while anim_index_match_time is an
            // animation-list drawable. The animation restarts each time a live item is bound.
            ivStatus.setBackgroundResource(R.drawable.anim_index_match_time);
            ((AnimationDrawable) ivStatus.getBackground()).start();
            tvStatus.setText(item.getMatch_time());
            tvStatus.setTextColor(getResources().getColor(R.color.sc_ff554b));
        } else if ("2".equals(item.getStatus())) {
            ivStatus.setVisibility(VISIBLE);
            ivStatus.setBackgroundResource(R.mipmap.ic_index_match_end);
            tvStatus.setText(item.getMatch_time());
            tvStatus.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
        } else {
            // unknown status: show no scores
            isNoMatch = true;
        }

        if ("1".equals(item.getType())) {
            BitmapHelper.bindWH(ivHostImg, item.getHome_team_logo(),
                    R.mipmap.ic_football_host);
            BitmapHelper.bindWH(ivVisitImg, item.getVisitor_team_logo(),
                    R.mipmap.ic_football_visitor);
            tvHostName.setText(item.getHome_team_name());
            tvVisitName.setText(item.getVisitor_team_name());
            // isNoMatch forces "-" for both scores, which also covers the unknown-status case.
            tvHostScore.setText(isNoMatch ? "-" : item.getHome_num());
            tvVisitScore.setText(isNoMatch ? "-" : item.getVisitor_num());

            // The side with the higher parsed score stays dark and the other is dimmed. On a tie
            // such as 1-1, isWinHost is false, so the host score is dimmed and the visitor score
            // stays dark. Before a match, both scores stay dark.
            boolean isWinHost = MathUtils.getStringToInt(item.getHome_num()) > MathUtils.getStringToInt(item.getVisitor_num());
            tvHostScore.setTextColor(getResources().getColor(isNoMatch || isWinHost ? R.color.txt_333333 : R.color.txt_999999));
            tvVisitScore.setTextColor(getResources().getColor(isNoMatch || !isWinHost ? R.color.txt_333333 : R.color.txt_999999));
        } else {
            // Home and visitor swap slots here, including the default logos and the scores.
            BitmapHelper.bindWH(ivHostImg, item.getVisitor_team_logo(),
                    R.mipmap.ic_basketball_visitor);
            BitmapHelper.bindWH(ivVisitImg, item.getHome_team_logo(),
                    R.mipmap.ic_basketball_host);
            tvHostName.setText(item.getVisitor_team_name());
            tvVisitName.setText(item.getHome_team_name());
            tvHostScore.setText(isNoMatch ? "-" : item.getVisitor_num());
            tvVisitScore.setText(isNoMatch ? "-" : item.getHome_num());

            // isWinHost still compares home against visitor, so the colour tests are inverted to
            // match the swapped slots. For example, a home win keeps the right-hand score dark.
            boolean isWinHost = MathUtils.getStringToInt(item.getHome_num()) > MathUtils.getStringToInt(item.getVisitor_num());
            tvHostScore.setTextColor(getResources().getColor(isNoMatch || !isWinHost ? R.color.txt_333333 : R.color.txt_999999));
            tvVisitScore.setTextColor(getResources().getColor(isNoMatch || isWinHost ? R.color.txt_333333 : R.color.txt_999999));
        }
        channel.setText(item.getL_name());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
                // Clicks that arrive before any setData are ignored.
                if (item == null) {
                    return;
                }
                // An event is logged through UmUtils before navigating.
                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_recommend_hot));
                if ("1".equals(item.getType())) {
                    //足球详情
                    getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class)
                            .putExtra("jump_url", item.getM_id()));
                } else {
                    //篮球详情
                    getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                            .putExtra("jump_url", item.getM_id()));
                }
                break;
        }
    }
}
