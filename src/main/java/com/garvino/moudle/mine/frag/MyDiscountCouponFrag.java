/*
 * Coupon centre screen that pages through three MyDiscountCouponItemFrag lists created with status
 * strings "0", "1" and "2", labelled unused, used and expired. The pages sit in a ViewPager linked
 * to a TabLayout whose tabs use custom views, and a page listener keeps the highlighted tab title
 * in step with the current page. tabLayout, viewPager and the two click targets are bound by
 * ButterKnife in onCreateView and released in onDestroyView. The title's right text opens the
 * usage rules page in H5Activity.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.H5Activity;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

//卡券中心

@LayoutRes(resId = R.layout.frag_my_discount_coupon)
public class MyDiscountCouponFrag extends BaseFragment {


    /**
     * These fields are filled by the generated binding and set back to null when it unbinds.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    Unbinder unbinder;

    private TabLayoutPagerAdapter adapter;

    @Override
    protected String getTitle() {

        return "卡券中心";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {

        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        adapter.addFragment(MyDiscountCouponItemFrag.newInstance("0"), "未使用");
        adapter.addFragment(MyDiscountCouponItemFrag.newInstance("1"), "已使用");
        adapter.addFragment(MyDiscountCouponItemFrag.newInstance("2"), "已过期");
        viewPager.setAdapter(adapter);
        // With 3 pages the limit is 2, which keeps every page alive so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        // Each tab gets its custom view from the adapter; a tab that getTabAt returns as null is
        // skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(adapter.getTabView(i, mContext));
        }
        // The first tab is highlighted at the start, and onPageSelected below highlights each
        // newly selected page.
        adapter.checkTabTitle(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                adapter.checkTabTitle(i, true);
            }
        });

        setCmTitleRightText("使用规则");
    }

    @Override
    public void onRightTextClick() {
        startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.COUPON));
    }

    /**
     * Receives clicks from tv_open_vip and tv_task_sign_click through the binding; when the user
     * is not logged in, neither click does anything.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_vip:
                //开通会员
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), BuyVIPActivity.class));
                }
                break;
            case R.id.tv_task_sign_click:
                //做任务领卡券
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), TasksActivity.class));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bindings; it runs after the base
        // class has produced the view.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields and listeners; a second unbind on the same object
        // would throw.
        unbinder.unbind();
    }
}
