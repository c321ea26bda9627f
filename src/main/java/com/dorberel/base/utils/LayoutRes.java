/*
 * Class-level annotation that holds a layout resource id; runtime retention lets AnnotateUtils
 * read it by reflection.
 */
package com.dorberel.base.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面布局注解，由 AnnotateUtils 在创建视图时读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutRes {
    int resId();
}
