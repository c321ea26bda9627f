/*
 * Connects a MatchIndexCompanyFrag to its inflated layout. The constructor looks up eight views by
 * resource id, checks each against its declared type and stores it in the fragment's fields. Taps
 * on the back image and the four numbered text views are routed to the fragment's single onClick.
 * The five clickable views are also kept in this object's own fields, so unbind can clear the
 * fragment's references and then detach those listeners; unbind must run at most once per binding.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchIndexCompanyFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private MatchIndexCompanyFrag target;

  /**
   * The clickable views are held here rather than read back from target, because unbind nulls the
   * target's fields before it detaches the listeners.
   */
  private View imgBackClickable;

  private View tvOneClickable;

  private View tvTwoClickable;

  private View tvThreeClickable;

  private View tvFourClickable;

  public MatchIndexCompanyFrag_ViewBinding(final MatchIndexCompanyFrag target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView throws IllegalStateException carrying the
    // description string if the id is absent from source, and castView then checks the type before
    // the field is assigned.
    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // Each listener captures the final target, so the view keeps the fragment reachable until
    // unbind removes the listener; all five views share the fragment's onClick, which tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onClick'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener, so they need no Clickable field here.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchIndexCompanyFrag target = this.target;
    // A second call finds target already null and fails here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.viewPage = null;
    target.tvLeftName = null;
    target.tvRightName = null;

    // Removing each listener drops that view's hold on the fragment through the captured target.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    tvOneClickable.setOnClickListener(null);
    tvOneClickable = null;
    tvTwoClickable.setOnClickListener(null);
    tvTwoClickable = null;
    tvThreeClickable.setOnClickListener(null);
    tvThreeClickable = null;
    tvFourClickable.setOnClickListener(null);
    tvFourClickable = null;
  }
}
