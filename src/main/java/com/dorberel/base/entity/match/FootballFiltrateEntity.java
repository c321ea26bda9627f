/*
 * Groups matches under one index key. The constructor stores the caller's list reference as is, so
 * later changes to that list show through getDataList.
 */
package com.dorberel.base.entity.match;

import java.util.List;

/**
 * 赛事筛选的一组：index 为首字母（"★" 为热门），dataList 为该组赛事
 */
public class FootballFiltrateEntity {
    private String index;
    private List<MatchFiltrateEntity> dataList;

    public FootballFiltrateEntity(String index, List<MatchFiltrateEntity> dataList) {
        this.index = index;
        this.dataList = dataList;
    }

    public String getIndex() {
        return index;
    }

    public List<MatchFiltrateEntity> getDataList() {
        return dataList;
    }
}
