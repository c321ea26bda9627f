/*
 * Connects TodayDataDetailFrag's view fields to the views with matching ids under the given root,
 * and routes clicks on both tab containers to its onClick. The constructor looks up each required
 * view and fails if one is missing or of the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind may run once: it nulls the fragment's fields and the
 * target, and a second call throws IllegalStateException.
 */
package com.garvino.moudle.data.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.data.view.HeadTodayDataDetailView;

public class TodayDataDetailFrag_ViewBinding implements Unbinder {
  private TodayDataDetailFrag target;

  private View llOneView;
  private View llTwoView;

  public TodayDataDetailFrag_ViewBinding(final TodayDataDetailFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source; the quoted text names the
    // field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadTodayDataDetailView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    // view is reused for both containers. Each is looked up once, cast into its field, kept for
    // unbind and given a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
    llOneView = view;
    // The debouncing listener suppresses repeated clicks posted in quick succession, so fast taps
    // do not call onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayDataDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    this.target = null;

    target.headView = null;
    target.viewPage = null;
    target.tvOne = null;
    target.viewLineOne = null;
    target.llOne = null;
    target.tvTwo = null;
    target.viewLineTwo = null;
    target.llTwo = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment through
    // target.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
  }
}
