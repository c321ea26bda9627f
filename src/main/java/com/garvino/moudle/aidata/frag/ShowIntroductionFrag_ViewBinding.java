/*
 * Binds the fragment's title and background views and its back-button click from a root view, and
 * clears them on unbind. The constructor assigns the target's fields by id and routes back-button
 * clicks to target.onClick. unbind may run only once.
 */
package com.garvino.moudle.aidata.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ShowIntroductionFrag_ViewBinding implements Unbinder {
  private ShowIntroductionFrag target;

  private View viewToolbarBack;

  public ShowIntroductionFrag_ViewBinding(final ShowIntroductionFrag target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type, and the description string names
    // the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    // The debouncing listener filters rapid repeated taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShowIntroductionFrag target = this.target;
    // Because target is nulled below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBg = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
