/*
 * Shows a paged list of posts for one topic and handles the actions on each post: like, follow its
 * author, join its circle, forward, shield or open it. The topic id and sort order come from the
 * arguments that newInstance stores and initData reads back. initData must run before any request,
 * because requestData sends both values. The actions call the repository and, on success, post
 * EventBus events instead of editing rows directly. The @Subscribe handlers below, this fragment
 * among their receivers, then patch or remove matching rows in the adapter's data and redraw.
 * Every row action returns early while no user is logged in.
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
import com.garvino.moudle.circles.view.MyCirclesAllChildCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.event.ShieldEvent;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicDetailPostsItemFrag extends BasePtrRVFragment {
    /**
     * Topic whose posts are listed, read from the "jump_url" argument. convert also uses it: a
     * non-empty id makes each row's content clickable.
     */
    private String topicId;
    /**
     * Sort order passed unchanged to getTopicPostsList, taken from the "extra_two" argument.
     */
    private int orderBy;

    /**
     * The keys used here must match the ones initData reads. If they are absent, getString gives a
     * null topic id and getInt gives an order of 0.
     */
    public static TopicDetailPostsItemFrag newInstance(String topicId, int orderBy) {
        Bundle args = new Bundle();

        args.putString("jump_url", topicId);
        args.putInt("extra_two", orderBy);
        TopicDetailPostsItemFrag fragment = new TopicDetailPostsItemFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row view is a MyCirclesAllChildCompt. convert rebinds the data and reattaches every
        // click listener each time a row is bound, so the listeners capture the item currently
        // shown in that row.
        return new BaseQuickAdapter<CirclesItemEntity, BaseViewHolder>(R.layout.compt_my_circles_all_child) {
            @Override
            protected void convert(BaseViewHolder holder, final CirclesItemEntity item) {
                final MyCirclesAllChildCompt compt = (MyCirclesAllChildCompt) holder.itemView;
                compt.setContentClick(!TextUtils.isEmpty(topicId));
                // Only the first data row gets true, because adapter position minus header count
                // is 0 for it alone. For example, with one header the row at position 1 is
                // flagged.
                compt.setDataTopicDetail(item, holder.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
                holder.itemView.findViewById(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        // Opens the author's profile, passing the user id under the "jump_url"
                        // extra key.
                        startActivity(new Intent(getContext(), UserDetailActivity.class)
                                .putExtra("jump_url", item.getUser_id())
                        );
                    }
                });
                holder.itemView.findViewById(R.id.ll_up_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        upOrCancelUp(item);
                    }
                });
                holder.itemView.findViewById(R.id.tv_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        onAddOrCanceluser(item);
                    }
                });
                holder.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        // Forwarding is handed to whoever called setClickListener, with the post
                        // id. With no listener set, the tap does nothing.
                        if (clickListener != null) {
                            clickListener.onCallback(item.getId());
                        }
                    }
                });
                holder.itemView.findViewById(R.id.ll_add_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        bindingOrCancelCircle(item.getCircle_id(), item.getCircle_name());
                    }
                });
                compt.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        // The shielding view's on-screen x and y go to the dialog along with the
                        // post id and author id.
                        int[] pos = new int[2];
                        compt.getShieldingView().getLocationOnScreen(pos);
                        ShieldingDialog.getInstance(pos[0], pos[1], item.getId(), 2, item.getUser_id())
                                .setOnCallback(new ShieldingDialog.OnCallback() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The dialog's request is added to this fragment's
                                        // subscriptions, so it is handled like the fragment's own
                                        // requests.
                                        addSubscription(d);
                                    }
                                }).show(getFragmentManager(), "");
                    }
                });
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!UserMgrImpl.getInstance().isLogin()) {
                            return;
                        }
                        startActivity(new Intent(getContext(), PostDetailActivity.class)
                                .putExtra("jump_url", item.getId()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        topicId = getArguments().getString("jump_url");
        orderBy = getArguments().getInt("extra_two");
        // Loads page 1 directly, then registers so the @Subscribe handlers receive like, follow,
        // circle and shield events.
        onPullToRefresh();
        registerEventBus();
    }

    @Override
    protected void onLoadMore() {
        // Pages start at 1. Load-more bumps the shared mPage that requestData sends.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    /**
     * Requests page mPage at 20 posts per page. Refresh (page 1) and load-more both pass their
     * result to loadMoreSuccess.
     */
    private void requestData() {
        ZMRepo.getInstance().getCirclesRepo()
                .getTopicPostsList(topicId, orderBy, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<CirclesItemEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesItemEntity> entity) {
                        // A null body is ignored. The list stays as it was, and neither
                        // loadMoreSuccess nor loadMoreFail is called.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        // Reports the failure to the base list and shows the server's message.
                        loadMoreFail();
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built once, when the first request completes, and
                        // reused afterwards. The getEmptyView null check stops later pages from
                        // attaching another one.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());

                            compt.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }

    /**
     * Sends the like toggle for one post. The server's reply, not a local flip, decides the new
     * like flag and count copied into the row's entity.
     */
    private void upOrCancelUp(final CirclesItemEntity entity) {
        if (entity == null) {
            return;
        }
        ZMRepo.getInstance().getCirclesRepo()
                .upOrCancelUp("1", entity.getId())
                .subscribe(new RxSubscribe<CirclesItemEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesItemEntity resultEntity) {
                        if (resultEntity == null) {
                            return;
                        }
                        entity.setIs_up(resultEntity.getIs_up());
                        entity.setUp_num(resultEntity.getUp_num());
                        // The row's own entity is posted. The CirclesItemEntity handler here, and
                        // any other subscriber, then copies the flag and count into rows with the
                        // same post id.
                        EventBus.getDefault().post(entity);
                        // The task is reported only when the updated entity says isUp, not when a
                        // like is removed.
                        if (entity.isUp()) {
                            TaskUtils.getInstance().finishTask(getContext(), "4", "");
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /**
     * When the entity already shows a follow, a confirmation dialog naming the author comes first.
     * Otherwise the request goes straight out. Both paths send the same request, so the state read
     * here only decides whether to confirm.
     */
    private void onAddOrCanceluser(final CirclesItemEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.isFollow()) {
            CmDialogFragment.getInstance(
                    String.format("确认不再关注%s？", entity.getUser_name()),
                    String.format("取消关注%s，你可能看不到ta的动态～",
                            entity.getUser_name()), "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelUser(entity);
                        }
                    }).show(getFragmentManager(), "");
        } else {
            bindingOrCancelUser(entity);
        }
    }


    /**
     * Sends the follow toggle for the post's author. The server's is_follow value is broadcast in
     * an AttentionPostEvent keyed by user id.
     */
    private void bindingOrCancelUser(final CirclesItemEntity entity) {
        if (entity == null) {
            return;
        }
        ZMRepo.getInstance().getMineRepo()
                .bindingOrCancelUser(entity.getUser_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        if (resultEntity == null) {
                            return;
                        }
                        EventBus.getDefault()
                                .post(new AttentionPostEvent(entity.getUser_id(), resultEntity.getIs_follow()));
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /**
     * Sends the circle toggle for the given id; a null or empty id is ignored. On a reply it posts
     * AttentionCircleEvent, shows a toast with the circle name and opens that circle's detail
     * page.
     */
    protected void bindingOrCancelCircle(final String id, final String title) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ZMRepo.getInstance().getCirclesRepo()
                .bindingOrCancelCircle(id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        // The reply body is not read, and the state sent with the event is the
                        // fixed value "1".
                        EventBus.getDefault().post(new AttentionCircleEvent(id, "1"));
                        CmToast.show(getContext(), "加入成功，欢迎来到" + title);
                        startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                                .putExtra("jump_url", id));
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }


    /**
     * Receives the post id when a row's forward control is tapped. It stays null until
     * setClickListener is called.
     */
    private IOnCallbcakString clickListener;

    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Applies a circle follow state to every row whose circle_id equals the event id. Several
     * posts can share a circle, so the loop does not stop at the first match. Events with a null
     * or empty id are dropped.
     */
    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getId())) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (event.getId().equals(((CirclesItemEntity) mAdapter.getData().get(i)).getCircle_id())) {
                ((CirclesItemEntity) mAdapter.getData().get(i)).setCircle_is_follow(event.getCircle_is_follow());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Keyed on user_id. Every post by that user takes the new is_follow value; for example, an
     * author with three listed posts gets all three rows updated.
     */
    @Subscribe
    public void onSubscribe(AttentionPostEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getUserId())) {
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
     * Receives the entities posted by upOrCancelUp. Rows with the same post id take the like flag
     * and count. When the posted object is the row itself, the copy changes nothing, but
     * notifyDataSetChanged still redraws it.
     */
    @Subscribe
    public void onSubscribe(CirclesItemEntity event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getId())) {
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

    /**
     * Type 2 removes the one post whose id matches. Type 3 removes every post whose author id
     * matches. Any other type leaves the list unchanged.
     */
    @Subscribe
    public void onSubscribe(ShieldEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getId())) {
            return;
        }
        if (event.getType() == 2) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity entity = (CirclesItemEntity) mAdapter.getData().get(i);
                if (event.getId().equals(entity.getId())) {
                    // Only the first match is removed. Breaking right after remove(i) also keeps
                    // the loop from reading indices that the removal shifted.
                    mAdapter.getData().remove(i);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
        if (event.getType() == 3) {
            // Builds a filtered copy instead of removing in place, then setNewData replaces the
            // adapter's list with it.
            List<CirclesItemEntity> data = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CirclesItemEntity entity = (CirclesItemEntity) mAdapter.getData().get(i);
                if (!event.getId().equals(entity.getUser_id())) {
                    data.add(entity);
                }
            }
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void onDestroy() {
        // isRegistered covers a fragment destroyed before initData reached registerEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
