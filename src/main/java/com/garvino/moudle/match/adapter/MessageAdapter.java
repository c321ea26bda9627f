/*
 * Renders chat room messages. Type 0 is a user message with a level badge and a colored sender
 * name, while types 1 and 2 share one layout for one-line notices. Type 1 builds a join or leave
 * notice from the user name and the message type, and type 2 shows the user name text as it is.
 */
package com.garvino.moudle.match.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.match.ChatMessageEntity;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<ChatMessageEntity, BaseViewHolder> {

    public MessageAdapter(List<ChatMessageEntity> data) {
        super(data);
        addItemType(0, R.layout.item_message_text);
        addItemType(1, R.layout.item_message_exit);
        addItemType(2, R.layout.item_message_exit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageEntity item) {
        switch (item.getItemType()) {
            case 0:
                setUI0(helper, item);
                break;
            case 1:
                setUI1(helper, item);
                break;
            case 2:
                setUI2(helper, item);
                break;
        }
    }

    private void setUI0(BaseViewHolder helper, ChatMessageEntity item) {
        int imageRes = getLevelImage(item.getData().getSend_user_lv());
        helper.setImageResource(R.id.iv_level, imageRes);
        TextView textView = (TextView) helper.getView(R.id.tv_content);
        String txt = ("\t\t\t\t  " + item.getData().getSender_name()) + ("：" + item.getData().getData());
        SpannableString spannableString = new SpannableString(txt);
        // The span end, nameLength + 3 + 4, spans the six-character prefix of four tabs and two
        // spaces, the name, and the one-character colon, so the color covers everything before the
        // message body. Example: a three-letter sender name gives an end of 10, and characters 0
        // to 9 are colored.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sc_5aa0f5)), 0, item.getData().getSender_name().length() + 3 + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    private void setUI1(BaseViewHolder helper, ChatMessageEntity item) {
        TextView textView = (TextView) helper.getView(R.id.tv_content);
        // An empty user name leaves the view's text unchanged.
        if (TextUtils.isEmpty(item.getData().getUser_name())) {
            return;
        }
        // Only the exact type "ADD" gets the join text; every other type, null included, gets the
        // leave text.
        if ("ADD".equals(item.getData().getType())) {
            textView.setText(item.getData().getUser_name() + "：" + "加入房间");
        } else {
            textView.setText(item.getData().getUser_name() + "：" + "退出房间");
        }
    }
    private void setUI2(BaseViewHolder helper, ChatMessageEntity item) {
        TextView textView = (TextView) helper.getView(R.id.tv_content);
        textView.setText(item.getData().getUser_name());
    }

    /**
     * Maps the level strings "2" to "7" to their badges; null, empty or any other value, such as
     * "9", falls back to the level 1 badge.
     */
    private int getLevelImage(String lv) {
        if (TextUtils.isEmpty(lv)) return R.mipmap.ic_chat_level_1;
        switch (lv) {
            case "2":
                return R.mipmap.ic_chat_level_2;
            case "3":
                return R.mipmap.ic_chat_level_3;
            case "4":
                return R.mipmap.ic_chat_level_4;
            case "5":
                return R.mipmap.ic_chat_level_5;
            case "6":
                return R.mipmap.ic_chat_level_6;
            case "7":
                return R.mipmap.ic_chat_level_7;
            default:
                return R.mipmap.ic_chat_level_1;
        }
    }
}
