/*
 * Wraps an ExpertDetailStatisticalView and a divider line. It relays the statistics view's
 * selection and league-item events to an OnCallback and passes selection updates down to that
 * view. updateExpertInfo shows or hides both child views together. Events from the child are
 * dropped while no callback is set.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ExpertScoreChildEntity;
import com.dorberel.base.entity.forecast.ExpertScoreEntity;

public class HeadForecastExpertNewView extends LinearLayout {
    @BindView(R.id.view_expert_info)
    ExpertDetailStatisticalView viewExpertInfo;
    @BindView(R.id.view_line_statistical)
    View viewLineStatistical;

    private OnCallback callback;

    public HeadForecastExpertNewView(Context context) {
        this(context, null);
    }

    public HeadForecastExpertNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflation and binding must come before the child's callback is set, because
        // viewExpertInfo is null until bound.
        inflate(getContext(), R.layout.head_forecast_expert_new, this);
        ButterKnife.bind(this);
        viewExpertInfo.setOnCallback(new ExpertDetailStatisticalView.OnCallback() {
            @Override
            public void updateSelect(int type) {
                if (callback != null)
                    callback.updateSelect(type);
            }

            @Override
            public void onItemLeague(ExpertScoreChildEntity entity) {
                if (callback != null)
                    callback.onItemLeague(entity);
            }
        });
    }

    public void updateSelectShow(int type, ExpertScoreEntity entity, int selected) {
        // Forwards type, entity and selected unchanged to the statistics view.
        viewExpertInfo.updateSelect(type, entity, selected);
    }

    public void updateExpertInfo(int type) {
        // Expects a View visibility constant such as VISIBLE or GONE and applies it to both views,
        // so the divider always matches the statistics block.
        viewExpertInfo.setVisibility(type);
        viewLineStatistical.setVisibility(type);
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    public interface OnCallback {
        void updateSelect(int type);

        void onItemLeague(ExpertScoreChildEntity entity);
    }
}
