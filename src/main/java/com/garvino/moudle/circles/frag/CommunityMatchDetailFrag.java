/*
 * Shows a match detail screen as one list: a header view with the match data, then comments loaded
 * 20 per page below it. initData reads the match id from the arguments, adds the header, and
 * starts two requests: one for the match detail and one for the first comment page. The detail
 * response fills the header and goes, with its like state, to an outside CommentsCallback; if no
 * callback is set when it arrives, it is dropped. The first comment page writes its total count
 * into the stored detail and sends that to the callback again. Likes on the match and on single
 * comments use the same repo call with different type strings, and EventBus events keep comment
 * like counts in step with other screens.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.PostReplyMoreFragment;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.circles.view.CirclesCommentsCompt;
import com.garvino.moudle.circles.view.HeadCommunityMatchDetailView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.CirclesCommentEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.circle.CommunityMatchDetailEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityMatchDetailFrag extends BaseRVFragment
{
    /**
     * Match id, read from the "jump_url" argument; both the detail request and every comment page
     * request use it.
     */
    private String infos_id;

    private HeadCommunityMatchDetailView head;
    /**
     * Set together with goodNum from the first accepted detail response, as the like flag and the
     * parsed up count.
     */
    private boolean isLike;
    private int goodNum;
    /**
     * Turns true after the first detail response is accepted; any later detail response is then
     * ignored.
     */
    private boolean isFirst;
    /**
     * Sort key sent with each comment page request, either "time" or "hot"; the header's sort
     * buttons switch it and reload from page 1.
     */
    private String order_type = "time";
    /**
     * Stays null until the detail arrives; while null, the match like action does nothing and page
     * 1 does not update the comment count.
     */
    private CommunityMatchDetailEntity articleDetailEntity;
    private CommentsCallback callback;

    public CommunityMatchDetailFrag()
    {
    }

    /**
     * Stores the match id under "jump_url", which initData reads back with getArguments(), so the
     * fragment needs these arguments to start.
     */
    public static CommunityMatchDetailFrag newInstance(String jump_url)
    {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jump_url);
        CommunityMatchDetailFrag fragment = new CommunityMatchDetailFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle()
    {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter()
    {
        // Each row is a CirclesCommentsCompt bound to one comment, with its like, more, and avatar
        // actions wired to this fragment.
        return new BaseQuickAdapter<CirclesCommentEntity, BaseViewHolder>(R.layout.compt_circles_comments)
        {
            @Override
            protected void convert(final BaseViewHolder helper, final CirclesCommentEntity item)
            {
                // Keeps this holder out of recycling, so the row view and the listeners set below
                // are not reused for another comment.
                helper.setIsRecyclable(false);
                CirclesCommentsCompt itemView = (CirclesCommentsCompt) helper.itemView;
                // the header takes position 0, so this flags the last comment
                itemView.setData(item, helper.getAdapterPosition() == mAdapter.getData().size());
                itemView.setCallback(new CirclesCommentsCompt.OnCallback()
                {
                    @Override
                    public void onLike()
                    {
                        upOrCancelUp(item);
                    }

                    @Override
                    public void onMore()
                    {
                        // Opens the more-actions dialog for this comment, passing its id, its
                        // text, and the type number 7.
                        PostReplyMoreFragment.getInstance(item.getId(), item.getContent(), 7).show(getFragmentManager(), "");
                    }

                    @Override
                    public void onHead()
                    {
                        // Opens the author's profile, passing the user id under the same
                        // "jump_url" key used for this screen's own id.
                        startActivity(new Intent(getContext(), UserDetailActivity.class).putExtra("jump_url", item.getUser_id()));
                    }

                    @Override
                    public void onContent()
                    {

                    }
                });
                itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                    }
                });
            }
        };
    }

    @Override
    protected void initData()
    {
        registerEventBus();

        // The id must be read before initView and the requests, since both requests send infos_id.
        infos_id = getArguments().getString("jump_url");
        initView();
        requestData();

        // Starts page 1 of the comments in the current sort order, in parallel with the detail
        // request above.
        onPullToRefresh();
        registerEventBus();
    }

    private void initView()
    {
        head = new HeadCommunityMatchDetailView(_mActivity);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        head.setLayoutParams(layoutParams);
        addHeaderView(head);
        EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext())
                .setEmptyIcon(R.mipmap.ic_empty)
                .setEmptyContent("暂无评论哦～")
                .showHeightWarp();
        mAdapter.setEmptyView(emptyViewCompt);
        // Scroll events are passed unchanged to the host through the callback, if one is set.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                if (callback != null)
                {
                    callback.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        head.setCallback(new HeadCommunityMatchDetailView.ArticleHeadCallback()
        {
            @Override
            public void onBack()
            {
                getActivity().finish();
            }

            @Override
            public void onTimeSort()
            {
                // Resetting to page 1 through onPullToRefresh reloads the list in the new order
                // instead of appending to the old one.
                order_type = "time";
                onPullToRefresh();
            }

            @Override
            public void onHotSort()
            {
                order_type = "hot";
                onPullToRefresh();
            }

            @Override
            public void onExpert()
            {

            }

            @Override
            public void onShare()
            {

            }
        });
    }

    /**
     * After a 500 ms delay, scrolls to position 0 (the header) and sets stackFromEnd, but only if
     * more than 5 comments are loaded; with 3 comments it does nothing.
     */
    public void scrollFirst()
    {
        TaskHelper.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (mAdapter.getData().size() > 5)
                {
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                    mLayoutManager.setStackFromEnd(true);
                }
            }
        }, 500);
    }

    /**
     * Receives comment like updates posted on the default EventBus, finds the loaded comment with
     * the same id, and copies its up count and like flag; events with a null or empty id are
     * ignored.
     */
    @Subscribe
    public void onSubscribe(CirclesCommentEntity eventEntity)
    {
        if (eventEntity == null || TextUtils.isEmpty(eventEntity.getId()))
        {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++)
        {
            CirclesCommentEntity itemData = (CirclesCommentEntity) mAdapter.getData().get(i);
            if (eventEntity.getId().equals(itemData.getId()))
            {
                itemData.setUp_num(eventEntity.getUp_num() + "");
                itemData.setIs_up(eventEntity.getIs_up());
                mAdapter.notifyDataSetChanged();
                // Ids are unique per comment, so the search stops at the first match.
                break;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onLoadMore()
    {
        // The page is bumped before the request, and load-more stays off until a response arrives.
        mPage++;
        getAdapter().setEnableLoadMore(false);
        requestDataList();
    }

    @Override
    protected void onPullToRefresh()
    {
        // A refresh always restarts at page 1, which also triggers the comment count update in
        // requestDataList.
        mPage = 1;
        requestDataList();
    }

    /**
     * Reloads page 1 in the current sort order, so a newly posted comment shows up.
     */
    public void commentsSuccess()
    {
        onPullToRefresh();
    }

    private void requestDataList()
    {
        // Requests page mPage of the comments with type 2, the current sort, and 20 items per
        // page.
        ZMRepo.getInstance().getCirclesRepo().getCommentList(2, order_type, infos_id, mPage, 20).subscribe(new RxSubscribe<ListEntity<CirclesCommentEntity>>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<CirclesCommentEntity> entity)
            {
                if (entity == null)
                {
                    return;
                }

                loadMoreSuccess(entity.getData());
                // Pages after the first also get a full refresh of the adapter after being
                // appended.
                if (mPage != 1)
                {
                    mAdapter.notifyDataSetChanged();
                }
                // Only page 1 updates the count: the response's total, for example 37, is stored
                // as "37" on the detail, which is then sent to the host again.
                if (callback != null && mPage == 1 && articleDetailEntity != null)
                {
                    articleDetailEntity.setComment_num(entity.getCount() + "");
                    callback.setHead(articleDetailEntity);
                }
            }

            @Override
            protected void _onError(String code, String msg)
            {
                loadMoreFail();
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete()
            {
                // Both this request and the detail request call onFirst on completion, so the host
                // can get it more than once.
                if (callback != null)
                {
                    callback.onFirst();
                }
            }
        });
    }

    private void requestData()
    {
        ZMRepo.getInstance().getCirclesRepo().getScheduleInfo(infos_id).subscribe(new RxSubscribe<CommunityMatchDetailEntity>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                addSubscription(d);
            }

            @Override
            protected void _onNext(CommunityMatchDetailEntity entity)
            {
                // The detail is used only if a callback is already set and no earlier response was
                // taken.
                if (entity == null || callback == null || isFirst)
                {
                    return;
                }
                isFirst = true;

                articleDetailEntity = entity;
                // Stores the like flag and the parsed up count in the fields and passes both to
                // the host in one call.
                callback.onLike(isLike = entity.isUp(), goodNum = MathUtils.getParseInt(entity.getUp_num()));
                head.setData(entity);
                callback.setHead(entity);
            }

            @Override
            protected void _onError(String code, String msg)
            {
                // A "404" answer closes the screen through the callback with no toast; any other
                // error only shows the message.
                if ("404".equals(code) && callback != null)
                {
                    callback.onClose404();
                    return;
                }
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete()
            {
                if (callback != null)
                {
                    callback.onFirst();
                }
            }
        });
    }

    /**
     * Toggles the like on the match itself with type "4"; the server's result carries the new flag
     * and count, which are copied onto the stored detail and passed to the host.
     */
    public void upOrCancelUp()
    {
        if (articleDetailEntity == null)
        {
            return;
        }

        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("4", articleDetailEntity.getId()).subscribe(new RxSubscribe<CirclesItemEntity>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                addSubscription(d);
            }

            @Override
            protected void _onNext(CirclesItemEntity entity)
            {
                if (entity == null)
                {
                    return;
                }

                articleDetailEntity.setIs_up(entity.getIs_up());
                articleDetailEntity.setUp_num(entity.getUp_num());
                callback.onLike(articleDetailEntity.isUp(), MathUtils.getStringToInt(entity.getUp_num()));

                // The task with code "4" is marked done only when the result is a like, not when a
                // like is removed.
                if (entity.isUp())
                {
                    TaskUtils.getInstance().finishTask(getContext(), "4", "");
                }
            }

            @Override
            protected void _onError(String code, String msg)
            {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete()
            {

            }
        });
    }

    /**
     * Toggles the like on one comment with type "3", writes the returned flag and count onto that
     * comment, and redraws the list.
     */
    private void upOrCancelUp(final CirclesCommentEntity item)
    {
        if (item == null)
        {
            return;
        }

        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("3", item.getId()).subscribe(new RxSubscribe<CirclesItemEntity>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                addSubscription(d);
            }

            @Override
            protected void _onNext(CirclesItemEntity entity)
            {
                if (entity == null)
                {
                    return;
                }
                item.setIs_up(entity.getIs_up());
                item.setUp_num(entity.getUp_num());
                mAdapter.notifyDataSetChanged();

                if (entity.isUp())
                {
                    TaskUtils.getInstance().finishTask(getContext(), "4", "");
                }
            }

            @Override
            protected void _onError(String code, String msg)
            {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete()
            {

            }
        });
    }

    /**
     * Host hook; set it before the detail response arrives, or the header data is not delivered.
     */
    public void setCallback(CommentsCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Contract for the hosting screen: like state, load completion, scroll forwarding, header
     * data, and closing on a missing match.
     */
    public interface CommentsCallback
    {
        void onLike(boolean isLove, int num);

        void onFirst();

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void setHead(CommunityMatchDetailEntity articleDetailEntity);

        void onClose404();
    }
}
