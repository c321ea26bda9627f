/*
 * Binds the two tab TextViews of HeadFunBallExpertRankView and routes their taps to its onClick.
 * Each tab view is kept in its own field so unbind can remove its listener after the target's
 * fields are cleared.
 */
package com.garvino.moudle.funball.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadFunBallExpertRankView_ViewBinding implements Unbinder {
    private HeadFunBallExpertRankView target;

    private View viewTvMz;
    private View viewTvFh;

    public HeadFunBallExpertRankView_ViewBinding(HeadFunBallExpertRankView target) {
        this(target, target);
    }

    /**
     * target is final because both anonymous listeners capture it.
     */
    public HeadFunBallExpertRankView_ViewBinding(final HeadFunBallExpertRankView target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the typed field and the listener, and the local variable is
        // reused for the second tab.
        view = Utils.findRequiredView(source, R.id.tv_mz, "field 'tvMz' and method 'onClick'");
        target.tvMz = Utils.castView(view, R.id.tv_mz, "field 'tvMz'", TextView.class);
        viewTvMz = view;
        // Both tabs share the target's onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fh, "field 'tvFh' and method 'onClick'");
        target.tvFh = Utils.castView(view, R.id.tv_fh, "field 'tvFh'", TextView.class);
        viewTvFh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HeadFunBallExpertRankView target = this.target;
        // A second unbind is rejected, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMz = null;
        target.tvFh = null;

        // Removing the listeners means the views no longer hold the target through the captured
        // reference.
        viewTvMz.setOnClickListener(null);
        viewTvMz = null;
        viewTvFh.setOnClickListener(null);
        viewTvFh = null;
    }
}
