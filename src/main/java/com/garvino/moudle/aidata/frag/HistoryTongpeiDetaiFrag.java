/*
 * Shows the detail of one history-odds item whose id arrives under "jump_url". init records an
 * analytics event, prepares an empty list and requests the detail. initData then fills two stat
 * groups, "first" and "end", each with a match count and three bars for home win, draw and away.
 * It also fills two HTML descriptions and a header view. The list starts with the first group's
 * matches. The tv_all and tv_tongpei buttons switch it between the two groups' lists, and isAll
 * records which list is showing. HistoryTongpeiDetaiFrag_ViewBinding assigns the view fields and
 * routes clicks to onClick.
 */
package com.garvino.moudle.aidata.frag;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.adapter.HistoryTongpeiDetaiAdapter;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.moudle.aidata.view.TongPeiPB;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.forecast.OddsSimilarDetailEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

@LayoutRes(resId = R.layout.frag_history_tongpei_detail)
public class HistoryTongpeiDetaiFrag extends BaseFragment {
    /**
     * These view fields have package access so the binding class in this package can assign and
     * clear them.
     */
    NestedScrollView nsvContent;
    LinearLayout llToolbar;
    HistoryTongpeiView htvTop;
    TextView tvHistoryContent;
    TextView tvHistoryContent2;
    TextView tvXtjpTip;
    TextView tvXtcpTip;
    TextView tvAll;
    TextView tvTongpei;
    /**
     * The left bars show the "first" group and the right bars show the "end" group.
     */
    TongPeiPB tppb_left_1, tppb_left_2, tppb_left_3;
    TongPeiPB tppb_right_1, tppb_right_2, tppb_right_3;
    RecyclerView mRecyclerView;
    private HistoryTongpeiDetaiAdapter mAdapter;
    /**
     * True while the list shows the first group's matches. It starts true to match what initData
     * displays.
     */
    private boolean isAll = true;
    private String mId;
    /**
     * The last loaded detail. While it is null, changeBtn ignores toggles.
     */
    private OddsSimilarDetailEntity oddsSimilarDetailEntity;

    public static HistoryTongpeiDetaiFrag newInstance(String jumpUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jumpUrl);
        HistoryTongpeiDetaiFrag fragment = new HistoryTongpeiDetaiFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Besides turning the loading view on, this switches the status bar text colour; _onComplete
     * switches it back.
     */
    @Override
    protected boolean isShowLoadingView() {
        BaseFragment.setStatusTextColor(true, getActivity());
        return true;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        mId = bundle.getString("jump_url");

        // Logs one analytics event each time the screen opens.
        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_historical_see));

        // The adapter must exist before the request, because initData calls setNewData and
        // setEmptyView on it.
        initView();
        getOddsSimilarDetail(mId);
    }

    private void getOddsSimilarDetail(String id) {
        ZMRepo.getInstance().getForecastRepo().getOddsSimilarDetail(id).subscribe(
                new RxSubscribe<OddsSimilarDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(OddsSimilarDetailEntity entity) {
                        // A null entity leaves every view unfilled.
                        if (entity == null) return;
                        initData(entity);
                    }

                    @Override
                    protected void _onError(String tipCode, String tipMessage) {
                        CmToast.show(getContext(), tipMessage);
                    }

                    @Override
                    protected void _onComplete() {
                        // Once the request completes, restores the status bar text colour and
                        // removes the loading overlay.
                        BaseFragment.setStatusTextColor(false, getActivity());
                        setLoadingViewGone();
                    }
                }
        );
    }


    private void initView() {
        mAdapter = new HistoryTongpeiDetaiAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData(OddsSimilarDetailEntity oddsSimilarDetailEntity) {
        this.oddsSimilarDetailEntity = oddsSimilarDetailEntity;
        // tvXtcpTip shows the first group's total and tvXtjpTip shows the end group's total, each
        // as a bracketed "共N场" label.
        tvXtcpTip.setText("（共" + oddsSimilarDetailEntity.getFirst().getTotal() + "场）");

        // Arguments are the percentage, the outcome index (0 home win, 1 draw, 2 away), a label
        // and the count in brackets. For example, 5 wins gives "(5场)".
        tppb_left_1.setData(oddsSimilarDetailEntity.getFirst().getWin_percentage(), 0, "主胜", "(" + oddsSimilarDetailEntity.getFirst().getWin() + "场)");
        tppb_left_2.setData(oddsSimilarDetailEntity.getFirst().getEqual_percentage(), 1, "平", "(" + oddsSimilarDetailEntity.getFirst().getEqual() + "场)");
        tppb_left_3.setData(oddsSimilarDetailEntity.getFirst().getLoser_percentage(), 2, "客场", "(" + oddsSimilarDetailEntity.getFirst().getLoser() + "场)");

        tvXtjpTip.setText("（共" + oddsSimilarDetailEntity.getEnd().getTotal() + "场）");
        tppb_right_1.setData(oddsSimilarDetailEntity.getEnd().getWin_percentage(), 0, "主胜", "(" + oddsSimilarDetailEntity.getEnd().getWin() + "场)");
        tppb_right_2.setData(oddsSimilarDetailEntity.getEnd().getEqual_percentage(), 1, "平", "(" + oddsSimilarDetailEntity.getEnd().getEqual() + "场)");
        tppb_right_3.setData(oddsSimilarDetailEntity.getEnd().getLoser_percentage(), 2, "客场", "(" + oddsSimilarDetailEntity.getEnd().getLoser() + "场)");

        // The server descriptions contain HTML markup, rendered here with Html.fromHtml.
        tvHistoryContent.setText(Html.fromHtml(oddsSimilarDetailEntity.getDescribe()));
        tvHistoryContent2.setText(Html.fromHtml(oddsSimilarDetailEntity.getDescribe2()));

        htvTop.setData(oddsSimilarDetailEntity.getSchedule(), 2);
        // The first group's list is shown first, which matches isAll starting as true.
        mAdapter.setNewData(oddsSimilarDetailEntity.getFirst().getList());

        // The empty view is installed once, for whenever the selected group's list has no rows.
        if (mAdapter.getEmptyView() == null) {
            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_mine_history).setEmptyContent("暂无数据~");
            mAdapter.setEmptyView(emptyViewCompt);
        }
    }

    /**
     * Passing true shows the first group's list and highlights tv_all; false shows the end group's
     * list and highlights tv_tongpei. The other button gets dark text and a transparent
     * background.
     */
    private void changeBtn(boolean isChange) {
        if (oddsSimilarDetailEntity == null) return;
        isAll = isChange;
        if (isChange) {
            mAdapter.setNewData(oddsSimilarDetailEntity.getFirst().getList());
            tvAll.setTextColor(getResources().getColor(R.color.white));
            tvAll.setBackgroundResource(R.drawable.bg_ff554b_c15);
            tvTongpei.setTextColor(getResources().getColor(R.color.txt_333333));
            tvTongpei.setBackgroundResource(R.drawable.bg_tran);
        } else {
            mAdapter.setNewData(oddsSimilarDetailEntity.getEnd().getList());
            tvTongpei.setTextColor(getResources().getColor(R.color.white));
            tvTongpei.setBackgroundResource(R.drawable.bg_ff554b_c15);
            tvAll.setTextColor(getResources().getColor(R.color.txt_333333));
            tvAll.setBackgroundResource(R.drawable.bg_tran);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Each toggle acts only when it changes the current selection, so tapping the active button
     * does not reset the list. The back icon closes the host activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tongpei:
                if (isAll) {
                    changeBtn(false);
                }
                break;
            case R.id.tv_all:
                if (!isAll) {
                    changeBtn(true);
                }
                break;
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;
        }
    }
}
