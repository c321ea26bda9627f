/*
 * Binds TwoAndOneFrag's pager, count text and header view to the layout's ids, and nulls them
 * again in unbind. A missing id makes the lookup fail, and a second unbind throws because the
 * target is cleared first.
 */
package com.garvino.moudle.topic.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadTwoAndOneView;

public class TwoAndOneFrag_ViewBinding implements Unbinder {
  private TwoAndOneFrag target;

  public TwoAndOneFrag_ViewBinding(TwoAndOneFrag target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadTwoAndOneView.class);
  }

  @Override
  public void unbind() {
    TwoAndOneFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tvLookNum = null;
    target.headView = null;
  }
}
