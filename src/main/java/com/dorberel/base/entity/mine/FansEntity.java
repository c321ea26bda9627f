/*
 * One follower row with id, name, picture and follower count; the follow state is a string flag.
 */
package com.dorberel.base.entity.mine;

/**
 * 粉丝
 */
public class FansEntity {

    private String user_id;
    private String user_name;
    private String user_pic;
    private String fans_num;
    private String is_follow;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * Only the exact string "1" counts as followed; null, "0" or any other value reads as not
     * followed, and setIs_follow lets the list flip it.
     */
    public boolean isFollow() {
        return "1".equals(is_follow);
    }
}
