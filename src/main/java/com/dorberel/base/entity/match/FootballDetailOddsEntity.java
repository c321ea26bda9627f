/*
 * Describes one company's odds for a football match as an adapter row: a company id and name plus
 * three OddsBean snapshots named ji, cu and chu. getItemType returns itemType, which starts at 0
 * and changes only through setItemType, so the adapter treats every instance as type 0 unless a
 * caller sets otherwise. OddsBean keeps every value, including times and status codes, as a String
 * and leaves any parsing to the caller.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FootballDetailOddsEntity implements MultiItemEntity {


    private String company_id;
    private String company_name;
    /**
     * ji carries no note, unlike cu and chu; all three share the OddsBean type and are null until
     * set.
     */
    private OddsBean ji;
    private OddsBean cu;     //最新即时
    private OddsBean chu;    //最新初盘
    private int itemType = 0;

    public OddsBean getCu() {
        return cu;
    }

    public void setCu(OddsBean cu) {
        this.cu = cu;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public OddsBean getJi() {
        return ji;
    }

    public void setJi(OddsBean ji) {
        this.ji = ji;
    }

    public OddsBean getChu() {
        return chu;
    }

    public void setChu(OddsBean chu) {
        this.chu = chu;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * As a static nested class, an OddsBean can be built without an enclosing
     * FootballDetailOddsEntity; its fields are only stored and returned, with no conversion.
     */
    public static class OddsBean {
        /**
         * state's codes are given in the note further down; because it is a String, checking for
         * code 0 needs "0".equals(state) rather than a numeric compare.
         */
        private String state;

        private String pan;
        private String draw;
        private String home_win;
        private String visit_win;
        private String change_time;
        private String match_time;
        private String score;
        //    state   0(即时)   －1（初盘、最新）
        private String pan_status;//盘口状态:1上升，２下降
        /**
         * Unlike pan_status, no codes are given for these four status strings; they are kept
         * exactly as received.
         */
        private String score_status;
        private String draw_status;
        private String home_win_status;
        private String visit_win_status;

        /**
         * The getters return the raw strings with no trimming or parsing, and return null for any
         * field never set.
         */
        public String getPan() {
            return pan;
        }

        public void setPan(String pan) {
            this.pan = pan;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getHome_win() {
            return home_win;
        }

        public void setHome_win(String home_win) {
            this.home_win = home_win;
        }

        public String getVisit_win() {
            return visit_win;
        }

        public void setVisit_win(String visit_win) {
            this.visit_win = visit_win;
        }

        public String getChange_time() {
            return change_time;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPan_status() {
            return pan_status;
        }

        public void setPan_status(String pan_status) {
            this.pan_status = pan_status;
        }

        public String getScore_status() {
            return score_status;
        }

        public void setScore_status(String score_status) {
            this.score_status = score_status;
        }

        public String getDraw_status() {
            return draw_status;
        }

        public void setDraw_status(String draw_status) {
            this.draw_status = draw_status;
        }

        public String getHome_win_status() {
            return home_win_status;
        }

        public void setHome_win_status(String home_win_status) {
            this.home_win_status = home_win_status;
        }

        public String getVisit_win_status() {
            return visit_win_status;
        }

        public void setVisit_win_status(String visit_win_status) {
            this.visit_win_status = visit_win_status;
        }
    }
}
