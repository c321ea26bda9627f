/*
 * A plain data model for one basketball match's detail screen, built as a tree of nested beans
 * under one root object. The root holds a match-info bean, a bean wrapping a prediction info
 * block, and a small bean of integer counters. Apart from getters and setters, the only logic is a
 * handful of helpers that turn string or int flags into booleans, and stat getters that parse
 * stored strings into numbers. No state is shared between the beans, and no call order is required
 * beyond setting a field before reading anything derived from it.
 */
package com.dorberel.base.entity.match;

import android.text.TextUtils;

import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

/**
 * Root of the tree; each of the three nested beans is held by reference, and any of them stays
 * null until its setter is called, so readers should check before going deeper.
 */
public class MatchBasketInfoEntity {

    /**
     * Getters below return this same reference with no copying, so changes made through a returned
     * bean are seen by every holder of the root.
     */
    private SInfoBean s_info;
    private PRetBean p_ret;
    private SArtBean s_art;

    public SInfoBean getS_info() {
        return s_info;
    }

    public void setS_info(SInfoBean s_info) {
        this.s_info = s_info;
    }

    public PRetBean getP_ret() {
        return p_ret;
    }

    public void setP_ret(PRetBean p_ret) {
        this.p_ret = p_ret;
    }

    public SArtBean getS_art() {
        return s_art;
    }

    public void setS_art(SArtBean s_art) {
        this.s_art = s_art;
    }

    /**
     * Match info kept mostly as raw strings; the boolean helpers decide which flag values count as
     * true, and the rule differs by field, as noted at each helper.
     */
    public static class SInfoBean {

        private String guest_one;
        private String guest_two;
        private String guest_three;
        private String guest_four;
        private String result_qcbf;
        private String start_time;
        private String league_id;
        private String home_short_name;
        private String visit_short_name;
        private String match_time;
        private String endsale_time;
        private String league_short_name;
        /**
         * Unlike most flags here this one is an int with no boolean helper, so callers compare its
         * value themselves; it reads 0 until set.
         */
        private int endsale_status;
        /**
         * Read by isVideo, which treats the exact value "2" differently from every other value,
         * including null.
         */
        private String status;
        private String status_name;
        private String m_id;
        private String schedule_mid;
        private String visitor_team_name;
        private String home_team_name;
        private String visitor_team_logo;
        private String home_team_logo;
        private String schedule_code;
        private String result_status;
        /**
         * Nested per-team stat pairs; null until set, so callers must check before reading any
         * item.
         */
        private jstjBean jstj;
        private String home_num;
        private String visitor_num;
        private String guest_half;

        private String share_url;
        /**
         * isLiveVideo treats any nonzero value as true, while follow_live below counts only
         * exactly 1; for example, 2 here gives true but 2 in follow_live gives false.
         */
        private int live_video;
        private int follow_live;

        private String home_sort;
        private String visitor_sort;

        private String home_team_mid;
        private String home_team_img;

        private String visit_team_mid;
        private String visit_team_img;

        private int qz;
        private int zb;
        private int qb;
        /**
         * Consulted by isVideo only when status is not "2"; may be null or empty.
         */
        private List<VideoEntity> zb_urls;

        /**
         * Only this first field feeds isAdd; guest_add_two and guest_add_three have no helper and
         * are never checked by it.
         */
        private String guest_add_one;
        private String guest_add_two;
        private String guest_add_three;

        private int is_jijin;
        private int is_luxiang;
        /**
         * The field and the boolean method isArticle share a name, which Java allows; getIsArticle
         * returns the raw string, and isArticle() returns its interpreted form.
         */
        private String isArticle;
        private String isQqh;

        /**
         * Read by isAttention; an int that defaults to 0, and so reads as false, when never set.
         */
        private int ufs;

        private String initodd;
        private String nowodd;
        /**
         * Elements are MatchInfoEntity.MenuEntity, a separate type from the MenuEntity nested at
         * the end of this class, so lists built from that nested class cannot be passed to
         * setMenu.
         */
        private List<MatchInfoEntity.MenuEntity> menu;

        public List<MatchInfoEntity.MenuEntity> getMenu() {
            return menu;
        }

        public void setMenu(List<MatchInfoEntity.MenuEntity> menu) {
            this.menu = menu;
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

        /**
         * True only for the exact string "1"; null, "0", " 1" and "true" all give false. Calling
         * equals on the literal means a null field gives false instead of throwing.
         */
        public boolean isArticle() {
            return "1".equals(isArticle);
        }

        /**
         * Same exact-"1" rule as isArticle, applied to isQqh; null gives false.
         */
        public boolean isQqh() {
            return "1".equals(isQqh);
        }

        public String getIsQqh() {
            return isQqh;
        }

        public void setIsQqh(String isQqh) {
            this.isQqh = isQqh;
        }

        public String getIsArticle() {
            return isArticle;
        }

        public void setIsArticle(String isArticle) {
            this.isArticle = isArticle;
        }

        /**
         * Exact-1 test on an int, so 0 (the value before any set), 2 or -1 all give false.
         */
        public boolean isLuXiang() {
            return is_luxiang == 1;
        }

        /**
         * Same exact-1 rule as isLuXiang, applied to is_jijin.
         */
        public boolean isJiJin() {
            return is_jijin == 1;
        }

        public int getIs_luxiang() {
            return is_luxiang;
        }

        public void setIs_luxiang(int is_luxiang) {
            this.is_luxiang = is_luxiang;
        }

        public int getIs_jijin() {
            return is_jijin;
        }

        public void setIs_jijin(int is_jijin) {
            this.is_jijin = is_jijin;
        }

        /**
         * Picks its source by status. When status equals "2", the answer is isLiveVideo, and
         * zb_urls is ignored. For any other status, including null, the answer is whether
         * ListUtils reports zb_urls as non-empty, and live_video is ignored. Examples: status "2",
         * live_video 0, three urls gives false; status "1", live_video 1, no urls also gives
         * false.
         */
        public boolean isVideo() {
            return "2".equals(status) ?
                    isLiveVideo()
                    :
                    !ListUtils.isEmpty(getZb_urls());
        }

        public List<VideoEntity> getZb_urls() {
            return zb_urls;
        }

        public void setZb_urls(List<VideoEntity> zb_urls) {
            this.zb_urls = zb_urls;
        }

        public jstjBean getJstj() {
            return jstj;
        }

        public void setJstj(jstjBean jstj) {
            this.jstj = jstj;
        }

        public String getGuest_half() {
            return guest_half;
        }

        public void setGuest_half(String guest_half) {
            this.guest_half = guest_half;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }


        /**
         * Nonzero test, so negative values count as live too; the field starts at 0, so this is
         * false until set.
         */
        public boolean isLiveVideo() {
            return live_video != 0;
        }

        /**
         * Only exactly 1 counts here, a stricter rule than isLiveVideo's nonzero test.
         */
        public boolean isFollowLive() {
            return follow_live == 1;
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

        public int getLive_video() {
            return live_video;
        }

        public void setLive_video(int live_video) {
            this.live_video = live_video;
        }

        public int getFollow_live() {
            return follow_live;
        }

        public void setFollow_live(int follow_live) {
            this.follow_live = follow_live;
        }

        public int getQz() {
            return qz;
        }

        public int getZb() {
            return zb;
        }

        public int getQb() {
            return qb;
        }

        public void setQb(int qb) {
            this.qb = qb;
        }

        public void setQz(int qz) {
            this.qz = qz;
        }

        public void setZb(int zb) {
            this.zb = zb;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        /**
         * True only when ufs is exactly 1; the default of 0 and any other value give false.
         */
        public boolean isAttention() {
            return ufs == 1;
        }

        public int getUfs() {
            return ufs;
        }

        public void setUfs(int ufs) {
            this.ufs = ufs;
        }

        public String getResult_qcbf() {
            return result_qcbf;
        }

        public void setResult_qcbf(String result_qcbf) {
            this.result_qcbf = result_qcbf;
        }


        public String getResult_status() {
            return result_status;
        }

        public void setResult_status(String result_status) {
            this.result_status = result_status;
        }

        public String getSchedule_code() {
            return schedule_code;
        }

        public void setSchedule_code(String schedule_code) {
            this.schedule_code = schedule_code;
        }

        public String getLeague_id() {
            return league_id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getHome_short_name() {
            return home_short_name;
        }

        public void setHome_short_name(String home_short_name) {
            this.home_short_name = home_short_name;
        }

        public String getVisit_short_name() {
            return visit_short_name;
        }

        public void setVisit_short_name(String visit_short_name) {
            this.visit_short_name = visit_short_name;
        }

        public String getHome_team_mid() {
            return home_team_mid;
        }

        public void setHome_team_mid(String home_team_mid) {
            this.home_team_mid = home_team_mid;
        }

        public String getHome_team_img() {
            return home_team_img;
        }

        public void setHome_team_img(String home_team_img) {
            this.home_team_img = home_team_img;
        }

        public String getVisit_team_mid() {
            return visit_team_mid;
        }

        public void setVisit_team_mid(String visit_team_mid) {
            this.visit_team_mid = visit_team_mid;
        }

        public String getVisit_team_img() {
            return visit_team_img;
        }

        public void setVisit_team_img(String visit_team_img) {
            this.visit_team_img = visit_team_img;
        }

        public String getEndsale_time() {
            return endsale_time;
        }

        public void setEndsale_time(String endsale_time) {
            this.endsale_time = endsale_time;
        }

        public String getLeague_short_name() {
            return league_short_name;
        }

        public void setLeague_short_name(String league_short_name) {
            this.league_short_name = league_short_name;
        }

        public int getEndsale_status() {
            return endsale_status;
        }

        public void setEndsale_status(int endsale_status) {
            this.endsale_status = endsale_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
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

        public String getVisitor_team_name() {
            return visitor_team_name;
        }

        public void setVisitor_team_name(String visitor_team_name) {
            this.visitor_team_name = visitor_team_name;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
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

        public String getGuest_one() {
            return guest_one;
        }

        public void setGuest_one(String guest_one) {
            this.guest_one = guest_one;
        }

        public String getGuest_two() {
            return guest_two;
        }

        public void setGuest_two(String guest_two) {
            this.guest_two = guest_two;
        }

        public String getGuest_three() {
            return guest_three;
        }

        public void setGuest_three(String guest_three) {
            this.guest_three = guest_three;
        }

        public String getGuest_four() {
            return guest_four;
        }

        public void setGuest_four(String guest_four) {
            this.guest_four = guest_four;
        }

        public String getGuest_add_one() {
            return guest_add_one;
        }

        /**
         * Two checks must both pass. TextUtils.isEmpty rejects null and the zero-length string,
         * and the second check rejects the single dash. So null, "" and "-" give false, while "12"
         * or even " " give true. Only guest_add_one is examined.
         */
        public boolean isAdd() {
            return !TextUtils.isEmpty(guest_add_one) && !"-".equals(guest_add_one);
        }

        public void setGuest_add_one(String guest_add_one) {
            this.guest_add_one = guest_add_one;
        }

        public String getGuest_add_two() {
            return guest_add_two;
        }

        public void setGuest_add_two(String guest_add_two) {
            this.guest_add_two = guest_add_two;
        }

        public String getGuest_add_three() {
            return guest_add_three;
        }

        public void setGuest_add_three(String guest_add_three) {
            this.guest_add_three = guest_add_three;
        }

        public String getInitodd() {
            return initodd;
        }

        public void setInitodd(String initodd) {
            this.initodd = initodd;
        }

        public String getNowodd() {
            return nowodd;
        }

        public void setNowodd(String nowodd) {
            this.nowodd = nowodd;
        }
    }

    /**
     * Eight stats, each a home/away pair in its own item bean; any item may be null if it was
     * never set, so check each one before calling its numeric getters.
     */
    public static class jstjBean {

        private jstjItemBean free_rate;
        private jstjItemBean free_goal;
        private jstjItemBean three_goal;
        private jstjItemBean two_goal;
        private jstjItemBean assist_num;
        private jstjItemBean backboard_num;
        private jstjItemBean surplus_suspend_num;
        private jstjItemBean foul_num;

        public jstjItemBean getBackboard_num() {
            return backboard_num;
        }

        public void setBackboard_num(jstjItemBean backboard_num) {
            this.backboard_num = backboard_num;
        }

        public jstjItemBean getAssist_num() {
            return assist_num;
        }

        public void setAssist_num(jstjItemBean assist_num) {
            this.assist_num = assist_num;
        }

        public jstjItemBean getThree_goal() {
            return three_goal;
        }

        public void setThree_goal(jstjItemBean three_goal) {
            this.three_goal = three_goal;
        }

        public jstjItemBean getTwo_goal() {
            return two_goal;
        }

        public void setTwo_goal(jstjItemBean two_goal) {
            this.two_goal = two_goal;
        }

        public jstjItemBean getFree_goal() {
            return free_goal;
        }

        public void setFree_goal(jstjItemBean free_goal) {
            this.free_goal = free_goal;
        }

        public jstjItemBean getFoul_num() {
            return foul_num;
        }

        public void setFoul_num(jstjItemBean foul_num) {
            this.foul_num = foul_num;
        }

        public jstjItemBean getFree_rate() {
            return free_rate;
        }

        public void setFree_rate(jstjItemBean free_rate) {
            this.free_rate = free_rate;
        }

        public jstjItemBean getSurplus_suspend_num() {
            return surplus_suspend_num;
        }

        public void setSurplus_suspend_num(jstjItemBean surplus_suspend_num) {
            this.surplus_suspend_num = surplus_suspend_num;
        }
    }

    /**
     * Stores both sides as strings; the numeric getters parse through MathUtils.getParseFloat on
     * every call with no caching, so a repeated read parses again and a new set is picked up at
     * once.
     */
    public static class jstjItemBean {

        private String home;
        private String away;

        public String getHome() {
            return home;
        }

        /**
         * The float from getParseFloat is narrowed by a cast, which drops the fraction toward
         * zero. A result of 12.7 becomes 12, and -3.9 becomes -3. Java also clamps out-of-range
         * floats to Integer.MIN_VALUE or MAX_VALUE and turns NaN into 0.
         */
        public int getHomeInt() {
            return (int) MathUtils.getParseFloat(home);
        }

        /**
         * Returns the parsed value without the int cast, so fractional stats keep their decimals;
         * it shares the same parse as getHomeInt, so the two agree except for truncation.
         */
        public float getHomeFloat() {
            return MathUtils.getParseFloat(home);
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        /**
         * Same cast-and-truncate path as getHomeInt, applied to the away string: 8.5 becomes 8,
         * and NaN becomes 0.
         */
        public int getAwayInt() {
            return (int) MathUtils.getParseFloat(away);
        }

        /**
         * Away-side float, parsed fresh on each call like getHomeFloat, with no cast.
         */
        public float getAwayFloat() {
            return MathUtils.getParseFloat(away);
        }
    }

    /**
     * Thin wrapper around a single InfoBean; info stays null until setInfo is called, so readers
     * must check it before reading any field.
     */
    public static class PRetBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Every field is a string returned as stored; nothing here parses or checks them, so
         * numeric-looking values stay text and any conversion is left to the caller.
         */
        public static class InfoBean {

            private String avg_home_per;
            private String avg_visit_per;
            private String expert_analysis;
            private String confidence_index;
            private String pre_result_title;
            private String pre_result_3001;
            private String pre_result_3002;
            private String pre_result_3004;

            public String getPre_result_title() {
                return pre_result_title;
            }

            public void setPre_result_title(String pre_result_title) {
                this.pre_result_title = pre_result_title;
            }

            public String getPre_result_3001() {
                return pre_result_3001;
            }

            public void setPre_result_3001(String pre_result_3001) {
                this.pre_result_3001 = pre_result_3001;
            }

            public String getPre_result_3002() {
                return pre_result_3002;
            }

            public void setPre_result_3002(String pre_result_3002) {
                this.pre_result_3002 = pre_result_3002;
            }

            public String getPre_result_3004() {
                return pre_result_3004;
            }

            public void setPre_result_3004(String pre_result_3004) {
                this.pre_result_3004 = pre_result_3004;
            }

            public String getConfidence_index() {
                return confidence_index;
            }

            public void setConfidence_index(String confidence_index) {
                this.confidence_index = confidence_index;
            }

            public String getExpert_analysis() {
                return expert_analysis;
            }

            public void setExpert_analysis(String expert_analysis) {
                this.expert_analysis = expert_analysis;
            }

            public String getAvg_home_per() {
                return avg_home_per;
            }

            public void setAvg_home_per(String avg_home_per) {
                this.avg_home_per = avg_home_per;
            }

            public String getAvg_visit_per() {
                return avg_visit_per;
            }

            public void setAvg_visit_per(String avg_visit_per) {
                this.avg_visit_per = avg_visit_per;
            }
        }
    }

    /**
     * Three int counters with plain accessors; each reads 0 until set, so an unset counter cannot
     * be told apart from a real 0.
     */
    public static class SArtBean {

        private int art_3004;
        private int art_3006;
        private int art_3010;

        public int getArt_3010() {
            return art_3010;
        }

        public void setArt_3010(int art_3010) {
            this.art_3010 = art_3010;
        }

        public int getArt_3006() {
            return art_3006;
        }

        public void setArt_3006(int art_3006) {
            this.art_3006 = art_3006;
        }

        public int getArt_3004() {
            return art_3004;
        }

        public void setArt_3004(int art_3004) {
            this.art_3004 = art_3004;
        }
    }

    /**
     * A menu entry with a raw string check flag; isCheck interprets it, and getIs_check returns it
     * unchanged.
     */
    public static class MenuEntity {

        private String key_word;
        private String title;
        private String is_check;

        public String getKey_word() {
            return key_word;
        }

        public void setKey_word(String key_word) {
            this.key_word = key_word;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * True only for the exact string "1"; null, "0" or any other text give false, and the
         * literal-first equals keeps a null flag from throwing.
         */
        public boolean isCheck() {
            return "1".equals(is_check);
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }
    }
}
