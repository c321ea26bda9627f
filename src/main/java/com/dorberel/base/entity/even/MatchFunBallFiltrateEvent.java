/*
 * Filter selection for fun-ball matches, holding a league id and an int type; the single
 * constructor requires both, and the setters can replace either later.
 */
package com.dorberel.base.entity.even;

public class MatchFunBallFiltrateEvent {
    private String league_id;
    private int type;

    public MatchFunBallFiltrateEvent(String league_id, int type) {
        this.league_id = league_id;
        this.type = type;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
