/*
 * Fills a TeamOrderCompt's eight view fields from a view tree and clears them again on unbind.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class TeamOrderCompt_ViewBinding implements Unbinder {
    private TeamOrderCompt target;

    /**
     * Covers the case where the component is also the root to search, since TeamOrderCompt
     * inflates its layout into itself.
     */
    public TeamOrderCompt_ViewBinding(TeamOrderCompt target) {
        this(target, target);
    }

    public TeamOrderCompt_ViewBinding(TeamOrderCompt target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing, so the searched layout must contain all eight
        // ids; viewLine is kept as a plain View with no cast.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderPriceName = Utils.findRequiredViewAsType(source, R.id.tv_order_price_name, "field 'tvOrderPriceName'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once: the first call clears target and the fields, and a second finds
        // target null and throws.
        TeamOrderCompt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvStatus = null;
        target.tvOldMoney = null;
        target.viewLine = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvOrderPriceName = null;
        target.tvOrderPrice = null;
    }
}
