/*
 * Loads one article for the match through getQz(type, mid) and shows it as four rows. The rows are
 * a type 1 title, a type 2 author/time line, the type 3 content, and a type 4 row holding infos_id
 * with dataType 0. A pull-to-refresh calls requestData, which replaces the rows only when the
 * response has non-empty content.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.moudle.match.adapter.DetailInfoAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.match.DetailPackQbEntity;
import com.dorberel.base.entity.match.QzEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DetailInfoChildFrag1 extends BasePtrRVFragment {

    /**
     * Argument keys shared by newInstance and initData.
     */
    private static final String MID = "schedule_mid";
    private static final String TYPE = "type";
    private DetailInfoAdapter adapter;
    private List<DetailPackQbEntity> data = new ArrayList<>();
    private String schedule_mid;
    private String type;

    public static DetailInfoChildFrag1 newInstance(String type, String mid) {
        Bundle bundle = new Bundle();
        bundle.putString(MID, mid);
        bundle.putString(TYPE, type);

        DetailInfoChildFrag1 fragment = new DetailInfoChildFrag1();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new DetailInfoAdapter(data);

        return adapter;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData() {
        schedule_mid = getArguments().getString(MID);
        type = getArguments().getString(TYPE);

        // The article is a single item, so load-more is disabled.
        mAdapter.setOnLoadMoreListener(null);
        updateBackground(R.color.appBackground);
        // The empty view is set up front, so it shows until a response with content fills the
        // list.
        setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);

        mPtrLayout.autoRefresh();
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // No child views are handled; the switch has no cases.
                switch (view.getId()) {

                }

            }
        });
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    @Override
    protected void onLoadMore() {

    }

    public void requestData() {

        ZMRepo.getInstance()
                .getMatchRepo()
                .getQz(
                        type,
                        schedule_mid
                )
                .subscribe(new RxSubscribe<QzEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(QzEntity entity) {

                        setData(entity);
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        // Both terminal callbacks end the refresh spinner.
                        mPtrLayout.refreshComplete();
                    }

                    @Override
                    protected void _onComplete() {
                        mPtrLayout.refreshComplete();
                    }
                });

    }

    private void setData(QzEntity entity) {
        // Missing data or empty content returns before data.clear, so the rows from an earlier
        // load stay on screen.
        if (entity == null || entity.getData() == null) {
            return;
        }

        if (TextUtils.isEmpty(entity.getData()
                                      .getContent())) {
            return;
        }

        data.clear();

        DetailPackQbEntity entity5 = new DetailPackQbEntity();
        entity5.setType(1);
        entity5.setContext(entity.getData()
                                   .getTitle());

        data.add(entity5);

        DetailPackQbEntity timeEntity = new DetailPackQbEntity();
        timeEntity.setType(2);
        // create_time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern, then formatted by
        // TimeUtils.getTimeStr relative to the current time.
        String time = TimeUtils.getTimeStr(TimeUtils.stringToLong(entity.getData()
                                                                          .getCreate_time(), "yyyy-MM-dd " +
                "HH:mm:ss"), System.currentTimeMillis());

        // With an author the line reads "author | time"; otherwise it shows only the time.
        if (TextUtils.isEmpty(entity.getData()
                                      .getAuthor_name())) {
            timeEntity.setContext(time);
        } else {
            timeEntity.setContext(entity.getData()
                                          .getAuthor_name() + " | " + time);
        }

        data.add(timeEntity);

        DetailPackQbEntity timeEntity1 = new DetailPackQbEntity();
        timeEntity1.setType(3);
        timeEntity1.setContext(entity.getData()
                                       .getContent());
        data.add(timeEntity1);


        DetailPackQbEntity timeEntit2 = new DetailPackQbEntity();
        timeEntit2.setType(4);
        timeEntit2.setContext(entity.getData()
                                      .getInfos_id());
        // dataType 0 tags this footer as the getQz article; DetailInfoChildFrag3 sends 1 for its
        // getZb article.
        timeEntit2.setDataType(0);
        data.add(timeEntit2);

        adapter.notifyDataSetChanged();
    }
}
