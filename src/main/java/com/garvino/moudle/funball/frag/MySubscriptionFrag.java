/*
 * Shows a titled screen with three tabs over a ViewPager: two article lists of types 0 and 1, and
 * a FunBallExpertAttentionFrag page. The starting tab comes from the "jump_url" argument and
 * defaults to 0. After the pager and tab layout are linked, each tab gets a custom view from the
 * adapter, and the adapter marks the selected tab whenever the page changes. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_my_subscribe)
public class MySubscriptionFrag extends BaseFragment {
    TabLayout xTabLayout;
    ViewPager viewPager;
    Unbinder unbinder;
    private TabLayoutPagerAdapter adapter;
    private int defaultPosition = 0;

    /**
     * The index is stored under the same "jump_url" key that init reads back as the starting tab.
     */
    public static MySubscriptionFrag newInstance(int selectIndex) {
        MySubscriptionFrag frag = new MySubscriptionFrag();
        Bundle args = new Bundle();
        args.putInt("jump_url", selectIndex);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected String getTitle() {
        return "我的订阅";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        defaultPosition = getArguments().getInt("jump_url", 0);
        initView();
    }

    private void initView() {
        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        adapter.addFragment(MySubscriptionArticleFrag.newInstance(0), "全部方案");
        adapter.addFragment(MySubscriptionArticleFrag.newInstance(1), "已购方案");
        adapter.addFragment(new FunBallExpertAttentionFrag(), "趣球号");

        viewPager.setAdapter(adapter);
        // Three pages give a limit of 2, so every page stays created once the pager is set up.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // setupWithViewPager builds the tabs from the adapter, so the custom views below can only
        // be set after it.
        xTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < xTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = xTabLayout.getTabAt(i);
            // getTabAt returns null for an index out of range; such a tab is skipped.
            if (tab == null) {
                continue;
            }
            tab.setCustomView(adapter.getTabView(i, mContext));
        }
        // The listener is added after setCurrentItem, so the starting page never reaches
        // onPageSelected; this call marks it directly.
        adapter.checkTabBlack(defaultPosition, true);
        // ViewPager clamps out-of-range indexes, so 5 with three pages selects index 2.
        viewPager.setCurrentItem(defaultPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabBlack(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
}
