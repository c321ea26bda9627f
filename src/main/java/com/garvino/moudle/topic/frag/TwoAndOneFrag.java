/*
 * Shows an expert's header above two FiveLeaguesListFrag pages for one topic, and reloads the
 * header after a purchase. init takes the topic and expert codes from the arguments, builds the
 * pager and the header callbacks, requests the expert data and registers for EventBus. The header
 * and the pager stay in step both ways: a header tap sets the current page, and a page change
 * updates the header. A BuyOrderEvent sets isEventFlush and requests again, and the next
 * successful response moves the pager to its last tab and clears the flag.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.main.view.HeadTwoAndOneView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_two_and_one)
public class TwoAndOneFrag extends BaseFragment {
    ViewPager viewPage;
    TextView tvLookNum;
    HeadTwoAndOneView headView;
    private FragmentAdapter adapter;
    /**
     * Set by a purchase event so that the next successful response switches tabs; cleared after
     * that switch.
     */
    private boolean isEventFlush;
    private String topic_code, expert_code;
    /**
     * Period filter sent with every header request; nothing here changes it.
     */
    private String periods_type = "0";

    /**
     * The topic code goes under "jump_url" and the expert code under "extra_two"; init reads both
     * back.
     */
    public static TwoAndOneFrag newInstance(String topicType, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", topicType);
        bundle.putString("extra_two", type);
        TwoAndOneFrag fragment = new TwoAndOneFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        topic_code = getArguments().getString("jump_url");
        expert_code = getArguments().getString("extra_two");
        setStatusTextColor(false, _mActivity);
        initView();
        requestData();
        setStatusTextColor(true, _mActivity);
        registerEventBus();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // Both pages share the topic and expert codes and differ only in the filter string: "0"
        // for the first tab and "3" for the second.
        adapter.addFragment(FiveLeaguesListFrag.newInstance(topic_code, "0", expert_code), "全部");
        adapter.addFragment(FiveLeaguesListFrag.newInstance(topic_code, "3", expert_code), "已购买");
        viewPage.setAdapter(adapter);
        // With two pages the limit is 1, which keeps both list fragments alive while switching
        // between them.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        headView.setOnCallback(new HeadTwoAndOneView.OnCallback() {
            @Override
            public void onChangeData(int index, String data) {
                viewPage.setCurrentItem(index);
            }

            @Override
            public void onBack() {
                getActivity().finish();
            }

            @Override
            public void onRightText() {
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.FIVE));
            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                headView.updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Requests the expert data with periods_type and the fixed arguments 1 and 1; every call
     * reuses the same rxSubscribe instance.
     */
    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().articleTopicPeriodsV2(
                expert_code,
                periods_type,
                1,
                1
        ).subscribe(rxSubscribe);
    }

    RxSubscribe rxSubscribe = new RxSubscribe<FiveLeaguesEntity>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(FiveLeaguesEntity entity) {
            if (entity != null && entity.getExpert() != null) {
                headView.setData(entity.getExpert(), topic_code);
                // The count line is hidden when surplus_num is 0 or less; otherwise that number
                // fills the %d in the format string.
                tvLookNum.setVisibility(entity.getExpert().getSurplus_num() > 0 ? View.VISIBLE : View.GONE);
                tvLookNum.setText(String.format("还可直接看%d期收费方案", entity.getExpert().getSurplus_num()));
                // With no purchase event pending, the current tab stays where the user left it.
                if (!isEventFlush) return;
                // After a purchase, jump to the last tab
                viewPage.setCurrentItem(adapter.getCount() - 1);
                isEventFlush = false;
            }
        }

        @Override
        protected void _onError(String errCode, String msg) {
            CmToast.show(getContext(), msg);
        }

        @Override
        protected void _onComplete() {
            setLoadingViewGone();
        }
    };

    /**
     * Handles every BuyOrderEvent posted while the fragment is registered; the tab switch waits
     * for the reload's response.
     */
    @Subscribe
    public void onSubscribe(BuyOrderEvent event) {
        if (event == null) return;
        isEventFlush = true;
        requestData();
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so the destroyed fragment no longer receives purchase
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
