/*
 * Event object carrying one periods id string, fixed when constructed.
 */
package com.dorberel.base.entity.even;

/**
 * 购买/参与期数成功事件
 */
public class BuyOrderEvent {

    private String periods_id;

    public BuyOrderEvent(String periods_id) {
        this.periods_id = periods_id;
    }
}
