/*
 * Shows the detail screen for one basketball match, identified by the id passed to newInstance.
 * init binds the header callback and fetches the match once. initData then fills the toolbar and
 * the header, builds the tab pages from the server menu in initView, and picks the starting tab.
 * The AppBar offset listener fades the header and title rows and tells the current child page
 * whether pull-to-refresh is allowed. Three timers share the fragment's state: a 30-second Timer
 * that refreshes the header while status is "1", a header countdown (mTimer), and a 5-second timer
 * that hides the data selector. onDestroy cancels all three.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.base.BaseShareFragment;
import com.garvino.dialog.SelectVideoDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.H5VideoActivity;
import com.garvino.main.adapter.TabLayoutPagerSixAdapter;
import com.garvino.main.view.StatusBarHeight;
import com.garvino.main.view.TabMatchView;
import com.garvino.moudle.match.view.BasketballDetailDataScrollView;
import com.garvino.moudle.match.view.HeadBasketballDetailLiveView;
import com.garvino.moudle.match.view.HeadFootballDetailDataView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.MatchAttentionBasketDetailEvent;
import com.dorberel.base.entity.match.FootballDetailTypesEntity;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.entity.match.MatchInfoEntity;
import com.dorberel.base.entity.match.VideoEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@LayoutRes(resId = R.layout.frag_basketball_detail)
public class BasketballDetailFrag extends BaseShareFragment {
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ivToolbarTitle)
    TextView ivToolbarTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.iv_toolbar_star)
    ImageView ivToolbarStar;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.tvLeftScore)
    TextView tvLeftScore;
    @BindView(R.id.tv_right_score)
    TextView tvRightScore;
    @BindView(R.id.ll_score_title)
    LinearLayout llScoreTitle;
    @BindView(R.id.ll_all_title)
    LinearLayout llAllTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Offsets the toolbar content below the status bar. The same status-bar height is added to the
     * collapsing toolbar's minimum height in init.
     */
    @BindView(R.id.sb)
    StatusBarHeight statusBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ctl_top)
    CollapsingToolbarLayout ctlTop;
    @BindView(R.id.btb)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Expanded header shown by default. backall and onData swap it with headLiveView.
     */
    @BindView(R.id.head_today)
    HeadFootballDetailDataView headView;
    @BindView(R.id.head_live)
    HeadBasketballDetailLiveView headLiveView;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.rl_all)
    LinearLayout rlAll;
    @BindView(R.id.tab_view)
    TabMatchView tabView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.view_data_select)
    BasketballDetailDataScrollView viewDataSelect;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private String schedule_mid;
    private TabLayoutPagerSixAdapter adapter;
    private boolean isAttention;
    /**
     * Timer and task for the 30-second header refresh that updateData starts. onDestroyTimer
     * clears both.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Header countdown that startCountDown starts. Only one instance runs at a time.
     */
    private TimerCounDown mTimer;
    /**
     * AppBar total scroll range, read once in initView and used as the denominator for the header
     * fade.
     */
    private float maxOffset;
    /**
     * isData is true while the live/data header is shown in place of the default header; it also
     * pins the AppBar. isQb and isQQHPosition come from the arguments and choose the starting tab.
     * isArticle and isQQH come from the server and are passed to the adapter.
     */
    private boolean isArticle, isData, isQb, isQQHPosition, isQQH;
    /**
     * Tab index of the menu entry the server flagged as checked; the default starting tab.
     */
    private int checkPosition;
    private int dataPosition;
    private int qbPosition;
    private int chatPosition = -1;
    /**
     * -1 marks a tab that was not added. The other positions, apart from chatPosition, stay 0 when
     * their tab is absent.
     */
    private int articlePosition = -1;
    private int funBallPosition = -1;
    private MatchDetailIndexAllFrag indexAllFrag;
    private BasketballDataChildFrag dataFrag;
    /**
     * Auto-hide timer for viewDataSelect. openCountDownTimer replaces it and closeCountDownTimer
     * clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Match status string from the last response. "1" starts polling and locks the AppBar in
     * place.
     */
    private String status;
    private final long COUNT_DOWN_INTERVAL = 1000;
    //当前的滚动位置
    private int currVerticalOffset = 1;
    private SelectVideoDialog selectVideoDialog;

    /**
     * Stores the arguments under the keys "jump_url", "extra_two" and "extra_three"; init reads
     * them back under the same keys.
     */
    public static BasketballDetailFrag newInstance(String schedule_mid, boolean isQb, boolean isQQHPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", schedule_mid);
        bundle.putBoolean("extra_two", isQb);
        bundle.putBoolean("extra_three", isQQHPosition);
        BasketballDetailFrag footballDetailFrag = new BasketballDetailFrag();
        footballDetailFrag.setArguments(bundle);
        return footballDetailFrag;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view) {
        // Logs an analytics event on each open before any data is loaded.
        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_see));

        schedule_mid = getArguments().getString("jump_url");
        isQb = getArguments().getBoolean("extra_two");
        isQQHPosition = getArguments().getBoolean("extra_three");

        headView.setOnCallback(callbackHead);

        // The collapsing toolbar never shrinks below a 44dp bar plus the status bar, so the title
        // rows stay visible when the header is fully collapsed.
        float all = DimenTransitionUtil.dp2px(getContext(), 44) + DimenTransitionUtil.getStatusBarHeight(getContext());
        ctlTop.setMinimumHeight((int) all);

        // requestData calls initData asynchronously, so the tabs and adapter do not exist yet when
        // init returns.
        requestData();

        // Each tap in the data selector restarts its 5-second auto-hide timer. A value of -1 means
        // no section to scroll to; any other value scrolls the data page.
        viewDataSelect.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object obj) {
                openCountDownTimer();

                final int currentItem = (int) obj;
                if (currentItem != -1 && dataFrag != null) {
                    dataFrag.updateScroll(currentItem);
                }
            }
        });
    }

    /**
     * Builds the ViewPager pages from the server menu and wires the tab, AppBar, dialog and
     * data-page listeners. An empty menu closes the hosting activity. Each page index is the
     * adapter count just before that page is added, so the position fields line up with the real
     * tab order. Entries are skipped when the key word is empty, unknown, or hidden by the user's
     * audit, odds or fun-ball flags.
     */
    private void initView(List<MatchInfoEntity.MenuEntity> menu) {
        if (ListUtils.isEmpty(menu)) {
            getActivity().finish();
            return;
        }
        adapter = new TabLayoutPagerSixAdapter(getFragmentManager());
        adapter.setArticle(isArticle);
        adapter.setQQH(isQQH);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (!TextUtils.isEmpty(menu.get(i).getKey_word())) {
                // checkPosition is recorded before the switch. It is the index the next added tab
                // takes, even when this entry adds no tab of its own.
                if (menu.get(i).isCheck()) {
                    checkPosition = adapter.getCount();
                }
                switch (menu.get(i).getKey_word()) {
                    case "zs":
                        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                            break;
                        }
                        if (UserMgrImpl.getInstance().isAuditStatuesOdds()) {
                            break;
                        }
                        // indexAllFrag is kept so initData can pass the team names to it after
                        // this method returns.
                        adapter.addFragment(indexAllFrag = MatchDetailIndexAllFrag.newInstance(schedule_mid, 2, status), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                        break;
                    case "data":
                        dataPosition = adapter.getCount();
                        adapter.addFragment(dataFrag = BasketballDataChildFrag.newInstance(schedule_mid), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                        break;
                    case "qqh":
                        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                            break;
                        }
                        if (UserMgrImpl.getInstance().isFunBall()) {
                            funBallPosition = adapter.getCount();
                            adapter.addFragment(MatchFunBallItemFrag.newInstance(schedule_mid, 2), menu.get(i).getTitle());
                            titles.add(menu.get(i).getTitle());
                        }
                        break;
                    case "chat":
                        chatPosition = adapter.getCount();
                        adapter.addFragment(FootballDetailChatFrag.newInstance(schedule_mid), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                        break;
                    case "article":
                        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                            break;
                        }
                        articlePosition = adapter.getCount();
                        adapter.addFragment(MatchArticleFrag.newInstance(schedule_mid, 2), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                        break;
                    case "vip":
                        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                            break;
                        }
                        adapter.addFragment(MatchBuyVIPFrag.newInstance(schedule_mid, 2), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                        break;
                    case "sk":
                        // For two specific channel names, the live tab gets a fixed title in place
                        // of the menu title. The same title goes to both the adapter and the
                        // titles list, so the two tab strips agree.
                        boolean isStatus = "oppo".equals(LotteryApplition.getInstance().getChannelName()) || "vivo".equals(LotteryApplition.getInstance().getChannelName());
                        adapter.addFragment(BasketballLiveChildFrag.newInstance(schedule_mid), isStatus ? "直播" : menu.get(i).getTitle());
                        titles.add(isStatus ? "直播" : menu.get(i).getTitle());
                        break;
                    case "tj":
                        adapter.addFragment(BasketballLiveChildQysjFrag.newInstance(schedule_mid), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                        break;
                    case "qb":
                        qbPosition = adapter.getCount();
                        adapter.addFragment(DetailInfoChildFrag.newInstance("2", schedule_mid), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                        break;
                    default:
                        break;
                }
            }
        }
        viewPager.setAdapter(adapter);
        // Keeps every page alive. With fewer than two pages the limit drops below 1, and ViewPager
        // then uses its default.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);

        tabView.setData(0, viewPager, titles);

        // Only one strip is shown. The TabLayout is used for more than 7 tabs, and the custom
        // tabView for 7 or fewer.
        tabLayout.setVisibility(adapter.getCount() > 7 ? View.VISIBLE : View.GONE);
        tabView.setVisibility(adapter.getCount() <= 7 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        adapter.checkTabTitle(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The data selector appears only on the data page, with its auto-hide timer
                // running. Leaving that page stops the timer and hides the selector.
                if (position == dataPosition && dataFrag != null) {
                    openCountDownTimer();
                    viewDataSelect.setVisibility(View.VISIBLE);
                } else {
                    closeCountDownTimer();
                    viewDataSelect.setVisibility(View.GONE);
                }
                // Recomputes AppBar scrolling on each page change, because entering the chat page
                // must pin the header.
                updateScroll(isScroll());
                adapter.checkTabTitle(position, true);

                // The page title is matched against fixed title strings to log one analytics event
                // per tab type. Titles that match none log nothing.
                String title = (String) adapter.getPageTitle(position);
                switch (title) {
                    case "方案":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_scheme));
                        break;
                    case "趣球号":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_funball));
                        break;
                    case "实况":
                    case "直播":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_outs));
                        break;
                    case "统计":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_statistics));
                        break;
                    case "指数":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_exponential));
                        break;
                    case "三合一":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_trinity));
                        break;
                    case "情报":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_intelligen));
                        break;
                    case "会员":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_analyse));
                        break;
                    case "聊天":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_talking));
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //选择视频对话框
        selectVideoDialog = SelectVideoDialog.getInstance();
        selectVideoDialog.setCallback(new SelectVideoDialog.OnClickCallback() {
            @Override
            public void update() {

            }

            @Override
            public void onClick(VideoEntity item) {
                // Opens the chosen video's URL in the in-app web video screen.
                startActivity(new Intent(getContext(), H5VideoActivity.class).putExtra("jump_url", item.getVideo_url()));
            }
        });

        // Read once here. If the layout changes the scroll range later, the fade math still uses
        // this value.
        maxOffset = appBar.getTotalScrollRange();
        llScoreTitle.setAlpha(0);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // currVerticalOffset starts at 1, which AppBarLayout never reports, so the first
                // callback (even at offset 0) is always handled. Later repeats of the same offset
                // are skipped.
                if (currVerticalOffset == verticalOffset) {
                    return;
                }
                // The header's alpha is the fraction of the scroll range still visible. For
                // example, with maxOffset 600 and verticalOffset -300, alpha = 300 / 600 = 0.5.
                float alpha = (maxOffset + verticalOffset) / maxOffset;
                headView.setAlpha(alpha);

                // While more than dp2px(44) of the header is still visible, only the plain title
                // row shows. Below that, the title row hides and the score row fades in over the
                // last dp2px(22).
                if (maxOffset + verticalOffset > DimenTransitionUtil.dp2px(getContext(), 44)) {
                    llTitle.setAlpha(1);
                    llScoreTitle.setAlpha(0);
                } else {
                    llTitle.setAlpha(0);

                    float cha = DimenTransitionUtil.dp2px(getContext(), 22);
                    // If dp2px gives 66 for 22, a visible height of 100 gives chaOffset 34 and
                    // alpha 1 - 34/66 ≈ 0.48. A visible height of 50 gives chaOffset 0 and full
                    // opacity.
                    float chaOffset = maxOffset + verticalOffset >= cha ? maxOffset + verticalOffset - cha : 0;
                    llScoreTitle.setAlpha(1 - chaOffset / cha);
                }
                // Offset 0 means fully expanded. Only then may the current page pull to refresh.
                // The type checks run in order, so a page matching more than one type gets only
                // the first call.
                if (verticalOffset == 0) {
                    if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseDetailChildFrag) {
                        ((BaseDetailChildFrag) adapter.getItem(viewPager.getCurrentItem())).onOffSetChanged(true);
                    } else if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseRVFragment) {
                        ((BaseRVFragment) adapter.getItem(viewPager.getCurrentItem())).setCanPullToRefresh(true);
                    } else if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseShareFragment) {
                        ((BaseShareFragment) adapter.getItem(viewPager.getCurrentItem())).setPtrGone(true);
                    }
                } else {
                    if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseDetailChildFrag) {
                        ((BaseDetailChildFrag) adapter.getItem(viewPager.getCurrentItem())).onOffSetChanged(false);
                    } else if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseRVFragment) {
                        ((BaseRVFragment) adapter.getItem(viewPager.getCurrentItem())).setCanPullToRefresh(false);
                    } else if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseShareFragment) {
                        ((BaseShareFragment) adapter.getItem(viewPager.getCurrentItem())).setPtrGone(false);
                    }
                }
                // Stored last, so the next callback with the same offset is skipped.
                currVerticalOffset = verticalOffset;
            }
        });
        // 菜单里没有数据页时不存在 dataFrag
        if (dataFrag != null) {
            dataFrag.setOnCallback(new BasketballDataChildFrag.OnCallback() {
                @Override
                public void onChange(List<FootballDetailTypesEntity> list) {
                    // Selector data is ignored unless the data page is the one on screen.
                    if (viewPager.getCurrentItem() != dataPosition) {
                        return;
                    }
                    openCountDownTimer();

                    viewDataSelect.setVisibility(View.VISIBLE);
                    viewDataSelect.setData(list);
                }

                @Override
                public void onUpdatePosition(int currentItem) {
                    // The selector is shown only when the data page's inner position is 0. Any
                    // other position hides it and stops its timer.
                    viewDataSelect.setVisibility(currentItem == 0 ? View.VISIBLE : View.GONE);

                    if (currentItem == 0) {
                        openCountDownTimer();
                    } else {
                        closeCountDownTimer();
                    }
                }
            });
        }
    }

    /**
     * Back press in data mode returns to the default header and restores AppBar scrolling without
     * leaving the screen. Otherwise it closes the activity.
     */
    public void backall() {
        if (isData) {
            isData = false;
            headView.setVisibility(View.VISIBLE);
            headLiveView.setVisibility(View.GONE);
            updateScroll(isScroll());

            llAllTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            getActivity().finish();
        }
    }

    @OnClick({R.id.iv_share, R.id.iv_toolbar_back, R.id.iv_toolbar_star})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                shareUrl("3", schedule_mid, "2");
                break;
            case R.id.iv_toolbar_back:
                backall();
                break;
            case R.id.iv_toolbar_star:
                // Users who are not logged in get no response from the star button.
                if (!UserMgrImpl.getInstance().isLogin()) {
                    return;
                }
                if (isAttention) {
                    delAttention();
                } else {
                    attention();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the first match response. It fills the toolbar, both headers and the logos, then
     * builds the tabs and selects the starting one. A null response or null match info leaves the
     * screen unfilled. initView runs here, so a second call would build a new adapter.
     */
    private void initData(MatchBasketInfoEntity data) {
        if (data == null || data.getS_info() == null) {
            return;
        }
        status = data.getS_info().getStatus();
        // Status "1" starts the 30-second header refresh. Other statuses are fetched only once.
        if ("1".equals(data.getS_info().getStatus())) {
            updateData();
        }
        // 1、赛事是否关注
        isAttention = data.getS_info().isAttention();
        ivToolbarStar.setImageResource(isAttention ? R.mipmap.item_match_detail_star : R.mipmap.item_match_detail_un_star);
        // 2、赛事标题
        ivToolbarTitle.setText(data.getS_info().getLeague_short_name());
        // Reformats the server start time from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd HH:mm" for the
        // subtitle.
        tvSubTitle.setText(TimeUtils.transferLongToDate("yyyy/MM/dd HH:mm", TimeUtils.stringToLong(data.getS_info().getStart_time(), "yyyy-MM-dd HH:mm:ss")));
        // 3、赛事分数
        headView.setData(data);
        headLiveView.setData(data);
        tvLeftScore.setText(data.getS_info().getVisitor_num());
        tvRightScore.setText(data.getS_info().getHome_num());
        // 4、比赛时间
        tvTimeTitle.setText("2".equals(data.getS_info().getStatus()) ? "完" : "1".equals(data.getS_info().getStatus()) ? data.getS_info().getMatch_time() : "未");
        // 5、队伍logo
        BitmapHelper.bindWH(ivLeft, data.getS_info().getVisit_team_img(), R.mipmap.ic_basketball_visitor, R.mipmap.ic_basketball_visitor);
        BitmapHelper.bindWH(ivRight, data.getS_info().getHome_team_img(), R.mipmap.ic_basketball_host, R.mipmap.ic_basketball_host);

        // 6、子界面
        isArticle = data.getS_info().isArticle();
        isQQH = data.getS_info().isQqh();
        initView(data.getS_info().getMenu());

        if (indexAllFrag != null) {
            indexAllFrag.setTeamName(data.getS_info().getHome_team_name(), data.getS_info().getVisitor_team_name());
        }

        // Precedence of the starting tab: isQb selects qbPosition, which stays 0 when there is no
        // qb tab. Next, isQQHPosition selects the fun-ball tab if one was added. Otherwise the
        // server's checked tab is used.
        if (isQb) {
            viewPager.setCurrentItem(qbPosition);
        } else {
            if (isQQHPosition) {
                if (funBallPosition != -1) {
                    viewPager.setCurrentItem(funBallPosition);
                } else {
                    viewPager.setCurrentItem(checkPosition);
                }
            } else {
                viewPager.setCurrentItem(checkPosition);
            }
        }

        // The dialog exists only after initView, so its list of stream URLs is set after the tabs
        // are built.
        if (selectVideoDialog != null) {
            selectVideoDialog.setData(data.getS_info().getZb_urls());
        }

        // Applied last, after status, isData and the current tab are all final.
        updateScroll(isScroll());
    }

    /**
     * 获取篮球・详情
     */
    private void requestData() {
        // Single fetch of the match detail. Completion hides the loading view, and an error only
        // shows a toast.
        ZMRepo.getInstance().getMatchRepo()
                .getScheduleDetailBasket260(schedule_mid)
                .subscribe(new RxSubscribe<MatchBasketInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the base fragment dispose it with the
                        // screen.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(MatchBasketInfoEntity data) {
                        initData(data);
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });

    }

    /**
     * 关注
     */
    private void attention() {
        // Follows the match. A null result leaves the star unchanged. On success the star is
        // updated and an EventBus event carrying the match id and the new state is posted.
        ZMRepo.getInstance().getMatchRepo()
                .followSchedule(schedule_mid, 2)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity data) {
                        if (data == null) {
                            return;
                        }
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_focusing));
                        CmToast.show(getContext(), "关注成功");
                        isAttention = true;
                        ivToolbarStar.setImageResource(R.mipmap.item_match_detail_star);
                        EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(schedule_mid, isAttention));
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
    private void delAttention() {
        // Mirror of attention: unfollows the match, resets the star and posts the same event type
        // with false.
        ZMRepo.getInstance().getMatchRepo()
                .delFollowSchedule(schedule_mid, 2)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity data) {
                        if (data == null) {
                            return;
                        }
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_unfocusing));
                        CmToast.show(getContext(), "取消关注成功");
                        isAttention = false;
                        ivToolbarStar.setImageResource(R.mipmap.item_match_detail_un_star);
                        EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(schedule_mid, isAttention));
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has inflated the layout, so the @BindView fields exist
        // before init uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields. updateRequestData's headView null check relies on
        // this.
        unbinder.unbind();
    }

    /**
     * 头部倒计时
     *
     * @param allSecond   毫秒
     * @param countDownms 毫秒
     */

    public void startCountDown(long allSecond, long countDownms) {
        // A total of zero or less, or a negative interval, is ignored. Any running countdown is
        // cancelled first, so only one drives the header.
        if (countDownms < 0 || allSecond <= 0) {
            return;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new TimerCounDown(allSecond, countDownms);
        mTimer.start();
    }

    //倒计时
    private class TimerCounDown extends CountDownTimer {
        TimerCounDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The time left is split into whole days and the leftover seconds. For example,
            // 90,061,000 ms gives day 1 and 3661 s.
            long day = millisUntilFinished / TimeUtils.ONE_DAY;
            if (headView != null) {
                headView.updateTime((millisUntilFinished % TimeUtils.ONE_DAY) / 1000, day);
            }
            if (headLiveView != null) {
                headLiveView.updateTime((millisUntilFinished % TimeUtils.ONE_DAY) / 1000, day);
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the header is fetched again and the 30-second refresh
            // starts, whatever the status is.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            updateRequestData();

            updateData();
        }
    }

    /**
     * Cancels any earlier timer first, so repeated calls never stack pollers. The first refresh
     * runs 30 s after the call, then every 30 s. TimerTask runs on the Timer's own thread, not the
     * UI thread.
     */
    private void updateData() {
        onDestroyTimer();
        //定时刷新赛程状态
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                updateRequestData();
            }
        };
        timer.schedule(timerTask, 30 * 1000, 30 * 1000);
    }

    /**
     * 更新数据头部
     */
    private void updateRequestData() {
        // Refreshes only the two headers and status. The tabs, title, star and AppBar scroll flags
        // are not rebuilt.
        ZMRepo.getInstance().getMatchRepo()
                .getScheduleDetailBasket260(schedule_mid)
                .subscribe(new RxSubscribe<MatchBasketInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(MatchBasketInfoEntity data) {
                        // headView is null once the views are unbound, so a late response after
                        // the view is gone is dropped.
                        if (data == null || headView == null) {
                            return;
                        }
                        headView.setData(data);
                        headLiveView.setData(data);

                        if (data.getS_info() != null) {
                            status = data.getS_info().getStatus();
                        }
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    private HeadFootballDetailDataView.OnCallback callbackHead = new HeadFootballDetailDataView.OnCallback() {
        @Override
        public void onCountDown(long second) {
            // The header view reports the time left, and that value is used directly as the
            // countdown total with a 1000 ms tick.
            startCountDown(second, 1000);
        }

        @Override
        public void onLive(boolean isStart, String isLive) {
            UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_video_button));
            // An isLive value of "0" or "1" opens the video-choice dialog. An empty or any other
            // value jumps to the last tab.
            switch (TextUtils.isEmpty(isLive) ? "" : isLive) {
                case "0":
                case "1":
                    selectVideoDialog.show(getFragmentManager(), "");
                    break;
                default:
                    viewPager.setCurrentItem(adapter.getCount() - 1);
                    break;
            }
        }

        @Override
        public void onData() {
            UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_data_button));
            // Enters data mode: the live header replaces the default header, the title bar gets a
            // solid background, and the AppBar is expanded and pinned until backall leaves the
            // mode.
            isData = true;
            llAllTitle.setBackgroundColor(getResources().getColor(R.color.sc_212226));
            headLiveView.setVisibility(View.VISIBLE);
            headView.setVisibility(View.GONE);

            updateScroll(false);
        }
    };

    /**
     * The header may collapse only when the chat tab is not showing, status is not "1", and data
     * mode is off. chatPosition is -1 when there is no chat tab, so it never matches the current
     * item.
     */
    private boolean isScroll() {
        return viewPager.getCurrentItem() != chatPosition &&
                !"1".equals(status) &&
                !isData;
    }

    /**
     * Changes the scroll flags of the AppBar's first child. Disabling scroll first expands the bar
     * with animation, so it is never left half-collapsed. The params must be set again for the new
     * flags to apply.
     */
    private void updateScroll(boolean isScroll) {
        View appBarLayoutChild = appBar.getChildAt(0);
        AppBarLayout.LayoutParams appBarLayoutChildLayoutParams = (AppBarLayout.LayoutParams) appBarLayoutChild.getLayoutParams();
        if (isScroll) {
            appBarLayoutChildLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            appBar.setExpanded(true, true);
            appBarLayoutChildLayoutParams.setScrollFlags(0);
        }
        appBarLayoutChild.setLayoutParams(appBarLayoutChildLayoutParams);
    }

    /**
     * Restarts a 5-second timer that hides the data selector when it ends. Each call resets it, so
     * repeated interaction keeps the selector visible.
     */
    private void openCountDownTimer() {
        closeCountDownTimer();

        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The hide is posted through TaskHelper rather than setting visibility directly in
                // onFinish.
                TaskHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        viewDataSelect.setVisibility(View.GONE);
                    }
                });
            }
        }.start();
    }

    private void closeCountDownTimer() {
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onDestroy() {
        // Stops the refresh timer, the auto-hide timer and the header countdown before the base
        // teardown, so none fires after the fragment is destroyed.
        onDestroyTimer();
        closeCountDownTimer();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Cancels both the Timer and its task and nulls them, so updateData can start a fresh pair.
     */
    private void onDestroyTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected boolean isShowLoadingView() {
        // Keeps the base loading view visible until a request's completion callback calls
        // setLoadingViewGone.
        return true;
    }

}
