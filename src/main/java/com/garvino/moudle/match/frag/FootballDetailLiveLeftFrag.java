/*
 * Builds the live tab of a football match detail screen as one list whose rows come from four
 * server responses. initData and onPullToRefresh start a fixed chain: getTrendInfo, then
 * getScheduleDetailLiveBssj, then getScheduleDetail, then requestData. Each next request is
 * launched from the previous one's completion callback, so the trend, event and match-info fields
 * are filled before the live data arrives. Only requestData's result calls setData, which rebuilds
 * the shared data list the adapter shows. Clicks inside rows flip the isLeft tab and the isBall
 * filter and call setData again on the cached responses, without a new request.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.moudle.match.adapter.FootBallDetailChildAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FbLiveEntity;
import com.dorberel.base.entity.match.FbPackLiveEntity;
import com.dorberel.base.entity.match.MatchInfoEntity;
import com.dorberel.base.entity.match.MatchTrendEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FootballDetailLiveLeftFrag extends BaseRVFragment {
    /**
     * Row list handed to the adapter in getAdapter. setData clears and refills this same instance,
     * so it must not be reassigned or the adapter would keep the old list.
     */
    private List<FbPackLiveEntity> data = new ArrayList<>();
    private FootBallDetailChildAdapter adapter;
    /**
     * Match id read from the "jump_url" argument and passed to all four requests.
     */
    private String schedule_mid;
    /**
     * Live response from requestData. While it is null, setData renders an empty list whatever the
     * other fields hold.
     */
    private FbLiveEntity entity;
    /**
     * Event filter for the right tab: when true only events of type 1 are listed, otherwise every
     * event except types 10 and 12.
     */
    private boolean isBall;
    private MatchTrendEntity matchTrendEntity;
    /**
     * Event response from getScheduleDetailLiveBssj, read only when the right tab is selected.
     */
    private FbLiveEntity fbLiveEntityBssj;
    /**
     * Match info from getScheduleDetail. Its s_info decides whether the trend row may show and
     * whether the type 10 row is added.
     */
    private MatchInfoEntity matchInfoEntity;

    /**
     * Starts on the left tab, so the first render lists the wzzb items.
     */
    private boolean isLeft = true;

    /**
     * Stores the match id under the "jump_url" key, which initData reads back.
     */
    public static FootballDetailLiveLeftFrag newInstance(String schedule_mid) {

        Bundle args = new Bundle();
        args.putString("jump_url", schedule_mid);
        FootballDetailLiveLeftFrag fragment = new FootballDetailLiveLeftFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter keeps a reference to data, so later rebuilds only need notifyDataSetChanged.
        adapter = new FootBallDetailChildAdapter(data);
        return adapter;
    }

    @Override
    protected void initData() {
        schedule_mid = getArguments().getString("jump_url");
        // Paging is off, and onLoadMore is empty to match.
        adapter.setOnLoadMoreListener(null);
        // Starts the four-request chain; nothing is rendered until its last step, requestData,
        // delivers.
        getTrendInfo();
        // Child views inside the rows act as the tab bar and the ball filter, and each case
        // redraws from the cached fields.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_look_ball:
                        // Toggling isBall changes the output only while the right tab is active,
                        // because the left branch of setData ignores it.
                        isBall = !isBall;
                        setData();
                        break;
                    case R.id.tv_left_live:
                        // Re-renders only on an actual switch, so tapping the active tab does
                        // nothing.
                        if (!isLeft) {
                            isLeft = true;
                            setData();
                        }
                        break;
                    case R.id.tv_right_event:
                        if (isLeft) {
                            isLeft = false;
                            setData();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onLoadMore() {

    }

    @Override
    protected void onPullToRefresh() {
        // A pull reruns the whole chain from the trend step, refreshing all four cached responses
        // rather than only the live data.
        getTrendInfo();

    }

    //获取直播数据
    public void requestData() {
        ZMRepo.getInstance().getMatchRepo().getScheduleDetailLiveWzzb(schedule_mid).subscribe(new RxSubscribe<FbLiveEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(FbLiveEntity entity) {
                FootballDetailLiveLeftFrag.this.entity = entity;
                setData();
            }

            @Override
            protected void _onError(String error_code, String error_msg) {
                // On failure setData is not called and entity keeps its previous value, so the
                // list stays as it was.
                mPtrLayout.refreshComplete();
            }

            @Override
            protected void _onComplete() {
                mPtrLayout.refreshComplete();
                // The empty view is installed only once, on the first completed load.
                if (mAdapter.getEmptyView() == null)
                    setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
            }
        });


    }


    public void setData() {
        // Rebuilt from scratch on each call, so the row order depends only on the current fields.
        data.clear();
        if (entity == null) {
            adapter.notifyDataSetChanged();
            return;
        }

        boolean isShowTrend;
        // The trend row needs both a non-empty trend list and match info with s_info. If either is
        // missing, the top slot goes to the weather row instead.
        if (matchTrendEntity == null || ListUtils.isEmpty(matchTrendEntity.getTrend())) {
            isShowTrend = false;
        } else {
            if (matchInfoEntity != null && matchInfoEntity.getS_info() != null)
                isShowTrend = true;
            else
                isShowTrend = false;
        }
        //插入走势图
        if (isShowTrend) {
            FbPackLiveEntity f = new FbPackLiveEntity();
            f.setType(9);
            f.setMatchTrendEntity(matchTrendEntity);
            f.setMatchInfoEntity(matchInfoEntity);
            data.add(f);
        } else if (entity.getEnv() != null && !TextUtils.isEmpty(entity.getEnv().getWeather()) && !"0".equals(entity.getEnv().getWeather())) {
            FbPackLiveEntity fbPackLiveEntity = new FbPackLiveEntity();
            fbPackLiveEntity.setType(5);
            fbPackLiveEntity.setEnv(entity.getEnv());
            // Only this top weather row is flagged with setBall(true); the lower weather rows
            // leave that flag unset.
            fbPackLiveEntity.setBall(true);
            data.add(fbPackLiveEntity);
        }
//        插入是否已结盘
        if (matchInfoEntity != null && matchInfoEntity.getS_info() != null) {
            FbPackLiveEntity fbPackLiveEntity = new FbPackLiveEntity();
            fbPackLiveEntity.setType(10);
            fbPackLiveEntity.setMatchInfoEntity(matchInfoEntity);
            data.add(fbPackLiveEntity);
        }

        // The type 11 row carries the current tab and is added on every non-null render, so the
        // tabs stay reachable even when the chosen side is empty.
        FbPackLiveEntity packLiveEntity = new FbPackLiveEntity();
        packLiveEntity.setType(11);
        packLiveEntity.setLeft(isLeft);
        data.add(packLiveEntity);
        // Example with the trend shown, s_info present, the left tab, three wzzb items and a
        // weather value: the rows are 9, 10, 11, 1, 1, 1, 12, 5. Each type 1 row gets its index 0
        // to 2 and the size 3.
        if (isLeft) {
            if (!ListUtils.isEmpty(entity.getWzzb())) {
                for (int i = 0; i < entity.getWzzb().size(); i++) {
                    FbPackLiveEntity fbPackLiveEntity = new FbPackLiveEntity();
                    fbPackLiveEntity.setType(1);
                    fbPackLiveEntity.setWzzb(entity.getWzzb().get(i));
                    fbPackLiveEntity.setMatchTrendEntity(matchTrendEntity);
                    fbPackLiveEntity.setPosition(i);
                    fbPackLiveEntity.setSize(entity.getWzzb().size());
                    data.add(fbPackLiveEntity);
                }
                FbPackLiveEntity fbPackLiveEntity = new FbPackLiveEntity();
                fbPackLiveEntity.setType(12);
                data.add(fbPackLiveEntity);
                // When the trend took the top slot, the weather moves below the list here, so it
                // is still shown once.
                if (isShowTrend) {
                    if (entity.getEnv() != null && !TextUtils.isEmpty(entity.getEnv().getWeather()) && !"0".equals(entity.getEnv().getWeather())) {
                        FbPackLiveEntity fbPackLiveEntity2 = new FbPackLiveEntity();
                        fbPackLiveEntity2.setType(5);
                        fbPackLiveEntity2.setEnv(entity.getEnv());
                        data.add(fbPackLiveEntity2);
                    }
                }
            } else {
                // Type 14 replaces the whole left section when there are no wzzb items, so no type
                // 12 row follows.
                FbPackLiveEntity fbPackLiveEntity = new FbPackLiveEntity();
                fbPackLiveEntity.setType(14);
                data.add(fbPackLiveEntity);
            }
        } else {
            // Events render only when the event response exists and has items; otherwise the same
            // type 14 row as on the left side is used.
            if (fbLiveEntityBssj != null && !ListUtils.isEmpty(fbLiveEntityBssj.getBssj())) {
                FbPackLiveEntity fbPackLiveEntity4 = new FbPackLiveEntity();
                fbPackLiveEntity4.setType(13);
                fbPackLiveEntity4.setBall(isBall);
                data.add(fbPackLiveEntity4);

                // Type 8 rows with position 0 and 1 bracket the event rows, one before and one
                // after them.
                FbPackLiveEntity fbPackLiveEntity1 = new FbPackLiveEntity();
                fbPackLiveEntity1.setType(8);
                fbPackLiveEntity1.setPosition(0);
                data.add(fbPackLiveEntity1);
                if (isBall) {
                    // Example with events typed 1, 10 and 3: with isBall only the type 1 event is
                    // listed; without it, types 1 and 3 are listed and 10 is skipped.
                    for (int i = 0; i < fbLiveEntityBssj.getBssj().size(); i++) {
                        if (fbLiveEntityBssj.getBssj().get(i).getType() == 1) {
                            FbPackLiveEntity f = new FbPackLiveEntity();
                            f.setType(3);
                            f.setBssj(fbLiveEntityBssj.getBssj().get(i));
                            data.add(f);
                        }
                    }
                } else {
                    for (int i = 0; i < fbLiveEntityBssj.getBssj().size(); i++) {
                        if (fbLiveEntityBssj.getBssj().get(i).getType() != 10 && fbLiveEntityBssj.getBssj().get(i).getType() != 12) {
                            FbPackLiveEntity f = new FbPackLiveEntity();
                            f.setType(3);
                            f.setBssj(fbLiveEntityBssj.getBssj().get(i));
                            data.add(f);
                        }
                    }
                }

                FbPackLiveEntity fbPackLiveEntity2 = new FbPackLiveEntity();
                fbPackLiveEntity2.setType(8);
                fbPackLiveEntity2.setPosition(1);
                data.add(fbPackLiveEntity2);

                FbPackLiveEntity fbPackLiveEntity = new FbPackLiveEntity();
                fbPackLiveEntity.setType(12);
                data.add(fbPackLiveEntity);

                // On this tab the weather row is added whenever weather is present, without
                // checking isShowTrend.
                if (entity.getEnv() != null && !TextUtils.isEmpty(entity.getEnv().getWeather()) && !"0".equals(entity.getEnv().getWeather())) {
                    FbPackLiveEntity fbPackLiveEntity5 = new FbPackLiveEntity();
                    fbPackLiveEntity5.setType(5);
                    fbPackLiveEntity5.setEnv(entity.getEnv());
                    data.add(fbPackLiveEntity5);
                }

            } else {
                FbPackLiveEntity fbPackLiveEntity = new FbPackLiveEntity();
                fbPackLiveEntity.setType(14);
                data.add(fbPackLiveEntity);
            }
        }

        adapter.notifyDataSetChanged();
    }


    //获取比赛走势数据
    public void getTrendInfo() {
        // First step of the chain: stores the trend, then moves on to the event request on
        // completion.
        ZMRepo.getInstance().getMatchRepo().getTrendInfo(schedule_mid).subscribe(new RxSubscribe<ResultObjectEntity<MatchTrendEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<MatchTrendEntity> resultObjectEntity) {
                // A null wrapper leaves the previous trend in place.
                if (resultObjectEntity == null) {
                    return;
                }
                matchTrendEntity = resultObjectEntity.getData();
            }

            // Trend errors are not shown, and the field keeps its old value.
            @Override
            protected void _onError(String error_code, String error_msg) {

            }

            @Override
            protected void _onComplete() {
                getScheduleDetailLiveBssj();
            }
        });

    }


    //获取比赛事件数据
    public void getScheduleDetailLiveBssj() {
        // Second step of the chain: caches the match events for the right tab.
        ZMRepo.getInstance().getMatchRepo().getScheduleDetailLiveBssj(schedule_mid).subscribe(new RxSubscribe<FbLiveEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(FbLiveEntity resultObjectEntity) {
                // Stored without a null check; setData tests it before use.
                fbLiveEntityBssj = resultObjectEntity;
            }

            @Override
            protected void _onError(String error_code, String error_msg) {

            }

            @Override
            protected void _onComplete() {
                getScheduleDetail();
            }
        });

    }

    private void getScheduleDetail() {
        // Third step of the chain: caches the match info.
        ZMRepo.getInstance().getMatchRepo().getScheduleDetail(schedule_mid).subscribe(new RxSubscribe<MatchInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(MatchInfoEntity o) {
                matchInfoEntity = o;
            }

            @Override
            protected void _onError(String error_code, String error_msg) {
                // This is the only step of the chain that shows its error to the user.
                CmToast.show(getContext(), error_msg);
            }

            @Override
            protected void _onComplete() {
                // In this chain the live request comes last, so setData sees the latest trend,
                // events and match info when it runs.
                requestData();
            }
        });
    }


}
