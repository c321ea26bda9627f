/*
 * A header view that shows an introduction, an avatar, a buyer count and, when messages exist, a
 * scrolling banner of them. setData fills the views from an ExponentialModelEntity. The banner
 * text is the messages joined with wide spacing, and marquee scrolling is switched on one second
 * later through TaskHelper.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.dorberel.base.entity.forecast.ExponentialModelEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.task.TaskHelper;

import java.util.List;

public class HeadExponentialModelView extends LinearLayout {

    /**
     * 顶部简介内容
     */
    @BindView(R.id.tv_top_content)
    TextView tvTopContent;
    /**
     * 共几人购买
     */
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    /**
     * 广播文本
     */
    @BindView(R.id.tv_banner_content)
    TextView tvBannerContent;

    /**
     * 头像
     */
    @BindView(R.id.view_head_new)
    HeadView viewHeadNew;

    /**
     * 消息体
     */
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;

    public HeadExponentialModelView(Context context) {
        this(context, null);
    }

    public HeadExponentialModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_exponential_model_view, this);
        // Binding comes after inflate so the generated binder finds the header's ids.
        ButterKnife.bind(this);

    }

    public void setData(ExponentialModelEntity entity) {
        // A null entity leaves the previous content on screen.
        if (entity == null) {
            return;
        }
        tvTopContent.setText(entity.getAll_introduce());
        viewHeadNew.setData(entity.getHead_portrait(), 10, 26);
        tvBuyCount.setText("共" + entity.getTotal() + "人购买");
        // With no messages the whole message area is hidden, so no empty banner is shown.
        if (ListUtils.isEmpty(entity.getMsgList())) {
            llMsg.setVisibility(GONE);
        } else {
            llMsg.setVisibility(VISIBLE);
            tvBannerContent.setText(getContentStr(entity.getMsgList()));
            // A TextView marquee scrolls only while the view is single-line, selected and
            // focusable, so these are set together. Each setData call that has messages posts
            // another such task.
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvBannerContent.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    tvBannerContent.setSingleLine(true);
                    tvBannerContent.setSelected(true);
                    tvBannerContent.setFocusable(true);
                    tvBannerContent.setFocusableInTouchMode(true);
                }
            }, 1000);
        }
    }


    private String getContentStr(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        // Every message, the last included, is followed by the same run of spaces, so ["a","b"]
        // becomes a, spaces, b, spaces. An empty list yields an empty string.
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i));
            stringBuffer.append("            ");
        }
        return stringBuffer.toString();
    }
}
