/*
 * Shows a match's recorded videos in a pull-to-refresh list and opens the chosen one in
 * H5VideoActivity. initData reads the match id and a type flag from the arguments, then starts an
 * automatic refresh. Each refresh calls requestData, which picks one of two repository calls by
 * the type flag. Both calls feed the single rxSubscribe subscriber, whose result replaces the
 * whole list.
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

import io.reactivex.disposables.Disposable;

public class FootballDetailVideoChildFrag extends BasePtrRVFragment {
    private String schedule_mid;
    private String type;

    /**
     * The match id goes under "jump_url" and the type flag under "extra_two", and initData reads
     * them back by the same keys.
     */
    public static FootballDetailVideoChildFrag newInstance(String type, String schedule_mid) {

        Bundle args = new Bundle();
        args.putString("jump_url", schedule_mid);
        args.putString("extra_two", type);
        FootballDetailVideoChildFrag fragment = new FootballDetailVideoChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<MatchVideoEntity, BaseViewHolder>(R.layout.item_match_detail_video) {
            @Override
            protected void convert(BaseViewHolder helper, final MatchVideoEntity item) {
                helper.setText(R.id.tv_name, item.getVideo_title());
                // The row's image is bound from the item's image URL, with ic_index_err passed as
                // the fallback resource.
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_img), item.getVideo_image(), R.mipmap.ic_index_err);
                // The click handler is set again on every bind, so it opens the URL of the item
                // currently in that row.
                helper.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), H5VideoActivity.class).putExtra("jump_url", item.getVideo_url()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        // Paging is off, and the whole list comes from one response.
        mAdapter.setOnLoadMoreListener(null);
        // The first load runs through the refresh path rather than a direct requestData call.
        mPtrLayout.autoRefresh();
        // Adds a 5dp spacer header above the rows.
        View view = getLayoutInflater().inflate(R.layout.view_height_5dp, null);
        mAdapter.addHeaderView(view);
    }

    @Override
    protected void onLoadMore() {

    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    public void requestData() {
        // Type "2" chooses getVideotapeLan; any other value, including null, uses getVideotape.
        if ("2".equals(type))
            ZMRepo.getInstance().getMatchRepo().getVideotapeLan(schedule_mid).subscribe(rxSubscribe);
        else
            ZMRepo.getInstance().getMatchRepo().getVideotape(schedule_mid).subscribe(rxSubscribe);

    }

    /**
     * One subscriber object is shared by both requests and by every refresh, and each subscription
     * is registered through addSubscription.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<MatchVideoEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ListEntity<MatchVideoEntity> resultObjectEntity) {
            // A null response leaves the current list; otherwise setNewData replaces all rows.
            if (resultObjectEntity == null) {
                return;
            }
            mAdapter.setNewData(resultObjectEntity.getData());
        }

        @Override
        protected void _onError(String error_code, String error_msg) {
            mPtrLayout.refreshComplete();
        }

        @Override
        protected void _onComplete() {
            mPtrLayout.refreshComplete();
            // The empty view is installed only once, after the first completed load.
            if (mAdapter.getEmptyView() == null)
                setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
        }
    };
}
