/*
 * Shows one expert's detail page: a collapsing header with the expert's profile, a blurred
 * background and a title bar, above a paged list of the expert's articles. Setup reads the expert
 * code and type from the arguments and wires the adapter and header views. It then starts two
 * request chains: getExpertSaleArticleList followed by the first history page, and the expert
 * detail followed by the first score fetch. setData merges the sale list, a play-type row and the
 * first history page into the shared data list, and later pages are appended through load-more.
 * Follow and unfollow post an EventBus event that this fragment also receives, and that event is
 * what refreshes both header views.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.ExpertLeagueDetailActivity;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.adapter.ForecastExpertDetailAdapter;
import com.garvino.moudle.forecast.view.HeadExpertDetailView;
import com.garvino.moudle.forecast.view.HeadExpertTitleView;
import com.garvino.moudle.forecast.view.HeadForecastExpertNewView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.forecast.ExpertScoreChildEntity;
import com.dorberel.base.entity.forecast.ExpertScoreEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.ForecastExpertInfoEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_forecast_expert_detail)
public class ForecastExpertDetailFrag extends BaseShareFragment {


    RecyclerView mRecyclerView;
    HeadExpertTitleView headTitleView;
    AppBarLayout appBar;
    CollapsingToolbarLayout ctlTop;

    ImageView ivHeadBg;
    HeadExpertDetailView headView;


    public static final String EXTRA_EXPERT_TYPE = "extra_expert_type"; //专家的类型

    /**
     * Stores the expert code under "jump_url" and the type under EXTRA_EXPERT_TYPE; initView reads
     * both back from these same keys, so the two must stay in step.
     */
    public static ForecastExpertDetailFrag newInstance(String jump_url, int expert_type) {
        Bundle args = new Bundle();
        ForecastExpertDetailFrag fragment = new ForecastExpertDetailFrag();
        args.putString("jump_url", jump_url);
        args.putInt(EXTRA_EXPERT_TYPE, expert_type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page number for the history request, 1-based; onLoadMore raises it before requesting, and
     * loadMoreFail lowers it again so a retry fetches the same page.
     */
    protected int mPage = 1;
    protected ForecastExpertDetailAdapter mAdapter;
    /**
     * Play-type filter sent with every history request and copied into the type 3 row; "0" until
     * the adapter reports a change through onChangeType.
     */
    private String schedulePlayType = "0";

    /**
     * Backing list handed to the adapter in getAdapter; setData clears and rebuilds it, and
     * loadMoreSuccess appends to it.
     */
    private List<ForecastArticleListNewEntity> data = new ArrayList<>();

    private String expert_code;

    private int expert_type;
    private HeadForecastExpertNewView headForecastExpertNewView;

    /**
     * Result of requestDataNew; null until that request returns, in which case setData simply
     * leaves out the sale-list block.
     */
    private List<ForecastArticleListNewEntity> newDataList;

    /**
     * AppBarLayout offsets are 0 or negative, so the starting value of 1 never matches and the
     * first offset callback always runs.
     */
    private int currVerticalOffset = 1;//记录当前垂直偏移量

    /**
     * Total collapsible height in pixels; it is the divisor for the header alpha.
     */
    private float maxOffset;


    @Override
    protected void init(View view) {
        UmUtils.onEvent(getContext(), getString(R.string.um_expert_see));
        // The collapsed toolbar keeps at least 54dp plus the status bar height, which caps how far
        // the app bar can scroll and so sets getTotalScrollRange.
        ctlTop.setMinimumHeight(DimenTransitionUtil.dp2px(getContext(), 54) + DimenTransitionUtil.getStatusBarHeight(getContext()));
        initView();

        initListener();
        // Starts the list chain: requestDataNew, then requestData from its completion callback.
        onPullToRefresh();

        requestDataDetail();

        registerEventBus();
    }


    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The expert code arrives under the "jump_url" key and is used as the id in every request
        // below.
        expert_code = getArguments().getString("jump_url");
        expert_type = getArguments().getInt(EXTRA_EXPERT_TYPE);

        addHead();

        // BaseQuickAdapter's own item click is left empty; row taps are handled through the
        // adapter's custom callback below.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mAdapter.setCallback(new ForecastExpertDetailAdapter.OnClickCallback() {
            @Override
            public void onClick(ForecastArticleListNewEntity itemInfo, int position) {
                switch (itemInfo.getItemType()) {
                    case 0: //跳转文章详情
                        if (!ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        getContext().startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class)
                                .putExtra("jump_url", mAdapter.getItem(position).getArticle_code()));
                        break;
                }
            }


            @Override
            public void onChangeType(String playType) {

                // Changing the filter restarts at page 1, so requestData takes the setData path
                // and rebuilds the whole list around the new type.
                schedulePlayType = playType;
                mPage = 1;
                requestData();
            }
        });
    }

    private void initListener() {


        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            }, mRecyclerView);
        }


        // Initial read; the listener reads it again on each callback so the alpha follows the
        // current scroll range.
        maxOffset = appBar.getTotalScrollRange();

        // The title bar starts fully transparent while the header is expanded.
        headTitleView.updateAlpha(0);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Skips repeated callbacks for an unchanged offset.
                if (currVerticalOffset == i) {
                    return;
                }
                maxOffset = appBar.getTotalScrollRange();
                // Fades the profile header as the bar collapses: with a range of 300px and i =
                // -150 the alpha is 150/300 = 0.5, and it reaches 0 when fully collapsed.
                headView.setAlpha((maxOffset + i) / maxOffset);

                // While more than 44dp of the bar is still visible, the title stays hidden; it
                // fades in only over the last stretch.
                if ((maxOffset + i) > DimenTransitionUtil.dp2px(getContext(), 44)) {
                    headTitleView.updateAlpha(0);
                } else {
                    //alpha渐变的高度
                    float alphaHeight = DimenTransitionUtil.dp2px(getContext(), 22);
                    //渐变高度的起点 - 渐变结束的位置 距离顶部的高度
                    float startAlphaHeight = maxOffset + i >= alphaHeight ? maxOffset + i - alphaHeight : 0;
                    //渐变value
                    float value = startAlphaHeight / alphaHeight;
                    // Example with 22dp = 66px: 100px left gives start 34, value 34/66 ≈ 0.52 and
                    // alpha ≈ 0.48; at 66px or less the start is 0, so the alpha is 1.
                    headTitleView.updateAlpha(1 - value);
                }
                currVerticalOffset = i;
            }
        });
    }


    /**
     * Protected factory so a subclass can supply another adapter; it must still be built over the
     * shared data list.
     */
    protected ForecastExpertDetailAdapter getAdapter() {
        return new ForecastExpertDetailAdapter(data, getContext());
    }

    /**
     * 头部
     */
    private void addHead() {
        headForecastExpertNewView = new HeadForecastExpertNewView(getContext());
        // Kept invisible until the detail request completes, which then makes it visible.
        headForecastExpertNewView.setVisibility(View.INVISIBLE);
        headForecastExpertNewView.setCallback(new HeadForecastExpertNewView.OnCallback() {
            @Override
            public void updateSelect(int score_type) {
                // Each tab change in the header refetches the score for the chosen score_type.
                getExpertScore(score_type);
            }

            @Override
            public void onItemLeague(ExpertScoreChildEntity item) {
                if (!ClickUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getContext(), ExpertLeagueDetailActivity.class)
                        .putExtra("jump_url", expert_code)
                        .putExtra("extra_two", item.getL_id())
                        .putExtra("extra_three", item));
            }
        });
        // Lets the header stay visible while the adapter shows its empty view.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(headForecastExpertNewView);

        headTitleView.setOnCallback(new HeadExpertTitleView.OnCallback() {
            @Override
            public void onBack() {
                getActivity().finish();
            }

            @Override
            public void onShare() {
                // Shares with the expert code as the id.
                shareUrl("8", expert_code);
            }

            @Override
            public void onAttention() {
                followAuthorClick();
            }
        });
        headView.setOnCallback(new HeadExpertDetailView.OnCallback() {
            @Override
            public void onAttention() {
                followAuthorClick();
            }
        });

    }


    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    protected void onPullToRefresh() {
        // A refresh always starts from page 1, so the history reply goes through setData, which
        // merges the sale list fetched first.
        mPage = 1;
        requestDataNew();

    }

    private void requestData() {
        // Page size 20; the same 20 is the threshold below which setData and loadMoreSuccess call
        // loadMoreEnd.
        ZMRepo.getInstance().getForecastRepo().getExpertHistoryArticleList(expert_code, schedulePlayType, "", mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {

                        if (entity == null) {
                            return;
                        }
                        // Page 1 rebuilds the list; any later page is appended.
                        if (isFirstPage()) {
                            setData(entity.getData());
                        } else {
                            loadMoreSuccess(entity.getData());
                        }
                    }


                    @Override
                    protected void _onError(String code, String msg) {
                        // Ends the adapter's load-more spinner with a failure and rolls mPage
                        // back.
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only once, on the first completion, and reused
                        // afterwards.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt mEmptyViewCompt = new EmptyViewCompt(getContext());
                            mEmptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                                    .setEmptyContent("暂无数据");
                            mEmptyViewCompt.setBackgroundColor(Color.WHITE);
                            mEmptyViewCompt.showHeightWarp();
                            mAdapter.setEmptyView(mEmptyViewCompt);
                        }
                    }
                });
    }

    /**
     * Builds the list in this order: if sale items exist, a type 2 row with their count, the items
     * with the first flagged, and a type 4 row; then a type 3 play-type row; then either a type 6
     * row or the page. Example: 2 sale items and 20 history items give 2 + 2 + 1 + 20 = 25 rows.
     */
    private void setData(List<ForecastArticleListNewEntity> dataBean) {
        data.clear();
        if (!ListUtils.isEmpty(newDataList)) {

            ForecastArticleListNewEntity client = null;
            client = new ForecastArticleListNewEntity();
            client.setItemType(2);

            client.setTitleNum(newDataList.size());
            data.add(client);
            for (int i = 0; i < newDataList.size(); i++) {
                // Clears the first flag on every other item, so a reused newDataList marks only
                // its first entry.
                newDataList.get(i).setFirst(i == 0);
                data.add(newDataList.get(i));
            }
            client = new ForecastArticleListNewEntity();
            client.setItemType(4);
            client.setTitleNum(newDataList.size());
            data.add(client);
        }


        ForecastArticleListNewEntity client = null;
        client = new ForecastArticleListNewEntity();
        client.setItemType(3);
        // The type 3 row carries the current filter so the adapter can show which play type is
        // selected.
        client.setType(schedulePlayType);
        data.add(client);

        if (ListUtils.isEmpty(dataBean)) {
            client = new ForecastArticleListNewEntity();
            client.setItemType(6);
            data.add(client);

            if (mAdapter != null) {
                // An empty first page switches paging off; the branch below turns it back on when
                // a later page 1 has items.
                mAdapter.setOnLoadMoreListener(null);
            }

        } else {

            data.addAll(dataBean);

            if (mAdapter != null) {
                // Reinstalled on every non-empty first page, undoing a removal done by an earlier
                // empty refresh.
                mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        onLoadMore();
                    }
                }, mRecyclerView);
            }

        }


        // Done before the load-more calls below, because setData changes the list directly instead
        // of through adapter add methods.
        mAdapter.notifyDataSetChanged();
        // This compares the size of the page just received with the page size of 20, not the
        // whole list with its header rows.
        if (ListUtils.isEmpty(dataBean) || dataBean.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }

    }


    protected void loadMoreFail() {
        mAdapter.loadMoreFail();
        // The guard keeps mPage at 1 or more when the first page fails.
        if (mPage > 1) mPage--;
    }

    protected boolean isFirstPage() {
        return mPage == 1;
    }

    protected void loadMoreSuccess(List<ForecastArticleListNewEntity> list) {
        if (mAdapter == null) return;
        if (isFirstPage() && !ListUtils.isEmpty(list)) {
            list.get(0).setFirst(true);
        }
        // Appends to the shared list that the adapter was built over.
        data.addAll(list);


        // A short or empty page means the history has no more pages.
        if (ListUtils.isEmpty(list) || list.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 获取红单帖子
     */
    private void requestDataNew() {

        // Completion chains into requestData so newDataList is in place before setData reads it.
        ZMRepo.getInstance().getForecastRepo().getExpertSaleArticleList(expert_code, "")
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {

                        if (entity == null) {
                            return;
                        }

                        // Only stored here; the sale list reaches the screen when setData runs for
                        // page 1.
                        newDataList = entity.getData();

                    }


                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                        requestData();
                    }
                });
    }

    /**
     * 获取专家详情
     */
    private void requestDataDetail() {

        ZMRepo.getInstance().getForecastRepo().getExpertDetail(expert_code)
                .subscribe(new RxSubscribe<ForecastExpertInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ForecastExpertInfoEntity entity) {

                        if (entity == null) {
                            return;
                        }
                        if (entity.getDetail() != null) {
                            // The expert icon, blurred, becomes the header background.
                            BitmapHelper.setGaussianBlur(ivHeadBg, entity.getDetail().getIcon());

                            // The server value replaces the type passed in the arguments;
                            // getExpertScore then passes this one to the header.
                            expert_type = MathUtils.getStringToInt(entity.getDetail().getExpert_type());//设置专家类型
                        }
                        // Saved for follow and unfollow; those do nothing until it is set.
                        detailBean = entity.getDetail();
                        headView.setData(entity);
                        headTitleView.setData(entity);
                    }


                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        headForecastExpertNewView.setVisibility(View.VISIBLE);
                        // isFirst makes the default score fetch for type 1 happen once per
                        // fragment instance.
                        if (!isFirst) {
                            isFirst = true;
                            getExpertScore(1);
                        }
                        // Hides the base fragment's loading view once the detail request
                        // completes.
                        setLoadingViewGone();
                    }
                });
    }

    private void getExpertScore(int score_type) {

        // Under either audit flag the score section is hidden and no request is made.
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            headForecastExpertNewView.updateExpertInfo(View.GONE);
            return;
        }
        ZMRepo.getInstance().getForecastRepo().getExpertScore(expert_code, String.valueOf(1), score_type)
                .subscribe(new RxSubscribe<ExpertScoreEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ExpertScoreEntity entity) {

                        if (entity == null) {
                            return;
                        }
                        // The league section appears only when the server reports isShowLeague;
                        // otherwise it is hidden.
                        if (entity.isShowLeague()) {
                            headForecastExpertNewView.updateExpertInfo(View.VISIBLE);
                            headForecastExpertNewView.updateSelectShow(score_type, entity, expert_type);
                        } else {
                            headForecastExpertNewView.updateExpertInfo(View.GONE);
                        }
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
     * Expert detail from requestDataDetail; null until that succeeds.
     */
    private ForecastExpertInfoEntity.DetailBean detailBean;

    /**
     * True once the first score fetch has been started.
     */
    private boolean isFirst;

    public void followAuthorClick() {
        // Silently ignored before the detail has loaded or when no user is logged in.
        if (detailBean == null || !UserMgrImpl.getInstance().isLogin()) return;

        // The current attention state chooses the call, so one button both follows and unfollows.
        if (detailBean.isAttention()) {
            delFollowAuthor();
        } else {
            followAuthor();
        }
    }

    /**
     * 关注专家
     */
    private void followAuthor() {
        ZMRepo.getInstance().getForecastRepo().followExpert(detailBean.getExpert_id()).subscribe(new RxSubscribe<ResultEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (detailBean == null) return;
                TaskUtils.getInstance().finishTask(getContext(), "11", "");
                CmToast.show(getContext(), "关注成功");
                // The "1" sent as ufe_id reaches onSubscribe below, which stores it and refreshes
                // both attention buttons; detailBean is changed only there.
                EventBus.getDefault().post(new UpdateExpertAttentionEvent(detailBean.getExpert_id(), "1"));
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
    private void delFollowAuthor() {
        ZMRepo.getInstance().getForecastRepo().delFollowExpert(detailBean.getExpert_id())
                .subscribe(new RxSubscribe<ResultEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        if (detailBean == null) return;
                        CmToast.show(getContext(), "取消关注成功");
                        // An empty ufe_id sent through the same event clears the attention state
                        // in onSubscribe.
                        EventBus.getDefault().post(new UpdateExpertAttentionEvent(detailBean.getExpert_id(), ""));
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


    @Subscribe
    public void onSubscribe(UpdateExpertAttentionEvent event) {
        // Only events for this page's expert apply, and only after the detail has loaded.
        if (event != null && !TextUtils.isEmpty(event.getExpert_id()) && detailBean != null &&
                event.getExpert_id().equals(detailBean.getExpert_id())) {
            detailBean.setUfe_id(event.getUfe_id());
            headView.setAttention(detailBean.isAttention());
            headTitleView.setAttention(detailBean.isAttention());
        }
    }

    @Override
    public void onDestroy() {
        // The check means this does not unregister an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the six view fields to the inflated layout; the binder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling it again on the same binder throws.
        unbinder.unbind();
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }
}
