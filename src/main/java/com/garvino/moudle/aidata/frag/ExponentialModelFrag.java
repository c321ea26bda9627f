/*
 * Lists the data models with a summary header. Each row opens AIForecastListActivity with that
 * model's code. initData adds the header hidden, turns off load-more and starts a refresh.
 * onPullToRefresh resets mPage and requests getGameModeIntroduce, whose response replaces the
 * rows, fills the header and then reveals it. The whole list arrives in one response, so load-more
 * always ends at once.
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
import com.garvino.moudle.aidata.view.HeadExponentialModelView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.forecast.ExponentialModelEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * @des: 指数模型
 */
public class ExponentialModelFrag extends BaseRVFragment {

    private HeadExponentialModelView headView;


    public static ExponentialModelFrag newInstance() {
        Bundle bundle = new Bundle();
        ExponentialModelFrag frag = new ExponentialModelFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected String getTitle() {
        return "数据模型";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Row adapter over the ListDTO items that _onNext passes to setNewData.
        return new BaseQuickAdapter<ExponentialModelEntity.ListDTO, BaseViewHolder>(R.layout.item_exponential_model) {

            @Override
            protected void convert(BaseViewHolder helper, ExponentialModelEntity.ListDTO item) {
                // view_first shows only on the first data row: adapter position minus header
                // count, e.g. 1 - 1 = 0 for the row right after the single header.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setGone(R.id.view_first, (helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount()) != 0)
                        .setText(R.id.tv_sub_title, item.getSub_title())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_buy_count, item.getJoin_num() + "人购买")
                        .setText(R.id.tv_price, item.getPrice() + "");

                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_icon), item.getPic_url());
                // The listener is set again on each convert, so a recycled row opens the code of
                // the item it shows now.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 AI智能预测 2 爆冷预警 5 历史同赔 6泊松分布 7数据分歧 10AI蓝球
                        startActivity(new Intent(getContext(), AIForecastListActivity.class).putExtra("jump_url", item.getCode()));
                    }
                });

            }
        };
    }

    @Override
    protected void initData() {
        headView = new HeadExponentialModelView(getContext());
        // INVISIBLE keeps the header's space but hides its empty content until data arrives.
        headView.setVisibility(View.INVISIBLE);
        mAdapter.addHeaderView(headView);
        // A null listener turns off load-more paging for this list.
        mAdapter.setOnLoadMoreListener(null);
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().getGameModeIntroduce().subscribe(new RxSubscribe<ExponentialModelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ExponentialModelEntity entity) {
                // Both loading states end before the null check, so a null response still stops
                // the indicators.
                mAdapter.loadMoreEnd();
                refreshComplete();
                if (entity == null) {
                    return;
                }
                mAdapter.setNewData(entity.getData());
                headView.setData(entity);
                headView.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onError(String code, String errMsg) {
                // On error the rows and header stay as they were; only the refresh state ends.
                refreshComplete();
                CmToast.show(getContext(), errMsg);
            }

            @Override
            protected void _onComplete() {
                // The empty view is built on the first completed request and kept for later ones.
                if (mAdapter.getEmptyView() == null) {
                    EmptyViewCompt compt = new EmptyViewCompt(getContext());
                    compt.setEmptyIcon(R.mipmap.ic_empty_default)
                            .setEmptyContent("暂无数据~");
                    compt.showHeightWarp50();
                    mAdapter.setEmptyView(compt);
                }
            }
        });
    }


}
