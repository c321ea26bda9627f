/*
 * Shows a paged list of plans for one topic and decides what tapping a plan does: open it, refuse
 * it after its stop time, spend one view credit, or go to purchase. initData reads the arguments
 * and loads page 1, and every load goes through requestData into the shared rxSubscribe, which
 * feeds rows to the adapter. The first page also sets surplusNum, the credit count each tap
 * checks. Spending a credit in joinPeriods posts a BuyOrderEvent, which reloads page 1 here and so
 * refreshes surplusNum from the server.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.topic.act.BuyOrderActivity;
import com.garvino.moudle.topic.act.WinPlanDetailActivity;
import com.garvino.moudle.topic.view.WinPlanListCompt;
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

/**
 * 功能：方案列表
 */
public class WinPlanListFrag extends BaseRVFragment {


    public static final String EXTRA_PERIODS_TYPE = "extra_periods_type";
    /**
     * Starts as "0" but is replaced by the argument in initData, and is passed to every list
     * request and to each row.
     */
    private String periods_type = "0";
    private String expert_code;
    private String topic_code;
    private String title;


    /**
     * Remaining view credits, read only from a page-1 response; a positive value lets a tap spend
     * a credit instead of opening the purchase screen.
     */
    private int surplusNum;

    /**
     * The three argument keys must match the keys initData reads back.
     */
    public static WinPlanListFrag newInstance(String topic, String periods_type, String expert_code) {
        Bundle args = new Bundle();
        args.putString("topic", topic);
        args.putString(EXTRA_PERIODS_TYPE, periods_type);
        args.putString("extra_three", expert_code);
        WinPlanListFrag fragment = new WinPlanListFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FiveLeaguesListEntity, BaseViewHolder>(R.layout.compt_win_plan_list) {
            @Override
            protected void convert(BaseViewHolder helper, FiveLeaguesListEntity item) {
                // The row holder is not reused, so each row keeps its own view and click listener.
                helper.setIsRecyclable(false);
                WinPlanListCompt itemView = (WinPlanListCompt) helper.itemView;
                // The flag is true only for the first data row: with one header, adapter position
                // 1 gives 1 - 1 = 0.
                itemView.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0, periods_type);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plans already visible open their detail directly; the other checks apply
                        // only to plans not yet seen.
                        if (item.isSee()) {
                            startActivity(new Intent(getContext(), WinPlanDetailActivity.class)
                                    .putExtra("jump_url", item.getPeriods_id()));
                        } else {
                            // With an empty stop time the tap does nothing.
                            if (!TextUtils.isEmpty(item.getStop_time())) {
                                // The stop time is parsed as "yyyy-MM-dd HH:mm:ss" and compared
                                // with the current time kept by UserMgrImpl; in the passed case
                                // only a toast is shown.
                                if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(item.getStop_time(), "yyyy-MM-dd HH:mm:ss"))) {
                                    CmToast.show(mContext, "购买时间已截止，请查看其他方案");
                                } else {
                                    // The dialog's primary button spends the credit through
                                    // joinPeriods; with no credits left, the purchase screen gets
                                    // the topic code and periods id.
                                    if (surplusNum > 0) {
                                        CmDialogFragment.getInstance("提示", "确定看本方案，并消耗" + 1 + "次查看次数～", "我再想想", "确定查看").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                                            @Override
                                            public void onPrimaryClick() {
                                                joinPeriods(item.getPeriods_id());
                                            }
                                        }).show(getFragmentManager(), "");
                                    } else {
                                        startActivity(new Intent(getContext(), BuyOrderActivity.class)
                                                .putExtra("extra_topic_code", item.getTopic_code())
                                                .putExtra("extra_periods_id", item.getPeriods_id())
                                        );
                                    }
                                }
                            }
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

        onPullToRefresh();
        registerEventBus();
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    @Override
    protected void onLoadMore() {
        // The page number goes up before the request, so the response handler sees the page it is
        // loading.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Resetting to page 1 also lets the next response refresh surplusNum and title.
        mPage = 1;
        requestData();
    }

    /**
     * One subscriber serves every page request. Each disposable goes to addSubscription, so the
     * base fragment can release it.
     */
    RxSubscribe rxSubscribe = new RxSubscribe<FiveLeaguesEntity>() {

        @Override
        public void onSubscribe(Disposable b) {
            addSubscription(b);
        }

        @Override
        protected void _onNext(FiveLeaguesEntity result) {
            if (result == null) {
                return;
            }
            // A null response is dropped before this point, so no load result is reported for it.
            loadMoreSuccess(result.getList());

            // Expert data is read only on page 1, so later pages never overwrite the credit count.
            if (result.getExpert() != null && mPage == 1) {
                surplusNum = result.getExpert().getSurplus_num();
                title = result.getExpert().getName();
            }
        }

        @Override
        protected void _onError(String code, String message) {
            loadMoreFail();
            CmToast.show(getContext(), message);
        }

        @Override
        protected void _onComplete() {
            // The empty view is built only once, after the first completed request, and later
            // loads reuse it.
            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_rank_article).setEmptyContent("暂无方案");
                emptyViewCompt.setBackgroundColor(getResources().getColor(R.color.appBackground));
                mAdapter.setEmptyView(emptyViewCompt);
            }
        }
    };

    private void requestData() {
        // Topic code "4" uses a separate list endpoint that takes no expert code; every other
        // topic queries by expert_code. Both use a page size of 20.
        if ("4".equals(topic_code)) {
            ZMRepo.getInstance().getForecastRepo().getRenxuanList(periods_type, mPage, 20).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getForecastRepo().articleTopicPeriodsV2(expert_code, periods_type, mPage, 20).subscribe(rxSubscribe);
        }
    }

    /**
     * Takes the topic code from the arguments and the plan's periods id.
     */
    private void joinPeriods(final String periods_id) {
        ZMRepo.getInstance().getForecastRepo().joinPeriods(topic_code, periods_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable b) {
                addSubscription(b);
            }

            @Override
            protected void _onNext(ResultEntity result) {
                // The event is posted before opening the detail, so this fragment reloads and
                // lowers its credit count while the detail screen is shown.
                EventBus.getDefault().post(new BuyOrderEvent(periods_id));
                startActivity(new Intent(getContext(), WinPlanDetailActivity.class)
                        .putExtra("jump_url", periods_id));
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }


    /**
     * Any non-null BuyOrderEvent reloads from page 1, whatever periods id it carries.
     */
    @Subscribe
    public void onSubscribe(BuyOrderEvent event) {
        if (event == null) {
            return;
        }
        onPullToRefresh();
    }


    @Override
    public void onDestroy() {
        // Unregisters only when registered, and does it before the base class tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
