/*
 * Binds CommentsReplyCompt's annotated fields to views in its layout and routes clicks on iv_head,
 * iv_more and tv_like to its onClick. Every lookup happens in the constructor and fails at once on
 * a missing id or a wrong view type. unbind clears the fields and detaches the three click
 * listeners, and it may run only once.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class CommentsReplyCompt_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private CommentsReplyCompt target;

    /**
     * References kept only so that unbind can remove the click listeners.
     */
    private View view2131231129;
    private View view2131231210;
    private View view2131232616;

    @UiThread
    public CommentsReplyCompt_ViewBinding(CommentsReplyCompt target) {
        // The view is its own source because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public CommentsReplyCompt_ViewBinding(final CommentsReplyCompt target, View source) {
        this.target = target;

        View view;
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field " +
                "'viewLine'");
        // For clickable fields the view is first fetched untyped, then cast into the field, kept,
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        view2131231129 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs
        // after the last accepted click, so rapid taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView
                .class);
        // Unlike in the comment view, ivMore is a field here, so it is both assigned and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view2131231210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView
                .class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field " +
                "'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView
                .class);
        view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
        target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        view2131232616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The quoted-reply views are plain typed lookups because they take no clicks.
        target.tvToUser = Utils.findRequiredViewAsType(source, R.id.tv_to_user, "field " +
                "'tvToUser'", TextView.class);
        target.tvToUserContent = Utils.findRequiredViewAsType(source, R.id.tv_to_user_content, "field " +
                "'tvToUserContent'", TextView.class);
        target.llPostsReply = Utils.findRequiredViewAsType(source, R.id.ll_posts_reply, "field " +
                "'llPostsReply'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking a local copy and nulling the field first means a second call throws instead of
        // repeating the teardown.
        CommentsReplyCompt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewLine = null;
        target.ivHead = null;
        target.tvName = null;
        target.ivMore = null;
        target.ivVip = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvLike = null;
        target.tvToUser = null;
        target.tvToUserContent = null;
        target.llPostsReply = null;

        // Detaching the listeners releases the anonymous listener objects and, through them, the
        // target.
        view2131231129.setOnClickListener(null);
        view2131231129 = null;
        view2131231210.setOnClickListener(null);
        view2131231210 = null;
        view2131232616.setOnClickListener(null);
        view2131232616 = null;
    }
}
