/*
 * Renders a mixed list of expert plan cards (TYPE_1) and ad banners (TYPE_2). For a plan card,
 * convert fills the header fields and picks its record figure from the item's own topic code. It
 * then builds a fresh nested adapter that lists the item's periods. That adapter chooses each
 * period's status text from is_red and from the adapter-wide mTopicCode, which setmTopicCode must
 * supply. Ad rows forward the Disposable their banner produces to the OnCallBack, so setOnCallBack
 * must be called before any ad row is bound.
 */
package com.garvino.moudle.topic.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.BannerUtilView;
import com.dorberel.base.entity.forecast.TeamListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TeamListAdapter extends BaseMultiItemQuickAdapter<TeamListEntity.ListDTO, BaseViewHolder> {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    private OnCallBack onCallBack;
    /**
     * Read only by the nested period adapters, for settled periods; the header instead uses each
     * item's own getTopic_code.
     */
    private String mTopicCode;

    /**
     * Lets the owner collect the RxJava Disposable that each ad banner hands back, so it can
     * manage that subscription's lifetime.
     */
    public interface OnCallBack {
        void onSubscribe(Disposable disposable);
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /**
     * Each ListDTO's getItemType must return TYPE_1 or TYPE_2 to choose between the plan-card and
     * ad layouts registered here.
     */
    public TeamListAdapter(List<TeamListEntity.ListDTO> data) {
        super(data);
        addItemType(TYPE_1, R.layout.item_team_list);
        addItemType(TYPE_2, R.layout.item_team_ad);
    }

    public void setmTopicCode(String mTopicCode) {
        this.mTopicCode = mTopicCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListEntity.ListDTO item) {
        //赛事方案
        switch (item.getItemType()) {
            case TYPE_1:
                BitmapHelper.bind(((ImageView) helper.getView(R.id.iv_head)), item.getExpert_logo());
                TextView tvLabel1 = helper.getView(R.id.tv_label_one);
                TextView tvLabel2 = helper.getView(R.id.tv_label_two);
                // Label two shows expert_score and label one shows expert_score_2; each label is
                // hidden when its string is null or empty.
                tvLabel2.setVisibility(TextUtils.isEmpty(item.getExpert_score()) ? View.GONE : View.VISIBLE);
                tvLabel2.setText(item.getExpert_score());
                tvLabel1.setVisibility(TextUtils.isEmpty(item.getExpert_score_2()) ? View.GONE : View.VISIBLE);
                tvLabel1.setText(item.getExpert_score_2());

                // In this helper setGone(id, flag) shows the view when flag is true. The buyer
                // count shows only when join_num parses above 0. The divider shows only after the
                // first position, unless the item asks for it to be hidden. create_time is parsed
                // as yyyy-MM-dd HH:mm:ss and shown relative to now with the suffix meaning
                // "published".
                helper.setText(R.id.tv_plans_title, item.getExpert_name())
                        .setText(R.id.tv_people_num, item.getJoin_num() + "人已购买")
                        .setGone(R.id.tv_people_num, MathUtils.getStringToInt(item.getJoin_num()) > 0 ? true : false)
                        .setGone(R.id.view_line, helper.getAdapterPosition() > 0 && !item.isLineGone() ? true : false)
                        .setText(R.id.tv_num, item.getSee_num() + "")
                        .setText(R.id.tv_time, TimeUtils.getTimeStr(TimeUtils.stringToLong(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布");

                // Topic codes 20/23 show a hit count from prev_red_num (for example 2 becomes
                // "3中2"), and 25/22 use "2中" instead; both are labelled "previous period". Code 24
                // shows ret_rate as the cumulative return. Every other code shows ret_rate_month
                // as this month's return rate. tv_win_bfh is hidden for the hit counts and shown
                // for the rates.
                if ("20".equals(item.getTopic_code()) || "23".equals(item.getTopic_code())) {
                    helper.setText(R.id.tv_red_number, String.format("3中%s", item.getPrev_red_num()));
                    helper.setText(R.id.tv_back_name, "上一期");
                    helper.setGone(R.id.tv_win_bfh, false);
                } else if ("25".equals(item.getTopic_code()) || "22".equals(item.getTopic_code())) {
                    helper.setText(R.id.tv_red_number, String.format("2中%s", item.getPrev_red_num()));
                    helper.setText(R.id.tv_back_name, "上一期");
                    helper.setGone(R.id.tv_win_bfh, false);

                } else if ("24".equals(item.getTopic_code())) {
                    helper.setText(R.id.tv_red_number, item.getRet_rate());
                    helper.setText(R.id.tv_back_name, "累计回报");
                    helper.setGone(R.id.tv_win_bfh, true);

                } else {
                    helper.setText(R.id.tv_red_number, item.getRet_rate_month());
                    helper.setGone(R.id.tv_win_bfh, true);
                    helper.setText(R.id.tv_back_name, "本月回报率");

                }


                // A new child adapter and layout manager are created on every bind. Inside it,
                // helper and item refer to one period, not to the outer card.
                RecyclerView rvChild = helper.getView(R.id.rv_content);
                BaseQuickAdapter<TeamListEntity.ListDTO.PeriodsListDTO, BaseViewHolder> childAdapter = new BaseQuickAdapter<TeamListEntity.ListDTO.PeriodsListDTO, BaseViewHolder>(R.layout.item_team_content_list) {

                    @Override
                    protected void convert(BaseViewHolder helper, TeamListEntity.ListDTO.PeriodsListDTO item) {
                        helper.setText(R.id.tv_tip, "[" + item.getPeriods_num() + "期]")
                                .setText(R.id.tv_title, item.getPeriods_title());    //is_red 0 待开奖 1 赢 2输

                        TextView tvStatus = helper.getView(R.id.tv_status);
                        LinearLayout layout = helper.getView(R.id.ll_content);
                        // The background is reset to transparent first because rows are recycled;
                        // only the "in progress" and "purchasable" states paint a tint.
                        layout.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                        // Per the note above, is_red "0" means not yet drawn, "1" won and "2"
                        // lost; any other value leaves the status view as recycled.
                        if ("0".equals(item.getIs_red())) {
                            //未开奖
                            if (!TextUtils.isEmpty(item.getStop_time())) {
                                // UserMgrImpl's current time is compared with stop_time parsed as
                                // yyyy-MM-dd HH:mm:ss. When startTimeAfterEndTime returns true,
                                // the period shows "in progress" in blue; otherwise it shows
                                // purchased or purchasable, depending on is_join.
                                if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(item.getStop_time(), "yyyy-MM-dd HH:mm:ss"))) {
                                    tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.sc_5aa0f5));
                                    layout.setBackgroundColor(mContext.getResources().getColor(R.color.sc_eef1f9));
                                    tvStatus.setText("进行中");
                                } else {
                                    //判断是可购买还是已购买
                                    if (1 == item.getIs_join()) {
                                        tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.sc_ff554b));
                                        tvStatus.setText("已购买");
                                    } else {
                                        tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.sc_37a037));
                                        layout.setBackgroundColor(mContext.getResources().getColor(R.color.sc_f0faf0));
                                        tvStatus.setText("可购买");
                                    }
                                }
                            } else {
                                // With no stop_time there is nothing to compare against, so the
                                // status text is hidden.
                                tvStatus.setVisibility(View.GONE);
                            }
                        } else if ("1".equals(item.getIs_red())) {
                            //已开奖---赢 显示 赢2/1
                            if ("25".equals(mTopicCode) || "22".equals(mTopicCode)) {
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.sc_ff554b));
                                //总共方案数，赢的 不相等---显示后两个  相等显示 红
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
                            //已开奖---输 显示 黑 2/1
                            if ("25".equals(mTopicCode) || "22".equals(mTopicCode)) {
                                // Lost periods show "黑" (black) for 25/22 and 24, "diamonds
                                // returned" in grey for 26/21, and the same red ratio as a win for
                                // 20/23.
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
                };
                rvChild.setLayoutManager(new LinearLayoutManager(mContext));
                rvChild.setAdapter(childAdapter);
                // The nested list shows exactly the item's periods list, in its given order.
                childAdapter.setNewData(item.getPeriodsList());

                //把子列表的触摸事件交给外层条目处理
                rvChild.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Because the outer row's result is returned, the nested list's own touch
                        // handling is skipped. helper here is the outer card's holder, since the
                        // child's convert parameter is not in scope.
                        return helper.itemView.onTouchEvent(event);
                    }
                });
                break;
            case TYPE_2:
                //广告位

                BannerUtilView banner = helper.getView(R.id.banner_view);
                // The item's ad_type selects what the banner shows. Each Disposable it reports
                // goes straight to onCallBack, which therefore has to be set before this row is
                // bound.
                banner.setDataNoMargins(item.getAd_type(), new BannerUtilView.OnCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onCallBack.onSubscribe(d);
                    }
                });
                break;
        }
    }


}
