/*
 * Shows one purchased forecast article as a row built from item_my_scheme, filled by setData. The
 * title gets a coloured play-type prefix whose colour resource comes from getTextColors. Purchase
 * time and order code share one two-line label, and the refund text and result icon are picked
 * from string status codes. The first schedule entry fills the first match block. The second entry
 * fills the second block only when the schedule play type is "3" and at least two entries exist;
 * otherwise the block is hidden.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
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

import com.garvino.R;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.utils.TimeUtils;

public class MySchemeCompt extends LinearLayout {

    @BindView(R.id.view_author_info)
    View viewAuthorInfo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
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
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    public MySchemeCompt(Context context) {
        this(context, null);
    }

    public MySchemeCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating and binding happen here, so every bound field is set before any setData call.
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_my_scheme, this);
        ButterKnife.bind(this);
    }

    public void setData(ForecastArticleListNewEntity articleListEntity, boolean isFree) {
        // A null entity returns without touching the views, so the previous contents stay.
        if (articleListEntity == null) return;

        //计划标题
        if (TextUtils.isEmpty(articleListEntity.getPlay_type_name())) {
            // With an empty or null play-type name, the title is shown plain, with no span.
            tvContent.setText(articleListEntity.getArticle_title());
        } else {
            // Example: name "AB" and title "XYZ" give "ABXYZ", and the span covers 0 to 2, so only
            // "AB" is coloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
            // taking the colour.
            String title = articleListEntity.getPlay_type_name() + articleListEntity.getArticle_title();
            SpannableString str = new SpannableString(title);
            // getTextColors returns a colour resource id, and getColor resolves it to the actual
            // colour value.
            str.setSpan(new ForegroundColorSpan(getResources().getColor(getTextColors(articleListEntity.getPlay_type()))),
                    0, articleListEntity.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(str);
        }

        // The positional %1$s and %2$s place buy time then order code, and the \n puts the code on
        // a second line.
        tvEndTime.setText(String.format("购买时间：%1$s  \n订单编号：%2$s", articleListEntity.getBuy_time(), articleListEntity.getBuy_code()));

        // Comparing the constant to the value means a null status just takes the else branch.
        // Clearing the text there keeps a reused row from showing an old refund label.
        if ("2".equals(articleListEntity.getUa_status())) {
            tvFree.setText("已退款");
        } else {
            tvFree.setText("");
        }

        // A null or empty value is mapped to "" first, because a Java switch on a null String
        // throws NullPointerException. "1", "2" and "3" each show their own icon; anything else
        // hides the image.
        switch (TextUtils.isEmpty(articleListEntity.getIs_red()) ? "" : articleListEntity.getIs_red()) {
            case "1":
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_red);
                break;
            case "2":
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
                break;
            case "3":
                ivResult.setVisibility(VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_zou);
                break;
            default:
                ivResult.setVisibility(GONE);
                break;
        }
        // A null or empty schedule list hides both match blocks.
        if (articleListEntity.getScheduleList() != null && articleListEntity.getScheduleList().size() > 0) {
            // Parsed with the full date-time pattern; the value is used only when the slot shows a
            // date rather than a name.
            long startTime = TimeUtils.stringToLong(articleListEntity.getScheduleList().get(0).getStart_time(), "yyyy-MM-dd HH:mm:ss");
            // For schedule play types "2", "3" and "4", the start-time slot shows the entry's
            // s_name instead of a formatted date.
            if (articleListEntity.getSchedule_play_type().equals("2") || articleListEntity.getSchedule_play_type().equals("3") || articleListEntity.getSchedule_play_type().equals("4")) {
                tvStartTime.setText(articleListEntity.getScheduleList().get(0).getS_name());
            } else {
                tvStartTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", startTime));
            }
            tvLeagueName.setText(articleListEntity.getScheduleList().get(0).getL_name());
            // Any status other than "0", null included, shows the bf value padded with spaces.
            // Example: bf "2:1" gives "Home 2:1 Visitor", while status "0" gives "Home VS
            // Visitor".
            String bf = !"0".equals(articleListEntity.getScheduleList().get(0).getStatus()) ? " " + articleListEntity.getScheduleList().get(0).getBf() + " " : " VS ";
            // Schedule type "1" puts the home team first; every other type puts the visitor first.
            if (articleListEntity.getSchedule_type().equals("1")) {
                tvTeamName.setText(articleListEntity.getScheduleList().get(0).getHome_team_name() + bf + articleListEntity.getScheduleList().get(0).getVisitor_team_name());
            } else {
                tvTeamName.setText(articleListEntity.getScheduleList().get(0).getVisitor_team_name() + bf + articleListEntity.getScheduleList().get(0).getHome_team_name());
            }
            boolean isReverse = articleListEntity.getSchedule_play_type().equals("3");
            // The second block needs play type "3", a second entry, and that entry to be non-null.
            if (articleListEntity.getScheduleList().size() > 1 && articleListEntity.getScheduleList().get(1) != null && isReverse) {
                long startTime1 = TimeUtils.stringToLong(articleListEntity.getScheduleList().get(1).getStart_time(), "yyyy-MM-dd HH:mm:ss");
                if (articleListEntity.getSchedule_play_type().equals("2") || articleListEntity.getSchedule_play_type().equals("3") || articleListEntity.getSchedule_play_type().equals("4")) {
                    tvStartTime1.setText(articleListEntity.getScheduleList().get(1).getS_name());
                } else {
                    tvStartTime1.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", startTime1));
                }
                tvLeagueName1.setText(articleListEntity.getScheduleList().get(1).getL_name());

                // The same separator rule is applied to the second entry, reusing the variable.
                bf = !"0".equals(articleListEntity.getScheduleList().get(1).getStatus()) ? " " + articleListEntity.getScheduleList().get(1).getBf() + " " : " VS ";
                if (articleListEntity.getSchedule_type().equals("1")) {
                    tvTeamName1.setText(articleListEntity.getScheduleList().get(1).getHome_team_name() + bf + articleListEntity.getScheduleList().get(1).getVisitor_team_name());
                } else {
                    tvTeamName1.setText(articleListEntity.getScheduleList().get(1).getVisitor_team_name() + bf + articleListEntity.getScheduleList().get(1).getHome_team_name());
                }
            } else {
                llContent1.setVisibility(GONE);
            }
        } else {
            llContent.setVisibility(GONE);
            llContent1.setVisibility(GONE);
        }
    }

    /**
     * 根据玩法类型获取颜色资源
     */
    private int getTextColors(String play_type) {
        // null becomes "" for the same reason as the result switch, since switching on a null
        // String throws.
        if (TextUtils.isEmpty(play_type)) play_type = "";
        // Three codes map to their own colour resources; every other code, empty included, gets
        // the default.
        switch (play_type) {
            case "3006":
                return R.color.FF3098FB;
            case "3004":
                return R.color.txt_fa8e12;
            case "3010":
                return R.color.sc_FF2223;
            default:
                return R.color.FF3FA1FC;
        }
    }
}
