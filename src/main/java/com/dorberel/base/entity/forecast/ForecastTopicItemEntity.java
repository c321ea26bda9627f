/*
 * Holds the data for one row of a list whose rows come in several layouts: getItemType hands back
 * whatever setItemType stored, so an adapter built on MultiItemEntity can choose a layout per row.
 * A row fills only the fields its type needs. That can be a title, subtitle and code, a single
 * FiveLeaguesListEntity or TeamListEntity.ListDTO, a banner list, or the grouped lists further
 * down. Fields are plain mutable state with no checks, and anything not set stays null, false or
 * 0.
 */
package com.dorberel.base.entity.forecast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.BannerEntity;

import java.util.List;

/**
 * 分析专题底部列表实体
 */
public class ForecastTopicItemEntity implements MultiItemEntity {

    /**
     * Starts at 0 until setItemType is called, so a row built without it reports type 0 to the
     * adapter.
     */
    private int itemType;
    private String title;
    private String subTitle;
    private String code;//tag分类码
    private FiveLeaguesListEntity itemEntity;

    private TeamListEntity.ListDTO ylEntity;
    /**
     * Stored and returned unchanged; no range is enforced, and nothing here updates it if rows
     * move.
     */
    private int position;
    private List<BannerEntity> bannerList;
    private int icon;

    /**
     * Defaults to false; the property is written with setHiddleLine and read with isHiddleLine.
     */
    private boolean isHiddleLine;

    public boolean isHiddleLine() {
        return isHiddleLine;
    }

    public void setHiddleLine(boolean hiddleLine) {
        isHiddleLine = hiddleLine;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TeamListEntity.ListDTO getYlEntity() {
        return ylEntity;
    }

    public void setYlEntity(TeamListEntity.ListDTO ylEntity) {
        this.ylEntity = ylEntity;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public FiveLeaguesListEntity getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(FiveLeaguesListEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Each grouped list below stays null until its setter runs, so a reader must check for null
     * before iterating; the setter keeps the same list object it was given.
     */
    private List<FiveLeaguesListEntity> sc_list;

    public List<FiveLeaguesListEntity> getSc_list() {
        return sc_list;
    }

    public void setSc_list(List<FiveLeaguesListEntity> sc_list) {
        this.sc_list = sc_list;
    }

    private List<FiveLeaguesListEntity> lc_list;

    public List<FiveLeaguesListEntity> getLc_list() {
        return lc_list;
    }

    public void setLc_list(List<FiveLeaguesListEntity> lc_list) {
        this.lc_list = lc_list;
    }

    private List<FiveLeaguesListEntity> jq_list;

    public List<FiveLeaguesListEntity> getJq_list() {
        return jq_list;
    }

    public void setJq_list(List<FiveLeaguesListEntity> jq_list) {
        this.jq_list = jq_list;
    }

    private List<TeamListEntity.ListDTO> yl_list;

    public List<TeamListEntity.ListDTO> getYl_list() {
        return yl_list;
    }

    public void setYl_list(List<TeamListEntity.ListDTO> yl_list) {
        this.yl_list = yl_list;
    }

    private List<ForecastTopItemEntity> h_list;

    public List<ForecastTopItemEntity> getH_list() {
        return h_list;
    }

    public void setH_list(List<ForecastTopItemEntity> h_list) {
        this.h_list = h_list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
