/*
 * Groups a list of per-company odds rows with three more rows of the same type, named max, min and
 * average. Nothing here derives those three from the list: all four fields are only stored and
 * returned as set, and each is null until its setter is called.
 */
package com.dorberel.base.entity.match;

import java.util.List;

public class FootballDetailOddsAllEntity {


    private FootballDetailOddsEntity max;
    private FootballDetailOddsEntity min;
    private FootballDetailOddsEntity average;

    private List<FootballDetailOddsEntity> odds;

    public FootballDetailOddsEntity getMax() {
        return max;
    }

    public void setMax(FootballDetailOddsEntity max) {
        this.max = max;
    }

    public FootballDetailOddsEntity getMin() {
        return min;
    }

    public void setMin(FootballDetailOddsEntity min) {
        this.min = min;
    }

    public FootballDetailOddsEntity getAverage() {
        return average;
    }

    public void setAverage(FootballDetailOddsEntity average) {
        this.average = average;
    }

    public List<FootballDetailOddsEntity> getOdds() {
        return odds;
    }

    public void setOdds(List<FootballDetailOddsEntity> odds) {
        this.odds = odds;
    }
}
