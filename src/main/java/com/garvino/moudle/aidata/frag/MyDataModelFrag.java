/*
 * Lists the data models the user has bought, as one page of rows. initData turns paging off,
 * starts a refresh and registers on EventBus; onPullToRefresh and every BuyDiamondEvent call
 * requestData, which fetches the list from the forecast repository and replaces the adapter's
 * rows. Each row opens AIForecastListActivity for its model code, and onDestroy unregisters from
 * the bus.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.aidata.act.AIForecastListActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.forecast.ExponentialModelEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDataModelFrag extends BaseRVFragment {

    public static MyDataModelFrag newInstance() {
        Bundle args = new Bundle();
        MyDataModelFrag fragment = new MyDataModelFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "我的数据模型";
    }

    /**
     * Each row binds title, subtitle, content, buyer count, price and end date, then loads the
     * icon from its URL.
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<ExponentialModelEntity.ListDTO, BaseViewHolder>(R.layout.item_exponential_model) {
            @Override
            protected void convert(BaseViewHolder helper, ExponentialModelEntity.ListDTO item) {
                // tv_end_time is always shown, and view_first is shown on every row except adapter
                // position 0, so only the first card lacks it.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_sub_title, item.getSub_title())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_buy_count, item.getJoin_num() + "人购买")
                        .setText(R.id.tv_price, item.getPrice() + "")
                        .setText(R.id.tv_end_time, item.getEnd_time() + "到期")
                        .setGone(R.id.tv_end_time, true)
                        .setGone(R.id.view_first, helper.getAdapterPosition() != 0);
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_icon), item.getPic_url());
                // The listener captures this row's item, so a click passes that item's code under
                // "jump_url" to the list activity.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", item.getCode()));
                    }
                });
            }
        };
    }

    /**
     * The whole list arrives in one response, so a load-more request ends at once without
     * fetching.
     */
    @Override
    protected void onLoadMore() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }


    @Override
    protected void initData() {
        // With the load-more listener removed, the adapter does not ask for further pages.
        mAdapter.setOnLoadMoreListener(null);
        autoRefresh();
        registerEventBus();
    }

    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().myZnyc().subscribe(new RxSubscribe<ExponentialModelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ExponentialModelEntity recommendedEntity) {
                // The load-more and refresh indicators stop before the null check, so a null body
                // still ends the spinner while leaving the old rows in place.
                mAdapter.loadMoreEnd();
                refreshComplete();
                if (null == recommendedEntity) {
                    return;
                }
                mAdapter.setNewData(recommendedEntity.getData());
            }

            @Override
            protected void _onError(String code, String message) {
                refreshComplete();
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                // The empty view is built on the first completion and reused afterwards; the
                // adapter shows it whenever the row list is empty.
                if (mAdapter.getEmptyView() == null) {
                    EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                    emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty)
                            .setEmptyContent("暂无数据~");
                    emptyViewCompt.showHeightWarp50();
                    mAdapter.setEmptyView(emptyViewCompt);
                }
            }
        });
    }


    /**
     * Each purchase event posted on the default bus triggers a fresh fetch of the list.
     */
    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        requestData();
    }


    @Override
    public void onDestroy() {
        // The check skips unregistering when the fragment never reached registerEventBus.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
