/*
 * Shows one league on two pages: page 0 is a match schedule chosen by sport type, page 1 is the
 * league ranking, and two custom header tabs sit above the pager. newInstance stores the
 * arguments, init reads them back, and initView builds the adapter and pager. Every page change,
 * whether from a swipe or a header click, goes through onPageSelected into updateSelect, which
 * restyles both headers. The bound view fields are valid only between the bind call in
 * onCreateView and the unbind call in onDestroyView.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_league_match_main_three)
public class LeagueMatchMainThreeFrag extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.view_line_one)
    View viewLineOne;
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.view_line_two)
    View viewLineTwo;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;

    private FragmentAdapter adapter;
    private String league;
    private String league_id;

    private String type;
    private boolean isRank;

    /**
     * The bundle keys do not follow the parameter names: "jump_url" carries the league name and
     * "extra_three" carries the league id, and init reads them back under the same keys.
     */
    public static LeagueMatchMainThreeFrag newInstance(String league, String type, String league_id, boolean isRank) {
        Bundle b = new Bundle();
        b.putString("jump_url", league);
        b.putString("extra_two", type);
        b.putString("extra_three", league_id);
        b.putBoolean("extra_four", isRank);
        LeagueMatchMainThreeFrag LeagueMatchMainThreeFrag = new LeagueMatchMainThreeFrag();
        LeagueMatchMainThreeFrag.setArguments(b);
        return LeagueMatchMainThreeFrag;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        league = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        league_id = getArguments().getString("extra_three");
        // If the flag is missing it defaults to false, so the fragment opens on the schedule page.
        isRank = getArguments().getBoolean("extra_four", false);
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Only the exact string "2" selects the basketball schedule; any other value, including
        // null, selects football. Either way the schedule is page 0 and the ranking is page 1, and
        // onClick and updateSelect depend on that order.
        if ("2".equals(type)) {
            adapter.addFragment(LeagueMatchBasketballFrag.newInstance(league_id), "赛程");
        } else {
            adapter.addFragment(LeagueMatchFootballFrag.newInstance(league_id), "赛程");
        }
        // The ranking page is keyed by league name, while the schedule page is keyed by league id.
        adapter.addFragment(LeagueRankFrag.newInstance(league), "排行");

        viewPage.setAdapter(adapter);
        // With two pages the limit is 1, so both pages stay alive and switching does not rebuild
        // them.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                updateSelect(pos);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPage.setCurrentItem(isRank ? 1 : 0);
        // updateSelect is called directly because staying on the pager's current page 0 reports no
        // page change, so the headers would otherwise stay unstyled.
        updateSelect(isRank ? 1 : 0);
    }


    /**
     * A header click only moves the pager; the styling change arrives through the page-change
     * listener.
     */
    @OnClick({R.id.ll_one, R.id.ll_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                viewPage.setCurrentItem(0);
                break;
            case R.id.ll_two:
                viewPage.setCurrentItem(1);
                break;
        }
    }

    /**
     * For example, position 1 gives tvTwo the sc_ff554b colour at 13sp with its line visible, and
     * tvOne txt_666666 at 12sp. INVISIBLE rather than GONE keeps the unselected line's space, so
     * the headers do not shift.
     */
    private void updateSelect(int position) {
        tvOne.setTextColor(getResources().getColor(position == 0 ? R.color.sc_ff554b : R.color.txt_666666));
        tvTwo.setTextColor(getResources().getColor(position == 1 ? R.color.sc_ff554b : R.color.txt_666666));
        viewLineOne.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        viewLineTwo.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        tvOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 13 : 12);
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 13 : 12);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This bind produces the Unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }
}
