/*
 * Live-intel header holding a head count as a string and a list of user strings.
 */
package com.dorberel.base.entity.index;

import java.util.List;

/**
 * 实时情报头部
 */
public class RealTimeInfoEntity {

    private String personel_num;
    private List<String> userDataList;

    public String getPersonel_num() {
        return personel_num;
    }

    public List<String> getUserDataList() {
        return userDataList;
    }
}
