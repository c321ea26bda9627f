/*
 * Reply under a first-level comment, parcelable so that a comment can carry its replies inside a
 * Parcel. It records the replier, the target user's name and quoted text, and a like count and
 * like flag kept as raw strings, plus frame info; isUp turns is_up into a boolean.
 */
package com.dorberel.base.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorberel.base.entity.mine.GrowthPhotoFrameEntity;

/**
 * 评论下的回复
 */
public class CirclesCommentReplyEntity implements Parcelable {
    private String id;
    private String pid;//被回复的回复 id，0 表示直接回复评论
    private String user_id;
    private String user_name;
    private String user_pic;
    private String to_user_name;
    private String toComment;//被回复的内容
    private String content;
    private String create_time;
    private String up_num;
    private String is_up;//1 已点赞
    private GrowthPhotoFrameEntity expInfo;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * user_name, up_num and is_up are the only fields with setters, so they are the only ones that
     * can change after parsing.
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public String getToComment() {
        return toComment;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the raw string, unlike CirclesCommentEntity.getUp_num, which parses it to an int.
     */
    public String getUp_num() {
        return up_num;
    }

    public void setUp_num(String up_num) {
        this.up_num = up_num;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public GrowthPhotoFrameEntity getExpInfo() {
        return expInfo;
    }

    public boolean isUp() {
        // Only exactly "1" reads as liked; null or any other value gives false.
        return "1".equals(is_up);
    }

    public CirclesCommentReplyEntity() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and the order must stay matched
     * because the Parcel stores values by position only.
     */
    protected CirclesCommentReplyEntity(Parcel in) {
        this.id = in.readString();
        this.pid = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.user_pic = in.readString();
        this.to_user_name = in.readString();
        this.toComment = in.readString();
        this.content = in.readString();
        this.create_time = in.readString();
        this.up_num = in.readString();
        this.is_up = in.readString();
        // Passes GrowthPhotoFrameEntity's class loader so the nested parcelable can be rebuilt.
        this.expInfo = in.readParcelable(GrowthPhotoFrameEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.user_pic);
        dest.writeString(this.to_user_name);
        dest.writeString(this.toComment);
        dest.writeString(this.content);
        dest.writeString(this.create_time);
        dest.writeString(this.up_num);
        dest.writeString(this.is_up);
        dest.writeParcelable(this.expInfo, flags);
    }

    /**
     * Static CREATOR that Android uses, including from CirclesCommentEntity's
     * createTypedArrayList, to rebuild replies.
     */
    public static final Creator<CirclesCommentReplyEntity> CREATOR = new Creator<CirclesCommentReplyEntity>() {
        @Override
        public CirclesCommentReplyEntity createFromParcel(Parcel source) {
            return new CirclesCommentReplyEntity(source);
        }

        @Override
        public CirclesCommentReplyEntity[] newArray(int size) {
            return new CirclesCommentReplyEntity[size];
        }
    };
}
