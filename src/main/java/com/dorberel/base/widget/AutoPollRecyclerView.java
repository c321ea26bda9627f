/*
 * While running is true, scrolls the list 2 pixels down about every 16 ms through a Runnable that
 * reposts itself; start and stop toggle the flag and the pending post.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自动向上缓慢滚动的列表（滚动公告）
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(0, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any queued tick, so a second start does not run two loops at
        // double speed.
        if (running) {
            stop();
        }
        running = true;
        postDelayed(pollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }
}
