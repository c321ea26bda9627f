package com.garvino.moudle.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

/**
 * 消息列表-文章作者
 */

public class MessageCompt extends LinearLayout {
    RoundImageView ivLogo;
    TextView viewUnreadNum;
    TextView tvTitle;
    TextView tvTime;
    TextView tvContent;
    View viewLine;
    TextView tvGuanfangTop;

    public MessageCompt(Context context) {
        this(context, null);
    }


    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the views inside the
     * inflated item_message layout.
     */
    public MessageCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_message, this);
        ButterKnife.bind(this);
    }

    /**
     * A null entity returns before any view is touched, so the row keeps what it showed before.
     */
    public void setData(MessageEntity entity, boolean hideLine) {
        if (entity == null) {
            return;
        }
        BitmapHelper.bind(ivLogo, entity.getIcon());
        // The badge shows only for a positive unread count; zero or a negative count hides it.
        viewUnreadNum.setVisibility(entity.getUnread_num() > 0 ? VISIBLE : GONE);
        viewUnreadNum.setText(String.valueOf(entity.getUnread_num()));
        tvTitle.setText(entity.getNickname());
        tvContent.setText(entity.getMsg_title());
        tvTime.setVisibility(TextUtils.isEmpty(entity.getCreate_time()) ? GONE : VISIBLE);
        // create_time is parsed as "yyyy-MM-dd HH:mm:ss" and shown relative to UserMgrImpl's
        // getCurrTime().
        tvTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), UserMgrImpl.getInstance().getCurrTime()));
        tvGuanfangTop.setVisibility(entity.isOfficial() ? VISIBLE : GONE);
    }

}
