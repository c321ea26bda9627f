/*
 * Shows the expert-opinion section of a football match page in one of three forms: hidden when
 * there is no data, a paid-upgrade prompt with a price for non-members, or, for members, two pairs
 * of statistic panels, one for handicap win/loss and one for over/under. Tapping the upgrade
 * prompt records an analytics event and opens BuyDataModelActivity.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.act.BuyDataModelActivity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;

/**
 * 足球详情-专家观点菜单
 */
public class FootballDetailPointView extends LinearLayout {
    @BindView(R.id.ll_title_name)
    TextView llTitleName;
    @BindView(R.id.tv_open_vip_basket)
    TextView tvOpenVipBasket;
    @BindView(R.id.tv_open_vip_hint)
    TextView tvOpenVipHint;
    @BindView(R.id.ll_open_vip)
    LinearLayout llOpenVip;
    @BindView(R.id.view_rq)
    MatchExpertPointView viewRq;
    @BindView(R.id.view_rq_expert)
    MatchExpertPointView viewRqExpert;
    @BindView(R.id.view_dx)
    MatchExpertPointView viewDx;
    @BindView(R.id.view_dx_expert)
    MatchExpertPointView viewDxExpert;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    public FootballDetailPointView(Context context) {
        this(context, null);
    }

    public FootballDetailPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_football_detail_point, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置专家观点
     *
     * @param data
     */
    public void setData(OddsSimilarEntity data, int memberState, String vipPrice) {
        if (data == null) {
            //暂无数据则隐藏菜单
            setVisibility(GONE);
        } else {
            // Any memberState other than 1 hides the statistics and shows the prompt, with
            // vipPrice inserted as text into the format string.
            if (memberState != 1) {
                llOpenVip.setVisibility(VISIBLE);
                llContent.setVisibility(GONE);
                tvOpenVipBasket.setText(String.format("￥%s开通专家观点分布", vipPrice));
            } else {
                llOpenVip.setVisibility(GONE);
                llContent.setVisibility(VISIBLE);
                // A pair is shown only when its overall summary exists and its total string is not
                // "0"; a null total counts as non-zero. Only the overall summary is checked, so
                // the expert summary handed to the second panel can be null.
                if (data.getRqList() != null && data.getRqList().getAll() != null && !"0".equals(data.getRqList().getAll().getTotal())) {
                    viewRq.setData(data.getRqList().getAll(), "让球胜负专家方案统计");
                    viewRqExpert.setData(data.getRqList().getExpert(), "让球胜负近10场盈利大咖方案统计");
                    viewRq.setVisibility(VISIBLE);
                    viewRqExpert.setVisibility(VISIBLE);
                } else {
                    viewRq.setVisibility(GONE);
                    viewRqExpert.setVisibility(GONE);
                }

                // The over/under pair follows the same rule but is checked on its own, so one pair
                // can show while the other is hidden.
                if (data.getDxqList() != null && data.getDxqList().getAll() != null && !"0".equals(data.getDxqList().getAll().getTotal())) {
                    viewDx.setData(data.getDxqList().getAll(), "大小球专家方案统计");
                    viewDxExpert.setData(data.getDxqList().getExpert(), "大小球近10场盈利大咖方案统计");
                    viewDx.setVisibility(VISIBLE);
                    viewDxExpert.setVisibility(VISIBLE);
                } else {
                    viewDx.setVisibility(GONE);
                    viewDxExpert.setVisibility(GONE);
                }
            }
        }
    }

    @OnClick({R.id.tv_open_vip_basket})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_vip_basket:
                // The analytics event is sent first. The purchase screen then starts with the int
                // 19 under the key jump_url.
                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Match_football_member_opinion));
                getContext().startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url", 19));
                break;
            default:
                break;
        }
    }

}
