/*
 * Binds a detail fragment's views from an inflated layout and wires its click handlers. The
 * constructor looks up each view by id in `source` and assigns it to the matching field of the
 * fragment. For each clickable view it also keeps its own reference and attaches a listener that
 * forwards to the fragment's single `onClick`. `unbind` reverses both steps. The constructor must
 * run once the layout exists, and `unbind` must run once, after which the fragment's view fields
 * are null.
 */
package com.garvino.moudle.aidata.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.StatusBarHeight;

public class SmartForecastDetailFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`. Setting it to null there is also what marks the binding as
   * cleared, so a second `unbind` is rejected.
   */
  private SmartForecastDetailFrag target;

  /**
   * Each click-bearing view is also kept here, apart from the fragment's field, so `unbind` can
   * still reach it and remove its listener after those fields are nulled.
   */
  private View viewIvBack;

  private View viewIvCollect;

  private View viewTvOuPei;

  private View viewTvYaPan;

  private View viewTvDaXiao;

  private View viewIvBackTop;

  private View viewIvCollectTop;

  private View viewTvOdds3006;

  private View viewTvOdds3004;

  private View viewTvOdds3010;

  private View viewTvMoreArticle;

  /**
   * Every id looked up here must exist in `source`. `findRequiredView` throws
   * `IllegalStateException` when one is missing, and its message includes the description string
   * to name the missing field.
   */
  public SmartForecastDetailFrag_ViewBinding(final SmartForecastDetailFrag target, View source) {
    this.target = target;

    View view;
    // `status` and `statusBar` are two separate `StatusBarHeight` views from different ids,
    // presumably one per header bar (`R.id.status` and `R.id.status_bar`).
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusBarHeight.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Clickable views are fetched as plain `View` first, then cast. The same instance is used for
    // the typed field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // `DebouncingOnClickListener` drops clicks that arrive before it re-enables itself. A fast
    // double tap therefore reaches `onClick` once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven clickable views share this one handler. The fragment must tell them apart by
        // `v.getId()`, so any new clickable id needs a matching case there.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tvAllScore'", TextView.class);
    target.tvHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_half_score, "field 'tvHalfScore'", TextView.class);
    target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostTeamImg'", ImageView.class);
    target.tvHostTeamName = Utils.findRequiredViewAsType(source, R.id.tv_host_team_name, "field 'tvHostTeamName'", TextView.class);
    target.tvHostRank = Utils.findRequiredViewAsType(source, R.id.tv_host_rank, "field 'tvHostRank'", TextView.class);
    target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
    target.tvVisitTeamName = Utils.findRequiredViewAsType(source, R.id.tv_visit_team_name, "field 'tvVisitTeamName'", TextView.class);
    target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rvSmart = Utils.findRequiredViewAsType(source, R.id.rv_smart, "field 'rvSmart'", RecyclerView.class);
    target.llPlansOne = Utils.findRequiredViewAsType(source, R.id.ll_plans_one, "field 'llPlansOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ou_pei, "field 'tvOuPei' and method 'onClick'");
    target.tvOuPei = Utils.castView(view, R.id.tv_ou_pei, "field 'tvOuPei'", TextView.class);
    viewTvOuPei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // `viewOne` and `viewTwo` are bound without a type cast because the fragment only needs them
    // as plain `View`s.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    view = Utils.findRequiredView(source, R.id.tv_ya_pan, "field 'tvYaPan' and method 'onClick'");
    target.tvYaPan = Utils.castView(view, R.id.tv_ya_pan, "field 'tvYaPan'", TextView.class);
    viewTvYaPan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.tv_da_xiao, "field 'tvDaXiao' and method 'onClick'");
    target.tvDaXiao = Utils.castView(view, R.id.tv_da_xiao, "field 'tvDaXiao'", TextView.class);
    viewTvDaXiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeight.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    // The top bar repeats the back and collect buttons under their own ids. Both pairs route to
    // the same `onClick`, which must treat `iv_back_top` and `iv_collect_top` like their
    // counterparts.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect_top, "field 'ivCollectTop' and method 'onClick'");
    target.ivCollectTop = Utils.castView(view, R.id.iv_collect_top, "field 'ivCollectTop'", ImageView.class);
    viewIvCollectTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llHead1 = Utils.findRequiredViewAsType(source, R.id.ll_head1, "field 'llHead1'", LinearLayout.class);
    // The three odds tabs, with `viewOddsOne` and `viewOddsTwo` bound between them, each forward
    // clicks to `onClick` like the tabs above.
    view = Utils.findRequiredView(source, R.id.tv_odds_3006, "field 'tvOdds3006' and method 'onClick'");
    target.tvOdds3006 = Utils.castView(view, R.id.tv_odds_3006, "field 'tvOdds3006'", TextView.class);
    viewTvOdds3006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewOddsOne = Utils.findRequiredView(source, R.id.view_odds_one, "field 'viewOddsOne'");
    view = Utils.findRequiredView(source, R.id.tv_odds_3004, "field 'tvOdds3004' and method 'onClick'");
    target.tvOdds3004 = Utils.castView(view, R.id.tv_odds_3004, "field 'tvOdds3004'", TextView.class);
    viewTvOdds3004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewOddsTwo = Utils.findRequiredView(source, R.id.view_odds_two, "field 'viewOddsTwo'");
    view = Utils.findRequiredView(source, R.id.tv_odds_3010, "field 'tvOdds3010' and method 'onClick'");
    target.tvOdds3010 = Utils.castView(view, R.id.tv_odds_3010, "field 'tvOdds3010'", TextView.class);
    viewTvOdds3010 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOdds = Utils.findRequiredViewAsType(source, R.id.ll_odds, "field 'llOdds'", LinearLayout.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.viewLineMore = Utils.findRequiredView(source, R.id.view_line_more, "field 'viewLineMore'");
    // The "more articles" entry is the last clickable view bound. `llArticle` after it is bound as
    // a plain container with no listener.
    view = Utils.findRequiredView(source, R.id.tv_more_article, "field 'tvMoreArticle' and method 'onClick'");
    target.tvMoreArticle = Utils.castView(view, R.id.tv_more_article, "field 'tvMoreArticle'", TextView.class);
    viewTvMoreArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
  }

  /**
   * Call this once the fragment's view is gone. Afterwards, code that reads any of these fields
   * gets null.
   */
  @Override
  public void unbind() {
    SmartForecastDetailFrag target = this.target;
    // A second call finds `target` already null and throws. Callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fragment's fields. From here on, the local
    // variable is the only handle to the fragment.
    this.target = null;

    // Nulling every view field lets the destroyed view tree be collected while the fragment
    // instance lives on.
    target.status = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.tvStatus = null;
    target.tvAllScore = null;
    target.tvHalfScore = null;
    target.ivHostTeamImg = null;
    target.tvHostTeamName = null;
    target.tvHostRank = null;
    target.ivVisitTeamImg = null;
    target.tvVisitTeamName = null;
    target.tvVisitRank = null;
    target.rlHead = null;
    target.rvSmart = null;
    target.llPlansOne = null;
    target.tvOuPei = null;
    target.viewOne = null;
    target.tvYaPan = null;
    target.viewTwo = null;
    target.tvDaXiao = null;
    target.rv = null;
    target.scrollView = null;
    target.statusBar = null;
    target.tvTitleTop = null;
    target.ivBackTop = null;
    target.ivCollectTop = null;
    target.llHead1 = null;
    target.tvOdds3006 = null;
    target.viewOddsOne = null;
    target.tvOdds3004 = null;
    target.viewOddsTwo = null;
    target.tvOdds3010 = null;
    target.llOdds = null;
    target.rvArticle = null;
    target.viewLineMore = null;
    target.tvMoreArticle = null;
    target.llArticle = null;

    // Removing each listener breaks the path from a surviving view, through its anonymous
    // listener, back to the fragment. Each stored reference is then dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvOuPei.setOnClickListener(null);
    viewTvOuPei = null;
    viewTvYaPan.setOnClickListener(null);
    viewTvYaPan = null;
    viewTvDaXiao.setOnClickListener(null);
    viewTvDaXiao = null;
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewIvCollectTop.setOnClickListener(null);
    viewIvCollectTop = null;
    viewTvOdds3006.setOnClickListener(null);
    viewTvOdds3006 = null;
    viewTvOdds3004.setOnClickListener(null);
    viewTvOdds3004 = null;
    viewTvOdds3010.setOnClickListener(null);
    viewTvOdds3010 = null;
    viewTvMoreArticle.setOnClickListener(null);
    viewTvMoreArticle = null;
  }
}
