/*
 * Fills one article row from an IndexMultiEntity: title, picture, a formatted flow count, author
 * and comment count. ButterKnife binds the child views in the constructor.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

public class ColumnInfoCompt extends LinearLayout{

    View divider;
    TextView tvTypeName;
    TextView tvName;
    RoundImageView ivImg;
    TextView tvTime;
    TextView tvComment;
    private boolean isEdit;

    public ColumnInfoCompt(Context context) {
        this(context,null);
    }

    public ColumnInfoCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_column_article,this);
        // ButterKnife.bind locates ColumnInfoCompt_ViewBinding, which assigns the view fields, so
        // inflate must come first.
        ButterKnife.bind(this);
    }

    public void setData(IndexMultiEntity item, boolean isLast) {
        if(item == null) {
            return;
        }
        // The divider is dropped for the last row; a null item leaves the view as it was.
        divider.setVisibility(isLast ? GONE : VISIBLE);
        tvName.setText(item.getTitle());
        BitmapHelper.bind(ivImg,item.getPic_url(),R.mipmap.ic_index_err);
        // Flow and comment counts arrive as strings, are parsed to int by MathUtils, then
        // formatted for display.
        tvTime.setText(MathUtils.getStringCommentNum(MathUtils.getParseInt(item.getFlow_num())));
        if(!TextUtils.isEmpty(item.getAuthor_name())){
            tvTypeName.setText(item.getAuthor_name());
            tvTypeName.setVisibility(VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the row's layout unchanged when there is no author.
            tvTypeName.setVisibility(INVISIBLE);
        }
        tvComment.setText(MathUtils.getStringCommentNum(MathUtils.getParseInt(item.getComment_total())));
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
