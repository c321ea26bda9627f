/*
 * Shows one expert's detail page. It reads the expert code from the arguments and fetches the
 * detail from the match repository. On success it sets the title, fills the header and builds
 * three tabs of that expert's items. The header's follow button sends a follow or unfollow
 * request, and a successful request posts a FunBallExpertAttentionEvent. This fragment receives
 * that event in onSubscribe to update the stored entity and the header, so the button state
 * changes only after that round trip. The event bus is registered in init and unregistered in
 * onDestroy.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.garvino.moudle.funball.view.HeadFunBallExpertDetailView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.FunBallExpertAttentionEvent;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_fun_ball_expert_detail)
public class FunBallExpertDetailFrag extends BaseShareFragment {

    HeadFunBallExpertDetailView headView;
    TabLayout tabLayout;
    Toolbar toolbar;
    AppBarLayout appBar;
    ViewPager viewpager;
    Unbinder unbinder;
    /**
     * Rebuilt on every initView call; the app bar listener and page listener both read whichever
     * adapter is current.
     */
    private TabLayoutPagerAdapter adapter;
    /**
     * Stays null until a detail response with data arrives; the follow click and onSubscribe do
     * nothing while it is null.
     */
    private FunBallExpertEntity funBallExpertEntity;
    /**
     * Read from the "jump_url" argument key, the same key newInstance writes it under.
     */
    private String expert_code;
    /**
     * Lets the analytics event in initView fire only on the first call for this fragment instance.
     */
    private boolean isFirst;

    /**
     * The expert code travels under the "jump_url" key, which init reads back.
     */
    public static FunBallExpertDetailFrag newInstance(String expert_code) {
        Bundle args = new Bundle();
        args.putString("jump_url", expert_code);
        FunBallExpertDetailFrag fragment = new FunBallExpertDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The tabs, pager listeners and follow handler are not set up here; they wait for the detail
     * response, which calls initView.
     */
    @Override
    protected void init(View view) {
        //获取传递的参数
        expert_code = getArguments().getString("jump_url");
        //share
        setCmTitleRightIcon(R.mipmap.ic_share_right);
        //请求网络
        requestData();
        //订阅事件
        registerEventBus();
    }

    @Override
    public void onRightIconClick() {
        // Uses the code from the arguments, so sharing works even before the detail has loaded.
        shareUrl("12", expert_code);
    }

    /**
     * 初始化Viewpager
     */
    private void initView(String expert_type) {
        // Example: expert_type "2" logs the basketball event; any other value, null included, logs
        // the football event.
        if (!isFirst) {
            UmUtils.onEvent(getContext(), "2".equals(expert_type) ? getString(R.string.um_qqh_basketball_expertsee) : getString(R.string.um_qqh_football_expertsee));
            isFirst = true;
        }
        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        // Tab positions 0, 1 and 2 are passed as each page's play type; the second and third
        // titles switch on expert_type "2".
        adapter.addFragment(FunBallExpertDetailItemFrag.newInstance(0, expert_code, expert_type), "全部");
        adapter.addFragment(FunBallExpertDetailItemFrag.newInstance(1, expert_code, expert_type), "2".equals(expert_type) ? "让分" : "北单");
        adapter.addFragment(FunBallExpertDetailItemFrag.newInstance(2, expert_code, expert_type), "2".equals(expert_type) ? "总分" : "竞彩");
        viewpager.setAdapter(adapter);
        // With three pages the limit is 2, so all pages stay alive and swiping back does not
        // reload them.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewpager);
        // Custom tab views must be set after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // The page listener is added after this, and it does not fire for the starting page, so
        // tab 0 is highlighted by hand.
        adapter.checkTabTitle(0, true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
            }
        });
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means the app bar is fully expanded. Only then does the current page
                // allow pull-to-refresh, so the refresh gesture does not fight the collapsing
                // header. The cast relies on every page being a BaseRVFragment.
                if (verticalOffset == 0) {
                    ((BaseRVFragment) adapter.getItem(viewpager.getCurrentItem())).setCanPullToRefresh(true);
                } else {
                    ((BaseRVFragment) adapter.getItem(viewpager.getCurrentItem())).setCanPullToRefresh(false);
                }
            }
        });
        //关注
        headView.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object data) {
                // A logged-out click is silently dropped here.
                if (!UserMgrImpl.getInstance().isLogin()) {
                    return;
                }
                if (funBallExpertEntity == null) {
                    return;
                }
                // The entity's current state picks the request; the entity itself changes only
                // when the resulting event comes back through onSubscribe.
                if (funBallExpertEntity.isAttention()) {
                    delFollowExpert(funBallExpertEntity.getExpert_code());
                } else {
                    followExpert(funBallExpertEntity.getExpert_code());
                }
            }
        });
    }

    /**
     * 请求专家详情
     */
    private void requestData() {
        // On error only a toast is shown. The loading view is hidden only by a response that
        // carries data, so a failed or empty response leaves it showing.
        ZMRepo.getInstance().getMatchRepo().getExpertDetail(expert_code)
                .subscribe(new RxSubscribe<ResultObjectEntity<FunBallExpertEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<FunBallExpertEntity> entity) {
                        if (entity != null && entity.getData() != null) {
                            setCmTitle(entity.getData().getNickname());
                            // Stored before initView so the follow handler set up there can see
                            // it.
                            funBallExpertEntity = entity.getData();
                            initView(funBallExpertEntity.getExpert_type());
                            headView.setData(entity.getData());
                            setLoadingViewGone();
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMessage) {
                        CmToast.show(getContext(), errorMessage);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 关注
     */
    private void followExpert(String expert_code) {
        ZMRepo.getInstance().getMatchRepo().followExpert(expert_code)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        // Posts "1" as the new ufe_id. Every subscriber, this fragment included,
                        // applies it for a matching expert code.
                        EventBus.getDefault().post(new FunBallExpertAttentionEvent(expert_code, "1"));
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMessage) {
                        CmToast.show(getContext(), errorMessage);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 取关
     */
    private void delFollowExpert(String expert_code) {
        ZMRepo.getInstance().getMatchRepo().delFollowExpert(expert_code)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        // Posts the event with an empty ufe_id; onSubscribe copies it as is, and
                        // the header then reads isAttention.
                        EventBus.getDefault().post(new FunBallExpertAttentionEvent(expert_code, ""));
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMessage) {
                        CmToast.show(getContext(), errorMessage);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 更新关注
     */
    @Subscribe
    public void onSubscribe(FunBallExpertAttentionEvent subscribeEvent) {
        // Ignores events with no code, events for other experts, and events that arrive before the
        // detail has loaded.
        if (subscribeEvent != null && !TextUtils.isEmpty(subscribeEvent.getExpert_code()) && funBallExpertEntity != null) {
            if (subscribeEvent.getExpert_code().equals(funBallExpertEntity.getExpert_code())) {
                funBallExpertEntity.setUfe_id(subscribeEvent.getUfe_id());
                // Events can still arrive between onDestroyView, which clears headView, and
                // onDestroy, which unregisters.
                if (headView != null) {
                    headView.updateAttention(funBallExpertEntity.isAttention());
                }
            }
        }
    }

    //取消事件监听
    @Override
    public void onDestroy() {
        // Unregisters before super so no event is delivered during teardown.
        unRegisterEventBus();
        super.onDestroy();
    }

    //绑定
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super inflates from the LayoutRes annotation; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    //释放绑定
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; it may only run once per bind, since a second call throws.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        // Empty at first; requestData replaces it with the expert's nickname.
        return "";
    }

    @Override
    protected boolean isShowLoadingView() {
        // The loading view stays up until requestData hides it after a successful response.
        return true;
    }
}
