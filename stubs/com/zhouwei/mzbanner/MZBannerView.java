// Stand-in for com.zhouwei MZBannerView, written from the app's callers.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播横幅：ViewPager 按数据建页，可循环、自动翻页（触摸时暂停），底部圆点指示当前页。
 * 页面回调里的 position 都是数据下标。
 */
public class MZBannerView<T> extends FrameLayout {

    private static final int LOOP_COUNT = 500;
    private static final long DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<T> mData = new ArrayList<>();
    private MZHolderCreator mCreator;
    private boolean mCanLoop = true;
    private boolean mIsRunning = false;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning && getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1 < mViewPager.getAdapter().getCount()
                        ? mViewPager.getCurrentItem() + 1 : 0);
                mHandler.postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages fill the full width with no page transformer or side margins. MZBannerView's
        // default Meizu-style mode instead shows scaled neighbouring pages beside the current one.
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null && getRealCount() > 0) {
                    mOnPageChangeListener.onPageScrolled(position % getRealCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (getRealCount() == 0) {
                    return;
                }
                int realPosition = position % getRealCount();
                for (int i = 0; i < mIndicator.getChildCount(); i++) {
                    mIndicator.getChildAt(i).setSelected(i == realPosition);
                    mIndicator.getChildAt(i).setAlpha(i == realPosition ? 1f : 0.4f);
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    /** 页面切换监听（替换之前设置的） */
    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setPages(List<T> data, MZHolderCreator creator) {
        mData = data == null ? new ArrayList<T>() : data;
        mCreator = creator;
        buildIndicator();
        mViewPager.setAdapter(new BannerPagerAdapter());
        // 循环时从中间开始，向左向右都能翻，且起始页是第 0 条
        int start = 0;
        if (mCanLoop && getRealCount() > 1) {
            int half = LOOP_COUNT * getRealCount() / 2;
            start = half - half % getRealCount();
        }
        mViewPager.setCurrentItem(start, false);
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        // Draws plain white circles and dims the unselected ones with alpha, whereas MZBannerView
        // draws indicator drawables that the caller can replace.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getRealCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.WHITE);
            dot.setBackground(drawable);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            mIndicator.addView(dot, lp);
        }
    }

    private int getRealCount() {
        return mData.size();
    }

    /** 开始自动翻页 */
    public void start() {
        pause();
        mIsRunning = true;
        mHandler.postDelayed(mLoopRunnable, DELAY);
    }

    public void pause() {
        mIsRunning = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsRunning) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                mHandler.removeCallbacks(mLoopRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mLoopRunnable);
                mHandler.postDelayed(mLoopRunnable, DELAY);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCanLoop && getRealCount() > 1 ? getRealCount() * LOOP_COUNT : getRealCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = position % getRealCount();
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, mData.get(realPosition));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
