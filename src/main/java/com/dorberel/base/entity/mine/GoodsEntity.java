/*
 * A points-store product as received: id, name, image address and current price, all read-only
 * strings.
 */
package com.dorberel.base.entity.mine;

/**
 * 积分商城商品
 */
public class GoodsEntity {

    private String id;
    private String name;
    private String image;
    private String currentPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }
}
