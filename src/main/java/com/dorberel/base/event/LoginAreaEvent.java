/*
 * Mutable holder for one area string, which is null when built with the no-argument constructor.
 */
package com.dorberel.base.event;

public class LoginAreaEvent {

    private String area;

    public LoginAreaEvent(String area) {
        this.area = area;
    }

    public LoginAreaEvent() {

    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
