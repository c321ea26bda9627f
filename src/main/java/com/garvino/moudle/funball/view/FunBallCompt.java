/*
 * Renders one fun-ball article row, used both on the home list and in an expert's detail list.
 * Construction inflates item_fun_ball and binds the views. setData then fills the author, rate,
 * article and price/result parts from a FunBallItemEntity and keeps expert_code and article_code
 * in fields. FunBallCompt_ViewBinding attaches onClick to the avatar and to the whole row, and
 * onClick reads those saved codes to open the expert or article detail screen, so setData must run
 * before the row can navigate.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.moudle.funball.act.FunBallArticleDetailActivity;
import com.garvino.moudle.funball.act.FunBallExpertDetailActivity;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

/**
 * 玩球首页适配器或专家玩球详情列表
 */
public class FunBallCompt extends LinearLayout {

    //分割线
    View viewLine;
    //头像
    RoundImageView ivHead;
    //未读消息红点
    TextView viewUnreadNumTop;
    //等级图标
    ImageView ivLevel;
    //名称
    TextView tvName;
    //近7中label
    TextLabelView tvLabelOne;
    //当前连红label
    TextLabelView tvLabelTwo;
    //label容器
    LinearLayout llLabel;
    //命中率
    TextView tvBackNumber;
    //单位(百分号或场)
    TextView tvWinBfh;
    //命中率容器
    ConstraintLayout rlWinRote;
    //近X命中
    TextView tvBackName;
    //命中率图标AND近X命中
    LinearLayout llRightNum;
    //作者信息布局
    LinearLayout llAuthorInfo;
    //标题
    TextView tvContent;
    //联赛名称
    TextView tvLeagueName;
    //开赛时间
    TextView tvStartTime;
    //内容布局
    LinearLayout llContent;
    //玩法
    TextView tvPlayType;
    //回款
    TextView tvBackMoney;
    //消费金额
    TextView tvPayMoney;
    //金额布局
    LinearLayout llMoney;
    //结果图片
    ImageView ivResult;
    //已购买状态
    TextView tvEnd;
    //立即购买
    TextView tvBuy;
    //整体布局
    LinearLayout llAll;

    public FunBallCompt(Context context) {
        this(context, null);
    }

    public FunBallCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_fun_ball, this);
        ButterKnife.bind(this);
    }

    /**
     * Saved by setData for onClick. An empty value makes the matching click do nothing.
     */
    private String expert_code;
    private String article_code;

    public void setData(FunBallItemEntity entity, boolean isGone,int from) {
        viewLine.setVisibility(isGone ? GONE : VISIBLE);
        expert_code = entity.getExpert_code();
        article_code = entity.getArticle_code();
        BitmapHelper.bind(ivHead, entity.getIcon(), R.mipmap.ic_default_expert_head);
        tvName.setText(entity.getNickname());
        viewUnreadNumTop.setText(entity.getOnsale());
        viewUnreadNumTop.setVisibility(MathUtils.getStringToInt(entity.getOnsale()) > 0 ? VISIBLE : GONE);
        tvBackNumber.setText(entity.getRes_rate());
        // from decides what the rate figure means. A value of 3 shows it as a count with "场" and
        // the "当前连红" caption. A value of 1 shows a percentage captioned as the hit rate over 10
        // games. Any other value, including the 0 passed by both wrappers, shows a percentage
        // captioned as the return rate.
        tvWinBfh.setText(from == 3 ?"场":"%");
        tvBackName.setText(from == 1 ?"近10场命中率":from == 3 ?"当前连红": "近10场返还率");
        tvContent.setText(entity.getArticle_title());
        tvLeagueName.setText(entity.getL_name());
        tvStartTime.setText(entity.getSchedule_str());
        tvLabelOne.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 ? VISIBLE : GONE);
        tvLabelOne.setData("近", String.format("7中%s", entity.getTotal_red_7()));
        tvLabelTwo.setVisibility(MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setData(String.format("当前%s连红", entity.getNow_red_num()));
        tvPayMoney.setText(entity.getMoney());
        // When schedule_type is "1", the text is "竞彩" if schedule_play_type is "2" and "北单"
        // otherwise. Any other schedule_type gives "总分" for play_type "3004" and "让分" otherwise.
        // Example: schedule_type "2" with play_type "3001" gives "让分". Calling equals on the
        // literals keeps null fields from throwing.
        tvPlayType.setText("1".equals(entity.getSchedule_type()) ? "2".equals(entity.getSchedule_play_type()) ? "竞彩" : "北单" : "3004".equals(entity.getPlay_type()) ? "总分" : "让分");
        // A switch on a null String throws, so a null or empty is_red is mapped to "" and falls
        // into default.
        switch (TextUtils.isEmpty(entity.getIs_red()) ? "" : entity.getIs_red()) {
            // The settled results "1", "2" and "3" each show their own result image and hide both
            // the price block and the purchased label.
            case "1":
                ivResult.setVisibility(VISIBLE);
                llMoney.setVisibility(GONE);
                tvEnd.setVisibility(GONE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_red);
                break;
            case "2":
                ivResult.setVisibility(VISIBLE);
                llMoney.setVisibility(GONE);
                tvEnd.setVisibility(GONE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
                break;
            case "3":
                ivResult.setVisibility(VISIBLE);
                llMoney.setVisibility(GONE);
                tvEnd.setVisibility(GONE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_zou);
                break;
            // For an unsettled or unknown is_red there is no result image. A bought item shows the
            // grey "已购买" label and an unbought one shows the price block, so exactly one of the
            // two is visible.
            default:
                ivResult.setVisibility(GONE);
                tvEnd.setText("已购买");
                tvEnd.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                tvEnd.setVisibility(entity.isBuy() ? VISIBLE : GONE);
                llMoney.setVisibility(entity.isBuy() ? GONE : VISIBLE);
                break;
        }
    }

    /**
     * 设置数据
     */
    public void setData(FunBallItemEntity entity, boolean isGone) {
        // Passes from as 0, which gives the percentage return-rate caption.
        setData(entity,isGone, 0);
    }

    /**
     * 设置专家详情内玩球列表数据
     */
    public void setDataExpertDetail(FunBallItemEntity entity, boolean isGone) {
        setData(entity,isGone
        ,0);

        // The buy button shows only when is_red is exactly "0" and the item is not bought; a null,
        // empty or settled is_red hides it. The plain setData never touches tvBuy or llAuthorInfo,
        // so they keep whatever this method last set on this instance.
        tvBuy.setVisibility(!"0".equals(entity.getIs_red()) || entity.isBuy() ? GONE : VISIBLE);
        llAuthorInfo.setVisibility(GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Avatar clicks open the expert detail screen with expert_code as the jump_url
                // extra. Nothing happens until setData has stored a non-empty code.
                if (TextUtils.isEmpty(expert_code))
                    return;
                getContext().startActivity(new Intent(getContext(), FunBallExpertDetailActivity.class).putExtra("jump_url", expert_code));
                break;
            case R.id.ll_all:
                // Row clicks open the article detail screen the same way, using article_code.
                if (TextUtils.isEmpty(article_code))
                    return;
                getContext().startActivity(new Intent(getContext(), FunBallArticleDetailActivity.class).putExtra("jump_url", article_code));
                break;
        }
    }
}
