/*
 * Holds one row of a football live-match list for a multi-type adapter from
 * BaseRecyclerViewAdapterHelper. The adapter picks the row's layout from the int type, which
 * setType stores and getItemType returns, while the other fields carry that row's data and layout
 * hints. No field is derived from another: each getter returns what its setter last stored, or the
 * field's default if it was never set.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FbPackLiveEntity implements MultiItemEntity {

    /**
     * The TYPE_ constants are plain int codes for the row kinds; setType accepts any int, so a
     * value outside 0 to 8 is stored and returned by getItemType unchanged.
     */
    public static final int TYPE_0 = 0;//布局
    public static final int TYPE_1 = 1;//点击事件点闭
    public static final int TYPE_2 = 2;//显示方向
    public static final int TYPE_3 = 3;//切换方向
    public static final int TYPE_4 = 4;//点击事件点开
    public static final int TYPE_5 = 5;//初次展开
    public static final int TYPE_6 = 6;//战况
    public static final int TYPE_7 = 7;//技术统计
    public static final int TYPE_8 = 8;//比赛事件
    /**
     * Starts at TYPE_2, so a row whose type is never set reports item type 2.
     */
    private int type = TYPE_2;
    private int position;//从上往下，从0开始
    private int size;//总来几行
    private boolean isBall;//球左右方向
    private boolean isLeft;//左右方向

    //赛况数据
    private MatchInfoEntity matchInfoEntity;
    private MatchTrendEntity matchTrendEntity;
    /**
     * wzzb holds a single entry and wzzbs holds a list of the same bean type; both can be set on
     * one row independently.
     */
    private FbLiveEntity.WzzbBean wzzb;
    private List<FbLiveEntity.WzzbBean> wzzbs;
    private List<FbLiveEntity.JstjBean> jstj;
    private FbLiveEntity.BssjBean bssj;
    private FbLiveEntity.EnvBean env;//环境详情


    public FbPackLiveEntity() {
    }


    @Override
    public int getItemType() {
        return type;
    }

    public boolean isBall() {
        return isBall;
    }

    public void setBall(boolean ball) {
        isBall = ball;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public MatchInfoEntity getMatchInfoEntity() {
        return matchInfoEntity;
    }

    public void setMatchInfoEntity(MatchInfoEntity matchInfoEntity) {
        this.matchInfoEntity = matchInfoEntity;
    }

    public MatchTrendEntity getMatchTrendEntity() {
        return matchTrendEntity;
    }

    public void setMatchTrendEntity(MatchTrendEntity matchTrendEntity) {
        this.matchTrendEntity = matchTrendEntity;
    }


    /**
     * This is the only way to change the item type; there is no getType, so getItemType serves as
     * the getter.
     */
    public void setType(int type) {
        this.type = type;
    }

    public List<FbLiveEntity.WzzbBean> getWzzbs() {
        return wzzbs;
    }

    public void setWzzbs(List<FbLiveEntity.WzzbBean> wzzbs) {
        this.wzzbs = wzzbs;
    }

    public FbLiveEntity.WzzbBean getWzzb() {
        return wzzb;
    }

    public void setWzzb(FbLiveEntity.WzzbBean wzzb) {
        this.wzzb = wzzb;
    }

    public List<FbLiveEntity.JstjBean> getJstj() {
        return jstj;
    }

    public void setJstj(List<FbLiveEntity.JstjBean> jstj) {
        this.jstj = jstj;
    }

    public FbLiveEntity.BssjBean getBssj() {
        return bssj;
    }

    public void setBssj(FbLiveEntity.BssjBean bssj) {
        this.bssj = bssj;
    }

    public FbLiveEntity.EnvBean getEnv() {
        return env;
    }

    public void setEnv(FbLiveEntity.EnvBean env) {
        this.env = env;
    }
}
