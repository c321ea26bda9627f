/*
 * Describes one avatar photo frame: id, level, image URL and name, creation time, a choice flag,
 * an unlock flag, a model image URL, and a local isSelect flag. The string flags choice and unlock
 * are read as booleans through isChoice and isUnlock. Frames can pass through an Android Parcel.
 * The Parcel constructor and writeToParcel handle the same nine values in the same order, and any
 * new field must follow that pattern.
 */
package com.dorberel.base.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *                 [id] => 1
 *                 [level] => 7
 *                 [create_time]
 *                 [choice] => 1
 */
public class GrowthPhotoFrameEntity implements Parcelable {

    private String id;
    private String level;
    private String img_url;
    private String img_name;
    private String create_time;
    private String choice;
    /**
     * Stored as the server's string; only "1" makes isUnlock return true.
     */
    private String unlock;// 1 解锁
    private String model_img_url; // 头像模型图片
    /**
     * Unlike a purely transient flag, it is parceled as a single byte, so a selection survives
     * being passed through a Parcel.
     */
    private boolean isSelect; // 是否选中
    /**
     * Reads the eight strings in the order writeToParcel writes them, then the isSelect byte.
     * Changing the order on one side alone shifts values into the wrong fields.
     */
    protected GrowthPhotoFrameEntity(Parcel in) {
        id = in.readString();
        level = in.readString();
        img_url = in.readString();
        img_name = in.readString();
        create_time = in.readString();
        choice = in.readString();
        unlock = in.readString();
        model_img_url = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes last.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<GrowthPhotoFrameEntity> CREATOR = new Creator<GrowthPhotoFrameEntity>() {
        @Override
        public GrowthPhotoFrameEntity createFromParcel(Parcel in) {
            return new GrowthPhotoFrameEntity(in);
        }

        @Override
        public GrowthPhotoFrameEntity[] newArray(int size) {
            return new GrowthPhotoFrameEntity[size];
        }
    };

    public String getModel_img_url() {
        return model_img_url;
    }

    public void setModel_img_url(String model_img_url) {
        this.model_img_url = model_img_url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isChoice() {
        // Only the exact string "1" counts; null, "0" or any other value gives false, and a null
        // choice cannot throw because the literal is the receiver.
        return "1".equals(choice);
    }

    public boolean isUnlock() {
        // Same rule as isChoice, applied to the unlock string.
        return "1".equals(unlock);
    }

    public GrowthPhotoFrameEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_name() {
        return img_name;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getUnlock() {
        return unlock;
    }

    public void setUnlock(String unlock) {
        this.unlock = unlock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(level);
        dest.writeString(img_url);
        dest.writeString(img_name);
        dest.writeString(create_time);
        dest.writeString(choice);
        dest.writeString(unlock);
        dest.writeString(model_img_url);
        // Written last as 1 or 0, so it must also stay the last item read in the Parcel
        // constructor.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
