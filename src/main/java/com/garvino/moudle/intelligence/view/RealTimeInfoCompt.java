/*
 * Shows one entry in a timeline of IntelligenceEntity items: the connector lines, the date and
 * time, a match title, and each entry of home_good on its own line. The position flags are applied
 * before the null check, so the connector lines are set even when the item is null.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.IntelligenceEntity;
import com.dorberel.base.utils.TimeUtils;

public class RealTimeInfoCompt extends LinearLayout {
    TextView tvTime;
    View viewLineLeftTop;
    View viewLineLeft;
    View viewBottom;
    TextView tvYear;
    TextView tvState;
    TextView tvCTime;
    TextView tvCTitle;
    TextView tvContent;
    LinearLayout llTime;

    public RealTimeInfoCompt(Context context) {
        this(context, null);
    }

    public RealTimeInfoCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_real_time_info, this);
        ButterKnife.bind(this);
    }

    public void setData(IntelligenceEntity item, boolean isTop, boolean isBottom) {
        // A top row shows the top connector variant in place of the full left line. A bottom row
        // also shows the bottom view.
        viewBottom.setVisibility(isBottom ? VISIBLE : GONE);
        viewLineLeft.setVisibility(isTop ? GONE : VISIBLE);
        viewLineLeftTop.setVisibility(isTop ? VISIBLE : GONE);
        if (item == null) {
            return;
        }
        // The text is cleared first, because otherwise append would add to the text from the
        // previously bound item.
        tvContent.setText("");
        for (int i = 0; i < item.getHome_good().size(); i++) {
            // Newlines go only between entries: ["a","b"] gives "a\nb".
            if (i != 0) {
                tvContent.append("\n");
            }
            tvContent.append(item.getHome_good().get(i));
        }
        // start_time is parsed once with the yyyy-MM-dd HH:mm pattern, and the result is reused
        // for all three displayed formats.
        long startTime = TimeUtils.stringToLong(item.getStart_time(), "yyyy-MM-dd HH:mm");
        tvYear.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", startTime));
        tvTime.setText(TimeUtils.transferLongToDate("HH:mm", startTime));
        tvCTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", startTime));
        // The team names get a fixed dark colour and the VS separator gets green. The title is
        // rendered with Html.fromHtml.
        String cTitle = "<font color='#333333'>" + item.getHome_team_name() +
                "</font><font color='#2F9926'> VS </font><font color='#333333'>" +
                item.getVisitor_team_name() + "</font>";
        tvCTitle.setText(Html.fromHtml(cTitle));
        tvState.setText(item.getHome_team_name());
    }
}
