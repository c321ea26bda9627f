/*
 * Public pull-to-refresh switch; before the view exists mPtrLayout is null, so calls then do
 * nothing.
 */
package com.dorberel.base.frag;

/**
 * 放在可折叠头部下的分页列表，由外层根据滚动位置开关下拉刷新
 */
public abstract class BasePtrRVFragment<T> extends BaseRVFragment<T> {

    public void setPtrEnable(boolean enable) {
        if (mPtrLayout != null) {
            mPtrLayout.setEnabled(enable);
        }
    }
}
