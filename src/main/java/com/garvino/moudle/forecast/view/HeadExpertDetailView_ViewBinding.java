/*
 * Binds HeadExpertDetailView's nine fields to views found under source, casting each to its
 * declared type. Only the attention icon gets a debouncing click listener, which forwards to
 * target.onClick. unbind nulls all nine fields and detaches that one listener, and it may be
 * called only once.
 */
package com.garvino.moudle.forecast.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

/**
 * @des 头布局
 */
public class HeadExpertDetailView_ViewBinding implements Unbinder {
  private HeadExpertDetailView target;

  private View viewAttention;

  /**
   * The single-argument form uses the target itself as the root for every lookup.
   */
  public HeadExpertDetailView_ViewBinding(HeadExpertDetailView target) {
    this(target, target);
  }

  public HeadExpertDetailView_ViewBinding(final HeadExpertDetailView target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    // GoodLeagueView is checked by class, so the layout must declare this id with that type, or
    // the cast check throws.
    target.viewGood = Utils.findRequiredViewAsType(source, R.id.view_good, "field 'viewGood'", GoodLeagueView.class);
    target.llGoodLeague = Utils.findRequiredViewAsType(source, R.id.ll_good_league, "field 'llGoodLeague'", LinearLayout.class);
    // The attention view is looked up once and then serves both as the field and as the holder of
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onClick'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAuthorInfo = Utils.findRequiredViewAsType(source, R.id.ll_author_info, "field 'llAuthorInfo'", LinearLayout.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadExpertDetailView target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivUserType = null;
    target.viewGood = null;
    target.llGoodLeague = null;
    target.ivAttention = null;
    target.llAuthorInfo = null;
    target.tvFansNum = null;
    target.tvIntro = null;

    // viewAttention is kept separately because target.ivAttention is already null by this point.
    viewAttention.setOnClickListener(null);
    viewAttention = null;
  }
}
