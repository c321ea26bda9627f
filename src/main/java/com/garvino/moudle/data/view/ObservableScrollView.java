/*
 * A ScrollView subclass that declares only the two standard constructors and adds no behaviour of
 * its own.
 */
package com.garvino.moudle.data.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 大数据页的外层滚动容器
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
