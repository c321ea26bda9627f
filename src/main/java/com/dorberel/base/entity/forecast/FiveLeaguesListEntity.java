/*
 * Holds one forecast plan record as plain fields: plan ids and status codes, expert details,
 * return-rate and streak figures, and three nested lists of per-match detail rows, schedule rows
 * and red-record rows. Nearly every value is kept as a String and passed through unchanged by its
 * getter and setter, so parsing and formatting happen wherever the values are read. A few boolean
 * helpers turn code fields into flags by testing for the value one. The nested schedule row
 * substitutes an empty string for two missing text fields. No method depends on another or on call
 * order, and the fields are the only state.
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

import java.util.List;

/**
 * Mutable bean with only the implicit no-argument constructor. Every field starts as null or 0
 * except stop_time, so a freshly created instance reports false from all four flag helpers: isBuy,
 * isBuy1, isSee and isFootball.
 */
public class FiveLeaguesListEntity {

    /**
     * Kept as text like the other money fields, with no numeric check here, so a caller doing
     * arithmetic must parse it and handle null or non-numeric input itself.
     */
    private String user_join_money;
    /**
     * 是否回本专家
     */
    private String is_money;
    private String expert_logo;
    private String expert_name;
    private String expert_code;

    /**
     * Raw code string returned as stored by getIs_red; unlike is_buy or buy_status, no boolean
     * helper interprets it in this class.
     */
    private String is_red;
    /**
     * 方案ID
     */
    private String periods_id;
    /**
     * 方案编号
     */
    private String periods_num;
    /**
     * 标题
     */
    private String periods_title;
    /**
     * 参赛场次
     */
    private String join_num;
    /**
     * 参赛场次总价
     */
    private String cost_price;
    /**
     * 总回报率
     */
    private String total_ret_rate;
    /**
     * 比赛类型 1=足球 2=竞彩
     */
    private String schedule_type;
    /**
     * 竞彩方案编号, 仅竞彩方案才有
     */
    private String schedule_num;

    /**
     * 1者 = 购买 2者 = 私密'
     * buy_status / is_see
     */
    private String buy_status;
    /**
     * Held as an int, unlike the String is_see in ScheduleListBean, so isSee compares numbers
     * here. When it is never set it stays 0 and isSee reports false.
     */
    private int is_see;
    /**
     * 是否参与1=参与0=没有
     */
    private int is_join;
    /**
     * 参赛单价
     */
    private int join_price;

    private String price_user_id;
    /**
     * 方案状态 1：未开始，2：正在进行，3：已结束， 4：异常方案
     */
    private String status;
    /**
     * 结算状态：1，待结算；2，已结算
     */
    private String settle_status;
    /**
     * 方案创建时间 2018-11-12 12:00:00
     */
    private String create_time;
    /**
     * 发布时间
     * create_time
     */
    private String join_time;
    /**
     * 方案类型 爆红 2=回本 3=中红（过关）
     */
    private String topic_code;
    /**
     * 1表示全红方案 2表示7成红
     */
    private String red_num;

    /**
     * 回报率
     */
    private String ret_rate_pre;
    //联赛名称
    private String l_name_s;
    //文章编号
    private String article_num;

    /**
     * The three odds name fields are independent strings; nothing here derives them from the
     * odds_3006_* or odds_3010_* values kept in ScheduleListBean.
     */
    private String odds_3004_name;

    private String odds_3006_name;

    private String odds_3010_name;

    /**
     * Separate from stop_time, create_time and join_time. No method here parses or compares these
     * times, so any ordering between them is left to the code that reads them.
     */
    private String e_time;
    /**
     * 投放金额
     */
    private String bet_money;

    /**
     * The only field with a non-null initial value. getStop_time returns this fixed timestamp text
     * until setStop_time replaces it, and calling setStop_time(null) then makes the getter return
     * null.
     */
    private String stop_time = "2022-01-01 00:00:00";
    /**
     * red_10 and red_30 are independent texts; neither is computed from red_list or from the
     * other.
     */
    private String red_10;
    private String red_30;
    /**
     * List of RedListBean rows that is null until set. The getter hands back the same list
     * instance the setter received, so edits made through one holder show up for every other.
     */
    private List<RedListBean> red_list;

    private String red_p_month;
    /**
     * 近10场回报率
     */
    private String ret_rate_10;
    /**
     * 当前连中
     */
    private String now_red_num;
    /**
     * 历史连中
     */
    private String long_red_num;
    /**
     * 上场连中
     */
    private String prev_red_num;

    private String ret_rate_month;


    /**
     * Returns the stored text unchanged. No number formatting, rounding or percent handling
     * happens in this class, and that holds for every rate getter here.
     */
    public String getRet_rate_month() {
        return ret_rate_month;
    }

    public void setRet_rate_month(String ret_rate_month) {
        this.ret_rate_month = ret_rate_month;
    }


    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }


    public String getUser_join_money() {
        return user_join_money;
    }

    public void setUser_join_money(String user_join_money) {
        this.user_join_money = user_join_money;
    }

    public String getIs_money() {
        return is_money;
    }

    public void setIs_money(String is_money) {
        this.is_money = is_money;
    }


    public String getPrice_user_id() {
        return price_user_id;
    }

    public void setPrice_user_id(String price_user_id) {
        this.price_user_id = price_user_id;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public String getExpert_logo() {
        return expert_logo;
    }

    public void setExpert_logo(String expert_logo) {
        this.expert_logo = expert_logo;
    }

    public String getNow_red_num() {
        return now_red_num;
    }

    public void setNow_red_num(String now_red_num) {
        this.now_red_num = now_red_num;
    }

    public String getLong_red_num() {
        return long_red_num;
    }

    public void setLong_red_num(String long_red_num) {
        this.long_red_num = long_red_num;
    }

    public String getPrev_red_num() {
        return prev_red_num;
    }

    public void setPrev_red_num(String prev_red_num) {
        this.prev_red_num = prev_red_num;
    }

    public String getRet_rate_10() {
        return ret_rate_10;
    }

    public void setRet_rate_10(String ret_rate_10) {
        this.ret_rate_10 = ret_rate_10;
    }

    public String getRed_p_month() {
        return red_p_month;
    }

    public void setRed_p_month(String red_p_month) {
        this.red_p_month = red_p_month;
    }


    public String getRed_10() {
        return red_10;
    }

    public void setRed_10(String red_10) {
        this.red_10 = red_10;
    }

    public String getRed_30() {
        return red_30;
    }

    public void setRed_30(String red_30) {
        this.red_30 = red_30;
    }

    public List<RedListBean> getRed_list() {
        return red_list;
    }

    public void setRed_list(List<RedListBean> red_list) {
        this.red_list = red_list;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public String getBet_money() {
        return bet_money;
    }

    public void setBet_money(String bet_money) {
        this.bet_money = bet_money;
    }

    public String getE_time() {
        return e_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public String getOdds_3004_name() {
        return odds_3004_name;
    }

    public void setOdds_3004_name(String odds_3004_name) {
        this.odds_3004_name = odds_3004_name;
    }

    public String getOdds_3006_name() {
        return odds_3006_name;
    }

    public void setOdds_3006_name(String odds_3006_name) {
        this.odds_3006_name = odds_3006_name;
    }

    public String getOdds_3010_name() {
        return odds_3010_name;
    }

    public void setOdds_3010_name(String odds_3010_name) {
        this.odds_3010_name = odds_3010_name;
    }

    /**
     * Reads is_buy, declared just below, since field order does not matter in Java. The text "1"
     * gives true, while "2", any other text and null give false, because calling equals on the
     * literal never throws on a null argument.
     */
    public boolean isBuy(){
        return "1".equals(is_buy);
    }
    /**
     * 是否免费
     * 1=购买 2=免费
     */
    private String is_buy;

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getArticle_num() {
        return article_num;
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    public String getL_name_s() {
        return l_name_s;
    }

    public void setL_name_s(String l_name_s) {
        this.l_name_s = l_name_s;
    }

    public String getRet_rate_pre() {
        return ret_rate_pre;
    }

    public void setRet_rate_pre(String ret_rate_pre) {
        this.ret_rate_pre = ret_rate_pre;
    }

    /**
     * Tests buy_status, not is_buy, with the same rule: only the exact text "1" yields true, so "
     * 1" or "01" yield false. isBuy and isBuy1 read two separate fields and can disagree for the
     * same record.
     */
    public boolean isBuy1() {
        return "1".equals(buy_status);
    }

    /**
     * Integer comparison on is_see. The value 1 gives true, and 0 (the default when unset) or any
     * other number gives false.
     */
    public boolean isSee() {
        return is_see==1;
    }

    public String getRed_num() {
        return red_num;
    }

    public void setRed_num(String red_num) {
        this.red_num = red_num;
    }

    public String getPeriods_id() {
        return periods_id;
    }

    public void setPeriods_id(String periods_id) {
        this.periods_id = periods_id;
    }


    public String getTopic_code() {
        return topic_code;
    }

    public void setTopic_code(String topic_code) {
        this.topic_code = topic_code;
    }

    public String getPeriods_num() {
        return periods_num;
    }

    public void setPeriods_num(String periods_num) {
        this.periods_num = periods_num;
    }

    public String getPeriods_title() {
        return periods_title;
    }

    public void setPeriods_title(String periods_title) {
        this.periods_title = periods_title;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }
    /**
     * Only schedule_type "1" counts. "2", null or a never-set field all return false, so a caller
     * sees false for every value except "1".
     */
    public boolean isFootball(){
        return "1".equals(schedule_type);
    }

    public String getSchedule_num() {
        return schedule_num;
    }

    public void setSchedule_num(String schedule_num) {
        this.schedule_num = schedule_num;
    }

    public String getTotal_ret_rate() {
        return total_ret_rate;
    }

    public void setTotal_ret_rate(String total_ret_rate) {
        this.total_ret_rate = total_ret_rate;
    }


    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    /**
     * Returns 0 when the value was never set, which cannot be told apart from an explicit zero.
     * The nested ScheduleListBean keeps its join_price as a String instead.
     */
    public int getJoin_price() {
        return join_price;
    }

    public void setJoin_price(int join_price) {
        this.join_price = join_price;
    }


    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public String getIs_red() {
        return is_red;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSettle_status() {
        return settle_status;
    }

    public void setSettle_status(String settle_status) {
        this.settle_status = settle_status;
    }

    public String getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(String buy_status) {
        this.buy_status = buy_status;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    /**
     * Plain int getter with the same zero default as is_see, but no helper here turns is_join into
     * a boolean.
     */
    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public int getIs_see() {
        return is_see;
    }

    public void setIs_see(int is_see) {
        this.is_see = is_see;
    }

    /**
     * Text value returned unchanged by getRefund, and null until set.
     */
    private String refund;
    /**
     * Per-match rows of type DetailListBean. Like red_list it stays null until set and is shared
     * by reference, so code iterating it needs a null check.
     */
    private List<DetailListBean> detailList;
    /**
     * Per-match schedule rows carrying odds and prediction fields. An empty list and null both
     * mean no rows, but they need different checks.
     */
    private List<ScheduleListBean> scheduleList;


    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleListBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    /**
     * Lighter per-match row holding team names and logos, league name, result code and score. All
     * fields are Strings with pass-through accessors and no fallback for null, unlike the two
     * defaulting getters in ScheduleListBean.
     */
    public static class DetailListBean {
        private String home_team_logo;
        /**
         * 曼城
         */
        private String home_team_name;
        private String visitor_team_logo;
        /**
         * 曼城
         */
        private String visitor_team_name;
        /**
         * 英超
         */
        private String l_name;
        /**
         * 1=正在进行赛事 2=其他赛事
         */
        private String play_type;
        /**
         * Per-match code kept apart from the outer plan's is_red; this class does not combine or
         * compare the two.
         */
        private String is_red;
        /**
         * 比赛开始时间
         */
        private String start_time2;
        /**
         * 1=已完结 不是1表示赛事未开始
         */
        private String status;
        /**
         * 比分
         */
        private String bf;

        /**
         * Match identifier text. Nothing here checks that this row's periods_id matches the
         * enclosing record's periods_id.
         */
        private String schedule_mid;

        private String play_type_name;

        private String periods_id;


        public String getVisitor_team_logo() {
            return visitor_team_logo;
        }

        public void setVisitor_team_logo(String visitor_team_logo) {
            this.visitor_team_logo = visitor_team_logo;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }

        public String getBf() {
            return bf;
        }

        public void setBf(String bf) {
            this.bf = bf;
        }

        public String getPlay_type_name() {
            return play_type_name;
        }

        public void setPlay_type_name(String play_type_name) {
            this.play_type_name = play_type_name;
        }

        public String getSchedule_mid() {
            return schedule_mid;
        }

        public void setSchedule_mid(String schedule_mid) {
            this.schedule_mid = schedule_mid;
        }

        public String getPeriods_id() {
            return periods_id;
        }

        public void setPeriods_id(String periods_id) {
            this.periods_id = periods_id;
        }

        public String getL_name() {
            return l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }

        public String getStart_time2() {
            return start_time2;
        }

        public void setStart_time2(String start_time2) {
            this.start_time2 = start_time2;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getVisitor_team_name() {
            return visitor_team_name;
        }

        public void setVisitor_team_name(String visitor_team_name) {
            this.visitor_team_name = visitor_team_name;
        }

        public String getPlay_type() {
            return play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }
    }

    /**
     * Fuller per-match row that repeats many outer fields at match level, such as status, is_red,
     * buy_status, is_join, is_see, join_price and cost_price. All of them are Strings here, so
     * their flag and number handling differs from the outer int fields with the same names.
     */
    public static class ScheduleListBean {

        /**
         * Has no initial value, unlike the outer stop_time, so getStop_time here returns null
         * until set.
         */
        private String stop_time;
        private String start_time;
        /**
         * 主对阵
         */
        private String oodds1;
        /**
         * 客对阵
         */
        private String rodds1;
        /**
         * 方案的比分对比
         */
        private String bf;
        /**
         * 赛事id
         */
        private String schedule_mid;
        /**
         * Set and read independently of the outer periods_id; no code in this class copies one
         * into the other.
         */
        private String periods_id;
        /**
         *  比赛赛事
         */
        private String l_name;
        /**
         * 比赛开始时间
         */
        private String start_time2;
        /**
         * 曼城
         */
        private String home_team_name;
        /**
         * 曼城
         */
        private String visitor_team_name;
        /**
         * Logo texts returned unchanged with no null fallback, so a missing logo comes back as
         * null.
         */
        private String visitor_team_logo;
        private String home_team_logo;
        /**
         * 方案状态 1：未开始，2：正在进行，3：已结束， 4：异常方案
         */
        private String status;
        /**
         * 1=胜平负 2=让球胜平负 3=混合过关
         */
        private String play_type;
        /**
         * 让球受盘
         */
        private String odds_3010_3;
        /**
         * 让球平局
         */
        private String odds_3010_1;
        /**
         * 让球主胜
         */
        private String odds_3010_0;
        /**
         * 非让球受盘
         */
        private String odds_3006_3;
        /**
         * 非让球平局
         */
        private String odds_3006_1;
        /**
         * 非让球主胜
         */
        private String odds_3006_0;
        /**
         * 受让不让
         */
        private String play_type_name;
        /**
         * 对阵预测结果   让平
         */
        private String pre_result;
        /**
         * 对阵预测结果   3
         */
        private String pre_result_2;
        /**
         * 对阵赔率
         */
        private String odds;

        private String issue_num;
        /**
         * 客队排名
         */
        private String visitor_num;
        /**
         * 主队排名
         */
        private String home_num;
        /**
         * Stored alongside pre_result and pre_result_2 with no cross-check; each of the three
         * prediction fields is set and read independently.
         */
        private String pre_result_num;
        private String ret_rate_pre;
        private String s_name;
        /**
         * 参与金额
         */
        private String cost_price;
        /**
         * 每注金额
         */
        private String join_price;

        /**
         * Returned unchanged. The outer schedule_num is a separate value, and nothing copies one
         * into the other.
         */
        private String schedule_num;
        /**
         * 红还是黑
         */
        private String is_red;

        /**
         * 1者 = 购买 2者 = 私密'
         */
        private String buy_status;

        private String create_time;
        private String red_num;
        /**
         * A String here, while the outer is_join is an int, so a caller must compare text, for
         * example "1".equals(...), rather than using == 1.
         */
        private String is_join;
        /**
         * 是否显示
         */
        private String is_see;

        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getOodds1() {
            return oodds1;
        }

        public void setOodds1(String oodds1) {
            this.oodds1 = oodds1;
        }

        public String getRodds1() {
            return rodds1;
        }

        public void setRodds1(String rodds1) {
            this.rodds1 = rodds1;
        }

        public String getBf() {
            return bf;
        }

        public void setBf(String bf) {
            this.bf = bf;
        }

        public String getSchedule_mid() {
            return schedule_mid;
        }

        public void setSchedule_mid(String schedule_mid) {
            this.schedule_mid = schedule_mid;
        }

        public String getPeriods_id() {
            return periods_id;
        }

        public void setPeriods_id(String periods_id) {
            this.periods_id = periods_id;
        }

        /**
         * Null-safe getter: TextUtils.isEmpty is true for null and for a zero-length string. So
         * null returns "", "" stays "", and any other text, even a single space, is returned as
         * is.
         */
        public String getL_name() {
            return TextUtils.isEmpty(l_name) ? "" : l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }

        /**
         * Same fallback as getL_name, so concatenating the result never inserts the text null.
         * Only l_name and start_time2 get this treatment in this class.
         */
        public String getStart_time2() {
            return TextUtils.isEmpty(start_time2) ? "" : start_time2;
        }

        public void setStart_time2(String start_time2) {
            this.start_time2 = start_time2;
        }

        /**
         * Plain getter without the empty-string fallback, so a missing team name comes back as
         * null.
         */
        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getVisitor_team_name() {
            return visitor_team_name;
        }

        public void setVisitor_team_name(String visitor_team_name) {
            this.visitor_team_name = visitor_team_name;
        }

        public String getVisitor_team_logo() {
            return visitor_team_logo;
        }

        public void setVisitor_team_logo(String visitor_team_logo) {
            this.visitor_team_logo = visitor_team_logo;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPlay_type() {
            return play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public String getOdds_3010_3() {
            return odds_3010_3;
        }

        public void setOdds_3010_3(String odds_3010_3) {
            this.odds_3010_3 = odds_3010_3;
        }

        public String getOdds_3010_1() {
            return odds_3010_1;
        }

        public void setOdds_3010_1(String odds_3010_1) {
            this.odds_3010_1 = odds_3010_1;
        }

        public String getOdds_3010_0() {
            return odds_3010_0;
        }

        public void setOdds_3010_0(String odds_3010_0) {
            this.odds_3010_0 = odds_3010_0;
        }

        public String getOdds_3006_3() {
            return odds_3006_3;
        }

        public void setOdds_3006_3(String odds_3006_3) {
            this.odds_3006_3 = odds_3006_3;
        }

        public String getOdds_3006_1() {
            return odds_3006_1;
        }

        public void setOdds_3006_1(String odds_3006_1) {
            this.odds_3006_1 = odds_3006_1;
        }

        public String getOdds_3006_0() {
            return odds_3006_0;
        }

        public void setOdds_3006_0(String odds_3006_0) {
            this.odds_3006_0 = odds_3006_0;
        }

        public String getPlay_type_name() {
            return play_type_name;
        }

        public void setPlay_type_name(String play_type_name) {
            this.play_type_name = play_type_name;
        }

        public String getPre_result() {
            return pre_result;
        }

        public void setPre_result(String pre_result) {
            this.pre_result = pre_result;
        }

        public String getPre_result_2() {
            return pre_result_2;
        }

        public void setPre_result_2(String pre_result_2) {
            this.pre_result_2 = pre_result_2;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }

        /**
         * Returns the issue text exactly as set; no format or range is checked.
         */
        public String getIssue_num() {
            return issue_num;
        }

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
        }

        public String getVisitor_num() {
            return visitor_num;
        }

        public void setVisitor_num(String visitor_num) {
            this.visitor_num = visitor_num;
        }

        public String getHome_num() {
            return home_num;
        }

        public void setHome_num(String home_num) {
            this.home_num = home_num;
        }

        public String getPre_result_num() {
            return pre_result_num;
        }

        public void setPre_result_num(String pre_result_num) {
            this.pre_result_num = pre_result_num;
        }

        public String getRet_rate_pre() {
            return ret_rate_pre;
        }

        public void setRet_rate_pre(String ret_rate_pre) {
            this.ret_rate_pre = ret_rate_pre;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        /**
         * Returns text, while the outer getJoin_price returns an int. Converting it needs parsing
         * and handling of null or non-numeric input.
         */
        public String getJoin_price() {
            return join_price;
        }

        public void setJoin_price(String join_price) {
            this.join_price = join_price;
        }

        public String getSchedule_num() {
            return schedule_num;
        }

        public void setSchedule_num(String schedule_num) {
            this.schedule_num = schedule_num;
        }

        public String getRed_num() {
            return red_num;
        }

        public void setRed_num(String red_num) {
            this.red_num = red_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getBuy_status() {
            return buy_status;
        }

        public void setBuy_status(String buy_status) {
            this.buy_status = buy_status;
        }

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        /**
         * Returns the raw text; isSee below is the boolean view of the same field.
         */
        public String getIs_see() {
            return is_see;
        }

        /**
         * Text comparison, so "1" gives true while null, "0", "2" or "1.0" give false. The outer
         * isSee compares an int instead.
         */
        public boolean isSee(){
            return "1".equals(is_see);
        }

        public void setIs_see(String is_see) {
            this.is_see = is_see;
        }
    }

    /**
     * 全红记录
     */
    public static class RedListBean{
        //全红期数
        private String resule_num;
        //全红金额
        private String resule_value;
        //是否全红
        private String is_red;

        /**
         * RedListBean holds three String fields, each returned exactly as set, so a row with
         * nothing set returns null from all three getters.
         */
        public String getResule_num() {
            return resule_num;
        }

        public void setResule_num(String resule_num) {
            this.resule_num = resule_num;
        }

        public String getResule_value() {
            return resule_value;
        }

        public void setResule_value(String resule_value) {
            this.resule_value = resule_value;
        }

        /**
         * Per-record code, separate from the outer plan's is_red and from the match-level is_red
         * fields; nothing here relates them.
         */
        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }
    }
}
