/*
 * Shows three swipeable pages under a tab strip: a league picker page and two ranking pages
 * created with arguments 1 and 2. onCreateView binds the view fields, and initView uses them to
 * build the pager adapter and give each tab a custom view from that adapter. On every page change
 * the selected tab title is highlighted and an analytics event chosen by the page title is sent.
 * onFlush forwards a refresh to whichever page is current, and onDestroyView releases the
 * bindings.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerSecondAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_data_info)
public class DataInfoFrag extends BaseFragment {

    /**
     * These view fields are filled by the ButterKnife binding in onCreateView and set back to null
     * by unbind in onDestroyView, so they are only usable between those two calls.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    View viewLine;
    Unbinder unbinder;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initView();
    }

    private TabLayoutPagerSecondAdapter adapter;

    private void initView() {
        // The child fragment manager ties the three pages to this fragment's lifecycle rather than
        // to the activity's.
        adapter = new TabLayoutPagerSecondAdapter(getChildFragmentManager());
        adapter.addFragment(new PopulaFootballFrag(), "联赛");
        adapter.addFragment(RankFrag.newInstance(1), "俱乐部");
        adapter.addFragment(RankFrag.newInstance(2), "国家队");
        viewPager.setAdapter(adapter);
        // With three pages the limit is 2, so every page stays alive while swiping and is never
        // rebuilt.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page, so the custom views can only be
        // attached after it; a tab that comes back null is skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // The page listener is only added below, so it never sees the starting page; page 0's
        // title is highlighted here by hand.
        adapter.checkTabTitle(0, true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
                // The switch matches on the title text, so a tab renamed in addFragment above
                // without the same change to its case label silently stops sending its event.
                switch (adapter.getPageTitle(position).toString()) {

                    case "联赛":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_data_league));
                        break;
                    case "俱乐部":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_data_club));
                        break;
                    case "国家队":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_data_country));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFlush() {
        // Does nothing until initView has built the adapter. It casts the current page to
        // BaseFragment, which every page added above is.
        if (adapter != null && viewPager != null) {
            ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
        }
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

    @Override
    protected String getTitle() {
        return null;
    }
}
