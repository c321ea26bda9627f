/*
 * Binds the MineFrag layout's views into MineFrag fields and sends clicks on rl_banner,
 * rl_message_top, iv_setting_top and ll_introduce to MineFrag.onClick. Each lookup throws when the
 * id is missing or the view has another type, and the message names the field. unbind nulls every
 * field and detaches the four listeners. It can be called once per binding.
 */
package com.garvino.main.frag;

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
import com.garvino.main.view.HeadMineView;
import com.dorberel.base.widget.shadow.ShadowLayout;

public class MineFrag_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already cleared.
   */
  private MineFrag target;

  /**
   * The four View fields hold the click targets only so that unbind can remove the listeners set
   * on them.
   */
  private View view2131296540;

  private View view2131296570;

  private View view2131296567;

  private View view2131296451;

  /**
   * All lookups search under source, and each view field is assigned as the constructor reaches
   * it, so none of them are set until the constructor returns.
   */
  public MineFrag_ViewBinding(final MineFrag target, View source) {
    this.target = target;

    View view;
    target.headTopView = Utils.findRequiredViewAsType(source, R.id.head_top_view, "field 'headTopView'", HeadMineView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_banner, "field 'rlBanner' and method 'onClick'");
    // rlBanner is declared as a ShadowLayout; castView checks the found view against that class,
    // so changing the view type in the layout breaks binding at runtime.
    target.rlBanner = Utils.castView(view, R.id.rl_banner, "field 'rlBanner'", ShadowLayout.class);
    view2131296540 = view;
    // Debounced, so a quick double tap reaches onClick once; the fragment tells the four sources
    // apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.ivMessageTop = Utils.findRequiredViewAsType(source, R.id.iv_message_top, "field 'ivMessageTop'", ImageView.class);
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message_top, "field 'rlMessageTop' and method 'onClick'");
    target.rlMessageTop = Utils.castView(view, R.id.rl_message_top, "field 'rlMessageTop'", RelativeLayout.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_top, "field 'ivSettingTop' and method 'onClick'");
    target.ivSettingTop = Utils.castView(view, R.id.iv_setting_top, "field 'ivSettingTop'", ImageView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvBannerContent = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'tvBannerContent'", TextView.class);
    target.tvBannerGo = Utils.findRequiredViewAsType(source, R.id.tv_banner_go, "field 'tvBannerGo'", TextView.class);
    target.ivIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_introduce, "field 'ivIntroduce'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce' and method 'onClick'");
    target.llIntroduce = Utils.castView(view, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView2 and slOne are bound as fields only and get no listener.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.slOne = Utils.findRequiredViewAsType(source, R.id.sl_one, "field 'slOne'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before anything else, so a second call fails at once with
    // IllegalStateException.
    MineFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTopView = null;
    target.recyclerView = null;
    target.rlBanner = null;
    target.scrollView = null;
    target.ivMessageTop = null;
    target.viewUnreadNumTop = null;
    target.rlMessageTop = null;
    target.ivSettingTop = null;
    target.llTop = null;
    target.tvBannerContent = null;
    target.tvBannerGo = null;
    target.ivIntroduce = null;
    target.llIntroduce = null;
    target.recyclerView2 = null;
    target.slOne = null;

    // Each listener holds the fragment through the captured target, so clearing them stops the
    // views from keeping MineFrag reachable.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
  }
}
