/*
 * Shows the user's fun-value total in a list header with a paged history of value records below
 * it. The total arrives through the newInstance arguments and is only displayed; the records come
 * from getMoneyRecordList, 20 per page, with mPage reset to 1 on refresh and advanced on
 * load-more.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.DiamondItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * 我的趣值
 */

public class MyFunValueFrag extends BaseRVFragment {
    /**
     * Display-only total taken from the arguments; it is never sent to the server.
     */
    private String funValue;

    public static MyFunValueFrag newInstance(String funValue) {
        Bundle args = new Bundle();
        args.putString("jump_url", funValue);
        MyFunValueFrag fragment = new MyFunValueFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "我的趣值";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<DiamondItemEntity, BaseViewHolder>(R.layout.item_fun_value) {
            @Override
            protected void convert(BaseViewHolder helper, DiamondItemEntity item) {
                // Subtracting the header count turns the adapter position into a data index, and
                // the divider shows only when that index is not 0; with one header, position 1 is
                // index 0 and hides the line, while position 2 is index 1 and shows it.
                helper.setText(R.id.tv_name, item.getType_name()).
                        setText(R.id.tv_time, item.getCreate_time()).
                        setText(R.id.tv_value, item.getValue())
                        .setGone(R.id.view_line, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() != 0);
            }
        };
    }


    @Override
    protected void initData() {
        funValue = getArguments().getString("jump_url");

        // The header simply shows the funValue text as it was passed in, without formatting.
        View view = getLayoutInflater().inflate(R.layout.head_my_fun_value, null);
        ((TextView) view.findViewById(R.id.tv_fun_value)).setText(funValue);

        // Keeps the header visible together with the empty view when there are no records; it is
        // set before the header is added and the first load starts.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(view);

        // Loading starts only after the header is in place, so the first page appears below it.
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Passes 3 and null as the first two arguments, then the current page and a page size of
        // 20.
        ZMRepo
                .getInstance()
                .getMineRepo()
                .getMoneyRecordList(3, null, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<DiamondItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<DiamondItemEntity> entity) {
                        // A null result leaves the list as it is; only non-null pages reach
                        // loadMoreSuccess.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once, on the first completion that finds none
                        // set.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_default)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }
}
