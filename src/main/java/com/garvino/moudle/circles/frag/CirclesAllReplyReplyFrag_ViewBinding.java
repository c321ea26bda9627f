/*
 * Connects the views of the fragment's layout to CirclesAllReplyReplyFrag. The constructor looks
 * up each required view by id, stores it in the fragment's field and sends clicks on seven views
 * to the fragment's onClick through debouncing listeners. unbind reverses this, nulling the fields
 * and detaching the listeners, and can run only once.
 */
package com.garvino.moudle.circles.frag;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garvino.R;
import com.garvino.moudle.intelligence.view.ExpressionView;

public class CirclesAllReplyReplyFrag_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CirclesAllReplyReplyFrag target;

  /**
   * Each click view is kept so unbind can detach its listener; the emoji switch, status bar and
   * head views have no matching field in the fragment.
   */
  private View ivSwitchView;

  private View tvSubmitView;

  private View clAllView;

  private View tvEditView;

  private View emojiSwitchView;

  private View statusBarView;

  private View headView44;

  public CirclesAllReplyReplyFrag_ViewBinding(final CirclesAllReplyReplyFrag target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in the error message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    View view;
    // Views that are both a field and a click target are found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    // DebouncingOnClickListener drops further taps until the next frame, so a fast double tap
    // reaches onClick once.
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
    target.expressionView = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expressionView'", ExpressionView.class);
    view = Utils.findRequiredView(source, R.id.clAll, "field 'clAll' and method 'onClick'");
    target.clAll = Utils.castView(view, R.id.clAll, "field 'clAll'", ConstraintLayout.class);
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // These three ids are bound only for clicks; onClick closes the activity for status_bar and
    // view_head_44 and opens the emoji panel for iv_switch_emoji.
    view = Utils.findRequiredView(source, R.id.iv_switch_emoji, "method 'onClick'");
    emojiSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_bar, "method 'onClick'");
    statusBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_head_44, "method 'onClick'");
    headView44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing the fields twice.
    CirclesAllReplyReplyFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.editText = null;
    target.ivSwitch = null;
    target.tvSubmit = null;
    target.expressionView = null;
    target.clAll = null;
    target.tvEdit = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    clAllView.setOnClickListener(null);
    clAllView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    emojiSwitchView.setOnClickListener(null);
    emojiSwitchView = null;
    statusBarView.setOnClickListener(null);
    statusBarView = null;
    headView44.setOnClickListener(null);
    headView44 = null;
  }
}
