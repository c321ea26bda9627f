// Stand-in for Fragmentation's SwipeBackFragment, written from the app's callers.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 可从左边缘右滑关闭（pop）的页面；onCreateView 返回 attachToSwipeBack(view)
 */
public class SwipeBackFragment extends SupportFragment {

    private SwipeBackLayout mSwipeBackLayout;
    private boolean mSwipeBackEnable = true;

    protected View attachToSwipeBack(View view) {
        // When swipe is turned off this stub returns the bare view, whereas the library always
        // returns the view wrapped in its swipe layout.
        if (!mSwipeBackEnable) {
            if (mSwipeBackLayout != null && view.getParent() == mSwipeBackLayout) {
                mSwipeBackLayout.removeView(view);
            }
            return view;
        }
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = new SwipeBackLayout(getActivity());
        }
        mSwipeBackLayout.attach(view, new Runnable() {
            @Override
            public void run() {
                pop();
            }
        });
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }
}
