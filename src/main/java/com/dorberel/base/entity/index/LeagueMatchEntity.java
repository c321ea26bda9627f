/*
 * Holds a league's list of rounds, the id of the current round, and a list of matches.
 * getNow_round_id substitutes "0" when the id is null or empty, so callers always get a non-empty
 * id string.
 */
package com.dorberel.base.entity.index;

import android.text.TextUtils;

import com.dorberel.base.entity.match.FootballItemEntity;

import java.util.List;

public class LeagueMatchEntity {

    private String now_round_id;
    private List<Round> round_list;
    private List<FootballItemEntity> data;

    public List<FootballItemEntity> getData() {
        return data;
    }

    public void setData(List<FootballItemEntity> data) {
        this.data = data;
    }

    public List<Round> getRound_list() {
        return round_list;
    }

    public void setRound_list(List<Round> round_list) {
        this.round_list = round_list;
    }

    public String getNow_round_id() {
        // Returns "0" for null or "", or the stored id otherwise; the setter keeps the raw value.
        return android.text.TextUtils.isEmpty(now_round_id) ? "0" : now_round_id;
    }

    public void setNow_round_id(String now_round_id) {
        this.now_round_id = now_round_id;
    }

    /**
     * Round is a non-static inner class, so each Round instance holds a reference to an enclosing
     * LeagueMatchEntity.
     */
    public class Round {
        private String round_id;
        private String round_desc;

        public String getRound_id() {
            return round_id;
        }

        public void setRound_id(String round_id) {
            this.round_id = round_id;
        }

        public String getRound_desc() {
            return round_desc;
        }

        public void setRound_desc(String round_desc) {
            this.round_desc = round_desc;
        }
    }
}
