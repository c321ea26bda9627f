/*
 * Holds one reply record as twenty string fields and lets it travel between Android components
 * through Parcelable. writeToParcel writes each field with writeString and the protected Parcel
 * constructor reads them back. The CREATOR field is the entry point Android uses to rebuild
 * instances. Flags and counts such as is_vip and good_num are kept as strings and are neither
 * parsed nor checked.
 */
package com.dorberel.base.entity.index;

import android.os.Parcel;
import android.os.Parcelable;

//评论回复实体
public class BackListEntity  implements Parcelable {

    /**
     * All twenty fields start null; the no-argument constructor leaves them that way until setters
     * or the Parcel constructor fill them.
     */
    private String comment_back_id;
    private String user_code;
    private String infos_id;
    private String comment_id;
    /**
     * p_id and pid below are two distinct fields with their own accessors, and both are parcelled,
     * p_id fifth and pid last.
     */
    private String p_id;
    private String to_content;
    private String content;
    private String to_user_code;
    /**
     * is_show, is_real and is_vip stay as text, so a caller testing them compares strings rather
     * than booleans.
     */
    private String is_show;
    private String is_real;
    /**
     * good_num is a count kept as a string; turning it into a number is left to the caller, which
     * must handle null.
     */
    private String good_num;
    private String create_time;
    private String user_name;
    private String user_pic;
    private String is_vip;
    private String to_user_name;
    private String to_user_pic;
    private String to_is_vip;
    private String ugcb_id;
    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getComment_back_id() {
        return comment_back_id;
    }

    public void setComment_back_id(String comment_back_id) {
        this.comment_back_id = comment_back_id;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getInfos_id() {
        return infos_id;
    }

    public void setInfos_id(String infos_id) {
        this.infos_id = infos_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTo_user_code() {
        return to_user_code;
    }

    public void setTo_user_code(String to_user_code) {
        this.to_user_code = to_user_code;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_pic() {
        return to_user_pic;
    }

    public void setTo_user_pic(String to_user_pic) {
        this.to_user_pic = to_user_pic;
    }

    public String getTo_is_vip() {
        return to_is_vip;
    }

    public void setTo_is_vip(String to_is_vip) {
        this.to_is_vip = to_is_vip;
    }

    public String getTo_content() {
        return to_content;
    }

    public void setTo_content(String to_content) {
        this.to_content = to_content;
    }

    public String getUgcb_id() {
        return ugcb_id;
    }

    public void setUgcb_id(String ugcb_id) {
        this.ugcb_id = ugcb_id;
    }

    /**
     * Returns 0 because the object writes only strings and carries no file descriptors for
     * Parcelable to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    // Writes 20 fields in a fixed order, and the Parcel constructor reads them back in exactly
    // this order. Adding, removing or reordering a field must change both places together, or
    // every later value shifts into the wrong field. writeString accepts null, and readString
    // gives it back as null.
    dest.writeString(this.comment_back_id);
        dest.writeString(this.user_code);
        dest.writeString(this.infos_id);
        dest.writeString(this.comment_id);
        dest.writeString(this.p_id);
        dest.writeString(this.to_content);
        dest.writeString(this.content);
        dest.writeString(this.to_user_code);
        dest.writeString(this.is_show);
        dest.writeString(this.is_real);
        dest.writeString(this.good_num);
        dest.writeString(this.create_time);
        dest.writeString(this.user_name);
        dest.writeString(this.user_pic);
        dest.writeString(this.is_vip);
        dest.writeString(this.to_user_name);
        dest.writeString(this.to_user_pic);
        dest.writeString(this.to_is_vip);
        dest.writeString(this.ugcb_id);
        dest.writeString(this.pid);
}

/**
 * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this one is
 * written out to keep plain new BackListEntity() possible.
 */
public BackListEntity() {
}

    /**
     * Reads the twenty strings in the same order writeToParcel wrote them, starting with
     * comment_back_id and ending with pid; the Parcel must come from that method, or values land
     * in the wrong fields.
     */
    protected BackListEntity (Parcel in){
        this.comment_back_id = in.readString();
        this.user_code = in.readString();
        this.infos_id = in.readString();
        this.comment_id = in.readString();
        this.p_id = in.readString();
        this.to_content = in.readString();
        this.content = in.readString();
        this.to_user_code = in.readString();
        this.is_show = in.readString();
        this.is_real = in.readString();
        this.good_num = in.readString();
        this.create_time = in.readString();
        this.user_name = in.readString();
        this.user_pic = in.readString();
        this.is_vip = in.readString();
        this.to_user_name = in.readString();
        this.to_user_pic = in.readString();
        this.to_is_vip = in.readString();
        this.ugcb_id = in.readString();
        this.pid = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild a Parcelable;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<BackListEntity> CREATOR = new Parcelable.Creator<BackListEntity>() {
        @Override
        public BackListEntity createFromParcel(Parcel source) {
            return new BackListEntity(source);
        }

        @Override
        public BackListEntity[] newArray(int size) {
            return new BackListEntity[size];
        }
    };
}
