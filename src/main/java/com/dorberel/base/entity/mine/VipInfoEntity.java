/*
 * Wraps a VIP response: user_info holds the user's name, picture and VIP fields, and data lists
 * VipItemEntity items; both are null until set.
 */
package com.dorberel.base.entity.mine;

import android.text.TextUtils;

import java.util.List;

public class VipInfoEntity {

    private UserInfoDTO user_info;
    private List<VipItemEntity> data;

    public List<VipItemEntity> getData() {
        return data;
    }

    public void setData(List<VipItemEntity> data) {
        this.data = data;
    }

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoDTO user_info) {
        this.user_info = user_info;
    }

    public static class UserInfoDTO {

        private String user_name;
        private String user_pic;
        /**
         * 0是非vip 否则是vip
         */
        private String is_vip;
        private String vip_day;
        private String vip_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getIs_vip() {
            return is_vip;
        }

        /**
         * Treats any non-empty value other than "0" as VIP. Null and "" give false, as does "0",
         * while "1", "2" and even "00" give true because the check compares strings.
         */
        public boolean isVip() {
            return !TextUtils.isEmpty(is_vip) && !"0".equals(is_vip);
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getVip_day() {
            return vip_day;
        }

        public void setVip_day(String vip_day) {
            this.vip_day = vip_day;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }
    }
}
