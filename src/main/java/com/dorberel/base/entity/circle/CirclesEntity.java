/*
 * Carries one circle's fields and lets it travel between Android components as a Parcelable. The
 * Parcel constructor reads values in exactly the order writeToParcel writes them, and CREATOR is
 * the hook the platform uses to rebuild instances, so the two sides must change together. Most
 * counts and flags stay as raw strings; isFollow derives a boolean from one of them, and isSelect
 * is a local selection mark that is parcelled too.
 */
package com.dorberel.base.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CirclesEntity implements Parcelable{

    private String id;
    private String name;
    private String icon;
    private String total;
    private String describe;
    private String background_map;
    private String total_posts;
    private String total_num;
    private String up_total;
    private String is_follow;
    private List<String> user_pic;
    /**
     * Local selection state held as a real boolean, unlike the string flags; it crosses the parcel
     * as a single byte.
     */
    private boolean isSelect;
    private String banner_id;

    /**
     * Lets the bean be built empty and filled through setters, alongside the Parcel constructor.
     */
    public CirclesEntity() {
    }

    /**
     * Reads fields in the same sequence writeToParcel emits them; reordering, adding or removing a
     * field on only one side shifts every later value into the wrong field.
     */
    protected CirclesEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        icon = in.readString();
        total = in.readString();
        describe = in.readString();
        background_map = in.readString();
        total_posts = in.readString();
        total_num = in.readString();
        up_total = in.readString();
        is_follow = in.readString();
        // Reads back the list written by writeStringList, and a null list written there comes back
        // as null.
        user_pic = in.createStringArrayList();
        // Any non-zero byte means selected; writeToParcel only ever emits 1 or 0.
        isSelect = in.readByte() != 0;
        banner_id = in.readString();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel and to allocate typed arrays of this
     * class.
     */
    public static final Creator<CirclesEntity> CREATOR = new Creator<CirclesEntity>() {
        @Override
        public CirclesEntity createFromParcel(Parcel in) {
            return new CirclesEntity(in);
        }

        @Override
        public CirclesEntity[] newArray(int size) {
            return new CirclesEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(icon);
        parcel.writeString(total);
        parcel.writeString(describe);
        parcel.writeString(background_map);
        parcel.writeString(total_posts);
        parcel.writeString(total_num);
        parcel.writeString(up_total);
        parcel.writeString(is_follow);
        parcel.writeStringList(user_pic);
        // True is written as 1 and false as 0, matching the constructor's non-zero test.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeString(banner_id);
    }

    /**
     * Returns 0 because only strings, a string list and a byte are written, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<String> getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(List<String> user_pic) {
        this.user_pic = user_pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBackground_map() {
        return background_map;
    }

    public void setBackground_map(String background_map) {
        this.background_map = background_map;
    }

    public String getTotal_posts() {
        return total_posts;
    }

    public void setTotal_posts(String total_posts) {
        this.total_posts = total_posts;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getUp_total() {
        return up_total;
    }

    public void setUp_total(String up_total) {
        this.up_total = up_total;
    }

    /**
     * True only when is_follow is exactly "1"; null or any other value counts as not followed.
     */
    public boolean isFollow() {
        return "1".equals(is_follow);
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

}
