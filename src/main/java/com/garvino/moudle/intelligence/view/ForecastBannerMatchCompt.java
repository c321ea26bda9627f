/*
 * Banner card for one match. setData fills the league, team logos and names, either a VS mark or
 * the score, and the start time from an IndexMatchEntity, and keeps the entity. A tap on the card
 * root, connected by the binding class, opens the football or basketball detail screen with the
 * match id. Type "1" means football. Any other type puts the visiting side in the left slots and
 * shows its score first.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.dorberel.base.entity.index.IndexMatchEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;

public class ForecastBannerMatchCompt extends LinearLayout {

    ImageView ivHostImg;//主队队标
    TextView tvHostName;//主队名字
    ImageView ivVisitImg;//客队队标
    TextView tvVisitName;//客队名字
    TextView tvLeagueName;//联赛名字
    TextView tvScore;//比分
    TextView tvTime;//比赛时间
    ImageView ivVs;//VS图标
    RelativeLayout llAll;//点击跳转至详情
    TextView tvArticleNum;//底部文章数

    /**
     * The last entity passed to setData. onClick reads it and does nothing while it is null.
     */
    private IndexMatchEntity item;

    public ForecastBannerMatchCompt(Context context) {
        this(context, null);
    }

    public ForecastBannerMatchCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_forecast_banner_view, this);
        ButterKnife.bind(this);
    }

    public void setData(IndexMatchEntity item) {
        // A null item returns early and keeps the previous contents and the stored item.
        if (item == null) return;
        this.item = item;
        tvLeagueName.setText(item.getL_name());

        if ("1".equals(item.getType())) {
            BitmapHelper.bindWH(ivHostImg, item.getHome_team_logo(), R.mipmap.ic_football_host);
            BitmapHelper.bindWH(ivVisitImg, item.getVisitor_team_logo(), R.mipmap.ic_football_visitor);
            tvHostName.setText(item.getHome_team_name());
            tvVisitName.setText(item.getVisitor_team_name());
        } else {
            // For any type other than "1", the visitor fills the host slots, and the placeholders
            // are the basketball ones.
            BitmapHelper.bindWH(ivHostImg, item.getVisitor_team_logo(), R.mipmap.ic_basketball_visitor);
            BitmapHelper.bindWH(ivVisitImg, item.getHome_team_logo(), R.mipmap.ic_basketball_host);
            tvHostName.setText(item.getVisitor_team_name());
            tvVisitName.setText(item.getHome_team_name());
        }

        // Status "0" shows the VS image. Any other status, null included, shows the score instead.
        if ("0".equals(item.getStatus())) {
            //未开赛
            ivVs.setVisibility(VISIBLE);
            tvScore.setVisibility(GONE);
        } else {
            ivVs.setVisibility(GONE);
            tvScore.setVisibility(VISIBLE);

            // The score order follows the team order. For example, home 2 and visitor 1 shows "2 -
            // 1" for type "1" and "1 - 2" for any other type.
            tvScore.setText("1".equals(item.getType()) ? item.getHome_num() + " - " + item.getVisitor_num() : item.getVisitor_num() + " - " + item.getHome_num());
        }
        // start_time is parsed with the seconds pattern and shown again without seconds.
        tvTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", TimeUtils.stringToLong(item.getStart_time(), "yyyy-MM-dd HH:mm:ss")));
        // The article count is hidden on every setData call.
        tvArticleNum.setVisibility(GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all: {
                // A tap before any setData has nothing to open.
                if (item == null) return;
                if ("1".equals(item.getType())) {
                    // The match id is sent under the extra key "jump_url" for both detail screens.
                    getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class).putExtra("jump_url", item.getM_id()));
                } else {
                    getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class).putExtra("jump_url", item.getM_id()));
                }
            }
            break;
        }
    }
}
