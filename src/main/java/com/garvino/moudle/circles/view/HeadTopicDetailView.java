/*
 * Inflates a topic header layout and fills its icon, name, hot count, post count and description
 * from a TopicEntity. The constructors inflate the layout into this view and then bind the child
 * fields through HeadTopicDetailView_ViewBinding, so setData works only on a fully constructed
 * view. The info and content containers are bound but never written to here.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.StringUtils;
import com.dorberel.base.widget.RoundImageView;

public class HeadTopicDetailView extends LinearLayout {

    RoundImageView ivHead;
    TextView tvName;
    TextView tvHot;
    TextView tvJoinNum;
    LinearLayout llInfo;
    TextView tvContent;
    LinearLayout llContent;

    public HeadTopicDetailView(Context context) {
        this(context, null);
    }

    public HeadTopicDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }


    private void initView(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children directly to this view. It
        // must run before binding, because the lookups search this view's children.
        inflate(getContext(), R.layout.head_topic_detail_view, this);
        ButterKnife.bind(this);
    }


    public void setData(TopicEntity entity) {
        // A null entity leaves whatever was shown before unchanged.
        if (entity == null) return;
        BitmapHelper.bind(ivHead, entity.getIcon());
        tvName.setText(entity.getNameStr());
        tvHot.setText(entity.getHot_num());
        // Only the post count goes through StringUtils.getNumStr; the hot count is shown as
        // returned.
        tvJoinNum.setText(StringUtils.getNumStr(entity.getPosts_num()));
        tvContent.setText(entity.getDescribe());
    }

}
