/*
 * Connects IndexDivergenceDetailFrag's view fields and back-button click to views in the inflated
 * layout, and releases them again. The constructor looks up each field by id and assigns it on the
 * target, then attaches the click listener. unbind reverses this, clearing every field and the
 * listener, and can succeed only once per binding.
 */
package com.garvino.moudle.aidata.frag;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;

public class IndexDivergenceDetailFrag_ViewBinding implements Unbinder {
  private IndexDivergenceDetailFrag target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View toolbarBackView;

  public IndexDivergenceDetailFrag_ViewBinding(final IndexDivergenceDetailFrag target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so the layout and these fields must change together.
    target.htvTop = Utils.findRequiredViewAsType(source, R.id.htv_top, "field 'htvTop'", HistoryTongpeiView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.tvJd1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_1, "field 'tvJd1'", TextView.class);
    target.tvJd2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_2, "field 'tvJd2'", TextView.class);
    target.tvJd3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_3, "field 'tvJd3'", TextView.class);
    target.tvJd4 = Utils.findRequiredViewAsType(source, R.id.tv_jd_4, "field 'tvJd4'", TextView.class);
    target.tvIndexDivergenc1 = Utils.findRequiredViewAsType(source, R.id.tv_index_divergenc_dt1, "field 'tvIndexDivergenc1'", TextView.class);
    target.tvIndexDivergenc2 = Utils.findRequiredViewAsType(source, R.id.tv_index_divergenc_dt2, "field 'tvIndexDivergenc2'", TextView.class);
    target.tvIndexDivergenc3 = Utils.findRequiredViewAsType(source, R.id.tv_index_divergenc_dt3, "field 'tvIndexDivergenc3'", TextView.class);
    target.tvIndexDivergenc4 = Utils.findRequiredViewAsType(source, R.id.tv_index_divergenc_dt4, "field 'tvIndexDivergenc4'", TextView.class);
    target.tvIndexDivergenc5 = Utils.findRequiredViewAsType(source, R.id.tv_index_divergenc_dt5, "field 'tvIndexDivergenc5'", TextView.class);
    target.tvIndexDivergenc6 = Utils.findRequiredViewAsType(source, R.id.tv_index_divergenc_dt6, "field 'tvIndexDivergenc6'", TextView.class);
    target.tvHistoryContent = Utils.findRequiredViewAsType(source, R.id.tv_history_content, "field 'tvHistoryContent'", TextView.class);
    target.tvHistoryContent2 = Utils.findRequiredViewAsType(source, R.id.tv_history_content2, "field 'tvHistoryContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing twice.
    IndexDivergenceDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvTop = null;
    target.nsvContent = null;
    target.llToolbar = null;
    target.tvJd1 = null;
    target.tvJd2 = null;
    target.tvJd3 = null;
    target.tvJd4 = null;
    target.tvIndexDivergenc1 = null;
    target.tvIndexDivergenc2 = null;
    target.tvIndexDivergenc3 = null;
    target.tvIndexDivergenc4 = null;
    target.tvIndexDivergenc5 = null;
    target.tvIndexDivergenc6 = null;
    target.tvHistoryContent = null;
    target.tvHistoryContent2 = null;

    // Removing the listener drops the reference to the fragment held by the anonymous class.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
