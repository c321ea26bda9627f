/*
 * Shows one purchased forecast order as a list row: expert header, colored title, order number,
 * payment time and price, a result badge, and one or two match lines. The constructor inflates the
 * layout, binds the views, and sets up a fixed ten-column icon grid. setData then fills everything
 * from one ForecastArticleListNewEntity. It picks the result badge from refund status, is_red and
 * the play type, and may call updateResultTwo to override it. It also saves the expert code that a
 * tap on the avatar passes to ForecastExpertActivity.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.garvino.main.Util.ColorUtils;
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

/**
 * 已购订单 比分item
 */
public class OrderForecastArticleCompt extends LinearLayout {
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_label_one)
    TextView tvLabelOne;
    @BindView(R.id.iv_user_type)
    ImageView ivUserType;
    @BindView(R.id.view_unread_num_top)
    TextView viewUnreadNumTop;
    @BindView(R.id.ll_author_info)
    LinearLayout llAuthorInfo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_10)
    RecyclerView rv10;
    @BindView(R.id.ll_result10)
    LinearLayout llResult10;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_league_name1)
    TextView tvLeagueName1;
    @BindView(R.id.tv_start_time1)
    TextView tvStartTime1;
    @BindView(R.id.tv_team_name1)
    TextView tvTeamName1;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price_name)
    TextView tvOrderPriceName;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.view_good)
    GoodLeagueView viewGood;
    @BindView(R.id.ll_good_league)
    LinearLayout llGoodLeague;

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Schedule type of the most recently bound item; only written in setData.
     */
    private String type;
    /**
     * Expert code of the last item that had expert info; an item without expert info leaves the
     * previous value in place, and onClick sends whatever is stored here.
     */
    private String expert_code;

    public OrderForecastArticleCompt(Context context) {
        this(context, null);
    }

    public OrderForecastArticleCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before ButterKnife.bind, because binding looks the annotated
        // views up among the children added here.
        inflate(context, R.layout.item_order_forecast_article, this);
        ButterKnife.bind(this);

        // Each string becomes one icon: "1" gives the red icon, "2" hei, "3" zou, and anything
        // else, including null, gives iv_12.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_expert_detail_result) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                // A switch on a null String throws NullPointerException, so null is turned into ""
                // and reaches the default branch.
                if (s == null) {
                    s = "";
                }
                ImageView iv = holder.getView(R.id.tv_item);
                switch (s) {
                    case "1":
                        iv.setImageResource(R.mipmap.ic_forecast_ite_red);
                        break;
                    case "2":
                        iv.setImageResource(R.mipmap.ic_forecast_ite_hei);
                        break;
                    case "3":
                        iv.setImageResource(R.mipmap.ic_forecast_ite_zou);
                        break;
                    default:
                        iv.setImageResource(R.mipmap.iv_12);
                        break;
                }
            }
        };
        // Ten cells per row with scrolling disabled both ways, so the grid sizes to its content
        // and does not take scroll gestures from the list it sits in.
        rv10.setLayoutManager(new GridLayoutManager(getContext(), 10) {
            @Override
            public boolean canScrollVertically() {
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
     * Fills the row top to bottom, in this order: unread badge, expert header, title, order
     * fields, result badge, then match lines; null data leaves the views as they were.
     */
    public void setData(ForecastArticleListNewEntity data) {
        if (data == null) {
            return;
        }
        if (data.getExpertinfo() != null) {
            viewUnreadNumTop.setText(data.getExpertinfo().getArticle_num());
            // The badge text is the raw article_num string, but it is shown only when that string
            // parses to a positive int; for example "0" or an unparseable value hides it.
            viewUnreadNumTop.setVisibility(MathUtils.getStringToInt(data.getExpertinfo().getArticle_num()) > 0 ? VISIBLE : GONE);
        } else {
            viewUnreadNumTop.setVisibility(GONE);
        }

        type = data.getSchedule_type();
        if (data.getExpertinfo() != null) {
            expert_code = data.getExpertinfo().getExpert_code();
        }

        if (data.getExpertinfo() != null) {
            llAuthorInfo.setVisibility(VISIBLE);
            BitmapHelper.bind(ivHead, data.getExpertinfo().getIcon(), R.mipmap.ic_default_expert_head);
            tvName.setText(data.getExpertinfo().getNickname());
            // The hit-count label appears only above two; for example red_10 = 3 shows the label
            // filled with 3, while 2 hides it.
            if (data.getExpertinfo().getRed_10() <= 2) {
                tvLabelOne.setVisibility(GONE);
            } else {
                tvLabelOne.setVisibility(VISIBLE);
                tvLabelOne.setText(getResources().getString(R.string.forecast_zhong_num_seven, data.getExpertinfo().getRed_10()));
            }
            viewGood.setData(data.getExpertinfo().getBe_league());
            // The good-league strip is filled first and then hidden when its list is empty, so
            // stale content never shows.
            llGoodLeague.setVisibility(ListUtils.isEmpty(data.getExpertinfo().getBe_league()) ? GONE : VISIBLE);
            ivLevel.setVisibility(TextUtils.isEmpty(data.getExpertinfo().getLevel_img()) ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(data.getExpertinfo().getLevel_img())) {
                BitmapHelper.bindWH(ivLevel, data.getExpertinfo().getLevel_img());
            }
        } else {
            llAuthorInfo.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(data.getPlay_type_name())) {
            tvContent.setText(data.getArticle_title());
        } else {
            String str = data.getPlay_type_name() + data.getArticle_title();
            SpannableString span = new SpannableString(str);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(ColorUtils.getTextColorsPlayType(data.getPlay_type()))), 0, data.getPlay_type_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(span);
        }

        tvOrderNumber.setText(String.format("订单编号：%s", data.getBuy_code()));
        tvOrderTime.setText(String.format("支付时间：%s", data.getBuy_time()));
        tvOrderPrice.setText(data.getBuy_money());

        //退款状态 2已退款
        if ("2".equals(data.getUa_status())) {
            tvResult.setText("已退款");
            tvResult.setTextColor(getResources().getColor(R.color.txt_999999));
            tvResult.setVisibility(VISIBLE);
            ivResult.setVisibility(GONE);
        } else {
            // Play type "4" takes the middle path and "3" the custom path; each changes how the
            // badge and the match lines are drawn.
            boolean middle = "4".equals(data.getSchedule_play_type());
            boolean custom = "3".equals(data.getSchedule_play_type());

            // An empty or null is_red becomes "", which hides both the icon and the text.
            switch (TextUtils.isEmpty(data.getIs_red()) ? "" : data.getIs_red()) {
                case "1":
                    ivResult.setVisibility(VISIBLE);
                    ivResult.setImageResource(middle ? R.mipmap.ic_article_zhong : R.mipmap.ic_forecast_ite_red);
                    tvResult.setVisibility(GONE);
                    break;
                case "2":
                    if (middle) {
                        ivResult.setVisibility(GONE);
                        tvResult.setVisibility(VISIBLE);
                        // In the middle case a miss shows a count such as schedule_num "5" and
                        // red_num "3" giving "5中3" in red, instead of the hei icon.
                        tvResult.setText(data.getSchedule_num() + "中" + data.getRed_num());
                        tvResult.setTextColor(getResources().getColor(R.color.sc_ff554b));
                    } else {
                        ivResult.setVisibility(VISIBLE);
                        ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
                        tvResult.setVisibility(GONE);
                    }
                    break;
                case "3":
                    ivResult.setVisibility(VISIBLE);
                    ivResult.setImageResource(R.mipmap.ic_forecast_ite_zou);
                    tvResult.setVisibility(GONE);
                    break;
                default:
                    ivResult.setVisibility(GONE);
                    tvResult.setVisibility(GONE);
                    break;
            }
            // Runs after the switch and overwrites ivResult, so for custom orders the icon comes
            // from updateResultTwo; tvResult keeps whatever the switch set.
            if (custom) {
                updateResultTwo(data);
            }
            // The middle case shows a match count and issue number instead of a schedule and
            // returns early, so the schedule-list block below is never reached.
            if (middle) {
                tvStartTime.setVisibility(GONE);
                tvLeagueName.setText(data.getSchedule_num() + "场");
                tvTeamName.setText(String.format("第%s期", data.getSchedule_mid()));
                // The buy button appears only while the item has not ended (is_end "0"), has an
                // end time, is unsettled (is_red "0"), and has no refund status or status "0".
                tvBuy.setVisibility(!TextUtils.isEmpty(data.getIs_end()) && data.getIs_end().equals("0") && !TextUtils.isEmpty(data.getEnd_time()) &&
                        "0".equals(data.getIs_red()) && ("0".equals(data.getUa_status()) || TextUtils.isEmpty(data.getUa_status())) ? VISIBLE : GONE);
                llContent1.setVisibility(GONE);
                return;
            }
        }

        if (data.getScheduleList() != null && data.getScheduleList().size() > 0) {
            // Only the first schedule entry drives the main match line; its start time is parsed
            // as "yyyy-MM-dd HH:mm:ss".
            long start_time = TimeUtils.stringToLong(data.getScheduleList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss");

            // For play types 2, 3 and 4 the time slot shows the entry's s_name; otherwise it shows
            // the start time formatted as "MM-dd  HH:mm".
            if (data.getSchedule_play_type().equals("2") || data.getSchedule_play_type().equals("3") || data.getSchedule_play_type().equals("4")) {
                tvStartTime.setText(data.getScheduleList().get(0).getS_name());
            } else {
                tvStartTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", start_time));
            }

            tvLeagueName.setText(data.getScheduleList().get(0).getL_name());

            String vs = " VS ";
            // Before a match starts (status "0") or when the status is null, the separator is " VS
            // "; otherwise the score replaces it, for example bf "2:1" gives "Home 2:1 Away".
            if (!"0".equals(data.getScheduleList().get(0).getStatus()) && data.getScheduleList().get(0).getStatus() != null) {
                vs = " " + data.getScheduleList().get(0).getBf() + " ";
            }

            // Schedule type "1" puts the home team first; any other type puts the visitor first.
            if (data.getSchedule_type().equals("1")) {
                tvTeamName.setText(data.getScheduleList().get(0).getHome_team_name() + vs + data.getScheduleList().get(0).getVisitor_team_name());
            } else {
                tvTeamName.setText(data.getScheduleList().get(0).getVisitor_team_name() + vs + data.getScheduleList().get(0).getHome_team_name());
            }

            boolean custom = data.getSchedule_play_type().equals("3");
            // A second match line is drawn only for custom play type "3" with a non-null second
            // entry; all other cases hide llContent1.
            if (data.getScheduleList().size() > 1 && data.getScheduleList().get(1) != null && custom) {
                long start_time1 = TimeUtils.stringToLong(data.getScheduleList().get(1).getStart_time(), "yyyy-MM-dd HH:mm:ss");

                if (data.getSchedule_play_type().equals("2") || data.getSchedule_play_type().equals("3") || data.getSchedule_play_type().equals("4")) {
                    tvStartTime1.setText(data.getScheduleList().get(1).getS_name());
                } else {
                    tvStartTime1.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", start_time1));
                }

                tvLeagueName1.setText(data.getScheduleList().get(1).getL_name());

                String vs1 = " VS ";
                if (!"0".equals(data.getScheduleList().get(1).getStatus()) && data.getScheduleList().get(1).getStatus() != null) {
                    vs1 = " " + data.getScheduleList().get(1).getBf() + " ";
                }

                if (data.getSchedule_type().equals("1")) {
                    tvTeamName1.setText(data.getScheduleList().get(1).getHome_team_name() + vs1 + data.getScheduleList().get(1).getVisitor_team_name());
                } else {
                    tvTeamName1.setText(data.getScheduleList().get(1).getVisitor_team_name() + vs1 + data.getScheduleList().get(1).getHome_team_name());
                }
                llContent1.setVisibility(VISIBLE);
            } else {
                llContent1.setVisibility(GONE);
            }
        } else {
            llContent.setVisibility(GONE);
            llContent1.setVisibility(GONE);
        }
    }

    /**
     * Sets the custom-play icon from is_red: null or "0" hides it, "1" shows red, and any other
     * value shows iv_result_12 when red_num is "1" and hei otherwise.
     */
    private void updateResultTwo(ForecastArticleListNewEntity data) {
        if (data.getIs_red() == null || "0".equals(data.getIs_red())) {
            ivResult.setVisibility(GONE);
        } else {
            ivResult.setVisibility(VISIBLE);
            if (data.getIs_red().equals("1")) {
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_red);
            } else {
                if (data.getRed_num().equals("1")) {
                    ivResult.setImageResource(R.mipmap.iv_result_12);
                } else {
                    ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
                }
            }
        }
    }

    @OnClick(R.id.iv_head)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_head) {
            if (ClickUtils.isFastDoubleClick()) {//防抖
                getContext().startActivity(new Intent(getContext(), ForecastExpertActivity.class)
                        .putExtra("jump_url", expert_code));
            }
        }
    }
}
