/*
 * Event object carrying one show flag, fixed when constructed.
 */
package com.dorberel.base.entity.even;

/**
 * 活动图片显示/隐藏事件
 */
public class ActivityImgEvent {

    private boolean show;

    public ActivityImgEvent(boolean show) {
        this.show = show;
    }
}
