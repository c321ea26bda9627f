/*
 * Card for one expert in a team list, with the expert's header details and a nested list of past
 * periods with a status for each. The constructor inflates the layout, binds the widgets and
 * builds the nested adapter once; setData then fills the header and hands the period list, with a
 * title row added, to that adapter. The adapter's row rendering reads mTopicCode, which setData
 * stores before passing in new rows, so the status wording matches the topic that is currently
 * shown. A period's is_red value, its stop time and its join flag together pick the status text,
 * its colour and the row background.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.forecast.TeamListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

import java.util.List;

public class TeamListCompt extends LinearLayout {
    RoundImageView ivHead;
    TextView tvLabelOne;
    TextView tvLabelTwo;
    TextView tvPlansTitle;
    TextView tvPeopleNum;
    TextView tvNum;
    TextView tvTime;
    TextView tvRedNumber;
    TextView tvBackName;
    ConstraintLayout rlWinRote;
    RecyclerView rvContent;
    View viewLine;
    View viewLine1;
    LinearLayout llRightNum;
    TextView tvWinBfh;
    TextView tvNumTip;


    /**
     * Created once in initView and reused for every setData call.
     */
    private BaseQuickAdapter<TeamListEntity.ListDTO.PeriodsListDTO, BaseViewHolder> mContentAdapter;

    public TeamListCompt(Context context) {
        this(context, null);
    }

    public TeamListCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_team_list, this);
        ButterKnife.bind(this);
        // Must come after binding, because initView uses rvContent.
        initView();
    }
    /**
     * Topic code of the last setData call; the row renderer reads it to choose status wording.
     */
    private String mTopicCode;

    private void initView() {
        mContentAdapter = new BaseQuickAdapter<TeamListEntity.ListDTO.PeriodsListDTO, BaseViewHolder>(R.layout.item_team_content_list) {
            @Override
            protected void convert(BaseViewHolder helper, TeamListEntity.ListDTO.PeriodsListDTO item) {
                // The first row, usually the title row, has no divider above it; every later row
                // shows one.
                boolean showLine = helper.getAdapterPosition() != 0;
                helper.setGone(R.id.view_line, showLine);


                LinearLayout llContent = helper.getView(R.id.ll_content);
                // Rows are recycled, so the background is reset to transparent first; without this
                // a reused row would keep the tint of an in-progress or buyable period.
                llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The title row put in by addTitle shows the column captions in grey instead of
                // period data.
                if (item.isShowTitle()) {
                    helper.setText(R.id.tv_tip, "期数")
                            .setText(R.id.tv_title, "")
                            .setText(R.id.tv_status, "盈利状态")
                            .setTextColor(R.id.tv_tip, getResources().getColor(R.color.txt_aaaaaa))
                            .setTextColor(R.id.tv_status, getResources().getColor(R.color.txt_aaaaaa));
                } else {
                    helper.setText(R.id.tv_tip, "[" + item.getPeriods_num() + "期]")
                            .setText(R.id.tv_title, item.getPeriods_title())
                            .setTextColor(R.id.tv_tip, getResources().getColor(R.color.sc_5aa0f5));


                    TextView tvStatus = helper.getView(R.id.tv_status);
                    // is_red "0" means the period has no result yet: no stop time hides the
                    // status, and otherwise the comparison of current time and stop time decides
                    // between in-progress and a purchased or buyable state.
                    if ("0".equals(item.getIs_red())) {
                        if (TextUtils.isEmpty(item.getStop_time())) {
                            tvStatus.setVisibility(View.GONE);
                        } else {
                            // Current time comes from UserMgrImpl, and the stop time is parsed
                            // with the pattern "yyyy-MM-dd HH:mm:ss".
                            boolean beforeLocalTime = TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(item.getStop_time(), "yyyy-MM-dd HH:mm:ss"));
                            if (beforeLocalTime) {
                                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.sc_5aa0f5));
                                llContent.setBackgroundColor(getResources().getColor(R.color.sc_eef1f9));
                                tvStatus.setText("进行中");
                            } else {
                                // is_join of 1 shows the purchased state; any other value shows
                                // the buyable state with a green-tinted row.
                                if (1 == item.getIs_join()) {
                                    tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.sc_ff554b));
                                    tvStatus.setText("已购买");
                                } else {
                                    tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.sc_37a037));
                                    llContent.setBackgroundColor(getResources().getColor(R.color.sc_f0faf0));
                                    tvStatus.setText("可购买");
                                }
                            }
                        }
                    } else if ("1".equals(item.getIs_red())) {
                        // For topics "25" and "22" a full hit shows "红", otherwise the hit ratio
                        // is shown, e.g. red_num "2" with schedule_num "3" gives "2/3".
                        if ("25".equals(mTopicCode) || "22".equals(mTopicCode)) {
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.sc_ff554b));
                            if (item.getRed_num().equals(item.getSchedule_num())) {
                                tvStatus.setText("红");
                            } else {
                                tvStatus.setText(item.getRed_num() + "/" + item.getSchedule_num());
                            }
                        } else if ("26".equals(mTopicCode) || "21".equals(mTopicCode)) {
                            tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.sc_ff554b));
                            tvStatus.setText("已盈利");
                        } else if ("20".equals(mTopicCode) || "23".equals(mTopicCode)) {
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.sc_ff554b));
                            tvStatus.setText(item.getRed_num() + "/" + item.getSchedule_num());
                        } else if ("24".equals(mTopicCode)) {
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.sc_ff554b));
                            tvStatus.setText("红");
                        }
                    } else if ("2".equals(item.getIs_red())) {
                        if ("25".equals(mTopicCode) || "22".equals(mTopicCode)) {
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                            tvStatus.setText("黑");
                        } else if ("26".equals(mTopicCode) || "21".equals(mTopicCode)) {
                            tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.txt_999999));
                            tvStatus.setText("已返钻");
                        } else if ("20".equals(mTopicCode) || "23".equals(mTopicCode)) {
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.sc_ff554b));
                            tvStatus.setText(item.getRed_num() + "/" + item.getSchedule_num());
                        } else if ("24".equals(mTopicCode)) {
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                            tvStatus.setText("黑");
                        }
                    }
                }
            }
        };

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mContentAdapter);
    }

    /**
     * A null item leaves the card unchanged, including mTopicCode.
     */
    public void setData(TeamListEntity.ListDTO item, String topicCode, boolean isLastData) {
        if (item == null) {
            return;
        }
        // Stored before setNewData below so that the rows drawn from it use this topic.
        mTopicCode = topicCode;
        BitmapHelper.bind(ivHead, item.getExpert_logo());

        // The last card in the list hides its bottom divider.
        viewLine1.setVisibility(isLastData ? GONE : View.VISIBLE);
        tvLabelTwo.setVisibility(TextUtils.isEmpty(item.getExpert_score()) ? View.GONE : VISIBLE);
        tvLabelTwo.setText(item.getExpert_score());
        tvLabelOne.setVisibility(TextUtils.isEmpty(item.getExpert_score_2()) ? View.GONE : VISIBLE);
        tvLabelOne.setText(item.getExpert_score_2());
        tvPlansTitle.setText(item.getExpert_name());
        tvPeopleNum.setText(item.getJoin_num() + "人已购买");
        // The buyer count is hidden unless it parses to a number above 0.
        tvPeopleNum.setVisibility(MathUtils.getStringToInt(item.getJoin_num()) > 0 ? View.VISIBLE : View.GONE);
        tvNum.setText(item.getSee_num() + "");
        // Creation time is parsed with "yyyy-MM-dd HH:mm:ss" and shown relative to the device's
        // current time, followed by the published suffix.
        String timeStr = TimeUtils.getTimeStr(TimeUtils.stringToLong(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布";
        tvTime.setText(timeStr);

        // The header branches on the item's own topic code, while the rows use the topicCode
        // argument.
        if ("20".equals(item.getTopic_code()) || "23".equals(item.getTopic_code())) {
            // Topics "20"/"23" show the previous period's hits out of 3, e.g. prev_red_num "2"
            // gives "3中2"; "25"/"22" use out of 2.
            tvRedNumber.setText(String.format("3中%s", item.getPrev_red_num()));
            tvBackName.setText("上一期");
            tvWinBfh.setVisibility(View.GONE);
        } else if ("25".equals(item.getTopic_code()) || "22".equals(item.getTopic_code())) {
            tvRedNumber.setText(String.format("2中%s", item.getPrev_red_num()));
            tvBackName.setText("上一期");
            tvWinBfh.setVisibility(View.GONE);
        } else if ("24".equals(item.getTopic_code())) {
            // Topic "24" shows the cumulative return and any other topic shows the monthly return,
            // both with tvWinBfh visible.
            tvRedNumber.setText(item.getRet_rate());
            tvBackName.setText("累计回报");
            tvWinBfh.setVisibility(View.VISIBLE);
        } else {
            tvRedNumber.setText(item.getRet_rate_month());
            tvBackName.setText("本月回报率");
            tvWinBfh.setVisibility(View.VISIBLE);
        }

        // An empty period list is passed on as it is, so no title row appears without data rows.
        List<TeamListEntity.ListDTO.PeriodsListDTO> datas = ListUtils.isEmpty(item.getPeriodsList()) ? item.getPeriodsList() : addTitle(item.getPeriodsList());
        mContentAdapter.setNewData(datas);
    }

    //手动添加一条数据，作为标题条目
    private List<TeamListEntity.ListDTO.PeriodsListDTO> addTitle(List<TeamListEntity.ListDTO.PeriodsListDTO> periodsList) {
        // Looks for an existing title row first, so calling setData again with the same list does
        // not add a second one.
        boolean showTitle = false;
        for (int i = 0; i < periodsList.size(); i++) {
            if (periodsList.get(i).isShowTitle()) {
                showTitle = true;
                break;
            }
        }
        if (!showTitle) {
            TeamListEntity.ListDTO.PeriodsListDTO title = new TeamListEntity.ListDTO.PeriodsListDTO();
            title.setShowTitle(true);
            // Inserts into the caller's list itself, so the entity's period list now starts with
            // the title row.
            periodsList.add(0, title);
        }
        return periodsList;
    }

}
