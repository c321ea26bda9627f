// Stand-in for Umeng share's ShareBoardConfig, written from the app's callers.
package com.umeng.socialize.shareboard;

/**
 * 分享面板样式；0 表示用对话框默认值
 */
public class ShareBoardConfig {

    public static final int BG_SHAPE_CIRCULAR = 1;

    private int shareboardBackgroundColor;
    private int menuItemTextColor;
    private int titleTextColor;
    private boolean cancelButtonVisibility;

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        shareboardBackgroundColor = color;
        return this;
    }

    public ShareBoardConfig setMenuItemTextColor(int color) {
        menuItemTextColor = color;
        return this;
    }

    public ShareBoardConfig setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisibility = visible;
        return this;
    }

    /**
     * 列表项背景、形状与指示器在纯列表面板上没有对应
     */
    public ShareBoardConfig setMenuItemBackgroundColor(int color) {
        // These three setters return without storing anything, whereas Umeng's board applies them.
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }

    public int getShareboardBackgroundColor() {
        return shareboardBackgroundColor;
    }

    public int getMenuItemTextColor() {
        return menuItemTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public boolean isCancelButtonVisibility() {
        return cancelButtonVisibility;
    }
}
