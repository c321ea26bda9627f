/*
 * Binds HeadLeagueDetailView's icon and title views and attaches a click listener to imgBack that
 * calls the view's onClick. The listener is a DebouncingOnClickListener, so several clicks
 * arriving together produce one call. unbind detaches the listener and clears the fields; a second
 * call throws.
 */
package com.garvino.moudle.data.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadLeagueDetailView_ViewBinding implements Unbinder {
  private HeadLeagueDetailView target;

  private View imgBackView;

  public HeadLeagueDetailView_ViewBinding(HeadLeagueDetailView target) {
    this(target, target);
  }

  public HeadLeagueDetailView_ViewBinding(final HeadLeagueDetailView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A missing imgBack view throws here, naming the onClick method it was needed for.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    // Keeps the view so that unbind can remove the listener later.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HeadLeagueDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous class's hold on target, which the listener
    // captured.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
