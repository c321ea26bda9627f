/*
 * Binds the views of the MainFragment layout into the fragment's fields and sends clicks on six of
 * them to MainFragment.onClick, then reverses all of that in unbind. The constructor resolves each
 * id under source with ButterKnife's Utils, which throw an exception naming the field when a
 * required view is missing or has the wrong type. Each click target is also kept in a field of
 * this class, because ll_mine and ll_intelligence have no fragment field that unbind could reach
 * them through. The constructor runs first, and unbind may run only once.
 */
package com.garvino.main.frag;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.ContentFrameLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainFragment target;

  /**
   * Click target kept only so that unbind can clear its listener; the same holds for each View
   * field below.
   */
  private View view2131296437;

  private View view2131296440;

  private View view2131296443;

  private View view2131296444;

  private View view2131296446;

  private View view2131231465;

  /**
   * target is final because each anonymous listener captures it; every click calls target.onClick
   * with the clicked view, so the fragment tells the sources apart by view id.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ContentFrameLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", AppCompatCheckedTextView.class);
    target.ivTabIndexImg = Utils.findRequiredViewAsType(source, R.id.iv_tab_index_img, "field 'ivTabIndexImg'", ImageView.class);
    target.ivTabMatchImg = Utils.findRequiredViewAsType(source, R.id.iv_tab_match_img, "field 'ivTabMatchImg'", ImageView.class);
    target.ivTabForecastImg = Utils.findRequiredViewAsType(source, R.id.iv_tab_forecast_img, "field 'ivTabForecastImg'", ImageView.class);
    // For a view that is both a field and a click source, findRequiredView fetches it as a plain
    // View for the listener, and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.iv_un_login, "field 'ivUnLogin' and method 'onClick'");
    target.ivUnLogin = Utils.castView(view, R.id.iv_un_login, "field 'ivUnLogin'", ImageView.class);
    view2131296443 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTabMineImg = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine_img, "field 'ivTabMineImg'", ImageView.class);
    target.ivTabIntelligenceImg = Utils.findRequiredViewAsType(source, R.id.iv_tab_intelligence_img, "field 'ivTabIntelligenceImg'", ImageView.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", AppCompatCheckedTextView.class);
    target.tvForecast = Utils.findRequiredViewAsType(source, R.id.tv_forecast, "field 'tvForecast'", AppCompatCheckedTextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", AppCompatCheckedTextView.class);
    target.tvIntelligence = Utils.findRequiredViewAsType(source, R.id.tv_intelligence, "field 'tvIntelligence'", AppCompatCheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onClick'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forecast, "field 'llForecast' and method 'onClick'");
    target.llForecast = Utils.castView(view, R.id.ll_forecast, "field 'llForecast'", LinearLayout.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewMineUnread = Utils.findRequiredView(source, R.id.view_mine_unread, "field 'viewMineUnread'");
    view = Utils.findRequiredView(source, R.id.ll_index, "field 'llIndex' and method 'onClick'");
    target.llIndex = Utils.castView(view, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_mine has no fragment field; only its listener is bound, and the stored view is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intelligence, "method 'onClick'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field first, so a repeated call fails with
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.tvIndex = null;
    target.ivTabIndexImg = null;
    target.ivTabMatchImg = null;
    target.ivTabForecastImg = null;
    target.ivUnLogin = null;
    target.ivTabMineImg = null;
    target.ivTabIntelligenceImg = null;
    target.tvMatch = null;
    target.tvForecast = null;
    target.tvMine = null;
    target.tvIntelligence = null;
    target.llMatch = null;
    target.llForecast = null;
    target.viewMineUnread = null;
    target.llIndex = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the fragment reachable.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
  }
}
