/*
 * Shows one history entry as a title and content pair inside an inflated layout, with an optional
 * results icon. Callers drive it through setData, which switches the background container's
 * selected state and picks white text when selected or two grey tones otherwise, then fills both
 * texts.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;

public class HistoryTongpeiItemView extends LinearLayout {

    private LinearLayout clBg;
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivResults;

    public HistoryTongpeiItemView(Context context) {
        this(context, null);

    }

    /**
     * Only this constructor inflates the layout and looks up the children. setData dereferences
     * them, so the one-argument constructor delegates here.
     */
    public HistoryTongpeiItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.history_tongpei_item_view, this);
        clBg = findViewById(R.id.cl_bg);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivResults = findViewById(R.id.iv_results);
    }

    /**
     * Each call overwrites every visual property it touches, so a reused row carries no state over
     * from an earlier call.
     */
    public void setData(String title, String content, boolean isSelect, boolean isShowResults) {
        clBg.setSelected(isSelect);
        // GONE rather than INVISIBLE, so a hidden icon also frees its space in the row.
        ivResults.setVisibility(isShowResults ? View.VISIBLE : View.GONE);
        if (isSelect) {
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvContent.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvContent.setTextColor(getResources().getColor(R.color.txt_333333));
        }
        tvTitle.setText(title);
        tvContent.setText(content);

    }

}
