/*
 * Shows one expert leaderboard tab, where the top three experts of the first page go into a
 * separate header view and the rest fill the list. The selectors type, data_type and time_type
 * come from the arguments built by newInstance; initData reads them, attaches the header and
 * starts a refresh that reaches requestData. Follow and unfollow taps from the list rows or the
 * header go through followAuthorClick to the repository. Each success posts an
 * UpdateExpertAttentionEvent on EventBus, and onSubscribe then patches matching experts in both
 * the adapter data and headDataList.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.view.ExpertRankingListCompt;
import com.garvino.moudle.forecast.view.HeadExpertRankingListItemView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExpertRankingListItemFrag extends BaseRVFragment {

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_DATA_TYPE = "extra_data_type";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_TIME_TYPE = "extra_time_type";

    /**
     * Packs the board selectors and the title into the arguments Bundle that initData reads back;
     * initData does not read the title.
     */
    public static ExpertRankingListItemFrag newInstance(int type, int data_type, int time_type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putInt(EXTRA_DATA_TYPE, data_type);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putInt(EXTRA_TIME_TYPE, time_type);
        ExpertRankingListItemFrag fragment = new ExpertRankingListItemFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int type;
    private int data_type;
    private int time_type;
    private int red_type;
    private HeadExpertRankingListItemView headView;
    /**
     * Holds the first three entries of the latest first page. loadMoreSucces removes these from
     * the list data, so onSubscribe must patch them here separately.
     */
    private List<ExpertListEntity> headDataList = new ArrayList<>();

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<ExpertListEntity, BaseViewHolder>(R.layout.compt_expert_ranking_list){
            @Override
            protected void convert(BaseViewHolder helper, final ExpertListEntity item) {
                ExpertRankingListCompt itemView = (ExpertRankingListCompt) helper.itemView;
                // Subtracts the header count so that the first list row gets index 0 even though
                // the header sits at adapter position 0.
                itemView.setData(item, helper.getAdapterPosition()-mAdapter.getHeaderLayoutCount(), mAdapter.getData().size(), time_type);
                itemView.setCallback(new ExpertRankingListCompt.OnCallback() {
                    @Override
                    public void attention(ExpertListEntity item) {
                        followAuthorClick(item.isAttention(), item.getExpert_id());
                    }
                });
                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // The expert code is sent under the "jump_url" extra, which is the key
                        // ForecastExpertActivity is started with throughout this file.
                        startActivity(new Intent(getContext(), ForecastExpertActivity.class).putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        type = getArguments().getInt(EXTRA_TYPE);
        data_type = getArguments().getInt(EXTRA_DATA_TYPE);
        time_type = getArguments().getInt(EXTRA_TIME_TYPE);
        mAdapter.setOnLoadMoreListener(null, mRecyclerView);
        addHead();
        // Starts the first load through the pull-to-refresh layout, which leads to
        // onPullToRefresh, rather than calling requestData directly.
        mPtrLayout.autoRefresh(true, 500);
        // The onSubscribe handler needs this registration; onDestroy undoes it.
        registerEventBus();
    }

    /**
     * Builds the header hidden. It becomes visible only after requestData gets a first page with
     * at least three experts.
     */
    private void addHead(){
        headView = new HeadExpertRankingListItemView(getContext());
        headView.setVisibility(View.GONE);
        // A first page of only three leaves the list empty; the header must still show.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(headView);
        headView.setCallback(new HeadExpertRankingListItemView.OnCallback() {
            @Override
            public void attention(ExpertListEntity item) {
                followAuthorClick(item.isAttention(), item.getExpert_id());
            }

            @Override
            public void toDetail(ExpertListEntity item) {
                if (ClickUtils.isFastDoubleClick()){
                    startActivity(new Intent(getContext(), ForecastExpertActivity.class).putExtra("jump_url", item.getExpert_code()));
                }
            }
        });

    }

    /**
     * Switches to another data or time selector and reloads. type keeps the value given at
     * creation, and title is not stored.
     */
    public void flush(int data_type, int time_type, String title){
        this.data_type = data_type;
        this.time_type = time_type;
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Resetting to 1 makes _onNext and loadMoreSucces treat the response as the first page,
        // which carries the header.
        mPage = 1;
        requestData();
    }

    private void requestData(){

        // Asks for 20 experts per page; loadMoreSucces uses the same 20 to decide whether more
        // pages exist.
        ZMRepo.getInstance().getForecastRepo().getTopExperts(type, data_type, time_type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ExpertListEntity>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ExpertListEntity> t) {
                        // A null response reaches neither loadMoreSucces nor loadMoreFail, so the
                        // refresh and load-more state stays as it was.
                        if (t == null)return;
                        // The header is only refilled from the first page with three or more
                        // entries; with fewer, it is cleared and hidden.
                        if (mPage == 1 && !ListUtils.isEmpty(t.getData()) && t.getData().size() > 2){
                            headDataList.clear();
                            headDataList.add(t.getData().get(0));
                            headDataList.add(t.getData().get(1));
                            headDataList.add(t.getData().get(2));
                            headView.setVisibility(View.VISIBLE);
                            headView.setData(headDataList, data_type == 1, red_type == 2, time_type);
                        } else if (mPage == 1) {
                            headDataList.clear();
                            headView.setVisibility(View.GONE);
                        }
                        // The whole page is passed on; on the first page, loadMoreSucces itself
                        // strips the three entries now shown in the header.
                        loadMoreSucces(t.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once, after the first completed request, and
                        // reused after that.
                        if (mAdapter.getEmptyView() == null){
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_match_fangan).setEmptyContent("暂无排行榜");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                    }
                });
    }

    /**
     * Feeds a page into the adapter. For example, a first page of 20 keeps paging enabled, puts 3
     * in the header and lists 17; a first page of 2 ends paging and lists both.
     */
    protected void loadMoreSucces(List list) {
        if (mAdapter == null) return;
        if (list == null)
            list = new ArrayList<>();

        // The size is measured before the header entries are removed, so a full first page of 20
        // still counts as full.
        if (list.size() < 20)
            mAdapter.loadMoreEnd();
        else mAdapter.loadMoreComplete();

        if (isFirstPage()) {
            // Uses the same more-than-two test as _onNext. Removing index 0 three times drops
            // items 0, 1 and 2, which are exactly the entries copied into headDataList.
            if (list.size() > 2){
                list.remove(0);
                list.remove(0);
                list.remove(0);
            }
            mAdapter.setNewData(list);
            refreshComplete();
        } else {
            mAdapter.addData(list);
        }
    }

    /**
     * attention true means the expert is already followed, so the tap unfollows. When the user is
     * not logged in, the tap does nothing and shows no prompt.
     */
    public void followAuthorClick(boolean attention, final String expert_id){
        if (!UserMgrImpl.getInstance().isLogin()){
            return;
        }
        if (attention){
            delFollowAuthor(expert_id);
        }else {
            followAuthor(expert_id);
        }
    }

    private void followAuthor(final String expert_id){

        ZMRepo.getInstance().getForecastRepo().followExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        UmUtils.onEvent(getContext(), getString(R.string.um_rank_focusing));
                        TaskUtils.getInstance().finishTask(getContext(), "11", "");
                        CmToast.show(getContext(), "关注成功");
                        // Posts ufe_id "1" instead of editing the row directly; this instance also
                        // receives the event, so its own rows are updated by onSubscribe.
                        EventBus.getDefault().post(new UpdateExpertAttentionEvent(expert_id, "1"));
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void delFollowAuthor(final String expert_id){

        ZMRepo.getInstance().getForecastRepo().delFollowExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        UmUtils.onEvent(getContext(), getString(R.string.um_rank_unfocus));
                        CmToast.show(getContext(), "取消关注成功");
                        // An empty ufe_id is posted for unfollow, and onSubscribe copies it into
                        // each matching entry.
                        EventBus.getDefault().post(new UpdateExpertAttentionEvent(expert_id, ""));
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Subscribe
    public void onSubscribe(UpdateExpertAttentionEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getExpert_id())){
            // Matches by expert_id across all loaded rows, so if the same expert appears more than
            // once, every copy is updated.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ExpertListEntity listEntity = (ExpertListEntity) mAdapter.getData().get(i);
                if (event.getExpert_id().equals(listEntity.getExpert_id())){
                    listEntity.setUfe_id(event.getUfe_id());
                }
            }
            // Redraws the whole list because the matching positions are not tracked.
            mAdapter.notifyDataSetChanged();
            if (!ListUtils.isEmpty(headDataList)){
                for (int i = 0; i < headDataList.size(); i++) {
                    ExpertListEntity listEntity = headDataList.get(i);
                    if (event.getExpert_id().equals(listEntity.getExpert_id())){
                        listEntity.setUfe_id(event.getUfe_id());
                    }
                }
                // The header is redrawn separately because its three entries are no longer in the
                // adapter data.
                headView.setData(headDataList, data_type == 1, red_type == 2, time_type);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Checked first because registration only happens in initData.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    protected String getTitle() {
        return null;
    }
}
