/*
 * Connects a HeadLeagueMatchView to the views in its layout and later releases them. The
 * constructor looks up ten required child views by id and stores them in the target's fields. It
 * also wires the three containers ll_left, ll_right and ll_middle so a tap calls the target's
 * onClick with the tapped view. unbind may run once; it clears the fields and detaches the three
 * listeners.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadLeagueMatchView_ViewBinding implements Unbinder {
  private HeadLeagueMatchView target;

  private View view2131231483;

  private View view2131231541;

  private View view2131231497;

  /**
   * Searches the target itself, so the target must already hold its inflated layout.
   */
  public HeadLeagueMatchView_ViewBinding(HeadLeagueMatchView target) {
    this(target, target);
  }

  public HeadLeagueMatchView_ViewBinding(final HeadLeagueMatchView target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // This view both fills llLeft and gets the listener, so it is found once and then cast. A
    // missing id or a non-LinearLayout makes ButterKnife throw an IllegalStateException naming
    // this field.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // Kept so unbind can remove the listener.
    view2131231483 = view;
    // The debouncing base drops a tap that arrives while an earlier one is still being handled,
    // then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view2131231541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_middle, "field 'llMiddle' and method 'onClick'");
    target.llMiddle = Utils.castView(view, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeadLeagueMatchView target = this.target;
    // A second call throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.llLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llRight = null;
    target.llAll = null;
    target.llMiddle = null;
    target.ivMiddle = null;

    // Detaching the listeners drops the anonymous classes' hold on the target before the saved
    // views are released.
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
  }
}
