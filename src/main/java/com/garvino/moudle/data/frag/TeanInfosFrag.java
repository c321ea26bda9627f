/*
 * Shows a team's profile: city, venue, manager, founding time, a list of honours and an
 * introduction, with an empty view when there is neither a founding time nor any honour.
 * onCreateView binds the view fields through ButterKnife. init reads the team id, sets up the
 * honour list and calls requestData, and setData draws the single result. onDestroyView releases
 * the bindings.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.data.TeamInfosEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * The layout to show is declared through the LayoutRes annotation instead of being inflated in
 * this class.
 */
@LayoutRes(resId = R.layout.frag_team_infos)
public class TeanInfosFrag extends BaseFragment {
    /**
     * Package-private so that TeanInfosFrag_ViewBinding can assign them; they are null again after
     * onDestroyView.
     */
    TextView tvCity;
    TextView tvHome;
    TextView tvCoach;
    TextView tvCreateTime;
    RecyclerView rvContent;
    ScrollView scrollView;
    TextView tvIntroduce;
    LinearLayout slHonor;
    LinearLayout slIntroduce;
    EmptyViewCompt viewEmpty;
    LinearLayout llInfo;

    /**
     * Honour rows, one string per row.
     */
    private BaseQuickAdapter<String,BaseViewHolder> mAdapter;

    private String teamId;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;

    public static TeanInfosFrag newInstance(String teamId) {
        Bundle bundle = new Bundle();
        TeanInfosFrag frag = new TeanInfosFrag();
        bundle.putString("jump_url", teamId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        teamId = getArguments().getString("jump_url");
        initView();
        requestData();
    }

    private void initView(){
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_data_team_honor) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Even adapter positions get the sc_fafafa background and odd ones stay
                // transparent, so rows 0, 2 and 4 are shaded and rows 1 and 3 are plain.
                helper.setText(R.id.tv_content,item)
                        .setBackgroundColor(R.id.ll_all,getResources().getColor(helper.getAdapterPosition() % 2 == 0 ? R.color.sc_fafafa : R.color.transparent));
            }
        };
        // Vertical scrolling is turned off so the honour list lays out in full and moves with the
        // surrounding ScrollView.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void setData(TeamInfosEntity item){
        // A null response leaves the screen as it was.
        if (null == item) return;
        tvCity.setText(item.getCity());
        tvHome.setText(item.getVenue());
        tvCoach.setText(item.getManager());
        tvCreateTime.setText(item.getFoundation_time());

        // Each section follows its data: honours hide when the list is empty, the info block hides
        // when foundation_time is empty, and the introduction hides when its text is empty.
        slHonor.setVisibility(ListUtils.isEmpty(item.getHonor()) ? View.GONE : View.VISIBLE);
        llInfo.setVisibility(TextUtils.isEmpty(item.getFoundation_time()) ? View.GONE : View.VISIBLE);
        mAdapter.setNewData(item.getHonor());

        slIntroduce.setVisibility(TextUtils.isEmpty(item.getIntroduce()) ? View.GONE : View.VISIBLE);
        tvIntroduce.setText(item.getIntroduce());

        viewEmpty.setEmptyContent("暂无数据");
        viewEmpty.setEmptyIcon(R.mipmap.ic_empty_match_fangan);
        // The empty view appears only when both foundation_time and honours are empty; an empty
        // founding time with two honours shows the honours and hides the empty view.
        viewEmpty.setVisibility(TextUtils.isEmpty(item.getFoundation_time()) && ListUtils.isEmpty(item.getHonor()) ? View.VISIBLE : View.GONE);
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getMatchRepo()
                .getZuTeamInfo(teamId)
                .subscribe(new RxSubscribe<TeamInfosEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(TeamInfosEntity item) {
                        // The single result is drawn by setData.
                        setData(item);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // Hides the loading view that isShowLoadingView turns on.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has returned the root view; the unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null, so setData has nothing to draw into once
        // the view is gone.
        unbinder.unbind();
    }

}
