package com.garvino.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.dorberel.base.utils.StringUtils;

import java.util.List;

/**
 * Each tab view is cached per position in tabArray. At most one tab is kept checked, tracked in
 * lastChecked.
 */
public class TabLayoutPagerAdapter extends FragmentAdapter {

    /**
     * The check* methods read from this cache, so getTabView must have run for a position first,
     * or the lookup yields null.
     */
    protected SparseArray<View> tabArray = new SparseArray();

    private int lastChecked = -1;
    /*强制刷新*/
    private boolean needFlush = false;

    public TabLayoutPagerAdapter(FragmentManager fm) {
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
            tab = LayoutInflater.from(context).inflate(R.layout.view_tab_layout_pager, null);
            tabArray.put(position, tab);
        }

        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        // The position must be within mFragmentTitles, which setTitles replaces wholesale.
        String title = mFragmentTitles.get(position);

        // Everything from the first "[" to the end is drawn at 10dp. For example, "News[12]" shows
        // "[12]" smaller than "News".
        if (!TextUtils.isEmpty(title) && title.contains("[")) {
            SpannableString spannableString = new SpannableString(title);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
            spannableString.setSpan(sizeSpan, title.indexOf("["), title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tv_tab_title.setText(spannableString);
        } else {
            tv_tab_title.setText(title);
        }

        // The indicator is reset on every call, including a cached view. A check* call is needed
        // afterwards to show the selection.
        iv_select.setVisibility(View.GONE);
        return tab;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title because the custom tab views from getTabView carry the text.
        return "";
    }

    public void checkTab(int position, boolean checked) {
        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        iv_select.setVisibility(checked ? View.VISIBLE : View.GONE);
        // Unchecks the previous tab. The inner call passes false, so it never recurses further.
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTab(lastChecked, false);
        }

        // lastChecked changes only when checking, so unchecking the current tab leaves it pointing
        // there.
        if (checked)
            lastChecked = position;
    }

    /**
     * This shares lastChecked with checkTab and checkTabTitle. The previous tab is unchecked in
     * this method's dark colour, whichever variant checked it.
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

    /**
     * This variant also changes the text size: 18sp when checked, 15sp otherwise.
     */
    public void checkTabTitle(int position, boolean checked) {

        View tab = tabArray.get(position);
        TextView tv_tab_title = (TextView) tab.findViewById(R.id.tv_tab_title);
        ImageView iv_select = (ImageView) tab.findViewById(R.id.iv_select);

        tv_tab_title.setTextColor(tv_tab_title.getResources().getColor(checked ? R.color.txt_333333 : R.color.txt_666666));
        tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, checked ? 18 : 15);
        iv_select.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (lastChecked != -1 && lastChecked != position && checked) {
            this.checkTabTitle(lastChecked, false);
        }

        if (checked)
            lastChecked = position;
    }

    public void checkTabNum(int position, int num) {

        View tab = tabArray.get(position);
        TextView textView = (TextView) tab.findViewById(R.id.view_unread_num);

        // INVISIBLE rather than GONE keeps the badge's space, so the title does not shift when the
        // count reaches zero.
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
        // SparseArray keys are not renumbered, so views cached after the removed position stay
        // under their old keys.
        tabArray.remove(position);
        if (lastChecked == position) {
            lastChecked = -1;
        }
    }


    @Override
    public void needFlush() {
        // Makes the next notifyDataSetChanged rebuild every page instead of keeping existing
        // fragments.
        needFlush = true;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and recreate the page for this object.
        return needFlush ? POSITION_NONE : super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The flag is cleared only after super has run, because ViewPager queries getItemPosition
        // during that call. Clearing it earlier would skip the rebuild.
        needFlush = false;
    }
}
