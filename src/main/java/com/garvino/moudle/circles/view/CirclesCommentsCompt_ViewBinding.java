/*
 * Binds CirclesCommentsCompt's annotated fields to views in its inflated layout and routes clicks
 * on iv_head, tv_like and iv_more to its onClick. The constructor does every lookup and listener
 * setup at once, and it fails if a required id is missing or has the wrong type. unbind reverses
 * this. The three clickable views are kept in their own fields so that unbind can detach their
 * listeners after the target's fields are cleared.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class CirclesCommentsCompt_ViewBinding implements Unbinder {
    /**
     * The bound view; it becomes null after unbind, which marks the bindings as cleared.
     */
    private CirclesCommentsCompt target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View view2131231129;
    private View view2131232616;
    private View view2131231210;

    @UiThread
    public CirclesCommentsCompt_ViewBinding(CirclesCommentsCompt target) {
        // The component is both target and source because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public CirclesCommentsCompt_ViewBinding(final CirclesCommentsCompt target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        view2131231129 = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs on the
        // main thread after the last accepted click, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType looks up and type-checks in one step; it is used for views that
        // need no listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView
                .class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView
                .class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field " +
                "'tvContent'", TextView.class);
        target.rvCommentSub = Utils.findRequiredViewAsType(source, R.id.rv_comment_sub, "field " +
                "'rvCommentSub'", RecyclerView.class);
        target.tvBackNum = Utils.findRequiredViewAsType(source, R.id.tv_back_num, "field " +
                "'tvBackNum'", TextView.class);
        target.llSubComment = Utils.findRequiredViewAsType(source, R.id.ll_sub_comment, "field " +
                "'llSubComment'", LinearLayout.class);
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
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field " +
                "'viewLine'");
        target.viewLine8 = Utils.findRequiredView(source, R.id.view_line8, "field " +
                "'viewLine8'");
        target.tvAllReply = Utils.findRequiredViewAsType(source, R.id.tv_all_reply, "field " +
                "'tvAllReply'", TextView.class);
        // iv_more has no field in the target, so only this reference is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        view2131231210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind fail with
        // IllegalStateException instead of running twice.
        CirclesCommentsCompt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivVip = null;
        target.tvContent = null;
        target.rvCommentSub = null;
        target.tvBackNum = null;
        target.llSubComment = null;
        target.tvTime = null;
        target.tvLike = null;
        target.viewLine = null;
        target.viewLine8 = null;
        target.tvAllReply = null;

        // Removing each listener releases the anonymous listener objects, which hold a reference
        // to the target.
        view2131231129.setOnClickListener(null);
        view2131231129 = null;
        view2131232616.setOnClickListener(null);
        view2131232616 = null;
        view2131231210.setOnClickListener(null);
        view2131231210 = null;
    }
}
