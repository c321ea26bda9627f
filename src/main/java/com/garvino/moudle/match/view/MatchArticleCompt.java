/*
 * Match card that shows league name, two badge labels, kickoff time, and both teams' logos and
 * names for one FootballItemEntity. Each constructor inflates the card layout into this
 * LinearLayout and binds the fields through ButterKnife, so setData works only on an instance
 * built through them. setData chooses which team goes on which side from the entity's schedule
 * type.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;

public class MatchArticleCompt extends LinearLayout {

    /**
     * Package-visible so MatchArticleCompt_ViewBinding can assign them; they are null until
     * ButterKnife.bind runs in initView.
     */
    TextView tvLeagueName;
    TextView tvQb;
    TextView tvSquad;
    ImageView ivVs;
    TextView tvTime;
    ImageView ivLeftImg;
    ImageView ivRightImg;
    TextView tvLeftName;
    TextView tvRightName;

    public MatchArticleCompt(Context context) {
        this(context,null);
    }
    public MatchArticleCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Passing this as root attaches the layout's views as children, which must exist before
        // the bind on the next line looks them up.
        inflate(getContext(), R.layout.item_march_article, this);
        ButterKnife.bind(this);
    }

    public void setData(FootballItemEntity entity){
        tvLeagueName.setText(entity.getL_name());
        // isQb and isZr only toggle visibility; the badge texts themselves come from the layout.
        tvQb.setVisibility(entity.isQb()?VISIBLE:GONE);
        tvSquad.setVisibility(entity.isZr()?VISIBLE:GONE);
        // Pattern gives month-day, two spaces, then 24-hour time, for example "03-15  20:30".
        tvTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", entity.getStart_time_long()));
        // Schedule type "1" puts the home team on the left with football fallback images; any
        // other value, including null, puts the visitor on the left with basketball fallback
        // images. Calling equals on the literal keeps a null type from throwing.
        if ("1".equals(entity.getSchedule_type())){
            BitmapHelper.bindWH(ivLeftImg,entity.getHome_team_logo(),R.mipmap.ic_football_host,R.mipmap.ic_football_host);
            BitmapHelper.bindWH(ivRightImg,entity.getVisitor_team_logo(),R.mipmap.ic_football_visitor,R.mipmap.ic_football_visitor);
            tvLeftName.setText(entity.getHome_team_name());
            tvRightName.setText(entity.getVisitor_team_name());
        }else{
            BitmapHelper.bindWH(ivRightImg,entity.getHome_team_logo(),R.mipmap.ic_basketball_host,R.mipmap.ic_basketball_host);
            BitmapHelper.bindWH(ivLeftImg,entity.getVisitor_team_logo(),R.mipmap.ic_basketball_visitor,R.mipmap.ic_basketball_visitor);
            tvRightName.setText(entity.getHome_team_name());
            tvLeftName.setText(entity.getVisitor_team_name());
        }
    }
}
