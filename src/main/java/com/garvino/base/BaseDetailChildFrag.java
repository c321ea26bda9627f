/*
 * Forwards the scroll-state flag to subclasses only when it changes, and subclasses use it to show
 * or hide their refresh control.
 */
package com.garvino.base;

import com.dorberel.base.frag.BaseFragment;

public abstract class BaseDetailChildFrag extends BaseFragment {

    protected boolean last = true;

    /**
     * 滚动的回调
     */
    public void onOffSetChanged(boolean last) {

        // Repeated calls with the same value are dropped, so setPtrGone runs once per change;
        // since last starts true, a first call with true does nothing.
        if (this.last == last)
            return;

        setPtrGone(last);
        this.last = last;
    }

    //刷新控件显示和隐藏
    protected abstract void setPtrGone(boolean enable);
}
