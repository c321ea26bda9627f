/*
 * Builds a share card for a football match line-up and turns it into a bitmap. The constructor
 * inflates the layout into this view and binds the child fields. setData then fills the header
 * with league, time, score and both teams, and builds the line-up rows for the list. It ends by
 * capturing svShare as a Bitmap on the UI thread and passing it to the callback. The context must
 * be an Activity, because the capture is posted through it.
 */
package com.garvino.moudle.match.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.moudle.match.adapter.FootBallLineAdapter;
import com.dorberel.base.entity.match.FbPackLineEntity;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.BitmapUtils;
import com.dorberel.base.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareSquadView extends LinearLayout {
    ScrollView svShare;
    RecyclerView rvSquad;
    TextView tvLeague;
    TextView tvStartTime;
    View tvScoreBg;
    TextView tvHomeScore;
    TextView tvVisitScore;
    TextView tvMatchTime;
    ImageView ivHostTeamImg;
    TextView tvHostTeamName;
    TextView tvHostRank;
    ImageView ivVisitTeamImg;
    TextView tvVisitTeamName;
    TextView tvVisitRank;
    ConstraintLayout clTop;
    RelativeLayout rlTop;
    ImageView ivFirst;
    RelativeLayout llShare;

    private FootBallLineAdapter adapter;

    /**
     * The same list is reused on every call: setData clears it, refills it and hands it to a new
     * adapter each time.
     */
    private List<FbPackLineEntity> data = new ArrayList<>();

    public ShareSquadView(Context context) {
        this(context, null);
    }

    public ShareSquadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);

    }

    private void initView(AttributeSet attrs) {
        // The child fields stay null until bind runs, so nothing may use them before initView
        // finishes.
        inflate(getContext(), R.layout.share_squad_view, this);
        ButterKnife.bind(this);
        rvSquad.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    public void setData(FblineUpEntity dataE, final OnClickCallback callback) {
        data.clear();
        // The header shows the league name and round number. The start time is read in yyyy-MM-dd
        // HH:mm:ss form and shown again as yyyy/MM/dd HH:mm.
        tvLeague.setText(String.format("%1$s 第%2$s轮", dataE.getL_name(), dataE.getRound_num()));
        tvStartTime.setText(TimeUtils.transferLongToDate("yyyy/MM/dd HH:mm", TimeUtils.stringToLong(dataE.getStart_time(), "yyyy-MM-dd HH:mm:ss")));
        tvMatchTime.setText(dataE.getMatch_time());

        tvHomeScore.setText(dataE.getHome().getHome_num());
        BitmapHelper.bindWH(ivHostTeamImg, dataE.getHome().getHome_team_logo(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
        // The suffix marks the home team; the away team name gets no suffix.
        tvHostTeamName.setText(dataE.getHome().getHome_team_name() + "(主)");
        // The rank is hidden when the position is empty, but its text is still set.
        tvHostRank.setVisibility(TextUtils.isEmpty(dataE.getHome().getPosition()) ? GONE : VISIBLE);
        tvHostRank.setText(String.format("[%1$s-%2$s]", dataE.getL_name(), dataE.getHome().getPosition()));

        tvVisitScore.setText(dataE.getAway().getVisitor_num());
        BitmapHelper.bindWH(ivVisitTeamImg, dataE.getAway().getVisitor_team_logo(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);
        tvVisitTeamName.setText(dataE.getAway().getVisitor_team_name());
        tvVisitRank.setVisibility(TextUtils.isEmpty(dataE.getAway().getPosition()) ? GONE : VISIBLE);
        tvVisitRank.setText(String.format("[%1$s-%2$s]", dataE.getL_name(), dataE.getAway().getPosition()));

        // Rows are added only when a home formation exists; otherwise the list stays empty. Each
        // row carries a type code for FootBallLineAdapter: 1 holds the home side, venue and
        // referee, 2 holds the away side, and 13 holds nothing.
        if (!TextUtils.isEmpty(dataE.getHome().getFormation())) {
            FbPackLineEntity positionEntity = new FbPackLineEntity();
            positionEntity.setType(1);
            positionEntity.setHome(dataE.getHome());
            positionEntity.setVenue(dataE.getVenue());
            positionEntity.setReferee(dataE.getReferee());
            data.add(positionEntity);

            FbPackLineEntity lineEntity = new FbPackLineEntity();
            lineEntity.setType(2);
            lineEntity.setAway(dataE.getAway());
            data.add(lineEntity);

            FbPackLineEntity f = new FbPackLineEntity();
            f.setType(13);
            data.add(f);
        }

        adapter = new FootBallLineAdapter(data, null);
        rvSquad.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The worker thread only posts the capture back to the UI thread, so the capture runs as a
        // later main-thread task after setData returns. The cast needs an Activity context, and
        // callback must be non-null.
        new Thread(new Runnable() {
            @Override
            public void run() {

                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.share(BitmapUtils.loadBitmapFromView(svShare));
                    }
                });
            }
        }).start();

    }

    /**
     * Receives the rendered image of svShare.
     */
    public interface OnClickCallback {
        void share(Bitmap bitmap);
    }
}
