/*
 * A message card that inflates item_message_activity and binds its title, image, content and
 * button views. setData fills them from a MessageEntity and hides the button and the image when
 * their strings are empty.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.utils.BitmapHelper;

public class MessageActivityCompt extends LinearLayout {
    public MessageActivityCompt(Context context) {
        this(context, null);
    }

    public MessageActivityCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.item_message_activity, this);
        ButterKnife.bind(this);
    }

    TextView tvTitle;
    ImageView ivImg;
    TextView tvContent;
    TextView tvBtn;

    public void setData(MessageEntity data) {
        // Null data leaves the previous content in place.
        if (data == null) {
            return;
        }
        tvTitle.setText(data.getMsg_title());
        tvContent.setText(data.getMsg_content());
        tvBtn.setVisibility(TextUtils.isEmpty(data.getButton_str()) ? GONE : VISIBLE);
        tvBtn.setText(data.getButton_str());

        BitmapHelper.bind(ivImg, data.getImg());
        // The image is handed to BitmapHelper before its visibility is decided, so an empty image
        // string still goes through bind and is only then hidden.
        ivImg.setVisibility(!TextUtils.isEmpty(data.getImg()) ? VISIBLE : GONE);
    }
}
