/*
 * Holds the full detail of one match for a forecast view. Match facts such as league, times, team
 * names, logos, ranks, number and sort fields are kept as strings, with a ShareDetailEntity beside
 * them. Prediction data uses one nested type, Bean, both for three single slots and for each
 * element of ai_data, and each Bean holds three Win entries named win_3, win_1 and win_0. No code
 * here computes or checks anything, so every reference field is null until set and the primitive
 * Win fields start at zero.
 */
package com.dorberel.base.entity.forecast;

import com.dorberel.base.entity.ShareDetailEntity;

import java.util.List;

public class SmartForecastDetailEntity {
    private String schedule_mid;
    private String l_name;
    private String start_time;
    private String match_time;
    private String home_team_name;
    private String home_team_logo;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String home_num;
    private String visitor_num;
    private String status;
    /**
     * The away rank is named away_team_rank, while the other away-side fields use the visitor_
     * prefix, so code that looks up away-side values must use both naming styles.
     */
    private String away_team_rank;
    private String home_team_rank;
    /**
     * spf, rq and dx all use the Bean type and so share one field set; which fields each slot
     * fills depends on the data passed in, and a caller must expect any unfilled field to be null.
     */
    private Bean spf;
    private Bean rq;
    private Bean dx;
    private ShareDetailEntity share;
    /**
     * ai_data reuses Bean as its element type, so code written for spf, rq or dx also takes each
     * element of this list; the getter returns the list itself, not a copy.
     */
    private List<Bean> ai_data;
    private String m_id;
    /**
     * home_bc_num and visitor_bc_num are separate from home_num and visitor_num; setting one pair
     * does not change the other.
     */
    private String home_bc_num;
    private String visitor_bc_num;
    private String home_sort;
    private String visitor_sort;

    public String getHome_bc_num() {
        return home_bc_num;
    }

    public void setHome_bc_num(String home_bc_num) {
        this.home_bc_num = home_bc_num;
    }

    public String getVisitor_bc_num() {
        return visitor_bc_num;
    }

    public void setVisitor_bc_num(String visitor_bc_num) {
        this.visitor_bc_num = visitor_bc_num;
    }

    public String getHome_team_rank() {
        return home_team_rank;
    }

    public void setHome_team_rank(String home_team_rank) {
        this.home_team_rank = home_team_rank;
    }

    public String getAway_team_rank() {
        return away_team_rank;
    }

    public void setAway_team_rank(String away_team_rank) {
        this.away_team_rank = away_team_rank;
    }

    public List<Bean> getAi_data() {
        return ai_data;
    }

    public void setAi_data(List<Bean> ai_data) {
        this.ai_data = ai_data;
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

    public ShareDetailEntity getShare() {
        return share;
    }

    public void setShare(ShareDetailEntity share) {
        this.share = share;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Bean getSpf() {
        return spf;
    }

    public void setSpf(Bean spf) {
        this.spf = spf;
    }

    public Bean getRq() {
        return rq;
    }

    public void setRq(Bean rq) {
        this.rq = rq;
    }

    public Bean getDx() {
        return dx;
    }

    public void setDx(Bean dx) {
        this.dx = dx;
    }

    /**
     * One block of prediction data: type and title, home and away rate and odds, a recommend
     * value, let_num, three side names, three Win entries, and the is_red, pan and red fields, all
     * stored as text except the Win entries.
     */
    public static class Bean{
        private String type;
        private String title;
        private String home_rate;
        private String home_odds;
        private String away_rate;
        private String away_odds;
        private String recommend;
        private String let_num;
        private String leftName;
        private String middleName;
        private String rightName;
        /**
         * win_3, win_1 and win_0 are three separate Win objects, each null until set, so each must
         * be checked before its odds, win_p or level is read.
         */
        private Win win_3;
        private Win win_1;
        private Win win_0;
        /**
         * is_red is a String here but an int in ScheduleEntity, so code that moves a value between
         * the two types must convert it.
         */
        private String is_red;
        private String pan;
        /**
         * red and is_red are two different fields; setting one leaves the other as it was.
         */
        private String red;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLeftName() {
            return leftName;
        }

        public void setLeftName(String leftName) {
            this.leftName = leftName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public String getRightName() {
            return rightName;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }

        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }

        public String getLet_num() {
            return let_num;
        }

        public void setLet_num(String let_num) {
            this.let_num = let_num;
        }

        public Win getWin_3() {
            return win_3;
        }

        public void setWin_3(Win win_3) {
            this.win_3 = win_3;
        }

        public Win getWin_1() {
            return win_1;
        }

        public void setWin_1(Win win_1) {
            this.win_1 = win_1;
        }

        public Win getWin_0() {
            return win_0;
        }

        public void setWin_0(Win win_0) {
            this.win_0 = win_0;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHome_rate() {
            return home_rate;
        }

        public void setHome_rate(String home_rate) {
            this.home_rate = home_rate;
        }

        public String getHome_odds() {
            return home_odds;
        }

        public void setHome_odds(String home_odds) {
            this.home_odds = home_odds;
        }

        public String getAway_rate() {
            return away_rate;
        }

        public void setAway_rate(String away_rate) {
            this.away_rate = away_rate;
        }

        public String getAway_odds() {
            return away_odds;
        }

        public void setAway_odds(String away_odds) {
            this.away_odds = away_odds;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getRed() {
            return red;
        }

        public void setRed(String red) {
            this.red = red;
        }

        public String getPan() {
            return pan;
        }

        public void setPan(String pan) {
            this.pan = pan;
        }

        /**
         * One outcome entry: odds stays text, while win_p and level are primitives, so an entry
         * built without them reads 0.0 and 0 rather than null.
         */
        public static class Win {

            private String odds;
            /**
             * Nothing here bounds win_p to a range or makes the win_p values of the three entries
             * add up to a total.
             */
            private float win_p;
            private int level;

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }

            public float getWin_p() {
                return win_p;
            }

            public void setWin_p(float win_p) {
                this.win_p = win_p;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
