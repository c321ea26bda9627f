/*
 * Connects a GrowthCenterFrag to its inflated layout. The constructor looks up each required view
 * in source, stores it in the fragment's matching field, and routes clicks on eight views to the
 * fragment's single onClick(View), which must tell them apart by the view it receives. unbind
 * reverses this: it nulls the fragment's fields and detaches the click listeners, and it may run
 * only once per binding.
 */
package com.garvino.moudle.mine.frag;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorberel.base.widget.RoundImageView;
import com.garvino.R;
import com.garvino.moudle.mine.view.GrowthCenterLevelView;

public class GrowthCenterFrag_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a second call.
   */
  private GrowthCenterFrag target;

  /**
   * Each *View field keeps the clickable view itself, so unbind can detach its listener after the
   * fragment's own field has been nulled.
   */
  private View llTitleView;

  private View llBgView;

  private View llHeadView;

  private View llLevelView;

  private View llBoxView;

  private View llShopView;

  private View llMyPowerView;

  /**
   * Unlike the others, this view has no fragment field; only its click is bound, so this reference
   * is the only way to detach it later.
   */
  private View rlFunDouView;

  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType, which throw when the id is
   * missing from source or the view has the wrong type. The layout must therefore contain all
   * these ids, and each quoted string names the field or method in that error message.
   */
  public GrowthCenterFrag_ViewBinding(final GrowthCenterFrag target, View source) {
    this.target = target;

    target.tvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Reused for each clickable view: looked up once, cast into the fragment field, cached in the
    // matching *View field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onClick'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still waiting
    // to be re-enabled on the main thread, so a fast double tap reaches target.onClick once. Every
    // clickable view passes itself, and onClick separates them by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBgName = Utils.findRequiredViewAsType(source, R.id.tv_bg_name, "field 'tvBgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg' and method 'onClick'");
    target.llBg = Utils.castView(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    llBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeadFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", RoundImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'ivBox'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
    target.viewLevel = Utils.findRequiredViewAsType(source, R.id.view_level, "field 'viewLevel'", GrowthCenterLevelView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_head_item, "field 'ivHeadItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_level, "field 'llLevel' and method 'onClick'");
    target.llLevel = Utils.castView(view, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    llLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFunValue = Utils.findRequiredViewAsType(source, R.id.tv_fun_value, "field 'tvFunValue'", TextView.class);
    target.ivFunValueLevel = Utils.findRequiredViewAsType(source, R.id.iv_fun_value_level, "field 'ivFunValueLevel'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTodayFunValue = Utils.findRequiredViewAsType(source, R.id.ll_today_fun_value, "field 'llTodayFunValue'", LinearLayout.class);
    target.tvTodayFunValue = Utils.findRequiredViewAsType(source, R.id.tv_today_fun_value, "field 'tvTodayFunValue'", TextView.class);
    target.tvFunDou = Utils.findRequiredViewAsType(source, R.id.tv_fun_dou, "field 'tvFunDou'", TextView.class);
    target.ivBoxLevel = Utils.findRequiredViewAsType(source, R.id.iv_box_level, "field 'ivBoxLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_box, "field 'llBox' and method 'onClick'");
    target.llBox = Utils.castView(view, R.id.ll_box, "field 'llBox'", LinearLayout.class);
    llBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.llShopAll = Utils.findRequiredViewAsType(source, R.id.ll_shop_all, "field 'llShopAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_power, "field 'llMyPower' and method 'onClick'");
    target.llMyPower = Utils.castView(view, R.id.ll_my_power, "field 'llMyPower'", LinearLayout.class);
    llMyPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    // Only the click is needed here, so the view is cached but never cast or assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rl_fun_dou, "method 'onClick'");
    rlFunDouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  public void unbind() {
    GrowthCenterFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as used before any field is touched.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment object itself lives on.
    target.tvLevelTitle = null;
    target.tvTitleName = null;
    target.llTitle = null;
    target.tvBgName = null;
    target.llBg = null;
    target.ivHeadFrame = null;
    target.ivBg = null;
    target.ivBox = null;
    target.tvHeadName = null;
    target.tvBoxName = null;
    target.viewLevel = null;
    target.viewPager = null;
    target.ivHeadItem = null;
    target.llHead = null;
    target.ivTitle = null;
    target.llLevel = null;
    target.ivHead = null;
    target.tvFunValue = null;
    target.ivFunValueLevel = null;
    target.recyclerView = null;
    target.llTodayFunValue = null;
    target.tvTodayFunValue = null;
    target.tvFunDou = null;
    target.ivBoxLevel = null;
    target.llBox = null;
    target.llShop = null;
    target.rvShop = null;
    target.llShopAll = null;
    target.llMyPower = null;
    target.scrollView = null;
    target.tvActivityTitle = null;

    // Listeners are removed so these views no longer call back into the fragment, and then each
    // cached reference is dropped.
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    llBgView.setOnClickListener(null);
    llBgView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llLevelView.setOnClickListener(null);
    llLevelView = null;
    llBoxView.setOnClickListener(null);
    llBoxView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llMyPowerView.setOnClickListener(null);
    llMyPowerView = null;
    rlFunDouView.setOnClickListener(null);
    rlFunDouView = null;
  }
}
