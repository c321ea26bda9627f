/*
 * Hosts a ViewPager of three child fragments titled through an XTabLayout, and shows a filter icon
 * only on pages 1 and 2 while that page's fragment reports isAttention() false. init first empties
 * ten saved filter preferences, then builds the pager, registers with EventBus and wires the page
 * and child callbacks. A MatchToIndexEvent switches pages after a delay, and onFlush forwards to
 * the child fragment being shown. The ButterKnife binding is released in onDestroyView and the
 * EventBus registration in onDestroy.
 */
package com.garvino.main.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.data.frag.TodayDataFrag;
import com.garvino.moudle.match.frag.BasketballFrag;
import com.garvino.moudle.match.frag.FootballFrag;
import com.garvino.moudle.match.frag.HotMatchFrag;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.event.MatchToIndexEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.task.TaskHelper;

import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_sport_match)
public class ScoreMatchFrag extends BaseFragment {

    /**
     * Set by ScoreMatchFrag_ViewBinding, which can reach these fields because they are
     * package-private; they are null again after onDestroyView.
     */
    XTabLayout tabView;
    ImageView ivFiltrate;
    ViewPager viewPager;

    private FragmentAdapter adapter;
    private HotMatchFrag hotMatchFrag;
    private FootballFrag footballFrag;
    private BasketballFrag basketballFrag;
    private TodayDataFrag todayDataFrag;

    /**
     * hotSelect is the page opened when a MatchToIndexEvent carries index -1; as an int field it
     * starts at 0, the first page.
     */
    private int select, hotSelect;
    Unbinder unbinder;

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
     * Saved filter values are reset to empty strings each time init runs, and only then is the
     * pager built.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        clearFiltrate();
        initView();
    }


    private void initView() {

        // Pages are added in a fixed order: index 0 is hotMatchFrag, 1 is footballFrag and 2 is
        // basketballFrag, and onPageSelected, onClick and onSubscribe all rely on these positions.
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(hotMatchFrag = new HotMatchFrag(), "热门");

        adapter.addFragment(footballFrag = new FootballFrag(), "足球");
        adapter.addFragment(basketballFrag = new BasketballFrag(), "篮球");

        // After the adapter is set, the offscreen limit becomes count - 1, which is 2 for three
        // pages, so every page stays created while the user switches tabs.
        viewPager.setAdapter(adapter);
        //预加载
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabView.setupWithViewPager(viewPager);

        // Paired with unRegisterEventBus in onDestroy; onSubscribe can be called from here on.
        registerEventBus();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page title picks the string resource passed to UmUtils.onEvent; a title with
                // no matching case sends nothing.
                String name = (String) adapter.getPageTitle(position);
                switch (name) {
                    case "热门":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot));
                        break;
                    case "足球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football));
                        break;
                    case "篮球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball));
                        break;
                    case "情报":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen));
                        break;
                    case "数据":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_data));
                        break;
                }
                // Example: at position 1 with footballFrag.isAttention() false, the icon is shown;
                // at position 0, or at position 2 while basketballFrag.isAttention() is true, it
                // is hidden.
                ivFiltrate.setVisibility(((position == 1 && !footballFrag.isAttention()) || (position == 2 && !basketballFrag.isAttention())) ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each child can call this back to recompute the icon's visibility from its own
        // isAttention() without a page change.
        footballFrag.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object o) {
                ivFiltrate.setVisibility(footballFrag.isAttention() ? View.GONE : View.VISIBLE);
            }
        });
        basketballFrag.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object o) {
                ivFiltrate.setVisibility(basketballFrag.isAttention() ? View.GONE : View.VISIBLE);
            }
        });
        // The pages are in place, so the loading view that isShowLoadingView turns on is hidden.
        setLoadingViewGone();
    }

    /**
     * Delegates the refresh to the page being shown; each adapter item is cast to BaseFragment, so
     * every page must extend it.
     */
    @Override
    public void onFlush() {
        if (adapter != null && viewPager != null)
            ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
    }

    /**
     * Bound to iv_filtrate by ScoreMatchFrag_ViewBinding; the filter action goes to the child on
     * the current page, chosen by page index 1 or 2.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_filtrate:
                if (ClickUtils.isFastDoubleClick()) {
                    if (viewPager.getCurrentItem() == 1 && footballFrag != null) {
                        footballFrag.onFiltrate();
                    }
                    if (viewPager.getCurrentItem() == 2 && basketballFrag != null) {
                        basketballFrag.onFiltrate();
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind assigns the view fields through ScoreMatchFrag_ViewBinding and returns
        // the Unbinder that onDestroyView uses.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls tabView, ivFiltrate and viewPager, and it throws if it is run twice on the
        // same binding.
        unbinder.unbind();
    }

    @Subscribe
    public void onSubscribe(MatchToIndexEvent entity) {
        // Returns early when the pager or adapter is not set, as after onDestroyView, or when
        // there is at most one page to move between.
        if (viewPager == null || entity == null || adapter == null || adapter.getCount() <= 1) {
            return;
        }
        // 500 ms later, index -1 opens page hotSelect and, if a type is given, passes that type to
        // hotMatchFrag 1000 ms after that, 1500 ms after the event in total; any other index is
        // used directly as the page.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (entity.getIndex() == -1) {
                    viewPager.setCurrentItem(hotSelect);
                    if (!TextUtils.isEmpty(entity.getType()) && hotMatchFrag != null)
                        TaskHelper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hotMatchFrag.setPosition(entity.getType());
                            }
                        }, 1000);
                } else {
                    viewPager.setCurrentItem(entity.getIndex());
                    // Index 3 also forwards the event's type to todayDataFrag when that field is
                    // set.
                    if (entity.getIndex() == 3 && todayDataFrag != null) {
                        todayDataFrag.updateSelect(entity.getType());
                    }
                }
            }
        }, 500);

    }

    /**
     * 清空筛选
     */
    private void clearFiltrate() {
        // Each of the ten keys is overwritten with an empty string, not removed.
        SharePreferenceUtil.savePreference(getContext(), "js", "");
        SharePreferenceUtil.savePreference(getContext(), "jc", "");
        SharePreferenceUtil.savePreference(getContext(), "bd", "");
        SharePreferenceUtil.savePreference(getContext(), "zc", "");
        SharePreferenceUtil.savePreference(getContext(), "sc", "");
        SharePreferenceUtil.savePreference(getContext(), "ws", "");
        SharePreferenceUtil.savePreference(getContext(), "jc2", "");
        SharePreferenceUtil.savePreference(getContext(), "js2", "");
        SharePreferenceUtil.savePreference(getContext(), "sc2", "");
        SharePreferenceUtil.savePreference(getContext(), "ws2", "");
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }
}
