/*
 * Places three ranking lists in a ViewPager, all with the same type and schedule_play_type and
 * differing only by match count (7, 10 and 30), with three text tabs above them. Tapping a tab
 * moves the pager to that page, and each page change restyles the tabs through updateUI. The view
 * fields and tab clicks are wired by FunBallExpertRankNumberFrag_ViewBinding when ButterKnife.bind
 * runs in onCreateView, and released in onDestroyView.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_fun_ball_expert_rank_number)
public class FunBallExpertRankNumberFrag extends BaseFragment {
    /**
     * These fields are assigned by the binding class and set back to null on unbind.
     */
    ViewPager viewPager;
    TextView tvNumber7;
    TextView tvNumber10;
    TextView tvNumber30;

    private FragmentAdapter adapter;
    private int type;
    private int schedule_play_type;
    Unbinder unbinder;

    public static FunBallExpertRankNumberFrag newInstance(int type, int schedule_play_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        bundle.putInt("extra_two", schedule_play_type);
        FunBallExpertRankNumberFrag frag = new FunBallExpertRankNumberFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("jump_url");
        schedule_play_type = getArguments().getInt("extra_two");
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // The pages are added in the order 7, 10, 30, and onClick and updateUI rely on these
        // indices being 0, 1 and 2.
        adapter.addFragment(FunBallExpertRankItemFrag.newInstance(type, schedule_play_type, 7), "近7场");
        adapter.addFragment(FunBallExpertRankItemFrag.newInstance(type, schedule_play_type, 10), "近10场");
        adapter.addFragment(FunBallExpertRankItemFrag.newInstance(type, schedule_play_type, 30), "近30场");
        viewPager.setAdapter(adapter);
        // With three pages the limit is 3 - 1 = 2, so every page stays alive and switching tabs
        // does not reload a list.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Called by the binding's click listeners. Each tab id maps to its page index, and an id not
     * listed does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_number7:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_number10:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_number30:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Only the tab at the given index gets the highlight color and background. For example, index
     * 1 highlights tvNumber10 and greys out tvNumber7 and tvNumber30.
     */
    private void updateUI(int index) {
        tvNumber7.setTextColor(getResources().getColor(index == 0 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvNumber10.setTextColor(getResources().getColor(index == 1 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvNumber30.setTextColor(getResources().getColor(index == 2 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvNumber7.setBackgroundResource(index == 0 ? R.drawable.bg_fff0f0_r2 : R.drawable.bg_eef1f4_c2);
        tvNumber10.setBackgroundResource(index == 1 ? R.drawable.bg_fff0f0_r2 : R.drawable.bg_eef1f4_c2);
        tvNumber30.setBackgroundResource(index == 2 ? R.drawable.bg_fff0f0_r2 : R.drawable.bg_eef1f4_c2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The Unbinder is kept so that onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound views and the tab click listeners after the base class tears down its
        // view.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
