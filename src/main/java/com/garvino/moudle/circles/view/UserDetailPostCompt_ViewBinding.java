/*
 * Links UserDetailPostCompt's fields to the views in its layout and routes two of them, the circle
 * row and the topic name, to its onClick. The constructor looks up every id in the source view and
 * fails at once if one is missing or has the wrong class. It also keeps its own references to the
 * two clickable views. unbind releases the target, nulls every field and then detaches those two
 * listeners, and it may run only once.
 */
package com.garvino.moudle.circles.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class UserDetailPostCompt_ViewBinding implements Unbinder {
  private UserDetailPostCompt target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View llCircleView;
  private View tvTopicNameView;

  @UiThread
  public UserDetailPostCompt_ViewBinding(UserDetailPostCompt target) {
    // Searches the view itself, which suits a view that inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public UserDetailPostCompt_ViewBinding(final UserDetailPostCompt target, View source) {
    this.target = target;

    View view;
    // findRequiredView serves fields typed as plain View, where no cast is needed;
    // findRequiredViewAsType also checks the class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
    target.ivShieldingView = Utils.findRequiredViewAsType(source, R.id.iv_shieldingView, "field 'ivShieldingView'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvToUser = Utils.findRequiredViewAsType(source, R.id.tv_to_user, "field 'tvToUser'", TextView.class);
    target.tvToUserContent = Utils.findRequiredViewAsType(source, R.id.tv_to_user_content, "field 'tvToUserContent'", TextView.class);
    target.llPostsReply = Utils.findRequiredViewAsType(source, R.id.ll_posts_reply, "field 'llPostsReply'", LinearLayout.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'viewLine4'");
    target.viewLine12 = Utils.findRequiredView(source, R.id.view_line_12, "field 'viewLine12'");
    target.ivPostsImg = Utils.findRequiredViewAsType(source, R.id.iv_posts_img, "field 'ivPostsImg'", RoundImageView.class);
    target.tvPostsContent = Utils.findRequiredViewAsType(source, R.id.tv_posts_content, "field 'tvPostsContent'", TextView.class);
    target.llPostsContent = Utils.findRequiredViewAsType(source, R.id.ll_posts_content, "field 'llPostsContent'", LinearLayout.class);
    target.viewPostImage = Utils.findRequiredViewAsType(source, R.id.view_post_image, "field 'viewPostImage'", PostImageView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.llAddCircle = Utils.findRequiredViewAsType(source, R.id.ll_add_circle, "field 'llAddCircle'", LinearLayout.class);
    // For click-bound views the lookup is split: findRequiredView gets the View for the listener,
    // then castView checks and casts it for the field. The description names both the field and
    // the method, so an error for a missing id points at both.
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onClick'");
    target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    llCircleView = view;
    // DebouncingOnClickListener drops a repeat click that arrives while an earlier one is still
    // pending. It then forwards the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic_name, "field 'tvTopicName' and method 'onClick'");
    target.tvTopicName = Utils.castView(view, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    tvTopicNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCircleAll = Utils.findRequiredViewAsType(source, R.id.ll_circle_all, "field 'llCircleAll'", LinearLayout.class);
    target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'tvForward'", TextView.class);
    target.llForward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    target.ivUpLike = Utils.findRequiredViewAsType(source, R.id.iv_up_like, "field 'ivUpLike'", ImageView.class);
    target.tvUpLike = Utils.findRequiredViewAsType(source, R.id.tv_up_like, "field 'tvUpLike'", TextView.class);
    target.llUpLike = Utils.findRequiredViewAsType(source, R.id.ll_up_like, "field 'llUpLike'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.ivLevelName = Utils.findRequiredViewAsType(source, R.id.iv_level_name, "field 'ivLevelName'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailPostCompt target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. Calling the target's data setters after this would
    // reach null views.
    target.viewLine = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivLevel = null;
    target.tvTime = null;
    target.tvAttention = null;
    target.ivShieldingView = null;
    target.tvContent = null;
    target.tvToUser = null;
    target.tvToUserContent = null;
    target.llPostsReply = null;
    target.viewLine4 = null;
    target.viewLine12 = null;
    target.ivPostsImg = null;
    target.tvPostsContent = null;
    target.llPostsContent = null;
    target.viewPostImage = null;
    target.tvCircleName = null;
    target.llAddCircle = null;
    target.llCircle = null;
    target.tvTopicName = null;
    target.llCircleAll = null;
    target.tvForward = null;
    target.llForward = null;
    target.ivUpLike = null;
    target.tvUpLike = null;
    target.llUpLike = null;
    target.tvComment = null;
    target.tvTop = null;
    target.llComment = null;
    target.llClick = null;
    target.llAll = null;
    target.viewLine1 = null;
    target.ivLevelName = null;
    target.tvStatus = null;

    // The listeners hold the target, so they are detached from the saved views to break that link.
    llCircleView.setOnClickListener(null);
    llCircleView = null;
    tvTopicNameView.setOnClickListener(null);
    tvTopicNameView = null;
  }
}
