/*
 * Connects ContactMeFrag to its inflated layout. The constructor looks up recyclerView and routes
 * both agreement links to the fragment's onClick through debouncing listeners, and unbind undoes
 * all of it. The two View fields keep the link views so their listeners can be cleared later.
 */
package com.garvino.moudle.mine.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ContactMeFrag_ViewBinding implements Unbinder {
  private ContactMeFrag target;

  private View view2131233079;

  private View view2131232805;

  public ContactMeFrag_ViewBinding(final ContactMeFrag target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    view2131233079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
    view2131232805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactMeFrag target = this.target;
    // unbind works only once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // the click callbacks.
    view2131233079.setOnClickListener(null);
    view2131233079 = null;
    view2131232805.setOnClickListener(null);
    view2131232805 = null;
  }
}
