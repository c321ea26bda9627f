/*
 * Looks up each view the fragment uses in the inflated layout by id, stores it in the matching
 * fragment field, and for twelve of them attaches a DebouncingOnClickListener that forwards the
 * click to the fragment's onClick. Each clickable view is also kept in a private field, so unbind
 * can detach its listener later. unbind clears the target, sets all the fragment's view fields to
 * null and removes the listeners; a second call throws IllegalStateException. Lookups use
 * findRequiredView, so a layout missing any of these ids fails while the constructor runs instead
 * of leaving a null field.
 */
package com.garvino.moudle.circles.frag;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.RoundImageView;

@SuppressWarnings("ALL")
public class CommunityMatchDetailReplayFrag_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private CommunityMatchDetailReplayFrag target;

    /**
     * One field per view with a click listener, kept only so unbind can remove that listener; the
     * name of each matches the view it is assigned right after its lookup.
     */
    private View view2131232249;
    private View view2131232058;
    private View view2131231046;
    private View view2131231045;
    private View view2131230843;
    private View view2131231264;
    private View view2131232936;
    private View view2131231033;
    private View view2131231035;
    private View view2131232108;
    private View view2131231036;
    private View view2131230955;

    /**
     * Runs from the fragment's onCreateView after the layout is inflated; every lookup below
     * searches source.
     */
    public CommunityMatchDetailReplayFrag_ViewBinding(CommunityMatchDetailReplayFrag target, View source) {
        this.target = target;

        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // Reused for each clickable view: found, cast into the fragment's field, saved in its
        // private field, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view2131232249 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on, for
        // example, tv_edit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommentsNumber, "field 'tvCommentsNumber' and method 'onClick'");
        target.tvCommentsNumber = Utils.castView(view, R.id.tvCommentsNumber, "field 'tvCommentsNumber'", TextView.class);
        view2131232058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onClick'");
        target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", TextView.class);
        view2131231046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClick'");
        target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", TextView.class);
        view2131231045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The fragment's editText comes from the et_content id.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
        // The clAll id fills clEditBottom, so the panel whose click closes the editor in onClick
        // is the same one updateEditTextBodyVisible shows and hides.
        view = Utils.findRequiredView(source, R.id.clAll, "field 'clEditBottom' and method 'onClick'");
        target.clEditBottom = Utils.castView(view, R.id.clAll, "field 'clEditBottom'", ConstraintLayout.class);
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBodyLayout = Utils.findRequiredViewAsType(source, R.id.rl_bodyLayout, "field 'rlBodyLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        view2131231264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131232936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookup with no click listener; the emoji panel reports its own events through
        // ExpressionView.OnClickListener, set in the fragment's init.
        target.expressionView = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expressionView'", ExpressionView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view2131231033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgIconCenter, "field 'imgIconCenter' and method 'onClick'");
        target.imgIconCenter = Utils.castView(view, R.id.imgIconCenter, "field 'imgIconCenter'", RoundImageView.class);
        view2131231035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        view2131232108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llHeadTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_title, "field 'llHeadTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgRightIcon, "field 'imgRightIcon' and method 'onClick'");
        target.imgRightIcon = Utils.castView(view, R.id.imgRightIcon, "field 'imgRightIcon'", ImageView.class);
        view2131231036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // The empty view also forwards its clicks to the fragment's onClick.
        view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onClick'");
        target.emptyView = Utils.castView(view, R.id.empty_view, "field 'emptyView'", EmptyViewCompt.class);
        view2131230955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still reaches
        // the fragment.
        CommunityMatchDetailReplayFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment no longer holds the destroyed views; any fragment
        // code that touches them after onDestroyView sees null.
        target.fragmentContainer = null;
        target.viewLine = null;
        target.tvEdit = null;
        target.tvCommentsNumber = null;
        target.ivLike = null;
        target.ivCollect = null;
        target.llBottom = null;
        target.editText = null;
        target.clEditBottom = null;
        target.rlBodyLayout = null;
        target.ivSwitch = null;
        target.tvSubmit = null;
        target.expressionView = null;
        target.imgBack = null;
        target.imgIconCenter = null;
        target.tvAuthorName = null;
        target.tvFansNum = null;
        target.tvAttention = null;
        target.llHeadTitle = null;
        target.tvTitle = null;
        target.imgRightIcon = null;
        target.rlHead = null;
        target.emptyView = null;

        // Each saved view loses its listener first, cutting that listener's reference back to the
        // fragment, and then its field is cleared.
        view2131232249.setOnClickListener(null);
        view2131232249 = null;
        view2131232058.setOnClickListener(null);
        view2131232058 = null;
        view2131231046.setOnClickListener(null);
        view2131231046 = null;
        view2131231045.setOnClickListener(null);
        view2131231045 = null;
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131231264.setOnClickListener(null);
        view2131231264 = null;
        view2131232936.setOnClickListener(null);
        view2131232936 = null;
        view2131231033.setOnClickListener(null);
        view2131231033 = null;
        view2131231035.setOnClickListener(null);
        view2131231035 = null;
        view2131232108.setOnClickListener(null);
        view2131232108 = null;
        view2131231036.setOnClickListener(null);
        view2131231036 = null;
        view2131230955.setOnClickListener(null);
        view2131230955 = null;
    }
}
