/*
 * Event carrying an expert id and a ufe_id, both fixed at construction; it matches
 * UpdateExpertAttentionAllEvent field for field, so only the class type differs.
 */
package com.dorberel.base.entity.even;

/**
 * 专家关注状态变化事件，ufe_id 为空表示未关注
 */
public class UpdateExpertAttentionEvent {

    private String expert_id;
    private String ufe_id;

    public UpdateExpertAttentionEvent(String expert_id, String ufe_id) {
        this.expert_id = expert_id;
        this.ufe_id = ufe_id;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public String getUfe_id() {
        return ufe_id;
    }
}
