// Stand-in for MobTech's SecVerify VerifyResult, written from the app's callers.
package com.mob.secverify.datatype;

/**
 * 取号结果；此替身的 SecVerify 从不产生它
 */
public class VerifyResult {

    private String token;
    private String opToken;
    private String operator;

    public String getToken() {
        return token;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }
}
