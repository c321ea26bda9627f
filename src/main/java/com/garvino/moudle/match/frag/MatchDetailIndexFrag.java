/*
 * Shows a match's odds as a tab strip over a ViewPager of odds pages, one page per odds code, with
 * header labels that follow the selected page. init copies the arguments from newInstance into
 * fields and then runs initView. initView builds the tab titles and the pages, wires the
 * page-change listener and sets the first labels. When oddsType is 1 the pages are
 * MatchDetailThreeItemFrag instances; otherwise they are MatchDetailIndexItemOpFrag instances,
 * which also receive status and team names. Views are bound with ButterKnife in onCreateView and
 * released in onDestroyView.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

@LayoutRes(resId = R.layout.frag_football_detail_odds)
public class MatchDetailIndexFrag extends BaseDetailChildFrag {

    /**
     * The argument keys here must match the ones init reads. The schedule id is stored under
     * "jump_url".
     */
    public static MatchDetailIndexFrag newInstance(String scheduleMid, int type, int oddsType, String status) {
        Bundle args = new Bundle();
        args.putString("jump_url", scheduleMid);
        args.putInt("extra_two", type);
        args.putInt("extra_three", oddsType);
        args.putString("extra_four", status);
        MatchDetailIndexFrag fragment = new MatchDetailIndexFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These views are assigned by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they are only usable while the view exists.
     */
    TabMatchDetailView tabView;
    ViewPager viewPage;
    TextView tvWin;
    TextView tvPing;
    TextView tvPing3010;
    TextView tvWin3010;
    TextView tvFu3010;
    TextView tvJiTitle;
    TextView tvFu;
    LinearLayout llTitleOne;
    LinearLayout llCompany3010;
    LinearLayout llCompanyCr;

    Unbinder unbinder;

    private String schedule_mid;
    private int type;
    private int oddsType;
    private String status;
    /**
     * The team names are only handed to child pages inside initView, so setTeamName has to be
     * called before init runs. A later call does not reach pages that already exist.
     */
    private String homeTeamName;
    private String visitTeamName;
    private List<String> oddsTypeList;
    private FragmentAdapter adapter;
    /**
     * These references exist only to pass the team names. They stay null when oddsType is 1, and
     * fourFrag is also null unless type is 1.
     */
    private MatchDetailIndexItemOpFrag oneFrag;
    private MatchDetailIndexItemOpFrag twoFrag;
    private MatchDetailIndexItemOpFrag threeFrag;
    private MatchDetailIndexItemOpFrag fourFrag;

    @Override
    protected void init(View inflateView, Bundle savedInstanceState) {
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        oddsType = getArguments().getInt("extra_three");
        status = getArguments().getString("extra_four");
        initView();
    }

    private void initView() {
        // Calling equals on the literal keeps a null status from throwing. A status of "2" shows
        // 赛前, and any other value, including null, shows 即时.
        tvJiTitle.setText("2".equals(status) ? "赛前" : "即时");
        List<String> titleList = new ArrayList<>();
        // Type 2 gets three tab titles. Any other type gets four, and the third of those depends
        // on oddsType: 总进球 for 0, 大小球 otherwise.
        if (2 == type) {
            titleList.add("胜负");
            titleList.add("让分");
            titleList.add("总分");
        } else {
            titleList.add("胜平负");
            titleList.add("让球胜负");
            titleList.add(oddsType == 0 ? "总进球" : "大小球");
            titleList.add("角球");
        }

        // Odds type codes, indexed by page position
        oddsTypeList = new ArrayList<>();
        // Entries are in the same order the pages are added below, so a ViewPager position can
        // index this list directly. For example, position 2 gives "3004".
        oddsTypeList.add("3010");
        oddsTypeList.add("3006");
        oddsTypeList.add("3004");
        oddsTypeList.add("cr");

        // These are the initial header states. onPageSelected updates the company headers again
        // whenever oddsType is not 1.
        llTitleOne.setVisibility(oddsType == 1 ? View.VISIBLE : View.GONE);
        llCompanyCr.setVisibility(oddsType == 0 ? View.VISIBLE : View.GONE);
        llCompany3010.setVisibility(View.GONE);
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Both branches add the "cr" page only when type is 1. With any other type the pager has
        // three pages.
        if (oddsType == 1) {
            adapter.addFragment(MatchDetailThreeItemFrag.newInstance(schedule_mid, type, "3010"), "胜平负");
            adapter.addFragment(MatchDetailThreeItemFrag.newInstance(schedule_mid, type, "3006"), "让球胜负");
            adapter.addFragment(MatchDetailThreeItemFrag.newInstance(schedule_mid, type, "3004"), "大小球");
            if (1 == type) {
                adapter.addFragment(MatchDetailThreeItemFrag.newInstance(schedule_mid, type, "cr"), "角球");
            }
        } else {
            adapter.addFragment(oneFrag = MatchDetailIndexItemOpFrag.newInstance(schedule_mid, type, "3010", status), "胜平负");
            adapter.addFragment(twoFrag = MatchDetailIndexItemOpFrag.newInstance(schedule_mid, type, "3006", status), "让球");
            adapter.addFragment(threeFrag = MatchDetailIndexItemOpFrag.newInstance(schedule_mid, type, "3004", status), "大小球");
            oneFrag.setTeamName(homeTeamName, visitTeamName);
            twoFrag.setTeamName(homeTeamName, visitTeamName);
            threeFrag.setTeamName(homeTeamName, visitTeamName);
            if (1 == type) {
                adapter.addFragment(fourFrag = MatchDetailIndexItemOpFrag.newInstance(schedule_mid, type, "cr", status), "角球");
                fourFrag.setTeamName(homeTeamName, visitTeamName);
            }
        }

        // A limit of one less than the page count keeps every other page alive. With four pages
        // the limit is 3, so swiping never destroys a page that has already been loaded.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPage.setAdapter(adapter);
        tabView.setData(1, viewPage, titleList);
        // The pager opens on the second page. The listener is attached only after this call, so it
        // does not fire for the initial page, and the labels for index 1 are applied by hand
        // below.
        viewPage.setCurrentItem(1);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With oddsType 1 the column labels are rewritten for the page's odds code.
                // Otherwise page 0 shows the 3010 company header and every other page shows the cr
                // header.
                if (oddsType == 1) {
                    updateUI(oddsTypeList.get(position));
                } else {
                    llCompanyCr.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    llCompany3010.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (oddsType == 1) {
            updateUI(oddsTypeList.get(1));
        }
        // Type 2 hides the middle column of the 3010 header and puts 客胜 before 主胜. Other types
        // keep three columns with 主胜 first.
        tvPing3010.setVisibility(2 == type ? View.GONE : View.VISIBLE);
        tvWin3010.setText(2 == type ? "客胜" : "主胜");
        tvFu3010.setText(2 == type ? "主胜" : "客胜");
    }

    public void setTeamName(String homeTeamName, String visitTeamName) {
        this.homeTeamName = homeTeamName;
        this.visitTeamName = visitTeamName;
    }

    /**
     * tvPing is made visible again first because the type-2 "3010" case hides it. Without the
     * reset it would stay hidden after switching to another page. A code with no matching case
     * leaves all three labels as they were.
     */
    private void updateUI(String s) {
        tvPing.setVisibility(View.VISIBLE);
        if (type == 2) {
            switch (s) {
                case "3010":
                    tvWin.setText("客胜");
                    tvPing.setText("");
                    tvPing.setVisibility(View.GONE);
                    tvFu.setText("主胜");
                    break;
                case "3006":
                    tvWin.setText("客胜");
                    tvPing.setText("让分");
                    tvFu.setText("主胜");
                    break;
                case "3004":
                    tvWin.setText("大于");
                    tvPing.setText("总分");
                    tvFu.setText("小于");
                    break;
            }
        } else {
            switch (s) {
                case "3010":
                    tvWin.setText("胜");
                    tvPing.setText("平");
                    tvFu.setText("负");
                    break;
                case "3006":
                    tvWin.setText("主胜");
                    tvPing.setText("让球");
                    tvFu.setText("客胜");
                    break;
                case "3004":
                    tvWin.setText("大于");
                    tvPing.setText("大小");
                    tvFu.setText("小于");
                    break;
                case "cr":
                    tvWin.setText("高于");
                    tvPing.setText("角球");
                    tvFu.setText("低于");
                    break;
            }
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    @Override
    protected void setPtrGone(boolean enable) {
        // Every page this fragment adds extends BasePtrRVFragment, so the cast holds. Before
        // initView creates the adapter, the call does nothing.
        if (adapter != null)
            for (int i = 0; i < adapter.getCount(); i++)
                ((BasePtrRVFragment) adapter.getItem(i)).setPtrEnable(enable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass has inflated the view, and it needs that inflated
        // view as its source.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are cleared here. Calling unbind a second time on the same binder
        // throws.
        unbinder.unbind();
    }
}
