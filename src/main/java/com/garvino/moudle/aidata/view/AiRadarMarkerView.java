/*
 * Chart marker that pops up over a highlighted radar entry. It fills three labels from a
 * comma-separated string stored as the entry's data and is drawn centred above the touched point.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.garvino.R;

public class AiRadarMarkerView extends MarkerView {

    private final TextView tvZdF,tvKdF;

    private final TextView tvTitle;

    public AiRadarMarkerView(Context context) {
        super(context, R.layout.view_ai_qdsldb);
        tvZdF=(TextView) findViewById(R.id.tv_zd_f);
        tvKdF=(TextView) findViewById(R.id.tv_kd_f);
        tvTitle=(TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry data must be a `String` with at least four comma-separated parts, or this
        // throws. For "a,b,c,d", `tvZdF` shows a, `tvKdF` shows b, and `tvTitle` shows d. The
        // third part is never used.
        String[] datas= ((String) e.getData()).split(",");
        tvZdF.setText(datas[0]);
        tvKdF.setText(datas[1]);
        tvTitle.setText(datas[3]);
        // The superclass call comes after the labels are set, so the marker is measured with the
        // new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width centres the marker horizontally. Shifting up by the
        // height plus 10 px places it just above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight()-10);
    }

}
