/*
 * Shows one comment at the top and pages through its replies below it, with like and unlike for
 * both. newInstance packs the comment into the arguments; initData reads it back, adds the comment
 * and a reply-count label as header views, then loads page 1 through requestData. Replies arrive
 * in pages of 20 and are appended by loadMoreSuccess, and the first page also sends the total to
 * the host's title and the count label. Reply likes use the reply id and redraw the list; likes on
 * the top comment use the comment id, redraw the header and post the entity on the default
 * EventBus. Taps and scrolls go to the host through CommentsCallback.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.intelligence.view.CommentsDetailCompt;
import com.garvino.moudle.intelligence.view.CommentsDetailCompt2;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.index.CommentsEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论的全部回复列表
 */

public class AllRrplyFrag extends BaseRVFragment {

    /**
     * The comment whose replies are listed; read in initData and changed in place by the header's
     * like handlers.
     */
    private CommentsEntity commentsEntity;
    /**
     * Copied from commentsEntity; it stays null when no entity was passed, and requestData then
     * sends null.
     */
    private String commentId;
    /**
     * Host listener; every use checks for null, so without it taps, scroll forwarding and title
     * updates are dropped.
     */
    private CommentsCallback callback;
    /**
     * Label in the second header; it is written only on the first page and only when callback is
     * set.
     */
    private TextView tvAllReplyNum;
    /**
     * Header view for the parent comment, kept so the like handlers can redraw it with setData.
     */
    private CommentsDetailCompt compt;

    /**
     * Stores the entity as a Parcelable under "jump_url", the same key initData reads, so the two
     * must change together.
     */
    public static AllRrplyFrag newInstance(CommentsEntity commentsEntity) {
        Bundle bundle = new Bundle();
        AllRrplyFrag fragment = new AllRrplyFrag();
        bundle.putParcelable("jump_url", commentsEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each reply row inflates compt_commentss_detail2, and its root view is cast to
        // CommentsDetailCompt2, so the layout root must be that type.
        return new BaseQuickAdapter<CommentsEntity, BaseViewHolder>(R.layout.compt_commentss_detail2) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CommentsEntity item) {
                CommentsDetailCompt2 compt = (CommentsDetailCompt2) baseViewHolder.itemView;
                // The flag is true only when the holder's adapter position equals the reply count;
                // adapter positions also count header views.
                compt.setData(item, baseViewHolder.getAdapterPosition() == mAdapter.getData().size());
                compt.setCallback(new CommentsDetailCompt2.OnCallback() {
                    @Override
                    public void onLike() {
                        // The current isLike value picks the request: a liked reply is unliked,
                        // any other is liked, and the flag changes only when the server answers.
                        if (item.isLike()) {
                            delGoodCommentBack(item);
                        } else {
                            goodCommentBack(item);
                        }
                    }

                    @Override
                    public void onContent() {
                        // A tap on the reply text and a tap on the whole row both pass this reply
                        // to the host's reply.
                        if (callback != null) {
                            callback.reply(item);
                        }
                    }
                });
                compt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.reply(item);
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // The list gets a transparent background and is laid out from the top, so the parent
        // comment header shows first.
        updateBackground(R.color.transparent);
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
        // Reads the entity stored by newInstance; if it is null, commentId stays null.
        commentsEntity = getArguments().getParcelable("jump_url");
        if (commentsEntity != null) {
            commentId = commentsEntity.getComment_id();
        }

        // Pull-to-refresh is off, but onPullToRefresh is still called directly below to load page
        // 1.
        setCanPullToRefresh(false);
        // Order matters: addHead needs commentsEntity and mAdapter, and the headers are in place
        // before the first load.
        initView();
        addHead();
        onPullToRefresh();
    }


    private void initView() {
        // Passes every scroll delta to the host unchanged; nothing happens locally.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (callback != null) {
                    callback.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }


    private void addHead() {
        compt = new CommentsDetailCompt(getContext());
        // The same flags, false and true, are used when the like handlers redraw this header.
        compt.setData(commentsEntity, false, true);
        compt.setCallback(new CommentsDetailCompt.OnCallback() {
            @Override
            public void onLike() {
                // Same toggle as for replies, but it calls the comment-id endpoints and redraws
                // the header, not the list.
                if (commentsEntity.isLike()) {
                    delGoodComment(commentsEntity);
                } else {
                    goodComment(commentsEntity);
                }
            }

            // A tap on the header's text does nothing; only a tap on the whole view opens a reply
            // to the parent comment.
            @Override
            public void onContent() {
            }
        });
        compt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.reply(commentsEntity);
                }
            }
        });
        // The parent comment goes straight into the adapter first, and the reply-count header
        // follows through the base class's addHeaderView.
        mAdapter.addHeaderView(compt);
        View view = getLayoutInflater().inflate(R.layout.head_all_replay, null);
        tvAllReplyNum = (TextView) view.findViewById(R.id.tv_all_reply_num);
        addHeaderView(view);
    }


    @Override
    protected void onLoadMore() {
        // Counts all loaded rows, not the last page: with 15 rows paging ends at once, with 20 it
        // asks for page 2; the 20 matches the page size in requestData.
        if (mAdapter.getData().size() < 20) {
            mAdapter.loadMoreEnd();
            return;
        }
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Resetting to page 1 makes requestData's first-page branch update the title and count
        // label.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Fetches page mPage of the replies to commentId, 20 per page.
        ZMRepo.getInstance().getIndexRepo().getBcommentList(commentId, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<CommentsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CommentsEntity> newsDetailEntity) {
                        // A null body is ignored, and the load-more state is left as it was.
                        if (newsDetailEntity == null) {
                            return;
                        }

                        // The page's list is appended, then the whole list is redrawn so each
                        // row's last-position flag is computed again.
                        loadMoreSuccess(newsDetailEntity.getData());
                        mAdapter.notifyDataSetChanged();
                        // Only the first page touches the totals. An empty or "0" total gives the
                        // title "暂无回复" and a label with no number; a total of "12" gives "12条回复"
                        // and "评论详情 12".
                        if (mPage == 1&&callback!=null) {
                            callback.setTitle(TextUtils.isEmpty(newsDetailEntity.getComment_back_total()) || "0".equals(newsDetailEntity.getComment_back_total()) ? "暂无回复" : newsDetailEntity.getComment_back_total() + "条回复");
                            tvAllReplyNum.setText("评论详情 " + (TextUtils.isEmpty(newsDetailEntity.getComment_back_total()) || "0".equals(newsDetailEntity.getComment_back_total()) ? "" : newsDetailEntity.getComment_back_total()));
                        }
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // A failed page ends the load-more state through loadMoreFail and shows
                        // the server's message.
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /**
     * Likes a single reply, found by its comment_back_id.
     */
    private void goodCommentBack(final CommentsEntity commentsEntity) {
        ZMRepo.getInstance().getIndexRepo().goodCommentBack(commentsEntity.getComment_back_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity newsDetailEntity) {
                        CmToast.show(getContext(), "点赞成功");
                        // The local entity is updated instead of reloaded: both id fields become
                        // "1" and good_num rises by one, for example 4 to 5, then the list is
                        // redrawn.
                        commentsEntity.setUgcb_id("1");
                        commentsEntity.setUgc_id("1");
                        commentsEntity.setGood_num(commentsEntity.getGood_num() + 1);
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

    private void delGoodCommentBack(final CommentsEntity commentsEntity) {
        ZMRepo.getInstance().getIndexRepo().delGoodCommentBack(commentsEntity.getComment_back_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity newsDetailEntity) {
                        CmToast.show(getContext(), "已取消点赞");
                        // Unliking clears both id fields to "" and lowers good_num, held at zero:
                        // 0 becomes -1, then 0.
                        commentsEntity.setUgcb_id("");
                        commentsEntity.setUgc_id("");
                        commentsEntity.setGood_num(commentsEntity.getGood_num() - 1);
                        commentsEntity.setGood_num(commentsEntity.getGood_num() < 0 ? 0 : commentsEntity.getGood_num());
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
     * Likes the parent comment by comment_id, not by a reply id.
     */
    private void goodComment(final CommentsEntity commentsEntity) {
        ZMRepo.getInstance().getIndexRepo().goodComment(commentsEntity.getComment_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity newsDetailEntity) {
                        CmToast.show(getContext(), "点赞成功");
                        commentsEntity.setUgcb_id("1");
                        commentsEntity.setUgc_id("1");
                        commentsEntity.setGood_num(commentsEntity.getGood_num() + 1);
                        // compt stays null until addHead has run.
                        if (compt != null) {
                            compt.setData(commentsEntity, false, true);
                        }
                        // Posts the changed entity on the default EventBus, so subscribers
                        // elsewhere get the new like state and count.
                        EventBus.getDefault().post(commentsEntity);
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

    private void delGoodComment(final CommentsEntity commentsEntity) {
        ZMRepo.getInstance().getIndexRepo().delGoodComment(commentsEntity.getComment_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity newsDetailEntity) {
                        CmToast.show(getContext(), "已取消点赞");
                        commentsEntity.setUgcb_id("");
                        commentsEntity.setUgc_id("");
                        // Same clamp at zero as for reply unlikes.
                        commentsEntity.setGood_num(commentsEntity.getGood_num() - 1);
                        commentsEntity.setGood_num(commentsEntity.getGood_num() < 0 ? 0 : commentsEntity.getGood_num());
                        if (compt != null) {
                            compt.setData(commentsEntity, false, true);
                        }
                        // The entity is posted after the unlike as well, so subscribers see the
                        // lower count.
                        EventBus.getDefault().post(commentsEntity);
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
    protected String getTitle() {
        // No title comes from here; the reply total reaches the host through
        // CommentsCallback.setTitle.
        return null;
    }

    /**
     * Set this before the first page returns, or that page's title and count label are skipped.
     */
    public void setCallback(CommentsCallback callback) {
        this.callback = callback;
    }

    /**
     * Contract for the host: scroll deltas, the entity to reply to, and the title text.
     */
    public interface CommentsCallback {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        /**
         * Receives either a reply or the parent comment, depending on which view was tapped.
         */
        void reply(CommentsEntity comment);

        /**
         * Receives the full formatted title, such as "12条回复", not a bare number.
         */
        void setTitle(String num);
    }
}
