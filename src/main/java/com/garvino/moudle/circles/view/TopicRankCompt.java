/*
 * Renders one row of a topic ranking by inflating item_topic_rank into itself and binding its
 * child views through ButterKnife. setData then fills the rank number and its colour, the name,
 * two counts, the icon and a status badge from a TopicEntity. setDataSelect reuses setData and
 * then hides the number while keeping its space.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class TopicRankCompt extends LinearLayout {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_img)
    RoundImageView ivImg;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;


    public TopicRankCompt(Context context) {
        this(context, null);
    }

    public TopicRankCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because the binding looks up the child ids
        // inside this view and fails if they are absent.
        inflate(getContext(), R.layout.item_topic_rank, this);
        ButterKnife.bind(this);
    }


    public void setData(TopicEntity item, int position) {
        if (item == null) return;
        // The shown rank is position + 1, so the first row (position 0) passes 1 to
        // TimeUtils.getHH, while the colour lookup below uses the raw position.
        tvNumber.setText(TimeUtils.getHH(position + 1));
        tvNumber.setTextColor(getResources().getColor(getNumberColor(position)));
        tvTitle.setText(item.getName());
        // The two placeholders take hot_num and then posts_num, in that order.
        tvContent.setText(String.format("%1$s互动  %2$s参与",item.getHot_num(),item.getPosts_num()));
        BitmapHelper.bind(ivImg, item.getIcon());
        // The badge shows when any of the three flags is set. Its icon priority is reward over hot
        // over new, so an item with both reward and hot gets the award icon.
        ivStatus.setVisibility(item.isReward() || item.isHot() || item.isNew() ? VISIBLE : GONE);
        ivStatus.setImageResource(item.isReward() ? R.mipmap.ic_topic_award : (item.isHot() ? R.mipmap.ic_topic_hot : R.mipmap.ic_topic_new));
    }

    public void setDataSelect(TopicEntity item, int position) {
        setData(item,position);
        // INVISIBLE rather than GONE keeps the number's slot in the layout, and that slot is held
        // at a width of at least 10dp.
        tvNumber.setVisibility(INVISIBLE);
        tvNumber.setMinWidth(DimenTransitionUtil.dp2px(getContext(),10));
    }

    /**
     * Returns a colour resource id, which setData resolves. Positions 0, 1 and 2 each get their
     * own colour, and every later position shares txt_aaaaaa.
     */
    private int getNumberColor(int position) {
        switch (position) {
            case 0:
                return R.color.sc_ff554b;
            case 1:
                return R.color.sc_5aa0f5;
            case 2:
                return R.color.sc_ffaa37;
            default:
                return R.color.txt_aaaaaa;
        }
    }
}
