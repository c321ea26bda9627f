/*
 * Mutable holder for an id and a user_is_top value, both kept as strings; the no-argument
 * constructor leaves both null, and each field has its own getter and setter.
 */
package com.dorberel.base.event;

public class UserPostTopEvent {

    private String id;
    private String user_is_top;

    public UserPostTopEvent(String id, String user_is_top) {
        this.id = id;
        this.user_is_top = user_is_top;
    }

    public UserPostTopEvent() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_is_top() {
        return user_is_top;
    }

    public void setUser_is_top(String user_is_top) {
        this.user_is_top = user_is_top;
    }
}
