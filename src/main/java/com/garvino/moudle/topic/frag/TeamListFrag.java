/*
 * Shows one topic's header stats and its list of experts, reloading both on every pull-to-refresh
 * and adding an optional ad row to the list. The topic code comes in through the arguments from
 * newInstance. init reads it, picks the ad slot with getBannerId, wires the adapter and the
 * refresh handler, then starts the first refresh. Each refresh runs setData: its _onNext fills the
 * adapter and the header views, and on completion it attaches an empty view and calls
 * requestBanner. requestBanner works on the list that _onNext has just replaced, so it must run
 * after it, and it is also where the loading view is hidden.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.main.Util.BannerUtilView;
import com.garvino.main.view.HeadView;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.adapter.TeamListAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.forecast.TeamListEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.DINTextView;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

@LayoutRes(resId = R.layout.frag_team_list)
public class TeamListFrag extends BaseFragment {

    RecyclerView mRecyclerView;
    PtrClassicRefreshLayout mPtrLayout;
    TextView tvTitle;
    TextView tvContent;
    TextView tvBuyCount;
    HeadView viewHeadNew;
    DINTextView tvMz;
    DINTextView tvLh;
    ImageView ivBg;
    TextView tvLhType;
    TextView tvLhTip;
    TextView tvMzType;
    TextView tvMzTip;
    TextView tvPmd;
    /**
     * Topic code read from the arguments; it drives the list request, the adapter's topic code,
     * the ad slot and the extra sent on item clicks.
     */
    private String mType = "";
    private TeamListAdapter mAdapter;
    public static final String TYPE_3 = "25";
    public static final String TYPE_5 = "26";
    public static final String TYPE_24 = "24";
    public static final String TYPE_10 = "10";
    public static final String TYPE_20 = "20";
    public static final String TYPE_21 = "21";
    public static final String TYPE_22 = "22";
    public static final String TYPE_23 = "23";
    /**
     * Ad slot passed to BannerUtilView.isShowAD; it stays 0 for any topic code that getBannerId
     * has no case for, TYPE_10 included.
     */
    private int mAdType = 0;


    /**
     * Stores the topic code under "jump_url", the same key that init reads back.
     */
    public static TeamListFrag newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", type);
        TeamListFrag fragment = new TeamListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected boolean isShowLoadingView() {
        setStatusTextColor(true, getActivity());
        return true;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // mType is read first because getBannerId and the adapter both depend on it; a missing key
        // yields an empty string, which matches no ad case.
        mType = getArguments().getString("jump_url", "");
        getBannerId();
        mAdapter = new TeamListAdapter(new ArrayList<>());
        mAdapter.setmTopicCode(mType);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens FiveLeaguesActivity with the topic code as "extra_two" and the tapped
                // row's expert code as "jump_url".
                mContext.startActivity(new Intent(mContext, FiveLeaguesActivity.class).putExtra("extra_two", mType)
                        .putExtra("jump_url", mAdapter.getData().get(position).getExpert_code()));
            }
        });
        // Disposables created inside the adapter are passed to addSubscription, so they are
        // tracked along with the fragment's own requests.
        mAdapter.setOnCallBack(new TeamListAdapter.OnCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Every pull, whether manual or started by autoRefresh, reloads through setData.
        mPtrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                setData();
            }
        });
        // Triggers the refresh handler from code, so the first load runs through setData just like
        // a user pull.
        mPtrLayout.autoRefresh(true, 500);
    }

    /**
     * Inserts an ad row at index 2 when the slot is allowed and the list has more than two rows,
     * then marks the row after it. Example: with five experts, the ad becomes index 2, and the old
     * third expert moves to index 3 with its line hidden and, through the loop below, its top view
     * hidden as well. With two rows or fewer nothing is inserted. This method also ends the
     * refresh and hides the loading view, so it has to run after every completed load.
     */
    private void requestBanner() {
        boolean addBanner = false;
        if (BannerUtilView.isShowAD(mContext, mAdType)) {
            TeamListEntity.ListDTO mIListDTO = new TeamListEntity.ListDTO();
            mIListDTO.setAd_type(mAdType);
            mIListDTO.setItem_type(2);
            // The size check above 2 keeps get(2) and addData(2, ...) in range; the line flag is
            // set before the insert, while index 2 still holds that expert.
            if (mAdapter.getData().size() > 2) {
                mAdapter.getData().get(2).setLineGone(true);
                mAdapter.addData(2, mIListDTO);
                mAdapter.notifyDataSetChanged();
            }

            // The item right after the banner hides its top view
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // addBanner becomes true on the iteration that finds the ad row, so this branch
                // fires on the next index, and the break limits the change to one row.
                if (addBanner) {
                    mAdapter.getItem(i).setHideTopView(true);
                    mAdapter.notifyItemChanged(i);
                    break;
                }
                if (2 == mAdapter.getData().get(i).getItemType()) {
                    addBanner = true;
                }
            }
        }
        setLoadingViewGone();
        mPtrLayout.refreshComplete();
        // Marquee scrolling is started again after each load.
        setTextMarquee(tvPmd);
    }

    /**
     * Fetches the expert list for mType; each response replaces the adapter data through
     * setNewData, so ad rows from an earlier load do not pile up.
     */
    private void setData() {
        ZMRepo.getInstance().getForecastRepo().getTopicExpertList(mType)
                .subscribe(new RxSubscribe<TeamListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(TeamListEntity entity) {
                        if (entity != null) {
                            // Every loaded row is tagged with item type 1, which keeps it apart
                            // from the type-2 ad row that requestBanner adds.
                            for (int i = 0; i < entity.getList().size(); i++) {
                                entity.getList().get(i).setItem_type(1);
                            }
                            mAdapter.setNewData(entity.getList());
                            tvBuyCount.setText(entity.getTopic().getBuy_num() + "人购买");
                            tvTitle.setText(entity.getTopic().getName());
                            tvContent.setText(entity.getTopic().getTopic_ev());
                            viewHeadNew.setData(entity.getTopic().getBuy_list(), 10, 26);
                            setCmTitle(entity.getTopic().getName());

                            // Each of the two stat blocks shows a number, its unit, and a title
                            // that is prefixed with a slash.
                            tvMz.setText(entity.getTopic().getOne_num());
                            tvMzType.setText(entity.getTopic().getOne_unit());
                            tvMzTip.setText("/" + entity.getTopic().getOne_title());

                            tvLh.setText(entity.getTopic().getTwo_num());
                            tvLhType.setText(entity.getTopic().getTwo_unit());
                            tvLhTip.setText("/" + entity.getTopic().getTwo_title());

                        }
                        mPtrLayout.refreshComplete();
                    }

                    @Override
                    protected void _onError(String errCode, String msg) {
                        // On error only the refresh indicator stops; the list and the header keep
                        // their earlier contents.
                        mPtrLayout.refreshComplete();
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once and reused on later refreshes.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_default).setEmptyContent("暂无明细");
                            mAdapter.setEmptyView(emptyView);
                        }
                        // Runs after _onNext has replaced the list, so the ad row goes into the
                        // new data.
                        requestBanner();
                        mPtrLayout.refreshComplete();
                    }
                });
    }

    /**
     * A marquee scrolls only when the text is single-line and the view is selected and focusable,
     * so all of these are set together; a null view is ignored.
     */
    private void setTextMarquee(TextView textMarquee) {
        if (textMarquee != null) {
            textMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textMarquee.setSingleLine(true);
            textMarquee.setSelected(true);
            textMarquee.setFocusable(true);
            textMarquee.setFocusableInTouchMode(true);
        }
    }

    /**
     * Each recognised topic code sets its own ad slot; any other code leaves mAdType at its
     * current value.
     */
    private void getBannerId() {
        switch (mType) {
            case TYPE_3:
                mAdType = 14;
                break;
            case TYPE_5:
                mAdType = 10;
                break;
            case TYPE_24:
                mAdType = 16;
                break;
            case TYPE_20:
                mAdType = 12;
                break;
            case TYPE_21:
                mAdType = 11;
                break;
            case TYPE_22:
                mAdType = 15;
                break;
            case TYPE_23:
                mAdType = 13;
                break;
        }
    }

    /**
     * Left empty here; setData later sets the visible title from the topic name through
     * setCmTitle.
     */
    @Override
    protected String getTitle() {
        return "";
    }
}
