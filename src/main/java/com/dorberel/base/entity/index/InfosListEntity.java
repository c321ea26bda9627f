/*
 * Holds a channel list and an info list together as one response object. Neither list is created
 * here, so each stays null until its setter is called.
 */
package com.dorberel.base.entity.index;

import java.util.List;

public class InfosListEntity {


    private List<IndexChannelEntity> channel_list;

    private List<InfosListChildEntity> infos_list;

    public List<IndexChannelEntity> getChannel_list() {
        return channel_list;
    }

    public void setChannel_list(List<IndexChannelEntity> channel_list) {
        this.channel_list = channel_list;
    }

    public List<InfosListChildEntity> getInfos_list() {
        return infos_list;
    }

    public void setInfos_list(List<InfosListChildEntity> infos_list) {
        this.infos_list = infos_list;
    }

}
