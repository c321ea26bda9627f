/*
 * Shows a three-tab screen for one type. The first two tabs are FunBallExpertRankNumberFrag pages
 * with schedule_play_type 1 and 2, and the third is a FunBallExpertRankItemFrag with score_type 3.
 * The tab titles depend on type, typeTwo picks the starting page, and each later page selection
 * logs an analytics event chosen by type and position.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_fun_ball_expert_rank_play)
public class FunBallExpertRankPlayFrag extends BaseFragment {
    TabLayout tabLayout;
    ViewPager viewPager;

    private FragmentAdapter adapter;
    private int type;
    /**
     * This is the index of the page shown first, matching the order in which pages are added (0,
     * 1, 2).
     */
    private int typeTwo;

    public static FunBallExpertRankPlayFrag newInstance(int type, int typeTwo) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        bundle.putInt("extra_two", typeTwo);
        FunBallExpertRankPlayFrag frag = new FunBallExpertRankPlayFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("jump_url");
        typeTwo = getArguments().getInt("extra_two");
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Type 2 gets one pair of titles for the first two tabs, and any other type gets the other
        // pair.
        adapter.addFragment(FunBallExpertRankNumberFrag.newInstance(type, 1), type == 2 ? "让分" : "北单");
        adapter.addFragment(FunBallExpertRankNumberFrag.newInstance(type, 2), type == 2 ? "总分" : "竞彩");
        adapter.addFragment(FunBallExpertRankItemFrag.newInstance(type, 3), "连红");
        viewPager.setAdapter(adapter);
        // The limit is 3 - 1 = 2, so all three pages stay alive.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        // The starting page is set after the tabs are attached, so the tab follows it. It is also
        // set before the listener is added, so the initial selection logs no analytics event.
        viewPager.setCurrentItem(typeTwo);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only types 1 and 2 log events; for any other type a page change is not tracked.
                if (type == 1) {
                    switch (position) {
                        case 0:
                            UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_football_east));
                            break;
                        case 1:
                            UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_football_jc));
                            break;
                        case 2:
                            UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_football_ren));
                            break;
                    }
                } else if (type == 2) {
                    switch (position) {
                        case 0:
                            UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_basketball_rf));
                            break;
                        case 1:
                            UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_basketball_zf));
                            break;
                        case 2:
                            UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_basketball_ren));
                            break;
                    }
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
}
