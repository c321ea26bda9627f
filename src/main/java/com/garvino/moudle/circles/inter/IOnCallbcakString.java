/*
 * Single-method callback interface that hands one String result back to its caller.
 */
package com.garvino.moudle.circles.inter;

public interface IOnCallbcakString {
    void onCallback(String temp);
}
