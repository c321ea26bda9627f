/*
 * Groups forecast article lists under three play keys, each a List of ForecastArticleListNewEntity
 * with plain get and set. The lists are independent and each is null until set, so a caller must
 * check each one before reading it.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

public class SmartForecastArticleEntity {

    /**
     * The getters return these lists themselves, not copies, so changes made through them show in
     * this object.
     */
    private List<ForecastArticleListNewEntity> play_3010;
    private List<ForecastArticleListNewEntity> play_3006;
    private List<ForecastArticleListNewEntity> play_3004;

    public List<ForecastArticleListNewEntity> getPlay_3010() {
        return play_3010;
    }

    public void setPlay_3010(List<ForecastArticleListNewEntity> play_3010) {
        this.play_3010 = play_3010;
    }

    public List<ForecastArticleListNewEntity> getPlay_3006() {
        return play_3006;
    }

    public void setPlay_3006(List<ForecastArticleListNewEntity> play_3006) {
        this.play_3006 = play_3006;
    }

    public List<ForecastArticleListNewEntity> getPlay_3004() {
        return play_3004;
    }

    public void setPlay_3004(List<ForecastArticleListNewEntity> play_3004) {
        this.play_3004 = play_3004;
    }
}
