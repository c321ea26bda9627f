/*
 * Builds the football match screen as a tab bar over a ViewPager whose pages come from a
 * server-supplied list of match categories. onLazyLoad calls requestData, whose result goes to
 * initView; initView decides which categories get a page, wires the tab bar, the page-change
 * analytics and the attention-page callback, then calls requestDataList to fill the attention
 * badge. dataList, gzPosition and qbPosition are filled while the pages are built, and onFlush,
 * onFiltrate and isAttention read them afterwards. These fields are only meaningful after initView
 * has run.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.view.TabLittleView;
import com.garvino.moudle.match.act.FootballFiltrateActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.frag.BaseTabFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球
 */
@LayoutRes(resId = R.layout.frag_match_football_new)
public class FootballFrag extends BaseTabFragment {

    @BindView(R.id.view_tab)
    TabLittleView viewTab;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;

    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    private FragmentAdapter adapter;
    private OnCallbackAll onCallbackAll;
    /**
     * After initView this holds only the entries that received a page, in page order, so
     * dataList.get(viewPager.getCurrentItem()) gives the entry for the visible page.
     */
    private List<MatchTitleEntity> dataList;
    /**
     * Page index of the "gz" tab, or -1 while no such tab exists; isAttention compares the current
     * page with it.
     */
    private int gzPosition = -1;
    /**
     * Page index of the "js" tab, used by the attention page's onQB callback to jump there; stays
     * -1 if the list has no "js" entry.
     */
    private int qbPosition = -1;

    /**
     * Kept so onFiltrate can hand filter requests to the "sc" and "ws" pages.
     */
    private FootballCourseFrag footballCourseFrag;
    private FootballResultFrag footballResultFrag;

    /**
     * Kept so initView can attach the attention callback after the pages are built.
     */
    private FootballItemGZFrag gz;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view) {
    }

    @Override
    protected void onLazyLoad() {
        //加载当前tab栏所有数据
        requestData();
    }

    /**
     * Turns the category list into pages: one page per entry that passes its visibility rule, a
     * matching title, and the initially selected page.
     */
    private void initView(final List<MatchTitleEntity> list) {
        viewTab.setVisibility(View.VISIBLE);
        dataList = list;
        adapter = new FragmentAdapter(getChildFragmentManager());
        // On an empty or null list the pager never receives an adapter, and dataList keeps the
        // empty list, so onFlush and onFiltrate do nothing useful.
        if (ListUtils.isEmpty(list))
            return;
        List<String> titles = new ArrayList<>();
        List<MatchTitleEntity> shown = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            // Read before the switch adds anything, so titles.size() is the index the "js" tab is
            // about to get; "js" falls to the default case, which always adds a page.
            if ("js".equals(list.get(i).getCode())) {
                qbPosition = titles.size();
            }
            switch (list.get(i).getCode()) {
                case "gz":
                    gzPosition = titles.size();
                    titles.add(list.get(i).getName());
                    adapter.addFragment(gz = new FootballItemGZFrag(), list.get(i).getName());
                    break;
                case "zc":
                case "jc":
                case "bd":
                    // zc, jc and bd pages appear only when both audit flags are false; on the
                    // "oppo" channel the oppo audit flag must also be false. Otherwise no page is
                    // added for the entry.
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                        if ("oppo".equals(SharePreferenceUtil.getPreference(getContext(), "this_channel_name", ""))) {
                            if (!UserMgrImpl.getInstance().isAuditStatuesOppo()) {
                                titles.add(list.get(i).getName());
                                // These codes pass 2 as the last argument, where the default case
                                // passes 0.
                                adapter.addFragment(FootballItemFrag.newInstance(list.get(i).getCode(), null, null, list.get(i).getBanner_id(), 2), list.get(i).getName());
                            }
                        } else {
                            titles.add(list.get(i).getName());
                            adapter.addFragment(FootballItemFrag.newInstance(list.get(i).getCode(), null, null, list.get(i).getBanner_id(), 2), list.get(i).getName());
                        }
                    }
                    break;
                case "sc":
                    titles.add(list.get(i).getName());
                    adapter.addFragment(footballCourseFrag = FootballCourseFrag.newInstance(list.get(i).getBanner_id()), list.get(i).getName());
                    break;
                case "ws":
                    titles.add(list.get(i).getName());
                    adapter.addFragment(footballResultFrag = FootballResultFrag.newInstance(list.get(i).getBanner_id()), list.get(i).getName());
                    break;
                default:
                    titles.add(list.get(i).getName());
                    adapter.addFragment(FootballItemFrag.newInstance(list.get(i).getCode(), null, null, list.get(i).getBanner_id(), 0), list.get(i).getName());
                    break;
            }
            // A page was added for this entry exactly when titles grew past shown, which keeps
            // shown aligned with the pages. Example: codes [gz, jc (hidden), sc] give titles of
            // size 2 and shown = [gz, sc], so page 1 maps to sc, not jc.
            if (titles.size() > shown.size()) {
                shown.add(list.get(i));
                // The position is taken among the shown entries; if several are checked the last
                // one wins, and if none is checked the first page is used.
                if (list.get(i).isChecked())
                    position = shown.size() - 1;
            }
        }
        dataList = shown;
        viewPager.setAdapter(adapter);
        // Keeps every page alive, so switching tabs does not rebuild the pages.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewTab.setData(position, viewPager, titles);
        viewPager.setCurrentItem(position);
        if (gz != null){
            // The attention page can send the user to the "js" tab and can push its attention
            // count to the tab bar badge.
            gz.setOnCallback(new FootballItemGZFrag.OnCallback() {
                @Override
                public void onQB() {
                    if (qbPosition != -1){
                        viewPager.setCurrentItem(qbPosition);
                    }
                }

                @Override
                public void updateAttentionNum(int total) {
                    viewTab.updateAttentionNum(total);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change notifies the outer listener with a null argument before
                // anything else.
                if (onCallbackAll != null)
                    onCallbackAll.onClick(null);

                // Analytics are chosen by the visible title text, so a title the server names
                // differently logs no event.
                switch ((String) adapter.getPageTitle(position)) {
                    case "即时":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_today));
                        break;

                    case "赛果":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_end));
                        break;

                    case "赛程":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_schedule));
                        break;

                    case "竞足":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_zucai));

                        break;

                    case "北单":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_beidan));
                        break;

                    case "关注":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_focus));
                        break;

                    case "十四场":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_today_fiveEL));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the tab bar has its data, so the badge update has a tab to land on.
        requestDataList();
    }

    @Override
    public void onFlush() {
        // Uses the current page index on dataList, which relies on dataList holding only the shown
        // entries.
        if (viewPager != null && adapter != null && !ListUtils.isEmpty(dataList)) {
            // Schedule ("sc") and result ("ws") pages refresh through onFlush; every other page is
            // cast to BaseRVSmartFragment and told to auto-refresh its list.
            switch (dataList.get(viewPager.getCurrentItem()).getCode()) {
                case "sc":
                case "ws":
                    ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
                    break;
                default:
                    ((BaseRVSmartFragment) adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
                    break;
            }
        }
    }

    /**
     * 是否是关注页面
     */
    public boolean isAttention(){
        // Returns false before the view exists; while gzPosition is -1 it never matches, because
        // page indexes start at 0.
        if(viewPager == null) return false;
        return viewPager.getCurrentItem() == gzPosition;
    }

    /**
     * The callback is invoked with null on every page change.
     */
    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

    private void requestData() {
        // Loads the category list for the tabs; the subscription is registered with
        // addSubscription, a null response is ignored, and an error shows the message as a toast.
        ZMRepo.getInstance().getMatchRepo()
                .getFromtypeList()
                .subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchTitleEntity> matchTitleEntityListEntity) {
                        if (matchTitleEntityListEntity == null) return;
                        initView(matchTitleEntityListEntity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 我的关注列表
     */
    private void requestDataList(){
        // Guests have no attention list, and without the tab bar there is no badge to update.
        if(UserMgrImpl.getInstance().isGuest() || viewTab == null) return;

        ZMRepo.getInstance()
                .getMatchRepo()
                .myScheduleList(1, 1, 1)
                .subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FootballItemEntity> entity) {
                        if(entity != null && viewTab != null){
                            // Only the total count is used, and it is shown as the badge on the
                            // attention tab.
                            viewTab.updateAttentionNum(entity.getTotal());
                        }
                    }

                    @Override
                    protected void _onError(String code, String message) {

                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 筛选
     */
    public void onFiltrate() {
        // Returns when initView has never run; otherwise the action depends on the code of the
        // visible page.
        if (dataList == null) return;
        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_screen));
        // A null code is mapped to "" so the switch, which cannot take null, falls to the default
        // case.
        switch (TextUtils.isEmpty(dataList.get(viewPager.getCurrentItem()).getCode()) ? "" : dataList.get(viewPager.getCurrentItem()).getCode()) {
            case "zc":
            case "jc":
            case "bd":
                // Lottery pages open the filter screen with the page code, today's date as
                // yyyy-MM-dd, and the periods code taken from the visible FootballItemFrag.
                if (viewPager != null && adapter != null) {
                    FootballItemFrag itemFrag = (FootballItemFrag) adapter.getItem(viewPager.getCurrentItem());
                    startActivity(new Intent(getContext(), FootballFiltrateActivity.class)
                            .putExtra("jump_url", dataList.get(viewPager.getCurrentItem()).getCode())
                            .putExtra("extra_two", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()))
                            .putExtra("extra_three", itemFrag.getPeriods_code()));
                }
                break;
            case "sc":
                // Schedule and result pages run their own filter flow instead of opening the
                // filter screen here.
                if (footballCourseFrag != null)
                    footballCourseFrag.intentFiltrate();
                break;
            case "ws":
                if (footballResultFrag != null)
                    footballResultFrag.intentFiltrate();
                break;
            default:
                // Any other page opens the filter screen with only its code and today's date.
                startActivity(new Intent(getContext(), FootballFiltrateActivity.class)
                        .putExtra("jump_url", dataList.get(viewPager.getCurrentItem()).getCode())
                        .putExtra("extra_two", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis())));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the superclass, so they are null until
        // this has run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; requestDataList and its result handler check viewTab for null
        // for this reason.
        unbinder.unbind();
    }
}
