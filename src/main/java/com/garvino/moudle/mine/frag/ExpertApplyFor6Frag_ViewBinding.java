/*
 * Assigns ten fields of ExpertApplyFor6Frag from the inflated layout and routes clicks on tv_copy,
 * ll_setting_pwd and btn_next to its onClick. Each clickable view is found once, cast into its
 * field and also kept in a private field here. That lets unbind remove the listener after the
 * fragment's field has been nulled. unbind clears fields and listeners, and throws on a second
 * call.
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

public class ExpertApplyFor6Frag_ViewBinding implements Unbinder {
  private ExpertApplyFor6Frag target;

  private View tvCopyView;

  private View llSettingPwdView;

  private View btnNextView;

  public ExpertApplyFor6Frag_ViewBinding(final ExpertApplyFor6Frag target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    View view;
    // One lookup serves both the field and the click, and the message names both uses, so a
    // missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // Each clickable view gets its own debouncing listener. All of them pass the clicked view to
    // the same onClick, which receives it to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvFailExplain = Utils.findRequiredViewAsType(source, R.id.tv_fail_explain, "field 'tvFailExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_pwd, "field 'llSettingPwd' and method 'onClick'");
    target.llSettingPwd = Utils.castView(view, R.id.ll_setting_pwd, "field 'llSettingPwd'", LinearLayout.class);
    llSettingPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    // The view with this id must be a Button or a subclass of it.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertApplyFor6Frag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws above.
    this.target = null;

    target.ivStatus = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvUrl = null;
    target.tvCopy = null;
    target.linearLayout3 = null;
    target.tvExplain = null;
    target.tvFailExplain = null;
    target.llSettingPwd = null;
    target.btnNext = null;

    // Listeners are detached through the saved views, because the matching target fields were
    // nulled just above.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llSettingPwdView.setOnClickListener(null);
    llSettingPwdView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
