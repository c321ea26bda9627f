/*
 * Gathers the pieces of a post being composed: its text, the chosen topics, the selected circle
 * and the local media picked through the picture library. It only stores the references it is
 * given; nothing is validated or combined here.
 */
package com.dorberel.base.entity.circle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PublishPostEntity {

    private String content;
    private List<TopicEntity> topicDataList;
    /**
     * Holds a CirclesEntity reference; that entity's isSelect flag is its own state and this class
     * never sets it.
     */
    private CirclesEntity selectCirclesEntity;
    private List<LocalMedia> localMediaList;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TopicEntity> getTopicDataList() {
        return topicDataList;
    }

    public void setTopicDataList(List<TopicEntity> topicDataList) {
        this.topicDataList = topicDataList;
    }

    public CirclesEntity getSelectCirclesEntity() {
        return selectCirclesEntity;
    }

    public void setSelectCirclesEntity(CirclesEntity selectCirclesEntity) {
        this.selectCirclesEntity = selectCirclesEntity;
    }

    public List<LocalMedia> getLocalMediaList() {
        return localMediaList;
    }

    public void setLocalMediaList(List<LocalMedia> localMediaList) {
        this.localMediaList = localMediaList;
    }
}
