/*
 * Mutable holder for a single int position; the no-argument constructor leaves it at the int
 * default of 0.
 */
package com.dorberel.base.event;

public class DataEvent {

    private int position;

    public DataEvent(int position) {
        this.position = position;
    }

    public DataEvent() {

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
