// Stand-in for com.androidkun XTabLayout, written from the app's callers.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 与 ViewPager 绑定的标签栏，交给支持库的 TabLayout 完成
 */
public class XTabLayout extends FrameLayout {

    private final TabLayout mTabLayout;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TabLayout is built without the XML attributes, so the xTab styling attributes that
        // the library's XTabLayout reads have no effect here.
        mTabLayout = new TabLayout(context);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mTabLayout.setupWithViewPager(viewPager);
    }

    public int getTabCount() {
        return mTabLayout.getTabCount();
    }

    public Tab getTabAt(int index) {
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        return tab == null ? null : new Tab(tab);
    }

    public static class Tab {

        private final TabLayout.Tab mTab;

        Tab(TabLayout.Tab tab) {
            mTab = tab;
        }

        public Tab setCustomView(View view) {
            mTab.setCustomView(view);
            return this;
        }
    }
}
