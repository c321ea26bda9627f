/*
 * Shows a tab strip of channels, with each page a TodayDataChildFrag for one channel's type and
 * l_id. init requests the channel menu, and initView then builds one page per channel, attaches
 * tabs with custom views and marks the first tab selected. dataList keeps the channels so
 * updateSelect can switch pages by channel title, and onFlush reloads the visible page. Until the
 * menu arrives, adapter and dataList are null, and onFlush and getSelectPosition check for that.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerSecondAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.index.IndexChannelEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description 今日数据
 */
@LayoutRes(resId = R.layout.frag_today_data)
public class TodayDataFrag extends BaseFragment {


    TabLayout tabLayout;
    ViewPager viewPager;

    private TabLayoutPagerSecondAdapter adapter;
    private List<IndexChannelEntity> dataList;

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        getChannel();
    }


    private void initView(List<IndexChannelEntity> data) {
        // A null or empty channel list leaves the screen without pages. adapter stays null, so
        // onFlush does nothing.
        if (ListUtils.isEmpty(data)){
            return;
        }
        dataList = data;
        adapter = new TabLayoutPagerSecondAdapter(getChildFragmentManager());
        for (int i = 0; i < data.size(); i++) {
            // Page order follows the server list, so pager positions equal indexes in dataList,
            // which getSelectPosition relies on.
            TodayDataChildFrag frag = TodayDataChildFrag.newInstance(data.get(i).getType(),data.get(i).getL_id());
            adapter.addFragment(frag, data.get(i).getTitle());
        }
        viewPager.setAdapter(adapter);

        // Keeps every page alive; for example, 5 channels give a limit of 4. With one channel the
        // limit is 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        // setupWithViewPager creates the tabs from the adapter's titles, so custom tab views can
        // only be set after it.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // onPageSelected is not fired for the initial page, so the first tab's selected look must
        // be set here.
        adapter.checkTabTitle(0, true);//默认第一个

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks the new tab selected, then reports a per-league event through UmUtils,
                // with the event name picked by the tab title. Titles not listed report nothing.
                adapter.checkTabTitle(position, true);
                switch(adapter.getPageTitle(position).toString()){
                    case "全部":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_all));
                        break;
                    case "英超":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_premier));
                        break;
                    case "西甲":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_laliga));
                        break;
                    case "德甲":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_bundesliga));
                        break;
                    case "法甲":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_ligue));
                        break;
                    case "意甲":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_serie));
                        break;
                    case "NBA":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_NBA));
                        break;
                    case "CBA":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_CBA));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onFlush() {
        if (viewPager != null && adapter != null) {
            // The current page is cast to BaseRVFragment to call autoRefresh, so every page added
            // in initView must be of that type.
            BaseRVFragment frag = (BaseRVFragment) adapter.getItem(viewPager.getCurrentItem());
            frag.autoRefresh();
        }
    }

    public void updateSelect(String title){
        // getSelectPosition returns -1 for an unknown or empty title, or before the channels load,
        // and then the page stays as it is. For example, a title found at index 2 moves the pager
        // to page 2.
        if (getSelectPosition(title) != -1 && viewPager != null){
            viewPager.setCurrentItem(getSelectPosition(title));
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    private int getSelectPosition(String title){
        int pos = -1;
        if (ListUtils.isEmpty(dataList) || TextUtils.isEmpty(title)){
            return pos;
        }
        // Exact-match linear search; if titles repeat, the first match wins.
        for (int i = 0; i < dataList.size(); i++){
            if (title.equals(dataList.get(i).getTitle())){
                return i;
            }
        }
        return pos;
    }

    private void getChannel() {
        ZMRepo.getInstance().getIndexRepo().getMenu().subscribe(new RxSubscribe<ListEntity<IndexChannelEntity>>() {
            @Override
            protected void _onNext(ListEntity<IndexChannelEntity> indexChannelEntityListEntity) {
                // The whole channel list goes to initView, which returns early when it is empty.
                initView(indexChannelEntityListEntity.getData());
            }

            @Override
            protected void _onError(String code, String message) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onComplete() {
                setLoadingViewGone();
            }
        });
    }
}
