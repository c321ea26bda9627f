/*
 * Header bar for a user's posts that shows a total count and three tabs, tvOne to tvThree. Clicks
 * arrive through onClick, which maps each tab's id to 1, 2 or 3 and passes it to updatePlayTypeUI.
 * That method styles the chosen tab as selected, resets the other two and reports the number to
 * the callback set with setOnCallbackAll. Views are bound in the constructor, so setCount and
 * clicks need a constructed view.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.utils.ClickUtils;

public class HeadUserDetailPostView extends LinearLayout {

    TextView tvCount;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;


    /**
     * Optional listener. While it is null, a tab change only restyles the views.
     */
    private OnCallbackAll onCallbackAll;

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }


    public HeadUserDetailPostView(Context context) {
        this(context, null);
    }

    public HeadUserDetailPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.head_user_detail_post_view, this);
        ButterKnife.bind(this);
    }

    public void setCount(String count) {
        // count is inserted as given, so passing null shows the text "null" inside the label.
        tvCount.setText(String.format("共%s条", count));
    }


    private void updatePlayTypeUI(int type) {

        if (!ClickUtils.isFastDoubleClick()) return;

        // Each tab compares type with its own number, so only the matching tab gets txt_333333 on
        // bg_ededed_sotrk_r20. For example, type 2 highlights tvTwo and resets tvOne and tvThree
        // to txt_666666 on bg_tran.
        tvOne.setTextColor(getResources().getColor(type == 1 ? R.color.txt_333333 : R.color.txt_666666));
        tvOne.setBackgroundResource(type == 1 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);

        tvTwo.setTextColor(getResources().getColor(type == 2 ? R.color.txt_333333 : R.color.txt_666666));
        tvTwo.setBackgroundResource(type == 2 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);

        tvThree.setTextColor(getResources().getColor(type == 3 ? R.color.txt_333333 : R.color.txt_666666));
        tvThree.setBackgroundResource(type == 3 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        // The callback fires after the restyle, with the same type number.
        if (onCallbackAll != null)
            onCallbackAll.onClick(type);
    }

    /**
     * Ids other than the three tabs fall through the switch and are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                updatePlayTypeUI(1);
                break;
            case R.id.tv_two:
                updatePlayTypeUI(2);
                break;
            case R.id.tv_three:
                updatePlayTypeUI(3);
                break;
        }
    }
}
