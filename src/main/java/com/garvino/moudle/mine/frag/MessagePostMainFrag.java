/*
 * Hosts four post-message tabs in a `ViewPager`, each a `MessagePostListFrag` filtered by types 0
 * to 3. Four clickable header cells switch pages, and the pager's page-change callback restyles
 * the cells, so both paths update the tab state in one place. Views are bound with ButterKnife in
 * `onCreateView` and unbound in `onDestroyView`.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

@LayoutRes(resId = R.layout.frag_message_post_main)
public class MessagePostMainFrag extends BaseFragment {
    /**
     * Holds the ButterKnife binding created in `onCreateView` so `onDestroyView` can release the
     * bound view references.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.iv_one_select)
    ImageView ivOneSelect;
    @BindView(R.id.cl_one)
    ConstraintLayout clOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.iv_two_select)
    ImageView ivTwoSelect;
    @BindView(R.id.cl_two)
    ConstraintLayout clTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.iv_three_select)
    ImageView ivThreeSelect;
    @BindView(R.id.cl_three)
    ConstraintLayout clThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.view_four)
    View viewFour;
    @BindView(R.id.iv_four_select)
    ImageView ivFourSelect;
    @BindView(R.id.cl_four)
    ConstraintLayout clFour;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Owns the four child list fragments through the child fragment manager, so their lifecycle
     * follows this fragment.
     */
    private FragmentAdapter adapter;

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Each tab's index matches the type passed to its fragment and the position handled by
        // `updateUI` and `onClick`, so adding or reordering tabs means changing all three
        // together.
        adapter.addFragment(MessagePostListFrag.newInstance(0), "全部");
        adapter.addFragment(MessagePostListFrag.newInstance(1), "评论/回复");
        adapter.addFragment(MessagePostListFrag.newInstance(2), "点赞");
        adapter.addFragment(MessagePostListFrag.newInstance(3), "关注");
        viewPager.setAdapter(adapter);
        // With four pages the limit is 3, which keeps every tab alive so switching tabs does not
        // rebuild lists or reload data.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Highlights the cell at `position` with darker text and a visible indicator, and dims the
     * other three. It runs only from page changes, not during `initView`.
     */
    private void updateUI(int position) {
        tvOne.setTextColor(position == 0 ? getResources().getColor(R.color.txt_333333) : getResources().getColor(R.color.txt_666666));
        tvTwo.setTextColor(position == 1 ? getResources().getColor(R.color.txt_333333) : getResources().getColor(R.color.txt_666666));
        tvThree.setTextColor(position == 2 ? getResources().getColor(R.color.txt_333333) : getResources().getColor(R.color.txt_666666));
        tvFour.setTextColor(position == 3 ? getResources().getColor(R.color.txt_333333) : getResources().getColor(R.color.txt_666666));

        ivOneSelect.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        ivTwoSelect.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        ivThreeSelect.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        ivFourSelect.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    protected String getTitle() {
        return "动态消息";
    }

    @OnClick({R.id.cl_one, R.id.cl_two, R.id.cl_three, R.id.cl_four})
    public void onClick(View view) {
        // Cell clicks only move the pager; the styling then follows through `onPageSelected`.
        switch (view.getId()) {
            case R.id.cl_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.cl_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.cl_three:
                viewPager.setCurrentItem(2);
                break;
            case R.id.cl_four:
                viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; binding must happen after that so the `@BindView`
        // fields resolve against the inflated view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the parent teardown clears the view references so the destroyed view
        // hierarchy is not kept in memory.
        unbinder.unbind();
    }
}
