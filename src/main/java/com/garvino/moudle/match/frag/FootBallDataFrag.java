/*
 * Hosts two tabbed pages for one match, a FootBallDataChildFrag and a FootBallDataTwoFrag, both
 * built from the id passed to newInstance. init reads the id and builds the pager, reusing any
 * FootBallDataChildFrag the child fragment manager already holds so that a restored instance is
 * not duplicated. A callback given through setOnCallback reaches that child whether it arrives
 * before or after the pager is built, and it also receives each selected page index. updateScroll
 * forwards scroll values to the same child.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.main.view.TabMatchDetailView;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.LayoutRes;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.frag_football_data)
public class FootBallDataFrag extends BaseDetailChildFrag {

    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tab_view)
    TabMatchDetailView tabView;

    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private FragmentAdapter adapter;
    private String mid;
    /**
     * May be set before init runs; initView then hands it to the child page.
     */
    private FootBallDataChildFrag.OnCallback onCallback;
    /**
     * The only page this class talks to directly; it stays null until initView runs.
     */
    private FootBallDataChildFrag footBallDataChildFrag;

    @Override
    protected boolean isFirstData() {
        return super.isFirstData();
    }

    /**
     * The "jump_url" key matches the one init reads.
     */
    public static FootBallDataFrag newInstance(String mid) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", mid);
        FootBallDataFrag fragment = new FootBallDataFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        mid = getArguments().getString("jump_url");
        initView();
    }

    private void initView() {
        // The titles only feed the tab view and the off-screen limit; the adapter receives its own
        // title strings, so both must keep the same order.
        List<String> titles = new ArrayList<>();
        titles.add("详情");
        titles.add("概览");
        adapter = new FragmentAdapter(getChildFragmentManager());
        // After a restore the manager may still hold the earlier child; reusing it keeps the
        // instance the system recreated.
        footBallDataChildFrag = findExistingChild();
        if (footBallDataChildFrag == null) {
            footBallDataChildFrag = FootBallDataChildFrag.newInstance(mid);
        }
        adapter.addFragment(footBallDataChildFrag, "详情");
        adapter.addFragment(FootBallDataTwoFrag.newInstance(mid), "概览");
        viewPage.setAdapter(adapter);
        // With two titles this gives a limit of 1, which keeps the one neighbouring page alive.
        viewPage.setOffscreenPageLimit(titles.size() - 1);
        tabView.setData(0, viewPage, titles);
        // Covers a callback that was set before the child existed.
        if (footBallDataChildFrag != null && onCallback != null) {
            footBallDataChildFrag.setOnCallback(onCallback);
        }
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (onCallback != null) {
                    // The position is 0 for the first page and 1 for the second.
                    onCallback.onUpdatePosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Returns the first FootBallDataChildFrag found, or null when getFragments returns null or
     * holds none.
     */
    private FootBallDataChildFrag findExistingChild() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof FootBallDataChildFrag) {
                    return (FootBallDataChildFrag) fragment;
                }
            }
        }
        return null;
    }

    /**
     * Returns -1 while the pager is not bound, before onCreateView or after onDestroyView.
     */
    public int getViewPagePosition() {
        return viewPage == null ? -1 : viewPage.getCurrentItem();
    }

    /**
     * Stores the callback and forwards it at once if the child exists; otherwise initView forwards
     * it later.
     */
    public void setOnCallback(FootBallDataChildFrag.OnCallback onCallback) {
        this.onCallback = onCallback;
        if (footBallDataChildFrag != null) {
            footBallDataChildFrag.setOnCallback(onCallback);
        }
    }

    /**
     * Ignored until initView has created the child.
     */
    public void updateScroll(int scroll) {
        if (footBallDataChildFrag != null) {
            footBallDataChildFrag.updateScroll(scroll);
        }
    }

    /**
     * Requires init to have run so that adapter exists, and every page must be a
     * BasePtrRVFragment.
     */
    @Override
    protected void setPtrGone(boolean enable) {
        for (int i = 0; i < adapter.getCount(); i++) {
            ((BasePtrRVFragment) adapter.getItem(i)).setPtrEnable(enable);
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
        // Clears the fields bound in onCreateView after the base class finishes its own teardown.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
