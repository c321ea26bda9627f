/*
 * Runs a pager of fragment pages whose tabs each show two lines: a title and a bottom text, kept
 * at the same index in parallel lists. addFragment fills the fragment, title and bottom lists
 * together. getTabView builds and caches one tab view per position, and checkTab keeps a single
 * tab checked by unchecking the last one. To refresh, call needFlush and then
 * notifyDataSetChanged: while the flag is set every page is reported as changed and rebuilt, and
 * the flag is cleared afterwards.
 */
package com.garvino.moudle.match.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class FootFragmentPagerAdapter extends FragmentAdapter {

    /**
     * Bottom texts, indexed like the fragment and title lists; the setters copy entries into it
     * rather than keeping the caller's list.
     */
    protected List<String> bottomList = new ArrayList<>();
    protected SparseArray<View> tabArray = new SparseArray<>();
    private int lastChecked = -1;
    private boolean needFlush = false;

    public FootFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title, String bottom) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
        bottomList.add(bottom);
    }

    public void setBottomList(List<String> bottomList) {
        this.bottomList.clear();
        this.bottomList.addAll(bottomList);
    }


    public void setTitles(List<String> titlelist) {
        mFragmentTitles.clear();
        this.mFragmentTitles.addAll(titlelist);
    }

    public String getBottomText(int position) {
        return bottomList.get(position);
    }

    /**
     * Inflates the tab layout once per position and caches it in tabArray; later calls reuse the
     * cached view and only refresh its two texts from the title and bottom lists.
     */
    public View getTabView(int position, Context context) {
        View tabRootView = tabArray.get(position);
        if (tabRootView == null) {
            tabRootView = LayoutInflater.from(context).inflate(R.layout.tab_match, null);
            tabArray.put(position, tabRootView);
        }
        final View view = tabRootView;
        final CheckedTextView tvTop = view.findViewById(R.id.tv_tab_top);
        final CheckedTextView tvBottom = view.findViewById(R.id.tv_tab_bottom);
        tvTop.setText(mFragmentTitles.get(position));
        tvBottom.setText(bottomList.get(position));
        return view;
    }

    /**
     * Example: with tab 0 checked, checkTab(2, true) checks tab 2, recurses as checkTab(0, false)
     * to uncheck tab 0, then records 2. The recursive call passes false, so it neither recurses
     * again nor moves lastChecked. The index must already have a view cached by getTabView.
     */
    public void checkTab(int index, boolean isChecked) {
        View tabView = tabArray.get(index);
        final CheckedTextView tvTop = tabView.findViewById(R.id.tv_tab_top);
        final CheckedTextView tvBottom = tabView.findViewById(R.id.tv_tab_bottom);
        tvTop.setChecked(isChecked);
        tvBottom.setChecked(isChecked);
        if (lastChecked != -1 && lastChecked != index) {
            if (isChecked) checkTab(lastChecked, !isChecked);
        }
        if (isChecked) lastChecked = index;
    }

    @Override
    public void removeAllFragment() {
        super.removeAllFragment();
        bottomList.clear();
        tabArray.clear();
        lastChecked = -1;
    }

    @Override
    public void removeFragment(int position) {
        super.removeFragment(position);
        bottomList.remove(position);
        tabArray.remove(position);
        if (lastChecked == position) lastChecked = -1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public void needFlush() {
        needFlush = true;
    }

    @Override
    public int getItemPosition(Object object) {
        if (needFlush) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The super call makes the pager query getItemPosition while the flag is still set;
        // clearing it only afterwards limits the forced rebuild to this one refresh.
        super.notifyDataSetChanged();
        needFlush = false;
    }
}
