/*
 * Lists the user's boxes and lets each row either expand its details or be claimed. initData
 * clears the adapter's load-more listener and calls onPullToRefresh, which resets the page and
 * calls requestData. Results reach the base class through loadMoreSuccess, and an empty view is
 * attached once a request completes. Tapping a row whose entity reports isGetBox toggles its
 * detail flag. Tapping any other row calls receiveBox, which asks the repository to open the box
 * by level and shows the returned awards in a dialog.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.GrowthOpenBoxDialog;
import com.garvino.moudle.mine.view.MyPowerBoxCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.BoxAwardEntity;
import com.dorberel.base.entity.mine.GrowthCenterBoxEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MyPowerBoxFrag extends BaseRVFragment {

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row's root view is cast to MyPowerBoxCompt, so the compt_my_power_box layout must
        // have that class as its root.
        return new BaseQuickAdapter<GrowthCenterBoxEntity, BaseViewHolder>(R.layout.compt_my_power_box) {
            @Override
            protected void convert(BaseViewHolder helper, GrowthCenterBoxEntity item) {
                MyPowerBoxCompt itemView = (MyPowerBoxCompt) helper.itemView;
                itemView.setData(item);

                // A new listener is set on every bind, so it always closes over the entity the row
                // currently shows; NoDoubleClickListener filters rapid repeat taps.
                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (item.isGetBox()) {
                            // The flag is flipped on the shared entity and the whole list is
                            // redrawn, so MyPowerBoxCompt.setData draws the expanded or collapsed
                            // state when the row is bound again.
                            item.setDetail(!item.isDetail());
                            notifyDataSetChanged();
                        } else {
                            receiveBox(item);
                        }
                    }
                });
            }
        };
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData() {
        updateBackground(R.color.white);
        mAdapter.setOnLoadMoreListener(null);
        onPullToRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // The page is reset to 1 before requesting, so a refresh always starts from the first
        // page.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getMyBox()
                .subscribe(new RxSubscribe<ListEntity<GrowthCenterBoxEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the base class's addSubscription, which
                        // groups it with the fragment's other requests.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<GrowthCenterBoxEntity> entity) {
                        // A null payload is dropped without touching the list or its load state.
                        if (entity == null) return;

                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // Failure is reported to the base class's load handling first, and the
                        // server message is then shown as a toast.
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built only on the first completion; later refreshes
                        // find it already set and reuse it.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }

    private void receiveBox(GrowthCenterBoxEntity item) {
        ZMRepo.getInstance().getMineRepo().receiveBox(item.getBox_level())
                .subscribe(new RxSubscribe<ListEntity<BoxAwardEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BoxAwardEntity> entity) {
                        if (entity == null) return;

                        // The row changes only when at least one award came back and the adapter
                        // exists; an empty award list leaves the row as it was and opens no
                        // dialog.
                        if (!ListUtils.isEmpty(entity.getData()) && mAdapter != null) {
                            // The status is set to "1" on the same entity the row is bound to, and
                            // the list is redrawn before the award dialog opens.
                            item.setStatus("1");
                            mAdapter.notifyDataSetChanged();
                            GrowthOpenBoxDialog.getInstance(entity.getData()).show(getFragmentManager(), "");
                        }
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
}
