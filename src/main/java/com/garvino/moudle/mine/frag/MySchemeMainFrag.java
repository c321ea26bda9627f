/*
 * Hosts the bought-orders screen as five tabs in a ViewPager: two team-order lists, the scheme
 * list, and two VIP-order lists with types 1 and 7. init builds the pager adapter, links it to the
 * TabLayout, gives each tab a custom view, and opens the tab passed to newInstance. Page changes
 * update the highlighted tab title and send an analytics event for the first four pages. Views are
 * bound in onCreateView before init can use them, and they are unbound after the view is
 * destroyed.
 */
package com.garvino.moudle.mine.frag;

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
import com.garvino.main.adapter.TabLayoutPagerEightAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_my_scheme_main_new)
public class MySchemeMainFrag extends BaseFragment {

    Unbinder unbinder;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Requested start tab. Values past the last tab fall back to 0 where they are used.
     */
    private int defaultPosition = 0;
    private TabLayoutPagerEightAdapter adapter;

    /**
     * Stores the tab index under the key "jump_url"; init reads it back with a default of 0.
     */
    public static MySchemeMainFrag newInstance(int jumpPosition) {
        Bundle args = new Bundle();
        args.putInt("jump_url", jumpPosition);
        MySchemeMainFrag fragment = new MySchemeMainFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "已购订单";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // getArguments() is assumed non-null, so the fragment should be created through
        // newInstance.
        defaultPosition = getArguments().getInt("jump_url", 0);

        adapter = new TabLayoutPagerEightAdapter(getChildFragmentManager());
        adapter.addFragment(TeamOrderFrag.newInstance(0), "团队");
        adapter.addFragment(TeamOrderFrag.newInstance(1), "优惠券");
        adapter.addFragment(new MySchemeFrag(), "方案");
        adapter.addFragment(OrderBuyVipFrag.newInstance(1), "会员");
        adapter.addFragment(OrderBuyVipFrag.newInstance(7), "模型");

        viewPager.setAdapter(adapter);
        // With five pages the limit is 4, so every tab's fragment stays alive once created and
        // keeps its loaded list when the user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);

        // Clamps an out-of-range start. With five tabs, a requested 7 gives 7 >= 5, so page 0
        // opens.
        viewPager.setCurrentItem(defaultPosition >= adapter.getCount() ? 0 : defaultPosition);

        // Custom tab views must be set after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter's titles.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {  //遍历TabLayout，为TabView设置自定义布局
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // Applies the same clamp as the pager. The initial highlight is set directly, since
        // setting the current item before the listener below is added does not reach
        // onPageSelected.
        adapter.checkTabTitle(defaultPosition < adapter.getCount() ? defaultPosition : 0, true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection moves the title highlight. Only pages 0 to 3 send an event; page
                // 4 sends none.
                adapter.checkTabTitle(position, true);
                switch (position) {
                    case 0:
                        UmUtils.onEvent(getContext(), getString(R.string.um_bought_team));
                        break;
                    case 1:
                        UmUtils.onEvent(getContext(), getString(R.string.um_bought_football));
                        break;
                    case 2:
                        UmUtils.onEvent(getContext(), getString(R.string.um_bought_basketball));
                        break;
                    case 3:
                        UmUtils.onEvent(getContext(), getString(R.string.um_bought_model));
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, before init runs, fills tabLayout and viewPager for init to use.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone. Calling unbind a second
        // time would throw.
        unbinder.unbind();
    }
}
