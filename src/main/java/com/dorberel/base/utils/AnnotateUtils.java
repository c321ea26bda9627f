/*
 * Finds the @LayoutRes nearest to the fragment's concrete class by walking up its superclasses,
 * stopping before BaseFragment, and passes its resId to the fragment; if no class carries one,
 * nothing is set.
 */
package com.dorberel.base.utils;

import com.dorberel.base.frag.BaseFragment;

public class AnnotateUtils {

    /**
     * 读取类上的 @LayoutRes 并设置给 fragment（沿父类查找）
     */
    public static void injectViews(BaseFragment fragment) {
        Class<?> clazz = fragment.getClass();
        while (clazz != null && clazz != BaseFragment.class) {
            LayoutRes layoutRes = clazz.getAnnotation(LayoutRes.class);
            if (layoutRes != null) {
                fragment.setLayoutResId(layoutRes.resId());
                return;
            }
            clazz = clazz.getSuperclass();
        }
    }
}
