/*
 * Shows a user's circles profile: a collapsing header with user info above three tabs, two
 * MyCirclesAllFrag pages of types 0 and 1 and a comment page. init reads the user id and starting
 * tab, builds the pager and toolbar fade, then requests user info. That info fills the header and
 * title, and the loading view is hidden when the request completes. As the app bar collapses, the
 * toolbar, divider, title and back icon fade in together. The status bar text colour switches at
 * about half opacity, and every page is told when the bar reaches or leaves full expansion.
 */
package com.garvino.moudle.circles.frag;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.base.BaseShareFragment;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.view.HeadMyCirclesView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_my_circles)
public class MyCirclesFrag extends BaseShareFragment {


    @BindView(R.id.head_view)
    HeadMyCirclesView headView;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_line)
    View viewLine;
    Unbinder unbinder;

    private String user_id;
    /**
     * Current collapse range of the app bar, reread on every offset change.
     */
    private float maxOffset;
    /**
     * Previous offset, starting at 0 (fully expanded). Pages are notified once per crossing into
     * or out of 0, not on every scroll step.
     */
    private int lastVerticalOffset = 0;

    private FragmentAdapter adapter;
    /**
     * Index of the tab to open first, default 0.
     */
    private int defaultPosition;
    private MyCirclesAllFrag myCirclesAllFrag;
    private MyCirclesAllFrag postsFrag;

    /**
     * position selects the starting tab: 0, 1 or 2 in the order the tabs are added in initView.
     */
    public static MyCirclesFrag newInstance(String userId, int position) {
        Bundle args = new Bundle();
        MyCirclesFrag fragment = new MyCirclesFrag();
        args.putString("jump_url", userId);
        args.putInt("extra_two", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view) {
        user_id = getArguments().getString("jump_url");
        defaultPosition = getArguments().getInt("extra_two", 0);
        initView();
        requestData();
    }

    private void initView() {

        adapter = new FragmentAdapter(getChildFragmentManager());
        // Types 0 and 1 reach getMyPosts through each page's child list.
        myCirclesAllFrag = MyCirclesAllFrag.newInstance(user_id, 0);
        postsFrag = MyCirclesAllFrag.newInstance(user_id, 1);
        adapter.addFragment(myCirclesAllFrag, "全部");
        adapter.addFragment(postsFrag, "帖子");
        adapter.addFragment(MyCommentFrag.newInstance(user_id), "评论");
        viewpager.setAdapter(adapter);
        // A limit of 2 with three pages keeps every page alive, so switching tabs does not destroy
        // and reload them.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewpager);
        // Set after setAdapter so the index exists in the pager.
        viewpager.setCurrentItem(defaultPosition);

        //toolbar 渐变动画
        llTitle.setBackgroundColor(getResources().getColor(R.color.white));
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.txt_333333));
        viewLine.setBackgroundColor(getResources().getColor(R.color.line_ededed));

        // mutate() gives this drawable its own state, so changing its alpha does not affect other
        // places that use the same resource.
        final Drawable drawable = getResources().getDrawable(R.mipmap.ic_app_back_black);
        ivToolbarBack.setImageDrawable(drawable);
        // Every toolbar part starts fully transparent, matching a fully expanded bar.
        llTitle.setAlpha(0);
        viewLine.setAlpha(0);
        drawable.mutate().setAlpha(0);
        tvToolbarTitle.setAlpha(0);
        // The scroll range is read here and again on each offset change, once layout has measured it.
        maxOffset = appbar.getTotalScrollRange();
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                maxOffset = appBarLayout.getTotalScrollRange();
                // A zero range would make the division below give NaN, so alpha is left unchanged.
                if (maxOffset == 0) {
                    return;
                }
                // verticalOffset runs from 0 down to -maxOffset; with a range of 400, an offset of
                // -100 gives 1 - 300/400 = 0.25 and -400 gives 1.
                final float alphaPercent = 1 - ((maxOffset + verticalOffset) / maxOffset);
                llTitle.setAlpha(alphaPercent);
                viewLine.setAlpha(alphaPercent);
                tvToolbarTitle.setAlpha(alphaPercent);
                // Scaled to 0–255, so 0.25 becomes 63; the status text switches once alpha reaches
                // 126 or more.
                int alpha = (int) (alphaPercent * 255);
                drawable.mutate().setAlpha(alpha);
                setStatusTextColor(alpha > 125, getActivity());
                // Pages get true when the bar returns to offset 0 and false when it first leaves
                // it; offsets in between send nothing.
                if (verticalOffset == 0 && lastVerticalOffset != 0) {
                    if (adapter != null){
                        for (int i = 0; i < adapter.getCount(); i++) {
                            // The cast needs every page in the adapter to extend
                            // BaseDetailChildFrag.
                            BaseDetailChildFrag frag = (BaseDetailChildFrag) adapter.getItem(i);
                            frag.onOffSetChanged(true);
                        }
                    }
                } else if (lastVerticalOffset == 0 && verticalOffset != 0) {
                    if (adapter != null){
                        for (int i = 0; i < adapter.getCount(); i++) {
                            BaseDetailChildFrag frag = (BaseDetailChildFrag) adapter.getItem(i);
                            frag.onOffSetChanged(false);
                        }
                    }
                }
                lastVerticalOffset = verticalOffset;
            }
        });
        // Tapping the header finishes the activity, the same as the back icon.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Both post tabs share the tapped post id through shareUrl with "4" and ignore empty ids.
        myCirclesAllFrag.setClickListener(new IOnCallbcakString() {
            @Override
            public void onCallback(String params) {
                if (TextUtils.isEmpty(params)){
                    return;
                }
                shareUrl("4", params);
            }
        });
        postsFrag.setClickListener(new IOnCallbcakString() {
            @Override
            public void onCallback(String params) {
                if (TextUtils.isEmpty(params)){
                    return;
                }
                shareUrl("4", params);
            }
        });
    }

    private void setData(UserEntity value) {
        // A null user leaves the header and title unchanged.
        if (value == null) {
            return;
        }
        headView.setData(value);
        tvToolbarTitle.setText(value.getUser_name());
    }

    private void requestData() {
        ZMRepo.getInstance().getCirclesRepo().getUserInfo(user_id)
                .subscribe(new RxSubscribe<UserEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(UserEntity data) {
                        // The response reaches setData, which also fills the toolbar title shown
                        // as the bar collapses.
                        setData(data);
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The loading view is hidden only from _onComplete; the error branch only
                        // shows a toast.
                        setLoadingViewGone();
                    }
                });
    }

    @OnClick({R.id.iv_toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the eight @BindView fields to the view the base class created.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the back icon's click listener.
        unbinder.unbind();
    }

    @Override
    protected boolean isShowLoadingView() {
        // Keeps the base loading view visible until requestData completes.
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
