/*
 * Builds a league channel page with two parts: a header filled from the channel-schedule request,
 * and three tabs of LeaguesDetailFrag. The tabs share the channel id, name and type but differ in
 * small_type. init reads the Bundle arguments, sets the top image and background colour, builds
 * the pager and tabs, then fetches the header. The pull-to-refresh works only while the app bar is
 * fully expanded and calls onFlush. onFlush reloads the visible tab and the header, then ends the
 * refresh animation after one second. View fields are bound in onCreateView and released in
 * onDestroyView.
 */
package com.garvino.moudle.intelligence.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.adapter.TabLayoutPagerFourAdapter;
import com.garvino.moudle.intelligence.view.HeadLeaguesDetailView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.index.LeaguesDetailHeadEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_leagues_detail_main)
public class LeaguesDetailMainFrag extends BaseFragment {

    /**
     * These view fields are filled by LeaguesDetailMainFrag_ViewBinding and are null again after
     * onDestroyView.
     */
    HeadLeaguesDetailView headView;
    TabLayout tabLayout;
    Toolbar toolbar;
    AppBarLayout appBar;
    ViewPager viewpager;
    Unbinder unbinder;
    PtrClassicRefreshLayout ptrLayout;
    View viewBg;
    ImageView ivTopView;
    LinearLayout viewIndex;
    View view14;
    private String channel_id;
    private String channel_name;
    private String type;
    private TabLayoutPagerFourAdapter adapter;
    private String channel_img;
    private String channel_colour;

    public static LeaguesDetailMainFrag newInstance(String channel_id, String channel_name, String type, String img, String colour) {
        Bundle args = new Bundle();
        args.putString("jump_url", channel_id);
        args.putString("extra_two", channel_name);
        args.putString("extra_three", type);
        args.putString("extra_four", img);
        args.putString("extra_five", colour);
        LeaguesDetailMainFrag fragment = new LeaguesDetailMainFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(View view, Bundle savedInstanceState) {

        channel_id = getArguments().getString("jump_url");
        channel_name = getArguments().getString("extra_two");
        type = getArguments().getString("extra_three");
        channel_img = getArguments().getString("extra_four");
        channel_colour = getArguments().getString("extra_five");
        // The top image is shown only when an image string is given; otherwise it is GONE and
        // takes no space.
        if (!TextUtils.isEmpty(channel_img)) {
            ivTopView.setVisibility(View.VISIBLE);
            BitmapHelper.bindWH(ivTopView, channel_img);
        } else {
            ivTopView.setVisibility(View.GONE);
        }
        // An empty colour falls back to white. A non-empty value must be a form Color.parseColor
        // accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        viewBg.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(channel_colour) ? "#ffffff" : channel_colour));
        initView();
        getChannelSchedule();
    }

    private void initView() {

        adapter = new TabLayoutPagerFourAdapter(getChildFragmentManager());
        // The fourth argument is the small_type that each tab sends with its list request.
        adapter.addFragment(LeaguesDetailFrag.newInstance(channel_id,channel_name,type,"0"), "新闻");
        adapter.addFragment(LeaguesDetailFrag.newInstance(channel_id,channel_name,type,"3"), "情报");
        adapter.addFragment(LeaguesDetailFrag.newInstance(channel_id,channel_name,type,"2"), "战报");
        viewpager.setAdapter(adapter);
        // With three pages the limit is 2, so each tab stays alive once created and keeps its
        // loaded list across tab switches.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewpager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(adapter.getTabView(i, mContext));
        }
        viewpager.setCurrentItem(0);
        // The first tab is already current and the listener is added only afterwards, so
        // onPageSelected will not mark tab 0; it is marked here instead.
        adapter.checkTabTitle(0, true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onFlush();
            }
        });

        // pull-to-refresh only while the app bar is fully expanded
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0)
                    ptrLayout.setEnabled(true);
                else
                    ptrLayout.setEnabled(false);
            }
        });
    }


    @Override
    public void onFlush() {
        ((LeaguesDetailFrag) adapter.getItem(viewpager.getCurrentItem())).onFlush();
        getChannelSchedule();
        // The refresh indicator is closed after a fixed 1000 ms, whether or not the requests have
        // finished. ptrLayout is null-checked because the view may have been unbound by then.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ptrLayout != null)
                    ptrLayout.refreshComplete();
            }
        }, 1 * 1000);
    }

    private void getChannelSchedule() {
        ZMRepo.getInstance().getIndexRepo().getChannelSchedule(channel_id)
                .subscribe(new RxSubscribe<LeaguesDetailHeadEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(LeaguesDetailHeadEntity headEntity) {
                        if (headEntity == null)
                            return;
                        // The header is filled only on a non-null response, and header errors are
                        // ignored, so the header keeps its previous data.
                        headView.setData(headEntity, channel_name,type);
                    }

                    @Override
                    protected void _onError(String code, String msg) {

                    }

                    @Override
                    protected void _onComplete() {
                        // Completion hides the base fragment's loading view.
                        setLoadingViewGone();
                    }
                });
    }



    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each binding may be unbound only once; a second call throws IllegalStateException.
        unbinder.unbind();
    }


}
