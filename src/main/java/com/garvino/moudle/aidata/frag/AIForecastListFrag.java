/*
 * Shows a paged list of forecast items and controls who may open each item's detail screen. The
 * typeALl argument picks three things: the repository call in requestData, the detail activity in
 * goDetail, and the row mode in getAdapterType. The type argument (recommend or replay) is passed
 * into most of those choices. All list requests report to the one shared rxSubscribe, which
 * appends each page and fills the replay header. Item clicks are gated by login, open status,
 * replay mode, per-item purchase and the remaining free count, which setPurchaseInfoEntity must
 * supply before clicks are handled. Event bus events reload the first page.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.NotYetOpenDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.aidata.act.AIForecastDetailActivity;
import com.garvino.moudle.aidata.act.BLYJDetailActivity;
import com.garvino.moudle.aidata.act.HistoryTongpeiDetailActivity;
import com.garvino.moudle.aidata.act.IndexDivergenceDetailActivity;
import com.garvino.moudle.aidata.act.OpinionDistributionDetailActivity;
import com.garvino.moudle.aidata.act.PoissonDistributionDetailActivity;
import com.garvino.moudle.aidata.act.SmartForecastDetailActivity;
import com.garvino.moudle.aidata.view.AIReplayHeadView;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.moudle.topic.act.BuyOrderActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.even.RefreshBigDataEvent;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.entity.forecast.PurchaseInfoEntity;
import com.dorberel.base.event.BuyBasketballAIOneEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AIForecastListFrag extends BaseRVFragment {
    public static final int BUY_CODE = 0X0001;
    private static final int TYPE_RECOMMEND = 1;//荐
    private static final int TYPE_REPLAY = 2;//复盘
    /**
     * Only set when the three-argument factory is used, otherwise null; only sent with the case 10
     * and case 19 list requests.
     */
    private String l_id;
    private int type;//1. 推荐  2. 复盘
    /**
     * Selects the list endpoint, the detail activity and the row mode; 1, and any value without
     * its own case, falls to the default branches.
     */
    private int typeALl;//数据类型，决定列表接口和详情页
    private AIReplayHeadView aiReplayHeadView;
    private boolean isOpen = false;//是否已开通
    /**
     * Lowered by one on each free detail open; zero or a negative value sends the user to purchase
     * instead.
     */
    private int frequency = 0;//剩余免费次数
    /**
     * Only passed on to NotYetOpenDialog.
     */
    private int buyCount = 0;//购买数量

    /**
     * Stores type under "jump_url" and typeAll under "extra_two", the same keys initData reads
     * back.
     */
    public static AIForecastListFrag newInstance(int type, int typeAll) {
        Bundle b = new Bundle();
        b.putInt("jump_url", type);
        b.putInt("extra_two", typeAll);
        AIForecastListFrag f = new AIForecastListFrag();
        f.setArguments(b);
        return f;
    }
    /**
     * Same as the two-argument factory, plus the given id under "extra_three", which initData
     * copies into l_id.
     */
    public static AIForecastListFrag newInstance(int type, int typeAll,String lId) {
        Bundle b = new Bundle();
        b.putInt("jump_url", type);
        b.putInt("extra_two", typeAll);
        b.putString("extra_three",lId);
        AIForecastListFrag f = new AIForecastListFrag();
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initData() {
        // Assumes the fragment was built by a newInstance factory, since getArguments() is used
        // without a null check.
        type = getArguments().getInt("jump_url");
        typeALl = getArguments().getInt("extra_two");
        if (getArguments().containsKey("extra_three")) {
            l_id = getArguments().getString("extra_three");
        }
        autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When nobody is logged in, a click does nothing.
                if (UserMgrImpl.getInstance().isLogin()) {//如果用户登录了，执行操作
                    // The item is only cast and checked for isBuy when the fragment is neither
                    // open nor in replay mode, so an open or replay list never reads the purchase
                    // flag.
                    if (isOpen || type == TYPE_REPLAY || ((OddsSimilarEntity) mAdapter.getData().get(position)).isBuy()) {//已开通、复盘状态或已购买时直接跳转详情
                        goDetail(position);
                    } else {
                        // Covers frequency <= 0. Types 10, 1 and 19 go to BuyOrderActivity with
                        // the type as a topic code string and the item's m_id. Every other type
                        // shows NotYetOpenDialog instead.
                        if (0 == frequency || 0 > frequency) {//如果剩余免费次数为0或者小于0，跳转购买或弹出dialog
                            if (10 == typeALl || 1 == typeALl || 19 == typeALl) {
                                startActivity(new Intent(getContext(), BuyOrderActivity.class)
                                        .putExtra("extra_topic_code", String.valueOf(typeALl))
                                        .putExtra("extra_periods_id", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id()));
                                return;
                            }
                            NotYetOpenDialog.getInstance(buyCount, typeALl).show(getChildFragmentManager(), null);
                            return;
                        }
                        // Example: with frequency 1, a click lowers it to 0, opens the detail, and
                        // then posts RefreshBigDataEvent. The next unbought click takes the
                        // purchase path.
                        frequency--;
                        goDetail(position);
                        if (0 == frequency) EventBus.getDefault().post(new RefreshBigDataEvent(true));
                    }
                }
            }
        });

        //只在复盘时才显示
        if (TYPE_REPLAY == type && (1 == typeALl || 10 == typeALl)) {
            aiReplayHeadView = new AIReplayHeadView(_mActivity);
            if (10 == typeALl) {
                aiReplayHeadView.setTitle();
            }
            mAdapter.setHeaderView(aiReplayHeadView);
        }

        // Registration pairs with the isRegistered check in onDestroy.
        registerEventBus();
    }

    //跳转详情的逻辑
    private void goDetail(int position) {
        //跳转详情
        switch (typeALl) {
            case 2:
                Intent baoLengIntent = new Intent(getContext(), BLYJDetailActivity.class);
                baoLengIntent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(baoLengIntent);
                break;
            default:
                //普通情况跳转详情
                Intent intent = new Intent(getContext(), AIForecastDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
            case 5:
                // 历史同赔
                Intent intentHistory = new Intent(getContext(), HistoryTongpeiDetailActivity.class);
                intentHistory.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intentHistory);
                break;
            case 6:
                // AI泊松
                Intent poissonIntent = new Intent(getContext(), PoissonDistributionDetailActivity.class);
                poissonIntent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(poissonIntent);
                break;
            case 7:
                // 指数异动
                Intent indexIntent = new Intent(getContext(), IndexDivergenceDetailActivity.class);
                indexIntent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(indexIntent);
                break;
            case 10:
                Intent smartIntent = new Intent(getContext(),SmartForecastDetailActivity.class);
                smartIntent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(smartIntent);
                break;
            case 19:
                Intent opinionIntent = new Intent(getContext(),OpinionDistributionDetailActivity.class);
                opinionIntent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(opinionIntent);
                break;
        }
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<OddsSimilarEntity, BaseViewHolder>(R.layout.compt_history_tongpei) {
            @Override
            protected void convert(BaseViewHolder helper, OddsSimilarEntity item) {
                // Stops the RecyclerView from reusing this holder, so each bound row gets its own
                // view.
                helper.setIsRecyclable(false);
                HistoryTongpeiView view = ((HistoryTongpeiView) helper.itemView);
                view.setBackgroundColor(getResources().getColor(R.color.white));
                // The last argument marks the first data row. It subtracts the header count from
                // the adapter position, so with the replay header present, position 1 minus 1
                // header gives 0.
                view.setData(item, getAdapterType(), helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
            }
        };
    }

    /**
     * Returns early when the list view does not exist yet. Otherwise it scrolls to the top and
     * reloads from page 1.
     */
    public void flush() {
        if (mRecyclerView == null)
            return;
        mRecyclerView.scrollToPosition(0);
        onPullToRefresh();
    }

    @Override
    protected void onLoadMore() {
        // Advances the shared page counter before requesting; requestData always asks for 20 items
        // per page.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Resets to the first page; the same rxSubscribe handles the result as for load-more.
        mPage = 1;
        requestData();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    private void requestData() {
        switch (typeALl) {
            case 2:
                ZMRepo.getInstance().getForecastRepo().baoLengGetList(mPage, 20, type).subscribe(rxSubscribe);//爆冷
                break;
            default:
                ZMRepo.getInstance().getForecastRepo().AIGetList(mPage, 20, type).subscribe(rxSubscribe);
                break;
            case 5:
                ZMRepo.getInstance().getForecastRepo().getOddsSimilarList(mPage, 20, type).subscribe(rxSubscribe);//历史同赔
                break;
            case 6:
                // The only request that ignores type.
                ZMRepo.getInstance().getForecastRepo().getdDistributionList(mPage, 20).subscribe(rxSubscribe);//AI泊松
                break;
            case 7:
                ZMRepo.getInstance().getForecastRepo().getDivergenceScheduleList(mPage, 20, type).subscribe(rxSubscribe);//指数异动
                break;
            case 10:
                // Cases 10 and 19 also send l_id, which is null unless the three-argument factory
                // set it.
                ZMRepo.getInstance().getForecastRepo().getList(type, mPage, 20, l_id).subscribe(rxSubscribe);
                break;
            case 19:
                ZMRepo.getInstance().getForecastRepo().GDFBList(mPage, 20, type, l_id).subscribe(rxSubscribe);//意见分布
                break;
        }
    }

    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<OddsSimilarEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Hands each request's disposable to the base class's addSubscription.
            addSubscription(d);
        }

        @Override
        protected void _onNext(ListEntity<OddsSimilarEntity> entity) {
            // A null page is ignored, so neither loadMoreSuccess nor the header update runs.
            if (null == entity) return;
            loadMoreSuccess(entity.getData());
            if (aiReplayHeadView != null) {
                // The header exists only for replay lists of type 1 or 10, so other lists skip
                // this step.
                aiReplayHeadView.setData(entity.getCount_data());//设置头部统计数据
            }
        }

        @Override
        protected void _onError(String code, String message) {
            // Reports the failure to the list base class and shows the server message as a toast.
            loadMoreFail();
            CmToast.show(getContext(), message);
        }

        @Override
        protected void _onComplete() {
            // The empty view is built once, on the first completed request, and reused for every
            // later one.
            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt view = new EmptyViewCompt(getContext());
                view.setEmptyIcon(R.mipmap.ic_empty)
                        .setEmptyContent("暂无数据~");
                view.showHeightWarp50();
                mAdapter.setEmptyView(view);
            }
        }
    };

    private int getAdapterType() {
        // Each type maps to a pair of row modes, the first for replay and the second for
        // recommend. Type 6 returns 3 in both modes, and the default covers 1 and unlisted types.
        switch (typeALl) {
            case 10:
                return TYPE_REPLAY == type ? 21 : 20;
            case 2:
                return TYPE_REPLAY == type ? 9 : 8;
            case 19:
                return TYPE_REPLAY == type ? 18 : 17;
            default:
                return TYPE_REPLAY == type ? 12 : 11;
            case 5:
                return TYPE_REPLAY == type ? 1 : 0;
            case 6:
                return 3;
            case 7:
                return TYPE_REPLAY == type ? 6 : 5;
        }
    }

    /**
     * 免费次数、购买数量、是否开通
     */
    public AIForecastListFrag setPurchaseInfoEntity(PurchaseInfoEntity purchaseInfoEntity) {
        // A null argument keeps the previous values. Returning this lets the caller chain the call
        // after newInstance.
        if (purchaseInfoEntity == null) return this;
        buyCount = purchaseInfoEntity.getPurchase_count();
        frequency = purchaseInfoEntity.getFrequency();
        // The list counts as opened only when the pay status is exactly the string "3".
        isOpen = "3".equals(purchaseInfoEntity.getPay_status());
        return this;
    }


    @Subscribe
    public void onSubscribe(BuyBasketballAIOneEvent event) {
        if (10 == typeALl || 19 == typeALl) {
            onPullToRefresh();
        }
    }

    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        if (19 == typeALl) {
            onPullToRefresh();
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters only when registered, so teardown works even if registration never happened.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
