/*
 * Shows the AI forecast detail for one match, identified by the id passed under "jump_url". The
 * page has a header with teams, time, status and scores, a list of AI prediction rows, an odds
 * table for one of three category codes (3010, 3006, 3004), and related articles grouped by the
 * same codes. init sets up three non-scrolling lists inside a NestedScrollView and starts the
 * detail request and the article request. The odds table is first requested from the detail
 * request's completion handler, and again whenever an odds tab is tapped. Every odds request
 * shares one subscriber, which disposes the previous subscription, so an odds request still in
 * flight is cancelled when a new tab is chosen.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.view.SmartForecastDetailSpfView;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.adapter.SmartIndexOpAdapter;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.SmartForecastArticleEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.entity.match.FootballDetailOddsEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.StatusBarHeight;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 智能预测
 */
@LayoutRes(resId = R.layout.frag_smart_forecast_detail)
public class SmartForecastDetailFrag extends BaseShareFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView. It is released in onDestroyView, and the
     * bound view fields must not be used after that.
     */
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_ou_pei)
    TextView tvOuPei;
    @BindView(R.id.tv_da_xiao)
    TextView tvDaXiao;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_half_score)
    TextView tvHalfScore;
    @BindView(R.id.tv_host_team_name)
    TextView tvHostTeamName;
    @BindView(R.id.tv_all_score)
    TextView tvAllScore;
    @BindView(R.id.tv_visit_team_name)
    TextView tvVisitTeamName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect_top)
    ImageView ivCollectTop;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_host_team_img)
    ImageView ivHostTeamImg;
    @BindView(R.id.iv_visit_team_img)
    ImageView ivVisitTeamImg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_smart)
    RecyclerView rvSmart;
    @BindView(R.id.tv_host_rank)
    TextView tvHostRank;
    @BindView(R.id.tv_visit_rank)
    TextView tvVisitRank;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_head1)
    LinearLayout llHead1;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.tv_odds_3010)
    TextView tvOdds3010;
    @BindView(R.id.tv_odds_3006)
    TextView tvOdds3006;
    @BindView(R.id.tv_odds_3004)
    TextView tvOdds3004;
    @BindView(R.id.tv_ya_pan)
    TextView tvYaPan;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_odds_one)
    View viewOddsOne;
    @BindView(R.id.view_odds_two)
    View viewOddsTwo;
    @BindView(R.id.ll_plans_one)
    LinearLayout llPlansOne;
    @BindView(R.id.view_line_more)
    View viewLineMore;
    @BindView(R.id.tv_more_article)
    TextView tvMoreArticle;
    @BindView(R.id.ll_odds)
    LinearLayout llOdds;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.status)
    StatusBarHeight status;
    @BindView(R.id.status_bar)
    StatusBarHeight statusBar;

    /**
     * Adapter for the odds table. The shared rxSubscribe replaces its data, and switches its odds
     * type to playType before each refresh.
     */
    private SmartIndexOpAdapter mAdapter;
    /**
     * Holds the AI prediction rows from the detail response; each row is drawn by a
     * SmartForecastDetailSpfView.
     */
    private BaseQuickAdapter<SmartForecastDetailEntity.Bean, BaseViewHolder> mSmartAdapter;
    /**
     * Holds the related articles for the selected category: either only the first one or the whole
     * list, depending on isShowMore.
     */
    private BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> mArticleAdapter;
    private String mId;
    /**
     * Never reassigned in this class, so every "1".equals(type) check in initData is false. As a
     * result the visiting team is shown in the left (host) slot and the home team on the right.
     */
    private String type = "2";
    /**
     * Count of non-empty article categories (0 to 3) in the last article response. A count of 3
     * enables the tab separators, and more than 1 shows the tab row.
     */
    private int numData = 0;
    /**
     * Odds category code of the latest odds request. companyData sets it, and rxSubscribe reads it
     * when that request's data arrives.
     */
    private String playType;
    /**
     * Whether all articles of the selected category are listed rather than just the first. It is
     * not reset when the article tab changes, so the expanded state carries across categories.
     */
    private boolean isShowMore;
    /**
     * Article category last rendered by updateArticleUI; the expand toggle reuses it to re-render.
     */
    private String selectPlayType;
    /**
     * Article response kept so the article tabs can be switched. While it is null, updateArticleUI
     * only restyles the tabs.
     */
    private SmartForecastArticleEntity smartForecastArticleEntity;

    /**
     * Stores the match id under "jump_url", which is the key init reads back.
     */
    public static SmartForecastDetailFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        SmartForecastDetailFrag sampleFragment = new SmartForecastDetailFrag();
        bundle.putString("jump_url", id);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Reads the match id, logs an analytics event and sets up the three lists. Only then does it
     * start the scroll listener, the detail request and the article request, because the request
     * callbacks fill adapters created here.
     */
    @Override
    protected void init(View view) {
        mId = getArguments().getString("jump_url");
        //友盟点击数据->AI算法详情页面
        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIbasket_see));
        setStatusTextColor(false, _mActivity);
        // Vertical scrolling is turned off for each list, so the outer NestedScrollView scrolls
        // the whole page as one.
        rv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with an empty list; rows arrive through rxSubscribe once an odds category is
        // requested.
        mAdapter = new SmartIndexOpAdapter(new ArrayList<FootballDetailOddsEntity>(), "3010", 2, "0");
        rv.setAdapter(mAdapter);

        rvSmart.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mSmartAdapter = new BaseQuickAdapter<SmartForecastDetailEntity.Bean, BaseViewHolder>(R.layout.compt_smart_forecast_odds) {
            @Override
            protected void convert(BaseViewHolder helper, SmartForecastDetailEntity.Bean item) {
                // The root view of the row layout is cast to SmartForecastDetailSpfView, so that
                // layout's root must stay of that type.
                SmartForecastDetailSpfView v = (SmartForecastDetailSpfView) helper.itemView;
                v.setData(item);
            }
        };
        rvSmart.setAdapter(mSmartAdapter);

        rvArticle.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mArticleAdapter = new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, final ForecastArticleListNewEntity item) {
                // The root view of the article row layout is cast to ForecastItemCompt, so that
                // layout's root must stay of that type.
                ForecastItemCompt v = (ForecastItemCompt) helper.itemView;
                v.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0, true);
                v.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Tapping an article opens its detail page only for a logged-in user;
                        // otherwise the tap does nothing here.
                        if (UserMgrImpl.getInstance().isLogin()) {
                            mContext.startActivity(new Intent(mContext, ForecastArticleDetailActivity.class)
                                    .putExtra("jump_url", item.getArticle_code()));
                        }
                    }
                });

            }
        };
        rvArticle.setAdapter(mArticleAdapter);
        onListener();
        requestData();
        getScheduleArticleByPlay();
    }


    /**
     * Routes taps. The back buttons close the host activity. The three odds tabs pass index 0/1/2
     * with codes 3010/3006/3004 to updateUI. The three article tabs select their code directly.
     * The more button flips isShowMore and re-renders the current article category.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_top, R.id.tv_ou_pei, R.id.tv_ya_pan, R.id.tv_da_xiao, R.id.tv_odds_3006
            , R.id.tv_odds_3004, R.id.tv_odds_3010, R.id.tv_more_article})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_top:
                getActivity().finish();
                break;
            case R.id.tv_ou_pei:
                updateUI(0, "3010");
                break;
            case R.id.tv_ya_pan:
                updateUI(1, "3006");
                break;
            case R.id.tv_da_xiao:
                updateUI(2, "3004");
                break;
            case R.id.tv_odds_3010:
                updateArticleUI("3010");
                break;
            case R.id.tv_odds_3006:
                updateArticleUI("3006");
                break;
            case R.id.tv_odds_3004:
                updateArticleUI("3004");
                break;
            case R.id.tv_more_article:
                isShowMore = !isShowMore;
                updateArticleUI(selectPlayType);
                // The label names the action the next tap performs: collapse while expanded, view
                // more while collapsed.
                tvMoreArticle.setText(isShowMore ? "收起更多" : "查看更多");
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the article tab matching playType with white text on the filled background, and
     * turns the other tabs grey on a transparent background. It then sets the separators and fills
     * the article list. Any code other than 3010 and 3004 falls through to the 3006 list.
     */
    private void updateArticleUI(String playType) {
        selectPlayType = playType;
        tvOdds3010.setTextColor(getResources().getColor("3010".equals(playType) ? R.color.white : R.color.txt_666666));
        tvOdds3010.setBackgroundResource(("3010".equals(playType)) ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);

        tvOdds3006.setTextColor(getResources().getColor("3006".equals(playType) ? R.color.white : R.color.txt_666666));
        tvOdds3006.setBackgroundResource(("3006".equals(playType)) ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);

        tvOdds3004.setTextColor(getResources().getColor(("3004".equals(playType)) ? R.color.white : R.color.txt_666666));
        tvOdds3004.setBackgroundResource(("3004".equals(playType)) ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);

        // Separators are used only when all three tabs are present. Each is visible only while its
        // paired tab (3010 or 3006) is selected, and both are removed from layout when there are
        // fewer tabs.
        if (numData == 3) {
            viewOddsOne.setVisibility("3010".equals(playType) ? View.VISIBLE : View.INVISIBLE);
            viewOddsTwo.setVisibility("3006".equals(playType) ? View.VISIBLE : View.INVISIBLE);
        } else {
            viewOddsOne.setVisibility(View.GONE);
            viewOddsTwo.setVisibility(View.GONE);
        }

        if (smartForecastArticleEntity == null) {
            return;
        }
        if ("3010".equals(playType)) {
            // Collapsed mode shows only the first article, through subList(0, 1). The more line
            // and button appear only when the category holds more than one article. For example, 3
            // articles collapsed show 1 article plus the button; a single article shows without
            // the button.
            mArticleAdapter.setNewData(isShowMore ? smartForecastArticleEntity.getPlay_3010() : smartForecastArticleEntity.getPlay_3010().subList(0, 1));
            viewLineMore.setVisibility(smartForecastArticleEntity.getPlay_3010().size() > 1 ? View.VISIBLE : View.GONE);
            tvMoreArticle.setVisibility(smartForecastArticleEntity.getPlay_3010().size() > 1 ? View.VISIBLE : View.GONE);
        } else if ("3004".equals(playType)) {
            mArticleAdapter.setNewData(isShowMore ? smartForecastArticleEntity.getPlay_3004() : smartForecastArticleEntity.getPlay_3004().subList(0, 1));
            viewLineMore.setVisibility(smartForecastArticleEntity.getPlay_3004().size() > 1 ? View.VISIBLE : View.GONE);
            tvMoreArticle.setVisibility(smartForecastArticleEntity.getPlay_3004().size() > 1 ? View.VISIBLE : View.GONE);
        } else {
            mArticleAdapter.setNewData(isShowMore ? smartForecastArticleEntity.getPlay_3006() : smartForecastArticleEntity.getPlay_3006().subList(0, 1));
            viewLineMore.setVisibility(smartForecastArticleEntity.getPlay_3006().size() > 1 ? View.VISIBLE : View.GONE);
            tvMoreArticle.setVisibility(smartForecastArticleEntity.getPlay_3006().size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Styles the odds tabs: the tab at index gets white text on the filled background, and the
     * others use the FFFF2223 color on a transparent background. It then toggles the dividers and
     * requests odds for playType. Callers pass matching pairs: 0/3010, 1/3006, 2/3004.
     */
    private void updateUI(int index, String playType) {
        tvOuPei.setTextColor(getResources().getColor(index == 0 ? R.color.white : R.color.FFFF2223));
        tvOuPei.setBackgroundResource(index == 0 ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);

        tvYaPan.setTextColor(getResources().getColor(index == 1 ? R.color.white : R.color.FFFF2223));
        tvYaPan.setBackgroundResource(index == 1 ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);

        tvDaXiao.setTextColor(getResources().getColor(index == 2 ? R.color.white : R.color.FFFF2223));
        tvDaXiao.setBackgroundResource(index == 2 ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);

        // viewOne shows only while the third tab is selected, and viewTwo only while the first is,
        // so no divider is drawn when the middle tab is selected.
        viewOne.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        viewTwo.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        companyData(playType);
    }


    /**
     * Makes the top bar visible but fully transparent. On API 23 and above it then fades the bar
     * in as the page scrolls. Below API 23 no listener is set, so the bar stays transparent.
     */
    private void onListener() {
        llHead1.setVisibility(View.VISIBLE);
        llHead1.setBackgroundColor(getResources().getColor(R.color.sc_ff554b));
        llHead1.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY < DimenTransitionUtil.dp2px(_mActivity, 40)) {
                        llHead1.setAlpha(0);
                    } else if (scrollY > DimenTransitionUtil.dp2px(_mActivity, 90)) {
                        llHead1.setAlpha(1);
                    } else {
                        // Between 40dp and 90dp the alpha rises linearly: (50dp - (90dp -
                        // scrollY)) / 50dp equals (scrollY - 40dp) / 50dp. For example, at 65dp
                        // the alpha is 25/50 = 0.5.
                        float dp2px = DimenTransitionUtil.dp2px(_mActivity, 50);
                        llHead1.setAlpha((dp2px - (DimenTransitionUtil.dp2px(_mActivity, 90) - scrollY)) / dp2px);
                    }
                }
            });
        }
    }

    /**
     * Fills the match header from the detail response and hands its AI rows to mSmartAdapter. A
     * null entity leaves the whole header untouched.
     */
    private void initData(SmartForecastDetailEntity entity) {
        if (entity == null) {
            return;
        }
        tvTitle.setText(entity.getL_name());
        // start_time is parsed as seconds and multiplied by 1000 for the millisecond-based
        // formatter.
        tvTime.setText(TimeUtils.transferLongToDate("yyyy/MM/dd HH:mm", MathUtils.getStringToLong(entity.getStart_time()) * 1000));
        // A null or empty status maps to "", so the switch never receives null and falls to the
        // not-started branch. Status 1 adds a minute mark to match_time, and status 2 shows
        // match_time as is. Both show the full-time and half-time scores.
        switch (TextUtils.isEmpty(entity.getStatus()) ? "" : entity.getStatus()) {
            case "1":
                tvStatus.setText(entity.getMatch_time() + "'");
                // Scores are written in the same order as the team slots, so the visitor comes
                // first while type is not "1".
                tvAllScore.setText("1".equals(type) ? entity.getHome_num() + " - " + entity.getVisitor_num() : entity.getVisitor_num() + " - " + entity.getHome_num());
                tvHalfScore.setText(String.format("(%s)", "1".equals(type) ? entity.getHome_bc_num() + " - " + entity.getVisitor_bc_num() : entity.getVisitor_bc_num() + " - " + entity.getHome_bc_num()));
                break;
            case "2":
                tvStatus.setText(entity.getMatch_time());
                tvAllScore.setText("1".equals(type) ? entity.getHome_num() + " - " + entity.getVisitor_num() : entity.getVisitor_num() + " - " + entity.getHome_num());
                tvHalfScore.setText(String.format("(%s)", "1".equals(type) ? entity.getHome_bc_num() + " - " + entity.getVisitor_bc_num() : entity.getVisitor_bc_num() + " - " + entity.getHome_bc_num()));
                break;
            default:
                tvStatus.setText("未开赛");
                tvAllScore.setText("VS");
                tvHalfScore.setText("");
                break;
        }

        BitmapHelper.bind(ivHostTeamImg, "1".equals(type) ? entity.getHome_team_logo() : entity.getVisitor_team_logo(), R.mipmap.ic_match_host);
        if ("1".equals(type)) {
            String s = entity.getHome_team_name() + " [主]";
            SpannableString spannableString = new SpannableString(s);
            // " [主]" is four characters. The span covers the last three, "[主]", drawing them at
            // 80% size while the space stays at full size.
            spannableString.setSpan(new RelativeSizeSpan(0.8f), s.length() - 3, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvHostTeamName.setText(spannableString);
            tvVisitTeamName.setText(entity.getVisitor_team_name());
        } else {
            tvHostTeamName.setText(entity.getVisitor_team_name());
            String s = entity.getHome_team_name() + " [主]";
            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), s.length() - 3, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvVisitTeamName.setText(spannableString);
        }

        // The ranks are crossed the same way as the names: the left rank shows the away team and
        // the right rank shows the home team.
        tvHostRank.setText(entity.getAway_team_rank());
        tvVisitRank.setText(entity.getHome_team_rank());

        BitmapHelper.bindWH(ivVisitTeamImg, "1".equals(type) ? entity.getVisitor_team_logo() : entity.getHome_team_logo(), R.mipmap.ic_match_visit);
        // Only status "0" yields "vs" in the compact top title. This differs from the switch
        // above, which treats any status other than 1 or 2 as not started.
        String score = "0".equals(entity.getStatus()) ? "vs" : "1".equals(type) ? entity.getHome_num() + "-" + entity.getVisitor_num() + " " : entity.getVisitor_num() + "-" + entity.getHome_num();
        tvTitleTop.setText("1".equals(type) ? entity.getHome_team_name() + score + entity.getVisitor_team_name() : entity.getVisitor_team_name() + score + entity.getHome_team_name());
        mSmartAdapter.setNewData(entity.getAi_data());
    }

    /**
     * Loads the match detail and shows any error as a toast. The completion handler selects the
     * first odds tab, which starts the first odds request, and hides the loading view.
     */
    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().getDetail(mId)
                .subscribe(new RxSubscribe<ResultObjectEntity<SmartForecastDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<SmartForecastDetailEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        initData(entity.getData());

                    }

                    @Override
                    protected void _onError(String errorCode, String errorMessage) {
                        CmToast.show(getContext(), errorMessage);

                    }

                    @Override
                    protected void _onComplete() {
                        updateUI(0, "3010");
                        setLoadingViewGone();
                    }
                });
    }

    /**
     * Fetches this match's articles grouped by the three categories, passing "2" as the second
     * argument, and rebuilds the article tabs from the result.
     */
    private void getScheduleArticleByPlay() {
        ZMRepo.getInstance().getMatchRepo().getScheduleArticleByPlay(mId, "2")
                .subscribe(new RxSubscribe<SmartForecastArticleEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(SmartForecastArticleEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        smartForecastArticleEntity = entity;
                        // numData is reset before counting, so a repeated response does not add to
                        // the old count. Each non-empty category shows its tab and is rendered in
                        // turn, in the order 3010, 3004, 3006. The last non-empty one therefore
                        // stays selected: with only 3010 and 3004, numData is 2 and 3004 is shown.
                        numData = 0;
                        if (ListUtils.isEmpty(entity.getPlay_3010())) {
                            tvOdds3010.setVisibility(View.GONE);
                        } else {
                            numData++;
                            tvOdds3010.setVisibility(View.VISIBLE);
                            updateArticleUI("3010");
                        }

                        if (ListUtils.isEmpty(entity.getPlay_3004())) {
                            tvOdds3004.setVisibility(View.GONE);
                        } else {
                            numData++;
                            tvOdds3004.setVisibility(View.VISIBLE);
                            updateArticleUI("3004");
                        }

                        if (ListUtils.isEmpty(entity.getPlay_3006())) {
                            tvOdds3006.setVisibility(View.GONE);
                        } else {
                            numData++;
                            tvOdds3006.setVisibility(View.VISIBLE);
                            updateArticleUI("3006");
                        }
                        // The article block needs at least one category and the tab row needs at
                        // least two, so a single category is shown without tabs.
                        llArticle.setVisibility(numData > 0 ? View.VISIBLE : View.GONE);
                        llOdds.setVisibility(numData > 1 ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    protected void _onError(String errorCode, String errorMessage) {
                        CmToast.show(getContext(), errorMessage);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }


    /**
     * One subscriber shared by all three odds requests. Each new subscription disposes the
     * previous one, so switching tabs cancels an odds request still in flight.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<FootballDetailOddsEntity>>() {
        private Disposable lastDisposable;

        @Override
        public void onSubscribe(Disposable disposable) {
            if (lastDisposable != null) {
                lastDisposable.dispose();
            }
            lastDisposable = disposable;
            addSubscription(disposable);
        }

        @Override
        protected void _onNext(ListEntity<FootballDetailOddsEntity> entity) {
            if (entity == null || entity.getData() == null) {
                return;
            }
            // playType holds the code set by the companyData call that started this request,
            // because any earlier request has been disposed.
            mAdapter.setOddsType(playType);
            // A non-empty list gets an extra item of type 1 inserted at index 0, ahead of the odds
            // rows. An empty list gets none, so the table is left empty.
            if (entity.getData().size() > 0) {
                FootballDetailOddsEntity oddsEntity = new FootballDetailOddsEntity();
                oddsEntity.setItemType(1);
                entity.getData().add(0, oddsEntity);
            }
            mAdapter.setNewData(entity.getData());
        }

        @Override
        protected void _onError(String errorCode, String errorMessage) {
            CmToast.show(getContext(), errorMessage);
        }

        @Override
        protected void _onComplete() {
            // Hides the loading view, just as the detail request's completion handler does.
            setLoadingViewGone();
        }
    };


    /**
     * Records the category and subscribes the shared rxSubscribe to the matching odds request.
     * 3010 and 3006 have their own calls; every other code, including 3004, uses the 3004 request.
     */
    private void companyData(String p) {
        this.playType = p;
        if ("3010".equals(this.playType)) {
            ZMRepo.getInstance().getMatchRepo().getScheduleDetailIndex3010Basket(mId).subscribe(rxSubscribe);
        } else if ("3006".equals(this.playType)) {
            ZMRepo.getInstance().getMatchRepo().getScheduleDetailIndex3006Basket(mId).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo().getScheduleDetailIndex3004Basket(mId).subscribe(rxSubscribe);
        }
    }


    /**
     * Makes the base fragment show a loading view until a completion handler calls
     * setLoadingViewGone.
     */
    @Override
    protected boolean isShowLoadingView() {
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the ButterKnife bindings after the base class has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
