/*
 * Groups four lists of ExpertListEntity (top_list, fan_list, ming_list and red_list) with no logic
 * between them. Each getter returns the list as last set, or null if it was never set, so callers
 * must check before iterating. The lists are not copied, so changes made through a returned list
 * show in this object.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

public class ExpertListAllEntity {

    private List<ExpertListEntity> top_list;
    private List<ExpertListEntity> fan_list;
    private List<ExpertListEntity> ming_list;
    private List<ExpertListEntity> red_list;

    public List<ExpertListEntity> getTop_list() {
        return top_list;
    }

    public void setTop_list(List<ExpertListEntity> top_list) {
        this.top_list = top_list;
    }

    public List<ExpertListEntity> getFan_list() {
        return fan_list;
    }

    public void setFan_list(List<ExpertListEntity> fan_list) {
        this.fan_list = fan_list;
    }

    public List<ExpertListEntity> getMing_list() {
        return ming_list;
    }

    public void setMing_list(List<ExpertListEntity> ming_list) {
        this.ming_list = ming_list;
    }

    public List<ExpertListEntity> getRed_list() {
        return red_list;
    }

    public void setRed_list(List<ExpertListEntity> red_list) {
        this.red_list = red_list;
    }
}
