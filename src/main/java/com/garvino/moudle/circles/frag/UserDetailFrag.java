/*
 * Builds a user profile screen: a collapsible header with the user's data, and two tabs holding
 * the user's posts and circles. init reads the user id, sets up the tabs and the scroll-driven
 * header fade, loads the profile and registers on the EventBus. The loaded profile is kept in
 * userEntity, and every follow action reads it. A follow toggle goes to the server, and its reply
 * comes back as an AttentionPostEvent, which updates the header. A UserDetailHeadBgEvent reloads
 * the whole profile. For users the viewer does not follow, a delayed prompt asks them to follow
 * and then hides itself.
 */
package com.garvino.moudle.circles.frag;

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
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.view.HeadCirclesDetailAView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.event.UserDetailHeadBgEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_user_detail)
public class UserDetailFrag extends BaseShareFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.iv_share_top)
    ImageView ivShareTop;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_view)
    HeadCirclesDetailAView headView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_attentions)
    ImageView ivAttentions;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.iv_title_head)
    RoundImageView ivTitleHead;
    @BindView(R.id.tv_attention_title)
    ImageView tvAttentionTitle;
    @BindView(R.id.iv_circles)
    ImageView ivCircles;
    @BindView(R.id.tv_circle_names)
    TextView tvCircleNames;
    @BindView(R.id.tv_circle_introduces)
    TextView tvCircleIntroduces;
    @BindView(R.id.iv_closes)
    ImageView ivCloses;
    @BindView(R.id.sl_circle)
    ShadowLayout slCircle;

    private TabLayoutPagerFourAdapter adapter;

    /**
     * The scroll distance, in pixels, over which the title bar fades in and the header background
     * fades out; set in initView to 100dp.
     */
    private float maxOffset;
    /**
     * Null until the first profile reply arrives; the follow actions return early while it is
     * null.
     */
    private UserEntity userEntity;

    private String posts_user_id;

    public static UserDetailFrag newInstance(String userId, int extraTwo) {
        Bundle args = new Bundle();
        UserDetailFrag fragment = new UserDetailFrag();
        args.putString("jump_url", userId);
        // When extraTwo is above zero, init reports a finished task.
        args.putInt("extra_two", extraTwo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 分享动态页回传的内容
     */
    private IOnCallbcakString iOnCallbcakString = new IOnCallbcakString() {
        @Override
        public void onCallback(String id) {
            if (TextUtils.isEmpty(id)) return;
            shareUrl("4", id);
        }
    };

    private UserDetailPostFrag oneFrag;

    @Override
    protected void init(View view) {
        if (getArguments().getInt("extra_two") > 0)
            TaskUtils.getInstance().finishTask(getContext(), "5", "");

        posts_user_id = getArguments().getString("jump_url");
        // A different analytics string is logged depending on whether the profile belongs to the
        // signed-in user.
        UmUtils.onEvent(getContext(), getString(UserMgrImpl.getInstance().isMy(posts_user_id) ? R.string.um_Personal_mypage : R.string.um_mypage_see));
        initView();
        requestData();
        registerEventBus();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // For the viewer's own profile, the signature is taken from the locally held user each
        // time the page becomes visible, not from the network reply.
        if (UserMgrImpl.getInstance().getUser() != null && headView != null && UserMgrImpl.getInstance().isMy(posts_user_id))
            headView.updateSign(UserMgrImpl.getInstance().getUser().getPersonal_sign());
    }

    private void initView() {
        adapter = new TabLayoutPagerFourAdapter(getChildFragmentManager());
        adapter.addFragment(oneFrag = UserDetailPostFrag.newInstance(posts_user_id), "动态");
        adapter.addFragment(UserDetailCircleFrag.newInstance(posts_user_id), "圈子");
        viewpager.setAdapter(adapter);
        // With two pages the limit is 1, so both tabs stay created; the offset listener relies on
        // this when it fetches the current page.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewpager);

        // Custom tab views are set after setupWithViewPager, because that call fills the tab list
        // from the adapter.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(adapter.getTabView(i, mContext));
        }
        // The first tab is marked by hand, since onPageSelected does not fire for the page shown
        // at start.
        adapter.checkTabTitle(0, true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
            }
        });
        llTitle.setBackgroundColor(getResources().getColor(R.color.white));
        llTitle.setAlpha(0f);
        llBg.setAlpha(1f);
        maxOffset = DimenTransitionUtil.dp2px(getContext(), 100);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 (fully expanded) down into negative values. With
                // maxOffset 300px and an offset of -150, the title alpha is 1 - 150/300 = 0.5 and
                // the background alpha is 0.5.
                float alpha = 1f - (maxOffset + verticalOffset) / maxOffset;
                llTitle.setAlpha(alpha);
                llBg.setAlpha((maxOffset + verticalOffset) / maxOffset);

                // The status bar text flips once the title alpha passes about 0.49: at 0.5,
                // 255*0.5 gives 127, which is above 125.
                BaseFragment.setStatusTextColor((int) (255 * alpha) > 125, getActivity());

                // Pull-to-refresh is allowed on the current tab only while the app bar is fully
                // expanded, so that a pull on a collapsed header is not taken as a refresh.
                if (verticalOffset == 0) {
                    ((BaseRVFragment) adapter.getItem(viewpager.getCurrentItem())).setCanPullToRefresh(true);
                } else {
                    ((BaseRVFragment) adapter.getItem(viewpager.getCurrentItem())).setCanPullToRefresh(false);
                }
            }
        });
        headView.setOnCallback(new HeadCirclesDetailAView.OnCallback() {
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
                onAddOrCanceluser();
            }
        });

        // oneFrag was assigned in the addFragment call above, so it is never null at this point.
        oneFrag.setClickListener(iOnCallbcakString);
    }

    private void setData(final UserEntity item) {
        if (item == null) return;
        this.userEntity = item;
        BitmapHelper.bind(ivHeadBg, item.getBack_img_url());
        BitmapHelper.bind(ivTitleHead, item.getUser_pic());
        tvAttentionTitle.setImageResource(item.isFollow() ? R.mipmap.iv_ygz : R.mipmap.iv_gz);
        // The follow button is hidden on the viewer's own profile.
        tvAttentionTitle.setVisibility(UserMgrImpl.getInstance().isMy(item.getUser_id()) ? View.GONE : View.VISIBLE);
        headView.setData(item);
        tvToolbarTitle.setText(item.getUser_name());

        // 未关注他人时，延时弹出关注提示，展示一段时间后自动收起
        if (!item.isFollow() && !UserMgrImpl.getInstance().isMy(item.getUser_id())) {
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // ButterKnife sets the bound views to null on unbind, so if the view was
                    // destroyed during the delay, the runnable stops here.
                    if (ivCircles == null) return;
                    BitmapHelper.bind(ivCircles, item.getUser_pic());
                    tvCircleNames.setText(item.getUser_name());
                    tvCircleIntroduces.setText("都看到这了，关注一下吧～");
                    slCircle.setVisibility(View.VISIBLE);
                    ivCloses.setVisibility(View.VISIBLE);
                    // Runs a second delay after the prompt has been shown, and hides it with the
                    // same null guard against a destroyed view.
                    TaskHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (slCircle == null || ivCloses == null) return;
                            slCircle.setVisibility(View.GONE);
                            ivCloses.setVisibility(View.GONE);
                        }
                    }, 5000);
                }
            }, 5000);
        }
    }

    /**
     * Called from init and again whenever a UserDetailHeadBgEvent arrives; each reply replaces
     * userEntity through setData.
     */
    private void requestData() {
        ZMRepo.getInstance().getCirclesRepo().getUserInfo(posts_user_id).subscribe(new RxSubscribe<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(UserEntity entity) {
                setData(entity);
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // The loading view that isShowLoadingView enables is hidden when the request
                // completes.
                setLoadingViewGone();
            }
        });
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_attentions, R.id.tv_attention_title, R.id.iv_closes, R.id.iv_toolbar_back, R.id.iv_share_top})
    public void onClick(View view) {
        // Several ids share one action: the two back buttons close the activity, the two share
        // buttons call share, and the two follow buttons call onAddOrCanceluser.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_attentions:
                onAddOrCanceluser();
                break;
            case R.id.iv_closes:
                slCircle.setVisibility(View.GONE);
                ivCloses.setVisibility(View.GONE);
                break;
            case R.id.tv_attention_title:
                onAddOrCanceluser();
                break;
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;
            case R.id.iv_share_top:
                share();
                break;
        }
    }

    private void share() {
        // Shares the profile with type "6" and the profile's user id.
        shareUrl("6", posts_user_id);
    }

    private void onAddOrCanceluser() {
        if (userEntity == null) return;
        // Only unfollowing asks for confirmation; following sends the request at once.
        if (userEntity.isFollow()) {
            CmDialogFragment.getInstance(String.format("确认不再关注%s？", userEntity.getUser_name()), String.format("取消关注%s，你可能看不到ta的动态～", userEntity.getUser_name()), "取消", "确定").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                @Override
                public void onPrimaryClick() {
                    bindingOrCancelUser();
                }
            }).show(getFragmentManager(), "");
        } else bindingOrCancelUser();
    }

    private void bindingOrCancelUser() {
        if (userEntity == null) return;
        // The follow toggle goes through the mine repository, not the circles repository that
        // loads the profile.
        ZMRepo.getInstance().getMineRepo().bindingOrCancelUser(userEntity.getUser_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                if (resultEntity == null) return;
                // The header is not changed here; the posted event reaches onSubscribe below,
                // which applies the server's follow state.
                EventBus.getDefault().post(new AttentionPostEvent(userEntity.getUser_id(), resultEntity.getIs_follow()));
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    /**
     * 同步当前用户的关注状态
     *
     * @param event
     */
    @Subscribe
    public void onSubscribe(AttentionPostEvent event) {
        // Events for any other user id are ignored, so follow changes made elsewhere in the app
        // affect only the matching profile.
        if (event == null || userEntity == null || TextUtils.isEmpty(event.getUserId()) || !event.getUserId().equals(userEntity.getUser_id()))
            return;
        userEntity.setIs_follow(event.getIs_follow());
        headView.updateAttention(userEntity.isFollow());
        tvAttentionTitle.setImageResource(userEntity.isFollow() ? R.mipmap.iv_ygz : R.mipmap.iv_gz);
        // Any follow change for this user also hides the follow prompt, even if its timer is still
        // running.
        slCircle.setVisibility(View.GONE);
        ivCloses.setVisibility(View.GONE);
    }

    @Subscribe
    public void onSubscribe(UserDetailHeadBgEvent event) {
        requestData();
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout, and the unbind in
        // onDestroyView nulls the fields that the delayed runnables check.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
