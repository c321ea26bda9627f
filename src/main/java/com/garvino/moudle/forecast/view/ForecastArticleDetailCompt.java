/*
 * Renders a forecast article's match list inside a vertical LinearLayout, in one of two modes the
 * caller picks. setZCData builds a compact numbered list. It shows at most three rows until the
 * show-all bar is tapped, and fills odds and outcome marks only when the article is marked as
 * seen. setListData first writes per-match detail fields and display labels into each schedule
 * bean, then binds a richer row layout that orders teams, odds and highlights by schedule type and
 * play type, and opens a basketball or football detail screen on tap. Both modes rebuild the
 * adapter and layout manager on every call, so the last call decides what is shown; onDistory lets
 * the buyer head view release itself.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.dorberel.base.entity.forecast.ForecastFArticleDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.LeanTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound view whose children come from item_forecast_article_detail and are bound once in the
 * constructor; the two setters use the bound fields without null checks.
 */
public class ForecastArticleDetailCompt extends LinearLayout {

    @BindView(R.id.view_head_new)
    HeadView viewHeadNew;
    @BindView(R.id.tv_num_look)
    TextView tvNumLook;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_zc_head)
    LinearLayout llZcHead;
    @BindView(R.id.tv_zc_title)
    TextView tvZcTitle;
    @BindView(R.id.tv_zc_status)
    TextView tvZcStatus;
    @BindView(R.id.tv_zhong)
    LeanTextView tvZhong;
    @BindView(R.id.ll_zhong)
    RelativeLayout llZhong;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.view12)
    View view12;
    /**
     * Current list adapter, replaced on every setZCData or setListData call; the show-all click
     * listener reads this field when tapped, so it always acts on the newest adapter.
     */
    private BaseQuickAdapter<ForecastFArticleDetailEntity.ScheduleBean, BaseViewHolder> mAdapter;
    /**
     * Whether the show-all bar is expanded in the compact mode; setZCData resets it to false so
     * each new entity starts collapsed.
     */
    private boolean isShowAllMatch = false;
    /**
     * Collapsed row list for the compact mode. With more than three matches it is a fresh list of
     * the first three. Otherwise it is the entity's own schedule list, so collapsing and expanding
     * then show the same rows.
     */
    private List<ForecastFArticleDetailEntity.ScheduleBean> mList = new ArrayList<>();
    /**
     * Container of the match list; both setters make it visible and nothing here hides it again.
     */
    @BindView(R.id.ll_rv)
    ConstraintLayout llRv;

    public ForecastArticleDetailCompt(Context context) {
        // Passes null attributes so instances created in code and from XML share one setup path.
        this(context, null);
    }

    public ForecastArticleDetailCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, because binding looks up each @BindView id
        // among the inflated children; in the other order the views would not be found.
        inflate(context, R.layout.item_forecast_article_detail, this);
        ButterKnife.bind(this);
    }

    /**
     * Builds the compact mode. The entity's schedule list and data object must be non-null.
     * Example: five matches show three rows, and tapping the bar shows all five; two matches show
     * two rows in both states.
     */
    public void setZCData(ForecastFArticleDetailEntity entity) {
        llRv.setVisibility(VISIBLE);
        //足彩
        mList = new ArrayList<>();
        // More than three matches: the loop visits every index but copies only indexes 0, 1 and 2.
        // The header then shows pre_money_title, plus the status and hit count when is_red is
        // non-zero.
        if (entity.getSchedule().size() > 3) {
            for (int i = 0; i < entity.getSchedule().size(); i++) {
                if (i <= 2) {
                    mList.add(entity.getSchedule().get(i));
                }
            }
            llZcHead.setVisibility(VISIBLE);
            tvZcTitle.setText(entity.getData().getPre_money_title());
            // is_red of 0 hides both the status label and the hit-count badge; any other value
            // shows both.
            tvZcStatus.setVisibility(entity.getData().getIs_red() == 0 ? GONE : VISIBLE);
            llZhong.setVisibility(entity.getData().getIs_red() == 0 ? GONE : VISIBLE);
            // Joins the two counts around 中; for example, schedule_num 14 and red_num 9 give 14中9.
            tvZhong.setText(entity.getData().getSchedule_num() + "中" + entity.getData().getRed_num());
        } else {
            // Three or fewer matches: the collapsed list is the entity's list itself and the
            // header stays hidden.
            mList = entity.getSchedule();
            llZcHead.setVisibility(GONE);
        }
        // This mode never shows the buyer header or view12; only setListData can show the header.
        llHead.setVisibility(GONE);
        view12.setVisibility(GONE);
        // Rows use item_faxq_zc. Odds, pick and result styling are applied only when the entity is
        // marked as seen, so unseen rows keep the layout's defaults.
        mAdapter = new BaseQuickAdapter<ForecastFArticleDetailEntity.ScheduleBean, BaseViewHolder>(R.layout.item_faxq_zc) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastFArticleDetailEntity.ScheduleBean item) {
                // Recycling is off because convert only turns views on or paints highlights and
                // never resets them; a reused holder would carry the previous match's marks.
                helper.setIsRecyclable(false);
                // Row number is the adapter position plus one, so rows read 1, 2, 3 and stay
                // consecutive after expanding.
                helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "")
                        .setText(R.id.tv_match_type, item.getL_name())
                        .setText(R.id.tv_vs, item.getBf())
                        .setText(R.id.tv_l_name, item.getHome_team_name())
                        .setText(R.id.tv_r_name, item.getVisitor_team_name());
                ((TextView) helper.getView(R.id.tv_match_time)).setText(item.getStart_time() + item.getMatch_time());
                ImageView iv_result = helper.getView(R.id.iv_result);
                if (entity.getData().isSee()) {
                    // odds_0 fills the first cell, odds_1 the second and odds_3 the third,
                    // matching the result codes 0, 1 and 3 used below; oodds must be non-null for
                    // seen rows.
                    helper.setText(R.id.tv_ll1_tv2, (item.getOodds().getOdds_0()))
                            .setText(R.id.tv_ll2_tv2, (item.getOodds().getOdds_1()))
                            .setText(R.id.tv_ll3_tv2, (item.getOodds().getOdds_3()));
                    // A null or empty is_red becomes the empty string, so the switch reaches the
                    // default case. The default hides the icon but keeps its space.
                    switch (TextUtils.isEmpty(item.getIs_red()) ? "" : item.getIs_red()) {
                        case "1":
                            //红单
                            iv_result.setVisibility(VISIBLE);
                            iv_result.setImageResource(R.mipmap.ic_forecast_ite_red14);
                            break;
                        case "2":
                            //黑单
                            iv_result.setVisibility(VISIBLE);
                            iv_result.setImageResource(R.mipmap.ic_forecast_ite_hei14);
                            break;
                        case "3":
                            //走单
                            iv_result.setVisibility(VISIBLE);
                            iv_result.setImageResource(R.mipmap.ic_forecast_ite_zou14);
                            break;
                        default:
                            iv_result.setVisibility(INVISIBLE);
                            //空单
                            break;
                    }
                    // result is switched on without an empty check, so it must be non-null for
                    // seen rows; codes other than 3, 1 and 0 leave all three outcome marks as the
                    // layout set them.
                    switch (item.getResult()) {
                        case "3":
                            //胜
                            helper.setVisible(R.id.iv_ll3, true);
                            break;
                        case "1":
                            //平
                            helper.setVisible(R.id.iv_ll2, true);
                            break;
                        case "0":
                            //负
                            helper.setVisible(R.id.iv_ll1, true);
                            break;
                    }
                    // Each code in pre_result highlights its own cell, so a row with picks 3 and 1
                    // gets both the third and the second cell painted red with white text.
                    for (int i = 0; i < item.getPre_result().size(); i++) {
                        switch (item.getPre_result().get(i)) {
                            case "3":
                                helper.setBackgroundRes(R.id.ll3, R.drawable.bg_ff554b_c4);
                                helper.setTextColor(R.id.tv_ll3_tv1, getResources().getColor(R.color.white));
                                helper.setTextColor(R.id.tv_ll3_tv2, getResources().getColor(R.color.white));
                                break;
                            case "1":
                                helper.setBackgroundRes(R.id.ll2, R.drawable.bg_ff554b_c4);
                                helper.setTextColor(R.id.tv_ll2_tv1, getResources().getColor(R.color.white));
                                helper.setTextColor(R.id.tv_ll2_tv2, getResources().getColor(R.color.white));
                                break;
                            case "0":
                                helper.setBackgroundRes(R.id.ll1, R.drawable.bg_ff554b_c4);
                                helper.setTextColor(R.id.tv_ll1_tv1, getResources().getColor(R.color.white));
                                helper.setTextColor(R.id.tv_ll1_tv2, getResources().getColor(R.color.white));
                                break;
                        }
                    }
                }
            }
        };
        // Vertical scrolling is turned off on the list's layout manager, so the rows do not scroll
        // inside the RecyclerView itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Starts collapsed with the down arrow, matching the collapsed list set just below.
        isShowAllMatch = false;
        Drawable downDrawable = getResources().getDrawable(R.mipmap.ic_rank_down_hei);
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // minimum size; with empty bounds the arrow would not be drawn.
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        tvShowAll.setCompoundDrawables(null, null, downDrawable, null);
        tvShowAll.setText("查看全部赛事");
        mAdapter.setNewData(mList);

        // The listener captures this call's entity, so expanding always shows that entity's full
        // schedule.
        llShowAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded: go back to the collapsed list and the down arrow.
                if (isShowAllMatch) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_rank_down_hei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShowAll.setCompoundDrawables(null, null, drawable, null);
                    isShowAllMatch = false;
                    mAdapter.setNewData(mList);
                    tvShowAll.setText("查看全部赛事");
                } else {
                    // Collapsed: show every match and switch to the up arrow and the collapse
                    // text.
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_rank_up_hei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShowAll.setCompoundDrawables(null, null, drawable, null);
                    isShowAllMatch = true;
                    mAdapter.setNewData(entity.getSchedule());
                    tvShowAll.setText("收起全部赛事");
                }
            }
        });
        // The bar is shown even with three or fewer matches, where both states hold the same rows.
        llShowAll.setVisibility(VISIBLE);
    }


    /**
     * Builds the detailed mode. It writes derived fields into the entity's schedule beans in
     * place, so the beans carry labels and odds into convert. data.details must have at least as
     * many entries as schedule, paired by index; a shorter list throws IndexOutOfBoundsException.
     */
    public void setListData(ForecastFArticleDetailEntity entity) {
        List<ForecastFArticleDetailEntity.ScheduleBean> scheduleList = entity.getSchedule();
        for (int i = 0; i < scheduleList.size(); i++) {
            // Copies the handicap number, the actual result and both picked results from the
            // detail at the same index, plus the seen flag, so each row can read them from its own
            // bean.
            scheduleList.get(i).setRq_num(entity.getData().getDetails().get(i).getRq_num());
            scheduleList.get(i).setSchedule_result(entity.getData().getDetails().get(i).getSchedule_result());
            scheduleList.get(i).setPre_result1(entity.getData().getDetails().get(i).getPre_result());
            scheduleList.get(i).setPre_result2(entity.getData().getDetails().get(i).getPre_result_2());
            scheduleList.get(i).setSee(entity.getData().isSee());
            // Play type chooses which odds object fills the cells; beans with other play types get
            // no names or odds here.
            switch (scheduleList.get(i).getPlay_type()) {
                case "3006":
                    // Schedule type 2 gets 让分 and any other 让球; the following equals calls need
                    // schedule_type to be non-null.
                    scheduleList.get(i).setOddsName("2".equals(entity.getData().getSchedule_type()) ? "让分" : "让球");
                    if (entity.getData().getSchedule_type().equals("1")) {
                        // Schedule type 1: play types 2 and 3 get 主胜/客胜, others 胜/负, and play type
                        // 1 is then overwritten to 主胜/客胜 as well.
                        scheduleList.get(i).setLeftName(entity.getData().getSchedule_play_type().equals("2") || entity.getData().getSchedule_play_type().equals("3") ? "主胜" : "胜");
                        scheduleList.get(i).setMiddleName("平");
                        scheduleList.get(i).setRightName(entity.getData().getSchedule_play_type().equals("2") || entity.getData().getSchedule_play_type().equals("3") ? "客胜" : "负");
                        if (entity.getData().getSchedule_play_type().equals("1")
                                ) {
                            scheduleList.get(i).setLeftName("主胜");
                            scheduleList.get(i).setRightName("客胜");
                        }
                    } else {
                        // Other schedule types: play types 2 and 3 get 主胜/主负, others 胜/负, and play
                        // type 1 is then overwritten to 主胜/主负.
                        scheduleList.get(i).setLeftName(entity.getData().getSchedule_play_type().equals("2") || entity.getData().getSchedule_play_type().equals("3") ? "主胜" : "胜");
                        scheduleList.get(i).setMiddleName("平");
                        scheduleList.get(i).setRightName(entity.getData().getSchedule_play_type().equals("2") || entity.getData().getSchedule_play_type().equals("3") ? "主负" : "负");
                        if (entity.getData().getSchedule_play_type().equals("1")
                                ) {
                            scheduleList.get(i).setLeftName("主胜");
                            scheduleList.get(i).setRightName("主负");
                        }
                    }
                    // Left takes let_wins and right takes let_negative. A let_level of 0 becomes
                    // empty, which later hides the middle cell; with no rodds the odds stay unset.
                    if (scheduleList.get(i).getRodds() != null) {
                        scheduleList.get(i).setLeftOdds(scheduleList.get(i).getRodds().getLet_wins());
                        scheduleList.get(i).setMiddleOdds("0".equals(scheduleList.get(i).getRodds().getLet_level()) ? "" : scheduleList.get(i).getRodds().getLet_level());
                        scheduleList.get(i).setRightOdds(scheduleList.get(i).getRodds().getLet_negative());
                    }
                    break;
                case "3010":
                    if (entity.getData().getSchedule_type().equals("1")) {
                        // The choice is the reverse of 3006: play types 2 and 3 get plain 胜/负,
                        // others 主胜/客胜.
                        scheduleList.get(i).setLeftName(entity.getData().getSchedule_play_type().equals("2") || entity.getData().getSchedule_play_type().equals("3") ? "胜" : "主胜");
                        scheduleList.get(i).setMiddleName("平");
                        scheduleList.get(i).setRightName(entity.getData().getSchedule_play_type().equals("2") || entity.getData().getSchedule_play_type().equals("3") ? "负" : "客胜");
                    } else {
                        // The negated test gives 胜 for play types 2 and 3 and 主胜 otherwise; the
                        // right side is 负 or 主负, and play type 1 then becomes 主胜/客胜.
                        scheduleList.get(i).setLeftName(!entity.getData().getSchedule_play_type().equals("2") && !entity.getData().getSchedule_play_type().equals("3") ? "主胜" : "胜");
                        scheduleList.get(i).setMiddleName("平");
                        scheduleList.get(i).setRightName(entity.getData().getSchedule_play_type().equals("2") || entity.getData().getSchedule_play_type().equals("3") ? "负" : "主负");
                        if (entity.getData().getSchedule_play_type().equals("1")) {
                            scheduleList.get(i).setLeftName("主胜");
                            scheduleList.get(i).setRightName("客胜");
                        }
                    }
                    if (scheduleList.get(i).getOodds() != null) {
                        // Left takes odds_3, middle odds_1 and right odds_0, the reverse of the
                        // compact mode's cell order.
                        scheduleList.get(i).setLeftOdds(scheduleList.get(i).getOodds().getOdds_3());
                        scheduleList.get(i).setMiddleOdds(scheduleList.get(i).getOodds().getOdds_1());
                        scheduleList.get(i).setRightOdds(scheduleList.get(i).getOodds().getOdds_0());
                    }
                    break;
                case "3004":
                    // Only two cells: 大 on the left and 小 on the right, set only when dxodds
                    // exists. No middle name is set, so the middle cell stays hidden in convert.
                    scheduleList.get(i).setOddsName("2".equals(entity.getData().getSchedule_type()) ? "大小分" : "大小球");
                    if (scheduleList.get(i).getDxodds() != null) {
                        scheduleList.get(i).setLeftName("大");
                        scheduleList.get(i).setRightName("小");
                        scheduleList.get(i).setLeftOdds(scheduleList.get(i).getDxodds().getDa());
                        scheduleList.get(i).setRightOdds(scheduleList.get(i).getDxodds().getXiao());
                    }
                    break;
            }
        }
        llRv.setVisibility(VISIBLE);
        // The header shows only when the viewer has not seen the article and there is at least one
        // buyer; the branch below applies the same test and sets view12 to the opposite state.
        llHead.setVisibility(entity.getData().isSee() || ListUtils.isEmpty(entity.getBuy_users()) ? GONE : VISIBLE);
        if (!entity.getData().isSee() && !ListUtils.isEmpty(entity.getBuy_users())) {
            llHead.setVisibility(VISIBLE);
            view12.setVisibility(GONE);
            viewHeadNew.setData(entity.getBuy_users(), 10);
            tvNumLook.setText(ListUtils.isEmpty(entity.getBuy_users()) ? "0" : "" + entity.getBuy_users().size());
        } else {
            llHead.setVisibility(GONE);
            view12.setVisibility(VISIBLE);
        }
        // The buyer count is written after the branch so it is set in both cases; an empty list
        // shows 0.
        tvNumLook.setText(ListUtils.isEmpty(entity.getBuy_users()) ? "0" : "" + entity.getBuy_users().size());
        // Rows use item_faxq_cg and read the fields prepared above; recycling is off for the same
        // reason as in the compact mode.
        mAdapter = new BaseQuickAdapter<ForecastFArticleDetailEntity.ScheduleBean, BaseViewHolder>(R.layout.item_faxq_cg) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastFArticleDetailEntity.ScheduleBean item) {
                helper.setIsRecyclable(false);
                // For play types 2, 3 and 4, start_time must parse as yyyy-MM-dd HH:mm; the row
                // shows s_name, two spaces and the time as MM-dd  HH:mm. Other play types show
                // start_time unchanged.
                long out = TimeUtils.stringToLong(item.getStart_time(), "yyyy-MM-dd HH:mm");
                String start = item.getSchedule_play_type().equals("2") || item.getSchedule_play_type().equals("3") || item.getSchedule_play_type().equals("4") ? item.getS_name() + "  " +
                        TimeUtils.transferLongToDate("MM-dd  HH:mm", out) : item.getStart_time();
                // Score shows bf for status 1 or 2 and VS otherwise.
                helper.setText(R.id.tv_leagues, item.getL_name())//设置联赛名
                        .setText(R.id.tv_time, start)//设置比赛开始时间
                        .setText(R.id.tv_score, ("1".equals(item.getStatus()) || "2".equals(item.getStatus())) ? item.getBf() : "VS")//比分
                        .setGone(R.id.ll_odds, item.isSee())//设置赔率可见，未购买为死号隐藏
                        .setGone(R.id.view_line, helper.getAdapterPosition() != 0);//设置分割线可见，第一条隐藏
                // An empty or 0 is_win hides the result icon. 1, 2 and 3 choose an icon; any other
                // value leaves it visible with the layout's image.
                if (TextUtils.isEmpty(item.getIs_win()) || "0".equals(item.getIs_win())) {
                    helper.setGone(R.id.iv_result, false);//隐藏预测结果图标
                } else {
                    helper.setGone(R.id.iv_result, true);//显示预测结果图标
                    switch (item.getIs_win()) {
                        case "1":
                            //红单
                            ((ImageView) helper.getView(R.id.iv_result)).setImageResource(R.mipmap.ic_forecast_red);
                            break;
                        case "2":
                            //黑单
                            ((ImageView) helper.getView(R.id.iv_result)).setImageResource(R.mipmap.ic_forecast_hei);
                            break;
                        case "3":
                            //走单
                            ((ImageView) helper.getView(R.id.iv_result)).setImageResource(R.mipmap.ic_forecast_zou);
                            break;
                    }
                }

                String playType = item.getPlay_type();
                // An empty rq_num counts as 0, so the sign logic below always has a string to work
                // with.
                String rq_num = TextUtils.isEmpty(item.getRq_num()) ? "0" : item.getRq_num();

                TextView tv_status = helper.getView(R.id.tv_status);
                // An empty status falls to the default 未开赛; status 1 shows the live match_time
                // instead of a fixed word.
                switch (TextUtils.isEmpty(item.getStatus()) ? "" : item.getStatus()) {
                    case "1"://进行中
                        tv_status.setText(item.getMatch_time());
                        break;
                    case "2"://完赛
                        tv_status.setText("完赛");
                        break;
                    case "3"://取消
                        tv_status.setText("取消");
                        break;
                    case "4"://延迟
                        tv_status.setText("延迟");
                        break;
                    case "5"://比赛结果不对
                        tv_status.setText("比赛结果不对");
                        break;
                    case "6"://未出赛果
                        tv_status.setText("未出赛果");
                        break;
                    case "7"://腰斩
                        tv_status.setText("腰斩");
                        break;
                    default://未开赛
                        tv_status.setText("未开赛");
                        break;
                }

                // The middle cell stays only when both its name and its odds are non-empty, so
                // two-cell rows and rows with let_level 0 lose it.
                helper.setGone(R.id.rl_middle, !TextUtils.isEmpty(item.getMiddleName()) && !TextUtils.isEmpty(item.getMiddleOdds()))
                        .setText(R.id.tv_middle_name, item.getMiddleName())
                        .setText(R.id.tv_middle_odds, item.getMiddleOdds());

                TextView tvType = helper.getView(R.id.tv_type);

                // isLeft starts as schedule type 1, meaning the home side is on the left; 3004
                // rows may flip it below.
                boolean isLeft = item.getSchedule_type().equals("1");
                // Base badge: hidden for 3010, odds name for 3006, odds name above rq_num for
                // 3004; other play types leave the badge as the layout set it.
                switch (playType) {
                    case "3010":
                        tvType.setVisibility(GONE);
                        break;
                    case "3006":
                        tvType.setVisibility(VISIBLE);
                        tvType.setTextColor(getResources().getColor(R.color.circle_progress_right));
                        tvType.setBackground(getResources().getDrawable(R.drawable.bg_f5f5f5_r4));
                        tvType.setText(item.getOddsName());
                        break;
                    case "3004":
                        tvType.setVisibility(VISIBLE);
                        tvType.setTextColor(getResources().getColor(R.color.txt_FFA600));
                        tvType.setBackground(getResources().getDrawable(R.drawable.bg_f5f5f5_r4));
                        tvType.setText(item.getOddsName() + "\n" + rq_num);
                        break;
                }
                // For schedule type 1 with play type 2 or 3, 3006 and 3010 badges become a
                // colored, signed rq_num. Here the inner test is always true, so 1 gives +1, while
                // -1 and 0 stay unchanged; 3010 is shown again after being hidden above.
                if (isLeft) {
                    if (item.getSchedule_play_type().equals("2")
                            || item.getSchedule_play_type().equals("3")) {
                        switch (playType) {
                            case "3006":
                                tvType.setVisibility(VISIBLE);
                                tvType.setTextColor(getResources().getColor(R.color.white));
                                tvType.setBackground(getResources().getDrawable(R.drawable.bg_37a037_r4));
                                tvType.setText(item.getSchedule_play_type().equals("2")
                                        || item.getSchedule_play_type().equals("3")
                                        || item.getSchedule_play_type().equals("4")
                                        ? "0".equals(rq_num) || rq_num.contains("-") ? rq_num : "+" + rq_num : rq_num);
                                break;
                            case "3010":
                                tvType.setVisibility(VISIBLE);
                                tvType.setTextColor(getResources().getColor(R.color.white));
                                tvType.setBackground(getResources().getDrawable(R.drawable.bg_acacac_r4));
                                tvType.setText(item.getSchedule_play_type().equals("2")
                                        || item.getSchedule_play_type().equals("3")
                                        || item.getSchedule_play_type().equals("4")
                                        ? "0".equals(rq_num) || rq_num.contains("-") ? rq_num : "+" + rq_num : rq_num);
                                break;
                        }
                    }
                }
                TextView tvLeftName = helper.getView(R.id.tv_left_name);
                TextView tvMiddleName = helper.getView(R.id.tv_middle_name);
                TextView tvRightName = helper.getView(R.id.tv_right_name);
                TextView tvLeftOdds = helper.getView(R.id.tv_left_odds);
                TextView tvMiddleOdds = helper.getView(R.id.tv_middle_odds);
                TextView tvRightOdds = helper.getView(R.id.tv_right_odds);
                LinearLayout llLeft = helper.getView(R.id.rl_left);
                LinearLayout llMiddle = helper.getView(R.id.rl_middle);
                LinearLayout llRight = helper.getView(R.id.rl_right);
                ImageView ivLeft = helper.getView(R.id.iv_left);
                ImageView ivMiddle = helper.getView(R.id.iv_middle);
                ImageView ivRight = helper.getView(R.id.iv_right);
                // Schedule type 1 puts the home team in the left slots. Other types put the
                // visitor on the left and mark the home team on the right with [主].
                if (item.getSchedule_type().equals("1")) {
                    BitmapHelper.bindWH(helper.getView(R.id.iv_host_team_img), item.getHome_team_logo(), R.mipmap.ic_default_match_host, R.mipmap.ic_default_match_host);//加载主队logo
                    BitmapHelper.bindWH(helper.getView(R.id.iv_visit_team_img), item.getVisitor_team_logo(), R.mipmap.ic_default_match_visitor, R.mipmap.ic_default_match_visitor);//加载客队logo
                    helper.setText(R.id.tv_host_team_name, item.getHome_team_name())//主队名
                            .setText(R.id.tv_visit_team_name, item.getVisitor_team_name());//客队名
                } else {
                    BitmapHelper.bindWH(helper.getView(R.id.iv_host_team_img), item.getVisitor_team_logo(), R.mipmap.ic_default_match_host, R.mipmap.ic_default_match_host);//加载主队logo
                    BitmapHelper.bindWH(helper.getView(R.id.iv_visit_team_img), item.getHome_team_logo(), R.mipmap.ic_default_match_visitor, R.mipmap.ic_default_match_visitor);//加载客队logo
                    helper.setText(R.id.tv_host_team_name, item.getVisitor_team_name())//主队名
                            .setText(R.id.tv_visit_team_name, item.getHome_team_name() + " [主]");//客队名
                }
                // Odds cells follow the team order: unchanged when home is on the left, otherwise
                // swapped so each option sits under its team. The exception is 3004, whose 大/小
                // stay in place and set isLeft to true so the marks below are not mirrored.
                if (isLeft) {
                    tvLeftName.setText(item.getLeftName());
                    tvRightName.setText(item.getRightName());
                    tvLeftOdds.setText(item.getLeftOdds());
                    tvRightOdds.setText(item.getRightOdds());
                } else {
                    if (item.getPlay_type().equals("3004")) {
                        isLeft = !isLeft;
                        tvLeftName.setText(item.getLeftName());
                        tvRightName.setText(item.getRightName());
                        tvLeftOdds.setText(item.getLeftOdds());
                        tvRightOdds.setText(item.getRightOdds());
                    } else {
                        tvLeftName.setText(item.getRightName());
                        tvRightName.setText(item.getLeftName());
                        tvLeftOdds.setText(item.getRightOdds());
                        tvRightOdds.setText(item.getLeftOdds());
                    }
                }

                // The actual result is marked only at status 2. 1 marks the middle, and 3 or 0
                // mark the home-side or the other cell, mirrored by isLeft; with isLeft false,
                // result 3 marks the right cell.
                String result = item.getSchedule_result();
                if ("2".equals(item.getStatus())) {
                    if (result != null) {
                        if (result.equals("1")) {
                            ivMiddle.setVisibility(VISIBLE);
                        } else {
                            if (isLeft) {
                                if (result.equals("3")) {
                                    ivLeft.setVisibility(VISIBLE);
                                } else if (result.equals("0")) {
                                    ivRight.setVisibility(VISIBLE);
                                }
                            } else {
                                if (result.equals("3")) {
                                    ivRight.setVisibility(VISIBLE);
                                } else if (result.equals("0")) {
                                    ivLeft.setVisibility(VISIBLE);
                                }
                            }
                        }
                    }
                }


                // Picks use the same mapping as results: 1 paints the middle, 3 the home-side cell
                // and 0 the other. pre_result1 must be non-null because equals is called on it.
                String preResult1 = item.getPre_result1();
                if (preResult1.equals("1")) {
                    llMiddle.setBackgroundResource(R.drawable.bg_ff554b_c4);
                    tvMiddleName.setTextColor(getResources().getColor(R.color.white));
                    tvMiddleOdds.setTextColor(getResources().getColor(R.color.white));
                } else if (preResult1.equals("3")) {
                    if (isLeft) {
                        llLeft.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvLeftName.setTextColor(getResources().getColor(R.color.white));
                        tvLeftOdds.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llRight.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvRightName.setTextColor(getResources().getColor(R.color.white));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (preResult1.equals("0")) {
                    if (isLeft) {
                        llRight.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvRightName.setTextColor(getResources().getColor(R.color.white));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llLeft.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvLeftName.setTextColor(getResources().getColor(R.color.white));
                        tvLeftOdds.setTextColor(getResources().getColor(R.color.white));
                    }
                }


                // The second pick is applied the same way on top, so two different picks highlight
                // two cells; pre_result2 must also be non-null.
                String preResult2 = item.getPre_result2();
                if (preResult2.equals("1")) {
                    llMiddle.setBackgroundResource(R.drawable.bg_ff554b_c4);
                    tvMiddleName.setTextColor(getResources().getColor(R.color.white));
                    tvMiddleOdds.setTextColor(getResources().getColor(R.color.white));
                } else if (preResult2.equals("3")) {
                    if (isLeft) {
                        llLeft.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvLeftName.setTextColor(getResources().getColor(R.color.white));
                        tvLeftOdds.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llRight.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvRightName.setTextColor(getResources().getColor(R.color.white));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (preResult2.equals("0")) {
                    if (isLeft) {
                        llRight.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvRightName.setTextColor(getResources().getColor(R.color.white));
                        tvRightOdds.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llLeft.setBackgroundResource(R.drawable.bg_ff554b_c4);
                        tvLeftName.setTextColor(getResources().getColor(R.color.white));
                        tvLeftOdds.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                // For 3006 the option names gain handicap signs. rq_num gets + unless it already
                // holds -, and rq_num2 is its opposite: 1 gives +1 and -1, -1 gives -1 and +1, 0
                // gives +0 and -0.
                if (item.getPlay_type().equals("3006")) {
                    String rq_num2 = rq_num.contains("-") ? rq_num.replace("-", "+") : "-" + rq_num;
                    rq_num = rq_num.contains("-") ? rq_num : "+" + rq_num;
                    // This overrides the names set earlier. With home on the left, play types 2
                    // and 3 show bare names, since their badge carries the number; others show
                    // home with rq_num and away with rq_num2, and the play type 1 check repeats
                    // that.
                    if (isLeft) {
                        if (item.getSchedule_play_type().equals("2") || item.getSchedule_play_type().equals("3")) {
                            tvLeftName.setText(item.getLeftName());
                            tvRightName.setText(item.getRightName());
                        } else {
                            tvLeftName.setText(item.getLeftName() + " " + rq_num);
                            tvRightName.setText(item.getRightName() + " " + rq_num2);
                        }
                        if (item.getSchedule_play_type().equals("1")) {
                            tvLeftName.setText(item.getLeftName() + " " + rq_num);
                            tvRightName.setText(item.getRightName() + " " + rq_num2);
                        }
                    } else {
                        // With home on the right, the stored right name moves left with rq_num2.
                        // Play types 2, 3 and 1 get signs; other play types show the swapped names
                        // bare.
                        if (item.getSchedule_play_type().equals("2") || item.getSchedule_play_type().equals("3")) {
                            tvLeftName.setText(item.getRightName() + " " + rq_num2);
                            tvRightName.setText(item.getLeftName() + " " + rq_num);
                        } else {
                            tvLeftName.setText(item.getRightName());
                            tvRightName.setText(item.getLeftName());
                        }
                        if (item.getSchedule_play_type().equals("1")
                                ) {
                            tvLeftName.setText(item.getRightName() + " " + rq_num2);
                            tvRightName.setText(item.getLeftName() + " " + rq_num);
                        }
                    }
                }

            }
        };
        // Opens the tapped match: schedule type 2 goes to the basketball screen and anything else
        // to football, passing schedule_mid under the key jump_url.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("2".equals(mAdapter.getItem(position).getSchedule_type())) {
                    getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class).putExtra("jump_url", mAdapter.getItem(position).getSchedule_mid()));
                } else {
                    getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class).putExtra("jump_url", mAdapter.getItem(position).getSchedule_mid()));
                }
            }

        });
        // Same non-scrolling layout manager as the compact mode; a new one is set on each call.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The adapter shows the entity's own list, which now carries the prepared labels and odds.
        mAdapter.setNewData(scheduleList);

        // The detailed mode always lists every match, so the show-all bar is hidden.
        llShowAll.setVisibility(GONE);
    }


    /**
     * Lets the buyer head view release itself when the host goes away; it does nothing when that
     * field is null.
     */
    public void onDistory() {
        if (viewHeadNew != null) {
            viewHeadNew.onDistroy();
        }
    }
}
