/*
 * Shows one post's detail screen, with a header view for the post above a paged list of its
 * comments. initData reads the post id, builds the header and empty view, then starts the
 * post-info request and the first comment-page request. The post response fills the header and
 * reports like state to the host through CommentsCallback. Comment responses add pages and refresh
 * the comment count. Like, follow-user and join-circle actions call the repositories, and follow
 * changes are sent out as EventBus events; this fragment subscribes to those events and to comment
 * updates to keep its header and rows in sync. The host should call setCallback before responses
 * arrive, because the post response is dropped while callback is null.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.PostReplyMoreFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesAllReplyActivity;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.circles.view.CirclesCommentsCompt;
import com.garvino.moudle.circles.view.HeadPostDetailView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesCommentEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Comment rows are CirclesCommentEntity items; the adapter's one header view is the
 * HeadPostDetailView built in initView.
 */
public class PostDetailFrag extends BaseRVFragment {

    /**
     * Set from the first post response that reaches the assignment, even one then rejected as
     * offline; until then most header actions return early.
     */
    private CirclesItemEntity articleDetailEntity;
    private HeadPostDetailView head;

    /**
     * Post id read from the "jump_url" argument and used for post info, the comment list and the
     * participant list.
     */
    private String infos_id;
    /**
     * Sort key passed unchanged to getCommentList; it starts as "3" and is replaced only by the
     * header's onSort.
     */
    private String order_type = "3";


    /**
     * Becomes true once a post response passes the offline check, so any later post response is
     * ignored.
     */
    private boolean isFirst;

    /**
     * Initial like state and count handed to the host once; later like toggles report straight
     * from the response and do not update these.
     */
    private boolean isLike;
    private int goodNum;
    private CommentsCallback callback;

    /**
     * The post id is stored under "jump_url", the key initData reads back, so the fragment should
     * be built through this method.
     */
    public static PostDetailFrag newInstance(String url) {
        Bundle mBundle = new Bundle();
        mBundle.putString("jump_url", url);
        PostDetailFrag frag = new PostDetailFrag();
        frag.setArguments(mBundle);
        return frag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<CirclesCommentEntity, BaseViewHolder>(R.layout.compt_circles_comments) {
            @Override
            protected void convert(BaseViewHolder helper, final CirclesCommentEntity item) {
                // Holders are not reused, so each row view keeps the item and listeners bound
                // here.
                helper.setIsRecyclable(false);
                CirclesCommentsCompt itemView = (CirclesCommentsCompt) helper.itemView;
                // The flag is true only for the last comment: with the header at position 0, three
                // comments sit at positions 1 to 3, and position 3 equals the data size of 3.
                itemView.setData(item, helper.getAdapterPosition() == mAdapter.getData().size());
                itemView.setCallback(new CirclesCommentsCompt.OnCallback() {
                    @Override
                    public void onLike() {
                        // Like, reply and profile-from-header actions run only when isLogin
                        // returns true.
                        if (UserMgrImpl.getInstance().isLogin())
                            upOrCancelUp(item);
                    }

                    @Override
                    public void onContent() {
                        if (UserMgrImpl.getInstance().isLogin())
                            startActivity(new Intent(getContext(), CirclesAllReplyActivity.class)
                                    .putExtra("jump_url", item)
                                    .putExtra("extra_two", 1));
                    }

                    @Override
                    public void onMore() {
                        // More-options dialog built from the comment id, its text and the fixed
                        // value 6.
                        PostReplyMoreFragment.getInstance(item.getId(), item.getContent(), 6).show(getFragmentManager(), "");
                    }

                    @Override
                    public void onHead() {
                        startActivity(new Intent(getContext(), UserDetailActivity.class)
                                .putExtra("jump_url", item.getUser_id()));
                    }
                });
                // A tap on the row body opens the same reply screen as onContent.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserMgrImpl.getInstance().isLogin())

                            startActivity(new Intent(getContext(), CirclesAllReplyActivity.class)
                                    .putExtra("jump_url", item)
                                    .putExtra("extra_two", 1));
                    }
                });
            }
        };
        return adapter;
    }

    @Override
    protected void initData() {
        infos_id = getArguments().getString("jump_url");
        // Pull-to-refresh is turned off, so the list reloads only through onPullToRefresh calls
        // made from code: a sort change or commentsSuccess.
        mPtrLayout.setEnabled(false);
        // initView must run before the requests, since their responses write into head and the
        // adapter's header.
        initView();
        requestData();
        onPullToRefresh();
        // Registered after the requests start; onDestroy unregisters.
        registerEventBus();
    }

    private void initView() {
        head = new HeadPostDetailView(_mActivity);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        head.setLayoutParams(layoutParams);
        // The header takes adapter position 0, so comment rows start at position 1.
        mAdapter.setHeaderView(head);
        // Keeps the header on screen above the empty view when there are no comments.
        mAdapter.setHeaderAndEmpty(true);
        EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext())
                .setEmptyIcon(R.mipmap.ic_empty)
                .setEmptyContent("暂无评论哦～")
                .showHeightWarp();
        mAdapter.setEmptyView(emptyViewCompt);
        // Scroll offsets are forwarded to the host, if one is set.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (callback != null) {
                    callback.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        head.setCallback(new HeadPostDetailView.ArticleHeadCallback() {
            @Override
            public void onAttention() {
                if (UserMgrImpl.getInstance().isLogin()) onAddOrCanceluser();
            }

            @Override
            public void onLike() {
                if (UserMgrImpl.getInstance().isLogin())
                    upOrCancelUp();
            }

            @Override
            public void onSort(String order_type) {
                // A new sort order reloads comments from page 1.
                PostDetailFrag.this.order_type = order_type;
                onPullToRefresh();
            }

            @Override
            public void onExpert() {
                // Opens the post author's profile; needs a logged-in user and loaded post data.
                if (!UserMgrImpl.getInstance().isLogin()) {
                    return;
                }
                if (articleDetailEntity != null) {
                    startActivity(new Intent(getContext(), UserDetailActivity.class)
                            .putExtra("jump_url", articleDetailEntity.getUser_id()));

                }
            }

            @Override
            public void onCircleAttention() {
                if (UserMgrImpl.getInstance().isLogin())
                    onAddOrCancelCircles();
            }

            @Override
            public void onCircleDetail() {
                // Opens the post's circle without a login check, unlike the other header actions.
                if (articleDetailEntity != null) {
                    startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                            .putExtra("jump_url", articleDetailEntity.getCircle_id()));
                }
            }
        });
    }

    /**
     * After a 500 ms delay, if more than three comments are loaded, puts position 1 (the first
     * comment, just below the header) at the top and turns on stack-from-end.
     */
    public void scrollFirst() {


        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAdapter.getData().size() > 3) {
                    mLayoutManager.scrollToPositionWithOffset(1, 0);
                    mLayoutManager.setStackFromEnd(true);
                }
            }
        }, 500);
    }

    private void requestDataHead() {
        // Participant avatars and total for the header; requestData calls this only when the post
        // is an activity.
        ZMRepo.getInstance().getIndexRepo().getParticipant(infos_id).subscribe(new RxSubscribe<ListEntity<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<String> entity) {
                if (entity == null || head == null) return;
                // The total is turned into a string before it reaches the header.
                head.setHeadData(entity.getData(), entity.getTotal()+"");
            }

            @Override
            protected void _onError(String code, String error) {
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * Opens the circle when the user has joined it; otherwise starts the join flow.
     */
    public void topHeadTitle() {
        if (articleDetailEntity != null && !TextUtils.isEmpty(articleDetailEntity.getCircle_id())) {
            if (articleDetailEntity.isFollowCircle()) {
                startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                        .putExtra("jump_url", articleDetailEntity.getCircle_id()));
            } else {
                onAddOrCancelCircles();
            }
        }
    }

    /**
     * 取消加入或加入圈子
     */
    private void onAddOrCancelCircles() {
        // Leaving a joined circle asks for confirmation first; joining sends the request at once.
        if (articleDetailEntity == null || TextUtils.isEmpty(articleDetailEntity.getCircle_id()))
            return;
        if (articleDetailEntity.isFollowCircle()) {//已加入
            CmDialogFragment.getInstance(String.format("确认退出【%s】圈子？", articleDetailEntity.getCircle_name()),
                    String.format("退出【%s】圈子，你可能看不到该圈子的动态～", articleDetailEntity.getCircle_name()),
                    "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelUserCircle();
                        }
                    })
                    .show(getFragmentManager(), "");
        } else
            bindingOrCancelUserCircle();
    }

    /**
     * 加入或退出圈子
     */
    protected void bindingOrCancelUserCircle() {
        if (articleDetailEntity == null || TextUtils.isEmpty(articleDetailEntity.getCircle_id()))
            return;
        // The server toggles membership and returns the new state; the AttentionCircleEvent posted
        // here also reaches this fragment's own handler, which redraws the header.
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(articleDetailEntity.getCircle_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                EventBus.getDefault().post(new AttentionCircleEvent(articleDetailEntity.getCircle_id(), entity.getIs_follow()));
            }

            @Override
            protected void _onError(String code, String error) {
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * Receives updated comment entities and copies like state into the first loaded row whose id
     * matches, then redraws the list; unmatched ids are ignored.
     */
    @Subscribe
    public void onSubscribe(CirclesCommentEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getId())) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CirclesCommentEntity item = (CirclesCommentEntity) mAdapter.getData().get(i);
            if (entity.getId().equals(item.getId())) {
                // The count is stored back in string form.
                item.setUp_num(entity.getUp_num() + "");
                item.setIs_up(entity.getIs_up());
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getId())
                && articleDetailEntity != null && head != null
                && event.getId().equals(articleDetailEntity.getCircle_id())) {
            articleDetailEntity.setCircle_is_follow(event.getCircle_is_follow());
            head.setData(articleDetailEntity);
            callback.setHead(articleDetailEntity);
        }
    }

    @Subscribe
    public void onSubscribe(AttentionPostEvent event) {
        if (head != null && event != null && !TextUtils.isEmpty(event.getUserId())
                && articleDetailEntity != null && event.getUserId().equals(articleDetailEntity.getUser_id())) {
            articleDetailEntity.setIs_follow(event.getIs_follow());
            head.setAttention(articleDetailEntity.isFollow());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a fragment that never reached registerEventBus in
        // initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLoadMore() {
        // Moves to the next page before requesting it; page size is fixed at 20 in
        // requestDataList.
        mPage++;
        getAdapter().setEnableLoadMore(false);
        requestDataList();
    }

    @Override
    protected void onPullToRefresh() {
        // Any refresh starts again from page 1 with the current sort order.
        mPage = 1;
        requestDataList();
    }

    /**
     * Reloads the comment list from page 1.
     */
    public void commentsSuccess() {
        onPullToRefresh();
    }

    private void requestDataList() {
        ZMRepo.getInstance().getCirclesRepo().
                getCommentList(1, order_type, infos_id, mPage, 20).subscribe(new RxSubscribe<ListEntity<CirclesCommentEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<CirclesCommentEntity> entity) {
                if (entity == null) return;
                loadMoreSuccess(entity.getData());
                // Pages after the first also force a full redraw.
                if (mPage != 1) {
                    mAdapter.notifyDataSetChanged();
                }
                // The comment count is taken only from page 1 and only once the post has loaded,
                // then sent to the host.
                if (callback != null && mPage == 1 && articleDetailEntity != null) {
                    articleDetailEntity.setComment_num(entity.getCount() + "");
                    callback.setHead(articleDetailEntity);
                }
            }

            @Override
            protected void _onError(String code, String error) {
                loadMoreFail();
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {
                // Both this request and the post request call onFirst on completion, so the host
                // can hear it more than once.
                if (callback != null) {
                    callback.onFirst();
                }
            }
        });
    }

    private void requestData() {
        ZMRepo.getInstance().getCirclesRepo().
                getPostsInfo(infos_id).subscribe(new RxSubscribe<CirclesItemEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(CirclesItemEntity entity) {
                // A missing callback drops the response entirely, and isFirst drops any repeat.
                if (entity == null || callback == null) return;
                if (isFirst) return;
                articleDetailEntity = entity;
                // Without a logged-in user the id is an empty string, so the author check compares
                // against that.
                String user_id = UserMgrImpl.getInstance().getUser() != null ? UserMgrImpl.getInstance().getUser().getUser_id() : "";
                boolean isMeAgent = user_id.equals(entity.getUser_id());
                //帖子下线并且不是自己
                if (!entity.isOnLine() && !isMeAgent) {
                    callback.onClose404();
                    return;
                }
                isFirst = true;
                isLike = entity.isUp();
                // Like count parsed from the post's up_num string.
                goodNum = MathUtils.getParseInt(entity.getUp_num());
                callback.onLike(isLike, goodNum);
                head.setData(entity);
                callback.setHead(entity);
                if (entity.isActivity()) {
                    // Participant data is fetched only after the main header data is set.
                    requestDataHead();
                }
            }

            @Override
            protected void _onError(String code, String error) {
                // A failed post load closes the host activity, then shows the error.
                getActivity().finish();
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {
                if (callback != null) {
                    callback.onFirst();
                }
            }
        });
    }

    /**
     * Toggles the like on the post itself (type "1"); comments use type "2" in the overload below.
     */
    public void upOrCancelUp() {
        if (articleDetailEntity == null || !UserMgrImpl.getInstance().isLogin()) {
            return;
        }
        ZMRepo.getInstance().getCirclesRepo().
                upOrCancelUp("1", articleDetailEntity.getId()).subscribe(new RxSubscribe<CirclesItemEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(CirclesItemEntity entity) {
                if (entity == null) return;
                // Copies the server's new like state into the cached post before reporting it to
                // the host.
                articleDetailEntity.setIs_up(entity.getIs_up());
                articleDetailEntity.setUp_num(entity.getUp_num());
                callback.onLike(articleDetailEntity.isUp(), MathUtils.getStringToInt(entity.getUp_num()));
                mAdapter.notifyDataSetChanged();
                // Sends the updated post entity to other EventBus subscribers.
                EventBus.getDefault().post(entity);
                // Task "4" is reported only when the result is a like, not an unlike.
                if (entity.isUp())
                    TaskUtils.getInstance().finishTask(getContext(), "4", "");
            }

            @Override
            protected void _onError(String code, String error) {
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * Toggles the like on one comment and writes the result into that same row entity, so the
     * redraw shows it.
     */
    private void upOrCancelUp(final CirclesCommentEntity entity) {
        if (entity == null) return;
        ZMRepo.getInstance().getCirclesRepo().
                upOrCancelUp("2", entity.getId()).subscribe(new RxSubscribe<CirclesItemEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(CirclesItemEntity item) {
                if (item == null) return;
                entity.setIs_up(item.getIs_up());
                entity.setUp_num(item.getUp_num());
                mAdapter.notifyDataSetChanged();
                if (item.isUp())
                    TaskUtils.getInstance().finishTask(getContext(), "4", "");
            }

            @Override
            protected void _onError(String code, String error) {
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * 关注或取消关注用户
     */
    private void onAddOrCanceluser() {
        // Unfollowing asks for confirmation; following sends the request at once.
        if (articleDetailEntity == null) return;
        if (articleDetailEntity.isFollow()) {
            CmDialogFragment.getInstance(String.format("确认不再关注%s？", articleDetailEntity.getUser_name()),
                    String.format("取消关注%s，你可能看不到ta的动态～", articleDetailEntity.getUser_name()),
                    "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelUser();
                        }
                    })
                    .show(getFragmentManager(), "");
        } else
            bindingOrCancelUser();
    }

    /**
     * 关注或取消关注
     */
    private void bindingOrCancelUser() {
        // Reached only through onAddOrCanceluser, which has already checked that
        // articleDetailEntity is loaded.
        ZMRepo.getInstance().getMineRepo().bindingOrCancelUser(articleDetailEntity.getUser_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);

            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (entity == null) return;
                // The message is chosen from the state before the update: a user not yet followed
                // gets the follow-success text.
                CmToast.show(getContext(), !articleDetailEntity.isFollow() ? "关注成功" : "取消关注成功");
                articleDetailEntity.setIs_follow(entity.getIs_follow());
                head.setAttention(articleDetailEntity.isFollow());
                // This fragment's own AttentionPostEvent handler also receives this and sets the
                // same follow state again.
                EventBus.getDefault().post(new AttentionPostEvent(articleDetailEntity.getUser_id(), entity.getIs_follow()));
            }

            @Override
            protected void _onError(String code, String error) {
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * Hooks the host implements: header data, like state, request completion, list scrolling and
     * closing for an offline post.
     */
    public interface CommentsCallback {
        void setHead(CirclesItemEntity head);

        void onLike(boolean isLike, int goodNum);

        void onFirst();

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onClose404();
    }

    /**
     * Should be set before initData's requests return, since the post response is dropped without
     * it.
     */
    public void setCallback(CommentsCallback callback) {
        this.callback = callback;
    }
}
