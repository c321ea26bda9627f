/*
 * One row of player stats built locally, holding a left label and a right value.
 */
package com.dorberel.base.entity.match;

/**
 * 球员数据的一行：左侧名称、右侧数值，showLine 为分组分割线
 */
public class PlayerDetailChildEntity {
    private String leftName;
    private String rightName;
    /**
     * Stays false with the two-argument constructor, so only rows built with the three-argument
     * form can request the separator.
     */
    private boolean showLine;

    public PlayerDetailChildEntity(String leftName, String rightName) {
        this.leftName = leftName;
        this.rightName = rightName;
    }

    public PlayerDetailChildEntity(String leftName, String rightName, boolean showLine) {
        this.leftName = leftName;
        this.rightName = rightName;
        this.showLine = showLine;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getRightName() {
        return rightName;
    }

    public boolean isShowLine() {
        return showLine;
    }
}
