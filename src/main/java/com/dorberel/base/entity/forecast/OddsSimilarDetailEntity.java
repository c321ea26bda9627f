/*
 * Holds one result of a similar-odds comparison as plain getter and setter data with no logic of
 * its own. The outer object carries a single OddsSimilarEntity as schedule, a further list of that
 * type in ai_list, two text fields, a count, one or many BLYJRadarChartDataEntity values, and two
 * summary blocks, first and end. Each block keeps its outcome counts as strings, keeps three float
 * shares, and lists past game rows as ListDTO. Nothing is checked or derived when a value is set,
 * so every object-typed field stays null until a setter fills it.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

public class OddsSimilarDetailEntity {

    /**
     * count is kept as text, not a number, so callers must parse it themselves; no code here ties
     * it to the size of ai_list or datas.
     */
    private String count;
    private String describe2;
    /**
     * schedule holds one OddsSimilarEntity while ai_list holds many of the same type; the two are
     * filled and read separately, and setting one leaves the other as it was.
     */
    private OddsSimilarEntity schedule;
    private FirstDTO first;
    private EndDTO end;
    private String describe;
    /**
     * data and datas are independent: setting one does not touch the other, so a caller that reads
     * one must not assume the other is filled.
     */
    private BLYJRadarChartDataEntity data;
    private List<OddsSimilarEntity> ai_list;
    private List<BLYJRadarChartDataEntity> datas;

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes items changes
     * this object's contents; the same holds for getDatas and both blocks' getList.
     */
    public List<OddsSimilarEntity> getAi_list() {
        return ai_list;
    }

    public void setAi_list(List<OddsSimilarEntity> ai_list) {
        this.ai_list = ai_list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<BLYJRadarChartDataEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<BLYJRadarChartDataEntity> datas) {
        this.datas = datas;
    }

    public BLYJRadarChartDataEntity getData() {
        return data;
    }

    public void setData(BLYJRadarChartDataEntity data) {
        this.data = data;
    }

    public String getDescribe2() {
        return describe2;
    }

    public void setDescribe2(String describe2) {
        this.describe2 = describe2;
    }

    public OddsSimilarEntity getSchedule() {
        return schedule;
    }

    public void setSchedule(OddsSimilarEntity schedule) {
        this.schedule = schedule;
    }

    public FirstDTO getFirst() {
        return first;
    }

    public void setFirst(FirstDTO first) {
        this.first = first;
    }

    public EndDTO getEnd() {
        return end;
    }

    public void setEnd(EndDTO end) {
        this.end = end;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Summary block kept in first; its fields match EndDTO one for one, yet the two are separate
     * types, so a value of one cannot be passed where the other is expected and code handling both
     * must read each through its own getters.
     */
    public static class FirstDTO {

        private String win;
        private String equal;
        private String loser;
        private String total;
        /**
         * The three shares are primitive floats, so a block that never had them set reads 0.0 for
         * each rather than null; nothing here makes them add up to a total or relates them to the
         * win, equal and loser counts.
         */
        private float win_percentage;
        private float equal_percentage;
        private float loser_percentage;
        private List<ListDTO> list;

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getEqual() {
            return equal;
        }

        public void setEqual(String equal) {
            this.equal = equal;
        }

        public String getLoser() {
            return loser;
        }

        public void setLoser(String loser) {
            this.loser = loser;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public float getWin_percentage() {
            return win_percentage;
        }

        public void setWin_percentage(float win_percentage) {
            this.win_percentage = win_percentage;
        }

        public float getEqual_percentage() {
            return equal_percentage;
        }

        public void setEqual_percentage(float equal_percentage) {
            this.equal_percentage = equal_percentage;
        }

        public float getLoser_percentage() {
            return loser_percentage;
        }

        public void setLoser_percentage(float loser_percentage) {
            this.loser_percentage = loser_percentage;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

    }

    /**
     * Same layout as FirstDTO, used for the end block; a field added to or changed in one block is
     * not carried over to the other.
     */
    public static class EndDTO {

        private String win;
        private String equal;
        private String loser;
        private String total;
        private float win_percentage;
        private float equal_percentage;
        private float loser_percentage;
        private List<ListDTO> list;

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getEqual() {
            return equal;
        }

        public void setEqual(String equal) {
            this.equal = equal;
        }

        public String getLoser() {
            return loser;
        }

        public void setLoser(String loser) {
            this.loser = loser;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public float getWin_percentage() {
            return win_percentage;
        }

        public void setWin_percentage(float win_percentage) {
            this.win_percentage = win_percentage;
        }

        public float getEqual_percentage() {
            return equal_percentage;
        }

        public void setEqual_percentage(float equal_percentage) {
            this.equal_percentage = equal_percentage;
        }

        public float getLoser_percentage() {
            return loser_percentage;
        }

        public void setLoser_percentage(float loser_percentage) {
            this.loser_percentage = loser_percentage;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

    }

    /**
     * One past game row, used by the lists of both blocks; every field except visit_num is kept as
     * raw text with no parsing or fallback.
     */
    public static class ListDTO {

        private String start_time;
        private String id;
        private String league_name;
        private String game_time;
        private String home_team;
        private String score;
        private String visit_team;
        private String first_p;
        private String end_p;
        /**
         * This win belongs to a single row and is separate from the win count with the same name
         * in each block.
         */
        private String win;
        private String update_time;
        private String home_num;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public String getGame_time() {
            return game_time;
        }

        public void setGame_time(String game_time) {
            this.game_time = game_time;
        }

        public String getHome_team() {
            return home_team;
        }

        public void setHome_team(String home_team) {
            this.home_team = home_team;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getVisit_team() {
            return visit_team;
        }

        public void setVisit_team(String visit_team) {
            this.visit_team = visit_team;
        }

        public String getFirst_p() {
            return first_p;
        }

        public void setFirst_p(String first_p) {
            this.first_p = first_p;
        }

        public String getEnd_p() {
            return end_p;
        }

        public void setEnd_p(String end_p) {
            this.end_p = end_p;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getHome_num() {
            return home_num;
        }

        public void setHome_num(String home_num) {
            this.home_num = home_num;
        }

        /**
         * visit_num is an int while home_num is a String, so an unset visit_num reads 0 but an
         * unset home_num reads null; code that shows the two side by side must handle each type on
         * its own.
         */
        private int visit_num;

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
        }

        public int getVisit_num() {
            return visit_num;
        }
    }
}
