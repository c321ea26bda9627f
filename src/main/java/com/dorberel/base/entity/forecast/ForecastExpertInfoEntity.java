/*
 * Wraps one DetailBean with an expert's profile values and follow state. ufe_id is the only field
 * with a setter and has no getter; isAttention derives the follow flag from it, so updating ufe_id
 * flips the flag without touching the other fields.
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

import java.util.List;

/**
 * 专家详情
 */
public class ForecastExpertInfoEntity {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * 专家资料
     */
    public static class DetailBean {

        private String expert_id;
        private String expert_type;
        private String nickname;
        private String icon;
        private String introduce;
        private String level_img;
        private String follow_num;
        private String visiter_num;
        private String integral;
        private List<String> be_league;
        private String ufe_id;

        public String getExpert_id() {
            return expert_id;
        }

        public String getExpert_type() {
            return expert_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLevel_img() {
            return level_img;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getVisiter_num() {
            return visiter_num;
        }

        public String getIntegral() {
            return integral;
        }

        public List<String> getBe_league() {
            return be_league;
        }

        /**
         * Passing null or an empty string clears the follow state; any non-empty text sets it.
         */
        public void setUfe_id(String ufe_id) {
            this.ufe_id = ufe_id;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so both give false, while a whitespace-only
         * id still counts as followed.
         */
        public boolean isAttention() {
            return !TextUtils.isEmpty(ufe_id);
        }
    }
}
