/*
 * Draws a column of labels in equal-height cells and turns a touch's y position into a cell index.
 * Down and move events report an index only when it changes, tracked in touchIndex. Up or cancel
 * resets touchIndex to -1 and calls onActionUp, so the next touch reports even the same cell
 * again. setIndexs swaps the labels and redraws, and both drawing and hit testing use the current
 * array.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garvino.R;

import java.util.List;

/**
 * 列表右侧的字母索引条：按下或滑动时回调当前字母的下标，抬起时回调 onActionUp。
 * 默认显示 INDEX_ARRAYS，setIndexs 后只显示列表中实际存在的分组。
 */
public class QuickIndexBar extends View {

    public static final String[] INDEX_ARRAYS = {"★", "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexs = INDEX_ARRAYS;
    /**
     * -1 means no cell has been reported in the current gesture.
     */
    private int touchIndex = -1;
    private OnIndexChangeListener onIndexChangeListener;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 11sp to pixels for the current display's scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setColor(getResources().getColor(R.color.txt_666666));
    }

    /**
     * 为空时恢复默认字母表
     */
    public void setIndexs(List<String> indexList) {
        // toArray copies the list at this moment, so later edits to the list show only after
        // another setIndexs call.
        indexs = indexList == null || indexList.isEmpty() ? INDEX_ARRAYS : indexList.toArray(new String[0]);
        invalidate();
    }

    public void setOnIndexChangeListener(OnIndexChangeListener onIndexChangeListener) {
        this.onIndexChangeListener = onIndexChangeListener;
    }

    private float getCellHeight() {
        // For example, a height of 560 with 28 labels gives 20-pixel cells.
        return (float) getHeight() / indexs.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getCellHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexs.length; i++) {
            // Subtracting half of ascent plus descent centres the glyphs on the cell middle. For
            // example, with 20-pixel cells at i=2 the middle is 50; with ascent -10 and descent 3,
            // the baseline is 53.5.
            float y = cellHeight * i + cellHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(indexs[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The float is truncated toward zero. With 20-pixel cells, y=45 gives 2, and y=-15
                // also gives 0. A y below the bottom gives an index at or past the length, which
                // the range check ignores.
                int index = (int) (event.getY() / getCellHeight());
                if (index >= 0 && index < indexs.length && index != touchIndex) {
                    touchIndex = index;
                    if (onIndexChangeListener != null) {
                        onIndexChangeListener.onIndexChange(index);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (onIndexChangeListener != null) {
                    onIndexChangeListener.onActionUp();
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so move and up events keep arriving for the whole gesture.
        return true;
    }

    public interface OnIndexChangeListener {
        void onIndexChange(int index);

        void onActionUp();
    }
}
