/*
 * Hosts a horizontally paged set of profit-and-loss lists, one child page per date supplied by the
 * IndexWeekView header, and keeps the header and the pager in step. Picking a day in the header
 * moves the pager, and swiping the pager updates the header. The app bar offset decides whether
 * the child lists may be pulled to refresh. ButterKnife fills the view fields in onCreateView and
 * clears them in onDestroyView.
 */
package com.garvino.moudle.aidata.frag;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.garvino.moudle.aidata.view.IndexWeekView;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_betfair_progit_and_loss)
public class BetfairProgitAndLossFrag extends BaseFragment {

    public static BetfairProgitAndLossFrag newInstance() {
        Bundle bundle = new Bundle();
        BetfairProgitAndLossFrag frag = new BetfairProgitAndLossFrag();
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected String getTitle() {
        return "必发盈亏";
    }

    Toolbar toolbar;
    IndexWeekView viewIndex;
    AppBarLayout appBar;
    ViewPager viewPager;
    LinearLayout llBottom;


    private TabLayoutPagerAdapter adapter;


    Unbinder unbinder;

    @Override
    protected void init(View inflate, Bundle savedInstanceState) {

        initView();
    }

    private void initView() {
        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        // Children are added in getDateList order, so a page index and a date index refer to the
        // same day.
        for (int i = 0; i < viewIndex.getDateList().size(); i++) {
            adapter.addFragment(BetfairProgitAndLossChildFrag.newInstance(viewIndex.getDateList().get(i)), "");
        }
        viewPager.setAdapter(adapter);
        // The pager opens on the second-to-last date: with seven dates the start page is index 5.
        viewPager.setCurrentItem(viewIndex.getDateList().size() - 2);
        // Every page is kept alive off screen (seven pages give a limit of 6), so the header can
        // jump to any day without the page being recreated.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh is allowed on every page only while the offset is 0, meaning the
                // app bar is fully expanded. The cast holds because each page added above is a
                // BaseRVFragment subclass.
                if (adapter == null) return;
                for (int j = 0; j < adapter.getCount(); j++) {
                    ((BaseRVFragment) adapter.getItem(j)).setCanPullToRefresh(i == 0);
                }
            }
        });
        viewIndex.setOnCallback(new IndexWeekView.OnCallback() {
            @Override
            public void onCallback(long day, int pos) {
                // The header reports a position that matches the pager index because of the build
                // order above.
                viewPager.setCurrentItem(pos);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                viewIndex.setUpdateView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                break;
        }
    }

}
