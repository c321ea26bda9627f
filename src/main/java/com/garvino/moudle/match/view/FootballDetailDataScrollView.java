/*
 * Shows a row of up to seven data tabs for a football match page, reveals only the tabs present in
 * the data and highlights the selected one. After inflating and binding, the constructor collects
 * each tab's icon, label and container into three lists in one fixed order, so a list index equals
 * the entity type minus 1. setData keeps the entity list for later clicks. A tap maps the tapped
 * container back to its type, looks up that type's position in the stored list and passes it to
 * the OnCallbackAll listener.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.match.FootballDetailTypesEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球赛事详情页-数据菜单
 */

public class FootballDetailDataScrollView extends LinearLayout {
    @BindView(R.id.iv_ball)
    ImageView ivBall;
    @BindView(R.id.tv_ball)
    TextView tvBall;
    @BindView(R.id.ll_ball)
    LinearLayout llBall;
    @BindView(R.id.iv_integral)
    ImageView ivIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.iv_jiaofeng)
    ImageView ivJiaofeng;
    @BindView(R.id.tv_jiaofeng)
    TextView tvJiaofeng;
    @BindView(R.id.ll_jiaofeng)
    LinearLayout llJiaofeng;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.iv_saicheng)
    ImageView ivSaicheng;
    @BindView(R.id.tv_saicheng)
    TextView tvSaicheng;
    @BindView(R.id.ll_saicheng)
    LinearLayout llSaicheng;
    @BindView(R.id.iv_injury)
    ImageView ivInjury;
    @BindView(R.id.tv_injury)
    TextView tvInjury;
    @BindView(R.id.ll_injury)
    LinearLayout llInjury;
    @BindView(R.id.iv_bqc)
    ImageView ivBqc;
    @BindView(R.id.tv_bqc)
    TextView tvBqc;
    @BindView(R.id.ll_bqc)
    LinearLayout llBqc;

    /**
     * Parallel lists: index 0 to 6 in each refers to the same tab, matching types 1 to 7.
     */
    private List<ImageView> imageList = new ArrayList<>();
    private List<TextView> textList = new ArrayList<>();
    private List<LinearLayout> llList = new ArrayList<>();

    private OnCallbackAll onCallbackAll;
    /**
     * Kept from the last setData so getPosition can resolve clicks; it is null until then.
     */
    private List<FootballDetailTypesEntity> selectDataList;

    public FootballDetailDataScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_football_detail_data_scroll, this);
        // Must run before the lists are filled, because the bound fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);

        imageList.clear();
        imageList.add(ivBall);
        imageList.add(ivIntegral);
        imageList.add(ivJiaofeng);
        imageList.add(ivHistory);
        imageList.add(ivSaicheng);
        imageList.add(ivInjury);
        imageList.add(ivBqc);

        textList.clear();
        textList.add(tvBall);
        textList.add(tvIntegral);
        textList.add(tvJiaofeng);
        textList.add(tvHistory);
        textList.add(tvSaicheng);
        textList.add(tvInjury);
        textList.add(tvBqc);

        llList.clear();
        llList.add(llBall);
        llList.add(llIntegral);
        llList.add(llJiaofeng);
        llList.add(llHistory);
        llList.add(llSaicheng);
        llList.add(llInjury);
        llList.add(llBqc);
    }

    public FootballDetailDataScrollView(Context context) {
        this(context, null);
    }

    /**
     * 设置数据
     */
    public void setData(List<FootballDetailTypesEntity> selectDataList) {
        this.selectDataList = selectDataList;
        // A null or empty list hides the whole view and leaves the individual tabs as they were.
        if (ListUtils.isEmpty(selectDataList)) {
            setVisibility(View.GONE);
            return;
        }

        //先隐藏所有条目
        for (int index = 0; index < llList.size(); index++) {
            llList.get(index).setVisibility(GONE);
        }

        //显示有数据的条目并找出选中条目
        int selectType = 0;
        for (int index = 0; index < selectDataList.size(); index++) {
            // getType() serves as a 1-based index into llList, so a type outside 1 to 7 throws
            // IndexOutOfBoundsException. When several entries are marked selected, the last one
            // wins. If none is, selectType stays 0 and the first tab is styled as selected.
            llList.get(selectDataList.get(index).getType() - 1).setVisibility(VISIBLE);
            if (selectDataList.get(index).isSelect()) {
                selectType = selectDataList.get(index).getType() - 1;
            }
        }

        //更新选中条目的样式
        for (int index = 0; index < imageList.size(); index++) {
            // Only the selected tab shows its icon, white text and highlighted background; every
            // other tab gets the plain text colour and a transparent background.
            imageList.get(index).setVisibility(selectType == index ? VISIBLE : GONE);
            textList.get(index).setTextColor(getResources().getColor(selectType == index ? R.color.white : R.color.txt_333333));
            llList.get(index).setBackgroundResource(selectType == index ? R.drawable.bg_ff554b_c15 : R.drawable.bg_tran);
        }
    }

    @OnClick({R.id.ll_ball, R.id.ll_integral, R.id.ll_jiaofeng, R.id.ll_history, R.id.ll_saicheng, R.id.ll_injury, R.id.ll_bqc})
    public void onClick(View view) {
        // Taps are ignored until a listener has been set.
        if (onCallbackAll == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_ball:
                // Each container passes its fixed type, 1 for ll_ball through 7 for ll_bqc; the
                // listener can receive -1.
                onCallbackAll.onClick(getPosition(1));
                break;
            case R.id.ll_integral:
                onCallbackAll.onClick(getPosition(2));
                break;
            case R.id.ll_jiaofeng:
                onCallbackAll.onClick(getPosition(3));
                break;
            case R.id.ll_history:
                onCallbackAll.onClick(getPosition(4));
                break;
            case R.id.ll_saicheng:
                onCallbackAll.onClick(getPosition(5));
                break;
            case R.id.ll_injury:
                onCallbackAll.onClick(getPosition(6));
                break;
            case R.id.ll_bqc:
                onCallbackAll.onClick(getPosition(7));
                break;
            default:
                break;
        }
    }

    /**
     * Linear search that returns the position of the first entity with a matching type. It returns
     * -1 when no data is stored or no entity has that type, for example when type 3 is absent from
     * the list.
     */
    private int getPosition(int type) {
        if (ListUtils.isEmpty(selectDataList)) {
            return -1;
        }
        for (int index = 0; index < selectDataList.size(); index++) {
            if (selectDataList.get(index).getType() == type) {
                return selectDataList.get(index).getPosition();
            }
        }
        return -1;
    }

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }
}
