/*
 * Hosts a tab strip of seven consecutive days ending on a chosen day, today by default, with one
 * "ws" `FootballItemFrag` list per day. `onLazyLoad` builds the tabs and selects the last one (the
 * end day), and a date picked in the dialog rebuilds them through `resetTime`. Filter events and
 * the filter screen always target the current page. A "ws" shared-preference value is cleared on
 * load; when it is non-empty on a page change, it is cleared again and the page just left is
 * flushed.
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
public class FootballResultFrag extends BaseTabFragment {

    XTabLayout tablayoutTopTab;
    ViewPager viewPager;
    private SelectDateTimeDialog selectDateTimeDialog;
    private FootFragmentPagerAdapter adapter;
    /**
     * End day of the window in milliseconds; it is also the initial value shown by the date
     * dialog.
     */
    private long currTime;
    private String banner_id;
    /**
     * `oldPotion` and `currPotion` track the previous and current page, so a page change can flush
     * the page just left.
     */
    private int oldPotion;
    private int currPotion;

    /**
     * The jump URL is stored under "jump_url"; `onLazyLoad` reads it as `banner_id` and passes it
     * to each day's list.
     */
    public static FootballResultFrag newInstance(String jumpUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jumpUrl);
        FootballResultFrag fragment = new FootballResultFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void onLazyLoad() {
        banner_id = getArguments().getString("jump_url");
        // Clearing the "ws" flag first means no page-change flush happens until something sets it
        // again.
        SharePreferenceUtil.savePreference(getContext(), "ws", "");
        initView(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        registerEventBus();
    }

    private void initView(String date) {
        adapter = new FootFragmentPagerAdapter(getChildFragmentManager());
        String flush_date = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        // With an empty date the window ends now; otherwise the "yyyy-MM-dd" string is parsed back
        // to milliseconds.
        currTime = TextUtils.isEmpty(date) ? System.currentTimeMillis() : TimeUtils.stringToLong(date, "yyyy-MM-dd");
        // Counting i down from 6 to 0 puts the oldest day at tab 0 and the end day at tab 6.
        for (int i = 6; i >= 0; i--) {
            // Each step subtracts one day.
            long dayTime = currTime - i * TimeUtils.ONE_DAY;
            String key = TimeUtils.transferLongToDate("yyyy-MM-dd", dayTime);
            String title = TimeUtils.getWeekDay(dayTime, true);
            String dateTitle = TimeUtils.transferLongToDate("MM-dd", dayTime);
            // A tab for today reads "今"; any other tab shows the last two characters of "MM-dd",
            // so "MM-dd" becomes "dd".
            String tabTitle = flush_date.equals(key) ? "今" : dateTitle.substring(dateTitle.length() - 2);
            adapter.addFragment(FootballItemFrag.newInstance("ws", key, banner_id), title, tabTitle);
        }
        viewPager.setAdapter(adapter);
        // A limit of count − 1 (6 pages) keeps all seven day lists alive off-screen, so `getItem`
        // on any index refers to a page that stays loaded.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tablayoutTopTab.setupWithViewPager(viewPager);
        // Custom tab views have to be set after `setupWithViewPager`, which creates the tabs.
        for (int i = 0; i < tablayoutTopTab.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTopTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // The last tab, the end day, is marked and selected at the start.
        adapter.checkTab(6, true);
        viewPager.setCurrentItem(6);
        currPotion = 6;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTab(position, true);
                oldPotion = currPotion;
                currPotion = position;
                // Only when the "ws" flag is set is it reset and the page just left reloaded with
                // an empty filter.
                if (!TextUtils.isEmpty((String)SharePreferenceUtil.getPreference(getContext(),"ws",""))){
                    SharePreferenceUtil.savePreference(getContext(), "ws", "");
                    FootballItemFrag footballItemFrag = (FootballItemFrag) adapter.getItem(oldPotion);
                    footballItemFrag.flush("");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onFlush() {
        // Refreshes only the page currently shown.
        if (viewPager != null && adapter != null) {
            ((BaseRVSmartFragment) adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
        }

    }

    public void resetTime(String date) {
        // Rebuilds the same seven-day window on the existing adapter; `needFlush` and
        // `notifyDataSetChanged` swap in the new pages, and the custom tab views are applied
        // again.
        adapter.removeAllFragment();

        currTime = TextUtils.isEmpty(date) ? System.currentTimeMillis() : TimeUtils.stringToLong(date, "yyyy-MM-dd");
        String flush_date = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        for (int i = 6; i >= 0; i--) {
            long dayTime = currTime - i * TimeUtils.ONE_DAY;
            String key = TimeUtils.transferLongToDate("yyyy-MM-dd", dayTime);
            String title = TimeUtils.getWeekDay(dayTime, true);
            String dateTitle = TimeUtils.transferLongToDate("MM-dd", dayTime);
            String tabTitle = flush_date.equals(key) ? "今" : dateTitle.substring(dateTitle.length() - 2);
            adapter.addFragment(FootballItemFrag.newInstance("ws", key, banner_id), title, tabTitle);
        }
        adapter.needFlush();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < tablayoutTopTab.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTopTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }

        viewPager.setCurrentItem(6);
        currPotion = 6;
        adapter.checkTab(6, true);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_time) {
            showTimeDialog();
        }
    }

    private void showTimeDialog() {
        selectDateTimeDialog = SelectDateTimeDialog.getInstance();
        selectDateTimeDialog.switchYearMonthDay();

        selectDateTimeDialog.setResultHandler(new SelectDateTimeDialog.DialogOKButtonClickListener() {
            @Override
            public void onConfirm(Calendar calendar) {
                // The picked time is zeroed to the start of the day before it is formatted, so
                // `resetTime` receives a plain "yyyy-MM-dd" day.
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

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    @Subscribe
    public void onSubscribe(MatchFiltrateEvent event) {
        // The event is stamped with type "ws" and passed only to the visible day's list.
        event.setType("ws");
        FootballItemFrag footballItemFrag = (FootballItemFrag) adapter.getItem(viewPager.getCurrentItem());
        footballItemFrag.flush(event);
    }

    public void intentFiltrate() {
        FootballItemFrag footballItemFrag = (FootballItemFrag) adapter.getItem(viewPager.getCurrentItem());
        if (footballItemFrag != null) {
            // Opens the filter screen for the current page's date with type "ws".
            startActivity(new Intent(getContext(), FootballFiltrateActivity.class)
                    .putExtra("jump_url", "ws")
                    .putExtra("extra_two", footballItemFrag.getDate()));
        }
    }

}
