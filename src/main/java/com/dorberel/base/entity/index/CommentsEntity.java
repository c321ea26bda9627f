/*
 * News comment with its author, reply target, like ids and counts, and a nested reply list. It is
 * Parcelable so a whole comment, replies included, can be handed between screens. Its setters let
 * screens update like and reply state in place before passing it on as a like-change event.
 */
package com.dorberel.base.entity.index;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

//资讯评论实体，也作为点赞变化事件发送
public class CommentsEntity implements Parcelable {

    private String comment_id;
    private String comment_back_id;
    private String infos_id;
    private String p_id;
    private String user_code;
    private String user_name;
    private String user_pic;
    private String content;
    private String to_user_name;
    private String to_content;
    private String create_time;
    /**
     * An empty string here counts as not liked, the same as null, because isLike tests with
     * TextUtils.isEmpty.
     */
    private String ugc_id;
    private String ugcb_id;
    /**
     * Counts are ints and read 0 when the response omits them; the setters let a screen bump them
     * after a like or a reply without reloading.
     */
    private int good_num;
    private int back_num;
    /**
     * Replies to this comment; the list stays null when absent, and a Parcel round trip keeps null
     * as null.
     */
    private List<BackListEntity> back_list;

    /**
     * Liked when either like id (comment or reply) is set; the screens set and clear both together.
     */
    public boolean isLike() {
        return !TextUtils.isEmpty(ugc_id) || !TextUtils.isEmpty(ugcb_id);
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_back_id() {
        return comment_back_id;
    }

    public String getInfos_id() {
        return infos_id;
    }

    public String getP_id() {
        return p_id;
    }

    public String getUser_code() {
        return user_code;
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

    public String getContent() {
        return content;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public String getTo_content() {
        return to_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * When toggling a like, set this together with setUgcb_id so isLike flips; clearing only one
     * leaves isLike true while the other is still set.
     */
    public void setUgc_id(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public String getUgcb_id() {
        return ugcb_id;
    }

    public void setUgcb_id(String ugcb_id) {
        this.ugcb_id = ugcb_id;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getBack_num() {
        return back_num;
    }

    public void setBack_num(int back_num) {
        this.back_num = back_num;
    }

    public List<BackListEntity> getBack_list() {
        return back_list;
    }

    public void setBack_list(List<BackListEntity> back_list) {
        this.back_list = back_list;
    }

    public CommentsEntity() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment_id);
        dest.writeString(this.comment_back_id);
        dest.writeString(this.infos_id);
        dest.writeString(this.p_id);
        dest.writeString(this.user_code);
        dest.writeString(this.user_name);
        dest.writeString(this.user_pic);
        dest.writeString(this.content);
        dest.writeString(this.to_user_name);
        dest.writeString(this.to_content);
        dest.writeString(this.create_time);
        dest.writeString(this.ugc_id);
        dest.writeString(this.ugcb_id);
        dest.writeInt(this.good_num);
        dest.writeInt(this.back_num);
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null; each BackListEntity writes itself through its own writeToParcel.
        dest.writeTypedList(this.back_list);
    }

    /**
     * Reads fields in writeToParcel's order; a field added to one side but not the other shifts
     * every later read and corrupts the rest of the object.
     */
    protected CommentsEntity(Parcel in) {
        this.comment_id = in.readString();
        this.comment_back_id = in.readString();
        this.infos_id = in.readString();
        this.p_id = in.readString();
        this.user_code = in.readString();
        this.user_name = in.readString();
        this.user_pic = in.readString();
        this.content = in.readString();
        this.to_user_name = in.readString();
        this.to_content = in.readString();
        this.create_time = in.readString();
        this.ugc_id = in.readString();
        this.ugcb_id = in.readString();
        this.good_num = in.readInt();
        this.back_num = in.readInt();
        // BackListEntity.CREATOR rebuilds each reply, so BackListEntity must stay Parcelable.
        this.back_list = in.createTypedArrayList(BackListEntity.CREATOR);
    }

    public static final Parcelable.Creator<CommentsEntity> CREATOR = new Parcelable.Creator<CommentsEntity>() {
        @Override
        public CommentsEntity createFromParcel(Parcel source) {
            return new CommentsEntity(source);
        }

        @Override
        public CommentsEntity[] newArray(int size) {
            return new CommentsEntity[size];
        }
    };
}
