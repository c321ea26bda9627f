/*
 * Shows the detail screen for one topic: a header with the topic's background and info, and a
 * pager with two tabs, "热门" and "最新". Each tab is a TopicDetailPostsItemFrag for the same topic
 * id. init reads the id from the arguments, initView builds the tabs and listeners, and
 * requestData fetches the topic, which setData puts into the header and title. Scrolling the app
 * bar fades in the toolbar title, swaps the publish icon between two sizes, and turns
 * pull-to-refresh on for the current tab only while the bar is fully expanded. Sharing uses
 * shareUrl with type "11" for the topic and type "4" for a post id reported by either tab.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.graphics.Color;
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
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.adapter.TabLayoutPagerFourAdapter;
import com.garvino.moudle.circles.act.PublishTopicPostActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.circles.view.HeadTopicDetailView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_topic_detial)
public class TopicDetailFrag extends BaseShareFragment {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_share_top)
    ImageView ivShareTop;
    Unbinder unbinder;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.head_view)
    HeadTopicDetailView headView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_publish_topic_posts)
    ImageView ivPublishTopicPosts;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    private TabLayoutPagerFourAdapter adapter;

    /**
     * Topic id, read from the "jump_url" argument.
     */
    private String id;
    /**
     * Total scroll range of the app bar, read again on every offset change.
     */
    private float maxOffset;
    private TopicDetailPostsItemFrag oneFrag;
    private TopicDetailPostsItemFrag twoFrag;
    /**
     * True while the large publish icon is shown. It lets the icon be set only when the state
     * flips, not on every scroll event.
     */
    private boolean isBig;
    /**
     * The last topic that loaded. It stays null until the request succeeds, and the publish button
     * does nothing until then.
     */
    private TopicEntity item;

    /**
     * One listener shared by both tabs. An empty post id is ignored, so shareUrl never gets it.
     */
    private IOnCallbcakString callbcakString = new IOnCallbcakString() {
        @Override
        public void onCallback(String infoId) {
            if (TextUtils.isEmpty(infoId)) return;
            shareUrl("4", infoId);
        }
    };

    @Override
    protected String getTitle() {
        return null;
    }

    public static TopicDetailFrag newInstance(String id) {
        Bundle args = new Bundle();
        TopicDetailFrag fragment = new TopicDetailFrag();
        // The id is stored under "jump_url", the same key init reads back.
        args.putString("jump_url", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View mRootView) {
        // This needs the arguments that newInstance sets; without them getArguments returns null.
        id = getArguments().getString("jump_url");
        initView();
        requestData();
    }

    private void initView() {
        adapter = new TabLayoutPagerFourAdapter(getChildFragmentManager());
        // Both tab fragments are kept in fields so the share listener can be attached to them at
        // the end of initView.
        adapter.addFragment(oneFrag = TopicDetailPostsItemFrag.newInstance(id, 1), "热门");
        adapter.addFragment(twoFrag = TopicDetailPostsItemFrag.newInstance(id, 2), "最新");
        viewpager.setAdapter(adapter);
        // With two tabs the limit is 1, so the page that is not shown is also kept alive.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewpager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab gets the adapter's custom view. checkTabTitle then marks tab 0 as selected,
            // and onPageSelected keeps this in step when the page changes.
            if (tab != null) tab.setCustomView(adapter.getTabView(i, mContext));
        }
        adapter.checkTabTitle(0, true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The title starts as fully transparent white and becomes visible only as the bar
        // collapses.
        tvToolbarTitle.setTextColor(Color.argb(0, 255, 255, 255));
        // This can be 0 before layout, which is why the listener reads the range again.
        maxOffset = appbar.getTotalScrollRange();
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                maxOffset = appBarLayout.getTotalScrollRange();
                // i is 0 when the bar is fully expanded and minus the range when it is collapsed.
                // With a range of 400: i=0 gives alpha 0, i=-200 gives 0.5, and i=-400 gives 1.
                // Values above 1 are clamped on the next line.
                float alpha = 1f - ((maxOffset + i) / maxOffset);
                alpha = alpha > 1.0f ? 1.0f : alpha;
                tvToolbarTitle.setTextColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                // The large icon shows until the bar has collapsed more than 250 pixels; after
                // that the normal icon replaces it.
                if (i > -250) {
                    if (!isBig) {
                        isBig = true;
                        ivPublishTopicPosts.setImageResource(R.mipmap.ic_public_topic_posts_big);
                    }
                } else {
                    if (isBig) {
                        isBig = false;
                        ivPublishTopicPosts.setImageResource(R.mipmap.ic_public_topic_posts);
                    }
                }
                // Only when the bar is fully expanded can the current tab be pulled to refresh.
                // The cast requires every page to be a BasePtrRVFragment.
                if (i == 0) {
                    ((BasePtrRVFragment) adapter.getItem(viewpager.getCurrentItem())).setPtrEnable(true);
                } else {
                    ((BasePtrRVFragment) adapter.getItem(viewpager.getCurrentItem())).setPtrEnable(false);
                }
            }
        });
        // Tapping the header closes the activity, the same as the back button.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        oneFrag.setClickListener(callbcakString);
        twoFrag.setClickListener(callbcakString);
    }

    /**
     * A null topic is ignored. The background is rebound only when the URL is non-empty, so
     * otherwise the current image stays.
     */
    private void setData(TopicEntity item) {
        if (item == null) return;
        this.item = item;
        if (!TextUtils.isEmpty(item.getBackground_map())) BitmapHelper.bindWH(ivBg, item.getBackground_map());
        headView.setData(item);
        tvToolbarTitle.setText(item.getNameStr());
    }

    /**
     * The loading view is hidden in _onComplete. The error path only shows a toast.
     */
    private void requestData() {
        ZMRepo.getInstance()
                .getCirclesRepo()
                .getTopicInfo(id)
                .subscribe(new RxSubscribe<TopicEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(TopicEntity data) {
                        setData(data);
                    }

                    @Override
                    protected void _onError(String e, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    @OnClick({R.id.iv_toolbar_back, R.id.iv_share_top, R.id.iv_publish_topic_posts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;
            case R.id.iv_share_top:
                shareUrl("11", id);
                break;
            case R.id.iv_publish_topic_posts:
                // Nothing happens until the topic has loaded, and nothing happens for a user who
                // is not logged in.
                if (item == null) return;
                if (UserMgrImpl.getInstance().isLogin()) {
                    // The topic is handed over through PublicTopicUtils, not through Intent
                    // extras, before the publish screen starts.
                    PublicTopicUtils.newInstance().setTopicEntity(item);
                    startActivity(new Intent(getContext(), PublishTopicPostActivity.class));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are released after the base class tears down its view.
        unbinder.unbind();
    }
}
