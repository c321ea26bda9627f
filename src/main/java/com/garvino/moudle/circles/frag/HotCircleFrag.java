/*
 * Shows a paged feed of hot circle posts beneath a header view that carries banners, a notice
 * strip, activities and hot topics. A pull-to-refresh resets to page 1 and fires five independent
 * requests: the post page plus four header loads, each of which hands its data to the header view.
 * Load-more only advances the page and refetches posts. Row buttons call the repository and write
 * the returned state back onto the row's item before redrawing, and the EventBus handlers apply
 * follow, circle, like and shield changes made elsewhere to the same rows. onDestroy unregisters
 * from EventBus and stops the header view.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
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
import com.garvino.moudle.circles.view.HeadHotCircleView;
import com.garvino.moudle.circles.view.MyCirclesAllChildCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.entity.index.ActivityListEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.event.ShieldEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Relies on BaseRVFragment for mPage, mAdapter and the loadMoreSuccess/loadMoreFail paging hooks;
 * the adapter holds CirclesItemEntity rows, which is why the event handlers cast each element of
 * getData() back to that type.
 */
public class HotCircleFrag extends BaseRVFragment {

    /**
     * Created once in addHead; every header callback null-checks it, so a response that arrives
     * without a header is dropped rather than failing.
     */
    private HeadHotCircleView headView;
    @Override
    protected void initData() {
        // The header is attached before autoRefresh so that the refresh's header requests find
        // headView already set and do not have their data dropped by the null checks.
        addHead();
        autoRefresh();
        registerEventBus();
    }

    private void addHead() {
        headView = new HeadHotCircleView(getContext());
        // With this flag the header stays visible while the empty view is shown, so banners and
        // topics remain on screen even when the post list is empty.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(headView);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<CirclesItemEntity, BaseViewHolder>(R.layout.compt_my_circles_all_child) {
            @Override
            protected void convert(final BaseViewHolder helper, final CirclesItemEntity item) {
                final MyCirclesAllChildCompt compt = (MyCirclesAllChildCompt)helper.itemView;
                // The second argument is true only for the first post row, because the adapter
                // position counts headers: with the single header added here the first post sits
                // at position 1, and 1 - 1 = 0 gives true.
                compt.setData(item,helper.getAdapterPosition() -mAdapter.getHeaderLayoutCount()==0);
                //点击头像、
                helper.itemView.findViewById(R.id.iv_head).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // Each detail screen opened from this file receives its id under the
                            // "jump_url" extra; here it is the post author's user id.
                            startActivity(new Intent(getContext(), UserDetailActivity.class).putExtra("jump_url", item.getUser_id()));
                        }
                    }
                });
                helper.itemView.findViewById(R.id.ll_up_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // 点赞或者取消赞
                            upOrCancelUp(item);
                        }
                    }
                });
                helper.itemView.findViewById(R.id.tv_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            onAddOrCanceluser(item);
                        }
                    }
                });
                helper.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Forwarding only reports the post id to whoever set the listener through
                        // setClickListener; with no listener set the tap does nothing.
                        if (UserMgrImpl.getInstance().isLogin()) {
                            if (clickListener != null) {
                                clickListener.onCallback(item.getId());
                            }
                        }
                    }
                });
                //添加圈子
                helper.itemView.findViewById(R.id.ll_add_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            bindingOrCancelCircle(item.getCircle_id(), item.getCircle_name());
                        }
                    }
                });
                //屏蔽
                compt.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // Screen coordinates of the shield button are passed so the dialog can
                            // be placed next to it; the 2 is the same type code the ShieldEvent
                            // handler below treats as a single-post shield.
                            int[] location = new int[2];
                            compt.getShieldingView().getLocationOnScreen(location);
                            ShieldingDialog.getInstance(location[0], location[1], item.getId(), 2, item.getUser_id())
                                .setOnCallback(new ShieldingDialog.OnCallback() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The dialog's request is tracked through addSubscription,
                                        // the same way as the fragment's own requests.
                                        addSubscription(d);
                                    }
                                }).show(getFragmentManager(), "");
                        }
                    }
                });
                // Tapping anywhere else on the row opens the post detail, and unlike the buttons
                // above it does not require a login.
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        //进入帖子详情
                        startActivity(new Intent(getContext(), PostDetailActivity.class).putExtra("jump_url", item.getId()));
                    }
                });
            }
        };
    }

    @Override
    protected void onLoadMore() {
        // The page is advanced before the request, so the fetch asks for the next 20 posts and the
        // result goes to loadMoreSuccess.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Refresh always restarts at page 1 and reloads every header section too; the five
        // requests run independently and may finish in any order.
        mPage = 1;
        requestData();
        requestBanner();
        requestBannerNotice();
        getHomeList();
        requestDataTopic();
    }

    /**
     * 获取帖子列表
     */
    private void requestData() {
        // Requests page mPage with a fixed size of 20 posts.
        ZMRepo.getInstance().getCirclesRepo().getHotPostsList(mPage, 20)
            .subscribe(new RxSubscribe<ListEntity<CirclesItemEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ListEntity<CirclesItemEntity> baseListEntity) {
                    // A null body returns without calling loadMoreSuccess or loadMoreFail, so
                    // neither paging hook runs for that response.
                    if (baseListEntity == null) return;
                    loadMoreSuccess(baseListEntity.getData());
                }

                @Override
                protected void _onError(String code, String msg) {
                    loadMoreFail();
                    CmToast.show(getContext(), msg);
                }

                @Override
                protected void _onComplete() {
                    // The empty view is built lazily on the first completed request, so it does
                    // not flash before data arrives; the null check keeps later pages from
                    // replacing it.
                    if (mAdapter!=null&&mAdapter.getEmptyView()==null){
                        EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                        emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                        mAdapter.setEmptyView(emptyViewCompt);
                    }
                }
            });
    }
    /**
     * 获取热门话题
     */
    private void requestDataTopic() {
        ZMRepo.getInstance().getCirclesRepo().getHotTopicList()
            .subscribe(new RxSubscribe<ListEntity<TopicEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ListEntity<TopicEntity> baseListEntity) {
                    // A null list leaves the previously shown topics in the header unchanged.
                    if (baseListEntity == null) return;
                    if (headView != null) {
                        headView.setDataTopic(baseListEntity.getData());
                    }
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);
                }

                @Override
                protected void _onComplete() {

                }
            });

    }
    /**
     * 获取banner
     */
    private void requestBanner() {
        // Banner list 5 fills the header banner; the second argument is 1 when either audit-status
        // check on the user manager returns true, otherwise 0.
        ZMRepo.getInstance().getMineRepo().getBannerList(5, UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()?1:0)
            .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ListEntity<BannerEntity> baseListEntity) {
                    if (baseListEntity == null) return;
                    if (headView != null) {
                        headView.initBanner(baseListEntity.getData());
                    }
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);
                }

                @Override
                protected void _onComplete() {

                }
            });
    }

    /**
     * 获取消息banner
     */
    private void requestBannerNotice() {
        // Same request as requestBanner with list 36, whose result feeds the header's notice strip
        // instead of the banner.
        ZMRepo.getInstance().getMineRepo().getBannerList(36, UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()?1:0)
            .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ListEntity<BannerEntity> baseListEntity) {
                    if (baseListEntity == null) return;
                    if (headView != null) {
                        headView.initNews(baseListEntity.getData());
                    }
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);
                }

                @Override
                protected void _onComplete() {

                }
            });
    }

    /**
     * 获取活动列表
     */
    private void getHomeList() {
        ZMRepo.getInstance().getIndexRepo().getHomeList()
            .subscribe(new RxSubscribe<ListEntity<ActivityListEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ListEntity<ActivityListEntity> baseListEntity) {
                    // Activities fetched here go only to the header view and never into the post
                    // list.
                    if (baseListEntity == null) return;
                    if (headView != null) {
                        headView.setDataActivity(baseListEntity.getData());
                    }
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);
                }

                @Override
                protected void _onComplete() {

                }
            });
    }
    /**
     * 点赞或取消点赞
     *
     * @param item
     */
    protected void upOrCancelUp(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        // The server answers with the post's new like state, and is_up and up_num are copied onto
        // the adapter's own item, so the row reflects the server's count rather than a local
        // guess.
        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("1", item.getId())
            .subscribe(new RxSubscribe<CirclesItemEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(CirclesItemEntity circlesDetailEntity) {
                    if (circlesDetailEntity == null) return;
                    item.setIs_up(circlesDetailEntity.getIs_up());
                    item.setUp_num(circlesDetailEntity.getUp_num());
                    mAdapter.notifyDataSetChanged();
                    // The like task "4" is reported to TaskUtils only when the returned state is
                    // liked, so an unlike does not report it.
                    if (item.isUp()) {
                        TaskUtils.getInstance().finishTask(getContext(), "4", "");
                    }
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);
                }

                @Override
                protected void _onComplete() {

                }
            });
    }
    /**
     * Set through setClickListener and read by the forward button; it may remain null.
     */
    private IOnCallbcakString clickListener;
    /**
     * 关注或者取消
     *
     * @param item
     */
    private void onAddOrCanceluser(final CirclesItemEntity item) {
        if (item == null) return;
        // Unfollowing goes through a confirmation dialog that calls bindingOrCancelUser only on
        // the primary button, while following is sent straight away.
        if (item.isFollow()) {
            CmDialogFragment.getInstance(String.format("确认不再关注%s？",item.getUser_name()), String.format("取消关注%s，你可能看不到ta的动态～",item.getUser_name()), "取消", "确定")
                .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                    @Override
                    public void onPrimaryClick() {
                        bindingOrCancelUser(item);
                    }
                }).show(getFragmentManager(), "");
        } else {
            bindingOrCancelUser(item);
        }
    }

    /**
     * 关注或者取消关注用户
     *
     * @param item
     */
    protected void bindingOrCancelUser(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        // The same call both follows and unfollows; the returned is_follow is written back, and
        // only this row's item is changed even if the user has other posts in the list.
        ZMRepo.getInstance().getMineRepo().bindingOrCancelUser(item.getUser_id())
            .subscribe(new RxSubscribe<ResultEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ResultEntity entity) {
                    item.setIs_follow(entity.getIs_follow());
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);
                }

                @Override
                protected void _onComplete() {

                }
            });
    }

    /**
     * 关注或取消关注圈子
     *
     * @param circleId
     * @param name
     */
    protected void bindingOrCancelCircle(final String circleId, final String name) {
        // An empty circle id makes the join button do nothing.
        if (TextUtils.isEmpty(circleId)) return;
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(circleId)
            .subscribe(new RxSubscribe<ResultEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ResultEntity entity) {
                    //圈子发生关注、取消事件
                    EventBus.getDefault().post(new AttentionCircleEvent(circleId, "1"));
                    CmToast.show(getContext(), "加入成功，欢迎来到" + name);
                    // After a successful join the user is taken to the circle's detail screen,
                    // with the circle id under "jump_url".
                    startActivity(new Intent(getContext(), CirclesDetailActivity.class).putExtra("jump_url", circleId));
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);


                }

                @Override
                protected void _onComplete() {

                }
            });
    }

    /**
     * Receives the handler for the forward button; a later call replaces the earlier one.
     */
    public void setClickListener(IOnCallbcakString onCallbcakString) {
        clickListener = onCallbcakString;
    }

    /**
     * 登录之后刷新数据
     *
     * @param entity 用户信息
     */
    @Override
    public void onLogin(UserEntity entity) {
        super.onLogin(entity);
        // Logging in reloads the feed and the header from page 1, so login-dependent state such as
        // like and follow flags is fetched again.
        onPullToRefresh();
    }

    /**
     * 退出登录之后刷新数据
     */
    @Override
    public void onLogout() {
        super.onLogout();
        // Logging out reloads the same way, and the audit-status flag sent with both banner
        // requests is evaluated again.
        onPullToRefresh();
    }

    @Subscribe
    public void onSubscribe(AttentionPostEvent event) {
        // Every row by the given user gets the new follow flag, so several posts by one author all
        // change together.
        if (event == null||TextUtils.isEmpty(event.getUserId())) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getUserId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getUser_id())) {
                ((CirclesItemEntity) mAdapter.getData().get(i)).setIs_follow(event.getIs_follow());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        // Matches on circle id, updating circle_is_follow on every post from that circle.
        if (event == null||TextUtils.isEmpty(event.getId())) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getCircle_id())) {
                ((CirclesItemEntity) mAdapter.getData().get(i)).setCircle_is_follow(event.getCircle_is_follow());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    //点赞个人状态回调
    @Subscribe
    public void onSubscribe(CirclesItemEntity entity) {
        // Receives like changes made on other screens and matches rows by post id, copying both
        // the flag and the count.
        if (entity == null || TextUtils.isEmpty(entity.getId())) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CirclesItemEntity item = (CirclesItemEntity) mAdapter.getData().get(i);
            if (entity.getId().equals(item.getId())) {
                item.setIs_up(entity.getIs_up());
                item.setUp_num(entity.getUp_num());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 屏蔽回调
     *
     * @param event 2屏蔽帖子 3屏蔽用户
     */
    @Subscribe
    public void onSubscribe(ShieldEvent event) {
        if (event==null|| TextUtils.isEmpty(event.getId())) return;
        // Type 2 removes only the first post with the event's id, then breaks, so the loop never
        // continues over indices that shifted after the removal.
        if (event.getType() == 2) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity item = (CirclesItemEntity) mAdapter.getData().get(i);
                if (event.getId().equals(item.getId())) {
                    mAdapter.getData().remove(i);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (event.getType() == 3) {
            //过滤掉被屏蔽用户的帖子，用新的列表替换数据源
            List<CirclesItemEntity> data = new ArrayList<>();
            // Type 3 drops every post whose author matches the event id; for example, rows by
            // users A, B, A with id A leave only B's post. Any other type is ignored.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity item = (CirclesItemEntity) mAdapter.getData().get(i);
                if (!event.getId().equals(item.getUser_id())) {
                    data.add(item);
                }
            }
            // setNewData replaces the whole list with the filtered copy, so no per-item removal
            // notifications are needed.
            mAdapter.setNewData(data);
        }

    }

    @Override
    public void onDestroy() {
        // The isRegistered check prevents an unregister call when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (headView != null) {
            // The header is stopped before the base class is torn down.
            headView.stop();
        }
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        // No title is supplied for this fragment.
        return null;
    }
}
