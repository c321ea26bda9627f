/*
 * Lists a team's news articles in pages of 20, with TeamNewsAdapter drawing the rows. initData
 * reads the team id, adds a hidden 8dp header, starts a refresh and wires the adapter callback.
 * onPullToRefresh and onLoadMore set mPage and call requestData, which passes the results to the
 * base class and reveals the header once a request completes. Tapping an article opens its detail
 * screen, and the shield icon opens ShieldingDialog at that icon's position.
 */
package com.garvino.moudle.data.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.ShieldingDialog;
import com.garvino.moudle.data.adapter.TeamNewsAdapter;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TeamNewsFrag extends BaseRVFragment {

    /**
     * Spacer shown above the list; it stays GONE until requestData completes a request.
     */
    private View headView;
    private String teamId;

    public static TeamNewsFrag newInstance(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", teamId);
        TeamNewsFrag frag = new TeamNewsFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Starts with an empty list; the rows arrive through loadMoreSuccess.
        return new TeamNewsAdapter(new ArrayList<>(),getContext());
    }

    @Override
    protected void initData() {
        teamId = getArguments().getString("jump_url");
        // Inflated with a null parent because the adapter attaches it as a header view.
        headView = getLayoutInflater().inflate(R.layout.view_line_8dp,null);
        headView.setVisibility(View.GONE);
        mAdapter.addHeaderView(headView);
        autoRefresh();
        ((TeamNewsAdapter)mAdapter).setCallback(new TeamNewsAdapter.OnClickCallback() {
            @Override
            public void onClick(IndexMultiEntity item, int position) {
                // The article's infos_id goes to ArticleDetailActivity under the "jump_url" extra.
                startActivity(new Intent(getContext(), ArticleDetailActivity.class)
                        .putExtra("jump_url", item.getInfos_id()));
            }

            @Override
            public void onShielding(ImageView iv, IndexMultiEntity item) {
                // The icon's screen position goes to ShieldingDialog.getInstance: an icon at x
                // 900, y 640 passes 900 and 640, together with the item's infos_id and 1. The
                // dialog's disposable is registered with this fragment.
                int[] x_y = new int[2];
                iv.getLocationOnScreen(x_y);
                ShieldingDialog.getInstance(x_y[0], x_y[1], item.getInfos_id(), 1).setOnCallback(new ShieldingDialog.OnCallback() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscription(d);
                            }
                        })
                        .show(getFragmentManager(), "");
            }
        });
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLoadMore() {
        // Each load-more asks for the next page: after a refresh mPage is 1, so the first
        // load-more requests page 2 of 20 items.
        mPage ++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh always starts again from page 1.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getMatchRepo()
                .getZuTeamInfos(teamId,mPage,20)
                .subscribe(new RxSubscribe<ListEntity<IndexMultiEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<IndexMultiEntity> entity) {
                        // A null result is dropped; otherwise the page's items go to
                        // loadMoreSuccess.
                        if (null == entity) return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // On failure the load-more state is closed and the server message is shown
                        // as a toast.
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        if (null == mAdapter.getEmptyView()) {
                            EmptyViewCompt viewCompt = new EmptyViewCompt(getContext());
                            viewCompt.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(viewCompt);
                        }
                        // The header becomes visible after the first completed request and stays
                        // visible on later ones.
                        if (headView != null){
                            headView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
