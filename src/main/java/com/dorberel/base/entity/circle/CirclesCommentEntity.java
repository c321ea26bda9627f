/*
 * First-level comment that can be written into a Parcel together with its reply list and the
 * commenter's frame info. Counters and flags are kept as the raw strings from the response and
 * converted when read: getUp_num parses the like count, isLike compares is_up with "1", and
 * isMoreReply parses reply. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them.
 */
package com.dorberel.base.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorberel.base.entity.mine.GrowthPhotoFrameEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

/**
 * 帖子/赛事社区的一级评论
 */
public class CirclesCommentEntity implements Parcelable {
    private String id;
    private String posts_id;
    private String user_id;
    private String user_name;
    private String user_pic;
    private String content;
    private String create_time;
    private String up_num;
    private String is_up;//1 已点赞
    private String reply;//回复数
    private List<CirclesCommentReplyEntity> replyCommentOne;
    private GrowthPhotoFrameEntity expInfo;

    public String getId() {
        return id;
    }

    public String getPosts_id() {
        return posts_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Takes a string, while getUp_num returns an int parsed from that same field.
     */
    public void setUp_num(String up_num) {
        this.up_num = up_num;
    }

    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public String getReply() {
        return reply;
    }

    public List<CirclesCommentReplyEntity> getReplyCommentOne() {
        return replyCommentOne;
    }

    public GrowthPhotoFrameEntity getExpInfo() {
        return expInfo;
    }

    /**
     * Parses the stored string through MathUtils.getParseInt, so a caller that changes the count
     * has to turn the new number back into a string for setUp_num.
     */
    public int getUp_num() {
        return MathUtils.getParseInt(up_num);
    }

    public boolean isLike() {
        // Only exactly "1" counts as liked. Null or any other value gives false, and calling
        // equals on the literal avoids a null dereference.
        return "1".equals(is_up);
    }

    public boolean isReply() {
        // True when replyCommentOne holds at least one reply, as judged by ListUtils.isEmpty.
        return !ListUtils.isEmpty(replyCommentOne);
    }

    /**
     * 列表里最多展示三条回复，超过时显示“查看全部”
     */
    public boolean isMoreReply() {
        // Uses the server's reply count, not the size of replyCommentOne. For example, reply "5"
        // gives 5 > 3, which is true, and "3" gives false.
        return MathUtils.getParseInt(reply) > 3;
    }

    public CirclesCommentEntity() {
    }

    /**
     * Parcel has no field names, so this order must match writeToParcel one for one. A field added
     * in only one place shifts every field read after it.
     */
    protected CirclesCommentEntity(Parcel in) {
        this.id = in.readString();
        this.posts_id = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.user_pic = in.readString();
        this.content = in.readString();
        this.create_time = in.readString();
        this.up_num = in.readString();
        this.is_up = in.readString();
        this.reply = in.readString();
        // Rebuilds each reply with CirclesCommentReplyEntity.CREATOR, matching the writeTypedList
        // call in writeToParcel.
        this.replyCommentOne = in.createTypedArrayList(CirclesCommentReplyEntity.CREATOR);
        // Passes GrowthPhotoFrameEntity's class loader so that the nested parcelable class can be
        // resolved while reading.
        this.expInfo = in.readParcelable(GrowthPhotoFrameEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.posts_id);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.user_pic);
        dest.writeString(this.content);
        dest.writeString(this.create_time);
        dest.writeString(this.up_num);
        dest.writeString(this.is_up);
        dest.writeString(this.reply);
        dest.writeTypedList(this.replyCommentOne);
        dest.writeParcelable(this.expInfo, flags);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<CirclesCommentEntity> CREATOR = new Creator<CirclesCommentEntity>() {
        @Override
        public CirclesCommentEntity createFromParcel(Parcel source) {
            return new CirclesCommentEntity(source);
        }

        @Override
        public CirclesCommentEntity[] newArray(int size) {
            return new CirclesCommentEntity[size];
        }
    };
}
