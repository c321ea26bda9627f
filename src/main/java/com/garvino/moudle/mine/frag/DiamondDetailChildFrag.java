/*
 * Shows one paginated list of diamond records, filtered by the type given to newInstance, with a
 * month header above each group. initData reads the type and starts a refresh. Pull-to-refresh
 * resets mPage to 1 and load-more increments it, and both call requestData, which asks for 20
 * records of that page. Each response goes through loadMoreSuccess1, which inserts a header
 * wherever the year-month of create_time changes. It then replaces or appends the adapter data,
 * depending on whether this is the first page.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.mine.adapter.DiamondDetailAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.DiamondItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DiamondDetailChildFrag  extends BaseRVFragment {

    private String type;

    public static DiamondDetailChildFrag newInstance(String type) {
        Bundle bundle = new Bundle();
        // The type is stored under the "jump_url" key and initData reads it back from the same
        // key, so both must change together.
        bundle.putString("jump_url", type);
        DiamondDetailChildFrag diamondDetailChildFrag = new DiamondDetailChildFrag();
        diamondDetailChildFrag.setArguments(bundle);
        return diamondDetailChildFrag;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter starts empty; rows arrive only through loadMoreSuccess1.
        return new DiamondDetailAdapter(new ArrayList<>(), getContext());
    }

    @Override
    protected void initData() {
        type = getArguments().getString("jump_url");
        // type is read before autoRefresh because every request sends it to getMoneyRecordList.
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        this.mPage = 1;
        requestData();
    }

    /***
     * 请求数据
     */
    private void requestData() {
        ZMRepo.getInstance()
                .getMineRepo()
                .getMoneyRecordList(1, type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<DiamondItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<DiamondItemEntity> listEntity) {
                        if (listEntity == null) {
                            return;
                        }
                        loadMoreSuccess1(listEntity.getData());
                    }

                    @Override
                    protected void _onError(String code, String show_text) {
                        loadMoreFail();
                        CmToast.show(getContext(), show_text);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty placeholder is created only once; later completions find it
                        // already set and skip this step.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_default).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                    }
                });

    }

    /**
     * 加载成功，按月份插入分组标题
     *
     * @param list
     */
    protected void loadMoreSuccess1(List<DiamondItemEntity> list) {
        if (mAdapter == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        List<DiamondItemEntity> arrs = new ArrayList<>();
        if (list.size() > 0) {
            String mLastShowTime = "";
            // On the first page the comparison starts from an empty string. On later pages it
            // starts from the month of the last item already shown, so a month that spans two
            // pages gets no second header.
            if (mAdapter.getData().size() > 0 && !isFirstPage()) {
                // 取已有数据中最后一项的月份
                DiamondItemEntity lastEntity = (DiamondItemEntity) mAdapter.getData().get(mAdapter.getData().size() - 1);
                mLastShowTime = TimeUtils.stringSubYYYYMM(lastEntity.getCreate_time());
            }
            for (int i = 0; i < list.size(); i++) {
                String showTime = TimeUtils.stringSubYYYYMM(list.get(i).getCreate_time());
                // A month change inserts a header item before the record, so records with months
                // A, A, B become: header A, record, record, header B, record.
                if (!mLastShowTime.equals(showTime)) {
                    DiamondItemEntity timeTopWrapper = new DiamondItemEntity();
                    timeTopWrapper.setItemType(1); //TOP TYPE
                    timeTopWrapper.setShowTime(showTime);
                    timeTopWrapper.setCreate_time(list.get(i).getCreate_time());
                    arrs.add(timeTopWrapper);
                    list.get(i).setShowLine(false);  //分组首项不显示分隔线
                    mLastShowTime = showTime;
                }
                arrs.add(list.get(i));
            }
        }
        // The first page replaces all data and ends the refresh indicator; later pages are
        // appended.
        if (isFirstPage()) {
            mAdapter.setNewData(arrs);
            refreshComplete();
        } else {
            mAdapter.addData(arrs);
        }
        // Fewer than 20 raw records (headers not counted) marks the last page and ends load-more;
        // a full page keeps load-more on.
        if (list.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
    }
}
