/*
 * Inflates head_msg_view into itself and binds it with ButterKnife. onClick dispatches on the
 * clicked view's id: one id opens the system notification settings, the other forwards a close to
 * the listener held in onClickListener.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.dialog.MessagePermissionsDialog;

/**
 * 消息列表顶部的开启通知提示：点击去系统通知设置，点关闭回调 OnClose。
 */
public class HeadMsgView extends LinearLayout {

    private OnClickListener onClickListener;

    public HeadMsgView(Context context) {
        this(context, null);
    }

    public HeadMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_msg_view, this);
        ButterKnife.bind(this);
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it, because OnClickListener
     * here is the nested interface, so normal view click handling is untouched.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_all:
                MessagePermissionsDialog.gotoNotificationSetting(getContext());
                break;
            case R.id.iv_close:
                // With no listener set, a tap on close does nothing.
                if (onClickListener != null) {
                    onClickListener.OnClose();
                }
                break;
            default:
                break;
        }
    }

    public interface OnClickListener {
        void OnClose();
    }
}
