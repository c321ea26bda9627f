/*
 * Order response wrapper whose pay_data holds the payment parameters, null if absent.
 */
package com.dorberel.base.entity.mine;

/**
 * 下单返回的支付参数
 */
public class PayEntity {

    private PayDataEntity pay_data;

    public PayDataEntity getPay_data() {
        return pay_data;
    }
}
