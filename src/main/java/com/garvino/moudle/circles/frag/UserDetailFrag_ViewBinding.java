/*
 * Binds UserDetailFrag's view fields to views found under a source view, and sends clicks from
 * seven views to the fragment's single onClick; unbind undoes both. Five clickable views also fill
 * fields, while iv_back and iv_share only receive listeners. The constructor must run before
 * unbind. unbind works only once: a second call throws because target is already null.
 */
package com.garvino.moudle.circles.frag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;
import com.garvino.R;
import com.garvino.moudle.circles.view.HeadCirclesDetailAView;

public class UserDetailFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; that null is what makes a repeated unbind
   * throw.
   */
  private UserDetailFrag target;

  /**
   * This and the six View fields below hold each clickable view, so unbind can remove its listener
   * even when the view has no field on the target.
   */
  private View ivToolbarBackView;

  private View ivShareTopView;

  private View ivAttentionsView;

  private View tvAttentionTitleView;

  private View ivClosesView;

  private View ivBackView;

  private View ivShareView;

  /**
   * target is final so the anonymous listeners can call its onClick; every id is looked up under
   * source.
   */
  public UserDetailFrag_ViewBinding(final UserDetailFrag target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    View view;
    // Clickable views are found untyped, then cast for the field, and the same reference is kept
    // for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    // Debouncing suppresses repeated clicks that arrive together; all seven listeners call the
    // same onClick, which must tell views apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_top, "field 'ivShareTop' and method 'onClick'");
    target.ivShareTop = Utils.castView(view, R.id.iv_share_top, "field 'ivShareTop'", ImageView.class);
    ivShareTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadCirclesDetailAView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // viewLine is stored as a plain View, so no cast takes place for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_attentions, "field 'ivAttentions' and method 'onClick'");
    target.ivAttentions = Utils.castView(view, R.id.iv_attentions, "field 'ivAttentions'", ImageView.class);
    ivAttentionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivTitleHead = Utils.findRequiredViewAsType(source, R.id.iv_title_head, "field 'ivTitleHead'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_title, "field 'tvAttentionTitle' and method 'onClick'");
    // tvAttentionTitle is cast to ImageView despite its tv prefix, so the view with id
    // tv_attention_title must be an ImageView or binding throws.
    target.tvAttentionTitle = Utils.castView(view, R.id.tv_attention_title, "field 'tvAttentionTitle'", ImageView.class);
    tvAttentionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCircles = Utils.findRequiredViewAsType(source, R.id.iv_circles, "field 'ivCircles'", ImageView.class);
    target.tvCircleNames = Utils.findRequiredViewAsType(source, R.id.tv_circle_names, "field 'tvCircleNames'", TextView.class);
    target.tvCircleIntroduces = Utils.findRequiredViewAsType(source, R.id.tv_circle_introduces, "field 'tvCircleIntroduces'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_closes, "field 'ivCloses' and method 'onClick'");
    target.ivCloses = Utils.castView(view, R.id.iv_closes, "field 'ivCloses'", ImageView.class);
    ivClosesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slCircle = Utils.findRequiredViewAsType(source, R.id.sl_circle, "field 'slCircle'", ShadowLayout.class);
    // iv_back fills no field; its View is kept only in ivBackView so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_share is handled like iv_back: a listener only, with the View kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the field bindings and then the listeners; it must be called at most once per binding
   * object.
   */
  @Override
  public void unbind() {
    UserDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is nulled so the fragment stops referencing views from
    // its old hierarchy.
    target.tvToolbarTitle = null;
    target.ivToolbarBack = null;
    target.ivShareTop = null;
    target.llTitle = null;
    target.toolbar = null;
    target.headView = null;
    target.tabLayout = null;
    target.viewLine = null;
    target.viewpager = null;
    target.appBar = null;
    target.ivHeadBg = null;
    target.ivAttentions = null;
    target.llBg = null;
    target.ivTitleHead = null;
    target.tvAttentionTitle = null;
    target.ivCircles = null;
    target.tvCircleNames = null;
    target.tvCircleIntroduces = null;
    target.ivCloses = null;
    target.slCircle = null;

    // Listeners come off all seven kept views, including the two with no field, so none of them
    // keeps a reference to the fragment.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    ivShareTopView.setOnClickListener(null);
    ivShareTopView = null;
    ivAttentionsView.setOnClickListener(null);
    ivAttentionsView = null;
    tvAttentionTitleView.setOnClickListener(null);
    tvAttentionTitleView = null;
    ivClosesView.setOnClickListener(null);
    ivClosesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
