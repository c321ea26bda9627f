/*
 * Represents one row of the lineup page for the multi-type list adapter, whose layout is chosen by
 * the number set through setType and returned by getItemType. A row can hold match-level text
 * (title, referee, venue), both teams' names and logos, or whole-team lineups as
 * FblineUpEntity.TeamBean. It can also hold a pair of players in Data. Nothing ties a type to the
 * fields it uses, so unused fields simply stay null.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 阵容页的一行，type 决定行的样式
 */
public class FbPackLineEntity implements MultiItemEntity {
    /**
     * Written only through setType and read only through getItemType; 0 until set.
     */
    private int type;
    private String title;
    /**
     * position and size have setters only, and nothing checks position against size.
     */
    private int position;
    private int size;
    private String referee;
    private String venue;
    /**
     * These name and logo strings are stored apart from home and away, and nothing keeps the two
     * in step.
     */
    private String homeName;
    private String homeLogo;
    private String visitName;
    private String visitLogo;
    /**
     * Reuses the lineup type from FblineUpEntity, so a row can hold a side's full lineup directly.
     */
    private FblineUpEntity.TeamBean home;
    private FblineUpEntity.TeamBean away;
    private Data data;

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public FblineUpEntity.TeamBean getHome() {
        return home;
    }

    public void setHome(FblineUpEntity.TeamBean home) {
        this.home = home;
    }

    public FblineUpEntity.TeamBean getAway() {
        return away;
    }

    public void setAway(FblineUpEntity.TeamBean away) {
        this.away = away;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * 同一行的主队、客队球员
     */
    public static class Data {
        /**
         * Either player may be left null; nothing here requires both sides to be set.
         */
        private FblineUpEntity.PayerData home;
        private FblineUpEntity.PayerData visit;

        public FblineUpEntity.PayerData getHome() {
            return home;
        }

        public void setHome(FblineUpEntity.PayerData home) {
            this.home = home;
        }

        public FblineUpEntity.PayerData getVisit() {
            return visit;
        }

        public void setVisit(FblineUpEntity.PayerData visit) {
            this.visit = visit;
        }
    }
}
