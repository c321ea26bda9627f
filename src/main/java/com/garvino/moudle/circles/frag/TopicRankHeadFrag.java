/*
 * Hosts a collapsing app bar over a ViewPager that holds a single TopicRankFrag. A title row fades
 * in as the bar collapses. The current page can pull to refresh only while the bar is fully
 * expanded. The view fields are bound in onCreateView and released in onDestroyView, so initView,
 * which reads them, needs the binding to be in place.
 */
package com.garvino.moudle.circles.frag;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_topic_rank_head)
public class TopicRankHeadFrag extends BaseFragment {

    Unbinder unbinder;
    ImageView ivToolbarBack;
    ImageView tvToolbarTitle;
    ImageView ivShareTop;
    View viewLine;
    LinearLayout llTitle;
    AppBarLayout appBar;
    ViewPager viewpager;
    LinearLayout llTitleName;

    private FragmentAdapter adapter;
    private float maxOffset;


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(new TopicRankFrag(), "排行");
        viewpager.setAdapter(adapter);
        // The offscreen limit is the page count minus one, which is 0 for this single page.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        // The title row starts fully transparent and only appears as the bar collapses.
        llTitleName.setAlpha(0);

        // Only seeds the field, since each offset callback reads the range again.
        maxOffset = appBar.getTotalScrollRange();
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fade the title in as the app bar collapses
                maxOffset = appBarLayout.getTotalScrollRange();
                // verticalOffset runs from 0 when expanded to minus the range when collapsed. For
                // example, a range of 200 and an offset of -50 give temp 0.75 and alpha 0.25. A
                // range of 0 gives temp 1, so alpha is 0.
                float temp = maxOffset == 0 ? 1 : (maxOffset + verticalOffset) / maxOffset;
                float alpha = 1 - temp;
                llTitleName.setAlpha(alpha);

                // Pull-to-refresh only while the app bar is fully expanded
                if (verticalOffset == 0) {
                    ((BaseRVFragment) adapter.getItem(viewpager.getCurrentItem())).setCanPullToRefresh(true);
                } else {
                    ((BaseRVFragment) adapter.getItem(viewpager.getCurrentItem())).setCanPullToRefresh(false);
                }
            }
        });
    }

    /**
     * The binding calls this when the back button is tapped; it finishes the host activity.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_toolbar_back) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the back button's listener.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
