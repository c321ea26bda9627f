/*
 * Shows seven daily basketball result pages in a ViewPager with custom XTabLayout tabs, ending on
 * a chosen day that defaults to today. Each page is a BasketballItemFrag for that day. onLazyLoad
 * reads the argument, clears the "ws2" preference, builds the pages through initView and registers
 * for events. Picking a date in the dialog rebuilds the same strip through resetTime. Filter
 * events and onFlush go only to the page on screen, and changing pages while "ws2" is non-empty
 * refreshes the page just left.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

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

@LayoutRes(resId = R.layout.frag_football_course)
public class BasketballResultFrag extends BaseTabFragment {

    @BindView(R.id.xtab_tab)
    XTabLayout tablayoutTopTab;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;

    private SelectDateTimeDialog selectDateTimeDialog;


    private FootFragmentPagerAdapter adapter;
    private long currTime;
    private String banner_id;

    /**
     * The id is stored under "jump_url" and read back in onLazyLoad, so a fragment built without
     * this factory has no arguments to read.
     */
    public static BasketballResultFrag newInstance(String banner_id) {
        Bundle args = new Bundle();
        args.putString("jump_url", banner_id);
        BasketballResultFrag fragment = new BasketballResultFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view) {
    }

    @Override
    protected void onLazyLoad() {
        // Read before initView, because initView passes banner_id to every page it creates.
        banner_id = getArguments().getString("jump_url");
        // Clearing "ws2" here stops the page-change listener from acting on a value left over from
        // before this load.
        SharePreferenceUtil.savePreference(getContext(),"ws2","");
        initView(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        registerEventBus();

    }

    @Override
    public void onFlush() {
        // Guards against calls made before onLazyLoad has built the adapter; the cast needs every
        // page to be a BaseRVFragment.
        if (viewPager != null && adapter != null) {
            ((BaseRVFragment)adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
        }
    }



    private void initView(String time) {
        adapter = new FootFragmentPagerAdapter(getChildFragmentManager());
        String currentDate = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        // An empty time falls back to now; otherwise the "yyyy-MM-dd" string is parsed back to
        // millis.
        currTime = TextUtils.isEmpty(time) ? System.currentTimeMillis() : TimeUtils.stringToLong(time, "yyyy-MM-dd");
        // i runs from 6 down to 0, so pages go oldest first: i = 6 gives the day six days before
        // currTime at index 0, and i = 0 gives currTime's own day at index 6.
        for (int i = 6; i >= 0; i--) {
            long times = currTime - TimeUtils.ONE_DAY * i;
            String key = TimeUtils.transferLongToDate("yyyy-MM-dd", times);
            String weekDay = TimeUtils.getWeekDay(times, true);
            String dateTitle = TimeUtils.transferLongToDate("MM-dd", times);
            // The tab shows "今" when the page's day equals today's date, otherwise the last two
            // characters of "MM-dd", which is the day of the month.
            String week = currentDate.equals(key) ? "今" : dateTitle.substring(dateTitle.length() - 2);
            adapter.addFragment(BasketballItemFrag.newInstance("ws", key,banner_id), weekDay, week);
        }
        //设置缓存View数目
        viewPager.setAdapter(adapter);
        // With 7 pages the limit is 6, so every page stays alive and switching tabs does not
        // recreate it.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tablayoutTopTab.setupWithViewPager(viewPager);
        // setupWithViewPager creates plain tabs, so the custom tab views must be installed after
        // it.
        for (int i = 0; i < tablayoutTopTab.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTopTab.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // Index 6 is currTime's day, the last page built by the loop.
        viewPager.setCurrentItem(6);
        adapter.checkTab(6, true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTab(position, true);

                // The page being left is kept so the check below can refresh it.
                oldPotion = currPotion;
                currPotion = position;
                // The value is cleared before the refresh, so one stored value causes only one
                // flush("") on the page left.
                if(!TextUtils.isEmpty((String)SharePreferenceUtil.getPreference(getContext(),"ws2",""))){
                    SharePreferenceUtil.savePreference(getContext(),"ws2","");
                    ((BasketballItemFrag) adapter.getItem(oldPotion)).flush("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * currPotion starts at 6 to match the page first selected in initView.
     */
    private int oldPotion,currPotion = 6;
    public void resetTime(String time) {
        // Needs initView to have run first; it refills the existing adapter and keeps the listener
        // that initView added.
        adapter.removeAllFragment();
        currTime = TextUtils.isEmpty(time) ? System.currentTimeMillis() : TimeUtils.stringToLong(time, "yyyy-MM-dd");
        String currentDate = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        for (int i = 6; i >= 0; i--) {
            long times = currTime - TimeUtils.ONE_DAY * i;
            String key = TimeUtils.transferLongToDate("yyyy-MM-dd", times);
            String week = TimeUtils.getWeekDay(times, true);
            String dateTitle = TimeUtils.transferLongToDate("MM-dd", times);
            String date = currentDate.equals(key) ? "今" : dateTitle.substring(dateTitle.length() - 2);
            adapter.addFragment(BasketballItemFrag.newInstance("ws", key,banner_id), week, date);
        }
        adapter.needFlush();
        adapter.notifyDataSetChanged();
        // The tabs are rebuilt after the data-change notice, so custom views are set on the
        // refreshed tab set.
        for (int i = 0; i < tablayoutTopTab.getTabCount(); i++) {
            XTabLayout.Tab tab = tablayoutTopTab.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        viewPager.setCurrentItem(6);
        adapter.checkTab(6, true);
    }


    @OnClick({R.id.iv_time})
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
            public void onConfirm(Calendar calendar) {
                // Zeroing the time fields puts the millis at the start of the chosen day before
                // they are formatted.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                String time = TimeUtils.transferLongToDate("yyyy-MM-dd", calendar.getTimeInMillis());
                selectDateTimeDialog.dismiss();
                resetTime(time);
            }

        });
        selectDateTimeDialog.show(getFragmentManager(), currTime);
    }

    /*
      赛事筛选事件回调
         */
    @Subscribe
    public void onSubscribe(MatchBasketballFiltrateEvent filtrateEvent) {
        // The event is tagged "ws" and sent only to the visible page, not to the other six.
        filtrateEvent.setType("ws");
        ((BasketballItemFrag) adapter.getItem(viewPager.getCurrentItem())).flush(filtrateEvent);
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Balances the registerEventBus call in onLazyLoad.
        unRegisterEventBus();

        super.onDestroy();
    }

    public void intentFiltrate() {
        // The filter screen receives the "ws" type and the date of the page on screen.
        BasketballItemFrag item = (BasketballItemFrag) adapter.getItem(viewPager.getCurrentItem());
        if(item!=null){
            startActivity(new Intent(getContext(), BasketballFiltrateActivity.class).putExtra("jump_url",  "ws").putExtra("extra_two", item.getDate()));
        }

    }
}
