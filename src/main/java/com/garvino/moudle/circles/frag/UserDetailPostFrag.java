/*
 * Shows one user's posts as a paged pull-to-refresh list, with a header that holds the post count
 * and a filter selector. newInstance stores the user id in the arguments, and initData reads it
 * back, adds the header, loads page 1 and registers for EventBus. The header callback sets type
 * and reloads, and requestData fetches 20 items per page for the current type and page. Row
 * actions (like, follow, join circle, pin, delete) call the repositories and broadcast the
 * server's result over EventBus. The @Subscribe handlers at the end apply those events to matching
 * rows in place, so this list and other screens stay in step without a reload.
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
import com.garvino.dialog.UserPostSettingDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.act.PublishTopicPostActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.circles.view.HeadUserDetailPostView;
import com.garvino.moudle.circles.view.UserDetailPostCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.event.UserPostDeleteEvent;
import com.dorberel.base.event.UserPostTopEvent;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserDetailPostFrag extends BasePtrRVFragment {

    /**
     * Created once in addHead and added as the adapter header; requestData writes the total count
     * into it, but only on the first page.
     */
    private HeadUserDetailPostView headUserDetailPostView;

    /**
     * Filter sent to getParticipateInPosts and set from the header callback; starts at 1, so the
     * first load uses filter 1 until the user picks another.
     */
    private int type = 1;
    /**
     * Id of the user whose posts are listed, read from the "jump_url" argument; the pin and delete
     * handlers compare it with isMy to decide whether they apply.
     */
    private String user_id;

    /**
     * The "jump_url" key carries the user id, and initData reads the same key, so the fragment
     * must be built through this method or getArguments() would have nothing to read.
     */
    public static UserDetailPostFrag newInstance(String jump_url) {
        Bundle args = new Bundle();
        args.putString("jump_url", jump_url);
        UserDetailPostFrag frag = new UserDetailPostFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row's itemView is cast to UserDetailPostCompt, so the root of
        // compt_user_detail_post must be that view class.
        return new BaseQuickAdapter<CirclesItemEntity, BaseViewHolder>(R.layout.compt_user_detail_post) {
            @Override
            protected void convert(BaseViewHolder holder, final CirclesItemEntity item) {
                UserDetailPostCompt view = (UserDetailPostCompt) holder.itemView;
                // Subtracting the header count turns the adapter position into a data index; with
                // one header, the first post sits at position 1, 1 - 1 = 0 gives true, and the
                // second gives 2 - 1 = 1, false.
                boolean isTop = holder.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0;
                view.setDataUserDetail(item, isTop);

                //赞
                holder.itemView.findViewById(R.id.ll_up_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every row action starts with the same login check and quietly does
                        // nothing for a logged-out user.
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        upOrCancelUp(item);
                    }
                });

                //添加用户
                holder.itemView.findViewById(R.id.tv_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        onAddOrCanceluser(item);
                    }
                });

                //转发
                holder.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        // Forwarding is left to the host, which receives the post id; when no
                        // listener is set, the tap has no effect.
                        if (null != clickListener) {
                            clickListener.onCallback(item.getId());
                        }
                    }
                });

                //加入圈子
                holder.itemView.findViewById(R.id.ll_add_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        // Joining uses the post's circle, and the name is passed only for the
                        // success toast.
                        bindingOrCancelCircle(item.getCircle_id(), item.getCircle_name());
                    }
                });

                //屏蔽
                view.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        onSetting(item);
                    }
                });

                //帖子详情
                view.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        // The detail screen gets the post id under the same "jump_url" extra key
                        // used for arguments elsewhere in this class.
                        startActivity(new Intent(UserDetailPostFrag.this.getContext(), PostDetailActivity.class)
                                .putExtra("jump_url", item.getId()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // The arguments set in newInstance are required here; user_id must be set before any
        // request is sent.
        user_id = getArguments().getString("jump_url");
        // The header is added before the first request, so the count set on the first page's
        // response has a view to land in.
        addHead();
        onPullToRefresh();
        registerEventBus();
    }

    private void addHead() {
        headUserDetailPostView = new HeadUserDetailPostView(getContext());
        headUserDetailPostView.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object o) {
                // The callback value must be an Integer, or this cast throws. The switch only logs
                // analytics for 1, 2 and 3; any other value is still used as the filter and
                // triggers a reload.
                type = (int) o;
                switch (type) {
                    case 1:
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_mypage_all));
                        break;
                    case 2:
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_mypage_publish));
                        break;
                    case 3:
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_mypage_huitie));
                        break;
                    default:
                        break;
                }
                // A filter change reloads from page 1, which also refreshes the header count.
                onPullToRefresh();
            }
        });
        addHeaderView(headUserDetailPostView);
    }

    @Override
    protected void onLoadMore() {
        // The page number is advanced before the request, and requestData reads mPage when it
        // builds the call.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Sends user, filter, page and a fixed page size of 20; the subscription goes to the base
        // class through addSubscription.
        ZMRepo.getInstance().getCirclesRepo().getParticipateInPosts(user_id, type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<CirclesItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesItemEntity> data) {
                        // A null body is ignored; neither the list nor the count is touched.
                        if (null == data) {
                            return;
                        }
                        // Only page 1 updates the header count, so loading more pages never
                        // overwrites the total from the last refresh.
                        if (isFirstPage()) {
                            headUserDetailPostView.setCount(String.valueOf(data.getCount()));
                        }
                        // Hands this page's items to the base list-loading logic, which appends
                        // them or, for page 1, shows them as the new content.
                        loadMoreSuccess(data.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        loadMoreFail();
                        CmToast.show(UserDetailPostFrag.this.getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // Installs the empty view only once, on the first completed request; later
                        // completions find it already set and skip.
                        if (null != mAdapter && null == mAdapter.getEmptyView()) {
                            EmptyViewCompt view = new EmptyViewCompt(UserDetailPostFrag.this.getContext());
                            view.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });

    }

    /**
     * Sends the like toggle for this post, then copies the server's up state and count into the
     * row's own object. That same object is posted on EventBus, so the CirclesItemEntity handler
     * below and other subscribers update matching rows.
     */
    private void upOrCancelUp(final CirclesItemEntity item) {
        if (null == item) {
            return;
        }
        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("1", item.getId())
                .subscribe(new RxSubscribe<CirclesItemEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesItemEntity data) {
                        if (null == data) {
                            return;
                        }
                        item.setIs_up(data.getIs_up());
                        item.setUp_num(data.getUp_num());
                        EventBus.getDefault().post(item);

                        // The task is reported only when the post is now liked; removing a like
                        // reports nothing.
                        if (item.isUp()) {
                            TaskUtils.getInstance().finishTask(UserDetailPostFrag.this.getContext(), "4", "");
                        }
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(UserDetailPostFrag.this.getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * The dialog is told whether the post is pinned and whether its type equals "1"; each of its
     * three callbacks checks login again before acting.
     */
    private void onSetting(final CirclesItemEntity item) {
        UserPostSettingDialog.newInstance(item.isTop(), "1".equals(item.getType()))
                .setOnCallback(new UserPostSettingDialog.OnCallback() {
                    @Override
                    public void onDelete() {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        userDeleteParticipateInPosts(item);
                    }

                    @Override
                    public void onEdit() {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        // The post travels to the publish screen through PublicTopicUtils rather
                        // than through Intent extras, so it must be set before the activity
                        // starts.
                        PublicTopicUtils.newInstance().setCirclesItemEntity(item);
                        startActivity(new Intent(UserDetailPostFrag.this.getContext(),
                                PublishTopicPostActivity.class));
                    }

                    @Override
                    public void onTop() {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        userTopParticipateInPosts(item);
                    }
                }).show(getFragmentManager(), "");
    }

    /**
     * Unfollowing asks for confirmation first with a dialog naming the user; following goes
     * straight to the request.
     */
    private void onAddOrCanceluser(final CirclesItemEntity item) {
        if (null == item) {
            return;
        }

        if (item.isFollow()) {
            CmDialogFragment.getInstance(String.format("确认不再关注%s？", item.getUser_name()),
                    String.format("取消关注%s，你可能看不到ta的动态～", item.getUser_name()), "取消", "确定")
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
     * One call toggles the follow state for the post's author, and the server's resulting
     * is_follow is broadcast keyed by user id so that every row by that author updates.
     */
    private void bindingOrCancelUser(final CirclesItemEntity item) {
        if (null == item) {
            return;
        }
        ZMRepo.getInstance().getMineRepo().bindingOrCancelUser(item.getUser_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity data) {
                        if (null == data) {
                            return;
                        }

                        EventBus.getDefault().post(new AttentionPostEvent(item.getUser_id(),
                                data.getIs_follow()));
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(UserDetailPostFrag.this.getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 加入或退出圈子
     */
    protected void bindingOrCancelCircle(final String id, final String name) {
        // Posts without a circle id send no request.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity data) {
                        // On any successful response the event is posted with a circle follow
                        // value of "1", a joined toast is shown and the circle detail screen is
                        // opened.
                        EventBus.getDefault().post(new AttentionCircleEvent(id, "1"));

                        CmToast.show(UserDetailPostFrag.this.getContext(), "加入成功，欢迎来到" + name);
                        startActivity(new Intent(UserDetailPostFrag.this.getContext(), CirclesDetailActivity.class)
                                .putExtra("jump_url", id));
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(UserDetailPostFrag.this.getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 我提交的帖子置顶
     */
    private void userTopParticipateInPosts(final CirclesItemEntity item) {
        if (null == item) {
            return;
        }

        // The request is keyed by user_participate_in_posts_id, but the event carries the post id,
        // because the UserPostTopEvent handler matches rows by getId.
        ZMRepo.getInstance().getCirclesRepo().userTopParticipateInPosts(item.getUser_participate_in_posts_id())
                .subscribe(new RxSubscribe<ResultObjectEntity<ResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<ResultEntity> data) {
                        // Both the wrapper and its inner result are needed, since the new pin
                        // state comes from the inner entity.
                        if (null == data || null == data.getData()) {
                            return;
                        }

                        EventBus.getDefault().post(new UserPostTopEvent(item.getId(), data.getData().getUser_is_top()));
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(UserDetailPostFrag.this.getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });

    }

    /**
     * 用户删除参与的帖子
     */
    private void userDeleteParticipateInPosts(final CirclesItemEntity item) {
        if (null == item) {
            return;
        }
        // Deletes by user_participate_in_posts_id; on success the post id is broadcast, and the
        // UserPostDeleteEvent handler removes the row.
        ZMRepo.getInstance().getCirclesRepo().userDeleteParticipateInPosts(item.getUser_participate_in_posts_id())
                .subscribe(new RxSubscribe<ResultNullEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultNullEntity data) {
                        EventBus.getDefault().post(new UserPostDeleteEvent(item.getId()));
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(UserDetailPostFrag.this.getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * Optional host callback for the forward action; it stays null until setClickListener is
     * called.
     */
    private IOnCallbcakString clickListener;

    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        // Updates every row in the given circle without stopping at the first match, since several
        // posts can share a circle, then redraws the whole list.
        if (null == event || TextUtils.isEmpty(event.getId())) {
            return;
        }

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getCircle_id())) {
                ((CirclesItemEntity) mAdapter.getData().get(i)).setCircle_is_follow(event.getCircle_is_follow());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSubscribe(UserPostTopEvent event) {
        if (null == event || TextUtils.isEmpty(event.getId())) {
            return;
        }

        // Pin changes only apply when this list shows the logged-in user's own posts; on another
        // user's page the event is ignored.
        if (UserMgrImpl.getInstance().isMy(user_id)) {
            if (null == mAdapter) {
                return;
            }
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity entity = (CirclesItemEntity) mAdapter.getData().get(i);
                if (event.getId().equals(entity.getId())) {
                    entity.setUser_is_top(event.getUser_is_top());
                    // Stops at the first row with this post id, so only one row per id is updated.
                    break;
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(UserPostDeleteEvent event) {
        if (null == event || TextUtils.isEmpty(event.getId())) {
            return;
        }

        if (UserMgrImpl.getInstance().isMy(user_id)) {
            if (null == mAdapter) {
                return;
            }
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity entity = (CirclesItemEntity) mAdapter.getData().get(i);
                if (event.getId().equals(entity.getId())) {
                    // Removing and then breaking right away means the loop never reads past the
                    // changed list; notifyDataSetChanged below then redraws all rows.
                    mAdapter.getData().remove(i);
                    break;
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(AttentionPostEvent event) {
        // Follow changes are keyed by author, so every post by that user gets the new follow
        // state.
        if (null == event || TextUtils.isEmpty(event.getUserId())) {
            return;
        }

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getUserId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getUser_id())) {
                ((CirclesItemEntity) mAdapter.getData().get(i)).setIs_follow(event.getIs_follow());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the entities posted by upOrCancelUp, whether from this fragment or from another
     * subscriber, and copies the like state and count into each row with the same post id.
     */
    @Subscribe
    public void onSubscribe(CirclesItemEntity event) {
        if (null == event || TextUtils.isEmpty(event.getId())) {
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

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so destroying a fragment that never registered does
        // not call unregister; this runs before super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
