/*
 * Mutable holder for one id string, which stays null when built with the no-argument constructor.
 */
package com.dorberel.base.event;

public class UserPostDeleteEvent {

    private String id;

    public UserPostDeleteEvent(String id) {
        this.id = id;
    }

    public UserPostDeleteEvent() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
