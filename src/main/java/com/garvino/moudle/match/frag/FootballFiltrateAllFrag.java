/*
 * Hosts the football match filter screen as pages of a ViewPager. init reads the source type, date
 * and period code from the arguments. For source "js" it builds four filter pages with a tab strip
 * and restores the last page index from preferences; for any other source it builds a single match
 * filter page under a plain title. A page listener sends an analytics event named after the
 * selected tab's title. The back button, wired through the generated binding class, closes the
 * activity.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.view.TabFillRedFiltrateView;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;

import java.util.ArrayList;

@LayoutRes(resId = R.layout.frag_match_football_filtrate)
public class FootballFiltrateAllFrag extends BaseFragment {
    private String sDate;
    private FragmentAdapter adapter;
    /**
     * These views are filled by FootballFiltrateAllFrag_ViewBinding, which is why they are
     * package-private.
     */
    ImageView ivBack;
    TextView tvTitle;
    TabFillRedFiltrateView viewTab;
    ViewPager viewPager;
    private String periods_code;
    private String from_typ;

    /**
     * from_typ, sDate and period_code go under "jump_url", "extra_two" and "extra_three", and
     * every child page receives all three.
     */
    public static FootballFiltrateAllFrag newInstance(String from_typ, String sDate, String period_code) {
        Bundle args = new Bundle();
        args.putString("jump_url", from_typ);
        args.putString("extra_two", sDate);
        args.putString("extra_three", period_code);
        FootballFiltrateAllFrag fragment = new FootballFiltrateAllFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        from_typ = getArguments().getString("jump_url");
        sDate = getArguments().getString("extra_two");
        periods_code = getArguments().getString("extra_three");
        // For example, from_typ "js" reads the key "jsone_position", and with no stored value page
        // 0 is used. Nothing in this class writes that key.
        int position = (int) SharePreferenceUtil.getPreference(getContext(), from_typ + "one_position", 0);
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Only "js" gets the four-tab layout; any other value, including null, takes the
        // single-page branch.
        if ("js".equals(from_typ)) {
            viewTab.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            ArrayList<String> listTitle = new ArrayList<>();

            listTitle.add("赛事");
            listTitle.add("让球");
            listTitle.add("进球数");
            listTitle.add("国家");
            // The titles given here must match the listTitle entries and the strings in
            // onPageSelected, because the analytics switch keys on them.
            adapter.addFragment(FootballFiltrateFrag.newInstance(from_typ, sDate, null, periods_code), "赛事");
            adapter.addFragment(FootballFiltrateOddsFrag.newInstance(from_typ, sDate, "rq", periods_code), "让球");
            adapter.addFragment(FootballFiltrateOddsFrag.newInstance(from_typ, sDate, "jq", periods_code), "进球数");
            adapter.addFragment(FootballFiltrateFrag.newInstance(from_typ, sDate, "gj", periods_code), "国家");
            viewPager.setAdapter(adapter);
            // A limit of 3 keeps all four pages alive at once, so no page is torn down when
            // switching tabs.
            viewPager.setOffscreenPageLimit(3);
            // The same saved index goes to both the pager and the tab strip, so both start on one
            // page.
            viewPager.setCurrentItem(position);
            viewTab.setData(position, viewPager, listTitle);
            viewTab.setVisibility(View.VISIBLE);
        } else {
            // In this branch the stored position is read but not applied, and the single page is
            // shown.
            adapter.addFragment(FootballFiltrateFrag.newInstance(from_typ, sDate, null, periods_code), "赛事");
            viewPager.setAdapter(adapter);
            tvTitle.setVisibility(View.VISIBLE);
            viewTab.setVisibility(View.GONE);
        }
        // The listener is added after setCurrentItem, so the restored starting page sends no
        // analytics event.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switches on the page title string, so a title not listed here sends no event.
                switch ((String) adapter.getPageTitle(position)) {
                    case "赛事":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_screen_mat));
                        break;
                    case "国家":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_screen_country));
                        break;
                    case "进球数":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_screen_goals));
                        break;
                    case "让球":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_screen_rang));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Called by the binding class's debounced listener on iv_back. It finishes the whole hosting
     * activity, not just this fragment.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has inflated the layout, and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the back listener; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }
}
