/*
 * Builds a news screen whose tabs come from a channel list fetched through ZMRepo. getChannel
 * loads the list, may drop channel ids 103–105 under an audit status, and stores it through
 * IndexTitleUtils. It then passes the stored shown list to initView. initView maps each channel id
 * to a child fragment in a FragmentAdapter, links both tab bars to the pager and installs one page
 * listener that picks the visible tab bar and logs an analytics event. flush refreshes the current
 * page, and EventBus events rebuild the tabs or jump to a page. dataList, adapter and the cached
 * child fragments are shared by these paths and are null until the first successful load.
 */
package com.garvino.main.frag;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.IndexTitleUtils;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.forecast.frag.ForecastMainFrag;
import com.garvino.moudle.intelligence.act.ChannelActivity;
import com.garvino.moudle.intelligence.frag.IndexFrag;
import com.garvino.moudle.intelligence.frag.LeaguesDetailMainFrag;
import com.garvino.moudle.intelligence.frag.SpecialColumnHeadFrag;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.index.IndexChannelEntity;
import com.dorberel.base.event.ForecastMainTypeEvent;
import com.dorberel.base.event.IndexTitleChangeEvent;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * 资讯
 */
@LayoutRes(resId = R.layout.frag_intelligence)
public class IntelligenceFrag extends BaseShareFragment {

    @BindView(R.id.tablayout_top_tab)
    XTabLayout tabView;
    @BindView(R.id.tablayout_top_tabs)
    XTabLayout tabViews;

    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private FragmentAdapter adapter;
    /**
     * Same list passed to the latest initView; flush indexes it by the pager's current item, so it
     * must match the adapter's page order.
     */
    private List<IndexChannelEntity> dataList;
    /**
     * Kept only so flush can call the matching fragment's refresh method; each is set when its
     * channel id appears in a built list.
     */
    private ForecastMainFrag footballForecastMainFrag;
    private ForecastMainFrag basketballForecastMainFrag;
    private IndexFrag indexFrag;
    private SpecialColumnHeadFrag specialColumnHeadFrag;
    /**
     * Set true only after a channel list has loaded, so the search button does nothing before the
     * tabs exist.
     */
    private boolean isSearchClick;
    /**
     * Kept so a rebuild can remove the previous listener first; without that, each rebuild would
     * add another listener bound to an older list.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Received in the request's onSubscribe and disposed in onDestroy to end the channel request
     * with the fragment.
     */
    private Disposable channelDisposable;

    @Override
    protected void init(View self) {
        // Events arriving before the first load find adapter null: the ForecastMainTypeEvent
        // handler returns and a position-only title event is skipped.
        getChannel();
        registerEventBus();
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
    protected boolean isFirstData() {
        return true;
    }

    /**
     * Rebuilds the pager with a new adapter each call; a null or empty list leaves the current
     * pager untouched. Ids 101, 103, 104 and 105 get dedicated fragments, with 104 and 105 using
     * fixed titles and forecast types 1 and 2. Every other id gets a LeaguesDetailMainFrag built
     * from that entry's id, name, type, image and colour.
     */
    private void initView(List<IndexChannelEntity> lists) {
        if (ListUtils.isEmpty(lists))
            return;
        dataList = lists;
        adapter = new FragmentAdapter(getChildFragmentManager());
        for (int i = 0; i < lists.size(); i++) {
            switch (lists.get(i).getChannel_id()) {
                case "101":
                    // The index page's callback result is shared through shareUrl with type "4".
                    adapter.addFragment(indexFrag = new IndexFrag(), lists.get(i).getChannel_name());
                    indexFrag.setClickListener(new IOnCallbcakString() {
                        @Override
                        public void onCallback(String result) {
                            shareUrl("4", result);
                        }
                    });
                    break;
                case "103":
                    adapter.addFragment(specialColumnHeadFrag = new SpecialColumnHeadFrag(), lists.get(i).getChannel_name());
                    break;
                case "104":
                    adapter.addFragment(footballForecastMainFrag = ForecastMainFrag.newInstance(1, true), "足球");
                    break;
                case "105":
                    adapter.addFragment(basketballForecastMainFrag = ForecastMainFrag.newInstance(2, true), "篮球");
                    break;
                default:
                    adapter.addFragment(LeaguesDetailMainFrag.newInstance(lists.get(i).getChannel_id(),
                            lists.get(i).getChannel_name(), lists.get(i).getType(),lists.get(i).getChannel_img(),lists.get(i).getChannel_colour()), lists.get(i).getChannel_name());
                    break;
            }
        }
        viewPager.setAdapter(adapter);
        // Retains all other pages in the pager, e.g. 5 tabs give a limit of 4, so pages are not
        // torn down while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // Both tab bars follow the same pager; onPageSelected decides which one is visible.
        tabView.setupWithViewPager(viewPager);
        tabViews.setupWithViewPager(viewPager);
        if (pageChangeListener != null)
            viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A channel with both an image and a colour shows the second tab bar and the white
                // icon, and the first bar goes INVISIBLE, keeping its space. Otherwise the second
                // bar is GONE. The size check guards positions beyond the list this listener
                // captured.
                if (position<lists.size()&&!TextUtils.isEmpty(lists.get(position).getChannel_img())&&!TextUtils.isEmpty(lists.get(position).getChannel_colour())){
                    tabView.setVisibility(View.INVISIBLE);
                    tabViews.setVisibility(View.VISIBLE);
                    ivSearch.setImageResource(R.mipmap.ic_index_more_white);
                }
                else {
                    tabViews.setVisibility(View.GONE);
                    tabView.setVisibility(View.VISIBLE);
                    ivSearch.setImageResource(R.mipmap.ic_index_more);

                }
                // The analytics event is chosen by the tab's visible title; a null or empty title,
                // or one not listed below, logs nothing.
                String pagerTitle = (String) adapter.getPageTitle(position);
                if (TextUtils.isEmpty(pagerTitle))
                    return;
                switch (pagerTitle){
                    case "精选":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Home_recommend));
                        break;
                    case "专栏":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Home_specialist));
                        break;
                    case "西甲":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Home_laliga));
                        break;
                    case "英超":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Home_premier));
                        break;
                    case "足球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert));
                        break;
                    case "篮球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Home_basket));
                        break;
                    case "NBA":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Home_NBA));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Refreshes only the page on screen, chosen by the channel id at the pager's current index in
     * dataList. This relies on dataList and the adapter being built from the same list in the same
     * order.
     */
    public void flush() {
        if (null == adapter || null == viewPager ||  ListUtils.isEmpty(dataList))
            return;
        switch (dataList.get(viewPager.getCurrentItem()).getChannel_id()) {
            case "101":
                if (null != indexFrag)
                    indexFrag.autoRefresh();
                break;
            case "103":
                if (null != specialColumnHeadFrag)
                    specialColumnHeadFrag.onFlush();
                break;
            case "104":
                if (null != footballForecastMainFrag)
                    footballForecastMainFrag.onFlush();
                break;
            case "105":
                if (null != basketballForecastMainFrag)
                    basketballForecastMainFrag.onFlush();
                break;
            default:
                ((LeaguesDetailMainFrag) adapter.getItem(viewPager.getCurrentItem())).onFlush();
                break;
        }

    }

    @OnClick(R.id.iv_search)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_search) {
            // Opens the channel editor only for a logged-in user after the channel list has
            // loaded; any other click is ignored without feedback.
            if (UserMgrImpl.getInstance().isLogin() && isSearchClick) {
                UmUtils.onEvent(getContext(), getString(R.string.um_Home_set));
                startActivity(new Intent(getContext(), ChannelActivity.class));
            }
        }
    }

    @Subscribe
    public void onSubscribe(final ForecastMainTypeEvent entity) {
        // The event's type is used as a page index and must be below the page count, e.g. with 4
        // pages a type of 4 is dropped.
        if (entity == null || adapter == null || entity.getType() >= adapter.getCount())
            return;
        // The page switch runs after 600 ms on a Timer thread and is posted back to the UI thread,
        // where the ViewPager must be changed. The null check covers the view having been unbound
        // in the meantime.
        TimerTask task = new TimerTask() {
            public void run() {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(entity.getType());
                        }
                    }
                });
            }

        };

        Timer timer = new Timer();
        timer.schedule(task, 600);
    }

    @Subscribe
    public void onSubscribe(IndexTitleChangeEvent event) {
        // A change flag rebuilds the tabs from the stored shown list before the position is
        // applied, so the position indexes the new page set.
        if (event.isChange()) {
            initView(IndexTitleUtils.getShowIndex(getContext()));
        }
        // -1 means no page switch; any other position must be below the adapter's page count.
        if (event.getPosition() != -1) {
            if (adapter != null && adapter.getCount() > event.getPosition() && viewPager != null) {
                viewPager.setCurrentItem(event.getPosition());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops receiving events and ends a pending channel request before the base class tears
        // down.
        unRegisterEventBus();
        if (channelDisposable != null)
            channelDisposable.dispose();
        super.onDestroy();
    }

    // 根据渠道删除控制切换指数
    private void getChannel() {
        // On success the list may be trimmed, then saved and reconciled, the tabs are built and
        // the search button is enabled. On failure the error code is shown and the loading view
        // hidden.
        ZMRepo.getInstance().getIndexRepo().getChannel().subscribe(new RxSubscribe<ListEntity<IndexChannelEntity>>() {
            @Override
            protected void _onNext(ListEntity<IndexChannelEntity> data) {
                if (null != data && !ListUtils.isEmpty(data.getData())) {
                    // 现在渠道
                    String channel = LotteryApplition.getInstance().getChannelName();

                    // 审核状态下
                    if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                        // Runs only when an audit flag is set and the app's channel name equals
                        // one of these eight values. Each of the three passes removes the first
                        // entry whose id is 105, 104 or 103, then stops, so up to three entries
                        // go: ids [101,103,104,105,106] become [101,106].
                        if ("shenma".equals(channel) || "kuaishou".equals(channel) || "gdt".equals(channel) || "yingyongbao".equals(channel) || "qh360".equals(channel)
                                || "oppo".equals(channel) || "vivo".equals(channel) || "baidu".equals(channel)) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                if ("105".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                } else if ("104".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                } else if ("103".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                }
                            }
                            for (int i = 0; i < data.getData().size(); i++) {
                                if ("105".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                } else if ("104".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                } else if ("103".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                }
                            }
                            for (int i = 0; i < data.getData().size(); i++) {
                                if ("105".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                } else if ("104".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                } else if ("103".equals(data.getData().get(i).getChannel_id())) {
                                    data.getData().remove(i);
                                    break;
                                }
                            }
                        }
                    }
                    // The full list is saved first. If no shown list is stored yet, the full list
                    // becomes the shown list; otherwise getShowIndexCompare is called with it. The
                    // tabs are then built from the stored shown list, not directly from the
                    // response.
                    IndexTitleUtils.saveAllIndex(getContext(), data.getData());
                    if (ListUtils.isEmpty(IndexTitleUtils.getShowIndex(getContext())))
                        IndexTitleUtils.saveShowIndex(getContext(), data.getData());
                    else
                        IndexTitleUtils.getShowIndexCompare(getContext(), data.getData());
                    IndexTitleUtils.saveFirstHiddenIndexCompare(getContext(), data.getData());
                    initView(IndexTitleUtils.getShowIndex(getContext()));
                    isSearchClick = true;
                    // Hiding of the loading view is delayed 500 ms.
                    TaskHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingViewGone();
                        }
                    }, 500);
                }
            }

            @Override
            protected void _onError(String error, String errorCode) {
                // Shows the error code rather than the message; the tabs stay unbuilt and
                // isSearchClick stays false.
                CmToast.show(getContext(), errorCode);
                setLoadingViewGone();
            }

            @Override
            protected void _onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                channelDisposable = d;
            }
        });
    }
}
