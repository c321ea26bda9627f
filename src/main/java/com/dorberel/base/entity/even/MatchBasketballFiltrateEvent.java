/*
 * Filter selection for basketball matches, built by one of two constructors that fill different
 * sets of fields.
 */
package com.dorberel.base.entity.even;

public class MatchBasketballFiltrateEvent {
    private String league_id;
    private int intro;
    private String type;
    private String n_type;
    /**
     * Sets the league and intro only, so type and n_type stay null.
     */
    public MatchBasketballFiltrateEvent(String league_id, int intro) {
        this.league_id = league_id;
        this.intro = intro;
    }

    /**
     * Sets the league with type and n_type, so intro stays 0; a reader must know which constructor
     * was used to tell an unset intro from a real 0.
     */
    public MatchBasketballFiltrateEvent(String league_id, String type, String n_type) {
        this.league_id = league_id;
        this.type = type;
        this.n_type = n_type;
    }

    public String getN_type() {
        return n_type;
    }

    public void setN_type(String n_type) {
        this.n_type = n_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIntro() {
        return intro;
    }

    public void setIntro(int intro) {
        this.intro = intro;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }
}
