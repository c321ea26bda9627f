/*
 * Shows one page of a user's circle posts, filtered by the type argument, in a pull-to-refresh
 * list built on BasePtrRVFragment. initData reads the arguments, starts an automatic refresh and
 * adds a header view. Refresh and load-more both set mPage and then call requestData, which
 * fetches 20 posts per page and passes them to loadMoreSuccess. Each row handles three taps. The
 * like button goes through upOrCancelUp and updates the row in place, the forward button reports
 * the post id to the listener set from outside, and the row body opens the post detail screen.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.view.MyCirclesAllChildCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MyCirclesAllChildFrag extends BasePtrRVFragment {

    private String userId;
    /**
     * Filter value passed unchanged to getMyPosts; MyCirclesFrag creates these pages with 0 and 1.
     */
    private int type;

    /**
     * Receives post ids from forward taps; it is read at tap time, so while it is null those taps
     * do nothing.
     */
    private IOnCallbcakString clickListener;

    /**
     * Arguments are stored under "jump_url" and "extra_two" and read back under the same keys in
     * initData, which dereferences getArguments() and so needs them set first.
     */
    public static MyCirclesAllChildFrag newInstance(String userId,int type){
        Bundle args = new Bundle();
        args.putString("jump_url",userId);
        args.putInt("extra_two",type);
        MyCirclesAllChildFrag fragment = new MyCirclesAllChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The row root is cast to MyCirclesAllChildCompt in convert, so the root of
        // compt_my_circles_all_child must be that view or the cast throws ClassCastException.
        return new BaseQuickAdapter<CirclesItemEntity, BaseViewHolder>(R.layout.compt_my_circles_all_child) {

            @Override
            protected void convert(BaseViewHolder helper, CirclesItemEntity item) {
                MyCirclesAllChildCompt compt = (MyCirclesAllChildCompt) helper.itemView;
                compt.setDataMy(item);

                // Listeners are reassigned on every bind, so a recycled row view acts on the item
                // bound now, not the one it showed before.
                helper.itemView.findViewById(R.id.ll_up_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upOrCancelUp(item);
                    }
                });
                helper.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null){
                            clickListener.onCallback(item.getId());
                        }
                    }
                });
                // Only the row body uses NoDoubleClickListener; the like and forward buttons use
                // plain click listeners.
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The post id travels to PostDetailActivity as the "jump_url" extra.
                        startActivity(new Intent(getContext(),
                                PostDetailActivity.class).putExtra("jump_url",item.getId()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        userId = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        // The first load is started through the pull-to-refresh layout rather than by calling
        // requestData directly.
        mPtrLayout.autoRefresh(true, 500);
        // The header is added on each initData call, so running this again would stack a second
        // header above the first row.
        View viewHead = getLayoutInflater().inflate(R.layout.view_height_5dp, null);
        mAdapter.addHeaderView(viewHead);
    }

    @Override
    protected void onLoadMore() {
        // Incremented before the request so requestData sends the page being loaded; after page 1
        // has loaded, a load-more sends page 2.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh always starts again from page 1.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // The page size is fixed at 20, and both refresh and load-more results go through
        // loadMoreSuccess.
        ZMRepo.getInstance().getCirclesRepo().getMyPosts(mPage, 20, type)
                .subscribe(new RxSubscribe<ListEntity<CirclesItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to addSubscription so the base fragment keeps
                        // track of it.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesItemEntity> data) {
                        // A null response returns without calling loadMoreSuccess or loadMoreFail.
                        if (data == null) {
                            return;
                        }
                        loadMoreSuccess(data.getData());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created on the first completed request and then kept;
                        // the null check stops later completions from replacing it.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    /**
     * Sends a like toggle for the post with the fixed first argument "1". A null item returns
     * without a request. On a non-null response the item's like state and count are set from the
     * server values and the list is redrawn.
     */
    private void upOrCancelUp(final CirclesItemEntity item) {
        if (item == null) {
            return;
        }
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
                        // The local item is overwritten with server values instead of being
                        // flipped locally, so the row shows what the server returned.
                        item.setIs_up(entity.getIs_up());
                        item.setUp_num(entity.getUp_num());
                        // Redraws every row, not only the one tapped.
                        mAdapter.notifyDataSetChanged();
                        //若点赞则完成任务
                        if (entity.isUp()){
                            TaskUtils.getInstance().finishTask(getContext(), "4", "");
                        }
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
     * This can be called before or after the rows are bound, because forward taps read the field
     * when they happen.
     */
    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
