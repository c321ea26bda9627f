/*
 * Binds views from a layout to fields of PostDetailReplayFrag and routes clicks on fourteen of
 * them to the fragment's single onClick method. The constructor finds each view by resource id
 * under the given source view, casts it to the field's declared type and stores it on the target.
 * For each clickable view it also keeps its own reference, so listeners can still be detached
 * after the target's fields are cleared. unbind reverses all of this: it nulls every target field,
 * then removes every listener, and it may run only once per binding instance.
 */
package com.garvino.moudle.circles.frag;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.StatusBarHeight;

public class PostDetailReplayFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it stays set until unbind, and null here marks a binding
   * that has already been cleared.
   */
  private PostDetailReplayFrag target;

  /**
   * This and the thirteen fields below hold only the clickable views, kept apart from the target's
   * fields so unbind can remove their listeners after the target fields are set to null.
   */
  private View tvEditView;

  private View clAllView;

  private View ivSwitchView;

  private View tvSubmitView;

  private View imgBackView;

  private View imgIconCenterView;

  private View tvAttentionView;

  private View imgRightIconView;

  private View emptyViewView;

  private View ivSwitchEmojiView;

  private View rlCommentView;

  private View rlLikeView;

  private View rlCollectView;

  private View llCircleView;

  /**
   * Every id looked up here must exist under source with a compatible type; otherwise the Utils
   * lookup or cast throws, and the quoted description string is what identifies the field in that
   * error.
   */
  public PostDetailReplayFrag_ViewBinding(final PostDetailReplayFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; it is used for every view
    // that has no click handler.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    View view;
    // Clickable views are found and cast in two steps, because the uncast View is needed both for
    // the saved field and for setOnClickListener. The description names the field and the method,
    // so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted after the
    // previous accepted click has run on the main thread, so rapid double taps on any of these
    // views reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the fourteen listeners calls the same method, so onClick must tell the views
        // apart by the clicked view, for example by its id.
        target.onClick(clicked);
      }
    });
    target.tvCommentsNumber = Utils.findRequiredViewAsType(source, R.id.tvCommentsNumber, "field 'tvCommentsNumber'", TextView.class);
    // ivLike and ivCollect are bound as TextView, while ivLikes and ivCollects are bound as
    // ImageView; code in the fragment has to use the matching type for each.
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", TextView.class);
    target.ivLikes = Utils.findRequiredViewAsType(source, R.id.iv_likes, "field 'ivLikes'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    // The layout id clAll is bound to the field clEditBottom, and the saved listener reference
    // takes its name from the id rather than the field.
    view = Utils.findRequiredView(source, R.id.clAll, "field 'clEditBottom' and method 'onClick'");
    target.clEditBottom = Utils.castView(view, R.id.clAll, "field 'clEditBottom'", ConstraintLayout.class);
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBodyLayout = Utils.findRequiredViewAsType(source, R.id.rl_bodyLayout, "field 'rlBodyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.expressionView = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expressionView'", ExpressionView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIconCenter, "field 'imgIconCenter' and method 'onClick'");
    // imgIconCenter is cast to RoundImageView, so the view with this id must be that class or a
    // subclass, or the cast throws.
    target.imgIconCenter = Utils.castView(view, R.id.imgIconCenter, "field 'imgIconCenter'", RoundImageView.class);
    imgIconCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llHeadTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_title, "field 'llHeadTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgRightIcon, "field 'imgRightIcon' and method 'onClick'");
    target.imgRightIcon = Utils.castView(view, R.id.imgRightIcon, "field 'imgRightIcon'", ImageView.class);
    imgRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onClick'");
    // The empty-state view is also clickable, so taps on it reach the same onClick as the toolbar
    // and bottom-bar controls.
    target.emptyView = Utils.castView(view, R.id.empty_view, "field 'emptyView'", EmptyViewCompt.class);
    emptyViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_emoji, "field 'ivSwitchEmoji' and method 'onClick'");
    target.ivSwitchEmoji = Utils.castView(view, R.id.iv_switch_emoji, "field 'ivSwitchEmoji'", ImageView.class);
    ivSwitchEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivComments = Utils.findRequiredViewAsType(source, R.id.iv_comments, "field 'ivComments'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onClick'");
    target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'rlLike' and method 'onClick'");
    target.rlLike = Utils.castView(view, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    rlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCollects = Utils.findRequiredViewAsType(source, R.id.iv_collects, "field 'ivCollects'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // statusBar and ivTitleImg are looked up for the fragment's own use and get no listener.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeight.class);
    target.ivTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivTitleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onClick'");
    target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    llCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last lookup; once the constructor returns, every target field set above is non-null.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the instance field can be cleared before the view
    // fields are released.
    PostDetailReplayFrag target = this.target;
    // A second call to unbind ends here with an exception instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call sees null and fails the check above.
    this.target = null;

    // Setting each field to null stops the fragment holding the old view hierarchy; fragment code
    // that reads these fields after unbind will see null.
    target.fragmentContainer = null;
    target.tvEdit = null;
    target.tvCommentsNumber = null;
    target.ivLike = null;
    target.ivLikes = null;
    target.ivCollect = null;
    target.llBottom = null;
    target.editText = null;
    target.clEditBottom = null;
    target.rlBodyLayout = null;
    target.ivSwitch = null;
    target.tvSubmit = null;
    target.expressionView = null;
    target.imgBack = null;
    target.imgIconCenter = null;
    target.tvAuthorName = null;
    target.tvFansNum = null;
    target.tvAttention = null;
    target.llHeadTitle = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.imgRightIcon = null;
    target.rlHead = null;
    target.emptyView = null;
    target.ivSwitchEmoji = null;
    target.ivComments = null;
    target.rlComment = null;
    target.rlLike = null;
    target.ivCollects = null;
    target.rlCollect = null;
    target.statusBar = null;
    target.ivTitleImg = null;
    target.llCircle = null;
    target.clContent = null;

    // Listeners are removed through the saved View references, since the target fields no longer
    // point at the views. This also drops each anonymous listener's hold on the fragment.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    clAllView.setOnClickListener(null);
    clAllView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgIconCenterView.setOnClickListener(null);
    imgIconCenterView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    imgRightIconView.setOnClickListener(null);
    imgRightIconView = null;
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
    ivSwitchEmojiView.setOnClickListener(null);
    ivSwitchEmojiView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlLikeView.setOnClickListener(null);
    rlLikeView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    // After this last pair, the binding holds no views and no target.
    llCircleView.setOnClickListener(null);
    llCircleView = null;
  }
}
