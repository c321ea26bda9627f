/*
 * Shows a paged list of the user's comments on articles or on posts, chosen by a type string
 * stored in the fragment's arguments. newInstance writes the user id and type into the bundle, and
 * initData reads them back and starts an automatic refresh. onPullToRefresh resets the page to 1
 * and onLoadMore advances it. Both then call requestData, which asks the circles repo for 20 items
 * of that page and type and hands the result or failure to the base list fragment. Each row is
 * filled by the adapter, and a tap on a row opens the detail screen that matches the type.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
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

public class MyCommentCirclesFrag extends BasePtrRVFragment {

    /**
     * Both are filled in initData. type goes to the server with every request and also decides
     * which detail screen a tap opens.
     */
    private String userId, type;

    public static MyCommentCirclesFrag newInstance(String user_id, String type) {
        Bundle bundle = new Bundle();
        // The keys here must match the getString calls in initData, which read the user id from
        // "jump_url" and the type from "extra_two".
        bundle.putString("jump_url", user_id);
        bundle.putString("extra_two", type);
        MyCommentCirclesFrag fragment = new MyCommentCirclesFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Binds one item_my_comment_circles row for each MyCommentEntity in the list.
        return new BaseQuickAdapter<MyCommentEntity, BaseViewHolder>(R.layout.item_my_comment_circles) {
            @Override
            protected void convert(BaseViewHolder helper, MyCommentEntity item) {
                helper.setText(R.id.tv_name, item.getUser_name())
                        .setText(R.id.tv_time, TimeUtils.stringSubYYYYMMDDHHmm(item.getCreate_time()))
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_posts_content, item.getPosts_content());
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_head), item.getUser_pic());
                ImageView ivImg = helper.getView(R.id.iv_img);
                BitmapHelper.bind(ivImg, item.getImages());
                // Hides the picture when getImages() is null or empty, so a row without a picture
                // collapses instead of leaving a blank space. bind is still called first with that
                // value.
                ivImg.setVisibility(TextUtils.isEmpty(item.getImages()) ? View.GONE : View.VISIBLE);

                // A new listener is set on every bind and replaces the one from the row's previous
                // item, so a recycled row always opens its current item.
                helper.getView(R.id.ll_bg).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Only "2" opens ArticleDetailActivity. "1" and any other value, including
                        // null, fall through to PostDetailActivity. Both screens get the posts id
                        // under "jump_url".
                        if ("2".equals(type)) {
                            startActivity(new Intent(getContext(), ArticleDetailActivity.class).putExtra("jump_url", item.getPosts_id()));
                        } else {
                            startActivity(new Intent(getContext(), PostDetailActivity.class).putExtra("jump_url", item.getPosts_id()));
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        userId = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");//2资讯评论，1帖子评论
        // The first load starts here after a 500 delay. No request is sent before this call.
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        // The page counter is shared with onPullToRefresh. Pages start at 1, so the first
        // load-more after a refresh asks for page 2.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // The page size is fixed at 20. type is sent as given, so this list only contains comments
        // of the kind chosen in newInstance.
        ZMRepo.getInstance()
                .getCirclesRepo()
                .getMyComment(mPage, 20, type)
                .subscribe(new RxSubscribe<ListEntity<MyCommentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passes the disposable to the base fragment's subscription list so the
                        // request can be released together with the fragment.
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<MyCommentEntity> entity) {
                        // A null envelope is dropped quietly, and neither loadMoreSuccess nor
                        // loadMoreFail is called for it.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // Ends the load as failed, then shows the server's message as a toast.
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created on the first completed request and kept after
                        // that. The null check stops later completions from building another one.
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
