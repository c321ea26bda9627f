/*
 * Bundles a column id with a uc_id as strings. Its only constructor takes both, so every instance
 * starts with the two values the caller chose, null included.
 */
package com.dorberel.base.entity.even;

public class ColumnEvent {
    private String column_id;
    private String uc_id;

    public ColumnEvent(String column_id, String uc_id) {
        this.column_id = column_id;
        this.uc_id = uc_id;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getUc_id() {
        return uc_id;
    }

    public void setUc_id(String uc_id) {
        this.uc_id = uc_id;
    }
}
