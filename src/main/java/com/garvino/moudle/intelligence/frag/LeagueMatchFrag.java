/*
 * Shows a league's fixture list as a refreshable list, using one of two request paths chosen by
 * the type argument. "2" selects a basketball schedule fetched by league alone, and anything else
 * selects a football schedule fetched by league and round. For football, a header view and a
 * round-picker dialog both set round_id and trigger a refresh; each reply then replaces round_id,
 * the header's round data and the picker's item list. Each row binds scores, logos, a follow star
 * and a tap that opens a match detail screen. Toggling the star calls the follow or unfollow
 * request, updates the row's ufs_id and posts an EventBus event with the new state. Paging is off:
 * the load-more listener is cleared and any load-more call ends at once.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmSingleScrollDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.view.HeadLeagueMatchView;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.TypeNameEntity;
import com.dorberel.base.entity.even.MatchAttentionBasketDetailEvent;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.index.LeagueMatchEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeagueMatchFrag extends BaseRVFragment {

    /**
     * league and type come from the arguments. round_id starts null and is passed as null on the
     * first football request; after each football reply it is overwritten with the reply's
     * now_round_id.
     */
    private String league,round_id,type;//赛事 轮次 类型
    /**
     * Round choices for the picker dialog, rebuilt from each football reply; while it is null or
     * empty, selectDialog returns without showing anything.
     */
    private ArrayList<TypeNameEntity> selectDataList;//选择赛程的集合
    /**
     * True only when type equals "2". It picks the request path, the header layout and the detail
     * screen, and swaps the home and visitor sides in every row.
     */
    private boolean isBaskeball;
    /**
     * Set only on the football path; the basketball path leaves it null and adds a plain spacer
     * header instead.
     */
    private HeadLeagueMatchView headView;

    /**
     * initData reads both values back, so the fragment must be created with these keys: jump_url
     * holds the league and extra_two the type.
     */
    public static LeagueMatchFrag newInstance(String jumpUrl, String extraTwo) {
        Bundle args = new Bundle();
        args.putString("jump_url", jumpUrl);
        args.putString("extra_two", extraTwo);
        LeagueMatchFrag fragment = new LeagueMatchFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FootballItemEntity, BaseViewHolder>(R.layout.item_data_team_match){

            @Override
            protected void convert(BaseViewHolder helper, FootballItemEntity item) {
                // Row index within the data, ignoring header views, so the divider shows on every
                // row but the first. For example, with one header the first match sits at adapter
                // position 1, so pos is 0 and the line is hidden.
                int pos = helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount();
                helper.setGone(R.id.view_line,pos!=0);//分割线

                // Both icons are prepared on every bind. The live icon is used when status is "1"
                // and the plain one otherwise, in the setCompoundDrawables call below.
                Drawable drawableLiveV = getResources().getDrawable(R.mipmap.ic_team_video_live);
                // 这一步必须要做,否则不会显示.
                drawableLiveV.setBounds(0, 0, drawableLiveV.getMinimumWidth(), drawableLiveV.getMinimumHeight());
                Drawable drawableV = getResources().getDrawable(R.mipmap.ic_team_video);
                // 这一步必须要做,否则不会显示.
                drawableV.setBounds(0, 0, drawableV.getMinimumWidth(), drawableV.getMinimumHeight());
                // For basketball the visitor team fills the host column and the home team fills
                // the visit column, for names, scores and logos alike. When isNumber is false,
                // both scores show "-" in the lighter colour.
                String hostScore = item.isNumber() ? (isBaskeball ? item.getVisitor_num() : item.getHome_num()) : "-";
                String visitScore = item.isNumber() ? (isBaskeball ? item.getHome_num() : item.getVisitor_num()) : "-";
                // The star shows when the match has no live video, or when isAuditStatues or
                // isAuditStatues2 returns true; otherwise the video label takes its place.
                boolean showStar = !item.isLiveVideo() || UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2();

                // Date and time both come from start_time. The status label shows only for status
                // "0", and the star is filled when ufs_id is non-empty and not "0".
                helper.setText(R.id.tv_date, TimeUtils.stringSubMMDD(item.getStart_time()))
                        .setText(R.id.tv_time,TimeUtils.stringSubHHmm(item.getStart_time()))
                        .setText(R.id.tv_host_name,isBaskeball?item.getVisitor_team_name():item.getHome_team_name())
                        .setText(R.id.tv_host_score,hostScore)
                        .setTextColor(R.id.tv_host_score,getResources().getColor(item.isNumber()?R.color.txt_333333:R.color.txt_aaaaaa))
                        .setText(R.id.tv_visit_name,isBaskeball?item.getHome_team_name():item.getVisitor_team_name())
                        .setText(R.id.tv_visit_score,visitScore)
                        .setTextColor(R.id.tv_visit_score,getResources().getColor(item.isNumber()?R.color.txt_333333:R.color.txt_aaaaaa))
                        .setGone(R.id.tv_video,!showStar)
                        .setGone(R.id.iv_star,showStar)
                        .setGone(R.id.tv_status,"0".equals(item.getStatus()))
                        //收藏状态
                        .setImageResource(R.id.iv_star,!TextUtils.isEmpty(item.getUfs_id())&&!"0".equals(item.getUfs_id())?R.mipmap.item_match_star:R.mipmap.item_match_unstar);
                ((TextView)helper.getView(R.id.tv_video)).setCompoundDrawables(!"1".equals(item.getStatus())?drawableV:drawableLiveV,null,null,null);
                ImageView ivHostImg = helper.getView(R.id.iv_host_img);
                ImageView ivVisiImg = helper.getView(R.id.iv_visit_img);
                BitmapHelper.bindWH(ivHostImg,isBaskeball? item.getVisitor_team_logo() : item.getHome_team_logo());
                BitmapHelper.bindWH(ivVisiImg,isBaskeball? item.getHome_team_logo() : item.getVisitor_team_logo());
                // The listener is set again on every bind so it acts on the row's current item. A
                // non-empty ufs_id other than "0" counts as followed, so a tap unfollows;
                // otherwise a tap follows.
                helper.getView(R.id.iv_star).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        //关注
                        if (TextUtils.isEmpty(item.getUfs_id())||"0".equals(item.getUfs_id())){
                            attention(item,helper.getAdapterPosition());
                        } else {
                            delAttention(item,helper.getAdapterPosition());
                        }
                    }
                });
                // A row tap opens the basketball or football detail screen and passes the match's
                // m_id under the jump_url extra.
                helper.getView(R.id.ll_bg).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (isBaskeball) {
                            startActivity(new Intent(getContext(),BasketballDetailActivity.class)
                                    .putExtra("jump_url",item.getM_id())
                            );
                        } else {
                            startActivity(new Intent(getContext(),FootballDetailActivity.class)
                                    .putExtra("jump_url",item.getM_id())
                            );
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // Throws if the fragment has no argument bundle. The league also forms the title, with
        // "赛程" appended to it.
        league = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        isBaskeball  = "2".equals(type);
        setCmTitle(league + "赛程");
        // Without a load-more listener the adapter does not page, and onLoadMore ends loading at
        // once if it is called anyway.
        mAdapter.setOnLoadMoreListener(null);//暂无加载更多
        // Headers are added before the first load so the football header already exists when the
        // reply calls into it.
        addHeadView();
        // Starts the first load through the refresh layout.
        mPtrLayout.autoRefresh(true,500);
    }

    //添加头部/尾部
    private void addHeadView(){
        // Basketball gets only a spacer header. Football gets the round navigator: its left and
        // right callbacks supply a round id to load, and its middle callback opens the round
        // picker.
        if(isBaskeball){
            View headViewB = getLayoutInflater().inflate(R.layout.view_height_5dp,null);
            mAdapter.addHeaderView(headViewB);
        } else {
            headView = new HeadLeagueMatchView(getContext());
            headView.setOnCallback(new HeadLeagueMatchView.OnCallback() {
                @Override
                public void onLeft(String round) {
                    round_id = round;
                    onPullToRefresh();
                }

                @Override
                public void onMiddle() {
                    selectDialog();
                }

                @Override
                public void onRight(String round) {
                    round_id = round;
                    onPullToRefresh();
                }
            });
            addHeaderView(headView);
        }
        // Both sports get the same spacer footer.
        View footViewB = getLayoutInflater().inflate(R.layout.view_height_5dp,null);
        mAdapter.addFooterView(footViewB);
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void onLoadMore() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        // Resets the page counter before each reload. Neither request passes mPage, because the
        // whole schedule arrives in one response.
        mPage = 1;
        if(isBaskeball){
            requestDataBasket();
        } else {
            requestData();
        }
    }

    /**
     * 足球赛程
     */
    private void requestData(){
        // round_id is null on the first call; after that it holds whatever the header, the picker
        // or the last reply set.
        ZMRepo.getInstance().getIndexRepo().getLeagueMatch(league,round_id)
                .subscribe(new RxSubscribe<LeagueMatchEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(LeagueMatchEntity entity) {
                        if(entity == null) return;
                        // The reply's now_round_id replaces round_id, and the picker list marks
                        // that round as selected at the index the header finds for it in
                        // round_list.
                        round_id = entity.getNow_round_id();
                        selectDataList = (ArrayList<TypeNameEntity>) getSelectDataList(entity.getRound_list(),headView.getSelectPosition(entity.getRound_list(),round_id));
                        // Dropping the cached dialog makes selectDialog build a new one from the
                        // fresh list on the next tap.
                        selectPeriods = null;
                        if(headView!=null) headView.setData(entity.getRound_list(),entity.getNow_round_id());
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // On failure the loading state ends and the message is shown as a toast;
                        // the list keeps its previous rows.
                        loadMoreFail();
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only the first time a request completes; later
                        // completions keep the existing one.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    /**
     * 篮球赛程
     */
    private void requestDataBasket() {
        // Basketball has no rounds: the whole league schedule comes from one request keyed by
        // league, and the header is never touched.
        ZMRepo.getInstance().getIndexRepo().getLanLeagueSchedule(league)
                .subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FootballItemEntity> entity) {
                        if(entity == null) return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    /**
     * 关注收藏
     */
    private void attention(FootballItemEntity item,int position){
        // type is converted to an int for the request, so football and basketball send their own
        // sport code; the unfollow call sends the same code.
        ZMRepo.getInstance().getMatchRepo().followSchedule(item.getM_id(), MathUtils.getStringToInt(type))
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        if(entity==null) return;
                        CmToast.show(getContext(),"关注成功");
                        // A local ufs_id of "1" makes the row count as followed. The event carries
                        // m_id and true on the sport's own event type, and the full refresh
                        // redraws the star.
                        item.setUfs_id("1");
                        if(isBaskeball){
                            EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(item.getM_id(),true));
                        } else {
                            EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getM_id(),true));
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // On failure ufs_id and the row stay unchanged; only the message is shown.
                        CmToast.show(getContext(),message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 取消关注
     */
    private void delAttention(FootballItemEntity item, int position) {
        ZMRepo.getInstance().getMatchRepo().delFollowSchedule(item.getM_id(), MathUtils.getStringToInt(type))
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        if (entity == null) return;
                        CmToast.show(getContext(), "取消关注成功");
                        // An empty ufs_id counts as not followed, so the next star tap sends a
                        // follow request.
                        item.setUfs_id("");
                        if(isBaskeball){
                            EventBus.getDefault().post(new MatchAttentionBasketDetailEvent(item.getM_id(),false));
                        } else {
                            EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getM_id(),false));
                        }
                        mAdapter.notifyDataSetChanged();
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

    /**
     * Round picker built lazily from selectDataList and kept until the next football reply sets it
     * back to null.
     */
    CmSingleScrollDialog selectPeriods;

    private void selectDialog() {
        // Nothing opens until a football reply with at least one round has arrived.
        if (ListUtils.isEmpty(selectDataList)) return;
        // The dialog is rebuilt after each football response and reused on later taps.
        if (selectPeriods == null) {
            selectPeriods = CmSingleScrollDialog.getInstance("选择轮次", selectDataList).setOnCallback(new CmSingleScrollDialog.OnCallback() {
                @Override
                public void onSure(TypeNameEntity item, int position) {
                    // Picking a round moves the header's highlight and reloads that round; the
                    // reply then rebuilds the list and clears this dialog.
                    round_id = item.getId();
                    headView.updateSelect(item.getId());
                    onPullToRefresh();
                }
            });
        }
        selectPeriods.show(getFragmentManager(), "");
    }

    /**
     * Maps each round to a TypeNameEntity, with round_id as the id and round_desc as the name, and
     * marks only the entry at position as selected. For example, three rounds and position 1 give
     * the flags false, true, false. A position outside the list marks none, and a null or empty
     * list gives an empty list.
     */
    private List<TypeNameEntity> getSelectDataList(List<LeagueMatchEntity.Round> data,int position) {
        List<TypeNameEntity> datas = new ArrayList<>();
        if (ListUtils.isEmpty(data)) {
            return datas;
        }
        for (int i = 0; i < data.size(); i++) {
            TypeNameEntity item = new TypeNameEntity();
            item.setId(data.get(i).getRound_id());
            item.setName(data.get(i).getRound_desc());
            item.setSelect(position == i);
            datas.add(item);
        }
        return datas;
    }

}
