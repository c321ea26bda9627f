/*
 * Topic record that serves both circle topics and recommended specials, and implements
 * MultiItemEntity so a multi-type adapter can choose a layout from itemType. Both itemType and
 * dataList have setters, and dataList lets one topic hold nested TopicEntity children. getNameStr
 * and getNameString build hash-tag display text from name.
 */
package com.dorberel.base.entity.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 话题：圈子话题与推荐专题共用
 */
public class TopicEntity implements MultiItemEntity {
    private String id;
    private String topic_id;
    private String name;
    private String describe;
    private String icon;
    private String background_map;
    /**
     * Counts are kept as strings and are not parsed here.
     */
    private String hot_num;//互动数
    private String posts_num;//参与数
    private boolean hot;
    private boolean reward;
    private boolean isNew;
    private boolean circle;//发帖时把所选圈子当作第一个话题
    private String image;
    private String topic_code;
    private String topic_name;
    private String topic_score;
    private String periods_num;
    private String periods_num_name;
    private String periods_status;
    private List<TopicEntity> dataList;
    /**
     * Defaults to 0 until setItemType is called, so an entity that is never set maps to view type
     * 0.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackground_map() {
        return background_map;
    }

    public String getHot_num() {
        return hot_num;
    }

    public String getPosts_num() {
        return posts_num;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isReward() {
        return reward;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public String getImage() {
        return image;
    }

    public String getTopic_code() {
        return topic_code;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_score() {
        return topic_score;
    }

    public String getPeriods_num() {
        return periods_num;
    }

    public String getPeriods_num_name() {
        return periods_num_name;
    }

    public String getPeriods_status() {
        return periods_status;
    }

    public List<TopicEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<TopicEntity> dataList) {
        this.dataList = dataList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 话题标题的显示形式，如 "#世界杯#"
     */
    public String getNameStr() {
        // Uses name as it stands; a null name yields "#null#" through string concatenation.
        return "#" + name + "#";
    }

    /**
     * 话题标签的显示形式，如 "#世界杯"
     */
    public String getNameString() {
        // Same null behaviour as getNameStr: a null name gives "#null".
        return "#" + name;
    }

    @Override
    public int getItemType() {
        // The multi-item adapter reads this value to choose the view type for the row.
        return itemType;
    }
}
