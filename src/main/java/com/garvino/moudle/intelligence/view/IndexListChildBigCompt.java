/*
 * Fills one large list row from an IndexMultiEntity: title, image, pin label, relative time,
 * author, read count and an edit-mode check mark. The edit flag is state kept between calls:
 * setEdit only stores it, and setData reads it when drawing the check mark.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class IndexListChildBigCompt extends LinearLayout {
    View divider;  //分割线
    RoundImageView ivImg;
    ImageView ivSelect;
    TextView tvName;
    LinearLayout llBg;
    TextView tvTypeName;
    TextView tvComment;
    TextView tvTop;
    TextView tvTime;
    /**
     * Read only inside setData, so changing it has no effect until the next setData call.
     */
    private boolean isEdit;

    public IndexListChildBigCompt(Context context) {
        this(context, null);
    }

    public IndexListChildBigCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_index_child_big, this);
        ButterKnife.bind(this);
    }

    /**
     * A null entity returns and leaves the row unchanged; isLast hides the divider under the final
     * row.
     */
    public void setData(IndexMultiEntity viewData, boolean isLast) {
        if (viewData == null) {
            return;
        }
        /** 是否是尾部数据 隐藏分割线*/
        divider.setVisibility(isLast ? GONE : VISIBLE);
        /** 文章标题 */
        tvName.setText(viewData.getTitle());
        /** 图片 */
        BitmapHelper.bind(ivImg, viewData.getPic_url(), R.mipmap.ic_index_err);
        /** 置顶标题 */
        tvTop.setVisibility(viewData.isTop() ? VISIBLE : GONE);
        /** 时间 */
        if (MathUtils.getParseLong(viewData.getCreate_time()) == 0) {
            tvTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(viewData.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        } else {
            tvTime.setText(TimeUtils.getTimeStr(Long.parseLong(viewData.getCreate_time() + "000"), System.currentTimeMillis()));
        }
        /** 作家名称 */
        if (!TextUtils.isEmpty(viewData.getAuthor_name())) {
            tvTypeName.setText(viewData.getAuthor_name());
            tvTypeName.setVisibility(VISIBLE);
        } else
            tvTypeName.setVisibility(GONE);
        /** 阅读量 */
        tvComment.setText(viewData.getFlow_num() + "阅读");

        tvTop.setVisibility(viewData.isTop() ? VISIBLE : GONE);
        ivSelect.setVisibility(isEdit ? VISIBLE : GONE);
        ivSelect.setImageResource(viewData.isSelect() ? R.mipmap.ic_mine_select : R.mipmap.ic_mine_unselect);
    }

    /**
     * Only stores the flag, so callers must call setData afterwards to show or hide the check
     * mark.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

}
