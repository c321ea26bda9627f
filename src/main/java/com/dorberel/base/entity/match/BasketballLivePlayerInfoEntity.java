/*
 * Holds the data for one row of a multi-type list about a basketball match, with no logic beyond
 * getters and setters. Each instance carries an item type, read back through getItemType as the
 * MultiItemEntity contract requires. It also carries whichever section payload that row needs:
 * team statistics, the schedule header, best players, the lineup, team totals, or a home and
 * visitor player with injury lists. Nothing links the item type to which payload is filled, so
 * code that creates a row must set the matching field itself. Every other object field stays null
 * until set, and the nested static classes form the payload tree and can be built on their own.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BasketballLivePlayerInfoEntity implements MultiItemEntity {
    /**
     * position and size are plain ints that default to 0 and are not checked anywhere here, so any
     * range rule for them belongs to the code that sets and reads them.
     */
    private int position;
    private int size;
    /**
     * home and visit each hold a single record per side, typed the same as the entries of the two
     * injury lists below.
     */
    private FblineUpEntity.PayerData home;
    private FblineUpEntity.PayerData visit;
    /**
     * The injury lists are stored by reference exactly as passed in; the setters do not copy them,
     * so later changes to the caller's list show up here, and a null argument is kept as null.
     */
    private List<FblineUpEntity.PayerData> home_injury;//伤停球员
    private List<FblineUpEntity.PayerData> visitor_injury;
    /**
     * itemType defaults to 0 until setItemType is called, so a row that is never given a type
     * reports 0 to any multi-type adapter that reads getItemType.
     */
    private int itemType;
    /**
     * The section payloads below are independent fields; the class lets any number of them be null
     * or set at the same time.
     */
    private jstjAllBean jstj;//技术统计
    private ScheduleBean schedule;//赛程
    private BestBean best;//最佳球员
    private PlayerBean player;//阵容
    private CountBean count;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public FblineUpEntity.PayerData getHome() {
        return home;
    }

    public void setHome(FblineUpEntity.PayerData home) {
        this.home = home;
    }

    public FblineUpEntity.PayerData getVisit() {
        return visit;
    }

    public void setVisit(FblineUpEntity.PayerData visit) {
        this.visit = visit;
    }

    public List<FblineUpEntity.PayerData> getHome_injury() {
        return home_injury;
    }

    public void setHome_injury(List<FblineUpEntity.PayerData> home_injury) {
        this.home_injury = home_injury;
    }

    public List<FblineUpEntity.PayerData> getVisitor_injury() {
        return visitor_injury;
    }

    public void setVisitor_injury(List<FblineUpEntity.PayerData> visitor_injury) {
        this.visitor_injury = visitor_injury;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns whatever setItemType last stored, with no mapping or validation.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public jstjAllBean getJstj() {
        return jstj;
    }

    public void setJstj(jstjAllBean jstj) {
        this.jstj = jstj;
    }

    public ScheduleBean getSchedule() {
        return schedule;
    }

    public void setSchedule(ScheduleBean schedule) {
        this.schedule = schedule;
    }

    public BestBean getBest() {
        return best;
    }

    public void setBest(BestBean best) {
        this.best = best;
    }

    public PlayerBean getPlayer() {
        return player;
    }

    public void setPlayer(PlayerBean player) {
        this.player = player;
    }



    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }



    /**
     * Lineup payload that carries the rosters in two forms at once: flat home and visitor lists,
     * and per-side PlayerItemBean objects that split starters from non-starters. Both forms use
     * HomePlayerBean entries for either side, and nothing here keeps the two forms in step.
     */
    public static class PlayerBean{
        /**
         * isAway is a plain flag with no effect inside this class; the getter is isAway() and the
         * setter setAway(boolean), and the setter can assign the field without this. because its
         * parameter name away does not shadow it.
         */
        private boolean isAway;

        private List<HomePlayerBean> homeList;

        private List<HomePlayerBean> visitorList;
        /**
         * These home and visitor fields are PlayerItemBean, unlike the outer class's home and
         * visit, which are single FblineUpEntity.PayerData records, so getHome returns a different
         * type depending on which object it is called on.
         */
        private PlayerItemBean home;
        private PlayerItemBean visitor;

        public List<HomePlayerBean> getHomeList() {
            return homeList;
        }

        public void setHomeList(List<HomePlayerBean> homeList) {
            this.homeList = homeList;
        }

        public List<HomePlayerBean> getVisitorList() {
            return visitorList;
        }

        public void setVisitorList(List<HomePlayerBean> visitorList) {
            this.visitorList = visitorList;
        }

        public boolean isAway() {
            return isAway;
        }

        public void setAway(boolean away) {
            isAway = away;
        }

        public PlayerItemBean getHome() {
            return home;
        }

        public void setHome(PlayerItemBean home) {
            this.home = home;
        }

        public PlayerItemBean getVisitor() {
            return visitor;
        }

        public void setVisitor(PlayerItemBean visitor) {
            this.visitor = visitor;
        }
    }

    /**
     * Team totals, one per side, stored in the same HomePlayerBean type as a single player's
     * entry, so a totals line has the same fields as a player line.
     */
    public static class CountBean{
        private HomePlayerBean home_count;

        private HomePlayerBean visitor_count;

        public HomePlayerBean getHome_count() {
            return home_count;
        }

        public void setHome_count(HomePlayerBean home_count) {
            this.home_count = home_count;
        }

        public HomePlayerBean getVisitor_count() {
            return visitor_count;
        }

        public void setVisitor_count(HomePlayerBean visitor_count) {
            this.visitor_count = visitor_count;
        }
    }

    /**
     * Splits one side's roster into starting and not_starting lists; either list stays null if
     * never set, so readers should check before iterating.
     */
    public static class PlayerItemBean {
        private List<HomePlayerBean> starting;
        private List<HomePlayerBean> not_starting;

        public List<HomePlayerBean> getStarting() {
            return starting;
        }

        public void setStarting(List<HomePlayerBean> starting) {
            this.starting = starting;
        }

        public List<HomePlayerBean> getNot_starting() {
            return not_starting;
        }

        public void setNot_starting(List<HomePlayerBean> not_starting) {
            this.not_starting = not_starting;
        }
    }





    /**
     * Pairs one jstjBean for the home side with one for the visitor side; the two are set
     * independently and either may be null.
     */
    public static class jstjAllBean {
        private jstjBean home;
        private jstjBean visitor;

        public jstjBean getHome() {
            return home;
        }

        public void setHome(jstjBean home) {
            this.home = home;
        }

        public jstjBean getVisitor() {
            return visitor;
        }

        public void setVisitor(jstjBean visitor) {
            this.visitor = visitor;
        }
    }


    /**
     * Per-team statistics, all held as strings, together with that team's logo and name. A caller
     * that compares or sums these values has to parse them first and must handle null or
     * non-numeric text itself.
     */
    public static class jstjBean {
        private String team_logo;
        private String team_name;
        private String f_p_rebound;//前场篮板
        private String assists;//助攻
        private String steals;//抢断
        private String block_shot;//盖帽
        private String foul;//犯规
        private String an_error;//失误

        public String getTeam_logo() {
            return team_logo;
        }

        public void setTeam_logo(String team_logo) {
            this.team_logo = team_logo;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getF_p_rebound() {
            return f_p_rebound;
        }

        public void setF_p_rebound(String f_p_rebound) {
            this.f_p_rebound = f_p_rebound;
        }

        public String getAssists() {
            return assists;
        }

        public void setAssists(String assists) {
            this.assists = assists;
        }

        public String getSteals() {
            return steals;
        }

        public void setSteals(String steals) {
            this.steals = steals;
        }

        public String getBlock_shot() {
            return block_shot;
        }

        public void setBlock_shot(String block_shot) {
            this.block_shot = block_shot;
        }

        public String getFoul() {
            return foul;
        }

        public void setFoul(String foul) {
            this.foul = foul;
        }

        public String getAn_error() {
            return an_error;
        }

        public void setAn_error(String an_error) {
            this.an_error = an_error;
        }
    }

    /**
     * Best-player payload: three string maxima for score, assists and rebounds, kept apart from
     * six BestScoreBean records that give the leading player per side for each of those same three
     * categories.
     */
    public static class BestBean {
        /**
         * The max_ values are separate strings and are not derived from the per-side records
         * below; nothing here checks that either side's figure matches them.
         */
        private String max_score;//最大分数
        private String max_assists;//助攻
        private String max_rebound;//篮板

        private BestScoreBean home_best_score;//主队的分数
        private BestScoreBean home_best_assists;
        private BestScoreBean home_best_rebound;
        private BestScoreBean visitor_best_score;//客队的分数
        private BestScoreBean visitor_best_assists;//助攻
        private BestScoreBean visitor_best_rebound;//篮板

        public String getMax_score() {
            return max_score;
        }

        public void setMax_score(String max_score) {
            this.max_score = max_score;
        }

        public String getMax_assists() {
            return max_assists;
        }

        public void setMax_assists(String max_assists) {
            this.max_assists = max_assists;
        }

        public String getMax_rebound() {
            return max_rebound;
        }

        public void setMax_rebound(String max_rebound) {
            this.max_rebound = max_rebound;
        }

        public BestScoreBean getHome_best_score() {
            return home_best_score;
        }

        public void setHome_best_score(BestScoreBean home_best_score) {
            this.home_best_score = home_best_score;
        }

        public BestScoreBean getHome_best_assists() {
            return home_best_assists;
        }

        public void setHome_best_assists(BestScoreBean home_best_assists) {
            this.home_best_assists = home_best_assists;
        }

        public BestScoreBean getHome_best_rebound() {
            return home_best_rebound;
        }

        public void setHome_best_rebound(BestScoreBean home_best_rebound) {
            this.home_best_rebound = home_best_rebound;
        }

        public BestScoreBean getVisitor_best_score() {
            return visitor_best_score;
        }

        public void setVisitor_best_score(BestScoreBean visitor_best_score) {
            this.visitor_best_score = visitor_best_score;
        }

        public BestScoreBean getVisitor_best_assists() {
            return visitor_best_assists;
        }

        public void setVisitor_best_assists(BestScoreBean visitor_best_assists) {
            this.visitor_best_assists = visitor_best_assists;
        }

        public BestScoreBean getVisitor_best_rebound() {
            return visitor_best_rebound;
        }

        public void setVisitor_best_rebound(BestScoreBean visitor_best_rebound) {
            this.visitor_best_rebound = visitor_best_rebound;
        }

        /**
         * One leading player: logo, shirt number, name and a single figure, all as strings. The
         * same type serves score, assists and rebound leaders, so the category is known only from
         * which BestBean field holds the object.
         */
        public static class BestScoreBean {
            private String player_logo;
            private String player_shirt_number;
            private String player_name;//球员名字
            /**
             * score is the only figure field, so the same slot holds the value whether the object
             * sits in a score, an assists or a rebound field of BestBean.
             */
            private String score;

            public String getPlayer_shirt_number() {
                return player_shirt_number;
            }

            public void setPlayer_shirt_number(String player_shirt_number) {
                this.player_shirt_number = player_shirt_number;
            }

            public String getPlayer_name() {
                return player_name;
            }

            public void setPlayer_name(String player_name) {
                this.player_name = player_name;
            }

            public String getPlayer_logo() {
                return player_logo;
            }

            public void setPlayer_logo(String player_logo) {
                this.player_logo = player_logo;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }



    /**
     * Header payload with the name and logo of both teams as strings, filled independently of the
     * jstjBean objects, which carry their own team name and logo.
     */
    public static class ScheduleBean {
        private String home_team_logo;
        private String home_team_name;
        private String visitor_team_logo;
        private String visitor_team_name;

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
    }
}
