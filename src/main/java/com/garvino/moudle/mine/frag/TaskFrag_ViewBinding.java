/*
 * Wires a TaskFrag's view fields and click handlers to views found in its inflated layout, and
 * undoes that wiring on unbind. The constructor looks up each view by resource id and casts it
 * into the matching TaskFrag field. For clickable views it attaches a debouncing listener that
 * forwards every click to the single target.onClick. Views that only carry a click handler are
 * kept in this object's own fields rather than in the fragment, so unbind can later strip their
 * listeners. unbind works once after construction, and a second call throws.
 */
package com.garvino.moudle.mine.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.mine.view.SignView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.StatusBarHeight;

public class TaskFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which marks the binding as cleared
   * and makes any second unbind throw.
   */
  private TaskFrag target;

  /**
   * Each *Click field holds a view that received a click listener, so unbind can detach it even
   * when TaskFrag has no field for that view; all ten are set in the constructor and nulled in
   * unbind.
   */
  private View imgBackClick;

  private View llExchangeClick;

  private View llRemindClick;

  private View imgBackTopClick;

  private View ivChoujiangClick;

  private View ivJingcaiClick;

  private View ivShopClick;

  private View llShopClick;

  private View tvFunDouDetailClick;

  private View tvFunDouDetailTopClick;

  /**
   * view is the root searched for every id; each lookup uses a findRequired* call, so a missing id
   * stops construction with an exception whose message names the field, and a view of the wrong
   * class fails in the cast.
   */
  public TaskFrag_ViewBinding(final TaskFrag target, View view) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone.
    View view2;
    target.statusBar = Utils.findRequiredViewAsType(view, R.id.status_bar, "field 'statusBar'", StatusBarHeight.class);
    // Found as a plain View first, so the same reference can be cast into the field and also saved
    // in imgBackClick; the description names both the field and the method, so an error for a
    // missing view reports both uses.
    view2 = Utils.findRequiredView(view, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view2, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClick = view2;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap reaches onClick once; every bound view shares this one
    // handler, which must tell views apart by the View it receives.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(view, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvJMoney = Utils.findRequiredViewAsType(view, R.id.tv_j_money, "field 'tvJMoney'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.ll_exchange, "field 'llExchange' and method 'onClick'");
    target.llExchange = Utils.castView(view2, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    llExchangeClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivRemind = Utils.findRequiredViewAsType(view, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    view2 = Utils.findRequiredView(view, R.id.ll_remind, "field 'llRemind' and method 'onClick'");
    target.llRemind = Utils.castView(view2, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    llRemindClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHyd = Utils.findRequiredViewAsType(view, R.id.ll_hyd, "field 'llHyd'", LinearLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(view, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.statusBarTop = Utils.findRequiredViewAsType(view, R.id.status_bar_top, "field 'statusBarTop'", StatusBarHeight.class);
    view2 = Utils.findRequiredView(view, R.id.imgBack_top, "field 'imgBackTop' and method 'onClick'");
    target.imgBackTop = Utils.castView(view2, R.id.imgBack_top, "field 'imgBackTop'", ImageView.class);
    imgBackTopClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTop = Utils.findRequiredViewAsType(view, R.id.tvTitle_top, "field 'tvTitleTop'", TextView.class);
    target.rlTitleTop = Utils.findRequiredViewAsType(view, R.id.rl_title_top, "field 'rlTitleTop'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.signView = Utils.findRequiredViewAsType(view, R.id.sign_view, "field 'signView'", SignView.class);
    target.rvShop = Utils.findRequiredViewAsType(view, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.llShopAll = Utils.findRequiredViewAsType(view, R.id.ll_shop_all, "field 'llShopAll'", LinearLayout.class);
    // From here on, views are bound for clicks only: no TaskFrag field is set, so the reference
    // kept in ivChoujiangClick and its siblings is unbind's only handle on them.
    view2 = Utils.findRequiredView(view, R.id.iv_choujiang, "method 'onClick'");
    ivChoujiangClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.iv_jingcai, "method 'onClick'");
    ivJingcaiClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.iv_shop, "method 'onClick'");
    ivShopClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.ll_shop, "method 'onClick'");
    llShopClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tv_fun_dou_detail, "method 'onClick'");
    tvFunDouDetailClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tv_fun_dou_detail_top, "method 'onClick'");
    tvFunDouDetailTopClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fragment's fields can still be
    // nulled after the binding is marked as cleared.
    TaskFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old view tree, so any use of
    // them after unbind sees null.
    target.statusBar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.tvLevel = null;
    target.tvJMoney = null;
    target.llExchange = null;
    target.llInfo = null;
    target.ivRemind = null;
    target.llRemind = null;
    target.llHyd = null;
    target.tvActivityTitle = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.statusBarTop = null;
    target.imgBackTop = null;
    target.tvTitleTop = null;
    target.rlTitleTop = null;
    target.rlHead = null;
    target.signView = null;
    target.rvShop = null;
    target.llShopAll = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls back into the fragment.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    llExchangeClick.setOnClickListener(null);
    llExchangeClick = null;
    llRemindClick.setOnClickListener(null);
    llRemindClick = null;
    imgBackTopClick.setOnClickListener(null);
    imgBackTopClick = null;
    ivChoujiangClick.setOnClickListener(null);
    ivChoujiangClick = null;
    ivJingcaiClick.setOnClickListener(null);
    ivJingcaiClick = null;
    ivShopClick.setOnClickListener(null);
    ivShopClick = null;
    llShopClick.setOnClickListener(null);
    llShopClick = null;
    tvFunDouDetailClick.setOnClickListener(null);
    tvFunDouDetailClick = null;
    tvFunDouDetailTopClick.setOnClickListener(null);
    tvFunDouDetailTopClick = null;
  }
}
