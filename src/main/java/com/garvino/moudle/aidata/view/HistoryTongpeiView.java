/*
 * A list-row widget that inflates one layout, caches its child views, and fills them from an
 * OddsSimilarEntity according to an integer type code. The common part of setData fills the team
 * logos, names, time and score, and puts the visiting team on the left for the two basketball
 * types. A switch on the same code then shows or hides sections and splits comma-separated odds
 * into the three item views. The private setOnClickListener makes the header open
 * FootballDetailActivity only for detail types. Each case touches only the views it names, so the
 * other views keep what the layout or an earlier bind left in them.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;

import java.util.regex.Pattern;

public class HistoryTongpeiView extends LinearLayout {

    /**
     * 历史同赔推荐
     */
    public static final int TYPE_TONGPEI_RECOMMEND = 0;
    /**
     * 历史同赔回放
     */
    public static final int TYPE_TONGPEI_REPLAY = 1;
    /**
     * 历史同赔详情
     */
    public static final int TYPE_TONGPEI_DETAIL = 2;

    /**
     * 泊松分布列表
     */
    public static final int TYPE_DISTRI_BUTION_LIST = 3;
    /**
     * 泊松分布详情
     */
    public static final int TYPE_DISTRI_BUTION_DETAIL = 4;


    /**
     * 指数分歧推荐
     */
    public static final int TYPE_INDEX_DIVERGENC_RECOMMEND = 5;

    /**
     * 指数分歧回放
     */
    public static final int TYPE_INDEX_DIVERGENC_REPLAY = 6;

    /**
     * 指数分歧详情
     */
    public static final int TYPE_INDEX_DIVERGENC_DETAIL = 7;

    /**
     * 爆冷预警推荐
     */
    public static final int TYPE_BLYJ_RECOMMEND = 8;

    /**
     * 爆冷预警回放
     */
    public static final int TYPE_BLYJ_REPLAY = 9;

    /**
     * 爆冷预警详情
     */
    public static final int TYPE_BLYJ_DETAIL = 10;

    /**
     * AI推荐
     */
    public static final int TYPE_AI_RECOMMEND = 11;

    /**
     * AI回放
     */
    public static final int TYPE_AI_REPLAY = 12;

    /**
     * AI详情
     */
    public static final int TYPE_AI_DETAIL = 13;

    /**
     * 低赔逃路推荐
     */
    public static final int TYPE_DCTL_RECOMMEND = 14;


    /**
     * 低赔逃路回放
     */
    public static final int TYPE_DCTL_REPLAY = 15;


    /**
     * 低赔逃路详情
     */
    public static final int TYPE_DCTL_DETAIL = 16;

    /**
     * 观点分布（列表）
     */
    public static final int TYPE_GDFB_LIST = 17;

    /**
     * 观点分布（历史回放）
     */
    public static final int TYPE_GDFB_History = 18;

    /**
     * 观点分布（详情）
     */
    public static final int TYPE_GDFB_DETAIL = 19;

    /**
     * ai推荐-篮球
     */
    public static final int TYPE_AI_RECOMMEND_BASKET = 20;

    /**
     * ai回放-篮球
     */
    public static final int TYPE_AI_REPLAY_BASKET = 21;

    /**
     * Its selected state follows is_red in the replay branches: 1 selects it, 2 clears it, and any
     * other value hides it.
     */
    private ImageView ivBlackRed;
    /**
     * Three outcome columns, filled left to right from parts 0, 1 and 2 of a comma-separated odds
     * string.
     */
    private HistoryTongpeiItemView historyTongpeiItemView1, historyTongpeiItemView2, historyTongpeiItemView3;
    /**
     * tvOuzhi serves as a prefix label followed by appended odds in the recommend branches, and as
     * a change-time line in the DCTL branches.
     */
    private TextView tvOuzhi, tvVs, tvType, tvDetail, tvLeftName, tvRightName, tvHistoryDetail, tvMatchType;
    private ImageView ivLeftImg, ivRightImg;

    private LinearLayout llOther;
    /**
     * Holds six values: tvIndexDivergenc1 to 3 come from the first Kelly string and 4 to 6 from
     * the real one.
     */
    private LinearLayout llIndexDivergenc;
    private TextView tvIndexDivergenc1, tvIndexDivergenc2, tvIndexDivergenc3, tvIndexDivergenc4, tvIndexDivergenc5,
            tvIndexDivergenc6, tvBottom;

    /**
     * The right-side block is shared by the BLYJ and DCTL branches, which write their own caption
     * into tvBlyjTip.
     */
    private ImageView ivBlyjBl;
    private ConstraintLayout clRightBlyj;
    private TextView tvBlyjTip, tvBlyjContent, tvBlyjContentPercent;

    /**
     * Three result lines whose color and trailing icon show hit or miss in the AI replay and
     * GDFB_History branches.
     */
    private ConstraintLayout clAi;
    private TextView tvSpf, tvYzrq, tvDxq;

    /**
     * ivAiYc is a TextView, and the basketball and GDFB_History branches overwrite its caption.
     */
    private TextView tvTq, tvDd, ivAiYc;

    /**
     * The container for tvTq and tvDd is hidden only when both source strings are empty.
     */
    private LinearLayout llTqDd;
    /**
     * The header area that receives the detail-page click listener.
     */
    private ConstraintLayout clTop;
    private TextView tvTime;
    /**
     * The divider under the row, hidden for the last item of a list.
     */
    private View viewLine;

    /**
     * Delegates with null attributes, so the layout inflates the same way when the view is built
     * in code.
     */
    public HistoryTongpeiView(Context context) {
        this(context, null);
    }

    /**
     * Every child lookup has to run after inflate, because findViewById searches only the children
     * that inflate has just attached.
     */
    public HistoryTongpeiView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        inflate(context, R.layout.history_tongpei_view, this);

        clTop = findViewById(R.id.cl_top);

        // The GDFB fields are declared further down the class but are assigned here together with
        // the rest.
        ll_gdfb_spf = findViewById(R.id.ll_gdfb_spf);
        ll_gdfb_yzrq = findViewById(R.id.ll_gdfb_yzrq);
        ll_gdfb_dxq = findViewById(R.id.ll_gdfb_dxq);
        ivGdfbSpf = findViewById(R.id.iv_gdfb_spf);
        ivGdfbYzrq = findViewById(R.id.iv_gdfb_yzrq);
        ivGdfbDxq = findViewById(R.id.iv_gdfb_dxq);
        vGdfbV1 = findViewById(R.id.v_gdfb_v1);
        vGdfbV2 = findViewById(R.id.v_gdfb_v2);
        vGdfbV3 = findViewById(R.id.v_gdfb_v3);

        clGdfbHistory = findViewById(R.id.cl_gdfb_history);
        tvLsName = findViewById(R.id.tv_ls_name);


        historyTongpeiItemView1 = findViewById(R.id.htlv_1);
        historyTongpeiItemView2 = findViewById(R.id.htlv_2);
        historyTongpeiItemView3 = findViewById(R.id.htlv_3);


        ivBlackRed = findViewById(R.id.iv_black_red);
        ivLeftImg = findViewById(R.id.iv_left_img);
        ivRightImg = findViewById(R.id.iv_right_img);
        llOther = findViewById(R.id.ll_other);
        llGdfbList = findViewById(R.id.ll_gdfb_list);
        tvGdfvTv1 = findViewById(R.id.tv_gdfv_tv1);
        tvGdfvTv2 = findViewById(R.id.tv_gdfv_tv2);
        tvGdfvTv3 = findViewById(R.id.tv_gdfv_tv3);
        tvDetail = findViewById(R.id.tv_detail);
        tvHistoryDetail = findViewById(R.id.tv_history_detail);
        tvType = findViewById(R.id.tv_type);
        tvTime = findViewById(R.id.tv_time);
        tvOuzhi = findViewById(R.id.tv_ouzhi);
        tvVs = findViewById(R.id.tv_vs);
        tvLeftName = findViewById(R.id.tv_left_name);
        tvRightName = findViewById(R.id.tv_right_name);
        tvMatchType = findViewById(R.id.tv_match_type);
        tvBottom = findViewById(R.id.tv_bottom);

        llIndexDivergenc = findViewById(R.id.ll_index_divergenc);
        tvIndexDivergenc1 = findViewById(R.id.tv_index_divergenc1);
        tvIndexDivergenc2 = findViewById(R.id.tv_index_divergenc2);
        tvIndexDivergenc3 = findViewById(R.id.tv_index_divergenc3);
        tvIndexDivergenc4 = findViewById(R.id.tv_index_divergenc4);
        tvIndexDivergenc5 = findViewById(R.id.tv_index_divergenc5);
        tvIndexDivergenc6 = findViewById(R.id.tv_index_divergenc6);
        clRightBlyj = findViewById(R.id.cl_right_blyj);
        ivBlyjBl = findViewById(R.id.iv_blyj_bl);
        tvBlyjContent = findViewById(R.id.tv_blyj_content);
        tvBlyjTip = findViewById(R.id.tv_blyj_tip);
        tvBlyjContentPercent = findViewById(R.id.tv_blyj_content_percent);


        clAi = findViewById(R.id.cl_ai);
        tvSpf = findViewById(R.id.tv_spf);
        tvYzrq = findViewById(R.id.tv_yzrq);
        tvDxq = findViewById(R.id.tv_dxq);

        llTqDd = findViewById(R.id.ll_tq_dd);
        tvTq = findViewById(R.id.tv_tq);
        tvDd = findViewById(R.id.tv_dd);

        ivAiYc = findViewById(R.id.iv_ai_yc);
        viewLine = findViewById(R.id.view_line);
    }

    /**
     * Takes the match id and the type code; for the detail types it attaches a listener to clTop
     * that opens the match page. No branch clears a listener set by an earlier call.
     */
    private void setOnClickListener(final String schedule_mid, int type) {

        switch (type) {
            case TYPE_TONGPEI_RECOMMEND:
            case TYPE_TONGPEI_REPLAY:
            case TYPE_INDEX_DIVERGENC_RECOMMEND:
            case TYPE_INDEX_DIVERGENC_REPLAY:
            case TYPE_BLYJ_RECOMMEND:
            case TYPE_BLYJ_REPLAY:
            case TYPE_AI_RECOMMEND:
            case TYPE_AI_REPLAY:
            case TYPE_AI_RECOMMEND_BASKET:
            case TYPE_AI_REPLAY_BASKET:
                break;
            case TYPE_TONGPEI_DETAIL:
            case TYPE_DISTRI_BUTION_DETAIL:
            case TYPE_INDEX_DIVERGENC_DETAIL:
            case TYPE_BLYJ_DETAIL:
            case TYPE_AI_DETAIL:
            case TYPE_DCTL_DETAIL:
            case TYPE_GDFB_DETAIL:
                clTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The match id from getM_id travels under the "jump_url" extra, and the
                        // activity is started from this view's context.
                        getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class)
                                .putExtra("jump_url", schedule_mid));
                    }
                });

                break;
        }

    }


    /**
     * Binds as the last row of a list, which hides the divider.
     */
    public void setData(OddsSimilarEntity oddsSimilarEntity, int type) {

        setData(oddsSimilarEntity, type, true);
    }

    /**
     * Rows, labels and spacer views that setGDFBHistory switches between hit, miss and hidden
     * states.
     */
    private LinearLayout ll_gdfb_spf;
    private LinearLayout ll_gdfb_yzrq;
    private LinearLayout ll_gdfb_dxq;

    private TextView ivGdfbSpf;
    private TextView ivGdfbYzrq;
    private TextView ivGdfbDxq;


    private View vGdfbV1;
    private View vGdfbV2;
    private View vGdfbV3;

    private ConstraintLayout clGdfbHistory;
    private TextView tvLsName;
    /**
     * Container for three optional count lines; the GDFB branches hide it when all three counts
     * are zero.
     */
    private LinearLayout llGdfbList;
    private TextView tvGdfvTv1;
    private TextView tvGdfvTv2;
    private TextView tvGdfvTv3;

    /**
     * Binds the entity in two passes: the shared header fields first, then the section chosen by
     * type. isLast only decides whether viewLine shows.
     */
    public void setData(OddsSimilarEntity oddsSimilarEntity, int type, boolean isLast) {
        // 最后一项隐藏底部虚线
        viewLine.setVisibility(isLast ? GONE : VISIBLE);

        // The click listener is set before any branch, from the entity's match id and the same
        // type code.
        setOnClickListener(oddsSimilarEntity.getM_id(), type);
        tvType.setText(oddsSimilarEntity.getL_name());//类型
        tvTime.setText(TimeUtils.stringSubYYYYMMDDHHmm(oddsSimilarEntity.getStart_time2()));
        // Shows the raw match time first; the not-started check below may replace it with a fixed
        // label.
        tvMatchType.setText(oddsSimilarEntity.getMatch_time());

        // Only the two basketball codes reverse the sides: visitor logo and name on the left, home
        // on the right, and the score as visitor-home.
        boolean basket = (type == TYPE_AI_RECOMMEND_BASKET || type == TYPE_AI_REPLAY_BASKET);
        if (basket) {

            BitmapHelper.bindWH(ivLeftImg, oddsSimilarEntity.getVisitor_team_logo(), R.mipmap.ic_default_match_visitor);
            BitmapHelper.bindWH(ivRightImg, oddsSimilarEntity.getHome_team_logo(), R.mipmap.ic_default_match_host);


            tvLeftName.setText(oddsSimilarEntity.getVisitor_team_name());
            tvRightName.setText(oddsSimilarEntity.getHome_team_name());

            // A match counts as not started when match_time is either of the two not-started
            // labels, null or empty (TextUtils.isEmpty covers both), or "0". In that case the
            // score slot reads "vs" and the status label is normalized.
            if ("未开始".equals(oddsSimilarEntity.getMatch_time())
                    || TextUtils.isEmpty(oddsSimilarEntity.getMatch_time())
                    || "0".equals(oddsSimilarEntity.getMatch_time())
                    || "未开赛".equals(oddsSimilarEntity.getMatch_time())) {
                tvVs.setText("vs");
                tvMatchType.setText("未开赛");

            } else {
                // Example: visitor 98 and home 102 give "98-102", which keeps the visitor's score
                // on the visitor's side.
                tvVs.setText(oddsSimilarEntity.getVisitor_num() + "-" + oddsSimilarEntity.getHome_num());
            }

            //客上主下
        } else {
            BitmapHelper.bindWH(ivLeftImg, oddsSimilarEntity.getHome_team_logo(), R.mipmap.ic_default_match_host);
            BitmapHelper.bindWH(ivRightImg, oddsSimilarEntity.getVisitor_team_logo(), R.mipmap.ic_default_match_visitor);

            tvLeftName.setText(oddsSimilarEntity.getHome_team_name());
            tvRightName.setText(oddsSimilarEntity.getVisitor_team_name());

            if ("未开始".equals(oddsSimilarEntity.getMatch_time())
                    || TextUtils.isEmpty(oddsSimilarEntity.getMatch_time())
                    || "未开赛".equals(oddsSimilarEntity.getMatch_time())
                    || "0".equals(oddsSimilarEntity.getMatch_time())) {
                tvVs.setText("vs");
                tvMatchType.setText("未开赛");
            } else {
                // Football order is home-visitor, so home 2 and visitor 1 give "2-1".
                tvVs.setText(oddsSimilarEntity.getHome_num() + "-" + oddsSimilarEntity.getVisitor_num());
            }
            //主上客下
        }

        // Each case decides the visibility of the sections it owns and fills their values. Any
        // view a case does not mention keeps its state from the layout or an earlier call.
        switch (type) {
            case TYPE_INDEX_DIVERGENC_REPLAY:
                tvHistoryDetail.setVisibility(GONE);
                llOther.setVisibility(VISIBLE);
                llIndexDivergenc.setVisibility(VISIBLE);

                // Needs at least three comma-separated parts, because indexes 0 to 2 are read
                // without a length check. For example, "0.12,0.08,0.20" puts one part in each of
                // the first three columns.
                if (oddsSimilarEntity.getKelly_variance_discrete_first() != null &&
                        !TextUtils.isEmpty(oddsSimilarEntity.getKelly_variance_discrete_first())) {
                    String[] odds_first = oddsSimilarEntity.getKelly_variance_discrete_first().split(",");
                    tvIndexDivergenc1.setText(odds_first[0]);
                    tvIndexDivergenc2.setText(odds_first[1]);
                    tvIndexDivergenc3.setText(odds_first[2]);

                    // Result code 3, 1 or 0 paints column one, two or three in sc_FF2223. Any
                    // other code changes no color. Because a switch on a String dereferences it,
                    // the result string must be non-null here.
                    switch (oddsSimilarEntity.getKelly_result_first()) {
                        case "3":
                            tvIndexDivergenc1.setTextColor(getResources().getColor(R.color.sc_FF2223));
                            break;
                        case "1":
                            tvIndexDivergenc2.setTextColor(getResources().getColor(R.color.sc_FF2223));
                            break;
                        case "0":
                            tvIndexDivergenc3.setTextColor(getResources().getColor(R.color.sc_FF2223));

                            break;
                    }
                }


                // Same rule as the first Kelly string, feeding columns four to six and keyed by
                // getKelly_result_real.
                if (oddsSimilarEntity.getKelly_variance_discrete_real() != null &&
                        !TextUtils.isEmpty(oddsSimilarEntity.getKelly_variance_discrete_real())) {
                    String[] odds_real = oddsSimilarEntity.getKelly_variance_discrete_real().split(",");
                    tvIndexDivergenc4.setText(odds_real[0]);
                    tvIndexDivergenc5.setText(odds_real[1]);
                    tvIndexDivergenc6.setText(odds_real[2]);
                    switch (oddsSimilarEntity.getKelly_result_real()) {
                        case "3":
                            tvIndexDivergenc4.setTextColor(getResources().getColor(R.color.sc_FF2223));
                            break;
                        case "1":
                            tvIndexDivergenc5.setTextColor(getResources().getColor(R.color.sc_FF2223));
                            break;
                        case "0":
                            tvIndexDivergenc6.setTextColor(getResources().getColor(R.color.sc_FF2223));

                            break;
                    }
                }
                // The icon is made visible first so that values 1 and 2 only need to set the
                // selected state, while the final else hides it again.
                ivBlackRed.setVisibility(VISIBLE);
                if (oddsSimilarEntity.getIs_red() == 1) {
                    ivBlackRed.setSelected(true);
                } else if (oddsSimilarEntity.getIs_red() == 2) {
                    ivBlackRed.setSelected(false);
                } else {
                    ivBlackRed.setVisibility(View.GONE);
                }


                tvOuzhi.setVisibility(GONE);


                // The split runs before the emptiness check, so getOdds_first must be non-null. An
                // empty string splits to one element, and the else branch that reads indexes 1 and
                // 2 is then skipped.
                String[] odds_replay = oddsSimilarEntity.getOdds_first().split(",");
                if (TextUtils.isEmpty(oddsSimilarEntity.getOdds_first())) {
                    llOther.setVisibility(View.GONE);
                } else {


                    // Each column gets its label, its odd, whether the predicted result
                    // (pre_result) is this outcome, and whether the actual result
                    // (schedule_result) is. Codes 3, 1 and 0 map to the home-win, draw and
                    // away-win columns.
                    historyTongpeiItemView1.setData("主胜", odds_replay[0], oddsSimilarEntity.getPre_result() == 3,
                            oddsSimilarEntity.getSchedule_result() == 3);
                    historyTongpeiItemView2.setData("平局", odds_replay[1], oddsSimilarEntity.getPre_result() == 1,
                            oddsSimilarEntity.getSchedule_result() == 1);
                    historyTongpeiItemView3.setData("客胜", odds_replay[2], oddsSimilarEntity.getPre_result() == 0,
                            oddsSimilarEntity.getSchedule_result() == 0);
                }

                break;
            case TYPE_BLYJ_REPLAY:
                tvBlyjTip.setText("爆冷指数");
                clRightBlyj.setVisibility(View.VISIBLE);

                tvOuzhi.setVisibility(View.GONE);
                // The empty-string concatenation turns the count into text, whatever numeric type
                // the getter returns.
                tvBlyjContent.setText(oddsSimilarEntity.getCount_num() + "");
                // is_red 1 shows the marker icon, and any other value hides it. The percentage
                // line is always hidden in this branch.
                if (oddsSimilarEntity.getIs_red() == 1) {
                    ivBlyjBl.setVisibility(View.VISIBLE);
                } else {
                    ivBlyjBl.setVisibility(View.GONE);
                }
                tvBlyjContentPercent.setVisibility(View.GONE);

                break;

            case TYPE_BLYJ_RECOMMEND:
                // Shares the right-side block with the replay branch but writes a different
                // caption. It leaves the marker icon and the percentage line as they were.
                tvBlyjTip.setText("命中冷门高赔");
                clRightBlyj.setVisibility(View.VISIBLE);

                tvOuzhi.setVisibility(View.GONE);
                tvBlyjContent.setText(oddsSimilarEntity.getCount_num() + "");
                break;
            case TYPE_BLYJ_DETAIL:
                tvOuzhi.setVisibility(GONE);
                llOther.setVisibility(VISIBLE);


                // Detail rows show the plain odds with both highlight flags false. An empty odds
                // string hides the block before any index is read.
                if (TextUtils.isEmpty(oddsSimilarEntity.getOdds())) {
                    llOther.setVisibility(View.GONE);
                } else {

                    String[] odds = oddsSimilarEntity.getOdds().split(",");
                    historyTongpeiItemView1.setData("主胜", odds[0], false, false);
                    historyTongpeiItemView2.setData("平局", odds[1], false, false);
                    historyTongpeiItemView3.setData("客胜", odds[2], false, false);
                }

                break;
            case TYPE_TONGPEI_DETAIL:
                // Split before the emptiness check, like the index-divergence replay branch, so
                // getOdds must be non-null.
                String[] odds_tongpei_detail = oddsSimilarEntity.getOdds().split(",");

                llOther.setVisibility(VISIBLE);
                ivBlackRed.setVisibility(GONE);
                tvBottom.setVisibility(View.VISIBLE);
                tvBottom.setText("赔率来源：Bet365");
                if (TextUtils.isEmpty(oddsSimilarEntity.getOdds())) {
                    llOther.setVisibility(View.GONE);
                } else {
                    // Only when match_status is 2 are the actual-result flags passed. For other
                    // statuses only the predicted outcome is flagged and the actual flag stays
                    // false.
                    if (oddsSimilarEntity.getMatch_status() == 2) {
                        historyTongpeiItemView1.setData("主胜", odds_tongpei_detail[0], oddsSimilarEntity.getPre_result() == 3,
                                oddsSimilarEntity.getSchedule_result() == 3);
                        historyTongpeiItemView2.setData("平局", odds_tongpei_detail[1], oddsSimilarEntity.getPre_result() == 1,
                                oddsSimilarEntity.getSchedule_result() == 1);
                        historyTongpeiItemView3.setData("客胜", odds_tongpei_detail[2], oddsSimilarEntity.getPre_result() == 0,
                                oddsSimilarEntity.getSchedule_result() == 0);
                    } else {
                        historyTongpeiItemView1.setData("主胜", odds_tongpei_detail[0], oddsSimilarEntity.getPre_result() == 3, false);
                        historyTongpeiItemView2.setData("平局", odds_tongpei_detail[1], oddsSimilarEntity.getPre_result() == 1, false);
                        historyTongpeiItemView3.setData("客胜", odds_tongpei_detail[2], oddsSimilarEntity.getPre_result() == 0, false);
                    }
                }

                break;
            case TYPE_TONGPEI_REPLAY:
                // is_red：1 置红，2 不置红
                llOther.setVisibility(GONE);
                ivBlackRed.setVisibility(VISIBLE);
                tvBottom.setVisibility(GONE);
                if (oddsSimilarEntity.getIs_red() == 1) {
                    ivBlackRed.setSelected(true);
                } else if (oddsSimilarEntity.getIs_red() == 2) {
                    ivBlackRed.setSelected(false);
                } else {
                    ivBlackRed.setVisibility(View.GONE);
                }
                tvOuzhi.setVisibility(View.GONE);
                tvHistoryDetail.setVisibility(View.GONE);

                break;
            case TYPE_INDEX_DIVERGENC_DETAIL:
                tvOuzhi.setVisibility(GONE);

                // Same layout as the TONGPEI_DETAIL branch, but the values come from getOdds_first
                // instead of getOdds.
                String[] odds_detail = oddsSimilarEntity.getOdds_first().split(",");

                llOther.setVisibility(VISIBLE);
                ivBlackRed.setVisibility(GONE);
                tvBottom.setVisibility(View.VISIBLE);
                tvBottom.setText("赔率来源：Bet365");
                if (TextUtils.isEmpty(oddsSimilarEntity.getOdds_first())) {
                    llOther.setVisibility(View.GONE);
                } else {
                    if (oddsSimilarEntity.getMatch_status() == 2) {
                        historyTongpeiItemView1.setData("主胜", odds_detail[0], oddsSimilarEntity.getPre_result() == 3,
                                oddsSimilarEntity.getSchedule_result() == 3);
                        historyTongpeiItemView2.setData("平局", odds_detail[1], oddsSimilarEntity.getPre_result() == 1,
                                oddsSimilarEntity.getSchedule_result() == 1);
                        historyTongpeiItemView3.setData("客胜", odds_detail[2], oddsSimilarEntity.getPre_result() == 0,
                                oddsSimilarEntity.getSchedule_result() == 0);
                    } else {
                        historyTongpeiItemView1.setData("主胜", odds_detail[0], oddsSimilarEntity.getPre_result() == 3, false);
                        historyTongpeiItemView2.setData("平局", odds_detail[1], oddsSimilarEntity.getPre_result() == 1, false);
                        historyTongpeiItemView3.setData("客胜", odds_detail[2], oddsSimilarEntity.getPre_result() == 0, false);
                    }
                }

                break;
            case TYPE_INDEX_DIVERGENC_RECOMMEND:
                // setText resets the label before the loop, so odds appended by an earlier bind do
                // not pile up. "1.85,3.40,4.20" ends up as the label followed by " 1.85 3.40
                // 4.20".
                String[] average_odds = oddsSimilarEntity.getAverage_odds().split(",");
                tvOuzhi.setVisibility(View.VISIBLE);
                tvOuzhi.setText("百家均赔:");
                tvBottom.setVisibility(GONE);
                tvHistoryDetail.setVisibility(View.VISIBLE);
                tvHistoryDetail.setText("数据分歧解读详情 >");
                llIndexDivergenc.setVisibility(GONE);
                llOther.setVisibility(GONE);
                ivBlackRed.setVisibility(View.GONE);

                for (int i = 0; i < average_odds.length; i++) {
                    tvOuzhi.append(" " + average_odds[i]);
                }

                break;
            // List rows show only the link text to the distribution detail and hide the odds and
            // marker.
            case TYPE_DISTRI_BUTION_LIST:

                tvOuzhi.setVisibility(View.GONE);

                tvBottom.setVisibility(GONE);
                tvHistoryDetail.setVisibility(View.VISIBLE);
                tvHistoryDetail.setText("泊松分布预测详情 >");
                llOther.setVisibility(View.GONE);
                ivBlackRed.setVisibility(View.GONE);
                break;
            case TYPE_DISTRI_BUTION_DETAIL:
                // The detail variant hides only the odds line and the marker and leaves every
                // other section as the layout or an earlier bind set it.
                tvOuzhi.setVisibility(View.GONE);
                ivBlackRed.setVisibility(View.GONE);
                break;

            case TYPE_TONGPEI_RECOMMEND:
                // getOdds must be non-null for the split. An empty string yields one empty part,
                // which appends a lone space to the label.
                String[] odds = oddsSimilarEntity.getOdds().split(",");

                tvBottom.setVisibility(GONE);
                tvHistoryDetail.setVisibility(View.VISIBLE);
                // The count of similar-odds matches is wrapped in full-width parentheses in front
                // of the link text.
                tvHistoryDetail.setText("（" + oddsSimilarEntity.getOdds_similar_cout() + "）历史同赔解读详情");
                llOther.setVisibility(View.GONE);
                ivBlackRed.setVisibility(View.GONE);

                tvOuzhi.setVisibility(View.VISIBLE);
                tvOuzhi.setText("欧指:");
                for (int i = 0; i < odds.length; i++) {
                    tvOuzhi.append(" " + odds[i]);
                }

                break;
            case TYPE_AI_RECOMMEND:
            case TYPE_AI_RECOMMEND_BASKET:
                tvOuzhi.setVisibility(GONE);
                tvDetail.setVisibility(View.VISIBLE);
                // A purchased item gets the plain view text; otherwise getPrice is inserted into
                // the %s of the unlock text.
                tvDetail.setText(oddsSimilarEntity.isBuy() ? "查看智能预测详情" : String.format("%s钻石解锁智能预测详情", oddsSimilarEntity.getPrice()));
                break;
            case TYPE_AI_DETAIL:

                // Shows the container first, hides each empty line, and then hides the container
                // as well when both strings are empty.
                llTqDd.setVisibility(VISIBLE);

                if (TextUtils.isEmpty(oddsSimilarEntity.getTianqi()))
                    tvTq.setVisibility(GONE);
                else
                    tvTq.setText(oddsSimilarEntity.getTianqi());

                if (TextUtils.isEmpty(oddsSimilarEntity.getChangdi()))
                    tvDd.setVisibility(GONE);
                else
                    tvDd.setText(oddsSimilarEntity.getChangdi());

                if (TextUtils.isEmpty(oddsSimilarEntity.getTianqi()) && TextUtils.isEmpty(oddsSimilarEntity.getChangdi()))
                    llTqDd.setVisibility(GONE);

                break;
            case TYPE_AI_REPLAY:
                tvOuzhi.setVisibility(GONE);
                clAi.setVisibility(View.VISIBLE);


                tvDetail.setVisibility(GONE);


                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are
                // set to the minimum size first. Without them the icons would draw with empty
                // bounds. The same two drawables are shared by all three lines.
                Drawable zhongPic = getContext().getResources().getDrawable(R.mipmap.ic_ai_zhong);
                zhongPic.setBounds(0, 0, zhongPic.getMinimumWidth(), zhongPic.getMinimumHeight());

                Drawable uzhong = getContext().getResources().getDrawable(R.mipmap.ic_ai_uzhong);
                uzhong.setBounds(0, 0, uzhong.getMinimumWidth(), uzhong.getMinimumHeight());

                // A value of 1 means a hit and gives red text with the hit icon. Every other
                // value, including 0, falls to grey text with the miss icon.
                if (oddsSimilarEntity.getSpf() == 1) {
                    tvSpf.setTextColor(Color.parseColor("#FF5048"));
                    tvSpf.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvSpf.setTextColor(Color.parseColor("#AAAAAA"));
                    tvSpf.setCompoundDrawables(null, null, uzhong, null);
                }
                if (oddsSimilarEntity.getDxq() == 1) {
                    tvDxq.setTextColor(Color.parseColor("#FF5048"));
                    tvDxq.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvDxq.setTextColor(Color.parseColor("#AAAAAA"));
                    tvDxq.setCompoundDrawables(null, null, uzhong, null);
                }
                if (oddsSimilarEntity.getRq() == 1) {
                    tvYzrq.setTextColor(Color.parseColor("#FF5048"));
                    tvYzrq.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvYzrq.setTextColor(Color.parseColor("#AAAAAA"));
                    tvYzrq.setCompoundDrawables(null, null, uzhong, null);
                }

                break;
            // Uses the same hit and miss styling as TYPE_AI_REPLAY, then renames the three lines
            // and the caption with the basketball market names.
            case TYPE_AI_REPLAY_BASKET:
                tvOuzhi.setVisibility(GONE);
                clAi.setVisibility(View.VISIBLE);


                tvDetail.setVisibility(GONE);


                // Reassigns the drawable variables declared in the TYPE_AI_REPLAY case, which
                // remain in scope across the whole switch block.
                zhongPic = getContext().getResources().getDrawable(R.mipmap.ic_ai_zhong);
                zhongPic.setBounds(0, 0, zhongPic.getMinimumWidth(), zhongPic.getMinimumHeight());

                uzhong = getContext().getResources().getDrawable(R.mipmap.ic_ai_uzhong);
                uzhong.setBounds(0, 0, uzhong.getMinimumWidth(), uzhong.getMinimumHeight());

                if (oddsSimilarEntity.getSpf() == 1) {
                    tvSpf.setTextColor(Color.parseColor("#FF5048"));
                    tvSpf.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvSpf.setTextColor(Color.parseColor("#AAAAAA"));
                    tvSpf.setCompoundDrawables(null, null, uzhong, null);
                }
                if (oddsSimilarEntity.getDxq() == 1) {
                    tvDxq.setTextColor(Color.parseColor("#FF5048"));
                    tvDxq.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvDxq.setTextColor(Color.parseColor("#AAAAAA"));
                    tvDxq.setCompoundDrawables(null, null, uzhong, null);
                }
                if (oddsSimilarEntity.getRq() == 1) {
                    tvYzrq.setTextColor(Color.parseColor("#FF5048"));
                    tvYzrq.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvYzrq.setTextColor(Color.parseColor("#AAAAAA"));
                    tvYzrq.setCompoundDrawables(null, null, uzhong, null);
                }

                tvSpf.setText("胜负");
                tvYzrq.setText("让分胜负");
                tvDxq.setText("大小分");
                ivAiYc.setText("预测");

                break;
            case TYPE_DCTL_RECOMMEND:
                // The recommend and replay variants differ only in the color of the time line:
                // #333333 here, #FF5048 for replay.
                tvOuzhi.setVisibility(View.VISIBLE);
                tvBlyjTip.setText("盈利比");
                clRightBlyj.setVisibility(View.VISIBLE);
                tvOuzhi.setTextColor(Color.parseColor("#333333"));
                tvOuzhi.setText("变化时间：" + oddsSimilarEntity.getOdds_time());
                // The win rate goes into the right-side block as text, under the caption written
                // just above.
                tvBlyjContent.setText(oddsSimilarEntity.getWin_rate() + "");
                break;
            case TYPE_DCTL_REPLAY:
                tvOuzhi.setVisibility(View.VISIBLE);
                tvBlyjTip.setText("盈利比");
                clRightBlyj.setVisibility(View.VISIBLE);
                tvOuzhi.setTextColor(Color.parseColor("#FF5048"));
                tvOuzhi.setText("变化时间：" + oddsSimilarEntity.getOdds_time());
                tvBlyjContent.setText(oddsSimilarEntity.getWin_rate() + "");
                break;
            case TYPE_DCTL_DETAIL:
                // The DCTL detail only hides the odds line.
                tvOuzhi.setVisibility(View.GONE);
                break;

            case TYPE_GDFB_LIST:

                tvOuzhi.setVisibility(GONE);
                tvDetail.setVisibility(View.VISIBLE);
                // A logged-in VIP user gets the free-view text, and this check comes before the
                // purchase state. A null user or a non-VIP user falls through to the isBuy and
                // price choice.
                if (UserMgrImpl.getInstance().getUser() != null && UserMgrImpl.getInstance().getUser().isVip()) {
                    tvDetail.setText("会员免费查看观点分布");
                } else {
                    tvDetail.setText(oddsSimilarEntity.isBuy() ? "查看观点分布详情" :
                            String.format("%s钻石解锁观点分布详情", oddsSimilarEntity.getPrice()));
                }

                // Counts the non-zero topics and shows or hides each line explicitly. For spf_num
                // 3, rq_num 0 and dxq_num 2 this gives two visible lines, a count of 2, and a
                // visible container.
                int gdfbCount = 0;
                if (oddsSimilarEntity.getSpf_num() != 0) {
                    gdfbCount++;
                    tvGdfvTv1.setVisibility(View.VISIBLE);
                    tvGdfvTv1.setText("胜平负 " + oddsSimilarEntity.getSpf_num() + "篇");
                } else {
                    tvGdfvTv1.setVisibility(View.GONE);
                }
                if (oddsSimilarEntity.getRq_num() != 0) {
                    gdfbCount++;
                    tvGdfvTv2.setVisibility(View.VISIBLE);
                    tvGdfvTv2.setText("让球 " + oddsSimilarEntity.getRq_num() + "篇");
                } else {
                    tvGdfvTv2.setVisibility(View.GONE);

                }

                if (oddsSimilarEntity.getDxq_num() != 0) {
                    gdfbCount++;
                    tvGdfvTv3.setVisibility(View.VISIBLE);
                    tvGdfvTv3.setText("大小球 " + oddsSimilarEntity.getDxq_num() + "篇");
                } else {
                    tvGdfvTv3.setVisibility(View.GONE);
                }

                // The container shows only when at least one of the three counts is non-zero.
                llGdfbList.setVisibility(gdfbCount != 0 ? VISIBLE : GONE);

                break;
            case TYPE_GDFB_History:

                tvOuzhi.setVisibility(GONE);
                // Reuses the AI result block and relabels its caption; the three lines use the
                // same hit or miss rule as TYPE_AI_REPLAY.
                clAi.setVisibility(View.VISIBLE);

                tvDetail.setVisibility(GONE);
                ivAiYc.setText("观点分布");


                zhongPic = getContext().getResources().getDrawable(R.mipmap.ic_ai_zhong);
                zhongPic.setBounds(0, 0, zhongPic.getMinimumWidth(), zhongPic.getMinimumHeight());

                uzhong = getContext().getResources().getDrawable(R.mipmap.ic_ai_uzhong);
                uzhong.setBounds(0, 0, uzhong.getMinimumWidth(), uzhong.getMinimumHeight());

                if (oddsSimilarEntity.getSpf() == 1) {
                    tvSpf.setTextColor(Color.parseColor("#FF5048"));
                    tvSpf.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvSpf.setTextColor(Color.parseColor("#AAAAAA"));
                    tvSpf.setCompoundDrawables(null, null, uzhong, null);
                }
                if (oddsSimilarEntity.getDxq() == 1) {
                    tvDxq.setTextColor(Color.parseColor("#FF5048"));
                    tvDxq.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvDxq.setTextColor(Color.parseColor("#AAAAAA"));
                    tvDxq.setCompoundDrawables(null, null, uzhong, null);
                }
                if (oddsSimilarEntity.getRq() == 1) {
                    tvYzrq.setTextColor(Color.parseColor("#FF5048"));
                    tvYzrq.setCompoundDrawables(null, null, zhongPic, null);
                } else {
                    tvYzrq.setTextColor(Color.parseColor("#AAAAAA"));
                    tvYzrq.setCompoundDrawables(null, null, uzhong, null);
                }

                break;
            case TYPE_GDFB_DETAIL:
                tvOuzhi.setVisibility(GONE);
                // Starts with the list visible and hides each zero-count line. The list itself is
                // hidden only when all three counts are zero and gdfbCount2 stays 0.
                llGdfbList.setVisibility(View.VISIBLE);
                int gdfbCount2 = 0;
                if (oddsSimilarEntity.getSpf_num() != 0) {
                    gdfbCount2++;
                    // A non-zero count only updates the text, so the line's visibility comes from
                    // the layout or an earlier call.
                    tvGdfvTv1.setText("胜平负 " + oddsSimilarEntity.getSpf_num() + "篇");

                } else {
                    tvGdfvTv1.setVisibility(View.GONE);
                }
                if (oddsSimilarEntity.getRq_num() != 0) {
                    gdfbCount2++;
                    tvGdfvTv2.setText("让球 " + oddsSimilarEntity.getRq_num() + "篇");
                } else {
                    tvGdfvTv2.setVisibility(View.GONE);

                }

                if (oddsSimilarEntity.getDxq_num() != 0) {
                    gdfbCount2++;
                    tvGdfvTv3.setText("大小球 " + oddsSimilarEntity.getDxq_num() + "篇");
                } else {
                    tvGdfvTv3.setVisibility(View.GONE);

                }
                if (gdfbCount2 == 0) {
                    llGdfbList.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Styles one GDFB row from a result code: 1 gives red text with the hit icon, 2 gives #ACACAC
     * text with the miss icon. Any other value hides the row and shows its paired spacer view
     * instead.
     */
    private void setGDFBHistory(LinearLayout llGdfb, TextView ivGdfb, View vGdfv, int spf) {
        Drawable zhongPic = getContext().getResources().getDrawable(R.mipmap.ic_ai_zhong);
        zhongPic.setBounds(0, 0, zhongPic.getMinimumWidth(), zhongPic.getMinimumHeight());

        Drawable uzhong = getContext().getResources().getDrawable(R.mipmap.ic_ai_uzhong);
        uzhong.setBounds(0, 0, uzhong.getMinimumWidth(), uzhong.getMinimumHeight());
        switch (spf) {
            case 1:
                ivGdfb.setTextColor(Color.parseColor("#FF5048"));
                ivGdfb.setCompoundDrawables(null, null, zhongPic, null);
                break;
            case 2:
                ivGdfb.setTextColor(Color.parseColor("#ACACAC"));
                ivGdfb.setCompoundDrawables(null, null, uzhong, null);
                break;
            default:
                llGdfb.setVisibility(GONE);
                vGdfv.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 判断字符串是否是整数
     */
    public static boolean isInteger(String value) {
        // Accepts an optional leading + or - followed by digits, and Pattern.matches requires the
        // whole string to match. "-42" and "+7" pass, while "3.0" and "12a" fail.
        String intRegex = "^[-\\+]?[\\d]*$";//整数正则表达式

        // Pattern.matches compiles the expression again on every call.
        return Pattern.matches(intRegex, value);
    }
}
