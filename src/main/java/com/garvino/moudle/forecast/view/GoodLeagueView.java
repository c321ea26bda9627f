/*
 * Lays out a horizontal row of label chips, one inflated item per string, each styled by BgUtils
 * from the label text. The second overload keeps the per-label text color but gives every chip the
 * same background drawable.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.utils.BgUtils;

import java.util.List;

public class GoodLeagueView extends LinearLayout {
    public GoodLeagueView(Context context) {
        this(context, null);
    }

    public GoodLeagueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> labels) {
        setOrientation(HORIZONTAL);
        // Existing chips are removed first, so each call replaces the row rather than appending;
        // calling with two labels and then one leaves one chip. The list must not be null.
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            // Inflated with no parent, so the root's layout attributes from the XML are not
            // applied, and addView supplies default LinearLayout params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_forecast_expert_label, null);
            TextView tvLeagues = (TextView) view.findViewById(R.id.tv_label);
            tvLeagues.setText(labels.get(i));
            tvLeagues.setTextColor(getResources().getColor(BgUtils.getGoodTextColors(labels.get(i))));
            tvLeagues.setBackgroundResource(BgUtils.getGoodTextDrawables(labels.get(i)));
            addView(view);
        }
    }

    public void setData(List<String> labels, int drawable) {
        setOrientation(HORIZONTAL);
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_forecast_expert_label, null);
            TextView tvLeagues = (TextView) view.findViewById(R.id.tv_label);
            tvLeagues.setText(labels.get(i));
            tvLeagues.setTextColor(getResources().getColor(BgUtils.getGoodTextColors(labels.get(i))));
            tvLeagues.setBackgroundResource(drawable);
            addView(view);
        }
    }
}
