/*
 * Carries no fields, so its type alone is the whole message.
 */
package com.dorberel.base.entity.even;

public class BuyDiamondEvent {
    //购买钻石成功
}
