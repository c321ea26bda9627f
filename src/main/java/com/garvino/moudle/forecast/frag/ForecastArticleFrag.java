/*
 * Hosts a collapsing header above a tabbed pager of ForecastItemFrag pages. It also runs a filter
 * panel that can be toggled open, and a pull-to-refresh wrapper. init reads three arguments,
 * builds the pages, wires callbacks, and starts the header and filter-panel requests. The
 * schedule_play_type argument selects both which header requests getTopData sends and which
 * analytics events a tab change reports. isSelectType is the shared open/closed state of the
 * filter panel; updateScreen is where the header, refresh layout, panel and toggle icon are
 * brought into line with it.
 */
package com.garvino.moudle.forecast.frag;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.view.TabThirdView;
import com.garvino.moudle.forecast.view.ForecastArticleScreenView;
import com.garvino.moudle.forecast.view.HeadForecastView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.forecast.ExpertListAllEntity;
import com.dorberel.base.entity.forecast.ForecastScreenEntity;
import com.dorberel.base.entity.forecast.ForecastTopItemEntity;
import com.dorberel.base.entity.match.RankTopListEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BasePtrTabFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.frag_forecast_article)
public class ForecastArticleFrag extends BaseFragment {

    /**
     * View fields are assigned by ForecastArticleFrag_ViewBinding when onCreateView binds, and are
     * set back to null by unbind in onDestroyView.
     */
    AppBarLayout appbar;
    TabThirdView tabView;
    ViewPager viewPager;
    Toolbar toolbar;
    HeadForecastView headView;
    PtrClassicRefreshLayout ptrLayout;
    TextView tvSelect;
    ForecastArticleScreenView viewScreen;
    Unbinder unbinder;

    /**
     * Holds the "jump_url" argument, normalised to "" in init, and compared against "1", "4", "5"
     * and "6" throughout the fragment.
     */
    private String schedule_play_type;
    /**
     * Tab definitions: each entry supplies one page title and one key for its ForecastItemFrag.
     */
    private List<RankTopListEntity.ValuesBean> secondTitle;
    /**
     * Passed through to the header, the pages and the repository calls, and compared with 1 and 2
     * when picking visibility, banner and analytics strings.
     */
    private int type;

    /**
     * Packs the three values under the keys that init reads back, so the key strings here and in
     * init must stay identical.
     */
    public static ForecastArticleFrag newInstance(String jumpUrl, List<RankTopListEntity.ValuesBean> secondTitle, int type) {
        Bundle args = new Bundle();
        args.putString("jump_url", jumpUrl);
        // The cast requires the caller's list to be an ArrayList at runtime, or this line throws
        // ClassCastException.
        args.putParcelableArrayList("extra_two", (ArrayList<? extends Parcelable>) secondTitle);
        args.putInt("extra_three", type);
        ForecastArticleFrag fragment = new ForecastArticleFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True while the filter panel is open; every path that changes it is followed by updateScreen,
     * except the page-change listener.
     */
    private boolean isSelectType;

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Reads arguments without a null check, so the fragment must be created through
        // newInstance.
        schedule_play_type = getArguments().getString("jump_url");
        secondTitle = getArguments().getParcelableArrayList("extra_two");
        type = getArguments().getInt("extra_three");

        // A null argument becomes "" here, so later equals checks and getTopData never see null.
        schedule_play_type = TextUtils.isEmpty(schedule_play_type) ? "" : schedule_play_type;

        // Uses ptrLayout, so init can only run after onCreateView has bound the views.
        ptrLayout.disableWhenHorizontalMove(true);

        // The header is hidden when schedule_play_type is "6", or when it is "5" and type is 1;
        // for example, "5" with type 2 keeps it visible.
        headView.setVisibility(!"6".equals(schedule_play_type) && !("5".equals(schedule_play_type) && type == 1)?View.VISIBLE:View.GONE);
        headView.setSchedule_play_type(schedule_play_type);
        headView.setType(type);

        // Callbacks are attached before initView, so the pager and screen view already have their
        // listeners when the adapter is set.
        initCallback();
        initView(secondTitle);

        // Both requests start immediately; their results go into headView and viewScreen once they
        // arrive.
        getTopData();
        getSearchArticle();

        // The filter toggle is hidden whenever either audit flag of the current user is set.
        tvSelect.setVisibility(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? View.GONE : View.VISIBLE);
    }

    /**
     * Invoked through the click listener set up by the view binding; tv_select is the only id it
     * handles.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Home_basket_recommend_free : R.string.um_Home_expert_recommend_free));

                // Each click flips the panel state, so two clicks in a row leave it closed again.
                this.isSelectType = !isSelectType;
                updateScreen();
                break;
        }
    }

    @Override
    public void onFlush() {
        // Both views are null once the view is unbound, so a refresh request after onDestroyView
        // does nothing.
        if (ptrLayout != null && appbar != null) {
            appbar.setExpanded(true, true);
            flush();
        }
    }

    /**
     * Time of the last accepted flush, in epoch milliseconds; it starts at 0, so the first flush
     * always passes.
     */
    private long time;

    private void flush() {
        // Throttles refreshes to one per second: calls at 0 ms and 400 ms run only the first,
        // while a call at 1200 ms runs again.
        if (System.currentTimeMillis() - time > 1000) {
            time = System.currentTimeMillis();
            getTopData();

            // Refreshes only the visible page, and assumes each adapter item is a
            // BasePtrTabFragment.
            BasePtrTabFragment fragment = (BasePtrTabFragment) adapter.getItem(viewPager.getCurrentItem());
            fragment.needFlush();
        }
    }

    private FragmentAdapter adapter;

    /**
     * Builds one page per tab entry, or a single untitled page when there are none.
     */
    private void initView(List<RankTopListEntity.ValuesBean> secondTitle) {
        adapter = new FragmentAdapter(getChildFragmentManager());

        List<String> titles = new ArrayList<>();

        // With no tab entries the toolbar holding the tabs is hidden. The loading view is cleared
        // here because no tab list will be shown.
        if (ListUtils.isEmpty(secondTitle)){
            toolbar.setVisibility(View.GONE);
            setLoadingViewGone();

            // The single page gets an empty key string in place of a tab key.
            adapter.addFragment(ForecastItemFrag.newInstance(schedule_play_type,"",type),"");
        }else {
            for (int i = 0; i < secondTitle.size(); i++) {
                titles.add(secondTitle.get(i).getName());
                adapter.addFragment(ForecastItemFrag.newInstance(schedule_play_type, secondTitle.get(i).getKey() + "", type), secondTitle.get(i).getName());
            }

            // Keeps every page alive off-screen; for example, 4 tabs give a limit of 3. For a
            // single tab the value is 0, which ViewPager raises to its minimum of 1.
            viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
            toolbar.setVisibility(View.VISIBLE);
        }

        viewPager.setAdapter(adapter);
        // titles stays empty in the no-tab branch, so the tab view is given an empty list.
        tabView.setData(0, viewPager, titles);

        tabView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page titles are the names passed to addFragment; the single page of the no-tab
                // branch has "" and returns early.
                String title = (String) adapter.getPageTitle(position);
                if (TextUtils.isEmpty(title)) return;

                // Maps the selected tab title to an analytics event. The set of events depends on
                // schedule_play_type, and for "1" also on whether type is 2.
                if ("1".equals(schedule_play_type)) {
                    switch (title) {
                        // Both titles share one event.
                        case "热卖":
                        case "热门":

                            UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Home_basket_recommend_hot : R.string.um_Home_expert_recommend_hot));
                            break;

                        case "命中":

                            UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Home_basket_recommend_hit : R.string.um_Home_expert_recommend_hit));
                            break;

                        case "双选":

                            UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Home_basket_recommend_two : R.string.um_Home_expert_recommend_two));
                            break;

                        case "不中包退":

                            UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Home_basket_recommend_retreat : R.string.um_Home_expert_recommend_retreat));
                            break;

                        case "临场":

                            UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Home_basket_recommend_present : R.string.um_Home_expert_recommend_present));
                            break;

                    }
                } else if ("4".equals(schedule_play_type)) {
                    // Same title matching as above, plus one extra title, using a single fixed set
                    // of events.
                    switch (title) {
                        case "热卖":
                        case "热门":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_jz_hot));
                            break;

                        case "命中":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_jz_hit));
                            break;

                        case "双选":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_jz_two));
                            break;

                        case "不中包退":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_jz_retreat));
                            break;

                        case "临场":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_jz_present));
                            break;

                        case "免费":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_jz_free));
                            break;
                    }

                } else if ("5".equals(schedule_play_type)) {
                    // Mirrors the "4" branch with its own event strings; other schedule_play_type
                    // values send no event.
                    switch (title) {
                        case "热卖":
                        case "热门":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_lq_hot));
                            break;

                        case "命中":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_lq_hit));
                            break;

                        case "双选":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_lq_two));
                            break;

                        case "不中包退":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_lq_retreat));
                            break;

                        case "临场":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_lq_present));
                            break;

                        case "免费":

                            UmUtils.onEvent(getContext(), getString(R.string.um_Home_expert_lq_free));
                            break;
                    }
                }
            }
        });
    }

    private void initCallback() {
        // A pull triggers the same throttled flush as onFlush.
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                flush();
                // The spinner always stops after one second, whether or not the requests have
                // finished.
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task may run after unbind has nulled ptrLayout, hence the
                        // check.
                        if (ptrLayout != null)
                            ptrLayout.refreshComplete();
                    }
                }, 1000);
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0)
                // and the filter panel is closed.
                if (verticalOffset == 0) {
                    ptrLayout.setEnabled(!isSelectType);
                } else {
                    ptrLayout.setEnabled(false);
                }
            }
        });

        ptrLayout.scrollBy(0, 1);

        // Both close and save shut the panel. Save also passes the chosen filters to the current
        // page, which must be a ForecastItemFrag.
        viewScreen.setOnCallback(new ForecastArticleScreenView.OnCallback() {
            @Override
            public void onClose() {
                isSelectType = false;
                updateScreen();
            }

            @Override
            public void onSave(String type, String audit, String scheduleType) {
                isSelectType = false;
                updateScreen();
                ((ForecastItemFrag) adapter.getItem(viewPager.getCurrentItem())).screenFlush(type, audit, scheduleType);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                isSelectType = false;
                viewScreen.onReset();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (isSelectType) {
            isSelectType = false;
            updateScreen();
        }
    }

    /**
     * Applies isSelectType to every dependent view. Opening hides the header, shows the panel and
     * disables pull-to-refresh. Closing reverses this.
     */
    private void updateScreen() {
        headView.setVisibility(isSelectType ? View.GONE : View.VISIBLE);
        // When closing, the app bar is collapsed without animation.
        if (!isSelectType) appbar.setExpanded(false, false);
        ptrLayout.setEnabled(!isSelectType);

        viewScreen.setVisibility(isSelectType ? View.VISIBLE : View.GONE);

        // The arrow icon on the toggle follows the panel state; setBounds is needed because
        // setCompoundDrawables draws nothing without bounds.
        Drawable select = mContext.getResources().getDrawable(isSelectType ? R.mipmap.ic_forecast_screen_top : R.mipmap.ic_forecast_screen_down);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        tvSelect.setCompoundDrawables(null, null, select, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife then fills the view fields from it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the view fields, so any callback that arrives later must null-check them.
        unbinder.unbind();
    }

    /**
     * Picks the header requests from schedule_play_type. Since init turns null into "", an unset
     * value is treated as "1", which requests the banner and top experts. "4" and "5" request the
     * schedule. Any other value, such as "6", sends nothing.
     */
    private void getTopData() {
        String scheduleType = TextUtils.isEmpty(schedule_play_type) ? "1" : schedule_play_type;
        // This local type is a branch selector only; it hides the field of the same name inside
        // this method.
        int type = -1;
        switch (scheduleType) {
            case "1":
                type = 0;
                break;
            case "4":
                type = 1;
                break;
            case "5":
                type = 2;
                break;
        }

        switch (type) {
            case 0:
                requestBanner();
                getForecastTopExpert();
                break;
            case 1:
            case 2:
                getForecastJcSchedule();
                break;
        }
    }

    /**
     * Requests top experts for the field type, sent as a string; the loading view is cleared on
     * completion.
     */
    private void getForecastTopExpert() {
        ZMRepo.getInstance().getForecastRepo().getFirstExperts(String.valueOf(type))
                .subscribe(new RxSubscribe<ResultObjectEntity<ExpertListAllEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is handed to addSubscription.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<ExpertListAllEntity> entity) {
                        // headView may already be null if the response arrives after the view was
                        // unbound.
                        if (entity != null && headView != null)
                            headView.setForecastTopExpert(entity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    /**
     * Loads the filter options into viewScreen; failures are ignored silently.
     */
    private void getSearchArticle() {
        ZMRepo.getInstance().getForecastRepo().getSearchArticle(type)
                .subscribe(new RxSubscribe<ForecastScreenEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ForecastScreenEntity entity) {
                        if (entity == null) return;

                        viewScreen.setData(entity);
                    }

                    @Override
                    protected void _onComplete() {

                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    private void requestBanner() {
        // The banner position argument is 2 when type is 2 and 6 otherwise. The second argument is
        // 1 when either audit flag is set and 0 otherwise.
        ZMRepo.getInstance().getMineRepo().getBannerList(type == 2 ? 2 : 6,
                UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> entity) {
                        if (entity == null) return;

                        if (headView != null)
                            headView.initBanner(entity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(), errorMsg);
                    }


                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /**
     * Passes the raw schedule_play_type, here "4" or "5", and hands the list to the header
     * together with that same value.
     */
    private void getForecastJcSchedule() {
        ZMRepo.getInstance().getForecastRepo().getForecastJcSchedule(schedule_play_type)
                .subscribe(new RxSubscribe<ResultObjectEntity<ForecastTopItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<ForecastTopItemEntity> entity) {
                        if (entity == null) return;

                        if (headView != null)
                            headView.setForecastJcSchedule(entity.getList(), ForecastArticleFrag.this.schedule_play_type);
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(), errorMsg);
                    }

                    // Together with the top-expert request, this is where the loading view is
                    // cleared for the header data.
                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }
}
