/*
 * Shows one match row of a detail list as a custom LinearLayout. The row gives the league, start
 * time, score or "VS", status, a result badge, two team logos and names, and up to three odds
 * cells with a highlighted pick and result marks. setData fills the shared header parts and
 * records in isFootball whether schedule_type is "1". It then hands off to setDataFootball or
 * setDataBasketball, which lay out the odds cells differently. Both branch methods read isFootball
 * in their "3010" case, so they rely on setData having run first. updateLine should come after
 * setData, because setData forces the top divider visible.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.Util.StringUtils;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

/**
 * desc : 详情
 */

public class FiveLeaguesDetailMatchCompt extends LinearLayout {
    /**
     * Divider above the row; setData shows it on every bind and updateLine can then override it.
     */
    @BindView(R.id.view_line_top)
    View viewLineTop;

    /**
     * Header widgets: row index, league name, start time, score or "VS", and a coloured status
     * label.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_league)
    LinearLayout llLeague;
    @BindView(R.id.tv_leagues)
    TextView tvLeagues;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_vs)
    TextView tvVs;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Left team block; football fills it with the home team, basketball with the visitor.
     */
    @BindView(R.id.ll_host)
    LinearLayout llHost;
    @BindView(R.id.iv_hostTeam_img)
    ImageView ivHostTeamImg;
    @BindView(R.id.tv_hostTeam_name)
    TextView tvHostTeamName;

    /**
     * Right team block; football fills it with the visitor, basketball with the home team and a
     * "[主]" suffix.
     */
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.iv_visitTeam_img)
    ImageView ivVisitTeamImg;
    @BindView(R.id.tv_visitTeam_name)
    TextView tvVisitTeamName;

    /**
     * Odds container, hidden whenever the entry has no odds object; tvTitle names the play type
     * and is coloured by ColorUtils from the raw play_type.
     */
    @BindView(R.id.ll_odds)
    LinearLayout llOdds;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Left odds cell: label, odds text and a result mark. Its background and text colours switch
     * between the bg_ff554b_c4 / white pair and the bg_eef1f4_c4 / grey pair to show the picked
     * option.
     */
    @BindView(R.id.rl_left)
    LinearLayout rlLeft;
    @BindView(R.id.tv_left_name)
    TextView tvLeftName;
    @BindView(R.id.tv_left_odds)
    TextView tvLeftOdds;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

   /**
    * Middle odds cell, used for the draw option. Its visibility depends on the play type, the
    * sport and whether odds_1 parses above zero.
    */
   @BindView(R.id.rl_middle)
   LinearLayout rlMiddle;
    @BindView(R.id.tv_middle_name)
    TextView tvMiddleName;
    @BindView(R.id.tv_middle_odds)
    TextView tvMiddleOdds;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;

    /**
     * Right odds cell, styled the same way as the left and middle cells.
     */
    @BindView(R.id.rl_right)
    LinearLayout rlRight;
    @BindView(R.id.tv_right_name)
    TextView tvRightName;
    @BindView(R.id.tv_right_odds)
    TextView tvRightOdds;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Badge chosen from is_red values "1", "2" and "3"; any other value hides it.
     */
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Set only by setData ("1".equals(schedule_type)) and read in the "3010" cases of both branch
     * methods to decide whether the middle cell shows. It starts false, so a branch method called
     * before setData treats the row as non-football.
     */
    private boolean isFootball;

    /**
     * Code-only constructor; delegates with null attributes so inflation and binding happen in one
     * place.
     */
    public FiveLeaguesDetailMatchCompt(Context context) {
        this(context, null);
    }

    /**
     * Inflates the row layout into this view and binds the fields. Binding has to follow inflate,
     * because the bound ids exist only in the inflated layout.
     */
    public FiveLeaguesDetailMatchCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_five_leagues_detail_match, this);
        ButterKnife.bind(this);
    }


    /**
     * Fills the shared header and then delegates to the sport-specific method. A null entry or
     * null schedule leaves every view as it was, which matters if the row is reused. position is
     * shown as the row number, and isEnd hides that number. For example, schedule_type "2" sets
     * isFootball to false and routes to setDataBasketball.
     */
    public void setData(final FiveLeaguesDetailEntity.DetailsBean data, int position, boolean isEnd) {
        if (data != null && data.getSchedule() != null) {
            isFootball = "1".equals(data.getSchedule_type());

            // Reset on every bind, so any earlier updateLine choice is undone; call updateLine
            // afterwards to hide it again.
            viewLineTop.setVisibility(View.VISIBLE);

            tvNumber.setText(StringUtils.getString(position));
            tvNumber.setVisibility(isEnd ? View.GONE : View.VISIBLE);

            tvLeagues.setText(data.getSchedule().getL_name());

            // Parses start_time2 with seconds ("yyyy-MM-dd HH:mm:ss") and reformats it to minute
            // precision. The input must match that pattern for TimeUtils to produce a time.
            String time = TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", TimeUtils.stringToLong(data.getSchedule().getStart_time2() , "yyyy-MM-dd HH:mm:ss"));
            tvTime.setText(time);

            // A null status is mapped to "" so the string switch cannot throw, and it falls to the
            // default "not started" case, which shows "VS". Statuses "1" and "2" show the bf score
            // instead; only "1" uses the blue colour.
            switch (data.getSchedule().getStatus() == null ? "" : data.getSchedule().getStatus()) {
                case "1":
                    tvVs.setText(data.getSchedule().getBf());
                    tvStatus.setText("进行中");
                    tvStatus.setTextColor(getResources().getColor(R.color.FF3098FB));
                    break;
                case "2":
                    tvVs.setText(data.getSchedule().getBf());
                    tvStatus.setText("完赛");
                    tvStatus.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    break;
                default:
                    tvVs.setText("VS");
                    tvStatus.setText("未开赛");
                    tvStatus.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    break;
            }

            // Compared with "1".equals(...), so a null is_red simply takes the final branch and
            // hides the badge.
            if ("1".equals(data.getIs_red())) {
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(R.mipmap.iv_is_red);
            } else if ("2".equals(data.getIs_red())) {
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(R.mipmap.iv_is_black);
            } else if ("3".equals(data.getIs_red())) {
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(R.mipmap.iv_is_zou);
            } else {
                ivResult.setVisibility(GONE);
            }

            if (isFootball) {
                setDataFootball(data);
            } else {
                setDataBasketball(data);
            }
        }
    }


    /**
     * Football layout: home team on the left, visitor on the right, with odds in home / draw /
     * away order (odds_3, odds_1, odds_0). Text colours are reset to the grey defaults first, and
     * then the pre_result pick is highlighted. schedule_result "3", "1" or "0" shows the result
     * mark on the left, middle or right cell.
     */
    public void setDataFootball(final FiveLeaguesDetailEntity.DetailsBean data) {
        if (data != null && data.getSchedule() != null) {
            BitmapHelper.bindWH(ivHostTeamImg, data.getSchedule().getHome_team_logo());
            BitmapHelper.bindWH(ivVisitTeamImg, data.getSchedule().getVisitor_team_logo());

            tvHostTeamName.setText(data.getSchedule().getHome_team_name());
            tvVisitTeamName.setText(data.getSchedule().getVisitor_team_name());

            // Resets all six text colours before the highlight switch, so a pre_result that
            // matches no case leaves every cell in default colours. Only text colours are reset
            // here; backgrounds change only inside a matching case.
            tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
            tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
            tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));

            if (data.getOdds() != null) {
                llOdds.setVisibility(VISIBLE);

                // An empty or null play_type is treated as "3010". A non-empty value other than
                // "3004", "3006" or "3010" matches no case and leaves the labels and odds text
                // unchanged.
                switch (TextUtils.isEmpty(data.getPlay_type()) ? "3010" : data.getPlay_type()) {
                    case "3004":
                        rlMiddle.setVisibility(GONE);
                        // Over/under: two cells only, with rq_num appended on a second line of the
                        // title; odds_3 goes to the left cell and odds_0 to the right.
                        tvTitle.setText("大小球\n" + data.getRq_num());
                        tvLeftName.setText("大");
                        tvRightName.setText("小");
                        tvLeftOdds.setText(data.getOdds().getOdds_3());
                        tvRightOdds.setText(data.getOdds().getOdds_0());

                        break;
                    case "3006":
                        // The draw cell appears only when odds_1 parses to a value above zero, so
                        // a missing or zero draw price collapses the row to two cells.
                        rlMiddle.setVisibility(MathUtils.getParseFloat(data.getOdds().getOdds_1()) > 0 ? VISIBLE : GONE);
                        String rq_num = TextUtils.isEmpty(data.getRq_num()) ? "" : data.getRq_num();

                        // The handicap is normalised by stripping "+", so only a leading "-" tells
                        // its direction.
                        rq_num = rq_num.replace("+", "");

                        // The two labels carry opposite signs. For example, "-1.5" gives
                        // formatHost "+1.5" and formatVisit "-1.5", and "+0.5" gives formatHost
                        // "-0.5" and formatVisit "+0.5". An empty rq_num yields bare "-" and "+".
                        String formatHost = rq_num.contains("-") ? rq_num.replace("-", "+") : "-" + rq_num;
                        String formatVisit = !rq_num.contains("-") ? "+" + rq_num : rq_num;

                        tvTitle.setText("让球");
                        // The left label takes formatVisit and the right label takes formatHost,
                        // so the sign shown beside each side is the one worked out above.
                        tvLeftName.setText("主胜 " + formatVisit);
                        tvMiddleName.setText("平");
                        tvRightName.setText("客胜 " + formatHost);
                        tvLeftOdds.setText(data.getOdds().getOdds_3());
                        tvMiddleOdds.setText(data.getOdds().getOdds_1());
                        tvRightOdds.setText(data.getOdds().getOdds_0());
                        break;
                    case "3010":
                        tvTitle.setText("胜平负");
                        tvLeftName.setText("主胜");
                        tvMiddleName.setText("平");
                        tvRightName.setText("客胜");
                        tvLeftOdds.setText(data.getOdds().getOdds_3());
                        tvMiddleOdds.setText(data.getOdds().getOdds_1());
                        tvRightOdds.setText(data.getOdds().getOdds_0());
                        // When reached through setData, isFootball is true here, so the draw cell
                        // always shows for this play type.
                        rlMiddle.setVisibility(isFootball ? VISIBLE : GONE);
                        break;
                }
            } else {
                llOdds.setVisibility(GONE);
            }

            tvTitle.setTextColor(getResources().getColor(ColorUtils.getTextColors(data.getPlay_type())));

            // pre_result "3", "1" and "0" highlight the left, middle and right cell respectively;
            // an empty value matches no case and keeps the defaults set above.
            switch (TextUtils.isEmpty(data.getPre_result()) ? "" : data.getPre_result()) {
                case "3":
                    rlLeft.setBackgroundResource(R.drawable.bg_ff554b_c4);
                    rlMiddle.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                    rlRight.setBackgroundResource(R.drawable.bg_eef1f4_c4);

                    tvLeftName.setTextColor(getResources().getColor(R.color.white));
                    tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));

                    tvLeftOdds.setTextColor(getResources().getColor(R.color.white));
                    tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                    break;
                case "1":
                    rlLeft.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                    rlMiddle.setBackgroundResource(R.drawable.bg_ff554b_c4);
                    rlRight.setBackgroundResource(R.drawable.bg_eef1f4_c4);

                    tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    tvMiddleName.setTextColor(getResources().getColor(R.color.white));
                    tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));

                    tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvMiddleOdds.setTextColor(getResources().getColor(R.color.white));
                    tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                    break;
                case "0":
                    rlLeft.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                    rlMiddle.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                    rlRight.setBackgroundResource(R.drawable.bg_ff554b_c4);

                    tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    tvRightName.setTextColor(getResources().getColor(R.color.white));

                    tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                    tvRightOdds.setTextColor(getResources().getColor(R.color.white));
                    break;
            }

            // Result marks are only ever made visible here; an empty or unknown schedule_result
            // changes none of the three.
            switch (TextUtils.isEmpty(data.getSchedule_result()) ? "" : data.getSchedule_result()) {
                case "0":
                    ivRight.setVisibility(VISIBLE);
                    break;
                case "1":
                    ivMiddle.setVisibility(VISIBLE);
                    break;
                case "3":
                    ivLeft.setVisibility(VISIBLE);
                    break;
            }
        }
    }


    /**
     * Basketball layout: the visiting team takes the left block and the home team the right block,
     * so the odds run away / draw / home (odds_0, odds_1, odds_3). Over/under keeps big on the
     * left. How pre_result and schedule_result map to cells therefore depends on whether play_type
     * is "3004".
     */
    public void setDataBasketball(final FiveLeaguesDetailEntity.DetailsBean data) {
        if (data != null && data.getSchedule() != null) {
            // The team slots are swapped on purpose compared with football; the home name gets a
            // "[主]" suffix so it can still be identified.
            BitmapHelper.bindWH(ivHostTeamImg, data.getSchedule().getVisitor_team_logo());
            BitmapHelper.bindWH(ivVisitTeamImg, data.getSchedule().getHome_team_logo());

            tvHostTeamName.setText(data.getSchedule().getVisitor_team_name());
            tvVisitTeamName.setText(data.getSchedule().getHome_team_name() + "[主]");

            tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
            tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
            tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));


            if (data.getOdds() != null) {
                llOdds.setVisibility(VISIBLE);
                switch (TextUtils.isEmpty(data.getPlay_type()) ? "3010" : data.getPlay_type()) {
                    case "3004":
                        rlMiddle.setVisibility(GONE);
                        // Same two-cell over/under layout as football but with the points title;
                        // odds_3 stays on the left because the option order is not swapped.
                        tvTitle.setText("大小分\n" + data.getRq_num());
                        tvLeftName.setText("大");
                        tvRightName.setText("小");
                        tvLeftOdds.setText(data.getOdds().getOdds_3());
                        tvRightOdds.setText(data.getOdds().getOdds_0());

                        break;
                    case "3006":
                        // Same draw-cell rule as football: shown only for a positive parsed
                        // odds_1.
                        rlMiddle.setVisibility(MathUtils.getParseFloat(data.getOdds().getOdds_1()) > 0 ? VISIBLE : GONE);
                        String rq_num = TextUtils.isEmpty(data.getRq_num()) ? "" : data.getRq_num();

                        rq_num = rq_num.replace("+", "");
                        tvTitle.setText("让分");
                        // Same sign derivation as football, so "-3.5" gives "+3.5" for the visitor
                        // label and "-3.5" for the home label. Here the visitor label is the left
                        // cell and the home label the right cell.
                        String formatHost = rq_num.contains("-") ? rq_num.replace("-", "+") : "-" + rq_num;
                        String formatVisit = !rq_num.contains("-") ? "+" + rq_num : rq_num;

                        tvLeftName.setText("客胜 " + formatHost);
                        tvMiddleName.setText("平");
                        tvRightName.setText("主胜 " + formatVisit);
                        // Odds follow the swapped team order: visitor price on the left, home
                        // price on the right.
                        tvLeftOdds.setText(data.getOdds().getOdds_0());
                        tvMiddleOdds.setText(data.getOdds().getOdds_1());
                        tvRightOdds.setText(data.getOdds().getOdds_3());
                        break;
                    case "3010":
                        tvTitle.setText("胜负");
                        tvLeftName.setText("客胜");
                        tvMiddleName.setText("平");
                        tvRightName.setText("主胜");
                        tvLeftOdds.setText(data.getOdds().getOdds_0());
                        tvMiddleOdds.setText(data.getOdds().getOdds_1());
                        tvRightOdds.setText(data.getOdds().getOdds_3());
                        // isFootball is false on every path through setData into this method, so
                        // the draw cell is hidden and the win/lose row shows two cells.
                        rlMiddle.setVisibility(isFootball ? VISIBLE : GONE);
                        break;
                }
            } else {
                llOdds.setVisibility(GONE);
            }

            tvTitle.setTextColor(getResources().getColor(ColorUtils.getTextColors(data.getPlay_type())));

            // Only over/under keeps the football mapping ("3" left, "1" middle, "0" right),
            // because its cells are not swapped. Every other play type, including an empty one,
            // uses the mirrored mapping in the else branch.
            if ("3004".equals(data.getPlay_type())) {
                switch (TextUtils.isEmpty(data.getPre_result()) ? "" : data.getPre_result()) {
                    case "0":
                        rlLeft.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlMiddle.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlRight.setBackgroundResource(R.drawable.bg_ff554b_c4);

                        tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvRightName.setTextColor(getResources().getColor(R.color.white));

                        tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case "1":
                        rlLeft.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlMiddle.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        rlRight.setBackgroundResource(R.drawable.bg_eef1f4_c4);

                        tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvMiddleName.setTextColor(getResources().getColor(R.color.white));
                        tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));

                        tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvMiddleOdds.setTextColor(getResources().getColor(R.color.white));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        break;
                    case "3":
                        rlLeft.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        rlMiddle.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlRight.setBackgroundResource(R.drawable.bg_eef1f4_c4);

                        tvLeftName.setTextColor(getResources().getColor(R.color.white));
                        tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));

                        tvLeftOdds.setTextColor(getResources().getColor(R.color.white));
                        tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        break;
                }


                // For over/under, the result marks follow the unswapped order: "3" marks the left
                // cell and "0" the right.
                switch (TextUtils.isEmpty(data.getSchedule_result()) ? "" : data.getSchedule_result()) {
                    case "3":
                        ivLeft.setVisibility(VISIBLE);
                        break;
                    case "1":
                        ivMiddle.setVisibility(VISIBLE);
                        break;
                    case "0":
                        ivRight.setVisibility(VISIBLE);
                        break;
                }
            } else {
                // Mirrored mapping for the swapped team order: "3" (home side) highlights the
                // right cell and "0" the left cell. For example, pre_result "0" on a handicap
                // entry highlights the visitor cell on the left.
                switch (TextUtils.isEmpty(data.getPre_result()) ? "" : data.getPre_result()) {
                    case "3":
                        rlLeft.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlMiddle.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlRight.setBackgroundResource(R.drawable.bg_ff554b_c4);

                        tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvRightName.setTextColor(getResources().getColor(R.color.white));

                        tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case "1":
                        rlLeft.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlMiddle.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        rlRight.setBackgroundResource(R.drawable.bg_eef1f4_c4);

                        tvLeftName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvMiddleName.setTextColor(getResources().getColor(R.color.white));
                        tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));

                        tvLeftOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvMiddleOdds.setTextColor(getResources().getColor(R.color.white));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        break;
                    case "0":
                        rlLeft.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        rlMiddle.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                        rlRight.setBackgroundResource(R.drawable.bg_eef1f4_c4);

                        tvLeftName.setTextColor(getResources().getColor(R.color.white));
                        tvMiddleName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                        tvRightName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));

                        tvLeftOdds.setTextColor(getResources().getColor(R.color.white));
                        tvMiddleOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.txt_333333));
                        break;
                }


                // Result marks mirror in the same way: "0" marks the left (visitor) cell and "3"
                // the right (home) cell.
                switch (TextUtils.isEmpty(data.getSchedule_result()) ? "" : data.getSchedule_result()) {
                    case "0":
                        ivLeft.setVisibility(VISIBLE);
                        break;
                    case "1":
                        ivMiddle.setVisibility(VISIBLE);
                        break;
                    case "3":
                        ivRight.setVisibility(VISIBLE);
                        break;
                }
            }
        }

    }

    /**
     * Takes a View visibility constant such as View.GONE, not a boolean, and applies it to the top
     * divider. It has to be called after setData, which always makes that divider visible again.
     */
    public void updateLine(int hide) {
        viewLineTop.setVisibility(hide);
    }

}
