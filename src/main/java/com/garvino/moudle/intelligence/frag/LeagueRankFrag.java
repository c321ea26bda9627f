/*
 * Shows one league's points table in a list that can be pulled to refresh. init reads the league
 * name, attaches LeagueIntegralAdapter over list, and sets up the pull handler and the row click.
 * requestData is called from the lazy load, the pull handler, needFlush and setRankType. On a
 * reply it marks where each group starts and numbers the rows within groups. It then adds an
 * optional note row and notifies the adapter. The error and complete callbacks close both the
 * refresh indicator and the loading view.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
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
public class LeagueRankFrag extends BasePtrTabFragment {

    Unbinder unbinder;
    @BindView(R.id.pl_integral)
    PtrClassicRefreshLayout plIntegral;
    @BindView(R.id.rv_integral)
    RecyclerView rvIntegral;
    @BindView(R.id.view_empty)
    EmptyViewCompt viewEmpty;

    @Override
    protected boolean isShowLoadingView() {
        // The base class shows a loading view until setLoadingViewGone is called from the request
        // callbacks.
        return true;
    }

    private String mChannelName;
    private List<LeagueIntegralEntity> list = new ArrayList<>();

    public static LeagueRankFrag newInstance(String league) {
        Bundle b = new Bundle();
        b.putString("jump_url", league);
        LeagueRankFrag LeagueRankFrag = new LeagueRankFrag();
        LeagueRankFrag.setArguments(b);
        return LeagueRankFrag;
    }

    @Override
    protected void init(View view) {
        mChannelName = getArguments().getString("jump_url");

        /*积分榜adapter */
        rvIntegral.setLayoutManager(new LinearLayoutManager(_mActivity));
        final RecyclerView.ItemAnimator itemAnimator = rvIntegral.getItemAnimator();
        // A change duration of 0 makes rows update without a cross-fade when the whole list is
        // notified.
        itemAnimator.setChangeDuration(0);
        adapter = new LeagueIntegralAdapter(list);
        rvIntegral.setAdapter(adapter);
        viewEmpty.setEmptyIcon(R.mipmap.ic_empty);
        viewEmpty.setEmptyContent("数据更新中～");
        // Pulling runs the same request as the lazy load and needFlush.
        plIntegral.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }
        });


        // Opens LeagueDetailActivity with the tapped row's team id under "jump_url", behind the
        // ClickUtils.isFastDoubleClick check.
        adapter.setOnCallback(new LeagueIntegralAdapter.OnCallback() {
            @Override
            public void onItemClick(LeagueIntegralEntity enth, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    startActivity(new Intent(getContext(), LeagueDetailActivity.class).putExtra("jump_url", enth.getTeam_id()));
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
    public void setPtrEnable(boolean enabled) {
        // Lets the base class switch pull-to-refresh on or off through the layout's enabled state.
        plIntegral.setEnabled(enabled);
    }

    private LeagueIntegralAdapter adapter;

    @Override
    protected String getTitle() {
        return null;
    }


    private View footView;
    private TextView tvContent;

    private void addFootView(String content) {
        // The footer is inflated and added only once; later calls just replace its text.
        if (footView == null || tvContent == null) {
            footView = getLayoutInflater().inflate(R.layout.foot_leagues_detail_view, null);
            tvContent = footView.findViewById(R.id.tv_content);
            adapter.addFooterView(footView);
        }

        tvContent.setText(content);
    }

    @Override
    public void needFlush() {
        requestData();
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
        requestData();
    }

    private String rankType = "0";

    private void requestData() {
        ZMRepo.getInstance().getIndexRepo().getLeagueIntegral(mChannelName)
                .subscribe(new RxSubscribe<ListEntity<LeagueIntegralEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<LeagueIntegralEntity> listEntity) {
                        // Non-empty content appears in two places: in the footer view and, further
                        // down, as a type 4 note row.
                        if (!TextUtils.isEmpty(listEntity.getContent())) {
                            addFootView(listEntity.getContent());
                        }
                        // The empty view shows when the data is null or has no rows.
                        viewEmpty.setVisibility(ListUtils.isEmpty(listEntity.getData()) ? View.VISIBLE : View.GONE);

                        if (listEntity == null) return;
                        list.clear();
                        // Grouping example: group names [A, A, B, B, B] give title flags [T, F, T,
                        // F, F] and indexes [-, 1, 0, 1, 2]. Row 0 gets its title flag but no
                        // index from this loop.
                        int pos = 0;
                        if (!ListUtils.isEmpty(listEntity.getData())) {
                            listEntity.getData().get(0).setTitle(true);
                            for (int i = 1; i < listEntity.getData().size(); i++) {
                                if (listEntity.getData().get(i).getGroup_name().equals(listEntity.getData().get(i - 1).getGroup_name())) {
                                    pos++;
                                    listEntity.getData().get(i).setTitle(false);
                                } else {
                                    listEntity.getData().get(i).setTitle(true);
                                    pos = 0;
                                }
                                listEntity.getData().get(i).setIndex(pos);
                            }
                        }
                        // With null data the list stays cleared, so only the note row, if any,
                        // remains.
                        if (listEntity.getData() != null) {
                            list.addAll(listEntity.getData());
                        }

                        if (!TextUtils.isEmpty(listEntity.getContent())) {
                            LeagueIntegralEntity noteRow = new LeagueIntegralEntity();
                            noteRow.setType(4);
                            noteRow.setGroup_name(listEntity.getContent());
                            list.add(noteRow);
                        }
                        // This is the same adapter object as the adapter field, set on the
                        // RecyclerView in init.
                        rvIntegral.getAdapter()
                                .notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        // An error only closes the indicators, and the list keeps its previous
                        // rows.
                        plIntegral.refreshComplete();
                        setLoadingViewGone();
                    }

                    @Override
                    protected void _onComplete() {
                        plIntegral.refreshComplete();
                        setLoadingViewGone();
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
}
