/*
 * Shows articles for a single match on three fixed pages (return rate, hit rate, free), each an
 * AirItemFrag that gets the page's code, the sport type and the match id. The match id and type
 * arrive through arguments set by newInstance and are read in init before any page is built. A
 * banner is requested only when neither audit flag is set and the type is 1 or 2. setPtrGone
 * forwards the pull-to-refresh switch to all three pages.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.BannerUtilView;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.view.TabMatchDetailView;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.frag_football_detail_article_all)
public class MatchArticleFrag extends BaseDetailChildFrag {

    TabMatchDetailView tabView;
    ViewPager viewPage;
    BannerUtilView bannerUtilView;
    private FragmentAdapter adapter;
    Unbinder unbinder;
    /**
     * Match id read from the "jump_url" argument and passed to every page.
     */
    private String schedule_mid;

    /**
     * 初始页：0 返还率 ;1 命中率  ；2 免费；
     */
    private int position = 0;
    /**
     * Sport selector: 1 picks the football analytics names and any other value picks the
     * basketball ones; only 1 and 2 show a banner.
     */
    private int type;

    /**
     * The arguments reuse the generic "jump_url" and "extra_two" keys, so init must read those
     * same keys.
     */
    public static MatchArticleFrag newInstance(String schedule_mid, int type) {
        Bundle args = new Bundle();
        args.putString("jump_url", schedule_mid);
        args.putInt("extra_two", type);
        MatchArticleFrag fragment = new MatchArticleFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // getArguments is only non-null when the fragment was created through newInstance.
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        initView();
        // The first argument differs by type (38 for 1, 40 for 2), and the top margin of 45 dp is
        // converted to pixels for the current screen density.
        if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
            switch (type) {
                case 1:
                    bannerUtilView.setDataMargins(38, DimenTransitionUtil.dp2px(getContext(), 45.0F), 0, 0, 0, 0, new BannerUtilView.OnCallBack() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Banner requests are registered so they are disposed together with
                            // this fragment.
                            addSubscription(disposable);
                        }
                    });
                    break;
                case 2:
                    bannerUtilView.setDataMargins(40, DimenTransitionUtil.dp2px(getContext(), 45.0F), 0, 0, 0, 0, new BannerUtilView.OnCallBack() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addSubscription(disposable);
                        }
                    });
                    break;
            }
        }

    }

    private void initView() {
        // Tab labels must stay in the same order as the pages added below, because tabView pairs
        // them by index.
        List<String> it = new ArrayList<>();
        it.add("返还率");
        it.add("命中率");
        it.add("免费");
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Page codes are not in tab order: the first tab sends "2", the second "1" and the third
        // "3".
        adapter.addFragment(AirItemFrag.newInstance("2", type, schedule_mid), "返还率");
        adapter.addFragment(AirItemFrag.newInstance("1", type, schedule_mid), "命中率");
        adapter.addFragment(AirItemFrag.newInstance("3", type, schedule_mid), "免费");
        viewPage.setAdapter(adapter);
        // A limit of 2 keeps all three pages in memory, so switching tabs does not reload them.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        tabView.setData(0, viewPage, it);
        viewPage.setCurrentItem(position);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Dispatch uses the page title, so these literals must match the titles given to
                // addFragment exactly; any other title logs nothing.
                switch (((String) adapter.getPageTitle(position))) {
                    case "命中率":
                        UmUtils.onEvent(getContext(), type == 1 ? getString(R.string.um_Match_football_scheme_hit) : getString(R.string.um_Match_basketball_scheme_hit));
                        break;
                    case "返还率":

                        UmUtils.onEvent(getContext(), type == 1 ? getString(R.string.um_Match_football_scheme_return) : getString(R.string.um_Match_basketball_scheme_return));
                        break;
                    case "免费":

                        UmUtils.onEvent(getContext(), type == 1 ? getString(R.string.um_Match_football_scheme_free) : getString(R.string.um_Match_basketball_scheme_free));
                        break;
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void setPtrGone(boolean enable) {
        // Needs initView to have run first so that adapter exists; every page must be a
        // BasePtrRVFragment.
        for (int i = 0; i < adapter.getCount(); i++) {
            BasePtrRVFragment frag = (BasePtrRVFragment) adapter.getItem(i);
            frag.setPtrEnable(enable);
        }
    }

}
