/*
 * Footer bar for a multi-select list. setAllSelect draws the select-all icon and the selected
 * count. The binding class wires onClick to the select-all area and the delete view, and onClick
 * passes taps on to the registered OnCallback.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

public class FootMyCollectView extends LinearLayout {
    ImageView ivAllSelect;
    LinearLayout llSelect;
    TextView tvSelectNum;
    TextView ivDelete;
    private OnCallback onCallback;
    private View.OnClickListener onClickListener;

    public FootMyCollectView(Context context) {
        this(context, null);
    }

    public FootMyCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.foot_my_collect_view, this);
        // Inflation must come before binding, because the binding looks up ids inside the inflated
        // layout.
        ButterKnife.bind(this);
    }

    public void setAllSelect(boolean isAllSelect, int length) {
        // The icon follows the flag alone, and the count comes in separately, so the caller keeps
        // the two consistent.
        ivAllSelect.setImageResource(isAllSelect ? R.mipmap.ic_mine_select : R.mipmap.ic_mine_unselect);
        // %d formats the int directly; a length of 3 puts "3" into the sentence.
        tvSelectNum.setText(String.format("已选择了%d条", length));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // When no callback is set, taps do nothing.
                if (onCallback != null)
                    onCallback.onClickAllSelect();
                break;
            case R.id.tv_delete:
                if (onCallback != null)
                    onCallback.onDelete();
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onClickAllSelect();

        void onDelete();
    }
}
