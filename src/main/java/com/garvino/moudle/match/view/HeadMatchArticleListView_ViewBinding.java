/*
 * Binds the pager and the count label of HeadMatchArticleListView by id, and releases them on
 * unbind; a missing or mistyped id makes the constructor throw.
 */
package com.garvino.moudle.match.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadMatchArticleListView_ViewBinding implements Unbinder {
  private HeadMatchArticleListView target;

  public HeadMatchArticleListView_ViewBinding(HeadMatchArticleListView target) {
    this(target, target);
  }

  public HeadMatchArticleListView_ViewBinding(HeadMatchArticleListView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
  }

  /**
   * Nulls target first so that a second call throws, then clears both fields.
   */
  @Override
  public void unbind() {
    HeadMatchArticleListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvArticleNum = null;
  }
}
