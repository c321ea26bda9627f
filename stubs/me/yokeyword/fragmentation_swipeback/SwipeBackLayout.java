// Stand-in for Fragmentation's SwipeBackLayout, written from the app's callers.
package me.yokeyword.fragmentation_swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 从左边缘向右拖动内容，松手时超过三分之一宽度（或向右甩动）则滑出并回调 onSwipedBack
 */
class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper mHelper;
    private View mContent;
    private Runnable mOnSwipedBack;
    private boolean mEnable = true;

    /**
     * Unlike the library's layout, this one draws no edge shadow or scrim and offers no adjustable
     * threshold or swipe listeners.
     */
    SwipeBackLayout(Context context) {
        super(context);
        mHelper = ViewDragHelper.create(this, new DragCallback());
        mHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    void attach(View content, Runnable onSwipedBack) {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        removeAllViews();
        mContent = content;
        mOnSwipedBack = onSwipedBack;
        addView(content);
    }

    void attachToActivity(final Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // 窗口背景移到内容上，随内容一起滑动
        Drawable background = decor.getBackground();
        decor.setBackground(null);
        decorChild.setBackground(background);
        decor.removeView(decorChild);
        attach(decorChild, new Runnable() {
            @Override
            public void run() {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        });
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable || mContent == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable || mContent == null) {
            return super.onTouchEvent(event);
        }
        mHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mContent && mHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return child == mContent ? getWidth() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean back = xvel > 0 || releasedChild.getLeft() > getWidth() / 3;
            mHelper.settleCapturedViewAt(back ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mContent.getLeft() >= getWidth() && getWidth() > 0
                    && mOnSwipedBack != null) {
                mOnSwipedBack.run();
            }
        }
    }
}
