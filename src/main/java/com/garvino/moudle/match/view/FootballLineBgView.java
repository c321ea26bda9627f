/*
 * Places one player marker per lineup entry on a pitch background. It inflates a layout holding a
 * ConstraintLayout. addViews creates a FootballLinePlayerView for each entry and adds it to that
 * ConstraintLayout. It then hands the marker the click callback and the home or away flag. Both
 * values are read only while markers are being built, so setCallBack and setHome must be called
 * before addViews to affect them.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.match.FblineUpEntity;

import java.util.List;

public class FootballLineBgView extends LinearLayout {
    @BindView(R.id.cl_item_main)
    ConstraintLayout clItemMain;

    private FootballLinePlayerView.ClickCallBack callBack;

    /**
     * Starts as true, so markers use home orientation unless setHome(false) is called first.
     */
    private boolean isHome = true;

    public FootballLineBgView(Context context) {
        super(context);
        initView(context);
    }

    public FootballLineBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public FootballLineBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.item_detail_line_background, this);
        ButterKnife.bind(this);
    }


    public void addViews(List<FblineUpEntity.PayerData> data) {
        if (data == null) return;
        // Skips the build when this view's direct child count equals the list size; otherwise each
        // call appends a new marker for every entry to clItemMain.
        if (getChildCount() == data.size()) return;

        for (FblineUpEntity.PayerData playerData : data) {
            FootballLinePlayerView playerView = new FootballLinePlayerView(getContext());
            // The marker is added before setData, because setData casts and edits its layout
            // params, which exist only once the marker has a parent.
            clItemMain.addView(playerView);

            if (callBack != null) {
                playerView.setClickCallBack(callBack);
            }
            playerView.setData(playerData, isHome);
        }

    }

    public void setCallBack(FootballLinePlayerView.ClickCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }
}
