/*
 * Shows one league's football schedule as a paged list, puts a date header row before each new
 * day, and lets the user follow or unfollow matches. initData reads the league id, runs the first
 * refresh, calls registerEventBus and wires the row callbacks. requestDataList fetches a page
 * using the shared league_id, flag and date; loadMoreSuccess1 then groups the page into day
 * sections and moves the date cursor forward. isFlush decides whether a page replaces the list or
 * is appended. EventBus handlers apply live score and follow changes posted elsewhere, and
 * onDestroy unregisters.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.match.adapter.FootballItemAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.FootballItemEvent;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe 情报中心联赛配置
 */
public class LeagueMatchFootballFrag extends BaseRVSmartFragment {

    /**
     * 联赛id
     */
    private String league_id = "";
    /**
     * 时间
     */
    private String date;
    /**
     * 加载类型
     */
    private int flag = 1;
    /**
     * 是否是刷新操作
     */
    private boolean isFlush;

    /**
     * The league id is stored under the "jump_url" key, and initData reads it back with the same
     * key, so both must stay in step.
     */
    public static LeagueMatchFootballFrag newInstance(String league_id) {
        Bundle bundle = new Bundle();
        LeagueMatchFootballFrag fragment = new LeagueMatchFootballFrag();
        bundle.putString("jump_url", league_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter starts empty. initData casts mAdapter to FootballItemAdapter, so this method
        // must keep returning that type.
        return new FootballItemAdapter(new ArrayList<>(), getContext());
    }

    @Override
    protected void initData() {
        // Arguments exist only when the fragment was built through newInstance.
        league_id = getArguments().getString("jump_url");
        onPullToRefresh();
        registerEventBus();

        ((FootballItemAdapter) mAdapter).setCallback(new FootballItemAdapter.OnClickCallback() {
            @Override
            public void onAttention(FootballItemEntity item, int position) {
                // Type 0 rows are matches. Header rows built in loadMoreSuccess1 are type 2, so
                // taps on them do nothing here.
                if (item.getItemType() != 0) {
                    return;
                }
                // An empty or "0" ufs_id counts as not followed. attention sets it to "1" and
                // delAttention sets it to "", which keeps this toggle consistent.
                if (TextUtils.isEmpty(item.getUfs_id()) || "0".equals(item.getUfs_id())) {
                    attention(item, position);
                } else {
                    delAttention(item, position);
                }
            }

            @Override
            public void onAd() {

            }

            @Override
            public void onClick(FootballItemEntity item, int position) {
                // Only match rows open the detail screen, which gets the row's schedule_mid under
                // "jump_url".
                if (item.getItemType() == 0)

                    startActivity(new Intent(getContext(), FootballDetailActivity.class)
                            .putExtra("jump_url", ((FootballItemEntity) mAdapter.getData().get(position)).getSchedule_mid()));
            }
        });

    }


    @Override
    protected void onLoadMore() {
        // Keeps the date cursor left by the last page, so the request continues from the day after
        // it and the rows are appended.
        isFlush = false;
        requestDataList();
    }

    @Override
    protected void onPullToAddOld() {
        onPullToRefresh();
    }

    @Override
    protected void onPullToRefresh() {
        // Clears the date cursor and sets isFlush, so the next result rebuilds the list from the
        // first page.
        date = null;
        flag = 1;
        isFlush = true;
        requestDataList();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isPullToAddOld() {
        return false;
    }

    /**
     * 请求数据
     */
    private void requestDataList() {
        // Sends league_id, flag, the fixed value 1 and the date cursor. The date is null on the
        // first page.
        ZMRepo.getInstance().getMatchRepo().getSchedule(
                league_id, flag, 1, date).subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<FootballItemEntity> res) {
                if (res == null) {
                    return;
                }
                if (isFlush && !ListUtils.isEmpty(res.getData())) {
                    res.getData().get(0).setShowLine(false);
                }
                loadMoreSuccess1(res.getData());
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
                // A failed request stops both the load-more footer and the pull-to-refresh
                // indicator. Otherwise the list would stay stuck in a loading state.
                if (mAdapter != null) {
                    mAdapter.loadMoreFail();
                    refreshComplete();
                }
            }

            @Override
            protected void _onComplete() {
                // The empty view is created only once, after the first request that completes, and
                // is kept for later loads.
                if (mAdapter != null && mAdapter.getEmptyView() == null) {
                    EmptyViewCompt errorStatusView = new EmptyViewCompt(getContext());
                    errorStatusView.setEmptyIcon(R.mipmap.ic_empty)
                            .setEmptyContent("当前暂无赛事");
                    mAdapter.setEmptyView(errorStatusView);
                }
            }
        });

    }

    protected void loadMoreSuccess1(List<FootballItemEntity> originalList) {
        if (mAdapter == null)
            return;
        if (originalList == null)
            originalList = new ArrayList<>();

        if (originalList.size() > 0) {
            // The date cursor becomes the day after the last match on the page. For example, if
            // the last match is on 2 March, adding 86,400,000 ms (one day) gives "yyyy-MM-dd" for
            // 3 March, which the next load-more sends.
            date = TimeUtils.transferLongToDate("yyyy-MM-dd", originalList.get(originalList.size() - 1).getTimeLongs() + 86400000L);
        }

        /**
         * 分割线插入
         */
        List<FootballItemEntity> targetList = new ArrayList<>();
        if (originalList.size() > 0) {
            String levelDay = "";
            // When appending, levelDay starts as the label of the last row already shown. If the
            // first new match has the same label, it joins that section without a second header.
            // On refresh levelDay stays "", so the first match always gets a header.
            if (!isFlush) {
                if (mAdapter.getData().size() > 0) {
                    long timeLongs = ((FootballItemEntity) mAdapter.getData().get(mAdapter.getData().size() - 1)).getTimeLongs();
                    int levelSize = getCount(originalList, timeLongs);
                    levelDay = TimeUtils.getMatchTimeMDNew(timeLongs, levelSize + "场");
                }
            }

            for (int i = 0; i < originalList.size(); i++) {
                long timeLongs = originalList.get(i).getTimeLongs();

                // Each label joins the match day with the number of matches on that day in this
                // page, e.g. 3 plus "场". Matches on the same day therefore share a label.
                int levelSize = getCount(originalList, timeLongs);
                String currentLevel = TimeUtils.getMatchTimeMDNew(timeLongs, levelSize + "场");

                // A label equal to the previous one continues the section and shows a divider
                // line. A new label inserts a type 2 header carrying the label and the match's
                // start_time2. For example, days A, A, B give header A, match, match with line,
                // header B, match.
                if (levelDay.equals(currentLevel)) {
                    originalList.get(i).setShowLine(true);
                } else {
                    originalList.get(i).setShowLine(false);

                    FootballItemEntity levelEntity = new FootballItemEntity();
                    levelEntity.setItemType(2);
                    levelEntity.setStart_time3(currentLevel);
                    levelEntity.setStart_time2(originalList.get(i).getStart_time2());
                    targetList.add(levelEntity);

                    levelDay = currentLevel;
                }

                // Every match also stores its section label in start_time3.
                originalList.get(i).setStart_time3(currentLevel);
                targetList.add(originalList.get(i));

            }

        }


        // A page with no matches tells the adapter there is nothing more to load. Otherwise
        // load-more stays enabled.
        if (targetList.size() > 0) {
            if (ListUtils.isEmpty(originalList)) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreEnd();
        }

        // On refresh the old rows are cleared just before the new page is added, so the list shows
        // only the new data.
        if (isFlush) {
            mAdapter.setNewData(new ArrayList<>());
        }


        mAdapter.addData(targetList);
        refreshComplete();

    }

    /**
     * 联赛日期加载统计
     *
     * @param originalList
     * @param timeLongs
     * @return
     */
    private int getCount(List<FootballItemEntity> originalList, long timeLongs) {
        // Each call scans the whole page. Called once per match, this makes grouping quadratic in
        // page size.
        if (ListUtils.isEmpty(originalList)) {
            return 0;
        }
        int levelSize = 0;
        String levelDay = TimeUtils.transferLongToDate("yyyy-MM-dd", timeLongs);
        for (int i = 0; i < originalList.size(); i++) {
            String s = TimeUtils.transferLongToDate("yyyy-MM-dd", originalList.get(i).getTimeLongs());
            // Days are compared as "yyyy-MM-dd" strings, so times within the same calendar day
            // count together. An empty formatted day never counts.
            if (!TextUtils.isEmpty(levelDay) && levelDay.equals(s)) {
                levelSize++;
            }
        }
        return levelSize;
    }

    /**
     * 赛事关注
     *
     * @param item
     * @param position
     */
    private void attention(FootballItemEntity item, int position) {
        // On success this marks the item followed and posts a MatchAttentionDetailEvent. This
        // fragment's own handler also receives that event and sets the same value again.
        ZMRepo.getInstance().getMatchRepo().followSchedule(item.getSchedule_mid(), 1).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity res) {
                if (res == null) {
                    return;
                }
                CmToast.show(getContext(), "关注成功");
                // "1" is the value that onAttention reads as followed, so the next tap will
                // unfollow.
                item.setUfs_id("1");
                EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getSchedule_mid(), true));

                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * 取消关注
     *
     * @param item
     * @param position
     */
    private void delAttention(FootballItemEntity item, int position) {
        // Mirrors attention: on success it clears ufs_id and posts a false
        // MatchAttentionDetailEvent so other listeners update too.
        ZMRepo.getInstance().getMatchRepo().delFollowSchedule(item.getSchedule_mid(), 1).subscribe(new RxSubscribe<ResultEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity res) {
                if (res == null) {
                    return;
                }
                CmToast.show(getContext(), "取消关注成功");
                // An empty ufs_id makes the next tap follow again.
                item.setUfs_id("");
                EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getSchedule_mid(), false));

                mAdapter.notifyDataSetChanged();

            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }


    @Subscribe
    public void onSubscribe(FootballItemEvent event) {

        // Applies a live match update posted elsewhere to the first row with the same
        // schedule_mid.
        if (event == null || event.getItem() == null || mAdapter == null) {
            return;
        }

        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(event.getItem().getSchedule_mid()) && event.getItem().getSchedule_mid().equals(((FootballItemEntity) mAdapter.getData().get(i)).getSchedule_mid())) {
                index = i;
                FootballItemEntity item = (FootballItemEntity) mAdapter.getData().get(i);

                // Status "2" removes the row from the adapter data. Any other status copies the
                // sort, time, scores, half-time scores, cards, jq values, status and tlive into
                // the existing row.
                if ("2".equals(event.getItem().getStatus())) {
                    mAdapter.getData().remove(i);
                } else {
                    item.setHome_sort(event.getItem().getHome_sort());
                    item.setMatch_time(event.getItem().getMatch_time());

                    item.setHome_num(event.getItem().getHome_num());
                    item.setHome_bc_num(event.getItem().getHome_bc_num());
                    item.setHome_red(event.getItem().getHome_red());
                    item.setHome_yellow(event.getItem().getHome_yellow());
                    item.setHome_jq(event.getItem().getHome_jq());
                    item.setVisitor_sort(event.getItem().getVisitor_sort());
                    item.setVisitor_num(event.getItem().getVisitor_num());
                    item.setVisitor_bc_num(event.getItem().getVisitor_bc_num());
                    item.setVisitor_red(event.getItem().getVisitor_red());
                    item.setVisitor_yellow(event.getItem().getVisitor_yellow());
                    item.setVisitor_jq(event.getItem().getVisitor_jq());
                    item.setStatus(event.getItem().getStatus());
                    item.setTlive(event.getItem().getTlive());
                }
                // Stops at the first match, so index points at the changed or removed row.
                break;
            }
        }

        // Notifies only the affected position, using the index saved in the loop. For a removal
        // this is the position before removal, which is what notifyItemRemoved expects.
        if (index != -1) {
            if ("2".equals(event.getItem().getStatus())) {
                mAdapter.notifyItemRemoved(index);
            } else {
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    @Subscribe
    public void onSubscribe(MatchAttentionDetailEvent event) {
        // Syncs follow state changed on other screens into the first matching row, including
        // events this fragment posted itself.
        if (mAdapter == null || event == null || TextUtils.isEmpty(event.getSchedule_mid())) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FootballItemEntity entity = (FootballItemEntity) mAdapter.getData().get(i);
            if (event.getSchedule_mid().equals(entity.getSchedule_mid())) {
                entity.setUfs_id(event.isAttention() ? "1" : "");
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Checks registration first, so unregister runs only for an instance that is registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
