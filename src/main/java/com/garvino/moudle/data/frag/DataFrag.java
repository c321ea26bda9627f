/*
 * Hosts the data section as tabs over a ViewPager of child fragments. The two AI tabs are added
 * only when none of the three audit flags is set and the channel is not "vivo", and the
 * intelligence and data tabs always follow. Changing page toggles the search icon and sends an
 * analytics event chosen by the tab title. A DataEvent from EventBus can select a page, and
 * onFlush is forwarded to the visible page. View binding is made in onCreateView and released in
 * onDestroyView.
 */
package com.garvino.moudle.data.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.frag.AIForecastBaskegballFrag;
import com.garvino.moudle.forecast.act.SearchActivity;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.event.DataEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_data)
public class DataFrag extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, so it exists only while the view does.
     */
    Unbinder unbinder;
    @BindView(R.id.tablayout_top_tab)
    XTabLayout tabLayout;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;
    @BindView(R.id.iv_search)
    ImageView ivSearch;


    private FragmentAdapter adapter;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View mContentView, Bundle savedInstanceState) {
        // The search icon starts hidden, and only the page listener can show it again.
        ivSearch.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        String channelName = LotteryApplition.getInstance().getChannelName();
        // When the AI tabs are present there are four pages and "数据" is at index 3. Without them
        // there are two and it sits at index 1, so callers that pick pages by index see different
        // tabs.
        if (!UserMgrImpl.getInstance().isAuditStatues()
                && !UserMgrImpl.getInstance().isAuditStatues2()
                && !("vivo".equals(channelName)) && !UserMgrImpl.getInstance().isAuditStatuesAI()) {
            adapter.addFragment(new AIDataFrag(), "AI足球");
            adapter.addFragment(new AIForecastBaskegballFrag(), "AI篮球");
        }
        adapter.addFragment(new TodayDataFrag(), "情报");
        adapter.addFragment(new DataInfoFrag(), "数据");

        viewPager.setAdapter(adapter);
        // Keeps every page alive: with four tabs the limit is 3 and with two it is 1, so switching
        // tabs never recreates a child fragment.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // Tabs are linked only after the adapter is set, so they take their titles from it.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page title is the label given to addFragment, and both the icon and the
                // event choice key off that exact string.
                String title = (String) adapter.getPageTitle(position);
                ivSearch.setVisibility(("足球".equals(title)||"篮球".equals(title)) ? View.VISIBLE : View.GONE);
                switch (title) {
                    case "足球":
                        UmUtils.onEvent(getContext(),getString(R.string.um_Data_expert));
                        break;
                    case "篮球":
                        UmUtils.onEvent(getContext(),getString(R.string.um_Data_basket));
                        break;
                    case "AI足球":
                        UmUtils.onEvent(getContext(),getString(R.string.um_Data_AIfoot));
                        break;
                    case "AI篮球":
                        UmUtils.onEvent(getContext(),getString(R.string.um_Data_AIbasket));
                        break;
                    case "趣球号":
                        UmUtils.onEvent(getContext(),getString(R.string.um_Community_qqh));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Registering here is what lets onSubscribe receive DataEvent, and onDestroy unregisters
        // it.
        registerEventBus();
    }

    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                UmUtils.onEvent(getContext(), getString(R.string.um_Data_search));
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onFlush() {
        // Forwards the refresh to the page now shown; the cast requires that page to be a
        // BaseFragment.
        if (adapter != null && viewPager != null) {
            ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
        }
    }

    @Subscribe
    public void onSubscribe(DataEvent event) {
        if (null != adapter && null != viewPager) {
            // Positions past the end are clamped to the last tab: a DataEvent for position 3 with
            // only two tabs selects index 1.
            if (event.getPosition() < adapter.getCount()) {
                viewPager.setCurrentItem(event.getPosition());
            } else {
                viewPager.setCurrentItem(adapter.getCount() - 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no event reaches this fragment while it is
        // being destroyed.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's annotated fields to the view the base class created, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base has torn down its view, so the bound fields are
        // null from then on.
        unbinder.unbind();
    }


    @Override
    protected boolean isFirstData() {
        return true;
    }
}
