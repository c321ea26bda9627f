/*
 * Shows one ranking category as a set of swipeable child pages: two streak pages when data_type is
 * 3, otherwise four pages for recent-match windows. newInstance stores type and data_type as
 * arguments, and init reads them back before calling initView. initView builds a FragmentAdapter
 * and a matching list of tab titles, attaches the adapter to viewPager and hands the titles to
 * tabView. After that, every page change is reported to UmUtils under a string resource chosen by
 * type, data_type and the page position. init uses viewPager and tabView, so the binding class
 * must fill them before it runs.
 */
package com.garvino.moudle.forecast.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.view.TabFillRedView;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.frag_expert_ranking_list_date)
public class ExpertRankingListDateFrag extends BaseFragment {


    /**
     * Package-private so ExpertRankingListDateFrag_ViewBinding can assign them by view id and set
     * them back to null on unbind.
     */
    ViewPager viewPager;
    TabFillRedView tabView;
    private FragmentAdapter adapter;
    /**
     * type is passed to every child page and picks the analytics group (1, 2 or 3). Any other
     * value still builds the pages but logs no events.
     */
    private int type;
    /**
     * Only the value 3 changes the page set. Any other value, including 1 and 2, gets the
     * four-page layout.
     */
    private int data_type;

    /**
     * The argument keys written here must match the ones init reads. A fragment created without
     * this method has no arguments, and init would fail on getArguments().
     */
    public static ExpertRankingListDateFrag newInstance(int type, int data_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        bundle.putInt("extra_data_type", data_type);
        ExpertRankingListDateFrag fragment = new ExpertRankingListDateFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Both values are read before initView, because it branches on them while building the
        // pages.
        type = getArguments().getInt("extra_type");
        data_type = getArguments().getInt("extra_data_type");
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());

        // The titles are kept in the same order as the adapter's pages so tabView labels line up
        // with viewPager pages. Adding a page means adding its title here too, in the same
        // position.
        List<String> data = new ArrayList<>();
        // Each child gets the same type and data_type plus a 1-based index, and an empty last
        // argument. For example, data_type 3 gives indexes 1 and 2, and data_type 1 gives indexes
        // 1 through 4.
        if (data_type == 3) {
            data.add("近期连红");
            data.add("最长连红");
            adapter.addFragment(ExpertRankingListItemFrag.newInstance(type, data_type, 1, ""), "近期连红");
            adapter.addFragment(ExpertRankingListItemFrag.newInstance(type, data_type, 2, ""), "最长连红");
        } else {
            data.add("近3场");
            data.add("近7场");
            data.add("近10场");
            data.add("近20场");
            adapter.addFragment(ExpertRankingListItemFrag.newInstance(type, data_type, 1, ""), "近3场");
            adapter.addFragment(ExpertRankingListItemFrag.newInstance(type, data_type, 2, ""), "近7场");
            adapter.addFragment(ExpertRankingListItemFrag.newInstance(type, data_type, 3, ""), "近10场");
            adapter.addFragment(ExpertRankingListItemFrag.newInstance(type, data_type, 4, ""), "近20场");
        }
        viewPager.setAdapter(adapter);
        // An offscreen limit of count minus one keeps every page alive. With four pages the limit
        // is 3, so switching tabs never recreates a child fragment.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        tabView.setData(0, viewPager, data);

        // ViewPager calls onPageSelected only when the selection changes, so the first page shown
        // at start logs no event.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The lookup is a three-level switch: type, then data_type, then position. A value
                // that matches no case at any level logs nothing. For example, type 2, data_type 1
                // and position 2 log um_rank_lq_returnrank_ten.
                switch (type) {
                    case 1://足球
                        switch (data_type) {
                            case 1://回报
                                switch (position) {
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_returnrank_three));break;
                                    case 1: UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_returnrank_seven));break;
                                    case 2: UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_returnrank_ten));break;
                                    case 3: UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_returnrank_twenty));break;
                                }
                                break;
                            case 2://命中
                                switch (position) {
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_hitrank_three));break;
                                    case 1: UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_hitrank_seven));break;
                                    case 2: UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_hitrank_ten));break;
                                    case 3: UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_hitrank_twenty));break;
                                }
                                break;
                            case 3://连红
                                // Only positions 0 and 1 are handled here, matching the two streak
                                // pages built when data_type is 3.
                                switch (position){
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_redrank_nearest));break;
                                    case 1:UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_redrank_long));break;
                                }
                                break;
                        }
                        break;
                    // Type 2 mirrors type 1, using the lq resource names.
                    case 2:
                        switch (data_type) {
                            case 1://回报
                                switch (position) {
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_returnrank_three));break;
                                    case 1: UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_returnrank_seven));break;
                                    case 2: UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_returnrank_ten));break;
                                    case 3: UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_returnrank_twenty));break;
                                }
                                break;
                            case 2://命中
                                switch (position) {
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_hitrank_three));break;
                                    case 1: UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_hitrank_seven));break;
                                    case 2: UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_hitrank_ten));break;
                                    case 3: UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_hitrank_twenty));break;
                                }
                                break;
                            case 3://连红
                                switch (position){
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_redrank_nearest));break;
                                    case 1:UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_redrank_long));break;
                                }
                                break;
                        }
                        break;
                    // Type 3 mirrors type 1, using the jz resource names.
                    case 3:
                        switch (data_type) {
                            case 1://回报
                                switch (position) {
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_returnrank_three));break;
                                    case 1: UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_returnrank_seven));break;
                                    case 2: UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_returnrank_ten));break;
                                    case 3: UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_returnrank_twenty));break;
                                }
                                break;
                            case 2://命中
                                switch (position) {
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_hitrank_three));break;
                                    case 1: UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_hitrank_seven));break;
                                    case 2: UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_hitrank_ten));break;
                                    case 3: UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_hitrank_twenty));break;
                                }
                                break;
                            case 3://连红
                                switch (position){
                                    case 0:UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_redrank_nearest));break;
                                    case 1:UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_redrank_long));break;
                                }
                                break;
                        }
                        break;
                }
            }
        });

    }


    /**
     * Gives the base class no title for this page.
     */
    @Override
    protected String getTitle() {
        return null;
    }

}
