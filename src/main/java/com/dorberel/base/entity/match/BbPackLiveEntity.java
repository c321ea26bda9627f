/*
 * Holds one row of a basketball live list for a multi-type adapter. setType stores the row kind
 * and getItemType returns it unchanged so the adapter can pick a layout. The other fields carry
 * whatever payload that row shows, from team logos and tips to info, trend, live and top entities.
 * No method derives one field from another.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BbPackLiveEntity implements MultiItemEntity {

    /**
     * The constants are 1 through 7 and 12. Nothing ties each one to a field, so the field a row
     * reads must match the type the caller set.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;

    public static final int TYPE_4 = 4;
    public static final int TYPE_3 = 3;

    public static final int TYPE_12 = 12;


    private MatchBasketInfoEntity matchBasketInfoEntity;

    /**
     * Defaults to 0, which matches none of the TYPE_ constants, so a row built without setType
     * reports a type the constants do not name.
     */
    private int type;
    private int position;
    private int count;

    private MatchTrendEntity matchTrendEntity;

    private String home_logo;
    private String visitor_logo;

    private String tips;

    /**
     * schedule, home and visit are nested types of BasketballLiveTopEntity, stored by reference as
     * set.
     */
    private BasketballLiveTopEntity.Schedule schedule;
    private BasketballLiveTopEntity.Data home;
    private BasketballLiveTopEntity.Data visit;

    @Override
    public int getItemType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after the accessors above; placement has no effect on behaviour.
     */
    private BasketballLiveEntity entity;


    public MatchTrendEntity getMatchTrendEntity() {
        return matchTrendEntity;
    }

    public void setMatchTrendEntity(MatchTrendEntity matchTrendEntity) {
        this.matchTrendEntity = matchTrendEntity;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public MatchBasketInfoEntity getMatchBasketInfoEntity() {
        return matchBasketInfoEntity;
    }

    public void setMatchBasketInfoEntity(MatchBasketInfoEntity matchBasketInfoEntity) {
        this.matchBasketInfoEntity = matchBasketInfoEntity;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public String getVisitor_logo() {
        return visitor_logo;
    }

    public void setVisitor_logo(String visitor_logo) {
        this.visitor_logo = visitor_logo;
    }

    public BasketballLiveEntity getEntity() {
        return entity;
    }

    public void setEntity(BasketballLiveEntity entity) {
        this.entity = entity;
    }

    public BasketballLiveTopEntity.Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(BasketballLiveTopEntity.Schedule schedule) {
        this.schedule = schedule;
    }

    public BasketballLiveTopEntity.Data getHome() {
        return home;
    }

    public void setHome(BasketballLiveTopEntity.Data home) {
        this.home = home;
    }

    public BasketballLiveTopEntity.Data getVisit() {
        return visit;
    }

    public void setVisit(BasketballLiveTopEntity.Data visit) {
        this.visit = visit;
    }
}
