/*
 * Wires the views of a BasketballCompt layout into its fields, and routes taps on the star icon
 * and the rl_qb container to its onClick; unbind undoes both. The constructor looks up each id
 * under source. Utils throws if a required view is missing or has the wrong class, so the layout
 * must contain every id listed here. unbind may run only once: it clears the fields and detaches
 * both click listeners, and a second call throws.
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

public class BasketballCompt_ViewBinding implements Unbinder {
  /**
   * The bound object. unbind sets it to null, and a later unbind uses that null to detect that the
   * bindings are already cleared.
   */
  private BasketballCompt target;

  /**
   * Kept so unbind can still detach the star listener after the target's typed field has been
   * nulled.
   */
  private View viewIvStar;

  private View viewRlQb;

  /**
   * Uses the target as its own source, so BasketballCompt must be a View whose hierarchy holds
   * every id looked up below.
   */
  public BasketballCompt_ViewBinding(BasketballCompt target) {
    this(target, target);
  }

  public BasketballCompt_ViewBinding(final BasketballCompt target, View source) {
    this.target = target;

    View view;
    // The description strings only appear in the exception message when a lookup or cast fails.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivItemTeam = Utils.findRequiredViewAsType(source, R.id.iv_item_team, "field 'ivItemTeam'", TextView.class);
    target.tvItemTeam = Utils.findRequiredViewAsType(source, R.id.tv_item_team, "field 'tvItemTeam'", TextView.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    target.tvSquad = Utils.findRequiredViewAsType(source, R.id.tv_squad, "field 'tvSquad'", TextView.class);
    target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
    target.tvItemPassTime = Utils.findRequiredViewAsType(source, R.id.tv_item_pass_time, "field 'tvItemPassTime'", TextView.class);
    target.ivTimeGif = Utils.findRequiredViewAsType(source, R.id.iv_time_gif, "field 'ivTimeGif'", ImageView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // For a view with a click handler, lookup and cast are split so the untyped view can be stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onClick'");
    target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ImageView.class);
    viewIvStar = view;
    // DebouncingOnClickListener drops clicks that arrive before the pending one has been handled
    // on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views call the same onClick, so the handler must tell them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvHomeRank = Utils.findRequiredViewAsType(source, R.id.tv_home_rank, "field 'tvHomeRank'", TextView.class);
    target.tvItemTopName = Utils.findRequiredViewAsType(source, R.id.tv_item_top_name, "field 'tvItemTopName'", TextView.class);
    target.ivLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'ivLeftImg'", ImageView.class);
    target.tvItemBottomName = Utils.findRequiredViewAsType(source, R.id.tv_item_bottom_name, "field 'tvItemBottomName'", TextView.class);
    target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
    target.llVisitName = Utils.findRequiredViewAsType(source, R.id.ll_visit_name, "field 'llVisitName'", LinearLayout.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.tvHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_half_score, "field 'tvHalfScore'", TextView.class);
    target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'tvNameTop'", TextView.class);
    target.tvNameBottom = Utils.findRequiredViewAsType(source, R.id.tv_name_bottom, "field 'tvNameBottom'", TextView.class);
    target.tvOneTop = Utils.findRequiredViewAsType(source, R.id.tv_one_top, "field 'tvOneTop'", TextView.class);
    target.tvOneBottom = Utils.findRequiredViewAsType(source, R.id.tv_one_bottom, "field 'tvOneBottom'", TextView.class);
    target.tvTwoTop = Utils.findRequiredViewAsType(source, R.id.tv_two_top, "field 'tvTwoTop'", TextView.class);
    target.tvTwoBottom = Utils.findRequiredViewAsType(source, R.id.tv_two_bottom, "field 'tvTwoBottom'", TextView.class);
    target.tvThreeTop = Utils.findRequiredViewAsType(source, R.id.tv_three_top, "field 'tvThreeTop'", TextView.class);
    target.tvThreeBottom = Utils.findRequiredViewAsType(source, R.id.tv_three_bottom, "field 'tvThreeBottom'", TextView.class);
    target.tvFourTop = Utils.findRequiredViewAsType(source, R.id.tv_four_top, "field 'tvFourTop'", TextView.class);
    target.tvFourBottom = Utils.findRequiredViewAsType(source, R.id.tv_four_bottom, "field 'tvFourBottom'", TextView.class);
    target.tvFiveTop = Utils.findRequiredViewAsType(source, R.id.tv_five_top, "field 'tvFiveTop'", TextView.class);
    target.tvFiveBottom = Utils.findRequiredViewAsType(source, R.id.tv_five_bottom, "field 'tvFiveBottom'", TextView.class);
    target.tvAllTop = Utils.findRequiredViewAsType(source, R.id.tv_all_top, "field 'tvAllTop'", TextView.class);
    target.tvAllBottom = Utils.findRequiredViewAsType(source, R.id.tv_all_bottom, "field 'tvAllBottom'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_left_one, "field 'tvLeftOne'", TextView.class);
    target.tvLeftTwo = Utils.findRequiredViewAsType(source, R.id.tv_left_two, "field 'tvLeftTwo'", TextView.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'tvRightOne'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);
    target.viewScorePosition = Utils.findRequiredView(source, R.id.view_score_position, "field 'viewScorePosition'");
    // rl_qb follows the star's pattern: the raw view is kept for unbind and the typed field is set
    // on the target.
    view = Utils.findRequiredView(source, R.id.rl_qb, "field 'rlQb' and method 'onClick'");
    target.rlQb = Utils.castView(view, R.id.rl_qb, "field 'rlQb'", RelativeLayout.class);
    viewRlQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else, so a repeated
    // unbind finds null and throws instead of running twice.
    BasketballCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the views of a layout it no longer
    // uses.
    target.viewLine = null;
    target.ivItemTeam = null;
    target.tvItemTeam = null;
    target.tvQb = null;
    target.tvSquad = null;
    target.tvArticleNum = null;
    target.tvItemPassTime = null;
    target.ivTimeGif = null;
    target.llTime = null;
    target.ivStar = null;
    target.tvScore = null;
    target.tvHomeRank = null;
    target.tvItemTopName = null;
    target.ivLeftImg = null;
    target.tvItemBottomName = null;
    target.tvVisitRank = null;
    target.llVisitName = null;
    target.ivRightImg = null;
    target.tvHalfScore = null;
    target.tvNameTop = null;
    target.tvNameBottom = null;
    target.tvOneTop = null;
    target.tvOneBottom = null;
    target.tvTwoTop = null;
    target.tvTwoBottom = null;
    target.tvThreeTop = null;
    target.tvThreeBottom = null;
    target.tvFourTop = null;
    target.tvFourBottom = null;
    target.tvFiveTop = null;
    target.tvFiveBottom = null;
    target.tvAllTop = null;
    target.tvAllBottom = null;
    target.llScore = null;
    target.ivRight = null;
    target.tvLeftOne = null;
    target.tvLeftTwo = null;
    target.tvRightOne = null;
    target.tvRightTwo = null;
    target.viewScorePosition = null;
    target.rlQb = null;

    // The anonymous listeners capture the target, so removing them breaks the link from these
    // views back to it.
    viewIvStar.setOnClickListener(null);
    viewIvStar = null;
    viewRlQb.setOnClickListener(null);
    viewRlQb = null;
  }
}
