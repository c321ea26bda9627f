/*
 * Holds a mutable change flag and a position. The only constructor takes both values, so the -1
 * field initializer is always replaced by the argument passed in.
 */
package com.dorberel.base.event;

public class IndexTitleChangeEvent {

    private boolean isChange;

    private int position = -1;

    public IndexTitleChangeEvent(boolean isChange, int position) {
        this.isChange = isChange;
        this.position = position;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
