/*
 * Read-only record for one team in the FIFA ranking. ranking is an int, while points and
 * market_value are strings kept as given, so sorting by points needs parsing.
 */
package com.dorberel.base.entity.match;

/**
 * FIFA 排名
 */
public class FiFaEntity {
    private int ranking;
    private String name;
    private String logo;
    private String points;
    private String market_value;

    public int getRanking() {
        return ranking;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPoints() {
        return points;
    }

    public String getMarket_value() {
        return market_value;
    }
}
