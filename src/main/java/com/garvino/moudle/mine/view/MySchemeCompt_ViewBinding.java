/*
 * Binds MySchemeCompt's @BindView fields. The constructor resolves all fifteen ids against the
 * source view and assigns them to their fields, casting where the field has a specific type.
 * unbind nulls the stored target and then each of those fields, so the row view's references to
 * its children are dropped.
 */
package com.garvino.moudle.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MySchemeCompt_ViewBinding implements Unbinder {
  private MySchemeCompt target;

  @UiThread
  public MySchemeCompt_ViewBinding(MySchemeCompt target) {
    // The view itself is passed as the source, because item_my_scheme is inflated into it.
    this(target, target);
  }

  @UiThread
  public MySchemeCompt_ViewBinding(MySchemeCompt target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids throws during binding.
    // viewAuthorInfo and viewLine are plain Views; the rest are checked against the field's class.
    target.viewAuthorInfo = Utils.findRequiredView(source, R.id.view_author_info, "field 'viewAuthorInfo'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvLeagueName1 = Utils.findRequiredViewAsType(source, R.id.tv_league_name1, "field 'tvLeagueName1'", TextView.class);
    target.tvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    target.tvTeamName1 = Utils.findRequiredViewAsType(source, R.id.tv_team_name1, "field 'tvTeamName1'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchemeCompt target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null after the target reference is cleared, and unbind goes through the
    // same list as the constructor.
    target.viewAuthorInfo = null;
    target.tvContent = null;
    target.tvLeagueName = null;
    target.tvStartTime = null;
    target.tvTeamName = null;
    target.llContent = null;
    target.tvLeagueName1 = null;
    target.tvStartTime1 = null;
    target.tvTeamName1 = null;
    target.llContent1 = null;
    target.viewLine = null;
    target.tvEndTime = null;
    target.tvFree = null;
    target.ivResult = null;
    target.llAll = null;
  }
}
