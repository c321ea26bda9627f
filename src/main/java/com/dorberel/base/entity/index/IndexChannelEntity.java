/*
 * Holds one channel's display fields and passes them between Android components through
 * Parcelable. Identity is the channel_id alone: equals and hashCode both look only at it, so
 * collection lookups treat two instances with the same id as the same channel. writeToParcel and
 * the Parcel constructor move eleven strings in one shared order.
 */
package com.dorberel.base.entity.index;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexChannelEntity implements Parcelable {

    private String channel_img;//标签背景图
    private String channel_colour;//标签背景色
    private String title;
    private String type;
    private String channel_logo;
    private String l_id;
    /**
     * Starts as "" rather than null, so two new instances with no id set are equal and share the
     * hash of the empty string.
     */
    private String channel_id = "";
    private String channel_name;
    private String is_act;

    private String is_self;
    /**
     *  是否可以移除
     *  1.是
     *  2.否
     */
    private String is_move;

    public String getChannel_img() {
        return channel_img;
    }

    public void setChannel_img(String channel_img) {
        this.channel_img = channel_img;
    }

    public String getChannel_colour() {
        return channel_colour;
    }

    public void setChannel_colour(String channel_colour) {
        this.channel_colour = channel_colour;
    }

    /**
     * True only when is_move is exactly "1"; "2", null or any other text gives false.
     */
    public boolean isMove(){
        return "1".equals(is_move);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel_logo() {
        return channel_logo;
    }

    public void setChannel_logo(String channel_logo) {
        this.channel_logo = channel_logo;
    }

    public String getL_id() {
        return l_id;
    }

    public void setL_id(String l_id) {
        this.l_id = l_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getIs_act() {
        return is_act;
    }

    public void setIs_act(String is_act) {
        this.is_act = is_act;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a plain one, then
     * compares channel_id only; two channels whose ids are both "5" are equal even if their names
     * or titles differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;
        IndexChannelEntity that = (IndexChannelEntity) o;
        return this.channel_id.equals(that.channel_id);
    }

    @Override
    public int hashCode() {
        // Hashes channel_id only, matching equals, so equal channels land in the same hash bucket;
        // a null id hashes to 0.
        return channel_id != null ? channel_id.hashCode() : 0;
    }

    public String getIs_move() {
        return is_move;
    }

    public void setIs_move(String is_move) {
        this.is_move = is_move;
    }

    public IndexChannelEntity() {
    }

    /**
     * Reads the eleven strings in writeToParcel's order, from channel_id through channel_colour; a
     * null written for channel_id comes back null and replaces the "" default.
     */
    protected IndexChannelEntity(Parcel in) {
        this.channel_id = in.readString();
        this.channel_name = in.readString();
        this.channel_logo = in.readString();
        this.l_id = in.readString();
        this.is_act = in.readString();
        this.is_self = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.is_move = in.readString();
        this.channel_img = in.readString();
        this.channel_colour = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_id);
        dest.writeString(this.channel_name);
        dest.writeString(this.channel_logo);
        dest.writeString(this.l_id);
        dest.writeString(this.is_act);
        dest.writeString(this.is_self);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.is_move);
        dest.writeString(this.channel_img);
        dest.writeString(this.channel_colour);
    }

    /**
     * Android rebuilds instances through this public static CREATOR; newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<IndexChannelEntity> CREATOR = new Parcelable.Creator<IndexChannelEntity>() {
        @Override
        public IndexChannelEntity createFromParcel(Parcel source) {
            return new IndexChannelEntity(source);
        }

        @Override
        public IndexChannelEntity[] newArray(int size) {
            return new IndexChannelEntity[size];
        }
    };
}
