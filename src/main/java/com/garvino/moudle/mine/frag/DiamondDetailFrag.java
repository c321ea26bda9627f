/*
 * Hosts three DiamondDetailChildFrag pages, for types "0", "1" and "2" (all, income and expense),
 * in a ViewPager tied to a TabLayout. A buy button opens BuyDiamondActivity. The tab headers use
 * custom views from TabLayoutPagerAdapter, and a page-change listener keeps the highlighted title
 * in step with the visible page.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

/***
 * 钻石明细
 */
@LayoutRes(resId = R.layout.frag_diamond_detail)
public class DiamondDetailFrag extends BaseFragment {

    TabLayout tabLayout;
    ViewPager viewPager;

    private TabLayoutPagerAdapter adapter;

    @Override
    protected String getTitle() {
        return "钻石明细";
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        adapter = new TabLayoutPagerAdapter(getFragmentManager());
        adapter.addFragment(DiamondDetailChildFrag.newInstance("0"), "全部");
        adapter.addFragment(DiamondDetailChildFrag.newInstance("1"), "收入");
        adapter.addFragment(DiamondDetailChildFrag.newInstance("2"), "支出");
        viewPager.setAdapter(adapter);
        // The limit is the page count minus one (2 here), so the other pages stay alive and each
        // child list keeps its loaded rows when the user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        // Custom views are set after setupWithViewPager, because that call creates the tabs from
        // the adapter.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // Page 0 is shown first, so its title is marked selected here; onPageSelected handles
        // every later change.
        adapter.checkTabTitle(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                break;
            default:
                break;
        }
    }
}
