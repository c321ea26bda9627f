/*
 * Connects the fragment's fields to views in the inflated layout, wires a set of views to its
 * onClick, and undoes both in unbind. The constructor assigns 21 fields by id and class. It then
 * looks up each id in CLICK_IDS and gives that view one shared listener. Found views are stored in
 * clickViews at the same index, so unbind detaches exactly the views that were wired. unbind must
 * run at most once, and only after construction has finished.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.annotation.UiThread;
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
import com.dorberel.base.widget.RoundImageView;

/**
 * Binds the views of ArticleDetailReplayFrag (ids as in frag_article_replay) and routes twelve clicks to its onClick.
 */
public class ArticleDetailReplayFrag_ViewBinding implements Unbinder {
  /**
   * Some of these ids also back fields above, such as tv_edit and imgBack. Others, like
   * iv_switch_emoji, rl_collect, rl_comment and rl_like, are bound only for clicks. Both the
   * binding loop and the unbind loop walk this array, so editing it changes both.
   */
  private static final int[] CLICK_IDS = {R.id.tv_edit, R.id.tv_submit, R.id.iv_switch, R.id.clAll, R.id.imgBack,
      R.id.iv_switch_emoji, R.id.imgRightIcon, R.id.rl_collect, R.id.rl_comment, R.id.imgIconCenter, R.id.rl_like,
      R.id.tv_attention};

  private ArticleDetailReplayFrag target;

  /**
   * Sized from CLICK_IDS, so slot i always holds the view for CLICK_IDS[i].
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ArticleDetailReplayFrag_ViewBinding(final ArticleDetailReplayFrag target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class. A
    // failure part-way leaves the earlier fields assigned.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.clEditBottom = Utils.findRequiredViewAsType(source, R.id.clAll, "field 'clEditBottom'", ConstraintLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.rlBodyLayout = Utils.findRequiredViewAsType(source, R.id.rl_bodyLayout, "field 'rlBodyLayout'", RelativeLayout.class);
    target.llHeadTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_title, "field 'llHeadTitle'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // ivLike and ivCollect are bound as TextView, so the layout views with these ids must be
    // TextViews or subclasses of it.
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", TextView.class);
    target.tvCommentsNumber = Utils.findRequiredViewAsType(source, R.id.tvCommentsNumber, "field 'tvCommentsNumber'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // The view behind imgIconCenter must be a RoundImageView.
    target.imgIconCenter = Utils.findRequiredViewAsType(source, R.id.imgIconCenter, "field 'imgIconCenter'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.ivLikes = Utils.findRequiredViewAsType(source, R.id.iv_likes, "field 'ivLikes'", ImageView.class);
    target.imgRightIcon = Utils.findRequiredViewAsType(source, R.id.imgRightIcon, "field 'imgRightIcon'", ImageView.class);
    target.expressionView = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expressionView'", ExpressionView.class);

    // Every bound click goes to the same onClick, which tells the sources apart by id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // The error message names the onClick method, so a missing id shows which click binding
      // failed.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    ArticleDetailReplayFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind throws above instead of clearing
    // things twice.
    this.target = null;

    target.editText = null;
    target.tvEdit = null;
    target.tvSubmit = null;
    target.ivSwitch = null;
    target.clEditBottom = null;
    target.fragmentContainer = null;
    target.rlBodyLayout = null;
    target.llHeadTitle = null;
    target.rlHead = null;
    target.ivLike = null;
    target.ivCollect = null;
    target.tvCommentsNumber = null;
    target.llBottom = null;
    target.imgBack = null;
    target.imgIconCenter = null;
    target.tvTitle = null;
    target.tvAuthorName = null;
    target.tvAttention = null;
    target.ivLikes = null;
    target.imgRightIcon = null;
    target.expressionView = null;

    // Listeners are removed before the slots are nulled, so views that outlive this binding no
    // longer call into the fragment.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
