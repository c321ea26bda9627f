/*
 * Shows one circle's detail screen. init reads the circle id from the arguments and requests the
 * circle info, and only when that info arrives are the two feed tabs built (hot with the banner
 * id, new without) and the collapsing header filled. The loaded CirclesEntity is kept in
 * circlesEntity and drives sharing, posting and the join/leave flow. Joining or leaving calls one
 * toggle endpoint and then posts an AttentionCircleEvent, which the @Subscribe handler here
 * applies to the header, the toolbar icon and the join prompt. Views are bound in onCreateView and
 * cleared in onDestroyView, so delayed callbacks check for nulled views first.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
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
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerFourAdapter;
import com.garvino.moudle.circles.act.PublishTopicPostActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.circles.view.HeadCirclesDetailBView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.shadow.ShadowLayout;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_circles_detail_a)
public class CirclesDetailFrag extends BaseShareFragment {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_share_top)
    ImageView ivShareTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.head_view)
    HeadCirclesDetailBView headView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_attention_title)
    ImageView tvAttentionTitle;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.iv_circles)
    ImageView ivCircles;
    @BindView(R.id.tv_circle_names)
    TextView tvCircleNames;
    @BindView(R.id.tv_circle_introduces)
    TextView tvCircleIntroduces;
    @BindView(R.id.iv_attentions)
    ImageView ivAttentions;
    @BindView(R.id.sl_circle)
    ShadowLayout slCircle;
    @BindView(R.id.iv_closes)
    ImageView ivCloses;
    @BindView(R.id.iv_publish_topic_posts)
    ImageView ivPublishTopicPosts;
    Unbinder unbinder;

    /**
     * True while the large publish icon is showing, so onOffsetChanged swaps the image only when
     * the offset crosses the threshold, not on every scroll event.
     */
    private boolean isBig;
    /**
     * Total collapse distance of the app bar in pixels. It is read once when the tabs are built
     * and used as the denominator of the title fade.
     */
    private float maxOffset;

    /**
     * Kept so the delayed task in initView can attach share listeners to each tab's fragment.
     */
    private CircleDetailChildFrag circleDetailChildHotFrag;
    private CircleDetailChildFrag circleDetailChildNewFrag;

    /**
     * Holds the string passed to newInstance under the "jump_url" key. It is sent as the circle id
     * in the info request and as the share payload of share().
     */
    private String circle_id;

    private TabLayoutPagerFourAdapter adapter;

    /**
     * Puts the id into the arguments bundle under "jump_url"; init reads it back with the same
     * key, so the two keys must match.
     */
    public static CirclesDetailFrag newInstance(String jumpUrl) {
        Bundle bundle = new Bundle();
        CirclesDetailFrag frag = new CirclesDetailFrag();
        bundle.putString("jump_url", jumpUrl);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        // Shows the base loading view until requestData's completion callback hides it.
        return true;
    }

    @Override
    protected void init(View view) {
        // Tabs and header are not built here: requestData calls initView and setData once the
        // circle info arrives, so all layout setup depends on a successful response.
        circle_id = getArguments().getString("jump_url");
        requestData();
        registerEventBus();
    }

    /**
     * Receives the banner id of the loaded circle and passes it only to the hot tab (type 1); the
     * new tab (type 2) gets an empty string.
     */
    private void initView(String bannerId) {
        adapter = new TabLayoutPagerFourAdapter(getChildFragmentManager());

        adapter.addFragment(circleDetailChildHotFrag = CircleDetailChildFrag.newInstance(circle_id, 1,
                bannerId), "热门");
        adapter.addFragment(circleDetailChildNewFrag = CircleDetailChildFrag.newInstance(circle_id, 2,
                ""), "最新");

        viewpager.setAdapter(adapter);
        // With two pages this gives a limit of 1, so both tab fragments stay alive while the user
        // switches between them.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewpager);

        // 标题自定义布局
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                // Replaces each tab with the adapter's custom view; this has to follow
                // setupWithViewPager, which creates the tabs from the adapter.
                tabAt.setCustomView(adapter.getTabView(i, mContext));
            }
        }

        // Opens on index 1, the "最新" tab. The page listener is only added afterwards, so this
        // first selection fires no onPageSelected and the title is marked checked by hand.
        viewpager.setCurrentItem(1);
        adapter.checkTabTitle(1, true);
        viewpager.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                adapter.checkTabTitle(i, true);
                // Logs a statistics event for the newly selected tab: index 0 is hot, index 1 is
                // new.
                switch (i) {
                    case 0:
                        //友盟统计
                        UmUtils.onEvent(getContext(), getString(R.string.um_Community_circle_hot));
                        break;
                    case 1:
                        //友盟统计
                        UmUtils.onEvent(getContext(), getString(R.string.um_Community_circle_new));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The small title starts fully transparent and is faded in by the offset listener below.
        llTitleName.setAlpha(0);
        llTitleName.setVisibility(View.VISIBLE);
        maxOffset = appbar.getTotalScrollRange();
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 (expanded) to -maxOffset (collapsed). With maxOffset
                // 600, an offset of -300 gives 1 - 300/600 = 0.5 and -600 gives 1, so the title is
                // opaque only when fully collapsed.
                float v = 1f - (maxOffset + verticalOffset) / maxOffset;
                llTitleName.setAlpha(v);
                // Offsets from 0 down to -249 count as near-expanded and show the big publish
                // icon; from -250 on the small one is shown.
                if (verticalOffset > -250) {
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
                // Pull-to-refresh of the visible tab is enabled only at offset 0, when the header
                // is fully expanded. The cast requires every adapter page to be a
                // BasePtrRVFragment.
                if (verticalOffset == 0) {
                    ((BasePtrRVFragment) adapter.getItem(viewpager.getCurrentItem())).setPtrEnable(true);
                } else {
                    ((BasePtrRVFragment) adapter.getItem(viewpager.getCurrentItem())).setPtrEnable(false);
                }
            }
        });

        // The header view has its own back, share and join buttons, which reuse the same actions
        // as the toolbar buttons.
        headView.setOnCallback(new HeadCirclesDetailBView.OnCallback() {
            @Override
            public void onBack() {
                getActivity().finish();
            }

            @Override
            public void onShare() {
                share();
            }

            @Override
            public void onAttention() {
                // Not logged in means nothing happens. bindingOrCancelCircle checks login again.
                if (UserMgrImpl.getInstance().isLogin()) {
                    onAddOrCancelCircles();
                }
            }
        });

        // The share listeners are attached one second after setup rather than at once. Both tabs
        // forward a non-empty URL to shareUrl with type "4" and drop empty ones.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                circleDetailChildHotFrag.setClickListener(new IOnCallbcakString() {
                    @Override
                    public void onCallback(String url) {
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        shareUrl("4", url);
                    }
                });
                circleDetailChildNewFrag.setClickListener(new IOnCallbcakString() {
                    @Override
                    public void onCallback(String url) {
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        shareUrl("4", url);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Stores the loaded circle in circlesEntity, which every later click and event handler reads.
     * It then fills the header, toolbar title, background and join icon (iv_yjr when following,
     * iv_jr otherwise).
     */
    private void setData(CirclesEntity item) {
        if (item == null) {
            return;
        }
        circlesEntity = item;
        headView.setData(item);
        tvToolbarTitle.setText(item.getName());
        BitmapHelper.bind(ivBg, item.getBackground_map());
        tvAttentionTitle.setImageResource(item.isFollow() ? R.mipmap.iv_yjr : R.mipmap.iv_jr);
        // For a circle the user hasn't joined, a join prompt appears 5 s later and hides itself 5
        // s after that, 10 s after setData. The null checks skip the work if the view was
        // destroyed in the meantime, since unbind sets these fields to null.
        if (!item.isFollow()) {
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ivCircles == null) {
                        return;
                    }
                    BitmapHelper.bind(ivCircles, item.getIcon());
                    tvCircleNames.setText(item.getName());
                    tvCircleIntroduces.setText("和同好友一起玩～");
                    slCircle.setVisibility(View.VISIBLE);
                    ivCloses.setVisibility(View.VISIBLE);
                    TaskHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (slCircle == null || ivCloses == null) {
                                return;
                            }
                            slCircle.setVisibility(View.GONE);
                            ivCloses.setVisibility(View.GONE);
                        }
                    }, 1000 * 5);
                }
            }, 1000 * 5);
        }
    }

    /*================================请求数据========================================*/
    private void requestData() {
        // The disposable is handed to addSubscription. A null result leaves the screen without
        // tabs or header data, and an error shows the error code as a toast.
        ZMRepo.getInstance().getCirclesRepo().getCircleInfo(circle_id)
                .subscribe(new RxSubscribe<CirclesEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(CirclesEntity result) {
                        if (result == null) {
                            return;
                        }
                        initView(result.getBanner_id());
                        setData(result);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        CmToast.show(getContext(), errorCode);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    /**
     * Join and leave clicks here skip the login check. bindingOrCancelCircle returns early for
     * logged-out users.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.iv_share_top, R.id.tv_attention_title, R.id.iv_attentions, R.id.iv_closes, R.id.iv_publish_topic_posts})
    public void onClick(View view) {
        // Both join buttons go through onAddOrCancelCircles. The close button hides the join
        // prompt before its 5 s timer runs out.
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;
            case R.id.iv_share_top:
                share();
                break;
            case R.id.tv_attention_title:
            case R.id.iv_attentions:
                onAddOrCancelCircles();
                break;
            case R.id.iv_closes:
                slCircle.setVisibility(View.GONE);
                ivCloses.setVisibility(View.GONE);
                break;
            case R.id.iv_publish_topic_posts:
                // Posting needs the loaded circle and a logged-in user. The circle is handed to
                // PublicTopicUtils before PublishTopicPostActivity starts; a logged-out click does
                // nothing.
                if (circlesEntity == null) {
                    return;
                }
                if (UserMgrImpl.getInstance().isLogin()) {
                    PublicTopicUtils.newInstance().setCirclesEntity(circlesEntity);
                    startActivity(new Intent(getContext(), PublishTopicPostActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shares the circle itself with type "5", unlike the type "4" used for URLs coming from the
     * tab lists.
     */
    private void share() {
        shareUrl("5", circle_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // The base class inflates the layout named by @LayoutRes. ButterKnife then fills the
        // @BindView fields from it, and the returned Unbinder is kept for onDestroyView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, which is why the delayed tasks and the event
        // handler check views for null.
        unbinder.unbind();
    }

    /**
     * Null until the first successful info request; the join, post and event code all return early
     * while it is null.
     */
    private CirclesEntity circlesEntity;

    /**
     * 加入或退出圈子
     */
    private void onAddOrCancelCircles() {
        if (circlesEntity == null) {
            return;
        }
        // Leaving asks for confirmation in a dialog first, while joining calls the toggle
        // directly. Both use the same bindingOrCancelCircle request, and the new state comes back
        // in its response.
        if (circlesEntity.isFollow()) {
            CmDialogFragment.getInstance(String.format("确认退出【%s】圈子？", circlesEntity.getName()),
                    String.format("退出【%s】圈子，你可能看不到该圈子的动态～", circlesEntity.getName()), "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelCircle();
                        }
                    })
                    .show(getFragmentManager(), "");
        } else {
            bindingOrCancelCircle();
        }
    }

    private void bindingOrCancelCircle() {
        if (!UserMgrImpl.getInstance().isLogin()) {
            return;
        }
        if (circlesEntity == null) {
            return;
        }
        // One request serves both join and leave; the response's is_follow ("1" after joining)
        // reports the resulting state.
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(circlesEntity.getId())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onComplete() {
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        // Only a join shows a toast. The event is posted for both outcomes and
                        // carries the circle id plus the returned is_follow, which onSubscribe
                        // below applies to this screen.
                        if ("1".equals(resultEntity.getIs_follow())) {
                            CmToast.show(getContext(), "加入成功，欢迎来到" + circlesEntity.getName());
                        }
                        EventBus.getDefault().post(new AttentionCircleEvent(circlesEntity.getId(),
                                resultEntity.getIs_follow()));
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        CmToast.show(getContext(), errorCode);
                    }
                });
    }

    /**
     * Applies a join-state change for this circle, whether it was posted here or elsewhere. Events
     * with an empty id, events for another circle, and events arriving before the circle loads or
     * after headView is unbound are ignored.
     */
    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        if (event != null) {
            if (TextUtils.isEmpty(event.getId())) {
                return;
            }
            if (circlesEntity != null && headView != null) {
                if (event.getId().equals(circlesEntity.getId())) {
                    // The stored entity is updated first so later clicks see the new state; for
                    // example, a following click on a joined circle now asks for confirmation
                    // before leaving.
                    circlesEntity.setIs_follow(event.getCircle_is_follow());
                    headView.updateAttention(circlesEntity.isFollow());
                    tvAttentionTitle.setImageResource(circlesEntity.isFollow() ? R.mipmap.iv_yjr : R.mipmap.iv_jr);
                    // The join prompt is hidden whatever the new state is.
                    slCircle.setVisibility(View.GONE);
                    ivCloses.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so destroying a fragment that never subscribed makes
        // no unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
