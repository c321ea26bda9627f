/*
 * Holds one row of a forecast article list for a multi-type list adapter. Callers fill the fields
 * through setters, and the adapter reads getItemType to pick the row layout. Most values stay the
 * strings they were set as. A few helpers turn string flags into booleans by exact comparison, and
 * the team-name getters turn null or blank into an empty string. Banner, topic and expert-list
 * fields let one list mix several kinds of rows. Two nested types group three odds values and the
 * expert profile an article row points to.
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.circle.TopicEntity;

import java.util.List;

/**
 * Implements MultiItemEntity so a multi-type adapter from the same library can ask each item for
 * its view type. Which fields a row uses depends on that type, and unused fields stay null, 0 or
 * false.
 */
public class ForecastArticleListNewEntity implements MultiItemEntity {

    /**
     * Article fields from here down are plain strings even where they look like counts, times or
     * flags. Any arithmetic or ordering needs a parse by the caller, and any of them can be null
     * if its setter was never called.
     */
    private String ua_id;
    private String ua_likes;
    private String ua_status;
    private String id;
    private String article_code;
    private String schedule_type;
    private String schedule_mid;
    private String article_title;
    private String expert_id;
    private String l_name;
    private String home_team_name;
    private String visitor_team_name;
    private String start_time;
    private String is_end;
    private String end_time;
    private String deal_end_time;
    private String status;
    private String match_time;
    private ExpertinfoBean expertinfo;
    /**
     * long_red_num and red_7 are ints, so an unset value reads as 0, not null, and callers cannot
     * tell a missing value from a real zero.
     */
    private int long_red_num;
    private String rebate;
    private String schedule_play_type;
    private String bf;
    private String user_articles_status;
    /**
     * isNoredRet reads this field with an inverted test against "2", unlike the other string
     * flags, which are tested against "1".
     */
    private String is_nored_ret;
    /**
     * is_free, is_month and schedule_type are read as flags by isVipFree, isMonth and isFootball,
     * each matching only the exact string "1".
     */
    private String is_free;
    private String is_month;
    private int red_7;
    private String league_name;
    private String home_team_logo;
    private String visitor_team_logo;
    /**
     * Money-like values such as buy_money, rebate and rebate_vip are strings; no parsing or format
     * check happens anywhere in this class.
     */
    private String buy_money;
    private OoddsBean oodds;
    private String rebate_vip;
    private String title;
    private String subTitle;
    private String home_short_name;
    private String visit_short_name;
    private String win_rate;
    private String red_num;
    private String schedule_num;
    private String article_title_2;
    private String likes_num;
    private String article_id;
    /**
     * Stored and returned as the same reference with no copy, so a caller that changes this list
     * changes it for every holder of this object.
     */
    private List<ScheduleListEntity> scheduleList;

    /**
     * topicIcon, titleNum, itemType and ad_type are ints that read 0 until their setter is called.
     */
    private int topicIcon;
    private List<TopicEntity> topicDataList;
    private int titleNum;
    private String type;
    private boolean isFirst;//是否是第一个item
    /**
     * Starts true, so a row shows its divider unless setShowLine(false) is called; isFirst, the
     * other boolean, starts false.
     */
    private boolean isShowLine = true;//是否显示分割线
    private List<BannerEntity> bannerList;

    private String pre_result;// 当前用户预测结果
    private String schedule_result;// 赛事结果


    /**
     * recommendExpertList, expertListEntities and expertListAllEntity let this same class carry
     * expert data next to article data. Each getter returns null if its setter was never called.
     */
    private List<ExpertListEntity> recommendExpertList;
    private List<ExpertListEntity> expertListEntities;
    private ExpertListAllEntity expertListAllEntity;
    /**
     * Only setItemType writes this. Set it before the item reaches a multi-type adapter, or
     * getItemType reports 0 for the row.
     */
    private int itemType;

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    /**
     * Declared below its accessors; field order has no effect on behaviour. Reads 0 when unset.
     */
    private int ad_type;


    private String play_type;
    private String play_type_name;

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    /**
     * bannerList and topicDataList are kept by reference like the other lists. Their getters
     * return null, not an empty list, when nothing was set.
     */
    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTitleNum() {
        return titleNum;
    }

    public void setTitleNum(int titleNum) {
        this.titleNum = titleNum;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public String getRebate_vip() {
        return rebate_vip;
    }

    public void setRebate_vip(String rebate_vip) {
        this.rebate_vip = rebate_vip;
    }

    public List<TopicEntity> getTopicDataList() {
        return topicDataList;
    }

    public void setTopicDataList(List<TopicEntity> topicDataList) {
        this.topicDataList = topicDataList;
    }

    public int getTopicIcon() {
        return topicIcon;
    }

    public void setTopicIcon(int topicIcon) {
        this.topicIcon = topicIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWin_rate() {
        return win_rate;
    }

    public void setWin_rate(String win_rate) {
        this.win_rate = win_rate;
    }

    public String getRed_num() {
        return red_num;
    }

    public void setRed_num(String red_num) {
        this.red_num = red_num;
    }

    public String getSchedule_num() {
        return schedule_num;
    }

    public void setSchedule_num(String schedule_num) {
        this.schedule_num = schedule_num;
    }

    public String getArticle_title_2() {
        return article_title_2;
    }

    public void setArticle_title_2(String article_title_2) {
        this.article_title_2 = article_title_2;
    }

    public String getLikes_num() {
        return likes_num;
    }

    public void setLikes_num(String likes_num) {
        this.likes_num = likes_num;
    }

    public String getUa_likes() {
        return ua_likes;
    }

    public void setUa_likes(String ua_likes) {
        this.ua_likes = ua_likes;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public List<ScheduleListEntity> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleListEntity> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDeal_end_time() {
        return deal_end_time;
    }

    public void setDeal_end_time(String deal_end_time) {
        this.deal_end_time = deal_end_time;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getSchedule_play_type() {
        return schedule_play_type;
    }

    public void setSchedule_play_type(String schedule_play_type) {
        this.schedule_play_type = schedule_play_type;
    }

    public String getUa_id() {
        return ua_id;
    }

    public void setUa_id(String ua_id) {
        this.ua_id = ua_id;
    }

    /**
     * True only when is_month is exactly "1"; null, "0" and " 1" all give false. ExpertinfoBean
     * has the same test on its own is_month, which is set separately, so the two can disagree.
     */
    public boolean isMonth() {
        return "1".equals(is_month);
    }

    public String getIs_month() {
        return is_month;
    }

    public void setIs_month(String is_month) {
        this.is_month = is_month;
    }

    public String getUa_status() {
        return ua_status;
    }

    public void setUa_status(String ua_status) {
        this.ua_status = ua_status;
    }

    public List<ExpertListEntity> getRecommendExpertList() {
        return recommendExpertList;
    }

    public void setRecommendExpertList(List<ExpertListEntity> recommendExpertList) {
        this.recommendExpertList = recommendExpertList;
    }

    public ExpertListAllEntity getExpertListAllEntity() {
        return expertListAllEntity;
    }

    public void setExpertListAllEntity(ExpertListAllEntity expertListAllEntity) {
        this.expertListAllEntity = expertListAllEntity;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public List<ExpertListEntity> getExpertListEntities() {
        return expertListEntities;
    }

    /**
     * Stores the given list itself, not a copy. The parameter name is singular, but it is the
     * whole list.
     */
    public void setExpertListEntities(List<ExpertListEntity> expertListEntity) {
        expertListEntities = expertListEntity;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getBf() {
        return bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public String getUser_articles_status() {
        return user_articles_status;
    }

    public void setUser_articles_status(String user_articles_status) {
        this.user_articles_status = user_articles_status;
    }

    private String article_time;

    public String getArticle_time() {
        return article_time;
    }

    public void setArticle_time(String article_time) {
        this.article_time = article_time;
    }

    public String getIs_free() {
        return is_free;
    }

    /**
     * Reads is_free, not rebate_vip or any other field. "1" gives true, and null or any other
     * value gives false.
     */
    public boolean isVipFree() {
        return "1".equals(this.is_free);
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    /**
     * Never returns null: null or "" gives "", and anything else is trimmed. For example "  ABC "
     * becomes "ABC", and a string of only spaces passes the empty test but comes back as "" after
     * trim.
     */
    public String getHome_short_name() {
        return TextUtils.isEmpty(home_short_name) ? "" : home_short_name.trim();
    }

    public void setHome_short_name(String home_short_name) {
        this.home_short_name = home_short_name;
    }

    /**
     * Same null-to-empty and trim rule as getHome_short_name, applied to visit_short_name.
     */
    public String getVisit_short_name() {
        return TextUtils.isEmpty(visit_short_name) ? "" : visit_short_name.trim();
    }

    public void setVisit_short_name(String visit_short_name) {
        this.visit_short_name = visit_short_name;
    }


    private String nickname;
    private String icon;
    private String expert_type;

    /**
     * 预测案例详情的”红“
     */
    private String is_red;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(String expert_type) {
        this.expert_type = expert_type;
    }

    public String getIs_nored_ret() {
        return is_nored_ret;
    }

    public void setIs_nored_ret(String is_nored_ret) {
        this.is_nored_ret = is_nored_ret;
    }

    /**
     * Inverted test: only the exact string "2" gives false. Null, "" and any other value,
     * including "1", give true, so a caller that must know whether the field was set has to read
     * getIs_nored_ret instead.
     */
    public boolean isNoredRet() {
        return !"2".equals(this.is_nored_ret);
    }

    public String getIs_red() {
        return is_red;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
    }

    /**
     * 预测案例的 是否售卖
     */
    private String is_sale;

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    /**
     * 价格
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * True only for schedule_type "1"; null or any other value gives false.
     */
    public boolean isFootball() {
        return "1".equals(schedule_type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticle_code() {
        return article_code;
    }

    public void setArticle_code(String article_code) {
        this.article_code = article_code;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    public String getSchedule_mid() {
        return schedule_mid;
    }

    public void setSchedule_mid(String schedule_mid) {
        this.schedule_mid = schedule_mid;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    /**
     * Same rule as the short-name getters: null or "" gives "", otherwise the value is trimmed.
     * Callers can join the two team names without null checks, and the stored field is left
     * untouched.
     */
    public String getHome_team_name() {
        return TextUtils.isEmpty(home_team_name) ? "" : home_team_name.trim();

    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    /**
     * Mirrors getHome_team_name for the visiting side, with the same empty and trim handling.
     */
    public String getVisitor_team_name() {
        return TextUtils.isEmpty(visitor_team_name) ? "" : visitor_team_name.trim();
    }

    public void setVisitor_team_name(String visitor_team_name) {
        this.visitor_team_name = visitor_team_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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

    public ExpertinfoBean getExpertinfo() {
        return expertinfo;
    }

    public void setExpertinfo(ExpertinfoBean expertinfo) {
        this.expertinfo = expertinfo;
    }

    public int getRed_7() {
        return red_7;
    }

    public void setRed_7(int red_7) {
        this.red_7 = red_7;
    }

    public int getLong_red_num() {
        return long_red_num;
    }

    public void setLong_red_num(int long_red_num) {
        this.long_red_num = long_red_num;
    }

    /**
     * ret_rate is declared after these accessors, as are rq_num and odds below. All three are
     * strings returned unchanged.
     */
    public String getRet_rate() {
        return ret_rate;
    }

    public void setRet_rate(String ret_rate) {
        this.ret_rate = ret_rate;
    }

    private String ret_rate;

    public String getRq_num() {
        return rq_num;
    }

    public void setRq_num(String rq_num) {
        this.rq_num = rq_num;
    }

    /**
     * 预测案例详情的 （让分）
     */
    private String rq_num;

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    private String odds;

    public String getPre_result() {
        return pre_result;
    }

    public void setPre_result(String pre_result) {
        this.pre_result = pre_result;
    }

    public String getSchedule_result() {
        return schedule_result;
    }

    public void setSchedule_result(String schedule_result) {
        this.schedule_result = schedule_result;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public void setHome_team_logo(String home_team_logo) {
        this.home_team_logo = home_team_logo;
    }

    public String getVisitor_team_logo() {
        return visitor_team_logo;
    }

    public void setVisitor_team_logo(String visitor_team_logo) {
        this.visitor_team_logo = visitor_team_logo;
    }

    public OoddsBean getOodds() {
        return oodds;
    }

    public void setOodds(OoddsBean oodds) {
        this.oodds = oodds;
    }

    public String getPlay_type_name() {
        return play_type_name;
    }

    public void setPlay_type_name(String play_type_name) {
        this.play_type_name = play_type_name;
    }

    /**
     * Returns whatever setItemType stored, 0 by default. The multi-type adapter uses this value to
     * choose the row layout, so it has to agree with the types that adapter handles.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }


    /**
     * buy_time and buy_code are separate from the article_time and article_code fields above. They
     * are only set and read through their own accessors.
     */
    private String buy_time;
    private String buy_code;

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getBuy_code() {
        return buy_code;
    }

    public void setBuy_code(String buy_code) {
        this.buy_code = buy_code;
    }

    /**
     * Groups three odds values as strings, kept exactly as set and never parsed here. The outer
     * odds field is a separate single string and is not derived from these.
     */
    public static class OoddsBean {

        private String odds_3;
        private String odds_1;
        private String odds_0;

        public String getOdds_3() {
            return odds_3;
        }

        public void setOdds_3(String odds_3) {
            this.odds_3 = odds_3;
        }

        public String getOdds_1() {
            return odds_1;
        }

        public void setOdds_1(String odds_1) {
            this.odds_1 = odds_1;
        }

        public String getOdds_0() {
            return odds_0;
        }

        public void setOdds_0(String odds_0) {
            this.odds_0 = odds_0;
        }
    }

    /**
     * Expert profile attached to an article row through expertinfo. Several fields repeat names on
     * the outer class: expert_id, nickname, icon, expert_type, is_month, long_red_num, red_7 and
     * ret_rate. The two copies are set independently and can disagree.
     */
    public static class ExpertinfoBean {

        private String expert_code;
        private String expert_id;
        private String nickname;
        private String icon;
        private int long_red_num;
        /**
         * real_red_10 and be_league are string lists held by reference. A null list means the
         * setter was never called, which is distinct from an empty list.
         */
        private List<String> real_red_10;
        private List<String> be_league;
        private String best_red_num;
        private String level_img;
        private String expert_type;
        private String ufe_id;
        private String is_month;
        private String article_num;//预测文章数量
        /**
         * red_10 and now_red_num are ints and read 0 when unset. best_red_num and article_num are
         * strings and stay null instead.
         */
        private int red_10;
        private int now_red_num;

        public List<String> getReal_red_10() {
            return real_red_10;
        }

        public void setReal_red_10(List<String> real_red_10) {
            this.real_red_10 = real_red_10;
        }

        public int getRed_10() {
            return red_10;
        }

        public void setRed_10(int red_10) {
            this.red_10 = red_10;
        }

        public List<String> getBe_league() {
            return be_league;
        }

        public void setBe_league(List<String> be_league) {
            this.be_league = be_league;
        }

        public String getBest_red_num() {
            return best_red_num;
        }

        public void setBest_red_num(String best_red_num) {
            this.best_red_num = best_red_num;
        }

        public String getLevel_img() {
            return level_img;
        }

        public void setLevel_img(String level_img) {
            this.level_img = level_img;
        }

        public String getExpert_type() {
            return expert_type;
        }

        public void setExpert_type(String expert_type) {
            this.expert_type = expert_type;
        }

        public String getUfe_id() {
            return ufe_id;
        }

        public void setUfe_id(String ufe_id) {
            this.ufe_id = ufe_id;
        }

        /**
         * Same exact-"1" test as the outer isMonth, but on this bean's own is_month.
         */
        public boolean isMonth() {
            return "1".equals(is_month);
        }

        public String getIs_month() {
            return is_month;
        }

        public void setIs_month(String is_month) {
            this.is_month = is_month;
        }

        public String getArticle_num() {
            return article_num;
        }

        public void setArticle_num(String article_num) {
            this.article_num = article_num;
        }

        public int getLong_red_num() {
            return long_red_num;
        }

        public void setLong_red_num(int long_red_num) {
            this.long_red_num = long_red_num;
        }

        public String getExpert_code() {
            return expert_code;
        }

        public void setExpert_code(String expert_code) {
            this.expert_code = expert_code;
        }

        public String getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(String expert_id) {
            this.expert_id = expert_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getRed_7() {
            return red_7;
        }

        public void setRed_7(int red_7) {
            this.red_7 = red_7;
        }

        /**
         * red_7 and ret_rate are declared after their accessors. They are separate from the outer
         * fields of the same names, and red_7 reads 0 when unset.
         */
        private int red_7;

        public int getNow_red_num() {
            return now_red_num;
        }

        public void setNow_red_num(int now_red_num) {
            this.now_red_num = now_red_num;
        }

        public String getRet_rate() {
            return ret_rate;
        }

        public void setRet_rate(String ret_rate) {
            this.ret_rate = ret_rate;
        }

        private String ret_rate;

    }
}
