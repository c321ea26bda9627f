/*
 * Expert ranking screen with three pages: followed experts, football ranking (play type 1) and
 * basketball ranking (play type 2). The last two also receive typeTwo. Three text views act as the
 * tab bar: taps call setCurrentItem, and both taps and swipes restyle the labels through
 * updateSelect. Page changes also send an analytics event for the page reached.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_fun_ball_expert_rank)
public class FunBallExpertRankFrag extends BaseFragment {
    ImageView imgBack;
    TextView tvAttention;
    TextView tvFootball;
    TextView tvBasketball;
    ViewPager viewPager;
    Unbinder unbinder;
    private FragmentAdapter adapter;
    private int type;
    private int typeTwo;

    public static FunBallExpertRankFrag newInstance(int type, int typeTwo) {
        Bundle args = new Bundle();
        args.putInt("jump_url", type);
        args.putInt("extra_two", typeTwo);
        FunBallExpertRankFrag fragment = new FunBallExpertRankFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        //获取传递的参数
        type = getArguments().getInt("jump_url");
        // Passed unchanged to both ranking pages.
        typeTwo = getArguments().getInt("extra_two");
        //初始化
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(new FunBallExpertAttentionFrag(), "关注");
        adapter.addFragment(FunBallExpertRankPlayFrag.newInstance(1, typeTwo), "足球");
        adapter.addFragment(FunBallExpertRankPlayFrag.newInstance(2, typeTwo), "篮球");
        viewPager.setAdapter(adapter);
        // With three pages this keeps every page alive.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // type picks the starting page; 0 is followed, 1 is football, 2 is basketball.
        viewPager.setCurrentItem(type);
        // The listener below is added after setCurrentItem, so the starting label has to be styled
        // directly.
        updateSelect(type);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentItem from onClick also lands here when the page changes, so taps
                // restyle twice and log the same event as swipes.
                updateSelect(position);
                switch (position) {
                    case 0:
                        UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_click));
                        break;
                    case 1:
                        UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_football));
                        break;
                    case 2:
                        UmUtils.onEvent(getContext(), getString(R.string.um_qqhrank_basketball));
                        break;
                }
            }
        });
    }

    //事件
    public void onClick(View view) {
        // Bound to all four clickable views; the view id picks the action.
        switch (view.getId()) {
            case R.id.imgBack:
                getActivity().finish();
                break;
            case R.id.tv_attention:
                // Only the tap is gated on login; swiping can still reach page 0.
                if (UserMgrImpl.getInstance().isLogin()) {
                    viewPager.setCurrentItem(0);
                    updateSelect(0);
                }
                break;
            case R.id.tv_football:
                viewPager.setCurrentItem(1);
                updateSelect(1);
                break;
            case R.id.tv_basketball:
                viewPager.setCurrentItem(2);
                updateSelect(2);
                break;
        }
    }

    /**
     * The label matching select gets the highlight background, white text and 15sp; the others get
     * bg_tran, txt_aaaaaa and 14sp. Indexes 0 to 2 follow the pager order.
     */
    private void updateSelect(int select){
        tvAttention.setBackgroundResource(select == 0 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvFootball.setBackgroundResource(select == 1 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvBasketball.setBackgroundResource(select == 2 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvAttention.setTextColor(getResources().getColor(select == 0 ? R.color.white : R.color.txt_aaaaaa));
        tvFootball.setTextColor(getResources().getColor(select == 1 ? R.color.white : R.color.txt_aaaaaa));
        tvBasketball.setTextColor(getResources().getColor(select == 2 ? R.color.white : R.color.txt_aaaaaa));
        tvAttention.setTextSize(TypedValue.COMPLEX_UNIT_SP, select == 0 ? 15 : 14);
        tvFootball.setTextSize(TypedValue.COMPLEX_UNIT_SP, select == 1 ? 15 : 14);
        tvBasketball.setTextSize(TypedValue.COMPLEX_UNIT_SP, select == 2 ? 15 : 14);
    }

    /**
     * 绑定
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by super; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 释放绑定
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields and removes their click listeners; only valid once per bind.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        // This screen supplies no title of its own.
        return null;
    }
}
