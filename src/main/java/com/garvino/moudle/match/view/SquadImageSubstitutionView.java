/*
 * Lays out one 15dp icon per incident in a row with a 3dp gap between neighbours. setData copies
 * the list, sets a minimum size covering the row and adds a SquadImageView for each entry, placed
 * by left margin inside this RelativeLayout.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SquadImageSubstitutionView extends RelativeLayout {

    private List<FblineUpEntity.IncidentsBean> currDataList = new ArrayList<>();
    private int size = DimenTransitionUtil.dp2px(getContext(), 15.0F);
    private int leftSize = DimenTransitionUtil.dp2px(getContext(), 3.0F);

    public SquadImageSubstitutionView(Context context) {
        this(context, null);
    }

    public SquadImageSubstitutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setData(List<FblineUpEntity.IncidentsBean> list) {
        removeAllViews();
        // Icons are removed first, so an empty list leaves the view blank; the stored list is not
        // cleared in that case.
        if (ListUtils.isEmpty(list)) return;
        currDataList.clear();
        currDataList.addAll(list);

        // For 3 icons this is 3 × 15 + 2 × 3 = 51dp, where the last icon ends (margin 36dp plus
        // 15dp).
        setMinimumWidth(size * currDataList.size() + leftSize * (currDataList.size() - 1));
        setMinimumHeight(size);
        for (int i = 0; i < currDataList.size(); i++) addView(getHeadImageView(i));


    }

    private SquadImageView getHeadImageView(int position) {

        SquadImageView jobImageView = new SquadImageView(getContext());
        jobImageView.setData(currDataList.get(position).getImageId());

        LayoutParams layoutParams = new LayoutParams(size, size);
        // Each step is 15dp plus the 3dp gap, giving margins of 0, 18 and 36dp for positions 0 to
        // 2.
        layoutParams.leftMargin = size * (position) + leftSize * position;
        jobImageView.setLayoutParams(layoutParams);

        return jobImageView;
    }


}
