/*
 * Draws shot icons for one side along a horizontal match timeline. setDataList stores the entries
 * and the side flag and requests a redraw, onMeasure fixes the usable width, and onDraw places
 * each qualifying icon by its minute. Only entries with a non-empty time and type 1 are drawn:
 * those at position 1 when isMain is true, otherwise those at position 2. The icon bitmap follows
 * isMain rather than each entry's position.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garvino.R;
import com.dorberel.base.entity.match.FootballLiveEntity;
import com.dorberel.base.utils.DimenTransitionUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchStatusV1View extends View {

    private List<FootballLiveEntity> dataList = new ArrayList<>();

    private Bitmap status1;

    private Bitmap status2;

    private int mWidth;

    private boolean isMain;

    private float start,middle;

    /**
     * The caller's list is kept by reference, and null is swapped for an empty list so onDraw
     * never sees null.
     */
    public void setDataList(List<FootballLiveEntity> dataList, boolean isMain) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        this.isMain = isMain;
        invalidate();
    }

    public MatchStatusV1View(Context context) {
        this(context, null);
    }

    public MatchStatusV1View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width minus 20dp is the axis length that onDraw divides into 90 minutes.
        mWidth = getMeasuredWidth() - DimenTransitionUtil.dp2px(getContext(), 20);
    }

    private void initView() {
        status1 = BitmapFactory.decodeResource(getResources(), R.mipmap.item_match_shoot_red);
        status2 = BitmapFactory.decodeResource(getResources(), R.mipmap.item_match_shoot);
        start = DimenTransitionUtil.dp2px(getContext(), 10);
        middle = DimenTransitionUtil.dp2px(getContext(), 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.isEmpty(dataList.get(i).getTime())) {
                continue;
            }

            Bitmap value;
            value = getStatusBitmap1(dataList.get(i).getPosition(), dataList.get(i).getType());
            if (value == null) {
                continue;
            }
            // Times above 90 are pinned to 90, the end of the axis.
            int time = dataList.get(i).getTimeInt();
            if (time > 90) {
                time = 90;
            }
            if ((isMain && dataList.get(i).getPosition() == 1)
                    || (!isMain && dataList.get(i).getPosition() == 2)) {
                // With mWidth 300px, middle 6px and start 10px, each minute is about 3.27px;
                // minute 45 sits near 147 with no shift, and minute 90 near 294 + 10 = 304.
                canvas.drawBitmap(value, (mWidth - middle) / 90f * time+(time>45?start:0), 0, null);
            }
        }

    }

    /**
     * The position argument is ignored; for type 1, isMain alone selects status1 or status2, and
     * every other type returns null so the entry is skipped.
     */
    private Bitmap getStatusBitmap1(int position, int status) {
        switch (status) {
            case 1:
                if (isMain) {
                    return status1;
                } else {
                    return status2;
                }
            default:
                break;
        }
        return null;
    }

    /**
     * Rescales the bitmap to an 8dp width with the same aspect ratio and recycles the source, so
     * callers must use only the returned bitmap.
     */
    private Bitmap changeBitmapSize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int width_new = DimenTransitionUtil.dp2px(getContext(), 8);
        float scaleWidth = (float) width_new / width;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        Bitmap newBitMap = Bitmap.createBitmap(bitmap,0, 0, width, height, matrix, true);
        bitmap.recycle();
        return newBitMap;
    }
    
}
