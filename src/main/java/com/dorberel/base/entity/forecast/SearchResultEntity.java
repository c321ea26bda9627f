/*
 * Search response holding only the list of matching experts, which is null when the response omits
 * it.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultEntity {

    private List<ExpertListEntity> expert_list;

    public List<ExpertListEntity> getExpert_list() {
        return expert_list;
    }
}
