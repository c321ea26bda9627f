/*
 * Serves as one row of the football schedule list for the multi-type adapter and carries a match's
 * full card data: teams, scores, cards, corners, rankings, article counts and feature flags. Most
 * server fields are strings, and the helper methods turn them into booleans or times; the is_
 * flags count only the exact value "1" as true. Score, card, corner, status and time fields have
 * setters, so newer values can be written into an existing row. itemType, showLine, bannerList and
 * ad_type are set locally.
 */
package com.dorberel.base.entity.match;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

import java.util.List;

/**
 * 足球赛程列表的一行：itemType 0 为比赛，其余为日期/广告等插入行
 */
public class FootballItemEntity implements MultiItemEntity {
    /**
     * Defaults to 0, so a new instance counts as a match row until setItemType says otherwise.
     */
    private int itemType;
    /**
     * Starts true, unlike the other flags, so a row must be switched off explicitly.
     */
    private boolean showLine = true;
    private List<BannerEntity> bannerList;
    private int ad_type;
    private String id;
    private String m_id;
    private String schedule_mid;//赛程赛事id
    private String schedule_type;//1 足球，2 篮球
    /**
     * Has a setter so the follow state can be changed on the row in place. Both null or empty and
     * "0" mean not followed, so callers must test for both.
     */
    private String ufs_id;//关注id，空或 "0" 为未关注
    private String l_name;
    private String s_name;
    private String round_num;
    /**
     * Kept as a string code, so comparisons must use the quoted values, as isNumber does.
     */
    private String status;//0 未开赛，1 进行中，2 已完场
    private String match_time;
    private String start_time;
    private String start_time2;
    private String start_time3;
    private String home_team_name;
    private String home_team_logo;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String home_num;
    private String visitor_num;
    private String home_bc_num;//半场比分
    private String visitor_bc_num;
    private String home_sort;//排名
    private String visitor_sort;
    private String home_red;
    private String visitor_red;
    private String home_yellow;
    private String visitor_yellow;
    private String home_jq;//角球
    private String visitor_jq;
    private String tlive;
    private List<String> home_qb_list;
    private List<String> visitor_qb_list;
    private Jstj jstj;//技术统计
    private String note;
    /**
     * articles is the int behind isShowArticles, while article_count is a separate string; nothing
     * keeps them equal.
     */
    private int articles;
    private String article_count;
    private int is_intelligence;
    private String hot;
    private String comment_num;
    private String forward_num;
    private String is_qb;//是否有情报
    private String is_zr;//是否有阵容
    private String is_zb;//是否直播
    private String is_vedio;//是否录像
    private String live_video;//0 无视频

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getId() {
        return id;
    }

    public String getM_id() {
        return m_id;
    }

    public String getSchedule_mid() {
        return schedule_mid;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public String getUfs_id() {
        return ufs_id;
    }

    public void setUfs_id(String ufs_id) {
        this.ufs_id = ufs_id;
    }

    public String getL_name() {
        return l_name;
    }

    public String getS_name() {
        return s_name;
    }

    public String getRound_num() {
        return round_num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStart_time2() {
        return start_time2;
    }

    public void setStart_time2(String start_time2) {
        this.start_time2 = start_time2;
    }

    public String getStart_time3() {
        return start_time3;
    }

    public void setStart_time3(String start_time3) {
        this.start_time3 = start_time3;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public String getVisitor_team_name() {
        return visitor_team_name;
    }

    public String getVisitor_team_logo() {
        return visitor_team_logo;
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

    public String getHome_bc_num() {
        return home_bc_num;
    }

    public void setHome_bc_num(String home_bc_num) {
        this.home_bc_num = home_bc_num;
    }

    public String getVisitor_bc_num() {
        return visitor_bc_num;
    }

    public void setVisitor_bc_num(String visitor_bc_num) {
        this.visitor_bc_num = visitor_bc_num;
    }

    public String getHome_sort() {
        return home_sort;
    }

    public void setHome_sort(String home_sort) {
        this.home_sort = home_sort;
    }

    public String getVisitor_sort() {
        return visitor_sort;
    }

    public void setVisitor_sort(String visitor_sort) {
        this.visitor_sort = visitor_sort;
    }

    public String getHome_red() {
        return home_red;
    }

    public void setHome_red(String home_red) {
        this.home_red = home_red;
    }

    public String getVisitor_red() {
        return visitor_red;
    }

    public void setVisitor_red(String visitor_red) {
        this.visitor_red = visitor_red;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public String getVisitor_yellow() {
        return visitor_yellow;
    }

    public void setVisitor_yellow(String visitor_yellow) {
        this.visitor_yellow = visitor_yellow;
    }

    public String getHome_jq() {
        return home_jq;
    }

    public void setHome_jq(String home_jq) {
        this.home_jq = home_jq;
    }

    public String getVisitor_jq() {
        return visitor_jq;
    }

    public void setVisitor_jq(String visitor_jq) {
        this.visitor_jq = visitor_jq;
    }

    public String getTlive() {
        return tlive;
    }

    public void setTlive(String tlive) {
        this.tlive = tlive;
    }

    public List<String> getHome_qb_list() {
        return home_qb_list;
    }

    public List<String> getVisitor_qb_list() {
        return visitor_qb_list;
    }

    public Jstj getJstj() {
        return jstj;
    }

    public String getNote() {
        return note;
    }

    public int getArticles() {
        return articles;
    }

    public String getArticle_count() {
        return article_count;
    }

    public int getIs_intelligence() {
        return is_intelligence;
    }

    public String getHot() {
        return hot;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getForward_num() {
        return forward_num;
    }

    /**
     * True only for status "1" or "2", a match in play or finished, when the score fields are
     * meaningful. "0", null or any other code gives false.
     */
    public boolean isNumber() {
        return "1".equals(status) || "2".equals(status);
    }

    /**
     * A row without the field reads 0 and reports false, and negative counts also give false.
     */
    public boolean isShowArticles() {
        return articles > 0;
    }

    /**
     * This is a literal match on "1", so null, "0", "true" or " 1" all give false. The same rule
     * holds for isZr, isZb and isVedio.
     */
    public boolean isQb() {
        return "1".equals(is_qb);
    }

    public boolean isZr() {
        return "1".equals(is_zr);
    }

    public boolean isZb() {
        return "1".equals(is_zb);
    }

    public boolean isVedio() {
        return "1".equals(is_vedio);
    }

    /**
     * Unlike the is_ flags, any non-empty value other than "0" counts. "2" or "abc" return true,
     * while null, "" and "0" return false.
     */
    public boolean isLiveVideo() {
        return !TextUtils.isEmpty(live_video) && !"0".equals(live_video);
    }

    /**
     * start_time 按秒计，转成毫秒
     */
    public long getStart_time_long() {
        // Multiplies seconds by 1000, e.g. "90" becomes 90000. The product is a long, so realistic
        // epoch-second values do not overflow. What comes back for unreadable text depends on
        // MathUtils.getStringToLong.
        return MathUtils.getStringToLong(start_time) * 1000;
    }

    /**
     * 开赛时间字符串（yyyy-MM-dd HH:mm:ss）
     */
    public String getTimeLong() {
        // Returns the raw start_time string with no parsing; getTimeLongs gives the parsed
        // millisecond form.
        return start_time;
    }

    /**
     * 开赛时间的毫秒值
     */
    public long getTimeLongs() {
        // Reads start_time with a date pattern, while getStart_time_long reads the same field as
        // epoch seconds. Only one of the two fits the format a given row carries.
        return TimeUtils.stringToLong(start_time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 技术统计：2 角球，3 黄牌，4 红牌，21 射正，25 控球率
     */
    public static class Jstj {
        /**
         * Each stat is a separate field named by its code, and a missing stat stays null, so
         * callers check each JstjItem before reading home or away.
         */
        private JstjItem jstj2;
        private JstjItem jstj3;
        private JstjItem jstj4;
        private JstjItem jstj21;
        private JstjItem jstj25;

        public JstjItem getJstj2() {
            return jstj2;
        }

        public JstjItem getJstj3() {
            return jstj3;
        }

        public JstjItem getJstj4() {
            return jstj4;
        }

        public JstjItem getJstj21() {
            return jstj21;
        }

        public JstjItem getJstj25() {
            return jstj25;
        }
    }

    public static class JstjItem {
        /**
         * Values are strings, so a possession figure and a count are carried the same way and must
         * be parsed by the reader.
         */
        private String home;
        private String away;

        public String getHome() {
            return home;
        }

        public String getAway() {
            return away;
        }
    }
}
