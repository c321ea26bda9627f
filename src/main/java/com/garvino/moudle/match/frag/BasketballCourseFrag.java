/*
 * Shows basketball match lists in seven day tabs that start from a chosen date, with one
 * BasketballItemFrag per day built with the type "sc", that day's date and the banner code.
 * onLazyLoad builds the tabs for today and registers for the event bus. The date picker rebuilds
 * the same seven tabs through resetTime, starting from the picked day. Filter events and the
 * filter screen both act on the visible tab. The "sc2" preference is cleared on load, and when it
 * holds a value at a page change, the page the user left is flushed.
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
import com.garvino.moudle.match.act.BasketballFiltrateActivity;
import com.garvino.moudle.match.adapter.FootFragmentPagerAdapter;
import com.dorberel.base.entity.even.MatchBasketballFiltrateEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.frag.BaseTabFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.TimeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

/**
 * tablayoutTopTab and viewPager are assigned by BasketballCourseFrag_ViewBinding from this layout.
 * They are null before binding and after unbind.
 */
@LayoutRes(resId = R.layout.frag_football_course)
public class BasketballCourseFrag extends BaseTabFragment {
    XTabLayout tablayoutTopTab;
    ViewPager viewPager;
    private FootFragmentPagerAdapter adapter;
    /**
     * onPageSelected updates these two: currPotion is the selected tab and oldPotion is the tab
     * selected before it.
     */
    private int currPotion;
    private int oldPotion;
    /**
     * Start of the seven-day range in milliseconds. It also sets the date the picker dialog opens
     * on.
     */
    private long currTime;
    private SelectDateTimeDialog selectDateTimeDialog;
    private String banner_id;

    public static BasketballCourseFrag newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", code);
        BasketballCourseFrag fragment = new BasketballCourseFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        // Every day tab receives this code.
        banner_id = getArguments().getString("jump_url");
        // Clears any "sc2" value left over, so the first page change does not flush a tab for no
        // reason.
        SharePreferenceUtil.savePreference(getContext(), "sc2", "");
        initView(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        // Registered after the pager exists, because onSubscribe reads the adapter and the current
        // item. It is unregistered in onDestroy.
        registerEventBus();
    }

    @Override
    public void onFlush() {
        // Guards against a refresh request that comes before onLazyLoad has built the pager.
        if (viewPager != null && adapter != null){
            ((BaseRVFragment)adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View rootView) {

    }

    /**
     * Builds the adapter, the tabs and the page listener once. resetTime later reuses this adapter
     * and does not call this again.
     */
    private void initView(String time) {
        adapter = new FootFragmentPagerAdapter(getChildFragmentManager());
        String currentTime = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        String leftWeek;
        String rightWeek;
        // An empty date falls back to the current time. Otherwise the yyyy-MM-dd string is parsed,
        // so the range starts on that day.
        currTime = TextUtils.isEmpty(time) ? System.currentTimeMillis() : TimeUtils.stringToLong(time, "yyyy-MM-dd");
        for (int i = 0; i < 7; i++) {
            // Each tab is one calendar day later. For example, i = 3 gives the date three days
            // on.
            long dayTime = TimeUtils.addDays(currTime, i);
            String timeTag = TimeUtils.transferLongToDate("yyyy-MM-dd", dayTime);
            leftWeek = TimeUtils.getWeekDay(dayTime, true);
            rightWeek = TimeUtils.transferLongToDate("MM-dd", dayTime);
            // Keeps the last two characters of "MM-dd", which is the day of the month. For
            // example, "03-07" gives "07".
            String temp = rightWeek.substring(rightWeek.length() - 2);// 只要日
            // The tab whose date equals today is labelled "今" instead of its day number.
            if (currentTime.equals(timeTag)) {// 如果当前日期等于 tabTitle 日期
                adapter.addFragment(BasketballItemFrag.newInstance("sc",timeTag, banner_id), leftWeek, "今");
            } else {
                adapter.addFragment(BasketballItemFrag.newInstance("sc",timeTag, banner_id), leftWeek, temp);
            }
        }
        viewPager.setAdapter(adapter);
        // With seven tabs the limit is 6, which keeps every day page alive while the user swipes.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tablayoutTopTab.setupWithViewPager(viewPager);
        // Each tab that setupWithViewPager created gets the adapter's custom view. Null tabs are
        // skipped.
        for (int i = 0; i < tablayoutTopTab.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTopTab.getTabAt(i);
            if (tab != null)
                tab.setCustomView(adapter.getTabView(i, mContext));
        }
        adapter.checkTab(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTab(position, true);
                // The previous position is saved before the new one is stored, so oldPotion names
                // the page the user just left.
                oldPotion = currPotion;
                currPotion = position;
                String sc2 = (String) SharePreferenceUtil.getPreference(getContext(), "sc2", "");
                // A non-empty "sc2" is consumed once: it is cleared first, then only the page that
                // was left is flushed with an empty argument.
                if (!TextUtils.isEmpty(sc2)) {
                    SharePreferenceUtil.savePreference(getContext(), "sc2", "");
                    ((BasketballItemFrag) adapter.getItem(oldPotion)).flush("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the seven day tabs from a new start date in the same adapter and the same order as
     * initView. It then marks the adapter with needFlush, notifies it, reapplies the custom tab
     * views and returns to the first tab.
     */
    public void resetTime(String time) {
        adapter.removeAllFragment();
        String leftWeek;
        String rightWeek;
        String currentTime = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        currTime = TextUtils.isEmpty(time) ? System.currentTimeMillis() : TimeUtils.stringToLong(time, "yyyy-MM-dd");
        for (int i = 0; i < 7; i++) {
            long dayTime = TimeUtils.addDays(currTime, i);
            String timeTag = TimeUtils.transferLongToDate("yyyy-MM-dd", dayTime);
            leftWeek = TimeUtils.getWeekDay(dayTime, true);
            rightWeek = TimeUtils.transferLongToDate("MM-dd", dayTime);
            String temp = rightWeek.substring(rightWeek.length() - 2);// 只要日
            if (currentTime.equals(timeTag)) {// 如果当前日期等于 tabTitle 日期
                adapter.addFragment(BasketballItemFrag.newInstance("sc",timeTag, banner_id), leftWeek, "今");
            } else {
                adapter.addFragment(BasketballItemFrag.newInstance("sc",timeTag, banner_id), leftWeek, temp);
            }
        }
        adapter.needFlush();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < tablayoutTopTab.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTopTab.getTabAt(i);
            if (tab != null)
                tab.setCustomView(adapter.getTabView(i, mContext));
        }
        // Goes back to the first tab, which is the picked start date.
        viewPager.setCurrentItem(0);
        adapter.checkTab(0, true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_time:
                showTimeDialog();
                break;
        }
    }

    private void showTimeDialog() {
        selectDateTimeDialog = SelectDateTimeDialog.getInstance();
        selectDateTimeDialog.switchYearMonthDay();
        selectDateTimeDialog.setResultHandler(new SelectDateTimeDialog.DialogOKButtonClickListener() {
            @Override
            public void onConfirm(Calendar c) {
                // Sets the picked day to midnight before formatting it. resetTime then parses the
                // yyyy-MM-dd string back into currTime.
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                String lastTime = TimeUtils.transferLongToDate("yyyy-MM-dd", c.getTimeInMillis());
                // The dialog is closed before the tabs are rebuilt.
                selectDateTimeDialog.dismiss();
                resetTime(lastTime);
            }
        });
        selectDateTimeDialog.show(getFragmentManager(), currTime);
    }

    @Subscribe
    public void onSubscribe(MatchBasketballFiltrateEvent event) {
        // Forces the type to "sc" before the event goes to the visible tab only.
        event.setType("sc");
        ((BasketballItemFrag)adapter.getItem(viewPager.getCurrentItem())).flush(event);
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    public void intentFiltrate() {
        // Opens the filter screen with the type "sc" and the visible tab's date, under the same
        // keys the item fragments use.
        BaseRVFragment baseRVFragment = (BaseRVFragment) adapter.getItem(viewPager.getCurrentItem());
        if (baseRVFragment != null) {
            startActivity(new Intent(getContext(), BasketballFiltrateActivity.class)
                    .putExtra("jump_url", "sc")
                    .putExtra("extra_two", ((BasketballItemFrag)baseRVFragment).getDate()));
        }
    }
}
