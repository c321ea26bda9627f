/*
 * Builds the screen with a header of recommended and top-ranked experts over four FunBallItemFrag
 * tabs. The tabs use score_type 0 to 3. Two selections drive everything: type (sport) and
 * schedule_play_type (play type). onClick changes them, updates the labels or highlighting, and
 * calls flush to push the new values into all four children. onFlushs reloads both header lists
 * and then flushes the children. It runs on pull-to-refresh, on onFlush and on a sport change.
 * View fields are bound by ButterKnife in onCreateView and nulled in onDestroyView, so async
 * callbacks check them before use.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerSecondAdapter;
import com.garvino.moudle.funball.view.HeadFunBallMainView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 竞猜、北单
 */

@LayoutRes(resId = R.layout.frag_fun_ball_main)
public class FunBallMainFrag extends BaseFragment {

    HeadFunBallMainView headView;
    TabLayout tabLayout;
    TextView tvOne;
    TextView tvTwo;
    Toolbar toolbar;
    AppBarLayout appBar;
    ViewPager viewPager;
    PtrClassicRefreshLayout ptrLayout;
    ImageView ivUpdateType;
    LinearLayout llFunBallType;

    Unbinder unbinder;
    /**
     * All four children are kept so that flush can send each one the current selection.
     */
    private FunBallItemFrag oneFrag;
    private FunBallItemFrag twoFrag;
    private FunBallItemFrag threeFrag;
    private FunBallItemFrag fourFrag;
    private TabLayoutPagerSecondAdapter adapter;
    private int type = 1;//1 足球 2 篮球
    private int schedule_play_type = 1;//1 北单 2 竞彩

    /**
     * Set to true once a recommended-expert response arrives.
     */
    private boolean isHot;
    private List<FunBallExpertEntity> myExperts;
    private List<FunBallExpertEntity> hotExpertList;

    public FunBallMainFrag() {
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // INVISIBLE hides the sport and play-type switch for one channel but keeps its space in
        // the layout.
        llFunBallType.setVisibility(
                "baiduzss".equals(LotteryApplition.getInstance().getChannelName()) ? View.INVISIBLE : View.VISIBLE
        );

        // initView must run first so the child fragments exist before any flush. The two header
        // requests then start loading.
        initView();
        initCallback();
        getSuggestQqhExpert();
        getMainTopExpert();
    }

    @Override
    public void onFlush() {
        // ptrLayout is null once the views are unbound, so the reload is skipped when there is no
        // view.
        if (ptrLayout != null && appBar != null) {
            appBar.setExpanded(true, true);
            onFlushs();
        }
    }

    /**
     * The children are created with the defaults type 1 and schedule_play_type 1, and an empty
     * play_type.
     */
    private void initView() {
        adapter = new TabLayoutPagerSecondAdapter(getChildFragmentManager());
        adapter.addFragment(oneFrag = FunBallItemFrag.newInstance(type, 0, schedule_play_type, ""), "订阅");
        adapter.addFragment(twoFrag = FunBallItemFrag.newInstance(type, 1, schedule_play_type, ""), "命中");
        adapter.addFragment(threeFrag = FunBallItemFrag.newInstance(type, 2, schedule_play_type, ""), "返还");
        adapter.addFragment(fourFrag = FunBallItemFrag.newInstance(type, 3, schedule_play_type, ""), "连红");
        viewPager.setAdapter(adapter);
        // With 4 pages the limit is 3, so every tab stays created and reacts to flush, not only
        // the visible one.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // The screen opens on index 1, the hit tab (score_type 1), not the first tab.
        adapter.checkTabTitle(1, true);
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selection highlights the tab title and logs an analytics event. The event
                // set depends on the sport, and the event within it on the tab index 0 to 3.
                adapter.checkTabTitle(position, true);
                if (type == 2) {
                    switch (position) {
                        case 0:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_basket_click));
                            break;
                        case 1:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_basket_hit));
                            break;
                        case 2:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_basket_return));
                            break;
                        case 3:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_basket_red));
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_click));
                            break;
                        case 1:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_hit));
                            break;
                        case 2:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_return));
                            break;
                        case 3:
                            UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh_red));
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initCallback() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The spinner is closed after a fixed 1000 ms, whether or not the requests have
                // finished. The null check covers a view torn down within that second.
                onFlushs();
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrLayout != null) {
                            ptrLayout.refreshComplete();
                        }
                    }
                }, 1000);
            }
        });
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0),
                // so a downward drag collapses or expands the bar instead of refreshing.
                if (verticalOffset == 0) {
                    ptrLayout.setEnabled(true);
                } else {
                    ptrLayout.setEnabled(false);
                }
            }
        });

        // 让界面轻微滑动一下
        ptrLayout.scrollBy(0, 1);
    }

    /**
     * Reloads both header lists and then every child list with the current type and
     * schedule_play_type.
     */
    private void onFlushs() {
        getSuggestQqhExpert();
        getMainTopExpert();
        this.flush();
    }

    private void flush() {
        oneFrag.flush(type, schedule_play_type);
        twoFrag.flush(type, schedule_play_type);
        threeFrag.flush(type, schedule_play_type);
        fourFrag.flush(type, schedule_play_type);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one: {
                // Returning early when the option is already selected avoids a duplicate event and
                // reload.
                if (schedule_play_type == 1) return;
                UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Community_qqh_basket_rf : R.string.um_Community_qqh_east));
                schedule_play_type = 1;
                updatePlayTypeUI();
                break;
            }
            case R.id.tv_two: {
                if (schedule_play_type == 2) return;
                UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Community_qqh_basket_zf : R.string.um_Community_qqh_jc));
                schedule_play_type = 2;
                updatePlayTypeUI();
                break;
            }
            case R.id.iv_update_type: {
                // type is toggled between 1 and 2 before the event and icon are chosen, so both
                // reflect the new sport.
                type = type == 1 ? 2 : 1;
                UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Community_qqh_basketball : R.string.um_Community_qqh_football));
                ivUpdateType.setImageResource(type == 1 ? R.mipmap.ic_fun_football : R.mipmap.ic_fun_basketball);
                updateTypeUI();
                break;
            }
        }
    }

    private void updateTypeUI() {
        // The two option labels change with the sport, but schedule_play_type keeps its value
        // across the switch.
        tvOne.setText(type == 2 ? "让分" : "北单");
        tvTwo.setText(type == 2 ? "总分" : "竞彩");
        onFlushs();
        flush();
    }

    private void updatePlayTypeUI() {
        // The selected option gets the darker text and the rounded background; the other gets the
        // lighter text and a transparent background.
        tvOne.setTextColor(getResources().getColor(schedule_play_type == 1 ? R.color.txt_333333 : R.color.txt_666666));
        tvOne.setBackgroundResource(schedule_play_type == 1 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTwo.setTextColor(getResources().getColor(schedule_play_type == 2 ? R.color.txt_333333 : R.color.txt_666666));
        tvTwo.setBackgroundResource(schedule_play_type == 2 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        // Only the children reload on a play-type change; the header lists do not depend on it.
        flush();
    }

    /**
     * 获取推荐专家列表
     */
    private void getSuggestQqhExpert() {
        ZMRepo.getInstance().getMatchRepo()
                .dayPush()
                .subscribe(
                        new RxSubscribe<ListEntity<FunBallExpertEntity>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscription(d);
                            }

                            @Override
                            protected void _onNext(ListEntity<FunBallExpertEntity> response) {
                                // The headView check drops a response that arrives after the views
                                // were unbound.
                                if (response != null && headView != null) {
                                    isHot = true;
                                    hotExpertList = response.getData();
                                    headView.setData(response.getData());
                                }
                            }

                            @Override
                            protected void _onError(String code, String errorMsg) {
                                CmToast.show(getContext(), errorMsg);
                            }

                            @Override
                            protected void _onComplete() {
                                // Both header requests hide the loading view on completion, so
                                // whichever finishes first removes it.
                                setLoadingViewGone();
                            }
                        }
                );
    }

    /**
     * 主页头部的推荐专家
     */
    private void getMainTopExpert() {
        // Only this header request depends on the sport; the recommended list does not.
        ZMRepo.getInstance().getMatchRepo().getMainTopExpert(type)
                .subscribe(
                        new RxSubscribe<ListEntity<FunBallExpertEntity>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscription(d);
                            }

                            @Override
                            protected void _onNext(ListEntity<FunBallExpertEntity> response) {
                                if (response != null && headView != null) {
                                    headView.setDataRank(response.getData(), type);
                                }
                            }

                            @Override
                            protected void _onError(String code, String errorMsg) {
                                CmToast.show(getContext(), errorMsg);
                            }

                            @Override
                            protected void _onComplete() {
                                setLoadingViewGone();
                            }
                        }
                );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class inflates the layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected boolean isShowLoadingView() {
        // Turns on the loading view that the header requests hide when they complete.
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the callbacks above check headView and
        // ptrLayout for null.
        unbinder.unbind();
    }
}
