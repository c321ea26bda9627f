/*
 * Holds three lists of TypeNameEntity, keyed as play_type, money and l_id, with getters and
 * setters that store and return the list references unchanged.
 */
package com.dorberel.base.entity.forecast;

import com.dorberel.base.entity.TypeNameEntity;

import java.util.List;

public class ForecastScreenEntity {

    /**
     * Each list stays null until its setter runs, so callers check before iterating.
     */
    private List<TypeNameEntity> play_type;
    private List<TypeNameEntity> money;
    private List<TypeNameEntity> l_id;

    public List<TypeNameEntity> getPlay_type() {
        return play_type;
    }

    public void setPlay_type(List<TypeNameEntity> play_type) {
        this.play_type = play_type;
    }

    public List<TypeNameEntity> getMoney() {
        return money;
    }

    public void setMoney(List<TypeNameEntity> money) {
        this.money = money;
    }

    public List<TypeNameEntity> getL_id() {
        return l_id;
    }

    public void setL_id(List<TypeNameEntity> l_id) {
        this.l_id = l_id;
    }

}
