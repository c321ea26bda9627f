/*
 * Shows one match's detail screen: a header view above a two-page pager. Both pages, the
 * information list and the data-comparison page, are built with the same type and m_id as this
 * fragment. init reads those two arguments, builds the pager, then requests the match schedule.
 * When the schedule arrives, setData fills the header and opens the page chosen by the match's
 * is_intelligence flag. Taps on the tab containers ll_one and ll_two move the pager through
 * onClick, and page changes restyle the labels through updateUI, so the highlighted label and the
 * pager position stay in step.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.moudle.data.view.HeadTodayDataDetailView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

/**
 * @Description 今日分析
 */
@LayoutRes(resId = R.layout.frag_today_data_detail)
public class TodayDataDetailFrag extends BaseFragment {

    HeadTodayDataDetailView headView;
    ViewPager viewPage;
    TextView tvOne;
    View viewLineOne;
    RelativeLayout llOne;
    TextView tvTwo;
    View viewLineTwo;
    RelativeLayout llTwo;

    private String type;
    private String m_id;
    Unbinder unbinder;

    /**
     * Stores type under "jump_url" and m_id under "extra_two". init and the child page fragments
     * read these same keys, so the names must match everywhere.
     */
    public static TodayDataDetailFrag newInstance(String type, String m_id) {
        Bundle args = new Bundle();
        TodayDataDetailFrag fragment = new TodayDataDetailFrag();
        args.putString("jump_url", type);
        args.putString("extra_two", m_id);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentAdapter adapter;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        type = getArguments().getString("jump_url");
        m_id = getArguments().getString("extra_two");
        // Order matters: initView must set up the pager and header before requestData, because
        // setData works on both.
        initView();
        requestData();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        TodayDataDetailInfoFrag infoFrag = TodayDataDetailInfoFrag.newInstance(type, m_id);
        adapter.addFragment(infoFrag, "今日情报");
        TodayDataDetailContrastFrag contrastFrag = TodayDataDetailContrastFrag.newInstance(type, m_id);
        adapter.addFragment(contrastFrag, "数据对比");
        viewPage.setAdapter(adapter);
        // With two pages the limit is 1, so both pages stay created and neither is rebuilt when
        // the user switches tabs.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);

        // Back finishes the whole hosting activity, not just this fragment.
        headView.setOnCallback(new HeadTodayDataDetailView.OnCallback() {
            @Override
            public void onBack() {
                getActivity().finish();
            }

            @Override
            public void onShare() {

            }
        });

        // onPageSelected is the one place the labels follow the pager. Taps reach it too, because
        // onClick calls setCurrentItem, which fires this listener when the page changes.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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

    /**
     * Index 0 is the information page and 1 the comparison page, matching the order of addFragment
     * in initView.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                viewPage.setCurrentItem(0);
                break;
            case R.id.ll_two:
                viewPage.setCurrentItem(1);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding sets the view fields and attaches the click listeners of both tab containers to
        // this view's children.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound field is null, and calling unbind a second time throws.
        unbinder.unbind();
    }

    /**
     * Shows only the selected page as active. For example, pos 1 gives tvTwo colour sc_ff554b,
     * greys tvOne with txt_aaaaaa, shows viewLineTwo and hides viewLineOne while keeping its
     * space.
     */
    private void updateUI(int pos) {
        tvOne.setTextColor(getResources().getColor(pos == 0 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvTwo.setTextColor(getResources().getColor(pos == 1 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        viewLineOne.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        viewLineTwo.setVisibility(pos == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void setData(FootballItemEntity data){
        if (data == null){
            return;
        }
        // is_intelligence of 1 opens the information page (0); any other value opens the
        // comparison page (1). updateUI is called directly because setCurrentItem fires
        // onPageSelected only when the page actually changes, so a match that opens page 0 would
        // otherwise leave the labels unstyled.
        updateUI(data.getIs_intelligence() == 1 ? 0 : 1);
        viewPage.setCurrentItem(data.getIs_intelligence() == 1 ? 0 : 1);
        // type "2" uses the basketball header layout; every other type, including null, uses
        // setData.
        if ("2".equals(type)){
            headView.setDataBasketball(data);
        }else {
            headView.setData(data);
        }
    }

    // 查询赛事
    private void requestData() {
        // The disposable goes to addSubscription so the base fragment holds it. The loading view
        // is hidden from _onComplete.
        ZMRepo.getInstance().getIndexRepo().getScheduleInfo(type, m_id).subscribe(new RxSubscribe<ResultObjectEntity<FootballItemEntity>>() {
            @Override
            protected void _onNext(ResultObjectEntity<FootballItemEntity> fragmentEntity) {
                // A null response is ignored. A response with null data reaches setData, which
                // also returns early.
                if (fragmentEntity == null){
                    return;
                }
                setData(fragmentEntity.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                setLoadingViewGone();
            }
        });
    }
}
