/*
 * Hosts the data section: a ViewPager of child fragments tied to a tab strip, with a search button
 * shown only on the football and basketball tabs. onCreateView binds the views and onDestroyView
 * releases them. initView fills the pager and registers for EventBus, where DataTabEvent switches
 * tabs, and onDestroy unregisters. Each tab change sends an analytics event keyed by the tab
 * title, and onFlush passes a refresh on to the visible child.
 */
package com.garvino.moudle.data.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.SearchActivity;
import com.garvino.moudle.forecast.frag.ForecastMainFrag;
import com.garvino.moudle.funball.frag.FunBallMainFrag;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.event.DataTabEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

import org.greenrobot.eventbus.Subscribe;

/**
 * 数据
 */

@LayoutRes(resId = R.layout.frag_data)
public class RecommendMainFrag extends BaseFragment {

    XTabLayout tabLayout;
    ViewPager viewPager;
    ImageView ivSearch;

    private FragmentAdapter adapter;
    Unbinder unbinder;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // The two ForecastMainFrag pages take 1 and 2, and these titles are what onPageSelected
        // matches against.
        adapter.addFragment(ForecastMainFrag.newInstance(1), "足球");
        adapter.addFragment(ForecastMainFrag.newInstance(2), "篮球");
        // The third tab is added only when both audit checks are false and isFunBall is true, so
        // the pager has either two or three pages.
        if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
            if (UserMgrImpl.getInstance().isFunBall()) {
                adapter.addFragment(new FunBallMainFrag(), "趣球号");
            }
        }
        viewPager.setAdapter(adapter);
        // A limit of count minus one keeps every page alive: 1 with two tabs, 2 with three.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String title = (String) adapter.getPageTitle(position);
                // The button follows the title rather than the position, so it stays correct
                // whether the pager has two or three pages.
                ivSearch.setVisibility(("足球".equals(title) || ("篮球".equals(title))) ? View.VISIBLE : View.GONE);
                // Titles with no case here send no event.
                switch (title){
                    case "足球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_expert));
                        break;
                    case "篮球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_basket));
                        break;
                    case "AI足球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot));
                        break;
                    case "AI篮球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIbasket));
                        break;
                    case "趣球号":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Community_qqh));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        registerEventBus();
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    public void onClick(View view){
        if (view.getId() == R.id.iv_search) {
            UmUtils.onEvent(getContext(), getString(R.string.um_Data_search));
            startActivity(new Intent(getContext(), SearchActivity.class));
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onFlush() {
        // The current page is cast to BaseFragment, so each page must be one or the cast throws.
        if (adapter != null && viewPager != null)
            ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
    }

    @Subscribe
    public void onSubscribe(DataTabEvent event) {
        if (adapter != null && viewPager != null) {
            // An out-of-range position selects the last tab: position 5 with three tabs selects
            // index 2.
            if (event.getPosition() < adapter.getCount()) {
                viewPager.setCurrentItem(event.getPosition());
            } else {
                viewPager.setCurrentItem(adapter.getCount() - 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the bound fields and the
        // search click listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
