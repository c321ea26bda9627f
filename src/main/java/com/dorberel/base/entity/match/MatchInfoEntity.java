/*
 * Holds one match's details as a tree of beans: the outer object has its own scores, time and
 * count string, plus three nested beans. The nested beans carry match info (s_info), results
 * (s_ret) and article counts (s_art). Almost every member is a plain getter or setter over raw
 * values. A few accessors turn those values into something easier to use: "1" strings become
 * booleans, int flags are compared with 1 or 0, and numeric strings are parsed to int through
 * MathUtils helpers. No state is shared between instances, and the derived accessors recompute
 * from the stored fields on every call.
 */
package com.dorberel.base.entity.match;

import android.text.TextUtils;

import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

public class MatchInfoEntity {

    /**
     * Raw outer score string, kept apart from SInfoBean's home_num; unlike the nested getters, the
     * outer getter returns it unchanged, so it may be null or empty.
     */
    private String home_num;

    private String visitor_num;

    private String match_time;

    private String num;

    /**
     * Nested beans may be null until set; the getters hand back the stored reference, so changes
     * made to a returned bean are visible through this object.
     */
    private SInfoBean s_info;

    private SRetBean s_ret;

    private SArtBean s_art;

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

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public SInfoBean getS_info() {
        return s_info;
    }

    public void setS_info(SInfoBean s_info) {
        this.s_info = s_info;
    }

    public SRetBean getS_ret() {
        return s_ret;
    }

    public void setS_ret(SRetBean s_ret) {
        this.s_ret = s_ret;
    }

    public SArtBean getS_art() {
        return s_art;
    }

    public void setS_art(SArtBean s_art) {
        this.s_art = s_art;
    }

    /**
     * Per-match detail bean. Most fields are raw strings returned as stored; only the boolean
     * helpers, isVideo and the two score pairs derive anything from them.
     */
    public static class SInfoBean {

        private String ufs;
        private String start_time;
        private String league_short_name;
        private String home_team_name;
        private String home_team_img;
        private String visitor_team_name;
        private String visit_team_img;
        private String home_team_rank;
        private String visit_team_rank;
        private String status;
        private String home_num;
        private String home_bc_num;
        private String visitor_num;
        private String visitor_bc_num;
        private String match_time;
        private String visitor_red;
        private String visitor_yellow;
        private String visitor_jq;
        private String home_red;
        private String home_yellow;
        private String home_jq;
        /**
         * The two Pan fields share one type and differ only by suffix; the suffixes are kept as
         * given.
         */
        private Jstj jstj;
        private Pan pan_3006;
        private Pan pan_3004;
        private String share_url;
        /**
         * isLiveVideo treats any nonzero value as true, while follow_live, is_jijin and is_luxiang
         * must equal exactly 1: with a value of 2, isLiveVideo is true but isFollowLive is false.
         */
        private int live_video;
        private int follow_live;
        private int qb;
        private int qz;
        private int zb;
        private String schedule_mid;
        private String home_sort;
        private String visitor_sort;
        private int is_jijin;
        private int is_luxiang;
        /**
         * Stored as strings; isQqh() and isArticle() reuse these field names as boolean accessors,
         * while getIsQqh/getIsArticle return the raw text.
         */
        private String isQqh;
        private String isArticle;
        /**
         * Read by isVideo for every status except "2"; may be null until set.
         */
        private List<VideoEntity> zb_urls;
        private List<FootballLiveEntity> wzzb;
        private List<MenuEntity> menu;

        /**
         * Returns the stored list reference itself, which may be null.
         */
        public List<MenuEntity> getMenu() {
            return menu;
        }

        public void setMenu(List<MenuEntity> menu) {
            this.menu = menu;
        }

        /**
         * True only for the exact text "1": "true", "01" or " 1" give false. Because the literal
         * is the receiver of equals, a null field also gives false rather than throwing.
         */
        public boolean isArticle() {
            return "1".equals(isArticle);
        }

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
         * Chooses its source by status. With status "2", the result depends only on live_video:
         * live_video 0 with a non-empty zb_urls list returns false.
         */
        public boolean isVideo() {

            // status "2" relies on the live video flag, otherwise on available stream urls
            if ("2".equals(status)) {
                return isLiveVideo();
            }

            // Any other status, including a null one, ignores live_video, so live_video 1 with an
            // empty zb_urls list returns false. A non-empty list returns true whatever the flags
            // say.
            return !ListUtils.isEmpty(getZb_urls());
        }

        /**
         * Exact match on 1, like isJiJin below; 2 or -1 give false.
         */
        public boolean isLuXiang() {
            return is_luxiang == 1;
        }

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

        public List<VideoEntity> getZb_urls() {
            return zb_urls;
        }

        public void setZb_urls(List<VideoEntity> zb_urls) {
            this.zb_urls = zb_urls;
        }

        public Jstj getJstj() {
            return jstj;
        }

        public void setJstj(Jstj jstj) {
            this.jstj = jstj;
        }

        public List<FootballLiveEntity> getWzzb() {
            return wzzb;
        }

        public void setWzzb(List<FootballLiveEntity> wzzb) {
            this.wzzb = wzzb;
        }

        public Pan getPan_3006() {
            return pan_3006;
        }

        public void setPan_3006(Pan pan_3006) {
            this.pan_3006 = pan_3006;
        }

        public Pan getPan_3004() {
            return pan_3004;
        }

        public void setPan_3004(Pan pan_3004) {
            this.pan_3004 = pan_3004;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Nonzero test, so negative values also count as true, e.g. -1 returns true.
         */
        public boolean isLiveVideo() {
            return live_video != 0;
        }

        public boolean isFollowLive() {
            return follow_live == 1;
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

        public int getQb() {
            return qb;
        }

        public void setQb(int qb) {
            this.qb = qb;
        }

        public int getQz() {
            return qz;
        }

        public void setQz(int qz) {
            this.qz = qz;
        }

        public int getZb() {
            return zb;
        }

        public void setZb(int zb) {
            this.zb = zb;
        }

        public String getSchedule_mid() {
            return schedule_mid;
        }

        public void setSchedule_mid(String schedule_mid) {
            this.schedule_mid = schedule_mid;
        }

        public String getLeague_short_name() {
            return league_short_name;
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

        public void setLeague_short_name(String league_short_name) {
            this.league_short_name = league_short_name;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getHome_team_img() {
            return home_team_img;
        }

        public void setHome_team_img(String home_team_img) {
            this.home_team_img = home_team_img;
        }

        public String getVisitor_team_name() {
            return visitor_team_name;
        }

        public void setVisitor_team_name(String visitor_team_name) {
            this.visitor_team_name = visitor_team_name;
        }

        public String getVisit_team_img() {
            return visit_team_img;
        }

        public void setVisit_team_img(String visit_team_img) {
            this.visit_team_img = visit_team_img;
        }

        public String getHome_team_rank() {
            return home_team_rank;
        }

        public void setHome_team_rank(String home_team_rank) {
            this.home_team_rank = home_team_rank;
        }

        public String getVisit_team_rank() {
            return visit_team_rank;
        }

        public void setVisit_team_rank(String visit_team_rank) {
            this.visit_team_rank = visit_team_rank;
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

        /**
         * Uses Android's TextUtils.isEmpty, so both null and "" become "", and any other text is
         * returned unchanged, for example "3" stays "3".
         */
        public String getHome_num() {
            return TextUtils.isEmpty(home_num) ? "" : home_num;
        }

        /**
         * Same check as getHome_num but falls back to "0": a null score yields "0" here and ""
         * there, while "2" yields "2" from both.
         */
        public String getHome_num_title() {
            return TextUtils.isEmpty(home_num) ? "0" : home_num;
        }

        public void setHome_num(String home_num) {
            this.home_num = home_num;
        }

        /**
         * No empty substitution, unlike the main score getters; may return null.
         */
        public String getHome_bc_num() {
            return home_bc_num;
        }

        public void setHome_bc_num(String home_bc_num) {
            this.home_bc_num = home_bc_num;
        }

        /**
         * Mirrors getHome_num for the visitor side: null or "" becomes "".
         */
        public String getVisitor_num() {
            return TextUtils.isEmpty(visitor_num) ? "" : visitor_num;
        }

        /**
         * Visitor counterpart of getHome_num_title: null or "" becomes "0".
         */
        public String getVisitor_num_title() {
            return TextUtils.isEmpty(visitor_num) ? "0" : visitor_num;
        }

        public void setVisitor_num(String visitor_num) {
            this.visitor_num = visitor_num;
        }

        public String getVisitor_bc_num() {
            return visitor_bc_num;
        }

        public void setVisitor_bc_num(String visitor_bc_num) {
            this.visitor_bc_num = visitor_bc_num;
        }

        public String getUfs() {
            return ufs;
        }

        public void setUfs(String ufs) {
            this.ufs = ufs;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getVisitor_red() {
            return visitor_red;
        }

        public void setVisitor_red(String visitor_red) {
            this.visitor_red = visitor_red;
        }

        public String getVisitor_yellow() {
            return visitor_yellow;
        }

        public void setVisitor_yellow(String visitor_yellow) {
            this.visitor_yellow = visitor_yellow;
        }

        public String getVisitor_jq() {
            return visitor_jq;
        }

        public void setVisitor_jq(String visitor_jq) {
            this.visitor_jq = visitor_jq;
        }

        public String getHome_red() {
            return home_red;
        }

        public void setHome_red(String home_red) {
            this.home_red = home_red;
        }

        public String getHome_yellow() {
            return home_yellow;
        }

        public void setHome_yellow(String home_yellow) {
            this.home_yellow = home_yellow;
        }

        public String getHome_jq() {
            return home_jq;
        }

        public void setHome_jq(String home_jq) {
            this.home_jq = home_jq;
        }
    }

    /**
     * Five independent JstjItem slots with no shared logic; any of them may be null, so callers
     * must check each one before reading home or away.
     */
    public static class Jstj {

        private JstjItem jstj21;
        private JstjItem jstj22;
        private JstjItem jstj23;
        private JstjItem jstj24;
        private JstjItem jstj25;

        public JstjItem getJstj21() {
            return jstj21;
        }

        public void setJstj21(JstjItem jstj21) {
            this.jstj21 = jstj21;
        }

        public JstjItem getJstj22() {
            return jstj22;
        }

        public void setJstj22(JstjItem jstj22) {
            this.jstj22 = jstj22;
        }

        public JstjItem getJstj23() {
            return jstj23;
        }

        public void setJstj23(JstjItem jstj23) {
            this.jstj23 = jstj23;
        }

        public JstjItem getJstj24() {
            return jstj24;
        }

        public void setJstj24(JstjItem jstj24) {
            this.jstj24 = jstj24;
        }

        public JstjItem getJstj25() {
            return jstj25;
        }

        public void setJstj25(JstjItem jstj25) {
            this.jstj25 = jstj25;
        }
    }

    /**
     * Stores home and away as strings but exposes them as ints. Each getter parses again on every
     * call and never changes the stored text. What null or non-numeric text turns into is decided
     * by MathUtils.getParseInt.
     */
    public static class JstjItem {

        private String away;
        private String home;

        /**
         * The setter takes a String while this getter returns int, so the value passed in is only
         * ever seen back in parsed form.
         */
        public int getHome() {
            return MathUtils.getParseInt(home);
        }

        public void setHome(String home) {
            this.home = home;
        }

        public int getAway() {
            return MathUtils.getParseInt(away);
        }

        public void setAway(String away) {
            this.away = away;
        }
    }

    /**
     * Plain holder whose two values are returned unparsed, unlike JstjItem, which converts its
     * strings to int.
     */
    public static class Pan {

        private String cu;
        private String ji;

        public String getCu() {
            return cu;
        }

        public void setCu(String cu) {
            this.cu = cu;
        }

        public String getJi() {
            return ji;
        }

        public void setJi(String ji) {
            this.ji = ji;
        }
    }


    /**
     * Converts through MathUtils.getStringToInt, a different helper from the getParseInt used by
     * JstjItem. The two conversions can therefore treat bad input differently, and changing one
     * helper leaves the other class unaffected.
     */
    public static class SArtBean {
        private String art_3010;
        private String art_3006;
        private String art_3004;

        /**
         * Parsed on every call; the stored string is kept as set.
         */
        public int getArt_3010() {
            return MathUtils.getStringToInt(art_3010);
        }

        public void setArt_3010(String art_3010) {
            this.art_3010 = art_3010;
        }

        public int getArt_3006() {
            return MathUtils.getStringToInt(art_3006);
        }

        public void setArt_3006(String art_3006) {
            this.art_3006 = art_3006;
        }

        public int getArt_3004() {
            return MathUtils.getStringToInt(art_3004);
        }

        public void setArt_3004(String art_3004) {
            this.art_3004 = art_3004;
        }
    }

    /**
     * Raw result strings, returned exactly as stored with no conversion or empty handling.
     */
    public static class SRetBean {
        private String schedule_result_sbbf;

        public String getSchedule_result_sbbf() {
            return schedule_result_sbbf;
        }

        public void setSchedule_result_sbbf(String schedule_result_sbbf) {
            this.schedule_result_sbbf = schedule_result_sbbf;
        }

        /**
         * Declared after the accessors above; in Java a field's position among members does not
         * change how it is read or written.
         */
        private String schedule_result_3007;

        public String getSchedule_result_3007() {
            return schedule_result_3007;
        }

        public void setSchedule_result_3007(String schedule_result_3007) {
            this.schedule_result_3007 = schedule_result_3007;
        }
    }

    /**
     * Menu entry; isCheck is true only for the exact text "1", and a null is_check gives false
     * because the literal is the receiver of equals.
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

        public boolean isCheck() {
            return "1".equals(is_check);
        }

        /**
         * Raw flag text, returned as stored, for callers that need the value itself rather than
         * the boolean from isCheck.
         */
        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }
    }


}
