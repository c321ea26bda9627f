/*
 * Home hot-match block: today's date and the total match count as strings, and the list of match
 * entries.
 */
package com.dorberel.base.entity.index;

import java.util.List;

/**
 * 首页热门赛事
 */
public class IndexMatchMainEntity {

    private String today_date;
    private String total_match;
    private List<IndexMatchV1Entity> list;

    public String getToday_date() {
        return today_date;
    }

    public String getTotal_match() {
        return total_match;
    }

    public List<IndexMatchV1Entity> getList() {
        return list;
    }
}
