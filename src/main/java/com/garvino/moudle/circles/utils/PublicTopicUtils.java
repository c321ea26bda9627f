/*
 * Keeps the state of a post being composed in one shared instance: selected topics, displayed
 * topics, a selected circle and some current entities. Both topic lists hold at most three entries
 * with no repeated ids. showDataList puts a circle pseudo-topic in front of the displayed topics,
 * and getIds turns them into a JSON id array. A whole draft is saved to, read from and cleared
 * under one SharedPreferences key through Gson. The media helpers turn server resources into
 * LocalMedia and add an "add image" placeholder item.
 */
package com.garvino.moudle.circles.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.circle.PublishPostEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;

import java.util.ArrayList;
import java.util.List;

public class PublicTopicUtils {
    private static PublicTopicUtils publicTopicUtils;
    private List<TopicEntity> selectTopicList = new ArrayList<>();
    private List<TopicEntity> topicDataList = new ArrayList<>();
    private CirclesEntity selectCirclesEntity;
    private TopicEntity topicEntity;
    private CirclesEntity circlesEntity;
    private CirclesItemEntity circlesItemEntity;

    /**
     * The instance is created on the first call and every later call returns it, so state set on
     * one screen stays visible to others until clearSelectTopic resets it.
     */
    public static PublicTopicUtils newInstance() {
        if (null == publicTopicUtils) {
            publicTopicUtils = new PublicTopicUtils();
        }
        return publicTopicUtils;
    }

    public List<TopicEntity> getSelectTopicList() {
        return selectTopicList;
    }

    /**
     * The argument is copied before clear(), so passing the list returned by getSelectTopicList
     * back in keeps its contents instead of wiping the source before addAll.
     */
    public void setSelectTopicList(List<TopicEntity> selectTopicList) {
        List<TopicEntity> copy = new ArrayList<>(selectTopicList);
        this.selectTopicList.clear();
        this.selectTopicList.addAll(copy);
    }

    public void addSelectTopic(Context context, TopicEntity topicEntity) {
        if (topicEntity == null || TextUtils.isEmpty(topicEntity.getId())) {
            return;
        }

        // The cap is checked before duplicates, so re-adding an already selected topic when three
        // are selected shows the toast instead of returning quietly.
        if (selectTopicList.size() >= 3) {
            CmToast.show(context, "只能选择三个话题");
            return;
        }

        // Matching is by id only, so a different TopicEntity object with the same id counts as
        // already selected.
        for (int i = 0; i < selectTopicList.size(); i++) {
            if (topicEntity.getId().equals(selectTopicList.get(i).getId())) {
                return;
            }
        }
        selectTopicList.add(topicEntity);
    }

    /**
     * Only the first entry with a matching id is removed. An empty or null id does nothing.
     */
    public void deleteSelectTopic(String topicId) {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        for (int i = 0; i < selectTopicList.size(); i++) {
            if (topicId.equals(selectTopicList.get(i).getId())) {
                selectTopicList.remove(i);
                return;
            }
        }
    }

    /**
     * The lists are replaced with new instances, not cleared, so lists obtained earlier from the
     * getters keep their old contents. selectCirclesEntity is not reset here.
     */
    public void clearSelectTopic() {
        selectTopicList = new ArrayList<>();
        topicDataList = new ArrayList<>();
        topicEntity = null;
        circlesEntity = null;
        circlesItemEntity = null;
    }

    public List<TopicEntity> getTopicDataList() {
        return topicDataList;
    }

    /**
     * Copies before clearing for the same reason as setSelectTopicList, so passing
     * getTopicDataList() back in keeps its entries.
     */
    public void setTopicDataList(List<TopicEntity> topicDataList) {
        List<TopicEntity> copy = new ArrayList<>(topicDataList);
        this.topicDataList.clear();
        this.topicDataList.addAll(copy);
    }


    /**
     * Follows the same rules as addSelectTopic on topicDataList: null or id-less topics are
     * ignored, the three-entry cap is checked first, and an existing id is skipped.
     */
    public void addTopicShow(Context context, TopicEntity topicEntity) {
        if (topicEntity == null || TextUtils.isEmpty(topicEntity.getId())) {
            return;
        }

        if (topicDataList.size() >= 3) {
            CmToast.show(context, "只能选择三个话题");
            return;
        }

        for (int i = 0; i < topicDataList.size(); i++) {
            if (topicEntity.getId().equals(topicDataList.get(i).getId())) {
                return;
            }
        }
        topicDataList.add(topicEntity);
    }

    public void deleteTopic(String topicId) {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        for (int i = 0; i < topicDataList.size(); i++) {
            if (topicId.equals(topicDataList.get(i).getId())) {
                topicDataList.remove(i);
                return;
            }
        }
    }

    /**
     * Returns a new list each time, so the caller can change it without touching topicDataList.
     * With a selected circle and three topics it holds four items, with the circle first.
     */
    public List<TopicEntity> showDataList() {
        List<TopicEntity> list = new ArrayList<>();
        if (selectCirclesEntity != null) {
            list.add(getCircleTopic());
        }
        list.addAll(topicDataList);
        return list;
    }

    /**
     * Needs selectCirclesEntity to be non-null. It builds a new TopicEntity flagged as a circle on
     * each call, using the circle's id and name.
     */
    public TopicEntity getCircleTopic() {
        TopicEntity entity = new TopicEntity();
        entity.setCircle(true);
        entity.setId(selectCirclesEntity.getId());
        entity.setName(selectCirclesEntity.getName());
        return entity;
    }

    /**
     * A null or empty list gives the literal "[]". Otherwise the ids are serialised in list order,
     * for example ids 5 and 9 give ["5","9"].
     */
    public String getIds() {
        if (ListUtils.isEmpty(topicDataList)) {
            return "[]";
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < topicDataList.size(); i++) {
            list.add(topicDataList.get(i).getId());
        }
        return new Gson().toJson(list);
    }

    public CirclesEntity getSelectCirclesEntity() {
        return selectCirclesEntity;
    }

    public void setSelectCirclesEntity(CirclesEntity selectCirclesEntity) {
        this.selectCirclesEntity = selectCirclesEntity;
    }


    /**
     * Stores the whole draft as one Gson JSON string under "publish_post_content", replacing any
     * draft saved before.
     */
    public void savePublishData(Context context, String content, List<TopicEntity> topicList, CirclesEntity circlesEntity, List<LocalMedia> localMediaList) {
        PublishPostEntity publishPostEntity = new PublishPostEntity();
        publishPostEntity.setContent(content);
        publishPostEntity.setTopicDataList(topicList);
        publishPostEntity.setSelectCirclesEntity(circlesEntity);
        publishPostEntity.setLocalMediaList(localMediaList);
        String json = new Gson().toJson(publishPostEntity);
        SharePreferenceUtil.savePreference(context, "publish_post_content", json);
    }

    /**
     * An empty stored value, which is both the default and what clearPublishData writes, means no
     * draft and gives null.
     */
    public PublishPostEntity getPublishData(Context context) {
        String json = (String) SharePreferenceUtil.getPreference(context, "publish_post_content", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        return new Gson().fromJson(json, PublishPostEntity.class);
    }

    /**
     * Writes an empty string instead of removing the key, and getPublishData reads that as "no
     * draft".
     */
    public void clearPublishData(Context context) {
        SharePreferenceUtil.savePreference(context, "publish_post_content", "");
    }

    public TopicEntity getTopicEntity() {
        return topicEntity;
    }

    public void setTopicEntity(TopicEntity topicEntity) {
        this.topicEntity = topicEntity;
    }

    public CirclesEntity getCirclesEntity() {
        return circlesEntity;
    }

    public void setCirclesEntity(CirclesEntity circlesEntity) {
        this.circlesEntity = circlesEntity;
    }

    public CirclesItemEntity getCirclesItemEntity() {
        return circlesItemEntity;
    }

    public void setCirclesItemEntity(CirclesItemEntity circlesItemEntity) {
        this.circlesItemEntity = circlesItemEntity;
    }

    /**
     * A null or empty input gives an empty list, not null. Each resource's link is used as both
     * path and cut path, its width and height are parsed through MathUtils, and the item is marked
     * compressed.
     */
    public List<LocalMedia> getLocalMediaList(List<CirclesItemEntity.Resources> list) {
        List<LocalMedia> localMediaList = new ArrayList<>();
        if (ListUtils.isEmpty(list)) {
            return localMediaList;
        }

        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setWidth(MathUtils.getParseInt(list.get(i).getWidth()));
            localMedia.setHeight(MathUtils.getParseInt(list.get(i).getHeight()));
            localMedia.setPath(list.get(i).getLink());
            localMedia.setCutPath(list.get(i).getLink());
            localMedia.setCompressed(true);
            localMediaList.add(localMedia);
        }
        return localMediaList;
    }
    /**
     * An item with the cut flag counts as the add placeholder (see getAddLocalMedia). A
     * placeholder is appended only when none is present and there are fewer than eight images, so
     * 7 images gain one and 8 do not. The list passed in is changed and returned.
     */
    public List<LocalMedia> addImageItem(List<LocalMedia> temp) {
        int addCount = 0;
        int imageCount = 0;
        for(int i=0;i<temp.size();i++){
            if(temp.get(i).isCut()){
                addCount++;
            }else{
                imageCount++;
            }
        }
        if(addCount==0&&imageCount<8) {
            temp.add(getAddLocalMedia());
        }
        return temp;
    }

    /**
     * The placeholder is marked only by the cut flag, which addImageItem relies on to count it.
     */
    public LocalMedia getAddLocalMedia(){
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCut(true);
        return localMedia;
    }

    /**
     * Copies topic_id into id on each element in place, so the id-based add, delete and getIds
     * methods work on these topics. A null or empty list is returned as is.
     */
    public List<TopicEntity> getTopicDataList(List<TopicEntity> topicList) {
        if (ListUtils.isEmpty(topicList)) {
            return topicList;
        }
        for (int i =0;i<topicList.size();i++) {
            topicList.get(i).setId(topicList.get(i).getTopic_id());
        }
        return topicList;
    }
}
