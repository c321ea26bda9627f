/*
 * Shows a refreshable list of odds rows for one odds code of one match, with one row per company.
 * The base class obtains the adapter from getAdapter before initData runs, and initData relies on
 * that adapter. Each refresh calls requestData, which uses the type-2 or the default repository
 * endpoint and feeds the result to a single shared subscriber. For "3010" the subscriber puts
 * summary rows and a separator ahead of the company rows; for every other code it tags each row
 * with item type 3. Tapping a row that has a company id opens the company detail screen.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.match.act.MatchIndexCompanyActivity;
import com.garvino.moudle.match.adapter.FootBallIndexOpAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FootballDetailOddsAllEntity;
import com.dorberel.base.entity.match.FootballDetailOddsEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailIndexItemOpFrag extends BasePtrRVFragment {

    public static MatchDetailIndexItemOpFrag newInstance(String scheduleMid, int type, String oddsType, String status) {
        Bundle args = new Bundle();
        args.putString("jump_url", scheduleMid);
        args.putInt("extra_two", type);
        args.putString("extra_three", oddsType);
        args.putString("extra_four", status);
        MatchDetailIndexItemOpFrag fragment = new MatchDetailIndexItemOpFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the adapter's initial backing list. Later results replace the list through
     * setNewData.
     */
    private List<FootballDetailOddsEntity> data = new ArrayList<>();

    private String schedule_mid;
    private String oddsType;
    private int type;
    private String status;
    private FootBallIndexOpAdapter adapter;
    private String homeTeamName;
    private String visitTeamName;


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The arguments are read here, not in initData, because the adapter needs oddsType, type
        // and status when it is built.
        oddsType = getArguments().getString("extra_three");
        type = getArguments().getInt("extra_two");
        status = getArguments().getString("extra_four");
        adapter = new FootBallIndexOpAdapter(data, oddsType, type, status);
        return adapter;
    }

    @Override
    protected void initData() {
        schedule_mid = getArguments().getString("jump_url");
        // Load-more is switched off, and onLoadMore is empty to match, so the whole list comes
        // from a single refresh.
        adapter.setOnLoadMoreListener(null);
        autoRefresh();
        adapter.setCallback(new FootBallIndexOpAdapter.OnClickCallback() {
            @Override
            public void onClick(FootballDetailOddsEntity entity, int position) {
                // A row whose company id is null or empty opens nothing.
                if (TextUtils.isEmpty(entity.getCompany_id())) return;
                // homeTeamName and visitTeamName are null here unless setTeamName was called
                // before this tap.
                startActivity(new Intent(getContext(), MatchIndexCompanyActivity.class)
                        .putExtra("jump_url", schedule_mid)
                        .putExtra("extra_two", entity.getCompany_id())
                        .putExtra("extra_three", oddsType)
                        .putExtra("extra_four", type)
                        .putExtra("extra_five", homeTeamName)
                        .putExtra("extra_six", visitTeamName));
            }
        });
    }

    @Override
    protected void onLoadMore() {

    }

    public void setTeamName(String homeTeamName, String visitTeamName) {
        this.homeTeamName = homeTeamName;
        this.visitTeamName = visitTeamName;
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    private void requestData() {
        // Both endpoints deliver to the same rxSubscribe, so their results are handled the same
        // way.
        if (type == 2) {
            ZMRepo.getInstance().getMatchRepo().getOddsChuAndJiBasket(schedule_mid, oddsType).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo().getOddsChuAndJi(schedule_mid, oddsType).subscribe(rxSubscribe);
        }
    }

    /**
     * One subscriber is shared by every refresh. onSubscribe registers each Disposable through
     * addSubscription.
     */
    RxSubscribe rxSubscribe = new RxSubscribe<ResultObjectEntity<FootballDetailOddsAllEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ResultObjectEntity<FootballDetailOddsAllEntity> entity) {
            // A missing response, missing data or empty odds list clears the rows instead of
            // keeping old ones.
            if (entity == null || entity.getData() == null || ListUtils.isEmpty(entity.getData().getOdds())) {
                adapter.setNewData(new ArrayList<>());
                return;
            }
            // The summary rows take their names from the labels set here. For example, five
            // company rows become nine: 最高值, 最低值, 平均值, a separator, then the five companies.
            if ("3010".equals(oddsType)) {
                // Summary rows (max, min, average) and a separator go before the company rows
                List<FootballDetailOddsEntity> oddsEntityList = new ArrayList<>();
                FootballDetailOddsEntity max = entity.getData().getMax();
                max.setCompany_name("最高值");
                oddsEntityList.add(max);
                FootballDetailOddsEntity min = entity.getData().getMin();
                min.setCompany_name("最低值");
                oddsEntityList.add(min);
                FootballDetailOddsEntity average = entity.getData().getAverage();
                average.setCompany_name("平均值");
                oddsEntityList.add(average);
                FootballDetailOddsEntity entiry = new FootballDetailOddsEntity();
                // The separator is a blank entity marked only with item type 1.
                entiry.setItemType(1);
                oddsEntityList.add(entiry);
                // Inserting at index 0 keeps the summary rows in the order they were added, ahead
                // of the company rows.
                entity.getData().getOdds().addAll(0, oddsEntityList);
            } else {
                for (int i = 0; i < entity.getData().getOdds().size(); i++) {
                    // Rows for codes other than "3010" are all marked with item type 3.
                    entity.getData().getOdds().get(i).setItemType(3);
                }
            }
            adapter.setNewData(entity.getData().getOdds());
        }

        @Override
        protected void _onError(String code, String message) {
            // An error only stops the refresh indicator and leaves the current rows in place.
            mPtrLayout.refreshComplete();
        }

        @Override
        protected void _onComplete() {
            mPtrLayout.refreshComplete();
            // The empty view is installed only once, on the first completion that finds none.
            if (mAdapter != null && mAdapter.getEmptyView() == null) {
                setEmptyView(R.mipmap.ic_league_empty, "暂无数据", 0);
            }
        }
    };
}
