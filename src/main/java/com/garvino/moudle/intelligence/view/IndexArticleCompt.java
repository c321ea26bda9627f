/*
 * Fills one home-page article card from a ForecastArticleListNewEntity: the expert block, the
 * price label, a statistic whose meaning depends on the play type, and the first scheduled match.
 * The constructor inflates the layout and lets ButterKnife fill the view fields before any field
 * is touched. setData can be called again on the same card, so every branch sets visibility both
 * ways. setData keeps the expert code that onClick later uses to open the expert page.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.view.GoodLeagueView;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.ScheduleListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;

public class IndexArticleCompt extends LinearLayout {
    RoundImageView ivHead;
    TextView viewUnreadNumTop;
    ImageView ivLevel;
    TextView tvName;
    TextView tvLabelOne;
    GoodLeagueView viewGood;
    LinearLayout llGoodLeague;
    TextView tvBackNumber;
    TextView tvWinBfh;
    ConstraintLayout rlWinRote;
    TextView tvBackName;
    LinearLayout llRightNum;
    LinearLayout llAuthorInfo;
    View viewAuthorInfo;
    TextView tvContent;
    RecyclerView rv10;
    LinearLayout llResult10;
    TextView tvLeagueName;
    TextView tvStartTime;
    TextView tvTeamName;
    TextView tvPayMoney;
    TextView tvFree;
    LinearLayout llContent;
    LinearLayout llAll;
    ShadowLayout slOne;
    /**
     * Written by setData only when expert info is present and read by onClick as the "jump_url"
     * extra, so a later setData without expert info keeps the previous expert's code.
     */
    private String expert_code;
    /**
     * Feeds rv10, a grid of result icons, one icon per string.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    public IndexArticleCompt(Context context) {
        this(context, null);
    }

    public IndexArticleCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_index_article, this);
        // Must run after inflate, because the generated binding looks up each view by id in this
        // layout and fails on any missing one.
        ButterKnife.bind(this);

        // Maps each result code to an icon: "1", "2" and "3" each have their own image, and any
        // other value (including null) falls back to iv_12.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_expert_detail_result) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // A switch on a null String throws NullPointerException, so null is turned into ""
                // first and lands in the default case.
                if (item == null) {
                    item = "";
                }
                ImageView tvItem = helper.getView(R.id.tv_item);
                switch (item) {
                    case "1":
                        tvItem.setImageResource(R.mipmap.ic_forecast_ite_red);
                        break;
                    case "2":
                        tvItem.setImageResource(R.mipmap.ic_forecast_ite_hei);
                        break;
                    case "3":
                        tvItem.setImageResource(R.mipmap.ic_forecast_ite_zou);
                        break;
                    default:
                        tvItem.setImageResource(R.mipmap.iv_12);
                        break;
                }
            }
        };

        // Ten columns with scrolling turned off both ways, so the icons sit as a fixed block
        // inside the card instead of scrolling on their own.
        rv10.setLayoutManager(new GridLayoutManager(getContext(), 10) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rv10.setAdapter(mAdapter);
    }

    /**
     * A null entity returns at once and leaves whatever the last call displayed.
     */
    public void setData(ForecastArticleListNewEntity data) {
        if (data == null) {
            return;
        }

        /** 未阅读数 */
        if (data.getExpertinfo() != null) {
            viewUnreadNumTop.setText(data.getExpertinfo().getArticle_num());
            // The badge shows only when the count parses above zero: "5" shows it, while "0" hides
            // it.
            viewUnreadNumTop.setVisibility(MathUtils.getStringToInt(data.getExpertinfo().getArticle_num()) > 0 ? VISIBLE : GONE);
        } else {
            viewUnreadNumTop.setVisibility(GONE);
        }

        if (data.getExpertinfo() != null) {
            this.expert_code = data.getExpertinfo().getExpert_code();
            // viewAuthorInfo is hidden in both branches, so only llAuthorInfo ever toggles.
            llAuthorInfo.setVisibility(VISIBLE);
            viewAuthorInfo.setVisibility(GONE);
            /** 达人头像 */
            BitmapHelper.bind(ivHead, data.getExpertinfo().getIcon(), R.mipmap.ic_default_expert_head);
            /** 达人名称 */
            tvName.setText(data.getExpertinfo().getNickname());
            /** 达人返还率 */
            tvBackNumber.setText(data.getExpertinfo().getRet_rate());
            /** 达人标签 */
            if (data.getExpertinfo().getRed_10() <= 2) {
                // Ten-match hit counts of 2 or less hide the label; 3 shows it, formatted into
                // forecast_zhong_num_seven.
                tvLabelOne.setVisibility(GONE);
            } else {
                tvLabelOne.setVisibility(VISIBLE);
                tvLabelOne.setText(getResources().getString(R.string.forecast_zhong_num_seven, data.getExpertinfo().getRed_10()));
            }
            /** 达人擅长联赛 */
            viewGood.setData(data.getExpertinfo().getBe_league());
            /** 擅长联赛为空时隐藏 */
            llGoodLeague.setVisibility(ListUtils.isEmpty(data.getExpertinfo().getBe_league()) ? GONE : VISIBLE);

            /** 达人等级 */
            ivLevel.setVisibility(TextUtils.isEmpty(data.getExpertinfo().getLevel_img()) ? GONE : VISIBLE);
            // Loads the level image only when a URL exists; the line above has already hidden the
            // view otherwise.
            if (!TextUtils.isEmpty(data.getExpertinfo().getLevel_img()))
                BitmapHelper.bindWH(ivLevel, data.getExpertinfo().getLevel_img());
        } else {
            llAuthorInfo.setVisibility(GONE);
            viewAuthorInfo.setVisibility(GONE);
        }

        /** 标题 */
        tvContent.setText(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? data.getArticle_title_2() : data.getArticle_title());

        // Ua_status "1" shows the grey purchased text in tvFree and hides the price.
        if ("1".equals(data.getUa_status())) {
            tvFree.setText("已购买");
            tvFree.setTextColor(getResources().getColor(R.color.txt_666666));
            tvFree.setVisibility(VISIBLE);
            tvPayMoney.setVisibility(GONE);
        } else {
            // When not purchased, an empty or "0" money shows the red free label and hides the
            // price; money "18" does the reverse.
            tvFree.setTextColor(getResources().getColor(R.color.sc_ff554b));
            tvFree.setText("免费");
            tvFree.setVisibility(TextUtils.isEmpty(data.getMoney()) || "0".equals(data.getMoney()) ? VISIBLE : GONE);
            tvPayMoney.setVisibility(TextUtils.isEmpty(data.getMoney()) || "0".equals(data.getMoney()) ? GONE : VISIBLE);
        }
        // The price text is set even when hidden, falling back to "0" so the view never holds an
        // empty amount.
        tvPayMoney.setText(TextUtils.isEmpty(data.getMoney()) || "0".equals(data.getMoney()) ? "0" : data.getMoney());

        // Play type "4" swaps the right-hand statistic and the match line for a count-based
        // layout; isMain is not read below.
        boolean isBall = "4".equals(data.getSchedule_play_type());
        boolean isMain = "3".equals(data.getSchedule_play_type());
        if (isBall) {
            llRightNum.setVisibility(VISIBLE);
            // This overwrites the return rate set earlier, so in play type 4 the number is the
            // best hit count with unit "场", or blank without expert info.
            tvBackNumber.setText(data.getExpertinfo() != null && !TextUtils.isEmpty(data.getExpertinfo().getBest_red_num()) ? data.getExpertinfo().getBest_red_num() : "");
            tvWinBfh.setText("场");
            tvBackName.setText("最佳命中场次");
        } else {
            // Other play types show the return rate with "%" only when it is non-empty; otherwise
            // the whole number block is hidden.
            if (data.getExpertinfo() != null && !TextUtils.isEmpty(data.getExpertinfo().getRet_rate())) {
                tvBackNumber.setText(data.getExpertinfo().getRet_rate());
                llRightNum.setVisibility(VISIBLE);
                tvWinBfh.setText("%");
                tvBackName.setText("近10场返还率");
            } else {
                llRightNum.setVisibility(GONE);
            }
        }

        // Reset to visible on every call, because a previous call with an empty schedule list may
        // have hidden it.
        llContent.setVisibility(VISIBLE);
        if (isBall) {
            tvStartTime.setVisibility(GONE);
            // With schedule_num 5 and schedule_mid 12 this shows "5场" and "第12期"; the start time
            // is hidden.
            tvLeagueName.setText(data.getSchedule_num() + "场");
            tvTeamName.setText(String.format("第%s期", data.getSchedule_mid()));
        } else {
            tvStartTime.setVisibility(VISIBLE);
            if (data.getScheduleList() != null && data.getScheduleList().size() > 0) {
                // Only the first schedule entry is used; its start time is parsed from the
                // "yyyy-MM-dd HH:mm:ss" text.
                long newTime = TimeUtils.stringToLong(data.getScheduleList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss");
                // Play types 2, 3 and 4 show the entry's s_name in the time slot; other types show
                // the parsed time as "MM-dd  HH:mm".
                if (data.getSchedule_play_type().equals("2") || data.getSchedule_play_type().equals("3") || data.getSchedule_play_type().equals("4")) {
                    tvStartTime.setText(data.getScheduleList().get(0).getS_name());
                } else {
                    tvStartTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", newTime));
                }

                tvLeagueName.setText(data.getScheduleList().get(0).getL_name());

                String home;
                // A status of "0" or null puts " VS " between the teams; any other status puts the
                // score from getBf there, padded with spaces.
                if ("0".equals(data.getScheduleList().get(0).getStatus()) || data.getScheduleList().get(0).getStatus() == null) {
                    home = " VS ";
                } else {
                    home = " " + data.getScheduleList().get(0).getBf() + " ";
                }

                // Schedule type "1" orders home then visitor; any other value orders visitor then
                // home.
                if (data.getSchedule_type().equals("1")) {
                    /** 主队在前 */
                    tvTeamName.setText(data.getScheduleList().get(0).getHome_team_name() + home + data.getScheduleList().get(0).getVisitor_team_name());
                } else {
                    /** 客队在前 */
                    tvTeamName.setText(data.getScheduleList().get(0).getVisitor_team_name() + home + data.getScheduleList().get(0).getHome_team_name());
                }
            } else {
                /**隐藏主推赛事*/
                llContent.setVisibility(GONE);
            }
        }
    }

    /**
     * Called by the generated binding's listener on iv_head, and the activity is started only when
     * ClickUtils.isFastDoubleClick returns true.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:  //达人头像
                if (ClickUtils.isFastDoubleClick())
                    getContext().startActivity(new Intent(getContext(), ForecastExpertActivity.class)
                            .putExtra("jump_url", expert_code));
                break;
        }
    }
}
