/*
 * Pairs a directory index string with a list of AreaEntity items. They are set through the
 * two-argument constructor or through setters after the no-argument one, and the list reference is
 * stored as given.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

public class AreaAllEntity {

    private String index; // 目录索引
    private List<AreaEntity> dataList;

    public AreaAllEntity(String index, List<AreaEntity> dataList) {
        this.index = index;
        this.dataList = dataList;
    }

    public AreaAllEntity() {
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<AreaEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<AreaEntity> dataList) {
        this.dataList = dataList;
    }

}
