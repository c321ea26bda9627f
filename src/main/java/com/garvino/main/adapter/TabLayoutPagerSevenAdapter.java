/*
 * Feeds fragments and custom tab views to a ViewPager tab indicator, caching one inflated view per
 * position in tabArray. Titles are set as plain text. checkTab and checkTabTitle recolor a view
 * already built by getTabView and toggle its indicator; they differ only in their colors. Both
 * share lastChecked, so a new selection resets the previous tab, and needFlush makes the next
 * notifyDataSetChanged rebuild every page.
 */
package com.garvino.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;

import java.util.List;

/**
 * Tab指示器 tab样式的adapter
 */
public class TabLayoutPagerSevenAdapter extends FragmentAdapter {

    protected SparseArray<View> tabArray = new SparseArray<>();
    private int lastChecked = -1;
    private boolean needFlush = false;

    public TabLayoutPagerSevenAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String tabName) {
        mFragments.add(fragment);
        mFragmentTitles.add(tabName);

    }

    public void setTitles(List<String> list) {
        mFragmentTitles.clear();
        mFragmentTitles.addAll(list);
    }

    public View getTabView(int position, Context context) {
        // A cached view is reused, so repeated calls for a position return the same View with its
        // title refreshed.
        View tabView = tabArray.get(position);
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager_seven, null);

            tabArray.put(position, tabView);
        }

        TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = tabView.findViewById(R.id.iv_select);

        String title = mFragmentTitles.get(position);
        tvTabTitle.setText(title);
        tvSelector.setVisibility(View.GONE);
        return tabView;
    }

    public void checkTab(int position, boolean isChecked) {
        // getTabView must have run for this position; otherwise this is null and findViewById
        // throws.
        View baseInfoTab = tabArray.get(position);
        TextView tvTabTitle = baseInfoTab.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = baseInfoTab.findViewById(R.id.iv_select);

        int colorRes = isChecked ? R.color.sc_ff554b:R.color.txt_aaaaaa;
        tvTabTitle.setTextColor(tvTabTitle.getResources().getColor(colorRes));
        tvSelector.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Only a true call with a different, known previous position recurses, and the inner false
        // call cannot recurse again.
        if (lastChecked != -1 && lastChecked != position && isChecked) {
            checkTab(lastChecked, false);
        }
        if (isChecked) {
            lastChecked = position;
        }
    }
    public void checkTabTitle(int position, boolean isChecked) {
        View baseInfoTab = tabArray.get(position);
        TextView tvTabTitle = baseInfoTab.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = baseInfoTab.findViewById(R.id.iv_select);

        int colorRes = isChecked ? R.color.txt_333333:R.color.txt_666666;
        tvTabTitle.setTextColor(tvTabTitle.getResources().getColor(colorRes));
        tvSelector.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Example: with 0 checked, checkTabTitle(2, true) styles 2, unchecks 0 and sets
        // lastChecked to 2; calling it for 2 again skips the reset.
        if (lastChecked != -1 && lastChecked != position && isChecked) {
            checkTabTitle(lastChecked, false);
        }
        if (isChecked) {
            lastChecked = position;
        }
    }

    public void removeAllFragment() {
        super.removeAllFragment();
        tabArray.clear();
        // lastChecked is reset together with the views, so the next selection makes no reset call
        // for a view that no longer exists.
        lastChecked = -1;
    }

    public void removeFragment(int position) {
        super.removeFragment(position);
        tabArray.remove(position);
        if (lastChecked == position) {
            lastChecked = -1;
        }
    }

    public void needFlush() {
        needFlush = true;
    }

    @Override
    public int getItemPosition(Object object) {
        if (needFlush) {
            // While the flag is set, ViewPager treats every page as gone and recreates it.
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Cleared after super returns, so getItemPosition calls made during this notification
        // still see it.
        needFlush = false;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
