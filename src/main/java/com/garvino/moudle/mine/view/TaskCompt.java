/*
 * Displays one task row. setData fills the icon, title, description, reward texts and finish badge
 * from a TaskEntity and hides the divider on the last row. It also builds a progress string such
 * as "（2/5）" with the user's count in red. setDataGrowthCenter reuses setData and then hides the
 * reward text.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.TaskEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;

public class TaskCompt extends LinearLayout {
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvSubTitle;
    ImageView ivFinish;
    View viewLine;
    LinearLayout llAll;
    TextView tvFunDou;
    TextView tvFunValue;
    TextView tvProgress;

    public TaskCompt(Context context) {
        this(context, null);
    }

    public TaskCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_task, this);
        ButterKnife.bind(this);
    }

    public void setData(TaskEntity taskEntity, boolean last) {
        if (taskEntity == null) return;
        // The last row of a list passes true so no divider is drawn below it.
        viewLine.setVisibility(last ? GONE : VISIBLE);
        BitmapHelper.bind(ivIcon, taskEntity.getTask_icon());
        tvTitle.setText(taskEntity.getTask_name());
        tvSubTitle.setText(taskEntity.getDesc_one());
        tvFunDou.setText(taskEntity.getReward_money() + "趣豆");
        tvFunValue.setText("+" + taskEntity.getReward_exp());
        // Finished tasks get the gray badge, unfinished ones the red badge.
        ivFinish.setImageResource(taskEntity.isFinish() ? R.mipmap.ic_task_finish_gray : R.mipmap.ic_task_finish_red);
        String strNum = "";
        // The progress text is built only when the required count parses above 0; otherwise an
        // empty span string replaces the old text.
        if (MathUtils.getStringToInt(taskEntity.getCompleted_num()) > 0) {
            strNum = String.format("（%1$s/%2$s）", taskEntity.getUser_completed_num(), taskEntity.getCompleted_num());
        }
        SpannableString spannableString = new SpannableString(strNum);
        if (!TextUtils.isEmpty(strNum)) {
            // The span starts at 1, past the opening full-width bracket, and covers as many
            // characters as the user count. For user "2" and total "5", the text "（2/5）" is
            // coloured from index 1 to 2, which is just the "2". An empty or null user count gives
            // a zero-length span.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sc_FF2223)), 1, (TextUtils.isEmpty(taskEntity.getUser_completed_num()) ? 0 : taskEntity.getUser_completed_num().length()) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvProgress.setText(spannableString);
        // Shown only when the total is above 1, so a task needing a single completion still has
        // its text built but never displays it.
        tvProgress.setVisibility(MathUtils.getStringToInt(taskEntity.getCompleted_num()) > 1 ? VISIBLE : GONE);
    }

    public void setDataGrowthCenter(TaskEntity taskEntity, boolean last) {
        setData(taskEntity, last);
        // Runs after setData so the reward text stays hidden whatever setData set.
        tvFunDou.setVisibility(GONE);
    }
}
