/*
 * Binds the fragment's layout for ButterKnife. The constructor finds each required view in source,
 * casts it to the field's type and writes it into the fragment's package-visible fields. For the
 * six clickable ids it also installs a listener that forwards to the fragment's onClick, and keeps
 * those views here so unbind can remove their listeners. unbind clears all fields and listeners
 * and may run only once; the fragment calls it through its Unbinder in onDestroyView.
 */
package com.garvino.moudle.circles.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.garvino.R;
import com.garvino.moudle.circles.view.HeadCirclesDetailBView;
import com.dorberel.base.widget.shadow.ShadowLayout;

public class CirclesDetailFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CirclesDetailFrag target;

  /**
   * The six clickable views, kept only so unbind can detach their listeners.
   */
  private View ivToolbarBackView;
  private View ivShareTopView;
  private View tvAttentionTitleView;
  private View ivAttentionsView;
  private View ivClosesView;
  private View ivPublishTopicPostsView;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing from the layout, naming the
   * field in the message, so a layout lacking any of these ids fails at bind time instead of
   * later.
   */
  @UiThread
  public CirclesDetailFrag_ViewBinding(final CirclesDetailFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_top, "field 'ivShareTop' and method 'onClick'");
    target.ivShareTop = Utils.castView(view, R.id.iv_share_top, "field 'ivShareTop'", ImageView.class);
    ivShareTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewLine is declared as a plain View, so it is assigned without a cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadCirclesDetailBView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_title, "field 'tvAttentionTitle' and method 'onClick'");
    // tvAttentionTitle is cast to ImageView, the type the fragment uses to set its join icon; a
    // different widget type in the layout fails here.
    target.tvAttentionTitle = Utils.castView(view, R.id.tv_attention_title, "field 'tvAttentionTitle'", ImageView.class);
    tvAttentionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.ivCircles = Utils.findRequiredViewAsType(source, R.id.iv_circles, "field 'ivCircles'", ImageView.class);
    target.tvCircleNames = Utils.findRequiredViewAsType(source, R.id.tv_circle_names, "field 'tvCircleNames'", TextView.class);
    target.tvCircleIntroduces = Utils.findRequiredViewAsType(source, R.id.tv_circle_introduces, "field 'tvCircleIntroduces'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_attentions, "field 'ivAttentions' and method 'onClick'");
    target.ivAttentions = Utils.castView(view, R.id.iv_attentions, "field 'ivAttentions'", ImageView.class);
    ivAttentionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slCircle = Utils.findRequiredViewAsType(source, R.id.sl_circle, "field 'slCircle'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_closes, "field 'ivCloses' and method 'onClick'");
    target.ivCloses = Utils.castView(view, R.id.iv_closes, "field 'ivCloses'", ImageView.class);
    ivClosesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish_topic_posts, "field 'ivPublishTopicPosts' and method 'onClick'");
    target.ivPublishTopicPosts = Utils.castView(view, R.id.iv_publish_topic_posts, "field 'ivPublishTopicPosts'", ImageView.class);
    ivPublishTopicPostsView = view;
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
    CirclesDetailFrag target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the fragment lives on. The fragment's delayed
    // tasks and event handler rely on these nulls to detect a destroyed view.
    target.ivToolbarBack = null;
    target.tvToolbarTitle = null;
    target.ivShareTop = null;
    target.viewLine = null;
    target.llTitle = null;
    target.headView = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.appbar = null;
    target.viewpager = null;
    target.ivBg = null;
    target.tvAttentionTitle = null;
    target.llTitleName = null;
    target.ivCircles = null;
    target.tvCircleNames = null;
    target.tvCircleIntroduces = null;
    target.ivAttentions = null;
    target.slCircle = null;
    target.ivCloses = null;
    target.ivPublishTopicPosts = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // forwarding listeners.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    ivShareTopView.setOnClickListener(null);
    ivShareTopView = null;
    tvAttentionTitleView.setOnClickListener(null);
    tvAttentionTitleView = null;
    ivAttentionsView.setOnClickListener(null);
    ivAttentionsView = null;
    ivClosesView.setOnClickListener(null);
    ivClosesView = null;
    ivPublishTopicPostsView.setOnClickListener(null);
    ivPublishTopicPostsView = null;
  }
}
