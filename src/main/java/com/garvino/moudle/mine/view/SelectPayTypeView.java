/*
 * Shows three payment choices and keeps the chosen one as an int code. Tapping ll_wx, ll_zfb or
 * ll_hb maps to 3, 2 or 6 and runs updatePayType, which stores the code and marks only the
 * matching icon. Callers read the result with getPayType.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;

public class SelectPayTypeView extends LinearLayout {
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_hb)
    ImageView ivHb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_hb)
    LinearLayout llHb;
    /**
     * Starts at 3, the code chosen by ll_wx, but the icons change only in updatePayType, so until
     * a tap or call they show the layout's images.
     */
    private int payType = 3;

    public SelectPayTypeView(Context context) {
        this(context, null);
    }

    public SelectPayTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public int getPayType() {
        return payType;
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_select_pay_type, this);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.ll_wx, R.id.ll_zfb,R.id.ll_hb})
    public void onClick(View view) {
        // There is no default branch, so clicks from any other id leave the choice unchanged.
        switch (view.getId()) {
            case R.id.ll_wx:
                updatePayType(3);
                break;
            case R.id.ll_zfb:
                updatePayType(2);
                break;
            case R.id.ll_hb:
                updatePayType(6);
                break;
        }
    }

    /**
     * Public so callers can preselect a choice; a code other than 3, 2 or 6 is stored but marks
     * every icon unselected.
     */
    public void updatePayType( int payType) {
        this.payType = payType;
        ivWx.setImageResource(payType == 3 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
        ivZfb.setImageResource(payType == 2 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
        ivHb.setImageResource(payType == 6 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
    }
}
