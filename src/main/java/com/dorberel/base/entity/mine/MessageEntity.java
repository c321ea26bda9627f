/*
 * Holds one message record as mutable fields, most of them strings, behind getters and setters. A
 * few accessors derive a value instead of returning a field. isRead, isOfficial and isComment turn
 * status, is_official and type into booleans, and getArticle_title substitutes msg_content for a
 * blank title. Three getters convert numeric strings to int through MathUtils. Implementing
 * MultiItemEntity lets BaseRecyclerViewAdapterHelper's multi-type adapters read itemType, which is
 * kept apart from the numeric type field; the nested ScheduleListBean holds the entries of
 * schedule_list.
 */
package com.dorberel.base.entity.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

public class MessageEntity implements MultiItemEntity {
    /**
     * Item-type constants with layout notes in their trailing comments. This class never reads
     * them, and getItemType returns only what setItemType stored, so a value outside these five
     * passes through unchanged.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_22 = 22; //body2
    public static final int TYPE_21 = 21; //body1 头像
    public static final int TYPE_232 = 232; //body3 头像 title
    public static final int TYPE_233 = 233; //body3 头像 postion

    private String msg_type;
    private String msg_type_name;
    private String id;
    private String msg_title;
    private String msg_content;
    private String img;
    /**
     * Numeric message category tested by isComment and separate from itemType; as a primitive int
     * it reads 0 when never set.
     */
    private int type;
    private String message_log_id;
    private String create_time;
    /**
     * 0=>'未读',
     * 1=>'已读',
     */
    private String status;
    private String is_important;
    private String option_type;
    private String link_url;

    /**
     * 用户信息
     */
    private String user_id;

    /**
     * 发布文章的用户
     */
    private String send_user_type;
    private String send_user_id;
    private String send_user_name;
    private String send_user_pic;
    private String nickname;
    private String send_user_icon;
    private String infos_pic;
    private String num;

    private String play_type;
    private String play_type_name;

    /**
     * Starts as an empty string so getStyle_id returns "" rather than null when the field is never
     * assigned; an explicit setStyle_id(null) still makes it null.
     */
    private String style_id = "";
    private String icon;
    private String name;
    private String expert_code;
    private String level_id;
    private String red_10;
    /**
     * red_7 and long_red_num are stored as strings but their getters return int, while red_10 and
     * now_red_num beside them are returned as raw strings.
     */
    private String red_7;
    private String now_red_num;
    private String long_red_num;
    private String ret_rate_10;
    private String schedule_play_type;
    private String article_title;

    private String is_official;
    /**
     * 专属标识
     */
    private String level_img;
    private String time;
    private String button_str;
    private String sub_title;
    /**
     * Nested expert record typed by ForecastArticleListNewEntity.ExpertinfoBean, so changing that
     * class's fields changes what this entity carries; it is null until set.
     */
    private ForecastArticleListNewEntity.ExpertinfoBean expertinfo;
    /**
     * Adapter view type returned by getItemType; it defaults to 0, equal to TYPE_0, until
     * setItemType is called.
     */
    private int itemType;
    /**
     * 评论内容
     */
    private String content;
    private String posts_id;
    private String unread_num;

    /**
     * No default list is created, so schedule_list is null until assigned and callers must check
     * it before iterating.
     */
    private List<ScheduleListBean> schedule_list;
    /**
     * A list of picture strings, null until set, separate from the single-string send_user_pic.
     */
    private List<String> user_pic;
    /**
     * Boxed Integer, so it stays null when never set; unboxing getUser_num() into an int then
     * throws NullPointerException.
     */
    private Integer user_num;

    /**
     * True only for type 2 or 4. For example type 1 or 3 gives false, and so does an unset type
     * because it defaults to 0.
     */
    public boolean isComment() {
        return type == 2 || type == 4;
    }

    public ForecastArticleListNewEntity.ExpertinfoBean getExpertinfo() {
        return expertinfo;
    }

    public void setExpertinfo(ForecastArticleListNewEntity.ExpertinfoBean expertinfo) {
        this.expertinfo = expertinfo;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getButton_str() {
        return button_str;
    }

    public void setButton_str(String button_str) {
        this.button_str = button_str;
    }

    /**
     * Exact match on "1": null, "0", "true" or " 1" with a leading space all return false.
     */
    public boolean isOfficial() {
        return "1".equals(is_official);
    }

    public String getIs_official() {
        return is_official;
    }

    public void setIs_official(String is_official) {
        this.is_official = is_official;
    }

    public String getLevel_img() {
        return level_img;
    }

    public void setLevel_img(String level_img) {
        this.level_img = level_img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Follows the codes documented on status: "1" gives true, while "0", null or any other text
     * counts as unread.
     */
    public boolean isRead() {
        return "1".equals(status);
    }

    /**
     * Parses the stored string with MathUtils.getStringToInt, so the getter returns int while the
     * setter takes String; what null or non-numeric text yields is up to that helper.
     */
    public int getUnread_num() {
        return MathUtils.getStringToInt(unread_num);
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_type_name() {
        return msg_type_name;
    }

    public void setMsg_type_name(String msg_type_name) {
        this.msg_type_name = msg_type_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getOption_type() {
        return option_type;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage_log_id() {
        return message_log_id;
    }

    public void setMessage_log_id(String message_log_id) {
        this.message_log_id = message_log_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getSend_user_type() {
        return send_user_type;
    }

    public void setSend_user_type(String send_user_type) {
        this.send_user_type = send_user_type;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public String getSend_user_pic() {
        return send_user_pic;
    }

    public void setSend_user_pic(String send_user_pic) {
        this.send_user_pic = send_user_pic;
    }

    public String getInfos_pic() {
        return infos_pic;
    }

    public void setInfos_pic(String infos_pic) {
        this.infos_pic = infos_pic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Read by the multi-type adapter to choose a layout for this row; it returns itemType, not
     * type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getIs_important() {
        return is_important;
    }

    public void setIs_important(String is_important) {
        this.is_important = is_important;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public String getSchedule_play_type() {
        return schedule_play_type;
    }

    public void setSchedule_play_type(String schedule_play_type) {
        this.schedule_play_type = schedule_play_type;
    }

    /**
     * Falls back to msg_content when article_title is null or "". With article_title "" and
     * msg_content "Hello" it returns "Hello", so setting an empty title and reading it back does
     * not return what was set.
     */
    public String getArticle_title() {
        return TextUtils.isEmpty(article_title) ? msg_content : article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public String getPlay_type_name() {
        return play_type_name;
    }

    public void setPlay_type_name(String play_type_name) {
        this.play_type_name = play_type_name;
    }

    public String getSend_user_icon() {
        return send_user_icon;
    }

    public void setSend_user_icon(String send_user_icon) {
        this.send_user_icon = send_user_icon;
    }

    public List<ScheduleListBean> getSchedule_list() {
        return schedule_list;
    }

    public void setSchedule_list(List<ScheduleListBean> schedule_list) {
        this.schedule_list = schedule_list;
    }

    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getRed_10() {
        return red_10;
    }

    public void setRed_10(String red_10) {
        this.red_10 = red_10;
    }

    /**
     * Uses the same String-to-int conversion as getUnread_num.
     */
    public int getRed_7() {
        return MathUtils.getStringToInt(red_7);
    }

    public void setRed_7(String red_7) {
        this.red_7 = red_7;
    }

    public String getNow_red_num() {
        return now_red_num;
    }

    public void setNow_red_num(String now_red_num) {
        this.now_red_num = now_red_num;
    }

    /**
     * Converted like getRed_7, so the getter's int type differs from the setter's String
     * parameter.
     */
    public int getLong_red_num() {
        return MathUtils.getStringToInt(long_red_num);
    }

    public void setLong_red_num(String long_red_num) {
        this.long_red_num = long_red_num;
    }

    public String getRet_rate_10() {
        return ret_rate_10;
    }

    public void setRet_rate_10(String ret_rate_10) {
        this.ret_rate_10 = ret_rate_10;
    }

    public String getPosts_id() {
        return posts_id;
    }

    public void setPosts_id(String posts_id) {
        this.posts_id = posts_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getUser_num() {
        return user_num;
    }

    public void setUser_num(Integer user_num) {
        this.user_num = user_num;
    }

    public List<String> getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(List<String> user_pic) {
        this.user_pic = user_pic;
    }

    /**
     * Static nested class, so instances need no enclosing MessageEntity. Each entry holds the
     * string fields shown, plus schedule_type, an int that reads 0 when unset.
     */
    public static class ScheduleListBean {

        private String article_id;
        private String play_type;
        private String l_name;
        private String start_time;
        private String h_name;
        private String v_name;
        private String schedule_str;
        private String status;
        private String home_num;
        private String visitor_num;
        private int schedule_type;
        private String play_type_str;


        public String getSchedule_str() {
            return schedule_str;
        }

        public void setSchedule_str(String schedule_str) {
            this.schedule_str = schedule_str;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getPlay_type() {
            return play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public String getL_name() {
            return l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getH_name() {
            return h_name;
        }

        public void setH_name(String h_name) {
            this.h_name = h_name;
        }

        public String getV_name() {
            return v_name;
        }

        public void setV_name(String v_name) {
            this.v_name = v_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getHome_num() {
            return home_num;
        }

        public void setHome_num(String home_num) {
            this.home_num = home_num;
        }

        public String getVisitor_num() {
            return visitor_num;
        }

        public void setVisitor_num(String visitor_num) {
            this.visitor_num = visitor_num;
        }

        public int getSchedule_type() {
            return schedule_type;
        }

        public void setSchedule_type(int schedule_type) {
            this.schedule_type = schedule_type;
        }

        public String getPlay_type_str() {
            return play_type_str;
        }

        public void setPlay_type_str(String play_type_str) {
            this.play_type_str = play_type_str;
        }
    }
}
