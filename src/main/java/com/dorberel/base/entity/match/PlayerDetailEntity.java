/*
 * Holds one player's match detail as plain strings, plus a nested block of per-player statistics,
 * and lets both travel between Android components through Parcel. An instance is either filled
 * through setters after the no-arg constructor or rebuilt by CREATOR, which hands the Parcel to
 * the protected constructor. writeToParcel emits the exact sequence of values that constructor
 * consumes. StatsDTO follows the same pattern and is embedded with writeParcelable, so the outer
 * parcel carries ten strings followed by the stats record.
 */
package com.dorberel.base.entity.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every scalar field is a String and nothing here parses or validates, so empty, null or
 * non-numeric text passes through getters, setters and parceling unchanged; callers must convert
 * values themselves before doing arithmetic or sorting.
 */
public class PlayerDetailEntity implements Parcelable {

    private String logo;
    private String name;
    private String court;
    private String first;
    private String shirt_number;
    private String team_logo;
    private String position;
    private String country_logo;
    private String country_name;
    /**
     * May be null; a null stats survives parceling because writeParcelable writes a null marker
     * that readParcelable turns back into null.
     */
    private StatsDTO stats;
    /**
     * Declared last, but parceled between position and country_logo: the read/write order, not the
     * declaration order, is what must match. This value is independent of StatsDTO.rating, and
     * nothing here copies one into the other.
     */
    private String rating;

    /**
     * Leaves every field null, including stats, until setters are called.
     */
    public PlayerDetailEntity() {
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCountry_logo() {
        return country_logo;
    }

    public void setCountry_logo(String country_logo) {
        this.country_logo = country_logo;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    /**
     * Can return null when no stats were set or when the parcel carried none, so callers must
     * check before reading its values.
     */
    public StatsDTO getStats() {
        return stats;
    }

    public void setStats(StatsDTO stats) {
        this.stats = stats;
    }

    /**
     * Parcel values carry no field names and are read strictly in sequence, so each readString
     * here must sit at the same position as its writeString in writeToParcel. For example,
     * swapping the rating and position reads would silently exchange those two values. Adding a
     * field on one side only would shift every later value and make the final readParcelable
     * misread string data as the stats record.
     */
    protected PlayerDetailEntity(Parcel in) {
        logo = in.readString();
        name = in.readString();
        court = in.readString();
        first = in.readString();
        shirt_number = in.readString();
        team_logo = in.readString();
        position = in.readString();
        rating = in.readString();
        country_logo = in.readString();
        country_name = in.readString();
        // Passing StatsDTO's class loader lets readParcelable resolve the nested class named in
        // the parcel and find its CREATOR.
        stats = in.readParcelable(StatsDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(court);
        dest.writeString(first);
        dest.writeString(shirt_number);
        dest.writeString(team_logo);
        dest.writeString(position);
        dest.writeString(rating);
        dest.writeString(country_logo);
        dest.writeString(country_name);
        // Forwarding flags gives the nested object the same write context as its parent; stats
        // must stay the last value written, matching its last position in the constructor.
        dest.writeParcelable(stats, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework locates this public static final field by its exact name, CREATOR,
     * when unparceling; renaming it or making it non-static breaks reading from any Bundle or
     * Intent.
     */
    public static final Creator<PlayerDetailEntity> CREATOR = new Creator<PlayerDetailEntity>() {
        @Override
        public PlayerDetailEntity createFromParcel(Parcel in) {
            return new PlayerDetailEntity(in);
        }

        @Override
        public PlayerDetailEntity[] newArray(int size) {
            return new PlayerDetailEntity[size];
        }
    };

    /**
     * Per-player statistics, all stored as strings and parceled in the same order the fields are
     * declared, unlike the outer class, whose parcel order differs from its declarations. The
     * outer class embeds it with writeParcelable and restores it with readParcelable.
     */
    public static class StatsDTO implements Parcelable {

        private String team_id;
        private String player_id;
        private String first;
        private String goals;
        private String penalty;
        private String assists;
        private String minutes_played;
        private String red_cards;
        private String yellow_cards;
        private String yellow2red_cards;
        private String shots;
        private String shots_on_target;
        private String dribble;
        private String dribble_succ;
        private String clearances;
        private String blocked_shots;
        private String interceptions;
        private String tackles;
        private String passes;
        private String passes_accuracy;
        private String key_passes;
        private String crosses;
        private String crosses_accuracy;
        private String long_balls;
        private String long_balls_accuracy;
        private String duels;
        private String duels_won;
        private String dispossessed;
        private String fouls;
        private String was_fouled;
        private String saves;
        private String punches;
        private String runs_out;
        private String runs_out_succ;
        private String good_high_claim;
        /**
         * Separate from the outer class's rating field; setting one does not change the other.
         */
        private String rating;
        private String offsides;

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getGoals() {
            return goals;
        }

        public void setGoals(String goals) {
            this.goals = goals;
        }

        public String getPenalty() {
            return penalty;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        public String getAssists() {
            return assists;
        }

        public void setAssists(String assists) {
            this.assists = assists;
        }

        public String getMinutes_played() {
            return minutes_played;
        }

        public void setMinutes_played(String minutes_played) {
            this.minutes_played = minutes_played;
        }

        public String getRed_cards() {
            return red_cards;
        }

        public void setRed_cards(String red_cards) {
            this.red_cards = red_cards;
        }

        public String getYellow_cards() {
            return yellow_cards;
        }

        public void setYellow_cards(String yellow_cards) {
            this.yellow_cards = yellow_cards;
        }

        public String getYellow2red_cards() {
            return yellow2red_cards;
        }

        public void setYellow2red_cards(String yellow2red_cards) {
            this.yellow2red_cards = yellow2red_cards;
        }

        public String getShots() {
            return shots;
        }

        public void setShots(String shots) {
            this.shots = shots;
        }

        public String getShots_on_target() {
            return shots_on_target;
        }

        public void setShots_on_target(String shots_on_target) {
            this.shots_on_target = shots_on_target;
        }

        public String getDribble() {
            return dribble;
        }

        public void setDribble(String dribble) {
            this.dribble = dribble;
        }

        public String getDribble_succ() {
            return dribble_succ;
        }

        public void setDribble_succ(String dribble_succ) {
            this.dribble_succ = dribble_succ;
        }

        public String getClearances() {
            return clearances;
        }

        public void setClearances(String clearances) {
            this.clearances = clearances;
        }

        public String getBlocked_shots() {
            return blocked_shots;
        }

        public void setBlocked_shots(String blocked_shots) {
            this.blocked_shots = blocked_shots;
        }

        public String getInterceptions() {
            return interceptions;
        }

        public void setInterceptions(String interceptions) {
            this.interceptions = interceptions;
        }

        public String getTackles() {
            return tackles;
        }

        public void setTackles(String tackles) {
            this.tackles = tackles;
        }

        public String getPasses() {
            return passes;
        }

        public void setPasses(String passes) {
            this.passes = passes;
        }

        public String getPasses_accuracy() {
            return passes_accuracy;
        }

        public void setPasses_accuracy(String passes_accuracy) {
            this.passes_accuracy = passes_accuracy;
        }

        public String getKey_passes() {
            return key_passes;
        }

        public void setKey_passes(String key_passes) {
            this.key_passes = key_passes;
        }

        public String getCrosses() {
            return crosses;
        }

        public void setCrosses(String crosses) {
            this.crosses = crosses;
        }

        public String getCrosses_accuracy() {
            return crosses_accuracy;
        }

        public void setCrosses_accuracy(String crosses_accuracy) {
            this.crosses_accuracy = crosses_accuracy;
        }

        public String getLong_balls() {
            return long_balls;
        }

        public void setLong_balls(String long_balls) {
            this.long_balls = long_balls;
        }

        public String getLong_balls_accuracy() {
            return long_balls_accuracy;
        }

        public void setLong_balls_accuracy(String long_balls_accuracy) {
            this.long_balls_accuracy = long_balls_accuracy;
        }

        public String getDuels() {
            return duels;
        }

        public void setDuels(String duels) {
            this.duels = duels;
        }

        public String getDuels_won() {
            return duels_won;
        }

        public void setDuels_won(String duels_won) {
            this.duels_won = duels_won;
        }

        public String getDispossessed() {
            return dispossessed;
        }

        public void setDispossessed(String dispossessed) {
            this.dispossessed = dispossessed;
        }

        public String getFouls() {
            return fouls;
        }

        public void setFouls(String fouls) {
            this.fouls = fouls;
        }

        public String getWas_fouled() {
            return was_fouled;
        }

        public void setWas_fouled(String was_fouled) {
            this.was_fouled = was_fouled;
        }

        public String getSaves() {
            return saves;
        }

        public void setSaves(String saves) {
            this.saves = saves;
        }

        public String getPunches() {
            return punches;
        }

        public void setPunches(String punches) {
            this.punches = punches;
        }

        public String getRuns_out() {
            return runs_out;
        }

        public void setRuns_out(String runs_out) {
            this.runs_out = runs_out;
        }

        public String getRuns_out_succ() {
            return runs_out_succ;
        }

        public void setRuns_out_succ(String runs_out_succ) {
            this.runs_out_succ = runs_out_succ;
        }

        public String getGood_high_claim() {
            return good_high_claim;
        }

        public void setGood_high_claim(String good_high_claim) {
            this.good_high_claim = good_high_claim;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getOffsides() {
            return offsides;
        }

        public void setOffsides(String offsides) {
            this.offsides = offsides;
        }


        /**
         * Leaves every statistic null; nothing converts a missing value to zero.
         */
        public StatsDTO() {
        }

        /**
         * Reads the fields in declaration order, one readString per field, which must mirror
         * writeToParcel exactly. Any field added to the class needs a matching read here and a
         * write there, at the same position in both lists, or every later value shifts by one
         * slot.
         */
        protected StatsDTO(Parcel in) {
            team_id = in.readString();
            player_id = in.readString();
            first = in.readString();
            goals = in.readString();
            penalty = in.readString();
            assists = in.readString();
            minutes_played = in.readString();
            red_cards = in.readString();
            yellow_cards = in.readString();
            yellow2red_cards = in.readString();
            shots = in.readString();
            shots_on_target = in.readString();
            dribble = in.readString();
            dribble_succ = in.readString();
            clearances = in.readString();
            blocked_shots = in.readString();
            interceptions = in.readString();
            tackles = in.readString();
            passes = in.readString();
            passes_accuracy = in.readString();
            key_passes = in.readString();
            crosses = in.readString();
            crosses_accuracy = in.readString();
            long_balls = in.readString();
            long_balls_accuracy = in.readString();
            duels = in.readString();
            duels_won = in.readString();
            dispossessed = in.readString();
            fouls = in.readString();
            was_fouled = in.readString();
            saves = in.readString();
            punches = in.readString();
            runs_out = in.readString();
            runs_out_succ = in.readString();
            good_high_claim = in.readString();
            rating = in.readString();
            offsides = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(team_id);
            dest.writeString(player_id);
            dest.writeString(first);
            dest.writeString(goals);
            dest.writeString(penalty);
            dest.writeString(assists);
            dest.writeString(minutes_played);
            dest.writeString(red_cards);
            dest.writeString(yellow_cards);
            dest.writeString(yellow2red_cards);
            dest.writeString(shots);
            dest.writeString(shots_on_target);
            dest.writeString(dribble);
            dest.writeString(dribble_succ);
            dest.writeString(clearances);
            dest.writeString(blocked_shots);
            dest.writeString(interceptions);
            dest.writeString(tackles);
            dest.writeString(passes);
            dest.writeString(passes_accuracy);
            dest.writeString(key_passes);
            dest.writeString(crosses);
            dest.writeString(crosses_accuracy);
            dest.writeString(long_balls);
            dest.writeString(long_balls_accuracy);
            dest.writeString(duels);
            dest.writeString(duels_won);
            dest.writeString(dispossessed);
            dest.writeString(fouls);
            dest.writeString(was_fouled);
            dest.writeString(saves);
            dest.writeString(punches);
            dest.writeString(runs_out);
            dest.writeString(runs_out_succ);
            dest.writeString(good_high_claim);
            dest.writeString(rating);
            dest.writeString(offsides);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Resolved by the framework, through the class loader the outer constructor passes,
         * whenever a PlayerDetailEntity parcel containing stats is read.
         */
        public static final Creator<StatsDTO> CREATOR = new Creator<StatsDTO>() {
            @Override
            public StatsDTO createFromParcel(Parcel in) {
                return new StatsDTO(in);
            }

            @Override
            public StatsDTO[] newArray(int size) {
                return new StatsDTO[size];
            }
        };
    }
}
