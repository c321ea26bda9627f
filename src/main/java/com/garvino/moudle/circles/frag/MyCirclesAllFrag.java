/*
 * Wraps one MyCirclesAllChildFrag in a single-page ViewPager so it can serve as a tab inside
 * MyCirclesFrag. init reads the user id and type and builds the pager through initView. The
 * forward listener reaches the child from initView or from setClickListener, whichever runs
 * second, so the two can be called in either order. setPtrGone passes the pull-to-refresh switch
 * to every page. The bound views are attached in onCreateView and released in onDestroyView.
 */
package com.garvino.moudle.circles.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_my_circle_all)
public class MyCirclesAllFrag extends BaseDetailChildFrag {

    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private String user_id;
    private int type;
    private FragmentAdapter adapter;
    private MyCirclesAllChildFrag myCirclesAllChildFrag;
    private IOnCallbcakString clickListener;

    public static MyCirclesAllFrag newInstance(String userId,int type){
        Bundle args = new Bundle();
        args.putString("jump_url",userId);
        args.putInt("extra_two",type);
        MyCirclesAllFrag fragment = new MyCirclesAllFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Both values come from newInstance and are passed unchanged to the child page.
        user_id = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        initView();
    }

    private void initView() {

        // The child fragment manager ties the page's lifecycle to this fragment.
        adapter = new FragmentAdapter(getChildFragmentManager());
        myCirclesAllChildFrag = MyCirclesAllChildFrag.newInstance(user_id, type);
        adapter.addFragment(myCirclesAllChildFrag,"全部");
        viewPage.setAdapter(adapter);
        viewPage.setOffscreenPageLimit(1);

        // Covers setClickListener having been called before initView, when no child existed yet.
        if (clickListener != null){
            myCirclesAllChildFrag.setClickListener(clickListener);
        }
    }

    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
        // Covers the call arriving after initView has created the child.
        if (myCirclesAllChildFrag != null){
            myCirclesAllChildFrag.setClickListener(clickListener);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void setPtrGone(boolean enable) {
        // Can be called before initView; with no adapter yet there are no pages to update.
        if (adapter == null){
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast needs every page to extend BasePtrRVFragment, which holds for the one
            // MyCirclesAllChildFrag added here.
            BasePtrRVFragment item = (BasePtrRVFragment) adapter.getItem(i);
            item.setPtrEnable(enable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class created.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewPage; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
