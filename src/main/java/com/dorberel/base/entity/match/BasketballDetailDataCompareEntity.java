/*
 * Holds basketball team statistics for a home side and a visitor side as plain string fields: a
 * TeamStatsDTO and a PtsDTO record for each side, plus one injury list per side. Every value is
 * stored exactly as assigned and numbers are kept as text, so any arithmetic or comparison must
 * parse first. Only two methods compute anything, both in PtsDTO: one turns streaks into a win or
 * loss streak label through MathUtils.getParseInt, and one prefixes rank_name to position when
 * scope is "5". Nothing is validated, so unset fields stay null.
 */
package com.dorberel.base.entity.match;

import com.dorberel.base.utils.MathUtils;

import java.util.List;

/**
 * 篮球队伍技术统计
 */
public class BasketballDetailDataCompareEntity {


    /**
     * The home and visitor statistics are two independent references that nothing links. Either
     * may be null while the other is set, so a caller comparing the sides should check both.
     */
    private TeamStatsDTO home_team_stats;
    private TeamStatsDTO visitor_team_stats;


    /**
     * These PtsDTO records are where getStreaksName and getRankNames run, once per side.
     */
    private PtsDTO visitor_pts;

    private PtsDTO home_pts;

    /**
     * Both injury lists use the element type nested in FootballDetailDataEntity, so a change to
     * that class also changes basketball injuries. The lists stay null until a setter assigns
     * them.
     */
    private List<FootballDetailDataEntity.InjuryEntity> home_injury;
    private List<FootballDetailDataEntity.InjuryEntity> visitor_injury;



    public TeamStatsDTO getVisitor_team_stats() {
        return visitor_team_stats;
    }

    public void setVisitor_team_stats(TeamStatsDTO visitor_team_stats) {
        this.visitor_team_stats = visitor_team_stats;
    }


    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this entity.
     */
    public List<FootballDetailDataEntity.InjuryEntity> getHome_injury() {
        return home_injury;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getHome_injury.
     */
    public void setHome_injury(List<FootballDetailDataEntity.InjuryEntity> home_injury) {
        this.home_injury = home_injury;
    }

    public List<FootballDetailDataEntity.InjuryEntity> getVisitor_injury() {
        return visitor_injury;
    }

    public void setVisitor_injury(List<FootballDetailDataEntity.InjuryEntity> visitor_injury) {
        this.visitor_injury = visitor_injury;
    }


    public PtsDTO getVisitor_pts() {
        return visitor_pts;
    }

    public void setVisitor_pts(PtsDTO visitor_pts) {
        this.visitor_pts = visitor_pts;
    }

    public PtsDTO getHome_pts() {
        return home_pts;
    }

    public void setHome_pts(PtsDTO home_pts) {
        this.home_pts = home_pts;
    }

    public TeamStatsDTO getHome_team_stats() {
        return home_team_stats;
    }

    public void setHome_team_stats(TeamStatsDTO home_team_stats) {
        this.home_team_stats = home_team_stats;
    }




    /**
     * Season statistics record for one team. Every field is a String with a plain getter and
     * setter, and no method converts, totals or checks them.
     */
    public static class TeamStatsDTO {
        private String id;
        /**
         * season_id and season_name are stored separately, and nothing keeps them consistent with
         * each other.
         */
        private String season_id;
        private String season_name;
        private String team_id;
        /**
         * Here scope is only stored and read back. The same-named field in PtsDTO changes the rank
         * label, but TeamStatsDTO never reads its own.
         */
        private String scope;
        private String matches;
        /**
         * points and points_against are separate strings, so a points difference means parsing
         * both first.
         */
        private String points;
        private String points_against;
        /**
         * Each shot type has a scored, total and accuracy triple, and accuracy is never derived
         * from the other two. For 45 scored of 90 total, the class keeps whatever accuracy text it
         * was given, not a computed 50.
         */
        private String two_pointers_scored;
        private String two_pointers_total;
        private String two_pointers_accuracy;
        private String three_pointers_scored;
        private String three_pointers_total;
        private String three_pointers_accuracy;
        private String field_goals_scored;
        private String field_goals_total;
        private String field_goals_accuracy;
        private String free_throws_scored;
        private String free_throws_total;
        private String free_throws_accuracy;
        private String total_fouls;
        /**
         * rebounds is stored beside its defensive and offensive parts with no sum check. Values of
         * 40, 30 and 8 are kept as they are.
         */
        private String rebounds;
        private String defensive_rebounds;
        private String offensive_rebounds;
        private String assists;
        private String turnovers;
        private String steals;
        private String blocks;
        /**
         * create_time is plain text; no date parsing happens here.
         */
        private String create_time;
        private String df;
        private String lb;
        private String zg;
        private String gm;
        private String qd;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSeason_id() {
            return season_id;
        }

        public void setSeason_id(String season_id) {
            this.season_id = season_id;
        }

        public String getSeason_name() {
            return season_name;
        }

        public void setSeason_name(String season_name) {
            this.season_name = season_name;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getPoints_against() {
            return points_against;
        }

        public void setPoints_against(String points_against) {
            this.points_against = points_against;
        }

        public String getTwo_pointers_scored() {
            return two_pointers_scored;
        }

        public void setTwo_pointers_scored(String two_pointers_scored) {
            this.two_pointers_scored = two_pointers_scored;
        }

        public String getTwo_pointers_total() {
            return two_pointers_total;
        }

        public void setTwo_pointers_total(String two_pointers_total) {
            this.two_pointers_total = two_pointers_total;
        }

        public String getTwo_pointers_accuracy() {
            return two_pointers_accuracy;
        }

        public void setTwo_pointers_accuracy(String two_pointers_accuracy) {
            this.two_pointers_accuracy = two_pointers_accuracy;
        }

        public String getThree_pointers_scored() {
            return three_pointers_scored;
        }

        public void setThree_pointers_scored(String three_pointers_scored) {
            this.three_pointers_scored = three_pointers_scored;
        }

        public String getThree_pointers_total() {
            return three_pointers_total;
        }

        public void setThree_pointers_total(String three_pointers_total) {
            this.three_pointers_total = three_pointers_total;
        }

        public String getThree_pointers_accuracy() {
            return three_pointers_accuracy;
        }

        public void setThree_pointers_accuracy(String three_pointers_accuracy) {
            this.three_pointers_accuracy = three_pointers_accuracy;
        }

        public String getField_goals_scored() {
            return field_goals_scored;
        }

        public void setField_goals_scored(String field_goals_scored) {
            this.field_goals_scored = field_goals_scored;
        }

        public String getField_goals_total() {
            return field_goals_total;
        }

        public void setField_goals_total(String field_goals_total) {
            this.field_goals_total = field_goals_total;
        }

        public String getField_goals_accuracy() {
            return field_goals_accuracy;
        }

        public void setField_goals_accuracy(String field_goals_accuracy) {
            this.field_goals_accuracy = field_goals_accuracy;
        }

        public String getFree_throws_scored() {
            return free_throws_scored;
        }

        public void setFree_throws_scored(String free_throws_scored) {
            this.free_throws_scored = free_throws_scored;
        }

        public String getFree_throws_total() {
            return free_throws_total;
        }

        public void setFree_throws_total(String free_throws_total) {
            this.free_throws_total = free_throws_total;
        }

        public String getFree_throws_accuracy() {
            return free_throws_accuracy;
        }

        public void setFree_throws_accuracy(String free_throws_accuracy) {
            this.free_throws_accuracy = free_throws_accuracy;
        }

        public String getTotal_fouls() {
            return total_fouls;
        }

        public void setTotal_fouls(String total_fouls) {
            this.total_fouls = total_fouls;
        }

        public String getRebounds() {
            return rebounds;
        }

        public void setRebounds(String rebounds) {
            this.rebounds = rebounds;
        }

        public String getDefensive_rebounds() {
            return defensive_rebounds;
        }

        public void setDefensive_rebounds(String defensive_rebounds) {
            this.defensive_rebounds = defensive_rebounds;
        }

        public String getOffensive_rebounds() {
            return offensive_rebounds;
        }

        public void setOffensive_rebounds(String offensive_rebounds) {
            this.offensive_rebounds = offensive_rebounds;
        }

        public String getAssists() {
            return assists;
        }

        public void setAssists(String assists) {
            this.assists = assists;
        }

        public String getTurnovers() {
            return turnovers;
        }

        public void setTurnovers(String turnovers) {
            this.turnovers = turnovers;
        }

        public String getSteals() {
            return steals;
        }

        public void setSteals(String steals) {
            this.steals = steals;
        }

        public String getBlocks() {
            return blocks;
        }

        public void setBlocks(String blocks) {
            this.blocks = blocks;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public String getLb() {
            return lb;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public String getZg() {
            return zg;
        }

        public void setZg(String zg) {
            this.zg = zg;
        }

        public String getGm() {
            return gm;
        }

        public void setGm(String gm) {
            this.gm = gm;
        }

        public String getQd() {
            return qd;
        }

        public void setQd(String qd) {
            this.qd = qd;
        }
    }

    /**
     * Per-team record holding position, won and lost counts, rates and averages, all as strings.
     * Two derived getters live here: getStreaksName, which reads streaks, and getRankNames, which
     * combines rank_name and position depending on scope.
     */
    public static class PtsDTO {
        private String id;
        private String season_id;
        private String team_id;
        /**
         * position is the bare rank text, and getRankNames returns it alone unless scope is "5".
         */
        private String position;
        /**
         * won and lost are separate strings, and won_rate is not computed from them.
         */
        private String won;
        private String away;
        private String home;
        private String lost;
        private String last_10;
        /**
         * streaks carries a signed count. getStreaksName treats a parsed value of zero or more as
         * a winning streak and a negative one as a losing streak.
         */
        private String streaks;
        private String won_rate;
        private String points_avg;
        private String points_against_avg;
        private String scope;
        private String rank_name;
        private String stage_id;
        private String create_time;
        /**
         * game_back and diff_avg are only stored and returned.
         */
        private String game_back;
        private String diff_avg;
        private String division;
        private String conference;
        /**
         * points, points_for and points_agt are stored independently of points_avg and
         * points_against_avg, and no method relates them.
         */
        private String points;
        private String points_for;
        private String points_agt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSeason_id() {
            return season_id;
        }

        public void setSeason_id(String season_id) {
            this.season_id = season_id;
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

        public String getWon() {
            return won;
        }

        public void setWon(String won) {
            this.won = won;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getLost() {
            return lost;
        }

        public void setLost(String lost) {
            this.lost = lost;
        }

        public String getLast_10() {
            return last_10;
        }

        public void setLast_10(String last_10) {
            this.last_10 = last_10;
        }

        public String getStreaks() {
            return streaks;
        }

//        连胜/连败
        public String getStreaksName() {
            // Calls MathUtils.getParseInt on streaks and uses the win label 连胜 when the result is
            // at least zero; otherwise it uses the loss label 连败 with the absolute value. For
            // streaks "3" parsed as 3, the text is "3连胜". For "-2" parsed as -2, Math.abs gives 2
            // and the text is "2连败". Zero takes the win branch and gives "0连胜". The win branch
            // appends the raw streaks string, while the loss branch uses the parsed number.
            return MathUtils.getParseInt(streaks)>=0? streaks+"连胜":Math.abs(MathUtils.getParseInt(streaks))+"连败";
        }


        /**
         * The label is rebuilt on every getStreaksName call and never cached, so a new streaks
         * value shows up at once.
         */
        public void setStreaks(String streaks) {
            this.streaks = streaks;
        }

        public String getWon_rate() {
            return won_rate;
        }

        public void setWon_rate(String won_rate) {
            this.won_rate = won_rate;
        }

        public String getPoints_avg() {
            return points_avg;
        }

        public void setPoints_avg(String points_avg) {
            this.points_avg = points_avg;
        }

        public String getPoints_against_avg() {
            return points_against_avg;
        }

        public void setPoints_against_avg(String points_against_avg) {
            this.points_against_avg = points_against_avg;
        }

        public String getScope() {
            return scope;
        }

        /**
         * scope also drives getRankNames, where only the exact string "5" adds the rank name
         * prefix. Because the check is "5".equals(scope), a null scope takes the plain position
         * branch without throwing.
         */
        public void setScope(String scope) {
            this.scope = scope;
        }
//    排名
        public String getRankNames(){
//            scope为5时在名次前加上排名名称
          return "5".equals(scope)?rank_name+position : position;
        }

        /**
         * getRankNames reads rank_name only when scope is "5", and joins it directly before
         * position with no separator: rank_name "East" and position "3" give "East3". If either is
         * null in that branch, Java string concatenation writes the text null in its place.
         */
        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getStage_id() {
            return stage_id;
        }

        public void setStage_id(String stage_id) {
            this.stage_id = stage_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGame_back() {
            return game_back;
        }

        public void setGame_back(String game_back) {
            this.game_back = game_back;
        }

        public String getDiff_avg() {
            return diff_avg;
        }

        public void setDiff_avg(String diff_avg) {
            this.diff_avg = diff_avg;
        }

        public String getDivision() {
            return division;
        }

        public void setDivision(String division) {
            this.division = division;
        }

        public String getConference() {
            return conference;
        }

        public void setConference(String conference) {
            this.conference = conference;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getPoints_for() {
            return points_for;
        }

        public void setPoints_for(String points_for) {
            this.points_for = points_for;
        }

        public String getPoints_agt() {
            return points_agt;
        }

        public void setPoints_agt(String points_agt) {
            this.points_agt = points_agt;
        }
    }

}
