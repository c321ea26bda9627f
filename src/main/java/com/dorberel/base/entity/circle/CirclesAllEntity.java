/*
 * Holds one titled group of circles plus a string flag, as a plain bean; isMore turns that flag
 * into a boolean for callers.
 */
package com.dorberel.base.entity.circle;

import java.util.List;

public class CirclesAllEntity {

    private String show_more;
    private String title;
    private List<CirclesEntity> list;

    /**
     * True only for the exact string "1"; null, "0" or any other text gives false.
     */
    public boolean isMore() {
        return "1".equals(show_more);
    }

    public String getShow_more() {
        return show_more;
    }

    public void setShow_more(String show_more) {
        this.show_more = show_more;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CirclesEntity> getList() {
        return list;
    }

    public void setList(List<CirclesEntity> list) {
        this.list = list;
    }

}
