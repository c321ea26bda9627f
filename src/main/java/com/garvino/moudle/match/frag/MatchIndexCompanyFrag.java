/*
 * Hosts a match's odds screen: a row of tab labels over a ViewPager holding one
 * MatchIndexCompanyChildFrag per odds code. init reads the arguments, shows the two names in the
 * header and builds the pages. Every child gets the same match id, initial company id and type,
 * plus its own code from oddsTypeList. Labels and pager stay in step both ways: a label click
 * moves the pager, and each page change recolors the labels through updateSelect. The page first
 * shown is the one whose code matches the oddsType argument.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事-指数
 */
@LayoutRes(resId = R.layout.frag_match_index_company)
public class MatchIndexCompanyFrag extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;

    /**
     * oddsTypeList's order fixes which tab index belongs to which odds code, and
     * getDefaultPosition searches it.
     */
    private String m_id, company_id, oddsType;
    private List<String> oddsTypeList;
    private FragmentAdapter adapter;
    @BindView(R.id.tv_leftName)
    TextView tvLeftName;
    @BindView(R.id.tv_right_name)
    TextView tvRightName;
    private int type;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    /**
     * Uses the same argument keys as MatchIndexCompanyChildFrag.newInstance, plus two more for the
     * left and right names shown in the header.
     */
    public static MatchIndexCompanyFrag newInstance(String m_id, String companyId, String oddsType, int type, String leftName, String rightName) {
        Bundle args = new Bundle();
        args.putString("jump_url", m_id);
        args.putString("extra_two", companyId);
        args.putString("extra_three", oddsType);
        args.putInt("extra_four", type);
        args.putString("extra_five", leftName);
        args.putString("extra_six", rightName);
        MatchIndexCompanyFrag fragment = new MatchIndexCompanyFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View parent, Bundle savedInstanceState) {
        m_id = getArguments().getString("jump_url");
        company_id = getArguments().getString("extra_two");
        oddsType = getArguments().getString("extra_three");
        // A missing type falls back to 0, which gets three pages without the "角球" page.
        type = getArguments().getInt("extra_four", 0);

        tvLeftName.setText(getArguments().getString("extra_five"));
        tvRightName.setText(getArguments().getString("extra_six"));
        initView();


    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void initView() {

        // Type 2 relabels the first three tabs and hides the fourth label; other types keep four
        // labels.
        if (type == 2) {
            tvOne.setText("胜负");
            tvTwo.setText("让分");
            tvThree.setText("总分");
            tvFour.setVisibility(View.GONE);
        } else {
            tvOne.setText("胜平负");
            tvTwo.setText("让球胜负");
            tvThree.setText("总进球");
            tvFour.setText("角球");
        }
        oddsTypeList = new ArrayList<>();
        oddsTypeList.add("3010");
        oddsTypeList.add("3006");
        oddsTypeList.add("3004");
        oddsTypeList.add("cr");
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(MatchIndexCompanyChildFrag.newInstance(m_id, company_id, oddsTypeList.get(0), type), "胜平负");
        adapter.addFragment(MatchIndexCompanyChildFrag.newInstance(m_id, company_id, oddsTypeList.get(1), type), "让球胜负");
        adapter.addFragment(MatchIndexCompanyChildFrag.newInstance(m_id, company_id, oddsTypeList.get(2), type), "总进球");
        // The "cr" page is added only when type is 1, so types 0 and 2 have three pages.
        if (type == 1) {
            adapter.addFragment(MatchIndexCompanyChildFrag.newInstance(m_id, company_id, oddsTypeList.get(3), type), "角球");
        }
        viewPage.setAdapter(adapter);
        // Keeps every other page alive; e.g. four pages give a limit of 3, so all children are
        // created at once and each loads its data without waiting to be swiped to.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        // The default page is highlighted by a direct call because the listener is added
        // afterwards and does not hear this first selection.
        viewPage.setCurrentItem(getDefaultPosition());

        updateSelect(getDefaultPosition());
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
    }

    /**
     * Highlights the label at position with white text on bg_ff554b_c2 and greys the rest on
     * bg_tran; positions outside 0 to 3 leave all four grey.
     */
    private void updateSelect(int position) {
        tvOne.setTextColor(getResources().getColor(position == 0 ? R.color.white : R.color.txt_999999));
        tvTwo.setTextColor(getResources().getColor(position == 1 ? R.color.white : R.color.txt_999999));
        tvThree.setTextColor(getResources().getColor(position == 2 ? R.color.white : R.color.txt_999999));
        tvFour.setTextColor(getResources().getColor(position == 3 ? R.color.white : R.color.txt_999999));
        tvOne.setBackgroundResource(position == 0 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvTwo.setBackgroundResource(position == 1 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvThree.setBackgroundResource(position == 2 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvFour.setBackgroundResource(position == 3 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,R.id.imgBack})
    public void onClick(View view) {
        // Label clicks only move the pager; when the page changes, onPageSelected redraws the
        // highlight.
        switch (view.getId()) {
            case R.id.tv_one:
                viewPage.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewPage.setCurrentItem(1);
                break;
            case R.id.tv_three:
                viewPage.setCurrentItem(2);
                break;
            case R.id.tv_four:
                viewPage.setCurrentItem(3);
                break;
            case R.id.imgBack:
                // The back image finishes the host activity.
                getActivity().finish();
                break;
        }
    }

    /**
     * Returns the index of oddsType in oddsTypeList, e.g. "3004" gives 2; a null or unknown code
     * gives 0.
     */
    private int getDefaultPosition() {
        for (int i = 0; i < oddsTypeList.size(); i++) {
            if (oddsTypeList.get(i).equals(oddsType)) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler onto the inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; onCreateView must have run first, or unbinder is null.
        unbinder.unbind();
    }
}
