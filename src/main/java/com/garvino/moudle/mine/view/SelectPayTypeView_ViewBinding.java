/*
 * Wires a SelectPayTypeView to its inflated layout. The constructor looks up three icon-and-row
 * pairs by id, stores them in the target's fields, and routes clicks on each row to the target's
 * single onClick handler. unbind reverses this: it nulls the target's fields and detaches the
 * listeners, and it can run only once per binding.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class SelectPayTypeView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind call is detected.
     */
    private SelectPayTypeView target;

    /**
     * Rows are kept here, apart from the target's fields, so unbind can still remove their click
     * listeners after it has cleared the target.
     */
    private View llWxView;
    private View llZfbView;
    private View llHbView;

    public SelectPayTypeView_ViewBinding(SelectPayTypeView target) {
        // The view itself is the root searched for child ids.
        this(target, target);
    }

    public SelectPayTypeView_ViewBinding(final SelectPayTypeView target, View source) {
        this.target = target;

        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        // Throws if the layout has no ll_wx, so a missing row fails at bind time rather than on
        // first use.
        View view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        llWxView = view;
        // All three rows share one onClick, so the target must tell them apart by the clicked
        // view's id; the debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onClick'");
        target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        llZfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivHb = Utils.findRequiredViewAsType(source, R.id.iv_hb, "field 'ivHb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_hb, "field 'llHb' and method 'onClick'");
        target.llHb = Utils.castView(view, R.id.ll_hb, "field 'llHb'", LinearLayout.class);
        llHbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPayTypeView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind throws instead of touching fields that are already
        // null.
        this.target = null;

        target.ivWx = null;
        target.llWx = null;
        target.ivZfb = null;
        target.llZfb = null;
        target.ivHb = null;
        target.llHb = null;

        // Removing the listeners breaks the link from the row views back to the target through the
        // anonymous listener classes.
        llWxView.setOnClickListener(null);
        llWxView = null;
        llZfbView.setOnClickListener(null);
        llZfbView = null;
        llHbView.setOnClickListener(null);
        llHbView = null;
    }
}
