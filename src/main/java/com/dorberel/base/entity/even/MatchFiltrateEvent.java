/*
 * Match filter selection whose three constructors each fill a different subset of fields, leaving
 * the rest at null or 0; the setters can fill any field afterwards.
 */
package com.dorberel.base.entity.even;

public class MatchFiltrateEvent {
    private String league_id;
    private int intro;
    private String type;
    private String s_type;
    private String n_type;
    /**
     * League and type only; intro stays 0, and s_type and n_type stay null.
     */
    public MatchFiltrateEvent(String league_id,String type) {
        this.league_id = league_id;
        this.type = type;
    }
    /**
     * Full string form: league, type, s_type and n_type, with intro left at 0.
     */
    public MatchFiltrateEvent(String league_id, String type, String s_type, String n_type) {
        this.league_id = league_id;
        this.type = type;
        this.s_type = s_type;
        this.n_type = n_type;
    }
    /**
     * League and intro only; all three type strings stay null.
     */
    public MatchFiltrateEvent(String league_id, int intro) {
        this.league_id = league_id;
        this.intro = intro;
    }

    public String getN_type() {
        return n_type;
    }

    public void setN_type(String n_type) {
        this.n_type = n_type;
    }

    public String getS_type() {
        return s_type;
    }

    public void setS_type(String s_type) {
        this.s_type = s_type;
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
