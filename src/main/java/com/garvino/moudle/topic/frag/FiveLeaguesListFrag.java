/*
 * Shows a paged list of plans fetched from the forecast repository, with paging state (mPage) kept
 * by the base list fragment. Rows are tapped to either open a plan, show a deadline toast, spend
 * one remaining view after confirmation, or go to the purchase screen. The view count (surplusNum)
 * comes only from the first page's response. A successful join posts a BuyOrderEvent, which this
 * fragment also receives. The event reloads from page 1, so the count and each row's state are
 * refreshed.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.topic.act.BuyOrderActivity;
import com.garvino.moudle.topic.act.FiveLeaguesDetailActivity;
import com.garvino.moudle.topic.view.FiveLeaguesCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.BuyOrderEvent;
import com.dorberel.base.entity.forecast.FiveLeaguesEntity;
import com.dorberel.base.entity.forecast.FiveLeaguesListEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FiveLeaguesListFrag extends BaseRVFragment {
    public static final String EXTRA_PERIODS_TYPE = "extra_periods_type";

    /**
     * Defaults to "0", but initData overwrites it with the argument, which may be null if the key
     * is absent.
     */
    private String periods_type = "0";
    private String title;
    private int surplusNum;
    private String topic_code;
    private String expert_code;

    /**
     * The three arguments are read back in initData: "topic" becomes topic_code, the period type
     * becomes periods_type, and "extra_three" becomes expert_code.
     */
    public static FiveLeaguesListFrag newInstance(String topic, String period_type, String three) {
        Bundle args = new Bundle();
        args.putString("topic", topic);
        args.putString(EXTRA_PERIODS_TYPE, period_type);
        args.putString("extra_three", three);
        FiveLeaguesListFrag fragment = new FiveLeaguesListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FiveLeaguesListEntity, BaseViewHolder>(R.layout.compt_five_leagues) {
            @Override
            protected void convert(final BaseViewHolder helper, final FiveLeaguesListEntity item) {

                // Each row keeps its own holder, so a bound view and its click listener are not
                // reused for another item while this binding lives.
                helper.setIsRecyclable(false);

                FiveLeaguesCompt itemView = (FiveLeaguesCompt) helper.itemView;
                // The second flag marks the first data row by subtracting header views: with one
                // header, adapter position 1 gives 0 and the flag is true. The last flag is true
                // only for topic codes "7", "20" and "23".
                itemView.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0, periods_type, "7".equals(topic_code) || "20".equals(topic_code) || "23".equals(topic_code));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The seen check comes first, so an already viewed plan still opens after
                        // its stop time has passed.
                        if (item.isSee()) {

                            startActivity(new Intent(getContext(), FiveLeaguesDetailActivity.class)
                                    .putExtra("jump_url", item.getPeriods_id()));
                        } else if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(item.getStop_time(), "yyyy-MM-dd HH:mm:ss"))) {
                            CmToast.show(mContext, "购买时间已截止，请查看其他方案");
                        } else if (surplusNum > 0) {
                            CmDialogFragment.getInstance("提示"
                                    , "确定看本方案，并消耗1次查看次数～", "我再想想", "确定查看")
                                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                                        @Override
                                        public void onPrimaryClick() {
                                            joinPeriods(item.getPeriods_id());
                                        }
                                    }).show(getFragmentManager(), "");
                        } else {
                            startActivity(new Intent(getContext(), BuyOrderActivity.class)
                                    .putExtra("extra_topic_code", item.getTopic_code())
                                    .putExtra("extra_periods_id", item.getPeriods_id()));
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        topic_code = getArguments().getString("topic");
        periods_type = getArguments().getString(EXTRA_PERIODS_TYPE);
        expert_code = getArguments().getString("extra_three");
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.appBackground));

        // Loads page 1 before registering for BuyOrderEvent, so refreshes only begin once the
        // first request is under way.
        onPullToRefresh();
        registerEventBus();
    }

    @Override
    protected void onLoadMore() {
        // The page number is advanced before the request; the shared subscriber then appends the
        // results.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }


    /**
     * Page size is fixed at 20. Topic codes "3" and "7" query by expert_code, code "4" ignores the
     * topic code, and any other code queries by topic_code.
     */
    private void requestData() {
        if ("3".equals(topic_code) || "7".equals(topic_code)) {
            ZMRepo.getInstance().getForecastRepo().articleTopicPeriodsV2(expert_code, periods_type, mPage, 20).subscribe(rxSubscribe);
        } else if ("4".equals(topic_code)) {
            ZMRepo.getInstance().getForecastRepo().getRenxuanList(periods_type, mPage, 20).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getForecastRepo().articleTopicPeriods(topic_code, periods_type, mPage, 20).subscribe(rxSubscribe);
        }
    }

    /**
     * All list requests share this one subscriber, so its callbacks serve both refreshes and
     * load-more calls.
     */
    RxSubscribe<FiveLeaguesEntity> rxSubscribe = new RxSubscribe<FiveLeaguesEntity>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            addSubscription(disposable);
        }

        @Override
        protected void _onNext(FiveLeaguesEntity entity) {
            if (entity == null) return;
            loadMoreSuccess(entity.getList());
            // The view count and name are only taken from page 1, so loading later pages does not
            // overwrite them.
            if (entity.getExpert() != null && mPage == 1) {
                surplusNum = entity.getExpert().getSurplus_num();
                title = entity.getExpert().getName();
            }
        }


        @Override
        protected void _onError(String errorCode, String errorMessage) {
            loadMoreFail();
            CmToast.show(getContext(), errorMessage);
        }

        @Override
        protected void _onComplete() {
            // The empty view is built only once, on the first completed request; later completions
            // reuse it.
            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt compt = new EmptyViewCompt(getContext());
                compt.setEmptyIcon(R.mipmap.ic_empty_rank_article)
                        .setEmptyContent("暂无方案");
                compt.setBackgroundColor(getResources().getColor(R.color.appBackground));

                mAdapter.setEmptyView(compt);
            }
        }
    };

    /**
     * Spends a view on the plan. Posting BuyOrderEvent on success also triggers this fragment's
     * own refresh, which reloads surplusNum before the detail screen is opened.
     */
    private void joinPeriods(final String periods_id) {
        ZMRepo.getInstance().getForecastRepo().joinPeriods(topic_code, periods_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                EventBus.getDefault().post(new BuyOrderEvent(periods_id));
                startActivity(new Intent(getContext(), FiveLeaguesDetailActivity.class)
                        .putExtra("jump_url", periods_id));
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
     * Any non-null purchase or join event resets to page 1 and reloads the list.
     */
    @Subscribe
    public void onSubscribe(BuyOrderEvent event) {
        if (event == null) return;
        onPullToRefresh();
    }


    @Override
    public void onDestroy() {
        // The isRegistered check limits unregistering to the case where initData actually
        // registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
