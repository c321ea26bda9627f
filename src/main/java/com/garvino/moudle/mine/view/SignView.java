/*
 * Shows a seven-day sign-in strip: six SignChildView tiles and a final SignChildSevenView, bound
 * by ButterKnife from its layout. setData pushes one SignEntity to each tile in order. Taps on
 * tiles arrive through the binding's onClick, which maps the tile id back to the same list index
 * and passes that entity to the registered callback. The strip stays invisible until it receives a
 * list of at least seven entries.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.mine.SignEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SignView extends LinearLayout {
    /**
     * Holds only the six ordinary tiles, in day order, so setData can fill them by index; the
     * seventh tile has a different type and is handled on its own.
     */
    private List<SignChildView> viewList = new ArrayList<>();
    SignChildView svOne;
    SignChildView svTwo;
    SignChildView svThree;
    SignChildView svFour;
    SignChildView svFive;
    SignChildView svSix;
    SignChildSevenView svSeven;

    private List<SignEntity> dataList;
    private OnCallbackAll<SignEntity> onCallbackAll;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_sign, this);
        ButterKnife.bind(this);

        // Invisible rather than gone, so the strip keeps its space in the layout while waiting for
        // data.
        setVisibility(INVISIBLE);

        // Filled only after bind, since the tile fields are null before it.
        viewList.clear();
        viewList.add(svOne);
        viewList.add(svTwo);
        viewList.add(svThree);
        viewList.add(svFour);
        viewList.add(svFive);
        viewList.add(svSix);
    }

    public void setData(List<SignEntity> signList) {
        // Fewer than seven entries hides the strip; entries past the seventh are ignored.
        if (ListUtils.isEmpty(signList) || signList.size() < 7) {
            setVisibility(INVISIBLE);
            return;
        }
        this.dataList = signList;
        setVisibility(VISIBLE);
        // Index i of the list goes to the i-th tile, e.g. entry 0 to svOne and entry 5 to svSix.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setData(signList.get(i));
        }
        svSeven.setData(signList.get(6));
    }

    public void onClick(View v) {
        // Taps before a valid setData, or without a callback, do nothing.
        if (dataList == null || onCallbackAll == null) return;
        switch (v.getId()) {
            case R.id.sv_one:
                onCallbackAll.onClick(dataList.get(0));
                break;
            case R.id.sv_two:
                onCallbackAll.onClick(dataList.get(1));
                break;
            case R.id.sv_three:
                onCallbackAll.onClick(dataList.get(2));
                break;
            case R.id.sv_four:
                onCallbackAll.onClick(dataList.get(3));
                break;
            case R.id.sv_five:
                onCallbackAll.onClick(dataList.get(4));
                break;
            case R.id.sv_six:
                onCallbackAll.onClick(dataList.get(5));
                break;
            case R.id.sv_seven:
                onCallbackAll.onClick(dataList.get(6));
                break;
        }
    }

    /**
     * The callback receives the SignEntity of the tapped tile.
     */
    public void setOnCallbackAll(OnCallbackAll<SignEntity> onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }
}
