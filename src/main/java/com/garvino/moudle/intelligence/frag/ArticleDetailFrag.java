/*
 * Shows one article's detail screen: a header view holds the article, its related matches and the
 * sort, like and follow controls, above a paged list of comments. initData reads the article id,
 * builds the header, then starts three separate requests: the article detail, the first comment
 * page and the match list. Their results fill the header, the adapter and the host's
 * CommentsCallback. The first detail response seeds isLike, goodNum, columnList and
 * articleDetailEntity, which like and follow requests then change and push to the host. EventBus
 * events from other screens refresh the comments, patch one comment, or update the column
 * subscription state.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.ShieldingDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.act.AllReplyActivity;
import com.garvino.moudle.intelligence.act.ColumnDetailActivity;
import com.garvino.moudle.intelligence.adapter.ForecastMatchAdapter;
import com.garvino.moudle.intelligence.view.CommentsDetailCompt;
import com.garvino.moudle.intelligence.view.HeadArticleDetailView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.ColumnEvent;
import com.dorberel.base.entity.index.ArticleDetailEntity;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.entity.index.CommentsEntity;
import com.dorberel.base.entity.index.FlushMessage;
import com.dorberel.base.entity.index.IndexMatchEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.event.UpdateAuthorAttentionEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文章详情
 */
public class ArticleDetailFrag extends BaseRVFragment {

    /**
     * Created in initView. updateChange checks it for null because the bus is registered before
     * initView runs.
     */
    private HeadArticleDetailView head;
    /**
     * Article id read from the "jump_url" argument and passed to every article, comment and match
     * request.
     */
    private String infos_id;
    /**
     * Host listener set through setCallback. requestData fills the header only when this is
     * non-null, so the host must set it before the detail response arrives.
     */
    private CommentsCallback callback;
    /**
     * isLike and goodNum are this screen's copy of the article's like state. goodInfo and
     * delGoodInfo change them and forward them to the host, e.g. 5 likes becomes 6 after a like
     * and 5 again after an unlike.
     */
    private boolean isLike;
    private int goodNum;
    /**
     * Column data from the detail response. A null or isNull() value means the article has no
     * column, so onAttentions acts on the author instead.
     */
    private ColumnsEntity columnList;
    private ArticleDetailEntity articleDetailEntity;
    /**
     * Sort value sent to getCommentList. It starts at 3, and the header's time and hot sort
     * buttons switch it to 1 or 2.
     */
    private int type = 3;
    /**
     * Set by the first detail response that is applied, so later responses never overwrite the
     * shared fields or the header.
     */
    private boolean isFirst;

    /**
     * Stores the id under "jump_url", the key initData reads back.
     */
    public static ArticleDetailFrag newInstance(String jump_url) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jump_url);
        ArticleDetailFrag frag = new ArticleDetailFrag();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Binds each CommentsEntity to a CommentsDetailCompt row. The like and open-replies actions
     * are wired per item.
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<CommentsEntity, BaseViewHolder>(R.layout.compt_commentss_detail) {
            @Override
            protected void convert(BaseViewHolder helper, CommentsEntity item) {
                // This holder is never reused for another comment, so the listeners bound below
                // stay attached to the comment they were created for.
                helper.setIsRecyclable(false);
                CommentsDetailCompt itemView = (CommentsDetailCompt) helper.itemView;
                // The adapter position counts the header at 0, so comments sit at 1..size. With 3
                // comments the last one is at position 3, which equals the size, so only the last
                // row gets true.
                int position = helper.getAdapterPosition();
                itemView.setData(item, position == mAdapter.getData().size());
                itemView.setCallback(new CommentsDetailCompt.OnCallback() {
                    @Override
                    public void onLike() {
                        // Chooses the request from the item's current like state. Both requests
                        // update the same item object and then redraw the list.
                        if (item.isLike()) {
                            delGoodComment(item);
                        } else {
                            goodComment(item);
                        }
                    }

                    @Override
                    public void onContent() {
                        // The whole comment is passed as the extra, which needs CommentsEntity to
                        // be Parcelable or Serializable for this putExtra overload to compile.
                        startActivity(new Intent(getContext(), AllReplyActivity.class)
                                .putExtra("jump_url", item));
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getContext(), AllReplyActivity.class)
                                .putExtra("jump_url", item));
                    }
                });
            }
        };

    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The pull gesture is turned off, so refreshes come only from code calls to onPullToRefresh.
     * The id is read before any request because every request uses it, and initView runs first
     * because the responses write into head and mAdapter.
     */
    @Override
    protected void initData() {
        registerEventBus();
        Bundle arguments = getArguments();
        this.infos_id = arguments.getString("jump_url");
        mPtrLayout.setEnabled(false);
        initView();
        requestData();
        this.onPullToRefresh();
        requestMatchData();
        registerEventBus();
    }

    /**
     * With setHeaderAndEmpty(true) the header stays visible while the empty view shows that there
     * are no comments yet.
     */
    private void initView() {
        head = new HeadArticleDetailView(_mActivity);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        head.setLayoutParams(params);
        mAdapter.setHeaderView(head);
        mAdapter.setHeaderAndEmpty(true);
        EmptyViewCompt compt = new EmptyViewCompt(getContext())
                .setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无评论哦～").showHeightWarp();
        mAdapter.setEmptyView(compt);
        // Scroll offsets go to the host unchanged, if a host is set.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (callback != null) {
                    callback.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        head.setCallback(new HeadArticleDetailView.ArticleHeadCallback() {
            @Override
            public void onAttention() {
                onAttentions();
            }

            @Override
            public void onLike() {
                ArticleDetailFrag.this.onLike();
            }

            @Override
            public void onTimeSort() {
                // Changing the sort and then calling onPullToRefresh resets the page to 1, so the
                // list reloads from the start in the new order.
                type = 1;
                onPullToRefresh();
            }

            @Override
            public void onHotSort() {
                type = 2;
                onPullToRefresh();
            }

            @Override
            public void onExpert() {
                toExpertActivity();
            }

            @Override
            public void onShielding(ImageView view, IndexMultiEntity entity) {
                // The tapped icon's screen position places the dialog. Its request disposable goes
                // through addSubscription, like every other request here.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                ShieldingDialog.getInstance(location[0], location[1], entity.getInfos_id(), 1)
                        .setOnCallback(new ShieldingDialog.OnCallback() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addSubscription(disposable);
                            }
                        }).show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Builds a ForecastMatchAdapter from the returned matches and hands both to the header's
     * banner. A null result leaves the header unchanged.
     */
    private void requestMatchData() {
        ZMRepo.getInstance().getIndexRepo().getDetailScheduleList(infos_id).subscribe(new RxSubscribe<ListEntity<IndexMatchEntity>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ListEntity<IndexMatchEntity> listEntity) {
                if (listEntity == null) return;
                ForecastMatchAdapter adapter = new ForecastMatchAdapter(listEntity.getData(), getContext());
                head.initBannerMatch(listEntity.getData(), adapter);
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
     * Does nothing when the user is logged out. With no column it toggles the follow on the
     * author. With a column it opens the column screen if already subscribed, and otherwise
     * follows the column.
     */
    public void onAttentions() {
        if (!UserMgrImpl.getInstance().isLogin()) return;
        if (columnList == null || columnList.isNull()) {
            //作者
            followAuthorClick();
        } else {
            if (columnList.isSubscription()) {
                startActivity(new Intent(getContext(), ColumnDetailActivity.class).
                        putExtra("jump_url", columnList.getColumn_id()));
            } else {
                //栏目
                followColumn(columnList.getColumn_id());
            }
        }
    }

    /**
     * After 500 ms, and only if there are comments, it scrolls so position 1, the first comment
     * just below the header, sits at the top. It then switches the layout to stack from the end.
     */
    public void scrollFirst(){
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mAdapter.getData().size()>0) {
                    mLayoutManager.scrollToPositionWithOffset(1, 0);
                    mLayoutManager.setStackFromEnd(true);
                }
            }
        },500);
    }

    /**
     * Pushes the stored article entity to the host again and leaves the header itself unchanged.
     */
    @Subscribe
    public void onSubscribe(UpdateAuthorAttentionEvent event) {
        if (callback != null) callback.setHead(articleDetailEntity);
    }

    @Subscribe
    public void onSubscribe(FlushMessage flushMessage) {
        onPullToRefresh();
    }

    /**
     * Events with an empty column id are dropped before updateChange.
     */
    @Subscribe
    public void onSubscribe(ColumnEvent event){
        if(TextUtils.isEmpty(event.getColumn_id()))return;
        updateChange(event.getColumn_id(), event.getUc_id());
    }

    /**
     * Applies only when the event's column matches this article's column. It stores the new uc_id,
     * which isSubscription() reads, and then redraws the attention state. followColumn posts such
     * an event after success, so this screen's own follows also come through here.
     */
    public void updateChange(String column_id, String uc_id){
        if (head == null) return;
        if (TextUtils.isEmpty(column_id)) return;
        if (columnList == null || !column_id.equals(columnList.getColumn_id())) return;
        if(columnList!=null){
            columnList.setUc_id(uc_id);
        }
        head.setAttention(columnList.isSubscription());
        callback.setHead(articleDetailEntity);
    }

    /**
     * Finds the list comment with the same comment_id, copies its like and reply fields, and
     * redraws. It stops at the first match, and ids not in the list are ignored.
     */
    @Subscribe
    public void onSubscribe(CommentsEntity entity) {
        if (entity == null) return;
        if (TextUtils.isEmpty(entity.getComment_id())) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CommentsEntity comment = (CommentsEntity) mAdapter.getData().get(i);
            if (entity.getComment_id().equals(comment.getComment_id())) {
                comment.setUgcb_id(entity.getUgcb_id());
                comment.setGood_num(entity.getGood_num());
                comment.setBack_list(entity.getBack_list());
                comment.setBack_num(entity.getBack_num());
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initData so that events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLoadMore() {
        // The page number is advanced before the request, which reads mPage.
        mPage++;
        getAdapter().setEnableLoadMore(false);
        requestDataList();
    }

    @Override
    protected void onPullToRefresh() {
        // Resets only the page. The current sort type is kept.
        this.mPage = 1;
        requestDataList();
    }

    public void commentsSuccess() {
        this.onPullToRefresh();
    }

    /**
     * Loads 20 comments per page for the current id, page and sort. The host's onFirst is called
     * on completion here as well as in requestData, so it can run more than once.
     */
    private void requestDataList() {
        ZMRepo.getInstance().getIndexRepo().getCommentList(infos_id, mPage, 20, type).subscribe(new RxSubscribe<ListEntity<CommentsEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ListEntity<CommentsEntity> listEntity) {
                if (listEntity == null) return;
                loadMoreSuccess(listEntity.getData());
                // Later pages also redraw the whole list after loadMoreSuccess.
                if (mPage != 1) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void _onError(String code, String msg) {
                loadMoreFail();
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                if (callback != null) callback.onFirst();
            }
        });
    }

    /**
     * Ignores responses with no detail. The first one applied, while a callback is set, stores the
     * column, the entity and the like state, and fills the header and the host.
     */
    private void requestData() {
        ZMRepo.getInstance().getIndexRepo().getInfosDetail(infos_id).subscribe(new RxSubscribe<ArticleDetailEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ArticleDetailEntity entity) {
                if (entity == null) return;
                if (entity.getDetail() == null) return;
                if (callback != null && !isFirst) {
                    isFirst = true;
                    columnList = entity.getColumn_list();
                    articleDetailEntity = entity;
                    // The assignments set isLike and goodNum and pass the same values to the host
                    // in one step.
                    callback.onLike(isLike = entity.getDetail().isLike(), goodNum = entity.getDetail().getGood_num());
                    // A missing author name is replaced with a fixed label before the header
                    // displays it.
                    if (entity.getDetail().getAuthor_name() == null) {
                        entity.getDetail().setAuthor_name("趣球圈");
                    }
                    head.setData(entity);
                    callback.setHead(entity);
                }
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                //首次加载完成
                if (callback != null) callback.onFirst();
            }
        });
    }

    //关注栏目
    private void followColumn(String column_id) {
        ZMRepo.getInstance().getIndexRepo().followColumn(column_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                // Success is broadcast as a ColumnEvent with uc_id "1", which updateChange stores
                // on the matching column.
                EventBus.getDefault().post(new ColumnEvent(column_id, "1"));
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

    public void toExpertActivity() {
        if (this.articleDetailEntity != null && this.articleDetailEntity.getDetail() == null) {
        }
    }


    /**
     * Logged-out users get no action. Otherwise it toggles according to the stored isLike flag.
     */
    public void onLike() {
        if (!UserMgrImpl.getInstance().isLogin()) return;
        if (this.isLike) {
            this.delGoodInfo();
        } else {
            this.goodInfo();
        }
    }


    //点赞
    private void goodInfo() {
        // On success it marks the article as liked, raises goodNum by one and tells the host. For
        // non-guests it then adds the user's picture to the like list and reports task "4" through
        // TaskUtils.
        ZMRepo.getInstance().getIndexRepo().goodInfo(infos_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "点赞成功");
                isLike = true;
                callback.onLike(true, ++goodNum);
                // Guests stop here, after the toast, the flag and the count, so the avatar list
                // and the task do not change for them.
                if (UserMgrImpl.getInstance().isGuest()) return;
                List<String> good_user_list = articleDetailEntity.getDetail().getGood_user_list();
                if (good_user_list == null) good_user_list = new ArrayList<>();
                if (UserMgrImpl.getInstance().getUser().getUser_pic() != null) {
                    good_user_list.add(UserMgrImpl.getInstance().getUser().getUser_pic());
                }
                TaskUtils.getInstance().finishTask(ArticleDetailFrag.this.getContext(), "4", "");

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

    //取消点赞
    private void delGoodInfo() {
        // Mirrors goodInfo. It clears the flag, lowers goodNum by one, and for non-guests with a
        // picture removes that picture from the like list.
        ZMRepo.getInstance().getIndexRepo().delGoodInfo(infos_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "已取消点赞");
                isLike = false;
                callback.onLike(false, --goodNum);
                if (UserMgrImpl.getInstance().isGuest()) return;
                List<String> good_user_list = articleDetailEntity.getDetail().getGood_user_list();
                if (good_user_list == null) good_user_list = new ArrayList<>();
                if (UserMgrImpl.getInstance().getUser().getUser_pic() == null) return;
                // The break right after remove ends the for-each loop before it advances over the
                // changed list, and it removes only the first matching entry.
                for (String item : good_user_list) {
                    if (UserMgrImpl.getInstance().getUser().getUser_pic().equals(item)) {
                        good_user_list.remove(item);
                        break;
                    }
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

    //评论点赞
    private void goodComment(CommentsEntity commentsEntity) {
        // On success it marks the comment with non-empty ugcb_id and ugc_id values, raises its
        // count by one, and redraws the list.
        ZMRepo.getInstance().getIndexRepo().goodComment(commentsEntity.getComment_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "点赞成功");
                commentsEntity.setUgcb_id("1");
                commentsEntity.setUgc_id("1");
                commentsEntity.setGood_num(commentsEntity.getGood_num() + 1);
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
     * Undoes goodComment by clearing both markers to empty strings and lowering the count.
     */
    private void delGoodComment(CommentsEntity commentsEntity) {
        ZMRepo.getInstance().getIndexRepo().delGoodComment(commentsEntity.getComment_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "已取消点赞");
                commentsEntity.setUgcb_id("");
                commentsEntity.setUgc_id("");
                commentsEntity.setGood_num(commentsEntity.getGood_num() - 1);
                // Keeps the count from going negative: 0 drops to -1 and is then set back to 0.
                commentsEntity.setGood_num(commentsEntity.getGood_num() < 0 ? 0 : commentsEntity.getGood_num());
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
     * Needs a loaded detail. The stored attention flag decides whether to follow or unfollow the
     * author.
     */
    public void followAuthorClick() {
        if (articleDetailEntity == null || articleDetailEntity.getDetail() == null) return;
        if (this.articleDetailEntity.getDetail().isAttentionAuthor()) {
            delFollowAuthor();
        } else {
            followAuthor();
        }
    }

    //关注作者
    private void followAuthor() {
        // On success ufa_id is set to "1" and the header shows the followed state. The unfollow
        // path below clears it to an empty string.
        ZMRepo.getInstance().getIndexRepo().followAuthor(this.articleDetailEntity.getDetail().getAuthor()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (articleDetailEntity == null) return;
                CmToast.show(getContext(), "关注成功");
                articleDetailEntity.getDetail().setUfa_id("1");
                head.setAttention(true);
                if (callback != null) callback.setHead(articleDetailEntity);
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

    //取消关注作者
    private void delFollowAuthor() {
        ZMRepo.getInstance().getIndexRepo().delFollowAuthor(this.articleDetailEntity.getDetail().getAuthor()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (articleDetailEntity == null) return;
                CmToast.show(getContext(), "取消关注成功");
                articleDetailEntity.getDetail().setUfa_id("");
                head.setAttention(false);
                if (callback != null) callback.setHead(articleDetailEntity);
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
     * Must be called before the detail response arrives, or requestData skips filling the header
     * and the shared fields.
     */
    public void setCallback(CommentsCallback callback) {
        this.callback = callback;
    }

    /**
     * Host contract: scroll forwarding, a completion signal from the requests, like state changes,
     * and the article entity to show after loads and follow changes.
     */
    public interface CommentsCallback {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onFirst();

        void onLike(boolean isLike, int goodNum);

        void setHead(ArticleDetailEntity articleDetailEntity);
    }

}
