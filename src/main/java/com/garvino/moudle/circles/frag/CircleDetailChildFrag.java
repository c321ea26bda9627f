/*
 * Shows one circle's posts as a paged, refreshable list, with an optional banner header, and lets
 * a logged-in user like posts, follow authors, join or leave circles, shield posts and open user,
 * post or circle screens from each row. initData reads the circle id, sort order and banner id
 * that newInstance stored, loads page 1 and then registers for EventBus. Each server call goes
 * through ZMRepo, hands its Disposable to addSubscription, and on success posts an EventBus event.
 * The @Subscribe handlers at the bottom then patch every matching row in mAdapter's data,
 * including for events this fragment posted itself. The banner is requested only after a page-1
 * load completes.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.ShieldingDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.view.HeadCircleDetailHotView;
import com.garvino.moudle.circles.view.MyCirclesAllChildCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.event.ShieldEvent;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 圈子详情 帖子列表
 */
public class CircleDetailChildFrag extends BasePtrRVFragment {

    private String circle_id;//圈子id
    private int order_type;//排序方式
    /**
     * Banner list id taken from the arguments; when it is empty or "0", requestBanner returns at
     * once and no header is added.
     */
    private String bannerId;
    /**
     * Receives a post id when a row's forward area is tapped; it is set through setClickListener
     * and may stay null, which the click handler checks.
     */
    private IOnCallbcakString clickListener;

    /**
     * Stores the circle id under "jump_url", the sort type under "extra_two" and the banner id
     * under "extra_three"; initData reads these same keys back, so the two must change together.
     */
    public static CircleDetailChildFrag newInstance(String jumpUrl, int type, String banner) {
        Bundle args = new Bundle();
        args.putString("jump_url", jumpUrl);
        args.putInt("extra_two", type);
        args.putString("extra_three", banner);
        CircleDetailChildFrag fragment = new CircleDetailChildFrag();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row's root view is cast to MyCirclesAllChildCompt, so the row layout must inflate
        // to that class.
        BaseQuickAdapter adapter = new BaseQuickAdapter<CirclesItemEntity, BaseViewHolder>(R.layout.compt_my_circles_all_child) {
            @Override
            protected void convert(BaseViewHolder holder, CirclesItemEntity item) {
                MyCirclesAllChildCompt compt = (MyCirclesAllChildCompt) holder.itemView;
                // The flag is true only for the first post: adapter position minus header count
                // gives the data index, so with a banner header the post at adapter position 1
                // gets 1 - 1 = 0.
                compt.setDataTopicDetail(item, holder.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
                // The listeners are set again on every bind, so a recycled view drops the ones it
                // had for its previous item; each one does nothing unless the user is logged in.
                holder.itemView.findViewById(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            startActivity(new Intent(getContext(), UserDetailActivity.class).putExtra("jump_url", item.getUser_id()));
                        }
                    }
                });
                holder.itemView.findViewById(R.id.ll_up_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            upOrCancelUp(item);
                        }
                    }
                });
                holder.itemView.findViewById(R.id.tv_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            onAddOrCanceluser(item);
                        }
                    }
                });
                holder.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            if (clickListener != null) {
                                clickListener.onCallback(item.getId());
                            }
                        }
                    }
                });
                holder.itemView.findViewById(R.id.ll_add_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            onAddOrCancelCircles(item.getCircle_id(), item.getCircle_name(), item.isFollowCircle());
                        }
                    }
                });
                // Passes the shield button's on-screen x and y, the post id, type 2 and the author
                // id to ShieldingDialog, and the dialog's Disposable is tracked here through
                // addSubscription.
                compt.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            int[] loc = new int[2];
                            compt.getShieldingView().getLocationOnScreen(loc);
                            ShieldingDialog.getInstance(loc[0], loc[1], item.getId(), 2, item.getUser_id())
                                    .setOnCallback(new ShieldingDialog.OnCallback() {

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addSubscription(d);
                                        }
                                    }).show(getFragmentManager(), "");
                        }
                    }
                });
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            startActivity(new Intent(getContext(), PostDetailActivity.class).putExtra("jump_url", item.getId()));
                        }
                    }
                });
            }
        };
        return adapter;
    }

    @Override
    protected void initData() {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or be given arguments some other way.
        circle_id = getArguments().getString("jump_url");
        order_type = getArguments().getInt("extra_two");
        bannerId = getArguments().getString("extra_three");
        // The first load goes through onPullToRefresh, so it starts at page 1 and also triggers
        // the banner request when it completes.
        onPullToRefresh();
        registerEventBus();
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

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * 请求列表数据
     */
    private void requestData() {
        // Requests 20 posts per page for this circle and sort order, using the page number kept in
        // mPage by the base class.
        ZMRepo.getInstance().getCirclesRepo().getCirclePostsList(circle_id, order_type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<CirclesItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesItemEntity> result) {
                        // A null result changes nothing; neither loadMoreSuccess nor loadMoreFail
                        // is called for it.
                        if (result == null) {
                            return;
                        }
                        loadMoreSuccess(result.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String error) {
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty placeholder is attached on the first completed request and
                        // then reused, so it cannot appear before any response has arrived.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                        // Only page-1 loads, meaning the first load and pull-to-refresh, fetch the
                        // banner again; load-more pages do not.
                        if (mPage == 1) {
                            requestBanner();
                        }
                    }
                });
    }

    /**
     * Created once on the first banner response and kept, so later refreshes replace its data
     * instead of adding another header.
     */
    private HeadCircleDetailHotView headView;

    private void requestBanner() {
        if (TextUtils.isEmpty(bannerId) || "0".equals(bannerId)) {
            return;
        }
        // The banner id string is converted with MathUtils.getStringToInt, and the second argument
        // is 1 when either audit flag of the current user is set, otherwise 0.
        ZMRepo.getInstance().getMineRepo().getBannerList(MathUtils.getStringToInt(bannerId), (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> result) {
                        if (result == null) {
                            return;
                        }
                        // The header is attached only once, when it is first created, so later
                        // calls only update its data.
                        if (headView == null) {
                            headView = new HeadCircleDetailHotView(getContext());
                            mAdapter.setHeaderView(headView);
                        }
                        headView.setData(result.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 话题点赞
     */
    private void upOrCancelUp(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        // Sends the same request whether the post is liked or not; the server's reply carries the
        // new like state and count.
        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("1", item.getId())
                .subscribe(new RxSubscribe<CirclesItemEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesItemEntity result) {
                        if (result == null) {
                            return;
                        }
                        // The tapped item is updated in place and then posted itself on EventBus,
                        // so onSubscribe(CirclesItemEntity) in this fragment matches it by id and
                        // refreshes the list.
                        item.setIs_up(result.getIs_up());
                        item.setUp_num(result.getUp_num());
                        EventBus.getDefault().post(item);
                        // finishTask with "4" runs only when the new state is liked, not when a
                        // like is removed.
                        if (item.isUp()) {
                            TaskUtils.getInstance().finishTask(getContext(), "4", "");
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 添加和取消关注
     */
    private void onAddOrCanceluser(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        // Unfollowing an author needs confirmation in a dialog, while following goes straight to
        // the request; both paths call the same toggling endpoint.
        if (item.isFollow()) {
            CmDialogFragment.getInstance(String.format("确认不再关注%s？", item.getUser_name()), String.format("取消关注%s，你可能看不到ta的动态～", item.getUser_name()), "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelUser(item);
                        }
                    })
                    .show(getFragmentManager(), "");
        } else {
            bindingOrCancelUser(item);
        }
    }

    /**
     * 绑定和取消用户
     */
    private void bindingOrCancelUser(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        ZMRepo.getInstance().getMineRepo().bindingOrCancelUser(item.getUser_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity result) {
                        if (result == null) {
                            return;
                        }
                        // Posts the user id with the follow state the server returned;
                        // onSubscribe(AttentionPostEvent) applies it to every row by that author,
                        // not only the tapped one.
                        EventBus.getDefault().post(new AttentionPostEvent(item.getUser_id(), result.getIs_follow()));
                    }

                    @Override
                    protected void _onError(String errorCode, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    //添加和取消关注圈子(如果已关注这里就是取消,反之则是添加)
    private void onAddOrCancelCircles(final String circleId, String circleName, boolean isFollow) {
        // A true isFollow means the circle is already followed, so this click leaves it and asks for
        // confirmation. Otherwise it joins directly.
        if (isFollow) {
            CmDialogFragment.getInstance(String.format("确认退出【%s】圈子？", circleName), String.format("退出【%s】圈子，你可能看不到该圈子的动态～", circleName), "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelCircle(circleId);
                        }
                    })
                    .show(getFragmentManager(), "");
        } else {
            bindingOrCancelCircle(circleId);
        }
    }

    /**
     * 绑定和取消圈子
     */
    protected void bindingOrCancelCircle(final String circleId) {
        // An empty circle id sends no request.
        if (TextUtils.isEmpty(circleId)) {
            return;
        }
        // The state is read before the request from the first row with this circle id, because
        // _onNext does not read the response; it decides whether "0" or "1" is posted and whether
        // the circle page opens.
        final boolean wasFollowed = isCircleFollowed(circleId);
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(circleId)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity result) {
                        // On a successful join this posts follow state "1" and opens the circle's
                        // page; on a successful leave it posts "0"; the result body is not read.
                        EventBus.getDefault().post(new AttentionCircleEvent(circleId, wasFollowed ? "0" : "1"));
                        if (!wasFollowed) {
                            startActivity(new Intent(getContext(), CirclesDetailActivity.class).putExtra("jump_url", circleId));
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });

    }

    /**
     * Scans the loaded rows and returns the follow state of the first row in this circle, or false
     * when no row has it; circleId must be non-null because equals is called on it.
     */
    private boolean isCircleFollowed(String circleId) {
        for (Object o : mAdapter.getData()) {
            CirclesItemEntity entity = (CirclesItemEntity) o;
            if (circleId.equals(entity.getCircle_id())) {
                return entity.isFollowCircle();
            }
        }
        return false;
    }

    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDestroy() {
        // The check before unregistering keeps the call from running when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        // Every row in the event's circle takes the new follow state, then the whole list is
        // redrawn; an event with an empty id is ignored.
        if (event != null && !TextUtils.isEmpty(event.getId())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (event.getId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getCircle_id())) {
                    ((CirclesItemEntity) mAdapter.getData().get(i)).setCircle_is_follow(event.getCircle_is_follow());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(AttentionPostEvent event) {
        // Every row written by the event's user takes the new follow state; an empty user id is
        // ignored.
        if (event != null && !TextUtils.isEmpty(event.getUserId())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (event.getUserId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getUser_id())) {
                    ((CirclesItemEntity) mAdapter.getData().get(i)).setIs_follow(event.getIs_follow());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(CirclesItemEntity entity) {
        // Matches rows by post id and copies both the like state and the like count; this also
        // picks up the object upOrCancelUp posts, which may be the same instance held in the list.
        if (entity != null && !TextUtils.isEmpty(entity.getId())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (entity.getId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getId())) {
                    ((CirclesItemEntity) mAdapter.getData().get(i)).setIs_up(entity.getIs_up());
                    ((CirclesItemEntity) mAdapter.getData().get(i)).setUp_num(entity.getUp_num());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(ShieldEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getId())) {
            // Type 2 removes the row with the matching post id and notifies its adapter position,
            // which is the data index plus the header count, so index 3 with one banner header is
            // position 4.
            if (event.getType() == 2) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CirclesItemEntity mSubItemBean = (CirclesItemEntity) mAdapter.getData().get(i);
                    if (event.getId().equals(mSubItemBean.getId())) {
                        mAdapter.getData().remove(i);
                        int position = mAdapter.getHeaderLayoutCount() + i;
                        mAdapter.notifyItemRemoved(position);
                    }
                }
            } else if (event.getType() == 3) { // 内容 屏蔽用户的内容信息
                // Type 3 builds a new list that leaves out every post whose author id matches the
                // event id and swaps it in with setNewData.
                List<CirclesItemEntity> mCirclesItemBeans = new ArrayList<>();
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    CirclesItemEntity mSubItemBean = (CirclesItemEntity) mAdapter.getData().get(j);
                    if (!event.getId().equals(mSubItemBean.getUser_id())) {
                        mCirclesItemBeans.add(mSubItemBean);
                    }
                }
                mAdapter.setNewData(mCirclesItemBeans);

            }
        }
    }
}
