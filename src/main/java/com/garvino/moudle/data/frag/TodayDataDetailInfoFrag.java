/*
 * Lists the information items for one match in a pull-to-refresh list with no paging. Each refresh
 * fetches a single info record for type and m_id. setData flattens that record into typed rows: an
 * injury section, a lineup row, a latest-information section split into favourable, unfavourable
 * and neutral rows, and a final empty row. Each part is added only when its data is non-empty. The
 * rows replace the adapter's content in one step, and the adapter is also given type. After a
 * request completes, the refresh indicator is stopped and an empty view is installed once.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.data.adapter.TodayDataInfoAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.index.TodayDetailInfoEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 今日情报
 */

public class TodayDataDetailInfoFrag extends BaseRVFragment {

    private String type;
    private String m_id;

    public static TodayDataDetailInfoFrag newInstance(String type, String m_id) {
        Bundle args = new Bundle();
        TodayDataDetailInfoFrag fragment = new TodayDataDetailInfoFrag();
        args.putString("jump_url", type);
        args.putString("extra_two", m_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // type is read here as well as in initData so it is already set when the adapter is built,
        // whichever of the two the base class calls first.
        type = getArguments().getString("jump_url");
        return new TodayDataInfoAdapter(new ArrayList<TodayDetailInfoEntity>(), getContext(), type);
    }

    @Override
    protected void initData() {
        type = getArguments().getString("jump_url");
        m_id = getArguments().getString("extra_two");
        // Passing null switches off load-more, so the whole list comes from one request.
        mAdapter.setOnLoadMoreListener(null);
        updateBackground(R.color.appBackground);
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        // There are no further pages, so any load-more request is ended immediately.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    // 查询情报
    private void requestData() {
        // Each pull-to-refresh issues a fresh request, and setData replaces the rows rather than
        // appending to them.
        ZMRepo.getInstance().getIndexRepo().getInfo(type, m_id).subscribe(new RxSubscribe<ResultObjectEntity<TodayDetailInfoEntity>>() {
            @Override
            protected void _onNext(ResultObjectEntity<TodayDetailInfoEntity> fragmentEntity) {
                if (fragmentEntity == null){
                    return;
                }
                setData(fragmentEntity.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                refreshComplete();
                // The empty view is created only on the first completed request and reused on
                // later refreshes.
                if (mAdapter.getEmptyView() == null) {
                    EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                    emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                            .setEmptyContent("暂无数据～");
                    mAdapter.setEmptyView(emptyViewCompt);
                }
            }
        });
    }

    private void setData(TodayDetailInfoEntity data){
        // Without a schedule nothing changes, and the previous rows stay because setNewData is
        // never reached.
        if (data == null || data.getSchedule() == null){
            return;
        }
        // Row types used below: 1 section title, 2 injury block, 3 lineup block, 4 information
        // category, 5 final row with no content.
        List<TodayDetailInfoEntity> list = new ArrayList<>();
        // The injury section is skipped when injury is null or both its lists are empty. Otherwise
        // it adds a title row carrying the schedule, followed by one row holding the whole injury
        // object.
        if (data.getInjury() == null || (ListUtils.isEmpty(data.getInjury().getHome()) && ListUtils.isEmpty(data.getInjury().getVisitor()))){

        }else{
            TodayDetailInfoEntity titleInjury = new TodayDetailInfoEntity();
            titleInjury.setSchedule(data.getSchedule());
            titleInjury.setItemType(1);
            titleInjury.setTitle("伤停情况");
            list.add(titleInjury);

            TodayDetailInfoEntity injury = new TodayDetailInfoEntity();
            injury.setInjury(data.getInjury());
            injury.setItemType(2);
            list.add(injury);
        }
        // Lineup is a single type-3 row carrying its own title and schedule, so it has no separate
        // title row.
        if (data.getFirst() == null || (ListUtils.isEmpty(data.getFirst().getHome()) && ListUtils.isEmpty(data.getFirst().getVisitor()))){

        }else{
            TodayDetailInfoEntity first = new TodayDetailInfoEntity();
            first.setFirst(data.getFirst());
            first.setTitle("首发情况");
            first.setSchedule(data.getSchedule());
            first.setItemType(3);
            list.add(first);
        }

        // The information section needs both home and visitor objects; if either is null the
        // section is skipped even when neutral items exist. It is also skipped when all five lists
        // are empty.
        if (data.getData() == null || data.getData().getHome() == null || data.getData().getVisitor() == null || (ListUtils.isEmpty(data.getData().getHome().getGood()) && ListUtils.isEmpty(data.getData().getHome().getHarmful()) && ListUtils.isEmpty(data.getData().getNeutral()) &&
                ListUtils.isEmpty(data.getData().getVisitor().getGood()) && ListUtils.isEmpty(data.getData().getVisitor().getHarmful()))){

        }else{
            TodayDetailInfoEntity message = new TodayDetailInfoEntity();
            message.setSchedule(data.getSchedule());
            message.setItemType(1);
            message.setTitle("最新情报");
            list.add(message);
            // A category row is added when at least one side has entries. For example, two home
            // items and an empty visitor list give one "有利" row whose visitor list is that empty
            // list.
            if (!ListUtils.isEmpty(data.getData().getHome().getGood()) || !ListUtils.isEmpty(data.getData().getVisitor().getGood())){
                TodayDetailInfoEntity info = new TodayDetailInfoEntity();
                info.setHomeList(data.getData().getHome().getGood());
                info.setVisitList(data.getData().getVisitor().getGood());
                info.setItemType(4);
                info.setTitle("有利");
                info.setInfoType(1);
                list.add(info);
            }
            if (!ListUtils.isEmpty(data.getData().getHome().getHarmful()) || !ListUtils.isEmpty(data.getData().getVisitor().getHarmful())){
                TodayDetailInfoEntity info = new TodayDetailInfoEntity();
                info.setHomeList(data.getData().getHome().getHarmful());
                info.setVisitList(data.getData().getVisitor().getHarmful());
                info.setItemType(4);
                info.setTitle("不利");
                info.setInfoType(2);
                list.add(info);
            }
            // Neutral items belong to neither side, so the same list is passed as both the home
            // and the visitor list.
            if (!ListUtils.isEmpty(data.getData().getNeutral())){
                TodayDetailInfoEntity info = new TodayDetailInfoEntity();
                info.setHomeList(data.getData().getNeutral());
                info.setVisitList(data.getData().getNeutral());
                info.setItemType(4);
                info.setTitle("中立");
                info.setInfoType(3);
                list.add(info);
            }
        }
        // The final row is added only when some section exists. A record with nothing to show
        // therefore yields an empty list, which lets the adapter show its empty view.
        if (!ListUtils.isEmpty(list)){
            TodayDetailInfoEntity corner = new TodayDetailInfoEntity();
            corner.setItemType(5);
            list.add(corner);
        }
        mAdapter.setNewData(list);
    }
}
