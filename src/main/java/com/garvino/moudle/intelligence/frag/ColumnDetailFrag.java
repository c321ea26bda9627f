/*
 * Shows one information column as a header with the column's details and a follow toggle, above a
 * paged list of its articles. A pull-to-refresh resets to page 1 and fetches both the article list
 * and the column detail, while load-more fetches only the next page. Following or unfollowing
 * posts a ColumnEvent on EventBus. This fragment is registered for those events from initData
 * until onDestroy, so its own posts and posts from other screens both reach updateChange, which
 * refreshes the header. Each network and dialog subscription is handed to addSubscription.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.ShieldingDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.view.HeadColumnDetailView;
import com.garvino.moudle.intelligence.view.IndexListChildCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.ColumnEvent;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 资讯栏目详情
 */
public class ColumnDetailFrag extends BaseRVFragment {

    /**
     * The column id is stored under the "jump_url" argument key, and initData reads it back with
     * the same key, so the two must match.
     */
    public static ColumnDetailFrag newInstance(String column_id) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", column_id);

        ColumnDetailFrag f = new ColumnDetailFrag();

        f.setArguments(bundle);

        return f;
    }

    /**
     * Created in addHead during initData and null before that, which is why the detail callback
     * and updateChange check it.
     */
    private HeadColumnDetailView headView;

    /**
     * Compared against the ids in incoming events so that only events for this column change the
     * header.
     */
    private String column_id;

    /**
     * Holds the last detail loaded; updateChange writes the new uc_id into it so the stored follow
     * state keeps up with events.
     */
    private ColumnsEntity columnsEntity;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<IndexMultiEntity, BaseViewHolder>(R.layout.compt_index_child_list) {
            @Override
            protected void convert(BaseViewHolder helper, IndexMultiEntity item) {
                // The cast relies on the row layout's root view being an IndexListChildCompt.
                final IndexListChildCompt compt = (IndexListChildCompt) helper.itemView;
                // Subtracting the header count turns the adapter position into a data index; with
                // one header, adapter position 1 gives 0, so the flag is true only for the first
                // article row.
                compt.setData(item, helper.getAdapterPosition() - getHeaderLayoutCount() == 0);

                //屏蔽
                compt.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The shielding button's on-screen x and y are passed to the dialog
                        // together with the item's id.
                        int xy[] = new int[2];
                        compt.getShieldingView().getLocationOnScreen(xy);
                        ShieldingDialog.getInstance(xy[0], xy[1], item.getInfos_id(), 1)
                                .setOnCallback(new ShieldingDialog.OnCallback() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The dialog's request is registered with this fragment,
                                        // like the fragment's own requests.
                                        addSubscription(d);
                                    }
                                }).show(getFragmentManager(), "");
                    }
                });

                //详情
                compt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the article's infos_id under the same
                        // "jump_url" key used for column ids.
                        startActivity(new Intent(getContext(), ArticleDetailActivity.class)
                                .putExtra("jump_url", item.getInfos_id())
                        );
                    }
                });
            }
        };
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void initData() {
        column_id = getArguments().getString("jump_url");

        // The header is added before the refresh starts, so headView already exists when the
        // detail result arrives.
        addHead();
        mPtrLayout.autoRefresh(true, 500);

        // onDestroy unregisters only after checking registration, so a fragment destroyed before
        // this point does not attempt to unregister.
        registerEventBus();
    }

    private void addHead() {
        headView = new HeadColumnDetailView(getContext());
        // Keeps the header shown together with the empty view when the list has no items.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(headView);
    }

    @Override
    protected void onLoadMore() {
        mPage += 1;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh restarts paging at 1 and also reloads the column detail, so the title and
        // follow state are current again after a pull.
        mPage = 1;
        requestData();

        getInfosColumnDetail();
    }

    private void requestData() {
        // The page size is fixed at 20, and the page number comes from mPage as set by onLoadMore
        // or onPullToRefresh.
        ZMRepo.getInstance().getIndexRepo()
                .getInfosColumnList(column_id, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<IndexMultiEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ColumnDetailFrag.this.addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<IndexMultiEntity> indexMultiEntityListEntity) {
                        // A null response is ignored, which leaves the list and its loading state
                        // unchanged.
                        if (indexMultiEntityListEntity == null) return;

                        loadMoreSuccess(indexMultiEntityListEntity.getData());
                    }

                    @Override
                    protected void _onError(String errCode, String message) {
                        // Ends the load-more state and shows the server's message.
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    private void getInfosColumnDetail() {
        ZMRepo.getInstance().getIndexRepo()
                .getInfosColumnDetail(column_id)
                .subscribe(new RxSubscribe<ResultObjectEntity<ColumnsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ColumnDetailFrag.this.addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<ColumnsEntity> columnsEntityResultObjectEntity) {
                        // A null result or null data returns early, leaving the previous title and
                        // header unchanged.
                        if (columnsEntityResultObjectEntity == null || columnsEntityResultObjectEntity.getData() == null) {
                            return;
                        }

                        columnsEntity = columnsEntityResultObjectEntity.getData();
                        setCmTitle(columnsEntity.getColumn_name());

                        if (headView != null) {
                            headView.setData(columnsEntityResultObjectEntity.getData(), new OnCallbackAll<ColumnsEntity>() {
                                @Override
                                public void onClick(ColumnsEntity columnsEntity) {
                                    // The toggle does nothing when the user is logged out.
                                    // Otherwise a subscribed column is unfollowed and an
                                    // unsubscribed one is followed.
                                    if (UserMgrImpl.getInstance().isLogin()) {
                                        if (columnsEntity.isSubscription()) {
                                            delFollowColumn(columnsEntity.getColumn_id());
                                        } else {
                                            followColumn(columnsEntity.getColumn_id());
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(String errCode, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    //关注栏目
    private void followColumn(final String column_id) {
        ZMRepo.getInstance().getIndexRepo()
                .followColumn(column_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ColumnDetailFrag.this.addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity s) {
                        // A non-empty uc_id of "1" is what updateChange reads as followed. The
                        // header changes only when this event comes back through onSubscribe, not
                        // directly here.
                        EventBus.getDefault().post(new ColumnEvent(column_id, "1"));
                    }

                    @Override
                    protected void _onError(String errCode, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    //取消关注栏目
    private void delFollowColumn(final String column_id) {
        ZMRepo.getInstance().getIndexRepo()
                .delFollowColumn(column_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ColumnDetailFrag.this.addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity s) {
                        // A null uc_id is read as not followed when the event comes back to
                        // updateChange.
                        EventBus.getDefault().post(new ColumnEvent(column_id, null));
                    }

                    @Override
                    protected void _onError(String errCode, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /**
     * Acts only when the header exists and the id matches this column. For example, an event
     * ("42", "1") on the fragment for column "42" stores uc_id "1" and marks the header as
     * followed; an event for "7" is ignored.
     */
    public void updateChange(String column_id, String uc_id) {
        if (headView != null
                && !TextUtils.isEmpty(column_id)
                && column_id.equals(this.column_id)) {
            if (columnsEntity != null) {
                columnsEntity.setUc_id(uc_id);
            }

            headView.updateChange(!TextUtils.isEmpty(uc_id));
        }
    }

    @Subscribe
    public void onSubscribe(ColumnEvent columnEvent) {
        // Events without a column id are dropped before any comparison is made.
        if (TextUtils.isEmpty(columnEvent.getColumn_id())) {
            return;
        }

        updateChange(columnEvent.getColumn_id(), columnEvent.getUc_id());
    }

    @Override
    public void onDestroy() {
        // The check pairs this unregister with the registration made in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
