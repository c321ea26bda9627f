/*
 * A labelled on/off switch row. The constructor inflates the layout, binds the child views and
 * applies the title and initial state from XML attributes. Clicks on the ll_all row reach onClick
 * through the binding class; onClick flips the state, swaps the icon and reports the new value to
 * the optional callback.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

public class MatchSwitchView extends LinearLayout {
    private boolean isOpen;

    public MatchSwitchView(Context context) {
        // With null attributes, initView returns right after binding, so the title and icon keep
        // their layout defaults.
        this(context, null);
    }

    public MatchSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    ImageView ivSwitch;
    TextView tvTitle;

    private void initView(AttributeSet attr) {
        inflate(getContext(), R.layout.view_match_switch, this);
        ButterKnife.bind(this);

        if (attr == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attr, R.styleable.matchSwitch);
        // Indices follow the order of attributes in the matchSwitch styleable: index 1 is read as
        // the title and index 0 as the initial state, off by default.
        String title = ta.getString(1);
        tvTitle.setText(title);
        int isOpen = ta.getBoolean(0, false) ? 1 : 0;
        setData(isOpen == 1);
    }

    /**
     * Sets the state and icon only; unlike a click, it does not notify the callback.
     */
    public void setData(boolean isOpen) {
        this.isOpen = isOpen;
        ivSwitch.setImageResource(isOpen ? R.mipmap.ic_match_switch : R.mipmap.ic_match_switch_normal);
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
                isOpen = !isOpen;
                setData(isOpen);
                if (callback != null) {
                    callback.onChange(isOpen);
                }
                break;
            default:
                break;
        }
    }

    private OnChangeCallback callback;

    public void setCallback(OnChangeCallback callback) {
        this.callback = callback;
    }

    public interface OnChangeCallback {
        void onChange(boolean isOpen);
    }
}
