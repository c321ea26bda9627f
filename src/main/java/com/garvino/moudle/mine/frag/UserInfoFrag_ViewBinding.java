/*
 * Connects UserInfoFrag to its inflated layout. The constructor finds each required view by id,
 * casts it to the type of the fragment's field and assigns it. For the sex, nickname, head and
 * sign rows it also installs a debouncing listener that forwards clicks to target.onClick. The
 * four row views are kept here so unbind can remove those listeners after the fragment's fields
 * are nulled; unbind works once, and a second call throws.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.view.LoadingView;
import com.dorberel.base.widget.RoundImageView;

/** @noinspection PointlessBooleanExpression, ConstantConditions*/
public class UserInfoFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private UserInfoFrag target;

  private View llSexView;

  private View llNiceView;

  private View llHeadView;

  private View llSignView;

  public UserInfoFrag_ViewBinding(final UserInfoFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all eleven ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The local view is reused for each clickable row, so its value is copied into the matching
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nice, "field 'llNice' and method 'onClick'");
    target.llNice = Utils.castView(view, R.id.ll_nice, "field 'llNice'", LinearLayout.class);
    llNiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invite-code views are bound but get no listener, so taps on them never reach onClick.
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.llSex = null;
    target.llNice = null;
    target.tvInviteCode = null;
    target.llInviteCode = null;
    target.llHead = null;
    target.loadingView = null;
    target.tvSign = null;
    target.llSign = null;

    // Listeners are removed through the stored views because the fragment's own fields were nulled
    // just above.
    llSexView.setOnClickListener(null);
    llSexView = null;
    llNiceView.setOnClickListener(null);
    llNiceView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
  }
}
