/*
 * Holds one reward from a box as strings: box code, award type and count, box id and name, and a
 * description. It can be passed through an Android Parcel. The Parcel constructor and
 * writeToParcel must handle the same six strings in the same order, so any new field has to be
 * added at the same position in both.
 */
package com.dorberel.base.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxAwardEntity implements Parcelable {

    private String box_code;
    private String award_type;
    private String award_num;
    private String box_id;
    private String desc;
    private String box_name; // 已开黄金宝箱

    public BoxAwardEntity() {
    }

    /**
     * Reads fields in write order, which puts box_name before desc even though desc is declared
     * first. Reading in declaration order would swap those two values.
     */
    protected BoxAwardEntity(Parcel in) {
        box_code = in.readString();
        award_type = in.readString();
        award_num = in.readString();
        box_id = in.readString();
        box_name = in.readString();
        desc = in.readString();
    }

    public static final Creator<BoxAwardEntity> CREATOR = new Creator<BoxAwardEntity>() {
        @Override
        public BoxAwardEntity createFromParcel(Parcel in) {
            return new BoxAwardEntity(in);
        }

        @Override
        public BoxAwardEntity[] newArray(int size) {
            return new BoxAwardEntity[size];
        }
    };

    public String getBox_code() {
        return box_code;
    }

    public void setBox_code(String box_code) {
        this.box_code = box_code;
    }

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public String getAward_num() {
        return award_num;
    }

    public void setAward_num(String award_num) {
        this.award_num = award_num;
    }

    public String getBox_id() {
        return box_id;
    }

    public void setBox_id(String box_id) {
        this.box_id = box_id;
    }

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back; reordering one
        // side alone corrupts every later field.
        dest.writeString(box_code);
        dest.writeString(award_type);
        dest.writeString(award_num);
        dest.writeString(box_id);
        dest.writeString(box_name);
        dest.writeString(desc);
    }
}
