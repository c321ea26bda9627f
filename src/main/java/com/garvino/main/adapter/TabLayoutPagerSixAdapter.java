/*
 * Feeds fragments and custom tab views to a ViewPager tab indicator, caching one inflated view per
 * position in tabArray. Each tab has two dot views whose visibility depends on the tab's title
 * text. getTabView sets the title and the starting dots. checkTabTitle reads the title back from
 * the TextView, hides the tab's dot while it is checked and shows it again when unchecked.
 * lastChecked lets a new selection reset the previous tab, and needFlush makes the next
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
public class TabLayoutPagerSixAdapter extends FragmentAdapter {

    protected SparseArray<View> tabArray = new SparseArray<>();
    private int lastChecked = -1;
    private boolean needFlush = false;
    private boolean isArticle;//是否有红点
    private boolean isQQH;//是否有红点

    public TabLayoutPagerSixAdapter(FragmentManager fm) {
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
        View tabView = tabArray.get(position);
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager_six, null);

            tabArray.put(position, tabView);
        }

        TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = tabView.findViewById(R.id.iv_select);
        View viewDot = tabView.findViewById(R.id.view_dot);
        View viewDotQQh = tabView.findViewById(R.id.view_dot_qqh);

        String title = mFragmentTitles.get(position);
        tvTabTitle.setText(title);
        // Dots are hidden first, so a reused cached view drops a dot it no longer needs.
        viewDot.setVisibility(View.GONE);
        viewDotQQh.setVisibility(View.GONE);
        // The first two titles need their flag (isArticle for viewDot, isQQH for viewDotQQh); the
        // last two titles always show viewDot.
        if ("方案".equals(title)&&isArticle){
            viewDot.setVisibility(View.VISIBLE);
        }
        if ("趣球号".equals(title)&&isQQH){
            viewDotQQh.setVisibility(View.VISIBLE);
        }
        if ("阵容".equals(title)) {
            viewDot.setVisibility(View.VISIBLE);
        }
        if ("情报".equals(title)) {
            viewDot.setVisibility(View.VISIBLE);
        }
        tvSelector.setVisibility(View.GONE);
        return tabView;
    }

    public void checkTabTitle(int position, boolean isChecked) {
        View baseInfoTab = tabArray.get(position);
        TextView tvTabTitle = baseInfoTab.findViewById(R.id.tv_tab_title);
        ImageView tvSelector = baseInfoTab.findViewById(R.id.iv_select);
        View view_dot = baseInfoTab.findViewById(R.id.view_dot);
        View view_dot_qqh = baseInfoTab.findViewById(R.id.view_dot_qqh);
        // Compares the displayed text, so it relies on getTabView having set the title. This first
        // title's dot becomes INVISIBLE rather than GONE when checked, so it keeps its layout
        // space.
        if ("方案".equals(tvTabTitle.getText().toString())&&isArticle) {
            view_dot.setVisibility(isChecked ? View.INVISIBLE:View.VISIBLE);
        }
        // Without its flag a title's dot is left untouched, so the GONE set by getTabView stays.
        if ("趣球号".equals(tvTabTitle.getText().toString())&&isQQH) {
            view_dot_qqh.setVisibility(isChecked ? View.GONE:View.VISIBLE);
        }
        if ("阵容".equals(tvTabTitle.getText().toString())) {
            view_dot.setVisibility(isChecked ? View.GONE:View.VISIBLE);
        }
        if ("情报".equals(tvTabTitle.getText().toString())) {
            view_dot.setVisibility(isChecked ? View.GONE:View.VISIBLE);
        }
        int colorRes = isChecked ? R.color.txt_333333:R.color.txt_666666;
        tvTabTitle.setTextColor(tvTabTitle.getResources().getColor(colorRes));
        tvSelector.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // With 1 checked, checkTabTitle(3, true) runs the false branch for 1, which restores any
        // dot that tab has, then stores 3.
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

    /**
     * Only stores the flag; views already built keep their dots until getTabView or checkTabTitle
     * runs for them again.
     */
    public void setArticle(boolean article) {
        isArticle = article;
    }
    public void setQQH(boolean QQH) {
        isQQH = QQH;
    }
    @Override
    public int getItemPosition(Object object) {
        // While the flag is set, every page reports POSITION_NONE and ViewPager recreates it.
        if (needFlush) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Cleared after super returns, so the getItemPosition calls made during this notification
        // still see it.
        needFlush = false;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles appear only through the views from getTabView, so the pager title is empty.
        return "";
    }
}
