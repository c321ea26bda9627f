/*
 * Fills the nine view fields of MatchArticleCompt from its layout and nulls them again in unbind.
 * ButterKnife.bind(this) in MatchArticleCompt.initView constructs it with the card as the search
 * root. Each field uses a typed lookup, so a layout that lacks one of the ids, or holds a view of
 * another class under it, makes construction throw.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchArticleCompt_ViewBinding implements Unbinder {
  private MatchArticleCompt target;

  /**
   * The card is both the object receiving the fields and the tree searched for them.
   */
  public MatchArticleCompt_ViewBinding(MatchArticleCompt target) {
    this(target, target);
  }

  public MatchArticleCompt_ViewBinding(MatchArticleCompt target, View source) {
    this.target = target;

    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    target.tvSquad = Utils.findRequiredViewAsType(source, R.id.tv_squad, "field 'tvSquad'", TextView.class);
    // ivVs is bound like the rest, but MatchArticleCompt.setData never touches it, so it shows
    // whatever the layout gives it.
    target.ivVs = Utils.findRequiredViewAsType(source, R.id.iv_vs, "field 'ivVs'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'ivLeftImg'", ImageView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind is one-shot: a second call finds target null and throws IllegalStateException.
    MatchArticleCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the card holds no references to its children, and a later setData call would
    // throw NullPointerException.
    target.tvLeagueName = null;
    target.tvQb = null;
    target.tvSquad = null;
    target.ivVs = null;
    target.tvTime = null;
    target.ivLeftImg = null;
    target.ivRightImg = null;
    target.tvLeftName = null;
    target.tvRightName = null;
  }
}
