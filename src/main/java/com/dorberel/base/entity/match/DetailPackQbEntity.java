/*
 * Holds one row of the intelligence page for the multi-type list adapter: getItemType returns the
 * number given to setType, so that number alone picks the row's layout. Which fields a given type
 * uses is left to the adapter, and nothing here ties a type to its fields. Besides the text
 * fields, a row can carry a SmartForecastDetailEntity or an AIForecastDetailEntity.QuanweiDTO,
 * together with two team names, a purchase status and a price. These are all independent fields
 * with no checks between them.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorberel.base.entity.forecast.AIForecastDetailEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;

/**
 * 赛事情报页的一行，type 决定行的样式
 */
public class DetailPackQbEntity implements MultiItemEntity {
    /**
     * Has only a setter and is read back solely through getItemType; it stays 0 until setType is
     * called.
     */
    private int type;
    private String title;
    private String context;
    private String bean;
    private int dataType;//0 时间，1 有利，2 不利，3 中立
    private int status;
    /**
     * position and count are set independently; nothing keeps position below count.
     */
    private int position;
    private int count;//所在分组的条数
    private boolean line;
    private boolean main;
    private String hName;
    private String vName;
    /**
     * buyStatus has no fixed range here, and price is free text; their meaning is left to the code
     * that renders the row.
     */
    private int buyStatus;
    private String price;
    private SmartForecastDetailEntity smartForecastDetailEntity;
    private AIForecastDetailEntity.QuanweiDTO quanweiDTO;

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public String gethName() {
        return hName;
    }

    public void sethName(String hName) {
        this.hName = hName;
    }

    public String getvName() {
        return vName;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public SmartForecastDetailEntity getSmartForecastDetailEntity() {
        return smartForecastDetailEntity;
    }

    public void setSmartForecastDetailEntity(SmartForecastDetailEntity smartForecastDetailEntity) {
        this.smartForecastDetailEntity = smartForecastDetailEntity;
    }

    public AIForecastDetailEntity.QuanweiDTO getQuanweiDTO() {
        return quanweiDTO;
    }

    public void setQuanweiDTO(AIForecastDetailEntity.QuanweiDTO quanweiDTO) {
        this.quanweiDTO = quanweiDTO;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
