/*
 * Shows a paged, pull-to-refresh list of basketball matches for the list type given in fromType,
 * loading each page from the match repository. For type "jc" it first fetches a list of periods,
 * and a header lets the user step through them or pick one from a dialog. A refresh goes through
 * onPullToRefresh, which fetches periods when none are held and otherwise calls requestDataList.
 * After the first page loads, requestBanner may insert one ad row, and onScrollPosition then
 * scrolls to the first match whose status is "0" or "1". Follow and unfollow requests change
 * ufs_id in place and post events, while EventBus subscribers keep scores, follow marks and league
 * filters in step; mPage, periods_code, selectPosition, league_id and n_type are shared state read
 * by requestDataList.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.CmSingleScrollDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.BannerUtilsView;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.adapter.BasketballItemAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.TypeNameEntity;
import com.dorberel.base.entity.even.BasketballAttentionClearAllEvent;
import com.dorberel.base.entity.even.MatchAttentionBasketDetailEvent;
import com.dorberel.base.entity.even.MatchBasketballFiltrateEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.dorberel.base.entity.match.MatchListEntity;
import com.dorberel.base.event.BasketballItemEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mAdapter, mPage, mLayoutManager and the refresh and paging callbacks are not declared here, so
 * they come from BaseRVFragment.
 */
public class BasketballItemFrag extends BaseRVFragment {
    /**
     * List type read from the arguments. "jc" turns on the period header and removes load-more,
     * and the value also picks the analytics event for ad taps and prefixes the preference key
     * cleared when the period changes.
     */
    private String fromType;
    private String sDate = "";
    private String l_type = "";
    private String league_id;
    /**
     * Code of the selected period, sent with every list request; it stays null until getZcPeriods
     * sets it, so lists of other types send null.
     */
    private String periods_code;
    /** 当前选中的期数下标 */
    private int selectPosition;
    private CmSingleScrollDialog selectPeriods;
    /**
     * Periods held for the header; while null or empty, onPullToRefresh fetches them again instead
     * of loading matches.
     */
    private ArrayList<TypeNameEntity> periodsList;
    private TextView tvTime;
    // 向左
    private ImageView ivLeft;
    // 向右
    private ImageView ivRight;
    /** 广告位id */
    private String banner_id = "";
    private int position;
    private View topView;
    /**
     * Extra filter set only by a MatchBasketballFiltrateEvent; it is null until one arrives.
     */
    private String n_type;

    /**
     * Stores the arguments under the keys initData reads, with l_type as an empty string and
     * position as 0.
     */
    public static BasketballItemFrag newInstance(String fromType, String sDate, String banner_id) {

        Bundle args = new Bundle();

        BasketballItemFrag fragment = new BasketballItemFrag();
        args.putString("jump_url", fromType);
        args.putString("extra_two", sDate);
        args.putString("extra_three", "");
        args.putString("extra_four", banner_id);
        args.putInt("extra_five", 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same keys as the shorter factory, with every value supplied by the caller.
     */
    public static BasketballItemFrag newInstance(String fromType, String sDate, String l_type, String banner_id, int position) {

        Bundle args = new Bundle();

        BasketballItemFrag fragment = new BasketballItemFrag();
        args.putString("jump_url", fromType);
        args.putString("extra_two", sDate);
        args.putString("extra_three", l_type);
        args.putString("extra_four", banner_id);
        args.putInt("extra_five", position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // initData and initView cast mAdapter to BasketballItemAdapter, so this must keep
        // returning that type.
        return new BasketballItemAdapter(new ArrayList(), getContext());
    }


    @Override
    protected void initData() {
        // getArguments() is dereferenced without a check, so the fragment has to be built through
        // one of the newInstance factories.
        fromType = getArguments().getString("jump_url");
        sDate = getArguments().getString("extra_two");
        l_type = getArguments().getString("extra_three");
        banner_id = getArguments().getString("extra_four");
        position = getArguments().getInt("extra_five");

        ((BasketballItemAdapter) mAdapter).setBannerId(banner_id);
        View lineView = getLayoutInflater().inflate(R.layout.view_line_yinying, null);
        addHeaderViewRl(lineView);
        // For "jc" the load-more listener is removed, so only page 1 is ever requested. The period
        // header is built before initView and the first refresh, so updateUI finds its views.
        if ("jc".equals(fromType)) {
            mAdapter.setOnLoadMoreListener(null);
            initHeadView();
        }
        initView();
        autoRefresh();
        // Required for the @Subscribe methods below to receive events; onDestroy undoes it.
        registerEventBus();
    }

    /**
     * 刷新
     */
    public void flush() {
        // Goes through onPullToRefresh, so in "jc" mode the periods are reloaded only when none
        // are held.
        onPullToRefresh();
    }

    /**
     * 筛选联赛刷新数据
     */
    public void flush(String league_id) {
        // The league filter stays in effect for later requests until a period arrow clears it or a
        // filter event replaces it.
        this.league_id = league_id;
        flush();
    }

    @Override
    protected void onLoadMore() {
        // The page number is raised before the request, so requestDataList asks for the next page.
        mPage++;
        requestDataList();
    }

    @Override
    protected void onPullToRefresh() {
        // Resetting to 1 makes the next request ask for the first page.
        mPage = 1;
        // A "jc" list with no periods loads them first. getZcPeriods calls requestDataList itself
        // on success, so matches are only requested once periods_code is known.
        if ("jc".equals(fromType) && ListUtils.isEmpty(periodsList)) {
            getZcPeriods();
        } else {
            requestDataList();
        }
    }


    private void initView() {
        ((BasketballItemAdapter) mAdapter).setCallback(new BasketballItemAdapter.OnClickCallback() {
            @Override
            public void onClick(MatchBasketballEntity data, int position) {
                // Type 0 is a match row and type 1 is the ad row built by getAdFootballEntity, so
                // taps on an ad row do nothing here.
                if (data.getItemType() != 0) {
                    return;
                }
                startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                        .putExtra("jump_url", data.getSchedule_mid())
                );
            }

            @Override
            public void onAttention(MatchBasketballEntity item, int position) {
                if (item.getItemType() != 0) {
                    return;
                }
                // A ufs_id that is non-empty and not "0" marks a followed match, so "1" leads to
                // delAttention, while "" or "0" leads to attention.
                if (!TextUtils.isEmpty(item.getUfs_id()) && !"0".equals(item.getUfs_id())) {
                    delAttention(item, position);
                } else {
                    attention(item, position);
                }
            }

            @Override
            public void onAd() {
                // Logs one analytics event chosen by fromType; any other type logs nothing.
                if ("jc".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_all_banner));
                } else if ("sc".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_schedule_banner));
                } else if ("ws".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_end_banner));
                } else if ("nba".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_NBA_banner));
                } else if ("cba".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_CBA_banner));
                }
            }
        });
    }

    /**
     * On success it keeps the first entry flagged as checked; if none is flagged, selectPosition
     * keeps its earlier value, which is 0 at first. It then sets periods_code, copies remark into
     * name, refreshes the header and loads the list.
     */
    private void getZcPeriods() {
        ZMRepo.getInstance().getMatchRepo().getJcPeriods(fromType)
                .subscribe(new RxSubscribe<ListEntity<TypeNameEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TypeNameEntity> entity) {
                        // An empty answer hides the header, ends the refresh and installs an empty
                        // view once, then returns without loading matches. periodsList stays
                        // empty, so the next refresh asks again.
                        if (entity == null || ListUtils.isEmpty(entity.getData())) {
                            if (topView != null) {
                                topView.setVisibility(View.GONE);
                            }
                            refreshComplete();
                            if (mAdapter.getEmptyView() == null) {
                                EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                                emptyView.setEmptyIcon(R.mipmap.ic_empty_match_football)
                                        .setEmptyContent("当前暂无赛事");
                                mAdapter.setEmptyView(emptyView);
                            }
                            return;
                        }
                        if (topView != null) {
                            topView.setVisibility(View.VISIBLE);
                        }
                        // Example: for entries [A, B flagged checked, C], the loop stops at 1, so
                        // selectPosition is 1 and periods_code is B's code.
                        for (int i = 0; i < entity.getData().size(); i++) {
                            if (entity.getData().get(i).isCheck()) {
                                selectPosition = i;
                                break;
                            }
                        }
                        periods_code = entity.getData().get(selectPosition).getPeriods_code();
                        // The cast needs the returned list to be an ArrayList at runtime;
                        // otherwise a ClassCastException is thrown.
                        periodsList = getCalendarList((ArrayList<TypeNameEntity>) entity.getData());
                        if (tvTime != null) {
                            tvTime.setVisibility(View.VISIBLE);
                        }
                        updateUI();
                        requestDataList();
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                        refreshComplete();
                        if (topView != null) {
                            topView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * Builds the period header, holding the label and both arrows in fields that updateUI and
     * getZcPeriods use.
     */
    private void initHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.item_football_periods_top, null);
        topView = headView;
        tvTime = headView.findViewById(R.id.tv_periods);
        ivLeft = headView.findViewById(R.id.iv_left);
        ivRight = headView.findViewById(R.id.iv_right);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // INVISIBLE keeps the label's space in the layout until getZcPeriods makes it visible.
        tvTime.setVisibility(View.INVISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right arrow moves to a lower index and stops at 0. The saved value under
                // fromType + "2" and league_id are cleared, so the new period loads without the
                // league filter.
                if (ListUtils.isEmpty(periodsList) || selectPosition <= 0) return;
                if (!TextUtils.isEmpty(fromType)) {
                    SharePreferenceUtil.savePreference(getContext(), fromType + "2", "");
                    league_id = "";
                }
                selectPosition--;
                periods_code = periodsList.get(selectPosition).getPeriods_code();
                updateUI();
                flush();
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListUtils.isEmpty(periodsList)) return;
                if (!TextUtils.isEmpty(fromType)) {
                    SharePreferenceUtil.savePreference(getContext(), fromType + "2", "");
                    league_id = "";
                }
                // The left arrow moves to a higher index. Its upper bound comes from updateUI,
                // which disables this arrow at the last index, and a disabled view does not
                // deliver clicks.
                selectPosition++;
                periods_code = periodsList.get(selectPosition).getPeriods_code();
                updateUI();
                flush();
            }
        });
        headView.findViewById(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListUtils.isEmpty(periodsList)) {
                    return;
                }
                // The dialog returns the chosen entry and its index. Both are stored so the arrows
                // continue from that entry; unlike the arrows, this path keeps league_id.
                selectPeriods = CmSingleScrollDialog.getInstance("选择日期", periodsList).setOnCallback(new CmSingleScrollDialog.OnCallback() {
                    @Override
                    public void onSure(TypeNameEntity bean, int select) {
                        periods_code = bean.getPeriods_code();
                        selectPosition = select;
                        updateUI();
                        flush();
                    }
                });
                selectPeriods.show(getFragmentManager(), "");
            }
        });
        addHeaderView(headView);
    }


    /**
     * 请求数据
     */
    private void requestDataList() {
        // Requests 20 rows of page mPage with the current filters; league_id, periods_code and
        // n_type may still be null.
        ZMRepo.getInstance().getMatchRepo().getSchedulesLanV1(fromType, l_type, league_id, sDate, mPage, 20, periods_code, n_type)
                .subscribe(new RxSubscribe<MatchListEntity<MatchBasketballEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(MatchListEntity<MatchBasketballEntity> entity) {
                        if (entity == null) return;
                        // On page 1 the first row has its line flag turned off.
                        if (isFirstPage() && !ListUtils.isEmpty(entity.getData())) {
                            entity.getData().get(0).setShowLine(false);
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only once, after the first completed request.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_basketball)
                                    .setEmptyContent("当前暂无赛事");
                            mAdapter.setEmptyView(emptyView);
                        }

                        // The ad is only requested for a non-empty first page. requestBanner calls
                        // onScrollPosition on its early returns and on completion, so either
                        // branch leads to the scroll.
                        if (isFirstPage() && mAdapter != null && !ListUtils.isEmpty(mAdapter.getData())) {
                            requestBanner();
                        } else {
                            onScrollPosition();
                        }
                    }
                });
    }

    /**
     * Only page 1 of a "jc" list scrolls. The scroll is posted 100 ms later, so it runs after the
     * adapter update already queued.
     */
    private void onScrollPosition() {
        if (isFirstPage() && "jc".equals(fromType)) {
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int position = getMatchPosition();
                    // -1 means there are no rows, so there is nothing to scroll to.
                    if (mLayoutManager == null || position == -1) {
                        return;
                    }
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }, 100);
        }
    }

    /**
     * 获取滑动到指定位置
     */
    private int getMatchPosition() {
        // Returns -1 for no data, the index of the first row with status "0" or "1", and otherwise
        // 0. Example: statuses ["2", "1", "0"] give 1.
        if (mAdapter == null || ListUtils.isEmpty(mAdapter.getData())) {
            return -1;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MatchBasketballEntity bean = (MatchBasketballEntity) mAdapter.getData().get(i);
            if ("0".equals(bean.getStatus()) || "1".equals(bean.getStatus())) {
                return i;
            }
        }
        // 如果没有,则返回0
        return 0;
    }


    /**
     * 更新按钮
     */
    private void updateUI() {
        // Both arrows are recolored and enabled by bounds. Example with 3 periods: at index 0 the
        // right arrow is gray and disabled while the left is black; at index 2 the left arrow is
        // gray and disabled.
        if (ListUtils.isEmpty(periodsList) || ivLeft == null) {
            return;
        }
        ivRight.setImageResource(selectPosition > 0 ? R.mipmap.ic_match_right_black : R.mipmap.ic_match_right_gray);
        ivRight.setEnabled(selectPosition > 0);
        ivLeft.setImageResource(selectPosition < periodsList.size() - 1 ? R.mipmap.ic_match_left_black : R.mipmap.ic_match_left_gray);
        ivLeft.setEnabled(selectPosition < periodsList.size() - 1);
        tvTime.setText(periodsList.get(selectPosition).getName());
    }


    /**
     * Sets each entry's name to its remark in place and returns the same list, so the header label
     * and the dialog show the remark text.
     */
    private ArrayList<TypeNameEntity> getCalendarList(ArrayList<TypeNameEntity> listEntity) {
        if (ListUtils.isEmpty(listEntity)) {
            return new ArrayList<>();
        }
        for (int i = 0; i < listEntity.size(); i++) {
            listEntity.get(i).setName(listEntity.get(i).getRemark());
        }
        return listEntity;
    }


    /**
     * 关注
     */
    private void attention(MatchBasketballEntity item, int position) {
        // Follows the match with kind 2. On success ufs_id becomes "1", which onAttention reads as
        // followed, and the posted event also reaches this fragment's own subscriber and any other
        // registered screen.
        ZMRepo.getInstance().getMatchRepo().followSchedule(item.getSchedule_mid(), 2)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity s) {
                        if (s == null) {
                            return;
                        }
                        CmToast.show(getContext(), "关注成功");
                        item.setUfs_id("1");
                        EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(item.getSchedule_mid(), true));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 取消关注
     */
    private void delAttention(MatchBasketballEntity item, int position) {
        // Mirror of attention: clearing ufs_id to "" makes the next tap follow again.
        ZMRepo.getInstance().getMatchRepo().delFollowSchedule(item.getSchedule_mid(), 2)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity s) {
                        if (s == null) {
                            return;
                        }
                        CmToast.show(getContext(), "取消关注成功");
                        item.setUfs_id("");
                        EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(item.getSchedule_mid(), false));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * No ad is requested while either audit flag is set, when banner_id is empty, or when
     * BannerUtilsView declines it for that id. The scroll still runs.
     */
    private void requestBanner() {
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() || TextUtils.isEmpty(banner_id)) {
            onScrollPosition();
            return;
        }
        if (!BannerUtilsView.isShowAD(getContext(), banner_id)) {
            onScrollPosition();
            return;
        }
        // The audit cases returned above, so the second argument is 0 whenever this line runs.
        ZMRepo.getInstance().getMineRepo().getBannerList(MathUtils.getStringToInt(banner_id), UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> entity) {
                        if (entity == null || ListUtils.isEmpty(entity.getData())) {
                            return;
                        }
                        // Only one ad row is allowed, placed three rows after getMatchPosition().
                        // Example: with the first live match at index 2 and 10 rows, the row at 5
                        // has its line flag turned off and the ad goes in at 5, pushing that row
                        // to 6. The list needs more than 5 rows.
                        if (!isAd() && mAdapter.getData().size() > getMatchPosition() + 3) {
                            ((MatchBasketballEntity) mAdapter.getData().get(getMatchPosition() + 3)).setShowLine(false);
                            mAdapter.getData().add(getMatchPosition() + 3, getAdFootballEntity(entity.getData()));
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        onScrollPosition();
                    }
                });

    }


    /**
     * Builds the ad row as item type 1, carrying the banners and banner_id parsed to an int.
     */
    private MatchBasketballEntity getAdFootballEntity(List<BannerEntity> bannerList) {
        MatchBasketballEntity entity = new MatchBasketballEntity();
        entity.setItemType(1);
        entity.setBannerList(bannerList);
        entity.setAd_type(MathUtils.getStringToInt(banner_id));
        return entity;
    }

    /**
     * Scans for a type 1 row so that requestBanner never inserts a second ad.
     */
    private boolean isAd() {
        if (mAdapter == null) {
            return false;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MatchBasketballEntity entity = (MatchBasketballEntity) mAdapter.getData().get(i);
            if (entity.getItemType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads after login so the follow marks match the signed-in user.
     */
    @Override
    public void onLogin(UserEntity readUserInfo) {
        super.onLogin(readUserInfo);
        flush();
    }

    /**
     * Reloads after logout for the same reason.
     */
    @Override
    public void onLogout() {
        super.onLogout();
        flush();
    }

    @Subscribe
    public void onSubscribe(BasketballItemEvent event) {
        if (event == null || event.getData() == null || mAdapter == null) {
            return;
        }
        // 用推送来的比分数据更新对应比赛
        int findPosition = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Rows are matched on schedule_mid; an event without one matches no row.
            if (TextUtils.isEmpty(event.getData().getSchedule_mid()) || !event.getData().getSchedule_mid().equals(((MatchBasketballEntity) mAdapter.getData().get(i)).getSchedule_mid())) {
                continue;
            }
            findPosition = i;
            MatchBasketballEntity entity = (MatchBasketballEntity) mAdapter.getData().get(findPosition);
            MatchBasketballEntity mqttData = event.getData();
            entity.setMatch_time(mqttData.getMatch_time());
            entity.setResult_status(mqttData.getResult_status());
            entity.setGuest_one(mqttData.getGuest_one());
            entity.setGuest_two(mqttData.getGuest_two());
            entity.setGuest_three(mqttData.getGuest_three());
            entity.setGuest_four(mqttData.getGuest_four());

            entity.setGuest_add_one(mqttData.getGuest_add_one());
            entity.setGuest_add_two(mqttData.getGuest_add_two());
            entity.setGuest_add_three(mqttData.getGuest_add_three());
            entity.setGuest_add_four(mqttData.getGuest_add_four());

            entity.setResult_qcbf(mqttData.getResult_qcbf());
            entity.setSchedule_zf(mqttData.getSchedule_zf());
            // Only the first row with that id is updated. The list is redrawn only when a row was
            // found.
            break;
        }
        if (findPosition != -1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies only when the event type equals fromType, which has to be non-null here. The filter
     * values are stored before autoRefresh, so the reload uses them.
     */
    public void flush(MatchBasketballFiltrateEvent event) {
        if (event != null && fromType.equals(event.getType())) {
            league_id = event.getLeague_id();
            n_type = event.getN_type();
            autoRefresh();
        }
    }

    @Subscribe
    public void onSubscribe(MatchBasketballFiltrateEvent event) {
        // Events of type "ws" or "sc" are ignored by this subscriber; flush still checks the type
        // for the rest.
        if ("ws".equals(event.getType()) || "sc".equals(event.getType())) {
            return;
        }
        flush(event);
    }

    @Subscribe
    public void onSubscribe(MatchAttentionBasketDetailEvent event) {
        // Syncs the follow mark set on another screen, or by this fragment's own post, on the
        // first row with the same schedule_mid.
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

    @Subscribe
    public void onSubscribe(BasketballAttentionClearAllEvent event) {
        if (mAdapter == null || event == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MatchBasketballEntity entity = (MatchBasketballEntity) mAdapter.getData().get(i);
            entity.setUfs_id("");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * The date passed in the arguments; it is never changed here.
     */
    public String getDate() {
        return sDate;
    }

    /**
     * Null until the periods have loaded, and for every list type except "jc".
     */
    public String getPeriods_code() {
        return periods_code;
    }

}
