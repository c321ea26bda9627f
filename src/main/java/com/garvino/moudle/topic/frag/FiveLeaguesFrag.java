/*
 * Shows one topic: a header with the expert summary above a three-page pager of period lists. The
 * header's tabs and the pager are kept in step in both directions. init reads the topic code,
 * builds the pages, requests the summary and registers for EventBus. The topic code picks which
 * repository call runs, but all calls share the one rxSubscribe, whose _onNext fills the header
 * and the remaining-views line. A BuyOrderEvent sets isEventFlush and repeats the request, and the
 * next summary then moves the pager to its last page.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.topic.view.HeadFiveLeaguesView;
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

@LayoutRes(resId = R.layout.frag_five_leagues)
public class FiveLeaguesFrag extends BaseFragment {

    /**
     * Intent extra, add expert code.
     */
    public static final String EXTRA_EXPERT_CODE = "jump_url";

    /**
     * Intent extra, add topic code
     */
    public static final String EXTRA_TOPIC_CODE = "topic";

    /**
     * 五大联赛------>2
     */
    public static final String IS_FIVE = "2";

    public static final String IS_JXSC = "7";
    /**
     * 冷盘赢利------>5
     */
    public static final String IS_GAIN = "5";

    /**
     * 二串一、如意单、金杯计划、必中无忧------>3
     */
    public static final String IS_TWO_AND_ONE = "3";

    //九场必中------>4
    public static final String IS_NINE = "4";

    //半全场、必中宝------>6
    public static final String IS_NO = "6";

    //用作 接口数据时 返回code
    private String topic_code;
    //接口请求的期次类型
    private String periods_type = "0";
    /**
     * Holds the three list pages. Its count also sets the offscreen limit and the page chosen
     * after a BuyOrderEvent.
     */
    private FragmentAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.head_view)
    HeadFiveLeaguesView headView;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;

    public static FiveLeaguesFrag newInstance(String topicCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TOPIC_CODE, topicCode);
        FiveLeaguesFrag fragment = new FiveLeaguesFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment should be created through
        // newInstance.
        topic_code = getArguments().getString(EXTRA_TOPIC_CODE);
        setStatusTextColor(false, _mActivity);
        // 仅部分专题显示右侧 查看全部
        if (IS_GAIN.equals(topic_code) || "2".equals(topic_code)) {
            // Topic codes "5" (IS_GAIN) and "2" get the right text; tapping it opens
            // UrlConstant.FIVE in H5Activity.
            headView.setRightText();
        }
        initView();
        requestData();
        setStatusTextColor(true, _mActivity);
        // Stays registered until onDestroy, which checks isRegistered before unregistering.
        registerEventBus();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // One page per header tab, in the header's order; each lists the periods of the type that
        // its tab sends.
        adapter.addFragment(FiveLeaguesListFrag.newInstance(topic_code, "1", null), "进行中");
        adapter.addFragment(FiveLeaguesListFrag.newInstance(topic_code, "2", null), "已结束");
        adapter.addFragment(FiveLeaguesListFrag.newInstance(topic_code, "3", null), "已购买");
        viewPage.setAdapter(adapter);
        // With 3 pages the limit is 2, so all pages stay alive while switching.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        headView.setOnCallback(new HeadFiveLeaguesView.OnCallback() {
            @Override
            public void onChangeData(int id, String data) {
                // Only the tab index is used; data is ignored. A page change here fires
                // onPageSelected, which calls headView.updateUI with the same index.
                viewPage.setCurrentItem(id);
            }

            @Override
            public void onBack() {
                getActivity().finish();
            }

            @Override
            public void onRightText() {
                startActivity(new Intent(getContext(), H5Activity.class)
                        .putExtra("jump_url", UrlConstant.FIVE));
            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step when the user swipes instead of tapping a tab.
                headView.updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void requestData() {
        // Every branch sends periods_type, which stays "0" here, followed by the fixed arguments 1
        // and 1, and reports to the shared rxSubscribe.
        if (IS_NINE.equals(topic_code)) {
            // Topic "4" (IS_NINE) uses getRenxuanList, which takes no topic code.
            ZMRepo.getInstance().getForecastRepo().getRenxuanList(periods_type, 1, 1)
                    .subscribe(rxSubscribe);
        }else if (IS_NO.equals(topic_code)) {
            // 半全场、必中宝
            ZMRepo.getInstance().getForecastRepo()
                    .articleTopicPeriodsBzbt(
                            topic_code,
                            periods_type,
                            1,1)
                    .subscribe(rxSubscribe);
        } else {
            // Any topic code other than "4" and "6", including null, goes here.
            ZMRepo.getInstance().getForecastRepo()
                    .articleTopicPeriods(topic_code, periods_type, 1, 1)
                    .subscribe(rxSubscribe);
        }
    }

    /**
     * One observer instance serves the first request and every repeat triggered by a
     * BuyOrderEvent.
     */
    RxSubscribe rxSubscribe = new RxSubscribe<FiveLeaguesEntity>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(FiveLeaguesEntity result) {
            // Without expert data nothing changes, and isEventFlush stays set for the next
            // response.
            if (result == null || result.getExpert() == null) {
                return;
            }
            headView.setData(result.getExpert(), topic_code);

            // E.g. surplus_num 3 shows the line with 3 in it. A value of 0 or less hides it,
            // though the text is still updated.
            tvLookNum.setVisibility(result.getExpert().getSurplus_num() > 0 ? View.VISIBLE : View.GONE);
            tvLookNum.setText(String.format("还可直接看%d期收费方案", result.getExpert().getSurplus_num()));
            if (!isEventFlush) {
                return;
            }
            // With three pages this selects index 2, the purchased list. The flag is then cleared,
            // so later responses leave the page alone.
            viewPage.setCurrentItem(adapter.getCount() - 1);
            isEventFlush = false;
        }

        @Override
        protected void _onError(String code, String message) {
            CmToast.show(getContext(), message);
        }

        @Override
        protected void _onComplete() {
            setLoadingViewGone();
        }

    };

    /**
     * Set by a BuyOrderEvent and read by the next _onNext that has expert data.
     */
    private boolean isEventFlush;

    /**
     * EventBus更新订阅状态
     */
    @Subscribe
    public void onSubscribe(BuyOrderEvent event) {
        // A null event is ignored; otherwise the summary is requested again with the same topic
        // code.
        if (event == null) {
            return;
        }
        isEventFlush = true;
        requestData();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super; the binding throws if unbind runs twice.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        // Returns null, unlike the detail page's empty string.
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

}
