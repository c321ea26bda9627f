/*
 * Shows a paged list of the user's match comments, using the same paging flow as the article and
 * post lists. newInstance stores the user id and type in the arguments, and initData reads them
 * back and starts an automatic refresh. onPullToRefresh and onLoadMore set the page, and
 * requestData fetches 20 items for that page and type, then passes the result or failure to the
 * base list fragment. Each row shows the comment, plus a match block with league, time, team names
 * and logos when the item carries match info. A tap on a row opens CommunityMatchDetailActivity
 * with the item's schedule id.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.act.CommunityMatchDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.MyCommentEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MyCommentMatchFrag extends BasePtrRVFragment {

    /**
     * Both are filled in initData. type is passed unchanged to getMyComment, and MyCommentFrag
     * sets it to "3" for this list.
     */
    private String userId, type;

    public static MyCommentMatchFrag newInstance(String user_id, String type) {
        Bundle bundle = new Bundle();
        // These keys must match the getString calls in initData.
        bundle.putString("jump_url", user_id);
        bundle.putString("extra_two", type);
        MyCommentMatchFrag fragment = new MyCommentMatchFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Binds one item_my_comment_match row for each MyCommentEntity in the list.
        return new BaseQuickAdapter<MyCommentEntity, BaseViewHolder>(R.layout.item_my_comment_match) {
            @Override
            protected void convert(BaseViewHolder helper, MyCommentEntity item) {
                // The match block is shown only when getMatch_info() is non-null and is gone
                // otherwise.
                helper.setText(R.id.tv_name, item.getUser_name())
                        .setText(R.id.tv_time, TimeUtils.stringSubYYYYMMDDHHmm(item.getCreate_time()))
                        .setText(R.id.tv_content, item.getContent())
                        .setGone(R.id.ll_match_info, item.getMatch_info() != null);
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_head), item.getUser_pic());
                // Every getMatch_info() call below sits inside this check. For rows without match
                // info the block is only hidden, so any text and logos left from a recycled row
                // stay set but unseen.
                if (item.getMatch_info() != null) {
                    // Joins the league name and time with " | ". For example, league "A" and time
                    // "B" show as "A | B".
                    helper.setText(R.id.tv_match_time, item.getMatch_info().getL_name() + " | " + item.getMatch_info().getTime())
                            .setText(R.id.tv_left_name, item.getMatch_info().getHome_team_name())
                            .setText(R.id.tv_right_name, item.getMatch_info().getVisitor_team_name());
                    ImageView ivLeft = helper.getView(R.id.iv_left);
                    ImageView ivRight = helper.getView(R.id.iv_right);
                    BitmapHelper.bind(ivLeft, item.getMatch_info().getHome_team_logo());
                    BitmapHelper.bind(ivRight, item.getMatch_info().getVisitor_team_logo());
                }

                // Rebound on every row, so a recycled row opens its current item's schedule id.
                // This list uses the schedule id, not the posts id.
                helper.getView(R.id.ll_bg).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(new Intent(getContext(), CommunityMatchDetailActivity.class).putExtra("jump_url", item.getSchedule_id()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        userId = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");//2资讯评论，1帖子评论,3赛事
        // The first load starts here after a 500 delay.
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        // The counter is shared with onPullToRefresh. Pages start at 1, so the first load-more
        // after a refresh asks for page 2.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getCirclesRepo()
                .getMyComment(mPage, 20, type)
                .subscribe(new RxSubscribe<ListEntity<MyCommentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adds the request to the base fragment's subscriptions so it is released
                        // together with the fragment.
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<MyCommentEntity> entity) {
                        // A null envelope is dropped without calling either loadMoreSuccess or
                        // loadMoreFail.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // Ends the load as failed and shows the server's message as a toast.
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // Builds the empty view only once. Later completions see it already set
                        // and leave it in place.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            compt.showHeightWarp();
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }

    @Override
    protected String getTitle() {
        // Returns no title.
        return null;
    }
}
