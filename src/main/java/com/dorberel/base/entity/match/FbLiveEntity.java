/*
 * Bundles a match's live feed as three parts: a list of commentary entries, a list of match events
 * and one environment record. Fields in the outer class and its nested beans are exposed through
 * getters only, so this API never changes them after the object is built. Any list or the env
 * record is null when it was never set.
 */
package com.dorberel.base.entity.match;

import java.util.List;

/**
 * 足球比赛直播：文字直播、比赛事件和场地环境
 */
public class FbLiveEntity {
    private List<WzzbBean> wzzb;//文字直播
    private List<BssjBean> bssj;//比赛事件
    private EnvBean env;//环境

    public List<WzzbBean> getWzzb() {
        return wzzb;
    }

    public List<BssjBean> getBssj() {
        return bssj;
    }

    public EnvBean getEnv() {
        return env;
    }

    /**
     * One commentary entry: type and position are ints, while the text and sj_name are strings
     * kept exactly as given.
     */
    public static class WzzbBean {
        private int type;
        private int position;//1 主队，2 客队
        private String data;
        private String sj_name;

        public int getType() {
            return type;
        }

        public int getPosition() {
            return position;
        }

        public String getData() {
            return data;
        }

        public String getSj_name() {
            return sj_name;
        }
    }

    /**
     * 技术统计的一项
     */
    public static class JstjBean {
        /**
         * home and away are plain ints for the stat named by type, reading 0 when never set.
         */
        private int type;
        private int home;
        private int away;

        public int getType() {
            return type;
        }

        public int getHome() {
            return home;
        }

        public int getAway() {
            return away;
        }
    }

    public static class BssjBean {
        private int type;//1 进球
        private int position;//1 主队
        private String time;
        private String name;
        private String player_name;
        private String in_player_name;
        /**
         * The in_ and out_ names sit beside player_name, so one event can name up to three
         * players.
         */
        private String out_player_name;
        private String home_score;
        /**
         * Scores are kept as strings, so any arithmetic or comparison on them needs parsing first.
         */
        private String away_score;

        public int getType() {
            return type;
        }

        public int getPosition() {
            return position;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public String getIn_player_name() {
            return in_player_name;
        }

        public String getOut_player_name() {
            return out_player_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }
    }

    /**
     * Every environment reading is a string; no units are parsed or checked here, so the format is
     * whatever the source supplies.
     */
    public static class EnvBean {
        private String weather;
        private String temperature;
        private String humidity;
        private String wind;
        private String pressure;
        private String sj_name;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWind() {
            return wind;
        }

        public String getPressure() {
            return pressure;
        }

        public String getSj_name() {
            return sj_name;
        }
    }
}
