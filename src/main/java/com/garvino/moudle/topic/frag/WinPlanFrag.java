/*
 * Shows an expert header above a two-page ViewPager of WinPlanListFrag lists, and keeps the
 * header, the pager and a remaining-views hint in sync. init reads the topic and expert codes,
 * builds the pager, loads the header and registers with EventBus. A BuyOrderEvent reloads the
 * header and then moves the pager to the purchased page; the EventBus registration is released in
 * onDestroy.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.main.view.HeadWinPlanView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.even.BuyOrderEvent;
import com.dorberel.base.entity.forecast.FiveLeaguesEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

/**
 * 盈利计划：专家头部下两页方案列表（"0" 全部、"3" 已购买），购买后刷新头部并切到已购买。
 */
@LayoutRes(resId = R.layout.frag_win_plan)
public class WinPlanFrag extends BaseFragment {

    private HeadWinPlanView headView;
    private TextView tvLookNum;
    private ViewPager viewPage;
    private FragmentAdapter adapter;
    /**
     * Set by a BuyOrderEvent and consumed by the next successful header load. If that load fails
     * or returns no expert, the flag stays set until a later success.
     */
    private boolean isEventFlush;
    private String topic_code, expert_code;

    /**
     * The topic type and expert code travel under the "jump_url" and "extra_two" argument keys.
     * init reads them back from getArguments(), so the fragment must be built through this
     * factory.
     */
    public static WinPlanFrag newInstance(String topicType, String expertCode) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", topicType);
        bundle.putString("extra_two", expertCode);
        WinPlanFrag fragment = new WinPlanFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        topic_code = getArguments().getString("jump_url");
        expert_code = getArguments().getString("extra_two");
        headView = view.findViewById(R.id.head_view);
        tvLookNum = view.findViewById(R.id.tv_look_num);
        viewPage = view.findViewById(R.id.view_page);
        initView();
        requestData();
        setStatusTextColor(true, _mActivity);
        // Paired with unRegisterEventBus in onDestroy.
        registerEventBus();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Both pages share topic_code and expert_code and differ only in the list type, "0" or
        // "3". Page order matters because a purchase jumps to the last index.
        adapter.addFragment(WinPlanListFrag.newInstance(topic_code, "0", expert_code), "全部");
        adapter.addFragment(WinPlanListFrag.newInstance(topic_code, "3", expert_code), "已购买");
        viewPage.setAdapter(adapter);
        // With two pages this limit is 1, so both lists stay alive while the user switches between
        // them.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        headView.setRightText();
        headView.setOnCallback(new HeadWinPlanView.OnCallback() {
            @Override
            public void onRightText() {
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.YLJH));
            }

            @Override
            public void onBack() {
                getActivity().finish();
            }

            // The type argument is ignored; only the index moves the pager, and the pager's own
            // listener then calls updateUI.
            @Override
            public void onChangeData(int index, String type) {
                viewPage.setCurrentItem(index);
            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the header's tab state in line with swipes as well as taps.
                headView.updateUI(position);
            }
        });
    }

    /**
     * Requests page 1 with page size 1 for type "0" using the expert code. Only the expert block
     * of the response is used, to fill the header and the hint.
     */
    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().articleTopicPeriodsV2(expert_code, "0", 1, 1)
                .subscribe(new RxSubscribe<FiveLeaguesEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(FiveLeaguesEntity entity) {
                        // A response with no expert leaves the header unchanged and leaves
                        // isEventFlush still set.
                        if (entity == null || entity.getExpert() == null) {
                            return;
                        }
                        headView.setData(entity.getExpert(), topic_code);
                        // For example, a surplus of 3 shows "还可直接看3期收费方案". A surplus of 0 or less
                        // hides the line, although its text is still updated.
                        tvLookNum.setVisibility(entity.getExpert().getSurplus_num() > 0 ? View.VISIBLE : View.GONE);
                        tvLookNum.setText(String.format("还可直接看%d期收费方案", entity.getExpert().getSurplus_num()));
                        if (isEventFlush) {
                            // 购买后跳到已购买
                            viewPage.setCurrentItem(adapter.getCount() - 1);
                            // Reset so that later header reloads do not move the pager again.
                            isEventFlush = false;
                        }
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // Hides the loading view that isShowLoadingView asked for.
                        setLoadingViewGone();
                    }
                });
    }

    @Subscribe
    public void onSubscribe(BuyOrderEvent event) {
        // Any non-null BuyOrderEvent triggers a reload, whatever it contains.
        if (event == null) return;
        isEventFlush = true;
        requestData();
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }
}
