/*
 * Holds the data for one row of a multi-type list, plus the nested beans that row may carry.
 * getItemType returns whatever itemType the caller stored, so the list adapter picks a layout from
 * it. The other fields carry whichever payload that row shows: team names and logos, a title, a
 * BbRankEntity, jqfb and table beans, history beans and future fixture lists. Only two methods
 * compute anything: MatchHistoryAllBean.getShowHistory picks one of eight stored MatchHistoryBean
 * variants from three flags, and MatchFutureListBean.isAttention reads is_follow. A caller sets
 * the flags through their setters and then calls getShowHistory, which sees each flag change on
 * its next call.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements MultiItemEntity so a multi-type adapter from the BaseRecyclerViewAdapterHelper
 * library can ask each row for its view type. One class serves every row kind, and any field a row
 * never sets stays at its Java default: null, 0 or false.
 */
public class BbPackDataEntity implements MultiItemEntity {

    /**
     * Plain strings stored as given; the class never checks them for null or empty.
     */
    private String home_name;
    private String away_name;
    private String title;
    private String home_logo;
    private String away_logo;

    /**
     * Defaults to 0 until setItemType is called, and getItemType returns it unchanged, so a row
     * left unset is reported as type 0.
     */
    private int itemType;

    /**
     * position and count are only stored and read back. No code in this class reads them or keeps
     * them in step with any list, so the caller must set both for each row.
     */
    private int position;
    private int count;

    /**
     * Defaults to false. The accessor pair is isShowHostTeam and setShowHostTeam, following the
     * bean rule that drops the "is" prefix from a boolean setter.
     */
    private boolean isShowHostTeam;

    /**
     * Ranking payload for rows that show it; null unless setEntity is called.
     */
    private BbRankEntity entity;

    private JqfbBean jqfb;
    private TableBean table;
    /**
     * history, home_history and away_history are three separate MatchHistoryAllBean objects, each
     * with its own flags, so switching a filter on one leaves the selection of the others
     * unchanged.
     */
    private MatchHistoryAllBean history;

    private MatchHistoryAllBean home_history;
    private MatchHistoryAllBean away_history;

    /**
     * The setters store the given list reference itself, not a copy, so later changes the caller
     * makes to that list show through getHome_future and getAway_future.
     */
    private List<MatchFutureListBean> home_future;
    private List<MatchFutureListBean> away_future;

    /**
     * A single past-match row, kept apart from the lists inside the history beans.
     */
    private MatchHistoryListBean showListEntity;

    @Override
    public int getItemType() {
        return itemType;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BbRankEntity getEntity() {
        return entity;
    }

    public void setEntity(BbRankEntity entity) {
        this.entity = entity;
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

    public JqfbBean getJqfb() {
        return jqfb;
    }

    public void setJqfb(JqfbBean jqfb) {
        this.jqfb = jqfb;
    }

    public TableBean getTable() {
        return table;
    }

    public void setTable(TableBean table) {
        this.table = table;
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

    public List<MatchFutureListBean> getHome_future() {
        return home_future;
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

    public MatchHistoryListBean getShowListEntity() {
        return showListEntity;
    }

    public void setShowListEntity(MatchHistoryListBean showListEntity) {
        this.showListEntity = showListEntity;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShowHostTeam() {
        return isShowHostTeam;
    }

    /**
     * Assigns the parameter to the field by its bare name. This works because the parameter is
     * named showHostTeam and does not shadow isShowHostTeam.
     */
    public void setShowHostTeam(boolean showHostTeam) {
        isShowHostTeam = showHostTeam;
    }

    /**
     * Counts are boxed Integer, so they can be null when never set. Unboxing a null into an int
     * throws NullPointerException, so callers must check before doing arithmetic.
     */
    public static class JqfbBean {

        private Integer away_count;
        private Integer home_count;
        /**
         * Integer lists stored by reference as given; their lengths are not checked against
         * away_count or home_count.
         */
        private List<Integer> away;
        private List<Integer> home;

        public Integer getHome_count() {
            return home_count;
        }

        public void setHome_count(Integer home_count) {
            this.home_count = home_count;
        }

        public Integer getAway_count() {
            return away_count;
        }

        public void setAway_count(Integer away_count) {
            this.away_count = away_count;
        }

        public List<Integer> getHome() {
            return home;
        }

        public void setHome(List<Integer> home) {
            this.home = home;
        }

        public List<Integer> getAway() {
            return away;
        }

        public void setAway(List<Integer> away) {
            this.away = away;
        }
    }


    /**
     * Pairs one LsjfEntity for each side; either may be null if never set.
     */
    public static class TableBean {

        private LsjfEntity away;
        private LsjfEntity home;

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

        /**
         * Every statistic is kept as a String, so a caller that needs a number must parse it and
         * handle null or non-numeric text itself.
         */
        public static class LsjfEntity {
            private String position;

            private String pts;
            private String played;
            private String won;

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

            /**
             * The getters and setters for drawn through diff come before the fields they read.
             * Java allows members in any order, so the placement has no effect.
             */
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


            /**
             * team_id, like the other fields, is stored as text with no format check.
             */
            private String team_id;
            private String drawn;
            private String lost;
            private String goals;
            private String away_goals;
            private String against;
            private String diff;

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }
        }
    }


    /**
     * Keeps eight prepared history variants and three flags. getShowHistory reads the flags at
     * call time to return one variant, so nothing is recomputed or copied when a flag changes.
     */
    public static class MatchHistoryAllBean {

        /**
         * Both filter flags default to false, which together with isTen being false makes
         * getShowHistory return all5.
         */
        private boolean isCheckMatch;// 同赛事
        private boolean isCheckZhuKe;// 主客场

        public boolean isCheckMatch() {
            return isCheckMatch;
        }

        public void setCheckMatch(boolean checkMatch) {
            isCheckMatch = checkMatch;
        }

        /**
         * Defaults to false, so the five-entry variants are chosen until setTen(true) is called.
         */
        private boolean isTen;// true = 10场  false = 5场

        public boolean isCheckZhuKe() {
            return isCheckZhuKe;
        }

        public void setCheckZhuKe(boolean checkZhuKe) {
            isCheckZhuKe = checkZhuKe;
        }

        /**
         * Chooses by the two filter flags first and by isTen last. For example, isCheckMatch true,
         * isCheckZhuKe false and isTen true goes to the second branch and returns match10, while
         * all three false reaches the final else and returns all5. If the chosen field was never
         * set, the result is null, so callers must check it.
         */
        public MatchHistoryBean getShowHistory() {
            // The combined case is tested before either single flag. If the single-flag tests came
            // first, both-true would return the match or zhuke variant and the match_zhuke fields
            // would never be reached.
            if (isCheckMatch && isCheckZhuKe) {
                // Inside each branch, isTen alone picks between the 10 and 5 field of that filter.
                return isTen ? match_zhuke10 : match_zhuke5;
            } else if (isCheckMatch) {
                return isTen ? match10 : match5;
            } else if (isCheckZhuKe) {
                return isTen ? zhuke10 : zhuke5;
            } else
                return isTen ? all10 : all5;
        }

        /**
         * The eight fields cover every combination of the two filter flags with isTen; each pair
         * holds the 10 and 5 variant of one filter.
         */
        private MatchHistoryBean all10;
        private MatchHistoryBean all5;

        private MatchHistoryBean match10;
        private MatchHistoryBean match5;

        private MatchHistoryBean zhuke10;
        private MatchHistoryBean zhuke5;

        private MatchHistoryBean match_zhuke10;
        private MatchHistoryBean match_zhuke5;


        /**
         * Plain accessors. Setting a variant while its flags are active changes what
         * getShowHistory returns on the next call, with no notification.
         */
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

        public boolean isTen() {
            return isTen;
        }

        public void setTen(boolean ten) {
            isTen = ten;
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
    }


    /**
     * One history variant: the list of past matches plus summary values stored as given. Nothing
     * here derives count, win, draw or loser from the list, so they may not agree with its size.
     */
    public static class MatchHistoryBean {

        private List<MatchHistoryListBean> list;

        private String home_average_score;
        private String away_average_score;

        /**
         * All summary values, including counts and rates, are Strings, so arithmetic or sorting
         * needs parsing by the caller.
         */
        private String count;
        private String win;
        private String draw;
        private String loser;
        private String a_3010_rate;
        private String a_3006_rate;
        private String a_3004_rate;
        private String home_score_total;
        private String away_score_total;
        private String home_score_avg;
        private String away_score_avg;
        /**
         * The a_ rate, win, draw and loser fields are plain strings kept as set; none is checked
         * against count.
         */
        private String a_3005_rate;
        private String a_3006_win;
        private String a_3006_draw;
        private String a_3006_loser;
        private String a_3004_win;
        private String a_3004_draw;
        private String a_3004_loser;
        private String a_3005_win;
        private String a_3005_loser;

        public List<MatchHistoryListBean> getList() {
            return list;
        }

        public void setList(List<MatchHistoryListBean> list) {
            this.list = list;
        }

        public String getHome_average_score() {
            return home_average_score;
        }

        public void setHome_average_score(String home_average_score) {
            this.home_average_score = home_average_score;
        }

        public String getAway_average_score() {
            return away_average_score;
        }

        public void setAway_average_score(String away_average_score) {
            this.away_average_score = away_average_score;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getLoser() {
            return loser;
        }

        public void setLoser(String loser) {
            this.loser = loser;
        }

        public String getA_3010_rate() {
            return a_3010_rate;
        }

        public void setA_3010_rate(String a_3010_rate) {
            this.a_3010_rate = a_3010_rate;
        }

        public String getA_3006_rate() {
            return a_3006_rate;
        }

        public void setA_3006_rate(String a_3006_rate) {
            this.a_3006_rate = a_3006_rate;
        }

        public String getA_3004_rate() {
            return a_3004_rate;
        }

        public void setA_3004_rate(String a_3004_rate) {
            this.a_3004_rate = a_3004_rate;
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

        public String getA_3005_rate() {
            return a_3005_rate;
        }

        public void setA_3005_rate(String a_3005_rate) {
            this.a_3005_rate = a_3005_rate;
        }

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
     * One past-match row, with names, scores and status strings stored exactly as set.
     */
    public static class MatchHistoryListBean {

        private String date;
        private String l_name;
        private String home_name;
        private String away_name;
        private String bc_score;
        private String score;
        private String pan_3006;
        private String pan_3004;
        private String win3006;
        private String win3004;
        private String win_3006_status;
        private String win_3004_status;


        private String jq;
        private String bo;

        /**
         * home_bf and visitor_bf are separate Integer lists; nothing here requires them to have
         * the same length.
         */
        private List<Integer> home_bf;
        private List<Integer> visitor_bf;

        /**
         * win_3010_status and win_3005_status are declared after the list fields but behave like
         * the other status strings: stored and returned as set.
         */
        private String win_3010_status;
        private String win_3005_status;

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

        public String getBo() {
            return bo;
        }

        public void setBo(String bo) {
            this.bo = bo;
        }

        public List<Integer> getHome_bf() {
            return home_bf;
        }

        public void setHome_bf(List<Integer> home_bf) {
            this.home_bf = home_bf;
        }

        public List<Integer> getVisitor_bf() {
            return visitor_bf;
        }

        public void setVisitor_bf(List<Integer> visitor_bf) {
            this.visitor_bf = visitor_bf;
        }

        public String getWin_3010_status() {
            return win_3010_status;
        }

        public void setWin_3010_status(String win_3010_status) {
            this.win_3010_status = win_3010_status;
        }

        public String getWin_3005_status() {
            return win_3005_status;
        }

        public void setWin_3005_status(String win_3005_status) {
            this.win_3005_status = win_3005_status;
        }
    }

    /**
     * One upcoming fixture; only isAttention derives a value, and the rest are stored strings.
     */
    public static class MatchFutureListBean {

        private String l_name;
        /**
         * start_time and day are kept as text; nothing here parses or orders them.
         */
        private String start_time;
        private String home_team_name;
        private String visitor_team_name;
        /**
         * m_id is stored as text, not a number, so comparisons between fixtures must use string
         * equality.
         */
        private String m_id;
        private String is_follow;
        private String day;

        /**
         * Returns true only when is_follow is exactly "1". Calling equals on the literal means a
         * null is_follow gives false instead of throwing. For example, "1" gives true, while "0",
         * " 1" or null give false.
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

        /**
         * setIs_follow changes what isAttention returns on its next call, since isAttention reads
         * the field each time.
         */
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
     * The logo and title accessors are placed after the nested classes; they read and write the
     * outer fields declared at the top of the class.
     */
    public String getHome_logo() {
        return home_logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
