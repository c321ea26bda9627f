/*
 * Shows a league's hot football schedule as a date-grouped list that pages in both directions.
 * Load-more appends later days from newDate with direction "1", and pull-to-add-old prepends
 * earlier days from oldDate with direction "2". requestDataList picks the cursor and direction
 * from isFlush; loadMoreSuccess1 turns each page into type-2 date rows followed by matches and
 * moves the cursors; _onComplete clears isFirstData once rows exist, after scrolling to the first
 * match with status "0" or "1" and requesting a banner row. A pinned header above the list shows
 * the label of the first visible row, and flush restarts paging from scratch. EventBus handlers
 * patch scores, follow state and removals on rows matched by schedule_mid.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.BannerUtilsView;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.match.adapter.FootballItemAdapter;
import com.garvino.moudle.match.view.AnimImgView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.FootballAttentionClearAllEvent;
import com.dorberel.base.entity.even.FootballItemEvent;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.refresh.SmartRefreshDefaultHeader;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FootballItemHotFrag extends BaseRVSmartFragment {
    /**
     * Sent as the league filter in every schedule request; stays empty until initData reads
     * extra_two.
     */
    private String league_id = "";
    private String banner_id;
    /**
     * Tab index from extra_four; onAd maps 0 to 5 to one analytics event each and logs nothing for
     * other values.
     */
    private int position;
    private AnimImgView animImgView;
    /**
     * True until a completed request leaves rows in the adapter; while true, the next page
     * replaces the list instead of appending, and its completion scrolls to a match and requests
     * the banner.
     */
    private boolean isFirstData = true;
    /**
     * Cursor for prepending older days: starts at yesterday in yyyy-MM-dd and moves to the day
     * before each prepended page's first match.
     */
    private String oldDate;
    /**
     * Cursor for appending later days; null on the first request and after flush, then the day
     * after the last match of the latest non-prepended page.
     */
    private String newDate;
    private TextView tvTime;
    /**
     * Shared by grouping and scrolling: loadMoreSuccess1 uses it as the previous row's day label
     * while inserting date rows, and the scroll listener uses it as the label last shown in
     * tvTime.
     */
    private String timeStr = "";
    /**
     * Label of the first visible row, written by the scroll listener and read by handler.
     */
    private String currTime;
    /**
     * Pinned date header; invisible until the first non-empty page arrives and while the refresh
     * header is animating.
     */
    private View timeView;
    /**
     * True while the current request prepends older days; onLoadMore, and so flush, set it back to
     * false.
     */
    private boolean isFlush;

    /**
     * initData reads these back: extra_two becomes the league id, extra_three the banner id and
     * extra_four the tab position.
     */
    public static FootballItemHotFrag newInstance(String jump_url, String extra_two, String extra_three, int extra_four) {
        Bundle bundle = new Bundle();
        FootballItemHotFrag fragment = new FootballItemHotFrag();
        bundle.putString("jump_url", jump_url);
        bundle.putString("extra_two", extra_two);
        bundle.putString("extra_three", extra_three);
        bundle.putInt("extra_four", extra_four);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new FootballItemAdapter(new ArrayList<>(), getContext());
    }

    @Override
    protected void initData() {
        // Argument reading comes first because the adapter's banner id, the first request and onAd
        // all depend on these fields.
        league_id = getArguments().getString("extra_two");
        banner_id = getArguments().getString("extra_three");
        position = getArguments().getInt("extra_four");
        // The older-days cursor starts at yesterday, so the first prepend request sends
        // yesterday's date.
        oldDate = TimeUtils.transferLongToDate("yyyy-MM-dd", (System.currentTimeMillis() - TimeUtils.ONE_DAY));
        ((FootballItemAdapter) mAdapter).setBannerId(banner_id);
        initView();
        // The first page goes through onLoadMore with isFlush false and newDate still null, and
        // replaces the list because isFirstData is true.
        onLoadMore();
        registerEventBus();
        ((FootballItemAdapter) mAdapter).setCallback(new FootballItemAdapter.OnClickCallback() {
            @Override
            public void onClick(FootballItemEntity item, int position) {
                // Only match rows (type 0) open details; the id passed as jump_url is read from
                // the adapter row at position.
                if (item.getItemType() == 0) {
                    startActivity(new Intent(getContext(), FootballDetailActivity.class).putExtra("jump_url", ((FootballItemEntity) mAdapter.getData().get(position)).getSchedule_mid()));
                }
            }

            @Override
            public void onAttention(FootballItemEntity item, int position) {
                if (item.getItemType() == 0) {
                    // An empty or "0" ufs_id means not followed, so the tap follows; any other
                    // value unfollows.
                    if (TextUtils.isEmpty(item.getUfs_id()) || "0".equals(item.getUfs_id())) {
                        attention(item, position);
                    } else {
                        delAttention(item, position);
                    }
                }
            }

            @Override
            public void onAd() {
                switch (FootballItemHotFrag.this.position) {
                    case 0:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_one_banner));
                        break;
                    case 1:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_two_banner));
                        break;
                    case 2:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_three_banner));
                        break;
                    case 3:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_four_banner));
                        break;
                    case 4:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_five_banner));
                        break;
                    case 5:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_six_banner));
                        break;
                }
            }
        });
    }

    /**
     * Builds the pinned date header and the footer refresh button, then hooks the refresh header
     * and a scroll listener that keep them in step with the list.
     */
    private void initView() {
        timeView = getLayoutInflater().inflate(R.layout.item_match_time, null);
        timeView.setVisibility(View.INVISIBLE);
        tvTime = (TextView) timeView.findViewById(R.id.tv_time);
        addHeaderViewRl(timeView);
        // While the refresh header animates the pinned date is hidden; its stop callback shows it
        // again.
        SmartRefreshDefaultHeader header = (SmartRefreshDefaultHeader) mSmartRefreshLayout.getRefreshHeader();
        if (header != null) {
            header.setListener(new SmartRefreshDefaultHeader.addListener() {
                @Override
                public void start() {
                    if (timeView != null) {
                        timeView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void stop() {
                    if (timeView != null) {
                        timeView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The footer button reloads the list from the start through flush.
        View view = getLayoutInflater().inflate(R.layout.bottom_match_today, null);
        animImgView = (AnimImgView) view.findViewById(R.id.view_today);
        animImgView.setData(R.mipmap.ic_match_hot_flush);
        animImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flush();
            }
        });
        addFooterViewRl(view);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    // The first visible row's start_time3 becomes the pinned label; the bounds
                    // check skips positions outside the adapter data.
                    int position = manager.findFirstVisibleItemPosition();
                    if (timeStr != null && tvTime != null && mAdapter != null && position >= 0 && mAdapter.getData().size() > position) {
                        currTime = ((FootballItemEntity) mAdapter.getData().get(position)).getStart_time3();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a changed, non-empty label updates timeStr and sends
                                // message 0; handler then writes currTime into tvTime on its
                                // looper thread.
                                if (!timeStr.equals(currTime) && !TextUtils.isEmpty(currTime)) {
                                    timeStr = currTime;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            handler.sendEmptyMessage(0);
                                        }
                                    }).start();
                                }
                            }
                        });
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (animImgView != null) {
                    // Dragging plays the button's left animation and coming to rest plays the
                    // right one; other scroll states leave it alone.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        animImgView.starAnimLeft();
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        animImgView.starAnimRight();
                    }
                }
            }
        });
    }

    /**
     * Resets paging to the start: isFirstData true makes the next page replace the list via
     * setNewData, oldDate returns to yesterday and newDate to null, then onLoadMore requests with
     * isFlush false.
     */
    public void flush() {
        isFirstData = true;
        oldDate = TimeUtils.transferLongToDate("yyyy-MM-dd", (System.currentTimeMillis() - TimeUtils.ONE_DAY));
        newDate = null;
        onLoadMore();
    }

    @Override
    public void onFlush() {
        flush();
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment; message 0 copies currTime into tvTime.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                tvTime.setText(currTime);
            }
        }
    };

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLoadMore() {
        // Load-more sets isFlush false, so the request asks for later days from newDate.
        isFlush = false;
        requestDataList();
    }

    @Override
    protected void onPullToAddOld() {
        // isFlush must be set before the shared request path reads it to choose oldDate and
        // direction "2".
        isFlush = true;
        onPullToRefresh();
    }

    @Override
    protected void onPullToRefresh() {
        // Uses whatever isFlush currently holds, so a direct call repeats the direction of the
        // last request.
        requestDataList();
    }

    @Override
    protected boolean isPullToAddOld() {
        return true;
    }

    private void requestDataList() {
        // isFlush picks both the cursor and the direction flag: true sends oldDate with "2", false
        // sends newDate with "1".
        ZMRepo.getInstance()
                .getMatchRepo()
                .getSchedulesHot(league_id, isFlush ? oldDate : newDate, isFlush ? "2" : "1")
                .subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FootballItemEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        // The first non-empty page reveals the pinned header.
                        if (isFirstData && !ListUtils.isEmpty(entity.getData())) {
                            timeView.setVisibility(View.VISIBLE);
                            entity.getData().get(0).setShowLine(false);
                        }
                        // loadMoreSuccess1 reads isFirstData before _onComplete updates it below.
                        loadMoreSuccess1(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once and reused for later requests.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt view = new EmptyViewCompt(getContext());
                            view.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("当前暂无赛事");
                            mAdapter.setEmptyView(view);
                        }
                        // Only the request that first fills the list scrolls to the first match
                        // with status "0" or "1" and requests the banner.
                        if (isFirstData && mAdapter != null && !ListUtils.isEmpty(mAdapter.getData())) {
                            onScrollPosition();
                            requestBanner();
                        }
                        // isFirstData stays true after an empty result, so the next non-empty page
                        // still replaces the list.
                        if (mAdapter == null || mAdapter.getData().size() <= 0) {
                            isFirstData = true;
                        } else {
                            isFirstData = false;
                        }
                    }
                });
    }

    /**
     * Waits 100 ms, then scrolls the row from getMatchPosition to 31 dp below the top; nothing
     * happens when the list is empty (-1).
     */
    private void onScrollPosition() {
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                int newPosition = getMatchPosition();
                if (mLayoutManager != null && newPosition != -1) {
                    mLayoutManager.scrollToPositionWithOffset(newPosition, DimenTransitionUtil.dp2px(getContext(), 31));
                }
            }
        }, 100);
    }

    /**
     * Returns the first index whose status is "0" or "1", 0 when rows exist but none matches, and
     * -1 for an empty list; date and ad rows are scanned too. Example: statuses null, "2", "1"
     * return 2.
     */
    private int getMatchPosition() {
        int position = -1;
        if (mAdapter != null && !ListUtils.isEmpty(mAdapter.getData())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FootballItemEntity itemEntity = (FootballItemEntity) mAdapter.getData().get(i);
                if ("0".equals(itemEntity.getStatus()) || "1".equals(itemEntity.getStatus())) {
                    position = i;
                    break;
                }
            }
            position = position == -1 ? 0 : position;
        } else {
            position = -1;
        }
        return position;
    }

    /**
     * Groups one page by day: each day gets a type-2 row carrying its label, and each match gets
     * the same label in start_time3. The rows are prepended when isFlush, replace the list on the
     * first load, or are appended otherwise; the paging cursors and load-more state move with
     * them.
     */
    protected void loadMoreSuccess1(List<FootballItemEntity> list) {
        if (mAdapter == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // When prepending onto existing rows, a type-8 first row is dropped if its start_time3
        // equals the MMDD label built from the first new match's time.
        if (isFlush && !isFirstData && !ListUtils.isEmpty(mAdapter.getData())) {
            if (!ListUtils.isEmpty(list)) {
                String currTime = TimeUtils.getMatchTimeMMDDToday(list.get(0).getTimeLongs());
                if (!TextUtils.isEmpty(currTime) && 8 == ((FootballItemEntity) mAdapter.getData().get(0)).getItemType() && currTime.equals(((FootballItemEntity) mAdapter.getData().get(0)).getStart_time3())) {
                    mAdapter.remove(0);
                }
            }
        }
        List<FootballItemEntity> tempList = new ArrayList<>();
        if (list.size() > 0) {
            // Starting from an empty label forces a date row before the page's first match.
            timeStr = "";
            // When appending, timeStr is seeded with the label of the adapter's last row, counted
            // against the new page. Because both labels come from the same day and the same count,
            // a page that continues that day gets no second date row; a page starting a new day
            // does.
            if (!isFlush && mAdapter.getData().size() > 0) {
                long time = ((FootballItemEntity) mAdapter.getData().get(mAdapter.getData().size() - 1)).getTimeLongs();
                timeStr = TimeUtils.getMatchTimeMDNew(time, (getCount(list, time) + "场"));
            }

            // These dates are the paging cursors. newDate is the day after the page's last match.
            // oldDate is the day before the first match of a prepended page. Both are formatted
            // yyyy-MM-dd to match the request parameter.
            if (isFirstData) {
                newDate = TimeUtils.transferLongToDate("yyyy-MM-dd", (list.get(list.size() - 1).getTimeLongs() + TimeUtils.ONE_DAY));
            } else {
                if (isFlush) {
                    // Example: a prepended page whose first match is on the 10th sets oldDate to
                    // the 9th.
                    oldDate = TimeUtils.transferLongToDate("yyyy-MM-dd", (list.get(0).getTimeLongs() - TimeUtils.ONE_DAY));
                } else {
                    newDate = TimeUtils.transferLongToDate("yyyy-MM-dd", (list.get(list.size() - 1).getTimeLongs() + TimeUtils.ONE_DAY));
                }
            }
            for (int i = 0; i < list.size(); i++) {

                // Each label combines the match's day with the number of that day's matches in
                // this page. Example: two matches on one day and one on the next give two date
                // rows and five rows in all.
                String matchTime = TimeUtils.getMatchTimeMDNew(list.get(i).getTimeLongs(), (getCount(list, list.get(i).getTimeLongs()) + "场"));
                // A match shows its divider line only when the row before it is on the same day,
                // so the first match after each date row has none.
                list.get(i).setShowLine(timeStr.equals(matchTime));

                // a new day starts: insert a date header row before the match
                if (!timeStr.equals(matchTime)) {
                    timeStr = matchTime;
                    FootballItemEntity entity = new FootballItemEntity();
                    entity.setItemType(2);
                    entity.setStart_time3(timeStr);
                    entity.setStart_time2(list.get(i).getStart_time2());
                    tempList.add(entity);
                }
                // The match carries its day label so the scroll listener can put it in the pinned
                // header.
                list.get(i).setStart_time3(matchTime);
                tempList.add(list.get(i));
            }
        }
        // An empty page ends load-more; a page with rows marks it complete.
        if (tempList.size() > 0) {
            if (ListUtils.isEmpty(list)) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreEnd();
        }
        // Prepended rows go to index 0 and finish the refresh animation; otherwise the first load
        // replaces the data and shows its first date label in tvTime, and later pages append.
        if (isFlush) {
            mAdapter.addData(0, tempList);
            refreshComplete();
        } else {
            if (isFirstData) {
                if (!ListUtils.isEmpty(tempList) && tvTime != null) {
                    tvTime.setText(tempList.get(0).getStart_time3());
                }
                mAdapter.setNewData(tempList);
            } else {
                mAdapter.addData(tempList);
            }
        }
        // With no rows at all, the pinned header shows today's label.
        if (ListUtils.isEmpty(mAdapter.getData()) && tvTime != null) {
            tvTime.setText(TimeUtils.getMatchTimeMMDDToday(System.currentTimeMillis()));
        }
    }

    /**
     * Counts the matches in list that fall on the same yyyy-MM-dd as time, or returns 0 for an
     * empty list. Example: matches on the 5th, 5th and 6th with time on the 5th give 2.
     */
    private int getCount(List<FootballItemEntity> list, long time) {
        if (ListUtils.isEmpty(list)) {
            return 0;
        }
        String currTime = TimeUtils.transferLongToDate("yyyy-MM-dd", time);
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            String itemTime = TimeUtils.transferLongToDate("yyyy-MM-dd", list.get(i).getTimeLongs());
            if (!TextUtils.isEmpty(currTime) && currTime.equals(itemTime)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Follows the match; on success it sets ufs_id to "1", posts MatchAttentionDetailEvent with
     * true and redraws. This fragment's own handler for that event receives it as well and sets
     * the same value again.
     */
    private void attention(FootballItemEntity item, int position) {
        ZMRepo.getInstance().getMatchRepo().followSchedule(item.getSchedule_mid(), 1).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (entity == null) {
                    return;
                }
                CmToast.show(getContext(), "关注成功");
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
     * Unfollows the match; on success it clears ufs_id, posts MatchAttentionDetailEvent with false
     * and redraws.
     */
    private void delAttention(FootballItemEntity item, int position) {
        ZMRepo.getInstance().getMatchRepo().delFollowSchedule(item.getSchedule_mid(), 1).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (entity == null) {
                    return;
                }
                CmToast.show(getContext(), "取消关注成功");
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


    /**
     * Requests banners only when both audit flags are off, a banner id exists and
     * BannerUtilsView.isShowAD allows this id.
     */
    private void requestBanner() {
        if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() &&
                !TextUtils.isEmpty(banner_id)) {
            if (!BannerUtilsView.isShowAD(getContext(), banner_id)) {
                return;
            }
            ZMRepo.getInstance()
                    .getMineRepo()
                    .getBannerList(MathUtils.getStringToInt(banner_id), (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) ? 1 : 0)
                    .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        protected void _onNext(ListEntity<BannerEntity> entity) {
                            if (entity == null || ListUtils.isEmpty(entity.getData()))
                                return;
                            // Adds at most one ad row: it is skipped if a type-1 row exists and is
                            // placed three rows below getMatchPosition only when the list is
                            // longer than that. Example: a match at 0 with 5 rows puts the ad at
                            // index 3; with 3 rows nothing is added.
                            if (!isAd()) {
                                int position = getMatchPosition();
                                if (mAdapter.getData().size() > position + 3) {
                                    // The row goes straight into the adapter's list, so
                                    // notifyDataSetChanged is what makes it appear.
                                    mAdapter.getData().add(position + 3, getAdFootballEntity(entity.getData()));
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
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
    }

    /**
     * Builds the type-1 ad row holding the banners, with ad_type parsed from banner_id.
     */
    private FootballItemEntity getAdFootballEntity(List<BannerEntity> list) {
        FootballItemEntity entity = new FootballItemEntity();
        entity.setItemType(1);
        entity.setBannerList(list);
        entity.setAd_type(MathUtils.getStringToInt(banner_id));
        return entity;
    }

    /**
     * True when any row is an ad row (type 1); false when there is no adapter.
     */
    private boolean isAd() {
        if (mAdapter == null) {
            return false;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (((FootballItemEntity) mAdapter.getData().get(i)).getItemType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Login and logout both reload the list from the start through flush.
     */
    @Override
    public void onLogin(UserEntity entity) {
        super.onLogin(entity);
        flush();
    }

    @Override
    public void onLogout() {
        super.onLogout();
        flush();
    }

    /**
     * Applies a live match update to the first row with the event's schedule_mid: status "2"
     * removes the row, any other status copies the listed home and visitor fields, status and
     * tlive into it. An item with an empty schedule_mid matches no row.
     */
    @Subscribe
    public void onSubscribe(FootballItemEvent event) {
        if (event == null || event.getItem() == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }

        int position = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(event.getItem().getSchedule_mid()) && event.getItem().getSchedule_mid().equals(((FootballItemEntity) mAdapter.getData().get(i)).getSchedule_mid())) {
                FootballItemEntity itemEntity = (FootballItemEntity) mAdapter.getData().get(i);
                position = i;
                if ("2".equals(event.getItem().getStatus())) {
                    mAdapter.getData().remove(i);
                } else {
                    itemEntity.setHome_sort(event.getItem().getHome_sort());
                    itemEntity.setMatch_time(event.getItem().getMatch_time());
                    itemEntity.setHome_num(event.getItem().getHome_num());
                    itemEntity.setHome_bc_num(event.getItem().getHome_bc_num());
                    itemEntity.setHome_red(event.getItem().getHome_red());
                    itemEntity.setHome_yellow(event.getItem().getHome_yellow());
                    itemEntity.setHome_jq(event.getItem().getHome_jq());
                    itemEntity.setVisitor_sort(event.getItem().getVisitor_sort());
                    itemEntity.setVisitor_num(event.getItem().getVisitor_num());
                    itemEntity.setVisitor_bc_num(event.getItem().getVisitor_bc_num());
                    itemEntity.setVisitor_red(event.getItem().getVisitor_red());
                    itemEntity.setVisitor_yellow(event.getItem().getVisitor_yellow());
                    itemEntity.setVisitor_jq(event.getItem().getVisitor_jq());
                    itemEntity.setStatus(event.getItem().getStatus());
                    itemEntity.setTlive(event.getItem().getTlive());
                }
                break;
            }
        }
        // Only the matched index is announced, as a removal for status "2" and as a change
        // otherwise.
        if (position != -1) {
            if (event.getItem().getStatus().equals("2")) {
                mAdapter.notifyItemRemoved(position);
            } else {
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Syncs follow state posted from any screen: the first row with the event's schedule_mid gets
     * ufs_id "1" or empty, then the list redraws.
     */
    @Subscribe
    public void onSubscribe(MatchAttentionDetailEvent event) {
        if (mAdapter == null || event == null || TextUtils.isEmpty(event.getSchedule_mid())) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FootballItemEntity mDetailEntity = (FootballItemEntity) mAdapter.getData().get(i);
            if (event.getSchedule_mid().equals(mDetailEntity.getSchedule_mid())) {
                mDetailEntity.setUfs_id(event.isAttention() ? "1" : "");
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Clears the follow state of every row and redraws once.
     */
    @Subscribe
    public void onSubscribe(FootballAttentionClearAllEvent event) {
        if (mAdapter == null || event == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ((FootballItemEntity) mAdapter.getData().get(i)).setUfs_id("");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before the base teardown; the check skips unregistering when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
