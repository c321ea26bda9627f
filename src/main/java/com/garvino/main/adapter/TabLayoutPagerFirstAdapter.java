/*
 * Supplies fragments and titles to a pager and builds one custom tab view per position, caching
 * each in tabArray. checkTab styles a tab as selected (txt_333333 at 19sp) or not (txt_666666 at
 * 16sp). It tracks lastChecked so only one tab keeps the selected style. needFlush and
 * notifyDataSetChanged work as a pair: the flag makes getItemPosition report every page as gone
 * during the next refresh, and the flag is then cleared.
 */
package com.garvino.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;

import java.util.List;

public class TabLayoutPagerFirstAdapter extends FragmentAdapter {

    protected SparseArray<View> tabArray = new SparseArray();

    private int lastChecked = -1;
    /*强制刷新*/
    private boolean needFlush = false;

    public TabLayoutPagerFirstAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }

    public void setTitles(List<String> mFragmentTitles) {
        this.mFragmentTitles.clear();
        this.mFragmentTitles.addAll(mFragmentTitles);
    }

    /**
     * Reuses the cached view for the position but always resets its title, so titles changed
     * through setTitles appear on the next call.
     */
    public View getTabView(int position, Context context) {
        View tab = tabArray.get(position);
        if (null == tab) {
            tab = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager_first, null);
            tabArray.put(position, tab);
        }

        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        tv_tab_title.setText(mFragmentTitles.get(position));
        return tab;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * Needs getTabView to have run for this position and for lastChecked, because views come only
     * from tabArray. Example: with lastChecked 0, checkTab(2, true) styles tab 2, the nested call
     * unstyles tab 0 without recursing further, and lastChecked becomes 2.
     */
    public void checkTab(int position, boolean checked) {
        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.txt_333333 : R.color.txt_666666));
        tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, checked ? 19 : 16);
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTab(lastChecked, false);
        }

        if (checked)
            lastChecked = position;
    }

    @Override
    public void removeAllFragment() {
        super.removeAllFragment();
        tabArray.clear();
        lastChecked = -1;
    }

    @Override
    public void removeFragment(int position) {
        super.removeFragment(position);
        tabArray.remove(position);
        if (lastChecked == position) {
            lastChecked = -1;
        }
    }


    @Override
    public void needFlush() {
        needFlush = true;
    }

    @Override
    public int getItemPosition(Object object) {
        return needFlush ? POSITION_NONE : super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        needFlush = false;
    }
}
