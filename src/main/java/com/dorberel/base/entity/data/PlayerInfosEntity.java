/*
 * Read-only player row in a squad list: name, picture, position, body figures and appearance, goal
 * and assist counts, all kept as strings.
 */
package com.dorberel.base.entity.data;

/**
 * 球队阵容中的球员
 */
public class PlayerInfosEntity {
    private String name;
    private String logo;
    private String describe;//位置
    /**
     * height and weight are strings, so their units and formatting come from the response as sent.
     */
    private String height;
    private String weight;
    private String court;//出场
    /**
     * Goals and assists are strings; parse them before doing any arithmetic.
     */
    private String goals;
    private String assists;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescribe() {
        return describe;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getCourt() {
        return court;
    }

    public String getGoals() {
        return goals;
    }

    public String getAssists() {
        return assists;
    }
}
