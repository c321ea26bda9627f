/*
 * A locally built profile-page menu row: an int icon, a title, an optional label and a divider
 * flag.
 */
package com.dorberel.base.entity.mine;

/**
 * 我的页面菜单项（本地构造）
 */
public class MineEntity {

    private int icon;
    private String title;
    private String label;
    private boolean isLine;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public boolean isLine() {
        return isLine;
    }

    public MineEntity(int icon, String title, boolean isLine) {
        this.icon = icon;
        this.title = title;
        this.isLine = isLine;
    }

    public MineEntity(int icon, String title, boolean isLine, String label) {
        // Delegates to the three-argument constructor so the shared fields are set in one place;
        // rows built without a label keep it null.
        this(icon, title, isLine);
        this.label = label;
    }
}
