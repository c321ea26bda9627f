/*
 * Binds the views of the ExpertApplyFor4Frag layout to that fragment's fields and routes taps on
 * the next button to the fragment's onClick. The constructor looks up every view by resource id
 * under source. unbind later nulls those fields and detaches the click listener. A binding can be
 * unbound only once, because a second unbind call throws.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ExpertApplyFor4Frag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value here means the bindings have
   * already been released.
   */
  private ExpertApplyFor4Frag target;

  /**
   * Kept apart from target.btnNext because unbind nulls the fragment's field first and still needs
   * this view to remove its click listener.
   */
  private View btnNextView;

  public ExpertApplyFor4Frag_ViewBinding(final ExpertApplyFor4Frag target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, and the description string names
    // the field in that error message.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.ivWenzhang = Utils.findRequiredViewAsType(source, R.id.iv_wenzhang, "field 'ivWenzhang'", ImageView.class);
    target.ivJieguo = Utils.findRequiredViewAsType(source, R.id.iv_jieguo, "field 'ivJieguo'", ImageView.class);
    target.tvWenzhang = Utils.findRequiredViewAsType(source, R.id.tv_wenzhang, "field 'tvWenzhang'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    View view;
    // A single lookup supplies both the btnNext field and the click target, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap has been handled,
    // so onClick runs once per burst of quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.edtMatchTitle = Utils.findRequiredViewAsType(source, R.id.edt_match_title, "field 'edtMatchTitle'", EditText.class);
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertApplyFor4Frag target = this.target;
    // A second unbind on the same binding fails here instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view4 = null;
    target.ivIdentity = null;
    target.tvIdentity = null;
    target.ivWenzhang = null;
    target.ivJieguo = null;
    target.tvWenzhang = null;
    target.tvJieguo = null;
    target.view3 = null;
    target.btnNext = null;
    target.tvTitle = null;
    target.edtTitle = null;
    target.view5 = null;
    target.tvMatchTitle = null;
    target.edtMatchTitle = null;
    target.view6 = null;
    target.edtContent = null;
    target.tvNumber = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
