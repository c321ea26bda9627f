/*
 * Shows one league's standings as a pull-to-refresh list. The league name comes from the
 * arguments, and every load goes through requestData: the first lazy load, a pull-down, onFlush's
 * auto refresh, needFlush and setRankType. requestData refills the shared list in place and
 * notifies the adapter. Before display, rows are marked as group titles and numbered within their
 * group, and an optional trailing text row is appended.
 */
package com.garvino.moudle.data.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.moudle.data.act.LeagueDetailActivity;
import com.garvino.moudle.data.adapter.LeagueIntegralAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.index.LeagueIntegralEntity;
import com.dorberel.base.frag.BasePtrTabFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.frag_popula_football_item)
public class PopulaFootballItemFrag extends BasePtrTabFragment {

    PtrClassicRefreshLayout plIntegral;
    RecyclerView rvIntegral;
    EmptyViewCompt viewEmpty;
    private LeagueIntegralAdapter adapter;
    /**
     * The adapter holds this same list instance, so requestData clears and refills it rather than
     * replacing it, and the adapter keeps seeing the current rows.
     */
    private List<LeagueIntegralEntity> list = new ArrayList<>();
    Unbinder unbinder;
    private String mChannelName;
    private String rankType = "0";

    /**
     * The league name is stored under "jump_url". init reads it back into mChannelName, which
     * every request and the detail launch use.
     */
    public static PopulaFootballItemFrag newInstance(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", name);
        PopulaFootballItemFrag fragment = new PopulaFootballItemFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFlush() {
        if (plIntegral != null) {
            // autoRefresh starts the pull-to-refresh handler set in init, which calls requestData.
            plIntegral.autoRefresh();
        }
    }

    @Override
    protected void init(View view) {
        mChannelName = getArguments().getString("jump_url");
        rvIntegral.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvIntegral.getItemAnimator().setChangeDuration(0);
        adapter = new LeagueIntegralAdapter(list);
        rvIntegral.setAdapter(adapter);
        viewEmpty.setEmptyIcon(R.mipmap.ic_empty);
        viewEmpty.setEmptyContent("数据更新中～");
        // A pull-down reloads the whole list through the same path as the first load.
        plIntegral.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }
        });

        adapter.setOnCallback(new LeagueIntegralAdapter.OnCallback() {
            @Override
            public void onItemClick(LeagueIntegralEntity entity, int position) {

                // The detail activity is only started when ClickUtils.isFastDoubleClick() returns
                // true.
                if (ClickUtils.isFastDoubleClick()) {
                    // The detail activity receives the team id, name and logo from the clicked
                    // row, plus this page's league name.
                    startActivity(new Intent(getContext(), LeagueDetailActivity.class)
                            .putExtra("jump_url", entity.getTeam_id())
                            .putExtra("extra_two", entity.getTeam_name())
                            .putExtra("extra_three", entity.getTeam_logo())
                            .putExtra("extra_four", mChannelName)
                    );

                }
            }
        });


    }
    
    
    @Override
    protected void onLazyLoad() {
        requestData();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvIntegral;
    }

    @Override
    public void setPtrEnable(boolean b) {
        plIntegral.setEnabled(b);
    }

    @Override
    public void needFlush() {
        requestData();
    }


    public void setRankType(String rankType) {
        this.rankType = rankType;
        requestData();
    }


    private void requestData() {
        ZMRepo.getInstance().getIndexRepo().getLeagueIntegral(mChannelName).subscribe(new RxSubscribe<ListEntity<LeagueIntegralEntity>>() {
            @Override
            protected void _onNext(ListEntity<LeagueIntegralEntity> entity) {
                viewEmpty.setVisibility(ListUtils.isEmpty(entity.getData()) ? View.VISIBLE : View.GONE);
                if (entity == null) {
                    return;
                }
                // The list is cleared before the rows are rebuilt, so a refresh replaces the rows
                // instead of appending to them.
                list.clear();

                // Mark the first row of each group as a title and number the rows within the group
                if (!ListUtils.isEmpty(entity.getData())) {
                    // For groups A, A, B, B, B the rows get title flags true, false, true, false,
                    // false and indexes 0, 1, 0, 1, 2. The loop starts at 1, so row 0's index is
                    // not set here.
                    entity.getData().get(0).setTitle(true);
                    int index = 0;
                    for (int i = 1; i < entity.getData().size(); i++) {
                        if (!entity.getData().get(i).getGroup_name().equals(entity.getData().get(i - 1).getGroup_name())) {
                            entity.getData().get(i).setTitle(true);
                            index = 0;
                        } else {
                            index++;
                            entity.getData().get(i).setTitle(false);
                        }
                        entity.getData().get(i).setIndex(index);
                    }
                }
                if (entity.getData() != null) {
                    list.addAll(entity.getData());
                }

                // A non-empty content string is added as one extra row of type 4 at the end of the
                // list, with its text carried in group_name.
                if (!TextUtils.isEmpty(entity.getContent())) {
                    LeagueIntegralEntity leagueIntegralEntity = new LeagueIntegralEntity();
                    leagueIntegralEntity.setType(4);
                    leagueIntegralEntity.setGroup_name(entity.getContent());
                    list.add(leagueIntegralEntity);
                }

                // This is the same adapter set in init, so notifying it redraws from the refilled
                // list.
                rvIntegral.getAdapter().notifyDataSetChanged();
            }

            @Override
            protected void _onError(String errorDesc, String code) {
                // Both the error path and the completion path end the pull-to-refresh animation
                // and hide the loading view, so a failed load does not leave either showing.
                plIntegral.refreshComplete();
                setLoadingViewGone();
            }

            @Override
            protected void _onComplete() {
                plIntegral.refreshComplete();
                setLoadingViewGone();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected boolean isShowLoadingView() {
        return true;
    }
}
