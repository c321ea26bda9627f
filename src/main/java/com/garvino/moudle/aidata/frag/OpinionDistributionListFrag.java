/*
 * Shows a paged list of OddsSimilarEntity items of one kind (hot, recent or history), picked by
 * the int passed to newInstance. Pull-to-refresh resets mPage to 1, load-more increments it, and
 * both call requestData. requestData asks the forecast repo for 20 items with the stored type and
 * l_id. Results go to loadMoreSuccess, failures go to loadMoreFail with a toast, and the first
 * completion installs an empty view. Each row is a HistoryTongpeiView. Tapping a row opens
 * OpinionDistributionDetailActivity with that item's m_id.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.aidata.act.OpinionDistributionDetailActivity;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * 历史同期页面 （热门、近期、历史）
 */
public class OpinionDistributionListFrag extends BaseRVFragment {

    /**
     * List kinds, stored under the "jump_url" argument and read into type; type is also sent to
     * the server.
     */
    private static final int mHOT = 1;
    private static final int mTime = 2;
    private static final int mHistory = 3;//历史
    public static final int BUY_CODE = 19;
    private int type;
    /**
     * Stays null unless the two-argument factory was used, and is passed to GDFBList as it is.
     */
    private String l_id;

    @Override
    protected String getTitle() {
        return null;
    }

    public static OpinionDistributionListFrag newInstance(int hot) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", hot);
        OpinionDistributionListFrag frag = new OpinionDistributionListFrag();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Same as the one-argument factory, but also stores an l_id under "extra_two".
     */
    public static OpinionDistributionListFrag newInstance(int time, String l_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", time);
        bundle.putString("extra_two", l_id);
        OpinionDistributionListFrag frag = new OpinionDistributionListFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {

        return new BaseQuickAdapter<OddsSimilarEntity, BaseViewHolder>(R.layout.compt_history_tongpei) {
            @Override
            protected void convert(BaseViewHolder helper, OddsSimilarEntity entity) {
                //取消复用

                helper.setIsRecyclable(false);

                HistoryTongpeiView itemView = (HistoryTongpeiView) helper.itemView;
                    // A type other than 1, 2 or 3 matches no case, so the row view gets no setData
                    // call.
                    switch (type){
                        case mHOT:
                        case mTime:
                            // The flag is true only for the first data row: with one header,
                            // adapter position 1 minus 1 header gives 0, so true; position 2 gives
                            // 1, so false. Hot and recent use mode 17; history uses mode 18.
                            itemView.setData(entity,17,helper.getAdapterPosition()-mAdapter.getHeaderLayoutCount()==0?true:false);
                            break;
                        case mHistory:
                            itemView.setData(entity,18,helper.getAdapterPosition()-mAdapter.getHeaderLayoutCount()==0?true:false);
                            break;
                    }
            }
        };
    }

    @Override
    protected void initData() {

        // getArguments() is expected to be set by newInstance; type and l_id are read before
        // autoRefresh so any request it starts carries them.
        type = getArguments().getInt("jump_url");
        if (getArguments().containsKey("extra_two")) {
            l_id = getArguments().getString("extra_two");
        }

        updateBackground(R.color.white);
        autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getContext(), OpinionDistributionDetailActivity.class);
                // The cast assumes every adapter item is an OddsSimilarEntity, which holds because
                // only loadMoreSuccess with such lists fills the adapter.
                intent.putExtra("jump_url", ((OddsSimilarEntity) mAdapter.getData().get(i)).getM_id());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onLoadMore() {
        // Moves to the next page before the request; on failure mPage stays advanced, so the next
        // load-more skips a page number.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Page numbering starts at 1.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getForecastRepo()
                .GDFBList(mPage, 20,type,l_id)
                .subscribe(new RxSubscribe<ListEntity<OddsSimilarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<OddsSimilarEntity> entity) {
                        // A null body adds nothing; the loading state is left to whatever the base
                        // class does on completion.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only once; later completions find it already
                        // set and reuse it.
                        if (mAdapter.getEmptyView()==null){
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_default).setEmptyContent("暂无数据~");
                            emptyViewCompt.showHeightWarp50();
                            mAdapter.setEmptyView(emptyViewCompt);

                        }

                    }
                });
    }
}
