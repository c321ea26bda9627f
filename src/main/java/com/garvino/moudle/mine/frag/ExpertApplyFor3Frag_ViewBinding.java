/*
 * Fills ExpertApplyFor3Frag's thirteen view fields from an inflated layout and wires its two
 * clickable views, btn_next and ll_copy, to the fragment's onClick(View). The lookups are strict:
 * a missing id or a wrong view class throws IllegalStateException naming the field. unbind() must
 * run once, after construction. It nulls all thirteen fields, then removes both listeners through
 * the view references this object kept.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

/**
 * @description: 设置 viewbinding
 */

public class ExpertApplyFor3Frag_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null after unbind(), and that is how a second call is
     * detected.
     */
    private ExpertApplyFor3Frag target;

    /**
     * The two clickable views, held here so their listeners can still be cleared after the
     * fragment fields are nulled.
     */
    private View view2131230804;
    private View view2131231416;

    public ExpertApplyFor3Frag_ViewBinding(final ExpertApplyFor3Frag target, View source) {
        this.target = target;

        View view;
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.ivWenzhang = Utils.findRequiredViewAsType(source, R.id.iv_wenzhang, "field 'ivWenzhang'", ImageView.class);
        target.ivJieguo = Utils.findRequiredViewAsType(source, R.id.iv_jieguo, "field 'ivJieguo'", ImageView.class);
        target.tvWenzhang = Utils.findRequiredViewAsType(source, R.id.tv_wenzhang, "field 'tvWenzhang'", TextView.class);
        target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // btn_next is cast to Button, so the layout must hold a Button or a subclass of it at that
        // id, or the cast throws.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131230804 = view;
        // Debounced: further clicks are dropped until the current one has been handled. The
        // fragment's onClick tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onClick'");
        target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
        view2131231416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExpertApplyFor3Frag target = this.target;
        // Throws on a second call, rather than dereferencing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIdentity = null;
        target.tvIdentity = null;
        target.ivWenzhang = null;
        target.ivJieguo = null;
        target.tvWenzhang = null;
        target.tvJieguo = null;
        target.view3 = null;
        target.ivStatus = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.btnNext = null;
        target.tvWx = null;
        target.llCopy = null;

        // The listeners hold target, so they are removed before the view references are dropped.
        view2131230804.setOnClickListener(null);
        view2131230804 = null;
        view2131231416.setOnClickListener(null);
        view2131231416 = null;
    }
}
