/*
 * Connects a PostImageView's fields to the views of its layout and forwards taps on four image
 * views to its onClick. The constructor looks up each id under source, keeping the four tappable
 * views in private fields so that unbind, allowed once, can null the fields and detach those four
 * listeners.
 */
package com.garvino.moudle.circles.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class PostImageView_ViewBinding implements Unbinder {
  /**
   * Bound view; unbind sets it to null, which makes a second unbind throw.
   */
  private PostImageView target;

  /**
   * Raw tappable views like this one are kept only so unbind can remove their listeners.
   */
  private View ivOneClickTarget;

  private View ivTwoClickTarget;

  private View ivThreeClickTarget;

  private View ivOnlyOneClickTarget;

  /**
   * The PostImageView is also the search root, which is how its own constructor binds it through
   * ButterKnife.bind.
   */
  public PostImageView_ViewBinding(PostImageView target) {
    this(target, target);
  }

  /**
   * A missing id or a wrong view class throws IllegalStateException naming the field, stopping the
   * binding at that id.
   */
  public PostImageView_ViewBinding(PostImageView target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so one reference serves both as the cast field and as the
    // listener host.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", RoundImageView.class);
    ivOneClickTarget = view;
    // While one debounced tap is pending, further taps on any debounced view are dropped until a
    // re-enable task posted to the main thread runs; onClick then picks the viewer index from
    // p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", RoundImageView.class);
    ivTwoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onClick'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", RoundImageView.class);
    ivThreeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers, count label and badges get no listener and are only type-checked.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.llMoreType = Utils.findRequiredViewAsType(source, R.id.ll_more_type, "field 'llMoreType'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivOneType = Utils.findRequiredViewAsType(source, R.id.iv_one_type, "field 'ivOneType'", ImageView.class);
    target.ivTwoType = Utils.findRequiredViewAsType(source, R.id.iv_two_type, "field 'ivTwoType'", ImageView.class);
    target.ivThreeType = Utils.findRequiredViewAsType(source, R.id.iv_three_type, "field 'ivThreeType'", ImageView.class);
    // ivOnlyOne shares onClick with ivOne; both open the viewer at index 0.
    view = Utils.findRequiredView(source, R.id.iv_only_one, "field 'ivOnlyOne' and method 'onClick'");
    target.ivOnlyOne = Utils.castView(view, R.id.iv_only_one, "field 'ivOnlyOne'", RoundImageView.class);
    ivOnlyOneClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOnlyOneType = Utils.findRequiredViewAsType(source, R.id.iv_only_one_type, "field 'ivOnlyOneType'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.llMore = null;
    target.llMoreType = null;
    target.tvNumber = null;
    target.ivOneType = null;
    target.ivTwoType = null;
    target.ivThreeType = null;
    target.ivOnlyOne = null;
    target.ivOnlyOneType = null;

    // Listeners are cleared on the views themselves, because those views can outlive this binding
    // and each listener refers to the target.
    ivOneClickTarget.setOnClickListener(null);
    ivOneClickTarget = null;
    ivTwoClickTarget.setOnClickListener(null);
    ivTwoClickTarget = null;
    ivThreeClickTarget.setOnClickListener(null);
    ivThreeClickTarget = null;
    ivOnlyOneClickTarget.setOnClickListener(null);
    ivOnlyOneClickTarget = null;
  }
}
