/*
 * Feeds fragments and custom tab views to a ViewPager tab indicator, caching one inflated view per
 * position in tabArray. getTabView builds or reuses a position's view and must run before checkTab
 * or checkTabTitle. These are two selection styles: checkTab changes only the color and the
 * indicator, while checkTabTitle also changes the text size. Both share lastChecked, so a new
 * selection restyles the old tab, and needFlush makes the next notifyDataSetChanged rebuild every
 * page.
 */
package com.garvino.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.util.TypedValue;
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
public class TabLayoutPagerSecondAdapter extends FragmentAdapter {

    protected SparseArray<View> tabArray = new SparseArray<>();
    private int lastChecked = -1;
    private boolean needFlush = false;

    public TabLayoutPagerSecondAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String tabName) {
        mFragments.add(fragment);
        mFragmentTitles.add(tabName);

    }

    /**
     * Replaces the titles only; getTabView reads the title at each position, so positions must
     * stay within the new list.
     */
    public void setTitles(List<String> list) {
        mFragmentTitles.clear();
        mFragmentTitles.addAll(list);
    }

    public View getTabView(int position, Context context) {
        View tabView = tabArray.get(position);
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager_second, null);

            tabArray.put(position, tabView);
        }

        TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = tabView.findViewById(R.id.iv_select);

        String title = mFragmentTitles.get(position);
        // Text from the first '[' on is set at 10dp; for "Team[2]" the span covers indices 4 to 6,
        // which is "[2]".
        if(!TextUtils.isEmpty(title) && title.contains("[")) {
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true),
                    title.indexOf("["), title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvTabTitle.setText(spannableString);
        }else {
            tvTabTitle.setText(title);
        }
        // Every view leaves here with the indicator hidden; only the check methods show it.
        tvSelector.setVisibility(View.GONE);
        return tabView;
    }

    public void checkTab(int position, boolean isChecked) {
        View baseInfoTab = tabArray.get(position);
        TextView tvTabTitle = baseInfoTab.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = baseInfoTab.findViewById(R.id.iv_select);

        int colorRes = isChecked ? R.color.sc_ff554b:R.color.txt_aaaaaa;
        tvTabTitle.setTextColor(tvTabTitle.getResources().getColor(colorRes));
        tvSelector.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The recursive call passes false, so it stops after one level and leaves lastChecked for
        // the assignment below.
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
        // Selected titles grow from 15sp to 18sp; checkTab leaves the size as it is.
        int sizeRes = isChecked ? 18 : 15;
        tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,sizeRes);
        tvSelector.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Same reset path as checkTab: with 1 checked, checking 3 restyles 1 as unchecked and then
        // stores 3.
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
        // POSITION_NONE makes ViewPager destroy and recreate each page while the flag is set.
        if (needFlush) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Reset after super returns, so the getItemPosition calls made within the notification
        // still see it.
        needFlush = false;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Empty because titles are shown only through the custom views from getTabView.
        return "";
    }
}
