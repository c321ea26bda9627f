/*
 * Models one post as delivered by the server, with author, circle, counters, media and optional
 * nested posts. Most flags are strings, and boolean helpers such as isUp, isTop and isFollow treat
 * only "1" as true. getContent strips numeric topic placeholders using a private regex helper, and
 * the nested Resources type derives size checks and an aspect ratio from string width and height.
 */
package com.dorberel.base.entity.circle;

import android.text.TextUtils;

import com.dorberel.base.entity.mine.GrowthPhotoFrameEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CirclesItemEntity {

    private String circle_icon;
    private String circle_id;
    private String circle_name;
    private String content;
    private String create_time;
    private String id;
    /**
     * Unlike the other counters this one is an int, so it reads 0 rather than null when never set.
     */
    private int total_num;
    private String comment_num;
    private String up_num;
    private String is_up;
    private String forward_num;
    private List<String> images;
    private String online;
    private String describe;
    private String circle_is_follow;
    private List<TopicEntity> topics;
    private String user_name;
    private String user_pic;
    private String user_id;
    private String show_user_name;
    /**
     * The show_user_* fields sit beside the user_* fields; nothing in this class falls back from
     * one set to the other.
     */
    private String show_user_pic;
    private String show_user_id;
    private String title;
    private String type;

    private GrowthPhotoFrameEntity expInfo;
    private String status;
    private String user_participate_in_posts_id;
    private String is_activity;
    private String commont_content;

    private String to_user_name;
    private String to_user_id;
    private String to_commont_content;

    /**
     * Nested posts of this same type, so one item can hold a list of further items, each with its
     * own fields.
     */
    private List<CirclesItemEntity> circle_post_list;

    private String user_is_top;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GrowthPhotoFrameEntity getExpInfo() {
        return expInfo;
    }

    public void setExpInfo(GrowthPhotoFrameEntity expInfo) {
        this.expInfo = expInfo;
    }

    /**
     * Only "1" marks the post as topped; null or any other string gives false.
     */
    public boolean isTop(){
        return  "1".equals(user_is_top);
    }

    public String getUser_is_top() {
        return user_is_top;
    }

    public void setUser_is_top(String user_is_top) {
        this.user_is_top = user_is_top;
    }

    public String getUser_participate_in_posts_id() {
        return user_participate_in_posts_id;
    }

    public void setUser_participate_in_posts_id(String user_participate_in_posts_id) {
        this.user_participate_in_posts_id = user_participate_in_posts_id;
    }

    public String getShow_user_id() {
        return show_user_id;
    }

    public void setShow_user_id(String show_user_id) {
        this.show_user_id = show_user_id;
    }

    public String getShow_user_pic() {
        return show_user_pic;
    }

    public void setShow_user_pic(String show_user_pic) {
        this.show_user_pic = show_user_pic;
    }

    public String getShow_user_name() {
        return show_user_name;
    }

    public void setShow_user_name(String show_user_name) {
        this.show_user_name = show_user_name;
    }

    /**
     * Reads is_activity; only "1" returns true.
     */
    public boolean isActivity() {
        return "1".equals(is_activity);
    }

    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getCommont_content() {
        return commont_content;
    }

    public void setCommont_content(String commont_content) {
        this.commont_content = commont_content;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_commont_content() {
        return to_commont_content;
    }

    public void setTo_commont_content(String to_commont_content) {
        this.to_commont_content = to_commont_content;
    }

    public List<CirclesItemEntity> getCircle_post_list() {
        return circle_post_list;
    }

    public void setCircle_post_list(List<CirclesItemEntity> circle_post_list) {
        this.circle_post_list = circle_post_list;
    }

    public String getCircle_icon() {
        return circle_icon;
    }

    public void setCircle_icon(String circle_icon) {
        this.circle_icon = circle_icon;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Reads circle_is_follow, which is a separate field from the is_follow read by isFollow.
     */
    public boolean isFollowCircle() {
        return "1".equals(circle_is_follow);
    }

    public String getCircle_is_follow() {
        return circle_is_follow;
    }

    public void setCircle_is_follow(String circle_is_follow) {
        this.circle_is_follow = circle_is_follow;
    }

    public List<TopicEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicEntity> topics) {
        this.topics = topics;
    }

    /**
     * Only "1" returns true, so an empty or null online string counts as not online.
     */
    public boolean isOnLine() {
        return "1".equals(online);
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Media entries for the post; each carries its own size strings, link and link type.
     */
    private List<Resources> resources;

    /**
     * Per-media metadata; width and height arrive as strings and are parsed through MathUtils
     * again each time a helper runs.
     */
    public static class Resources {
        private String width;
        private String height;
        private String link;
        private String link_type;
        private String posts_id;

        public String getWidth() {
            return width;
        }

        /**
         * True when both parsed width and height are positive, e.g. "640" and "480"; a zero side
         * makes it false.
         */
        public boolean isWH(){
            return MathUtils.getParseInt(width) > 0 && MathUtils.getParseInt(height) > 0;
        }

        /**
         * True for landscape or square media: 800 by 800 gives true, 1920 by 1080 gives true, 600
         * by 800 gives false.
         */
        public boolean isH() {
            return MathUtils.getParseInt(width) >= MathUtils.getParseInt(height);
        }

        /**
         * Width over height as floats, e.g. 1080 / 720 = 1.5; isWH tells whether both sides are
         * positive, which keeps this division finite.
         */
        public float getScale() {
            return MathUtils.getParseFloat(width) / MathUtils.getParseFloat(height);
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getPosts_id() {
            return posts_id;
        }

        public void setPosts_id(String posts_id) {
            this.posts_id = posts_id;
        }
    }

    public List<Resources> getResources() {
        return resources;
    }

    public void setResources(List<Resources> resources) {
        this.resources = resources;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    // Strips topic placeholders such as #$123$# from the stored content
    public String getContent() {
        // Collects every placeholder occurrence, duplicates included; when none is found,
        // including for null or empty content, the text is returned as stored.
        List<String> topicNamess = getTopicNamess(content);
        if (ListUtils.isEmpty(topicNamess)) {
            return content;
        }
        for (int i = 0; i < topicNamess.size(); i++) {
             // Assigns the result back to the field, so the stored content itself loses the
             // placeholders and later calls find nothing left to strip; e.g. "Hi #$12$# there"
             // becomes "Hi  there", keeping both spaces.
             content = content.replace(topicNamess.get(i),"");
        }
        return content;
    }

    /**
     * Returns each match in order of appearance; null or empty input yields an empty list rather
     * than null, so getContent never calls replace on null content.
     */
    private List<String> getTopicNamess(String content) {
        if (TextUtils.isEmpty(content)) {
            return new ArrayList<>();
        }
        // Needs one or more digits between the #$ and $# markers: "#$7$#" and "#$123$#" match,
        // while "#$abc$#" and "#$$#" do not. The pattern is compiled on every call.
        Matcher matcher =
                Pattern.compile("#\\$[0-9]{1,}\\$#").matcher(content);
        List<String> topicNamess = new ArrayList<>();
        while (matcher.find()) {
            topicNamess.add(matcher.group());
        }
        return topicNamess;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUp_num() {
        return up_num;
    }

    public void setUp_num(String up_num) {
        this.up_num = up_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getForward_num() {
        return forward_num;
    }

    public void setForward_num(String forward_num) {
        this.forward_num = forward_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Only "1" returns true; null or any other value gives false.
     */
    public boolean isUp(){
        return "1".equals(is_up);
    }

    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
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

    /**
     * Uses is_follow, declared at the end of the class; only "1" returns true.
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

    /**
     * Backing field for isFollow and its getter and setter; where it is declared in the class does
     * not affect behavior.
     */
    private String is_follow;

}
