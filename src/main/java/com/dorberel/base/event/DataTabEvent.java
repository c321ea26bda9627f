/*
 * Mutable holder for one int position, which stays at the int default of 0 when built with the
 * no-argument constructor.
 */
package com.dorberel.base.event;

public class DataTabEvent {

    private int position;

    public DataTabEvent(int position) {
        this.position = position;
    }

    public DataTabEvent() {

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
