/*
 * Supplies fragments and titles to a pager and caches one custom tab view per position in
 * tabArray. Selection is drawn with a text color plus an iv_select indicator. checkTab and
 * checkTabTitle use different color pairs but share lastChecked, so either one unstyles whichever
 * tab was selected last. needFlush sets a flag that makes getItemPosition report every page as
 * gone until notifyDataSetChanged has run and cleared it.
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

public class TabLayoutPagerFiveAdapter extends FragmentAdapter {

    protected SparseArray<View> tabArray = new SparseArray();

    private int lastChecked = -1;
    /*强制刷新*/
    private boolean needFlush = false;

    public TabLayoutPagerFiveAdapter(FragmentManager fm) {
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
     * Reuses the cached view but resets the title and hides the indicator on every call, so a
     * selected tab loses its indicator until checkTab or checkTabTitle runs again.
     */
    public View getTabView(int position, Context context) {
        View tab = tabArray.get(position);
        if (null == tab) {
            tab = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager_five, null);
            tabArray.put(position, tab);
        }

        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        String title = mFragmentTitles.get(position);

        tv_tab_title.setText(title);

        iv_select.setVisibility(View.GONE);
        return tab;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * Example: with lastChecked 1, checkTab(3, true) colors tab 3 with sc_ff554b and shows its
     * indicator. The nested call colors tab 1 with txt_aaaaaa and hides its indicator, and
     * lastChecked becomes 3. Both tabs must already be in tabArray.
     */
    public void checkTab(int position, boolean checked) {
        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        iv_select.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTab(lastChecked, false);
        }

        if (checked)
            lastChecked = position;
    }

    /**
     * Uses txt_333333 and txt_666666 instead, so a tab that was selected through checkTab is
     * unstyled here with these colors.
     */
    public void checkTabTitle(int position, boolean checked) {
        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.txt_333333 : R.color.txt_666666));
        iv_select.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTabTitle(lastChecked, false);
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

    /**
     * Only the key for this position leaves tabArray, and cached views at higher keys keep their
     * keys.
     */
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
