/*
 * Binds the views of an inflated AIDataFrag layout into fields of the fragment and routes clicks
 * to it. The constructor finds 24 views by id and stores them on the target. It also attaches
 * debounced click listeners to eleven views: the four big-data views and the seven "more" views.
 * Every listener calls the same target.onClick, so that method must tell the sources apart by view
 * id. unbind reverses all of this, clearing every target field and detaching every listener, and
 * may run only once per binding.
 */
package com.garvino.moudle.data.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.Util.BannerUtilView;
import com.garvino.moudle.data.view.BigDataView1;
import com.garvino.moudle.data.view.ObservableScrollView;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class AIDataFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private AIDataFrag target;

  /**
   * Click-source views are kept here so unbind can remove their listeners even after the target's
   * fields have been nulled.
   */
  private View bdv1View;

  private View bdv2View;

  private View bdv3View;

  private View bdv4View;

  /**
   * The seven "more" views exist only in these fields and are never assigned to the fragment, so
   * this binding holds their only reference for detaching listeners.
   */
  private View tvGdfbMoreView;

  private View tvAiJxycMoreView;

  private View tvLstpMoreView;

  private View tvZsfqMoreView;

  private View tvBsjqMoreView;

  private View tvZjykMoreView;

  private View tvLmyjMoreView;

  /**
   * Must run on the UI thread after the layout is inflated; if any required id is missing from
   * source, or a view has the wrong type, the lookup throws with the quoted field description and
   * binding stops partway.
   */
  @UiThread
  public AIDataFrag_ViewBinding(final AIDataFrag target, View source) {
    this.target = target;

    // One scratch variable is reused for each click source, because both the raw View (for the
    // listener) and the typed field are needed.
    View view;
    target.rvGdfb = Utils.findRequiredViewAsType(source, R.id.rv_gdfb, "field 'rvGdfb'", RecyclerView.class);
    target.rvAi = Utils.findRequiredViewAsType(source, R.id.rv_ai, "field 'rvAi'", RecyclerView.class);
    target.rvLstp = Utils.findRequiredViewAsType(source, R.id.rv_lstp, "field 'rvLstp'", RecyclerView.class);
    target.rvZsfq = Utils.findRequiredViewAsType(source, R.id.rv_zsfq, "field 'rvZsfq'", RecyclerView.class);
    target.rvBsjq = Utils.findRequiredViewAsType(source, R.id.rv_bsjq, "field 'rvBsjq'", RecyclerView.class);
    target.rvZjyk = Utils.findRequiredViewAsType(source, R.id.rv_zjyk, "field 'rvZjyk'", RecyclerView.class);
    target.rvLmyj = Utils.findRequiredViewAsType(source, R.id.rv_lmyj, "field 'rvLmyj'", RecyclerView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicRefreshLayout.class);
    // The view is fetched untyped first so its listener can be set; castView then checks that it
    // is a BigDataView1 before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.bdv1, "field 'bigDataView1' and method 'onClick'");
    target.bigDataView1 = Utils.castView(view, R.id.bdv1, "field 'bigDataView1'", BigDataView1.class);
    bdv1View = view;
    // The debounced listener drops a second tap that arrives before the first click has been
    // handled, so one quick double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdv2, "field 'bigDataView2' and method 'onClick'");
    target.bigDataView2 = Utils.castView(view, R.id.bdv2, "field 'bigDataView2'", BigDataView1.class);
    bdv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdv3, "field 'bigDataView3' and method 'onClick'");
    target.bigDataView3 = Utils.castView(view, R.id.bdv3, "field 'bigDataView3'", BigDataView1.class);
    bdv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdv4, "field 'bigDataView4' and method 'onClick'");
    target.bigDataView4 = Utils.castView(view, R.id.bdv4, "field 'bigDataView4'", BigDataView1.class);
    bdv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are bound without listeners; the fragment only reads or changes them.
    target.clGdfb = Utils.findRequiredViewAsType(source, R.id.cl_gdfb, "field 'clGdfb'", ConstraintLayout.class);
    target.clAiJxyc = Utils.findRequiredViewAsType(source, R.id.cl_ai_jxyc, "field 'clAiJxyc'", ConstraintLayout.class);
    target.clLstp = Utils.findRequiredViewAsType(source, R.id.cl_lstp, "field 'clLstp'", ConstraintLayout.class);
    target.clZsfq = Utils.findRequiredViewAsType(source, R.id.cl_zsfq, "field 'clZsfq'", ConstraintLayout.class);
    target.clBsjq = Utils.findRequiredViewAsType(source, R.id.cl_bsjq, "field 'clBsjq'", ConstraintLayout.class);
    target.clZjyk = Utils.findRequiredViewAsType(source, R.id.cl_zjyk, "field 'clZjyk'", ConstraintLayout.class);
    target.clLmyj = Utils.findRequiredViewAsType(source, R.id.cl_lmyj, "field 'clLmyj'", ConstraintLayout.class);
    target.mObservableScrollView = Utils.findRequiredViewAsType(source, R.id.osv, "field 'mObservableScrollView'", ObservableScrollView.class);
    target.bannerUtilView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerUtilView'", BannerUtilView.class);
    target.llGdfb = Utils.findRequiredViewAsType(source, R.id.ll_gdfb, "field 'llGdfb'", LinearLayout.class);
    target.llJxyc = Utils.findRequiredViewAsType(source, R.id.ll_jxyc, "field 'llJxyc'", LinearLayout.class);
    // Only a listener is bound here, with no fragment field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_gdfb_more, "method 'onClick'");
    tvGdfbMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_jxyc_more, "method 'onClick'");
    tvAiJxycMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lstp_more, "method 'onClick'");
    tvLstpMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zsfq_more, "method 'onClick'");
    tvZsfqMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bsjq_more, "method 'onClick'");
    tvBsjqMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjyk_more, "method 'onClick'");
    tvZjykMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lmyj_more, "method 'onClick'");
    tvLmyjMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field before clearing anything, so a repeated call
   * fails at the null check instead of touching views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AIDataFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its view references after its view is gone;
    // any use of these fields afterwards sees null.
    target.rvGdfb = null;
    target.rvAi = null;
    target.rvLstp = null;
    target.rvZsfq = null;
    target.rvBsjq = null;
    target.rvZjyk = null;
    target.rvLmyj = null;
    target.rvTop = null;
    target.mPtrLayout = null;
    target.bigDataView1 = null;
    target.bigDataView2 = null;
    target.bigDataView3 = null;
    target.bigDataView4 = null;
    target.clGdfb = null;
    target.clAiJxyc = null;
    target.clLstp = null;
    target.clZsfq = null;
    target.clBsjq = null;
    target.clZjyk = null;
    target.clLmyj = null;
    target.mObservableScrollView = null;
    target.bannerUtilView = null;
    target.llGdfb = null;
    target.llJxyc = null;

    // Listeners are detached because each anonymous listener holds the captured target, which
    // would otherwise stay reachable from the old views.
    bdv1View.setOnClickListener(null);
    bdv1View = null;
    bdv2View.setOnClickListener(null);
    bdv2View = null;
    bdv3View.setOnClickListener(null);
    bdv3View = null;
    bdv4View.setOnClickListener(null);
    bdv4View = null;
    tvGdfbMoreView.setOnClickListener(null);
    tvGdfbMoreView = null;
    tvAiJxycMoreView.setOnClickListener(null);
    tvAiJxycMoreView = null;
    tvLstpMoreView.setOnClickListener(null);
    tvLstpMoreView = null;
    tvZsfqMoreView.setOnClickListener(null);
    tvZsfqMoreView = null;
    tvBsjqMoreView.setOnClickListener(null);
    tvBsjqMoreView = null;
    tvZjykMoreView.setOnClickListener(null);
    tvZjykMoreView = null;
    tvLmyjMoreView.setOnClickListener(null);
    tvLmyjMoreView = null;
  }
}
