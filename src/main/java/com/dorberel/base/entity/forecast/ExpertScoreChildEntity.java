/*
 * Holds one record of an expert's results as ten string fields and implements Parcelable so the
 * record can be written to and rebuilt from an Android Parcel. writeToParcel writes the fields in
 * a fixed order, the protected Parcel constructor reads them back in that order, and CREATOR
 * builds single instances or arrays for the framework. isTitle is the one derived value, turning
 * is_title into a boolean.
 */
package com.dorberel.base.entity.forecast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专家某时段或某联赛的战绩：场次、红走黑场数与比例
 */
public class ExpertScoreChildEntity implements Parcelable {

    private String l_id;
    private String l_name;
    private String total_num;
    private String red_num;
    private String run_num;
    private String black_num;
    private String red_rate;
    private String run_rate;
    private String black_rate;
    private String is_title;

    public String getL_id() {
        return l_id;
    }

    public String getL_name() {
        return l_name;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getRed_num() {
        return red_num;
    }

    public String getRun_num() {
        return run_num;
    }

    public String getBlack_num() {
        return black_num;
    }

    public String getRed_rate() {
        return red_rate;
    }

    public String getRun_rate() {
        return run_rate;
    }

    public String getBlack_rate() {
        return black_rate;
    }

    /**
     * Returns true only for the exact string "1"; null, "0", "true" or " 1" all give false, and a
     * null is_title never throws because the literal is the receiver.
     */
    public boolean isTitle() {
        return "1".equals(is_title);
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so 0 is the right content flags
        // value.
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.l_id);
        dest.writeString(this.l_name);
        dest.writeString(this.total_num);
        dest.writeString(this.red_num);
        dest.writeString(this.run_num);
        dest.writeString(this.black_num);
        dest.writeString(this.red_rate);
        dest.writeString(this.run_rate);
        dest.writeString(this.black_rate);
        dest.writeString(this.is_title);
    }

    /**
     * Needed as an explicit no-arg constructor because declaring the Parcel constructor removes
     * Java's default one.
     */
    public ExpertScoreChildEntity() {
    }

    /**
     * Adding, removing or reordering a field needs the same change in writeToParcel, or every
     * later field is read into the wrong slot.
     */
    protected ExpertScoreChildEntity(Parcel in) {
        this.l_id = in.readString();
        this.l_name = in.readString();
        this.total_num = in.readString();
        this.red_num = in.readString();
        this.run_num = in.readString();
        this.black_num = in.readString();
        this.red_rate = in.readString();
        this.run_rate = in.readString();
        this.black_rate = in.readString();
        this.is_title = in.readString();
    }

    public static final Parcelable.Creator<ExpertScoreChildEntity> CREATOR = new Parcelable.Creator<ExpertScoreChildEntity>() {
        @Override
        public ExpertScoreChildEntity createFromParcel(Parcel source) {
            return new ExpertScoreChildEntity(source);
        }

        @Override
        public ExpertScoreChildEntity[] newArray(int size) {
            return new ExpertScoreChildEntity[size];
        }
    };
}
