/*
 * Extracts only resultStatus from the raw payment result map.
 */
package com.dorberel.base.entity.mine;

import java.util.Map;

/**
 * 支付宝 payV2 返回结果，resultStatus 9000 成功，6001 取消
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, so comparisons should put the constant first.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
