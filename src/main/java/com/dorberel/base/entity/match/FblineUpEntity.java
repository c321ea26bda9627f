/*
 * Describes a football lineup as match details plus a TeamBean for each side, where each team
 * lists its players as starters, substitutes and injured. Players are PayerData, which carry pitch
 * coordinates, a rating and a list of IncidentsBean events. Most fields are read-only. The
 * exceptions are the three player lists, PayerData.best and IncidentsBean.imageId, which have
 * setters and so are the parts callers may change after the object is built.
 */
package com.dorberel.base.entity.match;

import java.util.List;

/**
 * 足球阵容：比赛信息与主客队的首发、替补、伤停
 */
public class FblineUpEntity {
    /**
     * Match-level values are strings kept as given; start_time and match_time are not parsed here.
     */
    private String l_name;
    private String round_num;
    private String start_time;
    private String match_time;
    private String referee;
    private String venue;
    private TeamBean home;
    private TeamBean away;

    public String getL_name() {
        return l_name;
    }

    public String getRound_num() {
        return round_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getReferee() {
        return referee;
    }

    public String getVenue() {
        return venue;
    }

    public TeamBean getHome() {
        return home;
    }

    public TeamBean getAway() {
        return away;
    }

    /**
     * 一支球队的阵容
     */
    public static class TeamBean {
        /**
         * Every TeamBean has both home_ and visitor_ name, logo and score fields, whichever side
         * it stands for. Nothing here says which set is filled, so callers must check the fields
         * for the side they need.
         */
        private String home_team_name;
        private String home_team_logo;
        private String home_num;
        private String visitor_team_name;
        private String visitor_team_logo;
        private String visitor_num;
        private String position;//联赛排名
        private String formation;//阵型
        private String manager;
        private String manager_logo;
        /**
         * win, market_value and its currency are strings, so no numeric check or formatting
         * happens here.
         */
        private String win;//阵容赢率
        private String market_value;
        private String market_value_currency;
        /**
         * Each list is null until it is set or filled. The setters let callers replace a list, for
         * instance with a filtered or sorted copy.
         */
        private List<PayerData> first;//首发
        private List<PayerData> second;//替补
        private List<PayerData> injury;//伤停

        public String getHome_team_name() {
            return home_team_name;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public String getHome_num() {
            return home_num;
        }

        public String getVisitor_team_name() {
            return visitor_team_name;
        }

        public String getVisitor_team_logo() {
            return visitor_team_logo;
        }

        public String getVisitor_num() {
            return visitor_num;
        }

        public String getPosition() {
            return position;
        }

        public String getFormation() {
            return formation;
        }

        public String getManager() {
            return manager;
        }

        public String getManager_logo() {
            return manager_logo;
        }

        public String getWin() {
            return win;
        }

        public String getMarket_value() {
            return market_value;
        }

        public String getMarket_value_currency() {
            return market_value_currency;
        }

        public List<PayerData> getFirst() {
            return first;
        }

        public void setFirst(List<PayerData> first) {
            this.first = first;
        }

        public List<PayerData> getSecond() {
            return second;
        }

        public void setSecond(List<PayerData> second) {
            this.second = second;
        }

        public List<PayerData> getInjury() {
            return injury;
        }

        public void setInjury(List<PayerData> injury) {
            this.injury = injury;
        }
    }

    /**
     * 球员
     */
    public static class PayerData {
        private String id;
        private String team_id;
        private String name;
        private String logo;
        private String shirt_number;
        private String position;
        private String reason;//伤停原因
        /**
         * rating is a string, so comparing players by rating needs parsing first, and a null or
         * empty rating cannot be parsed.
         */
        private String rating;//评分
        /**
         * Given the noted 0~100 range, scaling to a view means dividing by 100: x 50 on a 300 px
         * wide view gives 150 px.
         */
        private float x;//场上位置，0~100
        private float y;
        private List<IncidentsBean> incidents2;
        /**
         * Defaults to false and is the only PayerData field with a setter, so it can be assigned
         * after construction.
         */
        private boolean best;//全场最佳

        public String getId() {
            return id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getShirt_number() {
            return shirt_number;
        }

        public String getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }

        public String getRating() {
            return rating;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public List<IncidentsBean> getIncidents2() {
            return incidents2;
        }

        public boolean isBest() {
            return best;
        }

        public void setBest(boolean best) {
            this.best = best;
        }
    }

    /**
     * 球员的比赛事件
     */
    public static class IncidentsBean {
        /**
         * in is meaningful only for the noted substitution type; for other types its value is not
         * interpreted here.
         */
        private int type;//9 换人
        private String time;
        private boolean in;//换人时是否为换上
        /**
         * imageId is 0 until a caller sets it, and it is the only writable field of the event.
         */
        private int imageId;

        public int getType() {
            return type;
        }

        public String getTime() {
            return time;
        }

        public boolean isIn() {
            return in;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }
    }
}
