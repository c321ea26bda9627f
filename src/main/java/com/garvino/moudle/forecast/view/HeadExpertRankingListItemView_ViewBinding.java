/*
 * Connects HeadExpertRankingListItemView to its inflated children. The two-argument constructor
 * looks up each child by id, stores it in the matching field of the view, and hooks six clickable
 * children to the view's onClick. ButterKnife.bind(this) in the view's initView builds it with the
 * view as both target and source, so the lookups search the view's own inflated layout. The extra
 * View fields keep the clickable children so unbind can detach their listeners later. unbind
 * reverses everything and may run only once.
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

public class HeadExpertRankingListItemView_ViewBinding implements Unbinder {
  /**
   * The view being filled in. unbind nulls it and uses that null to reject a second call.
   */
  private HeadExpertRankingListItemView target;

  /**
   * This field and the five below hold the three follow icons and the three slot containers, in
   * the order they are wired, only so unbind can remove their listeners.
   */
  private View view2131231060;

  private View view2131231059;

  private View view2131231061;

  private View view2131231430;

  private View view2131231553;

  private View view2131231578;

  public HeadExpertRankingListItemView_ViewBinding(HeadExpertRankingListItemView target) {
    // With a single argument the view is its own source, so children are searched inside it.
    this(target, target);
  }

  public HeadExpertRankingListItemView_ViewBinding(final HeadExpertRankingListItemView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the layout or the child
    // has another type. The quoted text names the field in that error.
    target.ivHeadSecond = Utils.findRequiredViewAsType(source, R.id.iv_head_second, "field 'ivHeadSecond'", RoundImageView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tvNameSecond'", TextView.class);
    target.tvNumSecond = Utils.findRequiredViewAsType(source, R.id.tv_num_second, "field 'tvNumSecond'", TextView.class);
    target.llBackSecond = Utils.findRequiredViewAsType(source, R.id.ll_back_second, "field 'llBackSecond'", LinearLayout.class);
    target.tvNumRedSecond = Utils.findRequiredViewAsType(source, R.id.tv_num_red_second, "field 'tvNumRedSecond'", TextView.class);
    target.llRedSecond = Utils.findRequiredViewAsType(source, R.id.ll_red_second, "field 'llRedSecond'", LinearLayout.class);
    // Follow icons are both fields and click targets. Each is looked up once as a plain View, cast
    // to ImageView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_attention_second, "field 'ivAttentionSecond' and method 'onClick'");
    target.ivAttentionSecond = Utils.castView(view, R.id.iv_attention_second, "field 'ivAttentionSecond'", ImageView.class);
    view2131231060 = view;
    // Each click goes through a debouncing listener. It drops a further click that arrives before
    // the main thread has re-enabled clicks after the previous one. It then forwards the View to
    // target.onClick, where the id picks the slot.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeadFirst = Utils.findRequiredViewAsType(source, R.id.iv_head_first, "field 'ivHeadFirst'", RoundImageView.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tvNameFirst'", TextView.class);
    target.tvNumFirst = Utils.findRequiredViewAsType(source, R.id.tv_num_first, "field 'tvNumFirst'", TextView.class);
    target.llBackFirst = Utils.findRequiredViewAsType(source, R.id.ll_back_first, "field 'llBackFirst'", LinearLayout.class);
    target.tvNumRedFirst = Utils.findRequiredViewAsType(source, R.id.tv_num_red_first, "field 'tvNumRedFirst'", TextView.class);
    target.llRedFirst = Utils.findRequiredViewAsType(source, R.id.ll_red_first, "field 'llRedFirst'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_attention_first, "field 'ivAttentionFirst' and method 'onClick'");
    target.ivAttentionFirst = Utils.castView(view, R.id.iv_attention_first, "field 'ivAttentionFirst'", ImageView.class);
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeadThird = Utils.findRequiredViewAsType(source, R.id.iv_head_third, "field 'ivHeadThird'", RoundImageView.class);
    target.tvNameThird = Utils.findRequiredViewAsType(source, R.id.tv_name_third, "field 'tvNameThird'", TextView.class);
    target.tvNumThird = Utils.findRequiredViewAsType(source, R.id.tv_num_third, "field 'tvNumThird'", TextView.class);
    target.llBackThird = Utils.findRequiredViewAsType(source, R.id.ll_back_third, "field 'llBackThird'", LinearLayout.class);
    target.tvNumRedThird = Utils.findRequiredViewAsType(source, R.id.tv_num_red_third, "field 'tvNumRedThird'", TextView.class);
    target.llRedThird = Utils.findRequiredViewAsType(source, R.id.ll_red_third, "field 'llRedThird'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_attention_third, "field 'ivAttentionThird' and method 'onClick'");
    target.ivAttentionThird = Utils.castView(view, R.id.iv_attention_third, "field 'ivAttentionThird'", ImageView.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSecond10 = Utils.findRequiredViewAsType(source, R.id.tv_second_10, "field 'tvSecond10'", TextView.class);
    target.tvFirst10 = Utils.findRequiredViewAsType(source, R.id.tv_first_10, "field 'tvFirst10'", TextView.class);
    target.tvThird10 = Utils.findRequiredViewAsType(source, R.id.tv_third_10, "field 'tvThird10'", TextView.class);
    target.viewUnreadNumSecond = Utils.findRequiredViewAsType(source, R.id.view_unread_num_second, "field 'viewUnreadNumSecond'", TextView.class);
    target.viewUnreadNumFirst = Utils.findRequiredViewAsType(source, R.id.view_unread_num_first, "field 'viewUnreadNumFirst'", TextView.class);
    target.viewUnreadNumThird = Utils.findRequiredViewAsType(source, R.id.view_unread_num_third, "field 'viewUnreadNumThird'", TextView.class);
    // The three slot containers have no field in the view. They are looked up only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_first, "method 'onClick'");
    view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second, "method 'onClick'");
    view2131231553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_third, "method 'onClick'");
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeadExpertRankingListItemView target = this.target;
    // A second unbind throws rather than running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the check above rejects any later call, while the remaining steps
    // use the local copy.
    this.target = null;

    // Nulling every bound field drops the view's references to its children. Any view method that
    // reads them after this hits a NullPointerException.
    target.ivHeadSecond = null;
    target.tvNameSecond = null;
    target.tvNumSecond = null;
    target.llBackSecond = null;
    target.tvNumRedSecond = null;
    target.llRedSecond = null;
    target.ivAttentionSecond = null;
    target.ivHeadFirst = null;
    target.tvNameFirst = null;
    target.tvNumFirst = null;
    target.llBackFirst = null;
    target.tvNumRedFirst = null;
    target.llRedFirst = null;
    target.ivAttentionFirst = null;
    target.ivHeadThird = null;
    target.tvNameThird = null;
    target.tvNumThird = null;
    target.llBackThird = null;
    target.tvNumRedThird = null;
    target.llRedThird = null;
    target.ivAttentionThird = null;
    target.tvSecond10 = null;
    target.tvFirst10 = null;
    target.tvThird10 = null;
    target.viewUnreadNumSecond = null;
    target.viewUnreadNumFirst = null;
    target.viewUnreadNumThird = null;

    // Listeners are removed from the stored children before the references go, so those children
    // no longer call back into the view.
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
  }
}
