/*
 * Shows one paid prediction article. init reads the article code, sets up a non-scrolling
 * related-articles list, requests the detail and registers for follow events. The detail response
 * goes through setData, which fills the expert header and match card. When entity.isSee() is true
 * it also fills one of three pick layouts (basketball two-way, football 北单 two-way, football 胜平负);
 * otherwise it shows the purchase panel. setData stores m_id, expert_code, type and money in
 * fields that the related-list request, click handlers and purchase dialog read later. A purchase
 * reloads the whole page, and follow changes come back through an EventBus event that this
 * fragment also posts itself.
 */
package com.garvino.moudle.funball.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.funball.act.FunBallExpertDetailActivity;
import com.garvino.moudle.funball.view.FunBallCompt;
import com.garvino.moudle.funball.view.TextLabelView;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.FunBallExpertAttentionEvent;
import com.dorberel.base.entity.forecast.FunBallArticleDetailEntity;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 玩球-方案详情
 */
@LayoutRes(resId = R.layout.frag_fun_ball_article_detail)
public class FunBallArticleDetailFrag extends BaseShareFragment {

    /**
     * The only place the "jump_url" argument is written; init reads it back, so creating the
     * fragment any other way leaves getArguments() null there.
     */
    public static FunBallArticleDetailFrag newInstance(String jump_url) {
        Bundle bundle = new Bundle();
        FunBallArticleDetailFrag frag = new FunBallArticleDetailFrag();
        bundle.putString("jump_url", jump_url);
        frag.setArguments(bundle);
        return frag;
    }

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //时间
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    //阅读人数
    @BindView(R.id.tv_number)
    TextView tvNumber;
    //专家头像
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    //专家名称
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.tv_label_one)
    TextLabelView tvLabelOne;
    @BindView(R.id.tv_label_two)
    TextLabelView tvLabelTwo;
    //关注
    @BindView(R.id.tv_attention)
    ImageView tvAttention;

    //赛事
    @BindView(R.id.ll_league)
    LinearLayout llLeague;
    //赛事名称
    @BindView(R.id.tv_leagues)
    TextView tvLeagues;
    //时间
    @BindView(R.id.tv_time)
    TextView tvTime;
    //状态
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.ll_host)
    LinearLayout llHost;
    //主队图标
    @BindView(R.id.iv_host_team_img)
    ImageView ivHostTeamImg;
    //主队名称
    @BindView(R.id.tv_host_team_name)
    TextView tvHostTeamName;

    //客队
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    //客队图标
    @BindView(R.id.iv_visit_team_img)
    ImageView ivVisitTeamImg;
    //客队名称
    @BindView(R.id.tv_visit_team_name)
    TextView tvVisitTeamName;

    //比分
    @BindView(R.id.tv_score)
    TextView tvScore;
    //支付
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_pay_money_suo)
    TextView tvPayMoneySuo;
    @BindView(R.id.tv_pay_vip)
    TextView tvPayVip;
    //所需金额
    @BindView(R.id.tv_pay)
    TextView tvPay;

    //竞彩(胜负平 让球)
    @BindView(R.id.rl_spf)
    RelativeLayout rlSpf;
    //胜负平
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_rq_name)
    TextView tvRqName;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_ping)
    TextView tvPing;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    //胜平負 图标
    @BindView(R.id.iv_gou_sheng)
    ImageView ivGouSheng;
    @BindView(R.id.iv_gou_ping)
    ImageView ivGouPing;
    @BindView(R.id.iv_gou_fu)
    ImageView ivGouFu;

    //北单 胜负过关, 篮球 让分 总分
    @BindView(R.id.rl_bd)
    RelativeLayout rlBd;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_team_left_name)
    TextView tvTeamLeftName;
    @BindView(R.id.tv_team_left_odds)
    TextView tvTeamLeftOdds;
    @BindView(R.id.iv_left_gou)
    ImageView ivLeftGou;
    @BindView(R.id.tv_team_right_name)
    TextView tvTeamRightName;
    @BindView(R.id.tv_team_right_odds)
    TextView tvTeamRightOdds;
    @BindView(R.id.iv_right_gou)
    ImageView ivRightGou;

    //购买
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;

    //正确 错误
    @BindView(R.id.iv_result_spf)
    ImageView ivResultSpf;
    @BindView(R.id.iv_result_bd)
    ImageView ivResultBd;
    @BindView(R.id.ll_new_article)
    LinearLayout llNewArticle;
    //查看赛事
    @BindView(R.id.rl_match)
    RelativeLayout rlMatch;
    @BindView(R.id.rv_new_article)
    RecyclerView rvNewArticle;

    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * null again.
     */
    Unbinder unbinder;
    /**
     * Article code taken from the "jump_url" argument; it keys the detail, purchase and share
     * calls and is passed to the related-list query.
     */
    private String article_code;
    /**
     * Match id copied from the schedule info on each detail load; stays null if the response had
     * no schedule info, which makes the 查看赛事 click do nothing.
     */
    private String m_id;
    /**
     * Expert code copied from the detail; the follow button, avatar click and event handler all
     * compare against it.
     */
    private String expert_code;
    /**
     * Current follow state, first set from the detail and then only changed by
     * FunBallExpertAttentionEvent; the follow click uses it to choose follow or unfollow.
     */
    private boolean isAttention;
    /**
     * Guards the view-analytics event so it is sent once per fragment instance, even though
     * setData runs again after a purchase.
     */
    private boolean isFirst;
    /**
     * Schedule type from the detail, "2" meaning basketball; the match click opens the basketball
     * page only for "2" and the football page for anything else, null included.
     */
    private String type;
    private BaseQuickAdapter<FunBallItemEntity, BaseViewHolder> mNewArticle;
    /**
     * Diamond price from the detail, shown in the purchase confirmation text.
     */
    private String money;

    @Override
    protected String getTitle() {
        return "方案详情";
    }

    @Override
    protected void init(View view) {
        // Same key newInstance writes; the value here is the article code, not a URL.
        article_code = getArguments().getString("jump_url");
        setCmTitleRightIcon(R.mipmap.ic_share_right);
        initView();
        // The related-list request is not started here; it runs from the detail request's
        // completion so that m_id and expert_code are already filled.
        requestData();
        registerEventBus();
    }

    private void initView() {
        mNewArticle = new BaseQuickAdapter<FunBallItemEntity, BaseViewHolder>(R.layout.compt_fun_ball) {
            @Override
            protected void convert(BaseViewHolder helper, FunBallItemEntity item) {
                ((FunBallCompt) helper.itemView).setData(item, (helper.getAdapterPosition() - mNewArticle.getHeaderLayoutCount()) == 0, 2);
            }
        };
        // The list sits inside the NestedScrollView, so vertical scrolling is turned off and the
        // outer scroll view moves the whole page, list rows included.
        rvNewArticle.setLayoutManager(new LinearLayoutManager(getContext()) {
            //禁止列表自身纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvNewArticle.setAdapter(mNewArticle);
    }

    @Override
    public void onRightIconClick() {
        shareUrl("13", article_code);
    }

    private void requestData() {
        // Also called again from buyArticle after a successful purchase, so every view setData
        // touches must be reset for both the locked and unlocked states.
        ZMRepo.getInstance().getMatchRepo().getArticleDetail(article_code).subscribe(new RxSubscribe<ResultObjectEntity<FunBallArticleDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registered with the base class so the request can be disposed with the fragment.
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultObjectEntity<FunBallArticleDetailEntity> entity) {
                // A null body or null data returns before setLoadingViewGone, so the loading view
                // stays visible in that case, as it does on error.
                if (null == entity) return;
                if (null == entity.getData()) return;
                setData(entity.getData());
                setLoadingViewGone();
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // Chains the related-list request after the detail stream finishes, when setData
                // has stored m_id and expert_code.
                requestDataNewArticle();
            }
        });
    }

    /**
     * Fills the whole page from one detail entity and stores the fields later calls need. The
     * expert and schedule blocks are skipped when their objects are null, so their views keep
     * whatever they showed before.
     */
    private void setData(FunBallArticleDetailEntity entity) {
        //关注
        isAttention = entity.isAttention();
        tvAttention.setImageResource(isAttention ? R.mipmap.ic_ydy : R.mipmap.ic_dy);
        //标题
        tvTitle.setText(entity.getArticle_title());
        //发布时间
        tvPublishTime.setText(TimeUtils.stringSubMMddHHmm(entity.getArticle_time()) + "发布");
        //阅读人数
        tvNumber.setText(entity.getRead_num() + "人");
        //赛事类型  2篮球  1足球
        type = entity.getSchedule_type();
        //所需金额
        money = entity.getMoney();
        //专家信息
        FunBallExpertEntity expert = entity.getExpertInfo();
        if (null != expert) {
            expert_code = entity.getExpertInfo().getExpert_code();
            //头像
            BitmapHelper.bind(ivHead, entity.getExpertInfo().getIcon(), R.mipmap.ic_default_expert_head);
            //名称
            tvName.setText(entity.getExpertInfo().getNickname());
            // Each label shows only when its count parses above zero. Example: total_red_7 "5" and
            // now_red_num "0" shows "近 7中5", hides the streak label and keeps the container
            // visible.
            tvLabelOne.setVisibility(MathUtils.getStringToInt(entity.getExpertInfo().getTotal_red_7()) > 0 ? View.VISIBLE : View.GONE);
            tvLabelOne.setData("近", String.format("7中%s", entity.getExpertInfo().getTotal_red_7()));
            tvLabelTwo.setVisibility(MathUtils.getStringToInt(entity.getExpertInfo().getNow_red_num()) > 0 ? View.VISIBLE : View.GONE);
            tvLabelTwo.setData(String.format("当前%s连红", entity.getExpertInfo().getNow_red_num()));
            // The label container is hidden only when both counts are zero or less.
            llLabel.setVisibility(MathUtils.getStringToInt(entity.getExpertInfo().getTotal_red_7()) > 0 || MathUtils.getStringToInt(entity.getExpertInfo().getNow_red_num()) > 0 ? View.VISIBLE : View.GONE);
        }


        //赛事对
        FunBallArticleDetailEntity.ScheduleInfoDTO scheduleInfo = entity.getScheduleInfo();
        if (null != scheduleInfo) {
            m_id = scheduleInfo.getM_id();
            //赛事名称
            tvLeagues.setText(scheduleInfo.getL_name());
            //时间
            tvTime.setText((TextUtils.isEmpty(scheduleInfo.getS_name()) ? "" : scheduleInfo.getS_name() + "  ") + TimeUtils.stringSubMMddHHmm(scheduleInfo.getStart_time()));
            //状态
            switch (TextUtils.isEmpty(scheduleInfo.getMatch_status()) ? "" : scheduleInfo.getMatch_status()) {
                //用来写时间的
                case "1":
                    // Status "1" shows the match clock from the server instead of a fixed label.
                    tvStatus.setText(scheduleInfo.getMatch_time());
                    break;
                case "2":
                    //完赛
                    tvStatus.setText("完赛");
                    break;
                case "3":
                    tvStatus.setText("取消");
                    break;
                case "4":
                    tvStatus.setText("延迟");
                    break;
                case "5":
                    tvStatus.setText("比赛结果不对");
                    break;
                case "6":
                    tvStatus.setText("未出赛果");
                    break;
                case "7":
                    tvStatus.setText("腰斩");
                    break;
                default:
                    tvStatus.setText("未开赛");
                    break;
            }
            // Picks the basketball or football analytics id from schedule type "2" versus anything
            // else.
            if (!isFirst) {
                UmUtils.onEvent(getContext(),
                        getString("2".equals(entity.getSchedule_type()) ?
                                R.string.um_qqh_basketball_schemesee :
                                R.string.um_qqh_football_schemesee));
                isFirst = true;
            }
            // Only statuses 1 and 2 show a real score; every other status, empty included, shows
            // "VS".
            boolean isStart = "1".equals(scheduleInfo.getMatch_status()) || "2".equals(scheduleInfo.getMatch_status());
            // Football puts home on the left. Every other schedule type puts the visitor in the
            // left "host" views and home on the right with the [主] tag, and reverses the score to
            // match: home 100, visitor 95 reads "95 - 100".
            if ("1".equals(entity.getSchedule_type())) {
                //主队图标
                BitmapHelper.bindWH(ivHostTeamImg, scheduleInfo.getHome_team_logo());
                //客队图标
                BitmapHelper.bindWH(ivVisitTeamImg, scheduleInfo.getVisitor_team_logo());
                tvHostTeamName.setText(scheduleInfo.getHome_team_name() + "[主]");
                tvVisitTeamName.setText(scheduleInfo.getVisitor_team_name());
                tvScore.setText(isStart ? scheduleInfo.getHome_num() + " - " + scheduleInfo.getVisitor_num() : "VS");
            } else {
                //主队图标
                BitmapHelper.bindWH(ivVisitTeamImg, scheduleInfo.getHome_team_logo());
                //客队图标
                BitmapHelper.bindWH(ivHostTeamImg, scheduleInfo.getVisitor_team_logo());
                tvHostTeamName.setText(scheduleInfo.getVisitor_team_name());
                tvVisitTeamName.setText(scheduleInfo.getHome_team_name() + "[主]");
                tvScore.setText(isStart ? scheduleInfo.getVisitor_num() + " - " + scheduleInfo.getHome_num() : "VS");
            }
        }
        // The price texts are filled on every load, even when the article is already unlocked and
        // the pay panel is hidden.
        tvPayMoneySuo.setText(String.format("支付%s钻石解锁推荐内容", entity.getMoney()));
        tvPay.setText(entity.getMoney());
        // isSee decides between showing the pick and showing the purchase panel.
        if (entity.isSee()) {
            rlBuy.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
            if ("2".equals(entity.getSchedule_type())) {
                //篮球
                rlSpf.setVisibility(View.GONE);
                rlBd.setVisibility(View.VISIBLE);
                ivResultSpf.setVisibility(View.GONE);
                ivResultBd.setVisibility(View.VISIBLE);
                // Play type 3006 selects the handicap layout; every other basketball play type
                // falls to the total-points layout.
                if ("3006".equals(entity.getPlay_type())) {
                    //让分
                    tvTitleTwo.setText("竞彩-让分");
                    // Handicap names and odds are filled only when schedule info came back,
                    // because the team names come from it.
                    if (null != scheduleInfo) {
                        tvTeamLeftName.setText(scheduleInfo.getVisitor_team_name());
                        tvTeamRightName.setText(scheduleInfo.getHome_team_name());
                        // The visitor (left) gets the handicap with its sign flipped and the home
                        // side (right) keeps it: rq_num "5.5" gives "-5.5" left and "+5.5" right,
                        // while "-3.5" gives "+3.5" left and "-3.5" right. The left side is the
                        // recommended one when pre_result is "0".
                        updateTextOdds(tvTeamLeftOdds,
                                entity.getOdds_0(),
                                MathUtils.getParseFloat(entity.getRq_num()) >= 0 ? "-" +
                                        entity.getRq_num() :
                                        "+" + entity.getRq_num().replace("-", ""),
                                "0".equals(entity.getPre_result()));
                        updateTextOdds(tvTeamRightOdds, entity.getOdds_3(),
                                MathUtils.getParseFloat(entity.getRq_num()) >= 0 ? "+" +
                                        entity.getRq_num() :
                                        entity.getRq_num(),
                                "3".equals(entity.getPre_result()));
                        // The tick marks the actual result: "0" on the visitor side, "3" on the
                        // home side, matching the odds used for each.
                        ivLeftGou.setVisibility("0".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                        ivRightGou.setVisibility("3".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                    }
                } else {
                    //总分
                    tvTitleTwo.setText("竞彩-总分");
                    tvTeamLeftName.setText("高于");
                    tvTeamRightName.setText("低于");
                    // Both sides show the same line value, so the five-argument overload colours
                    // the prefix by side (red for over, green for under) instead of by sign.
                    updateTextOdds(tvTeamLeftOdds, entity.getOdds_3(),
                            entity.getRq_num(),
                            "3".equals(entity.getPre_result()), true);
                    updateTextOdds(tvTeamRightOdds, entity.getOdds_0(),
                            entity.getRq_num(),
                            "0".equals(entity.getPre_result()), false);
                    ivLeftGou.setVisibility("3".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                    ivRightGou.setVisibility("0".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                }
            } else {
                //足球
                if ("1".equals(entity.getSchedule_play_type())) {
                    rlSpf.setVisibility(View.GONE);
                    rlBd.setVisibility(View.VISIBLE);
                    ivResultSpf.setVisibility(View.GONE);
                    ivResultBd.setVisibility(View.VISIBLE);
                    //北单过关
                    tvTitleTwo.setText("北单-胜负过关");
                    if (null != scheduleInfo) {
                        tvTeamLeftName.setText(scheduleInfo.getHome_team_name());
                        tvTeamRightName.setText(scheduleInfo.getVisitor_team_name());
                        // The signs are the reverse of the basketball handicap because home is on
                        // the left here: rq_num "1" gives "+1" home and "-1" visitor.
                        updateTextOdds(tvTeamLeftOdds, entity.getOdds_3(),
                                MathUtils.getParseFloat(entity.getRq_num()) >= 0 ? "+" +
                                        entity.getRq_num() :
                                        entity.getRq_num(),
                                "3".equals(entity.getPre_result()));
                        updateTextOdds(tvTeamRightOdds, entity.getOdds_0(),
                                MathUtils.getParseFloat(entity.getRq_num()) >= 0 ? "-" +
                                        entity.getRq_num() :
                                        "+" + entity.getRq_num().replace("-", ""),
                                "0".equals(entity.getPre_result()));
                        ivLeftGou.setVisibility("3".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                        ivRightGou.setVisibility("0".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                    }
                } else {
                    //胜负平
                    rlSpf.setVisibility(View.VISIBLE);
                    rlBd.setVisibility(View.GONE);
                    ivResultSpf.setVisibility(View.VISIBLE);
                    ivResultBd.setVisibility(View.GONE);
                    tvTitleOne.setText("竞彩-胜平负");
                    // Only a value above zero gets a "+"; zero and negative values are shown as
                    // sent, unlike the two-way layouts, which add a sign at zero.
                    tvRqName.setText(MathUtils.getParseFloat(entity.getRq_num()) > 0 ? "+" + entity.getRq_num() : entity.getRq_num());
                    // Result codes used throughout: "3" win (胜), "1" draw (平), "0" loss (负). The
                    // recommended code gets white text on red; the actual result gets a tick.
                    tvSheng.setText("胜 " + entity.getOdds_3());
                    tvPing.setText("平 " + entity.getOdds_1());
                    tvFu.setText("负 " + entity.getOdds_0());
                    tvSheng.setTextColor(getResources().getColor("3".equals(entity.getPre_result()) ? R.color.white : R.color.txt_333333));
                    tvPing.setTextColor(getResources().getColor("1".equals(entity.getPre_result()) ? R.color.white : R.color.txt_333333));
                    tvFu.setTextColor(getResources().getColor("0".equals(entity.getPre_result()) ? R.color.white : R.color.txt_333333));
                    tvSheng.setBackgroundColor(getResources().getColor("3".equals(entity.getPre_result()) ? R.color.sc_ff554b : R.color.sc_fafafa));
                    tvPing.setBackgroundColor(getResources().getColor("1".equals(entity.getPre_result()) ? R.color.sc_ff554b : R.color.sc_fafafa));
                    tvFu.setBackgroundColor(getResources().getColor("0".equals(entity.getPre_result()) ? R.color.sc_ff554b : R.color.sc_fafafa));
                    ivGouSheng.setVisibility("3".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                    ivGouPing.setVisibility("1".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                    ivGouFu.setVisibility("0".equals(entity.getSchedule_result()) ? View.VISIBLE : View.GONE);
                }
            }
            //正确 错误
            if ("1".equals(entity.getIs_red())) {
                ivResultSpf.setImageResource(R.mipmap.ic_fun_ball_zhong);
                ivResultBd.setImageResource(R.mipmap.ic_fun_ball_zhong);
            } else if ("2".equals(entity.getIs_red())) {
                ivResultSpf.setImageResource(R.mipmap.ic_fun_ball_un_zhong);
                ivResultBd.setImageResource(R.mipmap.ic_fun_ball_un_zhong);
            } else {
                ivResultSpf.setVisibility(View.GONE);
                ivResultBd.setVisibility(View.GONE);
            }

        } else {
            // Locked state: both pick layouts are hidden and the buy row and pay panel are shown.
            // The result icons are not touched on this path.
            rlBuy.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            rlSpf.setVisibility(View.GONE);
            rlBd.setVisibility(View.GONE);
        }

    }

    /**
     * 查询相关方案列表
     */
    private void requestDataNewArticle() {
        // Passes m_id, expert_code and article_code stored by the detail load, together with fixed
        // arguments.
        ZMRepo.getInstance().getMatchRepo().getScheduleArticleList(m_id, 2, 1, 5, expert_code, null, article_code).subscribe(new RxSubscribe<ListEntity<FunBallItemEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ListEntity<FunBallItemEntity> entity) {
                if (null == entity) return;
                // The whole related section is hidden when the list is empty or null, and the
                // adapter data is replaced rather than appended.
                llNewArticle.setVisibility(ListUtils.isEmpty(entity.getData()) ? View.GONE : View.VISIBLE);
                mNewArticle.setNewData(entity.getData());
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * 设置赔率文本及其颜色、背景
     *
     * @param textView 文本view
     * @param str      赔率
     * @param odds     让分/盘口
     * @param isColor  是否为推荐项
     */
    private void updateTextOdds(TextView textView, String str, String odds, boolean isColor) {
        // An empty odds string leaves the view untouched, so the previous text and colours stay.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Line value first, two spaces, then the odds, so the span below covers only the line
        // value.
        String text = odds + "  " + str;
        // The recommended side gets white text on red with no span. Other sides get dark text, and
        // the line value is coloured red when it parses above zero and green otherwise: "+5.5
        // 1.85" has "+5.5" in red.
        if (isColor) {
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.sc_ff554b));
            textView.setText(text);
        } else {
            textView.setBackgroundColor(getResources().getColor(R.color.transparent));
            textView.setTextColor(getResources().getColor(R.color.txt_333333));
            if (TextUtils.isEmpty(str)) {
                textView.setText(odds);
            } else {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(MathUtils.getParseFloat(odds) > 0 ? R.color.sc_ff554b : R.color.sc_37a037)), 0, odds.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    /**
     * Same layout as the four-argument version, but the colour of the line value comes from
     * isLarge instead of the sign of odds, because the total-points line has no sign.
     */
    private void updateTextOdds(TextView textView, String str, String odds, boolean isColor, boolean isLarge) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String text = odds + "  " + str;
        if (isColor) {
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.sc_ff554b));
            textView.setText(text);
        } else {
            textView.setBackgroundColor(getResources().getColor(R.color.transparent));
            textView.setTextColor(getResources().getColor(R.color.txt_333333));
            if (TextUtils.isEmpty(str)) {
                textView.setText(odds);
            } else {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(isLarge ? R.color.sc_ff554b : R.color.sc_37a037)), 0, odds.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    /**
     * Bound through ButterKnife to the follow button, avatar, both buy entries and the match row.
     */
    @OnClick({R.id.tv_attention, R.id.iv_head, R.id.rl_buy, R.id.tv_pay_vip, R.id.rl_match})
    public void onClick(View view) {
        switch (view.getId()) {
            //关注按扭
            case R.id.tv_attention:
                // The follow toggle stops here unless the user manager reports a login, and also
                // when no expert code was loaded.
                if (!UserMgrImpl.getInstance().isLogin()) return;
                if (TextUtils.isEmpty(expert_code)) {
                    return;
                }
                // The icon is not changed here; it changes when the request's event comes back to
                // onSubscribe.
                if (isAttention) {
                    delFollowExpert(expert_code);
                } else {
                    followExpert(expert_code);
                }
                break;
            //专家头像,跳转专家详情
            case R.id.iv_head:
                // Passes expert_code, which can still be null if the detail has not loaded or had
                // no expert.
                startActivity(new Intent(getContext(), FunBallExpertDetailActivity.class)
                        .putExtra("jump_url", expert_code));
                break;
            //购买 支付钻石阅读
            case R.id.rl_buy:
            case R.id.tv_pay_vip:
                // The purchase asks for confirmation with the stored price; only the confirm
                // button calls buyArticle.
                if (!UserMgrImpl.getInstance().isLogin()) return;
                CmDialogFragment.getInstance("提示", String.format("是否确定支付%s钻石阅读", money), "取消", "确定")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            /**
                             * 确认
                             */
                            @Override
                            public void onPrimaryClick() {
                                buyArticle();
                            }
                        }).show(getChildFragmentManager(), null);

                break;
            //查看赛事
            case R.id.rl_match:
                // Does nothing until a detail with schedule info has set m_id.
                if (TextUtils.isEmpty(m_id)) {
                    return;
                }
                if ("2".equals(type)) {
                    startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                            .putExtra("jump_url", m_id));
                } else {
                    startActivity(new Intent(getContext(), FootballDetailActivity.class)
                            .putExtra("jump_url", m_id));
                }
                break;
            default:
                break;
        }

    }

    /**
     * 购买
     */
    private void buyArticle() {
        // On success it reloads the detail, which now comes back unlocked, and with it the related
        // list.
        ZMRepo.getInstance().getMatchRepo().buyArticle(article_code).subscribe(new RxSubscribe<ResultNullEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultNullEntity entity) {
                CmToast.show(getContext(), "购买成功");
                requestData();
            }

            @Override
            protected void _onError(String code, String msg) {
                // Code "120" opens the recharge dialog, unless the user manager's isAuditStatues()
                // is true; every other error, and "120" in that case, only shows a toast with the
                // message.
                if ("120".equals(code) && !UserMgrImpl.getInstance().isAuditStatues()) {
                    CmDialogFragment.getInstance(null, "抱歉，您的钻石不够，请前往充值！", "我再看看", "立即前往")
                            .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                                @Override
                                public void onPrimaryClick() {
                                    startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                                }
                            }).show(getChildFragmentManager(), null);
                } else {
                    CmToast.show(getContext(), msg);
                }
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * 关注专家
     */
    private void followExpert(String code) {
        ZMRepo.getInstance().getMatchRepo().followExpert(code).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                // Posts ufe_id "1", which onSubscribe reads as followed; other screens listening
                // for the same event update too.
                EventBus.getDefault().post(new FunBallExpertAttentionEvent(code, "1"));
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * 取消关注专家
     */
    private void delFollowExpert(String code) {
        ZMRepo.getInstance().getMatchRepo().delFollowExpert(code).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                // Posts an empty ufe_id, which onSubscribe reads as not followed.
                EventBus.getDefault().post(new FunBallExpertAttentionEvent(code, ""));
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    /**
     * Also receives events posted by other screens; only events for the expert shown here change
     * the icon.
     */
    @Subscribe
    public void onSubscribe(FunBallExpertAttentionEvent event) {
        if (null == event) return;
        if (TextUtils.isEmpty(event.getExpert_code())) return;
        // The bound view is null after onDestroyView unbinds it, while the registration lasts
        // until onDestroy.
        if (null == tvAttention) return;
        if (event.getExpert_code().equals(expert_code)) {
            // An empty or "0" ufe_id means not followed; any other value means followed.
            isAttention = !(TextUtils.isEmpty(event.getUfe_id()) || "0".equals(event.getUfe_id()));
            tvAttention.setImageResource(isAttention ? R.mipmap.ic_ydy : R.mipmap.ic_dy);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with registerEventBus in init, so events keep arriving while the view is destroyed
        // but the fragment is alive.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the view the base class inflated from
        // the LayoutRes layout.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
