/*
 * Assigns PostDetailImageView's mWebView from the webview id under source, throwing
 * IllegalStateException if it is missing or not a MyWebView, and clears it again on unbind.
 */
package com.garvino.moudle.circles.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.MyWebView;

public class PostDetailImageView_ViewBinding implements Unbinder {
  private PostDetailImageView target;

  public PostDetailImageView_ViewBinding(PostDetailImageView target) {
    this(target, target);
  }

  public PostDetailImageView_ViewBinding(PostDetailImageView target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    PostDetailImageView target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
