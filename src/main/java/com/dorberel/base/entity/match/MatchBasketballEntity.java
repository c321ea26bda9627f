/*
 * Models one row of a basketball match list for an adapter built on MultiItemEntity. getItemType
 * returns the itemType field, which starts at TYPE_0 and can be switched with setItemType so the
 * adapter can pick another layout for the row. Most members store and return values exactly as
 * set. A few getters derive values instead: they scale the start_time string into milliseconds,
 * default empty score counts to "0", and turn flag strings into booleans. No method needs another
 * to be called first, and every String and List field stays null until its setter runs.
 */
package com.dorberel.base.entity.match;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

/**
 * The three TYPE_ constants are the only item types defined here, but nothing checks itemType
 * against them.
 */
public class MatchBasketballEntity implements MultiItemEntity {
    public static final int TYPE_0 = 0;//列表数据
    public static final int TYPE_1 = 1;//顶部广告
    public static final int TYPE_2 = 2;//赛程广告

    /**
     * Defaults to TYPE_0, so a row built with the no-argument constructor counts as a list-data
     * row until setItemType is called.
     */
    private int itemType = TYPE_0;
    // 设置赛事 选择 true:显示 false：隐藏
    private boolean isShowLine = true;
    // 广告数据
    private List<BannerEntity> bannerList;
    // 广告类型
    private int ad_type;
    private String l_name;
    private String status;
    private String start_time2;
    private String start_time3;
    private String s_name;
    /**
     * Read as a flag by isLive, where any non-empty value other than "0" counts as true.
     */
    private String is_live;
    private String ufs_id;  // 发文章时用的id
    private String guest_add_one;
    private String guest_add_two;
    private String guest_add_three;
    private String guest_add_four;
    private String home_sort;
    private String visitor_sort;

    /**
     * home_bf and visitor_bf are stored by reference: the setters keep the caller's list, not a
     * copy, so later edits to that list show through the getters.
     */
    private List<String> home_bf;
    private List<String> visitor_bf;

    /**
     * home_num and visitor_num are read through getters that turn null or empty into "0", so the
     * raw null never reaches callers.
     */
    private String home_num;
    private String visitor_num;
    private List<String> home_qb_list;
    private List<String> visitor_qb_list;
    private String guest_one;
    private String guest_two;
    private String guest_three;
    private String guest_four;
    private String nowodd_rf;
    private String nowodd_dx;
    private String l_logo;
    /**
     * Only compared against zero by isShowArticles, so a negative count behaves like no articles.
     */
    private int articles;
    /**
     * Starts false and changes only through setAttention.
     */
    private boolean isAttention;
    private String initodd;
    /**
     * is_qb, is_zr, is_zb and is_vedio read as true through their is* methods only when they hold
     * exactly "1"; values such as "2", "true" or null all read as false.
     */
    private String is_qb;//是否热门
    private String is_zr;//是否滚球
    private String is_zb;//是否直播
    private String is_vedio;//是否录播
    private String round_num;//第几轮
    private String league_name;
    private String time;
    /**
     * Unlike the four flags above, this one is tested by isLiveVideo, which accepts any non-empty
     * value except "0".
     */
    private String live_video;//(0,1  0代表无视频)

    private String result_qcbf;
    private String schedule_zf;//全场比分
    private String home_team_logo;//主队logo
    private String visitor_team_logo;//客队logo
    private String result_status;
    private String home_team_name;
    private String visitor_team_name;
    private String m_id;//ID
    private String schedule_mid;//赛程赛事id
    private String match_time;//比赛时间
    /**
     * Stored apart from isShowLine: neither setter touches the other flag, and HideLine starts
     * false while isShowLine starts true, so both can be true at once.
     */
    private boolean HideLine;  // 是否显示文章下回的分割线
    private int fc;
    private String visit_short_name;
    private String home_short_name;
    //比赛开始时间
    private String start_time;

    /**
     * Parses start_time with MathUtils.getStringToLong and multiplies by 1000, so a value in
     * seconds comes out in milliseconds; "1700000000" becomes 1700000000000. It gives the same
     * result as getStart_time.
     */
    public long getStart_time_long() {
        return MathUtils.getStringToLong(start_time) * 1000;
    }

    public MatchBasketballEntity() {
    }

    public String getStart_time2() {
        return start_time2;
    }

    public void setStart_time2(String start_time2) {
        this.start_time2 = start_time2;
    }

    /**
     * Calling equals on the literal "1" means a null is_vedio returns false instead of throwing.
     */
    public boolean isVedio() {
        return "1".equals(is_vedio);
    }

    public boolean isZb() {
        return "1".equals(is_zb);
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

    public String getRound_num() {
        return round_num;
    }

    public void setRound_num(String round_num) {
        this.round_num = round_num;
    }

    public String getIs_zb() {
        return is_zb;
    }

    public void setIs_zb(String is_zb) {
        this.is_zb = is_zb;
    }

    public String getIs_zr() {
        return is_zr;
    }

    public void setIs_zr(String is_zr) {
        this.is_zr = is_zr;
    }

    public String getIs_vedio() {
        return is_vedio;
    }

    public void setIs_vedio(String is_vedio) {
        this.is_vedio = is_vedio;
    }

    /**
     * True only for a positive articles count; the default of 0 gives false.
     */
    public boolean isShowArticles() {
        return articles > 0;
    }

    /**
     * Starts true, so a row shows its line unless setShowLine(false) is called.
     */
    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean isShowLine) {
        this.isShowLine = isShowLine;
    }

    public List<String> getHome_bf() {
        return home_bf;
    }

    public void setHome_bf(List<String> home_bf) {
        this.home_bf = home_bf;
    }

    public List<String> getVisitor_bf() {
        return visitor_bf;
    }

    public void setVisitor_bf(List<String> visitor_bf) {
        this.visitor_bf = visitor_bf;
    }

    /**
     * Returns "0" when home_num is null or empty, so callers that display or parse the count never
     * get null; any other text, such as "12" or "-", is returned unchanged.
     */
    public String getHome_num() {
        return TextUtils.isEmpty(home_num) ? "0" : home_num;
    }

    public void setHome_num(String home_num) {
        this.home_num = home_num;
    }

    /**
     * Same fallback as getHome_num, applied to visitor_num.
     */
    public String getVisitor_num() {
        return TextUtils.isEmpty(visitor_num) ? "0" : visitor_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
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

    public List<String> getHome_qb_list() {
        return home_qb_list;
    }

    public void setHome_qb_list(List<String> home_qb_list) {
        this.home_qb_list = home_qb_list;
    }

    public List<String> getVisitor_qb_list() {
        return visitor_qb_list;
    }

    public void setVisitor_qb_list(List<String> visitor_qb_list) {
        this.visitor_qb_list = visitor_qb_list;
    }

    public boolean isHideLine() {
        return HideLine;
    }

    public void setHideLine(boolean hideLine) {
        HideLine = hideLine;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    /**
     * Returns the stored itemType as is, and the adapter relies on it to choose how to draw this
     * row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    /**
     * Not validated: any int is stored and later returned by getItemType, including values outside
     * TYPE_0 to TYPE_2.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStart_time3() {
        return start_time3;
    }

    public void setStart_time3(String start_time3) {
        this.start_time3 = start_time3;
    }


    /**
     * Treats null and "" as not live and any other value except "0" as live, so "1" and "2" both
     * return true. This differs from the "1"-only checks used by isZb and the like.
     */
    public boolean isLive() {
        return !TextUtils.isEmpty(is_live) && !"0".equals(is_live);
    }

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    /**
     * Same rule as isLive, applied to live_video: "1" gives true, while "0", "" and null give
     * false.
     */
    public boolean isLiveVideo() {
        return !TextUtils.isEmpty(live_video) && !"0".equals(live_video);
    }

    public String getLive_video() {
        return live_video;
    }

    public void setLive_video(String live_video) {
        this.live_video = live_video;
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

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getL_logo() {
        return l_logo;
    }

    public void setL_logo(String l_logo) {
        this.l_logo = l_logo;
    }

    /**
     * Returns milliseconds rather than the stored string, so the getter and setter are not
     * symmetric: setStart_time("100") followed by getStart_time() yields 100000.
     */
    public long getStart_time() {
        return MathUtils.getStringToLong(start_time) * 1000;
    }

    /**
     * Stores the raw text; the conversion happens only when one of the two long getters reads it.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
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

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getVisit_short_name() {
        return visit_short_name;
    }

    public void setVisit_short_name(String visit_short_name) {
        this.visit_short_name = visit_short_name;
    }

    public String getHome_short_name() {
        return home_short_name;
    }

    public void setHome_short_name(String home_short_name) {
        this.home_short_name = home_short_name;
    }

    public String getResult_status() {
        return result_status;
    }

    public void setResult_status(String result_status) {
        this.result_status = result_status;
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

    public String getGuest_add_four() {
        return guest_add_four;
    }

    public void setGuest_add_four(String guest_add_four) {
        this.guest_add_four = guest_add_four;
    }

    public String getResult_qcbf() {
        return result_qcbf;
    }

    public void setResult_qcbf(String result_qcbf) {
        this.result_qcbf = result_qcbf;
    }

    public String getSchedule_zf() {
        return schedule_zf;
    }

    public void setSchedule_zf(String schedule_zf) {
        this.schedule_zf = schedule_zf;
    }

    public String getUfs_id() {
        return ufs_id;
    }

    public void setUfs_id(String ufs_id) {
        this.ufs_id = ufs_id;
    }

    public int getArticles() {
        return articles;
    }

    public void setArticles(int articles) {
        this.articles = articles;
    }

    public String getInitodd() {
        return initodd;
    }

    public void setInitodd(String initodd) {
        this.initodd = initodd;
    }

    public int getFc() {
        return fc;
    }

    public void setFc(int fc) {
        this.fc = fc;
    }

    /**
     * Returns true only for exactly "1", like isZr below.
     */
    public boolean isQb() {
        return "1".equals(is_qb);
    }

    public boolean isZr() {
        return "1".equals(is_zr);
    }

    public String getIs_qb() {
        return is_qb;
    }

    public void setIs_qb(String is_qb) {
        this.is_qb = is_qb;
    }

    public String getNowodd_rf() {
        return nowodd_rf;
    }

    public void setNowodd_rf(String nowodd_rf) {
        this.nowodd_rf = nowodd_rf;
    }

    public String getNowodd_dx() {
        return nowodd_dx;
    }

    public void setNowodd_dx(String nowodd_dx) {
        this.nowodd_dx = nowodd_dx;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Reads the flag set by setAttention, which is false until then.
     */
    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }


}
