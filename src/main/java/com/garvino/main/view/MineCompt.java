/*
 * A menu row that inflates its own layout and has an icon, a title, a sub-label and a divider
 * bound by MineCompt_ViewBinding. setData fills them from a MineEntity and ignores a null entity.
 */
package com.garvino.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.MineEntity;

public class MineCompt extends LinearLayout {

    ImageView ivIcon;

    TextView tvSubTitle;

    TextView tvTitle;

    View viewLineH1;

    public MineCompt(Context context) {
        this(context, null);
    }

    public MineCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_mine, this);
        ButterKnife.bind(this);
    }

    public void setData(MineEntity entity) {
        if (entity == null) {
            return;
        }
        tvTitle.setText(entity.getTitle());
        ivIcon.setImageResource(entity.getIcon());
        viewLineH1.setVisibility(entity.isLine() ? View.VISIBLE : GONE);
        tvSubTitle.setText(entity.getLabel());
        // A null or empty label makes the view INVISIBLE rather than GONE, so the row keeps the
        // same layout whether or not it has a label.
        tvSubTitle.setVisibility(TextUtils.isEmpty(entity.getLabel()) ? INVISIBLE : VISIBLE);
    }
}
