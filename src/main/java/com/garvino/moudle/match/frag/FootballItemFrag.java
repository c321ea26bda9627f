/*
 * Shows one paged list of football matches, chosen by fromType and a date, and lets the user
 * follow or unfollow a match and open its detail screen. For the "zc", "jc" and "bd" types a
 * header holds a period picker, so a refresh first loads the period list and only then loads
 * matches for the chosen period_code. After the first page loads, an ad row may be inserted and
 * the list may scroll to the first match whose status is "0" or "1". EventBus events from other
 * screens patch rows in place (scores, status, follow state) or change the league/type filters and
 * trigger a reload.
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
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.match.adapter.FootballItemAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.TypeNameEntity;
import com.dorberel.base.entity.even.FootballAttentionClearAllEvent;
import com.dorberel.base.entity.even.FootballItemEvent;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.even.MatchFiltrateEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.match.MatchListEntity;
import com.dorberel.base.frag.BaseRVSmartFragment;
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

public class FootballItemFrag extends BaseRVSmartFragment {
    /**
     * Type key from the arguments; it picks the list that is requested, whether the period header
     * exists, and which analytics event an ad click reports.
     */
    private String fromType;
    private String sData = "";
    /**
     * Stays empty until a MatchFiltrateEvent for this fromType sets it, as does n_type.
     */
    private String sType = "";
    /**
     * League filter sent with every list request; it is cleared whenever the period is stepped
     * with the arrows.
     */
    private String league_id = "";
    private View topView;
    private TextView tvTime;
    private ImageView ivLeft, ivRight;
    /**
     * Null until getZcPeriods succeeds; for types without a period header it stays null and is
     * sent that way.
     */
    private String periods_code;
    private String l_type = "";
    private String n_type;
    private String banner_id = "";
    /**
     * Read from the arguments in initData, but no other shown code uses it; adapter callbacks get
     * their own position parameter.
     */
    private int position;

    /**
     * Stores an empty l_type and position 0 under the same keys the five-argument overload uses,
     * so initData reads both forms the same way.
     */
    public static FootballItemFrag newInstance(String fromType, String time, String banner_id) {
        Bundle bundle = new Bundle();
        FootballItemFrag frag = new FootballItemFrag();
        bundle.putString("jump_url", fromType);
        bundle.putString("extra_two", time);
        bundle.putString("extra_three","");
        bundle.putString("extra_four", banner_id);
        bundle.putInt("extra_five", 0);
        frag.setArguments(bundle);
        return frag;
    }

    public static FootballItemFrag newInstance(String fromType, String l_type, String time, String banner_id ,int position) {
        Bundle bundle = new Bundle();
        FootballItemFrag frag = new FootballItemFrag();
        bundle.putString("jump_url", fromType);
        bundle.putString("extra_two", time);
        bundle.putString("extra_three", l_type);
        bundle.putString("extra_four", banner_id);
        bundle.putInt("extra_five", position);
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new FootballItemAdapter(new ArrayList<>(), getContext());
    }

    @Override
    protected void initData() {
        // The keys here must match the ones written by newInstance; getArguments() is only set
        // through those factories.
        fromType = getArguments().getString("jump_url");
        sData = getArguments().getString("extra_two");
        l_type = getArguments().getString("extra_three");
        banner_id = getArguments().getString("extra_four");
        position = getArguments().getInt("extra_five");

        ((FootballItemAdapter) mAdapter).setBannerId(banner_id);

        // Only these three types get the period header, and they load one whole list per period,
        // so load-more is turned off for them.
        if ("zc".equals(fromType) || "jc".equals(fromType) || "bd".equals(fromType)) {//"期数选择"
            mAdapter.setOnLoadMoreListener(null);
            initView();
        }
        // Starts the first load; for period types this goes through onPullToRefresh, which fetches
        // the periods before any matches.
        autoRefresh();
        registerEventBus();
        ((FootballItemAdapter) mAdapter).setCallback(new FootballItemAdapter.OnClickCallback() {
            @Override
            public void onClick(FootballItemEntity item, int position) {
                // Item type 0 is a match row; type 1 is the ad row built by getAdFootballEntity,
                // which must not open a match detail.
                if (item.getItemType() == 0) {
                    // Looks the row up again in the adapter data at the given position, not
                    // through the item argument, so the two must point at the same row.
                    startActivity(new Intent(getContext(), FootballDetailActivity.class)
                            .putExtra("jump_url", ((FootballItemEntity) mAdapter.getData().get(position)).getSchedule_mid()));
                }
            }

            @Override
            public void onAttention(FootballItemEntity item, int position) {
                if (item.getItemType() != 0)
                    return;// 判断点击的是广告不进行关注处理
                // An empty ufs_id or "0" means the match is not followed yet; any other value is
                // taken as followed, so a tap switches the state.
                if (TextUtils.isEmpty(item.getUfs_id())
                        || "0".equals(item.getUfs_id())) {//关注
                    attention(item, position);
                } else {//取消关注
                    delAttention(item, position);
                }
            }

            @Override
            public void onAd() {
                // Each fromType reports its own analytics event; a type with no branch here sends
                // nothing.
                if ("js".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_today_banner));
                } else if ("sc".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_schedule_banner));
                } else if ("ws".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_end_banner));
                } else if ("bd".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_beidan_banner));
                } else if ("jc".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_zucai_banner));
                } else if ("zc".equals(fromType)) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_today_fiveEL_banner));
                }
            }
        });

        //header
        addHeaderViewRl(getLayoutInflater().inflate(R.layout.view_line_yinying, null));
    }

    /**
     * Periods shown by the header picker, in the order the server returned them; selectPosition
     * indexes into it.
     */
    private ArrayList<TypeNameEntity> periodsList;
    private int selectPosition;
    private CmSingleScrollDialog selectPeriods;

    private void initView() {
        // The header is hidden (INVISIBLE keeps its space) until getZcPeriods has a non-empty list
        // to show.
        topView = getLayoutInflater().inflate(R.layout.item_football_periods_top, null);
        tvTime = topView.findViewById(R.id.tv_periods);
        ivLeft = topView.findViewById(R.id.iv_left);
        ivRight = topView.findViewById(R.id.iv_right);
        // This empty listener stops taps on the header from reaching anything below it.
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        topView.setVisibility(View.INVISIBLE);
        // The right arrow moves to the previous index and the left arrow to the next one; updateUI
        // disables each arrow at its end of the list, which keeps selectPosition inside the list.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(fromType)) {
                    // Stepping the period clears the league filter, both the value saved under
                    // fromType and the in-memory league_id, so the new period is not filtered by a
                    // league picked for the old one.
                    SharePreferenceUtil.savePreference(getContext(), fromType, "");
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
            public void onClick(View view) {
                if (!TextUtils.isEmpty(fromType)) {
                    SharePreferenceUtil.savePreference(getContext(), fromType, "");
                    league_id = "";
                }
                selectPosition++;
                periods_code = periodsList.get(selectPosition).getPeriods_code();
                updateUI();
                flush();
            }
        });
        topView.findViewById(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the periods have loaded, so the dialog always gets a
                // non-empty list.
                if (ListUtils.isEmpty(periodsList))
                    return;
                // The dialog title depends on the type: "bd" and "jc" have their own titles, and
                // every other period type uses the third.
                selectPeriods = CmSingleScrollDialog.getInstance(
                        "bd".equals(fromType) ? "北单期数" : ("jc".equals(fromType) ? "选择日期" : "足彩期数"), periodsList)
                        .setOnCallback(new CmSingleScrollDialog.OnCallback() {
                            @Override
                            public void onSure(TypeNameEntity typeName, int position) {
                                periods_code = typeName.getPeriods_code();
                                selectPosition = position;
                                updateUI();
                                flush();
                            }
                        });
                selectPeriods.show(getFragmentManager(), "");
            }
        });
        addHeaderView(topView);
    }

    /**
     * Every kind of refresh in this class goes through here to onPullToRefresh, which starts again
     * at page 1.
     */
    public void flush() {
        onPullToRefresh();
    }

    /**
     * Sets the league filter and then reloads; called from outside the class.
     */
    public void flush(String league_id) {
        this.league_id = league_id;
        flush();
    }

    @Override
    public void onFlush() {
        flush();
    }

    @Override
    protected void onLoadMore() {
        // Adds one to the page number before asking for the next block; period types never get
        // here because initData removed the load-more listener.
        mPage++;
        requestDataList();
    }

    @Override
    protected void onPullToAddOld() {
        // Pulling for older data does the same as a normal refresh here.
        onPullToRefresh();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        // The period list is fetched only while it is empty; once it is loaded, a refresh reuses
        // the current periods_code and goes straight to the match list.
        if (("zc".equals(fromType) || "jc".equals(fromType) || "bd".equals(fromType))
                && ListUtils.isEmpty(periodsList)) {
            getZcPeriods();
        } else {
            requestDataList();
        }
    }

    private void requestDataList() {
        // A guest sends an empty user_id, so the follow state in the results can change with
        // login; onLogin and onLogout reload for that reason.
        String user_id = UserMgrImpl.getInstance().getUser() != null ?
                UserMgrImpl.getInstance().getUser().getUser_id() : "";
        // Pages hold 20 items; fromType, l_type, league_id, sData, sType, periods_code and n_type
        // together decide which matches are returned.
        ZMRepo.getInstance()
                .getMatchRepo()
                .getSchedulesV1(fromType, l_type,league_id, sData, sType, user_id, mPage, 20, periods_code, n_type)
                .subscribe(new RxSubscribe<MatchListEntity<FootballItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(MatchListEntity<FootballItemEntity> t) {
                        if (t == null)
                            return;
                        // The first row of a first page is told to hide its divider line.
                        if (isFirstPage() && !ListUtils.isEmpty(t.getData())) {
                            //第一条线条隐藏
                            t.getData().get(0).setShowLine(false);
                        }
                        loadMoreSuccess(t.getData());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                        // The empty view is made only once and kept, so later empty results reuse
                        // it.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_football)
                                    .setEmptyContent("当前暂无赛事");
                            mAdapter.setEmptyView(emptyView);
                        }

                        // The ad is only tried when the first page has rows; requestBanner always
                        // ends in onScrollPosition, so each path here scrolls once at most.
                        if (isFirstPage() && mAdapter != null && !ListUtils.isEmpty(mAdapter.getData())) {
                            requestBanner();
                        } else {
                            onScrollPosition();
                        }
                    }
                });
    }

    private void onScrollPosition() {
        // Only the first page of "jc" and "bd" is scrolled. The 100 ms delay gives the new rows
        // time to be laid out before scrolling.
        if (isFirstPage() && ("jc".equals(fromType) || "bd".equals(fromType)))
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int loaction = getMatchPosition();
                    if (mLayoutManager != null && loaction != -1) {
                        mLayoutManager.scrollToPositionWithOffset(loaction, 0);
                    }
                }
            }, 100);
    }

    /**
     * Returns the index of the first row whose status is "0" or "1", for example 4 when rows 0 to
     * 3 have other statuses. It returns 0 when no row matches and -1 only when the list is empty,
     * which the scroll code skips.
     */
    private int getMatchPosition() {
        if (mAdapter == null || ListUtils.isEmpty(mAdapter.getData()))
            return -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FootballItemEntity item = (FootballItemEntity) mAdapter.getData().get(i);
            if ("0".equals(item.getStatus()) || "1".equals(item.getStatus()))
                return i;
        }
        return 0;
    }

    /**
     * 获取足彩期数
     */
    private void getZcPeriods() {
        // The server marks the current period with isCheck; that entry becomes the selected one
        // and the first list request uses its code.
        ZMRepo.getInstance()
                .getMatchRepo()
                .getZcPeriods(fromType)
                .subscribe(new RxSubscribe<ListEntity<TypeNameEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TypeNameEntity> t) {
                        // No periods means nothing can be asked for, so the header is hidden, the
                        // refresh spinner is stopped and the empty view is shown without any list
                        // request.
                        if (t == null || ListUtils.isEmpty(t.getData())) {
                            if (topView != null) topView.setVisibility(View.GONE);
                            refreshComplete();
                            if (mAdapter.getEmptyView() == null) {
                                EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                                emptyView.setEmptyIcon(R.mipmap.ic_empty_match_football)
                                        .setEmptyContent("当前暂无赛事");
                                mAdapter.setEmptyView(emptyView);
                            }
                            return;
                        }

                        if (topView != null) topView.setVisibility(View.VISIBLE);
                        // If no entry has isCheck set, selectPosition keeps its earlier value (0
                        // at first), so that index must still be inside the new list.
                        for (int i = 0; i < t.getData().size(); i++) {
                            if (t.getData().get(i).isCheck()) {
                                selectPosition = i;
                                break;
                            }
                        }
                        periods_code = t.getData().get(selectPosition).getPeriods_code();
                        // getCalendarList renames the entries in the same list it returns, so
                        // periodsList and the server data are one object.
                        periodsList = getCalendarList((ArrayList<TypeNameEntity>) t.getData());
                        if (tvTime != null) tvTime.setVisibility(View.VISIBLE);
                        updateUI();
                        // Only now is the match list requested, with the periods_code chosen
                        // above.
                        requestDataList();
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                        refreshComplete();
                        // On failure the header is hidden and no match list is requested.
                        if (topView != null) topView.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /**
     * Returns early for types without a header (ivLeft is null) or before periods load. Example
     * with 5 periods and selectPosition 0: the right arrow is gray and disabled, and the left
     * arrow is black and enabled because 0 < 4.
     */
    private void updateUI() {
        if (ListUtils.isEmpty(periodsList) || ivLeft == null)
            return;
        ivRight.setImageResource(selectPosition > 0 ? R.mipmap.ic_match_right_black : R.mipmap.ic_match_right_gray);
        ivRight.setEnabled(selectPosition > 0);
        ivLeft.setImageResource(selectPosition < periodsList.size() - 1 ? R.mipmap.ic_match_left_black : R.mipmap.ic_match_left_gray);
        ivLeft.setEnabled(selectPosition < periodsList.size() - 1);
        tvTime.setText(periodsList.get(selectPosition).getName());
    }

    //关注
    private void attention(FootballItemEntity item, int position) {
        // The second argument, 1, is sent both when following and when unfollowing.
        ZMRepo.getInstance()
                .getMatchRepo()
                .followSchedule(item.getSchedule_mid(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        if (t == null) return;
                        CmToast.show(getContext(), "关注成功");
                        // Updates the row in place and tells other screens through
                        // MatchAttentionDetailEvent. This fragment also receives that event and
                        // sets the same "1" again.
                        item.setUfs_id("1");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getSchedule_mid(), true));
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

    //取消关注
    private void delAttention(FootballItemEntity item, int position) {
        ZMRepo.getInstance()
                .getMatchRepo()
                .delFollowSchedule(item.getSchedule_mid(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        if (t == null)
                            return;
                        CmToast.show(getContext(), "取消关注成功");
                        // An empty ufs_id is what onAttention reads as not followed, so the next
                        // tap follows the match again.
                        item.setUfs_id("");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getSchedule_mid(), false));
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

    private void requestBanner() {
        // Skips the ad when either audit flag is set, when no banner_id was passed, or when
        // BannerUtilsView.isShowAD says no; each early exit still runs the scroll step.
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()//审核屏蔽指定广告
                || TextUtils.isEmpty(banner_id)) {
            onScrollPosition();
            return;
        }
        if (!BannerUtilsView.isShowAD(getContext(), banner_id)) {
            onScrollPosition();
            return;
        }
        ZMRepo.getInstance()
                .getMineRepo()
                .getBannerList(MathUtils.getStringToInt(banner_id),
                        UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> t) {
                        // isAd() keeps the list to one ad row. The ad goes three rows after the
                        // first live or upcoming match, for example at index 7 when
                        // getMatchPosition() returns 4, and only if the list has more than 7 rows.
                        if (t != null && !ListUtils.isEmpty(t.getData()) && !isAd()
                                && mAdapter.getData().size() > getMatchPosition() + 3) {
                            mAdapter.getData().add(getMatchPosition() + 3, getAdFootballEntity(t.getData()));
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // Scrolling waits until the ad request is over, so the ad row is already
                        // counted in the position the scroll uses.
                        onScrollPosition();
                    }
                });
    }

    /**
     * Makes an item of type 1 that holds the whole banner list, with banner_id turned into its int
     * ad type.
     */
    private FootballItemEntity getAdFootballEntity(List<BannerEntity> list) {
        FootballItemEntity item = new FootballItemEntity();
        item.setItemType(1);
        item.setBannerList(list);
        item.setAd_type(MathUtils.getStringToInt(banner_id));
        return item;
    }

    /**
     * Reports whether any row already has item type 1, meaning an ad was inserted earlier.
     */
    private boolean isAd() {
        if (mAdapter == null) return false;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FootballItemEntity item = (FootballItemEntity) mAdapter.getData().get(i);
            if (item.getItemType() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLogin(UserEntity entity) {
        super.onLogin(entity);
        // Reloads because the list request sends user_id and the rows carry the follow state for
        // that user.
        flush();
    }

    @Override
    public void onLogout() {
        super.onLogout();
        flush();
    }

    @Subscribe
    public void onSubscribe(FootballItemEvent event) {//更新 赛事 数据
        // Updates come from outside this fragment; a row is matched only when the event's
        // schedule_mid is non-empty and equal to the row's.
        if (event == null || event.getItem() == null || mAdapter == null) return;

        int position = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FootballItemEntity entity = (FootballItemEntity) mAdapter.getData().get(i);
            if (!TextUtils.isEmpty(event.getItem().getSchedule_mid()) && event.getItem().getSchedule_mid().equals(entity.getSchedule_mid())) {
                position = i;
                // Status "2" takes the row out of the list; any other status copies in the scores,
                // sort values, cards, match time, status and tlive.
                if ("2".equals(event.getItem().getStatus())) {
                    mAdapter.getData().remove(i);
                } else {
                    entity.setHome_sort(event.getItem().getHome_sort());
                    entity.setMatch_time(event.getItem().getMatch_time());
                    entity.setHome_num(event.getItem().getHome_num());
                    entity.setHome_bc_num(event.getItem().getHome_bc_num());
                    entity.setHome_red(event.getItem().getHome_red());
                    entity.setHome_yellow(event.getItem().getHome_yellow());
                    entity.setHome_jq(event.getItem().getHome_jq());
                    entity.setVisitor_sort(event.getItem().getVisitor_sort());
                    entity.setVisitor_num(event.getItem().getVisitor_num());
                    entity.setVisitor_bc_num(event.getItem().getVisitor_bc_num());
                    entity.setVisitor_red(event.getItem().getVisitor_red());
                    entity.setVisitor_yellow(event.getItem().getVisitor_yellow());
                    entity.setVisitor_jq(event.getItem().getVisitor_jq());
                    entity.setStatus(event.getItem().getStatus());
                    entity.setTlive(event.getItem().getTlive());
                }
                // Stops at the first matching row, so a duplicate schedule_mid further down is
                // left as it is.
                break;
            }
        }
        // The remove notification is only sent after the row was really removed above, which keeps
        // the adapter in step with its data.
        if (position != -1) {
            if (event.getItem().getStatus().equals("2")) {
                mAdapter.notifyItemRemoved(position);
            } else {
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    @Subscribe
    public void onSubscribe(MatchAttentionDetailEvent event) {
        if (mAdapter == null || event == null || TextUtils.isEmpty(event.getSchedule_mid()))
            return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FootballItemEntity entity = (FootballItemEntity) mAdapter.getData().get(i);
            if (event.getSchedule_mid().equals(entity.getSchedule_mid())) {
                // Applies a follow change made on another screen, with the same "1"/"" values that
                // attention and delAttention write.
                entity.setUfs_id(event.isAttention() ? "1" : "");
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe
    public void onSubscribe(FootballAttentionClearAllEvent event) {
        if (mAdapter == null || event == null)
            return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FootballItemEntity entity = (FootballItemEntity) mAdapter.getData().get(i);
            // Clears the follow state of every row, including the ad row.
            entity.setUfs_id("");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSubscribe(MatchFiltrateEvent event) {
        // Events of type "ws" and "sc" are ignored here; for all other types flush(event) checks
        // whether the type matches this fragment.
        if (!"ws".equals(event.getType()) && !"sc".equals(event.getType())) {//过滤完场/赛程
            flush(event);
        }
    }

    @Override
    public void onDestroy() {//注销EventBus
        // Registration was done in initData; checking first keeps unregister from being called on
        // an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void flush(MatchFiltrateEvent event) {
        if (event != null) {
            // Each fragment only takes filters meant for its own fromType, so one event does not
            // reload every list that is open.
            if (fromType.equals(event.getType())) {
                league_id = event.getLeague_id();
                sType = event.getS_type();
                n_type = event.getN_type();
                autoRefresh();
            }
        }
    }

    /**
     * Sets each entry's display name: "jc" uses the remark, and the other types use the period
     * code plus "期", so code 105 becomes "105期".
     */
    private ArrayList<TypeNameEntity> getCalendarList(ArrayList<TypeNameEntity> data) {
        if (ListUtils.isEmpty(data))
            return new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if ("jc".equals(fromType)) {
                data.get(i).setName(data.get(i).getRemark());
            } else {
                data.get(i).setName(data.get(i).getPeriods_code() + "期");
            }
        }
        return data;
    }

    /**
     * Lets the host read the period the list is showing now, which is null before periods load.
     */
    public String getPeriods_code() {
        return periods_code;
    }

    /**
     * Returns the date passed to newInstance, which every list request sends as sData.
     */
    public String getDate() {
        return sData;
    }
}
