/*
 * Shows a three-part round switcher for a league: left and right controls that step to the
 * neighbouring round, and a middle label with the current round's description. setData stores the
 * round list and selects a round by id. Each left or right tap then moves the selection by one,
 * redraws the arrows and text, and reports the new round id through OnCallback. While no callback
 * is set, every tap is ignored. At the first and last rounds the matching arrow is disabled and
 * greyed, and with no rounds all three controls are disabled.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.entity.index.LeagueMatchEntity;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class HeadLeagueMatchView extends LinearLayout {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Held by reference; every later step reads the list that was passed to setData.
     */
    private List<LeagueMatchEntity.Round> dataList;
    /**
     * Index into dataList of the round shown in the middle; clamping in updateUI keeps it between
     * 0 and size-1.
     */
    private int selectPosition = 0;
    /**
     * Id handed to the callbacks; updateSelect sets it to the passed id, and updateUI sets it to
     * the id of the round it moves to.
     */
    private String nowRoundId = "";

    public HeadLeagueMatchView(Context context) {
        this(context, null);
    }

    public HeadLeagueMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_league_match_view, this);
        ButterKnife.bind(this);
    }

    public void setData(List<LeagueMatchEntity.Round> list, String roundId) {
        dataList = list;
        updateSelect(roundId);
    }

    /**
     * Finds the round by id with getSelectPosition and redraws. When the id is not in the list the
     * first round is shown, yet nowRoundId still keeps the passed id.
     */
    public void updateSelect(String roundId) {
        nowRoundId = roundId;
        if (ListUtils.isEmpty(dataList)) {
            llLeft.setEnabled(false);
            llMiddle.setEnabled(false);
            llRight.setEnabled(false);
        } else if (dataList.size() == 1) {
            llLeft.setEnabled(false);
            llMiddle.setEnabled(true);
            llRight.setEnabled(false);
            tvMiddle.setText(dataList.get(0).getRound_desc());
        } else {
            //更新文案
            selectPosition = getSelectPosition(dataList, roundId);
            tvMiddle.setText(dataList.get(selectPosition).getRound_desc());
            llMiddle.setEnabled(true);
            ivMiddle.setVisibility(VISIBLE);
            //切换开关
            //如果是第一条
            if (selectPosition <= 0) {
                llLeft.setEnabled(false);
                llRight.setEnabled(true);
                ivLeft.setImageResource(R.mipmap.ic_league_left_gray);
                tvLeft.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                ivRight.setImageResource(R.mipmap.ic_league_right_black);
                tvRight.setTextColor(getResources().getColor(R.color.txt_333333));
                //如果是最后一条
            } else if (selectPosition >= dataList.size() - 1) {
                llLeft.setEnabled(true);
                llRight.setEnabled(false);
                tvLeft.setTextColor(getResources().getColor(R.color.txt_333333));
                ivLeft.setImageResource(R.mipmap.ic_league_left_black);
                ivRight.setImageResource(R.mipmap.ic_league_right_gray);
                tvRight.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                //正常情况
            } else {
                llLeft.setEnabled(true);
                llRight.setEnabled(true);
                tvLeft.setTextColor(getResources().getColor(R.color.txt_333333));
                ivLeft.setImageResource(R.mipmap.ic_league_left_black);
                ivRight.setImageResource(R.mipmap.ic_league_right_black);
                tvRight.setTextColor(getResources().getColor(R.color.txt_333333));
            }
        }
    }

    /**
     * Steps selectPosition down by one when isUp is true and up by one otherwise, clamps it to the
     * list, then redraws. Example: five rounds at index 4 with isUp false go to 5, clamp back to
     * 4, and leave the right control disabled.
     */
    public void updateUI(boolean isUp) {
        if (ListUtils.isEmpty(dataList)) {
            llLeft.setEnabled(false);
            llMiddle.setEnabled(false);
            llRight.setEnabled(false);
        } else if (dataList.size() == 1) {
            llLeft.setEnabled(false);
            llMiddle.setEnabled(true);
            llRight.setEnabled(false);
            tvMiddle.setText(dataList.get(0).getRound_desc());
        } else {
            //更新文案
            if(isUp){
                selectPosition--;
            }else {
                selectPosition++;
            }
            if(selectPosition < 0){
                selectPosition = 0;
            } else if(selectPosition > dataList.size()-1){
                selectPosition = dataList.size() - 1;
            }
            tvMiddle.setText(dataList.get(selectPosition).getRound_desc());
            // Updated here so the callback invoked right after this call gets the newly selected
            // round.
            nowRoundId = dataList.get(selectPosition).getRound_id();
            llMiddle.setEnabled(true);
            ivMiddle.setVisibility(VISIBLE);
            //切换开关
            //如果是第一条
            if (selectPosition <= 0) {
                llLeft.setEnabled(false);
                llRight.setEnabled(true);
                ivLeft.setImageResource(R.mipmap.ic_league_left_gray);
                tvLeft.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                ivRight.setImageResource(R.mipmap.ic_league_right_black);
                tvRight.setTextColor(getResources().getColor(R.color.txt_333333));
                //如果是最后一条
            } else if (selectPosition >= dataList.size() - 1) {
                llLeft.setEnabled(true);
                llRight.setEnabled(false);
                tvLeft.setTextColor(getResources().getColor(R.color.txt_333333));
                ivLeft.setImageResource(R.mipmap.ic_league_left_black);
                ivRight.setImageResource(R.mipmap.ic_league_right_gray);
                tvRight.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                //正常情况
            } else {
                llLeft.setEnabled(true);
                llRight.setEnabled(true);
                tvLeft.setTextColor(getResources().getColor(R.color.txt_333333));
                ivLeft.setImageResource(R.mipmap.ic_league_left_black);
                ivRight.setImageResource(R.mipmap.ic_league_right_black);
                tvRight.setTextColor(getResources().getColor(R.color.txt_333333));
            }
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.ll_middle})
    public void onClick(View view) {
        if(onCallback == null){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_left:
                // The step and the callback run only when ClickUtils.isFastDoubleClick() returns
                // true.
                if (ClickUtils.isFastDoubleClick()) {
                    // Left moves the selection toward index 0.
                    updateUI(true);
                    onCallback.onLeft(nowRoundId);
                }
                break;
            case R.id.ll_right:
                if (ClickUtils.isFastDoubleClick()) {
                    updateUI(false);
                    onCallback.onRight(nowRoundId);
                }
                break;
            case R.id.ll_middle:
                // The middle tap has no click check and passes no id.
                onCallback.onMiddle();
                break;
        }

    }


    /**
     * 获取当前轮次在列表中的位置，找不到时返回0
     */
    public int getSelectPosition(List<LeagueMatchEntity.Round> roundList, String roundId) {

        if (ListUtils.isEmpty(roundList)) {
            return 0;
        }
        if (TextUtils.isEmpty(roundId)) {
            return 0;
        }
        for (int i = 0; i < roundList.size(); i++) {
            if (roundId.equals(roundList.get(i).getRound_id())) {
                return i;
            }
        }
        return 0;
    }

    //======================================= 开放接口 ===================================================//

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Null until setOnCallback is called; onClick returns early while it is null.
     */
    private OnCallback onCallback;

    /**
     * onLeft and onRight receive nowRoundId as updateUI left it, so a step clamped at either end
     * reports the round already shown.
     */
    public interface OnCallback {
        public void onLeft(String id);

        public void onRight(String id);

        public void onMiddle();

    }

}
