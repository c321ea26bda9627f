/*
 * Shows the Poisson-distribution detail for one item, whose id comes from the "jump_url" argument.
 * init logs an analytics event, builds two adapters and then fetches the detail. The fetched
 * entity fills the team names and logos and the top HistoryTongpeiView (mode 4). It also fills a
 * list of average-data bars, eight BoSongTextViews from the first eight scoring probabilities, and
 * a six-column grid of score cells flattened from a nested list. The status-bar text colour is
 * switched while loading and switched back on completion, when the loading view is hidden.
 */
package com.garvino.moudle.aidata.frag;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.view.BoSongTextView;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.moudle.aidata.view.PoissonDistributionPB;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_poisson_distribution_detail)
public class PoissonDistributionDetailFrag extends BaseFragment {

    /**
     * These view fields are filled by PoissonDistributionDetailFrag_ViewBinding and set back to
     * null by its unbind().
     */
    HistoryTongpeiView htvTop;
    LinearLayout llToolbar;
    NestedScrollView nsvContent;
    TextView tvTeamLeftName;
    TextView tvTeamRightName;
    ImageView ivTeamLeft;
    ImageView ivTeamRight;

    BoSongTextView bstv1;
    BoSongTextView bstv2;
    BoSongTextView bstv3;
    BoSongTextView bstv4;
    BoSongTextView bstv5;
    BoSongTextView bstv6;
    BoSongTextView bstv7;
    BoSongTextView bstv8;
    RecyclerView recyclerView;
    RecyclerView rvContent;

    /**
     * Grid of score cells; items are only appended, never cleared, so each fetch adds to what is
     * already there.
     */
    private BaseQuickAdapter<OddsSimilarEntity.ScoringProbabilityDistributionDTO, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<OddsSimilarEntity.HomeTeamAbilityDTO, BaseViewHolder> mContentAdapter;
    private String mId;

    public static PoissonDistributionDetailFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", id);
        PoissonDistributionDetailFrag frag = new PoissonDistributionDetailFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected boolean isShowLoadingView() {
        // Sets the status-bar text colour for the loading screen; _onComplete calls it again with
        // false.
        setStatusTextColor(true, getActivity());
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View saveInstance, Bundle savedInstanceState) {


        mId = getArguments().getString("jump_url");
        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_poisson_see));
        // initView must run before the fetch so both adapters exist when initData is called with
        // the result.
        initView();
        getDistributionDetail( mId);

    }

    private void getDistributionDetail( String id) {
        ZMRepo.getInstance().getForecastRepo()
                .getDistributionDetail(id)
                .subscribe(new RxSubscribe<OddsSimilarEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(OddsSimilarEntity entity) {
                        if (entity != null) {
                            initData(entity);
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String message) {
                        CmToast.show(getContext(), message);

                    }

                    @Override
                    protected void _onComplete() {
                        // Restores the status-bar text colour set in isShowLoadingView and hides
                        // the loading view once the request finishes.
                        setStatusTextColor(false, getActivity());
                        setLoadingViewGone();
                    }
                });


    }

    private void initData(OddsSimilarEntity entity) {
        tvTeamLeftName.setText(entity.getHome_team_name());
        tvTeamRightName.setText(entity.getVisitor_team_name());

        BitmapHelper.bind(ivTeamLeft, entity.getHome_team_logo());
        BitmapHelper.bind(ivTeamRight, entity.getVisitor_team_logo());
        htvTop.setData(entity, 4);

        // setNewData replaces the whole bar list, unlike the grid below, which appends.
        mContentAdapter.setNewData(entity.getAverage_data());

        // With fewer than eight values the eight text views are left untouched; each value is
        // parsed with Double.valueOf, which throws on text that isn't a number.
        if (!ListUtils.isEmpty(entity.getScoring_probability()) && entity.getScoring_probability().size() >= 8) {
            bstv1.setData("0", Double.valueOf(entity.getScoring_probability().get(0)));
            bstv2.setData("1", Double.valueOf(entity.getScoring_probability().get(1)));
            bstv3.setData("2", Double.valueOf(entity.getScoring_probability().get(2)));
            bstv4.setData("3", Double.valueOf(entity.getScoring_probability().get(3)));
            bstv5.setData("4", Double.valueOf(entity.getScoring_probability().get(4)));
            bstv6.setData("5", Double.valueOf(entity.getScoring_probability().get(5)));
            bstv7.setData("6", Double.valueOf(entity.getScoring_probability().get(6)));
            bstv8.setData("7", Double.valueOf(entity.getScoring_probability().get(7)));
        }

        // Appends the nested list row by row: entries [0][0..n], then [1][0..n], and so on, so
        // with six entries per inner list each inner list fills one row of the six-column grid.
        for (int i = 0; i < entity.getScoring_probability_distribution().size(); i++) {
            for (int j = 0; j < entity.getScoring_probability_distribution().get(i).size(); j++) {
                mAdapter.addData(entity.getScoring_probability_distribution().get(i).get(j));
            }
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        mAdapter = new BaseQuickAdapter<OddsSimilarEntity.ScoringProbabilityDistributionDTO, BaseViewHolder>(R.layout.item_pdd_detail) {
            @Override
            protected void convert(BaseViewHolder helper, OddsSimilarEntity.ScoringProbabilityDistributionDTO item) {

                // Shows the cell as "i-j" and its result with two decimals plus "%", e.g. result
                // "3.5" becomes "3.50%".
                helper.setText(R.id.tv_score, item.getI() + "-" + item.getJ())
                        .setText(R.id.tv_percentage, String.format("%.2f", Double.valueOf(item.getResult())) + "%");

                // Both branches set the divider's visibility, because a reused holder keeps
                // whatever visibility it had for its previous item.
                if (item.getI() == 5) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);
                }
            }

        };
        recyclerView.setAdapter(mAdapter);


        // Each row's itemView is cast to PoissonDistributionPB, so the compt_poisson_distribution
        // layout must have that view as its root.
        mContentAdapter = new BaseQuickAdapter<OddsSimilarEntity.HomeTeamAbilityDTO, BaseViewHolder>(R.layout.compt_poisson_distribution) {
            @Override
            protected void convert(BaseViewHolder helper, OddsSimilarEntity.HomeTeamAbilityDTO item) {
                PoissonDistributionPB view = (PoissonDistributionPB) helper.itemView;
                view.setData(item);
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mContentAdapter);
    }

    /**
     * Reached through the binding's debounced listener; only the back icon is handled, and it
     * closes the hosting activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;
        }
    }


}
