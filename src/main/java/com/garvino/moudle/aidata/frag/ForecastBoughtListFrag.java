/*
 * Lists the signed-in user's purchased forecast items for one category and pages through them 20
 * at a time. initData reads the category code and the login state. If the user is logged in it
 * starts the first load. If not, it only shows the empty view. The category code then decides the
 * server query, how each row is drawn (getAdapterType) and which detail screen a click opens
 * (goDetail). Pull-to-refresh and load-more both go through requestData, and both hand their
 * results to the single shared rxSubscribe. A BuyBasketballAIOneEvent reloads the list, but only
 * for category 10.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.aidata.act.AIForecastDetailActivity;
import com.garvino.moudle.aidata.act.BLYJDetailActivity;
import com.garvino.moudle.aidata.act.HistoryTongpeiDetailActivity;
import com.garvino.moudle.aidata.act.IndexDivergenceDetailActivity;
import com.garvino.moudle.aidata.act.OpinionDistributionDetailActivity;
import com.garvino.moudle.aidata.act.PoissonDistributionDetailActivity;
import com.garvino.moudle.aidata.act.SmartForecastDetailActivity;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.event.BuyBasketballAIOneEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：已购买的列表
 */
public class ForecastBoughtListFrag extends BaseRVFragment {

    /**
     * Category code read from the "extra_two" argument in initData. It stays 0 until then, and
     * every request, row style and click target depends on it.
     */
    private int typeALl;
    /**
     * The same subscriber instance is passed to every page request, so first pages and later pages
     * all reach the adapter through loadMoreSuccess. Each Disposable is handed to addSubscription
     * so the fragment's subscription list tracks it.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<OddsSimilarEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ListEntity<OddsSimilarEntity> listEntity) {
            // A null body adds no rows to the adapter.
            if (listEntity == null) return;
            loadMoreSuccess(listEntity.getData());
        }

        @Override
        protected void _onError(String tipCode, String tipMessage) {
            // Ends the load-more state before showing the server's message.
            loadMoreFail();
            CmToast.show(getContext(), tipMessage);
        }

        @Override
        protected void _onComplete() {
            // The check stops a new empty view being built on every completed page. initData's
            // logged-out branch uses the same guard, so whichever path runs first installs the
            // view.
            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据~");
                emptyViewCompt.showHeightWarp50();
                mAdapter.setEmptyView(emptyViewCompt);
            }
        }
    };

    /**
     * The category goes under "extra_two", which is the key initData reads.
     */
    public static ForecastBoughtListFrag newInstance(int jumpUrl, int type) {

        Bundle args = new Bundle();
        args.putInt("jump_url", jumpUrl);
        args.putInt("extra_two", type);
        ForecastBoughtListFrag fragment = new ForecastBoughtListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    public static ForecastBoughtListFrag newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("extra_two", type);
        ForecastBoughtListFrag fragment = new ForecastBoughtListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row inflates compt_history_tongpei, whose root view is cast directly to
        // HistoryTongpeiView.
        return new BaseQuickAdapter<OddsSimilarEntity, BaseViewHolder>(R.layout.compt_history_tongpei) {
            @Override
            protected void convert(BaseViewHolder helper, OddsSimilarEntity item) {
                // The holder is kept out of the recycle pool, so each HistoryTongpeiView only ever
                // shows the item it was bound to.
                helper.setIsRecyclable(false);
                HistoryTongpeiView itemView = (HistoryTongpeiView) helper.itemView;
                itemView.setBackgroundColor(getResources().getColor(R.color.white));
                // The last argument is true only for the first data row, found by subtracting the
                // header count from the adapter position. With one header, position 1 gives 0, so
                // it is true; position 2 gives 1, so it is false.
                itemView.setData(item, getAdapterType(item.isRed()), helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);

            }
        };
    }

    @Override
    protected void initData() {
        // Must be set before any request, because autoRefresh below leads to requestData, which
        // sends this value.
        typeALl = getArguments().getInt("extra_two");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on rows do nothing while logged out.
                if (UserMgrImpl.getInstance().isLogin()) {
                    goDetail(position);
                }
            }
        });

        // Logged-out users get no request at all, only the empty view.
        if (UserMgrImpl.getInstance().isLogin()) {
            autoRefresh();
        } else {
            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据~");
                emptyViewCompt.showHeightWarp50();
                mAdapter.setEmptyView(emptyViewCompt);
            }
        }

        // Needed for onSubscribe(BuyBasketballAIOneEvent) to receive events; onDestroy undoes it.
        registerEventBus();
    }

    /**
     * Every branch passes the clicked item's m_id under "jump_url"; only the activity class
     * differs. Codes 2, 5, 6, 7, 10 and 19 have their own screens. Any other code, including the
     * default 0, opens AIForecastDetailActivity.
     */
    private void goDetail(int position) {
        Intent intent;
        switch (typeALl) {
            case 2:
                intent = new Intent(getContext(), BLYJDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
            case 5://历史同赔
                intent = new Intent(getContext(), HistoryTongpeiDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
            case 7://指数背离
                intent = new Intent(getContext(), IndexDivergenceDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
            case 6: //泊松分布
                intent = new Intent(getContext(), PoissonDistributionDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
            case 10: //智能预测
                intent = new Intent(getContext(), SmartForecastDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
            case 19: //舆情分布
                intent = new Intent(getContext(), OpinionDistributionDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
            default:
                intent = new Intent(getContext(), AIForecastDetailActivity.class);
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(position)).getM_id());
                startActivity(intent);
                break;
        }
    }

    /**
     * Does nothing before the list view exists. Otherwise it jumps to the top and reloads from
     * page 1.
     */
    public void flush() {
        if (mRecyclerView == null)
            return;
        mRecyclerView.scrollToPosition(0);
        onPullToRefresh();
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLoadMore() {
        // The page number is advanced before the request, so the response fills that next page.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Restarting at page 1 reuses the same subscriber as load-more.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Sends the category, the current page and a fixed page size of 20.
        ZMRepo.getInstance().getForecastRepo().userBuyData(typeALl, mPage, 20)
                .subscribe(rxSubscribe);
    }

    /**
     * Maps the category and the item's isRed flag to the style code passed to
     * HistoryTongpeiView.setData. Most categories pick one of a pair: for example, category 7
     * gives 6 when red and 5 otherwise. Category 5 gives 1 or 0. Category 6 always gives 3
     * whatever isRed is. Unlisted codes give 12 or 11.
     */
    private int getAdapterType(boolean isRed) {
        int type = isRed ? 1 : 0;
        switch (typeALl) {
            case 2:
                return isRed ? 9 : 8;
            case 5://历史同赔
                return type;
            case 7://指数背离
                return isRed ? 6 : 5;
            case 6: //泊松分布
                return 3;
            case 10: //智能预测
                return isRed ? 21 : 20;
            case 19: //舆情分布
                return isRed ? 18 : 17;
            default:
                return isRed ? 12 : 11;
        }
    }

    @Subscribe
    public void onSubscribe(BuyBasketballAIOneEvent event) {
        // Only the category-10 list refreshes when this purchase event arrives; other categories
        // ignore it.
        if (10 == typeALl) {
            onPullToRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when initData actually registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
