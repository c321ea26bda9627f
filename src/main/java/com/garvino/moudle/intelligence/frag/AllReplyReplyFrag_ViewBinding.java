/*
 * Connects AllReplyReplyFrag's annotated view fields and its onClick method to the views of its
 * inflated layout, and undoes this on unbind. The constructor looks up each required view, and
 * casts and stores the ones that have fields. It gives each clickable view a debouncing listener
 * that forwards to target.onClick. It also keeps the clickable views in private fields so that
 * unbind can detach their listeners. unbind may run only once: it drops the target reference,
 * nulls the eight view fields and removes all seven listeners.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AllReplyReplyFrag_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind call sees this and throws.
   */
  private AllReplyReplyFrag target;

  /**
   * Click views are held only so their listeners can be removed on unbind.
   */
  private View ivSwitchClick;

  private View tvSubmitClick;

  private View clAllClick;

  private View tvEditClick;

  private View ivSwitchEmojiClick;

  private View statusBarClick;

  private View viewHead44Click;

  @UiThread
  public AllReplyReplyFrag_ViewBinding(final AllReplyReplyFrag target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    View view;
    // A view with both a field and a click method is looked up once, cast for the field, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. It passes the rest to the fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expressionView = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expressionView'", ExpressionView.class);
    view = Utils.findRequiredView(source, R.id.clAll, "field 'clAll' and method 'onClick'");
    target.clAll = Utils.castView(view, R.id.clAll, "field 'clAll'", ConstraintLayout.class);
    clAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three ids have a click handler but no field, so no cast is done.
    view = Utils.findRequiredView(source, R.id.iv_switch_emoji, "method 'onClick'");
    ivSwitchEmojiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_bar, "method 'onClick'");
    statusBarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_head_44, "method 'onClick'");
    viewHead44Click = view;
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
    AllReplyReplyFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment release its views. replyClick and isShowCommentReplay check
    // editText for null for this reason.
    target.fragmentContainer = null;
    target.editText = null;
    target.ivSwitch = null;
    target.tvSubmit = null;
    target.expressionView = null;
    target.clAll = null;
    target.smartRefreshLayout = null;
    target.tvEdit = null;

    // Removing each listener cuts the link from the view back to the fragment.
    ivSwitchClick.setOnClickListener(null);
    ivSwitchClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    clAllClick.setOnClickListener(null);
    clAllClick = null;
    tvEditClick.setOnClickListener(null);
    tvEditClick = null;
    ivSwitchEmojiClick.setOnClickListener(null);
    ivSwitchEmojiClick = null;
    statusBarClick.setOnClickListener(null);
    statusBarClick = null;
    viewHead44Click.setOnClickListener(null);
    viewHead44Click = null;
  }
}
