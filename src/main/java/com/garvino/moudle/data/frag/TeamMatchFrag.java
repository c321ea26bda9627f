/*
 * Shows a team's match schedule as one list without pages. Each row shows the date, the time, both
 * teams with logos and scores, and either a video label or a follow star. initData reads the team
 * id and starts a refresh, which reaches onPullToRefresh; that calls requestData, which loads the
 * schedule and hands it to loadMoreSuccess, while onLoadMore only ends loading. Tapping the star
 * calls attention or delAttention, and on success these flip the item's ufs_id, post a
 * MatchAttentionDetailEvent and rebind the rows. Tapping the row opens the match detail screen.
 */
package com.garvino.moudle.data.frag;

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
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class TeamMatchFrag extends BaseRVFragment {
    /**
     * Team id read from the "jump_url" argument in initData and sent to getTeamSchedule on every
     * refresh.
     */
    private String teamId;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Rows bind FootballItemEntity items into item_data_team_match, and every click handler is
        // attached per row inside convert.
        return new BaseQuickAdapter<FootballItemEntity, BaseViewHolder>(R.layout.item_data_team_match) {
            @Override
            protected void convert(BaseViewHolder helper, FootballItemEntity item) {
                // setGone shows the view when its flag is true, so the plain divider appears on
                // every row except the first, and the 8dp line appears only on row 0.
                helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0);
                helper.setGone(R.id.view_line8, helper.getAdapterPosition() == 0);
                Drawable videoLive = getResources().getDrawable(R.mipmap.ic_team_video_live);//这里从mipmap读取图片资源
                // setCompoundDrawables draws with each drawable's current bounds, so without these
                // setBounds calls the video icons would have zero size; a status of "1" later
                // picks videoLive, and any other status picks the plain video icon.
                videoLive.setBounds(0, 0, videoLive.getMinimumWidth(), videoLive.getMinimumHeight());
                Drawable video = getResources().getDrawable(R.mipmap.ic_team_video);//这里从mipmap读取图片资源
                video.setBounds(0, 0, video.getMinimumWidth(), video.getMinimumHeight());

                // When isNumber is false, both scores read "-" in txt_aaaaaa grey, so an unplayed
                // match shows "-" against "-"; otherwise the home and visitor numbers appear in
                // txt_333333.
                String host = item.isNumber() ? item.getHome_num() : "-";
                String visit = item.isNumber() ? item.getVisitor_num() : "-";
                // the video label replaces the star only when neither audit status is set
                boolean isLive = item.isLiveVideo() && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2();
                // An empty or "0" ufs_id means the match is not followed and picks the unstar
                // icon; any other value, such as the "1" set by attention, picks the filled star.
                helper.setText(R.id.tv_date, TimeUtils.stringSubMMDD(item.getStart_time()))
                        .setText(R.id.tv_time, TimeUtils.stringSubHHmm(item.getStart_time()))
                        .setText(R.id.tv_host_name, item.getHome_team_name())
                        .setText(R.id.tv_host_score, host)
                        .setTextColor(R.id.tv_host_score, getResources().getColor(item.isNumber() ? R.color.txt_333333 : R.color.txt_aaaaaa))
                        .setText(R.id.tv_visit_name, item.getVisitor_team_name())
                        .setText(R.id.tv_visit_score, visit)
                        .setTextColor(R.id.tv_visit_score, getResources().getColor(item.isNumber() ? R.color.txt_333333 : R.color.txt_aaaaaa))
                        .setGone(R.id.tv_video, isLive)
                        .setGone(R.id.iv_star, !isLive)
                        .setImageResource(R.id.iv_star, TextUtils.isEmpty(item.getUfs_id()) || "0".equals(item.getUfs_id()) ? R.mipmap.item_match_unstar : R.mipmap.item_match_star);

                ImageView ivHostImg = helper.getView(R.id.iv_host_img);
                ImageView ivVisitImg = helper.getView(R.id.iv_visit_img);
                // The team logos are handed to BitmapHelper.bindWH using the item's logo values.
                BitmapHelper.bindWH(ivHostImg, item.getHome_team_logo());
                BitmapHelper.bindWH(ivVisitImg, item.getVisitor_team_logo());
                ((TextView) helper.getView(R.id.tv_video)).setCompoundDrawables(!"1".equals(item.getStatus()) ? video : videoLive, null, null, null);

                // The listener is replaced on every bind, so it acts on the item now in this row;
                // it applies the same ufs_id test as the icon, so a tap on an empty star follows
                // and a tap on a filled star unfollows.
                helper.getView(R.id.iv_star).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (TextUtils.isEmpty(item.getUfs_id()) || "0".equals(item.getUfs_id())) {
                            attention(item, helper.getAdapterPosition());
                        } else {
                            delAttention(item, helper.getAdapterPosition());
                        }
                    }
                });

                helper.getView(R.id.ll_bg).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Rows without a schedule_mid do nothing when tapped; otherwise the mid
                        // goes to FootballDetailActivity under the "jump_url" extra.
                        if (!TextUtils.isEmpty(item.getSchedule_mid())) {
                            startActivity(new Intent(getContext(), FootballDetailActivity.class)
                                    .putExtra("jump_url", item.getSchedule_mid()));
                        }
                    }
                });
            }
        };
    }

    /**
     * The team id travels under the "jump_url" key, which initData reads back, so both places must
     * use the same key.
     */
    public static TeamMatchFrag newInstance(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", teamId);
        TeamMatchFrag frag = new TeamMatchFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initData() {
        teamId = getArguments().getString("jump_url");
        // Clearing the load-more listener switches off paging; getTeamSchedule is called without
        // any page number.
        mAdapter.setOnLoadMoreListener(null);
        // Asks the pull-to-refresh layout to refresh on its own, passing 500 as the delay
        // argument, so the first load needs no gesture from the user.
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        // If load-more is reached anyway, it is closed at once and no request is sent.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        // mPage goes back to 1 for the base class, although requestData does not send it.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getMatchRepo()
                .getTeamSchedule(teamId)
                .subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request's disposable with the fragment's subscription
                        // list.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FootballItemEntity> entity) {
                        // A null result leaves the list untouched; otherwise the rows go to
                        // loadMoreSuccess.
                        if (null == entity) return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // On failure, loadMoreFail closes the list's loading state and the server
                        // message is shown as a toast.
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built on the first completed request and reused
                        // afterwards; the adapter shows it only while its list is empty.
                        if (null == mAdapter.getEmptyView()) {
                            EmptyViewCompt viewCompt = new EmptyViewCompt(getContext());
                            viewCompt.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(viewCompt);
                        }
                    }
                });
    }

    /*关注*/
    private void attention(FootballItemEntity data, int position) {
        // Sends a follow request for the item's schedule_mid, with 1 as the second argument.
        ZMRepo.getInstance()
                .getMatchRepo()
                .followSchedule(data.getSchedule_mid(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        if (null == entity) return;
                        CmToast.show(getContext(), "关注成功");
                        // Setting ufs_id to "1" makes the next bind draw the filled star and send
                        // the next tap to delAttention. The event tells other subscribers that
                        // this match is now followed, and notifyDataSetChanged redraws every row.
                        data.setUfs_id("1");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(data.getSchedule_mid(), true));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // On failure ufs_id is left as it was, so the star keeps its old icon.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    /*取关*/
    private void delAttention(FootballItemEntity data, int position) {
        // Same flow as attention, but through delFollowSchedule.
        ZMRepo.getInstance()
                .getMatchRepo()
                .delFollowSchedule(data.getSchedule_mid(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        if (null == entity) return;
                        CmToast.show(getContext(), "取消关注成功");
                        // An empty ufs_id returns the row to the unfollowed icon and action, and
                        // the event carries false for this match.
                        data.setUfs_id("");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(data.getSchedule_mid(), false));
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
    @Override
    protected String getTitle() {
        return null;
    }
}
