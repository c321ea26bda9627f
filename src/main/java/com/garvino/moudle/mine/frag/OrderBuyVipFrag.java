/*
 * Shows a paged list of the user's orders of one order type, given through newInstance, 20 per
 * request. The type is read in initData before the first automatic refresh, and every request
 * sends it. Pull-to-refresh restarts at page 1 and load-more advances mPage. Tapping a row opens
 * the VIP purchase screen for type 1. For any other type it maps the item's extend code to an AI
 * forecast list screen, or returns to the main screen after posting two tab-switch events.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.aidata.act.AIForecastListActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.view.OrderBuyVipCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.MyTeamOrderEntity;
import com.dorberel.base.event.DataTabEvent;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OrderBuyVipFrag extends BaseRVFragment {

    /**
     * Order type sent with every request. It also decides the row-tap route: 1 means VIP purchase,
     * anything else means routing by extend code.
     */
    private int order_type;

    /**
     * The type is stored under the key "jump_url"; MySchemeMainFrag passes 1 and 7.
     */
    public static OrderBuyVipFrag newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("jump_url", type);
        OrderBuyVipFrag fragment = new OrderBuyVipFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<MyTeamOrderEntity, BaseViewHolder>(R.layout.compt_order_buy_vip) {
            @Override
            protected void convert(BaseViewHolder helper, final MyTeamOrderEntity item) {
                OrderBuyVipCompt itemView = (OrderBuyVipCompt) helper.itemView;
                itemView.setData(item);
                // NoDoubleClickListener drops rapid repeat taps, so one tap starts at most one
                // screen.
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (order_type == 1) {
                            startActivity(new Intent(getContext(), BuyVIPActivity.class));
                        } else {
                            // Only the item's extend code is used here; for example, extend "5"
                            // opens the forecast list with extra 2.
                            goToActivity(item.getExtend());
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // Must be read before autoRefresh, because the refresh triggers requestData, which sends
        // order_type.
        order_type = getArguments().getInt("jump_url");
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        // Increment first so the request asks for the page after the last one loaded.
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Sends the type, the page and a fixed page size of 20.
        ZMRepo.getInstance().getMineRepo().getBuyOrderByVipOrZnyc(order_type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<MyTeamOrderEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MyTeamOrderEntity> data) {
                        // Appends the page, or replaces the list when mPage is 1, according to how
                        // the base class handles loadMoreSuccess. No null check is done on data
                        // here.
                        loadMoreSuccess(data.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String msg) {
                        // Failure only ends the loading state; no message is shown.
                        loadMoreFail();
                    }

                    @Override
                    protected void _onComplete() {
                        // The placeholder is created once, on the first completed request, and
                        // later completions keep the same one.
                        if (mAdapter.getEmptyView() == null) {   //设置空类容
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty_rank_article)
                                    .setEmptyContent("暂无订单记录");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }

    private void goToActivity(String extend) {
        // A null or empty extend code does nothing.
        if (TextUtils.isEmpty(extend)) {
            return;
        }
        // Each listed code maps to a fixed "jump_url" extra: 7→1, 5→2, 2→5, 3→6, 4→7, 8→19. Codes
        // not listed do nothing.
        switch (extend) {
            case "7":
                startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 1));
                break;
            case "5":
                startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 2));
                break;
            case "2":
                startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 5));
                break;
            case "3":
                startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 6));
                break;
            case "4":
                startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 7));
                break;
            case "8":
                startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", 19));
                break;
            case "9":
                // Both events are posted before returning to MainActivity, so receivers can switch
                // to tab 2 on their side first.
                EventBus.getDefault().post(new MainToIndexEvent(2));
                EventBus.getDefault().post(new DataTabEvent(2));
                ActivityManager.getInstance().backToActivity(MainActivity.class);
                break;
        }
    }
}
