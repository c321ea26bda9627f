/*
 * An article message card. setData writes the title, an optional subtitle, the article title with
 * an optional coloured play-type prefix, up to two schedule rows and an optional button. The
 * prefix colour comes from getTextColors, which maps the play type code to a colour resource. Both
 * schedule rows are hidden before each fill and shown again only when the data has entries for
 * them.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.MessageEntity;

public class MessageArticleCompt extends LinearLayout {
    TextView tvTitle;
    TextView tvSubTitle;
    TextView tvContent;
    TextView tvBtn;
    TextView tvStartTime;
    TextView tvLeagueName;
    TextView tvStartTime1;
    TextView tvLeagueName1;
    LinearLayout llAll;

    LinearLayout llContent;
    LinearLayout llContent1;

    public MessageArticleCompt(Context context) {
        this(context, null);
    }

    public MessageArticleCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.item_message_article, this);
        ButterKnife.bind(this);
    }

    public void setData(MessageEntity data) {
        if (data == null) {
            // Null data leaves whatever the previous call displayed.
            return;
        }
        tvTitle.setText(data.getMsg_title());

        tvSubTitle.setText(data.getSub_title());
        tvSubTitle.setVisibility(TextUtils.isEmpty(data.getSub_title()) ? GONE : VISIBLE);

        if (TextUtils.isEmpty(data.getPlay_type_name())) {
            tvContent.setText(data.getArticle_title());
        } else {
            String m_str = data.getPlay_type_name();
            String s = m_str + data.getArticle_title();
            // Example: a play type name of "AB" and a title of "Match" give "ABMatch", with
            // characters 0 to 2 coloured; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
            // when text is inserted at its edges.
            SpannableString spannableString = new SpannableString(s);
            // 构建颜色 Span 对象
            ForegroundColorSpan cSpan = new ForegroundColorSpan(getResources().getColor(getTextColors(data.getPlay_type())));
            // 富文本设置给文本控件
            spannableString.setSpan(cSpan, 0, data.getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        }

        // Both rows are reset to hidden first, so rows from an earlier setData on the same view
        // don't stay visible when the new list is shorter or empty.
        llContent.setVisibility(GONE);
        llContent1.setVisibility(GONE);
        if (data.getSchedule_list() != null && data.getSchedule_list().size() > 0) {
            tvStartTime.setText(data.getSchedule_list().get(0).getSchedule_str());
            tvLeagueName.setText(data.getSchedule_list().get(0).getL_name());
            llContent.setVisibility(VISIBLE);

            // The second row appears only when the schedule play type is exactly "3", the list has
            // a second entry, and that entry is non-null; otherwise it stays hidden from the reset
            // above.
            boolean is3 = "3".equals(data.getSchedule_play_type());
            if (data.getSchedule_list().size() > 1 && data.getSchedule_list().get(1) != null && is3) {
                tvStartTime1.setText(data.getSchedule_list().get(1).getSchedule_str());
                tvLeagueName1.setText(data.getSchedule_list().get(1).getL_name());
                llContent1.setVisibility(VISIBLE);
            }
        }

        tvBtn.setVisibility(TextUtils.isEmpty(data.getButton_str()) ? GONE : VISIBLE);
        tvBtn.setText(data.getButton_str());
    }

    private int getTextColors(String playType) {
        // A null play type becomes an empty string because switching on a null String throws a
        // NullPointerException. It then falls to the default colour, like any code other than the
        // two listed.
        switch (playType == null ? "" : playType) {
            case "3010":
                return R.color.sc_FF2223;
            case "3004":
                return R.color.txt_fa8e12;
            default:
                return R.color.FF3098FB;
        }
    }
}
