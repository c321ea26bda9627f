/*
 * Shows one list row for an IndexMultiEntity: a title with an optional badge, a cover image, a top
 * marker, an author line, comment and good_num counts, and a select icon for edit mode. The
 * constructor inflates the row layout into this LinearLayout and binds the child fields, so
 * setData depends on construction having filled them. setEdit only stores a flag, and it takes
 * effect at the next setData call.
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
import com.dorberel.base.widget.RoundImageView;

public class IndexListChildCompt extends LinearLayout {
    LinearLayout llBg;
    View divider;
    TextView tvName;
    TextView tvTop;
    TextView tvTypeName;
    TextView tvTime;
    TextView tvTimeName;
    TextView tvComment;
    TextView tvCommentName;
    RoundImageView ivImg;
    ImageView ivSelect;
    ImageView ivShieldingView;
    ImageView ivType;

    private boolean isEdit;

    public IndexListChildCompt(Context context) {
        this(context, null);
    }

    public IndexListChildCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_index_child, this);
        ButterKnife.bind(this);
    }

    public void setData(IndexMultiEntity item, boolean isLast) {
        if (item == null) {
            return;
        }
        // The last row of a group hides its divider.
        divider.setVisibility(isLast ? GONE : VISIBLE);
        if (item.isHot()) {
            ivType.setVisibility(VISIBLE);
            ivType.setImageResource(R.mipmap.ic_index_article_hot);
            // The hot flag takes priority over small_type. Whenever a badge shows, the title is
            // prefixed with four tabs and a space; without a badge it is set unchanged.
            tvName.setText("\t\t\t\t " + item.getTitle());
        } else {
            // small_type "3" and "2" pick different badges. Any other value, including null, hides
            // the badge.
            if ("3".equals(item.getSmall_type())) {
                ivType.setVisibility(VISIBLE);
                ivType.setImageResource(R.mipmap.ic_index_article_qb);
                tvName.setText("\t\t\t\t " + item.getTitle());
            } else if ("2".equals(item.getSmall_type())) {
                ivType.setVisibility(VISIBLE);
                ivType.setImageResource(R.mipmap.ic_index_article_zb);
                tvName.setText("\t\t\t\t " + item.getTitle());
            } else {
                ivType.setVisibility(GONE);
                tvName.setText(item.getTitle());
            }
        }
        BitmapHelper.bind(ivImg, item.getPic_url(),
                R.mipmap.ic_index_err);
        tvTop.setVisibility(item.isTop() ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(item.getAuthor_name())) {
            // The attention prefix is added only when isAttention is true. A null or empty author
            // name hides the whole line.
            tvTypeName.setText((item.isAttention() ? "已关注 · " : "") + item.getAuthor_name());
            tvTypeName.setVisibility(VISIBLE);
        } else {
            tvTypeName.setVisibility(GONE);
        }

        // The count is parsed with MathUtils.getParseInt. A value of 0 hides both the number and
        // its label: "5" shows "5", while "0" hides both. The raw string is set as the text in
        // either case.
        tvComment.setVisibility(MathUtils.getParseInt(item.getComment_total()) > 0 ? VISIBLE : GONE);
        tvCommentName.setVisibility(MathUtils.getParseInt(item.getComment_total()) > 0 ? VISIBLE : GONE);
        tvComment.setText(item.getComment_total());

        tvTime.setVisibility(MathUtils.getParseInt(item.getGood_num()) > 0 ? VISIBLE : GONE);
        tvTimeName.setVisibility(MathUtils.getParseInt(item.getGood_num()) > 0 ? VISIBLE : GONE);
        tvTime.setText(item.getGood_num());

        tvTop.setVisibility(item.isTop() ? VISIBLE : GONE);

        // The icon is visible only while the flag from setEdit is true. Its image still follows
        // the item's select state while hidden, so it is already correct when edit mode turns on.
        ivSelect.setVisibility(isEdit ? VISIBLE : GONE);
        ivSelect.setImageResource(item.isSelect() ? R.mipmap.ic_mine_select : R.mipmap.ic_mine_unselect);
    }

    public ImageView getShieldingView() {
        return ivShieldingView;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
