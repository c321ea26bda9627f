package com.garvino.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.utils.StringUtils;

import java.util.List;

/**
 * Caches one inflated tab view per position and keeps at most one tab checked, tracked by
 * lastChecked.
 */
public class TabLayoutPagerEightAdapter extends FragmentAdapter {

    /**
     * The check* methods look up views here, so getTabView must have been called for a position
     * first, or the lookup is null.
     */
    protected SparseArray<View> tabArray = new SparseArray();

    private int lastChecked = -1;
    /*强制刷新*/
    private boolean needFlush = false;

    public TabLayoutPagerEightAdapter(FragmentManager fm) {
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

    public View getTabView(int position, Context context) {
        View tab = tabArray.get(position);
        if (null == tab) {
            tab = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager_eight, null);
            tabArray.put(position, tab);
        }

        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        // The position must be within mFragmentTitles, which setTitles replaces entirely.
        String title = mFragmentTitles.get(position);

        // The text from the first "[" to the end is drawn at 10dp. For example, "News[12]" shows
        // "[12]" smaller.
        if (!TextUtils.isEmpty(title) && title.contains("[")) {
            SpannableString spannableString = new SpannableString(title);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
            spannableString.setSpan(sizeSpan, title.indexOf("["), title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tv_tab_title.setText(spannableString);
        } else {
            tv_tab_title.setText(title);
        }

        // Resetting the indicator on each call means a cached view loses its selection until a
        // check* method runs again.
        iv_select.setVisibility(View.GONE);
        return tab;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Empty, because the text comes from the custom tab views.
        return "";
    }

    public void checkTab(int position, boolean checked) {
        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        iv_select.setVisibility(checked ? View.VISIBLE : View.GONE);
        // Unchecks the previous tab. The inner call passes false, so recursion stops after one
        // level.
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTab(lastChecked, false);
        }

        // Unchecking does not reset lastChecked.
        if (checked)
            lastChecked = position;
    }

    /**
     * Shares lastChecked with the other check* methods. The previous tab is unchecked in this
     * method's colours.
     */
    public void checkTabBlack(int position, boolean checked) {
        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.txt_333333 : R.color.txt_aaaaaa));
        iv_select.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTabBlack(lastChecked, false);
        }

        if (checked)
            lastChecked = position;
    }

    public void checkTabTitle(int position, boolean checked) {

        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.txt_333333 : R.color.txt_666666));
        // INVISIBLE here, unlike the other variants, keeps the indicator's space so the tab does
        // not change height when unchecked.
        iv_select.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTabTitle(lastChecked, false);
        }

        if (checked)
            lastChecked = position;
    }

    public void checkTabNum(int position, int num) {

        View tab = tabArray.get(position);
        TextView textView = (TextView) tab.findViewById(R.id.view_unread_num);

        // INVISIBLE keeps the badge's space when the count is zero or negative.
        textView.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
        textView.setText(StringUtils.getNumStr99(num));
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
        // Keys are not renumbered, so cached views after the removed position keep their old keys.
        tabArray.remove(position);
        if (lastChecked == position) {
            lastChecked = -1;
        }
    }


    @Override
    public void needFlush() {
        // Forces the next notifyDataSetChanged to recreate all pages.
        needFlush = true;
    }

    @Override
    public int getItemPosition(Object object) {
        return needFlush ? POSITION_NONE : super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The flag is cleared after super because ViewPager calls getItemPosition inside it. It
        // therefore covers exactly one refresh.
        needFlush = false;
    }
}
