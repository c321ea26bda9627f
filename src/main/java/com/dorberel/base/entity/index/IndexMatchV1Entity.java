/*
 * Carries the data of one match as a list row. It implements Parcelable and also MultiItemEntity,
 * so a multi-type adapter picks the row layout from getItemType, which returns the stored
 * itemType. itemType, today_date and total_match hold the row type and header values. The other
 * fields hold the match itself, and setIndexMatchEntityToThis copies only those from another
 * instance, leaving the row type and header values alone. The parcel order differs from the field
 * declaration order: twelve strings, then two ints, then two strings.
 */
package com.dorberel.base.entity.index;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexMatchV1Entity implements Parcelable, MultiItemEntity {
    /**
     * These are the three values for itemType; a new instance has itemType 0, which equals TYPE_0.
     */
    public final static int TYPE_0 = 0;
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;

    private int itemType;
    /**
     * today_date and total_match travel in the parcel after the two ints, but
     * setIndexMatchEntityToThis does not copy them.
     */
    private String today_date;
    private String total_match;
    private String m_id;
    private String l_name;
    private String home_team_name;
    private String home_team_logo;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String start_time;
    private String match_time;
    private String status;
    private String home_num;
    private String visitor_num;
    private String type;
    /**
     * article_num is an int and is parceled with writeInt/readInt, not as a string.
     */
    private int article_num;


    public IndexMatchV1Entity() {
    }

    /**
     * Reads in this order: twelve strings from m_id to type, then article_num and itemType as
     * ints, then today_date and total_match. One misplaced read shifts every later value and mixes
     * int and string reads.
     */
    protected IndexMatchV1Entity(Parcel in) {
        m_id = in.readString();
        l_name = in.readString();
        home_team_name = in.readString();
        home_team_logo = in.readString();
        visitor_team_name = in.readString();
        visitor_team_logo = in.readString();
        start_time = in.readString();
        match_time = in.readString();
        status = in.readString();
        home_num = in.readString();
        visitor_num = in.readString();
        type = in.readString();
        article_num = in.readInt();
        itemType = in.readInt();
        today_date = in.readString();
        total_match = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m_id);
        dest.writeString(l_name);
        dest.writeString(home_team_name);
        dest.writeString(home_team_logo);
        dest.writeString(visitor_team_name);
        dest.writeString(visitor_team_logo);
        dest.writeString(start_time);
        dest.writeString(match_time);
        dest.writeString(status);
        dest.writeString(home_num);
        dest.writeString(visitor_num);
        dest.writeString(type);
        dest.writeInt(article_num);
        dest.writeInt(itemType);
        dest.writeString(today_date);
        dest.writeString(total_match);
    }

    /**
     * The framework finds this field by the name CREATOR in order to unparcel the entity.
     */
    public static final Creator<IndexMatchV1Entity> CREATOR = new Creator<IndexMatchV1Entity>() {
        @Override
        public IndexMatchV1Entity createFromParcel(Parcel in) {
            return new IndexMatchV1Entity(in);
        }

        @Override
        public IndexMatchV1Entity[] newArray(int size) {
            return new IndexMatchV1Entity[size];
        }
    };

    /**
     * Sets the value that getItemType returns; with no call to it the row type stays 0 (TYPE_0).
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getToday_date() {
        return today_date;
    }

    public void setToday_date(String today_date) {
        this.today_date = today_date;
    }

    public String getTotal_match() {
        return total_match;
    }

    public void setTotal_match(String total_match) {
        this.total_match = total_match;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public void setHome_team_logo(String home_team_logo) {
        this.home_team_logo = home_team_logo;
    }

    public String getVisitor_team_name() {
        return visitor_team_name;
    }

    public void setVisitor_team_name(String visitor_team_name) {
        this.visitor_team_name = visitor_team_name;
    }

    public String getVisitor_team_logo() {
        return visitor_team_logo;
    }

    public void setVisitor_team_logo(String visitor_team_logo) {
        this.visitor_team_logo = visitor_team_logo;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHome_num() {
        return home_num;
    }

    public void setHome_num(String home_num) {
        this.home_num = home_num;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getArticle_num() {
        return article_num;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Returns itemType unchanged, with no fallback, so the adapter gets exactly what was last set
     * or parceled.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Copies the match data (not itemType, today_date or total_match) from the given entity.
     */
    public void setIndexMatchEntityToThis(IndexMatchV1Entity indexMatchEntity) {
        // The int is boxed by Integer.valueOf and unboxed on assignment, so the value arrives
        // unchanged. A null argument throws NullPointerException here, before any field of this
        // instance has changed.
        article_num = Integer.valueOf(indexMatchEntity.getArticle_num());
        // The Strings are copied by reference, so both entities share the same immutable String
        // objects.
        m_id = indexMatchEntity.getM_id();
        l_name = indexMatchEntity.getL_name();
        home_team_name = indexMatchEntity.getHome_team_name();
        home_team_logo = indexMatchEntity.getHome_team_logo();
        visitor_team_name = indexMatchEntity.getVisitor_team_name();
        visitor_team_logo = indexMatchEntity.getVisitor_team_logo();
        start_time = indexMatchEntity.getStart_time();
        match_time = indexMatchEntity.getMatch_time();
        status = indexMatchEntity.getStatus();
        home_num = indexMatchEntity.getHome_num();
        visitor_num = indexMatchEntity.getVisitor_num();
        type = indexMatchEntity.getType();
    }
}
