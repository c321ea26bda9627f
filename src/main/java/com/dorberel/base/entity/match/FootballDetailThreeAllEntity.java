/*
 * Wraps a single list of FootballDetailThreeEntity rows, held in odds, with no other state.
 */
package com.dorberel.base.entity.match;

import java.util.List;

public class FootballDetailThreeAllEntity {


    private List<FootballDetailThreeEntity> odds;

    public List<FootballDetailThreeEntity> getOdds() {
        return odds;
    }

    public void setOdds(List<FootballDetailThreeEntity> odds) {
        this.odds = odds;
    }
}
