/*
 * Holds one match record as fourteen String fields and lets Android pass it between components
 * through a Parcel. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, and the Parcelable machinery calls CREATOR to rebuild an instance on
 * the receiving side. Beyond that round trip, the class only stores values through plain getters
 * and setters and does no parsing or checking.
 */
package com.dorberel.base.entity.index;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexMatchEntity implements Parcelable {

    /**
     * Every field is a String, including the counts and numbers, so nothing is parsed or validated
     * here and callers convert values themselves.
     */
    private String m_id;
    private String start_time;
    private String status;
    private String article_count;
    private String home_team_name;
    private String home_team_logo;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String l_name;
    private String visitor_num;
    private String home_num;
    private String s_name;

    /**
     * type and start_time2 are the last two values in the parcel; a new field must be added at the
     * same position in both the Parcel constructor and writeToParcel.
     */
    private String type;
    private String start_time2;

    /**
     * All fields start as null and are filled through the setters.
     */
    public IndexMatchEntity() {
    }

    /**
     * Reads must follow the write order in writeToParcel one for one; swapping two lines puts each
     * value into the other's field without any error. readString can return null, so null fields
     * survive the round trip.
     */
    protected IndexMatchEntity(Parcel in) {
        m_id = in.readString();
        start_time = in.readString();
        status = in.readString();
        article_count = in.readString();
        home_team_name = in.readString();
        home_team_logo = in.readString();
        visitor_team_name = in.readString();
        visitor_team_logo = in.readString();
        l_name = in.readString();
        visitor_num = in.readString();
        home_num = in.readString();
        s_name = in.readString();
        type = in.readString();
        start_time2 = in.readString();
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getArticle_count() {
        return article_count;
    }

    public void setArticle_count(String article_count) {
        this.article_count = article_count;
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

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
    }

    public String getHome_num() {
        return home_num;
    }

    public void setHome_num(String home_num) {
        this.home_num = home_num;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_time2() {
        return start_time2;
    }

    public void setStart_time2(String start_time2) {
        this.start_time2 = start_time2;
    }

    /**
     * The order here is the wire format that the Parcel constructor expects: m_id first and
     * start_time2 last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m_id);
        dest.writeString(start_time);
        dest.writeString(status);
        dest.writeString(article_count);
        dest.writeString(home_team_name);
        dest.writeString(home_team_logo);
        dest.writeString(visitor_team_name);
        dest.writeString(visitor_team_logo);
        dest.writeString(l_name);
        dest.writeString(visitor_num);
        dest.writeString(home_num);
        dest.writeString(s_name);
        dest.writeString(type);
        dest.writeString(start_time2);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this public static field by the name CREATOR, so it must
     * keep that name and its modifiers.
     */
    public static final Creator<IndexMatchEntity> CREATOR = new Creator<IndexMatchEntity>() {
        @Override
        public IndexMatchEntity createFromParcel(Parcel in) {
            return new IndexMatchEntity(in);
        }

        @Override
        public IndexMatchEntity[] newArray(int size) {
            return new IndexMatchEntity[size];
        }
    };
}
