/*
 * Shows the odds index of one match as two swipeable pages, a combined view and a per-company
 * view, selected by two header tabs. The caller builds it through newInstance(), which stores the
 * match ID, the sport type and the status in arguments that init() reads back. init() then styles
 * the tabs, builds the pager, and adds a banner unless the user is in either audit state.
 * setTeamName() must run before init(), because initView() passes the stored names to the company
 * page. View fields are bound in onCreateView() and released in onDestroyView().
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.BannerUtilView;
import com.garvino.main.Util.UmUtils;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;

import io.reactivex.disposables.Disposable;

/**
 * The layout resource is named by annotation rather than inflated here, and onCreateView() relies
 * on the superclass to inflate it.
 */
@LayoutRes(resId = R.layout.frag_football_detail_odds_all)
public class MatchDetailIndexAllFrag extends BaseDetailChildFrag {

    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.bv_banner)
    BannerUtilView bannerUtilView;
    Unbinder unbinder;

    private FragmentAdapter adapter;
    /**
     * Kept separately because only the company page receives the team names.
     */
    private MatchDetailIndexFrag companyFrag;
    private String homeTeamName;
    private String visitTeamName;
    //type 1足球：2篮球
    private int type ;
    private String schedule_mid;
    private String status;

    /**
     * The argument keys written here must match those read in init(). For example,
     * newInstance("123", 2, s) yields schedule_mid "123" and type 2.
     */
    public static MatchDetailIndexAllFrag newInstance(String schedule_mid,int type,String status) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", schedule_mid);
        bundle.putInt("extra_two", type);
        bundle.putString("extra_three", status);
        MatchDetailIndexAllFrag frag = new MatchDetailIndexAllFrag();
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        status = getArguments().getString("extra_three");
        // Only the first tab's label depends on the sport type; type 2 gets "三合一" and every other
        // type gets "四合一".
        tvOne.setText(2 == type ? "三合一":"四合一");
        tvTwo.setText("公司");
        // Highlights the first tab by hand, because the pager starts on page 0 and does not fire
        // onPageSelected for its initial page.
        updateUI(0);
        initView();

        // In either audit state init() returns here, and no banner is set up.
        if(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2())return;
        switch (type){
            case 1:
                // Types 1 and 2 differ only in the first argument, 39 or 41. The top margin is 45
                // dp converted to pixels, and the banner's subscriptions are registered with this
                // fragment through addSubscription. Any other type gets no banner.
                bannerUtilView.setDataMargins(39, DimenTransitionUtil.dp2px(getContext(),45),0,0,0,0, (Disposable disposable) -> MatchDetailIndexAllFrag.this.addSubscription(disposable));
                break;
            case 2:
                bannerUtilView.setDataMargins(41, DimenTransitionUtil.dp2px(getContext(),45),0,0,0,0, (Disposable disposable) -> MatchDetailIndexAllFrag.this.addSubscription(disposable));
                break;
        }

    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Both pages get the same match ID, type and status and differ only in the third argument:
        // 1 for the first page, 0 for the company page.
        adapter.addFragment(MatchDetailIndexFrag.newInstance(schedule_mid,type,1,status), "四合一");
        adapter.addFragment(companyFrag = MatchDetailIndexFrag.newInstance(schedule_mid,type,0,status), "公司");
        // The names are whatever setTeamName() stored earlier and are null if it was never called.
        companyFrag.setTeamName(homeTeamName,visitTeamName);
        // With two pages the limit is 1, so both pages stay created while the user swipes between
        // them.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPage.setAdapter(adapter);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes as well as with taps.
                updateUI(position);

                switch (position){
                    case 0:
                        // Selecting the first page logs an analytics event only for basketball.
                        if(type==2)UmUtils.onEvent(getContext(),getString(R.string.um_Match_bask_etball_trinity));
                        break;
                    case 1:
                        // The second page always logs an event; type 2 uses the basketball company
                        // string, and every other type uses the football string.
                        UmUtils.onEvent(getContext(),getString(type == 2 ? R.string.um_Match_basketball_exponential_company : R.string.um_Match_football_trinity));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Only stores the names. It has an effect only if called before init(), since initView() reads
     * them once.
     */
    public void setTeamName(String homeTeamName, String visitTeamName) {
        this.homeTeamName = homeTeamName;
        this.visitTeamName = visitTeamName;

    }

    private void updateUI(int position) {
        // Exactly one tab is highlighted for position 0 or 1; any other position leaves both tabs
        // grey with transparent backgrounds.
        tvOne.setTextColor(getResources().getColor(position == 0 ? R.color.white : R.color.txt_999999));
        tvTwo.setTextColor(getResources().getColor(position == 1 ? R.color.white : R.color.txt_999999));
        tvOne.setBackgroundResource(position == 0 ? R.drawable.bg_ff554b_left_c4 : R.drawable.bg_tran);
        tvTwo.setBackgroundResource(position == 1 ? R.drawable.bg_ff554b_right_c4: R.drawable.bg_tran);
    }

    @OnClick({R.id.tv_one, R.id.tv_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                // Changing the page triggers onPageSelected, which updates the tab styles and logs
                // the event.
                viewPage.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewPage.setCurrentItem(1);
                break;
        }
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void setPtrGone(boolean enable) {
        // Forwards the flag to every page. It requires init() to have run, because adapter is null
        // before then, and every page must be a BaseDetailChildFrag.
        for (int i = 0; i < adapter.getCount(); i++) {
            ((BaseDetailChildFrag) adapter.getItem(i)).onOffSetChanged(enable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the inflated view, so it comes after the superclass call; the returned
        // Unbinder is kept for onDestroyView().
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone. The unbinder throws if it is run a second
        // time without a new bind.
        unbinder.unbind();
    }
}
