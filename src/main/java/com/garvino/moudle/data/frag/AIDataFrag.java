/*
 * Builds a scrollable dashboard of match-analysis data: a banner, a four-column grid of entry
 * tiles, four BigDataView1 summary cards and seven list sections, each list backed by its own
 * BaseQuickAdapter. getData starts a load with three requests: the tile list, the banner and
 * NewIndex. The NewIndex response is cached in bigDataEntity, its first four models go to the
 * cards, and one setter per section shows or hides that section and attaches its click listener.
 * Item clicks need a logged-in user; in five sections they also need a pay status of "3", a match
 * status of "2" or a non-zero frequency counter on the cached entity, and otherwise a
 * NotYetOpenDialog appears. Reloads come from the pull gesture, onFlush and RefreshBigDataEvent,
 * while BuyDiamondEvent only replaces the cached entity.
 */
package com.garvino.moudle.data.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.garvino.R;
import com.garvino.dialog.NotYetOpenDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.BannerUtilKey;
import com.garvino.main.Util.BannerUtilView;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.act.AIForecastDetailActivity;
import com.garvino.moudle.aidata.act.AIForecastListActivity;
import com.garvino.moudle.aidata.act.BLYJDetailActivity;
import com.garvino.moudle.aidata.act.BetfairProgitAndLossActivity;
import com.garvino.moudle.aidata.act.ExponentialModelActivity;
import com.garvino.moudle.aidata.act.HistoryTongpeiDetailActivity;
import com.garvino.moudle.aidata.act.IndexDivergenceDetailActivity;
import com.garvino.moudle.aidata.act.OpinionDistributionDetailActivity;
import com.garvino.moudle.aidata.act.PoissonDistributionDetailActivity;
import com.garvino.moudle.aidata.view.CircleProgressBar;
import com.garvino.moudle.data.view.BigDataTopicCompt;
import com.garvino.moudle.data.view.BigDataView1;
import com.garvino.moudle.data.view.HalfCircleProgressView;
import com.garvino.moudle.data.view.ObservableScrollView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.data.BigDataEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.even.RefreshBigDataEvent;
import com.dorberel.base.entity.forecast.ForecastTopItemEntity;
import com.dorberel.base.entity.forecast.ForecastTopItemListEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.refresh.SmartRefreshDefaultHeader;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 大数据
 */
@LayoutRes(resId = R.layout.frag_ai_data)
public class AIDataFrag extends BaseFragment {


    /**
     * ButterKnife fills these view fields in onCreateView, and unbind in onDestroyView sets them
     * back to null, so any callback that can run after the view is gone must check before touching
     * them.
     */
    @BindView(R.id.bannerUtilView)
    BannerUtilView bannerUtilView;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so
     * onCreateView must have run first for that call to have a target.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.bdv1)
    BigDataView1 bigDataView1;
    @BindView(R.id.bdv2)
    BigDataView1 bigDataView2;
    @BindView(R.id.bdv3)
    BigDataView1 bigDataView3;
    @BindView(R.id.bdv4)
    BigDataView1 bigDataView4;
    @BindView(R.id.rv_gdfb)
    RecyclerView rvGdfb;
    @BindView(R.id.ll_gdfb)
    LinearLayout llGdfb;
    @BindView(R.id.rv_ai)
    RecyclerView rvAi;
    @BindView(R.id.rv_zjyk)
    RecyclerView rvZjyk;
    @BindView(R.id.rv_lmyj)
    RecyclerView rvLmyj;
    @BindView(R.id.mObservableScrollView)
    ObservableScrollView mObservableScrollView;
    /**
     * Pull-to-refresh container. Its handler, onFlush and RefreshBigDataEvent all end in getData,
     * and the NewIndex callbacks in getData are what call refreshComplete on it to release the
     * header.
     */
    @BindView(R.id.mPtrLayout)
    PtrClassicRefreshLayout mPtrLayout;
    @BindView(R.id.cl_bsjq)
    ConstraintLayout clBsjq;
    @BindView(R.id.llJxyc)
    LinearLayout llJxyc;
    @BindView(R.id.rv_bsjq)
    RecyclerView rvBsjq;

    @BindView(R.id.cl_ai_jxyc)
    ConstraintLayout clAiJxyc;
    @BindView(R.id.cl_zsfq)
    ConstraintLayout clZsfq;
    @BindView(R.id.rv_lstp)
    RecyclerView rvLstp;
    @BindView(R.id.rv_zsfq)
    RecyclerView rvZsfq;
    @BindView(R.id.cl_lstp)
    ConstraintLayout clLstp;
    @BindView(R.id.cl_zjyk)
    ConstraintLayout clZjyk;
    @BindView(R.id.cl_lmyj)
    ConstraintLayout clLmyj;
    @BindView(R.id.cl_gdfb)
    ConstraintLayout clGdfb;

    /**
     * Backs the four-column tile grid; its items come from getTopOtherData, not from the NewIndex
     * response that feeds every other adapter.
     */
    private BaseQuickAdapter<ForecastTopItemEntity, BaseViewHolder> mTopAdapter;

    private BaseQuickAdapter<BigDataEntity.ListDTO.GuandianfenbuDTO, BaseViewHolder> mGdfbAdapter;
    private BaseQuickAdapter<BigDataEntity.ListDTO.LishitongpeiDTO, BaseViewHolder> mLstpAdapter;
    private BaseQuickAdapter<BigDataEntity.ListDTO.AiDTO, BaseViewHolder> mAiJXYCAdapter;
    private BaseQuickAdapter<BigDataEntity.ListDTO.BifayingkuiDTO, BaseViewHolder> mZjykAdapter;
    private BaseQuickAdapter<BigDataEntity.ListDTO.BaolengyujingDTO, BaseViewHolder> mLmyjAdapter;

    private BaseQuickAdapter<BigDataEntity.ListDTO.BosongfenbuDTO, BaseViewHolder> mBsjqAdapter;//波松分布
    private BaseQuickAdapter<BigDataEntity.ListDTO.ZhishufenqiDTO, BaseViewHolder> mZsfqAdapter;
    /**
     * Last NewIndex response, read by the click listeners for pay status and the frequency
     * counter. Those listeners are attached only by setters that getData calls after assigning
     * this field, so it is non-null whenever they run. BuyDiamondEvent replaces it without
     * rebinding the lists, so adapter items can come from an older response than the pay status
     * being checked.
     */
    private BigDataEntity bigDataEntity;

    /**
     * Base-class hook that starts the whole setup; setView dereferences the bound fields, so this
     * depends on onCreateView having bound them already.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        intView();
    }

    /**
     * Order matters: setView must create every adapter before getData runs, because the NewIndex
     * success callback calls setNewData on each of them and would hit null adapters otherwise.
     */
    private void intView() {
        setView();
        init();
        getData();
        // Enables the two @Subscribe handlers below; onDestroy unregisters them.
        registerEventBus();
    }

    /**
     * Lets the host ask for a reload. autoRefresh shows the header and leads to onRefreshBegin,
     * which calls getData. The null check covers calls after onDestroyView, when unbind has
     * cleared the field.
     */
    @Override
    public void onFlush() {
        if (mPtrLayout != null)
            mPtrLayout.autoRefresh();
    }


    /**
     * Sets the status-bar text colour as a side effect each time it is asked, then returns true.
     * The loading view is hidden only by setLoadingViewGone in the NewIndex success path, so a
     * failed first load leaves it in place.
     */
    @Override
    protected boolean isShowLoadingView() {
        setStatusTextColor(true, getActivity());
        return true;
    }

    /**
     * Loads the banner for key TYPE_19. The Disposable goes to addSubscription like every other
     * request here. getData calls this, so each refresh reloads the banner as well.
     */
    private void requestBanner() {
        bannerUtilView.setData(BannerUtilKey.TYPE_19, new BannerUtilView.OnCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

        });
    }

    /**
     * Connects the pull gesture to getData; onRefreshBegin fires on a user pull and on the
     * autoRefresh started by onFlush.
     */
    private void init() {
        registerEventBus();
        mPtrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
        // setDefaultRefreshHeaderCreator is a static setter on SmartRefreshLayout, so it applies
        // to every SmartRefreshLayout created later in the process, not just this screen, whose
        // own refresh uses PtrClassicRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {//设置头部刷新
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new SmartRefreshDefaultHeader(context);
            }
        });
    }

    /**
     * Unregisters before super.onDestroy so neither event handler is invoked while the fragment is
     * being torn down.
     */
    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    /**
     * Creates the layout manager and adapter for all eight lists. Adapters start empty with no
     * click listeners; the set*Data methods supply both once a response arrives.
     */
    private void setView() {
        // Four tiles per row; the tile list from getTopOtherData wraps onto more rows if it has
        // more than four entries.
        rvTop.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mTopAdapter = new BaseQuickAdapter<ForecastTopItemEntity, BaseViewHolder>(R.layout.item_big_data_top) {

            @Override
            protected void convert(BaseViewHolder helper, ForecastTopItemEntity item) {
                //获取到当前item的的view
                BigDataTopicCompt view = ((BigDataTopicCompt) helper.itemView);
                // The cast on the line above requires the root of item_big_data_top to be a
                // BigDataTopicCompt, otherwise binding throws ClassCastException; the tile renders
                // itself from the whole entity.
                view.setData(item);
            }
        };
        rvTop.setAdapter(mTopAdapter);

        // Two cards per row for the gdfb section.
        rvGdfb.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mGdfbAdapter = new BaseQuickAdapter<BigDataEntity.ListDTO.GuandianfenbuDTO, BaseViewHolder>(R.layout.item_big_data_gdfb) {
            @Override
            protected void convert(BaseViewHolder helper, BigDataEntity.ListDTO.GuandianfenbuDTO item) {
                // The branches below can set a label INVISIBLE but never set it back to VISIBLE.
                // Keeping this holder out of the recycle pool stops a hidden label from carrying
                // over to a different item.
                helper.setIsRecyclable(false);
                // Parses the server time with pattern "yyyy-MM-dd HH:mm" into milliseconds and
                // formats it again as "MM-dd  HH:mm", dropping the year and putting two spaces
                // before the time. Every adapter here uses the same conversion.
                String time = TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.tv_match_name, item.getL_name())
                        .setText(R.id.tv_match_time, time)
                        .setText(R.id.tv_title1, item.getHome_team_name())
                        .setText(R.id.tv_title2, item.getVisitor_team_name());

                TextView tv1 = helper.getView(R.id.tv_gdfv_tv1);
                TextView tv2 = helper.getView(R.id.tv_gdfv_tv2);
                int spfNum = Integer.valueOf(item.getSpf_num());
                int rqNum = Integer.valueOf(item.getRq_num());
                int dxqNum = Integer.valueOf(item.getDxq_num());

                // tv1 shows the largest of the three counts and tv2 the larger of the other two.
                // Ties go to spf, then rq, then dxq. Example: spf=3, rq=3, dxq=1 gives tv1 spf and
                // tv2 rq because 3 ≥ 1. A zero count hides its label with INVISIBLE, which keeps
                // its space. If all three are zero, this first branch runs and both labels are
                // hidden.
                if (spfNum >= rqNum && spfNum >= dxqNum) {
                    tv1.setBackground(getResources().getDrawable(R.drawable.bg_fff0f0_r2));
                    tv1.setTextColor(getResources().getColor(R.color.fc_f05555));
                    tv1.setText("胜平负" + spfNum + "篇");
                    if (spfNum == 0)
                        tv1.setVisibility(View.INVISIBLE);
                    // Each count keeps one style in either slot: spf uses bg_fff0f0_r2 with
                    // fc_f05555, rq uses bg_eef1f4_c2 with circle_progress_right, and dxq uses
                    // bg_faf3ec_c2 with txt_FFA600.
                    if (rqNum >= dxqNum) {
                        tv2.setBackground(getResources().getDrawable(R.drawable.bg_eef1f4_c2));
                        tv2.setTextColor(getResources().getColor(R.color.circle_progress_right));
                        tv2.setText("让球" + rqNum + "篇");
                        if (rqNum == 0)
                            tv2.setVisibility(View.INVISIBLE);
                    } else {
                        tv2.setBackground(getResources().getDrawable(R.drawable.bg_faf3ec_c2));
                        tv2.setTextColor(getResources().getColor(R.color.txt_FFA600));
                        tv2.setText("大小球" + dxqNum + "篇");
                        if (dxqNum == 0)
                            tv2.setVisibility(View.INVISIBLE);
                    }
                } else if (rqNum >= spfNum && rqNum >= dxqNum) {
                    tv1.setBackground(getResources().getDrawable(R.drawable.bg_eef1f4_c2));
                    tv1.setTextColor(getResources().getColor(R.color.circle_progress_right));
                    tv1.setText("让球" + rqNum + "篇");
                    if (rqNum == 0)
                        tv1.setVisibility(View.INVISIBLE);
                    if (spfNum >= dxqNum) {
                        tv2.setBackground(getResources().getDrawable(R.drawable.bg_fff0f0_r2));
                        tv2.setTextColor(getResources().getColor(R.color.fc_f05555));
                        tv2.setText("胜平负" + spfNum + "篇");
                        if (spfNum == 0)
                            tv2.setVisibility(View.INVISIBLE);
                    } else {
                        tv2.setBackground(getResources().getDrawable(R.drawable.bg_faf3ec_c2));
                        tv2.setTextColor(getResources().getColor(R.color.txt_FFA600));
                        tv2.setText("大小球" + dxqNum + "篇");
                        if (dxqNum == 0)
                            tv2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv1.setBackground(getResources().getDrawable(R.drawable.bg_faf3ec_c2));
                    tv1.setTextColor(getResources().getColor(R.color.txt_FFA600));
                    tv1.setText("大小球" + dxqNum + "篇");
                    if (dxqNum == 0)
                        tv1.setVisibility(View.INVISIBLE);
                    if (spfNum >= rqNum) {
                        tv2.setBackground(getResources().getDrawable(R.drawable.bg_fff0f0_r2));
                        tv2.setTextColor(getResources().getColor(R.color.fc_f05555));
                        tv2.setText("胜平负" + spfNum + "篇");
                        if (spfNum == 0)
                            tv2.setVisibility(View.INVISIBLE);
                    } else {
                        tv2.setBackground(getResources().getDrawable(R.drawable.bg_eef1f4_c2));
                        tv2.setTextColor(getResources().getColor(R.color.circle_progress_right));
                        tv2.setText("让球" + rqNum + "篇");
                        if (rqNum == 0)
                            tv2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
        rvGdfb.setAdapter(mGdfbAdapter);


        // The AI section scrolls horizontally as a single row of cards.
        LinearLayoutManager manager4 = new LinearLayoutManager(getContext());
        manager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAi.setLayoutManager(manager4);
        mAiJXYCAdapter = new BaseQuickAdapter<BigDataEntity.ListDTO.AiDTO, BaseViewHolder>(R.layout.item_big_data_ai_jxyc) {
            @Override
            protected void convert(BaseViewHolder helper, BigDataEntity.ListDTO.AiDTO item) {
                // view_first's visibility depends on whether this holder is at adapter position 0,
                // so only the leading card differs from the rest.
                helper.setGone(R.id.view_first, helper.getAdapterPosition() == 0);
                HalfCircleProgressView hcpv = ((HalfCircleProgressView) helper.getView(R.id.hcpv));
                // Scales the state score by 1.8 and truncates. A score of 100 becomes 180, 50
                // becomes 90, and 33 becomes 59.4, then 59. tv_progress below still shows the
                // unscaled score.
                hcpv.setProgress((int) (item.getState_score() * 1.8));
                hcpv.setStrokeWidth(40);
                String time = TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm"));
                // A match status of "0" shows the literal "vs" and "未开赛". Any other value,
                // including null, shows the home-visitor score and getMatch_time().
                helper.setText(R.id.tv_match_name, item.getL_name())
                        .setText(R.id.tv_match_time, time)
                        .setText(R.id.tv_team_status, item.getHome_or_visitor())
                        .setText(R.id.tv_left_name, item.getHome_team_name())
                        .setText(R.id.tv_right_name, item.getVisitor_team_name())
                        .setText(R.id.tv_vs, "0".equals(item.getMatch_status()) ? "vs" : item.getHome_num() + "-" + item.getVisitor_num())
                        .setText(R.id.tv_status, "0".equals(item.getMatch_status()) ? "未开赛" : item.getMatch_time())
                        .setText(R.id.tv_content, item.getZhuangtaifenxi())
                        .setText(R.id.tv_progress, item.getState_score() + "");
                // Loads each team logo into its ImageView, with the host and visitor default
                // mipmaps passed as fallbacks for the two sides.
                BitmapHelper.bindWH(helper.getView(R.id.iv_left), item.getHome_team_logo(), R.mipmap.ic_default_match_host, R.mipmap.ic_default_match_host);
                BitmapHelper.bindWH(helper.getView(R.id.iv_right), item.getVisitor_team_logo(), R.mipmap.ic_default_match_visitor, R.mipmap.ic_default_match_visitor);
            }
        };
        rvAi.setAdapter(mAiJXYCAdapter);
        // Pull-to-refresh is enabled only while this horizontal list is idle. While it is being
        // dragged or is settling, the outer pull is off, so a sideways swipe that drifts downward
        // cannot start a refresh.
        rvAi.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mPtrLayout.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });

        // The zjyk section is a plain vertical list.
        rvZjyk.setLayoutManager(new LinearLayoutManager(getContext()));
        mZjykAdapter = new BaseQuickAdapter<BigDataEntity.ListDTO.BifayingkuiDTO, BaseViewHolder>(R.layout.item_big_data_zjyk) {
            @Override
            protected void convert(BaseViewHolder helper, BigDataEntity.ListDTO.BifayingkuiDTO item) {
                String time = TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.tv_match_name, item.getL_name())
                        .setText(R.id.tv_match_time, time)
                        .setText(R.id.tv_progress, item.getPercentage() + "");

                TextView tv_title = helper.getView(R.id.tv_title);
                CircleProgressBar cpb = helper.getView(R.id.cpb);
                // The percentage drives both the ring here and the tv_progress text above, so the
                // two always agree.
                cpb.setCircleSize(5.0F);
                cpb.setProgress(item.getPercentage());
                // An integer match status of 2 puts the score into the title, as in "Home 2-1
                // Away"; every other status shows "Home VS Away".
                if (item.getMatch_status() == 2)
                    tv_title.setText(item.getHome_team_name() + " " + item.getHome_num() + "-" + item.getVisitor_num() + " " + item.getVisitor_team_name());
                else
                    tv_title.setText(item.getHome_team_name() + " VS " + item.getVisitor_team_name());
                helper.setText(R.id.tv_content, item.getText());
            }
        };
        rvZjyk.setAdapter(mZjykAdapter);

        // Two cards per row for the lmyj section.
        rvLmyj.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mLmyjAdapter = new BaseQuickAdapter<BigDataEntity.ListDTO.BaolengyujingDTO, BaseViewHolder>(R.layout.item_big_data_lmyj) {
            @Override
            protected void convert(BaseViewHolder helper, BigDataEntity.ListDTO.BaolengyujingDTO item) {
                String time = TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.tv_match_name, item.getL_name())
                        .setText(R.id.tv_match_time, time);
                TextView tvYp = helper.getView(R.id.tv_yp);
                TextView tvTip = helper.getView(R.id.tv_tip);
                tvTip.setText(item.getText());
                // A yp status of 1 or 2 sets the yp text and picks one of two backgrounds. Any
                // other value skips both, so tvYp keeps whatever the layout inflated.
                switch (item.getYp_status()) {
                    case 1:
                        tvYp.setText(item.getYp());
                        tvYp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff554b_c2));
                        break;
                    case 2:
                        tvYp.setText(item.getYp());
                        tvYp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_37a037_r2));
                        break;
                }

                // The integer status 2 fills tv_vs with a padded score such as " 2 - 1 ";
                // otherwise it shows " VS ". Team names are set the same way in both cases.
                if (item.getMatch_status() == 2)
                    helper.setText(R.id.tv_title1, item.getHome_team_name())
                            .setText(R.id.tv_vs, " " + item.getHome_num() + " - " + item.getVisitor_num() + " ")
                            .setText(R.id.tv_title2, item.getVisitor_team_name());
                else
                    helper.setText(R.id.tv_title1, item.getHome_team_name())
                            .setText(R.id.tv_vs, " VS ")
                            .setText(R.id.tv_title2, item.getVisitor_team_name());
            }
        };
        rvLmyj.setAdapter(mLmyjAdapter);

        rvBsjq.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Reuses the lstp item layout. Only this adapter overwrites tv_chang and tv_xstp, so in
        // the lstp section those two views keep their layout text and the labels are the only
        // visible difference.
        mBsjqAdapter = new BaseQuickAdapter<BigDataEntity.ListDTO.BosongfenbuDTO, BaseViewHolder>(R.layout.item_big_data_lstp) {
            @Override
            protected void convert(BaseViewHolder helper, BigDataEntity.ListDTO.BosongfenbuDTO item) {
                String time = TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm"));
                // tv_num takes getMax_num() directly; the "球" suffix and "至少进球" caption are
                // constant for every item.
                helper.setText(R.id.tv_match_name, item.getL_name())
                        .setText(R.id.tv_match_time, time)
                        .setText(R.id.tv_top_name, item.getHome_team_name())
                        .setText(R.id.tv_bottom_name, item.getVisitor_team_name())
                        .setText(R.id.tv_num, item.getMax_num())
                        .setText(R.id.tv_chang, "球")
                        .setText(R.id.tv_xstp, "至少进球");

            }
        };
        rvBsjq.setAdapter(mBsjqAdapter);


        // Two cards per row for the zsfq section.
        rvZsfq.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mZsfqAdapter = new BaseQuickAdapter<BigDataEntity.ListDTO.ZhishufenqiDTO, BaseViewHolder>(R.layout.item_big_data_zsfq) {
            @Override
            protected void convert(BaseViewHolder helper, BigDataEntity.ListDTO.ZhishufenqiDTO item) {
                // three odds (home / draw / away) are read below
                if (ListUtils.isEmpty(item.getJipan().getBET365()) || item.getJipan().getBET365().size() < 3)
                    return;
                // Only one of the three result cases below recolours any views through
                // setTextAndColor, so non-recycling stops a recoloured odd from leaking into
                // another item. Items that take the early return above stay recyclable and are
                // left unbound.
                helper.setIsRecyclable(false);
                TextView tv1 = helper.getView(R.id.tv1);
                // Odd-numbered views (tv1, tv3, tv5) show the size-checked getJipan() list at
                // indices 0, 1 and 2. Even-numbered views (tv2, tv4, tv6) show the second
                // getJipan() list at the same indices.
                tv1.setText(item.getJipan().getBET365().get(0));
                TextView tv2 = helper.getView(R.id.tv2);
                tv2.setText(item.getJipan().getWeilian().get(0));
                TextView tv3 = helper.getView(R.id.tv3);
                tv3.setText(item.getJipan().getBET365().get(1));
                TextView tv4 = helper.getView(R.id.tv4);
                tv4.setText(item.getJipan().getWeilian().get(1));
                TextView tv5 = helper.getView(R.id.tv5);
                tv5.setText(item.getJipan().getBET365().get(2));
                TextView tv6 = helper.getView(R.id.tv6);
                tv6.setText(item.getJipan().getWeilian().get(2));
                TextView tvResult = helper.getView(R.id.tv_result);
                // The result picks one column to recolour: 0 uses index 2 (tv5/tv6), 3 uses index
                // 0 (tv1/tv2) and 1 uses index 1 (tv3/tv4). In each case the getCupan() value is
                // compared with the getJipan() value. Any other result leaves tvResult unset and
                // recolours nothing.
                switch (item.getPre_result()) {//0 客胜  1 平局  3 主胜
                    case 0:
                        tvResult.setText("客胜");
                        tvResult.setBackground(mContext.getResources().getDrawable(R.drawable.bg_5aa0f5_r2));

                        setTextAndColor(tv5, item.getCupan().getBET365().get(2), item.getJipan().getBET365().get(2));
                        setTextAndColor(tv6, item.getCupan().getWeilian().get(2), item.getJipan().getWeilian().get(2));

                        break;
                    case 3:
                        tvResult.setText("主胜");
                        tvResult.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff554b_c2));

                        setTextAndColor(tv1, item.getCupan().getBET365().get(0), item.getJipan().getBET365().get(0));
                        setTextAndColor(tv2, item.getCupan().getWeilian().get(0), item.getJipan().getWeilian().get(0));
                        break;
                    case 1:
                        tvResult.setText("平局");
                        tvResult.setBackground(mContext.getResources().getDrawable(R.drawable.bg_37a037_r2));

                        setTextAndColor(tv3, item.getCupan().getBET365().get(1), item.getJipan().getBET365().get(1));
                        setTextAndColor(tv4, item.getCupan().getWeilian().get(1), item.getJipan().getWeilian().get(1));
                        break;
                }

                String time = TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm"));
                // tv_vs shows the score when the match status string is "1" or "2", and "vs" for
                // anything else. This differs from the AI adapter, which tests only for "0".
                helper.setText(R.id.tv_match_name, item.getL_name())
                        .setText(R.id.tv_match_time, time)
                        .setText(R.id.tv_title1, item.getHome_team_name())
                        .setText(R.id.tv_title2, item.getVisitor_team_name())
                        .setText(R.id.tv_vs, "1".equals(item.getMatch_status()) || "2".equals(item.getMatch_status()) ? item.getHome_num() + "-" + item.getVisitor_num() : "vs");
            }
        };
        rvZsfq.setAdapter(mZsfqAdapter);

        // Two cards per row for the lstp section.
        rvLstp.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mLstpAdapter = new BaseQuickAdapter<BigDataEntity.ListDTO.LishitongpeiDTO, BaseViewHolder>(R.layout.item_big_data_lstp) {
            @Override
            protected void convert(BaseViewHolder helper, BigDataEntity.ListDTO.LishitongpeiDTO item) {
                String time = TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm"));
                // tv_num shows getTotal(); tv_chang and tv_xstp keep their layout text here,
                // unlike the bsjq adapter that shares this layout.
                helper.setText(R.id.tv_match_name, item.getL_name())
                        .setText(R.id.tv_match_time, time)
                        .setText(R.id.tv_top_name, item.getHome_team_name())
                        .setText(R.id.tv_bottom_name, item.getVisitor_team_name())
                        .setText(R.id.tv_num, item.getTotal());

            }
        };
        rvLstp.setAdapter(mLstpAdapter);
    }

    /**
     * Compares the first value (zhongjiao) with the second (zuixin) as floats. With "2.10" and
     * "1.95", f1 > f2 gives sc_00A700; the reverse gives sc_ff554b. Equal values leave the current
     * text colour unchanged. The view always ends up showing the zuixin string exactly as
     * received, so "1.950" is not shortened. Text that is not a number makes Float.valueOf throw
     * NumberFormatException.
     */
    private void setTextAndColor(TextView tv, String zhongjiao, String zuixin) {
        float f1 = Float.valueOf(zhongjiao);
        float f2 = Float.valueOf(zuixin);
        if (f1 > f2)
            tv.setTextColor(getResources().getColor(R.color.sc_00A700));
        else if (f1 < f2)
            tv.setTextColor(getResources().getColor(R.color.sc_ff554b));
        tv.setText(zuixin);
    }

    //大数据
    private void getData() {
        // The tile list, the banner and NewIndex are subscribed independently and may finish in
        // any order. Only the NewIndex callbacks hide the loading view or call refreshComplete, so
        // a failing tile or banner request does not hold the header open.
        getTopOtherData();//顶部

        requestBanner();

        ZMRepo.getInstance().getForecastRepo().NewIndex().subscribe(new RxSubscribe<BigDataEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(BigDataEntity bigDataEntity) {
                // Stored before any setter runs, so the click listeners the setters attach read
                // this response's pay status and counter.
                AIDataFrag.this.bigDataEntity = bigDataEntity;
                // Indices 0 to 3 are read with no size check, so the response must carry at least
                // four models or IndexOutOfBoundsException is thrown before any section is filled.
                bigDataView1.setData(bigDataEntity.getModel().get(0));
                bigDataView2.setData(bigDataEntity.getModel().get(1));
                bigDataView3.setData(bigDataEntity.getModel().get(2));
                bigDataView4.setData(bigDataEntity.getModel().get(3));

                // Each setter hides its section for a null or empty list. Otherwise it replaces
                // the adapter's data and attaches a fresh click listener, replacing the previous
                // one.
                setGdfbData(bigDataEntity.getList().getGuandianfenbu());

                setAiData(bigDataEntity.getList().getAi());

                setLstpData(bigDataEntity.getList().getLishitongpei());

                setZsfqData(bigDataEntity.getList().getZhishufenqi());
                setBsjqData(bigDataEntity.getList().getBosongfenbu());

                setZjykData(bigDataEntity.getList().getBifayingkui());

                setLmyjData(bigDataEntity.getList().getBaolengyujing());
                // This is the only place the loading view is hidden, so it stays up until the
                // first successful NewIndex response.
                setLoadingViewGone();
                // refreshComplete is called on success, error and completion, so the pull header
                // is released on whichever path ends the stream.
                mPtrLayout.refreshComplete();
            }

            @Override
            protected void _onError(String code, String message) {
                // On error the sections keep whatever a previous successful response put in them;
                // only a toast with the server message appears.
                CmToast.show(getContext(), message);
                mPtrLayout.refreshComplete();
            }

            @Override
            protected void _onComplete() {
                mPtrLayout.refreshComplete();
            }
        });
    }

    //顶部
    private void getTopOtherData() {
        // Fetches the tile list with argument "2". The Disposable is registered like the other
        // requests, and a failure only shows a toast.
        ZMRepo.getInstance().getIndexRepo().getZnycList("2").subscribe(new RxSubscribe<ForecastTopItemListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ForecastTopItemListEntity forecastTopItemListEntity) {
                // A null response or empty list returns here, leaving the grid with its previous
                // tiles instead of clearing it.
                if (forecastTopItemListEntity == null || ListUtils.isEmpty(forecastTopItemListEntity.getList()))
                    return;
                setTopData(forecastTopItemListEntity.getList());
            }

            @Override
            protected void _onComplete() {
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }
        });
    }

    /**
     * Replaces the tile data and attaches a new click listener, which takes the place of the one
     * from the previous load.
     */
    private void setTopData(List<ForecastTopItemEntity> list) {
        AIDataFrag.this.mTopAdapter.setNewData(list);
        AIDataFrag.this.mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the tile up in the adapter's current data at the clicked position rather
                // than in the list passed to this method.
                ForecastTopItemEntity forecastTopItemEntity = mTopAdapter.getData().get(position);
                // A closed tile shows its open_msg and stops. This check runs before the login
                // check, so logged-out users see the message too.
                if (!forecastTopItemEntity.getIs_open()) {
                    CmToast.show(getContext(), forecastTopItemEntity.getOpen_msg());
                    return;
                }
                // When logged out, nothing opens, but notifyDataSetChanged below still runs.
                if (UserMgrImpl.getInstance().isLogin()) {
                    // Codes "2", "19", "7", "6" and "5" open AIForecastListActivity with the same
                    // number as an int "jump_url" extra. Code "1" opens it with no extra. Codes
                    // "3" and "8" open their own activities. Any other code opens nothing.
                    switch (forecastTopItemEntity.getCode()) {
                        case "1":
                            //预测分析
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_intelligence));
                            startActivity(new Intent(getContext(), AIForecastListActivity.class));
                            break;
                        case "8":
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_model));
                            getContext().startActivity(new Intent(getContext(), ExponentialModelActivity.class));
                            break;
                        case "3":
                            //必发盈亏
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_profit));
                            getContext().startActivity(new Intent(getContext(), BetfairProgitAndLossActivity.class));
                            break;
                        case "2":
                            //足球预警
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_warning));
                            getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 2));
                            break;
                        case "19":
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_opinion));
                            startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 19));
                            break;
                        case "7":
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_divergence));
                            getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 7));
                            break;
                        case "6":
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_poisson));
                            getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 6));
                            break;
                        case "5":
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_historical));
                            getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 5));
                            break;
                    }
                }
                // Rebinds every tile after a click on an open tile, so each
                // BigDataTopicCompt.setData runs again with the adapter's current items.
                mTopAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows or hides the list and its header together, and for a non-empty list installs the gated
     * click listener described below.
     */
    private void setLmyjData(List<BigDataEntity.ListDTO.BaolengyujingDTO> baolengyujing) {
        if (baolengyujing != null && baolengyujing.size() > 0) {
            rvLmyj.setVisibility(View.VISIBLE);
            clLmyj.setVisibility(View.VISIBLE);
            mLmyjAdapter.setNewData(baolengyujing);
            mLmyjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (UserMgrImpl.getInstance().isLogin()) {
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_unpopular_list));
                        // Access rule shared by the gated sections: a section pay status of "3" or
                        // a match status of "2" opens the detail directly. Otherwise, a non-zero
                        // getFrequency() calls reduceFrequency on the cached entity and opens it.
                        // Otherwise NotYetOpenDialog is shown. The counter lives on the single
                        // bigDataEntity, so opening from any of the five sections draws on the
                        // same value, and the next NewIndex response replaces it.
                        if ("3".equals(bigDataEntity.getPay_status().getBaolengyujing())
                                || "2".equals(mLmyjAdapter.getItem(position).getMatch_status())) {
                            Intent intent = new Intent(mContext, BLYJDetailActivity.class);
                            // The detail screen receives the item's m_id under the "jump_url" key;
                            // the count-based extras used by the list screens share that key name
                            // but not its content.
                            intent.putExtra("jump_url", mLmyjAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else if (bigDataEntity.getFrequency() != 0) {
                            bigDataEntity.reduceFrequency();
                            Intent intent = new Intent(mContext, BLYJDetailActivity.class);
                            intent.putExtra("jump_url", mLmyjAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else
                            NotYetOpenDialog.getInstance(0, 2).show(getChildFragmentManager(), null);
                    }
                }
            });
        } else {
            // A null or empty list hides both the list and its header.
            rvLmyj.setVisibility(View.GONE);
            clLmyj.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the zjyk list and header; clicks are not gated by pay status or the counter.
     */
    private void setZjykData(List<BigDataEntity.ListDTO.BifayingkuiDTO> bifayingkui) {
        if (bifayingkui != null && bifayingkui.size() > 0) {
            rvZjyk.setVisibility(View.VISIBLE);
            clZjyk.setVisibility(View.VISIBLE);
            mZjykAdapter.setNewData(bifayingkui);
            mZjykAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (UserMgrImpl.getInstance().isLogin()) {
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_banker_list));
                        // Every logged-in click opens the same activity; the clicked position and
                        // item are not used.
                        getContext().startActivity(new Intent(getContext(), BetfairProgitAndLossActivity.class));
                    }
                }
            });
        } else {
            rvZjyk.setVisibility(View.GONE);
            clZjyk.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the bsjq list and header and attaches its gated click listener.
     */
    private void setBsjqData(List<BigDataEntity.ListDTO.BosongfenbuDTO> bosongfenbu) {
        if (bosongfenbu != null && bosongfenbu.size() > 0) {
            rvBsjq.setVisibility(View.VISIBLE);
            clBsjq.setVisibility(View.VISIBLE);
            mBsjqAdapter.setNewData(bosongfenbu);
            mBsjqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (UserMgrImpl.getInstance().isLogin()) {
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_goal_list));
                        // Unlike the other gated sections, a match status gives no bypass here;
                        // only pay status "3" opens the detail without going through the counter.
                        if ("3".equals(bigDataEntity.getPay_status().getBosongfenbu())) {
                            Intent intent = new Intent(mContext, PoissonDistributionDetailActivity.class);
                            intent.putExtra("jump_url", mBsjqAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else if (bigDataEntity.getFrequency() != 0) {
                            bigDataEntity.reduceFrequency();
                            Intent intent = new Intent(mContext, PoissonDistributionDetailActivity.class);
                            intent.putExtra("jump_url", mBsjqAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else
                            NotYetOpenDialog.getInstance(0, 6).show(getChildFragmentManager(), null);
                    }
                }
            });
        } else {
            rvBsjq.setVisibility(View.GONE);
            clBsjq.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the zsfq list and header and attaches its gated click listener, which follows
     * the same rule as lmyj but uses getZhishufenqi() for pay status.
     */
    private void setZsfqData(List<BigDataEntity.ListDTO.ZhishufenqiDTO> zhishufenqi) {
        if (zhishufenqi != null && zhishufenqi.size() > 0) {
            rvZsfq.setVisibility(View.VISIBLE);
            clZsfq.setVisibility(View.VISIBLE);
            mZsfqAdapter.setNewData(zhishufenqi);
            mZsfqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (UserMgrImpl.getInstance().isLogin()) {
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_index_list));
                        if ("3".equals(bigDataEntity.getPay_status().getZhishufenqi())
                                || "2".equals(mZsfqAdapter.getItem(position).getMatch_status())) {
                            Intent intent = new Intent(mContext, IndexDivergenceDetailActivity.class);
                            intent.putExtra("jump_url", mZsfqAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else if (bigDataEntity.getFrequency() != 0) {
                            bigDataEntity.reduceFrequency();
                            Intent intent = new Intent(mContext, IndexDivergenceDetailActivity.class);
                            intent.putExtra("jump_url", mZsfqAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else
                            NotYetOpenDialog.getInstance(0, 7).show(getChildFragmentManager(), null);
                    }
                }
            });
        } else {
            rvZsfq.setVisibility(View.GONE);
            clZsfq.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Reloads everything through getData, as a pull would, but without autoRefresh, so the pull
     * header does not appear first; refreshComplete is still called when NewIndex ends.
     */
    @Subscribe
    public void onSubscribe(RefreshBigDataEvent refreshEntity) {
        if (refreshEntity == null || mPtrLayout == null)
            return;
        // A null event, one with isRefresh() false, or one arriving while the views are unbound is
        // ignored.
        if (refreshEntity.isRefresh()) {
            getData();
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Hides or shows the whole llGdfb block rather than separate list and header views, and
     * attaches a login-only listener with no pay or counter check.
     */
    private void setGdfbData(List<BigDataEntity.ListDTO.GuandianfenbuDTO> list) {
        if (ListUtils.isEmpty(list)) {
            llGdfb.setVisibility(View.GONE);
            return;
        }
        llGdfb.setVisibility(View.VISIBLE);
        mGdfbAdapter.setNewData(list);
        mGdfbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Data_opinion_list));
                    Intent intent = new Intent(mContext, OpinionDistributionDetailActivity.class);
                    intent.putExtra("jump_url", mGdfbAdapter.getData().get(position).getM_id());
                    // extra_two is always true for clicks from this section, along with the item's
                    // m_id under "jump_url".
                    intent.putExtra("extra_two", true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Toggles the llJxyc block and attaches the gated listener, with getAi() as the pay status and
     * dialog arguments (0, 1).
     */
    private void setAiData(List<BigDataEntity.ListDTO.AiDTO> list) {
        if (ListUtils.isEmpty(list)) {
            llJxyc.setVisibility(View.GONE);
            return;
        }
        llJxyc.setVisibility(View.VISIBLE);
        mAiJXYCAdapter.setNewData(list);
        mAiJXYCAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Data_ai_list));
                    if ("3".equals(bigDataEntity.getPay_status().getAi())
                            || "2".equals(mAiJXYCAdapter.getItem(position).getMatch_status())) {
                        Intent intent = new Intent(mContext, AIForecastDetailActivity.class);
                        intent.putExtra("jump_url", mAiJXYCAdapter.getData().get(position).getM_id());
                        startActivity(intent);
                    } else if (bigDataEntity.getFrequency() != 0) {
                        bigDataEntity.reduceFrequency();
                        Intent intent = new Intent(mContext, AIForecastDetailActivity.class);
                        intent.putExtra("jump_url", mAiJXYCAdapter.getData().get(position).getM_id());
                        startActivity(intent);
                    } else
                        NotYetOpenDialog.getInstance(0, 1).show(getChildFragmentManager(), null);
                }
            }
        });
    }

    /**
     * Shows or hides the lstp list and header and attaches the gated listener, with
     * getLishitongpei() as the pay status and dialog arguments (0, 5).
     */
    private void setLstpData(List<BigDataEntity.ListDTO.LishitongpeiDTO> list) {
        if (list != null && list.size() > 0) {
            rvLstp.setVisibility(View.VISIBLE);
            clLstp.setVisibility(View.VISIBLE);
            mLstpAdapter.setNewData(list);
            mLstpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (UserMgrImpl.getInstance().isLogin()) {
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_his_list));
                        if ("3".equals(bigDataEntity.getPay_status().getLishitongpei())
                                || "2".equals(mLstpAdapter.getItem(position).getMatch_status())) {
                            Intent intent = new Intent(mContext, HistoryTongpeiDetailActivity.class);
                            intent.putExtra("jump_url", mLstpAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else if (bigDataEntity.getFrequency() != 0) {
                            bigDataEntity.reduceFrequency();
                            Intent intent = new Intent(mContext, HistoryTongpeiDetailActivity.class);
                            intent.putExtra("jump_url", mLstpAdapter.getData().get(position).getM_id());
                            startActivity(intent);
                        } else
                            NotYetOpenDialog.getInstance(0, 5).show(getChildFragmentManager(), null);
                    }
                }
            });
        } else {
            rvLstp.setVisibility(View.GONE);
            clLstp.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the four summary cards and seven "more" links (eleven ids in total), and does
     * nothing for logged-out users. Cards and links share destinations: bdv1 and the AI link open
     * the list with no extra, bdv2 and the zsfq link pass 7, bdv3 and the bsjq link pass 6, and
     * bdv4 and the lmyj link pass 2.
     */
    @OnClick({R.id.tv_ai_jxyc_more, R.id.bdv1, R.id.tv_lmyj_more, R.id.bdv4, R.id.tv_zsfq_more,
            R.id.bdv2, R.id.tv_lstp_more, R.id.bdv3, R.id.tv_bsjq_more, R.id.tv_zjyk_more, R.id.tv_gdfb_more})
    public void onClick(View view) {
        if (!UserMgrImpl.getInstance().isLogin())
            return;
        switch (view.getId()) {
            case R.id.bdv1:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_fourPart_intelligence));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class));
                break;
            case R.id.bdv2:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_fourPart_divergence));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 7));
                break;
            case R.id.bdv3:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_fourPart_poisson));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 6));
                break;
            case R.id.bdv4:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_fourPart_warning));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 2));
                break;
            case R.id.tv_ai_jxyc_more:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_ai_more));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class));
                break;
            case R.id.tv_lmyj_more:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_unpopular_more));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 2));
                break;
            case R.id.tv_zsfq_more:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_index_more));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 7));
                break;
            // The lstp link passes 5 and the gdfb link passes 19; the zjyk link opens the same
            // activity as a zjyk item click.
            case R.id.tv_lstp_more:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_his_more));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 5));
                break;
            case R.id.tv_bsjq_more:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_goal_more));
                getContext().startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 6));
                break;
            case R.id.tv_zjyk_more:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_banker_more));
                getContext().startActivity(new Intent(getContext(), BetfairProgitAndLossActivity.class));
                break;
            case R.id.tv_gdfb_more:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_opinion_more));
                startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 19));
                break;
        }
    }


    /**
     * Refetches NewIndex only to replace the cached entity, so pay status and the frequency
     * counter update while every list, card and the pull header are left alone. Errors are dropped
     * without a toast.
     */
    @Subscribe
    public void onSubscribe(BuyDiamondEvent refreshEntity) {
        ZMRepo.getInstance().getForecastRepo().NewIndex().subscribe(new RxSubscribe<BigDataEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(BigDataEntity bigDataEntity) {
                // Only the cache changes; the adapters keep the items from the last full load, and
                // the listeners read the new pay status and counter from here on.
                AIDataFrag.this.bigDataEntity = bigDataEntity;
            }

            @Override
            protected void _onComplete() {

            }

            @Override
            protected void _onError(String code, String message) {

            }
        });

    }

    /**
     * Binds the ButterKnife fields against the view that super returns, before any code that uses
     * them runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * unbind sets the bound fields back to null, which is why onFlush and the RefreshBigDataEvent
     * handler check mPtrLayout before using it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
