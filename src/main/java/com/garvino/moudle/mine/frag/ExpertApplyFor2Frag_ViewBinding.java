/*
 * Connects ExpertApplyFor2Frag's view fields to the views of an inflated layout and routes clicks
 * back to the fragment. The constructor looks up each view by resource id in the given root, casts
 * it to the field's declared type and stores it on the fragment. Seven clickable views also get a
 * listener that forwards to the fragment's single onClick(View), and each of those views is kept
 * in a private field here. unbind() must come after the constructor and only once: it nulls every
 * fragment field, then detaches the seven listeners through the kept references.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.EditText;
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

public class ExpertApplyFor2Frag_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It is set in the constructor and nulled by unbind(), which
     * treats null as the marker for an earlier unbind.
     */
    private ExpertApplyFor2Frag target;

    /**
     * The seven views that received click listeners. They are kept here because unbind() nulls the
     * matching fragment fields before it clears the listeners, so these are the only references
     * left to reach them. Each field pairs with the lookup that assigns it in the constructor.
     */
    private View view2131231129;
    private View view2131231389;
    private View view2131231432;
    private View view2131231157;
    private View view2131231156;
    private View view2131231416;
    private View view2131232936;

    /**
     * Every lookup uses ButterKnife's required variants, so a missing id in source, or a view of
     * the wrong class, throws IllegalStateException carrying the quoted field description, and the
     * fragment is left partly bound. The local view is reused for each view that needs both a
     * field and a listener.
     */
    public ExpertApplyFor2Frag_ViewBinding(final ExpertApplyFor2Frag target, View source) {
        this.target = target;

        View view;
        target.tvHeadHint = Utils.findRequiredViewAsType(source, R.id.tv_head_hint, "field 'tvHeadHint'", TextView.class);
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
        // A clickable view is first fetched untyped so that one instance can be cast into the
        // fragment field, stored for unbind() and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        view2131231129 = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has
        // been handled, then calls doClick. Every clickable view forwards to the same
        // target.onClick, so the fragment must tell them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View because no type is requested, so any view class at this id is
        // accepted. viewLineNice, viewLineType, view3, viewLineName and viewLineIdentity are bound
        // the same way.
        target.viewLineHead = Utils.findRequiredView(source, R.id.view_line_head, "field 'viewLineHead'");
        target.tvNiceHint = Utils.findRequiredViewAsType(source, R.id.tv_nice_hint, "field 'tvNiceHint'", TextView.class);
        target.tvNiceTitles = Utils.findRequiredViewAsType(source, R.id.tv_nice_titles, "field 'tvNiceTitles'", TextView.class);
        target.edtNice = Utils.findRequiredViewAsType(source, R.id.edt_nice, "field 'edtNice'", EditText.class);
        target.viewLineNice = Utils.findRequiredView(source, R.id.view_line_nice, "field 'viewLineNice'");
        target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
        target.tvTypeTitles = Utils.findRequiredViewAsType(source, R.id.tv_type_titles, "field 'tvTypeTitles'", TextView.class);
        target.ivBasketball = Utils.findRequiredViewAsType(source, R.id.iv_basketball, "field 'ivBasketball'", ImageView.class);
        target.tvBasketball = Utils.findRequiredViewAsType(source, R.id.tv_basketball, "field 'tvBasketball'", TextView.class);
        // Of the basketball views only llBasketball gets a listener; ivBasketball and tvBasketball
        // are bound without one. The football views at ll_football, iv_football and tv_football
        // follow the same pattern.
        view = Utils.findRequiredView(source, R.id.ll_basketball, "field 'llBasketball' and method 'onClick'");
        target.llBasketball = Utils.castView(view, R.id.ll_basketball, "field 'llBasketball'", LinearLayout.class);
        view2131231389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivFootball = Utils.findRequiredViewAsType(source, R.id.iv_football, "field 'ivFootball'", ImageView.class);
        target.tvFootball = Utils.findRequiredViewAsType(source, R.id.tv_football, "field 'tvFootball'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_football, "field 'llFootball' and method 'onClick'");
        target.llFootball = Utils.castView(view, R.id.ll_football, "field 'llFootball'", LinearLayout.class);
        view2131231432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewLineType = Utils.findRequiredView(source, R.id.view_line_type, "field 'viewLineType'");
        target.tvIntroHint = Utils.findRequiredViewAsType(source, R.id.tv_intro_hint, "field 'tvIntroHint'", TextView.class);
        target.tvIntroTitles = Utils.findRequiredViewAsType(source, R.id.tv_intro_titles, "field 'tvIntroTitles'", TextView.class);
        target.edtIntro = Utils.findRequiredViewAsType(source, R.id.edt_intro, "field 'edtIntro'", EditText.class);
        target.tvIntroNum = Utils.findRequiredViewAsType(source, R.id.tv_intro_num, "field 'tvIntroNum'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.tvNameTitleHint = Utils.findRequiredViewAsType(source, R.id.tv_name_title_hint, "field 'tvNameTitleHint'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.viewLineName = Utils.findRequiredView(source, R.id.view_line_name, "field 'viewLineName'");
        target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
        target.tvIdentityTitles = Utils.findRequiredViewAsType(source, R.id.tv_identity_titles, "field 'tvIdentityTitles'", TextView.class);
        target.edtIdentity = Utils.findRequiredViewAsType(source, R.id.edt_identity, "field 'edtIdentity'", EditText.class);
        target.viewLineIdentity = Utils.findRequiredView(source, R.id.view_line_identity, "field 'viewLineIdentity'");
        target.tvIdentityPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_photo_hint, "field 'tvIdentityPhotoHint'", TextView.class);
        target.tvIdentityPhotoTitles = Utils.findRequiredViewAsType(source, R.id.tv_identity_photo_titles, "field 'tvIdentityPhotoTitles'", TextView.class);
        // iv_identity_zheng and iv_identity_fan each get their own listener, and both still reach
        // the same onClick.
        view = Utils.findRequiredView(source, R.id.iv_identity_zheng, "field 'ivIdentityZheng' and method 'onClick'");
        target.ivIdentityZheng = Utils.castView(view, R.id.iv_identity_zheng, "field 'ivIdentityZheng'", ImageView.class);
        view2131231157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_identity_fan, "field 'ivIdentityFan' and method 'onClick'");
        target.ivIdentityFan = Utils.castView(view, R.id.iv_identity_fan, "field 'ivIdentityFan'", ImageView.class);
        view2131231156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
        target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'tvHintContent'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        // ll_copy is clickable and tvWx is not. A tap on tvWx therefore reaches onClick only if
        // the layout lets the click reach ll_copy.
        view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onClick'");
        target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
        view2131231416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // tv_submit is bound as a TextView and is the last clickable view; its view is kept in
        // view2131232936.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131232936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the steps below can still reach
        // the fragment.
        ExpertApplyFor2Frag target = this.target;
        // A second call finds target null and throws, instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every fragment view field, so the fragment keeps no reference to the destroyed
        // view tree. Fragment code that runs after this sees null in all of them.
        target.tvHeadHint = null;
        target.tvHeadTitle = null;
        target.ivHead = null;
        target.viewLineHead = null;
        target.tvNiceHint = null;
        target.tvNiceTitles = null;
        target.edtNice = null;
        target.viewLineNice = null;
        target.tvTypeHint = null;
        target.tvTypeTitles = null;
        target.ivBasketball = null;
        target.tvBasketball = null;
        target.llBasketball = null;
        target.ivFootball = null;
        target.tvFootball = null;
        target.llFootball = null;
        target.viewLineType = null;
        target.tvIntroHint = null;
        target.tvIntroTitles = null;
        target.edtIntro = null;
        target.tvIntroNum = null;
        target.view3 = null;
        target.tvNameTitleHint = null;
        target.tvNameTitle = null;
        target.edtName = null;
        target.viewLineName = null;
        target.tvIdentityHint = null;
        target.tvIdentityTitles = null;
        target.edtIdentity = null;
        target.viewLineIdentity = null;
        target.tvIdentityPhotoHint = null;
        target.tvIdentityPhotoTitles = null;
        target.ivIdentityZheng = null;
        target.ivIdentityFan = null;
        target.linearLayout2 = null;
        target.tvHintTitle = null;
        target.tvHintContent = null;
        target.tvWx = null;
        target.llCopy = null;
        target.llBottom = null;
        target.tvSubmit = null;

        // Detaches each stored listener, which still references target, and then drops the view.
        // None of these fields can be null here, because an instance exists only if the
        // constructor set all seven without throwing.
        view2131231129.setOnClickListener(null);
        view2131231129 = null;
        view2131231389.setOnClickListener(null);
        view2131231389 = null;
        view2131231432.setOnClickListener(null);
        view2131231432 = null;
        view2131231157.setOnClickListener(null);
        view2131231157 = null;
        view2131231156.setOnClickListener(null);
        view2131231156 = null;
        view2131231416.setOnClickListener(null);
        view2131231416 = null;
        view2131232936.setOnClickListener(null);
        view2131232936 = null;
    }
}
