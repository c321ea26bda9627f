/*
 * Shows one comment with a paged list of its replies below it. newInstance packs the comment and a
 * type value into the arguments. initData reads them, builds two header views (the comment itself
 * and a reply-count label) and loads page one. requestData fetches 20 replies per page by type and
 * comment id, and on page one also pushes a title to the callback and fills the count label. Like
 * taps write the server's like state back into the entity and redraw it, while reply taps,
 * scrolling and titles go to an optional CommentsCallback set by the host.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.PostReplyMoreFragment;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.circles.view.CirclesCommentsCompt;
import com.garvino.moudle.circles.view.CommentsReplyCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.CirclesCommentEntity;
import com.dorberel.base.entity.circle.CirclesCommentReplyEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 子评论页面
 */
public class CirclesAllRrplyFrag extends BaseRVFragment {
    /**
     * Sent as a string with the reply list request; initData falls back to 1 when the argument is
     * missing.
     */
    private int type;
    private CirclesCommentEntity commentsEntity;
    /**
     * Label inside the second header; it is only assigned in addHead, which initData runs before
     * the first request that writes to it.
     */
    private TextView tvAllReplyNum;
    private CirclesCommentsCompt compt;
    /**
     * Copied from commentsEntity in initData; it stays null when no comment was passed, and that
     * null is what requestData then sends.
     */
    private String commentId;
    /**
     * The comment goes under "jump_url" and the type under "extra_two"; initData reads back the
     * same keys, so both places must change together.
     */
    public static CirclesAllRrplyFrag newInstance(CirclesCommentEntity commentsEntity, int type) {
        Bundle bundle = new Bundle();
        CirclesAllRrplyFrag allRrplyFrag = new CirclesAllRrplyFrag();
        bundle.putParcelable("jump_url", commentsEntity);
        bundle.putInt("extra_two", type);
        allRrplyFrag.setArguments(bundle);
        return allRrplyFrag;
    }
    @Override
    protected String getTitle() {
        // No title is returned here; the visible title reaches the host through callback.setTitle
        // after page one loads.
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Rows inflate compt_comments_reply, and convert casts the row's itemView to
        // CommentsReplyCompt, so that layout's root must be that view.
        return new BaseQuickAdapter<CirclesCommentReplyEntity, BaseViewHolder>(R.layout.compt_comments_reply) {

            @Override
            protected void convert(BaseViewHolder helper, final CirclesCommentReplyEntity item) {
                CommentsReplyCompt view = (CommentsReplyCompt) helper.itemView;
                // Subtracting the header count turns the adapter position into the index in the
                // data list, so only the first reply gets true; with two headers, the first reply
                // sits at position 2 and yields 0.
                view.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
                view.setCallback(new CommentsReplyCompt.OnCallback() {
                    @Override
                    public void onLike() {
                        // Toggles the like on this reply; the row is redrawn once the server
                        // answers.
                        upOrCancelUpItem(item);
                    }

                    @Override
                    public void onContent() {
                        // Tapping the content and tapping the whole row both hand this reply to
                        // the host as the reply target.
                        if (callback != null){
                            callback.reply(item);
                        }
                    }

                    @Override
                    public void onMore() {
                        // The reply's dialog is opened with 7, while the header comment's dialog
                        // uses 6.
                        PostReplyMoreFragment dialog = PostReplyMoreFragment.getInstance(item.getId(),item.getContent(),
                                7);
                        dialog.show(getFragmentManager(), "");
                    }

                    @Override
                    public void onHead() {
                        // Opens the author's profile, passing the user id under the "jump_url"
                        // extra.
                        startActivity(new Intent(getContext(), UserDetailActivity.class)
                                .putExtra("jump_url", item.getUser_id()));
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null){
                            callback.reply(item);
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        updateBackground(R.color.transparent);
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
        commentsEntity = getArguments().getParcelable("jump_url");
        type = getArguments().getInt("extra_two",1);
        if (commentsEntity != null){
            commentId = commentsEntity.getId();
        }
        // Pull-to-refresh is turned off, but onPullToRefresh is still called directly below to
        // load page one.
        setCanPullToRefresh(false);
        initView();
        addHead();
        // Must run after addHead, because page one's result writes into tvAllReplyNum.
        onPullToRefresh();
    }

    private void initView() {
        // setOnScrollListener keeps a single listener, so each scroll step is just passed on to
        // the host when a callback is set.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (callback != null){
                    callback.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    private void addHead(){
        compt = new CirclesCommentsCompt(getContext());
        // The same flags are reused in upOrCancelUp when the header is redrawn after a like.
        compt.setData(commentsEntity,false,true);
        compt.setCallback(new CirclesCommentsCompt.OnCallback() {
            @Override
            public void onLike() {
                upOrCancelUp();
            }

            @Override
            public void onMore() {
                PostReplyMoreFragment dialog = PostReplyMoreFragment.getInstance(commentsEntity.getId(),commentsEntity.getContent(), 6);
                dialog.show(getFragmentManager(), "");
            }

            @Override
            public void onHead() {
                startActivity(new Intent(getContext(), UserDetailActivity.class)
                        .putExtra("jump_url", commentsEntity.getUser_id()));
            }

            // Left empty; replying to the header comment goes through the click listener on the
            // whole view below.
            @Override
            public void onContent() {
            }
        });
        compt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null){
                    callback.reply(commentsEntity);
                }
            }
        });
        // The comment header is added first and the count label second, so the label sits between
        // the comment and the replies.
        mAdapter.addHeaderView(compt);
        View view = getLayoutInflater().inflate(R.layout.head_all_replay, null);
        tvAllReplyNum = view.findViewById(R.id.tv_all_reply_num);
        addHeaderView(view);
    }

    @Override
    protected void onLoadMore() {
        // The check uses the total loaded size, not the size of the last page: 35 replies after
        // two pages is not under 20, so page 3 is still requested.
        if (mAdapter.getData().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mPage++;
            requestData();
        }
    }

    @Override
    protected void onPullToRefresh() {
        // Page numbering starts at 1, and page 1 is the only one that updates the title and label.
        mPage = 1;
        requestData();
    }

    /**
     * 获取评论回复列表
     */
    private void requestData() {
        // The page size of 20 matches the threshold checked in onLoadMore.
        ZMRepo.getInstance().getCirclesRepo().getCommentReplyList(type+"",commentId,mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<CirclesCommentReplyEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the fragment through
                        // addSubscription.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesCommentReplyEntity> entity) {
                        if (entity == null){
                            return;
                        }
                        // The page goes to the base class's load-more handling, and then the whole
                        // adapter is redrawn.
                        loadMoreSuccess(entity.getData());
                        mAdapter.notifyDataSetChanged();
                        if (mPage == 1 && callback != null ){
                            // An empty or "0" total shows "暂无回复"; otherwise a total of "12" shows
                            // "12条回复".
                            callback.setTitle(
                                    TextUtils.isEmpty(entity.getComment_back_total())
                                            || "0".equals(entity.getComment_back_total())?
                                            "暂无回复":entity.getComment_back_total()+"条回复");
                            // A count of 5 gives "回帖详情 5"; a count of 0 or less leaves only the
                            // prefix with its trailing space.
                            tvAllReplyNum.setText("回帖详情 "+(entity.getCount()>0?entity.getCount():""));
                        }
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // Marks the load as failed in the list and shows the server's message.
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 点赞
     */
    private void upOrCancelUpItem(final CirclesCommentReplyEntity item) {
        // A reply is liked with "5", while the header comment in upOrCancelUp uses "2".
        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("5", item.getId())
                .subscribe(new RxSubscribe<CirclesItemEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesItemEntity entity) {
                        if (entity == null){
                            return;
                        }
                        // The server's like flag and count are copied onto the same object held by
                        // the adapter, so redrawing shows them.
                        item.setIs_up(entity.getIs_up());
                        item.setUp_num(entity.getUp_num());
                        mAdapter.notifyDataSetChanged();
                        // The task is finished only when the result is a like, not when a like is
                        // removed.
                        if (entity.isUp()){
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
     * 点赞
     */
    private void upOrCancelUp() {
        // Without a comment there is no id to send, so the tap does nothing.
        if (commentsEntity == null) {
            return;
        }
        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("2", commentsEntity.getId())
                .subscribe(new RxSubscribe<CirclesItemEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesItemEntity entity) {
                        if (entity == null){
                            return;
                        }
                        commentsEntity.setIs_up(entity.getIs_up());
                        commentsEntity.setUp_num(entity.getUp_num());
                        if (compt != null){
                            compt.setData(commentsEntity,false,true);
                        }
                        // The same updated entity object is posted on the default EventBus so
                        // other subscribers can pick up the new like state.
                        EventBus.getDefault().post(commentsEntity);
                        if (entity.isUp()){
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
     * Optional host hook; every use in this class checks it for null first.
     */
    private CommentsCallback callback;


    public void setCallback(CommentsCallback callback) {
        this.callback = callback;
    }
    /**
     * The two reply overloads separate a reply to the header comment from a reply to one of the
     * listed replies.
     */
    public interface CommentsCallback{
        void reply(CirclesCommentEntity entity);
        void reply(CirclesCommentReplyEntity entity);
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
        void setTitle(String str);
    }
}
