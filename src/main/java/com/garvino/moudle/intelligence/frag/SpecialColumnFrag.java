/*
 * Shows one page of column cards in a recycler list, fetched 20 at a time in the order held by
 * order_by, and lets a logged-in user follow or unfollow each column from its card. initData reads
 * the order from the arguments, loads page 1 and registers for events; flush swaps the order and
 * reloads from page 1. Follow changes are not applied to the row directly: each success posts a
 * ColumnEvent, and onSubscribe receives it, as does any other registered subscriber, and writes
 * the new uc_id onto the matching rows.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.act.ColumnDetailActivity;
import com.garvino.moudle.intelligence.view.ColumnsCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.ColumnEvent;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 特色专栏
 */

public class SpecialColumnFrag extends BaseRVFragment {

    /**
     * The two order values passed to the column request; SpecialColumnHeadFrag picks between them
     * with its hot and time tabs.
     */
    public static final String TYPE_HOT = "hot";
    public static final String TYPE_TIME = "time";
    /**
     * initData overwrites this with the argument, so the default only holds until then.
     */
    private String order_by = TYPE_HOT;

    /**
     * The order type is stored under the key "jump_url", and initData reads that same key back, so
     * both places must change together.
     */
    public static SpecialColumnFrag newInstance(String type) {

        Bundle bundle = new Bundle();
        bundle.putString("jump_url", type);
        SpecialColumnFrag frag = new SpecialColumnFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row is inflated from compt_columns and cast straight to ColumnsCompt, so that
        // layout's root must be a ColumnsCompt or the cast fails.
        return new BaseQuickAdapter<ColumnsEntity, BaseViewHolder>(R.layout.compt_columns) {
            @Override
            protected void convert(BaseViewHolder holder, final ColumnsEntity item) {
                ColumnsCompt itemView = (ColumnsCompt) holder.itemView;
                itemView.setData(item, new OnCallbackAll<ColumnsEntity>() {
                    @Override
                    public void onClick(ColumnsEntity data) {
                        // Users who are not logged in get no request and no message; otherwise the
                        // current isSubscription state chooses between unfollow and follow, so the
                        // flag must be up to date or the opposite request is sent.
                        if (UserMgrImpl.getInstance().isLogin()) {
                            if (data.isSubscription()) {
                                delFollowColumn(data.getColumn_id());
                            } else {
                                followColumn(data.getColumn_id());
                            }
                        }
                    }
                });
                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Opens the detail screen with the column id under the same "jump_url" key
                        // that the order type uses in the arguments.
                        startActivity(new Intent(getContext(), ColumnDetailActivity.class).putExtra("jump_url", item.getColumn_id()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // A fragment created without newInstance has no arguments and fails here; if the key is
        // absent, getString returns null and that null is sent as the order.
        order_by = getArguments().getString("jump_url");
        // Pull-to-refresh is off for this list; reloads arrive through flush, which the parent
        // calls from its own refresh and its tabs.
        setCanPullToRefresh(false);
        onPullToRefresh();
        // Registration happens after the first request starts, and onDestroy unregisters.
        registerEventBus();
    }


    public void flush(String order_by) {
        this.order_by = order_by;
        onPullToRefresh();

    }

    @Override
    protected void onLoadMore() {
        // The page is advanced before the request, so requestData sends the next page number.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // For example, when flush switches the order from hot to time, the request asks for page 1
        // with 20 items in time order.
        mPage = 1;
        requestData();
    }

    private void requestData() {

        // Refresh and load-more both come here and differ only in mPage, so both use the same
        // callbacks; each Disposable is handed to addSubscription for the base class to track.
        ZMRepo.getInstance().getIndexRepo().getInfosColumn(order_by, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ColumnsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ColumnsEntity> entity) {
                        // A null body is ignored, and the list and load-more state stay as they
                        // were.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String type, String msg) {
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built after the first completed request and only if
                        // none is set yet, so later refreshes reuse the same one.
                        if (mAdapter == null) {
                            return;
                        }
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }

    private void followColumn(final String column_id) {
        ZMRepo.getInstance().getIndexRepo().followColumn(column_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        // Success is broadcast rather than written to the row here: uc_id "1"
                        // marks the column as followed, and every registered ColumnEvent
                        // subscriber, this fragment included, updates its own copy.
                        EventBus.getDefault().post(new ColumnEvent(column_id, "1"));
                    }

                    @Override
                    protected void _onError(String type, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void delFollowColumn(final String column_id) {
        ZMRepo.getInstance().getIndexRepo().delFollowColumn(column_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        // Unfollow sends a null uc_id, which updateChange then writes onto the
                        // matching rows.
                        EventBus.getDefault().post(new ColumnEvent(column_id, null));
                    }

                    @Override
                    protected void _onError(String type, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    public void updateChange(String column_id, String uc_id) {
        // Empty ids are ignored. Every row with the id is updated, so duplicates stay in step, and
        // the whole list is redrawn even when nothing matched.
        if (mAdapter == null || TextUtils.isEmpty(column_id)) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ColumnsEntity entity = (ColumnsEntity) mAdapter.getData().get(i);
            if (column_id.equals(entity.getColumn_id())) {
                entity.setUc_id(uc_id);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSubscribe(ColumnEvent event) {
        // Events without a column id are dropped before they reach updateChange.
        if (TextUtils.isEmpty(event.getColumn_id())) {
            return;
        }

        updateChange(event.getColumn_id(), event.getUc_id());
    }

    @Override
    public void onDestroy() {
        // The isRegistered check skips unregister when registerEventBus never ran, for example if
        // initData was not reached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
