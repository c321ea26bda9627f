/*
 * Holds the full detail of one forecast article as nested plain data objects: a top-level holder
 * for the article data, a list of schedule entries, coupons, a list of buyer strings and share
 * details. DataBean carries the article fields with one ExpertBean and a list of DetailsBean.
 * ScheduleBean carries one match with three nested odds holders. Almost every method only stores
 * or returns a field reference. The exceptions are a few boolean helpers that turn string or int
 * flags into true or false, each with its own default for unset values. No method depends on
 * another, so calls can come in any order.
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

import com.dorberel.base.entity.ShareDetailEntity;
import com.dorberel.base.entity.mine.CouponEntity;

import java.util.List;

/**
 * Every reference field starts as null and stays so until its setter runs, so each getter here may
 * return null; callers must check before reading data or share or iterating schedule, coupon or
 * buy_users.
 */
public class ForecastFArticleDetailEntity {

    /**
     * The article record; all article-level flag helpers sit on this nested type rather than on
     * the outer class.
     */
    private DataBean data;
    private List<ScheduleBean> schedule;
    private List<CouponEntity> coupon;
    /**
     * Plain strings with no structure imposed here; a null list and an empty list are distinct
     * states that callers have to handle separately.
     */
    private List<String> buy_users;
    private ShareDetailEntity share;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object; the same holds for every list getter in this file.
     */
    public List<CouponEntity> getCoupon() {
        return coupon;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getCoupon.
     */
    public void setCoupon(List<CouponEntity> coupon) {
        this.coupon = coupon;
    }

    public List<String> getBuy_users() {
        return buy_users;
    }

    public void setBuy_users(List<String> buy_users) {
        this.buy_users = buy_users;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    public ShareDetailEntity getShare() {
        return share;
    }

    public void setShare(ShareDetailEntity share) {
        this.share = share;
    }

    /**
     * Most numeric-looking values, such as prices, counts and discount, are kept as String and
     * have to be parsed by callers. surplus_time, up_num and down_num are long, and free_nums,
     * is_one and is_red are int; all of these read as 0 when never set.
     */
    public static class DataBean {

        private String id;
        private String article_id;
        private String periods_id;
        private String article_code;
        private String expert_id;
        private String article_title;
        private String schedule_mid;
        private String play_type;
        private String is_sale;
        private String old_money;
        private String join_price;
        /**
         * Primitive long, so an unset value reads as 0 rather than null, and code cannot tell a
         * real 0 from a value that was never set.
         */
        private long surplus_time;
        private String pre_resion;
        private String play_type_name;
        private String schedule_play_type;
        private String is_join;//是否参与  =1 代表已参与
        private String money;//购买价格 参与价格
        private String schedule_type;
        private String article_time;
        /**
         * up_num and down_num are long counters with no helper method and no check that they are
         * non-negative; an unset value reads as 0.
         */
        private long up_num;
        private long down_num;
        private int free_nums;
        private String discount;
        private String give_diamond;//可获得钻石数
        private String buy_num;//购买人数
        private int is_one;//是否是单关
        private String is_vip;//是否是大神会员可免费查看
        private String is_free;
        /**
         * An int here but a String on ScheduleBean, with no boolean helper on either, so callers
         * compare it numerically on this type and an unset value reads as 0.
         */
        private int is_red;//检测是否升级大王卡
        private String is_nored_ret;//是否需要红 （回报率） 不需升级大王卡 2：不需要 1：需要
        /**
         * Declared as Object, so its runtime type is not fixed here; callers must check the type
         * before casting, and the getter and setter pass it through unchanged.
         */
        private Object ua_id;
        private String see_num;
        private String is_see;
        private String rec_resion;
        private String win_num_title;
        private String pre_money_title;
        /**
         * Held apart from article_title; neither title is derived from the other, so each must be
         * set on its own.
         */
        private String article_title_2;
        private String red_num;
        private String schedule_num;

        /**
         * Single nested ExpertBean that is null when its setter was never called, so a chain such
         * as getExpert().getNickname() needs a null check first.
         */
        private ExpertBean expert;
        /**
         * Each DetailsBean repeats article_id and schedule_mid, but nothing here checks that they
         * match this record's own values.
         */
        private List<DetailsBean> details;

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

        public String getPre_money_title() {
            return pre_money_title;
        }

        public void setPre_money_title(String pre_money_title) {
            this.pre_money_title = pre_money_title;
        }

        public String getWin_num_title() {
            return win_num_title;
        }

        public void setWin_num_title(String win_num_title) {
            this.win_num_title = win_num_title;
        }

        public String getArticle_title_2() {
            return article_title_2;
        }

        public void setArticle_title_2(String article_title_2) {
            this.article_title_2 = article_title_2;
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

        public String getSchedule_play_type() {
            return schedule_play_type;
        }

        public void setSchedule_play_type(String schedule_play_type) {
            this.schedule_play_type = schedule_play_type;
        }

        public long getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(long surplus_time) {
            this.surplus_time = surplus_time;
        }

        public String getRec_resion() {
            return rec_resion;
        }

        public void setRec_resion(String rec_resion) {
            this.rec_resion = rec_resion;
        }

        /**
         * True only when is_one is exactly 1; the default int 0 and any other number, such as 2,
         * give false, so an unset value counts as false.
         */
        public boolean isOne() {
            return (is_one == 1);
        }

        /**
         * Returns the raw int behind isOne for callers that need to tell apart values other than
         * 1.
         */
        public int getIs_one() {
            return is_one;
        }

        public void setIs_one(int is_one) {
            this.is_one = is_one;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        /**
         * An int, so an unset value reads as 0, the same as an explicit zero.
         */
        public int getFree_nums() {
            return free_nums;
        }

        public void setFree_nums(int free_nums) {
            this.free_nums = free_nums;
        }

        /**
         * Returned as the raw string with no parsing or range check, so a null or non-numeric
         * value reaches the caller unchanged.
         */
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGive_diamond() {
            return give_diamond;
        }

        public void setGive_diamond(String give_diamond) {
            this.give_diamond = give_diamond;
        }

        public long getUp_num() {
            return up_num;
        }

        public void setUp_num(long up_num) {
            this.up_num = up_num;
        }

        public long getDown_num() {
            return down_num;
        }

        public void setDown_num(long down_num) {
            this.down_num = down_num;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getPeriods_id() {
            return periods_id;
        }

        public void setPeriods_id(String periods_id) {
            this.periods_id = periods_id;
        }

        public String getJoin_price() {
            return join_price;
        }

        public void setJoin_price(String join_price) {
            this.join_price = join_price;
        }

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getSee_num() {
            return see_num;
        }

        public void setSee_num(String see_num) {
            this.see_num = see_num;
        }

        /**
         * Returns true for every value except the exact string "0": null, "" and "1" all give
         * true. For example, is_vip = null yields true while "0" yields false, so an unset field
         * counts as true here.
         */
        public boolean isVip() {
            return !"0".equals(is_vip);
        }

        /**
         * Opposite default to isVip: only the exact string "1" is true, so null, "", "0" or " 1"
         * with a leading space all give false.
         */
        public boolean isJoin() {
            return "1".equals(is_join);
        }

        /**
         * Same rule as isJoin, applied to is_see. ScheduleBean has its own isSee that returns a
         * stored boolean instead of comparing a string.
         */
        public boolean isSee() {
            return "1".equals(is_see);
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getOld_money() {
            return old_money;
        }

        public void setOld_money(String old_money) {
            this.old_money = old_money;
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

        public String getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(String expert_id) {
            this.expert_id = expert_id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getSchedule_mid() {
            return schedule_mid;
        }

        public void setSchedule_mid(String schedule_mid) {
            this.schedule_mid = schedule_mid;
        }

        public String getPre_resion() {
            return pre_resion;
        }

        public void setPre_resion(String pre_resion) {
            this.pre_resion = pre_resion;
        }

        /**
         * Raw flag with no helper method; callers decide which strings count as set. is_free is
         * handled the same way.
         */
        public String getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(String is_sale) {
            this.is_sale = is_sale;
        }

        public int getIs_red() {
            return is_red;
        }

        public void setIs_red(int is_red) {
            this.is_red = is_red;
        }

        public String getIs_nored_ret() {
            return is_nored_ret;
        }

        public void setIs_nored_ret(String is_nored_ret) {
            this.is_nored_ret = is_nored_ret;
        }

        /**
         * True unless is_nored_ret is exactly "2", so besides "1", a null, empty or any other
         * string also gives true. For example, an unset field returns true and only "2" returns
         * false.
         */
        public boolean isNoredRet() {
            return !"2".equals(is_nored_ret);
        }

        public String getIs_free() {
            return is_free;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }

        /**
         * One of three price strings on this record, along with old_money and join_price; nothing
         * here keeps them consistent with each other, and each may be null.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSchedule_type() {
            return schedule_type;
        }

        public void setSchedule_type(String schedule_type) {
            this.schedule_type = schedule_type;
        }

        public String getArticle_time() {
            return article_time;
        }

        public void setArticle_time(String article_time) {
            this.article_time = article_time;
        }

        public Object getUa_id() {
            return ua_id;
        }

        public void setUa_id(Object ua_id) {
            this.ua_id = ua_id;
        }

        public ExpertBean getExpert() {
            return expert;
        }

        public void setExpert(ExpertBean expert) {
            this.expert = expert;
        }

        public String getIs_see() {
            return is_see;
        }

        public void setIs_see(String is_see) {
            this.is_see = is_see;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Counts and rates here are strings, except red_7 and long_red_num, which are int and read
         * as 0 when unset.
         */
        public static class ExpertBean {

            /**
             * DataBean also has an expert_id field; nothing ties the two together, so they can
             * differ if set separately.
             */
            private String expert_id;
            private String expert_code;
            private String nickname;
            private String icon;
            private String introduce;
            /**
             * Its only logic is in isAttention, which checks for emptiness, not for any particular
             * value.
             */
            private String ufe_id;
            private String follow_num;
            private String integral;
            private String level_img;
            private String ret_rate;
            private String surplus;
            private String join_num;
            private String rec_num;
            private String is_sure_month;
            private String is_month;
            private String surplus_exp;
            private String visiter_num;
            private String red_10;//十串X
            private int red_7;//连红
            private int long_red_num;//'当前连红', 数字
            /**
             * List of plain strings; it may be null when never set, which is distinct from an
             * empty list.
             */
            private List<String> be_league;

            public List<String> getBe_league() {
                return be_league;
            }

            public void setBe_league(List<String> be_league) {
                this.be_league = be_league;
            }

            public String getRed_10() {
                return red_10;
            }

            public void setRed_10(String red_10) {
                this.red_10 = red_10;
            }

            public String getVisiter_num() {
                return visiter_num;
            }

            public void setVisiter_num(String visiter_num) {
                this.visiter_num = visiter_num;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getRet_rate() {
                return ret_rate;
            }

            public void setRet_rate(String ret_rate) {
                this.ret_rate = ret_rate;
            }

            /**
             * True only for the exact string "1"; null and all other values give false. isMonth
             * applies the same rule to is_month, so the two flags are read independently and both
             * can be true at once.
             */
            public boolean isSureMonth() {
                return "1".equals(is_sure_month);
            }

            public String getIs_sure_month() {
                return is_sure_month;
            }

            public void setIs_sure_month(String is_sure_month) {
                this.is_sure_month = is_sure_month;
            }

            public boolean isMonth() {
                return "1".equals(is_month);
            }

            public String getIs_month() {
                return is_month;
            }

            public void setIs_month(String is_month) {
                this.is_month = is_month;
            }

            public String getLevel_img() {
                return level_img;
            }

            public void setLevel_img(String level_img) {
                this.level_img = level_img;
            }

            public String getSurplus() {
                return surplus;
            }

            public void setSurplus(String surplus) {
                this.surplus = surplus;
            }

            /**
             * Reads surplus_exp, not a field named after renewal, and returns true only when it is
             * exactly "1"; getSurplus_exp returns the same raw string.
             */
            public boolean isRenew() {
                return "1".equals(surplus_exp);
            }

            public String getSurplus_exp() {
                return surplus_exp;
            }

            public void setSurplus_exp(String surplus_exp) {
                this.surplus_exp = surplus_exp;
            }

            public String getJoin_num() {
                return join_num;
            }

            public void setJoin_num(String join_num) {
                this.join_num = join_num;
            }

            public String getRec_num() {
                return rec_num;
            }

            public void setRec_num(String rec_num) {
                this.rec_num = rec_num;
            }

            public String getExpert_id() {
                return expert_id;
            }

            public void setExpert_id(String expert_id) {
                this.expert_id = expert_id;
            }

            public String getExpert_code() {
                return expert_code;
            }

            public void setExpert_code(String expert_code) {
                this.expert_code = expert_code;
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

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            /**
             * Primitive int, unlike red_10, which is a String, so callers read the two
             * differently; an unset value reads as 0.
             */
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


            public String getUfe_id() {
                return ufe_id;
            }

            public void setUfe_id(String ufe_id) {
                this.ufe_id = ufe_id;
            }

            /**
             * Uses TextUtils.isEmpty, so null or "" give false and any other string, even "0",
             * gives true. For example, ufe_id = "0" makes this return true.
             */
            public boolean isAttention() {
                return !TextUtils.isEmpty(ufe_id);
            }


            public String getFollow_num() {
                return follow_num;
            }

            public void setFollow_num(String follow_num) {
                this.follow_num = follow_num;
            }

        }

        /**
         * All fields are strings with no helper methods, so flags such as is_win and deal_status
         * and numbers such as odds and win_rate are interpreted entirely by callers.
         */
        public static class DetailsBean {

            private String article_detail_id;
            private String article_id;
            private String article_type;
            private String schedule_mid;
            private String play_type;
            private String rq_num;
            private String odds;
            private String pre_result;
            private String schedule_result;
            private String win_rate;
            private String is_win;
            private String deal_status;
            private String create_time;
            private String play_name;
            /**
             * Kept beside pre_result. ScheduleBean has similarly named fields pre_result1 and
             * pre_result2 plus a List named pre_result, so the names and types do not line up
             * between the two types.
             */
            private String pre_result_2;

            public String getPre_result_2() {
                return pre_result_2;
            }

            public void setPre_result_2(String pre_result_2) {
                this.pre_result_2 = pre_result_2;
            }

            public String getPlay_name() {
                return play_name;
            }

            public void setPlay_name(String play_name) {
                this.play_name = play_name;
            }

            public String getArticle_detail_id() {
                return article_detail_id;
            }

            public void setArticle_detail_id(String article_detail_id) {
                this.article_detail_id = article_detail_id;
            }

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getArticle_type() {
                return article_type;
            }

            public void setArticle_type(String article_type) {
                this.article_type = article_type;
            }

            public String getSchedule_mid() {
                return schedule_mid;
            }

            public void setSchedule_mid(String schedule_mid) {
                this.schedule_mid = schedule_mid;
            }

            public String getPlay_type() {
                return play_type;
            }

            public void setPlay_type(String play_type) {
                this.play_type = play_type;
            }

            public String getRq_num() {
                return rq_num;
            }

            public void setRq_num(String rq_num) {
                this.rq_num = rq_num;
            }

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }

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

            public String getWin_rate() {
                return win_rate;
            }

            public void setWin_rate(String win_rate) {
                this.win_rate = win_rate;
            }

            public String getIs_win() {
                return is_win;
            }

            public void setIs_win(String is_win) {
                this.is_win = is_win;
            }

            public String getDeal_status() {
                return deal_status;
            }

            public void setDeal_status(String deal_status) {
                this.deal_status = deal_status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }

    /**
     * Beside the raw match fields, it has strings such as leftName, leftOdds, middleName and
     * rightOdds that nothing in this class fills, so they stay null until a caller sets them.
     */
    public static class ScheduleBean {

        private String match_time;
        private String home_team_name;
        private String home_team_logo;
        private String visitor_team_name;
        private String visitor_team_logo;
        private String start_time;
        private String l_name;
        private String status;
        /**
         * A String here but an int on DataBean; no helper reads it, so callers compare the raw
         * text.
         */
        private String is_red;
        private String s_name;//联赛简称
        private String m_id;
        private String result;
        private String is_win;
        private OoddsBean oodds;
        private RoddsBean rodds;
        private String bf;
        private DxoddsBean dxodds;
        private String schedule_play_type;
        private String schedule_result;
        /**
         * Primitive boolean defaulting to false; because the field is itself named isSee, its
         * accessors are isSee and setSee.
         */
        private boolean isSee;
        private String oddsName;
        private String middleName;
        private String middleOdds;
        private String rightName;
        private String rightOdds;
        private String schedule_type;
        /**
         * A list, while pre_result1 and pre_result2 are separate strings; nothing keeps the list
         * and the two strings in step.
         */
        private List<String> pre_result;
        private String pre_result1;
        private String pre_result2;
        private String play_type;
        private String leftName;
        private String leftOdds;
        private String rq_num;
        /**
         * Held apart from start_time and match_time; no code here derives one time field from
         * another.
         */
        private String start_time2;
        /**
         * The same field name appears on DataBean, DetailsBean, OoddsBean and RoddsBean; nothing
         * here links entries by it, so any matching is done by callers.
         */
        private String schedule_mid;

        public String getPre_result2() {
            return pre_result2;
        }

        public void setPre_result2(String pre_result2) {
            this.pre_result2 = pre_result2;
        }

        public String getPre_result1() {
            return pre_result1;
        }

        public void setPre_result1(String pre_result1) {
            this.pre_result1 = pre_result1;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getIs_win() {
            return is_win;
        }

        public void setIs_win(String is_win) {
            this.is_win = is_win;
        }

        public boolean isSee() {
            return isSee;
        }

        /**
         * The only way to change the flag; calling setSee(false) and never calling it leave the
         * same false state.
         */
        public void setSee(boolean see) {
            isSee = see;
        }

        public String getSchedule_result() {
            return schedule_result;
        }

        public void setSchedule_result(String schedule_result) {
            this.schedule_result = schedule_result;
        }

        public String getRq_num() {
            return rq_num;
        }

        public void setRq_num(String rq_num) {
            this.rq_num = rq_num;
        }

        public String getPlay_type() {
            return play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public String getSchedule_play_type() {
            return schedule_play_type;
        }

        public void setSchedule_play_type(String schedule_play_type) {
            this.schedule_play_type = schedule_play_type;
        }

        public String getOddsName() {
            return oddsName;
        }

        public void setOddsName(String oddsName) {
            this.oddsName = oddsName;
        }

        public String getLeftName() {
            return leftName;
        }

        public void setLeftName(String leftName) {
            this.leftName = leftName;
        }

        public String getLeftOdds() {
            return leftOdds;
        }

        public void setLeftOdds(String leftOdds) {
            this.leftOdds = leftOdds;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public String getMiddleOdds() {
            return middleOdds;
        }

        public void setMiddleOdds(String middleOdds) {
            this.middleOdds = middleOdds;
        }

        public String getRightName() {
            return rightName;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }

        public String getRightOdds() {
            return rightOdds;
        }

        public void setRightOdds(String rightOdds) {
            this.rightOdds = rightOdds;
        }

        public String getSchedule_type() {
            return schedule_type;
        }

        public void setSchedule_type(String schedule_type) {
            this.schedule_type = schedule_type;
        }

        public List<String> getPre_result() {
            return pre_result;
        }

        public void setPre_result(List<String> pre_result) {
            this.pre_result = pre_result;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }

        public String getStart_time2() {
            return start_time2;
        }

        public void setStart_time2(String start_time2) {
            this.start_time2 = start_time2;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getSchedule_mid() {
            return schedule_mid;
        }

        public void setSchedule_mid(String schedule_mid) {
            this.schedule_mid = schedule_mid;
        }

        public String getL_name() {
            return l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        /**
         * Each of the three odds holders may be null independently, so callers check every one
         * before reading its fields.
         */
        public OoddsBean getOodds() {
            return oodds;
        }

        public void setOodds(OoddsBean oodds) {
            this.oodds = oodds;
        }

        public RoddsBean getRodds() {
            return rodds;
        }

        public void setRodds(RoddsBean rodds) {
            this.rodds = rodds;
        }

        public String getBf() {
            return bf;
        }

        public void setBf(String bf) {
            this.bf = bf;
        }

        public DxoddsBean getDxodds() {
            return dxodds;
        }

        public void setDxodds(DxoddsBean dxodds) {
            this.dxodds = dxodds;
        }

        /**
         * Three odds strings plus its own schedule_mid; no value is checked or converted.
         */
        public static class OoddsBean {

            private String schedule_mid;
            private String odds_3;
            private String odds_1;
            private String odds_0;

            public String getSchedule_mid() {
                return schedule_mid;
            }

            public void setSchedule_mid(String schedule_mid) {
                this.schedule_mid = schedule_mid;
            }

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
         * Holds a numeric let_ball_nums next to a let_ball_name string; nothing here derives the
         * name from the number, so the two can disagree.
         */
        public static class RoddsBean {

            private String schedule_mid;
            /**
             * The only float field in the file. Binary float holds halves such as -1.5 exactly but
             * not values such as 0.1, and an unset value reads as 0.0, which cannot be told apart
             * from a real zero.
             */
            private float let_ball_nums;
            private String let_ball_name;
            private String let_wins;
            private String let_level;
            private String let_negative;

            public String getSchedule_mid() {
                return schedule_mid;
            }

            public void setSchedule_mid(String schedule_mid) {
                this.schedule_mid = schedule_mid;
            }

            public float getLet_ball_nums() {
                return let_ball_nums;
            }

            public void setLet_ball_nums(float let_ball_nums) {
                this.let_ball_nums = let_ball_nums;
            }

            public String getLet_ball_name() {
                return let_ball_name;
            }

            public void setLet_ball_name(String let_ball_name) {
                this.let_ball_name = let_ball_name;
            }

            public String getLet_wins() {
                return let_wins;
            }

            public void setLet_wins(String let_wins) {
                this.let_wins = let_wins;
            }

            public String getLet_level() {
                return let_level;
            }

            public void setLet_level(String let_level) {
                this.let_level = let_level;
            }

            public String getLet_negative() {
                return let_negative;
            }

            public void setLet_negative(String let_negative) {
                this.let_negative = let_negative;
            }
        }

        /**
         * Unlike RoddsBean, its cutoff_nums is a String, so callers parse it themselves, and it
         * has no schedule_mid field, unlike the other two odds holders.
         */
        public static class DxoddsBean {

            private String cutoff_nums;
            private String da;
            private String fen_cutoff;
            private String odds_da;
            private String odds_xiao;
            private String xiao;

            public String getCutoff_nums() {
                return cutoff_nums;
            }

            public void setCutoff_nums(String cutoff_nums) {
                this.cutoff_nums = cutoff_nums;
            }

            public String getOdds_da() {
                return odds_da;
            }

            public void setOdds_da(String odds_da) {
                this.odds_da = odds_da;
            }

            public String getOdds_xiao() {
                return odds_xiao;
            }

            public void setOdds_xiao(String odds_xiao) {
                this.odds_xiao = odds_xiao;
            }

            public String getFen_cutoff() {
                return fen_cutoff;
            }

            public void setFen_cutoff(String fen_cutoff) {
                this.fen_cutoff = fen_cutoff;
            }

            public String getDa() {
                return da;
            }

            public void setDa(String da) {
                this.da = da;
            }

            public String getXiao() {
                return xiao;
            }

            public void setXiao(String xiao) {
                this.xiao = xiao;
            }
        }
    }
}
