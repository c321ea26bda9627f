/*
 * Shows a paged feed of circle posts under a header view that holds the user's own circles and the
 * hot circles. It lets a logged-in user like posts, follow authors, join circles, forward posts
 * and shield them. initData adds the header before the first automatic refresh and registers for
 * EventBus. Each refresh resets mPage to 1 and reloads the posts and both header sections, while
 * load-more increments mPage. Like counts and follow flags are changed in place on the adapter's
 * list and redrawn with notifyDataSetChanged, both from request results and from EventBus events,
 * and login or logout reruns the refresh.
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
import com.garvino.moudle.circles.act.MyAttentionCircleActivity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.view.HeadCircleView;
import com.garvino.moudle.circles.view.MyCirclesAllChildCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.event.ShieldEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCircleChildFrag extends BaseRVFragment {

    /**
     * Set from outside through setClickListener; it receives the post id when forward is tapped,
     * and forward does nothing while it is null.
     */
    private IOnCallbcakString clickListener;
    /**
     * Created in addHead; callbacks null-check it before use.
     */
    private HeadCircleView headView;

    /**
     * Created on the first completed post request that finds the adapter with no empty view; later
     * completions only reset its icon and text.
     */
    private EmptyViewCompt emptyView;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Binds each CirclesItemEntity to a MyCirclesAllChildCompt row. Listeners are set again on
        // every bind, so each one captures the item currently shown in that recycled holder.
        return new BaseQuickAdapter<CirclesItemEntity, BaseViewHolder>(R.layout.compt_my_circles_all_child) {
            @Override
            protected void convert(BaseViewHolder holder, final CirclesItemEntity item) {

                MyCirclesAllChildCompt compt = (MyCirclesAllChildCompt) holder.itemView;
                // The adapter position counts header views, so subtracting them gives the data
                // index. With one header, the holder at adapter position 1 is data index 0, so
                // only the first post gets true.
                int index = holder.getAdapterPosition() - mAdapter.getHeaderLayoutCount();
                compt.setData(item,index == 0);

                // This tap and the following row taps do nothing unless isLogin returns true; the
                // user id goes under the "jump_url" extra.
                holder.itemView.findViewById(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            startActivity(new Intent(getContext(), UserDetailActivity.class).putExtra("jump_url",item.getUser_id()));
                        }
                    }
                });

                // Toggles the like; the response updates this same item object.
                holder.itemView.findViewById(R.id.ll_up_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // 点赞
                            upOrCancelUp(item);
                        }
                    }
                });

                // Follows directly, or asks for confirmation before unfollowing; see
                // onAddOrCanceluser.
                holder.itemView.findViewById(R.id.tv_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // 关注
                            onAddOrCanceluser(item);
                        }
                    }
                });

                // The host decides what forwarding does; this row only hands over the post id.
                holder.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            if(clickListener != null){
                                clickListener.onCallback(item.getId());
                            }
                        }
                    }
                });

                // Uses the String overload of bindingOrCancelCircle, which always announces a join
                // and opens the circle detail on success.
                holder.itemView.findViewById(R.id.ll_add_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // 加入圈子
                            bindingOrCancelCircle(item.getCircle_id(), item.getCircle_name());
                        }
                    }
                });

                compt.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (UserMgrImpl.getInstance().isLogin()) {
                            // The on-screen x and y of the shield view are passed to the dialog.
                            // The ShieldEvent handler below removes a single post when the event
                            // type is 2.
                            int[] location = new int[2];
                            compt.getShieldingView().getLocationOnScreen(location);
                            ShieldingDialog.getInstance(location[0], location[1], item.getId(), 2, item.getUser_id())
                                    .setOnCallback(new ShieldingDialog.OnCallback() {
                                        @Override
                                        public void onSubscribe(Disposable disposable) {
                                            // Requests started by the dialog are registered with
                                            // this fragment through addSubscription, just like its
                                            // own requests.
                                            addSubscription(disposable);
                                        }
                                    }).show(getFragmentManager(), "");
                        }
                    }
                });
                // Opening the post detail needs no login, unlike the other row actions; the post
                // id goes under "jump_url".
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(new Intent(getContext(), PostDetailActivity.class).putExtra("jump_url", item.getId()));
                    }
                });
            }
        };
    }

    @Override
    protected String getTitle() {
        // No title for this fragment.
        return null;
    }

    @Override
    protected void initData() {
        // The header is added before the refresh starts, so the header callbacks find headView set
        // when results arrive. onDestroy unregisters from EventBus.
        addHead();
        mPtrLayout.autoRefresh(true, 500);
        registerEventBus();
    }

    private void addHead() {
        headView = new HeadCircleView(getContext());
        headView.setOnCallbackAll(new OnCallbackAll<CirclesEntity>() {
            @Override
            public void onItemClick(CirclesEntity itemEntity, int layoutPosition) {
                // Continues only when isFastDoubleClick returns true; otherwise the tap is
                // dropped.
                if(!ClickUtils.isFastDoubleClick()){
                    return;
                }

                // Toggles membership of the tapped circle, with confirmation before leaving it.
                if (UserMgrImpl.getInstance().isLogin()) {
                    onAddOrCancelCircles(itemEntity);
                }
            }

            @Override
            public void onClick(CirclesEntity itemEntity) {
                if(!ClickUtils.isFastDoubleClick()){
                    return;
                }

                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), MyAttentionCircleActivity.class));
                }
            }

            @Override
            public void onClickOne(CirclesEntity itemEntity) {
                // Follows every id returned by getAttentionIds in one request, and is skipped when
                // that string is empty.
                if (headView != null && !TextUtils.isEmpty(headView.getAttentionIds())
                        && UserMgrImpl.getInstance().isLogin()) {

                    batchFollow(headView.getAttentionIds());
                }
            }
        });
        // Keeps the header shown together with the empty view, so the circle sections stay visible
        // when there are no posts.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(headView);
    }

    @Override
    protected void onLoadMore() {
        // The page number is increased before the request, so requestData always fetches mPage.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Resets to the first page before requesting, so isFirstPage holds when the result
        // arrives. Guests get the header's logged-out state instead of a my-circles request, and
        // hot circles load for everyone.
        mPage = 1;
        requestData();

        if (UserMgrImpl.getInstance().isGuest()) {
            // 游客未登录
            if (headView != null) {
                headView.unLogin();
            }
        } else {
            // 我的圈子
            getMyCircleList();
        }

        // 热门圈子
        getHotCircle();
    }

    @Override
    public void onSupportVisible() {
        // Refreshes only the header sections each time the fragment becomes visible; the post list
        // is not reloaded here.
        super.onSupportVisible();

        if (UserMgrImpl.getInstance().isGuest()) {
            // 游客未登录
            if (headView != null) {
                headView.unLogin();
            }
        } else {
            // 我的圈子
            getMyCircleList();
        }

        // 热门圈子
        getHotCircle();
    }

    private void requestData(){
        // Fetches page mPage with 20 posts per page and hands the list to loadMoreSuccess from the
        // base fragment.
        ZMRepo.getInstance().getCirclesRepo().getCirclePostsList(mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<CirclesItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesItemEntity> entity) {
                        // A null result leaves the list unchanged, and the empty view still gets
                        // its chance in _onComplete.
                        if (entity == null) {
                            return;
                        }

                        // The header's follow title is updated only from first-page results, so
                        // load-more pages never change it.
                        if (isFirstPage() && headView != null) {
                            headView.updateTitle(entity.getIs_follow());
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

                        // Attaches an empty view only while the adapter has none. The first time,
                        // emptyView is null, so it is created and attached; after that the adapter
                        // has it, and this branch is skipped.
                        if(mAdapter != null && mAdapter.getEmptyView() == null){
                            if(emptyView != null){
                                emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            }else{
                                emptyView = new EmptyViewCompt(getContext());
                                emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                                mAdapter.setEmptyView(emptyView);
                            }
                        }
                    }
                });
    }

    /**
     * 我的圈子
     */
    private void getMyCircleList() {
        // The result replaces the header's my-circles data; a null result leaves it unchanged.
        ZMRepo.getInstance().getCirclesRepo().getMyCircle(null)
                .subscribe(new RxSubscribe<ListEntity<CirclesEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesEntity> entity) {
                        if (entity != null && headView != null) {
                            headView.setData(entity.getData());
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

    /**
     * 热门圈子
     */
    private void getHotCircle() {
        // The result replaces the header's hot-circle data.
        ZMRepo.getInstance().getCirclesRepo().getHotCircle()
                .subscribe(new RxSubscribe<ListEntity<CirclesEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesEntity> entity) {
                        if (entity != null && headView != null) {
                            headView.setHotData(entity.getData());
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

    /**
     * 绑定或解绑定圈子
     */
    protected void bindingOrCancelCircle(final String circleId, final String circleName) {
        // An empty circle id returns without any request.
        if (TextUtils.isEmpty(circleId)) {
            return;
        }
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(circleId)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {

                        // 加入圈子
                        EventBus.getDefault().post(new AttentionCircleEvent(circleId, "1"));

                        CmToast.show(getContext(), "加入成功，欢迎来到" + circleName);

                        // 跳到圈子详情
                        startActivity(new Intent(getContext(), CirclesDetailActivity.class).putExtra("jump_url", circleId));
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

    /**
     * 批量关注圈子
     */
    private void batchFollow(String circleIds) {
        // Sends all selected circle ids as one string in a single request.
        ZMRepo.getInstance().getCirclesRepo().batchFollow(circleIds)
                .subscribe(new RxSubscribe<ResultNullEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultNullEntity entity) {
                        // After a successful batch follow, both header sections are reloaded, so
                        // the new follows appear in my circles.
                        if (entity != null && headView != null) {
                            // 我的圈子
                            getMyCircleList();
                            // 热门圈子
                            getHotCircle();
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

    /**
     * 点赞或取消点赞
     */
    private void upOrCancelUp(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        // The response carries the new like flag and count, which are copied onto the bound item
        // before the whole list is redrawn.
        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("1", item.getId())
                .subscribe(new RxSubscribe<CirclesItemEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesItemEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        item.setIs_up(entity.getIs_up());
                        item.setUp_num(entity.getUp_num());
                        mAdapter.notifyDataSetChanged();

                        // Calls TaskUtils.finishTask with "4" only when the response shows the
                        // post as liked, not when a like is removed.
                        if (entity.isUp()) {
                            TaskUtils.getInstance().finishTask(getContext(), "4", "");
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

    /**
     * 关注或取消关注
     */
    private void onAddOrCanceluser(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }

        // Unfollowing an author needs confirmation through the primary button of the dialog.
        // Following happens at once, and both go through the same toggle request.
        if (item.isFollow()) {
            // 取消
            String title = String.format("确认不再关注%s？", item.getUser_name());
            String content = String.format("取消关注%s，你可能看不到ta的动态～", item.getUser_name());
            CmDialogFragment.getInstance(title, content, "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            // 绑定或解绑定用户
                            bindingOrCancelUser(item);
                        }
                    }).show(getFragmentManager(), "");
        } else {
            // 绑定或解绑定用户
            bindingOrCancelUser(item);
        }
    }

    /**
     * 绑定或解绑定用户
     */
    private void bindingOrCancelUser(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        // The same call follows or unfollows the author by user id, and the response's is_follow
        // is copied onto the bound item.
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
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /**
     * 加入或取消圈子
     */
    private void onAddOrCancelCircles(final CirclesEntity item) {
        if (item == null) {
            return;
        }

        // Leaving a followed circle needs confirmation in the dialog first; joining runs the
        // toggle request at once.
        if (item.isFollow()) {
            // 取消
            String title = String.format("确认退出【%s】圈子？", item.getName());
            String content = String.format("退出【%s】圈子，你可能看不到该圈子的动态～", item.getName());
            CmDialogFragment.getInstance(title, content, "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            // 绑定或解绑定圈子
                            bindingOrCancelCircle(item);
                        }
                    }).show(getFragmentManager(), "");
        } else {
            // 绑定或解绑定圈子
            bindingOrCancelCircle(item);
        }
    }

    /**
     * 绑定或解绑定圈子
     */
    private void bindingOrCancelCircle(final CirclesEntity item) {
        if (item == null) {
            return;
        }
        // Posts the server's follow state for this circle, which also makes this fragment refresh
        // through its own AttentionCircleEvent handler. It then updates the item, redraws the
        // header and reloads my circles.
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(item.getId())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {

                        EventBus.getDefault().post(new AttentionCircleEvent(item.getId(), entity.getIs_follow()));
                        item.setIs_follow(entity.getIs_follow());
                        headView.updateAttention();
                        // 我的圈子
                        getMyCircleList();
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

    /**
     * The host calls this to receive the post id when forward is tapped.
     */
    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLogin(UserEntity event) {
        // Login and logout both rerun the full refresh, so posts and header match the new account
        // state.
        super.onLogin(event);
        onPullToRefresh();
    }

    @Override
    public void onLogout() {
        super.onLogout();
        onPullToRefresh();
    }

    @Subscribe
    public void onSubscribe(AttentionPostEvent event){
        if(event == null || TextUtils.isEmpty(event.getUserId())){
            return;
        }

        for(int i = 0; i < mAdapter.getData().size(); i++){
            if(event.getUserId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getUser_id())){
                ((CirclesItemEntity) mAdapter.getData().get(i)).setIs_follow(event.getIs_follow());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        if (event == null) {
            return;
        }
        onPullToRefresh();
    }

    @Subscribe
    public void onSubscribe(CirclesItemEntity event) {
        if (event == null || TextUtils.isEmpty(event.getId())) {
            return;
        }

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getId())) {
                ((CirclesItemEntity) mAdapter.getData().get(i)).setIs_up(event.getIs_up());
                ((CirclesItemEntity) mAdapter.getData().get(i)).setUp_num(event.getUp_num());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSubscribe(ShieldEvent event) {
        if (event == null || TextUtils.isEmpty(event.getId())) {
            return;
        }

        if (event.getType() == 2) {
            // 屏蔽帖子
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity item = (CirclesItemEntity) mAdapter.getData().get(i);
                if (event.getId().equals(item.getId())) {
                    // Stopping after the removal avoids going on with indexes that shifted down by
                    // one.
                    mAdapter.getData().remove(i);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (event.getType() == 3) {
            // 屏蔽用户
            List<CirclesItemEntity> list = new ArrayList<>();

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity item = (CirclesItemEntity) mAdapter.getData().get(i);
                if (!event.getId().equals(item.getUser_id())) {
                    list.add(item);
                }
            }
            // The filtered copy replaces the adapter's data, so every post by the shielded user
            // disappears at once.
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, which keeps the call harmless if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
