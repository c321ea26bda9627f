/*
 * Connects FootballCompt's annotated fields to its inflated views and routes clicks to it.
 * ButterKnife.bind(this) in FootballCompt resolves this class by name. The constructor looks up
 * each required id in the source view, casts it, and assigns it to the matching field. The iv_star
 * and rl_qb views also get DebouncingOnClickListener instances that forward to target.onClick.
 * unbind clears every field and detaches both listeners, and it can succeed only once per
 * instance.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballCompt_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to reject a second call.
   */
  private FootballCompt target;

  /**
   * ivStarView and rlQbView are kept so unbind can remove the listeners installed here.
   */
  private View ivStarView;
  private View rlQbView;

  /**
   * With the target as its own source, lookups search the compound view's inflated children.
   */
  public FootballCompt_ViewBinding(FootballCompt target) {
    this(target, target);
  }

  public FootballCompt_ViewBinding(final FootballCompt target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.ivItemTeam = Utils.findRequiredViewAsType(source, R.id.iv_item_team, "field 'ivItemTeam'", TextView.class);
    target.tvItemTeam = Utils.findRequiredViewAsType(source, R.id.tv_item_team, "field 'tvItemTeam'", TextView.class);
    target.tvItemPassTime = Utils.findRequiredViewAsType(source, R.id.tv_item_pass_time, "field 'tvItemPassTime'", TextView.class);
    target.ivTimeGif = Utils.findRequiredViewAsType(source, R.id.iv_time_gif, "field 'ivTimeGif'", ImageView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // The star is first fetched as a plain View so the same reference can be cast into the field,
    // remembered and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onClick'");
    target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ImageView.class);
    ivStarView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap triggers onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvItemTopName = Utils.findRequiredViewAsType(source, R.id.tv_item_top_name, "field 'tvItemTopName'", TextView.class);
    target.ivLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'ivLeftImg'", ImageView.class);
    target.tvItemBottomName = Utils.findRequiredViewAsType(source, R.id.tv_item_bottom_name, "field 'tvItemBottomName'", TextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.tvHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_half_score, "field 'tvHalfScore'", TextView.class);
    target.tvShoot = Utils.findRequiredViewAsType(source, R.id.tv_shoot, "field 'tvShoot'", TextView.class);
    target.tvPossession = Utils.findRequiredViewAsType(source, R.id.tv_possession, "field 'tvPossession'", TextView.class);
    target.tvCorner = Utils.findRequiredViewAsType(source, R.id.tv_corner, "field 'tvCorner'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvYellow = Utils.findRequiredViewAsType(source, R.id.tv_yellow, "field 'tvYellow'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_left_one, "field 'tvLeftOne'", TextView.class);
    target.tvLeftTwo = Utils.findRequiredViewAsType(source, R.id.tv_left_two, "field 'tvLeftTwo'", TextView.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'tvRightOne'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);
    // viewScorePosition and viewLine are typed as plain View, so no cast is needed.
    target.viewScorePosition = Utils.findRequiredView(source, R.id.view_score_position, "field 'viewScorePosition'");
    view = Utils.findRequiredView(source, R.id.rl_qb, "field 'rlQb' and method 'onClick'");
    target.rlQb = Utils.castView(view, R.id.rl_qb, "field 'rlQb'", RelativeLayout.class);
    rlQbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    target.tvSquad = Utils.findRequiredViewAsType(source, R.id.tv_squad, "field 'tvSquad'", TextView.class);
    target.tvHomeRank = Utils.findRequiredViewAsType(source, R.id.tv_home_rank, "field 'tvHomeRank'", TextView.class);
    target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
    target.llVisitName = Utils.findRequiredViewAsType(source, R.id.ll_visit_name, "field 'llVisitName'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llAllType = Utils.findRequiredViewAsType(source, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FootballCompt target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means later setData calls on this target fail on a null field instead of
    // updating detached views.
    target.ivItemTeam = null;
    target.tvItemTeam = null;
    target.tvItemPassTime = null;
    target.ivTimeGif = null;
    target.llTime = null;
    target.ivStar = null;
    target.tvScore = null;
    target.tvItemTopName = null;
    target.ivLeftImg = null;
    target.tvItemBottomName = null;
    target.ivRightImg = null;
    target.tvHalfScore = null;
    target.tvShoot = null;
    target.tvPossession = null;
    target.tvCorner = null;
    target.tvRed = null;
    target.tvYellow = null;
    target.llScore = null;
    target.ivRight = null;
    target.tvLeftOne = null;
    target.tvLeftTwo = null;
    target.tvRightOne = null;
    target.tvRightTwo = null;
    target.viewScorePosition = null;
    target.rlQb = null;
    target.viewLine = null;
    target.tvArticleNum = null;
    target.tvQb = null;
    target.tvSquad = null;
    target.tvHomeRank = null;
    target.tvVisitRank = null;
    target.llVisitName = null;
    target.tvNote = null;
    target.llAllType = null;

    // Removing the listeners drops the anonymous instances that still reference the target.
    ivStarView.setOnClickListener(null);
    ivStarView = null;
    rlQbView.setOnClickListener(null);
    rlQbView = null;
  }
}
