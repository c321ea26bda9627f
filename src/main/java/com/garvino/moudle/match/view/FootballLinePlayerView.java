/*
 * Draws one player marker on a lineup pitch: shirt number, name, round avatar, rating badge,
 * best-player icon and icon strips for substitution, goal and card events. setData positions the
 * marker with ConstraintLayout bias values derived from the player's x and y percentages. It then
 * splits the player's incident list into three groups, each shown in its own strip and hidden when
 * empty. A click reports the data last passed to setData to the registered ClickCallBack. The
 * marker must already sit in a ConstraintLayout when setData runs.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FootballLinePlayerView extends ConstraintLayout implements View.OnClickListener {
    @BindView(R.id.tv_item_num)
    TextView tvItem1;
    @BindView(R.id.iv_item1)
    ImageView ivItem1;
    @BindView(R.id.iv_best)
    ImageView ivBest;
    @BindView(R.id.tv_item_name)
    TextView tvItem2;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.view_right_top)
    SquadImageRightView viewRightTop;
    @BindView(R.id.view_right_bottom)
    SquadImageRightView viewRightBottom;
    @BindView(R.id.view_left_bottom)
    SquadImageRightView viewLeftBottom;

    /**
     * Adjusted positions on a 0 to 100 scale, turned into bias fractions by dividing by 100.
     */
    private float x, y;
    /**
     * Cached on the first setData call and edited in place on later calls.
     */
    private LayoutParams params;
    private FblineUpEntity.PayerData data;

    /**
     * Time of the first substitution, filled as a side effect of getChangeList and shown next to
     * the substitution strip.
     */
    private String changeTime;

    public FootballLinePlayerView(Context context) {
        super(context);
        initView(context);
    }

    public FootballLinePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FootballLinePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.item_detail_array, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void setData(FblineUpEntity.PayerData data, boolean isHome) {
        if (params == null)
            params = (LayoutParams) getLayoutParams();

        this.data = data;
        // Constraining all four sides to the parent (id 0) lets the two bias values alone set the
        // marker's place.
        params.leftToLeft = 0;
        params.topToTop = 0;
        params.rightToRight = 0;
        params.bottomToBottom = 0;
        x = data.getX();
        y = data.getY();
        // Pushes x away from the centre by a sixth of its distance from 50. For example, 20
        // becomes 15 and 80 becomes 85, while 50 is unchanged.
        if (x < 50) {
            x = x - (50 - x) / 6;
        } else if (x > 50) {
            x = x + (x - 50) / 6;
        }

        // A y below 15 is halved, so 10 becomes 5. A y above 88 moves halfway toward 100, so 90
        // becomes 95. Values in between stay.
        if (y < 15) {
            y = y / 2;
        } else if (y > 88) {
            y = y + (100 - y) / 2;
        }

        if (isHome) {
            params.horizontalBias = x / 100;
            params.verticalBias = y / 100;
        } else {
            // The away side mirrors both axes, so an adjusted x of 85 gives a horizontal bias of
            // 0.15.
            params.horizontalBias = 1 - x / 100;
            params.verticalBias = 1 - y / 100;

        }
        // Concatenating with an empty string turns the shirt number into text, whatever its type.
        tvItem1.setText("" + data.getShirt_number());
        tvItem2.setText(data.getName());

        BitmapHelper.bindCircle(ivItem1, data.getLogo(), R.mipmap.ic_football_icon);

        tvScore.setText(data.getRating());
        tvScore.setBackgroundResource(ColorUtils.getScoreBg(data.getRating()));

        ivBest.setVisibility(data.isBest() ? VISIBLE : GONE);

        // Reset before getChangeList, so a time left over from an earlier setData call is not
        // shown for this player.
        changeTime = "";

        // All three helpers scan the same incident list and write an icon id onto the incident
        // objects themselves. Their type sets do not overlap, so an incident lands in at most one
        // strip.
        List<FblineUpEntity.IncidentsBean> changeList = getChangeList(data.getIncidents2());

        if (ListUtils.isEmpty(changeList)) {
            tvChangeTime.setVisibility(GONE);
            viewRightTop.setVisibility(GONE);
        } else {
            tvChangeTime.setVisibility(VISIBLE);
            viewRightTop.setVisibility(VISIBLE);
            // A change time of "67" is shown as "67'".
            tvChangeTime.setText(changeTime + "'");
            viewRightTop.setData(changeList);
        }

        List<FblineUpEntity.IncidentsBean> ballList = getBallList(data.getIncidents2());

        if (ListUtils.isEmpty(ballList)) {
            viewRightBottom.setVisibility(GONE);
        } else {
            viewRightBottom.setVisibility(VISIBLE);
            viewRightBottom.setData(ballList);
        }

        List<FblineUpEntity.IncidentsBean> cardList = getCardList(data.getIncidents2());
        if (ListUtils.isEmpty(cardList)) {
            viewLeftBottom.setVisibility(GONE);
        } else {
            viewLeftBottom.setVisibility(VISIBLE);
            viewLeftBottom.setData(cardList);
        }


    }

    /**
     * 9=换人
     * 换人
     */
    private List<FblineUpEntity.IncidentsBean> getChangeList(List<FblineUpEntity.IncidentsBean> data) {
        // Keeps type 9 incidents in their original order. changeTime is taken from the first one
        // with a non-empty time, since it is only assigned while still empty. A null or empty
        // input gives a new empty list.
        List<FblineUpEntity.IncidentsBean> list = new ArrayList<>();
        if (ListUtils.isEmpty(data)) return list;
        for (int i = 0; i < data.size(); i++) {

            if (data.get(i).getType() == 9) {
                if (TextUtils.isEmpty(changeTime)) {
                    changeTime = data.get(i).getTime();
                }
                //球员出场  则为换上   否则为换下
                data.get(i).setImageId(data.get(i).isIn() ? R.mipmap.ic_squad_up : R.mipmap.ic_squad_down);
                list.add(data.get(i));
            }
        }

        return list;

    }

    /**
     * 进球类事件：类型 1、8、17
     */
    private List<FblineUpEntity.IncidentsBean> getBallList(List<FblineUpEntity.IncidentsBean> data) {
        // Keeps incidents of types 1, 8 and 17, each with its own icon, and skips every other
        // type; the order is preserved.
        List<FblineUpEntity.IncidentsBean> list = new ArrayList<>();
        if (ListUtils.isEmpty(data))
            return list;

        for (int i = 0; i < data.size(); i++) {
            switch (data.get(i).getType()) {
                case 1:
                    data.get(i).setImageId(R.mipmap.ic_squad_ball);
                    list.add(data.get(i));
                    break;
                case 8:
                    data.get(i).setImageId(R.mipmap.ic_squad_point_ball);
                    list.add(data.get(i));
                    break;
                case 17:
                    data.get(i).setImageId(R.mipmap.ic_squad_wlq);
                    list.add(data.get(i));
                    break;

            }
        }

        return list;

    }

    /**
     * 3=黄牌,4=红牌,18=直接戍条,15=两张黄牌一张红牌
     */
    private List<FblineUpEntity.IncidentsBean> getCardList(List<FblineUpEntity.IncidentsBean> data) {
        // Keeps incidents of types 3, 4, 15 and 18, each with its own icon; other types are
        // skipped, and empty or null input gives an empty list.
        List<FblineUpEntity.IncidentsBean> list = new ArrayList<>();
        if (ListUtils.isEmpty(data)) return list;

        for (int i = 0; i < data.size(); i++) {

            switch (data.get(i).getType()) {
                case 3:
                    data.get(i).setImageId(R.mipmap.ic_squad_yellow);
                    list.add(data.get(i));
                    break;
                case 4:
                    data.get(i).setImageId(R.mipmap.ic_squad_red);
                    list.add(data.get(i));
                    break;
                case 15:
                    data.get(i).setImageId(R.mipmap.ic_squad_red_yellow);
                    list.add(data.get(i));
                    break;
                case 18:
                    data.get(i).setImageId(R.mipmap.ic_squad_zg);
                    list.add(data.get(i));
                    break;

            }
        }

        return list;
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


    private ClickCallBack clickCallBack;

    public interface ClickCallBack {
        void onClick(FblineUpEntity.PayerData data);
    }


    /**
     * The marker listens to its own clicks. data is still null if it is clicked before any setData
     * call, and it is passed on as it is.
     */
    @Override
    public void onClick(View v) {
        if (clickCallBack != null) {
            clickCallBack.onClick(data);
        }
    }
}
