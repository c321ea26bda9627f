/*
 * Wires the fragment's views to its fields and routes clicks on the OK text to its onClick
 * handler. The constructor looks up the head images, name, time, OK button, list and scroll
 * container in the given root view, and fills the matching fields of the fragment. A missing view
 * or one of the wrong type makes the lookup throw, with the quoted field name in the message.
 * unbind reverses this and may be called only once.
 */
package com.garvino.moudle.mine.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class MyPowerPhotoFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bound; unbind sets it to null, and a null value marks the
   * binding as already cleared.
   */
  private MyPowerPhotoFrag target;

  /**
   * Keeps its own reference to the OK view so unbind can still remove the click listener after it
   * has nulled target.tvOk.
   */
  private View tvOkView;

  public MyPowerPhotoFrag_ViewBinding(final MyPowerPhotoFrag target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.ivHeadFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A single lookup serves both the tvOk field and the click handler, so the same view is cast
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // The debouncing listener filters rapid repeat taps before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MyPowerPhotoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a second unbind call fails fast instead of
    // repeating the work.
    this.target = null;

    target.ivHead = null;
    target.ivHeadFrame = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvOk = null;
    target.rvContent = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the view no
    // longer reaches it.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
