/*
 * Shows one basketball league's schedule as a paged list grouped by day, and keeps follow state
 * and live scores in step through EventBus. initData reads the league id, starts the first load,
 * calls registerEventBus and wires the row callbacks. onPullToRefresh and onLoadMore set the
 * shared paging state (date, flag, isFlush), then call requestDataList. Each page goes to
 * loadMoreSuccess1, which moves the date cursor forward, inserts a day header row whenever the day
 * title changes, and either replaces or extends the adapter data. Follow and unfollow change the
 * row's ufs_id and post a MatchAttentionBasketDetailEvent, which the handlers at the end of the
 * class also consume.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.adapter.BasketballItemAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.MatchAttentionBasketDetailEvent;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.dorberel.base.event.BasketballItemEvent;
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
 * <pre>
 *     desc   : 篮球联赛赛程列表
 * </pre>
 */

public class LeagueMatchBasketballFrag extends BaseRVSmartFragment {
    /**
     * League id read from the "jump_url" argument and sent with every schedule request.
     */
    private String league_id = "";
    /**
     * Second argument of getScheduleBasket; this class only ever sets it to 1, on refresh.
     */
    private int flag = 1;
    /**
     * Date cursor for paging: null on refresh, otherwise the yyyy-MM-dd day after the last match
     * loaded so far.
     */
    private String date;
    /**
     * True while a refresh is in progress. It decides whether results replace the list and how an
     * error ends the loading state.
     */
    private boolean isFlush;

    /**
     * Stores the league id under "jump_url", the same key initData reads back, so the fragment
     * must be created through this method.
     */
    public static LeagueMatchBasketballFrag newInstance(String leagueId) {
        Bundle args = new Bundle();
        LeagueMatchBasketballFrag fragment = new LeagueMatchBasketballFrag();
        args.putString("jump_url", leagueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BasketballItemAdapter(new ArrayList<>(), getContext());
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isPullToAddOld() {
        return false;
    }

    @Override
    protected void initData() {
        league_id = getArguments().getString("jump_url");
        // The request is asynchronous, so the callbacks attached below are in place before any row
        // can be tapped.
        onPullToRefresh();

        registerEventBus();

        ((BasketballItemAdapter) mAdapter).setCallback(new BasketballItemAdapter.OnClickCallback() {
            @Override
            public void onAd() {
            }

            @Override
            public void onClick(MatchBasketballEntity entity, int position) {
                // 只有普通比赛条目可以进入详情
                if (entity.getItemType() == 0) {
                    startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                            .putExtra("jump_url", entity.getSchedule_mid()));
                }
            }

            // Only match rows (item type 0) react. A non-empty ufs_id other than "0" counts as
            // already followed, so the tap unfollows. An empty, null or "0" id follows.
            @Override
            public void onAttention(MatchBasketballEntity entity, int position) {
                if (entity.getItemType() == 0) {
                    if (!TextUtils.isEmpty(entity.getUfs_id()) && !"0".equals(entity.getUfs_id())) {
                        // 取消关注
                        delAttention(entity, position);
                    } else {
                        // 关注
                        attention(entity, position);
                    }
                }
            }
        });
    }

    @Override
    protected void onPullToRefresh() {
        // Clearing the date cursor makes the request start from the beginning of the schedule, and
        // isFlush makes the result replace the current rows.
        date = null;
        flag = 1;
        isFlush = true;
        requestDataList();
    }

    @Override
    protected void onPullToAddOld() {
        // Pull-to-add-old is switched off by isPullToAddOld, but if it is triggered it behaves
        // exactly like a refresh.
        onPullToRefresh();
    }

    @Override
    protected void onLoadMore() {
        // Keeps the date cursor left by the previous page, so the next request starts on the day
        // after the last match already shown.
        isFlush = false;
        requestDataList();
    }

    private void requestDataList() {
                    // The disposable is handed to addSubscription. A successful page goes to
                    // loadMoreSuccess1, and a failure goes to _onError.
                    ZMRepo.getInstance().getMatchRepo().getScheduleBasket(
                            league_id, flag, 2, date)
                            .subscribe(new RxSubscribe<ListEntity<MatchBasketballEntity>>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    addSubscription(disposable);
                                }

                                @Override
                                protected void _onNext(ListEntity<MatchBasketballEntity> entity) {
                                    if (entity == null) return;
                                    if (isFlush && !ListUtils.isEmpty(entity.getData()))
                                        entity.getData().get(0).setShowLine(false);
                                    // loadMoreSuccess1 recomputes showLine for every row, header
                                    // insertion and paging state.
                                    loadMoreSuccess1(entity.getData());
                                }

                                @Override
                                protected void _onError(String code, String msg) {
                                    CmToast.show(getContext(), msg);
                                    // A failed refresh only stops the refresh indicator. A failed
                                    // page marks load-more as failed and leaves the existing rows
                                    // in place.
                                    if (isFlush) {
                                        refreshComplete();
                                    } else if (mAdapter != null) {
                                        mAdapter.loadMoreFail();
                                    }
                                }

                                @Override
                                protected void _onComplete() {
                                    // The empty view is built only once, the first time any
                                    // request completes. After that the adapter shows it whenever
                                    // it holds no rows.
                                    if (mAdapter != null && mAdapter.getEmptyView() == null) {
                                        EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                                        emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("当前暂无赛事");
                                        mAdapter.setEmptyView(emptyViewCompt);
                                    }
                                }
                            });
    }

    /**
     * Example: the page holds A and B on day 1 and C on day 2, with no earlier rows. The result is
     * header(day1, 2场), A, B, header(day2, 1场), C. B gets showLine true, while A and C get false.
     * The cursor becomes the date of C's start plus 86,400,000 ms, which is the following calendar
     * day.
     */
    protected void loadMoreSuccess1(List<MatchBasketballEntity> list) {
        if (mAdapter == null) return;
        // A null page is treated as empty, which ends load-more below.
        if (list == null) {
            list = new ArrayList<>();
        }

        if(list.size()>0){
            // 下一页从最后一场比赛的次日开始
            date = TimeUtils.transferLongToDate("yyyy-MM-dd", (list.get(list.size()-1).getStart_time_long()+24*3600*1000));
        }


        List<MatchBasketballEntity> addList = new ArrayList<>();
        if (list.size() > 0) {

            String title;
            String lastTitlr = "";
            // When appending, the title of the last row already shown seeds the comparison. A page
            // that continues the same day therefore gets no second header. The count used here is
            // taken only from the new page.
            if (!isFlush && mAdapter.getData().size()>0) {
                long  last_type_long = ((MatchBasketballEntity) mAdapter.getData().get(mAdapter.getData().size() - 1)).getStart_time_long();
                lastTitlr =  TimeUtils.getMatchTimeMDNew(last_type_long, getCount(list, last_type_long) +"场");

            }
            for (int i = 0; i < list.size(); i++) {
                String  type_long = lastTitlr;
                 // The day title combines the start time with the number of matches on that day in
                 // this page, followed by 场. Two rows share a header only when both parts are
                 // equal.
                 title =  TimeUtils.getMatchTimeMDNew(list.get(i).getStart_time_long(), getCount(list, list.get(i).getStart_time_long())+"场");
                list.get(i).setShowLine(type_long.equals( title));

                if (!type_long.equals(title)) {
                    // 日期变化时插入日期分组条目
                    MatchBasketballEntity stageSchedule = new MatchBasketballEntity();
                    stageSchedule.setItemType(2);
                    stageSchedule.setStart_time3(title);
                    stageSchedule.setStart_time2(list.get(i).getStart_time2());
                    addList.add(stageSchedule);
                    lastTitlr = title;
                }
                // Match rows also keep their day title, and the next page reads it back to seed
                // lastTitlr.
                list.get(i).setStart_time3( title);
                addList.add(list.get(i));
            }
        }

        // addList is non-empty exactly when the page had matches. Any data therefore keeps
        // load-more going, and an empty page ends it.
        if (addList.size() > 0) {
            // 如果集合为空
            if (ListUtils.isEmpty(list)) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreEnd();
        }

        // A refresh clears the old rows first, so both refresh and load-more share the same
        // addData path. refreshComplete then stops whichever indicator is showing.
        if (isFlush) {
            mAdapter.setNewData(new ArrayList<>());
        }
        mAdapter.addData(addList);
        refreshComplete();
    }


    /**
     * Counts the entries of the list that fall on the same yyyy-MM-dd day as start_time_long. It
     * returns 0 for an empty list or an empty formatted date. It is called once per row, so
     * grouping takes time quadratic in the page size.
     */
    private int getCount(List<MatchBasketballEntity> list, long start_time_long) {
        if(ListUtils.isEmpty(list)){
            return 0;
        }
        String date = TimeUtils.transferLongToDate("yyyy-MM-dd", start_time_long);
        int count = 0;
        for (int j = 0; j < list.size(); j++) {
            String lastDate = TimeUtils.transferLongToDate("yyyy-MM-dd", list.get(j).getStart_time_long());

            if(!TextUtils.isEmpty(date) && date.equals(lastDate)){
                count++;
            }
        }
        return count;
    }

    /**
     * 关注比赛
     */
    private void attention(MatchBasketballEntity entity, int position) {
                    // On success, ufs_id becomes "1", which onAttention reads as followed. The
                    // posted event lets any subscriber update its own copy, and the whole list is
                    // redrawn.
                    ZMRepo.getInstance().getMatchRepo().followSchedule(entity.getSchedule_mid(),2)
                            .subscribe(new RxSubscribe<ResultEntity>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    addSubscription(disposable);
                                }

                                @Override
                                protected void _onNext(ResultEntity dataResultEntity) {
                                    // A null result leaves the follow state unchanged and shows no
                                    // message.
                                    if (dataResultEntity == null) return;
                                    CmToast.show(getContext(), "关注成功");
                                    entity.setUfs_id("1");
                                    EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(entity.getSchedule_mid(), true));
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
     */
    private void delAttention(MatchBasketballEntity entity, int position) {
                    // Mirror of attention: on success, ufs_id is cleared so the next tap follows
                    // again, and the event carries false.
                    ZMRepo.getInstance().getMatchRepo().delFollowSchedule(entity.getSchedule_mid(), 2)
                            .subscribe(new RxSubscribe<ResultEntity>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    addSubscription(disposable);
                                }

                                @Override
                                protected void _onNext(ResultEntity dataResultEntity) {
                                    if (dataResultEntity == null) return;
                                    CmToast.show(getContext(), "取消关注成功");
                                    entity.setUfs_id("");
                                    EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(entity.getSchedule_mid(), false));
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
     * Applies a live score update. It finds the first row whose schedule mid equals the event's
     * non-empty mid, copies the time, status and score fields onto it, and redraws only if a row
     * matched.
     */
    @Subscribe
    public void onSubscribe(BasketballItemEvent event) {
        if (event == null || event.getData() == null || mAdapter == null) {
            return;
        }
        int updIndex = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MatchBasketballEntity item = (MatchBasketballEntity) mAdapter.getData().get(i);
            if (!TextUtils.isEmpty(event.getData().getSchedule_mid()) && event.getData().getSchedule_mid().equals(item.getSchedule_mid())) {
                updIndex = i;
                item.setMatch_time(event.getData().getMatch_time());
                item.setResult_status(event.getData().getResult_status());
                item.setGuest_one(event.getData().getGuest_one());
                item.setGuest_two(event.getData().getGuest_two());
                item.setGuest_three(event.getData().getGuest_three());
                item.setGuest_four(event.getData().getGuest_four());
                item.setGuest_add_one(event.getData().getGuest_add_one());
                item.setGuest_add_two(event.getData().getGuest_add_two());
                item.setGuest_add_three(event.getData().getGuest_add_three());
                item.setGuest_add_four(event.getData().getGuest_add_four());
                item.setResult_qcbf(event.getData().getResult_qcbf());
                item.setSchedule_zf(event.getData().getSchedule_zf());
                break;
            }
        }
        if (updIndex != -1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(MatchAttentionBasketDetailEvent event) {
        // Sets the follow state of the first row with the same schedule mid, then stops. Events
        // this fragment posts itself reach here too if it is registered, and they simply re-apply
        // the same ufs_id.
        if (mAdapter == null || event == null || TextUtils.isEmpty(event.getSchedule_mid())) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MatchBasketballEntity entity = (MatchBasketballEntity) mAdapter.getData().get(i);
            if (event.getSchedule_mid().equals(entity.getSchedule_mid())) {
                entity.setUfs_id(event.isAttention() ? "1" : "");
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters only if registered, and does so before super.onDestroy, so no event is
        // delivered to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
