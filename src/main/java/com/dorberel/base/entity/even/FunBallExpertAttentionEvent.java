/*
 * Pairs an expert code with a ufe_id, the same two strings ExpertListEntity carries; there, a
 * non-empty ufe_id is what makes isAttention return true. Values are stored as given, with no
 * checks.
 */
package com.dorberel.base.entity.even;

/**
 * 趣味球专家关注
 */
public class FunBallExpertAttentionEvent {
    private String expert_code;
    private String ufe_id;

    public FunBallExpertAttentionEvent(String expert_code, String ufe_id) {
        this.expert_code = expert_code;
        this.ufe_id = ufe_id;
    }

    public FunBallExpertAttentionEvent() {
    }

    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    public String getUfe_id() {
        return ufe_id;
    }

    public void setUfe_id(String ufe_id) {
        this.ufe_id = ufe_id;
    }
}
