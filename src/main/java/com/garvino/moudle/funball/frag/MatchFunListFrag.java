/*
 * Hosts two schedule pages, type 1 and type 2, in a ViewPager. Two header tabs switch between the
 * pages, and a button opens the filter screen for the visible sport. Each init clears both stored
 * filter preferences before building the pages. Page changes recolor the two tabs, and the four
 * clickable header views reach onClick through the view binding.
 */
package com.garvino.moudle.funball.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.moudle.funball.act.MatchFunBallFiltrateActivity;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;

@LayoutRes(resId = R.layout.frag_match_fun_list)
public class MatchFunListFrag extends BaseFragment {
    ImageView imgBack;
    TextView tvFootball;
    TextView tvBasketball;
    ImageView ivFiltrate;
    ViewPager viewPage;
    Unbinder unbinder;
    private FragmentAdapter adapter;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Each time the fragment initialises, empty strings are written under both filter keys, so
        // the stored filter selections start blank.
        SharePreferenceUtil.savePreference(getContext(),"match_fun_ball_filtrate_football","");
        SharePreferenceUtil.savePreference(getContext(), "match_fun_ball_filtrate_basketball", "");
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(MatchFunListChildFrag.newInstance(1), "足球");
        adapter.addFragment(MatchFunListChildFrag.newInstance(2), "篮球");
        viewPage.setAdapter(adapter);
        // With two pages the limit is 2 - 1 = 1, which keeps both child pages created and keeps
        // their loaded lists while the other page is shown.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 highlights tvFootball and position 1 highlights tvBasketball; the other tab falls
     * back to the txt_999999 color and the bg_tran background.
     */
    private void updateSelect(int position) {
        tvFootball.setTextColor(getResources().getColor(0 == position ? R.color.white : R.color.txt_999999));
        tvBasketball.setTextColor(getResources().getColor(1 == position ? R.color.white : R.color.txt_999999));
        tvFootball.setBackgroundResource(0 == position ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvBasketball.setBackgroundResource(1 == position ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding also wires the click listeners that call onClick below.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the view binding for the back, football, basketball and filter views; the tab
     * clicks only move the pager, and onPageSelected then recolors the tabs.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                getActivity().finish();
                break;
            case R.id.tv_football:
                viewPage.setCurrentItem(0);
                break;
            case R.id.tv_basketball:
                viewPage.setCurrentItem(1);
                break;
            case R.id.iv_filtrate:
                // The extra mirrors the child page types: page 0 sends 1 and any other page sends
                // 2, so on page 1 the extra is 2.
                startActivity(new Intent(getContext(), MatchFunBallFiltrateActivity.class).putExtra("jump_url", (viewPage.getCurrentItem() != 0 ? 2 : 1)));
                break;
        }
    }
}
