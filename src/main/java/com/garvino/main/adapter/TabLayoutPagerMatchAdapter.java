/*
 * Feeds fragments and custom tab views to a ViewPager tab indicator, caching one inflated view per
 * position in tabArray. getTabView must build a position's view before checkTabTitle restyles it.
 * lastChecked lets a new selection restyle the old tab back to unchecked, and needFlush makes the
 * next notifyDataSetChanged rebuild every page.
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
public class TabLayoutPagerMatchAdapter extends FragmentAdapter {

    protected SparseArray<View> tabArray = new SparseArray<>();
    private int lastChecked = -1;
    private boolean needFlush = false;

    public TabLayoutPagerMatchAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to both inherited lists, so page i and title i stay paired by index.
     */
    public void addFragment(Fragment fragment, String tabName) {
        mFragments.add(fragment);
        mFragmentTitles.add(tabName);

    }

    public void setTitles(List<String> list) {
        mFragmentTitles.clear();
        mFragmentTitles.addAll(list);
    }

    public View getTabView(int position, Context context) {
        View tabView = tabArray.get(position);
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager_match, null);
            tabArray.put(position, tabView);
        }
        TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = tabView.findViewById(R.id.iv_select);

        String title = mFragmentTitles.get(position);
        // From the first '[' to the end the text is drawn at 10dp: for "Home[3]" indexOf gives 4,
        // so "[3]" is small while "Home" keeps the size checkTabTitle sets.
        if(!TextUtils.isEmpty(title) && title.contains("[")) {
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true),
                    title.indexOf("["), title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvTabTitle.setText(spannableString);
        }else {
            tvTabTitle.setText(title);
        }
        tvSelector.setVisibility(View.GONE);
        return tabView;
    }

    /**
     * 选中tab
     * @param position
     * @param isChecked
     */
    public void checkTabTitle(int position, boolean isChecked) {
        // This is null, and the next line throws, if getTabView has not built this position yet.
        View baseInfoTab = tabArray.get(position);
        TextView tvTabTitle = baseInfoTab.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = baseInfoTab.findViewById(R.id.iv_select);

        int colorRes = isChecked ? R.color.sc_ff554b : R.color.txt_666666;
        tvTabTitle.setTextColor(tvTabTitle.getResources().getColor(colorRes));

        int sizeRes = isChecked ? 15 : 14;
        tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeRes);
        tvSelector.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Checking 2 while 0 is checked makes one recursive call that unchecks 0. That call passes
        // false, so it neither recurses nor moves lastChecked, which then becomes 2.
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
        // While the flag is set every page reports POSITION_NONE, so ViewPager destroys and
        // recreates it during the update.
        if (needFlush) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Cleared only after super returns, so the getItemPosition calls made during this
        // notification still see the flag.
        super.notifyDataSetChanged();
        needFlush = false;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
