/*
 * Fills TopicDetailFrag's view fields with the views found by id under the given root, checking
 * each one's type. Clicks on the back, share and publish views are sent to target.onClick. unbind
 * undoes this: it clears every bound field, removes the three click listeners, and throws
 * IllegalStateException if it is called a second time.
 */
package com.garvino.moudle.circles.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.circles.view.HeadTopicDetailView;

public class TopicDetailFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which marks the bindings as cleared.
   */
  private TopicDetailFrag target;

  /**
   * The three clickable views are kept so unbind can remove their listeners later.
   */
  private View ivToolbarBackView;
  private View ivShareTopView;
  private View ivPublishTopicPostsView;

  @UiThread
  public TopicDetailFrag_ViewBinding(final TopicDetailFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // viewLine is a plain View, so no type check is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadTopicDetailView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_topic_posts, "field 'ivPublishTopicPosts' and method 'onClick'");
    target.ivPublishTopicPosts = Utils.castView(view, R.id.iv_publish_topic_posts, "field 'ivPublishTopicPosts'", ImageView.class);
    ivPublishTopicPostsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailFrag target = this.target;
    // A second call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the cleared state holds from that point on.
    this.target = null;

    target.ivToolbarBack = null;
    target.tvToolbarTitle = null;
    target.ivShareTop = null;
    target.viewLine = null;
    target.llTitle = null;
    target.headView = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewpager = null;
    target.ivPublishTopicPosts = null;
    target.ivBg = null;

    // Removing the listeners drops their reference to the fragment, and the view fields are then
    // cleared.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    ivShareTopView.setOnClickListener(null);
    ivShareTopView = null;
    ivPublishTopicPostsView.setOnClickListener(null);
    ivPublishTopicPostsView = null;
  }
}
