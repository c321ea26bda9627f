/*
 * Wires FootballDetailChatFrag to its layout. It looks up each view by id and stores it in the
 * fragment's fields. For the tappable views, it installs debouncing click listeners that all
 * forward to the fragment's single onClick, which switches on the view id. It keeps its own
 * references to those clicked views, so that unbind can detach the listeners after setting every
 * field to null.
 */
package com.garvino.moudle.match.frag;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.dorberel.base.view.EmptyViewCompt;

public class FootballDetailChatFrag_ViewBinding implements Unbinder {
  private FootballDetailChatFrag target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can remove that
   * listener.
   */
  private View tvEditView;

  private View ivSwitchView;

  private View tvSubmitView;

  private View clEditBottomView;

  private View emptyViewView;

  private View ivSwitchEmojiView;

  public FootballDetailChatFrag_ViewBinding(final FootballDetailChatFrag target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws during binding,
    // naming the field in the message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.expressionView = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expressionView'", ExpressionView.class);
    // clEditBottom is the view with id clAll, which is why the fragment's onClick case for clAll
    // closes the input bar.
    view = Utils.findRequiredView(source, R.id.clAll, "field 'clEditBottom' and method 'onClick'");
    target.clEditBottom = Utils.castView(view, R.id.clAll, "field 'clEditBottom'", ConstraintLayout.class);
    clEditBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBodyLayout = Utils.findRequiredViewAsType(source, R.id.rl_bodyLayout, "field 'rlBodyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onClick'");
    target.emptyView = Utils.castView(view, R.id.empty_view, "field 'emptyView'", EmptyViewCompt.class);
    emptyViewView = view;
    // Clicks on the empty view also reach onClick, but onClick has no case for its id, so nothing
    // happens there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // iv_switch_emoji gets a click listener but no field; only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_switch_emoji, "method 'onClick'");
    ivSwitchEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FootballDetailChatFrag target = this.target;
    // A second unbind throws rather than running against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.tvEdit = null;
    target.editText = null;
    target.ivSwitch = null;
    target.tvSubmit = null;
    target.clContent = null;
    target.expressionView = null;
    target.clEditBottom = null;
    target.rlBodyLayout = null;
    target.emptyView = null;
    target.scrollView = null;

    // The listeners are removed so these views no longer call into the fragment after unbinding.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    clEditBottomView.setOnClickListener(null);
    clEditBottomView = null;
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
    ivSwitchEmojiView.setOnClickListener(null);
    ivSwitchEmojiView = null;
  }
}
