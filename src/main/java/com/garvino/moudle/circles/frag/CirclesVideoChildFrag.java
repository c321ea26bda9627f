/*
 * Shows a paged list of videos for one category id passed as an argument, loaded 20 items per page
 * from the circles repository. Tapping an item with a non-empty link opens H5VideoActivity with
 * that link. Pull-to-refresh resets the page to 1 and load-more increments it; both call
 * requestData, which feeds one shared subscriber. That subscriber passes results to
 * loadMoreSuccess, reports failures through loadMoreFail and a toast, and adds an empty view once.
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
import com.garvino.main.act.H5VideoActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.MatchVideoEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

public class CirclesVideoChildFrag extends BaseRVFragment {

    /**
     * Category id read from the "jump_url" argument and sent as the first argument of
     * getVideoList.
     */
    private String id;

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The id is stored under "jump_url", the same key initData reads, so the two must change
     * together.
     */
    public static CirclesVideoChildFrag newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("jump_url", id);
        CirclesVideoChildFrag fragment = new CirclesVideoChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<MatchVideoEntity, BaseViewHolder>(R.layout.item_match_detail_video) {
            @Override
            protected void convert(BaseViewHolder holder, MatchVideoEntity item) {
                // view_line's visibility depends on whether the row sits at adapter position 0, so
                // the first row is drawn differently from the rest.
                holder.setText(R.id.tv_name, item.getTitle())
                        .setGone(R.id.view_line, 0 != holder.getAdapterPosition());
                // If the image cannot be shown, ic_index_err is the fallback.
                BitmapHelper.bind((ImageView) holder.getView(R.id.iv_img), item.getImg(), R.mipmap.ic_index_err);
                holder.getView(R.id.ll_bg).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // An item with a null or empty link ignores the tap.
                        if (TextUtils.isEmpty(item.getLink())) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), H5VideoActivity.class);
                        // The link goes to H5VideoActivity under the "jump_url" key.
                        intent.putExtra("jump_url", item.getLink());
                        startActivity(intent);
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // The id must be set before autoRefresh so the first request already carries it.
        id = bundle.getString("jump_url");
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        // The page number is raised before the request, so page 1 followed by load-more asks for
        // page 2.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Pages count from 1, so a refresh asks again for the first 20 items.
        mPage = 1;
        requestData();
    }

    public void requestData() {
        // id and mPage are read when the call is made, so the request uses whatever value the
        // caller just set.
        ZMRepo.getInstance().getCirclesRepo().getVideoList(id,mPage,20).subscribe(rxSubscribe);
    }

    /**
     * A single subscriber instance serves every request, and each subscription's Disposable is
     * passed to addSubscription.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<MatchVideoEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ListEntity<MatchVideoEntity> data) {
            // A null payload calls neither loadMoreSuccess nor loadMoreFail.
            if (data == null) {
                return;
            }
            loadMoreSuccess(data.getData());
        }

        @Override
        protected void _onError(String code, String message) {
            loadMoreFail();
            CmToast.show(getContext(), message);
        }

        @Override
        protected void _onComplete() {
            // The empty view is set only while none exists, so later completions leave it
            // unchanged.
            if (mAdapter.getEmptyView() == null) {
                setEmptyView(R.mipmap.ic_empty,"暂无数据",0);
            }
        }
    };
}
