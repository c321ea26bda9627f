/*
 * Binds a football match detail list in which each FbPackLiveEntity's item type picks both a
 * layout, registered in the constructor, and a binder that convert calls: a stats panel, event
 * timeline rows, key-event rows, a weather card, a trend chart, a header view, tab and toggle
 * rows, and two empty states. Binders write into recycled views, so most first reset visibility
 * and then apply the item's data. setType1 and setType3 share the IMAGES icon table, indexing it
 * by event type code. Types 6, 7 and 12 have layouts but no case in convert, so they are inflated
 * with no data bound.
 */
package com.garvino.moudle.match.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.view.CustomCircleProgressBar;
import com.garvino.moudle.match.view.HeadFootballDetailLiveChildView;
import com.garvino.moudle.match.view.MatchTrendImgView;
import com.garvino.moudle.match.view.MatchTrendView;
import com.dorberel.base.entity.match.FbLiveEntity;
import com.dorberel.base.entity.match.FbPackLiveEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.EmptyViewCompt;

import java.util.List;

public class FootBallDetailChildAdapter extends BaseMultiItemQuickAdapter<FbPackLiveEntity, BaseViewHolder> {

    /**
     * Icon table indexed by position, not by event code: setType1 and setType3 translate each
     * event type code to an index here, so code 3 (yellow card) reads index 8 and code 9
     * (substitution) reads index 10. Reordering entries changes the icons of both binders.
     */
    private final int IMAGES[] = new int[]{
            R.mipmap.item_match_shoot_red,    //进球 0
            R.mipmap.item_match_zheng,     //正射 1
            R.mipmap.item_match_pian,    //偏射 2
            R.mipmap.item_match_shoot,     //射正 3
            R.mipmap.item_match_shoot_no, //射偏 4
            R.mipmap.item_match_wu,     //无威胁 5
            R.mipmap.item_match_zugong, //助攻 6
            R.mipmap.corner, // 角球 7
            R.mipmap.item_match_yellow,  //黄牌 8
            R.mipmap.item_match_red,     //红牌 9
            R.mipmap.replacement,   //换人 10
            R.mipmap.yellow_to_red,   //两黄变一红 11
            R.mipmap.football_status_start,  //开场 12
            R.mipmap.over_paly,  //结束 13
    };

    /**
     * Each addItemType pairs an item type value with the layout inflated for it. Types 4 and 14
     * inflate the same empty layout but are bound differently by setType4 and setType14. No layout
     * is registered for type 2.
     */
    public FootBallDetailChildAdapter(List<FbPackLiveEntity> data) {
        super(data);

        addItemType(0, R.layout.item_match_detail_live_type1);
        addItemType(1, R.layout.item_match_detail_live_type2);
        addItemType(3, R.layout.item_important);
        addItemType(4, R.layout.compt_empty);
        addItemType(5, R.layout.item_match_detail_live_type5);
        addItemType(6, R.layout.item_match_detail_live_type6);
        addItemType(7, R.layout.item_detail_basket_data_type5);
        addItemType(8, R.layout.item_match_detail_live_type8);
        addItemType(9, R.layout.item_match_detail_live_type9);
        addItemType(10, R.layout.compt_head_football_detail_live);
        addItemType(11, R.layout.item_match_detail_live_type11);
        addItemType(12, R.layout.item_match_detail_live_type12);
        addItemType(13, R.layout.item_match_detail_live_type13);
        addItemType(14, R.layout.compt_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, FbPackLiveEntity item) {
        // Dispatches on the same type values registered in the constructor. A type with no case
        // here, or the default branch, leaves the inflated layout exactly as the XML or a previous
        // recycled binding left it.
        switch (item.getItemType()) {
            case 0:
                setType0(helper, item);
                break;
            case 1:
                setType1(helper, item);
                break;
            case 3:
                setType3(helper, item);
                break;
            case 4:
                setType4(helper, item);
                break;
            case 5:
                setType5(helper, item);
                break;
            case 8:
                setType8(helper, item);
                break;
            case 9:
                setType9(helper, item);
                break;
            case 10:
                // The root view of this row's layout is cast directly, so that layout's root
                // element must be a HeadFootballDetailLiveChildView or the cast throws.
                HeadFootballDetailLiveChildView liveChildView = (HeadFootballDetailLiveChildView) helper.itemView;
                liveChildView.setData(item.getMatchInfoEntity());
                break;
            case 11:
                setType11(helper, item);
                break;
            case 13:
                setType13(helper, item);
                break;
            case 14:
                setType14(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Empty state for when there is no data: a white background, the empty icon and the "暂无数据"
     * text. Unlike setType4, it finds the view through the holder and ends with
     * showHeightWarpLinearLayout.
     */
    @SuppressWarnings("RedundantCast")
    public void setType14(BaseViewHolder helper, FbPackLiveEntity item) {
        EmptyViewCompt emptyViewCompt = ((EmptyViewCompt) helper.getView(R.id.ll_empty));
        emptyViewCompt.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty);
        emptyViewCompt.setEmptyContent("暂无数据");

        emptyViewCompt.showHeightWarpLinearLayout();
    }

    /**
     * Fills the technical stats panel from the jstj list, matching each entry by its type code. In
     * this library's BaseViewHolder, setGone(id, true) makes a view VISIBLE and setGone(id, false)
     * makes it GONE. So the three right-hand bars are shown first and hidden again only when the
     * away value is zero.
     */
    private void setType0(BaseViewHolder helper, FbPackLiveEntity item) {
        helper.setGone(R.id.view_shoot_deflection_right, true);
        helper.setGone(R.id.view_shoot_just_right, true);
        helper.setGone(R.id.view_shoot_right, true);

        // Three circular progress bars fed by stat codes 23, 24 and 25. Their names and the text
        // views paired with them are used as they stand.
        CustomCircleProgressBar contolProgress = (CustomCircleProgressBar) helper.getView(R.id.circle_pb_left);
        CustomCircleProgressBar danProgress = (CustomCircleProgressBar) helper.getView(R.id.circle_pb_center);
        CustomCircleProgressBar attrProgress = (CustomCircleProgressBar) helper.getView(R.id.circle_pb_right);

        View viewShootDeflectionLeft = helper.getView(R.id.view_shoot_deflection_left);
        View viewShootJustLeft = helper.getView(R.id.view_shoot_just_left);
        View viewShootLeft = helper.getView(R.id.view_shoot_left);
        viewShootDeflectionLeft.setVisibility(View.VISIBLE);
        viewShootJustLeft.setVisibility(View.VISIBLE);
        viewShootLeft.setVisibility(View.VISIBLE);
        // The weights below are written straight into these LayoutParams objects. Each one belongs
        // to a different left-hand bar: lp_left to the deflection bar, lp_right to the shoot bar,
        // lp_just to the on-target bar.
        LinearLayout.LayoutParams lp_left = (LinearLayout.LayoutParams) viewShootDeflectionLeft.getLayoutParams();
        LinearLayout.LayoutParams lp_right = (LinearLayout.LayoutParams) viewShootLeft.getLayoutParams();
        LinearLayout.LayoutParams lp_just = (LinearLayout.LayoutParams) viewShootJustLeft.getLayoutParams();

        // Returns only after the bars are reset, so a null stats list still leaves every bar
        // visible with no text or weight changes.
        if (item.getJstj() == null) {
            return;
        }
        // Entries are applied in list order. If two entries share a type code, the later one
        // overwrites the texts and weight of the earlier one.
        for (FbLiveEntity.JstjBean jstjBean : item.getJstj()) {
            switch (jstjBean.getType()) {
                case 2://控球率
                    helper.setText(R.id.tv_left_control, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_right_control, "" + jstjBean.getAway());
                    break;
                case 3://黄牌
                    helper.setText(R.id.tv_left_yellow, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_right_yellow, "" + jstjBean.getAway());
                    break;
                case 4://红牌
                    helper.setText(R.id.tv_left_red, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_right_red, "" + jstjBean.getAway());
                    break;
                case 8://射门
                    helper.setText(R.id.tv_item_top_left, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_item_top_right, "" + jstjBean.getAway());
                    // 0–0 changes no bar. An away value of 0 hides the right bar and skips the
                    // division. Otherwise the left bar's weight becomes home/away: 6 home shots
                    // against 3 away gives weight 2.0, and 2 against 4 gives 0.5.
                    if (jstjBean.getAway() == 0 && jstjBean.getHome() == 0) {
                    } else if (jstjBean.getAway() == 0) {
                        helper.setGone(R.id.view_shoot_right, false);
                    } else {
                        lp_right.weight = (float) jstjBean.getHome() / jstjBean.getAway();
                    }
                    break;
                case 21://射正
                    helper.setText(R.id.tv_item_center_left, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_item_center_right, "" + jstjBean.getAway());
                    // Same three-way rule as the shots case, applied to the on-target bars through
                    // lp_just.
                    if (jstjBean.getAway() == 0 && jstjBean.getHome() == 0) {
                    } else if (jstjBean.getAway() == 0) {
                        helper.setGone(R.id.view_shoot_just_right, false);
                    } else {
                        lp_just.weight = (float) jstjBean.getHome() / jstjBean.getAway();
                    }

                    break;
                case 22://射偏
                    helper.setText(R.id.tv_item_bottom_left, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_item_bottom_right, "" + jstjBean.getAway());
                    // Same three-way rule again, applied to the deflection bars through lp_left.
                    if (jstjBean.getAway() == 0 && jstjBean.getHome() == 0) {
                    } else if (jstjBean.getAway() == 0) {
                        helper.setGone(R.id.view_shoot_deflection_right, false);
                    } else {
                        lp_left.weight = (float) jstjBean.getHome() / jstjBean.getAway();
                    }
                    break;
                case 23:
                    // setNum receives the raw home and away counts. The text views show the same
                    // numbers.
                    contolProgress.setNum(jstjBean.getHome(), jstjBean.getAway());
                    helper.setText(R.id.tv_shoot_left, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_shoot_right, "" + jstjBean.getAway());
                    break;
                case 24:
                    danProgress.setNum(jstjBean.getHome(), jstjBean.getAway());
                    helper.setText(R.id.tv_center_left, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_center_right, "" + jstjBean.getAway());
                    break;
                case 25:
                    attrProgress.setNum(jstjBean.getHome(), jstjBean.getAway());
                    helper.setText(R.id.tv_control_left, "" + jstjBean.getHome());
                    helper.setText(R.id.tv_control_right, "" + jstjBean.getAway());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Binds one event timeline row. The item's position and size decide which connector pieces
     * draw: view_first shows only on the first row, view_top on every other row, and view_bottom
     * on every row except the last, where position equals size − 1. For a three-row list, row 0
     * shows view_first and view_bottom, row 1 shows view_top and view_bottom, and row 2 shows only
     * view_top.
     */
    public void setType1(BaseViewHolder helper, FbPackLiveEntity item) {
        if (item == null) {
            return;
        }
        ImageView imgView = (ImageView) helper.getView(R.id.iv_item1);
        imgView.setVisibility(View.VISIBLE);
        helper.setGone(R.id.view_first, item.getPosition() == 0);
        helper.setGone(R.id.view_top, item.getPosition() != 0);
        helper.setGone(R.id.view_bottom, item.getPosition() != item.getSize() - 1);
        // The middle view is hidden by default and shown only in the default branch below. There
        // it takes the place of the icon, which goes INVISIBLE and so keeps its space.
        helper.setGone(R.id.view_middle, false);

        // Maps event codes to icons. Code 0 uses the end icon (index 13), and codes 10, 11 and 12
        // share the kick-off icon (index 12). Any code not listed falls to the default branch.
        switch (item.getWzzb().getType()) {
            case 1:
                imgView.setImageResource(IMAGES[0]);     //进球
                break;
            case 2:
                imgView.setImageResource(IMAGES[7]);    //角球
                break;
            case 0:
                imgView.setImageResource(IMAGES[13]);
                break;
            case 3:
                imgView.setImageResource(IMAGES[8]);    //黄牌
                break;
            case 4:
                imgView.setImageResource(IMAGES[9]);   //红牌
                break;
            case 10:
            case 11:
            case 12:
                imgView.setImageResource(IMAGES[12]);
                break;
            case 21:
                imgView.setImageResource(IMAGES[1]);   //正射
                break;
            case 22:
                imgView.setImageResource(IMAGES[2]);   //偏射
                break;
            case 8:
                imgView.setImageResource(IMAGES[3]);   //射正
                break;
            case 16:
                imgView.setImageResource(IMAGES[4]);   //射偏
                break;
            case 17:
                imgView.setImageResource(IMAGES[5]);   //无威胁
                break;
            case 18:
                imgView.setImageResource(IMAGES[6]);   //助攻
                break;
            case 9:
                imgView.setImageResource(IMAGES[10]);   //换人
                break;
            case 15:
                imgView.setImageResource(IMAGES[11]);   //两黄换一红
                break;
            default:
                helper.setGone(R.id.view_middle, true);
                imgView.setVisibility(View.INVISIBLE);
                break;
        }
        TextView tv = (TextView) helper.getView(R.id.textView2);
        TextView tv_sub_title = (TextView) helper.getView(R.id.tv_sub_title);
        TextView tv_sub_content = (TextView) helper.getView(R.id.tv_sub_content);
        // With no sj_name, a single line shows the event data. Codes 0, 10, 11 and 12, the same
        // ones given start or end icons above, get the rounded grey background and all others a
        // transparent one. With an sj_name, data becomes the title and sj_name the content beneath
        // it.
        if (TextUtils.isEmpty(item.getWzzb().getSj_name())) {
            tv.setVisibility(View.VISIBLE);
            tv_sub_title.setVisibility(View.GONE);
            tv_sub_content.setVisibility(View.GONE);

            tv.setText(item.getWzzb().getData());
            tv.setBackgroundResource(
                    (item.getWzzb().getType() == 0
                            || item.getWzzb().getType() == 10
                            || item.getWzzb().getType() == 11
                            || item.getWzzb().getType() == 12) ?
                            R.drawable.bg_eef1f4_c4 : R.drawable.bg_tran);
        } else {
            tv.setVisibility(View.GONE);
            tv_sub_title.setVisibility(View.VISIBLE);
            tv_sub_content.setVisibility(View.VISIBLE);

            tv_sub_title.setText(item.getWzzb().getData());
            tv_sub_content.setText(item.getWzzb().getSj_name());
        }
        ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
        // Event position 1 shows the home team logo and 2 the visitor logo, each with its own
        // placeholder. Any other value hides the logo. Logos come from the item's match trend
        // entity, not from the event.
        if (item.getWzzb().getPosition() == 1) {
            ivImg.setVisibility(View.VISIBLE);
            BitmapHelper.bindWH(ivImg, item.getMatchTrendEntity().getHome_team_logo(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
        } else if (item.getWzzb().getPosition() == 2) {
            BitmapHelper.bindWH(ivImg, item.getMatchTrendEntity().getVisitor_team_logo(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);
            ivImg.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a key-event row split into a left and a right column. Position 1 shows only the left
     * column; every other value shows only the right column plus the time label. Both columns
     * always receive identical content, so whichever is visible displays it.
     */
    public void setType3(BaseViewHolder helper, FbPackLiveEntity item) {
        if (item.getBssj() == null) {
            return;
        }
        // Resets recycled state: both main columns become visible and both secondary rows go GONE.
        // Only goal and substitution events turn the secondary rows back on.
        helper.setGone(R.id.ll_item_left, true);
        helper.setGone(R.id.ll_item_right, true);
        helper.setGone(R.id.ll_left_two, false);
        helper.setGone(R.id.ll_right_two, false);

        if (item.getBssj().getPosition() == 1) {
            helper.setGone(R.id.ll_item_left, true);
            helper.setGone(R.id.ll_item_right, false);
        } else {
            helper.setGone(R.id.ll_item_left, false);
            helper.setGone(R.id.ll_item_right, true);
            helper.setGone(R.id.tv_item_important_time_right, true);
        }
        ImageView imgLeft = (ImageView) helper.getView(R.id.iv_item_left);
        ImageView imgRight = (ImageView) helper.getView(R.id.iv_item_right);
        ImageView imgLeftTwo = (ImageView) helper.getView(R.id.iv_item_left_two);
        ImageView imgRightTwo = (ImageView) helper.getView(R.id.iv_item_right_two);

        helper.setText(R.id.tv_item_important_time_right, item.getBssj().getTime() + "'");
        // Default label is the event name, three spaces, then the player. The goal and
        // substitution cases overwrite it.
        helper.setText(R.id.tv_item_important_left, item.getBssj().getName() + "   " + item.getBssj().getPlayer_name());
        helper.setText(R.id.tv_item_important_right, item.getBssj().getName() + "   " + item.getBssj().getPlayer_name());

        // A null bssj returned earlier, but the bssj fields themselves are read here without
        // checks.
        switch (item.getBssj().getType()) {
            // A goal uses two lines: the first shows the running score, such as "2 - 1", with a
            // transparent icon, and the second shows the ball icon and the scorer.
            case 1:
                helper.setGone(R.id.ll_left_two, true);
                helper.setGone(R.id.ll_right_two, true);

                //进球
                imgLeft.setImageResource(R.drawable.bg_tran);
                imgRight.setImageResource(R.drawable.bg_tran);
                helper.setText(R.id.tv_item_important_left, item.getBssj().getHome_score() + " - " + item.getBssj().getAway_score());
                helper.setText(R.id.tv_item_important_right, item.getBssj().getHome_score() + " - " + item.getBssj().getAway_score());
                imgLeftTwo.setImageResource(IMAGES[0]);
                imgRightTwo.setImageResource(IMAGES[0]);
                helper.setText(R.id.tv_item_important_left_two, item.getBssj().getPlayer_name());
                helper.setText(R.id.tv_item_important_right_two, item.getBssj().getPlayer_name());
                break;
            case 2:
                //角球
                imgLeft.setImageResource(IMAGES[7]);
                imgRight.setImageResource(IMAGES[7]);
                break;
            case 0:
                imgLeft.setImageResource(IMAGES[13]);
                imgRight.setImageResource(IMAGES[13]);
                break;
            case 3:
                //黄牌
                imgLeft.setImageResource(IMAGES[8]);
                imgRight.setImageResource(IMAGES[8]);
                break;
            case 4:
                //红牌
                imgLeft.setImageResource(IMAGES[9]);
                imgRight.setImageResource(IMAGES[9]);
                break;
            case 10:
            case 12:
                imgLeft.setImageResource(R.drawable.bg_tran);
                imgRight.setImageResource(R.drawable.bg_tran);
                break;
            // Codes 11 and 19 hide both columns and put the event name into the time label, so the
            // row shows only that label.
            case 11:
            case 19:
                helper.setText(R.id.tv_item_important_time_right, item.getBssj().getName());
                helper.setGone(R.id.ll_item_left, false);
                helper.setGone(R.id.ll_item_right, false);
                break;
            case 8:
            case 16:
                //射门
                imgLeft.setImageResource(IMAGES[3]);
                imgRight.setImageResource(IMAGES[3]);
                break;
            case 17:
                //无威胁
                imgLeft.setImageResource(IMAGES[5]);
                imgRight.setImageResource(IMAGES[5]);
                break;
            // A substitution shows the incoming player with the "in" icon on the first line and
            // the outgoing player with the "out" icon on the second.
            case 9:
                //换人
                helper.setGone(R.id.ll_left_two, true);
                helper.setGone(R.id.ll_right_two, true);
                imgLeft.setImageResource(R.mipmap.ic_replacement_in);
                imgRight.setImageResource(R.mipmap.ic_replacement_in);
                helper.setText(R.id.tv_item_important_left, item.getBssj().getIn_player_name());
                helper.setText(R.id.tv_item_important_right, item.getBssj().getIn_player_name());
                imgLeftTwo.setImageResource(R.mipmap.ic_replacement_out);
                imgRightTwo.setImageResource(R.mipmap.ic_replacement_out);
                helper.setText(R.id.tv_item_important_left_two, item.getBssj().getOut_player_name());
                helper.setText(R.id.tv_item_important_right_two, item.getBssj().getOut_player_name());
                break;
            case 15:
                //两黄变一红
                imgLeft.setImageResource(IMAGES[11]);
                imgRight.setImageResource(IMAGES[11]);
                break;
            // Unknown codes fall back to the same end icon (index 13) as code 0.
            default:
                imgLeft.setImageResource(IMAGES[13]);
                imgRight.setImageResource(IMAGES[13]);
                break;
        }
    }

    /**
     * Empty state while data is still loading: the "数据更新中～" text and a white background rounded at
     * the bottom. The view is looked up with findViewById on the row instead of through the holder
     * cache.
     */
    public void setType4(BaseViewHolder helper, FbPackLiveEntity item) {
        EmptyViewCompt emptyViewCompt = (EmptyViewCompt) helper.itemView.findViewById(R.id.ll_empty);
        emptyViewCompt.setEmptyContent("数据更新中～");
        emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty);
        emptyViewCompt.setBackgroundResource(R.drawable.bg_white_bottom_co4dp);
    }

    /**
     * Weather and venue card. The bottom view is visible only when isBall is false, the same flag
     * that drives the toggle icon in setType13. The image is bound from the environment's sj_name.
     */
    private void setType5(BaseViewHolder helper, FbPackLiveEntity item) {
        helper.setGone(R.id.view_bottom, !item.isBall());

        ImageView imageView = helper.getView(R.id.iv_bg);
        BitmapHelper.bindWH(imageView, item.getEnv().getSj_name());

        helper.setText(R.id.tv_item1, "湿度：" + item.getEnv().getHumidity());
        helper.setText(R.id.tv_item2, "温度：" + item.getEnv().getTemperature());
        helper.setText(R.id.tv_item3, "风速：" + item.getEnv().getWind());
        helper.setText(R.id.tv_item4, "气压：" + item.getEnv().getPressure());
        // The weather code is turned into display text by getWeather. An empty or unknown code
        // leaves the label with its prefix only.
        helper.setText(R.id.tv_weather, "天气：" + getWeather(item.getEnv().getWeather()));
    }

    /**
     * The divider is visible only when position is above 0, so the first row of this type draws no
     * line.
     */
    public void setType8(BaseViewHolder helper, FbPackLiveEntity item) {
        helper.setGone(R.id.view_line, item.getPosition() > 0);
    }

    /**
     * Binds the match trend chart, the two team logos and the event strips above and below the
     * chart.
     */
    public void setType9(BaseViewHolder helper, FbPackLiveEntity item) {
        MatchTrendView matchTrendView = (MatchTrendView) helper.getView(R.id.view_match_trend);
        final LinearLayout llTime = (LinearLayout) helper.getView(R.id.ll_time_content);

        // The callback is registered before setDataList, so it is in place whenever the chart
        // reports its measurements. It resizes the time-label row to match the chart.
        matchTrendView.setOnCallback(new MatchTrendView.OnCallback() {
            @Override
            public void onWidth(float w, float time) {
                // Past 90, the row width becomes 8dp plus w times 90. For example, w = 4 with 8dp
                // = 24px gives 24 + 360 = 384px. At 90 or below, the row fills its parent.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        time > 90 ?
                                (int) (DimenTransitionUtil.dp2px(mContext, 8) + w * 90f) :
                                LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                llTime.setLayoutParams(layoutParams);

            }
        });

        matchTrendView.setDataList(item.getMatchTrendEntity().getTrend());
        // The trend list size is passed to both event strips. The trend list and its entity are
        // not null-checked.
        int size = item.getMatchTrendEntity().getTrend().size();

        ImageView img_host = (ImageView) helper.getView(R.id.iv_host_img);
        ImageView img_guest = (ImageView) helper.getView(R.id.iv_visit_img);

        BitmapHelper.bindWH(img_host, item.getMatchTrendEntity().getHome_team_logo(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
        BitmapHelper.bindWH(img_guest, item.getMatchTrendEntity().getVisitor_team_logo(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);

        MatchTrendImgView viewTrendTop = (MatchTrendImgView) helper.getView(R.id.view_trend_top);
        MatchTrendImgView viewTrendBottom = (MatchTrendImgView) helper.getView(R.id.view_trend_bottom);
        // The strips draw only when the match info, its s_info and a non-empty wzzb list all
        // exist. The same list feeds both strips, with the boolean telling top from bottom.
        // Otherwise they go INVISIBLE, keeping their space so the chart does not shift.
        if (item.getMatchInfoEntity() != null
                && item.getMatchInfoEntity().getS_info() != null
                && !ListUtils.isEmpty(item.getMatchInfoEntity().getS_info().getWzzb())) {

            viewTrendTop.setVisibility(View.VISIBLE);
            viewTrendBottom.setVisibility(View.VISIBLE);
            viewTrendTop.setDataList(item.getMatchInfoEntity().getS_info().getWzzb(), true, size);
            viewTrendBottom.setDataList(item.getMatchInfoEntity().getS_info().getWzzb(), false, size);
        } else {
            viewTrendTop.setVisibility(View.INVISIBLE);
            viewTrendBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tab row with two buttons. addOnClickListener routes their clicks to the adapter's
     * child-click listener, where the caller handles switching. isLeft gives the active tab the
     * red text and its tab background; the other tab gets grey text and a transparent background.
     */
    public void setType11(BaseViewHolder helper, FbPackLiveEntity item) {
        helper.addOnClickListener(R.id.tv_left_live);
        helper.addOnClickListener(R.id.tv_right_event);
        TextView btnLeft = (TextView) helper.getView(R.id.tv_left_live);
        TextView btnRight = (TextView) helper.getView(R.id.tv_right_event);
        btnLeft.setTextColor(btnLeft.getResources().getColor(item.isLeft() ? R.color.sc_ff554b : R.color.txt_999999));
        btnRight.setTextColor(btnLeft.getResources().getColor(item.isLeft() ? R.color.txt_999999 : R.color.sc_ff554b));
        btnLeft.setBackgroundResource(item.isLeft() ? R.mipmap.ic_title_2_left : R.drawable.bg_tran);
        btnRight.setBackgroundResource(!item.isLeft() ? R.mipmap.ic_title_2_right : R.drawable.bg_tran);
    }

    /**
     * Toggle row. Clicks on ll_look_ball go to the adapter's child-click listener, and the icon
     * shows the active image when isBall is true.
     */
    public void setType13(BaseViewHolder helper, FbPackLiveEntity item) {
        helper.addOnClickListener(R.id.ll_look_ball);
        helper.setImageResource(R.id.iv_look_ball, item.isBall() ? R.mipmap.ic_match_switch : R.mipmap.ic_match_switch_normal);
    }

    @SuppressWarnings("SpellCheckingInspection")
    private String getWeather(String state) {
        if (TextUtils.isEmpty(state)) {
            return "";
        }
        switch (state) {
            case "1":
                return "局部有云";
            case "2":
                return "多云";
            case "3":
                return "局部有云/雨";
            case "4":
                return "雪";
            case "5":
                return "晴";
            case "6":
                return "阴有雨/局部有雷暴";
            case "7":
                return "阴";
            case "8":
                return "薄雾";
            case "9":
                return "阴有雨";
            case "10":
                return "多云有雨";
            case "11":
                return "多云有雨/局部有雷暴";
            case "12":
                return "局部有云/雨和雷暴";
            case "13":
                return "雾";
        }
        return "";
    }
}
