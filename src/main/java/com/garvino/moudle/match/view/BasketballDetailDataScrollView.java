/*
 * Shows a row of up to six data tabs for a basketball match, highlights one, and reports a tap as
 * the position stored in the matching data entry. Three parallel lists hold each tab's icon, label
 * and container in type order 1 to 6. They are filled once in the constructor after binding;
 * setData indexes them by type minus one and onClick hard-codes the same numbering, so the order
 * of the adds must not change. Taps return -1 until setData has run, and do nothing until
 * setOnCallbackAll has been called.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.match.FootballDetailTypesEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BasketballDetailDataScrollView extends LinearLayout {
  ImageView ivBall;
  TextView tvBall;
  LinearLayout llBall;
  ImageView ivIntegral;
  TextView tvIntegral;
  LinearLayout llIntegral;
  ImageView ivJiaofeng;
  TextView tvJiaofeng;
  LinearLayout llJiaofeng;
  ImageView ivHistory;
  TextView tvHistory;
  LinearLayout llHistory;
  ImageView ivInjury;
  TextView tvInjury;
  LinearLayout llInjury;
  ImageView ivBqc;
  TextView tvBqc;
  LinearLayout llBqc;
  /**
   * Last list passed to setData, kept so getPosition can map a tab type to its entry's position.
   */
  private List<FootballDetailTypesEntity> selectDataList;

  private List<ImageView> imageList = new ArrayList<>();
  private List<TextView> textList = new ArrayList<>();
  private List<LinearLayout> llList = new ArrayList<>();
  private OnCallbackAll onCallbackAll;

  public BasketballDetailDataScrollView(Context context) {
    this(context, null);
  }

  public BasketballDetailDataScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_basketball_detail_data_scroll, this);
    ButterKnife.bind(this);

    // Index j in each list is the tab for type j + 1, in the order ball, integral, jiaofeng,
    // history, injury, bqc.
    imageList.clear();
    imageList.add(ivBall);
    imageList.add(ivIntegral);
    imageList.add(ivJiaofeng);
    imageList.add(ivHistory);
    imageList.add(ivInjury);
    imageList.add(ivBqc);
    textList.clear();
    textList.add(tvBall);
    textList.add(tvIntegral);
    textList.add(tvJiaofeng);
    textList.add(tvHistory);
    textList.add(tvInjury);
    textList.add(tvBqc);
    llList.clear();
    llList.add(llBall);
    llList.add(llIntegral);
    llList.add(llJiaofeng);
    llList.add(llHistory);
    llList.add(llInjury);
    llList.add(llBqc);
  }

  /**
   * A null or empty list hides the whole view and returns without touching the tabs. Otherwise
   * only the tabs whose type appears in the list are shown.
   */
  public void setData(List<FootballDetailTypesEntity> data) {
    selectDataList = data;
    if (ListUtils.isEmpty(data)) {
      setVisibility(GONE);
      return;
    }

    // Every tab is hidden first, so tabs absent from this list don't stay visible from an earlier
    // call.
    for (int j = 0; j < llList.size(); j++) {
      llList.get(j).setVisibility(GONE);
    }
    // type is 1-based; index into the tab lists is type - 1
    int selectedIndex = 0;
    // selectedIndex starts at 0, so with no selected entry the first tab is highlighted, and if
    // several entries are selected the last one wins. A type outside 1..6 throws
    // IndexOutOfBoundsException.
    for (int i = 0; i < data.size(); i++) {
      llList.get(data.get(i).getType() - 1).setVisibility(VISIBLE);
      if (data.get(i).isSelect()) {
        selectedIndex = data.get(i).getType() - 1;
      }
    }

    // Styling covers all six tabs, hidden ones too. Example: types 2 and 4 with 4 selected give
    // selectedIndex 3, so tabs 2 and 4 show and ivHistory is visible. tvHistory turns white and
    // llHistory gets bg_ff554b_c15, while the rest get bg_tran and txt_333333.
    for (int j = 0; j < imageList.size(); j++) {
      imageList.get(j).setVisibility(selectedIndex == j ? VISIBLE : GONE);
      textList.get(j).setTextColor(getResources().getColor(selectedIndex == j ? R.color.white : R.color.txt_333333));
      llList.get(j).setBackgroundResource(selectedIndex == j ? R.drawable.bg_ff554b_c15 : R.drawable.bg_tran);
    }
  }

  public void onClick(View v) {
    // Without a callback, taps are ignored.
    if(onCallbackAll == null) return;
    switch (v.getId()) {
      case R.id.ll_ball:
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
      case R.id.ll_injury:
        onCallbackAll.onClick(getPosition(5));
        break;
      case R.id.ll_bqc:
        onCallbackAll.onClick(getPosition(6));
        break;
    }
  }

  /**
   * Returns the position of the first entry whose type matches, or -1 when the list is empty or
   * has no such type. For example, a tap on ll_history looks up type 4.
   */
  private int getPosition(int type) {
    if(ListUtils.isEmpty(selectDataList))
      return -1;

    for (int j = 0; j < selectDataList.size(); j++) {
      if(selectDataList.get(j).getType() == type){
        return selectDataList.get(j).getPosition();
      }
    }
    return -1;
  }

  public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
    this.onCallbackAll = onCallbackAll;
  }
}
