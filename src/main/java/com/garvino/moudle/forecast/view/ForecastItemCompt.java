/*
 * A list-row view that inflates the forecast item layout, binds its child views and fills them
 * from a ForecastArticleListNewEntity. The two-argument setData does all the shared binding: the
 * expert header, the VIP tag, the price and purchase state, the result badge and the match rows.
 * The other setData-style methods call it first and then overwrite parts of it, such as the title
 * spans, the search highlight, the recent-results grid or the buy time. setData stores the expert
 * code, and the head-click handler reads it to open the expert screen. The constructor prepares a
 * ten-column grid, and only setDataMatch fills it.
 */
package com.garvino.moudle.forecast.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.ScheduleListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

/**
 * 预测列表子项
 */
public class ForecastItemCompt extends LinearLayout {


    /**
     * Shows the expert's article count; hidden unless that count parses to a number above zero.
     */
    @BindView(R.id.view_unread_num_top)
    TextView viewUnreadNumTop;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_back_name)
    TextView tvBackName;
    @BindView(R.id.tv_label_one)
    TextView tvLabelOne;
    @BindView(R.id.tv_label_two)
    TextView tv_labelTwo;
    @BindView(R.id.view_good)
    GoodLeagueView viewGood;
    @BindView(R.id.tv_back_number)
    TextView tvBackNumber;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_win_bfh)
    TextView tvWinBfh;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.ll_content)
    LinearLayout llContent1;
    @BindView(R.id.tv_start_time1)
    TextView tvStartTime1;
    @BindView(R.id.tv_league_name1)
    TextView tvLeagueName1;
    @BindView(R.id.tv_team_name1)
    TextView tvTeamName1;
    @BindView(R.id.tv_end_time_lab)
    TextView tvEndTimeLab;

    @BindView(R.id.rl_win_rote)
    ConstraintLayout rlWinRote;

    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_good_league)
    LinearLayout llGoodLeague;
    @BindView(R.id.ll_right_num)
    LinearLayout llRightNum;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_author_info)
    LinearLayout llAuthorInfo;
    @BindView(R.id.view_author_info)
    View viewAuthorInfo;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_vip_levels)
    ImageView ivVipLevels;
    @BindView(R.id.tv_vip_free)
    TextView tvVipFree;
    @BindView(R.id.iv_user_type)
    ImageView ivUserType;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_result_10)
    LinearLayout llResult10;
    @BindView(R.id.v_line_forecast)
    View viewLine;
    @BindView(R.id.rv_10)
    RecyclerView rv10;

    /**
     * Schedule type of the last entity passed to setData.
     */
    private String type;
    /**
     * Adapter behind rv10; its data is replaced only in setDataMatch.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Expert code of the last entity that had expert info; an entity without expert info leaves
     * the previous value in place, and the head click sends whatever is held here.
     */
    private String expert_code;

    /**
     * Delegates with null attributes, so this view can be built in code as well as from XML.
     */
    public ForecastItemCompt(Context context) {
        this(context, null);
    }

    public ForecastItemCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating attaches the layout under this view, and it must come before ButterKnife.bind
        // because binding looks the views up by id; in the other order the fields stay null.
        inflate(context, R.layout.item_forecast, this);
        ButterKnife.bind(this);

        // Maps each recent-result code string to an icon in one grid cell.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_expert_detail_result) {
            @Override
            protected void convert(BaseViewHolder helper, String result) {

                // A switch on a null String throws NullPointerException, so null is turned into ""
                // and falls through to the default icon.
                if (result == null) {
                    result = "";
                }
                ImageView ivItem = helper.getView(R.id.tv_item);
                // "1", "2" and "3" pick the red, hei and zou icons; any other code, including "",
                // gets iv_12.
                switch (result) {
                    case "1":
                        ivItem.setImageResource(R.mipmap.ic_forecast_ite_red);
                        break;
                    case "2":
                        ivItem.setImageResource(R.mipmap.ic_forecast_ite_hei);
                        break;
                    case "3":
                        ivItem.setImageResource(R.mipmap.ic_forecast_ite_zou);
                        break;
                    default:
                        ivItem.setImageResource(R.mipmap.iv_12);
                        break;
                }
            }
        };

        // Ten columns put up to ten results on one row, with more entries wrapping. Both scroll
        // directions are turned off, so the grid does not take scroll gestures of its own.
        rv10.setLayoutManager(new GridLayoutManager(getContext(), 10) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv10.setAdapter(mAdapter);
    }

    @SuppressLint("SetTextI18n")
    public void setData(ForecastArticleListNewEntity entity, boolean isBottom) {
        if (entity == null) {
            return;
        }

        // The divider shows only when the row is not the bottom one and the entity asks for a
        // line; either condition alone hides it.
        vLine.setVisibility(isBottom ? GONE : VISIBLE);
        if (!entity.isShowLine()) {
            vLine.setVisibility(GONE);
        }
        tvVipFree.setVisibility(entity.isVipFree() ? VISIBLE : GONE);

        //头部未读数
        if (entity.getExpertinfo() != null) {
            // The raw article count is shown as text, and visibility comes from its parsed integer
            // value.
            viewUnreadNumTop.setText(entity.getExpertinfo().getArticle_num());
            viewUnreadNumTop.setVisibility(MathUtils.getStringToInt(entity.getExpertinfo().getArticle_num()) > 0 ? VISIBLE : GONE);
        } else {
            viewUnreadNumTop.setVisibility(GONE);
        }
        //头像下以及红单方案VIP标签
        tvVip.setText(entity.getRebate());
        // Text colour, background and level icon are all looked up from the same string form of
        // rebate_vip, so the three stay consistent for a given level.
        tvVip.setTextColor(getResources().getColor(ColorUtils.getVipLevelTextColor(String.valueOf(entity.getRebate_vip()))));
        llVip.setBackgroundResource(ColorUtils.getVipLevelBgColor(String.valueOf(entity.getRebate_vip())));
        ivVipLevels.setImageResource(ColorUtils.getVipLevel(String.valueOf(entity.getRebate_vip())));
        // The VIP tag needs a non-empty rebate_vip other than "0" and an is_red of exactly "0".
        // For example, rebate_vip "2" with is_red "1" hides it.
        llVip.setVisibility(TextUtils.isEmpty(entity.getRebate_vip()) || "0".equals(entity.getRebate_vip()) ? GONE : "0".equals(entity.getIs_red()) ? VISIBLE : GONE);

        // Stored on every call, including for entities with no expert info.
        type = entity.getSchedule_type();
        //发布时间
        String timeStr = "";
        // article_time is parsed with the full date-time pattern and formatted relative to the
        // current clock. When it is empty, only the "发布" suffix is shown.
        if (!TextUtils.isEmpty(entity.getArticle_time())) {
            timeStr = TimeUtils.getTimeStr(TimeUtils.stringToLong(entity.getArticle_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis());
        }
        //发布时间
        tvEndTime.setText(timeStr + "发布");

        // Kept apart from the block below so the click handler can read it later.
        if (entity.getExpertinfo() != null) {
            expert_code = entity.getExpertinfo().getExpert_code();
        }
        //方案作者信息
        if (entity.getExpertinfo() != null) {
            // The author block is shown and its separator line is always hidden.
            llAuthorInfo.setVisibility(VISIBLE);
            viewAuthorInfo.setVisibility(GONE);
            //头像
            BitmapHelper.bind(ivHead, entity.getExpertinfo().getIcon(), R.mipmap.ic_default_expert_head);
            //专家昵称
            tvName.setText(entity.getExpertinfo().getNickname());
            // Provisional value; the play-type branch further down overwrites this text in both of
            // its cases.
            tvBackNumber.setText(entity.getExpertinfo().getRet_rate());
            //标签1
            if (entity.getExpertinfo().getRed_10() <= 2) {
                tvLabelOne.setVisibility(GONE);
            } else {
                tvLabelOne.setVisibility(VISIBLE);
                tvLabelOne.setText(getResources().getString(R.string.forecast_zhong_num_seven, entity.getExpertinfo().getRed_10()));
            }
            //标签2
            if (entity.getExpertinfo().getNow_red_num() < 3) {
                tv_labelTwo.setVisibility(GONE);
            } else {
                tv_labelTwo.setVisibility(VISIBLE);
                tv_labelTwo.setText(entity.getExpertinfo().getNow_red_num() + "连红");
            }
            //擅长联赛
            viewGood.setData(entity.getExpertinfo().getBe_league());
            // The league row hides when the be_league list is empty, even though the list view was
            // still given the data.
            llGoodLeague.setVisibility(ListUtils.isEmpty(entity.getExpertinfo().getBe_league()) ? GONE : VISIBLE);
            //专家等级
            ivLevel.setVisibility(TextUtils.isEmpty(entity.getExpertinfo().getLevel_img()) ? GONE : VISIBLE);
            // The level image is loaded only when its URL is non-empty, matching the visibility
            // set just above.
            if (!TextUtils.isEmpty(entity.getExpertinfo().getLevel_img()))
                BitmapHelper.bindWH(ivLevel, entity.getExpertinfo().getLevel_img());
        } else {
            llAuthorInfo.setVisibility(GONE);
            viewAuthorInfo.setVisibility(GONE);
        }
        //标题
        tvContent.setText(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? entity.getArticle_title_2() : entity.getArticle_title());
        //价格
        tvPayMoney.setText(TextUtils.isEmpty(entity.getMoney()) || "0".equals(entity.getMoney()) ? "0" : entity.getMoney());
        // Always made visible here; updateResultTwo may later make it INVISIBLE for play type "3".
        tvPayMoney.setVisibility(VISIBLE);
        // ua_status "1" (purchased) and "2" (refunded) show a grey label instead of the price. Any
        // other status shows "免费" when the price is empty or "0" and the price block otherwise, so
        // exactly one of the two is visible.
        if ("1".equals(entity.getUa_status())) {
            tvFree.setText("已购买");
            tvFree.setTextColor(getResources().getColor(R.color.txt_666666));
            tvFree.setVisibility(VISIBLE);
            llMoney.setVisibility(GONE);
        } else if ("2".equals(entity.getUa_status())) {
            tvFree.setText("已退款");
            tvFree.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvFree.setVisibility(VISIBLE);
            llMoney.setVisibility(GONE);
        } else {
            tvFree.setTextColor(getResources().getColor(R.color.sc_ff554b));
            tvFree.setText("免费");
            tvFree.setVisibility(TextUtils.isEmpty(entity.getMoney()) || "0".equals(entity.getMoney()) ? VISIBLE : GONE);
            llMoney.setVisibility(TextUtils.isEmpty(entity.getMoney()) || "0".equals(entity.getMoney()) ? GONE : VISIBLE);
        }
        //返款
        tvBackMoney.setVisibility(entity.isNoredRet() && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() ? View.VISIBLE : View.GONE);

        // Play type "4" and play type "3" each get their own handling below; other play types use
        // the general path.
        boolean isAllRed = "4".equals(entity.getSchedule_play_type());
        boolean isZZC = "3".equals(entity.getSchedule_play_type());

        //显示状态
        switch (TextUtils.isEmpty(entity.getIs_red()) ? "" : entity.getIs_red()) {
            // A settled red result hides both the price and the free label, overriding the
            // purchase-state choice above. For play type "4" the 中 icon replaces the red icon.
            case "1":
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(isAllRed ? R.mipmap.ic_article_zhong : R.mipmap.ic_forecast_ite_red);
                llMoney.setVisibility(GONE);
                tvFree.setVisibility(GONE);
                // The win rate appears only outside play type "4" and only when neither audit flag
                // is set; the same rule is used for the "2" case.
                tvResult.setVisibility(!isAllRed && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() ? VISIBLE : GONE);
                tvResult.setText(entity.getWin_rate());
                tvResult.setTextColor(getResources().getColor(R.color.sc_ff554b));
                break;
            case "2":
                // For play type "4", a black result shows a hit count instead of an icon. For
                // example, schedule_num 5 and red_num 3 give "5中3" in the free label.
                if (isAllRed) {
                    ivResult.setVisibility(GONE);
                    tvFree.setVisibility(VISIBLE);
                    tvFree.setText(entity.getSchedule_num() + "中" + entity.getRed_num());
                    tvFree.setTextColor(getResources().getColor(R.color.fc_ee3526));
                } else {
                    ivResult.setVisibility(VISIBLE);
                    ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
                    tvFree.setVisibility(GONE);
                }
                llMoney.setVisibility(GONE);
                tvResult.setVisibility(!isAllRed && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() ? VISIBLE : GONE);
                tvResult.setText(entity.getWin_rate());
                tvResult.setTextColor(getResources().getColor(R.color.sc_37a037));
                break;
            // A zou result shows its icon, hides the price and the free label, and shows no win
            // rate.
            case "3":
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_zou);
                llMoney.setVisibility(GONE);
                tvFree.setVisibility(GONE);
                tvResult.setVisibility(GONE);
                break;
            // Unsettled or unknown results hide only the badge and rate, leaving the price or free
            // label chosen by the purchase state.
            default:
                ivResult.setVisibility(GONE);
                tvResult.setVisibility(GONE);
                break;
        }

        // Runs after the switch, so for play type "3" its badge choice wins over the switch.
        if (isZZC) {
            updateResultTwo(entity);
        }
        // For play type "4", the right-hand number is the best hit count with a "场" unit. Other
        // play types show the return rate with "%", or hide the block when there is no rate.
        if (isAllRed) {
            //最佳命中场次
            llRightNum.setVisibility(VISIBLE);
            tvBackNumber.setText((entity.getExpertinfo() == null) ? "" : TextUtils.isEmpty(entity.getExpertinfo().getBest_red_num()) ? "" : entity.getExpertinfo().getBest_red_num());
            tvWinBfh.setText("场");
            tvBackName.setText("最佳命中场次");
            //截止时间
            if (!TextUtils.isEmpty(entity.getIs_end()) && (entity.getIs_end().equals("0")) && !TextUtils.isEmpty(entity.getEnd_time())) {
                tvEndTimeLab.setTextColor(getResources().getColor(R.color.sc_ff554b));
                // end_time is parsed with the full pattern and shown as month-day and time only.
                long time = TimeUtils.stringToLong(entity.getEnd_time(), "yyyy-MM-dd HH:mm:ss");
                String endTime = TimeUtils.transferLongToDate("MM-dd  HH:mm", time);
                tvEndTimeLab.setText("截止时间：" + endTime);
                llMoney.setVisibility(VISIBLE);

            } else {
                tvEndTimeLab.setTextColor(Color.parseColor("#ACACAC"));
                tvEndTimeLab.setText("购买时间已截止");
                llMoney.setVisibility(GONE);
            }
            // The deadline label shows only while the result is unsettled (is_red "0").
            tvEndTimeLab.setVisibility("0".equals(entity.getIs_red()) ? VISIBLE : GONE);

        } else {
            tvEndTimeLab.setVisibility(GONE);
            // Also rewrites the number set earlier, so the suffix and caption always match the
            // value shown.
            if ((entity.getExpertinfo() != null) && (!TextUtils.isEmpty(entity.getExpertinfo().getRet_rate()))) {
                tvBackNumber.setText(entity.getExpertinfo().getRet_rate());
                llRightNum.setVisibility(VISIBLE);
                tvWinBfh.setText("%");
                tvBackName.setText("近10场返还率");
            } else {
                llRightNum.setVisibility(GONE);
            }
        }
        // Play type "4" shows a count and an issue number instead of a match. For example,
        // schedule_num 8 and schedule_mid 12 give "8场" and "第12期".
        if (isAllRed) {
            tvStartTime.setVisibility(GONE);
            tvLeagueName.setText(entity.getSchedule_num() + "场");
            tvTeamName.setText(String.format("第%s期", entity.getSchedule_mid()));
            // The buy button needs all of: sale open, result unsettled, and ua_status "0" or
            // empty.
            tvBuy.setVisibility((!TextUtils.isEmpty(entity.getIs_end()) && (entity.getIs_end().equals("0")) && !TextUtils.isEmpty(entity.getEnd_time()) && "0".equals(entity.getIs_red()) && ("0".equals(entity.getUa_status()) || TextUtils.isEmpty(entity.getUa_status()))) ? VISIBLE : GONE);
            llContent1.setVisibility(GONE);
        } else {//单关
            tvStartTime.setVisibility(VISIBLE);
            // With no schedule entries, both match rows hide and the start time stays visible with
            // its old text.
            if (entity.getScheduleList() == null || entity.getScheduleList().size() <= 0) {
                llContent.setVisibility(GONE);
                llContent1.setVisibility(GONE);
            } else {
                llContent.setVisibility(VISIBLE);
                // Only the first entry's start time is parsed. It is shown for play types other
                // than "2", "3" and "4", and those three show s_name instead.
                long time = TimeUtils.stringToLong(entity.getScheduleList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss");
                //比赛时间
                if (!entity.getSchedule_play_type().equals("2") && !entity.getSchedule_play_type().equals("3") && !entity.getSchedule_play_type().equals("4"))
                    tvStartTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", time));
                else
                    tvStartTime.setText(entity.getScheduleList().get(0).getS_name());
                //联赛名称
                tvLeagueName.setText(entity.getScheduleList().get(0).getL_name());
                // Holds the middle text between the team names.
                String gz;
                //比分
                if (!"0".equals(entity.getScheduleList().get(0).getStatus()) && entity.getScheduleList().get(0).getStatus() != null) {
                    // A non-null status other than "0" shows the score padded with spaces, for
                    // example " 2:1 "; otherwise " VS " is used.
                    gz = " " + entity.getScheduleList().get(0).getBf() + " ";
                } else {
                    gz = " VS ";
                }

                // Schedule type "1" lists the home team first. Any other value lists the visitor
                // first, for example visitor " VS " home.
                if (entity.getSchedule_type().equals("1")) {
                    tvTeamName.setText(entity.getScheduleList().get(0).getHome_team_name() + gz + entity.getScheduleList().get(0).getVisitor_team_name());
                } else {
                    tvTeamName.setText(entity.getScheduleList().get(0).getVisitor_team_name() + gz + entity.getScheduleList().get(0).getHome_team_name());
                }

                // The second match row appears only for play type "3" with a non-null second
                // entry.
                boolean isNRGG = entity.getSchedule_play_type().equals("3");
                if (entity.getScheduleList().size() <= 1 || entity.getScheduleList().get(1) == null || !isNRGG) {
                    llContent1.setVisibility(GONE);
                } else {
                    // This branch is reached only for play type "3", so the format check below
                    // always picks s_name for the second row's start text.
                    long time1 = TimeUtils.stringToLong(entity.getScheduleList().get(1).getStart_time(), "yyyy-MM-dd HH:mm:ss");
                    if (!entity.getSchedule_play_type().equals("2") && !entity.getSchedule_play_type().equals("3") && !entity.getSchedule_play_type().equals("4")) {
                        tvStartTime1.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", time1));
                    } else {
                        tvStartTime1.setText(entity.getScheduleList().get(1).getS_name());
                    }
                    tvLeagueName1.setText(entity.getScheduleList().get(1).getL_name());
                    String gz1;
                    if (!"0".equals(entity.getScheduleList().get(1).getStatus()) && entity.getScheduleList().get(1).getStatus() != null) {
                        gz1 = " " + entity.getScheduleList().get(1).getBf() + " ";
                    } else {
                        gz1 = " VS ";
                    }


                    if (entity.getSchedule_type().equals("1")) {
                        tvTeamName1.setText(entity.getScheduleList().get(1).getHome_team_name() + gz1 + entity.getScheduleList().get(1).getVisitor_team_name());
                    } else {
                        tvTeamName1.setText(entity.getScheduleList().get(1).getVisitor_team_name() + gz1 + entity.getScheduleList().get(1).getHome_team_name());
                    }
                    // Shown only after all of its texts are filled.
                    llContent1.setVisibility(VISIBLE);
                }
            }
        }
    }

    //我的方案：显示购买时间和订单编号
    public void setDataMyScheme(ForecastArticleListNewEntity entity, boolean isBottom) {
        // setData runs first because every line after it overwrites something it set: the author
        // block, the time line, the tags and the rate.
        setData(entity, isBottom);
        setShowAuthorInfo(GONE);
        // The publish-time text is replaced by the buy time and the order code on two lines.
        tvEndTime.setText(String.format("购买时间：%1$s  \n订单编号：%2$s", entity.getBuy_time(), entity.getBuy_code()));
        //标签
        tvVip.setVisibility(GONE);
        tvBackMoney.setVisibility(GONE);
        tvResult.setVisibility(GONE);
        //显示状态
        if ("1".equals(entity.getUa_status())) {//已购买
            // Only a purchased item drops its "已购买" label; a refunded one keeps "已退款".
            tvFree.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds the title after the base binding. With the flag set and a non-empty play-type name,
     * the name is prefixed and coloured by play type; otherwise the plain title is kept. The audit
     * flags choose article_title_2 over article_title, as in setData.
     */
    public void setData(ForecastArticleListNewEntity entity, boolean isBottom, boolean is_show_play_type) {
        setData(entity, isBottom);
        //标题
        String title = UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? entity.getArticle_title_2() : entity.getArticle_title();
        if (!TextUtils.isEmpty(entity.getPlay_type_name()) && is_show_play_type) {
            String str = entity.getPlay_type_name() + title;
            SpannableString spannableString = new SpannableString(str);
            // The span covers only the prefix: for a two-character name, characters 0 and 1 are
            // coloured and the title keeps its default colour.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garvino.main.Util.ColorUtils.getTextColorsPlayType(entity.getPlay_type()))), 0, entity.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else {
            tvContent.setText(title);
        }
    }

    /**
     * Binds a row for a match view. It sets the same prefixed title, hides both match rows and may
     * show the expert's recent results as icons in the grid.
     */
    public void setDataMatch(ForecastArticleListNewEntity entity, boolean isBottom, boolean is_show_play_type, String play_type) {
        setData(entity, isBottom);
        //标题
        String title = UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? entity.getArticle_title_2() : entity.getArticle_title();
        if (!TextUtils.isEmpty(entity.getPlay_type_name()) && is_show_play_type) {
            String str = entity.getPlay_type_name() + title;
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garvino.main.Util.ColorUtils.getTextColorsPlayType(entity.getPlay_type()))), 0, entity.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else {
            tvContent.setText(title);
        }
        llResult10.setVisibility(View.VISIBLE); //近10场结果
        llContent.setVisibility(GONE);
        llContent1.setVisibility(GONE);
        // For play type "1", the number becomes red_10 times ten, so 7 hits gives "70", captioned
        // as the last-ten hit rate.
        if ("1".equals(play_type) && entity.getExpertinfo() != null) {
            tvBackNumber.setText(String.valueOf(entity.getExpertinfo().getRed_10() * 10));
            tvBackName.setText("近10场命中率");
        }
        // The result row shows only when the expert has a non-empty recent-result list, whatever
        // was set above.
        if (entity.getExpertinfo() == null || ListUtils.isEmpty(entity.getExpertinfo().getReal_red_10())) {
            llResult10.setVisibility(View.GONE);
        } else {
            llResult10.setVisibility(View.VISIBLE);
            // Each string in the list becomes one icon cell through the adapter's code mapping.
            mAdapter.setNewData(entity.getExpertinfo().getReal_red_10());
        }
    }

    /**
     * Does the same title rebuild as the three-argument setData, after the base binding.
     */
    public void setDataIsDetail(ForecastArticleListNewEntity entity, boolean isBottom, boolean is_show_play_type) {
        setData(entity, isBottom);
        //标题
        String title = UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? entity.getArticle_title_2() : entity.getArticle_title();
        if (!TextUtils.isEmpty(entity.getPlay_type_name()) && is_show_play_type) {
            String str = entity.getPlay_type_name() + title;
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garvino.main.Util.ColorUtils.getTextColorsPlayType(entity.getPlay_type()))), 0, entity.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else {
            tvContent.setText(title);
        }
    }

    public void setData(ForecastArticleListNewEntity entity, boolean isBottom, boolean is_show_play_type, String searchContent, boolean isMatchPlayType) {
        // The title set by this call is replaced below in every branch.
        setData(entity, isBottom, is_show_play_type);
        //标题
        String title = UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? entity.getArticle_title_2() : entity.getArticle_title();
        // Highlighting applies only when the displayed title contains searchContent. Without a
        // match, the coloured-prefix or plain title is used.
        if (!TextUtils.isEmpty(entity.getPlay_type_name()) && !TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(title) && title.indexOf(searchContent) != -1) {
            // Prefix plus title, so every title offset shifts by the prefix length.
            String str = entity.getPlay_type_name() + title;
            SpannableString spannableString = new SpannableString(str);
            //标签颜色
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garvino.main.Util.ColorUtils.getTextColorsPlayType(entity.getPlay_type()))), 0, entity.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //标题高亮
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.sc_2a91fb));//高亮颜色
            // The highlight offsets are found in the displayed title and then shifted by the
            // play-type name's length, because the spannable text starts with that name. With a
            // two-character name and a match at index 3 of length 4, characters 5 to 9 are
            // coloured.
            spannableString.setSpan(colorSpan, title.indexOf(searchContent) + entity.getPlay_type_name().length(), title.indexOf(searchContent) + searchContent.length() + entity.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(title) && title.indexOf(searchContent) != -1) {
            //标题高亮
            SpannableString spannableString = new SpannableString(title);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.sc_2a91fb));//高亮颜色
            // Without a prefix the offsets are used as they are. For the title "ABCDEF" and the
            // search "CD", characters 2 and 3 are coloured.
            spannableString.setSpan(colorSpan, title.indexOf(searchContent), title.indexOf(searchContent) + searchContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else if (!TextUtils.isEmpty(entity.getPlay_type_name()) && !TextUtils.isEmpty(entity.getArticle_title())) {
            // No match: the coloured prefix is kept as in the three-argument setData. Its
            // condition checks article_title, even when the audit flags show article_title_2.
            String str2 = entity.getPlay_type_name() + title;
            SpannableString spannableString = new SpannableString(str2);
            //标签颜色
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garvino.main.Util.ColorUtils.getTextColorsPlayType(entity.getPlay_type()))), 0, entity.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else {
            tvContent.setText(title);
        }
    }


    //是否显示方案作者信息和线
    public void setShowAuthorInfo(int visibility) {
        // The given visibility applies to the author block only; its separator is hidden every
        // time.
        llAuthorInfo.setVisibility(visibility);
        viewAuthorInfo.setVisibility(View.GONE);
    }

    //竞彩二串一
    private void updateResultTwo(ForecastArticleListNewEntity entity) {
        // A null or "0" result hides the badge and leaves the price alone. Any other result makes
        // the price INVISIBLE, so it keeps its space, and shows the badge.
        if (entity.getIs_red() == null || "0".equals(entity.getIs_red())) {
            ivResult.setVisibility(GONE);
            return;
        }
        tvPayMoney.setVisibility(View.INVISIBLE);
        ivResult.setVisibility(View.VISIBLE);
        // "1" gives the red icon. Any other result with red_num "1" gives iv_result_12, so is_red
        // "2" with red_num "1" gets that icon, and any other combination gets the black icon.
        if (entity.getIs_red().equals("1")) {
            ivResult.setImageResource(R.mipmap.ic_forecast_ite_red);
        } else if (entity.getRed_num().equals("1")) {
            ivResult.setImageResource(R.mipmap.iv_result_12);
        } else {
            ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
        }
    }

    /**
     * A head tap opens ForecastExpertActivity with the held expert code under "jump_url", and only
     * when ClickUtils.isFastDoubleClick() returns true.
     */
    @OnClick({
            R.id.iv_head
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head: {
                if (ClickUtils.isFastDoubleClick()) {
                    getContext().startActivity(new Intent(getContext(), ForecastExpertActivity.class).putExtra("jump_url", expert_code));
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
