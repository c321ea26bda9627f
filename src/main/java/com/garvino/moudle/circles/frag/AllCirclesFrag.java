/*
 * Shows the full list of circles and lets a logged-in user open a circle, open the
 * followed-circles screen, or follow and unfollow a circle. Every reload goes through
 * onPullToRefresh, which resets mPage to 1 and calls requestData. That reload runs when the
 * fragment becomes visible, on login, on logout and on each AttentionCircleEvent. A follow toggle
 * calls the repository and posts an AttentionCircleEvent with the returned state, and this
 * fragment's own subscriber then reloads the list. The EventBus registration made in initData is
 * dropped in onDestroy.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.MyAttentionCircleActivity;
import com.garvino.moudle.circles.view.AllCirclesCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesAllEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *@describe:全部圈子
 */

public class AllCirclesFrag extends BaseRVFragment {

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row is an AllCirclesCompt inflated from compt_all_circles; convert rebinds its data
        // and replaces both click handlers every time a row is reused.
        return new BaseQuickAdapter<CirclesAllEntity, BaseViewHolder>(R.layout.compt_all_circles) {
            @Override
            protected void convert(BaseViewHolder helper, CirclesAllEntity item) {
                AllCirclesCompt itemView = (AllCirclesCompt) helper.itemView;
                // Subtracts the header rows so the compt gets the data index; with one header,
                // adapter position 3 gives index 2.
                itemView.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount());

                itemView.findViewById(R.id.ll_more).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Nothing happens when logged out, nor when isMore is false for this item.
                        if (UserMgrImpl.getInstance().isLogin()) {

                            if (!item.isMore())//是否更多
                                return;
                            startActivity(new Intent(getContext(), MyAttentionCircleActivity.class));
                        }
                    }
                });

                itemView.setOnCallback(new AllCirclesCompt.OnCallback() {
                    @Override
                    public void onClick(CirclesEntity circlesEntity) {

                        if (UserMgrImpl.getInstance().isLogin()) {
                            // The circle id travels in the "jump_url" extra, with an empty string
                            // in "extra_two".
                            startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                                    .putExtra("jump_url", circlesEntity.getId())
                                    .putExtra("extra_two", ""));
                        }

                    }

                    @Override
                    public void onAdd(CirclesEntity circlesEntity) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // Passes the current follow flag so onAddOrCancelCircles can choose
                            // between confirming an unfollow and following at once.
                            onAddOrCancelCircles(circlesEntity.getId(), circlesEntity.getName(), circlesEntity.isFollow());
                        }
                    }
                });

            }
        };
    }

    /**
     * 每次可见时刷新数据
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to the screen, so follow changes made on other screens show up
        // here.
        onPullToRefresh();
    }

    @Override
    protected void initData() {
        // No load-more listener is set on the adapter; the list is filled by refreshes.
        mAdapter.setOnLoadMoreListener(null);
        autoRefresh();
        // This registration lets onSubscribe below receive AttentionCircleEvent; onDestroy undoes
        // it.
        registerEventBus();
    }

    @Override
    protected String getTitle() {
        return null;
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
        // Results come back through the RxSubscribe callbacks below: _onNext hands the list to
        // loadMoreSuccess, and _onError calls loadMoreFail and shows a toast.
        ZMRepo.getInstance().getCirclesRepo().getAllCircleList()
                .subscribe(new RxSubscribe<ListEntity<CirclesAllEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base fragment through addSubscription.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesAllEntity> entity) {
                        // A null response is dropped without calling either loadMoreSuccess or
                        // loadMoreFail.
                        if (entity == null)
                            return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built once, on the first completed request; later
                        // completions find it already set and skip this block.
                        if (null != mAdapter && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }


    //添加或取消圈子关注
    private void onAddOrCancelCircles(final String circlesId, String circlesName, boolean isFollow) {
        // Unfollowing asks for confirmation first, with the circle name in both the title and the
        // message; following needs none.
        if (isFollow) {
            CmDialogFragment.getInstance(String.format("确认退出【%s】圈子？", circlesName)
                    , String.format("退出【%s】圈子，你可能看不到该圈子的动态～", circlesName)
                    , "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            // The request runs only from the primary-click listener.
                            bindingOrCancelCircle(circlesId);
                        }
                    })
                    .show(getFragmentManager(), "");
        } else {

            bindingOrCancelCircle(circlesId);
        }


    }


    //添加或取消圈子关注
    private void bindingOrCancelCircle(final String circlesId) {

        // The same endpoint serves both follow and unfollow for the given id, and its response
        // carries the resulting follow flag.
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(circlesId).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                // Carries the id and the server's new follow flag; this fragment's onSubscribe
                // reacts by reloading.
                EventBus.getDefault().post(new AttentionCircleEvent(circlesId, entity.getIs_follow()));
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

    @Override
    protected int getUpdateBackground() {
        return R.color.white;
    }

    @Override
    public void onLogin(UserEntity userEntity) {
        // Both login and logout reload the list from page 1.
        onPullToRefresh();
    }

    @Override
    public void onLogout() {
        onPullToRefresh();
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        // Any non-null event reloads the whole list, whichever circle it names, including events
        // this fragment posted itself.
        if (null != event)
            onPullToRefresh();
    }

    @Override
    public void onDestroy() {
        // Guarded so that unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
