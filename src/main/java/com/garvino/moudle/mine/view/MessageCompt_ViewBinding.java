/*
 * Attaches the seven child views of a MessageCompt to its fields on construction and detaches them
 * in unbind. Each lookup is required, so a missing id fails immediately. viewLine is taken as a
 * plain View with no cast.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

/**
 * 消息列表-文章作者
 */

public class MessageCompt_ViewBinding implements Unbinder {
    private MessageCompt target;

    public MessageCompt_ViewBinding(MessageCompt target) {
        // Searches the target's own children, so the layout must be inflated before this runs.
        this(target, target);
    }

    public MessageCompt_ViewBinding(MessageCompt target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundImageView.class);
        target.viewUnreadNum = Utils.findRequiredViewAsType(source, R.id.view_unread_num, "field 'viewUnreadNum'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvGuanfangTop = Utils.findRequiredViewAsType(source, R.id.tv_guanfang_top, "field 'tvGuanfangTop'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageCompt target = this.target;
        // Clearing twice is treated as an error. The target reference is nulled before the fields,
        // so a repeated call always trips this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.viewUnreadNum = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.viewLine = null;
        target.tvGuanfangTop = null;
    }
}
