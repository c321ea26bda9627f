/*
 * Connects PublishTopicPostFrag's view fields to views found under a source view, and routes
 * clicks on five of them to the fragment's single onClick; unbind reverses both. The constructor
 * must run before unbind, and unbind works only once, because the cleared target makes a second
 * call throw. ButterKnife's required lookups throw at construction when an id is absent or has the
 * wrong type, so layout mismatches surface when binding rather than later.
 */
package com.garvino.moudle.circles.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorberel.base.widget.StatusBarHeight;
import com.garvino.R;

public class PublishTopicPostFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null means the bindings have
   * already been released.
   */
  private PublishTopicPostFrag target;

  /**
   * This and the other four View fields keep the clickable views apart from the target's fields,
   * so unbind can still remove their listeners after those fields are nulled.
   */
  private View imgBackView;

  private View tvRightTextView;

  private View ivImgView;

  private View ivJingView;

  private View tvCircleView;

  /**
   * source is the root searched for every id. target is final so the anonymous listeners can call
   * its onClick.
   */
  public PublishTopicPostFrag_ViewBinding(final PublishTopicPostFrag target, View source) {
    this.target = target;

    // Looks up and casts in one step; the quoted text names the field in the exception thrown when
    // the view is missing or of another type.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", StatusBarHeight.class);
    View view;
    // Views that both fill a field and take a click handler are first found untyped, so the same
    // reference can be cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive together. Every listener
    // here calls the same onClick, which must tell views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // The field rvImg is bound to the id rv_select, so the field name and the layout id differ;
    // et_content and editContent below differ the same way.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvImg'", RecyclerView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jing, "field 'ivJing' and method 'onClick'");
    target.ivJing = Utils.castView(view, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    ivJingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvCircleHint = Utils.findRequiredViewAsType(source, R.id.tv_circle_hint, "field 'tvCircleHint'", TextView.class);
    target.rvSelectTopic = Utils.findRequiredViewAsType(source, R.id.rv_select_topic, "field 'rvSelectTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tvCircle' and method 'onClick'");
    target.tvCircle = Utils.castView(view, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editContent'", EditText.class);
  }

  /**
   * Releases every binding made in the constructor and must be called at most once per binding
   * object.
   */
  @Override
  public void unbind() {
    PublishTopicPostFrag target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as released from this
    // point on.
    this.target = null;

    // After this, the fragment holds no references to these views, and any later use of a field
    // shows up as a null reference.
    target.statusBar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.rlHead = null;
    target.rvImg = null;
    target.rvTopic = null;
    target.ivImg = null;
    target.ivJing = null;
    target.tvNumber = null;
    target.scrollView = null;
    target.tvCircleHint = null;
    target.rvSelectTopic = null;
    target.tvCircle = null;
    target.editContent = null;

    // Listeners are removed from the kept views so those views stop holding the anonymous
    // listeners that reference the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivJingView.setOnClickListener(null);
    ivJingView = null;
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
  }
}
