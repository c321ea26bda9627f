/*
 * Shows up to three topic cards, each filled from the TopicEntity whose topic code selects it, and
 * opens TeamListActivity with that code when a card is tapped. The constructor inflates the layout
 * into this LinearLayout. ButterKnife.bind then fills the view fields and wires taps on the three
 * card containers to onClick, so setData only works after construction. setData and onClick share
 * the same code-to-card mapping: 21 for clWin, 22 for clTwo and 23 for clThree.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

/**
 * description：专家预测 话题预测
 */

public class HeadTopicBasketForecastView extends LinearLayout {
    /**
     * Fields are package-private because the binding class assigns them directly; they are null
     * until bind runs.
     */
    ImageView ivBg;//界面上一个图片
    TextView tvTitle;//界面上一个文字
    TextView tvContent;//界面上一个文字
    TextView tvNumber;//界面上一个文字
    TextView tvQi;//界面上一个文字
    TextView tvStatus;//界面上一个文字
    ConstraintLayout clWin;//一个可以点击的界面
    ImageView ivBgThree;//界面上一个图片
    TextView tvTitleThree;//界面上一个文字
    TextView tvContentThree;//界面上一个文字
    TextView tvNumberThree;//界面上一个文字
    TextView tvQiThree;//界面上一个文字
    TextView tvStatusThree;//界面上一个文字
    ConstraintLayout clThree;//一个可以点击的界面
    ImageView ivBgTwo;//界面上一个图片
    TextView tvTitleTwo;//界面上一个文字
    TextView tvContentTwo;//界面上一个文字
    TextView tvNumberTwo;//界面上一个文字
    TextView tvQiTwo;//界面上一个文字
    TextView tvStatusTwo;//界面上一个文字
    ConstraintLayout clTwo;//一个可以点击的界面

    public HeadTopicBasketForecastView(Context context) {
        this(context, null);
    }

    public HeadTopicBasketForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before bind, because bind looks the ids up among the children that
        // inflation adds.
        inflate(context, R.layout.head_topic_basket_forecast_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Each topic overwrites the card its code selects. Two topics with the same code leave the
     * later one showing, and a card whose code never appears keeps its earlier text. For example,
     * codes [22, 99] fill card two and then card one, since 99 falls to the default branch.
     */
    public void setData(List<TopicEntity> topics) {
        // Returns without touching any card when ListUtils reports the list empty.
        if (ListUtils.isEmpty(topics))
            return;
        for (int i = 0; i < topics.size(); i++) {
            switch (topics.get(i).getTopic_code()) {//模块类型
                case "21":
                default://未知类型也显示在第一块
                    BitmapHelper.bindWH(ivBg, topics.get(i).getImage());

                    tvTitle.setText(topics.get(i).getTopic_name());//文字

                    tvContent.setText(topics.get(i).getTopic_score());//文字

                    tvNumber.setText(topics.get(i).getPeriods_num());//文字

                    tvQi.setText(topics.get(i).getPeriods_num_name());//文字

                    tvStatus.setText(topics.get(i).getPeriods_status());//文字


                    break;
                case "22":
                    BitmapHelper.bindWH(ivBgTwo, topics.get(i).getImage());

                    tvTitleTwo.setText(topics.get(i).getTopic_name());//文字

                    tvContentTwo.setText(topics.get(i).getTopic_score());//文字

                    tvNumberTwo.setText(topics.get(i).getPeriods_num());//文字

                    tvQiTwo.setText(topics.get(i).getPeriods_num_name());//文字

                    tvStatusTwo.setText(topics.get(i).getPeriods_status());//文字


                    break;
                case "23":
                    BitmapHelper.bindWH(ivBgThree, topics.get(i).getImage());

                    tvTitleThree.setText(topics.get(i).getTopic_name());//文字

                    tvContentThree.setText(topics.get(i).getTopic_score());//文字

                    tvNumberThree.setText(topics.get(i).getPeriods_num());//文字

                    tvQiThree.setText(topics.get(i).getPeriods_num_name());//文字

                    tvStatusThree.setText(topics.get(i).getPeriods_status());//文字


                    break;

            }

        }

    }

    /**
     * The binding's listener calls this with the tapped container. The jump_url extra carries the
     * topic code of the card that setData fills, and taps on any other view do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_two://一个可以点击的界面
                getContext().startActivity(new Intent(getContext(), TeamListActivity.class).putExtra("jump_url", "22"));

                break;
            case R.id.cl_three://一个可以点击的界面
                getContext().startActivity(new Intent(getContext(), TeamListActivity.class).putExtra("jump_url", "23"));

                break;
            case R.id.cl_win://一个可以点击的界面
                getContext().startActivity(new Intent(getContext(), TeamListActivity.class).putExtra("jump_url", "21"));

                break;
        }
    }


}
