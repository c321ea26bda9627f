/*
 * Hosts the top-level expert ranking screen: a follow page plus per-sport ranking pages, with four
 * text views acting as the tab bar. Two audit flags from UserMgrImpl decide whether the 竞足 page
 * exists. Without it the pager has three pages while the tab indices still run from 0 to 3, so
 * several places convert between page and tab numbers. init turns the incoming type into a
 * starting page, builds the pages, and wires page changes to analytics and updateSelect. onClick,
 * called by the binding's listeners, moves the pager and highlights tabs the same way.
 */
package com.garvino.moudle.forecast.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_expert_ranking_list)
public class ExpertRankingListFrag extends BaseFragment {

    ImageView imgBack;
    ViewPager viewPager;
    TextView tvAttention;
    TextView tvFootball;
    TextView tvBasketball;
    TextView tvJc;
    private FragmentAdapter adapter;
    private int type;
    /**
     * Kept as a field so its callback can be set after it is added to the adapter.
     */
    private ExpertAttentionListFrag expertAttentionListFrag;

    /**
     * The int is stored under the key "jump_url", which init reads back.
     */
    public static ExpertRankingListFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        ExpertRankingListFrag fragment = new ExpertRankingListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        type = getArguments().getInt("jump_url");
        // Converts the incoming type into a page index. Without audit flags, type 2 becomes page 3
        // (篮球) and type 3 becomes page 2 (竞足). With either flag, type 3 falls back to page 1
        // because 竞足 is absent, and type 2 stays page 2, which is then 篮球.
        if (!UserMgrImpl.getInstance().isAuditStatues()&&!UserMgrImpl.getInstance().isAuditStatues2()) {
            if (type == 2) {
                type = 3;
            } else if (type == 3) {
                type = 2;
            }
        }else {
            if (type == 3) {
                type = 1;
            }
        }

        // Page order is 关注 at 0 and 足球 at 1, then 竞足 only when neither audit flag is set, with 篮球
        // always last.
        adapter = new FragmentAdapter(getChildFragmentManager());

        adapter.addFragment(expertAttentionListFrag = new ExpertAttentionListFrag(), "关注");
        adapter.addFragment(ExpertRankingListChildFrag.newInstance(1), "足球");

        if(UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()){
            // A GONE view receives no clicks, so the tv_jc branch of onClick cannot run while this
            // tab is hidden.
            tvJc.setVisibility(View.GONE);
        }else{
            tvJc.setVisibility(View.VISIBLE);
            adapter.addFragment(ExpertRankingListChildFrag.newInstance(3), "竞足");
        }

        adapter.addFragment(ExpertRankingListChildFrag.newInstance(2), "篮球");


        viewPager.setAdapter(adapter);
        // Keeps every page alive; with four pages the limit is 3.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // The type, already converted above, is used directly as the page index.
        viewPager.setCurrentItem(type);
        // without the 竞足 page, page 2 is 篮球
        updateSelect((UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2())&&type==2?3:type);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // The page title, not the raw position, decides the tab index, so the same title
                // maps to the same tab whether or not 竞足 is present. Renaming a title in
                // addFragment breaks this mapping. An empty title returns early with no event and
                // no highlight change.
                String pagerTitle = (String) adapter.getPageTitle(position);
                if (TextUtils.isEmpty(pagerTitle))
                    return;
                switch (pagerTitle) {
                    case "关注":
                        position = 0;
                        break;
                    case "足球":
                        position = 1;
                        break;
                    case "竞足":
                        position = 2;
                        break;
                    case "篮球":
                        position = 3;
                        break;
                }

                switch (position){
                    case 0:
                        UmUtils.onEvent(getContext(),getString(R.string.um_rank_focus));
                        break;
                    case 1:
                        UmUtils.onEvent(getContext(),getString(R.string.um_rank_foot));
                        break;
                    case 2:
                        UmUtils.onEvent(getContext(),getString(R.string.um_rank_jz));
                        break;
                    case 3:
                        UmUtils.onEvent(getContext(),getString(R.string.um_rank_lq));
                        break;
                }

                // Tab 2 is the hidden tvJc when an audit flag is set, so a position left at 2 is
                // redirected to the basketball tab. After the title switch, this applies only when
                // the title matched none of the four cases.
                if ((UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2())&&position==2){
                    position=3;
                }
                updateSelect(position);
            }
        });

        // Page 1 is 足球 in both layouts, so this jump needs no audit check.
        expertAttentionListFrag.setOnCallback(new ExpertAttentionListFrag.OnCallback() {
            @Override
            public void onFootballExpert() {
                viewPager.setCurrentItem(1);
            }

            @Override
            public void onAllNum(int num) {

            }
        });

        setStatusTextColor(true, _mActivity);
        setLoadingViewGone();

    }

    /**
     * Each case moves the pager and then highlights the tab directly, because updateSelect takes
     * tab indices and onPageSelected does not fire when the page is unchanged.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                getActivity().finish();
                break;
            case R.id.tv_attention:
                // Without a login, a tap on the follow tab is ignored.
                if (UserMgrImpl.getInstance().isLogin()) {
                    viewPager.setCurrentItem(0);
                    updateSelect(0);
                }
                break;
            case R.id.tv_football:
                viewPager.setCurrentItem(1);
                updateSelect(1);
                break;
            case R.id.tv_jc:
                viewPager.setCurrentItem(2);
                updateSelect(2);
                break;
            case R.id.tv_basketball:
                // With an audit flag set, basketball is page 2, but its highlight is still tab 3.
                viewPager.setCurrentItem((UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2())?2:3);
                updateSelect(3);
                break;

        }
    }

    /**
     * The tab at the given index gets color txt_333333 at 19sp, and the other three get txt_aaaaaa
     * at 18sp. An index outside 0 to 3 leaves every tab unselected.
     */
    private void updateSelect(int position) {
        tvAttention.setTextColor(getResources().getColor(position == 0 ? R.color.txt_333333 : R.color.txt_aaaaaa));
        tvFootball.setTextColor(getResources().getColor(position == 1 ? R.color.txt_333333 : R.color.txt_aaaaaa));
        tvJc.setTextColor(getResources().getColor(position == 2 ? R.color.txt_333333 : R.color.txt_aaaaaa));
        tvBasketball.setTextColor(getResources().getColor(position == 3 ? R.color.txt_333333 : R.color.txt_aaaaaa));
        tvAttention.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 19 : 18);
        tvFootball.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 19 : 18);
        tvJc.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 2 ? 19 : 18);
        tvBasketball.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 3 ? 19 : 18);
    }

    /**
     * Asks the base class for a loading view, which init hides once the pages are set up.
     */
    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }


}
