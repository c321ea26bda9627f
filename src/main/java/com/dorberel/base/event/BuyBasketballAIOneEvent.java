/*
 * Purchase event holding the bought period id; it exposes no getter.
 */
package com.dorberel.base.event;

/**
 * 购买 AI/观点后发出，携带所购期次 id。
 */
public class BuyBasketballAIOneEvent {
    private String periods_id;

    public BuyBasketballAIOneEvent(String periods_id) {
        this.periods_id = periods_id;
    }
}
