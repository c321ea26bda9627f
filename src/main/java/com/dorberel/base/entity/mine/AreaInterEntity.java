/*
 * Dialing-code lists as received: rm holds the popular entries and list holds all of them.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

/**
 * 国际区号列表：热门与全部
 */
public class AreaInterEntity {

    private List<AreaEntity> rm;
    private List<AreaEntity> list;

    public List<AreaEntity> getRm() {
        return rm;
    }

    public List<AreaEntity> getList() {
        return list;
    }
}
