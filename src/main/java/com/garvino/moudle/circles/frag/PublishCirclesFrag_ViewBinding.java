/*
 * Connects PublishCirclesFrag's view fields to the layout and routes clicks on the circle name,
 * the right-hand text and the back icon to its onClick, and unbind reverses each step. The
 * fragment creates it through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.garvino.moudle.circles.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class PublishCirclesFrag_ViewBinding implements Unbinder {
  private PublishCirclesFrag target;

  private View tvCircleNameView;
  private View tvRightTextView;
  private View imgBackView;

  public PublishCirclesFrag_ViewBinding(final PublishCirclesFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that message.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_circle_name, "field 'tvCircleName' and method 'onClick'");
    target.tvCircleName = Utils.castView(view, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    tvCircleNameView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow too closely, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field; only its view is kept so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishCirclesFrag target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.editContent = null;
    target.rvImg = null;
    target.tvCircleName = null;
    target.scrollView = null;
    target.tvRightText = null;

    // Listeners are cleared so the views no longer hold the fragment through the anonymous
    // listeners.
    tvCircleNameView.setOnClickListener(null);
    tvCircleNameView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
