/*
 * Shows the detail screen for one football match. init reads the schedule id and two jump flags
 * from the arguments, then requestData fetches the match; initData fills the header and score
 * title and calls initView, which builds the tab pager from the server menu, skipping some tabs
 * when the user's audit flags are set. While status is "1", a java.util.Timer re-fetches every 30
 * seconds and refreshes only the score views, and a CountDownTimer drives the kickoff countdown in
 * both header views. A separate 5-second CountDownTimer hides the data-type selector after a
 * period with no interaction. isScroll and updateScroll switch the app bar between collapsible and
 * pinned, and onDestroy cancels all the timers.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.garvino.main.view.TabMatchView;
import com.garvino.moudle.match.view.FootballDetailDataScrollView;
import com.garvino.moudle.match.view.HeadFootballDetailDataView;
import com.garvino.moudle.match.view.HeadFootballDetailLiveView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.entity.match.FootballDetailTypesEntity;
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

/**
 * 足球赛事详情
 */
@LayoutRes(resId = R.layout.frag_match_detail)
public class FootballDetailFrag extends BaseShareFragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    TabMatchView tabView;
    ImageView ivToolbarBack;
    TextView ivToolbarTitle;
    ImageView ivShare;
    CollapsingToolbarLayout ctlTop;
    AppBarLayout appBar;
    HeadFootballDetailDataView headView;
    ImageView ivToolbarStar;
    TextView tvLeftScore, tvTimeTitle, tvRightScore;
    TextView tvSubTitle;
    LinearLayout llScoreTitle;
    LinearLayout llTitle;
    ImageView ivLeft;
    ImageView ivRight;
    @BindView(R.id.llAllTitle)
    LinearLayout llAllTitle;
    @BindView(R.id.headViewData)
    HeadFootballDetailLiveView headViewData;
    Unbinder unbinder1;
    @BindView(R.id.viewDataSelect)
    FootballDetailDataScrollView viewDataSelect;

    /**
     * Read from the "jump_url" argument; every request, child tab and share call is keyed by it.
     */
    private String schedule_mid;
    /**
     * Server match status string: "1" starts polling and pins the header, "2" shows the finished
     * mark, and any other value shows the not-started mark.
     */
    private String status;
    private boolean isAttention;
    private MatchDetailIndexAllFrag indexAllFrag;
    private Timer timer;
    private TimerTask timerTask;
    private boolean isArticle;
    /**
     * Pager index of the menu entry flagged as checked. It is taken as adapter.getCount() before
     * the switch, so if that entry is then filtered out, it points at whichever tab is added next.
     */
    private int checkPosition;
    /**
     * Total scroll range of the app bar, read once in initView and used as the divisor for the
     * header fade.
     */
    private float maxOffset;
    /**
     * -1 means no chat tab exists, so isScroll's comparison with the current page never matches.
     */
    private int chatPosition = -1;
    private TimerCounDown mTimer;
    private FootBallLineChildFrag squadFrag;
    /**
     * Tick length in milliseconds for the kickoff countdown started by the header callback.
     */
    private final long COUNT_DOWN_INTERVAL = 1000;
    private TabLayoutPagerSixAdapter adapter;
    private boolean isQb;
    /**
     * Stays 0 when the menu has no "qb" entry, so an intelligence jump then lands on the first
     * tab.
     */
    private int qbPosition;
    private int articlePosition = -1;
    /**
     * -1 marks a missing fun-ball tab; initData then falls back to checkPosition.
     */
    private int funBallPosition = -1;
    private boolean isQQH;
    /**
     * From the "extra_three" argument; when true, the fun-ball tab is opened instead of the
     * checked one.
     */
    private boolean isQQHPosition;
    private CountDownTimer countDownTimer;
    private SelectVideoDialog selectVideoDialog;
    /**
     * Index of the "data" tab. It stays 0 when there is none, and onPageSelected also needs
     * footBallDataFrag to be non-null.
     */
    private int dataPosition;
    private FootBallDataFrag footBallDataFrag;
    /**
     * Starts at 1 because AppBarLayout offsets run from 0 down to minus the scroll range, so the
     * first callback is never skipped as a repeat.
     */
    private int currVerticalOffset = 1;
    /**
     * True while the alternate data header replaces the normal one; backall leaves this mode
     * before it finishes the activity.
     */
    private boolean isData;

    public FootballDetailFrag() {
        // Required empty public constructor
    }

    /**
     * Packs the schedule id under "jump_url", the intelligence-jump flag under "extra_two" and the
     * fun-ball-jump flag under "extra_three"; init reads them back under the same keys.
     */
    public static FootballDetailFrag newInstance(String schedule_mid, boolean isQb, boolean isQQHPosition) {
        Bundle args = new Bundle();
        args.putString("jump_url", schedule_mid);
        args.putBoolean("extra_two", isQb);
        args.putBoolean("extra_three", isQQHPosition);
        FootballDetailFrag fragment = new FootballDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View view) {
        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_see));
        schedule_mid = getArguments().getString("jump_url");
        isQb = getArguments().getBoolean("extra_two");
        isQQHPosition = getArguments().getBoolean("extra_three");
        headView.setOnCallback(callbackHead);
        // Keeps the collapsed toolbar below the status bar: 44dp of toolbar plus the status bar
        // height. For example, at density 3 with a 72px status bar the result is 132 + 72 = 204px.
        ctlTop.setMinimumHeight(DimenTransitionUtil.dp2px(getContext(), 44f) + DimenTransitionUtil.getStatusBarHeight(getContext()));
        // Everything else, including initView, waits for this response, so the tabs and listeners
        // exist only after the fetch succeeds.
        requestData();

        // Each click on a selector item restarts the 5-second auto-hide. A value of -1 means no
        // scroll target, so the data tab is left as it is.
        viewDataSelect.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object obj) {
                openCountDownTimer();
                int value = (int) obj;
                if (value != -1 && footBallDataFrag != null)
                    footBallDataFrag.updateScroll(value);
            }
        });
    }


    /**
     * An empty menu closes the host activity. Each tab index is read from adapter.getCount() just
     * before its fragment is added, so the stored positions match pager indices even when entries
     * are skipped. Example: menu [data, zs hidden by audit, chat] gives dataPosition 0 and
     * chatPosition 1.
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
            // Entries without a key word are skipped, and so are key words the switch does not
            // list, so neither takes a pager slot.
            if (TextUtils.isEmpty(menu.get(i).getKey_word()))
                continue;
            if (menu.get(i).isCheck())
                checkPosition = adapter.getCount();


            switch (menu.get(i).getKey_word()) {
                case "data":
                    dataPosition = adapter.getCount();
                    adapter.addFragment(footBallDataFrag = FootBallDataFrag.newInstance(schedule_mid), menu.get(i).getTitle());
                    titles.add(menu.get(i).getTitle());
                    break;
                case "zs":
                    // The index tab needs all three audit flags to be false, which is stricter
                    // than the article, vip and qqh tabs, which check only two.
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()
                            && !UserMgrImpl.getInstance().isAuditStatuesOdds()) {//审核状态屏蔽“指数”
                        adapter.addFragment(indexAllFrag = MatchDetailIndexAllFrag.newInstance(schedule_mid, 1, status), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                    }
                    break;
                case "chat":
                    chatPosition = adapter.getCount();
                    adapter.addFragment(FootballDetailChatFrag.newInstance(schedule_mid), menu.get(i).getTitle());
                    titles.add(menu.get(i).getTitle());
                    break;
                case "zr":
                    adapter.addFragment(squadFrag = FootBallLineChildFrag.newInstance(schedule_mid), menu.get(i).getTitle());
                    titles.add(menu.get(i).getTitle());
                    break;
                case "qb":
                    qbPosition = adapter.getCount();
                    adapter.addFragment(DetailInfoChildFrag.newInstance("1", schedule_mid), menu.get(i).getTitle());
                    titles.add(menu.get(i).getTitle());
                    break;
                case "sk":
                    // On the "oppo" and "vivo" channels the live tab is relabelled "直播" in both
                    // the adapter and titles, and onPageSelected handles that label alongside
                    // "实况".
                    boolean isOppo = "oppo".equals(LotteryApplition.getInstance().getChannelName()) ||
                            "vivo".equals(LotteryApplition.getInstance().getChannelName());

                    adapter.addFragment(FootballDetailLiveLeftFrag.newInstance(schedule_mid), isOppo ? "直播" : menu.get(i).getTitle());
                    titles.add(isOppo ? "直播" : menu.get(i).getTitle());
                    break;
                case "article":
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) { //"审核状态"屏蔽“方案”
                        articlePosition = adapter.getCount();

                        adapter.addFragment(MatchArticleFrag.newInstance(schedule_mid, 1), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                    }
                    break;
                case "vip":
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {//审核状态屏蔽“会员”
                        adapter.addFragment(MatchBuyVIPFrag.newInstance(schedule_mid, 1), menu.get(i).getTitle());
                        titles.add(menu.get(i).getTitle());
                    }
                    break;
                case "qqh":
                    // The fun-ball tab needs both audit flags clear and the user's isFunBall flag;
                    // otherwise funBallPosition stays -1.
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) { //审核状态屏蔽“趣球号”
                        if (UserMgrImpl.getInstance().isFunBall()) {
                            funBallPosition = adapter.getCount();
                            adapter.addFragment(MatchFunBallItemFrag.newInstance(schedule_mid, 1), menu.get(i).getTitle());
                            titles.add(menu.get(i).getTitle());
                        }

                    }
                    break;
            }
        }
        viewPager.setAdapter(adapter);
        // A limit of count minus one keeps every tab's fragment alive, so switching tabs never
        // rebuilds them. ViewPager raises values below 1 to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        tabView.setData(0, viewPager, titles);
        // More than 7 tabs shows the standard TabLayout; 7 or fewer shows the custom TabMatchView.
        // For example, 8 tabs shows tabLayout and hides tabView.
        tabLayout.setVisibility(adapter.getCount() > 7 ? View.VISIBLE : View.GONE);
        tabView.setVisibility(adapter.getCount() > 7 ? View.GONE : View.VISIBLE);
        if (footBallDataFrag != null) {
            // Position 0 is the first inner page of the data tab, and only there is the type
            // selector shown with its auto-hide timer running.
            footBallDataFrag.setOnCallback(new FootBallDataChildFrag.OnCallback() {
                @Override
                public void onUpdatePosition(int position) {
                    viewDataSelect.setVisibility(position == 0
                            ? View.VISIBLE
                            : View.GONE);
                    if (position == 0) {
                        openCountDownTimer();
                    } else {
                        closeCountDownTimer();
                    }
                }

                @Override
                public void onChange(List<FootballDetailTypesEntity> list) {
                    // List updates that arrive while another outer tab is showing hide the
                    // selector instead of showing it over the wrong page.
                    if (viewPager.getCurrentItem() != dataPosition) {
                        viewDataSelect.setVisibility(View.GONE);
                        return;
                    }
                    openCountDownTimer();
                    viewDataSelect.setVisibility(View.VISIBLE);
                    viewDataSelect.setData(list);
                }
            });
        }

        // Replaces each TabLayout tab with the adapter's custom view; this must run after
        // setupWithViewPager, which creates the tabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null)
                tabAt.setCustomView(adapter.getTabView(i, mContext));
        }

        adapter.checkTabTitle(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selector shows only on the data tab when its inner pager is on page 0; every
                // other page hides it and stops the timer.
                if (position == dataPosition && footBallDataFrag != null && footBallDataFrag.getViewPagePosition() == 0) {
                    openCountDownTimer();
                    viewDataSelect.setVisibility(View.VISIBLE);
                } else {
                    closeCountDownTimer();
                    viewDataSelect.setVisibility(View.GONE);
                }
                // Switching to or from the chat tab changes isScroll, so the app bar flags are
                // recomputed on every selection.
                updateScroll(isScroll());
                adapter.checkTabTitle(position, true);
                // Analytics are chosen by the page's title text, so a tab whose title is not among
                // these cases sends no event.
                switch ((String) adapter.getPageTitle(position)) {
                    case "方案":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_scheme));
                        break;
                    case "趣球号":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_funball));
                        break;
                    case "直播":
                    case "实况":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_outs));
                        break;
                    case "数据":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_data));
                        break;
                    case "指数":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_exponential));
                        break;
                    case "三合一":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_trinity));
                        break;
                    case "情报":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_intelligen));
                        break;
                    case "阵容":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_video_button));
                        break;
                    case "会员":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_member));
                        break;
                    case "聊天":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_talking));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        selectVideoDialog = SelectVideoDialog.getInstance();
        // Picking a video opens H5VideoActivity with the video URL under "jump_url".
        selectVideoDialog.setCallback(new SelectVideoDialog.OnClickCallback() {
            @Override
            public void update() {

            }

            @Override
            public void onClick(VideoEntity bean) {
                startActivity(new Intent(getContext(), H5VideoActivity.class).putExtra("jump_url", bean.getVideo_url()));
            }
        });

        maxOffset = appBar.getTotalScrollRange();//获取总空间
        llScoreTitle.setAlpha(0);//顶部比分初始隐藏
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Repeated offsets are ignored, so the alpha updates and child notifications run
                // only when the bar actually moves.
                if (currVerticalOffset == verticalOffset) return;

                // 刷新状态，获得一个offsize
                float offsize = (maxOffset + verticalOffset) / maxOffset;
                // 赛事盘口、比分改变动画
                headView.setAlpha(offsize);
                // While more than 44dp of header remains, the league title shows; below that, the
                // score title fades in over the last 22dp.
                if (maxOffset + verticalOffset > DimenTransitionUtil.dp2px(getContext(), 44f)) {
                    llTitle.setAlpha(1);
                    llScoreTitle.setAlpha(0);
                } else {
                    llTitle.setAlpha(0);
                    //动画进入后显示，alpha 0 →1
                    float duration = DimenTransitionUtil.dp2px(getContext(), 22f);
                    // Example at density 2, where duration is 44px: 66px remaining gives 1 - (66 -
                    // 44) / 44 = 0.5 alpha, and 44px or less remaining gives full alpha 1.
                    llScoreTitle.setAlpha(1 - (maxOffset + verticalOffset >= duration ? (maxOffset + verticalOffset - duration) / duration : 0));
                }
                //当前页是否可下拉刷新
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

                currVerticalOffset = verticalOffset;
            }
        });

        // The squad tab's callback hands a lineup entity back here to be shared.
        if (squadFrag != null) {
            squadFrag.setOnCallbackAll(new OnCallbackAll<FblineUpEntity>() {
                @Override
                public void onClick(FblineUpEntity obj) {
                    shareSquad(obj);
                }
            });
        }

    }

    /**
     * Cancels any running hide timer before starting a new one, so repeated calls push the hide
     * back to 5 seconds after the last call. The hide is posted through TaskHelper rather than
     * done directly in onFinish.
     */
    private void openCountDownTimer() {
        closeCountDownTimer();
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l1) {
            }

            @Override
            public void onFinish() {
                TaskHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        viewDataSelect.setVisibility(View.GONE);
                    }
                });
            }

        }.start();
    }

    /**
     * Nulling the field lets the next openCountDownTimer call and onDestroy skip an already
     * cancelled timer.
     */
    private void closeCountDownTimer() {
        if (countDownTimer == null) return;
        countDownTimer.cancel();
        countDownTimer = null;
    }
    /**
     * Back is two-step: in data mode it restores the normal header, its scroll behaviour and a
     * transparent title bar, and only otherwise finishes the activity.
     */
    public void backall(){
        if (isData) {
            isData = false;
            headView.setVisibility(View.VISIBLE);
            headViewData.setVisibility(View.GONE);
            updateScroll(isScroll());
            llAllTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else
            getActivity().finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                shareUrl("3", schedule_mid, "1");
                break;
            case R.id.iv_toolbar_back:
                backall();
                break;
            case R.id.iv_toolbar_star:
                // Follow and unfollow do nothing when no user is logged in; no prompt is shown.
                if (!UserMgrImpl.getInstance().isLogin())
                    return;
                if (isAttention)
                    delAttention();
                else
                    attention();
                break;
        }
    }

    private HeadFootballDetailDataView.OnCallback callbackHead = new HeadFootballDetailDataView.OnCallback() {
        @Override
        public void onCountDown(long time) {
            // The header reports the time left before kickoff, and startCountDown drives both
            // header views from it.
            startCountDown(time, COUNT_DOWN_INTERVAL);
        }

        @Override
        public void onLive(boolean isVideo, String status) {
            UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_video_button));
            // A null status is treated as empty. Status "0" or "1" opens the video picker, and any
            // other status jumps to the last tab.
            switch (status == null ? "" : status) {
                case "1":
                case "0":
                    selectVideoDialog.show(getFragmentManager(), "");
                    break;
                default:
                    viewPager.setCurrentItem(adapter.getCount() - 1);
                    break;
            }
        }

        @Override
        public void onData() {
            UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_data_button));
            // Data mode swaps the headers, darkens the title bar and pins the app bar; backall
            // undoes all four steps.
            isData = true;
            llAllTitle.setBackgroundColor(getResources().getColor(R.color.sc_212226));
            headViewData.setVisibility(View.VISIBLE);
            headView.setVisibility(View.GONE);
            updateScroll(false);
        }

    };

    private void initData(MatchInfoEntity result) {
        // Missing info or return data leaves the screen without tabs; requestData's completion
        // still hides the loading view.
        if (result == null || result.getS_info() == null || result.getS_ret() == null) return;

        // status is set before initView because the index tab is created with it and isScroll
        // reads it.
        status = result.getS_info().getStatus();
        // Only an in-progress status ("1") starts the 30-second refresh.
        if ("1".equals(result.getS_info().getStatus()))
            updateData();
        // A non-null ufs value means the user already follows the match, which sets the star icon
        // and the action onClick takes.
        isAttention = result.getS_info().getUfs() != null;
        ivToolbarStar.setImageResource(isAttention ? R.mipmap.item_match_detail_star
                : R.mipmap.item_match_detail_un_star);
        ivToolbarTitle.setText(result.getS_info().getLeague_short_name());
        //比赛时间
        tvSubTitle.setText(TimeUtils.transferLongToDate("yyyy/MM/dd HH:mm", TimeUtils.stringToLong(result.getS_info().getStart_time(), "yyyy-MM-dd HH:mm:ss")));
        headView.setData(result);
        headViewData.setData(result);
        //比分
        tvLeftScore.setText(result.getS_info().getHome_num_title());
        tvRightScore.setText(result.getS_info().getVisitor_num_title());
        tvTimeTitle.setText("2".equals(result.getS_info().getStatus()) ? "完" : "1".equals(result.getS_info().getStatus()) ? result.getS_info().getMatch_time() : "未");

        BitmapHelper.bindWH(ivLeft, result.getS_info().getHome_team_img(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivRight, result.getS_info().getVisit_team_img(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);

        //是否有文章
        isArticle = result.getS_info().isArticle();
        isQQH = result.getS_info().isQqh();
        initView(result.getS_info().getMenu());

        if (indexAllFrag != null) {
            indexAllFrag.setTeamName(result.getS_info().getHome_team_name(),
                    result.getS_info().getVisitor_team_name());
        }
        // The intelligence jump takes precedence over the fun-ball jump, and both take precedence
        // over the server-checked tab.
        if (isQb) { //如果是情报订单需求跳转到情报
            viewPager.setCurrentItem(qbPosition);
        } else if (isQQHPosition) {
            if (funBallPosition != -1)
                viewPager.setCurrentItem(funBallPosition);
            else
                viewPager.setCurrentItem(checkPosition);
        } else {
            viewPager.setCurrentItem(checkPosition);
        }

        // Hands the stream URLs to the video picker that onLive may open.
        selectVideoDialog.setData(result.getS_info().getZb_urls());
        updateScroll(isScroll());
    }

    private void requestData() {
        // Errors show the server message as a toast, and completion hides the loading view;
        // initData runs for each emitted result.
        ZMRepo.getInstance().getMatchRepo().getScheduleDetail(schedule_mid).subscribe(new RxSubscribe<MatchInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(MatchInfoEntity result) {
                initData(result);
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

    private void attention() {
        // On success it flips the star, records analytics and posts a MatchAttentionDetailEvent so
        // other screens can update their follow state. A null entity changes nothing.
        ZMRepo.getInstance().getMatchRepo().followSchedule(schedule_mid, 1).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (entity == null) return;
                UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_focusing));
                CmToast.show(getContext(), "关注成功");
                isAttention = true;
                ivToolbarStar.setImageResource(R.mipmap.item_match_detail_star);
                EventBus.getDefault().post(new MatchAttentionDetailEvent(schedule_mid, isAttention));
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

    private void delAttention() {
        // Mirror of attention: on success it clears the follow flag and star and posts the same
        // event type with false.
        ZMRepo.getInstance().getMatchRepo().delFollowSchedule(schedule_mid, 1).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (entity == null) return;
                UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_unfocusing));
                CmToast.show(getContext(), "取消关注成功");
                isAttention = false;
                ivToolbarStar.setImageResource(R.mipmap.item_match_detail_un_star);
                EventBus.getDefault().post(new MatchAttentionDetailEvent(schedule_mid, isAttention));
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
     * 倒计时
     *
     * @param millisInFuture    总时长，毫秒ms
     * @param countDownInterval 时间间隔，毫秒ms
     */
    public void startCountDown(long millisInFuture, long countDownInterval) {
        // A duration of zero or less, or a negative interval, is ignored. Otherwise any running
        // countdown is cancelled so only one updates the headers.
        if (countDownInterval < 0 || millisInFuture <= 0) {
            return;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        mTimer = new TimerCounDown(millisInFuture, countDownInterval);
        mTimer.start();
    }

    private class TimerCounDown extends CountDownTimer {
        TimerCounDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into whole ONE_DAY units and the remainder converted to
            // seconds, and passes both to each header view that is still set.
            long day = millisUntilFinished / TimeUtils.ONE_DAY;
            if (headView != null)
                headView.updateTime(millisUntilFinished % TimeUtils.ONE_DAY / 1000L, day);
            if (headViewData != null)
                headViewData.updateTime(millisUntilFinished % TimeUtils.ONE_DAY / 1000L, day);
        }

        @Override
        public void onFinish() {
            // When kickoff is reached, fetches once right away and starts 30-second polling,
            // whatever the last known status was.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            updateRequestData();
            updateData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields; onDestroyView unbinds them using the same Unbinder.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }

    /**
     * Cancels any earlier timer first, so at most one polling task exists. The task runs on the
     * Timer's own thread, first after 30 seconds and then every 30 seconds.
     */
    private void updateData() {
        onDestroyTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                updateRequestData();
            }
        };
        timer.schedule(timerTask, 1000 * 30, 1000 * 30);
    }

    private void updateRequestData() {
        // Unlike requestData, a refresh updates only the header views, status and score title; the
        // tabs are not rebuilt.
        ZMRepo.getInstance().getMatchRepo().getScheduleDetail(schedule_mid).subscribe(new RxSubscribe<MatchInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(MatchInfoEntity result) {
                // Stops when the result has no info or the header view is gone.
                if (result == null || headView == null || result.getS_info() == null) return;
                headView.setData(result);
                headViewData.setData(result);
                status = result.getS_info().getStatus();
                tvLeftScore.setText(result.getS_info().getHome_num_title());
                tvRightScore.setText(result.getS_info().getVisitor_num_title());
                tvTimeTitle.setText("2".equals(result.getS_info().getStatus()) ? "完" : "1".equals(result.getS_info().getStatus()) ? result.getS_info().getMatch_time() : "未");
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
     * The header may collapse only when the chat tab is not showing, the match is not in progress
     * ("1") and data mode is off. For example, during a live match it stays pinned on every tab.
     */
    private boolean isScroll() {
        return viewPager.getCurrentItem() != chatPosition && !"1".equals(status)
                && !isData;
    }

    /**
     * Scroll flags live on the app bar's first child. When collapsing is turned off, the bar is
     * expanded first so the header cannot stay stuck in its collapsed state.
     */
    private void updateScroll(boolean isScroll) {
        View mChildAt = appBar.getChildAt(0);
        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) mChildAt.getLayoutParams();
        if (isScroll) {
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            appBar.setExpanded(true, true);
            mParams.setScrollFlags(0);
        }
        mChildAt.setLayoutParams(mParams);
    }

    @Override
    public void onDestroy() {
        // Stops the polling timer, the selector hide timer and the kickoff countdown so none of
        // them fires after the fragment is gone.
        onDestroyTimer();
        closeCountDownTimer();
        //销毁计时器
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Cancels both the Timer and its task and nulls the fields so updateData can start a fresh
     * pair.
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
}
