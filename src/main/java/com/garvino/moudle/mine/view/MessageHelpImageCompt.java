/*
 * Shows a help-section message with the sender name, subtitle, message text, relative time and
 * either one avatar or a grid of avatars. The constructor inflates the layout, binds views and
 * sets up a five-column grid that does not scroll vertically; its adapter loads each URL into a
 * cell. setData chooses between the single image and the grid by how many pictures the entity has,
 * then feeds the list to the adapter.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;

/**
 * 我的消息 - 帮助 - 带头像
 */

public class MessageHelpImageCompt extends LinearLayout {
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    ImageView ivHead;
    RecyclerView rvHead;
    TextView tvTitle;
    TextView tvSubTitle;
    TextView tvTime;
    TextView tvRight;

    TextView tvSubTitleOne;
    View viewLine;

    public MessageHelpImageCompt(Context context) {
        this(context, null);
    }


    public MessageHelpImageCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.item_message_help_image, this);
        ButterKnife.bind(this);

        // Each item is an image URL bound into the cell's icon view.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_message_head) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // the tenth cell shows a fixed image instead of an avatar
                BitmapHelper.bind((ImageView) holder.getView(R.id.iv_icon), holder.getAdapterPosition() == 9 ? "http://pic.example/img/money_goods/2204221934518896.png" : item);
            }
        };
        // Five columns, so 11 pictures lay out as three rows: five, five and one.
        rvHead.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvHead.setAdapter(mAdapter);
    }

    public void setData(MessageEntity entity, boolean isLastPost) {
        if (entity == null) {
            return;
        }
        // The divider is hidden under the last item.
        viewLine.setVisibility(isLastPost ? GONE : VISIBLE);

        // With no pictures, the grid is hidden, a fixed icon is chosen by isComment, and the plain
        // subtitle is shown.
        if (ListUtils.isEmpty(entity.getUser_pic())) {
            rvHead.setVisibility(GONE);
            ivHead.setImageResource(!entity.isComment() ? R.mipmap.ic_message_head_up : R
                .mipmap.ic_message_head_comment);
            tvSubTitleOne.setVisibility(GONE);
            tvSubTitle.setVisibility(VISIBLE);
        } else {
            // Exactly one picture goes into ivHead and switches to the alternate subtitle view.
            // Two or more show the grid next to the fixed icon.
            if (entity.getUser_pic().size() == 1) {
                rvHead.setVisibility(GONE);
                BitmapHelper.bind(ivHead, entity.getUser_pic().get(0));
                tvSubTitleOne.setVisibility(VISIBLE);
                tvSubTitle.setVisibility(GONE);
            } else {
                rvHead.setVisibility(VISIBLE);
                ivHead.setImageResource(!entity.isComment() ? R.mipmap.ic_message_head_up : R
                    .mipmap.ic_message_head_comment);
                tvSubTitleOne.setVisibility(GONE);
                tvSubTitle.setVisibility(VISIBLE);
            }
        }
        // The adapter receives the list in every branch, even when the grid is hidden.
        mAdapter.setNewData(entity.getUser_pic());

        tvTitle.setText(entity.getSend_user_name());
        tvSubTitleOne.setText(entity.getSub_title());
        // Both subtitle views get the same text; the branch above decides which one is visible.
        tvSubTitle.setText(entity.getSub_title());
        tvRight.setText(entity.getMsg_content());
        // The creation time is parsed with this pattern and passed to TimeUtils.getTimeStr
        // together with the current time from UserMgrImpl.
        tvTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(entity.getCreate_time(),
            "yyyy-MM-dd HH:mm:ss"), UserMgrImpl.getInstance().getCurrTime()));

    }
}
