/*
 * Describes one row of a multi-type list of match data. itemType tells the adapter which layout to
 * use, and the other fields carry whatever that row shows: team names and logos, league table
 * lines, past results, upcoming fixtures, injuries, and the bqc and jqfb statistic blocks. The
 * nested static classes give those blocks their shape. MatchHistoryAllBean, BqcMainEntity and
 * JqfbMainDTO each hold several prepared variants plus boolean flags, and their getters pick a
 * variant from the flags on every call. The flags must therefore be set before a row is bound, and
 * changing a flag changes what the next read returns.
 */
package com.dorberel.base.entity.match;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

/**
 * One class covers every row type. Any field that a given row's builder does not set keeps its
 * Java default (null, false or 0), so readers of a field must tolerate that default.
 */
public class FootballDetailDataEntity implements MultiItemEntity {
    /**
     * Returned unchanged by getItemType. It stays 0 until setItemType is called, so an unset row
     * is reported as type 0.
     */
    private int itemType;

    /**
     * Both team names are read through getters that turn null or "" into "". They can be bound
     * straight to text without a null check, even though the setters store null as given.
     */
    private String home_name;
    private String away_name;
    private String home_logo;
    private String away_logo;


    /**
     * League table data for both sides. See TableBean for the nesting: side first, then
     * all/home/away.
     */
    private TableBean table;

    //========================   PK历史   ====================
    private MatchHistoryAllBean history;
    /**
     * Same MatchHistoryAllBean shape as history, one per side. Each instance keeps its own isTen
     * and check flags, so changing one side's selection leaves the other's getShowHistory result
     * untouched.
     */
    private MatchHistoryAllBean home_history;
    private MatchHistoryAllBean away_history;
    //=================   胜平负机率    ====================
    private String homeWin;
    /**
     * homeWin and awayWin are stored exactly as supplied. Nothing here parses or validates them,
     * so any numeric use must parse them and handle null itself.
     */
    private String awayWin;
    private boolean isHost;//是否是主客场模式

    //=========================    赛程    ========================
    private List<MatchFutureListBean> home_future;
    /**
     * Neither fixture list gets a default in its getter, unlike the name getters. A row whose
     * lists were never set returns null, not an empty list.
     */
    private List<MatchFutureListBean> away_future;

    /**
     * Plain ints that default to 0. Nothing in this class ties them to the size or index of any of
     * the lists held here, so whoever builds the row must keep them consistent.
     */
    private int position;
    private int count;

    /**
     * Holds a single MatchHistoryListBean, so a row of this kind carries one past match rather
     * than a whole list.
     */
    private MatchHistoryListBean showListEntity;
    /**
     * Separate from the history object above. setHistory is overloaded: the boolean form sets this
     * flag and the MatchHistoryAllBean form sets the object, so mixing them up compiles fine but
     * writes the wrong field.
     */
    private boolean isHistory;


    /**
     * A single LsjfEntity taken from the table structure, so one list row can display one table
     * line without holding the whole TableBean.
     */
    private TableBean.LsjfEntity lsjfEntity;
    private String l_name;

    private boolean isTitle;

    private boolean isShowHostTeam;

    /**
     * One injury entry for a single row. home_injury and away_injury below hold the full per-side
     * lists.
     */
    private InjuryEntity injuryEntity;
    private List<InjuryEntity> home_injury;
    private List<InjuryEntity> away_injury;




    private String home_title;





    /**
     * bqcsf keeps every variant together with its selection flags, while bqcEntity carries just
     * one BqcEntity for a row that shows a single line.
     */
    private BqcMainEntity bqcsf;
    private BqcEntity bqcEntity;





    /**
     * isLeft, isHead and isBfb are plain flags defaulting to false. This class only stores them,
     * so their effect comes entirely from the code that binds the row.
     */
    private boolean isLeft;
    private boolean isHead;
    private boolean isBfb;

    private boolean isShowLine;//是否显示最后一行虚线


    private String middle;//比分




    public BqcEntity getBqcEntity() {
        return bqcEntity;
    }

    public void setBqcEntity(BqcEntity bqcEntity) {
        this.bqcEntity = bqcEntity;
    }

    /**
     * Declared here among the accessors rather than with the other fields. Read through getJqfb,
     * and its getData picks between the all and zhuke variants.
     */
    private JqfbMainDTO jqfb;
    public JqfbMainDTO getJqfb() {
        return jqfb;
    }

    public void setJqfb(JqfbMainDTO jqfb) {
        this.jqfb = jqfb;
    }


    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public boolean isBfb() {
        return isBfb;
    }

    public void setBfb(boolean bfb) {
        isBfb = bfb;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(String homeWin) {
        this.homeWin = homeWin;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public void setAwayWin(String awayWin) {
        this.awayWin = awayWin;
    }

    public InjuryEntity getInjuryEntity() {
        return injuryEntity;
    }

    public void setInjuryEntity(InjuryEntity injuryEntity) {
        this.injuryEntity = injuryEntity;
    }

    public List<InjuryEntity> getHome_injury() {
        return home_injury;
    }

    public void setHome_injury(List<InjuryEntity> home_injury) {
        this.home_injury = home_injury;
    }

    public List<InjuryEntity> getAway_injury() {
        return away_injury;
    }

    public void setAway_injury(List<InjuryEntity> away_injury) {
        this.away_injury = away_injury;
    }

    public BqcMainEntity getBqcsf() {
        return bqcsf;
    }

    public void setBqcsf(BqcMainEntity bqcsf) {
        this.bqcsf = bqcsf;
    }

    /**
     * One injury record. Every field is a String, including position, which is unrelated to the
     * outer class's int position field.
     */
    public static class InjuryEntity {

        private String id;
        private String name;
        private String team_id;
        private String position;
        private String reason;
        private String logo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * Holds eight BqcAllEntity variants, arranged by three switches: the match check, the zhuke
     * check, and isTen choosing between the 10 and 5 forms. getShowHistory resolves the switches,
     * so callers normally flip the flags and re-read rather than touching the variants directly.
     */
    public static class BqcMainEntity {
        private boolean isCheckMatch;//是否勾选 同赛事
        private boolean isCheckZhuKe;//是否勾选 同主客
        /**
         * True selects the ...10 variants and false the ...5 variants, within whichever group the
         * two check flags choose.
         */
        private boolean isTen;
        private BqcAllEntity all5;
        private BqcAllEntity match5;
        private BqcAllEntity zhuke5;
        private BqcAllEntity match_zhuke5;
        private BqcAllEntity all10;
        private BqcAllEntity match10;
        private BqcAllEntity zhuke10;
        private BqcAllEntity match_zhuke10;

        /**
         * Checks the combined case first, so when both checks are on the match_zhuke variants win
         * over match or zhuke alone. Example: isCheckMatch true, isCheckZhuKe false and isTen true
         * gives match10; with both checks on and isTen false it gives match_zhuke5. A chosen
         * variant that was never set comes back as null.
         */
        public BqcAllEntity getShowHistory() {
            if (isCheckMatch && isCheckZhuKe) {
                return isTen ? match_zhuke10 : match_zhuke5;
            } else if (isCheckMatch) {
                return isTen ? match10 : match5;
            } else if (isCheckZhuKe) {
                return isTen ? zhuke10 : zhuke5;
            } else {
                return isTen ? all10 : all5;
            }
        }

        public boolean isCheckMatch() {
            return isCheckMatch;
        }

        public void setCheckMatch(boolean checkMatch) {
            isCheckMatch = checkMatch;
        }

        public boolean isCheckZhuKe() {
            return isCheckZhuKe;
        }

        public void setCheckZhuKe(boolean checkZhuKe) {
            isCheckZhuKe = checkZhuKe;
        }

        public boolean isTen() {
            return isTen;
        }

        public void setTen(boolean ten) {
            isTen = ten;
        }

        public BqcAllEntity getAll5() {
            return all5;
        }

        public void setAll5(BqcAllEntity all5) {
            this.all5 = all5;
        }

        public BqcAllEntity getMatch5() {
            return match5;
        }

        public void setMatch5(BqcAllEntity match5) {
            this.match5 = match5;
        }

        public BqcAllEntity getZhuke5() {
            return zhuke5;
        }

        public void setZhuke5(BqcAllEntity zhuke5) {
            this.zhuke5 = zhuke5;
        }

        public BqcAllEntity getMatch_zhuke5() {
            return match_zhuke5;
        }

        public void setMatch_zhuke5(BqcAllEntity match_zhuke5) {
            this.match_zhuke5 = match_zhuke5;
        }

        public BqcAllEntity getAll10() {
            return all10;
        }

        public void setAll10(BqcAllEntity all10) {
            this.all10 = all10;
        }

        public BqcAllEntity getMatch10() {
            return match10;
        }

        public void setMatch10(BqcAllEntity match10) {
            this.match10 = match10;
        }

        public BqcAllEntity getZhuke10() {
            return zhuke10;
        }

        public void setZhuke10(BqcAllEntity zhuke10) {
            this.zhuke10 = zhuke10;
        }

        public BqcAllEntity getMatch_zhuke10() {
            return match_zhuke10;
        }

        public void setMatch_zhuke10(BqcAllEntity match_zhuke10) {
            this.match_zhuke10 = match_zhuke10;
        }
    }

    /**
     * A head entry plus a body list. getShowHistory returns one of these, and the body may be null
     * if it was never set.
     */
    public static class BqcAllEntity {
        private BqcEntity head;
        private List<BqcEntity> body;

        public BqcEntity getHead() {
            return head;
        }

        public void setHead(BqcEntity head) {
            this.head = head;
        }

        public List<BqcEntity> getBody() {
            return body;
        }

        public void setBody(List<BqcEntity> body) {
            this.body = body;
        }
    }

    /**
     * One row of bqc data: six values, one per side (home, away) and venue column (total, home,
     * away). Each has a matching ...Max field, plus key_name and key. All are strings stored as
     * given.
     */
    public static class BqcEntity {
        private String home_total;
        private String home_home;
        private String home_away;
        private String away_total;
        private String away_home;
        private String away_away;

        /**
         * None of the Max fields are derived from the six values above. Whoever fills the entity
         * must set them, or their getters return null.
         */
        private String homeHomeMax;
        private String homeAwayMax;
        private String homeTotalMax;

        private String awayHomeMax;
        private String awayAwayMax;
        private String awayTotalMax;

        /**
         * key_name and key are independent strings. Nothing here keeps them in step with each
         * other.
         */
        private String key_name;

        private String key;

        public String getHomeHomeMax() {
            return homeHomeMax;
        }

        public void setHomeHomeMax(String homeHomeMax) {
            this.homeHomeMax = homeHomeMax;
        }

        public String getHomeAwayMax() {
            return homeAwayMax;
        }

        public void setHomeAwayMax(String homeAwayMax) {
            this.homeAwayMax = homeAwayMax;
        }

        public String getHomeTotalMax() {
            return homeTotalMax;
        }

        public void setHomeTotalMax(String homeTotalMax) {
            this.homeTotalMax = homeTotalMax;
        }

        public String getAwayHomeMax() {
            return awayHomeMax;
        }

        public void setAwayHomeMax(String awayHomeMax) {
            this.awayHomeMax = awayHomeMax;
        }

        public String getAwayAwayMax() {
            return awayAwayMax;
        }

        public void setAwayAwayMax(String awayAwayMax) {
            this.awayAwayMax = awayAwayMax;
        }

        public String getAwayTotalMax() {
            return awayTotalMax;
        }

        public void setAwayTotalMax(String awayTotalMax) {
            this.awayTotalMax = awayTotalMax;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public String getHome_total() {
            return home_total;
        }

        public void setHome_total(String home_total) {
            this.home_total = home_total;
        }

        public String getHome_home() {
            return home_home;
        }

        public void setHome_home(String home_home) {
            this.home_home = home_home;
        }

        public String getHome_away() {
            return home_away;
        }

        public void setHome_away(String home_away) {
            this.home_away = home_away;
        }

        public String getAway_total() {
            return away_total;
        }

        public void setAway_total(String away_total) {
            this.away_total = away_total;
        }

        public String getAway_home() {
            return away_home;
        }

        public void setAway_home(String away_home) {
            this.away_home = away_home;
        }

        public String getAway_away() {
            return away_away;
        }

        public void setAway_away(String away_away) {
            this.away_away = away_away;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    public String getHome_title() {
        return home_title;
    }

    public void setHome_title(String home_title) {
        this.home_title = home_title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public TableBean.LsjfEntity getLsjfEntity() {
        return lsjfEntity;
    }

    public void setLsjfEntity(TableBean.LsjfEntity lsjfEntity) {
        this.lsjfEntity = lsjfEntity;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }


    /**
     * Must be called before the row reaches the adapter. Otherwise getItemType reports the default
     * 0.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Required by MultiItemEntity. The multi-type adapter of that library reads this value to
     * choose the layout registered for it, so it must match one of the types the adapter
     * registers.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Getter for isShowHostTeam. Its setter sits further down, after the logo accessors.
     */
    public boolean isShowHostTeam() {
        return isShowHostTeam;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public void setAway_logo(String away_logo) {
        this.away_logo = away_logo;
    }

    public void setShowHostTeam(boolean showHostTeam) {
        isShowHostTeam = showHostTeam;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<MatchFutureListBean> getHome_future() {
        return home_future;
    }

    /**
     * Returns the single past-match entry stored for this row, possibly null.
     */
    public MatchHistoryListBean getShowListEntity() {
        return showListEntity;
    }

    public void setShowListEntity(MatchHistoryListBean showListEntity) {
        this.showListEntity = showListEntity;
    }

    public void setHome_future(List<MatchFutureListBean> home_future) {
        this.home_future = home_future;
    }

    public List<MatchFutureListBean> getAway_future() {
        return away_future;
    }

    public void setAway_future(List<MatchFutureListBean> away_future) {
        this.away_future = away_future;
    }

    public MatchHistoryAllBean getHistory() {
        return history;
    }

    public void setHistory(MatchHistoryAllBean history) {
        this.history = history;
    }

    public MatchHistoryAllBean getHome_history() {
        return home_history;
    }

    public void setHome_history(MatchHistoryAllBean home_history) {
        this.home_history = home_history;
    }

    public MatchHistoryAllBean getAway_history() {
        return away_history;
    }

    public void setAway_history(MatchHistoryAllBean away_history) {
        this.away_history = away_history;
    }

    public TableBean getTable() {
        return table;
    }

    public void setTable(TableBean table) {
        this.table = table;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns "". Other text,
     * including whitespace such as " ", is returned unchanged.
     */
    public String getHome_name() {
        return TextUtils.isEmpty(home_name) ? "" : home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    /**
     * Same defaulting as getHome_name: null or "" becomes "", and anything else passes through.
     */
    public String getAway_name() {
        return TextUtils.isEmpty(away_name) ? "" : away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    /**
     * One fixture entry as held in home_future and away_future. Every field is a String and only
     * isAttention interprets any of them.
     */
    public static class MatchFutureListBean {

        private String l_name;
        private String start_time;
        private String home_team_name;
        private String visitor_team_name;
        private String m_id;
        private String is_follow;
        private String day;

        /**
         * True only when is_follow is exactly "1". Calling equals on the literal means a null
         * is_follow gives false instead of throwing, and values such as "0", "true" or " 1" also
         * give false.
         */
        public boolean isAttention() {
            return "1".equals(is_follow);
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

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }

    /**
     * Aggregated past-result figures, all held as strings. count, win, draw, loser, goal_num and
     * concede_num default to "0" when null or empty. The 3010, 3006 and 3004 rate getters default
     * to "", and every other getter returns the raw value, null included.
     */
    public static class MatchHistoryBean {

        private String count;
        private String win;
        private String draw;
        private String loser;
        private String goal_num;
        private String concede_num;

        private String a_3010_rate;
        private String a_3006_rate;
        private String a_3004_rate;

        private String a_3006_win;
        private String a_3006_draw;
        private String a_3006_loser;
        private String a_3004_win;
        private String a_3004_draw;
        private String a_3004_loser;

        private String a_3005_rate;
        private String a_3005_win;
        private String a_3005_loser;

        private String last_3006_win;
        private String last_3004_win;

        private String continuity_3004_win;
        private String max_continuity_3004_win;

        private String home_score_total;
        private String away_score_total;
        private String home_score_avg;
        private String away_score_avg;

        /**
         * The matches behind these figures. getList returns it as is, so it may be null, and
         * nothing checks that its size agrees with count.
         */
        private List<MatchHistoryListBean> list;

        /**
         * Examples: null gives "0", "" gives "0", and "3" gives "3". Only null and the empty
         * string are replaced, so a value such as " " is returned as is.
         */
        public String getGoal_num() {
            return TextUtils.isEmpty(goal_num) ? "0" : goal_num;
        }

        public void setGoal_num(String goal_num) {
            this.goal_num = goal_num;
        }

        public String getConcede_num() {
            return TextUtils.isEmpty(concede_num) ? "0" : concede_num;
        }

        public void setConcede_num(String concede_num) {
            this.concede_num = concede_num;
        }

        public List<MatchHistoryListBean> getList() {
            return list;
        }

        public void setList(List<MatchHistoryListBean> list) {
            this.list = list;
        }

        /**
         * Defaults to "0" so the value can be shown or parsed as a number even when the field was
         * missing or empty.
         */
        public String getCount() {
            return TextUtils.isEmpty(count) ? "0" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getWin() {
            return TextUtils.isEmpty(win) ? "0" : win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getDraw() {
            return TextUtils.isEmpty(draw) ? "0" : draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getLoser() {
            return TextUtils.isEmpty(loser) ? "0" : loser;
        }

        public void setLoser(String loser) {
            this.loser = loser;
        }

        /**
         * Defaults to "" rather than "0", unlike the count getters. Code that parses these must
         * treat the empty case itself, since Integer.parseInt("") throws NumberFormatException.
         */
        public String getA_3010_rate() {
            return TextUtils.isEmpty(a_3010_rate) ? "" :  a_3010_rate;
        }

        public void setA_3010_rate(String a_3010_rate) {
            this.a_3010_rate = a_3010_rate;
        }

        public String getA_3006_rate() {
            return TextUtils.isEmpty(a_3006_rate) ? "" :  a_3006_rate;
        }

        public void setA_3006_rate(String a_3006_rate) {
            this.a_3006_rate = a_3006_rate;
        }

        public String getA_3004_rate() {
            return TextUtils.isEmpty(a_3004_rate) ? "" :  a_3004_rate;
        }

        public void setA_3004_rate(String a_3004_rate) {
            this.a_3004_rate = a_3004_rate;
        }

        /**
         * From here on the getters have no default and return the stored value directly, which may
         * be null.
         */
        public String getA_3006_win() {
            return a_3006_win;
        }

        public void setA_3006_win(String a_3006_win) {
            this.a_3006_win = a_3006_win;
        }

        public String getA_3006_draw() {
            return a_3006_draw;
        }

        public void setA_3006_draw(String a_3006_draw) {
            this.a_3006_draw = a_3006_draw;
        }

        public String getA_3006_loser() {
            return a_3006_loser;
        }

        public void setA_3006_loser(String a_3006_loser) {
            this.a_3006_loser = a_3006_loser;
        }

        public String getA_3004_win() {
            return a_3004_win;
        }

        public void setA_3004_win(String a_3004_win) {
            this.a_3004_win = a_3004_win;
        }

        public String getA_3004_draw() {
            return a_3004_draw;
        }

        public void setA_3004_draw(String a_3004_draw) {
            this.a_3004_draw = a_3004_draw;
        }

        public String getA_3004_loser() {
            return a_3004_loser;
        }

        public void setA_3004_loser(String a_3004_loser) {
            this.a_3004_loser = a_3004_loser;
        }

        public String getLast_3006_win() {
            return last_3006_win;
        }

        public void setLast_3006_win(String last_3006_win) {
            this.last_3006_win = last_3006_win;
        }

        public String getLast_3004_win() {
            return last_3004_win;
        }

        public void setLast_3004_win(String last_3004_win) {
            this.last_3004_win = last_3004_win;
        }

        public String getContinuity_3004_win() {
            return continuity_3004_win;
        }

        public void setContinuity_3004_win(String continuity_3004_win) {
            this.continuity_3004_win = continuity_3004_win;
        }

        public String getMax_continuity_3004_win() {
            return max_continuity_3004_win;
        }

        public void setMax_continuity_3004_win(String max_continuity_3004_win) {
            this.max_continuity_3004_win = max_continuity_3004_win;
        }

        public String getHome_score_total() {
            return home_score_total;
        }

        public void setHome_score_total(String home_score_total) {
            this.home_score_total = home_score_total;
        }

        public String getAway_score_total() {
            return away_score_total;
        }

        public void setAway_score_total(String away_score_total) {
            this.away_score_total = away_score_total;
        }

        public String getHome_score_avg() {
            return home_score_avg;
        }

        public void setHome_score_avg(String home_score_avg) {
            this.home_score_avg = home_score_avg;
        }

        public String getAway_score_avg() {
            return away_score_avg;
        }

        public void setAway_score_avg(String away_score_avg) {
            this.away_score_avg = away_score_avg;
        }

        /**
         * Unlike the 3010, 3006 and 3004 rate getters, this returns the stored value as is, null
         * included, so callers cannot assume "".
         */
        public String getA_3005_rate() {
            return a_3005_rate;
        }

        public void setA_3005_rate(String a_3005_rate) {
            this.a_3005_rate = a_3005_rate;
        }

        public String getA_3005_win() {
            return a_3005_win;
        }

        public void setA_3005_win(String a_3005_win) {
            this.a_3005_win = a_3005_win;
        }

        public String getA_3005_loser() {
            return a_3005_loser;
        }

        public void setA_3005_loser(String a_3005_loser) {
            this.a_3005_loser = a_3005_loser;
        }
    }

    /**
     * Same selection scheme as BqcMainEntity, but over MatchHistoryBean variants. history,
     * home_history and away_history are each one of these, each with its own flags.
     */
    public static class MatchHistoryAllBean {
        /**
         * True picks the ...10 variants and false the ...5 variants. Defaults to false, so an
         * untouched instance resolves to all5.
         */
        private boolean isTen;
        private boolean isCheckMatch;//是否勾选 同赛事
        private boolean isCheckZhuKe;//是否勾选 同主客
        private MatchHistoryBean showHistory;//选中的该返回类型
        private MatchHistoryBean all5;
        private MatchHistoryBean match5;
        private MatchHistoryBean zhuke5;
        private MatchHistoryBean match_zhuke5;
        private MatchHistoryBean all10;
        private MatchHistoryBean match10;
        private MatchHistoryBean zhuke10;
        private MatchHistoryBean match_zhuke10;

        public boolean isTen() {
            return isTen;
        }

        public void setTen(boolean ten) {
            isTen = ten;
        }

        public boolean isCheckMatch() {
            return isCheckMatch;
        }

        public void setCheckMatch(boolean checkMatch) {
            isCheckMatch = checkMatch;
        }

        public boolean isCheckZhuKe() {
            return isCheckZhuKe;
        }

        public void setCheckZhuKe(boolean checkZhuKe) {
            isCheckZhuKe = checkZhuKe;
        }

        /**
         * Computes the variant from the three flags on every call and never caches it, so a later
         * flag change takes effect on the next read. Example: isCheckMatch false, isCheckZhuKe
         * true and isTen false gives zhuke5. A variant that was never set returns null, so callers
         * should check before reading its counts.
         */
        public MatchHistoryBean getShowHistory() {
            if (isCheckMatch && isCheckZhuKe) {//勾选 同赛事 & 同主客
                return isTen ? match_zhuke10 : match_zhuke5;
            } else if (isCheckMatch) {//勾选 同赛事
                return isTen ? match10 : match5;
            } else if (isCheckZhuKe) {//勾选 同主客
                return isTen ? zhuke10 : zhuke5;
            } else {//没有勾选
                return isTen ? all10 : all5;
            }
        }

        public MatchHistoryBean getAll10() {
            return all10;
        }

        public void setAll10(MatchHistoryBean all10) {
            this.all10 = all10;
        }

        public MatchHistoryBean getMatch10() {
            return match10;
        }

        public void setMatch10(MatchHistoryBean match10) {
            this.match10 = match10;
        }

        public MatchHistoryBean getZhuke10() {
            return zhuke10;
        }

        public void setZhuke10(MatchHistoryBean zhuke10) {
            this.zhuke10 = zhuke10;
        }

        public MatchHistoryBean getMatch_zhuke10() {
            return match_zhuke10;
        }

        public void setMatch_zhuke10(MatchHistoryBean match_zhuke10) {
            this.match_zhuke10 = match_zhuke10;
        }

        public MatchHistoryBean getAll5() {
            return all5;
        }

        public void setAll5(MatchHistoryBean all5) {
            this.all5 = all5;
        }

        public MatchHistoryBean getMatch5() {
            return match5;
        }

        public void setMatch5(MatchHistoryBean match5) {
            this.match5 = match5;
        }

        public MatchHistoryBean getZhuke5() {
            return zhuke5;
        }

        public void setZhuke5(MatchHistoryBean zhuke5) {
            this.zhuke5 = zhuke5;
        }

        public MatchHistoryBean getMatch_zhuke5() {
            return match_zhuke5;
        }

        public void setMatch_zhuke5(MatchHistoryBean match_zhuke5) {
            this.match_zhuke5 = match_zhuke5;
        }

        public void setShowHistory(MatchHistoryBean showHistory) {
            this.showHistory = showHistory;
        }
    }

    /**
     * One past match as shown in a history row. Every value is a String passed through unchanged,
     * with no defaulting, so each getter may return null.
     */
    public static class MatchHistoryListBean {

        private String date;
        private String home_name;
        private String away_name;
        private String bc_jq;
        private String bc_score;
        private String l_name;
        private String score;
        private String jq;
        private String win_3006_status;
        private String win_3004_status;
        private String pan_3006;
        private String pan_3004;
        private String win3006;
        private String win3004;

        public String getBc_jq() {
            return bc_jq;
        }

        public void setBc_jq(String bc_jq) {
            this.bc_jq = bc_jq;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getL_name() {
            return l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getBc_score() {
            return bc_score;
        }

        public void setBc_score(String bc_score) {
            this.bc_score = bc_score;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getPan_3006() {
            return pan_3006;
        }

        public void setPan_3006(String pan_3006) {
            this.pan_3006 = pan_3006;
        }

        public String getPan_3004() {
            return pan_3004;
        }

        public void setPan_3004(String pan_3004) {
            this.pan_3004 = pan_3004;
        }

        public String getWin3006() {
            return win3006;
        }

        public void setWin3006(String win3006) {
            this.win3006 = win3006;
        }

        public String getWin3004() {
            return win3004;
        }

        public void setWin3004(String win3004) {
            this.win3004 = win3004;
        }

        public String getWin_3006_status() {
            return win_3006_status;
        }

        public void setWin_3006_status(String win_3006_status) {
            this.win_3006_status = win_3006_status;
        }

        public String getWin_3004_status() {
            return win_3004_status;
        }

        public void setWin_3004_status(String win_3004_status) {
            this.win_3004_status = win_3004_status;
        }

        public String getJq() {
            return jq;
        }

        public void setJq(String jq) {
            this.jq = jq;
        }
    }

    /**
     * Standings for the two sides. Each side holds a LsjfMainEntity, which splits again into all,
     * home and away lines.
     */
    public static class TableBean {

        private LsjfMainEntity home;
        private LsjfMainEntity away;

        public LsjfMainEntity getHome() {
            return home;
        }

        public void setHome(LsjfMainEntity home) {
            this.home = home;
        }

        public LsjfMainEntity getAway() {
            return away;
        }

        public void setAway(LsjfMainEntity away) {
            this.away = away;
        }

        /**
         * Three LsjfEntity lines per side. The nesting reuses the names home and away, so
         * getHome().getAway() is a valid path: the away line of the home side.
         */
        public static class LsjfMainEntity {
            private LsjfEntity all;
            private LsjfEntity home;
            private LsjfEntity away;

            public LsjfEntity getAll() {
                return all;
            }

            public void setAll(LsjfEntity all) {
                this.all = all;
            }

            public LsjfEntity getHome() {
                return home;
            }

            public void setHome(LsjfEntity home) {
                this.home = home;
            }

            public LsjfEntity getAway() {
                return away;
            }

            public void setAway(LsjfEntity away) {
                this.away = away;
            }
        }

        /**
         * One standings line with every figure as a String. Nothing here checks that won, drawn
         * and lost add up to played, or that diff matches goals and against, because all are
         * stored as supplied.
         */
        public static class LsjfEntity {

            private String team_id;
            private String l_name;
            private String position;
            private String pts;
            private String played;
            private String won;
            private String drawn;
            private String lost;
            private String goals;
            private String away_goals;
            private String against;
            private String diff;

            public String getL_name() {
                return l_name;
            }

            public void setL_name(String l_name) {
                this.l_name = l_name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getPts() {
                return pts;
            }

            public void setPts(String pts) {
                this.pts = pts;
            }

            public String getPlayed() {
                return played;
            }

            public void setPlayed(String played) {
                this.played = played;
            }

            public String getWon() {
                return won;
            }

            public void setWon(String won) {
                this.won = won;
            }

            public String getDrawn() {
                return drawn;
            }

            public void setDrawn(String drawn) {
                this.drawn = drawn;
            }

            public String getLost() {
                return lost;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public String getGoals() {
                return goals;
            }

            public void setGoals(String goals) {
                this.goals = goals;
            }

            public String getAway_goals() {
                return away_goals;
            }

            public void setAway_goals(String away_goals) {
                this.away_goals = away_goals;
            }

            public String getAgainst() {
                return against;
            }

            public void setAgainst(String against) {
                this.against = against;
            }

            public String getDiff() {
                return diff;
            }

            public void setDiff(String diff) {
                this.diff = diff;
            }

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }
        }
    }

    /**
     * Two JqfbAllDTO variants and an isZhuKe switch. getData hides the choice, so callers usually
     * flip isZhuKe and read getData instead of reading all or zhuke directly.
     */
    public static class JqfbMainDTO {
        private JqfbAllDTO all;
        private boolean isZhuKe;
        private JqfbAllDTO zhuke;


        /**
         * isZhuKe true returns zhuke and false returns all. Since isZhuKe defaults to false, an
         * untouched instance returns all, which is null if all was never set.
         */
        public JqfbAllDTO getData() {
            return isZhuKe ? zhuke : all;
        }

        public boolean isZhuKe() {
            return isZhuKe;
        }

        public void setZhuKe(boolean zhuKe) {
            isZhuKe = zhuKe;
        }

        public JqfbAllDTO getAll() {
            return all;
        }

        public void setAll(JqfbAllDTO all) {
            this.all = all;
        }

        public JqfbAllDTO getZhuke() {
            return zhuke;
        }

        public void setZhuke(JqfbAllDTO zhuke) {
            this.zhuke = zhuke;
        }
    }

    /**
     * A list of JqfbDTO entries plus summary values. getAllNum totals the per-entry counts for one
     * side.
     */
    public static class JqfbAllDTO {
        private List<JqfbDTO> list;
        private String time;
        private String proportion;
        /**
         * An int stored as given, defaulting to 0. Nothing in this class reads it.
         */
        private int bj;

        /**
         * Returns 0 when ListUtils.isEmpty reports the list empty, which avoids calling size() on
         * a missing list. Otherwise it adds home_num or away_num for every entry. Example: entries
         * with home_num 2, 3 and 1 give getAllNum(true) = 6, and with away_num 0, 4 and 1 give
         * getAllNum(false) = 5.
         */
        public int getAllNum(boolean isHome) {
            if (ListUtils.isEmpty(list))
                return 0;
            int num = 0;
            for (int i = 0; i < list.size(); i++) {
                JqfbDTO data = list.get(i);
                num += isHome ? data.getHome_num() : data.getAway_num();
            }
            return num;
        }

        public List<JqfbDTO> getList() {
            return list;
        }

        public void setList(List<JqfbDTO> list) {
            this.list = list;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public int getBj() {
            return bj;
        }

        public void setBj(int bj) {
            this.bj = bj;
        }
    }

    /**
     * One jqfb entry. The counts are ints that default to 0 and are summed by getAllNum, while the
     * percentages are strings stored as given and never derived from the counts here.
     */
    public static class JqfbDTO {
        private String time;
        private String home_percentage;
        private int home_num;
        private int away_num;
        private String away_percentage;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHome_percentage() {
            return home_percentage;
        }

        public void setHome_percentage(String home_percentage) {
            this.home_percentage = home_percentage;
        }

        public int getHome_num() {
            return home_num;
        }

        public void setHome_num(int home_num) {
            this.home_num = home_num;
        }

        public int getAway_num() {
            return away_num;
        }

        public void setAway_num(int away_num) {
            this.away_num = away_num;
        }

        public String getAway_percentage() {
            return away_percentage;
        }

        public void setAway_percentage(String away_percentage) {
            this.away_percentage = away_percentage;
        }
    }

}
