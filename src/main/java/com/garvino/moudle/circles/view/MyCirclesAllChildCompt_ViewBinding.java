/*
 * Binds the views of a MyCirclesAllChildCompt layout into that object's fields and routes taps on
 * two of them to its onClick method. The constructor looks up every id under source, assigning
 * each field in turn, and attaches debounced click listeners to ll_circle and tv_topic_name,
 * keeping those two views in private fields. unbind may run only once after construction: it drops
 * the target, nulls every bound field and removes both listeners, so the target's view fields are
 * unusable afterwards.
 */
package com.garvino.moudle.circles.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class MyCirclesAllChildCompt_ViewBinding implements Unbinder {
  /**
   * Bound object; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyCirclesAllChildCompt target;

  /**
   * Raw ll_circle view, kept only so unbind can remove the listener attached to it.
   */
  private View llCircleClickTarget;

  /**
   * Raw tv_topic_name view, kept for the same reason as llCircleClickTarget.
   */
  private View tvTopicNameClickTarget;

  /**
   * Uses the target itself as the root to search, so every id must be inside the target's own view
   * hierarchy.
   */
  public MyCirclesAllChildCompt_ViewBinding(MyCirclesAllChildCompt target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id; a missing id or a view of the wrong class makes the
   * Utils lookup throw IllegalStateException with the quoted field name in the message, so binding
   * stops at the first bad id and later fields stay unset.
   */
  public MyCirclesAllChildCompt_ViewBinding(MyCirclesAllChildCompt target, View source) {
    this.target = target;

    View view;
    // The viewLine fields are looked up as plain View with no type check; the other fields are
    // cast to their declared widget class.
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
    // This id must hold this package's PostImageView, otherwise the typed lookup throws.
    target.viewPostImage = Utils.findRequiredViewAsType(source, R.id.view_post_image, "field 'viewPostImage'", PostImageView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.llAddCircle = Utils.findRequiredViewAsType(source, R.id.ll_add_circle, "field 'llAddCircle'", LinearLayout.class);
    // Looked up as a plain View first so the same reference can be both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onClick'");
    target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    llCircleClickTarget = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap, on any such
    // listener, is still pending re-enable by a task posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound listeners call the same onClick, which has to tell the source apart by
        // p0.getId().
        target.onClick(p0);
      }
    });
    // Same lookup-then-cast pattern as ll_circle, so the topic label is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_topic_name, "field 'tvTopicName' and method 'onClick'");
    target.tvTopicName = Utils.castView(view, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    tvTopicNameClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is reset.
    MyCirclesAllChildCompt target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed from the raw views so those views no longer reach the detached target
    // through the anonymous listener.
    llCircleClickTarget.setOnClickListener(null);
    llCircleClickTarget = null;
    tvTopicNameClickTarget.setOnClickListener(null);
    tvTopicNameClickTarget = null;
  }
}
