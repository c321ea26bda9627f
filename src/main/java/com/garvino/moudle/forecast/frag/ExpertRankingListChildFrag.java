/*
 * Holds a tab strip and a pager of ranking pages for one category, given as an integer type in the
 * arguments. The tabs depend on two audit checks on the user manager: when either is true there
 * are two tabs, and when both are false there are three, with different titles. When a page is
 * selected, its title is mapped to an internal rank kind, and that kind together with the category
 * picks an analytics event sent through UmUtils.
 */
package com.garvino.moudle.forecast.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_expert_ranking_list_child)
public class ExpertRankingListChildFrag extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;
    /**
     * Category code read from the arguments; the analytics switch handles 1, 2 and 3, and any
     * other value sends no event.
     */
    private int type;
    private FragmentAdapter adapter;
    /**
     * The category is stored under the key "jump_url", which init reads back.
     */
    public static ExpertRankingListChildFrag newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("jump_url", type);
        ExpertRankingListChildFrag frag = new ExpertRankingListChildFrag();
        frag.setArguments(args);
        return frag;
    }
    @Override
    protected String getTitle() {
        return null;
    }
    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Reads the category before initView, because the page fragments and the listener both
        // depend on it.
        type = getArguments().getInt("jump_url");
        initView();
    }
    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // The first two tabs always exist and receive kinds 1 and 2; only their titles change with
        // the audit checks.
        adapter.addFragment(ExpertRankingListDateFrag.newInstance(type, 1), UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()?"周榜":"返还榜");
        adapter.addFragment(ExpertRankingListDateFrag.newInstance(type, 2), UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()?"月榜":"命中榜");
        // The third page is added only when both audit checks are false, so its title always comes
        // out as "连红榜".
        if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2())
            adapter.addFragment(ExpertRankingListDateFrag.newInstance(type, 3), UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()?"季榜":"连红榜");
        viewPager.setAdapter(adapter);
        // Keeps every page except the current one in memory: a limit of 1 with two tabs, 2 with
        // three tabs, so switching tabs does not rebuild pages.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // Must follow setAdapter so the tabs take their titles from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // The listener is added after the pager is set up, and only page selections are handled.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The event depends on the tab title text, so these case labels must stay in step
                // with the titles passed to addFragment.
                String title = (String) adapter.getPageTitle(position);
                if(TextUtils.isEmpty(title)) return;
                // Each title maps to its own kind, -1 when the title is not recognized; a -1
                // matches no case below, so no event is sent.
                int new_type = -1;
                switch (title){
                    case "返还榜":
                        new_type = 0;
                        break;
                    case "命中榜":
                        new_type = 2;
                        break;
                    case "季榜":
                        new_type = 5;
                        break;
                    case "连红榜":
                        new_type = 4;
                        break;
                    case "月榜":
                        new_type = 3;
                        break;
                    case "周榜":
                        new_type = 1;
                        break;
                    default:
                        new_type = -1;
                        break;
                }
                // Within each category, kinds 0 and 1 share the return event, 2 and 3 the hit
                // event, and 4 and 5 the red event; for example, type 2 with "命中榜" gives new_type
                // 2 and sends um_rank_lq_hitrank.
                switch (type){
                    case 1://足球
                        switch (new_type){
                            case 0:
                            case 1:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_returnrank));
                                break;
                            case 2:
                            case 3:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_hitrank));
                                break;
                            case 5:
                            case 4:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot_redrank));
                                break;
                        }
                        break;
                    case 2://篮球
                        switch (new_type){
                            case 0:
                            case 1:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_returnrank));
                                break;
                            case 2:
                            case 3:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_hitrank));
                                break;
                            case 5:
                            case 4:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq_redrank));
                                break;
                        }
                        break;
                    case 3://竞彩
                        switch (new_type){
                            case 0:
                            case 1:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_returnrank));
                                break;
                            case 2:
                            case 3:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_hitrank));
                                break;
                            case 5:
                            case 4:
                                UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz_redrank));
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
