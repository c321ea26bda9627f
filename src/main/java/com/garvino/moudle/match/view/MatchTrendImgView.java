/*
 * Draws event icons along a time axis whose length is the max passed to setDataList, but never
 * shorter than 90 minutes. Each entry for the selected side (position 1 when isMain, otherwise
 * position 2) is drawn at its minute multiplied by pixels per minute. Types 1 to 4 map to the four
 * bitmaps loaded at construction. Other types, and entries with an empty time, are skipped.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garvino.R;
import com.dorberel.base.entity.match.FootballLiveEntity;
import com.dorberel.base.utils.DimenTransitionUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchTrendImgView extends View {

    private List<FootballLiveEntity> dataList = new ArrayList<>();

    /**
     * Axis length in minutes: it comes from max and is raised to 90 inside onDraw.
     */
    private float timeAll;

    private Bitmap status1;

    private Bitmap status2;

    private Bitmap status3;

    private Bitmap status4;

    /**
     * Holds pixels per minute, recomputed on every onDraw.
     */
    private float mWidth;

    private boolean isMain;

    /**
     * max sets the axis length; zero or a negative value suppresses all drawing. The list is kept
     * by reference, and null becomes an empty list.
     */
    public void setDataList(List<FootballLiveEntity> dataList, boolean isMain, int max) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        this.isMain = isMain;
        this.timeAll = max;
        invalidate();
    }

    public MatchTrendImgView(Context context) {
        this(context, null);
    }

    public MatchTrendImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView() {
        status1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_match_trend_ball);
        status2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_match_trend_corner);
        status3 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_match_trend_yellow);
        status4 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_match_trend_red);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (timeAll <= 0) {
            return;
        }
        // the time axis spans at least 90 minutes
        if (timeAll < 90) {
            // This writes the field itself, so the axis stays at 90 until setDataList supplies a
            // new max.
            timeAll = 90;
        }
        // Example: a 322px measured width minus 22dp (22px at density 1) over 100 minutes gives
        // 3px per minute.
        mWidth = (getMeasuredWidth() - DimenTransitionUtil.dp2px(getContext(), 22)) / timeAll;
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.isEmpty(dataList.get(i).getTime())
                    || (isMain && dataList.get(i).getPosition() != 1)
                    || (!isMain && dataList.get(i).getPosition() != 2)) {
                continue;
            }

            Bitmap value;
            value = getStatusBitmap(dataList.get(i).getType());
            if (value == null) {
                continue;
            }
            // Events past the axis end are pinned to it: with max 100, minute 120 draws at x 300
            // in the example above.
            float time = dataList.get(i).getTimeInt() > timeAll ? timeAll : dataList.get(i).getTimeInt();
            canvas.drawBitmap(value, time * mWidth, 0, null);
        }

    }

    /**
     * Maps types 1 to 4 to status1 to status4; any other type returns null so onDraw skips the
     * entry.
     */
    private Bitmap getStatusBitmap(int status) {
        switch (status) {
            case 1:
                return status1;
            case 2:
                return status2;
            case 3:
                return status3;
            case 4:
                return status4;
            default:
                break;
        }
        return null;
    }
    
}
