// Stand-in for MobTech's SecVerify VerifyException, written from the app's callers.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
