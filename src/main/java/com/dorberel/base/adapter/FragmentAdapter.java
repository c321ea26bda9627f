/*
 * Holds a ViewPager's pages as two parallel lists, fragments and titles, and serves them through
 * the FragmentPagerAdapter callbacks. The add, remove and clear methods change both lists at the
 * same index, which keeps position i pointing at a matching fragment and title.
 */
package com.dorberel.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 页面适配器，按添加顺序保存 fragment 和标题
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    protected List<Fragment> mFragments = new ArrayList<>();
    protected List<String> mFragmentTitles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }

    /**
     * Removes by index from both lists. A position outside 0 to getCount() - 1 throws
     * IndexOutOfBoundsException before the title list is touched.
     */
    public void removeFragment(int position) {
        mFragments.remove(position);
        mFragmentTitles.remove(position);
    }

    public void removeAllFragment() {
        mFragments.clear();
        mFragmentTitles.clear();
    }

    /**
     * 子类在下一次 notifyDataSetChanged 时重建页面
     */
    public void needFlush() {
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // 以 fragment 实例区分页面，替换后的 fragment 不会复用旧 tag
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getCount() {
        // The count comes only from the fragment list, so getPageTitle relies on the title list
        // having the same length.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }
}
