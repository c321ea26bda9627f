/*
 * Binds a match line-up list in which each FbPackLineEntity's item type picks both its row layout,
 * registered in the constructor, and the bind method that convert dispatches to. The home and away
 * first-eleven rows hand the player list to a FootballLineBgView along with the shared click
 * callback, so taps on players reach whoever built the adapter. The starter and substitute rows
 * decorate each side from that player's incident list, which getBallList and getChangeList filter
 * and tag with icon resource ids. Both helpers write the icon id into the incident beans
 * themselves, so binding changes the entity data it reads.
 */
package com.garvino.moudle.match.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.view.FootballLineBgView;
import com.garvino.moudle.match.view.FootballLinePlayerView;
import com.garvino.moudle.match.view.SquadImageSubstitutionView;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.match.FbPackLineEntity;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import net.glxn.qrgen.android.QRCode;

/**
 * Layouts by type follow the row comments below: 1 home first group, 2 away first group, 3 team
 * header, 4 starters and substitutes, 10 coaches, 11 injuries, 12 a live-style row and 13 a share
 * QR code.
 */
public class FootBallLineAdapter extends BaseMultiItemQuickAdapter<FbPackLineEntity, BaseViewHolder> {

    /**
     * Handed to every FootballLineBgView bound in setType1 and setType2; it is set once in the
     * constructor and never replaced.
     */
    private FootballLinePlayerView.ClickCallBack callBack;

    /**
     * Each addItemType number is also a case in convert, so a new row kind needs a layout here and
     * a case there.
     */
    public FootBallLineAdapter(List<FbPackLineEntity> data, FootballLinePlayerView.ClickCallBack callBack) {
        super(data);
        addItemType(1, R.layout.item_detail_line_type1);
        addItemType(2, R.layout.item_detail_line_type2);
        addItemType(3, R.layout.item_detail_line_type3);
        addItemType(4, R.layout.item_detail_line_type4);
        addItemType(10, R.layout.item_detail_line_type10);
        addItemType(11, R.layout.item_detail_line_type11);
        addItemType(12, R.layout.item_match_detail_live_type12);
        addItemType(13, R.layout.view_share_squad_qr);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, FbPackLineEntity item) {
        // Types 1–4 and 10–13 each have a bind method; any other type binds nothing.
        switch (item.getItemType()) {
            case 1:
                setType1(helper, item);
                break;
            case 2:
                setType2(helper, item);
                break;
            case 3:
                setType3(helper, item);
                break;
            case 4:
                setType4(helper, item);
                break;
            case 10:
                setType10(helper, item);
                break;
            case 11:
                setType11(helper, item);
                break;
            case 12:
                setType12(helper, item);
                break;
            case 13:
                setType13(helper, item);
                break;
            default:
                break;
        }
    }

    //分享二维码
    private void setType13(BaseViewHolder helper, FbPackLineEntity item) {
        // The QR bitmap is generated again on every bind from one fixed link, so every row of this
        // type shows the same code.
        ImageView iv = helper.getView(R.id.iv_qr_code);
        Bitmap bitmap = QRCode.from("http://dl.app.example").bitmap();
        iv.setImageBitmap(bitmap);
    }

    //主队第一组信息
    private void setType1(BaseViewHolder helper, FbPackLineEntity item) {
        // Returns before touching any view when the item has no home data.
        if (item.getHome() == null)
            return;
        // Registers the share button so its clicks reach the adapter's child-click listener; of
        // the two first-group rows only the home row does this.
        helper.addOnClickListener(R.id.tv_share);
        // TextUtil.getNullHeng supplies the placeholder for a missing referee, venue, coach, win
        // rate and formation.
        helper.setText(R.id.tv_referee, String.format("主裁判：%s", TextUtil.getNullHeng(item.getReferee())));//主裁判
        helper.setText(R.id.tv_address, String.format("地点：%s", TextUtil.getNullHeng(item.getVenue())));//地点
        helper.setText(R.id.tv_coach, String.format("教练：%s", TextUtil.getNullHeng(item.getHome().getManager())));//教练
        helper.setText(R.id.tv_win, String.format("阵容赢率：%s", TextUtil.getNullHeng(item.getHome().getWin())));//胜率
        // Market value is shown as the value followed by its currency only when it parses to a
        // positive number; e.g. "12.5" with currency "M" gives "12.5M", while "0" gives "- -".
        helper.setText(R.id.tv_money, String.format("总身价：%s",
                MathUtils.getParseFloat(item.getHome().getMarket_value()) > 0 ?
                        (item.getHome().getMarket_value() + item.getHome().getMarket_value_currency()) : "- -"));//身价
        ImageView logo = helper.getView(R.id.iv_item1);
        FootballLineBgView flv = helper.getView(R.id.flv_item1);
        // Sets the side flag and the click callback, then passes the first-eleven list to
        // addViews; setType2 does the same with false and the away list.
        flv.setHome(true);
        flv.setCallBack(callBack);
        flv.addViews(item.getHome().getFirst());
        helper.setText(R.id.tv_item1, item.getHome().getHome_team_name() == null ? "" : item.getHome().getHome_team_name());
        helper.setText(R.id.tv_item2, "阵型：" + TextUtil.getNullHeng(item.getHome().getFormation()));
        // The host icon is passed as both fallback images for the home logo.
        BitmapHelper.bindWH(logo, item.getHome().getHome_team_logo(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
    }

    //客队第一组信息
    private void setType2(BaseViewHolder helper, FbPackLineEntity item) {
        // Like setType1, this returns before any view is written when away data is missing.
        if (item.getAway() == null)
            return;
        helper.setText(R.id.tv_coach, String.format("教练：%s", TextUtil.getNullHeng(item.getAway().getManager())));//教练
        helper.setText(R.id.tv_win, String.format("阵容赢率：%s", TextUtil.getNullHeng(item.getAway().getWin())));//胜率
        helper.setText(R.id.tv_money, String.format("总身价：%s",
                MathUtils.getParseFloat(item.getAway().getMarket_value()) > 0 ?
                        (item.getAway().getMarket_value() + item.getAway().getMarket_value_currency()) : "- -"));//身价
        ImageView logo = helper.getView(R.id.iv_item1);
        FootballLineBgView flv = helper.getView(R.id.flv_item1);
        flv.setHome(false);
        flv.setCallBack(callBack);
        flv.addViews(item.getAway().getFirst());
        helper.setText(R.id.tv_item1, item.getAway().getVisitor_team_name() == null ? "" : item.getAway().getVisitor_team_name());
        helper.setText(R.id.tv_item2, "阵型：" + TextUtil.getNullHeng(item.getAway().getFormation()));
        // The away logo is bound circle-cropped and, unlike the home logo, with no fallback icon.
        BitmapHelper.bindCircleCrop(logo, item.getAway().getVisitor_team_logo());
    }

    //主客队题目
    private void setType3(BaseViewHolder helper, FbPackLineEntity item) {
        // Names, title and logos come straight from item fields, with the host and visitor icons
        // as logo fallbacks.
        helper.setText(R.id.tv_item1, item.getHomeName());
        helper.setText(R.id.tv_item2, item.getVisitName());
        helper.setText(R.id.tv_title, item.getTitle());
        BitmapHelper.bindWH((ImageView) helper.getView(R.id.iv_item1), item.getHomeLogo(),
                R.mipmap.ic_football_host);
        BitmapHelper.bindWH((ImageView) helper.getView(R.id.iv_item2), item.getVisitLogo(),
                R.mipmap.ic_football_visitor);
    }

    //首发与替补
    private void setType4(BaseViewHolder helper, FbPackLineEntity item) {
        // item.getData() holds one player per side, and either side may be null; that side's
        // container is then hidden so the row can show just one player.
        FblineUpEntity.PayerData hostData = item.getData().getHome();
        FblineUpEntity.PayerData visitData = item.getData().getVisit();

        helper.setVisible(R.id.ll_host, hostData != null)
                .setVisible(R.id.ll_visit, visitData != null);

        if (hostData != null) {
            // setGone here takes a show flag, so the rating badge is visible only when the rating
            // parses above 0: "7.2" shows and "0" hides. Appending "" turns the shirt number into
            // text. The status view then receives the icon incidents from getBallList.
            helper.setText(R.id.tv_host_number, hostData.getShirt_number() + "")
                    .setText(R.id.tv_host_name, TextUtil.getNullHeng(hostData.getName()))
                    .setText(R.id.tv_host_position, hostData.getPosition())
                    .setText(R.id.tv_host_score, hostData.getRating())
                    .setGone(R.id.tv_host_score, MathUtils.getParseFloat(hostData.getRating()) > 0)
                    .setBackgroundRes(R.id.tv_host_score, ColorUtils.getScoreBg(hostData.getRating()));

            ((SquadImageSubstitutionView) helper.getView(R.id.view_host_status)).setData(getBallList(hostData.getIncidents2()));

            // Only the first substitution event is shown, using the up or down icon that
            // getChangeList set from isIn. Both branches set visibility explicitly so that a
            // recycled row does not keep an earlier player's icon.
            List<FblineUpEntity.IncidentsBean> changeList = getChangeList(hostData.getIncidents2());
            if (ListUtils.isEmpty(changeList)) {
                helper.setGone(R.id.iv_host_change, false)
                        .setGone(R.id.tv_host_change_time, false);
            } else {
                helper.setGone(R.id.iv_host_change, true)
                        .setGone(R.id.tv_host_change_time, true)
                        .setImageResource(R.id.iv_host_change, changeList.get(0).getImageId())
                        .setText(R.id.tv_host_change_time, changeList.get(0).getTime());
            }
        }

        // The away side repeats the home steps with the tv_visit_* ids.
        if (visitData != null) {
            helper.setText(R.id.tv_visit_number, visitData.getShirt_number() + "")
                    .setText(R.id.tv_visit_name, TextUtil.getNullHeng(visitData.getName()))
                    .setText(R.id.tv_visit_score, visitData.getRating())
                    .setText(R.id.tv_visit_position, visitData.getPosition())
                    .setBackgroundRes(R.id.tv_visit_score, ColorUtils.getScoreBg(visitData.getRating()))
                    .setGone(R.id.tv_visit_score, MathUtils.getParseFloat(visitData.getRating()) > 0);

            ((SquadImageSubstitutionView) helper.getView(R.id.view_visit_status)).setData(getBallList(visitData.getIncidents2()));

            List<FblineUpEntity.IncidentsBean> changeList = getChangeList(visitData.getIncidents2());
            if (ListUtils.isEmpty(changeList)) {
                helper.setGone(R.id.iv_visit_change, false)
                        .setGone(R.id.tv_visit_change_time, false);
            } else {
                helper.setGone(R.id.iv_visit_change, true)
                        .setGone(R.id.tv_visit_change_time, true)
                        .setImageResource(R.id.iv_visit_change, changeList.get(0).getImageId())
                        .setText(R.id.tv_visit_change_time, changeList.get(0).getTime());
            }
        }
    }

    //主客队教练
    private void setType10(BaseViewHolder helper, FbPackLineEntity item) {
        // Reads manager names and photos from both the home and away objects and sets the fixed
        // coach label on both sides.
        helper.setText(R.id.tv_host_name, TextUtil.getNullHeng(item.getHome().getManager()))
                .setText(R.id.tv_visit_name, TextUtil.getNullHeng(item.getAway().getManager()))
                .setText(R.id.tv_host_position, "教练")
                .setText(R.id.tv_visit_position, "教练");
        BitmapHelper.bindWH((ImageView) helper.getView(R.id.iv_host), item.getHome().getManager_logo(), R.mipmap.ic_football_icon);
        BitmapHelper.bindWH((ImageView) helper.getView(R.id.iv_visit), item.getAway().getManager_logo(), R.mipmap.ic_football_icon);
    }

    //伤病与替补
    private void setType11(BaseViewHolder helper, FbPackLineEntity item) {
        // Reuses the starter layout's ids, but leaves the shirt number empty and joins position
        // and reason with a space in the position text.
        FblineUpEntity.PayerData hostData = item.getData().getHome();
        FblineUpEntity.PayerData visitData = item.getData().getVisit();

        helper.setVisible(R.id.ll_host, hostData != null)
                .setVisible(R.id.ll_visit, visitData != null);

        if (hostData != null) {
            helper.setText(R.id.tv_host_number, "")
                    .setText(R.id.tv_host_name, TextUtil.getNullHeng(hostData.getName()))
                    .setText(R.id.tv_host_position, hostData.getPosition() + " " + hostData.getReason());
        }
        if (visitData != null) {
            helper.setText(R.id.tv_visit_number, "")
                    .setText(R.id.tv_visit_name, TextUtil.getNullHeng(visitData.getName()))
                    .setText(R.id.tv_visit_position, visitData.getPosition() + " " + visitData.getReason());
        }
    }

    /**
     * Only hides view_10 and never reads the item's data.
     */
    private void setType12(BaseViewHolder helper, FbPackLineEntity item) {
        helper.setGone(R.id.view_10, false);
    }

    /**
     * Returns a new list of the incidents drawn as icons beside a player (types 1, 3, 4, 8, 15, 17
     * and 18), each stamped with its icon id; the returned beans are the input ones, so the ids
     * stay on the entity. A null or empty input gives an empty list. For example, incident types
     * 3, 9, 1 give [yellow card, goal] in input order.
     */
    private List<FblineUpEntity.IncidentsBean> getBallList(List<FblineUpEntity.IncidentsBean> list) {
        List<FblineUpEntity.IncidentsBean> data = new ArrayList<>();
        if (ListUtils.isEmpty(list))
            return data;
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getType()) {
                case 1://进球
                    list.get(i).setImageId(R.mipmap.ic_squad_ball);
                    data.add(list.get(i));
                    break;
                case 18:
                    list.get(i).setImageId(R.mipmap.ic_squad_zg);
                    data.add(list.get(i));
                    break;
                case 4://红牌
                    list.get(i).setImageId(R.mipmap.ic_squad_red);
                    data.add(list.get(i));
                    break;
                case 3://黄牌
                    list.get(i).setImageId(R.mipmap.ic_squad_yellow);
                    data.add(list.get(i));
                    break;
                case 17://乌龙球
                    list.get(i).setImageId(R.mipmap.ic_squad_wlq);
                    data.add(list.get(i));
                    break;
                case 8://点球
                    list.get(i).setImageId(R.mipmap.ic_squad_point_ball);
                    data.add(list.get(i));
                    break;
                case 15://两黄变红
                    list.get(i).setImageId(R.mipmap.ic_squad_red_yellow);
                    data.add(list.get(i));
                    break;
                default:
                    break;
            }
        }
        return data;
    }

    /**
     * Keeps only type-9 incidents in input order, giving each the up icon when isIn is true and
     * the down icon otherwise; e.g. [type 1, type 9 with isIn false] yields one bean tagged
     * ic_squad_down.
     */
    private List<FblineUpEntity.IncidentsBean> getChangeList(List<FblineUpEntity.IncidentsBean> list) {
        List<FblineUpEntity.IncidentsBean> data = new ArrayList<>();
        if (ListUtils.isEmpty(list))
            return data;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 9) {
                list.get(i).setImageId(list.get(i).isIn() ? R.mipmap.ic_squad_up : R.mipmap.ic_squad_down);
                data.add(list.get(i));
            }
        }
        return data;
    }
}
