/*
 * Shows a pull-to-refresh list of highlight videos for one match. newInstance stores the id and
 * type in the arguments, and initData reads them back. initData turns off load-more and starts an
 * automatic refresh. That refresh leads to onPullToRefresh, then requestData, then a repository
 * call whose single shared subscriber replaces the adapter's data. The type value picks which
 * repository method is called. Tapping a row opens the video's URL in a web video activity.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

public class FootballDetailGoodVideoChildFrag extends BasePtrRVFragment {
    private String schedule_mid;
    private String type;
    /**
     * One subscriber instance is reused for every refresh. Each subscription's Disposable is
     * handed to addSubscription.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<MatchVideoEntity>>() {
        @Override
        protected void _onNext(ListEntity<MatchVideoEntity> matchVideoEntityListEntity) {
            // A null response leaves the current list as it is.
            if (matchVideoEntityListEntity == null) {
                return;
            }
            // setNewData replaces the whole list. Each refresh loads the full set, with no paging.
            mAdapter.setNewData(matchVideoEntityListEntity.getData());
        }

        @Override
        protected void _onError(String error, String apiCode) {
            // An error only stops the refresh indicator. The old rows stay, and no empty view is
            // set on this path.
            mPtrLayout.refreshComplete();
        }

        @Override
        protected void _onComplete() {
            mPtrLayout.refreshComplete();
            // The empty view is installed only once, on the first completion that finds none, and
            // is reused after that.
            if (mAdapter.getEmptyView() == null) {
                setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }
    };

    /**
     * The value passed as jumbUrl is stored under "jump_url", but initData reads it back as
     * schedule_mid, the match id sent to the repository.
     */
    public static FootballDetailGoodVideoChildFrag newInstance(String type, String jumbUrl) {
        Bundle args = new Bundle();
        args.putString("jump_url", jumbUrl);
        args.putString("extra_two", type);
        FootballDetailGoodVideoChildFrag fragment = new FootballDetailGoodVideoChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<MatchVideoEntity, BaseViewHolder>(R.layout.item_match_detail_good_video) {
            @Override
            protected void convert(BaseViewHolder helper, final MatchVideoEntity item) {
                // Divider visibility depends on whether the row is first. create_time is parsed
                // with the pattern yyyy-MM-dd HH:mm:ss, and TimeUtils.getTimeStr turns it into
                // text relative to the current time.
                helper.setText(R.id.tv_name, item.getVideo_title())
                        .setGone(R.id.divider, helper.getAdapterPosition() != 0)
                        .setText(R.id.tv_time, TimeUtils.getTimeStr(
                                TimeUtils.stringToLong(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"),
                                System.currentTimeMillis()
                        ));
                // Falls back to ic_index_err when the image cannot be shown.
                BitmapHelper.bind(((ImageView) helper.getView(R.id.iv_img)), item.getVideo_image(), R.mipmap.ic_index_err);
                helper.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the video URL under "jump_url" to H5VideoActivity.
                        startActivity(new Intent(getContext(), H5VideoActivity.class)
                                .putExtra("jump_url", item.getVideo_url()));
                    }
                });
            }
        };
    }

    /**
     * Left empty because initData removes the load-more listener.
     */
    @Override
    protected void onLoadMore() {

    }

    @Override
    protected void initData() {
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        // A null listener turns off load-more, so one request fills the whole list.
        mAdapter.setOnLoadMoreListener(null);
        // autoRefresh sends the first load through onPullToRefresh, the same path a manual pull
        // takes.
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    public void requestData() {
        // Only the exact value "2" picks getVideoCollectionLan. Any other value, including null,
        // uses getVideoCollection, and "2".equals cannot throw on a null type.
        if ("2".equals(type)) {
            ZMRepo.getInstance().getMatchRepo().getVideoCollectionLan(schedule_mid).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo().getVideoCollection(schedule_mid).subscribe(rxSubscribe);
        }
    }
}
