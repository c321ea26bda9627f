/*
 * Models one row of a mixed feed list and tells a multi-type adapter which layout to use.
 * getItemType returns an explicitly set itemType. If none is set, it derives a type from data_type
 * and pic_url. The row also carries nested content: a post, an article list, an activity list or a
 * league header. It also has UI flags for divider lines, selection, shadows and read state.
 * isAttention, isHot, isTop and getFlow_num turn raw server strings into booleans or a default.
 */
package com.dorberel.base.entity.index;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;

import java.util.List;

public class IndexMultiEntity implements MultiItemEntity {

    private String infos_id;
    private String title;
    private String pic_url;
    private String author_name;
    /**
     * type is a plain stored int that getItemType does not consult.
     */
    private int type;
    private String flow_num;
    private String indexType;
    private CirclesItemEntity posts;
    private String create_time;
    private String ufa_id;
    private String small_type;
    private String good_num;
    private String comment_total;
    private String is_hot;
    private String is_top;
    /**
     * data_type 2 makes isPosts true, which makes getItemType return 5 when no explicit itemType
     * is set.
     */
    private int data_type;
    /**
     * 0 means "not set"; getItemType then derives the type from the other fields.
     */
    private int itemType;
    private List<ForecastArticleListNewEntity> articleList;
    private List<ActivityListEntity> activityDataList;
    private LeaguesDetailHeadEntity leaguesDetailHeadEntity;
    private boolean isRead;
    /**
     * isLine and isSelect start true, while the shadow, all-line and read flags start false.
     */
    private boolean isLine = true;
    private boolean isSelect = true;
    private boolean isShowTopShadow;
    private boolean isShowBottomShadow;
    private boolean isAllLine;


    public List<ForecastArticleListNewEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ForecastArticleListNewEntity> articleList) {
        this.articleList = articleList;
    }

    public String getSmall_type() {
        return small_type;
    }

    public void setSmall_type(String small_type) {
        this.small_type = small_type;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    /**
     * True only when ufa_id is non-empty and not "0": "17" gives true, while "0", "" and null give
     * false.
     */
    public boolean isAttention() {
        return !TextUtils.isEmpty(ufa_id) && !"0".equals(ufa_id);
    }

    public String getUfa_id() {
        return ufa_id;
    }

    public void setUfa_id(String ufa_id) {
        this.ufa_id = ufa_id;
    }

    public boolean isPosts() {
        return data_type == 2;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public CirclesItemEntity getPosts() {
        return posts;
    }

    public void setPosts(CirclesItemEntity posts) {
        this.posts = posts;
    }

    public List<ActivityListEntity> getActivityDataList() {
        return activityDataList;
    }

    public void setActivityDataList(List<ActivityListEntity> activityDataList) {
        this.activityDataList = activityDataList;
    }

    public LeaguesDetailHeadEntity getLeaguesDetailHeadEntity() {
        return leaguesDetailHeadEntity;
    }

    public void setLeaguesDetailHeadEntity(LeaguesDetailHeadEntity leaguesDetailHeadEntity) {
        this.leaguesDetailHeadEntity = leaguesDetailHeadEntity;
    }

    public String getFlow_num() {
        // Returns "0" for null or "", so callers never get an empty value; the setter still stores
        // the raw value.
        return android.text.TextUtils.isEmpty(flow_num) ? "0" : flow_num;
    }

    public void setFlow_num(String flow_num) {
        this.flow_num = flow_num;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public boolean isShowTopShadow() {
        return isShowTopShadow;
    }

    public void setShowTopShadow(boolean showTopShadow) {
        isShowTopShadow = showTopShadow;
    }

    public boolean isShowBottomShadow() {
        return isShowBottomShadow;
    }

    public void setShowBottomShadow(boolean showBottomShadow) {
        isShowBottomShadow = showBottomShadow;
    }

    public boolean isAllLine() {
        return isAllLine;
    }

    public void setAllLine(boolean allLine) {
        isAllLine = allLine;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    @Override
    public int getItemType() {
        if (itemType != 0) {// an explicitly set item type takes precedence
            return itemType;
        } else {
            // Checked in this order: data_type 2 gives 5, even if pic_url is "2"; otherwise
            // pic_url exactly "2" gives 2; anything else gives 1. For example, itemType 0,
            // data_type 1 and pic_url "2" gives 2.
            if (isPosts()) {
                return 5;
            } else if ("2".equals(pic_url)) {
                return 2;
            }
            return 1;
        }
    }

    /**
     * Setting 0 switches back to the derived type in getItemType.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    public String getInfos_id() {
        return infos_id;
    }

    public void setInfos_id(String infos_id) {
        this.infos_id = infos_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    /**
     * Only the exact string "1" counts; null, "" or "true" give false.
     */
    public boolean isHot() {
        return "1".equals(is_hot);
    }

    public String getComment_total() {
        return comment_total;
    }

    public void setComment_total(String comment_total) {
        this.comment_total = comment_total;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getIs_top() {
        return is_top;
    }

    public boolean isTop() {
        // Any non-empty value other than "0" counts as top; "0".equals(null) is false, so a null
        // is rejected by the isEmpty check.
        return !"0".equals(is_top) && !android.text.TextUtils.isEmpty(is_top);
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }
}
