/*
 * Shows a horizontally paging banner: a ViewPager with a row of dot indicators laid over it in a
 * FrameLayout. The list overload wraps the data in its own adapter. With more than one item, it
 * fakes an endless loop by reporting many times the item count and starting in the middle. The
 * adapter overload takes an external adapter and wraps back to the first page instead. Virtual
 * page positions are folded to data indexes with position % count before they reach the dots and
 * the outer listener. Auto-scroll is a self-reposting Runnable, cancelled on touch-down and detach
 * and rescheduled on touch-up, cancel and reattach.
 */
package com.dorberel.base.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播图：图片列表可无限循环，也可直接使用外部 PagerAdapter；底部或顶部显示圆点指示器。
 * 指示器位置：1 左上、2 上中、3 右上、4 左下、5 下中、6 右下
 */
public class AutoScrollCycleBannerView extends FrameLayout {

    // 循环时总页数为数据条数乘以该倍数，从中间开始
    private static final int CYCLE_MULTIPLE = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Number of real data items, set by either setup call. It divides page positions, so the
     * listener and indicator paths check it before dividing.
     */
    private int count;
    /**
     * True only for the list overload with more than one item. It decides whether the adapter
     * reports count * CYCLE_MULTIPLE pages and whether scrollTask wraps with modulo.
     */
    private boolean cycle;
    /**
     * Milliseconds between automatic page turns. It is read each time the task is posted, so a
     * change applies from the next scheduling.
     */
    private long timerPeriod = 3000;
    /**
     * Only startAutoScroll sets it, to true. Once it is set, touch-up and reattach reschedule the
     * task.
     */
    private boolean autoScroll;
    private boolean indicatorVisible = true;
    private int selectedColor = 0xFFFFFFFF;
    private int normalColor = 0x80FFFFFF;
    /**
     * Dot radius and gap in pixels. The constructor starts them at 3 dp and 6 dp, so each dot is 6
     * dp wide.
     */
    private int indicatorRadius;
    private int indicatorSpace;
    /**
     * Corner code from 1 to 6, default 5 (bottom centre). It is reapplied on every indicator
     * rebuild.
     */
    private int indicatorPosition = 5;
    /**
     * Receives data indexes rather than the ViewPager's virtual positions.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // The task stops reposting itself when auto-scroll is off or there is at most one
            // page. Only startAutoScroll, touch-up or cancel, and reattach post it again.
            if (autoScroll && count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // In cycle mode the virtual index just grows and position % count maps it to data.
                // Otherwise it wraps: with 4 pages, from index 3 the next is 4 % 4 = 0, a smooth
                // scroll back to the first page.
                viewPager.setCurrentItem(cycle ? next : next % count, true);
                postDelayed(this, timerPeriod);
            }
        }
    };

    public AutoScrollCycleBannerView(Context context) {
        this(context, null);
    }

    public AutoScrollCycleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorRadius = DensityUtil.dip2px(context, 3);
        indicatorSpace = DensityUtil.dip2px(context, 6);
        viewPager = new ViewPager(context);
        // Added first so it is drawn beneath the indicator row added next.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtil.dip2px(context, 8);
        indicatorLayout.setPadding(padding, padding, padding, padding);
        // No gravity is set here; setIndicatorPosition applies it when buildIndicator runs.
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The count check avoids dividing by zero before a setup call has given count a
                // value.
                if (onPageChangeListener != null && count > 0) {
                    onPageChangeListener.onPageScrolled(position % count, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (count == 0) return;
                // Virtual page 1501 with 3 items lights dot 1501 % 3 = 1.
                updateIndicator(position % count);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position % count);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 图片轮播，多于一张时循环
     */
    public <T> void setup(final List<T> list, final BannerCallBack.ImageListener<T> listener) {
        // Copied so that later changes to the caller's list cannot make the adapter's count and
        // its data disagree.
        final List<T> data = new ArrayList<>(list);
        count = data.size();
        // A single item neither loops nor shows an indicator.
        cycle = count > 1;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return cycle ? count * CYCLE_MULTIPLE : count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Maps the virtual page to its data item. realPosition is captured so the click
                // handler reports the same index.
                final int realPosition = position % count;
                final ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The listener fills the fresh ImageView before it joins the container.
                listener.display(data.get(realPosition), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(data.get(realPosition), realPosition, v);
                    }
                });
                // The page must add itself to the container and be returned as the key, because
                // isViewFromObject compares the view with that key.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (cycle) {
            // Starts in the middle so the user can swipe either way. With 3 items there are 3000
            // pages and the start is 1500, and 1500 % 3 = 0 shows the first item. count * 500 is
            // always a multiple of count, so the start is always data index 0.
            viewPager.setCurrentItem(count * CYCLE_MULTIPLE / 2, false);
        }
        buildIndicator();
    }

    /**
     * 使用外部页面适配器，不循环，滚到最后一页后回到第一页
     */
    public void setup(List<?> list, PagerAdapter adapter) {
        // The list is used only for its size. The indicator and the wrap in scrollTask take that
        // size as the adapter's page count.
        count = list.size();
        cycle = false;
        viewPager.setAdapter(adapter);
        buildIndicator();
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Any pending run is removed first, so repeated calls keep a single scheduled task instead
        // of stacking several.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, timerPeriod);
    }

    public void setTimerPeriod(long timerPeriod) {
        this.timerPeriod = timerPeriod;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * 指示器背景色、选中圆点颜色、未选中圆点颜色
     */
    public void setIndicatorColor(int backgroundColor, int selectedColor, int normalColor) {
        indicatorLayout.setBackgroundColor(backgroundColor);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        buildIndicator();
    }

    public void setIndicatorHorizonalSpace(int space) {
        this.indicatorSpace = space;
        buildIndicator();
    }

    public void setIndicatorRadius(int radius) {
        this.indicatorRadius = radius;
        buildIndicator();
    }

    public void setIndicatorPosition(int position) {
        this.indicatorPosition = position;
        // Codes 1 to 3 are top and 4 to 6 are bottom, and (position - 1) % 3 picks the column. For
        // example, 6 gives BOTTOM and column 5 % 3 = 2, so RIGHT; 2 gives TOP and column 1, so
        // CENTER_HORIZONTAL.
        int vertical = position <= 3 ? Gravity.TOP : Gravity.BOTTOM;
        int column = (position - 1) % 3;
        int horizontal = column == 0 ? Gravity.LEFT : (column == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        lp.gravity = vertical | horizontal;
        indicatorLayout.setLayoutParams(lp);
    }

    public void setIndicatorVisible(boolean visible) {
        this.indicatorVisible = visible;
        // The row stays hidden with one item or none, even when visible is true.
        indicatorLayout.setVisibility(visible && count > 1 ? VISIBLE : GONE);
    }

    private void buildIndicator() {
        // The old dots are dropped first, so a rebuild after a setting change or a second setup
        // never duplicates them.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorRadius * 2, indicatorRadius * 2);
            if (i > 0) {
                lp.leftMargin = indicatorSpace;
            }
            indicatorLayout.addView(dot, lp);
        }
        indicatorLayout.setVisibility(indicatorVisible && count > 1 ? VISIBLE : GONE);
        if (count > 0) {
            updateIndicator(viewPager.getCurrentItem() % count);
        }
        // This is where the row's gravity is first applied.
        setIndicatorPosition(indicatorPosition);
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // Each dot gets its own oval drawable; one shared drawable would give every dot the
            // last color set.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == selected ? selectedColor : normalColor);
            indicatorLayout.getChildAt(i).setBackground(drawable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按下时暂停自动轮播，抬起后继续
        if (autoScroll) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(scrollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(scrollTask);
                // Touch-up restarts the full period rather than resuming the time that was left.
                postDelayed(scrollTask, timerPeriod);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only after startAutoScroll. Removing first prevents a second pending task.
        if (autoScroll) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, timerPeriod);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The task is always cancelled on detach, so no page turns are posted while the view is
        // detached.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
