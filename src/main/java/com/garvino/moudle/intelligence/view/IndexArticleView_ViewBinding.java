/*
 * Connects IndexArticleView's pager field and forwards clicks on ll_more to its onClick. unbind
 * clears the field, detaches the listener and may run only once.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class IndexArticleView_ViewBinding implements Unbinder {
    private IndexArticleView target;

    private View llMoreView;

    public IndexArticleView_ViewBinding(IndexArticleView target) {
        this(target, target);
    }

    public IndexArticleView_ViewBinding(final IndexArticleView target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The ll_more view is bound only for its click, so no field on the target receives it.
        view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
        llMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndexArticleView target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        llMoreView.setOnClickListener(null);
        llMoreView = null;


    }
}
