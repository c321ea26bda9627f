/*
 * Shows football matches in seven day tabs on a ViewPager joined to an XTabLayout, each tab a
 * FootballItemFrag for one date. onLazyLoad builds tabs from today through initView. A date picked
 * in the dialog goes to resetTime, which replaces the pages with seven days from that date and
 * returns to the first tab. The sc preference is cleared at load; if it holds a value on a page
 * change, the page being left is flushed. Filter events, refreshes and the filter screen all act
 * on the current page.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;
import com.garvino.dialog.SelectDateTimeDialog;
import com.garvino.moudle.match.act.FootballFiltrateActivity;
import com.garvino.moudle.match.adapter.FootFragmentPagerAdapter;
import com.dorberel.base.entity.even.MatchFiltrateEvent;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.frag.BaseTabFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.TimeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_football_course)
public class FootballCourseFrag extends BaseTabFragment {
    ViewPager viewPager;
    private FootFragmentPagerAdapter adapter;
    XTabLayout tablayoutTab1;
    /**
     * Start of the first tab's day in milliseconds; also handed to the date dialog.
     */
    private long currTime;
    private SelectDateTimeDialog selectDateTimeDialog;
    /**
     * Page indices before and after the latest selection; oldPotion is the page just left.
     */
    private int oldPotion;
    private int currPotion;
    /**
     * jump_url argument, passed unchanged to every day page.
     */
    private String banner_id;

    public static FootballCourseFrag newInstance(String jump) {
        Bundle args = new Bundle();
        args.putString("jump_url", jump);
        FootballCourseFrag fragment = new FootballCourseFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View contentView) {

    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLazyLoad() {
        // initView runs before registerEventBus because the event handler reads the adapter and
        // pager.
        banner_id = getArguments().getString("jump_url");
        SharePreferenceUtil.savePreference(getContext(), "sc", "");
        initView(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        registerEventBus();
    }

    private void initView(String date) {
        String weekDay;
        String tabDate;
        String tabTitle;
        String onlyDate;
        adapter = new FootFragmentPagerAdapter(getChildFragmentManager());
        String current = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        currTime = TextUtils.isEmpty(date) ? System.currentTimeMillis() : TimeUtils.stringToLong(date, "yyyy-MM-dd");
        // Tab i shows currTime plus i calendar days, for seven consecutive days.
        for (int i = 0; i < 7; i++) {
            long time = TimeUtils.addDays(currTime, i);
            tabDate = TimeUtils.transferLongToDate("yyyy-MM-dd", time);
            weekDay = TimeUtils.getWeekDay(time, true);
            tabTitle = TimeUtils.transferLongToDate("MM-dd", time);
            // Label is 今 for today, otherwise the last two characters of MM-dd: 03-07 gives 07.
            if (current.equals(tabDate)) {
                onlyDate = "今";
            } else {
                onlyDate = tabTitle.substring(tabTitle.length() - 2);
            }

            adapter.addFragment(FootballItemFrag.newInstance("sc", tabDate, banner_id), weekDay, onlyDate);
        }

        viewPager.setAdapter(adapter);
        // Seven pages give a limit of 6, so every day page stays alive while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        // Custom views are set after setupWithViewPager, which creates the tabs they go on.
        tablayoutTab1.setupWithViewPager(viewPager);
        for (int i = 0; i < tablayoutTab1.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTab1.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        adapter.checkTab(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTab(position, true);
                oldPotion = currPotion;
                currPotion = position;
                if (!TextUtils.isEmpty((String) SharePreferenceUtil.getPreference(getContext(), "sc", ""))) {
                    // When sc holds a value, it is cleared, and the page just left receives flush
                    // with an empty string.
                    SharePreferenceUtil.savePreference(getContext(), "sc", "");
                    ((FootballItemFrag) adapter.getItem(oldPotion)).flush("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onFlush() {
        // Skips the refresh before onLazyLoad has built the pager; otherwise the current page is
        // cast to BaseRVSmartFragment and auto-refreshed.
        if (viewPager != null && adapter != null) {
            ((BaseRVSmartFragment) adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
        }
    }

    /**
     * Rebuilds the seven pages from date, or from now when date is empty. needFlush is called
     * before notifyDataSetChanged, tab views are reapplied for the new dates, and the pager and
     * currPotion both go back to page 0.
     */
    public void resetTime(String date) {
        String weekDay;
        String tabDate;
        String tabTitle;
        String onlyDate;
        adapter.removeAllFragment();
        currTime = TextUtils.isEmpty(date) ? System.currentTimeMillis() : TimeUtils.stringToLong(date, "yyyy-MM-dd");

        String current = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        for (int i = 0; i < 7; i++) {
            long time = TimeUtils.addDays(currTime, i);
            tabDate = TimeUtils.transferLongToDate("yyyy-MM-dd", time);
            weekDay = TimeUtils.getWeekDay(time, true);
            tabTitle = TimeUtils.transferLongToDate("MM-dd", time);
            if (current.equals(tabDate)) {
                onlyDate = "今";
            } else {
                onlyDate = tabTitle.substring(tabTitle.length() - 2);
            }
            adapter.addFragment(FootballItemFrag.newInstance("sc", tabDate, banner_id), weekDay, onlyDate);
        }
        adapter.needFlush();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < tablayoutTab1.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTab1.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        viewPager.setCurrentItem(0);
        currPotion = 0;
        adapter.checkTab(0, true);
    }


    /**
     * Bound to iv_time by the view binding; other ids are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_time) {
            showTimeDialog();
        }
    }

    /**
     * 弹出时间筛选框
     */
    private void showTimeDialog() {
        selectDateTimeDialog = SelectDateTimeDialog.getInstance();
        selectDateTimeDialog.switchYearMonthDay();
        selectDateTimeDialog.setResultHandler(new SelectDateTimeDialog.DialogOKButtonClickListener() {
            @Override
            public void onConfirm(Calendar calendar) {
                // Time fields are zeroed so the day starts at midnight, then it is formatted as
                // yyyy-MM-dd for resetTime to parse back.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                String date = TimeUtils.transferLongToDate("yyyy-MM-dd", calendar.getTimeInMillis());
                selectDateTimeDialog.dismiss();
                resetTime(date);
            }
        });
        selectDateTimeDialog.show(getFragmentManager(), currTime);
    }

    @Subscribe
    public void onSubscribe(MatchFiltrateEvent event) {
        event.setType("sc");
        ((FootballItemFrag) (adapter.getItem(viewPager.getCurrentItem()))).flush(event);
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    /**
     * Opens the filter screen with sc as jump_url and the current page's date as extra_two;
     * skipped when the page is null.
     */
    public void intentFiltrate() {
        FootballItemFrag frag = (FootballItemFrag) adapter.getItem(viewPager.getCurrentItem());
        if (frag != null) {
            startActivity(new Intent(getContext(), FootballFiltrateActivity.class).putExtra("jump_url", "sc").putExtra("extra_two", frag.getDate()));
        }
    }
}
