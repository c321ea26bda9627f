/*
 * Shows an AI basketball forecast card: either a purchase prompt with the member price, or up to
 * three prediction rows chosen by each entry's type. The constructor calls ButterKnife.bind to
 * fill the fields, and it must run before setData or onClick touches any of them. Taps on the
 * purchase button reach onClick, which logs an analytics event and opens BuyDataModelActivity.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.act.BuyDataModelActivity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.utils.ListUtils;

public class BasketballDetailAIView extends LinearLayout {
  TextView llTitleName;
  TextView tvOpenVipBasket;
  TextView tvOpenVipHint;
  LinearLayout llOpenVip;
  MatchExpertPointView viewSf;
  MatchExpertPointView viewRf;
  MatchExpertPointView viewDx;
  LinearLayout llContent;

  public BasketballDetailAIView(Context context) {
    this(context, null);
  }

  public BasketballDetailAIView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_basketball_detail_ai, this);
    ButterKnife.bind(this);
  }

  /**
   * Any userOpenState other than 1 shows only the prompt and returns before data is read, so data
   * may be null then. With state 1 and null data, every visibility is left as it was.
   */
  public void setData(SmartForecastDetailEntity data, int userOpenState, String memberPrice) {
    if (userOpenState != 1) {
      llOpenVip.setVisibility(VISIBLE);
      llContent.setVisibility(GONE);
      tvOpenVipBasket.setText(String.format("￥%s开通AI篮球预测", memberPrice));
      return;
    }

    if (data == null) {
      return;
    }

    llOpenVip.setVisibility(GONE);
    llContent.setVisibility(ListUtils.isEmpty(data.getAi_data()) ? GONE : VISIBLE);

    if (ListUtils.isEmpty(data.getAi_data())) {
      return;
    }

    // All three rows are hidden first, so a type missing from this list doesn't leave a row
    // showing from an earlier call.
    viewSf.setVisibility(GONE);
    viewRf.setVisibility(GONE);
    viewDx.setVisibility(GONE);
    // Types that match no case are skipped. If a type repeats, its row ends up showing the last
    // matching entry.
    for (int i = 0; i < data.getAi_data().size(); i++) {
      if (!TextUtils.isEmpty(data.getAi_data().get(i).getType())) {
        switch (data.getAi_data().get(i).getType()) {
          case "胜负":
            viewSf.setVisibility(VISIBLE);
            viewSf.setData(data.getAi_data().get(i), "胜负预测");
            break;
          case "让分":
            viewRf.setVisibility(VISIBLE);
            viewRf.setData(data.getAi_data().get(i), "让分胜负预测");
            break;
          case "大小分":
            viewDx.setVisibility(VISIBLE);
            viewDx.setData(data.getAi_data().get(i), "大小分预测");
            break;
        }
      }
    }
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_open_vip_basket:
        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Match_basketball_member_ai));
        // Passes the int extra jump_url to the purchase screen.
        getContext().startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url", 10));
        break;
    }
  }
}
