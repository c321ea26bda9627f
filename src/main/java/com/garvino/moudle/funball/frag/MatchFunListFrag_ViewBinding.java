/*
 * ButterKnife binding that fills MatchFunListFrag's view fields from the inflated layout and
 * routes clicks on four of them to its onClick. The constructor looks each view up by id and keeps
 * the clickable ones in private fields, so that unbind can later clear the fragment's fields and
 * detach those listeners. unbind may run only once per binding.
 */
package com.garvino.moudle.funball.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchFunListFrag_ViewBinding implements Unbinder {
  private MatchFunListFrag target;

  private View viewImgBack;

  private View viewTvFootball;

  private View viewTvBasketball;

  private View viewIvFiltrate;

  public MatchFunListFrag_ViewBinding(final MatchFunListFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // Kept so unbind can remove this listener without looking the view up again.
    viewImgBack = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a quick double
    // tap on one of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_football, "field 'tvFootball' and method 'onClick'");
    target.tvFootball = Utils.castView(view, R.id.tv_football, "field 'tvFootball'", TextView.class);
    viewTvFootball = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basketball, "field 'tvBasketball' and method 'onClick'");
    target.tvBasketball = Utils.castView(view, R.id.tv_basketball, "field 'tvBasketball'", TextView.class);
    viewTvBasketball = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filtrate, "field 'ivFiltrate' and method 'onClick'");
    target.ivFiltrate = Utils.castView(view, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    viewIvFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager has no click handler, so it is looked up and cast in a single call.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MatchFunListFrag target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views after its view is destroyed.
    target.imgBack = null;
    target.tvFootball = null;
    target.tvBasketball = null;
    target.ivFiltrate = null;
    target.viewPage = null;

    // Removing the listeners drops the views' references to the fragment, whose onClick they call.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvFootball.setOnClickListener(null);
    viewTvFootball = null;
    viewTvBasketball.setOnClickListener(null);
    viewTvBasketball = null;
    viewIvFiltrate.setOnClickListener(null);
    viewIvFiltrate = null;
  }
}
