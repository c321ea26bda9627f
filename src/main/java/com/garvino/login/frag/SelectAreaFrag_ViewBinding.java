/*
 * Binds SelectAreaFrag's list, index bar and center label to its layout by id and type, and unbind
 * nulls them once, throwing on a second call.
 */
package com.garvino.login.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.match.view.QuickIndexBar;

public class SelectAreaFrag_ViewBinding implements Unbinder
{
    private SelectAreaFrag target;

    /**
     * Each lookup is required, so a missing view or a view of the wrong type throws here instead
     * of leaving the field null.
     */
    public SelectAreaFrag_ViewBinding(SelectAreaFrag target, View source)
    {
        this.target = target;

        target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
        target.qib = Utils.findRequiredViewAsType(source, R.id.qib, "field 'qib'", QuickIndexBar.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    }

    @Override
    public void unbind()
    {
        SelectAreaFrag target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.rvContact = null;
        target.qib = null;
        target.tvCenter = null;
    }
}
