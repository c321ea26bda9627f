/*
 * Shows a paged list of activities, each row labelled and iconed by its status code, with its
 * start and end dates and a banner image. Tapping a row opens the post detail screen with that
 * activity's data id. The base fragment drives paging: a pull-to-refresh resets the page counter
 * to 1, a load-more advances it, and both fetch through requestData. requestData hands the results
 * or failures back to the base class's load-more handlers.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.index.ActivityListEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.OvalImageView;

import io.reactivex.disposables.Disposable;

/**
 * 精彩活动
 */
public class ActivityListFrag extends BaseRVFragment {

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<ActivityListEntity, BaseViewHolder>(R.layout.item_activity_list) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityListEntity item) {
                // Title prefix and icon are chosen separately. Status "3" gets the preview prefix,
                // but only "1" and "2" have their own icons, so "3" falls through to the
                // not-started icon. Any other or null status gets the plain prefix and the
                // not-started icon too.
                helper.setText(R.id.tv_title, ("3".equals(item.getStatus()) ? "活动预告：" : "活动：") + item.getTitle())
                        .setImageResource(R.id.iv_status, "1".equals(item.getStatus()) ? R.mipmap.ic_activity_ing :
                                ("2".equals(item.getStatus()) ? R.mipmap.ic_activity_end : R.mipmap.ic_activity_unbegin))
                        .setText(R.id.tv_time, "时间：" + TimeUtils.stringSubYYYYMMdd(item.getStart_time()) +
                                " ~ " + TimeUtils.stringSubYYYYMMdd(item.getEnd_time()));
                OvalImageView imageView = helper.getView(R.id.iv_bg);
                imageView.setType(4);
                BitmapHelper.bind(imageView, item.getBig_icon());
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The row's data id travels under the extra key "jump_url", so the detail
                        // screen must read that same key.
                        startActivity(new Intent(getContext(), PostDetailActivity.class)
                                .putExtra("jump_url", item.getData_id()));
                    }
                });
            }
        };
        return adapter;
    }

    @Override
    protected void initData() {
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        // The page is advanced before the request. The first load-more after a refresh therefore
        // asks for page 2, which holds items 21 to 40 at 20 per page.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // The page size is fixed at 20. The subscription is registered through addSubscription so
        // the fragment tracks it along with its other subscriptions.
        ZMRepo.getInstance().getIndexRepo().getList(mPage, 20).subscribe(new RxSubscribe<ListEntity<ActivityListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<ActivityListEntity> o) {
                // A null body is dropped without calling either loadMoreSuccess or loadMoreFail.
                if (o == null) return;
                loadMoreSuccess(o.getData());
            }

            @Override
            protected void _onError(String code, String msg) {
                loadMoreFail();
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // The empty view is built only once, when the first request completes, and is
                // reused after that.
                if (null == mAdapter.getEmptyView()) {
                    EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                    emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无活动～");
                    mAdapter.setEmptyView(emptyViewCompt);
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return "精彩活动";
    }
}
