/*
 * Compound view that shows one ranked football match row: league and round, start time, home and
 * visitor names and logos, and hot, comment and forward counts. setData fills the bound views from
 * a FootballItemEntity and does nothing if it is null. The zero-based position sets the rank
 * number, its text colour and its badge background through getNumberImage.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.BitmapHelper;

public class CircleMatchCompt extends LinearLayout {

    TextView        tvNumber;
    TextView        tvItemTeam;
    TextView        tvItemPassTime;
    TextView        tvScore;
    TextView        tvItemTopName;
    ImageView       ivLeftImg;
    TextView        tvItemBottomName;
    ImageView       ivRightImg;
    ImageView       ivUpLike;
    TextView        tvUpLike;
    LinearLayout    llUpLike;
    TextView        tvComment;
    LinearLayout    llComment;
    TextView        tvForward;
    LinearLayout llForward;

    public CircleMatchCompt(Context context) {
        this(context, null);
    }

    public CircleMatchCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_circle_match, this);
        ButterKnife.bind(this);
    }

    public void setData(FootballItemEntity itemEntity, int position) {
        if (itemEntity == null) {
            return;
        }
        // With an empty round only the league name is shown. Otherwise, for example, league "L"
        // and round "5" give "L 第5轮".
        if (TextUtils.isEmpty(itemEntity.getRound_num())) {
            tvItemTeam.setText(itemEntity.getL_name());
        } else {
            tvItemTeam.setText(String.format("%1$s 第%2$s轮", itemEntity.getL_name(), itemEntity.getRound_num()));
        }
        tvItemPassTime.setText(itemEntity.getStart_time2());
        tvItemTopName.setText(itemEntity.getHome_team_name());
        tvItemBottomName.setText(itemEntity.getVisitor_team_name());
        BitmapHelper.bind(ivLeftImg, itemEntity.getHome_team_logo());
        BitmapHelper.bind(ivRightImg, itemEntity.getVisitor_team_logo());
        // Position is zero-based, so the first row shows "1".
        tvNumber.setText(String.valueOf(position + 1));
        // The top three positions (0 to 2) get white text on their own badges. Position 3 and up
        // gets the sc_ff554b colour on the shared badge.
        tvNumber.setTextColor(getResources().getColor(position > 2 ? R.color.sc_ff554b : R.color.white));
        tvNumber.setBackgroundResource(getNumberImage(position));
        tvUpLike.setText(itemEntity.getHot());
        tvComment.setText(itemEntity.getComment_num());
        tvForward.setText(itemEntity.getForward_num());
    }


    /**
     * 0, 1 and 2 each map to their own badge. Any other value, negatives included, maps to
     * ic_circle_rank_next.
     */
    private int getNumberImage(int position) {
        int imageId;
        switch (position) {
            case 0:
                imageId = R.mipmap.ic_circle_rank_one;
                break;
            case 1:
                imageId = R.mipmap.ic_circle_rank_two;
                break;
            case 2:
                imageId = R.mipmap.ic_circle_rank_three;
                break;
            default:
                imageId = R.mipmap.ic_circle_rank_next;
                break;
        }

        return imageId;
    }
}
