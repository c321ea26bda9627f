/*
 * Runs the view setup once and the lazy data load once per fragment instance, using two flags that
 * later calls to init or onSupportVisible check.
 */
package com.dorberel.base.frag;

import android.os.Bundle;
import android.view.View;

/**
 * 标签页（ViewPager 子页或含 ViewPager 的页）基类：视图就绪后 init 一次，首次可见时 onLazyLoad 一次
 */
public abstract class BaseTabFragment<T> extends BaseFragment<T> {

    private boolean hasInitView = false;
    private boolean hasLazyLoad = false;

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // The flag belongs to this instance, so repeated init calls on the same fragment reach
        // init(rootView) only the first time.
        if (!hasInitView) {
            hasInitView = true;
            init(rootView);
        }
    }

    @Override
    public void onSupportVisible() {
        // 父类在首次可见时执行 init，懒加载放在其后
        super.onSupportVisible();
        if (!hasLazyLoad) {
            hasLazyLoad = true;
            onLazyLoad();
        }
    }

    protected abstract void init(View rootView);

    /**
     * 首次可见时加载数据
     */
    protected abstract void onLazyLoad();
}
