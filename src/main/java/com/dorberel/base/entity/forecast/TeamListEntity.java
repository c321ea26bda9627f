/*
 * Models a list response made of one topic header and a list of entries, with every value kept as
 * given and no parsing or checks. TopicDTO is the header. ListDTO entries implement
 * MultiItemEntity, so a multi-type list adapter can ask each one for its item type and pick a
 * layout from item_type. An entry can carry its own nested list of PeriodsListDTO records and a
 * list of BannerEntity objects. All fields start at Java defaults (null, 0 or false) until a
 * setter runs, so readers must handle null lists and strings.
 */
package com.dorberel.base.entity.forecast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.BannerEntity;

import java.util.List;

/**
 * Top-level holder whose fields get no default, so a freshly built instance returns null from both
 * getters rather than an empty header or list.
 */
public class TeamListEntity {

    private TopicDTO topic;
    /**
     * Entries in the order they were set; getList hands back this same list reference, so changes
     * made through it are seen by every holder of this object.
     */
    private List<ListDTO> list;

    public TopicDTO getTopic() {
        return topic;
    }

    public void setTopic(TopicDTO topic) {
        this.topic = topic;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Header values are all text, including ones that look numeric such as one_num, red_num or
     * buy_num, so any arithmetic on them needs parsing by the caller, which must cope with null or
     * non-numeric text.
     */
    public static class TopicDTO {

        /**
         * The one_num, one_unit and one_title fields form one group and the two_* fields a
         * parallel second group; each is stored on its own and nothing here keeps a group
         * complete.
         */
        private String one_num;
        private String one_unit;
        private String one_title;
        private String two_num;
        private String two_unit;
        private String two_title;
        /**
         * Both rates are held as strings exactly as set; no rounding, unit or percent sign is
         * added here.
         */
        private String ret_rate_10;
        private String ret_rate_30;
        private String logo;
        private String name;
        private String surplus_num;
        private String red_num;
        private String long_red_num;
        private String buy_num;
        private String topic_ev;
        /**
         * Stored and returned as the same reference; null when never set, so check before
         * iterating.
         */
        private List<String> buy_list;

        public String getOne_num() {
            return one_num;
        }

        public void setOne_num(String one_num) {
            this.one_num = one_num;
        }

        public String getOne_unit() {
            return one_unit;
        }

        public void setOne_unit(String one_unit) {
            this.one_unit = one_unit;
        }

        public String getOne_title() {
            return one_title;
        }

        public void setOne_title(String one_title) {
            this.one_title = one_title;
        }

        public String getTwo_num() {
            return two_num;
        }

        public void setTwo_num(String two_num) {
            this.two_num = two_num;
        }

        public String getTwo_unit() {
            return two_unit;
        }

        public void setTwo_unit(String two_unit) {
            this.two_unit = two_unit;
        }

        public String getTwo_title() {
            return two_title;
        }

        public void setTwo_title(String two_title) {
            this.two_title = two_title;
        }

        public String getRet_rate_10() {
            return ret_rate_10;
        }

        public void setRet_rate_10(String ret_rate_10) {
            this.ret_rate_10 = ret_rate_10;
        }

        public String getRet_rate_30() {
            return ret_rate_30;
        }

        public void setRet_rate_30(String ret_rate_30) {
            this.ret_rate_30 = ret_rate_30;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(String surplus_num) {
            this.surplus_num = surplus_num;
        }

        public String getRed_num() {
            return red_num;
        }

        public void setRed_num(String red_num) {
            this.red_num = red_num;
        }

        public String getLong_red_num() {
            return long_red_num;
        }

        public void setLong_red_num(String long_red_num) {
            this.long_red_num = long_red_num;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public String getTopic_ev() {
            return topic_ev;
        }

        public void setTopic_ev(String topic_ev) {
            this.topic_ev = topic_ev;
        }

        public List<String> getBuy_list() {
            return buy_list;
        }

        public void setBuy_list(List<String> buy_list) {
            this.buy_list = buy_list;
        }
    }

    /**
     * One entry in the list; besides its own fields it can hold periodsList and a banner list, and
     * item_type decides through getItemType which kind of row it is.
     */
    public static class ListDTO implements MultiItemEntity {

        /**
         * Display flag with default false; its accessors follow the boolean bean pattern, so the
         * setter is setLineGone rather than setIsLineGone.
         */
        private boolean isLineGone;

        private String ret_rate_month;
        /**
         * Primitive int, so an entry whose value was never set reads as 0 rather than null.
         */
        private int ad_type;

        /**
         * id and topic_code are plain strings; nothing here checks them for uniqueness or
         * emptiness.
         */
        private String id;
        private String topic_code;
        private String topic_schedule_type;
        private String expert_name;
        private String expert_logo;
        private String expert_score;
        private String create_time;
        private String status;
        /**
         * red_num and red_num_s are two separate strings; nothing here derives one from the other.
         */
        private String red_num;
        private String red_num_s;

        /**
         * prev_red_num, now_red_num and long_red_num are independent strings; no value is computed
         * from another.
         */
        private String prev_red_num;
        private String expert_code;
        private String now_red_num;
        private String long_red_num;
        private String red_7;
        private String ret_rate;
        /**
         * Held as an int here, while PeriodsListDTO keeps its see_num as a String, so the two
         * cannot be compared without conversion.
         */
        private int see_num;
        private List<PeriodsListDTO> periodsList;//方案数据

        private String join_num;
        private String rec_num;
        /**
         * Typed as Object, so any value shape is kept; callers must check its runtime type before
         * casting.
         */
        private Object expert_cv;

        /**
         * Read by both getItem_type and getItemType; its default 0 is what an entry reports if
         * setItem_type is never called.
         */
        private int item_type;
        /**
         * Not the same list as TeamListEntity.list: that one holds ListDTO entries, while this one
         * holds BannerEntity objects for a single entry.
         */
        private List<BannerEntity> list;//信息流广告的具体数据

        /**
         * Boolean flag with default false; its accessors are isHideTopView and setHideTopView.
         */
        private boolean isHideTopView;
        private String expert_score_2;//工号

        public boolean isLineGone() {
            return isLineGone;
        }

        public void setLineGone(boolean lineGone) {
            isLineGone = lineGone;
        }

        public String getRet_rate_month() {
            return ret_rate_month;
        }

        public void setRet_rate_month(String ret_rate_month) {
            this.ret_rate_month = ret_rate_month;
        }

        public String getExpert_score_2() {
            return expert_score_2;
        }

        public void setExpert_score_2(String expert_score_2) {
            this.expert_score_2 = expert_score_2;
        }

        public int getAd_type() {
            return ad_type;
        }

        public void setAd_type(int ad_type) {
            this.ad_type = ad_type;
        }

        public boolean isHideTopView() {
            return isHideTopView;
        }

        public void setHideTopView(boolean hideTopView) {
            isHideTopView = hideTopView;
        }

        public String getExpert_score() {
            return expert_score;
        }

        public void setExpert_score(String expert_score) {
            this.expert_score = expert_score;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public List<BannerEntity> getList() {
            return list;
        }

        public void setList(List<BannerEntity> list) {
            this.list = list;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExpert_code() {
            return expert_code;
        }

        public void setExpert_code(String expert_code) {
            this.expert_code = expert_code;
        }

        public String getTopic_code() {
            return topic_code;
        }

        public void setTopic_code(String topic_code) {
            this.topic_code = topic_code;
        }

        public String getTopic_schedule_type() {
            return topic_schedule_type;
        }

        public void setTopic_schedule_type(String topic_schedule_type) {
            this.topic_schedule_type = topic_schedule_type;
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


        public Object getExpert_cv() {
            return expert_cv;
        }

        public void setExpert_cv(Object expert_cv) {
            this.expert_cv = expert_cv;
        }

        public String getRec_num() {
            return rec_num;
        }

        public void setRec_num(String rec_num) {
            this.rec_num = rec_num;
        }

        public String getJoin_num() {
            return join_num;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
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

        public String getRed_7() {
            return red_7;
        }

        public void setRed_7(String red_7) {
            this.red_7 = red_7;
        }

        public String getRet_rate() {
            return ret_rate;
        }

        public void setRet_rate(String ret_rate) {
            this.ret_rate = ret_rate;
        }

        public String getRed_num() {
            return red_num;
        }

        public void setRed_num(String red_num) {
            this.red_num = red_num;
        }

        public String getRed_num_s() {
            return red_num_s;
        }

        public void setRed_num_s(String red_num_s) {
            this.red_num_s = red_num_s;
        }

        public String getPrev_red_num() {
            return prev_red_num;
        }

        public void setPrev_red_num(String prev_red_num) {
            this.prev_red_num = prev_red_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getSee_num() {
            return see_num;
        }

        public void setSee_num(int see_num) {
            this.see_num = see_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<PeriodsListDTO> getPeriodsList() {
            return periodsList;
        }

        public void setPeriodsList(List<PeriodsListDTO> periodsList) {
            this.periodsList = periodsList;
        }

        /**
         * MultiItemEntity hook that returns the same item_type field as getItem_type, so after
         * setItem_type(2) both return 2 and the adapter picks the row kind for 2.
         */
        @Override
        public int getItemType() {
            return item_type;
        }

        /**
         * One nested record inside an entry's periodsList; like the other types it only stores and
         * returns values.
         */
        public static class PeriodsListDTO {

            /**
             * Boolean flag with default false; its accessors are isShowTitle and setShowTitle.
             */
            private boolean isShowTitle;

            private String periods_id;
            private String periods_num;
            private String periods_title;
            private String see_num;
            private String stop_time;
            private String schedule_num;
            private String red_num;
            /**
             * is_red and buy_status are strings, while is_join and is_see below are ints that
             * default to 0, so a string field is tested with equals and an int field with ==.
             */
            private String is_red;
            private String join_time;
            private String create_time;
            private String buy_status;
            private int is_join;
            private int is_see;
            /**
             * expert_code repeats a field of the same name on ListDTO; the two are stored
             * separately and nothing keeps them in step.
             */
            private String expert_code;


            public boolean isShowTitle() {
                return isShowTitle;
            }

            public void setShowTitle(boolean showTitle) {
                isShowTitle = showTitle;
            }

            public String getBuy_status() {
                return buy_status;
            }

            public void setBuy_status(String buy_status) {
                this.buy_status = buy_status;
            }

            public String getJoin_time() {
                return join_time;
            }

            public void setJoin_time(String join_time) {
                this.join_time = join_time;
            }

            public String getIs_red() {
                return is_red;
            }

            public void setIs_red(String is_red) {
                this.is_red = is_red;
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

            public int getIs_join() {
                return is_join;
            }

            public void setIs_join(int is_join) {
                this.is_join = is_join;
            }

            public int getIs_see() {
                return is_see;
            }

            public void setIs_see(int  is_see) {
                this.is_see = is_see;
            }

            public String getStop_time() {
                return stop_time;
            }

            public void setStop_time(String stop_time) {
                this.stop_time = stop_time;
            }

            public String getPeriods_id() {
                return periods_id;
            }

            public void setPeriods_id(String periods_id) {
                this.periods_id = periods_id;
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

            public String getSee_num() {
                return see_num;
            }

            public void setSee_num(String see_num) {
                this.see_num = see_num;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getExpert_code() {
                return expert_code;
            }

            public void setExpert_code(String expert_code) {
                this.expert_code = expert_code;
            }
        }


    }
}
