/*
 * Shows the signed-in user's followed basketball matches as a paged list of 20 per page, and keeps
 * that list in step with follows made elsewhere. initData either shows a login prompt for guests
 * or starts a refresh. Every reload path leads to onPullToAddOld, which resets mPage to 1 and
 * calls requestDataList; the first page of results reports the total follow count to onCallback.
 * Row taps open BasketballDetailActivity, the follow button toggles through attention or
 * delAttention, and the footer button clears all follows through delAttentionAll. EventBus
 * handlers patch scores in place, drop unfollowed rows or reload after a new follow, while num
 * mirrors the count shown through onCallback.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.adapter.BasketballItemAdapter;
import com.garvino.moudle.match.view.AnimImgView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.BasketballAttentionClearAllEvent;
import com.dorberel.base.entity.even.MatchAttentionBasketDetailEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.dorberel.base.event.BasketballItemEvent;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 蓝球关注
 */

public class BasketballItemGZFrag extends BaseRVSmartFragment {

    /**
     * A single empty view serves as both the login prompt and the no-follows message; its icon,
     * text and button are rewritten in place rather than replaced.
     */
    private EmptyViewCompt emptyView;
    /**
     * The follow count last pushed to onCallback. It is set from the first page's total, lowered
     * by one for each removed row, and zeroed on clear-all or logout.
     */
    private int num;
    /**
     * Host listener for count updates and the go-follow button, reusing FootballItemGZFrag's
     * callback type; while it is null, both are skipped without error.
     */
    private FootballItemGZFrag.OnCallback onCallback;

    /**
     * Clear-all button in the list footer; it stays invisible until a load completes with at least
     * one row.
     */
    private AnimImgView animImgView;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BasketballItemAdapter(new ArrayList<>(),getContext());
    }

    @Override
    protected boolean isFirstData() {
        // True only for page 1, so the block in _onNext that takes the total and hides the first
        // row's line runs only for the first page.
        return mPage == 1;
    }

    @Override
    protected void initData() {
        emptyView = new EmptyViewCompt(getContext());
        View headerOfficial = getLayoutInflater().inflate(R.layout.view_line_yinying, null);
        addHeaderViewRl(headerOfficial);
        initView();

        // Guests get the login prompt and no request is made; only a non-guest triggers the first
        // load. The prompt is installed only if the adapter has no empty view yet.
        if (UserMgrImpl.getInstance().isGuest()) {
            if (mAdapter.getEmptyView() == null){
                emptyView.setEmptyIcon(R.mipmap.ic_empty_un_login)
                        .setEmptyContent("请登录...");
                emptyView.setButton("去登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The boolean result is ignored here, unlike in onPullToAddOld, where the
                        // same call decides whether a request is made.
                        UserMgrImpl.getInstance().isLogin();
                    }
                });
                mAdapter.setEmptyView(emptyView);
            }
        }else{
            autoRefresh();
        }

        // Needed so the two @Subscribe handlers below receive events; onDestroy undoes it.
        registerEventBus();
    }

    /**
     * Public entry for the host to reload from page 1; it takes the same path as onFlush,
     * onPullToRefresh and onLogin.
     */
    public void flush(){
        onPullToAddOld();
    }

    @Override
    public void onFlush() {
        onPullToAddOld();
    }

    @Override
    protected boolean isPullToAddOld() {
        return false;
    }

    @Override
    protected void onLoadMore() {
        // The page advances before the request is sent, so with a page size of 20, page 2 asks for
        // rows 21 to 40.
        mPage++;
        requestDataList();
    }

    @Override
    protected void onPullToAddOld() {
        // Only a signed-in user resets to page 1 and reloads; otherwise the refresh state is
        // simply ended without any request.
        if (UserMgrImpl.getInstance().isLogin()) {
            mPage = 1;
            requestDataList();
        }else
            refreshComplete();
    }

    @Override
    protected void onPullToRefresh() {
        onPullToAddOld();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void initView(){

        ((BasketballItemAdapter)mAdapter).setCallback(new BasketballItemAdapter.OnClickCallback() {
            @Override
            public void onClick(MatchBasketballEntity data, int position) {
                // Only rows of item type 0 open the detail screen; taps on any other row type are
                // ignored.
                if (data.getItemType()!=0){
                    return;
                }
                // The schedule id is passed under the key "jump_url", the same key name that
                // BasketballLiveChildFrag.newInstance uses for its id argument.
                startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                        .putExtra("jump_url",data.getSchedule_mid()));
            }

            @Override
            public void onAttention(MatchBasketballEntity data, int position) {
                if (data.getItemType()!=0){
                    return;
                }
                // An empty or "0" ufs_id means the match is not followed, so the tap follows it;
                // any other value means it is followed, so the tap unfollows. Example: ufs_id "0"
                // calls attention, which then stores "1", so the next tap goes to delAttention.
                if (TextUtils.isEmpty(data.getUfs_id())||"0".equals(data.getUfs_id())) {
                    attention(data,position);
                }else {
                    delAttention(data,position);
                }
            }

            @Override
            public void onAd() {
                // Only logs an analytics event; no navigation happens here.
                UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_focus_banner));
            }
        });

        View bottomMatchTodayView = getLayoutInflater().inflate(R.layout.bottom_match_today, null);
        animImgView = bottomMatchTodayView.findViewById(R.id.view_today);
        animImgView.setData(R.mipmap.ic_match_clear_all);
        // Starts hidden until _onComplete sees data. INVISIBLE, unlike GONE, keeps the button's
        // footer space reserved.
        animImgView.setVisibility(View.INVISIBLE);
        animImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens only after the user confirms in the dialog.
                CmDialogFragment.getInstance("提示", "清空关注赛事，是否确定？", "取消", "确认")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {
                                delAttentionAll();
                            }
                        })
                        .show(getChildFragmentManager(), null);
            }
        });
        addFooterViewRl(bottomMatchTodayView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag plays the left animation and returning to idle plays the right
                // one; the settling state changes nothing.
                if (animImgView != null) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        animImgView.starAnimLeft();
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        animImgView.starAnimRight();
                    }
                }
            }
        });

    }

    //蓝球
    private void requestDataList() {
        // Requests page mPage with 20 rows; the disposable is handed to addSubscription.
        ZMRepo.getInstance().getMatchRepo().myBScheduleList(mPage,20)
                .subscribe(new RxSubscribe<ListEntity<MatchBasketballEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchBasketballEntity> response) {
                        if (response == null)
                            return;

                        // num comes from the server total, not from the row count, so it includes
                        // follows not yet loaded. Example: with 45 follows, num is 45 while page 1
                        // holds 20 rows.
                        if (isFirstData()){
                            num = response.getTotal();
                            if (onCallback!=null){
                                onCallback.updateAttentionNum(num);
                            }
                            if (!ListUtils.isEmpty(response.getData())){
                                // The line flag is changed on the data before loadMoreSuccess
                                // receives it, so the top row is drawn without its separator from
                                // the start.
                                response.getData().get(0).setShowLine(false);
                            }
                        }
                        loadMoreSuccess(response.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // A failure ends the load-more state and shows the server message as a
                        // toast.
                        loadMoreFail();
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {

                        // Runs after each completed load, so once a signed-in load finishes, the
                        // shared empty view switches from the login prompt to the no-follows
                        // message. Its button asks the host to act through onQB.
                        emptyView
                                .setEmptyIcon(R.mipmap.ic_empty)
                                .setEmptyContent("您还未关注比赛哦～");
                        emptyView.setButton("去关注", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(onCallback!=null){
                                    onCallback.onQB();
                                }
                            }
                        });
                        // The empty view is attached only once; after that, the calls above update
                        // the instance that is already attached.
                        if (mAdapter.getEmptyView()==null){
                            mAdapter.setEmptyView(emptyView);
                        }
                        if (animImgView!=null){
                            // The footer button is shown only while the adapter holds at least one
                            // row.
                            animImgView.setVisibility(mAdapter.getData().size()>0?View.VISIBLE:View.INVISIBLE);
                        }
                    }
                });
    }

    private void attention(MatchBasketballEntity data,int position){
        // On success, ufs_id is set to "1" locally instead of being fetched again, the new state
        // is broadcast with MatchAttentionBasketDetailEvent, and the whole list is redrawn.
        ZMRepo.getInstance().getMatchRepo().followSchedule(data.getSchedule_mid(),2)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity response) {
                        if (response==null)
                            return;
                        CmToast.show(getContext(),"关注成功");
                        data.setUfs_id("1");
                        EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(data.getSchedule_mid(),true));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String errorCode, String message) {
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void delAttention(MatchBasketballEntity data,int position){
        // Mirrors attention: ufs_id becomes empty so the next tap follows again, and the broadcast
        // carries false. If this fragment is registered on EventBus, that event also reaches the
        // handler below, which removes the row and lowers num.
        ZMRepo.getInstance().getMatchRepo().delFollowSchedule(data.getSchedule_mid(),2)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity response) {
                        if (response==null)
                            return;
                        CmToast.show(getContext(),"取消关注成功");
                        data.setUfs_id("");
                        EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(data.getSchedule_mid(),false));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String errorCode, String message) {
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    //关注一键移除
    private void delAttentionAll(){
        // Clears all follows on the server, then empties the local list, broadcasts
        // BasketballAttentionClearAllEvent, hides the footer button and reports a count of 0.
        ZMRepo.getInstance().getMatchRepo().clearFollow(2)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity response) {
                        if (response==null)
                            return;
                        CmToast.show(getContext(),"一键清除关注成功");
                        mAdapter.setNewData(new ArrayList<>());

                        EventBus.getDefault().post(new BasketballAttentionClearAllEvent());
                        if (animImgView!=null){
                            animImgView.setVisibility(View.INVISIBLE);
                        }
                        num = 0;
                        if (onCallback!=null){
                            onCallback.updateAttentionNum(num);
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String message) {
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Override
    public void onLogin(UserEntity data) {
        super.onLogin(data);
        // After sign-in, the list reloads from page 1.
        flush();
    }

    @Override
    public void onLogout() {
        super.onLogout();
        // Returns the view to the guest state: page 1, an empty list, the login prompt in the
        // shared empty view, and a hidden footer button. num is zeroed only when a callback is
        // set.
        if (mAdapter==null)
            return;
        mPage = 1;
        mAdapter.setNewData(new ArrayList<>());
        if (emptyView != null) {
            emptyView.setEmptyIcon(R.mipmap.ic_empty_un_login)
                    .setEmptyContent("请登录...");
            emptyView.setButton("去登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserMgrImpl.getInstance().isLogin();
                }
            });
        }
        if (animImgView!=null){
            animImgView.setVisibility(View.INVISIBLE);
        }
        if(onCallback!=null){
            num = 0;
            onCallback.updateAttentionNum(num);
        }
    }

    @Subscribe
    public void onSubscribe(BasketballItemEvent event){
        if (event==null||event.getData()==null||mAdapter==null)
            return;
        int index = -1;
        for (int i1 = 0; i1 < mAdapter.getData().size(); i1++) {
            if (!TextUtils.isEmpty(event.getData().getSchedule_mid())
                    &&event.getData().getSchedule_mid().equals(((MatchBasketballEntity) mAdapter.getData().get(i1)).getSchedule_mid())) {
                index = i1;
                MatchBasketballEntity item = (MatchBasketballEntity) mAdapter.getData().get(i1);
                item.setMatch_time(event.getData().getMatch_time());
                item.setResult_status(event.getData().getResult_status());
                item.setGuest_one(event.getData().getGuest_one());
                item.setGuest_two(event.getData().getGuest_two());
                item.setGuest_three(event.getData().getGuest_three());
                item.setGuest_four(event.getData().getGuest_four());
                item.setGuest_add_one(event.getData().getGuest_add_one());
                item.setGuest_add_two(event.getData().getGuest_add_two());
                item.setGuest_add_three(event.getData().getGuest_add_three());
                item.setGuest_add_four(event.getData().getGuest_add_four());
                item.setResult_qcbf(event.getData().getResult_qcbf());
                item.setSchedule_zf(event.getData().getSchedule_zf());
                break;
            }
        }
        if (index!=-1){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(MatchAttentionBasketDetailEvent event){
        if (mAdapter==null
                ||event==null
                ||TextUtils.isEmpty(event.getSchedule_mid())){
            return;
        }
        if(!event.isAttention()){
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                BaseQuickAdapter adapter = mAdapter;
                MatchBasketballEntity data = (MatchBasketballEntity)mAdapter.getData().get(i);
                if (!event.getSchedule_mid().equals(data.getSchedule_mid())){
                    continue;
                }
                adapter.remove(i);
                if(onCallback!=null){
                    onCallback.updateAttentionNum(--num);
                }
                break;
            }
            // If the only row left has item type 1, the list is emptied so the empty view appears
            // instead. Example: unfollowing the last match in a list that also holds one type-1
            // row leaves just that row, which is then cleared.
            if (mAdapter.getData().size()==1&&1==((MatchBasketballEntity) mAdapter.getData().get(0)).getItemType()){
                mAdapter.setNewData(new ArrayList<>());
            }
        }else{
            flush();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so events stop reaching this fragment; the
        // isRegistered check makes this a no-op when registration never happened.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Must be set for count updates and the go-follow button to reach the host.
     */
    public void setOnCallback(FootballItemGZFrag.OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
