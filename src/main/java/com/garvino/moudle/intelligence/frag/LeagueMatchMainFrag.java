/*
 * Hosts two schedule tabs in a ViewPager, football first and basketball second. Each tab is a
 * LeagueMatchMainTwoFrag for the same league and rank flag, with type "1" or "2". The opening tab
 * follows the type argument, and both tab labels are restyled whenever a page is selected. Label
 * taps switch pages and the back view finishes the activity. The bound views exist from
 * onCreateView until onDestroyView unbinds them.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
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

@LayoutRes(resId = R.layout.frag_league_match_main)
public class LeagueMatchMainFrag extends BaseFragment {

    /**
     * These fields are assigned by the view binding in onCreateView and set to null on unbind.
     */
    ViewPager viewPage;
    Unbinder unbinder;
    private FragmentAdapter adapter;
    TextView tvFootball, tvBasketball;

    private String league, type;
    private boolean isRank;

    /**
     * The keys match those read in init; isRank is passed unchanged to both tabs.
     */
    public static LeagueMatchMainFrag newInstance(String jumpUrl, String extraTwo, boolean isRank) {
        Bundle args = new Bundle();
        args.putString("jump_url", jumpUrl);
        args.putString("extra_two", extraTwo);
        args.putBoolean("extra_three", isRank);
        LeagueMatchMainFrag fragment = new LeagueMatchMainFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        league = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        isRank  = getArguments().getBoolean("extra_three", false);
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(LeagueMatchMainTwoFrag.newInstance(league, "1", isRank), "足球");
        adapter.addFragment(LeagueMatchMainTwoFrag.newInstance(league, "2", isRank), "篮球");
        viewPage.setAdapter(adapter);
        // Keeps every page but the visible one alive offscreen, so with two tabs both stay
        // created.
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
        // Type "2" opens on basketball and anything else on football; a null type, for example,
        // opens page 0.
        viewPage.setCurrentItem("2".equals(type) ? 1 : 0);
    }

    /**
     * Called by the click bindings for the two labels and the back view; any other id is ignored.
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
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The selected label gets the darker colour and 19sp, and the other label 16sp; position 1,
     * for example, makes basketball large and football small.
     */
    private void updateSelect(int position) {
        tvFootball.setTextColor(getResources().getColor(position == 0 ? R.color.txt_333333 : R.color.txt_666666));
        tvBasketball.setTextColor(getResources().getColor(position == 1 ? R.color.txt_333333 : R.color.txt_666666));
        tvFootball.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 19 : 16);
        tvBasketball.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 19 : 16);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds to the view the base class returns and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, because the binding's unbind rejects a target it has already
        // cleared.
        unbinder.unbind();
    }
}
