/*
 * Holds one row of a football data list for a multi-type adapter. getItemType returns the stored
 * type, which starts at TYPE_2, and the remaining fields hold the payload for that row kind, from
 * league_score, sldb and jqfb beans to history totals, entries and team names. The flags isCheck,
 * isCheck2 and isNull are only stored and read back here.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FbPackDataTopEntity implements MultiItemEntity {

    public static final int TYPE_0 = 0;

    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    public static final int TYPE_9 = 9;

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_12 = 12;


    public static final int TYPE_8 = 8;


    public static final int TYPE_7 = 7;


    /**
     * Starts at TYPE_2, so a row built without setType is reported as type 2 rather than 0.
     */
    private int type = TYPE_2;


    private FbDataTopEntity.LeagueScoreBean league_score;
    private FbDataTopEntity.SldbBean sldb;
    private FbDataTopEntity.JqfbBean jqfbBean;

    private boolean isCheck;
    private FbHistoryEntity.Total total;
    private FbHistoryEntity.Entity data;
    private String homeName;
    private String visitName;
    private boolean isCheck2;
    /**
     * Defaults to false. Its accessors are isNull and setNull, the bean names for a boolean field
     * with an "is" prefix.
     */
    private boolean isNull;

    public List<FbHistoryEntity.Entity> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<FbHistoryEntity.Entity> historyList) {
        this.historyList = historyList;
    }

    /**
     * Declared after its getter and setter; the setter stores the given list itself rather than a
     * copy.
     */
    private List<FbHistoryEntity.Entity> historyList;

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public boolean isCheck2() {
        return isCheck2;
    }

    public void setCheck2(boolean check2) {
        isCheck2 = check2;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public FbHistoryEntity.Total getTotal() {
        return total;
    }

    public void setTotal(FbHistoryEntity.Total total) {
        this.total = total;
    }

    public FbHistoryEntity.Entity getData() {
        return data;
    }

    public void setData(FbHistoryEntity.Entity data) {
        this.data = data;
    }

    /**
     * Returns type with no mapping. The constants TYPE_0 through TYPE_9 and TYPE_12 are the named
     * values, but setType accepts any int.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public FbDataTopEntity.JqfbBean getJqfbBean() {
        return jqfbBean;
    }

    public void setJqfbBean(FbDataTopEntity.JqfbBean jqfbBean) {
        this.jqfbBean = jqfbBean;
    }

    public FbDataTopEntity.LeagueScoreBean getLeague_score() {
        return league_score;
    }

    public void setLeague_score(FbDataTopEntity.LeagueScoreBean league_score) {
        this.league_score = league_score;
    }

    public FbDataTopEntity.SldbBean getSldb() {
        return sldb;
    }

    public void setSldb(FbDataTopEntity.SldbBean sldb) {
        this.sldb = sldb;
    }
}
