/*
 * A container fragment that hosts a ViewPager with exactly one page, chosen in init. The page is a
 * recordings list when isVideo is true and a highlights list otherwise. Each page receives the
 * same type and match id. setPtrGone passes the pull-to-refresh enable flag down to every page.
 * Views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_football_detail_good_video)
public class FootballDetailGoodVideoFrag extends BaseDetailChildFrag {
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private FragmentAdapter adapter;
    private String schedule_mid;
    private String type;
    private boolean isVideo;
    Unbinder unbinder;

    public static FootballDetailGoodVideoFrag newInstance(String type, String jumbUrl, boolean isVideo) {
        Bundle args = new Bundle();
        args.putString("jump_url", jumbUrl);
        args.putString("extra_two", type);
        args.putBoolean("extra_three", isVideo);
        FootballDetailGoodVideoFrag fragment = new FootballDetailGoodVideoFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs init to have run, since adapter is created there. Each page added in init must be a
     * BasePtrRVFragment, or the cast throws.
     */
    @Override
    protected void setPtrGone(boolean enable) {
        for (int i = 0; i < adapter.getCount(); i++) {
            ((BasePtrRVFragment) adapter.getItem(i)).setPtrEnable(enable);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Uses the child fragment manager so the pages belong to this fragment rather than to its
        // host.
        adapter = new FragmentAdapter(getChildFragmentManager());
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        isVideo = getArguments().getBoolean("extra_three");

        // Only one branch runs, so the pager always holds a single page, titled either 录像 or 集锦.
        if (isVideo) {
            adapter.addFragment(FootballDetailVideoChildFrag.newInstance(type, schedule_mid), "录像");
        } else {
            adapter.addFragment(FootballDetailGoodVideoChildFrag.newInstance(type, schedule_mid), "集锦");
        }

        viewPage.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear viewPage.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, viewPage is null until the next onCreateView.
        unbinder.unbind();
    }
}
