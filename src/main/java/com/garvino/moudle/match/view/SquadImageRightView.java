/*
 * Lays out one 15dp icon per incident in a row where each icon overlaps the previous one by 4dp.
 * setData copies the list, sets a minimum size matching the row and adds a SquadImageView for each
 * entry. Each icon sits at a left margin of position × (15dp − 4dp), and children added later draw
 * over earlier ones.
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

public class SquadImageRightView extends RelativeLayout {

    private List<FblineUpEntity.IncidentsBean> currDataList = new ArrayList<>();
    /**
     * These sizes are computed in field initialisers, which run after the super constructor, so
     * getContext is already available.
     */
    private int size = DimenTransitionUtil.dp2px(getContext(), 15.0F);
    private int leftSize = DimenTransitionUtil.dp2px(getContext(), 4.0F);

    public SquadImageRightView(Context context) {
        this(context, null);
    }

    public SquadImageRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setData(List<FblineUpEntity.IncidentsBean> list) {
        removeAllViews();
        // Old icons are removed before this check, so an empty list clears the row, while
        // currDataList keeps the previous entries.
        if (ListUtils.isEmpty(list)) return;
        currDataList.clear();
        currDataList.addAll(list);

        // For 3 icons this is 3 × 15 − 2 × 4 = 37dp, which is where the last icon ends (margin
        // 22dp plus 15dp).
        setMinimumWidth(size * currDataList.size() - leftSize * (currDataList.size() - 1));
        setMinimumHeight(size);
        for (int i = 0; i < currDataList.size(); i++) addView(getHeadImageView(i));


    }

    private SquadImageView getHeadImageView(int position) {

        SquadImageView jobImageView = new SquadImageView(getContext());
        jobImageView.setData(currDataList.get(position).getImageId());

        LayoutParams layoutParams = new LayoutParams(size, size);


        // The general formula also gives 0 here; position 2 gives 2 × 15 − 2 × 4 = 22dp.
        if (position == 0)
            layoutParams.leftMargin = 0;
        else
            layoutParams.leftMargin = size * position - leftSize * position;
        jobImageView.setLayoutParams(layoutParams);

        return jobImageView;
    }


}
