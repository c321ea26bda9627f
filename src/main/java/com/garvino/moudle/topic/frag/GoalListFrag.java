/*
 * Shows a paged list of plans for one expert and period type, and decides what a tap on a plan
 * does: open its detail, refuse once its stop time has passed, spend one of the remaining views,
 * or go to payment. initData reads the arguments, loads page 1 and registers for BuyOrderEvent.
 * Every list request feeds the shared rxSubscribe, which appends items and, on page 1 only,
 * refreshes the remaining view count. A successful joinPeriods posts a BuyOrderEvent that this
 * fragment also receives, so the list and the count reload from page 1.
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
import com.garvino.moudle.topic.act.GoalDetailActivity;
import com.garvino.moudle.topic.view.GoalListCompt;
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

public class GoalListFrag extends BaseRVFragment {
    private String title;
    private String topic_code;
    /**
     * Number of plans the user can still open without paying, taken from page 1's expert block; at
     * zero or below, a tap goes to the purchase screen.
     */
    private int surplusNum;
    /**
     * Replaced in initData by the "extra_two" argument.
     */
    private String periods_type = "0";
    private String expert_code;
    /**
     * The values are stored under "jump_url", "extra_two" and "extra_three"; initData reads the
     * same keys, so both places must change together.
     */
    public static GoalListFrag newInstance(String topic_code, String periods_type, String expert_code) {
        Bundle args = new Bundle();
        args.putString("jump_url", topic_code);
        args.putString("extra_two", periods_type);
        args.putString("extra_three", expert_code);
        GoalListFrag fragment = new GoalListFrag();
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
        BaseQuickAdapter adapter = new BaseQuickAdapter<FiveLeaguesListEntity, BaseViewHolder>(R.layout.compt_goal_list) {
            @Override
            protected void convert(BaseViewHolder helper, FiveLeaguesListEntity item) {
                // The holder is marked not recyclable, so its row view is not reused for another
                // item.
                helper.setIsRecyclable(false);
                GoalListCompt compt = (GoalListCompt) (helper.itemView);
                // True only for the first data row: for example, adapter position 2 with 2 header
                // views gives 0.
                compt.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0, periods_type);
                compt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //已经查看
                        if (item.isSee()) {
                            // A plan already viewed opens directly and skips the time and count
                            // checks.
                            startActivity(new Intent(getContext(), GoalDetailActivity.class).putExtra("jump_url", item.getPeriods_id()));
                            return;
                        }
                        // Without a stop time there is no deadline to compare, so the tap does
                        // nothing.
                        if (TextUtils.isEmpty(item.getStop_time())){
                            return;
                        }

                        // The stop time is parsed with the pattern yyyy-MM-dd HH:mm:ss and
                        // compared with the current time held by the user manager; once it has
                        // passed, a toast says buying has closed and nothing else happens.
                        if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(),
                                TimeUtils.stringToDate(item.getStop_time(), "yyyy-MM-dd HH:mm:ss"))) {
                            CmToast.show(mContext, "购买时间已截止，请查看其他方案");
                            return;
                        }
                        //弹窗
                        if (surplusNum > 0) {
                            //我再想想 or 确定查看
                            CmDialogFragment.getInstance("提示", "确定看本方案，并消耗1次查看次数～", "我再想想", "确定查看")
                                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                                        @Override
                                        public void onPrimaryClick() {
                                            // Runs only when the confirming button is pressed.
                                            joinPeriods(item.getPeriods_id());
                                        }
                                    }).show(getFragmentManager(), "");
                        } else {
                            //支付
                            startActivity(new Intent(getContext(), BuyOrderActivity.class)
                                    .putExtra("extra_topic_code",item.getTopic_code())
                                    .putExtra("extra_periods_id", item.getPeriods_id()));
                        }

                    }
                });
            }
        };
        return adapter;
    }


    @Override
    protected void initData() {
        // The arguments must be read before onPullToRefresh, because requestData sends expert_code
        // and periods_type.
        topic_code = getArguments().getString("jump_url");
        periods_type = getArguments().getString("extra_two");
        expert_code = getArguments().getString("extra_three");
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.appBackground));
        onPullToRefresh();
        registerEventBus();
    }


    @Override
    protected void onLoadMore() {
        // The page advances before the request, so after page 1 a load-more asks for page 2.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Pages hold 20 items; topic_code is not sent here, only in joinPeriods.
        ZMRepo.getInstance().getForecastRepo().articleTopicPeriodsV2(expert_code, periods_type,mPage,20)
                .subscribe(rxSubscribe);
    }


    /**
     * One subscriber instance serves every list request, refreshes and load-mores alike.
     */
    RxSubscribe rxSubscribe = new RxSubscribe<FiveLeaguesEntity>() {

        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(FiveLeaguesEntity entity) {

            if (entity == null) {
                return;
            }


            // Items from every page go through loadMoreSuccess, page 1 included.
            loadMoreSuccess(entity.getList());

            if (entity.getExpert() != null) {
                // Only a page-1 response updates surplusNum and title, so loading page 3 keeps the
                // count read at the last refresh.
                if (mPage == 1) {
                    surplusNum = entity.getExpert().getSurplus_num();
                    title = entity.getExpert().getName();
                }
            }
        }

        @Override
        protected void _onError(String code, String message) {
            loadMoreFail();
            CmToast.show(getContext(),message);
        }

        @Override
        protected void _onComplete() {

            // The empty view is built on the first completed request and reused after that.
            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                emptyView.setEmptyIcon(R.mipmap.ic_empty_rank_article).setEmptyContent("暂无方案");
                emptyView.setBackgroundColor(getResources().getColor(R.color.appBackground));
                mAdapter.setEmptyView(emptyView);
            }

        }

    };

    private void joinPeriods(String periods_id) {
        // topic_code here is the "jump_url" argument.
        ZMRepo.getInstance().getForecastRepo().joinPeriods(topic_code, periods_id)
                .subscribe(new RxSubscribe<ResultEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        //刷新
                        EventBus.getDefault().post(new BuyOrderEvent(periods_id));
                        startActivity(new Intent(getContext(), GoalDetailActivity.class).putExtra("jump_url", periods_id));

                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }


    @Subscribe
    public void onSubscribe(BuyOrderEvent event) {
        // Any non-null BuyOrderEvent reloads the list from page 1, whatever period id it carries.
        if (event == null) {
            return;
        }
        onPullToRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregisters only if registered, and does so before the base class tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
