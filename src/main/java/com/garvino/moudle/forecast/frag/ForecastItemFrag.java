/*
 * Shows one tab of forecast articles as a paged list that loads 20 items per request, with an
 * optional topic row and ad banner row inserted into the first page. onLazyLoad builds the adapter
 * and calls initData, which reads the fragment arguments and starts the first load. requestData
 * fetches the page held in mPage using the argument values and the screenFlush filters. On
 * qualifying first pages the result goes on to getYlArticle and then requestBanner, each inserting
 * one extra row. mPage moves up on load-more, goes back to 1 on refresh, and steps back when a
 * load fails.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.BannerUtilsView;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.adapter.ForecastArticleAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.frag.BasePtrTabFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.frag_forecast_item)
public class ForecastItemFrag extends BasePtrTabFragment {

    @BindView(R.id.rv_base)
    RecyclerView mRecyclerView;

    /**
     * Stays null until onLazyLoad runs, which is why the load callbacks check it before use.
     */
    protected BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> mAdapter = null;

    /**
     * Current page number, starting at 1; isFirstPage depends on it to decide whether a result
     * replaces or extends the list.
     */
    private int mPage = 1;
    private String schedule_play_type;
    private String option_type;
    private int type;
    /**
     * The three filter values stay null until screenFlush sets them, and are sent with every
     * article request.
     */
    private String article_play_type;
    private String money;
    private String l_id;

    /**
     * These argument keys must match the ones initData reads back.
     */
    public static ForecastItemFrag newInstance(String schedule_play_type, String option_type, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", schedule_play_type);
        bundle.putString("extra_two", option_type);
        bundle.putInt("extra_three", type);
        ForecastItemFrag fragment = new ForecastItemFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View rootView) {
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void onLazyLoad() {
        mAdapter = getAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        initData();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void setPtrEnable(boolean enable) {

    }

    @Override
    public void needFlush() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        onPullToRefresh();
    }


    /**
     * Stores the filters first so that the page-1 request made by onPullToRefresh already uses
     * them.
     */
    public void screenFlush(String article_play_type, String money, String l_id) {
        this.article_play_type = article_play_type;
        this.money = money;
        this.l_id = l_id;
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        onPullToRefresh();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Any active filter is cleared and the list reloaded whenever the tab becomes visible
        // again, so filters do not carry over between visits.
        if (!TextUtils.isEmpty(article_play_type) || !TextUtils.isEmpty(money) || !TextUtils.isEmpty(l_id)) {
            screenFlush(null, null, null);
        }
    }

    @Override
    public void onLogin(UserEntity loginUserEntity) {
        super.onLogin(loginUserEntity);
        onPullToRefresh();
    }

    protected BaseQuickAdapter getAdapter() {
        return new ForecastArticleAdapter(new ArrayList(), getContext());
    }

    private void initData() {
        // The argument values are read on every lazy load and are shared by all later requests.
        schedule_play_type = getArguments().getString("jump_url");
        option_type = getArguments().getString("extra_two");
        type = getArguments().getInt("extra_three");
        ((ForecastArticleAdapter) mAdapter).setShowPlayType(true);
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            }, mRecyclerView);
        }
        onPullToRefresh();
        ((ForecastArticleAdapter) mAdapter).setCallback(new ForecastArticleAdapter.OnClickCallback() {
            @Override
            public void onClick(ForecastArticleListNewEntity entity, int position) {
                // Only type-0 article rows open the detail screen; type 1 (topics) and type 2
                // (banners) are the rows built in this file.
                if (entity.getItemType() == 0) {
                    if (ClickUtils.isFastDoubleClick())
                        startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class).putExtra("jump_url", entity.getArticle_code()));
                }
            }

            @Override
            public void onAd() {
                // An ad action reloads the whole list from page 1.
                onPullToRefresh();
            }

        });
    }

    protected void onLoadMore() {
        // The page is advanced before the request, and loadMoreFail steps it back if that request
        // fails.
        mPage++;
        requestData();
    }

    protected void onPullToRefresh() {

        mPage = 1;

        requestData();
    }

    private void requestData() {
        // The page size of 20 must match the threshold in loadMoreSuccess that decides whether
        // more pages exist.
        ZMRepo.getInstance()
                .getForecastRepo()
                .getArticleList(schedule_play_type, option_type, mPage, 20, type, article_play_type, money, l_id)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the base fragment cancel the request.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> mEntity) {
                        if (mEntity == null) return;
                        loadMoreSuccess(mEntity.getData());
                        // The topic row is added only on the first page, with schedule_play_type
                        // "1" and option_type "0", at least two articles, and neither audit flag
                        // set. With two articles, insertion at index 2 simply appends.
                        if (!ListUtils.isEmpty(mEntity.getData()) && mEntity.getData().size() > 1 && "1".equals(schedule_play_type) && "0".equals(option_type) && isFirstPage()) {
                            if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                                // Only this path reaches requestBanner, through getYlArticle's
                                // completion callback.
                                getYlArticle();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String message) {
                        loadMoreFail();
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only once, on the first completed request.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_default).setEmptyContent("暂无方案数据～");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                        setLoadingViewGone();
                    }
                });
    }

    private void getYlArticle() {
        ZMRepo.getInstance().getForecastRepo().getYlArticle(type).subscribe(new RxSubscribe<ListEntity<TopicEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<TopicEntity> topicEntity) {
                if (topicEntity != null && !ListUtils.isEmpty(topicEntity.getData())) {
                    ForecastArticleListNewEntity tempEntity = new ForecastArticleListNewEntity();
                    tempEntity.setItemType(1);
                    tempEntity.setTopicDataList(topicEntity.getData());
                    // Index 2 puts the topic block after the first two articles; the size check
                    // before getYlArticle keeps this index in range.
                    mAdapter.getData().add(2, tempEntity);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void _onError(String errorCode, String message) {
                // On page 1 this only marks the adapter's load as failed, because mPage is not
                // lowered below 1.
                loadMoreFail();
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                requestBanner();
            }
        });
    }

    private void requestBanner() {
        // Type 2 uses id "48" and every other type uses "47"; the same id is passed to the ad
        // check, the banner request and the ad row's ad_type.
        String type_id = "47";
        if (type == 2) {
            type_id = "48";
        }
        if (!BannerUtilsView.isShowAD(getContext(), type_id)) return;
        type_id = String.valueOf(type == 2 ? 48 : 47);
        int is_sp = UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0;
        ZMRepo.getInstance().getMineRepo().getBannerList(Integer.valueOf(type_id), is_sp).subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<BannerEntity> mEntity) {
                // The list must hold more than six rows. Example: twenty articles plus the topic
                // row gives 21 rows, the row at index 6 loses its divider line, and the banner row
                // is inserted before it, shifting that row to index 7.
                if (mEntity != null && !ListUtils.isEmpty(mEntity.getData()) && mAdapter.getData().size() > 6) {
                    ForecastArticleListNewEntity lastEntity = mAdapter.getData().get(6);
                    lastEntity.setShowLine(false);
                    mAdapter.getData().add(6, getAdFootballEntity(mEntity.getData()));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void _onError(String errorCode, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                setLoadingViewGone();
            }
        });
    }

    /**
     * Item type 2 marks the banner row, which the click callback ignores.
     */
    private ForecastArticleListNewEntity getAdFootballEntity(List<BannerEntity> list) {
        ForecastArticleListNewEntity doublePlayItemEntity = new ForecastArticleListNewEntity();
        doublePlayItemEntity.setItemType(2);
        doublePlayItemEntity.setBannerList(list);
        doublePlayItemEntity.setAd_type(type == 2 ? 48 : 47);
        return doublePlayItemEntity;
    }

    public void flush() {
        onPullToRefresh();
    }

    protected boolean isFirstPage() {
        return mPage == 1;
    }

    /**
     * A null list counts as empty, so page 1 clears the adapter and load-more ends. Later pages
     * are appended. Example: page 3 returning 7 items appends them and ends load-more.
     */
    protected void loadMoreSuccess(List entities) {
        if (mAdapter == null) {
            return;
        }
        if (entities == null) {
            entities = new ArrayList<ForecastArticleListNewEntity>();
        }
        if (isFirstPage()) {
            mAdapter.setNewData(entities);
        } else {
            mAdapter.addData(entities);
        }
        // A page of fewer than 20 items is treated as the last one.
        if (entities.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
    }

    protected void loadMoreFail() {
        if (mAdapter == null) {
            return;
        }

        mAdapter.loadMoreFail();
        // Stepping back makes the next load-more request the same page again. Example: page 2
        // fails, mPage returns to 1, and the next load-more asks for page 2.
        if (mPage > 1) {
            mPage--;
        }
    }
}
