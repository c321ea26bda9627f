/*
 * Connects ExpertAttentionCompt's five view fields to children looked up by id, and clears them
 * again on unbind. The single-argument constructor searches the view itself.
 * findRequiredViewAsType fails when an id is missing or has the wrong type, and names the field in
 * its message.
 */
package com.garvino.moudle.forecast.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class ExpertAttentionCompt_ViewBinding implements Unbinder {
    private ExpertAttentionCompt target;

    public ExpertAttentionCompt_ViewBinding(ExpertAttentionCompt target) {
        this(target, target);
    }

    public ExpertAttentionCompt_ViewBinding(ExpertAttentionCompt target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvLh = Utils.findRequiredViewAsType(source, R.id.tv_lh, "field 'tvLh'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpertAttentionCompt target = this.target;
        // unbind works only once, because target is nulled before the fields are cleared and a
        // second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.viewUnreadNumTop = null;
        target.ivLevel = null;
        target.tvLh = null;
        target.tvName = null;
    }
}
