/*
 * Hosts three comment lists for one user in a ViewPager under a strip of three tab text views. The
 * pages are article comments (type "2"), post comments ("1") and match comments ("3"). init sets
 * the tab labels, builds the FragmentAdapter in that order, and keeps the tab highlight in step
 * with the pager through setCheck. Tapping a tab only moves the pager, and the page listener then
 * updates the highlight. The view fields are bound by ButterKnife in onCreateView and released in
 * onDestroyView. setPtrGone passes the parent's pull-to-refresh switch on to every child list.
 */
package com.garvino.moudle.circles.frag;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
import com.garvino.dialog.ListWithViewHelpDialog;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.LayoutRes;

/**
 * The layout comes from this annotation, so it must contain every id the binding looks up.
 */
@LayoutRes(resId = R.layout.frag_my_comment)
public class MyCommentFrag extends BaseDetailChildFrag {

    private String user_id;
    /**
     * Created in init and shown by the no-argument onViewClicked, which the help button triggers.
     */
    private ListWithViewHelpDialog dialog;


    public static MyCommentFrag newInstance(String user_id) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", user_id);
        MyCommentFrag fragment = new MyCommentFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The binding assigns these directly and sets them back to null on unbind, so they must not be
     * private.
     */
    TextView tvOuPei;
    TextView tvYaPan;
    TextView tvDaXiao;
    ViewPager viewPage;
    View viewOne;
    View viewTwo;
    LinearLayout llTab;
    FloatingActionButton fabHelp;
    private FragmentAdapter adapter;
    Unbinder unbinder;

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        user_id = getArguments().getString("jump_url");

        // The labels follow the same order as the pages added below: index 0, 1 and 2.
        tvOuPei.setText("资讯");
        tvYaPan.setText("帖子");
        tvDaXiao.setText("赛事");
        adapter = new FragmentAdapter(getChildFragmentManager());
        // The order of addFragment fixes the page indexes that setCheck and the click switch rely
        // on.
        adapter.addFragment(MyCommentCirclesFrag.newInstance(user_id,"2"), "资讯");
        adapter.addFragment(MyCommentCirclesFrag.newInstance(user_id,"1"), "帖子");
        adapter.addFragment(MyCommentMatchFrag.newInstance(user_id,"3"), "赛事");
        viewPage.setAdapter(adapter);
        // With three pages the limit is 2, so every page stays alive while switching tabs and each
        // list keeps the data it has loaded.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        dialog = ListWithViewHelpDialog.newInstance(R.id.fab_help, null);

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Highlights the first tab here, because onPageSelected is not called for the page shown
        // when the adapter is first set.
        setCheck(0);
    }

    @Override
    protected void setPtrGone(boolean enable) {
        // Covers calls that arrive before init has built the adapter.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast works because both child types extend BasePtrRVFragment. Adding a page of
            // any other type would throw ClassCastException here.
            BasePtrRVFragment fragment = (BasePtrRVFragment) adapter.getItem(i);
            fragment.setPtrEnable(enable);
        }
    }

    public void onViewClicked() {
        dialog.show(getChildFragmentManager());
    }

    /**
     * The selected tab gets white text on the red gradient, and the others get red text on a
     * transparent background. For example, position 1 highlights tvYaPan and hides both viewOne
     * (shown only at 2) and viewTwo (shown only at 0). fabHelp is hidden on every page.
     */
    public void setCheck(int position) {
        tvOuPei.setTextColor(getResources().getColor(position == 0 ?  R.color.white : R.color.sc_ff554b));
        tvOuPei.setBackgroundResource(position == 0 ? R.drawable.bg_gradient_red : R.drawable.bg_tran);

        tvDaXiao.setTextColor(getResources().getColor(position == 2 ? R.color.white : R.color.sc_ff554b));
        tvDaXiao.setBackgroundResource(position == 2 ? R.drawable.bg_gradient_red : R.drawable.bg_tran);

        tvYaPan.setTextColor(getResources().getColor(position == 1 ? R.color.white : R.color.sc_ff554b));
        tvYaPan.setBackgroundResource(position == 1 ? R.drawable.bg_gradient_red : R.drawable.bg_tran);

        viewOne.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        viewTwo.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        fabHelp.setVisibility(View.GONE);
    }

    /**
     * Only moves the pager, and the highlight follows through onPageSelected. Ids not listed are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ou_pei:
                viewPage.setCurrentItem(0);
                break;
            case R.id.tv_ya_pan:
                viewPage.setCurrentItem(1);
                break;
            case R.id.tv_da_xiao:
                viewPage.setCurrentItem(2);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has created the view and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException, so this must run once for each bind.
        unbinder.unbind();
    }
}
