/*
 * Shows a paged list of users the current account has blocked and lets each one be unblocked from
 * its row. initData calls the base class's autoRefresh. onPullToRefresh resets the shared mPage to
 * 1 and onLoadMore advances it. Both go through requestData, which asks for 20 rows of page mPage
 * and hands them to loadMoreSuccess. A row's button calls delFollowAuthor, which on success drops
 * that row from the adapter's data.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class ShieldingUserFrag extends BaseRVFragment {

    @Override
    protected String getTitle() {
        return "用户屏蔽";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FunBallExpertEntity, BaseViewHolder>(R.layout.item_shielding_user) {
            @Override
            protected void convert(BaseViewHolder helper, final FunBallExpertEntity item) {
                // The fan count is shown with a text label in front of the number.
                helper.setText(R.id.tv_name, item.getUser_name()).setText(R.id.tv_fans_num, "粉丝：" + item.getFans_num());

                ImageView ivUserhead = (ImageView) helper.getView(R.id.iv_head);
                BitmapHelper.bind(ivUserhead, item.getUser_pic());

                // The listener is rebound on every bind so it captures this row's item, and
                // NoDoubleClickListener filters repeated taps so that one tap sends one unblock
                // request.
                helper.itemView.findViewById(R.id.tv_attention).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The position is read when the tap happens, not when the row is bound, so
                        // it reflects where the row sits after earlier removals.
                        delFollowAuthor(item.getUser_id(), helper.getAdapterPosition());
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        autoRefresh();
    }


    @Override
    protected void onLoadMore() {
        // mPage is shared with onPullToRefresh and read by requestData, so it must be updated
        // before the request is built.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Guests send no request, so the list keeps whatever it already shows.
        if (UserMgrImpl.getInstance().isGuest()) {
            return;
        }
        mPage = 1;
        requestData();
    }

    /**
     * Every page, first or later, is passed to loadMoreSuccess. A failed request calls
     * loadMoreFail and shows the server message in a toast.
     */
    private void requestData() {
        ZMRepo.getInstance().getMineRepo()
                .getUserShield(mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<FunBallExpertEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FunBallExpertEntity> entity) {
                        // A null response returns without calling loadMoreSuccess or loadMoreFail.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built on the first completed request only; later
                        // completions find it already set and skip this.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("您还未屏蔽任何用户");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                    }
                });
    }


    /**
     * Asks the server to unblock user id data. On success it removes the entry at pos from the
     * adapter's data and redraws the whole list; on error the row stays and only the message is
     * shown.
     */
    private void delFollowAuthor(String data, final int pos) {
        ZMRepo.getInstance().getMineRepo()
                .delUserShield(data)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        CmToast.show(getContext(), "取消用户屏蔽成功");
                        mAdapter.getData().remove(pos);
                        mAdapter.notifyDataSetChanged();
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
