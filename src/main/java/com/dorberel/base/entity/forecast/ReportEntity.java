/*
 * Report category with an id and a display name. It is Parcelable so it can travel in a Bundle or
 * Intent, and writeToParcel and the Parcel constructor must handle the same fields in the same
 * order.
 */
package com.dorberel.base.entity.forecast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 举报类型
 */
public class ReportEntity implements Parcelable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public ReportEntity() {
    }

    /**
     * Reads id and then name, mirroring writeToParcel; a string written as null comes back as
     * null.
     */
    protected ReportEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ReportEntity> CREATOR = new Parcelable.Creator<ReportEntity>() {
        @Override
        public ReportEntity createFromParcel(Parcel source) {
            return new ReportEntity(source);
        }

        @Override
        public ReportEntity[] newArray(int size) {
            return new ReportEntity[size];
        }
    };
}
