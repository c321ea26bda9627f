/*
 * Builds a basketball tab screen whose pages come from a server list of title entries. onLazyLoad
 * calls requestData, and its response feeds initView, which turns each accepted entry into a child
 * page, wires the tab strip and pager, and then asks for the follow count shown on the tab.
 * initView fills gzPosition, nbaPosition, cbaPosition, qbPosition and the filtered dataList, which
 * onFlush, isAttention, onFiltrate and the page callbacks read later. Those methods therefore act
 * on real pages only after the title list has arrived. Outside refresh and filter requests are
 * routed to the current child page, chosen by the code of its entry.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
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
import com.garvino.moudle.match.act.BasketballFiltrateActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVFragment;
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

@LayoutRes(resId = R.layout.frag_match_football_new)
public class BasketballFrag extends BaseTabFragment {
    @BindView(R.id.view_tab)
    TabLittleView viewTab;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;
    Unbinder unbinder;

    /**
     * Created anew on every initView call, even for an empty title list, so a non-null adapter
     * does not mean the pager has pages.
     */
    private FragmentAdapter adapter;
    /**
     * Kept so onFiltrate can forward to these pages directly; set only when an "sc" or "ws" entry
     * is present.
     */
    private BasketballCourseFrag basketballCourseFrag;
    private BasketballResultFrag basketballResultFrag;

    /**
     * Set only when a "gz" entry is present; initView attaches the jump and count callbacks only
     * in that case.
     */
    private BasketballItemGZFrag gz;

    /**
     * These hold adapter page indices; -1 means that tab code was not in the list or got no page.
     */
    private int gzPosition = -1;
    private int nbaPosition = -1;
    private int cbaPosition = -1;
    private int qbPosition = -1;

    /**
     * Optional listener that gets a null argument on every page change; while it is null, nothing
     * is notified.
     */
    private OnCallbackAll onCallbackAll;
    /**
     * After initView it holds only the entries that produced a page, in page order, so
     * dataList.get(currentItem) matches the adapter page at the same index.
     */
    private List<MatchTitleEntity> dataList;

    @Override
    protected void onLazyLoad() {
        requestData();
    }

    /**
     * Builds pages in list order. An entry is skipped only in the "jc" branch, so titles, adapter
     * pages and shown always grow together.
     */
    private void initView(List<MatchTitleEntity> titleList) {
        // dataList first points at the raw list, so an empty response still leaves it set; the
        // filtered list replaces it at the end.
        this.dataList = titleList;
        viewTab.setVisibility(View.VISIBLE);
        adapter = new FragmentAdapter(getChildFragmentManager());
        // With no entries the pager gets no adapter, and none of the listeners below are attached.
        if (ListUtils.isEmpty(titleList)) {
            return;
        }

        List<String> titles = new ArrayList<>();
        List<MatchTitleEntity> shown = new ArrayList<>();
        // Index among the created pages of the last entry flagged as checked; stays 0 when no
        // entry is flagged.
        int checked = 0;

        for (int i = 0, count = titleList.size(); i < count; i++) {
            // Read before the switch adds the page, so titles.size() is the index this page will
            // get: if "js" is the third accepted entry, qbPosition becomes 2.
            if ("js".equals(titleList.get(i).getCode())) {
                qbPosition = titles.size();
            }
            // getCode() must be non-null here, because switching on a null String throws
            // NullPointerException.
            switch (titleList.get(i).getCode()) {
                case "jc":
                    // not shown while the app is under audit
                    if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                        continue;
                    }

                    // When the stored channel preference equals this literal, the page is added
                    // only if the channel-specific audit flag is off; otherwise the break leaves
                    // titles unchanged and the entry gets no page.
                    if ("oppo".equals(SharePreferenceUtil.getPreference(getContext(), "this_channel_name", ""))) {
                        if (!UserMgrImpl.getInstance().isAuditStatuesOppo()) {
                            titles.add(titleList.get(i).getName());
                            // The last argument i is the entry's position in the full list, which
                            // can differ from its page index once an earlier entry was skipped.
                            adapter.addFragment(BasketballItemFrag.newInstance(titleList.get(i).getCode(), null, null, titleList.get(i).getBanner_id(), i), titleList.get(i).getName());
                        }
                    } else {
                        titles.add(titleList.get(i).getName());
                        adapter.addFragment(BasketballItemFrag.newInstance(titleList.get(i).getCode(), null, null, titleList.get(i).getBanner_id(), i), titleList.get(i).getName());
                    }
                    break;
                case "sc":
                    titles.add(titleList.get(i).getName());
                    // The created page is also kept in a field so that onFiltrate can call it.
                    adapter.addFragment(basketballCourseFrag = BasketballCourseFrag.newInstance(titleList.get(i).getBanner_id()), titleList.get(i).getName());
                    break;
                case "ws":
                    titles.add(titleList.get(i).getName());
                    adapter.addFragment(basketballResultFrag = BasketballResultFrag.newInstance(titleList.get(i).getBanner_id()), titleList.get(i).getName());
                    break;
                case "gz":  // 关注
                    // Captured before the add, so it equals the index of the page added next.
                    gzPosition = titles.size();
                    titles.add(titleList.get(i).getName());
                    adapter.addFragment(gz = new BasketballItemGZFrag(), titleList.get(i).getName());
                    break;
                // Every other code, including "js", "nba" and "cba", becomes a generic item page
                // keyed by its code.
                default:
                    if ("nba".equals(titleList.get(i).getCode())) {
                        nbaPosition = titles.size();
                    } else if ("cba".equals(titleList.get(i).getCode())) {
                        cbaPosition = titles.size();
                    }

                    titles.add(titleList.get(i).getName());
                    adapter.addFragment(BasketballItemFrag.newInstance(titleList.get(i).getCode(), null, null, titleList.get(i).getBanner_id(), i), titleList.get(i).getName());
                    break;
            }
            // A page was added in this iteration exactly when titles grew past shown, and only
            // then is the entry kept. Example: jc (skipped), sc, gz gives shown = [sc, gz], and a
            // checked gz yields checked = 1.
            if (titles.size() > shown.size()) {
                shown.add(titleList.get(i));
                if (titleList.get(i).isChecked()) {
                    checked = shown.size() - 1;
                }
            }
        }
        this.dataList = shown;
        viewPager.setAdapter(adapter);
        // Keeps all other pages alive off-screen, so switching tabs does not recreate the child
        // fragments.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // The tab strip and the pager both get the same checked index, so they start on the same
        // page.
        viewTab.setData(checked, viewPager, titles);
        viewPager.setCurrentItem(checked);

        // Callbacks exist only when a "gz" page was created. onQB jumps to the "js" page when one
        // exists, and count updates go to the tab strip.
        if (gz != null) {
            gz.setOnCallback(new FootballItemGZFrag.OnCallback() {
                @Override
                public void onQB() {
                    if (qbPosition != -1) {
                        viewPager.setCurrentItem(qbPosition);
                    }
                }

                @Override
                public void updateAttentionNum(int count) {
                    viewTab.updateAttentionNum(count);
                }
            });
        }

        // The listener is added after setCurrentItem(checked), so the initial selection sends no
        // analytics event.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The outside listener is told first, on every page change, before any analytics
                // event.
                if (onCallbackAll != null) {
                    onCallbackAll.onClick(null);
                }

                // Titles are the server entry names, so an event fires only when a name equals one
                // of these literals; any other name logs nothing.
                switch ((String) adapter.getPageTitle(i)) {
                    case "赛程":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_schedule));
                        break;
                    case "即时":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today));
                        break;
                    case "关注":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_focus));
                        break;
                    case "赛果":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_end));
                        break;
                    case "竞篮":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_all));
                        break;
                    case "NBA":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_NBA));
                        break;
                    case "CBA":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_CBA));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The follow count is requested only after the tabs exist, because its result is written
        // into viewTab.
        requestDataList();
    }

    @Override
    public void onFlush() {
        if (viewPager == null || adapter == null || ListUtils.isEmpty(dataList)) {
            return;
        }

        switch (dataList.get(viewPager.getCurrentItem()).getCode()) {
            case "sc":
                ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
                break;
            case "ws":
                ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
                break;
            default:
                // The other pages are refreshed via autoRefresh, cast to whichever of the two list
                // base classes they extend.
                if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseRVFragment) {
                    ((BaseRVFragment) adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
                } else {
                    ((BaseRVSmartFragment) adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
                }
                break;
        }

    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected String getTitle() {
        return null;
    }

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

    /**
     * True when the current page is the gz, cba or nba page. Unset positions are -1, which never
     * equals a page index, so an absent tab never matches.
     */
    public boolean isAttention() {
        if (viewPager == null) {
            return false;
        }

        return viewPager.getCurrentItem() == gzPosition || viewPager.getCurrentItem() == cbaPosition || viewPager.getCurrentItem() == nbaPosition;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds viewTab and viewPager into the view the base class inflated; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, viewTab and viewPager are null, which the null checks in onFlush,
        // isAttention and requestDataList test for.
        unbinder.unbind();
    }

    private void requestData() {
        // The subscription goes to addSubscription. A null payload leaves the screen unbuilt, and
        // errors show the server message as a toast.
        ZMRepo.getInstance().getMatchRepo().getFromtypeListLan().subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<MatchTitleEntity> entity) {
                if (entity == null) {
                    return;
                }

                // The data may be empty, and initView then builds no pages.
                initView(entity.getData());
            }

            @Override
            protected void _onError(final String code, final String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    private void requestDataList() {
        // Guests get no follow count; the viewTab check stops the request once the views are
        // unbound.
        if (UserMgrImpl.getInstance().isGuest() || viewTab == null) {
            return;
        }

        // Only entity.getTotal() from this response is used, as the tab's attention number; errors
        // are ignored, so the number keeps its previous value.
        ZMRepo.getInstance().getMatchRepo().myBScheduleList(1, 1).subscribe(new RxSubscribe<ListEntity<MatchBasketballEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<MatchBasketballEntity> entity) {
                if (entity == null) {
                    return;
                }

                viewTab.updateAttentionNum(entity.getTotal());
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
     * Sends the filter analytics event, then opens or forwards a filter action for the current
     * page, chosen by its entry code; other codes do nothing more.
     */
    public void onFiltrate() {
        // Null only before the title list has arrived.
        if (dataList == null) {
            return;
        }

        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_screen));

        // A null or empty code is mapped to "", so the switch never sees null and matches no case.
        switch (TextUtils.isEmpty(dataList.get(viewPager.getCurrentItem()).getCode()) ? "" : dataList.get(viewPager.getCurrentItem()).getCode()) {
            case "js":
                // The "js" filter screen gets today's date, formatted yyyy-MM-dd, as its second
                // extra.
                startActivity(new Intent(getContext(), BasketballFiltrateActivity.class)
                        .putExtra("jump_url", "js")
                        .putExtra("extra_two", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis())));
                break;
            case "jc":
                if (viewPager != null && adapter != null) {
                    // The current page must be a BasketballItemFrag here; its getPeriods_code()
                    // value goes out as the third extra, along with the code and today's date.
                    BasketballItemFrag footballItemFrag = (BasketballItemFrag) adapter.getItem(viewPager.getCurrentItem());
                    startActivity(new Intent(getContext(), BasketballFiltrateActivity.class)
                            .putExtra("jump_url", dataList.get(viewPager.getCurrentItem()).getCode())
                            .putExtra("extra_two", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()))
                            .putExtra("extra_three", footballItemFrag.getPeriods_code()));
                }
                break;
            case "sc":
                // Schedule and result pages open their own filter; these fields are null when
                // those tabs were not created.
                if (basketballCourseFrag != null) {
                    basketballCourseFrag.intentFiltrate();
                }
                break;
            case "ws":
                if (basketballResultFrag != null) {
                    basketballResultFrag.intentFiltrate();
                }
                break;
        }

    }
}
