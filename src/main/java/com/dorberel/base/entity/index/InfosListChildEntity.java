/*
 * One channel's news feed: its name and the list of multi-type news items it holds.
 */
package com.dorberel.base.entity.index;

import java.util.List;

/**
 * 频道资讯列表
 */
public class InfosListChildEntity {

    private String channel_name;
    private List<IndexMultiEntity> infos;

    public String getChannel_name() {
        return channel_name;
    }

    public List<IndexMultiEntity> getInfos() {
        return infos;
    }
}
